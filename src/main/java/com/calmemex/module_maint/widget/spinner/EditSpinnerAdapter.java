/*
 * Lists strings in a drop-down and is its own filter. onFilter rewrites mShown, the data indexes
 * now visible, and every row method maps a position through mShown to the data. The data is copied
 * at construction and never changed later, so the indexes in mShown stay valid. The text colour
 * and size setters redraw the rows; the filter switch takes effect at the next onFilter.
 */
package com.calmemex.module_maint.widget.spinner;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Drop-down of plain strings for SelectEditSpinner. With filterKey set, typing narrows the rows to
 * the entries that contain the typed text; otherwise every entry is listed.
 */
public class EditSpinnerAdapter extends BaseEditSpinnerAdapter implements EditSpinnerFilter {

    private final Context mContext;
    private final List<String> mData;
    /** Data indexes of the rows shown. */
    private final List<Integer> mShown = new ArrayList<>();
    private int mTextColor = Color.BLACK;
    /**
     * Zero keeps the TextView's default size; any other value is a size in pixels.
     */
    private float mTextSize;
    /**
     * Off by default, so onFilter lists every entry unless setIsFilterKey(true) was called.
     */
    private boolean mIsFilterKey;

    public EditSpinnerAdapter(Context context, String[] data) {
        this(context, data == null ? new ArrayList<>() : Arrays.asList(data));
    }

    public EditSpinnerAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        showAll();
    }

    public EditSpinnerAdapter setTextColor(int textColor) {
        mTextColor = textColor;
        notifyDataSetChanged();
        return this;
    }

    public EditSpinnerAdapter setTextSize(float textSize) {
        mTextSize = textSize;
        notifyDataSetChanged();
        return this;
    }

    public EditSpinnerAdapter setIsFilterKey(boolean isFilterKey) {
        mIsFilterKey = isFilterKey;
        return this;
    }

    /**
     * Resets to the identity mapping, where position i shows data index i.
     */
    private void showAll() {
        mShown.clear();
        for (int i = 0; i < mData.size(); i++) {
            mShown.add(i);
        }
    }

    @Override
    public EditSpinnerFilter getEditSpinnerFilter() {
        return this;
    }

    @Override
    public boolean onFilter(String keyword) {
        // Matching is a case-sensitive substring test. An empty or null keyword, or filtering
        // switched off, lists everything. For data [apple, grape, plum], keyword "ap" gives mShown
        // [0, 1].
        if (mIsFilterKey && !TextUtils.isEmpty(keyword)) {
            mShown.clear();
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i) != null && mData.get(i).contains(keyword)) {
                    mShown.add(i);
                }
            }
        } else {
            showAll();
        }
        notifyDataSetChanged();
        // True only when nothing is shown, which also happens when the data is empty.
        return mShown.isEmpty();
    }

    @Override
    public String getItemString(int position) {
        return getStringForData(mShown.get(position));
    }

    @Override
    public String getStringForData(int index) {
        String s = mData.get(index);
        return s == null ? "" : s;
    }

    @Override
    public int getSpinnerDataIndex(int position) {
        return mShown.get(position);
    }

    @Override
    public int getCount() {
        return mShown.size();
    }

    @Override
    public String getItem(int position) {
        return getItemString(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it shifts as filtering moves rows; getSpinnerDataIndex
        // gives the data index instead.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled TextView is reused. The 10 dp padding is set only on a new view, and a
        // recycled one keeps its own.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(mContext);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    mContext.getResources().getDisplayMetrics());
            textView.setPadding(padding, padding, padding, padding);
        }
        textView.setTextColor(mTextColor);
        if (mTextSize > 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        }
        textView.setText(getItemString(position));
        return textView;
    }
}
