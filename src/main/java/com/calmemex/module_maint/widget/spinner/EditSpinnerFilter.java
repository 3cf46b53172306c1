package com.calmemex.module_maint.widget.spinner;

/**
 * Filters the drop-down of a SelectEditSpinner by the typed text.
 */
public interface EditSpinnerFilter {

    /**
     * Narrows the list to the entries for keyword.
     *
     * @return true when nothing is left to show, so the drop-down is hidden
     */
    boolean onFilter(String keyword);
}
