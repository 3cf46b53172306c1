/*
 * Compound view showing a leading icon, a value text and an action icon, inflated from a layout
 * and configured from PickSpinner XML attributes. It only displays and returns a string. Choosing
 * the value is left to whoever calls setValue.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.utils.StringUtils;

public class PickSpinner extends FrameLayout {

    private AppCompatImageView mIvIcon;
    private AppCompatImageView mIvIconAction;
    private AppCompatTextView mTvValue;

    /**
     * Built from code with null attributes, so every attribute takes its default and the leading
     * icon ends up gone.
     */
    public PickSpinner(@NonNull Context context) {
        super(context);
        initView(context);
        initAttrs(context, null);
    }

    public PickSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.de_layout_pick_spinner, this);

        mIvIcon = findViewById(R.id.iv_icon);
        mIvIconAction = findViewById(R.id.iv_action_icon);
        mTvValue = findViewById(R.id.tv_value);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PickSpinner);
        if (array == null) {
            return;
        }

        String hintStr = array.getString(R.styleable.PickSpinner_hint_message);
        // -1 marks an attribute that was not set, for both icon lookups.
        int iconRes = array.getResourceId(R.styleable.PickSpinner_icon, -1);
        int actionIconRes = array.getResourceId(R.styleable.PickSpinner_icon_action, -1);

        if (!StringUtils.isEmpty(hintStr)) {
            mTvValue.setHint(hintStr);
        }

        if (iconRes != -1) {
            mIvIcon.setVisibility(VISIBLE);
            mIvIcon.setImageResource(iconRes);
        } else {
            // Without an icon attribute the leading icon is removed from the layout, not just made
            // invisible.
            mIvIcon.setVisibility(GONE);
        }

        // Without an action icon attribute the image given in the layout is kept.
        if (actionIconRes != -1) {
            mIvIconAction.setImageResource(actionIconRes);
        }

        // Returns the TypedArray to the system for reuse; it must not be read after this point.
        array.recycle();
    }

    /**
     * Returns only the entered text, so it is empty while just the hint is showing.
     */
    public String getValue() {
        return mTvValue.getText().toString();
    }

    public void setValue(String value) {
        mTvValue.setText(value);
    }

}
