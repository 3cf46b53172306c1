/*
 * Draws coordinate labels in the side column beside the tunnel board and picks the drawer by board
 * type. Arch coordinates are drawn when TunnelUtils.isOnArch accepts the type, road coordinates
 * with the selected facilities for type 1, and road coordinates with an empty facility list for
 * types 3, 5, 7 and 9. The checks are separate ifs, so a single type can trigger more than one
 * drawer.
 */
package com.calmemex.module_tunnel.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.calmemex.module_tunnel.mvp.model.utils.DrawUtil;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;

import java.util.ArrayList;
import java.util.List;

public class PosView extends View {

    private BasicsTunnelTemplateDesign design; //隧道模板设计表，所有字段
    private List<BasicTunnelParkBelt> parkBelts;//选中的附属设施
    /**
     * Nothing in this class adds to this list, so types 3, 5, 7 and 9 always hand the road drawer
     * an empty facility list.
     */
    private List<BasicTunnelParkBelt> blankParkBelts = new ArrayList<>();//空的附属设施列表
    private int boardType = 0;

    private float yMpp;//每个像素代表的距离

    public PosView(Context context) {
        super(context);
        init();
    }

    protected void init() {
        //设置背景为白色
        setBackgroundColor(Color.WHITE);
    }

    public void setyMpp(float yMpp) {
        this.yMpp = yMpp;
    }

    public void setBoardType(int boardType) {
        this.boardType = boardType;
    }

    public void setDesign(BasicsTunnelTemplateDesign design) {
        this.design = design;
    }

    public void setParkBelts(List<BasicTunnelParkBelt> parkBelts) {
        this.parkBelts = parkBelts;
    }

    /**
     * design, parkBelts and yMpp are passed through unchanged, so they need to be set before the
     * first draw.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //拱部坐标
        if (TunnelUtils.isOnArch(boardType)) {
            DrawUtil.drawArchPosView(canvas, design, yMpp, getHeight(), DrawUtil.getPosViewTextPaint());
        }
        //路面附属设施坐标
        if (boardType == 1) {
            DrawUtil.drawRoadPosView(canvas, design, parkBelts, yMpp, getHeight(), DrawUtil.getPosViewTextPaint());
        }
        //面板类型3、5、7、9按空附属设施绘制坐标
        if (boardType == 3 || boardType == 5 || boardType == 7 || boardType == 9) {
            DrawUtil.drawRoadPosView(canvas, design, blankParkBelts, yMpp, getHeight(), DrawUtil.getPosViewTextPaint());
        }
    }
}
