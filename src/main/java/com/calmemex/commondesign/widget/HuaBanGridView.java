/*
 * A drawing view that lets the user sketch freehand strokes over a metre grid. onDraw paints a
 * white background and picks one of four grid layouts from the peg strings and type passed to
 * setPileBetween. It then replays the stored strokes on top. Touches build SaveRangePath strokes
 * in canvas coordinates, which are screen coordinates plus curScreenLeft/curScreenTop, and
 * drawPath shifts them back before drawing. Paints, edge strips and the stroke list are created
 * only by init, which runs from onSizeChanged. Touch handling therefore needs a first layout,
 * while colour, width and style set earlier wait in fields until init applies them.
 */
package com.calmemex.commondesign.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class HuaBanGridView extends View {
    /**
     * Stroke colour; copied onto paint by updatePaint, and every stroke shares that one paint.
     */
    private int paintColor = Color.RED;
    /**
     * Used for both the grid lines and the label text paint.
     */
    private int gridPaintColor = Color.GREEN;
    // 当前屏幕相对画布的偏移
    int curScreenTop = 0;
    /**
     * Set to minus half the width in onSizeChanged, so on a 1080-pixel-wide view a touch at x 540
     * is stored at canvas x 0.
     */
    int curScreenLeft = 0;
    int mainLineXOnGrid = 0;
    private int height, width;
    /**
     * Scratch path reused by drawPath for each visible stroke and reset after each draw.
     */
    Path temPath = new Path();
    /**
     * Start peg text; if it is empty, no grid is drawn at all.
     */
    String line1Value;
    /**
     * End peg text; when set together with line1Value, onDraw picks one of the two-peg layouts.
     */
    String line2Value;
    /**
     * Compared after trim and ignoring case to choose between the pavement layouts and the plain
     * layouts.
     */
    private String selectType;
    private Paint paint;
    /**
     * Stroke currently being extended by move events and by the handler callback.
     */
    private SaveRangePath path;
    /**
     * Last stored point in canvas coordinates, used as the control point of the next quadTo.
     */
    private float pX, pY;
    /**
     * Every stroke since the last clearScreen or size change, in drawing order.
     */
    private List<SaveRangePath> paths;
    /**
     * Static, so it is shared by all instances of this view; updatePaint only reapplies it to the
     * calling view's paint.
     */
    private static Paint.Style paintStyle = Paint.Style.STROKE;
    private static int paintWidth = 3;
    private static int gridMainPaintWidth = 4;
    private static int gridPaintWidth = 2;
    static int UNIT_GRID_LENGTH = 1;// 1m
    /**
     * Pixels per metre, static and shared; the two-peg layouts overwrite it with their computed
     * column width, so onDraw resets it to 120 on every frame.
     */
    static int UNIT_GRID_PX = 120;
    private Canvas canvas;
    private Paint gridPaint;
    /**
     * Text paint for peg labels, row names and the scale caption; its size and alignment change
     * from label to label, and later text inherits whatever was set last.
     */
    private Paint bottomPaint;

    /**
     * Neither constructor creates paints or the stroke list; that waits for onSizeChanged.
     */
    public HuaBanGridView(Context context) {
        super(context);
    }

    public HuaBanGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    /**
     * Only stores the values and does not invalidate, so the new grid appears on the next redraw.
     */
    public void setPileBetween(String line1Value, String line2Value, String selectType) {
        this.line1Value = line1Value;
        this.line2Value = line2Value;
        this.selectType = selectType;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.height = h;
        this.width = w;
        // Halving makes the canvas origin the view centre: for a 1080x1920 view, curScreenLeft is
        // -540 and curScreenTop is -960.
        curScreenTop = -height / 2;
        curScreenLeft = -width / 2;
        mainLineXOnGrid = 0;
        // init builds a new stroke list, so strokes drawn before a size change are dropped.
        init();
    }

    /**
     * Edge strips rectSize pixels thick along each side; a touch inside any of them sets
     * screenIsMove.
     */
    Rect topRect, leftRect, rightRect, bottomRect;

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomPaint = new Paint();
        bottomPaint.setTextSize(35);
        bottomPaint.setColor(gridPaintColor);
        bottomPaint.setStyle(Paint.Style.STROKE);
        paths = new ArrayList<>();
        topRect = new Rect();
        // For a 1080x1920 view with rectSize 80: top strip y 0..80, left strip x 0..80, bottom
        // strip y 1840..1920, right strip x 1000..1080.
        topRect.set(0, 0, width, rectSize);
        leftRect = new Rect();
        leftRect.set(0, 0, rectSize, height);
        bottomRect = new Rect();
        bottomRect.set(0, height - rectSize, width, height);
        rightRect = new Rect();
        rightRect.set(width - rectSize, 0, width, height);

        // Applies colour, width and style stored before the first layout, because setters called
        // earlier returned early.
        updatePaint();
    }

    private void updatePaint() {
        // Paints exist only after init, so setters called before layout just keep their field
        // values.
        if (paint == null) return;
        paint.setColor(paintColor);
        paint.setStyle(paintStyle);
        paint.setStrokeWidth(paintWidth);
        gridPaint.setColor(gridPaintColor);
        gridPaint.setStyle(paintStyle);
        rectPaint.setColor(rectColor);
        rectPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Raw screen coordinates of the latest touch event, read later by the handler callback.
     */
    float eventX, eventY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 每次按下也新建一个 path
                path = new SaveRangePath();
                // The stroke is added on every press, even one inside an edge strip, because
                // screenIsMove is updated only after this switch.
                paths.add(path);
                // 将绘制的起始点移动到（x, y）坐标位置
                path.moveTo(event.getX() + curScreenLeft, event.getY() + curScreenTop);
                // Kept in canvas coordinates so the next move can use it as the quadratic control
                // point.
                pX = event.getX() + curScreenLeft;
                pY = event.getY() + curScreenTop;
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // Reads the flag left by the previous event, so the first move that enters a strip
                // is still appended; later moves inside the strip are skipped until the finger
                // leaves it or lifts.
                if (!screenIsMove) {
                    // 以上一个点为控制点，连线到当前触摸点
                    path.quadTo(pX, pY, event.getX() + curScreenLeft, event.getY() + curScreenTop);

                    pX = event.getX() + curScreenLeft;
                    pY = event.getY() + curScreenTop;
                }
                break;
        }

        // Saved after the switch so the handler callback can extend the stroke to this position.
        eventX = event.getX();
        eventY = event.getY();
        // A press or move inside a strip while not already moving sets the flag. A lift, another
        // action, or a point outside all strips clears it and redraws. A press or move that stays
        // inside a strip leaves the flag as it is.
        if (!screenIsMove && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && (topRect.contains((int) eventX, (int) eventY) || leftRect.contains((int) eventX, (int) eventY) || rightRect.contains((int) eventX, (int) eventY) || bottomRect.contains((int) eventX, (int) eventY))) {
            // 按下的点在四个方向的某个方向，
            screenIsMove = true;
        } else if (!(action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) || !(topRect.contains((int) eventX, (int) eventY) || leftRect.contains((int) eventX, (int) eventY) || rightRect.contains((int) eventX, (int) eventY) || bottomRect.contains((int) eventX, (int) eventY))) {
            // 其他地方画
            screenIsMove = false;
            // Redrawing happens only here, so moves that stay inside a strip do not refresh the
            // view.
            invalidate();
        }

        // Returning true keeps this view receiving the later move and up events of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.canvas = canvas;
        canvas.drawColor(Color.WHITE);
        // Restores the single-peg scale that drawGridBetween or drawGridPavementBetween may have
        // overwritten on the last frame.
        UNIT_GRID_PX = 120;
        // 绘制 网格线
        if (StringUtils.isNotEmpty(line1Value) && StringUtils.isNotEmpty(line2Value)) {
            if (StringUtils.isNotEmpty(selectType)) {
                // The three types here get the pavement layouts; the two below get the plain
                // layouts; any other non-empty type draws no grid, though strokes are still drawn.
                if ("路面".equalsIgnoreCase(selectType.trim()) ||
                        "检修道".equalsIgnoreCase(selectType.trim()) ||
                        "排水系统".equalsIgnoreCase(selectType.trim())) {
                    drawGridPavementBetween(canvas);
                } else if ("衬砌".equalsIgnoreCase(selectType.trim()) ||
                        "内装饰".equalsIgnoreCase(selectType.trim())) {
                    drawGridBetween(canvas);
                }
            }else{
                // An empty type falls back to the plain two-peg layout.
                drawGridBetween(canvas);
            }
        } else if (StringUtils.isNotEmpty(line1Value)) {
            if (StringUtils.isNotEmpty(selectType)) {
                if ("路面".equalsIgnoreCase(selectType.trim()) ||
                        "检修道".equalsIgnoreCase(selectType.trim()) ||
                        "排水系统".equalsIgnoreCase(selectType.trim())) {
                    drawGridPavement(canvas);
                } else if ("衬砌".equalsIgnoreCase(selectType.trim()) ||
                        "内装饰".equalsIgnoreCase(selectType.trim())) {
                    drawGrid(canvas);
                }
            }else{
                drawGrid(canvas);
            }
        }
        // Strokes are drawn last so they sit on top of the grid.
        drawPath(canvas);

    }

    /**
     * Fills the four edge strips with the translucent rectPaint.
     */
    private void drawMoveRange(Canvas canvas) {
        canvas.drawRect(topRect, rectPaint);
        canvas.drawRect(leftRect, rectPaint);
        canvas.drawRect(bottomRect, rectPaint);
        canvas.drawRect(rightRect, rectPaint);
    }

    private void drawPath(Canvas canvas) {
        if (paths == null) return;
        // 遍历 paths 并绘制内容
        for (SaveRangePath path : paths) {
            // Skips strokes whose tracked bounds do not overlap the visible area.
            if (path.onScreen(curScreenLeft, curScreenTop, width, height)) {
                // Copies the stroke, shifts it back to screen coordinates and draws it; the reset
                // stops the next stroke from being drawn together with this one.
                temPath.addPath(path);
                temPath.offset(-curScreenLeft, -curScreenTop);
                canvas.drawPath(temPath, paint);
                temPath.reset();
            }
        }
    }

    /***
     * 绘制画布网格，按1米为最小单元绘制
     * @param canvas
     */
    private void drawGrid(Canvas canvas) {
        // The 80-pixel left margin holds the right-aligned row labels drawn at x 70.
        int totalWidth = width - 80;// 屏幕像素
        // For width 1080: 1000 / 120 gives 8 columns, so 9 vertical lines run from x 80 to x 1040.
        int colNums = Math.abs(totalWidth / UNIT_GRID_PX);// 绘制网格 列数,一列标识一个单位长度

        float beginX = 0;// 网格结束点
        float hInc = UNIT_GRID_PX;// 网格绘制间隔 1米
        float swapX = 0;
        // 绘制竖着网格线
        for (int i = 0; i <= colNums; i++) {
            gridPaint.setStrokeWidth(gridPaintWidth);
            beginX = i * hInc;
            swapX = beginX + 80;
            if (beginX < 0) beginX = 0;

            // 中间一列为主线，并在其下方绘制桩号
            if (i == Math.floor(colNums / 2)) {
                gridPaint.setStrokeWidth(gridMainPaintWidth);
                bottomPaint.setTextAlign(Paint.Align.CENTER);
                if (StringUtils.isNotEmpty(line1Value)) {
                    bottomPaint.setTextSize(35);//绘制桩号文本
                    canvas.drawText(line1Value.toUpperCase(), swapX, height - 80, bottomPaint);
                }
            }

            // Lines run from above the top edge down to height - 120, leaving a bottom band for
            // the peg label and the scale bar.
            canvas.drawLine(swapX, -40, swapX, height - 80 - 40, gridPaint);
        }


        gridPaint.setStrokeWidth(gridPaintWidth);
        bottomPaint.setTextSize(25);
        // The band above the bottom margin is split into 4 equal rows; for height 920 rowStep is
        // 200, and lines sit at y 800, 600, 400, 200 and 0.
        int rowStep = (height - 80 - 40) / 4;
        // 绘制横着网格线
        for (int i = 0; i < 5; i++) {

            beginX = i * rowStep;
            float start = height - 80 - 40 - beginX;
            int lSize = rowStep / 2;
            canvas.drawLine(80, start, width, start, gridPaint);

            bottomPaint.setTextAlign(Paint.Align.RIGHT);
            // Each band gets a label at its upper line and one at its middle (start + lSize); for
            // i 1 with height 920 these are y 600 and 700.
            if (i == 1) {
                canvas.drawText("右边墙", 70, start + lSize, bottomPaint);
                canvas.drawText("右拱角", 70, start, bottomPaint);
            } else if (i == 2) {
                canvas.drawText("右拱腰", 70, start + lSize, bottomPaint);
                canvas.drawText("拱顶", 70, start, bottomPaint);
            } else if (i == 3) {
                canvas.drawText("左拱腰", 70, start + lSize, bottomPaint);
                canvas.drawText("左拱角", 70, start, bottomPaint);
            } else if (i == 4) {
                canvas.drawText("左边墙", 70, start + lSize, bottomPaint);
            }

        }
        bottomPaint.setTextSize(35);// 显示 文本内容
        int hTextSize = 80;
        // 画底部参照线
        canvas.drawLine(80, height - 40, UNIT_GRID_PX + 80, height - 40, gridPaint);
        // Text alignment is still RIGHT from the row loop, so the caption ends at x UNIT_GRID_PX +
        // 160.
        canvas.drawText("1米", UNIT_GRID_PX + 80 + hTextSize, height - 30, bottomPaint);
    }

    /***
     * 两桩号间参数绘制
     * @param canvas
     */

    private void drawGridBetween(Canvas canvas) {
        int startOffset = 80; // 起始偏移量
        float beginX;//X坐标结束点
        float swapX = 0;
        int totalWidth = width - startOffset;// 屏幕像素
        // Both pegs become plain metre strings; an invalid peg gives an empty string, which makes
        // parseDouble throw inside the try.
        String tempStartLine = formatPegNoToNum(line1Value);
        String tempEndLine = formatPegNoToNum(line2Value);
        // Any exception, including a failed parse or division by zero columns, lands in the empty
        // catch, so the rest of the grid is skipped for this frame.
        try {
            double start = Double.parseDouble(tempStartLine);
            double end = Double.parseDouble(tempEndLine);
            double line = Math.abs(end - start);
            // The remainder of a double keeps the fractional metres, for example 1000.5 % 1 is
            // 0.5.
            double startDecimal = start % 1;
            double endDecimal = end % 1;

            // The fractions add one extra column when either peg is fractional: sums in (0, 1]
            // ceil to 1, sums above 1 floor to 1, and a sum of 0 stays 0.
            double endTotal = startDecimal + endDecimal;
            if (endTotal > 1) {
                endTotal = Math.floor(endTotal);
            } else {
                endTotal = Math.ceil(endTotal);
            }
            // For pegs 1000.5 and 1003.5: line is 3.0, the fractions sum to 1.0, which ceils to 1,
            // so colNums is 4.
            int colNums = new Double(line + endTotal).intValue(); // 绘制网格 列数,一列标识一个单位长度
            // Integer division: for width 1080 and 4 columns, floor(1000 / 4) is 250; zero columns
            // (same whole-metre pegs) throws ArithmeticException.
            totalWidth = new Double(Math.floor(totalWidth / colNums)).intValue(); // 绘制网格 格比例
            // The computed width also sets the scale bar length below.
            UNIT_GRID_PX = totalWidth;


            // Continuing the example: lines fall at x 80, 205, 455, 705 and 830, partial columns
            // of 125 at both ends and 250 between them, spanning exactly 3 metres.
            beginX = 0;// 网格结束点
            // 绘制竖着网格线
            for (int i = 0; i <= colNums; i++) {
                gridPaint.setStrokeWidth(gridPaintWidth);
                if (beginX < 0){
                    beginX = 0;
                }
                // The first line marks the start peg, with its label left-aligned at the margin.
                if (i ==0){
                    //开始桩号
                    gridPaint.setStrokeWidth(gridMainPaintWidth);
                    bottomPaint.setTextAlign(Paint.Align.LEFT);
                    if (StringUtils.isNotEmpty(line1Value)) {
                        bottomPaint.setTextSize(35);//绘制桩号文本
                        canvas.drawText(line1Value.toUpperCase(), startOffset, height - 80, bottomPaint);
                    }
                }else if(i==1 && i != colNums){
                    //桩号间第一个
                    if (startDecimal != 0) {
                        // The first column is shortened by the start peg's fraction: 250 * (1 -
                        // 0.5) = 125.
                        double beginPlus = UNIT_GRID_PX * (1 - startDecimal);
                        beginX += beginPlus;// 计算开始桩号小数偏移量
                    }else {
                        beginX +=UNIT_GRID_PX;
                    }
                }else if (i==colNums){
                    //桩号间最后一个,顺便画结束桩号
                    gridPaint.setStrokeWidth(gridMainPaintWidth);
                    bottomPaint.setTextAlign(Paint.Align.RIGHT);

                    if (endDecimal != 0) {
                        // The last column holds only the end peg's fraction: 250 * 0.5 = 125.
                        double beginPlus = UNIT_GRID_PX * endDecimal;
                        beginX += beginPlus;// 计算结束桩号小数偏移量
                    }else {
                        beginX +=UNIT_GRID_PX;
                    }



                    // swapX keeps the end-peg line's x, where the horizontal rows below stop.
                    swapX = beginX + startOffset;
                    if (StringUtils.isNotEmpty(line2Value)) {
                        bottomPaint.setTextSize(35);//绘制桩号文本
                        canvas.drawText(line2Value.toUpperCase(), swapX, height - 80, bottomPaint);
                    }
                }else{
                    beginX +=UNIT_GRID_PX;
                }

                float lineX = beginX + startOffset;
                canvas.drawLine(lineX, -40, lineX, height - 80 - 40, gridPaint);
            }


            gridPaint.setStrokeWidth(gridPaintWidth);
            bottomPaint.setTextSize(20);
            int rowStep = (height - 80 - 40) / 4;
            // 绘制横着网格线
            for (int i = 0; i < 5; i++) {

                beginX = i * rowStep;
                float rowY = height - 80 - 40 - beginX;
                int lSize = rowStep / 2;
                // Rows run only from the margin to the end-peg line, not to the view's right edge.
                canvas.drawLine(startOffset, rowY, swapX, rowY, gridPaint);

                bottomPaint.setTextAlign(Paint.Align.RIGHT);
                if (i == 1) {
                    canvas.drawText("右边墙", 70, rowY + lSize, bottomPaint);
                    canvas.drawText("右拱角", 70, rowY, bottomPaint);
                } else if (i == 2) {
                    canvas.drawText("右拱腰", 70, rowY + lSize, bottomPaint);
                    canvas.drawText("拱顶", 70, rowY, bottomPaint);
                } else if (i == 3) {
                    canvas.drawText("左拱腰", 70, rowY + lSize, bottomPaint);
                    canvas.drawText("左拱角", 70, rowY, bottomPaint);
                } else if (i == 4) {
                    canvas.drawText("左边墙", 70, rowY + lSize, bottomPaint);
                }

            }
            bottomPaint.setTextSize(35);// 显示 文本内容
            // 画底部参照线
            canvas.drawLine(startOffset, height - 40, UNIT_GRID_PX + 80, height - 40, gridPaint);
            // The caption's x adds both the 80-pixel start offset and another 80 pixels,
            // right-aligned from the row loop.
            canvas.drawText("1米", UNIT_GRID_PX + startOffset + 80, height - 30, bottomPaint);
        } catch (Exception e) {
        }
    }


    /***
     * 绘制画布网格，按1米为最小单元绘制
     * @param canvas
     */
    private void drawGridPavement(Canvas canvas) {
        // Same column scheme as drawGrid, but with a 120-pixel margin for the longer row labels.
        int totalWidth = width - 120;// 屏幕像素
        int colNums = Math.abs(totalWidth / UNIT_GRID_PX);// 绘制网格 列数,一列标识一个单位长度

        float beginX = 0;// 网格结束点
        float hInc = UNIT_GRID_PX;// 网格绘制间隔 1米
        float swapX = 0;
        // 绘制竖着网格线
        for (int i = 0; i <= colNums; i++) {
            gridPaint.setStrokeWidth(gridPaintWidth);
            beginX = i * hInc;
            swapX = beginX + 120;
            if (beginX < 0) beginX = 0;

            // 中间一列为主线，并在其下方绘制桩号
            if (i == Math.floor(colNums / 2)) {
                gridPaint.setStrokeWidth(gridMainPaintWidth);
                bottomPaint.setTextAlign(Paint.Align.CENTER);
                if (StringUtils.isNotEmpty(line1Value)) {
                    bottomPaint.setTextSize(35);//绘制桩号文本
                    canvas.drawText(line1Value.toUpperCase(), swapX, height - 80, bottomPaint);
                }
            }

            // Lines run from height - 120 up to y 40 instead of past the top edge.
            canvas.drawLine(swapX, height - 80 - 40, swapX, 40, gridPaint);
        }


        gridPaint.setStrokeWidth(gridPaintWidth);
        bottomPaint.setTextSize(30);

        // 绘制横着网格线
        for (int i = 0; i < 5; i++) {


            float start = 40;
            bottomPaint.setTextAlign(Paint.Align.RIGHT);
            if (i == 0) {
                start = height - 80 - 40;
            } else if (i == 1) {
                // 140 above the bottom margin line's base, i.e. 100 pixels above the bottom row.
                float RH = height - 80 - 140;//右电缆沟线高度
                start = RH;
                canvas.drawText("右电缆沟", 115, start + 40, bottomPaint);
            } else if (i == 2) {
                // Midpoint of the band between y 40 and height - 120.
                float RH = (height - 80 - 80) / 2;//路面线取中间值
                start = RH + 40;
                canvas.drawText("路面", 115, start, bottomPaint);
            } else if (i == 3) {
                canvas.drawText("左电缆沟", 115, 80 + 40, bottomPaint);
                start = 140;//左电缆沟线高度
            }
            canvas.drawLine(120, start, width, start, gridPaint);

        }
        bottomPaint.setTextSize(35);// 显示 文本内容
        int hTextSize = 80;
        // 画底部参照线
        canvas.drawLine(120, height - 40, UNIT_GRID_PX + 120, height - 40, gridPaint);
        canvas.drawText("1米", UNIT_GRID_PX + 120 + hTextSize, height - 30, bottomPaint);
    }

    /***
     * 绘制画布网格
     * 两桩号间参数绘制
     * @param canvas
     */

    private void drawGridPavementBetween(Canvas canvas) {
        // Same peg-to-column scheme as drawGridBetween, with a 120-pixel margin and the pavement
        // row layout.
        int startOffset = 120; // 起始偏移量
        float beginX;//X坐标结束点
        float swapX = 0;
        int totalWidth = width - startOffset;// 屏幕像素
        String tempStartLine = formatPegNoToNum(line1Value);
        String tempEndLine = formatPegNoToNum(line2Value);
        try {
            double start = Double.parseDouble(tempStartLine);
            double end = Double.parseDouble(tempEndLine);
            double line = Math.abs(end - start);
            double startDecimal = start % 1;
            double endDecimal = end % 1;

            double endTotal = startDecimal + endDecimal;
            if (endTotal > 1) {
                endTotal = Math.floor(endTotal);
            } else {
                endTotal = Math.ceil(endTotal);
            }
            int colNums = new Double(line + endTotal).intValue(); // 绘制网格 列数,一列标识一个单位长度
            totalWidth = new Double(Math.floor(totalWidth / colNums)).intValue(); // 绘制网格 格比例
            UNIT_GRID_PX = totalWidth;


            beginX = 0;// 网格结束点


            for (int i = 0; i <= colNums; i++) {
                gridPaint.setStrokeWidth(gridPaintWidth);
                if (beginX < 0) beginX = 0;
                if (i == 0) {
                    //开始桩号
                    gridPaint.setStrokeWidth(gridMainPaintWidth);
                    bottomPaint.setTextAlign(Paint.Align.LEFT);
                    if (StringUtils.isNotEmpty(line1Value)) {
                        bottomPaint.setTextSize(35);//绘制桩号文本
                        canvas.drawText(line1Value.toUpperCase(), startOffset, height - 80, bottomPaint);
                    }
                } else if (i == 1 && i != colNums) {
                    //桩号间第一个
                    if (startDecimal != 0) {
                        double beginPlus = UNIT_GRID_PX * (1 - startDecimal);
                        beginX += beginPlus;// 计算开始桩号小数偏移量
                    } else {
                        beginX += UNIT_GRID_PX;
                    }
                } else if (i == colNums) {
                    //桩号间最后一个,顺便画结束桩号
                    gridPaint.setStrokeWidth(gridMainPaintWidth);
                    bottomPaint.setTextAlign(Paint.Align.RIGHT);

                    if (endDecimal != 0) {
                        double beginPlus = UNIT_GRID_PX * endDecimal;
                        beginX += beginPlus;// 计算结束桩号小数偏移量
                    } else {
                        beginX += UNIT_GRID_PX;
                    }


                    swapX = beginX + startOffset;
                    if (StringUtils.isNotEmpty(line2Value)) {
                        bottomPaint.setTextSize(35);//绘制桩号文本
                        canvas.drawText(line2Value.toUpperCase(), swapX, height - 80, bottomPaint);
                    }

                } else {
                    beginX += UNIT_GRID_PX;
                }
                float lineX = beginX + startOffset;


                // Vertical lines run from height - 120 up to y 40, as in drawGridPavement.
                canvas.drawLine(lineX, height - 80 - 40, lineX, 40, gridPaint);
            }


            gridPaint.setStrokeWidth(gridPaintWidth);
            bottomPaint.setTextSize(30);

            // 绘制横着网格线
            for (int i = 0; i < 5; i++) {


                // Rows use the fixed heights of drawGridPavement; i 4 keeps the default y 40.
                float startY = 40;
                bottomPaint.setTextAlign(Paint.Align.RIGHT);
                if (i == 0) {
                    startY = height - 80 - 40;
                } else if (i == 1) {
                    float RH = height - 80 - 140;//右电缆沟线高度
                    startY = RH;
                    canvas.drawText("右电缆沟", 115, startY + 40, bottomPaint);
                } else if (i == 2) {
                    float RH = (height - 80 - 80) / 2;//路面线取中间值
                    startY = RH + 40;
                    canvas.drawText("路面", 115, startY, bottomPaint);
                } else if (i == 3) {
                    canvas.drawText("左电缆沟", 115, 80 + 40, bottomPaint);
                    startY = 140;//左电缆沟线高度
                }
                // Rows stop at the end-peg line swapX.
                canvas.drawLine(startOffset, startY, swapX, startY, gridPaint);
            }
            bottomPaint.setTextSize(35);// 显示 文本内容
            // 画底部参照线
            canvas.drawLine(startOffset, height - 40, UNIT_GRID_PX + startOffset, height - 40, gridPaint);
            canvas.drawText("1米", UNIT_GRID_PX + startOffset + 80, height - 30, bottomPaint);
        } catch (Exception e) {
        }
    }


    Paint rectPaint;
    /**
     * Read only by init, so a change takes effect at the next size change.
     */
    int rectSize = 80;// 滑动方块的 大小
    int rectColor = Color.parseColor("#90000000");
    int screenMoveSpeed = 1;
    int screenMoveTime = 20;
    /**
     * True while the finger is in an edge strip; move events then stop extending the current
     * stroke.
     */
    boolean screenIsMove = false;

    /**
     * Created with the looper of the thread that builds the view. The callback extends the current
     * stroke to the last raw touch point and redraws. It needs path to be non-null, i.e. a press
     * must have happened first.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            path.quadTo(pX, pY, eventX + curScreenLeft, eventY + curScreenTop);
            pX = eventX + curScreenLeft;
            pY = eventY + curScreenTop;
            invalidate();
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });


    /**
     * All strokes share paint, so the new colour also recolours earlier strokes on the next draw;
     * nothing here invalidates.
     */
    public void setColor(int color) {
        this.paintColor = color;
        updatePaint();
    }

    private static void wlog(String logStr) {
        Log.i("HuaBanGridView", logStr);
    }

    /**
     * Static, so the width changes for every instance, but only this view's paint is updated right
     * away.
     */
    public void setPaintWidth(int paintWidth) {
        HuaBanGridView.paintWidth = paintWidth;
        updatePaint();
    }

    /**
     * 1 selects stroke and 2 selects fill, matching PEN and PAIL; any other value leaves the style
     * unchanged.
     */
    public void setStyle(int paintStyle) {
        if (paintStyle == 1) {
            HuaBanGridView.paintStyle = Paint.Style.STROKE;
        } else if (paintStyle == 2) {
            HuaBanGridView.paintStyle = Paint.Style.FILL;
        }
        updatePaint();
    }

    /**
     * Redraws at once so the view shows only the grid.
     */
    public void clearScreen() {
        if (paths != null) {
            paths.clear();// 将所有绘制内容清除
        }
        invalidate();
    }

    /**
     * A Path that also tracks the bounding box of its points, so drawPath can skip strokes outside
     * the visible area.
     */
    static class SaveRangePath extends Path {
        public boolean onScreen(float moveLeft, float moveTop, int width, int height) {
            // Inclusive rectangle overlap: a viewport from -540 to 540 wide and a stroke spanning
            // x 500..700 overlap because -540 <= 700 and 540 >= 500.
            return moveLeft <= right && (moveLeft + width) >= left && moveTop <= bottom && (moveTop + height) >= top;
        }

        private float left;
        private float top;
        private float bottom;
        private float right;

        /**
         * Resets the bounds to a single point, so it suits paths with one starting moveTo, as this
         * view uses them.
         */
        @Override
        public void moveTo(float x, float y) {
            super.moveTo(x, y);
            left = x;
            top = y;
            bottom = y;
            right = x;
        }

        /**
         * Only the end point widens the bounds; in this view the control point is always the
         * previous end point, which is already inside them.
         */
        @Override
        public void quadTo(float x1, float y1, float x2, float y2) {
            super.quadTo(x1, y1, x2, y2);
            left = Math.min(x2, left);
            top = Math.min(y2, top);
            right = Math.max(x2, right);
            bottom = Math.max(y2, bottom);
        }

        public float getLeft() {
            return left;
        }

        /**
         * The setters change only the bounds used by onScreen, not the path geometry.
         */
        public void setLeft(float left) {
            this.left = left;
        }

        public float getTop() {
            return top;
        }

        public void setTop(float top) {
            this.top = top;
        }

        public float getBottom() {
            return bottom;
        }

        public void setBottom(float bottom) {
            this.bottom = bottom;
        }

        public float getRight() {
            return right;
        }

        public void setRight(float right) {
            this.right = right;
        }

    }

    /**
     * Style codes accepted by setStyle.
     */
    public static final int PEN = 1;
    public static final int PAIL = 2;


    //================================== 桩号  ===============================

    /**
     * 格式化 桩号，转换为数字（米），可用于比较。
     *
     * @param peg 需要格式化的桩号，例如：K313+559.30
     * @return String 数字类型，不合法时返回空字符串
     */
    public String formatPegNoToNum(String peg) {
        // Empty or null input gives an empty string, which later makes parseDouble throw.
        if (StringUtils.isEmpty(peg)) {
            return "";
        }
        //检查桩号是否合法
        boolean isLegal = checkPegNo(peg);
        if (!isLegal) {
            return "";
        }
        // 转成小写
        String lowPeg = peg.toLowerCase().trim();
        if (lowPeg.contains("k")) {
            // The first 'k' ends any letter prefix; kilometres lie between it and '+', metres
            // after '+'.
            int kIndex = lowPeg.indexOf("k");
            int jiaIndex = lowPeg.indexOf("+");
            String kmText = lowPeg.substring(kIndex + 1, jiaIndex);
            String meterText = lowPeg.substring(jiaIndex + 1, lowPeg.length());
            // "K313+559.30" gives 313 * 1000 + 559.3 = 313559.3, formatted as "313559.3".
            double meters = Integer.parseInt(kmText)*1000 + Double.parseDouble(meterText);
            return big2(meters);
        }
        return "";
    }

    /**
     * 桩号格式规则：
     * <p>
     * (1)以“k”或字母加“k”开头；
     * <br/>
     * <p>
     * (2)”k“后面为整数千米数；
     * <br/>
     * <p>
     * (3)”+“号后面为1~3位整数米数，可带小数。
     *
     * @param peg 桩号字符串
     * @return true：合法
     * false：非法
     */
    private boolean checkPegNo(String peg) {
        if (StringUtils.isNotEmpty(peg)) {
            String pegNo = peg.toLowerCase();
            // Accepts optional letters, then k, whole kilometres, then '+', then 1 to 3 integer
            // metre digits with an optional fraction. "K313+559.30" and "ak2+7" match; "K313+1000"
            // and "313+5" do not.
            String pegNoRegex = "((((?:[a-z]+))(k))|(k))([0-9]\\d*)(\\+)(([0-9]\\d{0,2}$)|([0-9]\\d{0,2}\\.\\d*|0\\.\\d*[0-9]\\d*$))";
            //判断桩号前字符 判断正则表达式
            //判断桩号后程度与格式 数字正则判断
            return Pattern.matches(pegNoRegex, pegNo);
        }
        return false;
    }

    /**
     * 格式化为最多保留5位小数的字符串
     *
     * @param num double
     * @return String 去掉末尾多余的0
     */
    private String big2(double num) {
        // At least 3 integer digits and exactly 5 decimals, no grouping, with a '.' separator from
        // Locale.US; 5.0 becomes "005.00000".
        DecimalFormat decimalFormat = new DecimalFormat("##000.00000", DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.applyPattern("##000.00000");// 保留小数位数
        String formatted = decimalFormat.format(num);
        return rvZeroAndDot(formatted);// 去掉小数点后面多余的0
    }

    /**
     * 去掉小数末尾多余的0，若最后一位是小数点也一并去掉
     *
     * @param s:需要格式化的小数
     * @return 返回类型为String,格式化完成的小数
     */
    private String rvZeroAndDot(String s) {
        // An empty input returns null, not an empty string.
        if (s.isEmpty()) {
            return null;
        }
        // Trimming only applies when a dot appears after the first character, so integer strings
        // such as "100" keep their zeros; "005.00000" becomes "005." and then "005".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");// //去掉多余的0
            s = s.replaceAll("[.]$", "");// 如最后一位是.则去掉
        }
        return s.toLowerCase();
    }


}
