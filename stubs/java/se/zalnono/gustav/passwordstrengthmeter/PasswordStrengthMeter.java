// Stand-in for the password strength meter library's meter view that the change-password layout
// and ChangePasswordActivity use; not the original. Its views are built in code (the package's
// R class is not used).
package se.zalnono.gustav.passwordstrengthmeter;

import android.animation.LayoutTransition;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the strength of the password typed in its field: a bar that fills and changes colour
 * with the level, and a label naming the level. The level comes from the
 * {@link PasswordStrengthCalculator}, asked on every text change.
 */
public class PasswordStrengthMeter extends LinearLayout {

    private static final int MAX_LEVEL = 5;
    private static final String[] LEVEL_NAMES =
            {"Very weak", "Weak", "Fair", "Good", "Strong", "Very strong"};
    private static final int[] LEVEL_COLORS =
            {0xFFD32F2F, 0xFFF57C00, 0xFFFBC02D, 0xFF9CCC65, 0xFF43A047, 0xFF1B5E20};
    private static final String TOO_SHORT = "Too short";
    private static final int BAR_HEIGHT_DP = 4;

    private final LinearLayout track;
    private final View bar;
    private final TextView label;
    private final LayoutTransition transition = new LayoutTransition();
    private PasswordStrengthCalculator calculator;

    public PasswordStrengthMeter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        // The bar's weight out of MAX_LEVEL + 1 is its share of the track; changes of it are
        // animated by the track's layout transition.
        track = new LinearLayout(context);
        track.setWeightSum(MAX_LEVEL + 1);
        track.setBackgroundColor(0x1F000000);
        transition.enableTransitionType(LayoutTransition.CHANGING);
        track.setLayoutTransition(transition);
        bar = new View(context);
        track.addView(bar, new LayoutParams(0, LayoutParams.MATCH_PARENT, 0));
        int barHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, BAR_HEIGHT_DP,
                getResources().getDisplayMetrics());
        addView(track, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight));

        label = new TextView(context);
        label.setGravity(Gravity.END);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Rates the text of this field on each change. */
    public void setEditText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update(s.toString());
            }
        });
    }

    /** How long the bar takes to grow or shrink, in milliseconds. */
    public void setAnimationDuration(int duration) {
        transition.setDuration(LayoutTransition.CHANGING, duration);
    }

    public void setShowStrengthIndicator(boolean show) {
        track.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowStrengthLabel(boolean show) {
        label.setVisibility(show ? VISIBLE : GONE);
    }

    public void setPasswordStrengthCalculator(PasswordStrengthCalculator calculator) {
        this.calculator = calculator;
    }

    /**
     * Asks the calculator for the password's level and shows it. An empty password empties the
     * bar and the label; a non-empty one fills (level + 1) parts of the track.
     */
    private void update(String password) {
        if (calculator == null) {
            return;
        }
        int level = Math.max(0, Math.min(MAX_LEVEL,
                calculator.calculatePasswordSecurityLevel(password)));
        int color = LEVEL_COLORS[level];

        LayoutParams params = (LayoutParams) bar.getLayoutParams();
        params.weight = password.isEmpty() ? 0 : level + 1;
        bar.setLayoutParams(params);
        bar.setBackgroundColor(color);

        if (password.isEmpty()) {
            label.setText("");
        } else if (password.length() < calculator.getMinimumLength()) {
            label.setText(TOO_SHORT);
            label.setTextColor(LEVEL_COLORS[0]);
        } else {
            label.setText(LEVEL_NAMES[level]);
            label.setTextColor(color);
        }

        if (calculator.passwordAccepted(level)) {
            calculator.onPasswordAccepted(password);
        }
    }
}
