/*
 * Form row made of a sequence label, a title, an editable content field and an arrow icon,
 * inflated into this FrameLayout. Both constructors inflate first and then apply XML attributes,
 * so the child views exist before initAttrs uses them. Callers fill the labels and value through
 * setters and read the field back with getValue.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.calmemex.commondesign.R;

import java.util.Objects;

public class BasicInfoItemView extends FrameLayout {
    private AppCompatTextView mTvSequence;
    private AppCompatTextView mTvTitle;
    private AppCompatEditText mEtContent;
    private AppCompatImageView mIvArrow;

    public BasicInfoItemView(@NonNull Context context) {
        super(context);
        initView(context);
        initAttrs(context, null);
    }


    public BasicInfoItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.de_layout_basic_info_item, this);

        mTvSequence = findViewById(R.id.tv_sequence);
        mTvTitle = findViewById(R.id.tv_title);
        mEtContent = findViewById(R.id.et_content);
        mIvArrow = findViewById(R.id.iv_arrow);

    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, the defaults apply: no hint,
        // enable true, mode 2.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BasicInfoItemView);
        if (typedArray != null) {
            String hint = typedArray.getString(R.styleable.BasicInfoItemView_hint);
            boolean enable = typedArray.getBoolean(R.styleable.BasicInfoItemView_enable, true);
            int mode = typedArray.getInteger(R.styleable.BasicInfoItemView_mode, 2);
            mEtContent.setHint(hint);
            if (enable) {
                mEtContent.setEnabled(true);
                mIvArrow.setVisibility(VISIBLE);
            } else {
                mEtContent.setEnabled(false);
                mIvArrow.setVisibility(GONE);
            }
            // This branch runs after the enable branch and sets both views, so mode decides the
            // final state. Mode 1 gives an editable field without an arrow; any other value gives
            // a locked field with an arrow.
            if (mode == 1) {
                mEtContent.setEnabled(true);
                mIvArrow.setVisibility(GONE);
            } else {
                mEtContent.setEnabled(false);
                mIvArrow.setVisibility(VISIBLE);
            }

            typedArray.recycle();
        }
    }

    public void setSequence(String sequence) {
        mTvSequence.setText(sequence);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setValue(String value) {
        mEtContent.setText(value);
    }

    public String getValue() {
        // Throws NullPointerException if the field returns null text, instead of returning an
        // empty string.
        return Objects.requireNonNull(mEtContent.getText()).toString();
    }
}
