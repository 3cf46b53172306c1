/*
 * Search input built by inflating a layout that holds an edit field and a clear button. The
 * constructors inflate the views before applying the XML hint and text size, because applying
 * those attributes writes to the inflated field. A text-change callback can be attached later and
 * is bound onto the field each time it is set.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.jess.arms.utils.ArmsUtils;

import java.util.Objects;

public class EditSearchLayout extends FrameLayout {

    private AppCompatEditText mEtInput;
    private EditTextChangeUtils.OnTextChangeAfter mOnTextChangeAfter;

    public EditSearchLayout(@NonNull Context context) {
        super(context);
        initView(context);
        initAttrs(context, null);
    }

    public EditSearchLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.de_edit_search_layout, this);

        mEtInput = findViewById(R.id.et_input);

        findViewById(R.id.iv_clear_input).setOnClickListener(view -> {
            mEtInput.setText("");
        });

        // The callback field is still null during construction, so this first binding carries no
        // callback. setOnTextChangeAfter binds again with the real one.
        EditTextChangeUtils.bindTextChange(mEtInput, mOnTextChangeAfter);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditSearchLayout);
        if (typedArray != null) {
            String hint = typedArray.getString(R.styleable.EditSearchLayout_edit_hint);
            // The default is 18dp converted to pixels, and it is also used when attrs is null, as
            // with the one-argument constructor. The size is applied in px so the dimension is not
            // converted a second time.
            int textSize = typedArray.getDimensionPixelSize(R.styleable.EditSearchLayout_edit_text_size, ArmsUtils.dip2px(getContext(), 18));
            // An empty or missing hint leaves the layout's own hint in place.
            if(!StringUtils.isEmpty(hint)) {
                mEtInput.setHint(hint);
            }
            mEtInput.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            typedArray.recycle();
        }
    }

    public String getValue() {
        // Throws NullPointerException if the field has no Editable.
        return Objects.requireNonNull(mEtInput.getText()).toString();
    }
    public void setValue(String value) {
        mEtInput.setText(value);
    }

    public void setHint(String hint) {
        mEtInput.setHint(hint);
    }

    public void setOnTextChangeAfter(EditTextChangeUtils.OnTextChangeAfter onTextChangeAfter) {
        this.mOnTextChangeAfter = onTextChangeAfter;

        if(null != mEtInput) {
            EditTextChangeUtils.bindTextChange(mEtInput, onTextChangeAfter);
        }
    }
}
