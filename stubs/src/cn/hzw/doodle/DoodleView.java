/* Stand-in for Doodle (cn.hzw.doodle): the doodle view. It shows the picture fitted to the view (turned by the
 * doodle rotation, scaled and moved by the user), draws the items over it in the picture's own pixels, hands
 * touches to its touch detector, and on save composes the picture and items at full size (turned by the
 * rotation) for the listener. Undo takes back the items in the reverse order of their adding. While the
 * zoomer is on, a circle in the top-left corner shows the place under the finger magnified. */
package cn.hzw.doodle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItem;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;
import cn.hzw.doodle.core.IDoodleShape;
import cn.hzw.doodle.core.IDoodleTouchDetector;

@SuppressLint("ViewConstructor")
public class DoodleView extends View implements IDoodle {
    private static final float DEFAULT_SIZE_DP = 6;

    private final Bitmap mBitmap;
    private final IDoodleListener mListener;
    private final boolean mOptimizeDrawing;
    private IDoodleTouchDetector mTouchDetector;

    private final List<IDoodleItem> mItems = new ArrayList<>();
    private final List<IDoodleItem> mAddOrder = new ArrayList<>();
    private DoodlePath mDrawing;

    private IDoodlePen mPen = DoodlePen.BRUSH;
    private IDoodleShape mShape = DoodleShape.HAND_WRITE;
    private IDoodleColor mColor = new DoodleColor(Color.RED);
    private float mSize = -1;
    private float mUnitSize = 1;
    private boolean mReady;

    private boolean mEditMode;
    private boolean mZoomerEnabled;
    private float mZoomerScale = 2.5f;
    private float mZoomX = -1;
    private float mZoomY = -1;
    private boolean mDrawableOutside;
    private float mMinScale = 0.25f;
    private float mMaxScale = 5f;
    private int mRotation;
    private float mScale = 1f;
    private float mTransX;
    private float mTransY;

    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public DoodleView(Context context, Bitmap bitmap, boolean optimizeDrawing, IDoodleListener listener,
                      IDoodleTouchDetector defaultDetector) {
        super(context);
        mBitmap = bitmap;
        // The optimizeDrawing flag is stored but never read in this stub, so drawing is the same
        // either way, unlike Doodle, which changes how it draws by this flag.
        mOptimizeDrawing = optimizeDrawing;
        mListener = listener;
        mTouchDetector = defaultDetector;
    }

    public void setDefaultTouchDetector(IDoodleTouchDetector detector) {
        mTouchDetector = detector;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    // ---- view ----

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        updateMatrix();
        if (!mReady) {
            mReady = true;
            mUnitSize = getResources().getDisplayMetrics().density / fitScale();
            if (mSize <= 0) mSize = DEFAULT_SIZE_DP * mUnitSize;
            if (mListener != null) mListener.onReady(this);
        }
    }

    /** The scale at which the (turned) picture fits the view. */
    private float fitScale() {
        int w = getWidth(), h = getHeight();
        boolean sideways = Math.abs(mRotation) % 180 == 90;
        float bw = sideways ? mBitmap.getHeight() : mBitmap.getWidth();
        float bh = sideways ? mBitmap.getWidth() : mBitmap.getHeight();
        if (w <= 0 || h <= 0 || bw <= 0 || bh <= 0) return 1f;
        return Math.min(w / bw, h / bh);
    }

    private void updateMatrix() {
        mMatrix.reset();
        mMatrix.postTranslate(-mBitmap.getWidth() / 2f, -mBitmap.getHeight() / 2f);
        mMatrix.postRotate(mRotation);
        float s = fitScale() * mScale;
        mMatrix.postScale(s, s);
        mMatrix.postTranslate(getWidth() / 2f + mTransX, getHeight() / 2f + mTransY);
        mMatrix.invert(mInverse);
    }

