/* Stand-in for Doodle (cn.hzw.doodle): one thing drawn on the doodle, in the picture's own pixels. */
package cn.hzw.doodle.core;

import android.graphics.Canvas;

public interface IDoodleItem {
    IDoodlePen getPen();

    IDoodleColor getColor();

    void setColor(IDoodleColor color);

    float getSize();

    void setSize(float size);

    void draw(Canvas canvas);
}
