/*
 * Builds one TextView per data item, lays them out left to right with an 8 dp gap and starts a new
 * row when the next label would overflow the width. Selection is kept in mSelected as child
 * positions; every change goes through setSelects, which filters the positions and then sets each
 * child's selected state, and each label's state lists switch its text and border colors.
 * setLabels must run before a selection is restored, because positions beyond the current data are
 * dropped.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmemex.commondesign.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 注释：标签选择框，标签按行排列（排满换行），点击选中/取消，支持单选和多选
 * The selection can be saved and restored as the list of selected positions written as strings
 * (getSelectLabelStr / setSelectStr), e.g. ["0", "2"].
 */
public class LabelBoxView extends ViewGroup {

    public enum SelectType {
        /** 单选：选中一个时取消其他 */
        SINGLE,
        /** 多选 */
        MULTI
    }

    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    /**
     * Data of each label, at the same index as its child view.
     */
    private final List<Object> mDatas = new ArrayList<>();
    /**
     * Selected positions in the order they were chosen; after setSelects it holds no duplicates
     * and no out-of-range values.
     */
    private final List<Integer> mSelected = new ArrayList<>();
    private SelectType mSelectType = SelectType.SINGLE;
    private OnLabelClickListener mListener;
    private final int mGap;

    public LabelBoxView(Context context) {
        this(context, null);
    }

    public LabelBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGap = dp(8);
    }

    public void setSelectType(SelectType selectType) {
        // Null falls back to single choice. Changing the type does not trim an existing multi
        // selection until the next setSelects.
        mSelectType = selectType == null ? SelectType.SINGLE : selectType;
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Views, data and selection are cleared together so their indices stay aligned; a null
        // list leaves the box empty.
        removeAllViews();
        mDatas.clear();
        mSelected.clear();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            mDatas.add(data);
            TextView label = createLabel();
            // Without a provider the label shows String.valueOf(data), so a null item reads
            // "null".
            label.setText(provider == null ? String.valueOf(data) : provider.getLabelText(label, i, data));
            // The position is captured per label, so each click handler knows its index without
            // searching.
            final int position = i;
            label.setOnClickListener(v -> onLabelClicked(label, position));
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mListener = listener;
    }

    /**
     * 按位置字符串恢复选中状态，不存在的位置忽略
     */
    public void setSelectStr(List<String> positions) {
        List<Integer> list = new ArrayList<>();
        if (positions != null) {
            for (String s : positions) {
                try {
                    // Padded numbers such as " 2 " parse after trim; nulls and non-numbers are
                    // skipped, e.g. ["0", "x", null, "2"] becomes [0, 2].
                    list.add(Integer.parseInt(s.trim()));
                } catch (NumberFormatException | NullPointerException e) {
                    // not a position
                }
            }
        }
        setSelects(list);
    }

    /**
     * 选中的位置（字符串），按标签顺序
     */
    public List<String> getSelectLabelStr() {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            // Walks positions in label order, so the output is sorted even though mSelected keeps
            // click order, e.g. clicks on 2 then 0 give ["0", "2"].
            if (mSelected.contains(i)) {
                result.add(String.valueOf(i));
            }
        }
        return result;
    }

    /**
     * 选中的标签数据，按标签顺序
     */
    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> result = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            if (mSelected.contains(i)) {
                // Unchecked cast: T must match the element type given to setLabels, or a
                // ClassCastException appears where the caller reads the list.
                result.add((T) mDatas.get(i));
            }
        }
        return result;
    }

    private void setSelects(List<Integer> positions) {
        // Copying first keeps the loop correct even if the argument is mSelected itself, which the
        // next line clears.
        List<Integer> copy = new ArrayList<>(positions);
        mSelected.clear();
        for (Integer p : copy) {
            if (p != null && p >= 0 && p < mDatas.size() && !mSelected.contains(p)) {
                mSelected.add(p);
                if (mSelectType == SelectType.SINGLE) {
                    // Single mode keeps only the first valid position, e.g. [5, 1, 3] with 4
                    // labels keeps [1], since 5 is out of range.
                    break;
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            // Child index equals data index because setLabels adds exactly one child per item.
            getChildAt(i).setSelected(mSelected.contains(i));
        }
    }

    private void onLabelClicked(TextView label, int position) {
        List<Integer> selects = new ArrayList<>(mSelected);
        // Clicking a selected label deselects it in both modes, so single mode can end with
        // nothing selected.
        if (selects.contains(position)) {
            selects.remove(Integer.valueOf(position));
        } else if (mSelectType == SelectType.SINGLE) {
            selects.clear();
            selects.add(position);
        } else {
            selects.add(position);
        }
        setSelects(selects);
        // The listener runs after the selection is updated, so it can read the new state.
        if (mListener != null) {
            mListener.onLabelClick(label, mDatas.get(position), position);
        }
    }

    private TextView createLabel() {
        TextView label = new TextView(getContext());
        int blue = ContextCompat.getColor(getContext(), R.color.de_label_blue);
        int textColor = ContextCompat.getColor(getContext(), R.color.de_text_color);
        // The first matching state wins: selected labels get the blue text and the blue-filled
        // border, all others the normal text on white with the line color border.
        label.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{blue, textColor}));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        label.setGravity(Gravity.CENTER);
        label.setPadding(dp(12), dp(6), dp(12), dp(6));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected},
                shape(ContextCompat.getColor(getContext(), R.color.de_label_blue_bg), blue));
        background.addState(new int[]{}, shape(ContextCompat.getColor(getContext(), R.color.white),
                ContextCompat.getColor(getContext(), R.color.de_line_color)));
        label.setBackground(background);
        return label;
    }

    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setStroke(dp(1), stroke);
        drawable.setCornerRadius(dp(4));
        return drawable;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Row width inside the padding; only used for wrapping when the width mode bounds it.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, y = 0, lineHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // A label wraps only if its row already has one (x > 0), so a label wider than the row
            // sits alone on its row. With maxWidth 300, gap 24 and labels 120 wide, the second
            // label ends at 264, x becomes 288, and the third would end at 408, so it wraps.
            if (bounded && x > 0 && x + cw > maxWidth) {
                // 换行
                y += lineHeight + mGap;
                x = 0;
                lineHeight = 0;
            }
            x += cw + mGap;
            lineHeight = Math.max(lineHeight, ch);
            // x includes a trailing gap, so subtracting mGap gives the row's real right edge.
            widest = Math.max(widest, x - mGap);
        }
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Height is the rows above plus the last row's height; with no children only the padding
        // remains.
        int height = resolveSize(y + lineHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout repeats the measure pass's wrap rule on the final width, so rows match the
        // measured height when the final width equals the measured one.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0, y = 0, lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            if (x > 0 && x + cw > maxWidth) {
                y += lineHeight + mGap;
                x = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + x;
            int top = getPaddingTop() + y;
            child.layout(left, top, left + cw, top + ch);
            x += cw + mGap;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