    /** The picture point under a view point. */
    public float[] toPicture(float x, float y) {
        float[] p = {x, y};
        mInverse.mapPoints(p);
        return p;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        if (mZoomerEnabled) {
            int action = event.getActionMasked();
            boolean touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            mZoomX = touching ? event.getX() : -1;
            mZoomY = touching ? event.getY() : -1;
        }
        boolean handled = mTouchDetector != null && mTouchDetector.onTouchEvent(event);
        invalidate();
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawDoodle(canvas, mMatrix, true);
        if (mZoomerEnabled && mZoomX >= 0 && mEditMode == false) {
            float radius = Math.min(getWidth(), getHeight()) / 6f;
            Path circle = new Path();
            circle.addCircle(radius + 8, radius + 8, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(circle);
            canvas.drawColor(Color.BLACK);
            Matrix zoom = new Matrix(mMatrix);
            zoom.postTranslate(-mZoomX, -mZoomY);
            zoom.postScale(mZoomerScale, mZoomerScale);
            zoom.postTranslate(radius + 8, radius + 8);
            drawDoodle(canvas, zoom, false);
            canvas.restore();
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setColor(Color.WHITE);
            canvas.drawCircle(radius + 8, radius + 8, radius, ring);
        }
    }

    private void drawDoodle(Canvas canvas, Matrix matrix, boolean withSelection) {
        canvas.save();
        canvas.concat(matrix);
        canvas.drawBitmap(mBitmap, 0, 0, mBitmapPaint);
        if (!mDrawableOutside) canvas.clipRect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        for (IDoodleItem item : mItems) item.draw(canvas);
        if (mDrawing != null) mDrawing.draw(canvas);
        if (withSelection) {
            for (IDoodleItem item : mItems) {
                if (item instanceof DoodleSelectableItemBase && ((DoodleSelectableItemBase) item).isSelected()) {
                    ((DoodleSelectableItemBase) item).drawSelection(canvas);
                }
            }
        }
        canvas.restore();
    }

    // ---- strokes, used by the touch gesture listener ----

    void startStroke(float x, float y) {
        mDrawing = new DoodlePath(mPen, mShape, mColor.copy(), mSize, x, y);
        invalidate();
    }

    void continueStroke(float x, float y) {
        if (mDrawing != null) {
            mDrawing.lineTo(x, y);
            invalidate();
        }
    }

    void endStroke() {
        if (mDrawing != null) {
            DoodlePath done = mDrawing;
            mDrawing = null;
            addItem(done);
        }
    }

    /** The top-most selectable item at a picture point, or null. */
    IDoodleSelectableItem selectableItemAt(float x, float y) {
        for (int i = mItems.size() - 1; i >= 0; i--) {
            IDoodleItem item = mItems.get(i);
            if (item instanceof IDoodleSelectableItem && ((IDoodleSelectableItem) item).contains(x, y)) {
                return (IDoodleSelectableItem) item;
            }
        }
        return null;
    }

    // ---- view state ----

    public boolean isEditMode() {
        return mEditMode;
    }

    /** In edit mode a drag moves the picture (or the selected item) instead of drawing. */
    public void setEditMode(boolean editMode) {
        mEditMode = editMode;
        invalidate();
    }

    public boolean isEnableZoomer() {
        return mZoomerEnabled;
    }

    public void enableZoomer(boolean enable) {
        mZoomerEnabled = enable;
        invalidate();
    }

    public float getDoodleScale() {
        return mScale;
    }

    /** Scales the picture about a view point, within the min and max scale. */
    public void setDoodleScale(float scale, float pivotX, float pivotY) {
        scale = Math.max(mMinScale, Math.min(mMaxScale, scale));
        float[] before = toPicture(pivotX, pivotY);
        mScale = scale;
        updateMatrix();
        float[] after = {before[0], before[1]};
        mMatrix.mapPoints(after);
        mTransX += pivotX - after[0];
        mTransY += pivotY - after[1];
        updateMatrix();
        invalidate();
    }

    public void setDoodleTranslation(float x, float y) {
        mTransX = x;
        mTransY = y;
        updateMatrix();
        invalidate();
    }

    public float getDoodleTranslationX() {
        return mTransX;
    }

    public float getDoodleTranslationY() {
        return mTransY;
    }

    // ---- IDoodle ----

    @Override
    public float getUnitSize() {
        return mUnitSize;
    }

    @Override
    public void setPen(IDoodlePen pen) {
        mPen = pen;
        invalidate();
    }

    @Override
    public IDoodlePen getPen() {
        return mPen;
    }

    @Override
    public void setShape(IDoodleShape shape) {
        mShape = shape;
    }

    @Override
    public IDoodleShape getShape() {
        return mShape;
    }

    @Override
    public void setSize(float size) {
        mSize = size;
        invalidate();
    }

    @Override
    public float getSize() {
        return mSize;
    }

    @Override
    public void setColor(IDoodleColor color) {
        mColor = color;
        invalidate();
    }

    @Override
    public IDoodleColor getColor() {
        return mColor;
    }

    @Override
    public void setZoomerScale(float scale) {
        mZoomerScale = scale;
    }

    @Override
    public void setIsDrawableOutside(boolean isDrawableOutside) {
        mDrawableOutside = isDrawableOutside;
        invalidate();
    }

    @Override
    public boolean isDrawableOutside() {
        return mDrawableOutside;
    }

    @Override
    public void setDoodleMinScale(float minScale) {
        mMinScale = minScale;
    }

    @Override
    public void setDoodleMaxScale(float maxScale) {
        mMaxScale = maxScale;
    }

    @Override
    public void setDoodleRotation(int degrees) {
        mRotation = degrees;
        updateMatrix();
        invalidate();
    }

    @Override
    public int getDoodleRotation() {
        return mRotation;
    }

    @Override
    public void addItem(IDoodleItem item) {
        if (item == null || mItems.contains(item)) return;
        mItems.add(item);
        mAddOrder.add(item);
        invalidate();
    }

    @Override
    public void removeItem(IDoodleItem item) {
        if (item == null) return;
        mItems.remove(item);
        mAddOrder.remove(item);
        invalidate();
    }

    @Override
    public void topItem(IDoodleItem item) {
        if (item != null && mItems.remove(item)) {
            mItems.add(item);
            invalidate();
        }
    }

    @Override
    public void bottomItem(IDoodleItem item) {
        if (item != null && mItems.remove(item)) {
            mItems.add(0, item);
            invalidate();
        }
    }

    @Override
    public List<IDoodleItem> getAllItem() {
        return new ArrayList<>(mItems);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public boolean undo() {
        if (mAddOrder.isEmpty()) return false;
        IDoodleItem last = mAddOrder.remove(mAddOrder.size() - 1);
        mItems.remove(last);
        invalidate();
        return true;
    }

    @Override
    public void clear() {
        mItems.clear();
        mAddOrder.clear();
        mDrawing = null;
        invalidate();
    }

    /**
     * The picture is built on the calling thread here, unlike Doodle, which saves off the main
     * thread.
     */
    @Override
    public void save() {
        RectF turned = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.postRotate(mRotation, mBitmap.getWidth() / 2f, mBitmap.getHeight() / 2f);
        matrix.mapRect(turned);
        matrix.postTranslate(-turned.left, -turned.top);
        Bitmap out = Bitmap.createBitmap(Math.round(turned.width()), Math.round(turned.height()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        drawDoodle(canvas, matrix, false);
        if (mListener != null) mListener.onSaved(this, out, this::refresh);
    }

    @Override
    public void refresh() {
        invalidate();
    }
}
