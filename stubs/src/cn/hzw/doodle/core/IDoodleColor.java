/* Stand-in for Doodle (cn.hzw.doodle): what an item is painted with. */
package cn.hzw.doodle.core;

import android.graphics.Paint;

public interface IDoodleColor {
    /** Sets the paint up to paint with this colour. */
    void config(Paint paint);

    IDoodleColor copy();
}
