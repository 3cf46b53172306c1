/* Stand-in for Doodle (cn.hzw.doodle): a brush stroke, in picture pixels, as wide as its size. */
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleShape;

class DoodlePath implements IDoodleItem {
    private final Path mPath = new Path();
    private final IDoodlePen mPen;
    private final IDoodleShape mShape;
    private IDoodleColor mColor;
    private float mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX;
    private float mLastY;

    DoodlePath(IDoodlePen pen, IDoodleShape shape, IDoodleColor color, float size, float x, float y) {
        mPen = pen;
        mShape = shape;
        mColor = color;
        mSize = size;
        mPath.moveTo(x, y);
        // a tap leaves a dot
        mPath.lineTo(x + 0.1f, y + 0.1f);
        mLastX = x;
        mLastY = y;
    }

    void lineTo(float x, float y) {
        mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
        mLastX = x;
        mLastY = y;
    }

    @Override
    public IDoodlePen getPen() {
        return mPen;
    }

    IDoodleShape getShape() {
        return mShape;
    }

    @Override
    public IDoodleColor getColor() {
        return mColor;
    }

    @Override
    public void setColor(IDoodleColor color) {
        mColor = color;
    }

    @Override
    public float getSize() {
        return mSize;
    }

    @Override
    public void setSize(float size) {
        mSize = size;
    }

    /**
     * Pen and shape are ignored here, so each stroke draws as a free-hand curve in its colour,
     * unlike Doodle, where the pen and shape (eraser, arrow, rectangle) change what is drawn.
     */
    @Override
    public void draw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mSize);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mColor.config(mPaint);
        canvas.drawPath(mPath, mPaint);
    }
}
