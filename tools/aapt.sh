#!/usr/bin/env bash
# Links src/main/res with the libraries' resources (unpacked by libs/) into R.java for the app's
# packages and each library package, and into target/resources.ap_, which Robolectric reads.
set -e
cd "$(dirname "$0")/.."
res=()
pkgs=net.zentetro.mvvmposts
for d in libs/target/aars/*/; do
  if [ -d "${d}res" ]; then res+=(-S "${d}res"); fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)"
done
rm -rf target/generated-sources/r
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -J target/generated-sources/r --extra-packages "$pkgs" -F target/resources.ap_
