/* Stand-in for Doodle (cn.hzw.doodle): an item that can be selected, moved and scaled (texts, pictures). Its
 * location is its centre, in the picture's pixels. */
package cn.hzw.doodle.core;

public interface IDoodleSelectableItem extends IDoodleItem {
    float getScale();

    void setScale(float scale);

    void addItemListener(IDoodleItemListener listener);

    void removeItemListener(IDoodleItemListener listener);

    boolean isSelected();

    void setSelected(boolean selected);

    /** Whether the point (picture pixels) lies on the item. */
    boolean contains(float x, float y);

    float getLocationX();

    float getLocationY();

    void setLocation(float x, float y);
}
