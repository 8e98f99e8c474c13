package se.zalnono.gustav.passwordstrengthmeter;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int animateChanges = 2130968623;
        public static final int animationDuration = 2130968624;
        public static final int labelTextSize = 2130968897;
        public static final int showStrengthBar = 2130969067;
        public static final int showStrengthLabel = 2130969068;
        public static final int strengthBarHeight = 2130969111;

        private attr() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755038;

        private string() {
        }
    }

    public static final class styleable {
        public static final int PasswordStrengthMeter_animateChanges = 0;
        public static final int PasswordStrengthMeter_animationDuration = 1;
        public static final int PasswordStrengthMeter_labelTextSize = 2;
        public static final int PasswordStrengthMeter_showStrengthBar = 3;
        public static final int PasswordStrengthMeter_showStrengthLabel = 4;
        public static final int PasswordStrengthMeter_strengthBarHeight = 5;
        public static final int[] PasswordStrengthMeter = new int[]{R.attr.animateChanges, R.attr.animationDuration, R.attr.labelTextSize, R.attr.showStrengthBar, R.attr.showStrengthLabel, R.attr.strengthBarHeight};

        private styleable() {
        }
    }
}
