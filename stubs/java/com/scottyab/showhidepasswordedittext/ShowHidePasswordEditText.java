// Stand-in for the ShowHidePasswordEditText library's password field that the change-password
// layout uses; not the original.
package com.scottyab.showhidepasswordedittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A password field: its text starts hidden, and tapping the eye drawable at its end shows or
 * hides it again. The drawable is dimmed while the text is hidden.
 */
public class ShowHidePasswordEditText extends AppCompatEditText {

    private static final int ALPHA_SHOWN = 255;
    private static final int ALPHA_HIDDEN = 128;

    private Drawable toggleDrawable;
    private boolean passwordVisible;

    /** Puts the toggle drawable at the end and hides the text. */
    public ShowHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        toggleDrawable = context.getDrawable(android.R.drawable.ic_menu_view).mutate();
        int size = (int) (getTextSize() * 1.5f);
        toggleDrawable.setBounds(0, 0, size, size);
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], toggleDrawable, drawables[3]);
        setPasswordVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled() && isOnToggle(event.getX())) {
            setPasswordVisible(!passwordVisible);
        }
        return super.onTouchEvent(event);
    }

    /** Whether x (in view coordinates) falls on the toggle drawable at the end of the field. */
    private boolean isOnToggle(float x) {
        int size = toggleDrawable.getBounds().width();
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            return x <= getPaddingLeft() + size;
        }
        return x >= getWidth() - getPaddingRight() - size;
    }

    private void setPasswordVisible(boolean visible) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        passwordVisible = visible;
        setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
        if (start >= 0) {
            setSelection(start, end);
        }
        toggleDrawable.setAlpha(visible ? ALPHA_SHOWN : ALPHA_HIDDEN);
    }
}
