/*
 * Holds a decimal typed into an EditText to a fixed count of digits before and after the point.
 * onTextChanged remembers where the last edit went in and how many characters it added;
 * afterTextChanged then rebuilds the text, first dropping overflowing integer digits from that
 * inserted run, then cutting extra decimals, and writes back only when the result differs.
 */
package com.calmemex.module_tunnel.mvp.ui.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a decimal input within integerDigits digits before the point and decimalDigits after it,
 * dropping what is typed beyond. A leading point becomes "0.".
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;
    private int changeStart;
    private int changeCount;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String fixed = text;
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        int dot = fixed.indexOf('.');
        String integer = dot < 0 ? fixed : fixed.substring(0, dot);
        String decimal = dot < 0 ? null : fixed.substring(dot + 1);
        if (integer.length() > integerDigits) {
            // Example with integerDigits 3: typing "4" at index 1 of "123" gives "1423", start 1,
            // count 1, so end is 2, cut is max(1, 2 - 1) = 1, and integer becomes "1" + "23" =
            // "123", keeping the old digits.
            int end = Math.min(changeStart + changeCount, integer.length());
            int cut = Math.max(changeStart, end - (integer.length() - integerDigits));
            if (cut < end) {
                integer = integer.substring(0, cut) + integer.substring(end);
            }
            // Still too long when the edit lay outside the integer part or added more than it
            // could drop; the first integerDigits digits are kept.
            if (integer.length() > integerDigits) {
                integer = integer.substring(0, integerDigits);
            }
        }
        if (decimal != null && decimal.length() > decimalDigits) {
            decimal = decimal.substring(0, decimalDigits);
        }
        fixed = decimal == null ? integer : integer + "." + decimal;
        if (!fixed.equals(text)) {
            // Detaching first keeps replace from calling afterTextChanged again on its own edit;
            // the cursor then goes to the end.
            editText.removeTextChangedListener(this);
            editable.replace(0, editable.length(), fixed);
            editText.setSelection(editable.length());
            editText.addTextChangedListener(this);
        }
    }
}
