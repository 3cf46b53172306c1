/*
 * A combined text field and drop-down: it inflates a layout holding a title, an optional marker
 * icon, an editable field and an arrow, and shows a ListPopupWindow of suggestions anchored under
 * the field. Typing reaches afterTextChanged, which hands the text to the adapter's filter, and
 * the filter's result decides whether the popup is shown or dismissed; an arrow tap runs the same
 * path with an empty key. Picking a row writes its string into the field and passes the index,
 * mapped back to the full data, to the caller's listener. The popup is built only when an adapter
 * is first set, so nothing can open before setItems or setAdapter. Most setters return this so
 * calls can be chained.
 */
package com.calmemex.module_maint.widget.spinner;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.TextKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;

import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;

import java.util.List;

public class SelectEditSpinner extends FrameLayout implements View.OnClickListener, AdapterView.OnItemClickListener,
        TextWatcher {
    private final static int DEFAULT_MAX_LINE = 1;

    private EditText mEditText;
    private ImageView mIvArrow;
    private MISTextView mSpinnerTitle;
    private MISTextView mIconImport;
    private ListPopupWindow mPopupWindow;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private BaseEditSpinnerAdapter mAdapter;
    private Animation mAnimation;
    private Animation mResetAnimation;
    private Drawable mDropDownBg;
    private int mMaxLine = DEFAULT_MAX_LINE;
    /**
     * Milliseconds of the last popup dismissal; togglePopupWindow ignores arrow taps within 200 ms
     * of it, so a tap landing just as the list closes does not reopen it at once.
     */
    private long popupWindowHideTime;//记录popupwindow 消失时间，防止重复点击

    /**
     * initAttrs overwrites these flags from XML; there es_showDrop defaults to true, not to the
     * false given here.
     */
    private boolean mIsShowFilterData = true; // 是否展示过滤下拉框
    private boolean enable = true; //控件是否可点击
    private boolean mIsFilterKey = false; // 是否按键盘进行数据过滤
    private boolean mShowImportIcon = false; // 是否展示重要图标
    private boolean mShowDrop = false; //是否展示向下箭头


    public SelectEditSpinner(Context context) {
        super(context);
        // initView must run first because initAttrs writes straight into the inflated child views;
        // the animations are only needed once the popup shows.
        initView(context);
        initAttrs(context, null);
        initAnimation();
    }

    public SelectEditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initAttrs(context, attrs);
        initAnimation();
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.ma_layout_select_edit_spinner, this);
        mIconImport = findViewById(R.id.edit_spinner_import);
        mSpinnerTitle = findViewById(R.id.edit_spinner_title);
        mEditText = findViewById(R.id.edit_spinner_edit);
        mIvArrow = findViewById(R.id.edit_spinner_arrow);
        mIvArrow.setOnClickListener(this);
        mEditText.addTextChangedListener(this);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        // With null attrs, as in the one-argument constructor, every getter below falls back to
        // its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.select_edit_spinner);
        if (typedArray != null) {
            mIsShowFilterData = typedArray.getBoolean(R.styleable.select_edit_spinner_es_isShowFilterData, true);
            mIsFilterKey = typedArray.getBoolean(R.styleable.select_edit_spinner_es_isFilterKey, false);
            mShowImportIcon = typedArray.getBoolean(R.styleable.select_edit_spinner_es_showImport, false);
            mShowDrop = typedArray.getBoolean(R.styleable.select_edit_spinner_es_showDrop, true);
            mIconImport.setVisibility(mShowImportIcon ? VISIBLE : GONE);
            mSpinnerTitle.setText(typedArray.getString(R.styleable.select_edit_spinner_es_text_title));
            int arrowImage = typedArray.getResourceId(R.styleable.select_edit_spinner_es_arrowImage, 0);
            if (arrowImage != 0) {
                mIvArrow.setImageResource(arrowImage);
            }
            // -1 marks an absent attribute; the cast expects the arrow's parent in the layout to
            // be a LinearLayout.
            int arrowMargin = typedArray.getDimensionPixelSize(R.styleable.select_edit_spinner_es_arrowMargin, -1);
            if (arrowMargin != -1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mIvArrow.getLayoutParams();
                layoutParams.setMargins(arrowMargin, 0, arrowMargin, 0);
                mIvArrow.setLayoutParams(layoutParams);
            }
            mIvArrow.setVisibility(mShowDrop ? VISIBLE : GONE);
            mEditText.setHint(typedArray.getString(R.styleable.select_edit_spinner_es_hint));
            mEditText.setHintTextColor(typedArray.getColorStateList(R.styleable.select_edit_spinner_es_hintColor));

            int background = typedArray.getResourceId(R.styleable.select_edit_spinner_es_background, 0);
            if (background != 0) {
                mEditText.setBackgroundResource(background);
            }
            mMaxLine = typedArray.getInt(R.styleable.select_edit_spinner_es_maxLine, DEFAULT_MAX_LINE);
            mEditText.setMaxLines(mMaxLine);
            String ellipsize = typedArray.getString(R.styleable.select_edit_spinner_es_ellipsize);
            // The string must name a TextUtils.TruncateAt constant such as END, or valueOf throws;
            // ellipsizing also forces one line and drops the key listener, so the keyboard can no
            // longer type here.
            if (!TextUtils.isEmpty(ellipsize)) {
                mEditText.setEllipsize(TextUtils.TruncateAt.valueOf(ellipsize));
                mEditText.setSingleLine();
                mEditText.setKeyListener(null);
            }

            // An absent height gives -1, which LayoutParams reads as MATCH_PARENT; width 0 with
            // weight 1 makes the field take whatever horizontal space the arrow leaves.
            int height = typedArray.getDimensionPixelSize(R.styleable.select_edit_spinner_es_height, -1);
            LinearLayout.LayoutParams editLayoutParams = new LinearLayout.LayoutParams(
                    0,
                    height
            );
            editLayoutParams.weight = 1;
            mEditText.setLayoutParams(editLayoutParams);
            // Color and size go to the field before setItems below, because setItems copies the
            // field's current color and size into the new adapter.
            ColorStateList textColor = typedArray.getColorStateList(R.styleable.select_edit_spinner_es_textColor);
            setTextColors(textColor);
            // The size is in raw pixels, since setTextSize uses COMPLEX_UNIT_PX; with no attribute
            // that is 36 px.
            setTextSize(typedArray.getDimensionPixelSize(R.styleable.select_edit_spinner_es_textSize, 36));

            int entries = typedArray.getResourceId(R.styleable.select_edit_spinner_es_entries, 0);
            if (entries != 0) {
                String[] stringArray = getResources().getStringArray(entries);
                setItems(stringArray);
            }
            mDropDownBg = typedArray.getDrawable(R.styleable.select_edit_spinner_es_dropdown_bg);
            enable = typedArray.getBoolean(R.styleable.select_edit_spinner_es_enable, true);
            setEnabled(enable);
            // Both default to -1, and the setters ignore values that are not positive, so an
            // absent attribute leaves the field unlimited.
            setMaxLength(typedArray.getInteger(R.styleable.select_edit_spinner_es_maxLength, -1));
            setMaxEms(typedArray.getInteger(R.styleable.select_edit_spinner_es_maxEms, -1));
            typedArray.recycle();
        }

    }

    private void initAnimation() {
        // Flips the arrow upside down about its own center over 300 ms; fillAfter keeps it flipped
        // while the list is open, and mResetAnimation turns it back.
        mAnimation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(300);
        mAnimation.setFillAfter(true);
        mResetAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mResetAnimation.setDuration(300);
        mResetAnimation.setFillAfter(true);
    }

    private void setBaseAdapter(BaseAdapter adapter) {
        if (mPopupWindow == null) {
            initPopupWindow();
        }
        mPopupWindow.setAdapter(adapter);
    }

    /**
     * Unlike onItemClick, this takes a position in the full data via getStringForData, and the
     * listener receives null parent and view and an id of -1.
     */
    public void chooseItem(int position) {
        if (mAdapter != null) {
            // This setText keeps the watcher attached, so afterTextChanged may reopen the list;
            // the dismiss that follows closes it again.
            mEditText.setText(mAdapter.getStringForData(position));
            mEditText.setSelection(mAdapter.getStringForData(position).length());
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(null, null,
                        position, -1);
            }
        }

    }

    private void initPopupWindow() {
        // show is overridden so the arrow flips every time the list opens; the reverse turn runs
        // in the dismiss listener below.
        mPopupWindow = new ListPopupWindow(getContext()) {

            @Override
            public void show() {
                super.show();
                mIvArrow.startAnimation(mAnimation);
            }

            @Override
            public void dismiss() {
                super.dismiss();

            }
        };
        mPopupWindow.setOnItemClickListener(this);
        // The popup declares it does not interact with the input method, and ADJUST_NOTHING keeps
        // the window from resizing when it appears.
        mPopupWindow.setInputMethodMode(ListPopupWindow.INPUT_METHOD_NOT_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        mPopupWindow.setPromptPosition(ListPopupWindow.POSITION_PROMPT_BELOW);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setAnchorView(mEditText);
        // Places the list 1 px below the anchored edit field.
        mPopupWindow.setVerticalOffset(1);
        mPopupWindow.setListSelector(ContextCompat.getDrawable(getContext(), R.drawable.de_white_close));
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindowHideTime = System.currentTimeMillis();
                mIvArrow.startAnimation(mResetAnimation);
            }
        });
        // mDropDownBg is read when the popup is built, so it only takes effect if it is already
        // set at that moment.
        if (mDropDownBg != null) {
            mPopupWindow.setBackgroundDrawable(mDropDownBg);
        } else {
            mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.de_white_close));
        }
    }

    @Override
    public final void onClick(View view) {
        togglePopupWindow();
    }

    private void togglePopupWindow() {
        // Needs both an adapter and a popup, which setAdapter creates together; the empty key goes
        // to the adapter's filter, whose result decides whether the list opens.
        if (System.currentTimeMillis() - popupWindowHideTime > 200 && mAdapter != null && mPopupWindow != null) {
            showFilterData("");
        }

    }


    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // i is a row of the possibly filtered list; getSpinnerDataIndex converts it to the index
        // in the full data before the outer listener sees it, and the casts expect the popup's
        // adapter to be a BaseEditSpinnerAdapter.
        mEditText.setText(((BaseEditSpinnerAdapter) adapterView.getAdapter()).getItemString(i));
        mEditText.setSelection(((BaseEditSpinnerAdapter) adapterView.getAdapter()).getItemString(i).length());
        // Dismissing after setText closes the popup that afterTextChanged may have just reopened
        // for the new text.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(adapterView, view,
                    ((BaseEditSpinnerAdapter) adapterView.getAdapter()).getSpinnerDataIndex(i), l);
        }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String searchKey = editable.toString();
        // Non-empty text filters and may open the list unless es_isShowFilterData turned that off;
        // clearing the field always closes it.
        if (!TextUtils.isEmpty(searchKey)) {
            if (mIsShowFilterData) {
                showFilterData(searchKey);
            }
        } else {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }

    }

    private void showFilterData(String searchKey) {
        if (mPopupWindow != null && mAdapter != null && mAdapter.getEditSpinnerFilter() != null) {
            // A true result from onFilter closes the list and false opens it; with no popup,
            // adapter or filter the list is only closed.
            if (mAdapter.getEditSpinnerFilter().onFilter(searchKey)) {
                mPopupWindow.dismiss();
            } else {
                mPopupWindow.show();
            }

        } else {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }
    }

    public String getText() {
        if (mEditText != null) {
            return mEditText.getText().toString();
        }
        return "";
    }

    public SelectEditSpinner setItems(String[] strings) {
        mAdapter = new EditSpinnerAdapter(getContext(), strings)
                .setTextColor(mEditText.getTextColors().getDefaultColor())
                .setTextSize(mEditText.getTextSize())
                .setIsFilterKey(mIsFilterKey);
        setAdapter(mAdapter);
        return this;
    }

    public SelectEditSpinner setItems(List<String> strings) {
        mAdapter = new EditSpinnerAdapter(getContext(), strings)
                .setTextColor(mEditText.getTextColors().getDefaultColor())
                .setTextSize(mEditText.getTextSize())
                .setIsFilterKey(mIsFilterKey);
        setAdapter(mAdapter);
        return this;
    }

    public SelectEditSpinner setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public SelectEditSpinner setTitleText(@NonNull String titleStr) {
        if (mSpinnerTitle != null) {
            mSpinnerTitle.setText(titleStr);
        }
        return this;
    }

    public SelectEditSpinner setText(@NonNull String text) {
        if (mEditText != null) {
            // The watcher is detached during a programmatic change so filling the field does not
            // open the filtered list; watchers added through addTextChangedListener still fire.
            mEditText.removeTextChangedListener(this);
            mEditText.setText(text);
            mEditText.setSelection(text.length());
            mEditText.addTextChangedListener(this);
        }
        return this;
    }

    public SelectEditSpinner setTextItemsSelect(int selectPos) {
        // Negative positions are ignored; the text comes from getItemString, the same lookup
        // onItemClick uses, and no item listener is told.
        if (mEditText != null && mAdapter != null && selectPos >= 0) {
            mEditText.removeTextChangedListener(this);
            mEditText.setText(mAdapter.getItemString(selectPos));
            mEditText.setSelection(mAdapter.getItemString(selectPos).length());
            mEditText.addTextChangedListener(this);
        }
        return this;
    }

    public SelectEditSpinner setTextColors(ColorStateList textColors) {
        if (mEditText != null && textColors != null) {
            mEditText.setTextColor(textColors);
            // Row text in EditSpinnerAdapter follows the field's default color; other adapters
            // keep their own styling. A null list leaves everything unchanged.
            if (mAdapter != null && mAdapter instanceof EditSpinnerAdapter) {
                ((EditSpinnerAdapter) mAdapter).setTextColor(textColors.getDefaultColor());
            }
        }
        return this;
    }

    public SelectEditSpinner setTextColor(@ColorInt int textColor) {
        if (mEditText != null) {
            mEditText.setTextColor(textColor);
            if (mAdapter != null && mAdapter instanceof EditSpinnerAdapter) {
                ((EditSpinnerAdapter) mAdapter).setTextColor(textColor);
            }
        }
        return this;
    }

    public SelectEditSpinner setBackgroundSelector(@DrawableRes int selectorId) {
        if (mEditText != null) {
            mEditText.setBackgroundResource(selectorId);
        }
        return this;
    }

    public SelectEditSpinner setIsFilterKey(boolean isFilterKey) {
        // Only the current adapter changes; mIsFilterKey keeps the XML value, so adapters built by
        // later setItems calls use that value.
        if (mEditText != null && mAdapter != null && mAdapter instanceof EditSpinnerAdapter) {
            ((EditSpinnerAdapter) mAdapter).setIsFilterKey(isFilterKey);
        }
        return this;
    }

    public SelectEditSpinner setTextSize(float textSize) {
        if (mEditText != null) {
            // Sizes here are raw pixels, matching what setItems passes to the adapter from
            // getTextSize.
            mEditText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            if (mAdapter != null && mAdapter instanceof EditSpinnerAdapter) {
                ((EditSpinnerAdapter) mAdapter).setTextSize(textSize);
            }
        }
        return this;
    }

    public SelectEditSpinner setHint(String hintStr) {
        if (mEditText != null) {
            mEditText.setHint(hintStr);
        }
        return this;
    }

    public SelectEditSpinner setArrowImageDrawable(Drawable drawable) {
        if (mIvArrow != null) {
            mIvArrow.setImageDrawable(drawable);
        }
        return this;
    }

    public SelectEditSpinner setArrowImageResource(@DrawableRes int resId) {
        if (mIvArrow != null) {
            mIvArrow.setImageResource(resId);
        }
        return this;
    }

    public SelectEditSpinner setAdapter(BaseEditSpinnerAdapter adapter) {
        // The first call also builds the popup; later calls reuse it and only swap the list
        // adapter.
        mAdapter = adapter;
        setBaseAdapter(adapter);
        return this;
    }

    public BaseEditSpinnerAdapter getAdapter() {
        return mAdapter;
    }

    public SelectEditSpinner setMaxLine(int maxLine) {
        if (mEditText != null) {
            mMaxLine = maxLine;
            mEditText.setMaxLines(mMaxLine);
        }
        return this;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super is not called and the enable field is not written, so the FrameLayout's own state
        // and isEnable keep their earlier values; only the field and the arrow change.
        if (mEditText != null) {
            mEditText.setFocusable(enabled);
            mEditText.setFocusableInTouchMode(enabled);
            mEditText.setEnabled(enabled);
            mIvArrow.setEnabled(enabled);
        }
    }

    public void setEditable(boolean isEditable) {
        if (mEditText != null) {
            mEditText.setEnabled(isEditable);
            // Read-only mode ellipsizes long text and removes typing; editable mode installs a
            // plain TextKeyListener with no capitalization or auto-text, replacing any listener
            // setInputType set.
            if (!isEditable) {
                mEditText.setEllipsize(TextUtils.TruncateAt.END);
                mEditText.setKeyListener(null);
            } else {
                mEditText.setEllipsize(null);
                mEditText.setKeyListener(new TextKeyListener(TextKeyListener.Capitalize.NONE, false));
            }
        }
    }

    public boolean isEnable() {
        // Reflects es_enable from XML, as setEnabled never writes this field.
        return enable;
    }

    public SelectEditSpinner setMaxLength(int maxLength) {
        if (mEditText != null) {
            if (maxLength > 0) {
                // Replaces every existing input filter on the field with this single length limit.
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new InputFilter.LengthFilter(maxLength);
                mEditText.setFilters(filters);
            }
        }
        return this;
    }

    public SelectEditSpinner setMaxEms(int maxEms) {
        if (mEditText != null) {
            if (maxEms > 0) {
                mEditText.setMaxEms(maxEms);
            }
        }
        return this;
    }

    public SelectEditSpinner addTextChangedListener(TextWatcher watcher) {
        if (mEditText != null) {
            mEditText.addTextChangedListener(watcher);
        }
        return this;
    }

    public SelectEditSpinner setInputType(int inputType) {
        if (mEditText != null) {
            mEditText.setInputType(inputType);
        }
        return this;
    }


    public EditText getEditText() {
        return mEditText;
    }

    public ImageView getIvArrow() {
        return mIvArrow;
    }

    public void setInVisibleArrow() {
        if (mIvArrow != null) {
            // INVISIBLE keeps the arrow's space in the row, whereas es_showDrop=false in XML uses
            // GONE and lets the field widen.
            mIvArrow.setVisibility(INVISIBLE);
        }
    }

}
