/*
 * Resolves attributes from the given context's theme into a float or a color int.
 */
package com.calmemex.commondesign.utils;

import android.content.Context;
import android.util.TypedValue;

public class QMUIResHelper {
    public QMUIResHelper() {
    }

    public static float getAttrFloatValue(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // If the attribute is not found, the TypedValue keeps its zero fields, so both methods
        // return 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.getFloat();
    }

    public static int getAttrColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
}
