/* Stand-in for Doodle (cn.hzw.doodle): the common part of texts and pictures on a doodle: location (centre),
 * scale about the centre, size, colour, selection (drawn as a dashed frame) and property listeners. */
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public abstract class DoodleSelectableItemBase implements IDoodleSelectableItem {
    protected final IDoodle mDoodle;
    private final IDoodlePen mPen;
    private final List<IDoodleItemListener> mListeners = new ArrayList<>();
    private IDoodleColor mColor;
    private float mSize;
    private float mScale = 1f;
    private float mX;
    private float mY;
    private boolean mSelected;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected DoodleSelectableItemBase(IDoodle doodle, IDoodlePen pen, IDoodleColor color, float size, float x, float y) {
        mDoodle = doodle;
        mPen = pen;
        mColor = color;
        mSize = size;
        mX = x;
        mY = y;
    }

    /** Width and height of the content at scale 1, in picture pixels. */
    protected abstract float contentWidth();

    protected abstract float contentHeight();

    /** Draws the content with its top-left corner at (0, 0), unscaled. */
    protected abstract void drawContent(Canvas canvas);

    @Override
    public IDoodlePen getPen() {
        return mPen;
    }

    @Override
    public IDoodleColor getColor() {
        return mColor;
    }

    @Override
    public void setColor(IDoodleColor color) {
        mColor = color;
        changed(IDoodleItemListener.PROPERTY_COLOR);
    }

    @Override
    public float getSize() {
        return mSize;
    }

    @Override
    public void setSize(float size) {
        mSize = size;
        changed(IDoodleItemListener.PROPERTY_SIZE);
    }

    @Override
    public float getScale() {
        return mScale;
    }

    @Override
    public void setScale(float scale) {
        mScale = scale;
        changed(IDoodleItemListener.PROPERTY_SCALE);
    }

    @Override
    public float getLocationX() {
        return mX;
    }

    @Override
    public float getLocationY() {
        return mY;
    }

    @Override
    public void setLocation(float x, float y) {
        mX = x;
        mY = y;
        changed(IDoodleItemListener.PROPERTY_LOCATION);
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        mSelected = selected;
        mDoodle.refresh();
    }

    @Override
    public void addItemListener(IDoodleItemListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    @Override
    public void removeItemListener(IDoodleItemListener listener) {
        mListeners.remove(listener);
    }

    /** The item's frame in picture pixels. */
    protected RectF bounds() {
        float w = contentWidth() * mScale;
        float h = contentHeight() * mScale;
        return new RectF(mX - w / 2, mY - h / 2, mX + w / 2, mY + h / 2);
    }

    /**
     * The hit frame and draw both ignore any item rotation, unlike Doodle, whose selectable items
     * can be rotated.
     */
    @Override
    public boolean contains(float x, float y) {
        RectF rect = bounds();
        float slop = mDoodle.getUnitSize() * 8;
        rect.inset(-slop, -slop);
        return rect.contains(x, y);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.translate(mX, mY);
        canvas.scale(mScale, mScale);
        canvas.translate(-contentWidth() / 2, -contentHeight() / 2);
        drawContent(canvas);
        canvas.restore();
    }

    /** The dashed frame of a selected item. */
    void drawSelection(Canvas canvas) {
        Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
        frame.setStyle(Paint.Style.STROKE);
        float unit = mDoodle.getUnitSize();
        frame.setStrokeWidth(unit);
        frame.setColor(Color.WHITE);
        frame.setPathEffect(new DashPathEffect(new float[]{4 * unit, 4 * unit}, 0));
        RectF rect = bounds();
        rect.inset(-2 * unit, -2 * unit);
        canvas.drawRect(rect, frame);
        frame.setColor(Color.DKGRAY);
        frame.setPathEffect(new DashPathEffect(new float[]{4 * unit, 4 * unit}, 4 * unit));
        canvas.drawRect(rect, frame);
    }

    private void changed(int property) {
        for (IDoodleItemListener listener : new ArrayList<>(mListeners)) listener.onPropertyChanged(property);
        mDoodle.refresh();
    }
}
