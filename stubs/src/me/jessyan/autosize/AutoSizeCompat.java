/* Stand-in for AndroidAutoSize (me.jessyan.autosize): plain, no density adaptation; the resources keep the
 * system density. */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
    }

    public static void cancelAdapt(Resources resources) {
    }
}
