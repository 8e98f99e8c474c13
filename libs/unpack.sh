#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies put in target/aar-files: the whole AAR into
# target/aars/<name>/ (res/ and AndroidManifest.xml, for aapt), and its classes.jar and
# libs/*.jar into target/classes, which become this module's jar.
set -e
cd "$(dirname "$0")/target"
rm -rf aars classes && mkdir -p aars classes
for f in aar-files/*.aar; do
  n=$(basename "$f" .aar)
  mkdir -p "aars/$n"
  (cd "aars/$n" && jar xf "../../$f")
  for j in "aars/$n/classes.jar" "aars/$n"/libs/*.jar; do
    if [ -f "$j" ]; then (cd classes && jar xf "../$j"); fi
  done
done
rm -f classes/META-INF/MANIFEST.MF classes/META-INF/*.SF classes/META-INF/*.RSA classes/META-INF/*.DSA
