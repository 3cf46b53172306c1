/* Stand-in for Doodle (cn.hzw.doodle): a text on the doodle; its size is the text size in picture pixels. */
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;

public class DoodleText extends DoodleSelectableItemBase {
    private String mText;

    /** Centred on (x, y), in picture pixels. */
    public DoodleText(IDoodle doodle, String text, float size, IDoodleColor color, float x, float y) {
        super(doodle, DoodlePen.TEXT, color, size, x, y);
        mText = text;
    }

    public String getText() {
        return mText;
    }

    public void setText(String text) {
        mText = text;
        mDoodle.refresh();
    }

    private Paint textPaint() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(getSize());
        getColor().config(mPaint);
        return mPaint;
    }

    @Override
    protected float contentWidth() {
        return textPaint().measureText(mText == null ? "" : mText);
    }

    @Override
    protected float contentHeight() {
        Paint.FontMetrics metrics = textPaint().getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        Paint paint = textPaint();
        canvas.drawText(mText == null ? "" : mText, 0, -paint.getFontMetrics().ascent, paint);
    }
}
