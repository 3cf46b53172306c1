/* Stand-in for Doodle (cn.hzw.doodle): a picture with items drawn on it, and the pen, shape, size and colour
 * the next item gets. Sizes are in the picture's pixels; getUnitSize() is the size of one screen dp there. */
package cn.hzw.doodle.core;

import java.util.List;

public interface IDoodle {
    float getUnitSize();

    void setPen(IDoodlePen pen);

    IDoodlePen getPen();

    void setShape(IDoodleShape shape);

    IDoodleShape getShape();

    void setSize(float size);

    float getSize();

    void setColor(IDoodleColor color);

    IDoodleColor getColor();

    void setZoomerScale(float scale);

    void setIsDrawableOutside(boolean isDrawableOutside);

    boolean isDrawableOutside();

    void setDoodleMinScale(float minScale);

    void setDoodleMaxScale(float maxScale);

    void setDoodleRotation(int degrees);

    int getDoodleRotation();

    void addItem(IDoodleItem item);

    void removeItem(IDoodleItem item);

    void topItem(IDoodleItem item);

    void bottomItem(IDoodleItem item);

    List<IDoodleItem> getAllItem();

    int getItemCount();

    /** Takes back the last item added; false when there is none. */
    boolean undo();

    void clear();

    /** Draws the picture with its items at full size and hands it to the listener's onSaved. */
    void save();

    void refresh();
}
