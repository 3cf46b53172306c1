/* Stand-in for LabelsView (com.donkingliang.labels): a view that lays out a list of labels (TextViews) in
 * wrapping rows, lets them be selected by tapping and reports taps. Inflatable; from layouts it reads the
 * attributes selectType (NONE, SINGLE, SINGLE_IRREVOCABLY, MULTI), maxSelect (0 = no limit), labelTextColor,
 * labelTextSize, labelBackground, labelTextPadding, lineMargin and wordMargin (declared in the app's
 * resources, res/values/device_libs_attrs.xml). */
package com.donkingliang.labels;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LabelsView extends ViewGroup {
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    private static final int NONE = 1;
    private static final int SINGLE = 2;
    private static final int SINGLE_IRREVOCABLY = 3;
    private static final int MULTI = 4;
    private static final String[] ATTRS = {"selectType", "maxSelect", "labelTextColor", "labelTextSize",
            "labelBackground", "labelTextPadding", "lineMargin", "wordMargin"};

    private int mSelectType = NONE;
    private int mMaxSelect;
    private ColorStateList mTextColor;
    private float mTextSize;
    private int mBackgroundRes;
    private int mTextPadding;
    private int mLineMargin;
    private int mWordMargin;
    private final List<Object> mDatas = new ArrayList<>();
    private final List<Integer> mSelected = new ArrayList<>();
    private OnLabelClickListener mClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        mTextColor = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.WHITE, Color.DKGRAY});
        mTextSize = 14 * getResources().getDisplayMetrics().scaledDensity;
        mTextPadding = (int) (8 * d);
        mLineMargin = (int) (8 * d);
        mWordMargin = (int) (8 * d);
        if (attrs != null) readAttributes(context, attrs);
    }

    /** Reads the app-declared attributes, found by name as the stand-in has no R class of its own. */
    private void readAttributes(Context context, AttributeSet attrs) {
        int[] ids = new int[ATTRS.length];
        for (int i = 0; i < ATTRS.length; i++) {
            ids[i] = context.getResources().getIdentifier(ATTRS[i], "attr", context.getPackageName());
        }
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            for (int i = 0; i < ATTRS.length; i++) {
                if (ids[i] == 0) continue;
                int index = Arrays.binarySearch(sorted, ids[i]);
                if (!a.hasValue(index)) continue;
                switch (ATTRS[i]) {
                    case "selectType":
                        mSelectType = a.getInt(index, NONE);
                        break;
                    case "maxSelect":
                        mMaxSelect = a.getInt(index, 0);
                        break;
                    case "labelTextColor":
                        mTextColor = a.getColorStateList(index);
                        break;
                    case "labelTextSize":
                        mTextSize = a.getDimension(index, mTextSize);
                        break;
                    case "labelBackground":
                        mBackgroundRes = a.getResourceId(index, 0);
                        break;
                    case "labelTextPadding":
                        mTextPadding = a.getDimensionPixelSize(index, mTextPadding);
                        break;
                    case "lineMargin":
                        mLineMargin = a.getDimensionPixelSize(index, mLineMargin);
                        break;
                    case "wordMargin":
                        mWordMargin = a.getDimensionPixelSize(index, mWordMargin);
                        break;
                    default:
                        break;
                }
            }
        } finally {
            a.recycle();
        }
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, (label, position, data) -> data.trim());
    }

    /** Replaces the labels: one per item, its text from the provider. The selection is cleared. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        removeAllViews();
        mDatas.clear();
        mSelected.clear();
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = newLabel(i);
            mDatas.add(data);
            addView(label);
            label.setText(provider.getLabelText(label, i, data));
        }
    }

    private TextView newLabel(final int position) {
        TextView label = new TextView(getContext());
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        if (mTextColor != null) label.setTextColor(mTextColor);
        label.setPadding(mTextPadding, mTextPadding / 2, mTextPadding, mTextPadding / 2);
        if (mBackgroundRes != 0) {
            label.setBackgroundResource(mBackgroundRes);
        } else {
            label.setBackground(defaultBackground());
        }
        label.setOnClickListener(v -> onLabelTapped(position));
        return label;
    }

    private Drawable defaultBackground() {
        float d = getResources().getDisplayMetrics().density;
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(4 * d);
        normal.setStroke((int) Math.max(1, d), Color.GRAY);
        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(4 * d);
        selected.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, selected);
        states.addState(new int[]{}, normal);
        return states;
    }

    private void onLabelTapped(int position) {
        boolean selected = mSelected.contains(position);
        switch (mSelectType) {
            case SINGLE:
                if (selected) {
                    select(position, false);
                } else {
                    clearSelection();
                    select(position, true);
                }
                break;
            case SINGLE_IRREVOCABLY:
                if (!selected) {
                    clearSelection();
                    select(position, true);
                }
                break;
            case MULTI:
                if (selected) {
                    select(position, false);
                } else if (mMaxSelect <= 0 || mSelected.size() < mMaxSelect) {
                    select(position, true);
                }
                break;
            default:
                break;
        }
        if (mClickListener != null) {
            mClickListener.onLabelClick((TextView) getChildAt(position), mDatas.get(position), position);
        }
    }

    private void select(int position, boolean selected) {
        if (position < 0 || position >= getChildCount()) return;
        getChildAt(position).setSelected(selected);
        if (selected) {
            if (!mSelected.contains(position)) mSelected.add(position);
        } else {
            mSelected.remove(Integer.valueOf(position));
        }
    }

    private void clearSelection() {
        for (Integer position : new ArrayList<>(mSelected)) select(position, false);
    }

    /** Selects exactly the labels at these positions (those that exist so far). */
    public void setSelects(List<Integer> positions) {
        // Unlike the library, which selects nothing in NONE mode and stops after one label in the
        // single modes or after maxSelect in MULTI, this stub selects every listed position in any
        // mode.
        clearSelection();
        if (positions == null) return;
        for (Integer position : positions) {
            if (position != null) select(position, true);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mClickListener = listener;
    }

    /** The data items of the selected labels, in label order. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> result = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mSelected.contains(i)) result.add((T) mDatas.get(i));
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, lineHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            if (x > 0 && bounded && x + mWordMargin + w > maxWidth) {
                height += lineHeight + mLineMargin;
                x = 0;
                lineHeight = 0;
            }
            x += (x > 0 ? mWordMargin : 0) + w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            widest = Math.max(widest, x);
        }
        height += lineHeight;
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + mWordMargin + w > maxWidth) {
                y += lineHeight + mLineMargin;
                x = 0;
                lineHeight = 0;
            }
            if (x > 0) x += mWordMargin;
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
