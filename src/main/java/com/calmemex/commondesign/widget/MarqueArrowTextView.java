/*
 * Composite view that inflates a horizontal row holding a marquee text view and an arrow image,
 * applies the de_marque_text XML attributes to those children, and forwards text, hint, color,
 * size and arrow setters to them. initView must run before initAttrs, because every attribute is
 * applied to a child view that the inflation provides. Setters return this so calls can be
 * chained, and each one does nothing when its child view was not found.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calmemex.commondesign.R;

public class MarqueArrowTextView extends FrameLayout {
    private MarqueTextView mTextView;// 中间MarqueTextView
    private ImageView mIvArrow;// 右边箭头
    private LinearLayout mLayout;
    /**
     * Holds mq_enable from XML, default true; only initAttrs writes it, so later setEnabled calls
     * do not change what isEnable returns.
     */
    private boolean enable = true;
    /**
     * Holds mq_arrowGone, default true; true leaves the arrow visible and false hides it, as
     * applied in initAttrs.
     */
    private boolean isGone = true;

    /**
     * Code-only constructor: no attributes are applied, so the arrow, hint, colors and size stay
     * as the inflated layout defines them.
     */
    public MarqueArrowTextView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public MarqueArrowTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        // Inflated with this as parent and attached, so the row becomes this FrameLayout's child
        // and the findViewById calls below can reach its views.
        LayoutInflater.from(context).inflate(R.layout.de_view_layout_arrow_text, this);
        mLayout = findViewById(R.id.marque_layout);
        mTextView = findViewById(R.id.marque_text);
        mIvArrow = findViewById(R.id.marque_arrow);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.de_marque_text);
        if (ta != null) {
            int arrowId = ta.getResourceId(R.styleable.de_marque_text_mq_arrowImage, 0);
            if (arrowId != 0) {
                mIvArrow.setImageResource(arrowId);
            }

            // -1 marks the margin as unset. When it is set, the same value goes on the arrow's
            // left and right, so 8px gives 8px on each side and 0 at top and bottom. The cast
            // requires the arrow's parent in the layout to be a LinearLayout.
            int arrowMargin = ta.getDimensionPixelSize(R.styleable.de_marque_text_mq_arrowMargin, -1);
            if (arrowMargin != -1) {
                LinearLayout.LayoutParams imageParam = (LinearLayout.LayoutParams) mIvArrow.getLayoutParams();
                imageParam.setMargins(arrowMargin, 0, arrowMargin, 0);
                mIvArrow.setLayoutParams(imageParam);
            }

            // Both are applied even when the attribute is absent; the TypedArray then yields null,
            // and that null is passed on.
            mTextView.setHint(ta.getString(R.styleable.de_marque_text_mq_hint));
            mTextView.setHintTextColor(ta.getColorStateList(R.styleable.de_marque_text_mq_hint_color));

            // The background goes on the inner row layout, not on this FrameLayout or the text
            // view.
            int backId = ta.getResourceId(R.styleable.de_marque_text_mq_background, 0);
            if (backId != 0) {
                mLayout.setBackgroundResource(backId);
            }

            // Width 0 with weight 1 lets the text take all the width the arrow leaves. Height is
            // mq_height, or MATCH_PARENT when that attribute is absent. These params replace
            // whatever the layout gave the text view.
            int height = ta.getDimensionPixelSize(R.styleable.de_marque_text_mq_height, ViewGroup.LayoutParams.MATCH_PARENT);
            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                    0, height);
            textParams.weight = 1;
            mTextView.setLayoutParams(textParams);

            // setTextColors ignores a null list, so without mq_text_color the layout's color
            // stays.
            setTextColors(ta.getColorStateList(R.styleable.de_marque_text_mq_text_color));
            // Falls back to 16 when mq_textSize is absent; an explicit value arrives from
            // getDimension as a pixel dimension.
            setTextSize(ta.getDimension(R.styleable.de_marque_text_mq_textSize, 16));
            enable = ta.getBoolean(R.styleable.de_marque_text_mq_enable, true);
            setEnabled(enable);
            // true (the default) gives VISIBLE; false gives GONE, which frees the arrow's space
            // for the weighted text.
            isGone = ta.getBoolean(R.styleable.de_marque_text_mq_arrowGone, true);
            if (isGone) {
                mIvArrow.setVisibility(VISIBLE);
            } else {
                mIvArrow.setVisibility(GONE);
            }
            ta.recycle();
        }
    }


    /**
     * Returns the current text as a String, or "" when the text view was not found.
     */
    public String getText() {
        if (mTextView != null)
            return mTextView.getText().toString();
        return "";
    }

    public MarqueArrowTextView setText(@NonNull String str) {
        if (mTextView != null)
            mTextView.setText(str);
        return this;
    }

    /**
     * Reports the mq_enable value read from XML, not the View's current enabled state.
     */
    public boolean isEnable() {
        return enable;
    }

    public MarqueArrowTextView setTextColors(ColorStateList colorList) {
        if (mTextView != null && colorList != null)
            mTextView.setTextColor(colorList);
        return this;
    }

    public MarqueArrowTextView setTextColor(@ColorInt int color) {
        if (mTextView != null)
            mTextView.setTextColor(color);
        return this;
    }

    /**
     * Applies to the text view only, unlike mq_background, which targets the row layout.
     */
    public MarqueArrowTextView setBackgroundSelector(@DrawableRes int resourceId) {
        if (mTextView != null)
            mTextView.setBackgroundResource(resourceId);
        return this;
    }

    public MarqueArrowTextView setTextSize(float size) {
        if (mTextView != null)
            mTextView.setTextSize(size);
        return this;
    }

    public MarqueArrowTextView setHint(String str) {
        if (mTextView != null)
            mTextView.setHint(str);
        return this;
    }

    public MarqueArrowTextView setArrowImageDrawable(Drawable drawable) {
        if (mIvArrow != null)
            mIvArrow.setImageDrawable(drawable);
        return this;
    }

    public MarqueArrowTextView setArrowImageResource(@DrawableRes int resId) {
        if (mIvArrow != null)
            mIvArrow.setImageResource(resId);
        return this;
    }

    /**
     * INVISIBLE keeps the arrow's space, so the text width does not change; setGoneArrow uses
     * GONE, which frees the space for the text.
     */
    public void setInVisibleArrow() {
        if (mIvArrow != null) {
            mIvArrow.setVisibility(View.INVISIBLE);
        }
    }

    public void setGoneArrow() {
        if (mIvArrow != null) {
            mIvArrow.setVisibility(View.GONE);
        }
    }

}
