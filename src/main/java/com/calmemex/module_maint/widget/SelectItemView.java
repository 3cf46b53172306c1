/*
 * Shows a labelled form row whose value lives in a TextView when actionType is 1 and in an
 * EditText for any other type. The row can also show an arrow, a mark and a delete icon. The
 * constructor reads the XML attributes, inflates the layout and applies them; afterwards
 * actionType decides which widget setValue, getValue and setValueTextColor act on. Delete icon
 * visibility depends on isRead and the current value and is recomputed after setValue and
 * isReadOnly. Tapping the icon clears the value and calls onClear.
 */
package com.calmemex.module_maint.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.R;

public class SelectItemView extends LinearLayout {

    private TextView mTitleName;

    private TextView mTvValue;

    private EditText mEtValue;

    private ImageView mIvMore;



    private TextView mTvMark;

    private ImageView mIvDel;

    /**
     * 1 selects the TextView value with an arrow, and any other value uses the EditText.
     */
    private int actionType;

    private int mValueTextColor;

    private int inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;

    private int maxLength = 0;

    private boolean isRead = false;

    private boolean isDelVisible = false;

    /**
     * Remembers the XML visible_more flag so isReadOnly can bring the arrow back when read-only is
     * turned off.
     */
    private boolean isMoreEnabled = true;

    private OnClickDeleteListener mListener;

    public SelectItemView(Context context) {
        this(context, null);
    }

    public SelectItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //获取自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SelectItemView);
        String item_name = ta.getString(R.styleable.SelectItemView_item_name);
        boolean isShowMore = ta.getBoolean(R.styleable.SelectItemView_visible_more, true);
        boolean isShowDel = ta.getBoolean(R.styleable.SelectItemView_visible_delete, false);
        boolean isShowMark = ta.getBoolean(R.styleable.SelectItemView_visible_mark, false);

