/* Stand-in for Doodle (cn.hzw.doodle): a picture (sticker) on the doodle; its size is the width it is drawn
 * at, in picture pixels, its height following the picture's proportions. */
package cn.hzw.doodle;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import cn.hzw.doodle.core.IDoodle;

public class DoodleBitmap extends DoodleSelectableItemBase {
    private Bitmap mBitmap;

    /** Centred on (x, y), in picture pixels. */
    public DoodleBitmap(IDoodle doodle, Bitmap bitmap, float size, float x, float y) {
        super(doodle, DoodlePen.BITMAP, doodle.getColor() == null ? null : doodle.getColor().copy(), size, x, y);
        mBitmap = bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mDoodle.refresh();
    }

    @Override
    protected float contentWidth() {
        return getSize();
    }

    @Override
    protected float contentHeight() {
        if (mBitmap == null || mBitmap.getWidth() == 0) return getSize();
        return getSize() * mBitmap.getHeight() / mBitmap.getWidth();
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (mBitmap != null) canvas.drawBitmap(mBitmap, null, new RectF(0, 0, contentWidth(), contentHeight()), null);
    }
}
