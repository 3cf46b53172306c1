/*
 * Key listener for signed decimal input that also caps the digits after the decimal point at
 * digits, which is 2 unless setDigits changes it.
 */
package com.calmemex.commondesign.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class NumberValueFilter extends DigitsKeyListener {

    private static final String TAG = "NumberValueFilter";
    private int digits = 2;

    public NumberValueFilter() {
        super(true, true);
    }

    public NumberValueFilter setDigits(int d) {
        digits = d;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // When DigitsKeyListener has altered the text, its result replaces source, so the checks
        // below see only allowed characters.
        CharSequence out = super.filter(source, start, end, dest, dstart, dend);
        if (out != null) {
            source = out;
            start = 0;
            end = out.length();
        }
        int sourceCount = end-start;
        if(sourceCount==0){
            return source;
        }
        if(".".equals(source.toString()) && dstart==0){
            return "0.";
        }
        int count = dest.length();
       for(int i=0; i<dstart; i++){
           char c = dest.charAt(i);
           if(c=='.'){
               // Text inserted after an existing point would leave count-(i+1)+sourceCount digits
               // after it. Example: in dest "12.3", typing 4 at the end gives 4-3+1 = 2 and is
               // accepted; one more digit gives 3 and is dropped.
               return count-(i+1)+sourceCount<=digits?new SpannableStringBuilder(source, start, end) :"";
           }
       }
       int countPoint = 0;
        for(int i=start; i<end; i++){
            char c = source.charAt(i);
            if(c=='.'){
                countPoint =i+1;
                // A point inside the inserted text is followed by the inserted characters after it
                // plus the text after dend. Example: typing "." after the 1 in "1234" leaves 3
                // digits after the point, more than 2, so it is rejected.
                if(count-dend+(end-countPoint)>digits){
                    return "";
                }
                break;
            }
        }
        return new SpannableStringBuilder(source, start, end);
    }

}