        // inputType and maxLength are only stored here; they reach the EditText when setInputType
        // is called.
        inputType = ta.getInt(R.styleable.SelectItemView_android_inputType, InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        maxLength = ta.getInt(R.styleable.SelectItemView_android_maxLength, 0);

        mValueTextColor = ta.getColor(R.styleable.SelectItemView_value_text_color, ContextCompat.getColor(context, R.color.de_text_color));
        String value_text = ta.getString(R.styleable.SelectItemView_value_text);
        String value_hint = ta.getString(R.styleable.SelectItemView_value_hint);
        String inputDigits = ta.getString(R.styleable.SelectItemView_value_digits);


        actionType = ta.getInt(R.styleable.SelectItemView_action_type, 1);

        ta.recycle();

        TypedValue typedValue = new TypedValue();
        // Resolves the theme's selectableItemBackground drawable and uses it as the row
        // background, which gives touch feedback.
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        int[] attribute = new int[]{android.R.attr.selectableItemBackground};
        TypedArray array = context.getTheme().obtainStyledAttributes(typedValue.resourceId, attribute);
        Drawable drawable = array.getDrawable(0);
        setBackground(drawable);
        array.recycle();

        View view = LayoutInflater.from(context).inflate(R.layout.ma_layout_select_view, this);
        mTitleName = view.findViewById(R.id.tv_widget_item_name);
        mTvValue = view.findViewById(R.id.tv_widget_item_value);
        mEtValue = view.findViewById(R.id.tv_et_value);
        mIvDel = view.findViewById(R.id.iv_widget_item_del);
        mIvMore = view.findViewById(R.id.iv_widget_item_more);
        mTvMark = view.findViewById(R.id.tv_widget_item_mark);

        mTvValue.setTextColor(mValueTextColor);
        mTvValue.setText(value_text);

        if (!TextUtils.isEmpty(value_hint)) {
            mEtValue.setHint(value_hint);
            mTvValue.setHint(value_hint);
        }
        mEtValue.setTextColor(mValueTextColor);
        // Both widgets get the initial text and hint, so switching actionType later shows the same
        // value.
        mEtValue.setText(value_text);
        setActionType(actionType);
        if(StringUtils.isNotEmpty(inputDigits)){
            // When value_digits is set, the EditText accepts only those characters.
            mEtValue.setKeyListener(DigitsKeyListener.getInstance(inputDigits));
        }

        isMoreEnabled = isShowMore;
        // The arrow shows only in TextView mode, and the INVISIBLE state set by isShowMore keeps
        // its space in the row.
        isShowMore(isShowMore && actionType == 1);
        isShowMark(isShowMark);
        setTitleName(item_name);
        isDelVisible = isShowDel;
        isShowDel(isDelVisible);
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
        // Returns if called before the child views exist. The field is still updated, so getValue
        // and setValue use the new type.
        if (mEtValue == null || mTvValue == null) {
            return;
        }
        if (actionType == 1) {
            mEtValue.setVisibility(View.GONE);
            mTvValue.setVisibility(View.VISIBLE);
        } else {
            mEtValue.setVisibility(View.VISIBLE);
            mTvValue.setVisibility(View.GONE);
        }
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        if (mEtValue == null) {
            return;
        }

        mEtValue.setInputType(inputType);
        // The length filter replaces any filters already on the EditText, and a maxLength of 0
        // leaves them unchanged.
        if (maxLength != 0) {
            mEtValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }

    /**
     * Does nothing unless visible_delete was set. The icon hides when the row is read-only, when
     * the value is empty, or when the value is the literal "无"; otherwise it shows. Each call
     * installs a new click listener that replaces the previous one.
     */
    private void isShowDel(boolean isShowDel) {
        if (!isShowDel) {
            return;
        }

        if (isRead) {
            mIvDel.setVisibility(GONE);
        } else if (StringUtils.isEmpty(getValue()) || ObjectUtils.equals(getValue(), "无")) {
            mIvDel.setVisibility(GONE);
        } else {
            mIvDel.setVisibility(VISIBLE);
        }

        mIvDel.setOnClickListener(view -> {
            // Clicks are ignored while read-only or when no listener is set. Clearing goes through
            // setValue, which hides the icon again.
            if (isRead || mListener == null) return;
            setValue("");
            mListener.onClear();
        });
    }

    public void setValue(String s) {
        // Null is stored as an empty string.
        if (s == null) {
            s = "";
        }
        if (actionType == 1) {
            mTvValue.setText(s);
        } else {
            mEtValue.setText(s);
        }
        isShowDel(isDelVisible);
    }

    /**
     * Always writes the EditText, whatever actionType is, and does not update the delete icon.
     */
    public void setEditValue(String s) {
        mEtValue.setText(s);
    }

    public EditText getEditView() {
        return mEtValue;
    }

    public String getEditValue() {
        return mEtValue.getText().toString();
    }

    public String getValue() {
        if (actionType == 1) {
            return mTvValue.getText().toString();
        } else {
            return mEtValue.getText().toString();
        }
    }

    /**
     * Only the widget for the current actionType is recoloured, but the stored colour is updated
     * either way.
     */
    public void setValueTextColor(@ColorInt int color) {
        if (actionType == 1) {
            if (mTvValue != null) {
                mTvValue.setTextColor(color);
            }
        } else {
            if (mEtValue != null) {
                mEtValue.setTextColor(color);
            }
        }
        mValueTextColor = color;
    }

    public void setTitleName(String strName) {
        // An empty or null name leaves the current title in place.
        if (!TextUtils.isEmpty(strName)) {
            mTitleName.setText(strName);
        }
    }

    public void isShowMore(boolean show) {
        if (show) {
            mIvMore.setVisibility(VISIBLE);
        } else {
            mIvMore.setVisibility(INVISIBLE);
        }
    }

    public void isShowMark(boolean show) {
        if (show) {
            mTvMark.setVisibility(VISIBLE);
        } else {
            mTvMark.setVisibility(GONE);
        }
    }

    /**
     * Disabling the row also stops the EditText from taking focus. Read-only hides the arrow,
     * which comes back only if visible_more was set and actionType is 1.
     */
    public void isReadOnly(boolean isRead) {
        this.isRead = isRead;
        this.setEnabled(!isRead);
        if (mEtValue != null) {
            this.mEtValue.setFocusable(!isRead);
            this.mEtValue.setFocusableInTouchMode(!isRead);
            this.mEtValue.setEnabled(!isRead);
            this.mEtValue.setEnabled(!isRead);
        }


        isShowMore(!isRead && isMoreEnabled && actionType == 1);

        isShowDel(isDelVisible);
    }

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.mListener = listener;
    }

    public interface OnClickDeleteListener {
        void onClear();
    }
}
