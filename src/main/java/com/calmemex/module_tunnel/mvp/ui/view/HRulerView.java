/*
 * Draws a horizontal stake ruler for just the part of this view that is on screen, allowing for
 * the view's own translation and horizontal scale. Callers set the board type and trunk before
 * init, which fixes the start stake from them. onDraw turns the visible window from screen pixels
 * into unscaled pixels and then into distances with xMpp. It saves the start distance for the
 * chosen tunnel, shifts both ends by the start stake, and passes them to DrawUtil's upper or lower
 * ruler drawer.
 */
package com.calmemex.module_tunnel.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.module_tunnel.mvp.model.utils.DrawUtil;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.model.utils.config.PosViewConfig;
import com.calmemex.module_tunnel.mvp.model.utils.config.RulerViewConfig;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;

public class HRulerView extends View {

    public static final int SCALE_UP = 0;
    public static final int SCALE_DOWN = 1;

    private float startStakeNum;
    private String startStakeNo;
    private int scalePosition;
    private float xMpp;//水平方向缩放后的mpp
    private Paint textPaint;
    private Paint linePaint;
    private float[] mMatrixValues = new float[9];

    private Integer boardType = 0;//面板类型
    private BasicsTunnelTrunkVo chooseTrunk;
    private ChooseTunnel chooseTunnel;//选择的隧道

    public HRulerView(Context context) {
        super(context);
    }

    public void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(1);
        linePaint.setColor(Color.BLACK);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(RulerViewConfig.TEXT_SIZE);
        textPaint.setColor(Color.BLACK);

        // Board types 0 and 1 take the start stake from the chosen trunk, so chooseTrunk must be
        // set first and its start number must parse as a float, or parseFloat throws; every other
        // type counts from zero.
        if(boardType.equals(0)
                || boardType.equals(1)){//面板类型0、1按主洞起始桩号

            startStakeNo = chooseTrunk.getStartStakeNo();
            startStakeNum = Float.parseFloat(chooseTrunk.getStartStakeNum());

        }else{

            startStakeNo = "K0+000";
            startStakeNum = 0;
        }
    }

    public void setxMpp(float xMpp) {
        this.xMpp = xMpp;
    }

    public void setScalePosition(int scalePosition) {
        this.scalePosition = scalePosition;
    }

    public void setBoardType(int boardType) {
        this.boardType = boardType;
    }

    public void setChooseTrunk(BasicsTunnelTrunkVo chooseTrunk) {
        this.chooseTrunk = chooseTrunk;
    }

    public ChooseTunnel getChooseTunnel() {
        return chooseTunnel;
    }

    public void setChooseTunnel(ChooseTunnel chooseTunnel) {
        this.chooseTunnel = chooseTunnel;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(-789255);

        getMatrix().getValues(mMatrixValues);
        float xTrans = mMatrixValues[Matrix.MTRANS_X];
        //最终存放的像素点变量
        float startPx = 0, endPx;
        // The visible width leaves out the vertical ruler and the position column; the parent must
        // be a FrameLayout or this cast throws.
        int endX = ((FrameLayout) getParent()).getWidth() - RulerViewConfig.V_RULER_VIEW_WIDTH - PosViewConfig.POS_VIEW_WIDTH;

        // A negative x translation means the content has moved left, so the first visible unscaled
        // pixel is -xTrans/scaleX; otherwise the left edge is showing and the start stays 0.
        // Example: xTrans -200, scaleX 2 and endX 800 give startPx 100 and endPx 500. With xMpp
        // 0.1 that is 10 to 50, and a start stake of 1000 makes it 1010 to 1060.
        if (xTrans < 0) {
            startPx = (-xTrans) / getScaleX();
        }
        endPx = (-xTrans + endX) / getScaleX();

        //像素换算为实际距离
        float startCoordinate = startPx * xMpp;
        float endCoordinate = endPx * xMpp;
        // 保存当前起始位置
        String lastPosition = TunnelUtils.getLastPositionKey(chooseTunnel);
        if (!TextUtils.isEmpty(lastPosition)) {
            // The saved value is the offset from the start stake, taken before the stake number is
            // added below.
            SPUtils.getInstance().put(lastPosition, String.valueOf(startCoordinate));
        }

        startCoordinate += startStakeNum;
        endCoordinate += startStakeNum;

        if (scalePosition == HRulerView.SCALE_UP) {
            DrawUtil.drawUpRulerView(canvas, startPx, startCoordinate, endCoordinate, endPx, getHeight(), xMpp, TunnelUtils.getUnitPile(startStakeNo), textPaint, linePaint);
        } else {
            DrawUtil.drawDownRulerView(canvas, startPx, startCoordinate, endCoordinate, endPx, getHeight(), xMpp, TunnelUtils.getUnitPile(startStakeNo), textPaint, linePaint);
        }
    }


}
