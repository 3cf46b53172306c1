/*
 * A ClickableSpan that paints its text and background with one of two color pairs, chosen by a
 * pressed flag, and routes clicks to the subclass's onSpanClick. updateDrawState only reads the
 * flag, so whoever handles the touch must call setPressed and then have the text redrawn for the
 * colors to switch.
 */
package com.calmemex.commondesign.utils;

import android.support.annotation.ColorInt;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 注释：可点击的文字片段，正常/按下两种状态各有文字颜色和背景色
 * Needs a movement method on the TextView (e.g. LinkMovementMethod) so that taps reach onClick.
 */
public abstract class QMUITouchableSpan extends ClickableSpan {

    private boolean mIsPressed;
    @ColorInt
    private final int mNormalTextColor;
    @ColorInt
    private final int mPressedTextColor;
    @ColorInt
    private final int mNormalBackgroundColor;
    @ColorInt
    private final int mPressedBackgroundColor;

    public QMUITouchableSpan(@ColorInt int normalTextColor, @ColorInt int pressedTextColor,
                             @ColorInt int normalBackgroundColor, @ColorInt int pressedBackgroundColor) {
        mNormalTextColor = normalTextColor;
        mPressedTextColor = pressedTextColor;
        mNormalBackgroundColor = normalBackgroundColor;
        mPressedBackgroundColor = pressedBackgroundColor;
    }

    public abstract void onSpanClick(View widget);

    /**
     * Final, so subclasses handle clicks only in onSpanClick.
     */
    @Override
    public final void onClick(View widget) {
        onSpanClick(widget);
    }

    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }

    public boolean isPressed() {
        return mIsPressed;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        // bgColor is a public TextPaint field; setting it paints the span's background behind the
        // text.
        ds.bgColor = mIsPressed ? mPressedBackgroundColor : mNormalBackgroundColor;
        // Turns off the underline a ClickableSpan would otherwise get.
        ds.setUnderlineText(false);
    }
}
