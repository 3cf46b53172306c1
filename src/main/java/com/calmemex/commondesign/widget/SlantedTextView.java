/*
 * Draws a diagonal band across one corner of the view and writes text along it. The band is built
 * as a top-left shape and mirrored into the chosen corner by scaling the canvas, while the text is
 * placed separately without mirroring, so it never appears reversed. Each setter changes one field
 * or paint, calls invalidate and returns this, so calls can be chained.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * 注释：角标控件，在一个角上画一条斜带，带上写文字（例如列表项右上角的“多媒体信息照片”）
 * Mode: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right. The band runs between the
 * distances slantedLength and 2 × slantedLength from the corner (in px).
 */
public class SlantedTextView extends View {

    public static final int MODE_LEFT = 0;
    public static final int MODE_RIGHT = 1;
    public static final int MODE_LEFT_BOTTOM = 2;
    public static final int MODE_RIGHT_BOTTOM = 3;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private String mText = "";
    /**
     * Default 40 px; onDraw clamps both band edges to the smaller side of the view.
     */
    private float mSlantedLength = 40;
    /**
     * Values other than the four MODE constants draw like MODE_LEFT, since neither right nor
     * bottom is then true.
     */
    private int mMode = MODE_LEFT;

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Transparent until setSlantedBackgroundColor is called, so by default only the text
        // shows.
        mBackgroundPaint.setColor(Color.TRANSPARENT);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 16 is in pixels and is not scaled.
        mTextPaint.setTextSize(16);
    }

    public SlantedTextView setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
        return this;
    }

    public SlantedTextView setTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    /**
     * @param colorRes 斜带颜色（颜色资源id）
     */
    public SlantedTextView setSlantedBackgroundColor(@ColorRes int colorRes) {
        mBackgroundPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
        return this;
    }

    /**
     * @param size 文字大小（px）
     */
    public SlantedTextView setTextSize(int size) {
        mTextPaint.setTextSize(size);
        invalidate();
        return this;
    }

    /**
     * @param length 斜带宽度（px）
     */
    public SlantedTextView setSlantedLength(int length) {
        mSlantedLength = length;
        invalidate();
        return this;
    }

    public SlantedTextView setMode(int mode) {
        mMode = mode;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.save();
        // Everything is drawn for the top-left corner and mirrored for the other ones.
        boolean right = mMode == MODE_RIGHT || mMode == MODE_RIGHT_BOTTOM;
        boolean bottom = mMode == MODE_LEFT_BOTTOM || mMode == MODE_RIGHT_BOTTOM;
        // Scaling by -1 around the center flips the drawing across the vertical and/or horizontal
        // middle line, e.g. MODE_RIGHT_BOTTOM flips both, so the top-left band lands in the
        // bottom-right corner.
        canvas.scale(right ? -1 : 1, bottom ? -1 : 1, w / 2f, h / 2f);
        float inner = Math.min(mSlantedLength, Math.min(w, h));
        // With length 40 in a 60 x 100 view, inner is 40 and outer is min(80, 60) = 60, so the
        // band is narrower than requested.
        float outer = Math.min(2 * mSlantedLength, Math.min(w, h));
        mPath.reset();
        // The four points bound the strip between the lines x + y = inner and x + y = outer.
        mPath.moveTo(0, inner);
        mPath.lineTo(inner, 0);
        mPath.lineTo(outer, 0);
        mPath.lineTo(0, outer);
        mPath.close();
        canvas.drawPath(mPath, mBackgroundPaint);
        // Restoring before the text removes the mirroring; drawn mirrored, the text would read
        // backwards.
        canvas.restore();

        // Text along the middle of the band, read from left to right.
        float middle = (inner + outer) / 2f;
        // The band's midline is x + y = middle, whose point nearest the corner is (middle/2,
        // middle/2); inner 40 and outer 80 give middle 60 and center (30, 30), moved to the chosen
        // corner.
        float cx = right ? w - middle / 2f : middle / 2f;
        float cy = bottom ? h - middle / 2f : middle / 2f;
        // Rotation follows the band: -45° for top-left and bottom-right, 45° for the other two,
        // which keeps the text reading left to right.
        float degrees = (right == bottom) ? -45 : 45;
        canvas.save();
        canvas.rotate(degrees, cx, cy);
        // TextAlign CENTER already centers the text on cx; this baseline centers it on cy.
        float baseline = cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        canvas.drawText(mText, cx, baseline, mTextPaint);
        canvas.restore();
    }
}
