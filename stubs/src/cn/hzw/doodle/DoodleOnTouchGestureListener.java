/* Stand-in for Doodle (cn.hzw.doodle): what the doodle's gestures do. A tap on a text or picture selects it; a
 * tap elsewhere clears the selection, or, with the text or picture pen and nothing selected, asks the
 * selection listener to create an item there. A drag on the selected item moves it; in edit mode a drag
 * elsewhere moves the picture; otherwise a drag with the brush draws a stroke. Two fingers scale the selected
 * item (when item scaling is on) or the picture. */
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleOnTouchGestureListener {
    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView mDoodle;
    private final ISelectionListener mSelectionListener;
    private IDoodleSelectableItem mSelectedItem;
    private boolean mSupportScaleItem = true;

    private boolean mMovingItem;
    private boolean mDrawing;
    private float mLastX;
    private float mLastY;
    private float mStartScale;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener listener) {
        mDoodle = doodle;
        mSelectionListener = listener;
    }

    public IDoodleSelectableItem getSelectedItem() {
        return mSelectedItem;
    }

    /** Selects the item (null for none); the selection listener hears the old one go and the new one come. */
    public void setSelectedItem(IDoodleSelectableItem item) {
        IDoodleSelectableItem old = mSelectedItem;
        if (old == item) return;
        mSelectedItem = item;
        if (old != null) {
            old.setSelected(false);
            if (mSelectionListener != null) mSelectionListener.onSelectedItem(mDoodle, old, false);
        }
        if (item != null) {
            item.setSelected(true);
            if (mSelectionListener != null) mSelectionListener.onSelectedItem(mDoodle, item, true);
        }
        mDoodle.refresh();
    }

    public void setSupportScaleItem(boolean supportScaleItem) {
        mSupportScaleItem = supportScaleItem;
    }

    public boolean isSupportScaleItem() {
        return mSupportScaleItem;
    }

    /** Puts the picture back in the middle of the view, at least at its fitted size. */
    public void center() {
        if (mDoodle.getDoodleScale() < 1) {
            mDoodle.setDoodleScale(1, mDoodle.getWidth() / 2f, mDoodle.getHeight() / 2f);
        }
        mDoodle.setDoodleTranslation(0, 0);
    }

    // ---- gestures, in view coordinates, from DoodleTouchDetector ----

    void onDown(float x, float y) {
        float[] p = mDoodle.toPicture(x, y);
        mMovingItem = mSelectedItem != null && mSelectedItem.contains(p[0], p[1]);
        mDrawing = false;
        mLastX = x;
        mLastY = y;
    }

    void onScrollBegin(float x, float y) {
        if (!mMovingItem && !mDoodle.isEditMode() && !mDoodle.getPen().isSelectable()) {
            float[] p = mDoodle.toPicture(mLastX, mLastY);
            mDoodle.startStroke(p[0], p[1]);
            mDrawing = true;
        }
    }

    void onScroll(float x, float y) {
        if (mMovingItem) {
            float[] from = mDoodle.toPicture(mLastX, mLastY);
            float[] to = mDoodle.toPicture(x, y);
            mSelectedItem.setLocation(mSelectedItem.getLocationX() + to[0] - from[0],
                    mSelectedItem.getLocationY() + to[1] - from[1]);
        } else if (mDrawing) {
            float[] p = mDoodle.toPicture(x, y);
            mDoodle.continueStroke(p[0], p[1]);
        } else if (mDoodle.isEditMode()) {
            mDoodle.setDoodleTranslation(mDoodle.getDoodleTranslationX() + x - mLastX,
                    mDoodle.getDoodleTranslationY() + y - mLastY);
        }
        mLastX = x;
        mLastY = y;
    }

    void onScrollEnd() {
        if (mDrawing) mDoodle.endStroke();
        mDrawing = false;
        mMovingItem = false;
    }

    void onTap(float x, float y) {
        float[] p = mDoodle.toPicture(x, y);
        IDoodleSelectableItem hit = mDoodle.selectableItemAt(p[0], p[1]);
        if (hit != null) {
            setSelectedItem(hit);
        } else if (mSelectedItem != null) {
            setSelectedItem(null);
        } else if (mDoodle.getPen().isSelectable()) {
            if (mSelectionListener != null) mSelectionListener.onCreateSelectableItem(mDoodle, p[0], p[1]);
        } else if (!mDoodle.isEditMode()) {
            mDoodle.startStroke(p[0], p[1]);
            mDoodle.endStroke();
        }
    }

    void onScaleBegin() {
        if (mDrawing) {
            mDoodle.endStroke();
            mDrawing = false;
        }
        mMovingItem = false;
        mStartScale = mSelectedItem != null && mSupportScaleItem ? mSelectedItem.getScale() : mDoodle.getDoodleScale();
    }

    void onScale(float factor, float focusX, float focusY) {
        if (mSelectedItem != null && mSupportScaleItem) {
            mSelectedItem.setScale(Math.max(0.1f, mStartScale * factor));
        } else {
            mDoodle.setDoodleScale(mStartScale * factor, focusX, focusY);
        }
    }
}
