/*
 * Lays out a zoomable tunnel sketch: a drawing board, a vertical ruler on the left, top and bottom
 * horizontal rulers, and a position strip on the right, all sized from a design's arch width and
 * either the trunk's stake range or the aisle's transverse length. The setters for tunnel, board
 * type and design must be called first, and initSketch must run after layout, because it reads
 * getWidth and getHeight. All touches are taken in dispatchTouchEvent. Two-finger moves are posted
 * as ScaleEvent and TranslateEvent on the default EventBus, and this view's own subscribers apply
 * them to the board and the matching rulers. Long presses hit-test visible records on the board.
 * Every constructor registers with EventBus, so unregisterEventBus has to be called before the
 * view is dropped.
 */
package com.calmemex.module_tunnel.mvp.ui.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.events.ChangePegEvent;
import com.calmemex.module_tunnel.mvp.events.ChooseDiseaseEvent;
import com.calmemex.module_tunnel.mvp.events.LegendEnableEvent;
import com.calmemex.module_tunnel.mvp.events.ScaleEvent;
import com.calmemex.module_tunnel.mvp.events.TranslateEvent;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.MathUtil;
import com.calmemex.module_tunnel.mvp.model.utils.TouchEventUtil;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.model.utils.config.PosViewConfig;
import com.calmemex.module_tunnel.mvp.model.utils.config.RulerViewConfig;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcConstructionJointRecord;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelLegend;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.calmemex.module_tunnel.mvp.vo.MyPoint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class SketchView extends FrameLayout {

    /**
     * Selection state read by initSketch; the sketch is built only when the tunnel, its trunk, the
     * board type and the design are all set, so changing them later has no effect until initSketch
     * runs again.
     */
    private ChooseTunnel chooseTunnel;
    private Integer chooseBoardType;
    private BasicsTunnelTemplateDesign chooseDesign;
    /**
     * Child views created by initSketch and nulled by resetSketch; doScale, doTranslate and the
     * scaling helpers dereference them without checks, so they may only run after a successful
     * initSketch.
     */
    private BoardView boardView;
    private PosView posView;
    private HRulerView upRulerView;
    private HRulerView downRulerView;
    private VRulerView vRulerView;

    /**
     * Loaded from the database by setChooseTunnel and shared with the board and the position
     * strip; getRoadWidth takes at most one left and one right entry from it.
     */
    private List<BasicTunnelParkBelt> parkBelts;
    
    /**
     * Reused buffer for the board's Matrix; by Android's Matrix layout, index 2 is the X
     * translation and index 5 is the Y translation, which include the shift that scaling about a
     * pivot adds.
     */
    private float[] mMatrixValues = new float[9];

    /**
     * Bounds for the board's absolute scale, enforced by checkingScale, so the sketch can never be
     * zoomed out below its initial fit.
     */
    private static final float MAX_SCALE = 2.0f;
    private static final float MIN_SCALE = 1.0f;
    /**
     * Unscaled board size in pixels, set by initSketch and used by the translation bounds;
     * resetSketch does not clear these.
     */
    private int boardWidth = 0;
    private int boardHeight = 0;
    /**
     * Conversion ratios between distance and pixels: send2SeekBar multiplies pixels by xMpp to get
     * a distance, and onSeekChange divides a distance by it to get pixels.
     */
    private float xMpp, yMpp;

    /**
     * Widths in the design's units divided by 100, written by getRoadWidth and read by scaleRoad;
     * resetSketch zeroes them so a rebuilt sketch without belts skips the road zoom.
     */
    private float roadWidth = 0, leftBeltWidth = 0, rightBeltWidth = 0;

    /**
     * Finger spacing and midpoint from the previous two-finger event; each move computes the scale
     * and shift relative to these and then overwrites them.
     */
    private float mOldDistance;
    private PointF mOldPointer;

    /**
     * Set when a second finger goes down and cleared only on ACTION_UP, so a gesture that ever had
     * two fingers cannot trigger the long-press lookup.
     */
    private boolean isTranslate = false;

    private static final float SCALE_FILTER = 0.015f; //缩放过滤阈值
    private static final float TRANSLATE_FILTER = 0.25f; //平移过滤阈值

    /**
     * Copy of the ACTION_DOWN event, made with MotionEvent.obtain because the system reuses the
     * original; its position and down time feed the long-press check.
     */
    private MotionEvent lastEv;

    /**
     * needScaleRoad asks scaleRoad to apply the parking-belt zoom once; it waits until both
     * isScaleFinish and isTranslateFinish are true.
     */
    private boolean needScaleRoad = false;
    private boolean isScaleFinish = false;
    private boolean isTranslateFinish = false;

    /**
     * Each constructor registers with EventBus, so every instance needs a matching
     * unregisterEventBus.
     */
    public SketchView(@NonNull Context context) {
        super(context);

        registerEventBus();
    }

    public SketchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        registerEventBus();
    }

    public SketchView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        registerEventBus();
    }

    private void registerEventBus(){
        //注册EventBus
        EventBus.getDefault().register(this);

        setBackgroundResource(R.color.tl_sketch_view_bg);//背景色
    }

    /**
     * Also unsubscribes the board, which holds its own EventBus registration; calling it after
     * resetSketch skips the board because the reference is already null.
     */
    public void unregisterEventBus(){
        //反注册EventBus
        EventBus.getDefault().unregister(this);
        if(boardView != null){
            boardView.unregisterEventBus();
        }
    }

    /**
     * Rebuilds every child view from the current selections. The order is resetSketch, the ratio
     * and size calculation, adding the children, and then scaleRoad with both finish flags forced
     * true, so a type 1 board with parking belts gets its extra zoom right away.
     */
    public void initSketch(){
        resetSketch();

        // Returns after resetSketch, so an incomplete selection leaves an empty view rather than
        // the old sketch.
        if(chooseTunnel == null || chooseTunnel.getChooseTrunk() == null || chooseBoardType == null) return;
        if(chooseDesign == null) return;

        int displayHeight = getHeight();

        // The board fills the height left after the top and bottom rulers; if this runs before
        // layout, getHeight is 0 and the height goes negative.
        boardHeight = displayHeight - RulerViewConfig.RULER_VIEW_HEIGHT * 2;

        // Types 0 and 1 span the trunk's stake range; types 2 to 9 span the aisle's transverse
        // length. Only types 0 to 9 reassign the sizes and ratios.
        if(chooseBoardType.equals(0)){
            // The arch width is divided by 100 at scale 10 with HALF_DOWN; for example "1085"
            // becomes "10.8500000000", and the Y ratio makes that arch width fill boardHeight.
            String archWidth = new BigDecimal(chooseDesign.getArchWidth()).setScale(10, RoundingMode.HALF_DOWN).divide(new BigDecimal(100), RoundingMode.HALF_DOWN).toPlainString();
            yMpp = TunnelUtils.getMpp(archWidth, boardHeight).floatValue();
            xMpp = yMpp;//x轴转换比例与y轴相同

            // The stake difference is used as it is, with no division by 100, unlike the aisle
            // length below.
            String distance = new BigDecimal(chooseTunnel.getChooseTrunk().getEndStakeNum()).subtract(new BigDecimal(chooseTunnel.getChooseTrunk().getStartStakeNum())).toPlainString();
            boardWidth = TunnelUtils.distance2Pixel(distance, xMpp);
        }

        // Type 1 keeps the arch-based X ratio for the width but rescales Y so that the road width,
        // plus any parking belts, fills the board height.
        if(chooseBoardType.equals(1)){
            String archWidth = new BigDecimal(chooseDesign.getArchWidth()).setScale(10, RoundingMode.HALF_DOWN).divide(new BigDecimal(100), RoundingMode.HALF_DOWN).toPlainString();
            yMpp = TunnelUtils.getMpp(archWidth, boardHeight).floatValue();
            xMpp = yMpp;//x轴转换比例与y轴相同

            // getRoadWidth also sets roadWidth and the belt widths that scaleRoad reads later, so
            // this call has to come before scaleRoad.
            String tempBoardHeight = getRoadWidth(chooseDesign, chooseBoardType);
            yMpp = TunnelUtils.getMpp(new BigDecimal(tempBoardHeight).toPlainString(), boardHeight).floatValue();

            String distance = new BigDecimal(chooseTunnel.getChooseTrunk().getEndStakeNum()).subtract(new BigDecimal(chooseTunnel.getChooseTrunk().getStartStakeNum())).toPlainString();
            boardWidth = TunnelUtils.distance2Pixel(distance, xMpp);
        }

        // Aisle types keep equal X and Y ratios; getChooseAisle is not checked for null, so these
        // types need an aisle in the selection.
        if(chooseBoardType.equals(4) ||
                chooseBoardType.equals(2) ||
                chooseBoardType.equals(6) ||
                chooseBoardType.equals(8)){

            String archWidth = new BigDecimal(chooseDesign.getArchWidth()).setScale(10, RoundingMode.HALF_DOWN).divide(new BigDecimal(100), RoundingMode.HALF_DOWN).toPlainString();
            yMpp = TunnelUtils.getMpp(archWidth, boardHeight).floatValue();
            xMpp = yMpp;//x轴转换比例与y轴相同

            String distance = new BigDecimal(chooseTunnel.getChooseAisle().getTransverseLength()).setScale(10, RoundingMode.HALF_DOWN).divide(new BigDecimal(100), RoundingMode.HALF_DOWN).toPlainString();
            boardWidth = TunnelUtils.distance2Pixel(distance, xMpp);
        }

        // Same as the aisle types above, but Y is rescaled to the road width; getRoadWidth adds
        // belts only for types 0 and 1, so here it is the bare road.
        if(chooseBoardType.equals(5) ||
                chooseBoardType.equals(3) ||
                chooseBoardType.equals(7) ||
                chooseBoardType.equals(9)){
            String archWidth = new BigDecimal(chooseDesign.getArchWidth()).setScale(10, RoundingMode.HALF_DOWN).divide(new BigDecimal(100), RoundingMode.HALF_DOWN).toPlainString();
            yMpp = TunnelUtils.getMpp(archWidth, boardHeight).floatValue();
            xMpp = yMpp;//x轴转换比例与y轴相同

            String tempBoardHeight = getRoadWidth(chooseDesign, chooseBoardType);
            yMpp = TunnelUtils.getMpp(new BigDecimal(tempBoardHeight).toPlainString(), boardHeight).floatValue();

            String distance = new BigDecimal(chooseTunnel.getChooseAisle().getTransverseLength()).setScale(10, RoundingMode.HALF_DOWN).divide(new BigDecimal(100), RoundingMode.HALF_DOWN).toPlainString();
            boardWidth = TunnelUtils.distance2Pixel(distance, xMpp);
        }

        // The board sits right of the vertical ruler and below the top ruler; its pivot starts at
        // the top-left corner.
        FrameLayout.LayoutParams boardLp = new FrameLayout.LayoutParams(boardWidth, boardHeight);
        boardLp.topMargin = RulerViewConfig.RULER_VIEW_HEIGHT;
        boardLp.leftMargin = RulerViewConfig.V_RULER_VIEW_WIDTH;
        boardView = new BoardView(getContext());
        boardView.setChooseTunnel(chooseTunnel);
        boardView.setPivotX(0f);
        boardView.setPivotY(0f);
        boardView.setParkBelts(parkBelts);
        boardView.setBoardType(chooseBoardType);
        boardView.setxMpp(xMpp);
        boardView.setyMpp(yMpp);
        boardView.setDesign(chooseDesign);
        addView(boardView, boardLp);

        //竖刻度尺
        FrameLayout.LayoutParams vRulerLp = new FrameLayout.LayoutParams(RulerViewConfig.V_RULER_VIEW_WIDTH , boardHeight);
        vRulerLp.topMargin = RulerViewConfig.RULER_VIEW_HEIGHT;
        // The vertical ruler gets the Y ratio and later scales only in Y, together with the board.
        vRulerView = new VRulerView(getContext());
        vRulerView.setMmp(yMpp);
        vRulerView.setPivotX(0f);
        addView(vRulerView, vRulerLp);

        //上刻度尺
        FrameLayout.LayoutParams upRulerLp = new FrameLayout.LayoutParams(boardWidth, RulerViewConfig.RULER_VIEW_HEIGHT);
        // Both horizontal rulers share the board's width and left margin, so scaling and moving
        // them by the same amounts keeps their ticks lined up with the board.
        upRulerLp.leftMargin = RulerViewConfig.V_RULER_VIEW_WIDTH;

        upRulerView = new HRulerView(getContext());
        upRulerView.setxMpp(xMpp);
        upRulerView.setBoardType(chooseBoardType);
        upRulerView.setChooseTrunk(chooseTunnel.getChooseTrunk());
        upRulerView.setChooseTunnel(chooseTunnel);
        // The top ruler gets scale position 1 and the bottom ruler gets 0; otherwise they are set
        // up the same way.
        upRulerView.setScalePosition(1);
        upRulerView.setPivotX(0f);
        upRulerView.init();
        addView(upRulerView, upRulerLp);

        //下刻度尺
        FrameLayout.LayoutParams downRulerLp = new FrameLayout.LayoutParams(boardWidth, RulerViewConfig.RULER_VIEW_HEIGHT);
        // The bottom ruler is placed by top margin at the last ruler-height strip of the view.
        downRulerLp.topMargin = displayHeight - RulerViewConfig.RULER_VIEW_HEIGHT;
        downRulerLp.leftMargin = RulerViewConfig.V_RULER_VIEW_WIDTH;

        downRulerView = new HRulerView(getContext());
        downRulerView.setxMpp(xMpp);
        downRulerView.setBoardType(chooseBoardType);
        downRulerView.setChooseTrunk(chooseTunnel.getChooseTrunk());
        downRulerView.setChooseTunnel(chooseTunnel);
        downRulerView.setScalePosition(0);
        downRulerView.setPivotX(0f);
        downRulerView.init();
        addView(downRulerView, downRulerLp);

        //桩号位置
        posView = new PosView(getContext());
        // The position strip is added after the board, so FrameLayout draws it on top of the
        // board's right edge.
        FrameLayout.LayoutParams posViewLp = new FrameLayout.LayoutParams(PosViewConfig.POS_VIEW_WIDTH, boardHeight);
        posViewLp.topMargin = RulerViewConfig.RULER_VIEW_HEIGHT;
        posViewLp.leftMargin = getWidth() - PosViewConfig.POS_VIEW_WIDTH;
        posView.setDesign(chooseDesign);
        posView.setParkBelts(parkBelts);
        posView.setyMpp(yMpp);
        posView.setBoardType(chooseBoardType);
        posView.setPivotY(0f);
        addView(posView, posViewLp);


        // Both finish flags are forced true and needScaleRoad is set, so the scaleRoad call below
        // can apply the belt zoom at once instead of waiting for a gesture.
        isScaleFinish = true;
        isTranslateFinish = true;

        needScaleRoad = true;

        scaleRoad();
    }

    /**
     * Removes every child and drops the references, so the guarded public methods become no-ops
     * until initSketch runs again. The size and ratio fields are kept.
     */
    public void resetSketch(){
        setBackgroundResource(R.color.tl_sketch_view_bg);//背景色
        removeAllViews();
        boardView = null;
        posView = null;
        upRulerView = null;
        downRulerView = null;
        vRulerView = null;

        leftBeltWidth = 0;
        rightBeltWidth = 0;
        roadWidth = 0;
    }

    /**
     * Sums the left-side parts, each comma-separated lane width and the right-side parts in design
     * units. roadWidth becomes that sum / 100. For types 0 and 1 the first left belt and first
     * right belt are added as well. Example: sides 250 + 250 and lanes "375,375" give 1250 and
     * roadWidth 12.5; adding a left belt of 300 returns "15.5000000000" and leftBeltWidth 3.0.
     */
    private String getRoadWidth(BasicsTunnelTemplateDesign design, Integer boardType){
        BigDecimal bigDecimal = new BigDecimal(0);
        bigDecimal = bigDecimal.add(new BigDecimal(design.getLeftCableTrenchWidth())).add(new BigDecimal(design.getLeftCoverWidth())).add(new BigDecimal(design.getLeftCurbsHeight())).add(new BigDecimal(design.getLeftGutterWidth())).add(new BigDecimal(design.getLeftLateralWidth()));

        // An empty lane string splits into one empty element, which new BigDecimal rejects with
        // NumberFormatException.
        String [] laneWidths = design.getLaneWidth().split(",");
        for(String laneWidth : laneWidths){
            bigDecimal = bigDecimal.add(new BigDecimal(laneWidth));
        }
        bigDecimal = bigDecimal.add(new BigDecimal(design.getRightCableTrenchWidth())).add(new BigDecimal(design.getRightCoverWidth())).add(new BigDecimal(design.getRightCurbsHeight())).add(new BigDecimal(design.getRightGutterWidth())).add(new BigDecimal(design.getRightLateralWidth()));

        // roadWidth excludes the belts, because it is stored before they are added.
        roadWidth = bigDecimal.floatValue() / 100;

        // initSketch calls this only for types 1, 3, 5, 7 and 9, so within this class belts are
        // added only for type 1.
        if(boardType.equals(0) || boardType.equals(1)){
            boolean isLeft = false, isRight = false;

            if(parkBelts != null){
                for(BasicTunnelParkBelt parkBelt : parkBelts){
                    // The isLeft and isRight flags make later belts with the same direction count
                    // nothing; directions other than 0 and 1 are ignored.
                    if(!isLeft && parkBelt.getDirection() == 0){//左
                        leftBeltWidth = Float.parseFloat(parkBelt.getWidth()) / 100;
                        bigDecimal = bigDecimal.add(new BigDecimal(parkBelt.getWidth()));
                        isLeft = true;
                    }

                    if(!isRight && parkBelt.getDirection() == 1){//右
                        rightBeltWidth = Float.parseFloat(parkBelt.getWidth()) / 100;
                        bigDecimal = bigDecimal.add(new BigDecimal(parkBelt.getWidth()));
                        isRight = true;
                    }
                }
            }


        }

        // Same /100 at scale 10, HALF_DOWN as the arch width, so both ratios are computed in the
        // same units.
        return bigDecimal.setScale(10, RoundingMode.HALF_DOWN).divide(new BigDecimal(100), RoundingMode.HALF_DOWN).toPlainString();
    }
    
    /**
     * Handles every touch here instead of passing it to children. While the board is in disease
     * selection or joint mode, down, move and up events go straight to boardView.onTouchEvent,
     * unchanged and in this view's coordinates. Otherwise the method always returns true so the
     * whole gesture stays here.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Masking removes the pointer index, so ACTION_POINTER_DOWN matches for whichever finger
        // goes down.
        switch (ev.getAction() & MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                // If the board's handler returns false for a down event, Android stops sending the
                // rest of that gesture to this view.
                if(needGiveEvent2BoardView()){
                    return boardView.onTouchEvent(ev);
                }
                // Kept only on the path the board does not take; the long-press check reads this
                // copy.
                lastEv = MotionEvent.obtain(ev);
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:

                // Pointer-down is never forwarded to the board. A third finger also resets the
                // spacing and midpoint base.
                isTranslate = true;

                mOldDistance = TouchEventUtil.spacingOfTwoFinger(ev);  //计算两点之间的距离
                mOldPointer = TouchEventUtil.middleOfTwoFinger(ev); //计算两点中点

                break;

            case MotionEvent.ACTION_MOVE:
                if(needGiveEvent2BoardView()){
                    return boardView.onTouchEvent(ev);
                }
                //two finger
                if(ev.getPointerCount() == 2) {
                    // Both values are relative to the last two-finger event. Example: spacing
                    // going from 200 to 210 gives a factor of 1.05, which passes the 0.015
                    // threshold and posts a ScaleEvent centred on the new midpoint.
                    float newDistance = TouchEventUtil.spacingOfTwoFinger(ev);
                    PointF newMiddle = TouchEventUtil.middleOfTwoFinger(ev);

                    //计算缩放量
                    float scaleFactor = newDistance / mOldDistance;
                    // Overwriting the base on every move makes each event an increment, which
                    // doScale multiplies onto the current scale.
                    mOldDistance = newDistance;

                    //计算位移量
                    float dx = newMiddle.x - mOldPointer.x;
                    float dy = newMiddle.y - mOldPointer.y;
                    mOldPointer = newMiddle;

                    // Scale and move are posted separately, so one move event can both zoom and
                    // pan; the subscribers below apply them.
                    if(isScale(scaleFactor)){
                        EventBus.getDefault().post(new ScaleEvent(newMiddle.x, newMiddle.y, scaleFactor));
                    }

                    if(isTranslate(dx, dy)){
                        EventBus.getDefault().post(new TranslateEvent(dx, dy));
                    }
                } else {
                    //检查长按事件
                    if(!isTranslate && ev.getPointerCount() == 1 && TouchEventUtil.isLongPressed(this.lastEv.getX(), this.lastEv.getY(), ev.getX(), ev.getY(), this.lastEv.getDownTime(), ev.getEventTime(), 1000L)){
                        // Reached only for a one-finger gesture that never had a second finger and
                        // passes TouchEventUtil.isLongPressed with a 1000 ms limit. It can fire
                        // again on later move events of the same press. Current records are
                        // checked first, then history records, then joints, and last the stake
                        // position under the finger.
                        RcTunnelDiseaseRecordVo rcTunnelDiseaseRecordVo = findDiseaseRecord(ev);
                        if(rcTunnelDiseaseRecordVo != null){
                            //判断病害点
                            sendChooseLegend(rcTunnelDiseaseRecordVo.getCheckItemId(), rcTunnelDiseaseRecordVo.getDiseaseGroupId(), rcTunnelDiseaseRecordVo.getDiseaseId());
                            boardView.onChooseDiseaseRecord(rcTunnelDiseaseRecordVo, false);
                        } else {
                            RcTunnelDiseaseHistoryVo rcTunnelDiseaseHistoryVo = findHisDiseaseRecord(ev);
                            if(rcTunnelDiseaseHistoryVo != null){
                                //判断历史病害点
                                sendChooseLegend(rcTunnelDiseaseHistoryVo.getCheckItemId(), rcTunnelDiseaseHistoryVo.getDiseaseGroupId(), rcTunnelDiseaseHistoryVo.getDiseaseId());
                                boardView.onChooseHisDiseaseRecord(rcTunnelDiseaseHistoryVo);
                            } else {
                                // A joint is chosen only when neither a current nor a historical
                                // record lies under the touch.
                                RcConstructionJointRecord jointRecord = findJointRecord(ev);
                                if(jointRecord != null){
                                    //施工缝
                                    boardView.onChooseJointRecord(jointRecord);
                                } else {
                                    //通过x值判断同一直线的桩号
                                    Float boardX = findPeg(ev);
                                    // findPeg returns null only when there is no board, so at this
                                    // point the stake position is always updated.
                                    if(boardX != null){
                                        //更新提示
                                        boardView.onChoosePeg(boardX);
                                    }
                                }

                            }
                        }
                    }
                }

                break;

            case MotionEvent.ACTION_UP:
                if(needGiveEvent2BoardView()){
                    return boardView.onTouchEvent(ev);
                }
                // Clearing both fields ends the gesture, so the next touch can long-press again.
                lastEv = null;
                isTranslate = false;
                break;
        }

        return true;
    }

    /**
     * True when the board has a chosen disease or is handling or drawing joints; these are the
     * modes in which the board gets the raw touch stream.
     */
    private boolean needGiveEvent2BoardView(){
        return (boardView != null && (boardView.getChooseDisease() != null || boardView.isDealJointRecord() || boardView.isDrawJoint()));
    }

    //检测平移后不能超界
    private float checkXTranslate(float matrixTx, float tx){

        //检测左界
        if(matrixTx + tx > 0){
            // Left bound: the board's matrix X translation may not go above 0, so its left edge
            // cannot move right of the vertical ruler.
            tx = 0 - matrixTx;
        }

        //检测右界
        float disX = getWidth() - RulerViewConfig.V_RULER_VIEW_WIDTH - PosViewConfig.POS_VIEW_WIDTH;
        // Right bound: the translation may not drop below -(scaled width - visible width).
        // Example: width 3000, scale 2 and visible 1000 give -5000, so moving by -200 from -4900
        // is cut to -100. This check runs last, so for a board narrower than the visible area it
        // wins and pushes the board right until its right edge meets the position strip.
        if(matrixTx + tx < -(boardWidth * boardView.getScaleX() - disX)){
            tx = -(boardWidth * boardView.getScaleX() - disX) - matrixTx;
        }

        return tx;
    }

    /**
     * Same rule as the X check for the vertical axis; at scale 1 the visible height equals
     * boardHeight, so the Y translation is pinned to 0.
     */
    private float checkYTranslate(float maxtrixTy, float ty){
        //检测上界
        if(maxtrixTy + ty > 0){
            ty = 0 - maxtrixTy;
        }

        //检测下界
        float disY = getHeight() - RulerViewConfig.RULER_VIEW_HEIGHT * 2;
        if(maxtrixTy + ty < -(boardHeight * boardView.getScaleY() - disY)){
            ty = -(boardHeight * boardView.getScaleY() - disY) - maxtrixTy;
        }

        return ty;
    }

    /**
     * The factor must differ from 1 by at least SCALE_FILTER; for example 1.01 is ignored and 1.02
     * passes.
     */
    private boolean isScale(float factor){
        if(Math.abs(1.0f - factor) >= SCALE_FILTER){//缩放阈值判断
            return true;
        } else {
            return false;
        }
    }

    /**
     * A move passes if either axis moves more than TRANSLATE_FILTER pixels, which filters out
     * finger jitter.
     */
    private boolean isTranslate(float dx, float dy){
        if(Math.abs(dx) > TRANSLATE_FILTER || Math.abs(dy) > TRANSLATE_FILTER){// 点抖动过滤
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles both pinch scaling and restoreScale; does nothing before initSketch.
     */
    @Subscriber(mode = ThreadMode.MAIN) //缩放消息体
    public void onScaleEvent(ScaleEvent scaleEvent){
        if(boardView == null) return;
        float centerX = scaleEvent.getCenterX();
        float centerY = scaleEvent.getCenterY();

        // Turns the gesture centre from this view's coordinates into a pivot for the board by
        // removing the board's left or top edge and its current translation.
        float pivotX = centerX - boardView.getLeft() - boardView.getTranslationX();
        float pivotY = centerY - boardView.getTop() - boardView.getTranslationY();

        doScale(pivotX, pivotY, scaleEvent.getScaleFactor(), true);
    }

    @Subscriber(mode = ThreadMode.MAIN)//移动消息体
    public void onTranslateEvent(TranslateEvent translateEvent){
        //位移
        doTranslate(translateEvent.getDx(), translateEvent.getDy(), true);
    }

    /**
     * Clamps the factor against the current X scale and applies the same factor to both axes, so X
     * and Y scale stay equal. It then optionally syncs the seek bar and marks scaling done for
     * scaleRoad.
     */
    public void doScale(Float pivotX, Float pivotY, float scaleFactor, boolean needSend2SeekBar){
        //计算最终缩放值
        float takeEffectScale = checkingScale(boardView.getScaleX(), scaleFactor);

        // X and Y are split so that the board and the horizontal rulers share the X pivot and
        // scale, while the board, the position strip and the vertical ruler share the Y pivot and
        // scale.
        doScaleX(pivotX, takeEffectScale);
        doScaleY(pivotY, takeEffectScale);

        if(needSend2SeekBar) send2SeekBar();

        isScaleFinish = true;
        scaleRoad();
    }

    /**
     * A null pivot keeps the current pivots; the factor is multiplied onto each view's scale
     * rather than set, so the views stay in step only if they start equal.
     */
    public void doScaleX(Float pivotX, float takeEffectScale){
        if(pivotX != null){
            boardView.setPivotX(pivotX);
            upRulerView.setPivotX(pivotX);
            downRulerView.setPivotX(pivotX);
        }

        boardView.setScaleX(boardView.getScaleX() * takeEffectScale);
        upRulerView.setScaleX(upRulerView.getScaleX() * takeEffectScale);
        downRulerView.setScaleX(downRulerView.getScaleX() * takeEffectScale);
    }

    /**
     * After the Y scale changes, the horizontal rulers are redrawn and the board's visible-range
     * records are queried again.
     */
    public void doScaleY(Float pivotY, float takeEffectScale){
        if(pivotY != null){
            boardView.setPivotY(pivotY);
            posView.setPivotY(pivotY);
            vRulerView.setPivotY(pivotY);
        }
        boardView.setScaleY(boardView.getScaleY() * takeEffectScale);
        posView.setScaleY(posView.getScaleY() * takeEffectScale);
        vRulerView.setScaleY(vRulerView.getScaleY() * takeEffectScale);

        upRulerView.invalidate();
        downRulerView.invalidate();
        refreshBoardData();
    }

    /**
     * Clamps the requested shift against the board's current matrix translation and moves the
     * views by the same amount. The board moves on both axes, the horizontal rulers only in X and
     * the position strip only in Y. The view then refreshes the visible records, optionally syncs
     * the seek bar and marks translation done for scaleRoad.
     */
    public void doTranslate(float dx, float dy, boolean needSend2SeekBar){
        boardView.getMatrix().getValues(mMatrixValues);
        float tx = mMatrixValues[2];
        float ty = mMatrixValues[5];

        float takeEffectXTranslation = checkXTranslate(tx, dx);
        float takeEffectYTranslation = checkYTranslate(ty, dy);

        // Views are moved with setX and setY, which change their translation.
        boardView.setX(boardView.getX() + takeEffectXTranslation);
        boardView.setY(boardView.getY() + takeEffectYTranslation);
        upRulerView.setX(upRulerView.getX() + takeEffectXTranslation);
        downRulerView.setX(downRulerView.getX() + takeEffectXTranslation);
        posView.setY(posView.getY() + takeEffectYTranslation);

        upRulerView.invalidate();
        downRulerView.invalidate();

        refreshBoardData();

        if(needSend2SeekBar)
            send2SeekBar();

        isTranslateFinish = true;
        scaleRoad();
    }

    /**
     * Works out which unscaled board X range fits between the vertical ruler and the position
     * strip, then asks the board to reload the three record kinds for that range.
     */
    public void refreshBoardData(){
        if(boardView == null) return;
        float disX = getWidth() - RulerViewConfig.V_RULER_VIEW_WIDTH - PosViewConfig.POS_VIEW_WIDTH;
        boardView.getMatrix().getValues(mMatrixValues);
        float startX = 0f, endX;//开始坐标, 结束坐标
        if(mMatrixValues[2] < 0){//开始坐标
            // This gives the visible range in unscaled board pixels. Example: matrix tx -600,
            // scale 2 and disX 1000 give startX 300 and endX 800. Only records in that range are
            // queried, asynchronously.
            startX = -mMatrixValues[2] / boardView.getScaleX();
        }
        // endX is not clamped to the board width, so it can go past the last board pixel.
        endX = (-mMatrixValues[2] + disX) / boardView.getScaleX();//结束坐标

        boardView.queryDiseaseRecordsAsync(startX, endX);
        boardView.queryHisDiseaseRecordsAsync(startX, endX);
        boardView.queryJointRecordsAsync(startX, endX);
    }

    public void clearBoardData(){
        if(boardView != null) boardView.clearBoardData();
    }

    /**
     * Turns a seek-bar distance into a scaled pixel shift and subtracts the current X translation.
     * Example: progress 50, xMpp 0.05, scale 2 and translationX -300 give 50 / 0.05 * 2 + 300 =
     * 2300, which checkXTranslate then clamps. Passing false keeps the seek bar from being updated
     * back.
     */
    public void onSeekChange(int progress){
        doTranslate((progress / xMpp) * boardView.getScaleX() - boardView.getTranslationX(), 0f, false);
    }

    /**
     * These commands forward to the board when a sketch is built and do nothing otherwise; the
     * history reuse and match commands and saveDisease also pass this view's width.
     */
    public void onDelDiseaseRecord(){
        if(boardView != null) boardView.onDelDiseaseRecord();
    }

    public void onClearCheck(){
        if(boardView != null) boardView.onClearCheck();
    }

    public void onClearPoints(){
        if(boardView != null) boardView.onClearPoints();
    }

    public void onUndo(){
        if(boardView != null) boardView.onUndo();
    }

    public void onRedo(){
        if(boardView != null) boardView.onRedo();
    }

    public void onCopyDiseaseRecord(){
        if(boardView != null) boardView.onCopyDiseaseRecord();
    }

    public void onDiseaseRecordDetail(FragmentManager fragmentManager){
        if(boardView != null) boardView.onDiseaseRecordDetail(fragmentManager);
    }

    public void onReuseDiseaseHisRecord(FragmentManager fragmentManager){
        if(boardView != null) boardView.onReuseDiseaseHisRecord(fragmentManager, getWidth());
    }

    public void onMatchDiseaseHisRecord(FragmentManager fragmentManager){
        if(boardView != null) boardView.onMatchDiseaseHisRecord(fragmentManager, getWidth());
    }

    public void onDrawJoint(){
        if(boardView != null) boardView.onDrawJoint();
    }

    public void restoreScale(){
        if(TunnelUtils.isEmpty(boardView)) return;

        // Posting the factor 1 / current scale, for example 0.5 at scale 2, returns the board to
        // scale 1 about a pivot at the top-left of this view; the Y move then returns the board to
        // the top.
        float curScaleX = boardView.getScaleX();

        //恢复到初次加载状态
        //恢复缩放
        EventBus.getDefault().post(new ScaleEvent(0f, 0f, 1.0f / curScaleX));

        float curTranslationY = boardView.getTranslationY();

        //纵向移回顶部
        EventBus.getDefault().post(new TranslateEvent(0f, -curTranslationY));

        // Clearing both finish flags and setting needScaleRoad makes scaleRoad apply the belt zoom
        // only after doScale and doTranslate have both set their flags again.
        isTranslateFinish = false;
        isScaleFinish = false;
        needScaleRoad = true;
    }

    /**
     * Runs at most once per request: needScaleRoad is cleared before the nested doScale and
     * doTranslate, whose own calls back here then return at once.
     */
    private void scaleRoad(){
        if(!needScaleRoad) return;
        if(isScaleFinish && isTranslateFinish){
            needScaleRoad = false;

            // Only type 1 boards with at least one parking belt get the extra zoom, so the road
            // itself fills the height and the belts extend past it.
            if(chooseBoardType.equals(1)){
                if(leftBeltWidth > 0 || rightBeltWidth > 0){
                    // Example: roadWidth 12.5 and a left belt of 3 give (3 + 0 + 12.5) / 12.5 =
                    // 1.24; checkingScale still caps the result at MAX_SCALE.
                    float scaleFactor = (leftBeltWidth + rightBeltWidth + roadWidth) / roadWidth;

                    // Scales about x 0 and the vertical middle of the scaled board, so with belts
                    // on both sides the extra height is split evenly above and below.
                    doScale(0f, boardHeight * boardView.getScaleY() / 2, scaleFactor, false);

                    //以上下中点为中心点，进行等比放大；
                    //只有一侧有停车带时，平移图片；
                    boardView.getMatrix().getValues(mMatrixValues);

                    // When only one side has a belt, the Y shift is set from the board's matrix Y
                    // translation. For a left belt the target is one belt width, converted to
                    // pixels with yMpp; for a right belt it is 0. doTranslate still clamps the
                    // result.
                    if(!(leftBeltWidth > 0 && rightBeltWidth > 0)){
                        if(leftBeltWidth > 0){
                            float tx = 0f;
                            float ty = - (mMatrixValues[5] - (leftBeltWidth / yMpp));
                            doTranslate(tx, ty, false);
                        } else if(rightBeltWidth > 0){
                            float tx = 0f;
                            float ty = -mMatrixValues[5];
                            doTranslate(tx, ty, false);
                        }
                    }
                }
            }
        }

    }

    public void onShowStateChange(boolean isShow){
        if(boardView != null)
            boardView.onShowStateChange(isShow);
    }

    //联动更新SeekBar
    private void send2SeekBar(){
        //发送给SeekBar
        boardView.getMatrix().getValues(mMatrixValues);
        float tx = mMatrixValues[2];
        // Converts the board's X translation to distance: example tx -600, xMpp 0.05 and scale 2
        // give -15. The event is posted with the tag "change_pag".
        EventBus.getDefault().post(new ChangePegEvent((tx * xMpp / boardView.getScaleX())), "change_pag");
    }

    //联动选择病害
    private void sendChooseLegend(String checkItemId, String diseaseGroupId, String diseaseId){

        // If no legend is found for the disease, the legend stored under a fixed code is used
        // instead.
        RcTunnelLegend rcTunnelLegend = DBHelper.getInstance().queryRcTunnelLegendByDisease(diseaseId);
        if(rcTunnelLegend == null){
            rcTunnelLegend = DBHelper.getInstance().queryRcTunnelLegendByCode("999");
        }

        DictRcTunnelCheckItem dictRcTunnelCheckItem = DBHelper.getInstance().queryDictRcTunnelCheckItemById(checkItemId);
        DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup = DBHelper.getInstance().queryDiseaseGroupById(diseaseGroupId);
        DictRcTunnelDisease dictRcTunnelDisease = DBHelper.getInstance().queryDictDiseaseById(diseaseId);
        // The disease lookup is not null-checked, so its id must exist in the database.
        dictRcTunnelDisease.setLegend(rcTunnelLegend);
        // Posts the selection under the "disease" tag, then a LegendEnableEvent(false) under
        // "legend_enable".
        EventBus.getDefault().post(new ChooseDiseaseEvent(dictRcTunnelCheckItem, dictRcTunnelDiseaseGroup, dictRcTunnelDisease), "disease");
        //执行自动隐藏
        EventBus.getDefault().post(new LegendEnableEvent(false), "legend_enable");
    }

    //选择病害
    public void onChooseDiseaseRecord(RcTunnelDiseaseRecordVo rcTunnelDiseaseRecordVo){
        if(boardView != null){
            // An explicit selection passes true to the board, while the long-press path passes
            // false. A null record clears the board's selection and posts an all-null selection.
            if(rcTunnelDiseaseRecordVo != null){
                boardView.onChooseDiseaseRecord(rcTunnelDiseaseRecordVo, true);
                sendChooseLegend(rcTunnelDiseaseRecordVo.getCheckItemId(), rcTunnelDiseaseRecordVo.getDiseaseGroupId(), rcTunnelDiseaseRecordVo.getDiseaseId());//执行自动选择
            } else {
                boardView.onChooseDiseaseRecord(null, false);
                EventBus.getDefault().post(new ChooseDiseaseEvent(null, null, null), "disease");
            }
        }
    }

    /**
     * Hit tolerance in unscaled board pixels for point legends and construction joints.
     */
    private static final float TOUCH_FILTER_B = 20f;//触摸精度系数

    //选择病害
    private RcTunnelDiseaseRecordVo findDiseaseRecord(MotionEvent ev){
        if(boardView == null) return null;

        float tx = ev.getX(), ty = ev.getY();//映射到本View的xy
        float xmatrix, ymatrix;//矩阵偏移
        float zoomX, zoomY;// X缩放，Y缩放
        float x, y;

        boardView.getMatrix().getValues(mMatrixValues);
        xmatrix = mMatrixValues[2];
        ymatrix = mMatrixValues[5];

        zoomX = boardView.getScaleX();
        zoomY = boardView.getScaleY();

        // Maps the touch into unscaled board pixels: (touch - board edge - matrix translation) /
        // scale. Example: x 500, left 60, tx -600 and scale 2 give (500 - 60 + 600) / 2 = 520.
        x = (tx - boardView.getLeft() - xmatrix) / zoomX;
        y = (ty - boardView.getTop() - ymatrix) / zoomY;

        int type;
        // Only records the board currently keeps as visible are tested; the first match in list
        // order wins.
        List<RcTunnelDiseaseRecordVo> rcTunnelDiseaseRecordVos = boardView.getVisibleDiseaseRecords();
        for(RcTunnelDiseaseRecordVo rcTunnelDiseaseRecordVo : rcTunnelDiseaseRecordVos){
            List<List<MyPoint>> pointArrayList = rcTunnelDiseaseRecordVo.getPointList();
            // Fill styles "0" to "3" choose the test below; any other style gives -1, which
            // matches no case, so such records can never be chosen.
            switch (rcTunnelDiseaseRecordVo.getLegend().getLegendFillStyle()){
                case "0":
                    type = 0;
                    break;
                case "1":
                    type = 1;
                    break;
                case "2":
                    type = 2;
                    break;
                case "3":
                    type = 3;
                    break;
                default:
                    type = -1;
                    break;
            }

            // Style 0 uses MathUtil.pointInPath, styles 1 and 2 use MathUtil.pointInArea, and
            // style 3 matches any vertex within TOUCH_FILTER_B.
            switch (type){
                case 0://非封闭
                {
                    for(List<MyPoint> pointList : pointArrayList){
                        if(MathUtil.pointInPath(pointList, x, y)){
                            return rcTunnelDiseaseRecordVo;
                        }
                    }
                }
                break;

                case 1://封闭
                case 2://空心
                {
                    for(List<MyPoint> pointList : pointArrayList){
                        if(MathUtil.pointInArea(pointList, x, y)){
                            return rcTunnelDiseaseRecordVo;
                        }
                    }
                }
                break;

                case 3://点
                {
                    for(List<MyPoint> pointList : pointArrayList){
                        for(MyPoint point : pointList){
                            if(MathUtil.pointOnPoint(point.x, point.y, x, y, TOUCH_FILTER_B)){
                                return rcTunnelDiseaseRecordVo;
                            }
                        }
                    }
                }
                break;
            }
        }

        return null;
    }

    //选择历史病害
    private RcTunnelDiseaseHistoryVo findHisDiseaseRecord(MotionEvent ev){
        if(boardView == null) return null;

        float tx = ev.getX(), ty = ev.getY();//映射到本View的xy
        float xmatrix, ymatrix;//矩阵偏移
        float zoomX, zoomY;// X缩放，Y缩放
        float x, y;

        boardView.getMatrix().getValues(mMatrixValues);
        xmatrix = mMatrixValues[2];
        ymatrix = mMatrixValues[5];

        zoomX = boardView.getScaleX();
        zoomY = boardView.getScaleY();

        // Same mapping and fill-style tests as findDiseaseRecord, applied to the board's visible
        // history records.
        x = (tx - boardView.getLeft() - xmatrix) / zoomX;
        y = (ty - boardView.getTop() - ymatrix) / zoomY;

        int type;
        List<RcTunnelDiseaseHistoryVo> rcTunnelDiseaseHistoryVos = boardView.getVisibleHisDiseaseRecords();
        for(RcTunnelDiseaseHistoryVo rcTunnelDiseaseHistoryVo : rcTunnelDiseaseHistoryVos){
            List<List<MyPoint>> pointArrayList = rcTunnelDiseaseHistoryVo.getPointList();
            switch (rcTunnelDiseaseHistoryVo.getLegend().getLegendFillStyle()){
                case "0":
                    type = 0;
                    break;
                case "1":
                    type = 1;
                    break;
                case "2":
                    type = 2;
                    break;
                case "3":
                    type = 3;
                    break;
                default:
                    type = -1;
                    break;
            }

            switch (type){
                case 0://非封闭
                {
                    for(List<MyPoint> pointList : pointArrayList){
                        if(MathUtil.pointInPath(pointList, x, y)){
                            return rcTunnelDiseaseHistoryVo;
                        }
                    }
                }
                break;

                case 1://封闭
                case 2://空心
                {
                    for(List<MyPoint> pointList : pointArrayList){
                        if(MathUtil.pointInArea(pointList, x, y)){
                            return rcTunnelDiseaseHistoryVo;
                        }
                    }
                }
                break;

                case 3://点
                {
                    for(List<MyPoint> pointList : pointArrayList){
                        for(MyPoint point : pointList){
                            if(MathUtil.pointOnPoint(point.x, point.y, x, y, TOUCH_FILTER_B)){
                                return rcTunnelDiseaseHistoryVo;
                            }
                        }
                    }
                }
                break;
            }
        }

        return null;
    }

    private RcConstructionJointRecord findJointRecord(MotionEvent ev){
        if(boardView == null) return null;

        float tx = ev.getX(), ty = ev.getY();//映射到本View的xy
        float xmatrix, ymatrix;//矩阵偏移
        float zoomX, zoomY;// X缩放，Y缩放
        float x, y;

        boardView.getMatrix().getValues(mMatrixValues);
        xmatrix = mMatrixValues[2];
        ymatrix = mMatrixValues[5];

        zoomX = boardView.getScaleX();
        zoomY = boardView.getScaleY();

        // Only X matters for joints; a joint matches when its xPix lies within TOUCH_FILTER_B of
        // the touch. Example: x 520 matches xPix from 500 to 540, and the first such joint in the
        // list is returned.
        x = (tx - boardView.getLeft() - xmatrix) / zoomX;
        y = (ty - boardView.getTop() - ymatrix) / zoomY;

        List<RcConstructionJointRecord> rcConstructionJointRecords = boardView.getVisibleJointRecords();
        for(RcConstructionJointRecord rcConstructionJointRecord : rcConstructionJointRecords){
            float xPix = rcConstructionJointRecord.getxPix();
            if(xPix >= x - TOUCH_FILTER_B && xPix <= x + TOUCH_FILTER_B){
                return rcConstructionJointRecord;
            }
        }

        return null;
    }

    private Float findPeg(MotionEvent ev){
        // Returns the touch's unscaled board X, found the same way as in the hit tests; it is null
        // only when there is no board.
        if(boardView == null) return null;

        float tx = ev.getX(), ty = ev.getY();//映射到本View的xy
        float xmatrix, ymatrix;//矩阵偏移
        float zoomX;// X缩放
        float x;

        boardView.getMatrix().getValues(mMatrixValues);
        xmatrix = mMatrixValues[2];
        ymatrix = mMatrixValues[5];

        zoomX = boardView.getScaleX();

        x = (tx - boardView.getLeft() - xmatrix) / zoomX;

        return x;

    }

    //修改病害类别
    public void setChooseLegend(DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup){
        if(boardView != null){
            boardView.setChooseDiseaseGroup(dictRcTunnelDiseaseGroup);
        }
    }

    //更换病害
    public void setChooseDisease(DictRcTunnelDisease dictRcTunnelDisease){
        if(boardView != null){
            boardView.setChooseDisease(dictRcTunnelDisease);
        }
    }

    public void setChooseTunnel(ChooseTunnel chooseTunnel){
        this.chooseTunnel = chooseTunnel;

        // Reloads the parking belts for the trunk's tunnel at once, so initSketch and getRoadWidth
        // use the belts of this tunnel; without a trunk the belts are cleared.
        if(chooseTunnel != null && chooseTunnel.getChooseTrunk() != null){
            parkBelts = DBHelper.getInstance().queryParkBelt(chooseTunnel.getChooseTrunk().getTunnelId(), chooseTunnel.getChooseTrunk().getParamTunnelTrunk());
        } else {
            parkBelts = null;
        }
    }

    /**
     * Board type and design are only stored; call initSketch afterwards for them to take effect.
     */
    public void setChooseBoardType(int boardType){
        this.chooseBoardType = boardType;
    }

    public void setChooseDesign(BasicsTunnelTemplateDesign design){
        this.chooseDesign = design;
    }

    //更新检查项目
    public void setChooseCheckItem(DictRcTunnelCheckItem dictRcTunnelCheckItem){
        if(boardView != null){
            boardView.setChooseCheckItem(dictRcTunnelCheckItem);
        }
    }

    public void saveDisease(FragmentManager fragmentManager){
        if(boardView != null) boardView.saveDisease(fragmentManager, getWidth());
    }

    /**
     * Reports false whenever no board is built.
     */
    public boolean isModify() {
        if(boardView != null)
            return boardView.isModify();
        return false;
    }

    public void setModify(boolean modify) {
        if(boardView != null)
            boardView.setModify(modify);
    }

    //将缩放限制在 MIN_SCALE 与 MAX_SCALE 之间
    private float checkingScale(float curScale, float scaleFactor){
        // Example: current scale 1.9 and factor 1.1 would give 2.09, so the factor becomes 2 / 1.9
        // ≈ 1.0526; the same way, a factor that would drop below 1 is raised to 1 / current scale.
        if (curScale * scaleFactor < MIN_SCALE) {
            scaleFactor = MIN_SCALE / curScale;
        }else if (curScale * scaleFactor > MAX_SCALE){
            scaleFactor = MAX_SCALE / curScale;
        }

        return scaleFactor;
    }



}
