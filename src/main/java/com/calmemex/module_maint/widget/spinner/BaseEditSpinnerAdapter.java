package com.calmemex.module_maint.widget.spinner;

import android.widget.BaseAdapter;

/**
 * Adapter of the SelectEditSpinner drop-down. The rows shown may be a filtered part of the data,
 * so a row position and a data index are told apart.
 */
public abstract class BaseEditSpinnerAdapter extends BaseAdapter {

    /** The filter run on the typed text, or null to show no drop-down while typing. */
    public abstract EditSpinnerFilter getEditSpinnerFilter();

    /** Text of the row at position in the drop-down. */
    public abstract String getItemString(int position);

    /** Text of the entry at index in the whole data. */
    public abstract String getStringForData(int index);

    /** Data index of the row at position in the drop-down. */
    public abstract int getSpinnerDataIndex(int position);
}
