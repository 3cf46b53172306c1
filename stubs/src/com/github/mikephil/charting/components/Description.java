/* Stand-in for MPAndroidChart (com.github.mikephil.charting): the text written in the chart's corner. */
package com.github.mikephil.charting.components;

public class Description {
    private String mText = "";

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
