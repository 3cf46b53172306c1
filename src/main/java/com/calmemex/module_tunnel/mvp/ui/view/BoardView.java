/*
 * Draws and edits a tunnel inspection board: a pannable, scalable canvas showing defect records,
 * historical defect records and construction-joint lines, where the user draws new defect shapes
 * or joints by touch. onDraw works out the visible board range (startX to endX) from the view's
 * translation and scale. The query methods turn that range into a stake range with xMpp, load
 * records on a two-thread pool and merge them into the visible lists on the UI thread through the
 * handler. Touch handling builds, moves or scales the current point and path lists for the chosen
 * disease, or drags and creates joints. createAutoInfo turns the drawn geometry into stake
 * numbers, part codes and measurements for the save dialog. setBoardType, setChooseTunnel,
 * setParkBelts, setxMpp and setyMpp must run before setDesign, which reads them all, and EventBus
 * posts keep selection, legend and match state in step with the rest of the screen.
 */
package com.calmemex.module_tunnel.mvp.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.PegUtil;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.events.ChooseDiseaseEvent;
import com.calmemex.module_tunnel.mvp.events.HisEvent;
import com.calmemex.module_tunnel.mvp.events.JointEvent;
import com.calmemex.module_tunnel.mvp.events.LegendEnableEvent;
import com.calmemex.module_tunnel.mvp.events.MatchEvent;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.DrawUtil;
import com.calmemex.module_tunnel.mvp.model.utils.MathUtil;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.model.utils.config.PadViewConfig;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcConstructionJointRecord;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordAttribute;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelLegend;
import com.calmemex.module_tunnel.mvp.po.StructParam;
import com.calmemex.module_tunnel.mvp.ui.dialog.CheckRecordLookDialog;
import com.calmemex.module_tunnel.mvp.ui.dialog.SaveDiseaseDialog;
import com.calmemex.module_tunnel.mvp.ui.dialog.WidthDialog;
import com.calmemex.module_tunnel.mvp.vo.AutoInfoBo;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.calmemex.module_tunnel.mvp.vo.MyPoint;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The view registers itself on the default EventBus in init and is unregistered only by
 * unregisterEventBus, so the owner has to call that when the board is discarded; detaching from
 * the window does not do it.
 */
public class BoardView extends View {

    /**
     * Filled from getMatrix() on each onDraw; index 2 is the x translation and index 5 the y
     * translation of the view's transform. onTouchEvent reads the values cached by the last draw
     * to map screen touches back to board coordinates, so a touch before the first draw sees zero
     * translation.
     */
    private float[] mMatrixValues = new float[9];
    /**
     * 病害记录
     */
    private List<RcTunnelDiseaseRecordVo> visibleDiseaseRecords = new ArrayList<>();
    /**
     * 历史病害记录
     */
    private List<RcTunnelDiseaseHistoryVo> visibleHisDiseaseRecords = new ArrayList<>();
    /**
     * Joint records loaded for the visible stake range; each carries an xPix board coordinate
     * derived from its stored drawLineX when it is merged in.
     */
    private List<RcConstructionJointRecord> visibleJointRecords = new ArrayList<>();
    /**
     * 选中的病害记录
     */
    private RcTunnelDiseaseRecordVo chooseDiseaseRecord;
    /**
     * 选中得历史病害记录
     */
    private RcTunnelDiseaseHistoryVo chooseHisDiseaseRecord;
    /**
     * 选中的缝
     */
    private RcConstructionJointRecord chooseJointRecord;
    /**
     * 当前活动的节点数据
     */
    private List<List<MyPoint>> curPointList;
    /**
     * 当前删除的节点数据
     */
    private List<List<MyPoint>> curDelPointList;
    /**
     * 当前路径数据
     */
    private List<Path> curPathList;
    /**
     * 当前删除的路径数据
     */
    private List<Path> curDelPathList;
    /**
     * 当前图形的四个角点和中心点
     */
    private MyPoint leftTop, center, rightTop, rightBottom, leftBottom;
    /**
     * Database queries run on two worker threads. Their results are merged on the UI thread
     * through the handler, which replaces the list fields and redraws.
     */
    private ExecutorService fixedThreadPool = Executors.newFixedThreadPool(2);
    /**
     * 参照线模板
     */
    private BasicsTunnelTemplateDesign design;
    /**
     * 当前触点
     */
    private MyPoint curPoint;
    /**
     * 最后一次移动的位置
     */
    private MyPoint lastPoint = new MyPoint();
    /**
     * 选中的病害组
     */
    private DictRcTunnelDiseaseGroup chooseDiseaseGroup;
    /**
     * 选中的病害
     */
    private DictRcTunnelDisease chooseDisease;
    /**
     * 所属检查项
     */
    private DictRcTunnelCheckItem chooseCheckItem;

    /**
     * Set together by onMatchDiseaseHisRecord from the chosen historical record and copied into
     * every AutoInfoBo; while either is non-empty, createAutoInfo picks the development trend from
     * the develop_trend_2 list. reset clears both.
     */
    private String sourceRecordId, sourceRecordGroupId;
    /**
     * Default stake strings handed to AutoInfoBo; onChoosePeg sets the start stake, and
     * createAutoInfo overrides both whenever a shape has been drawn.
     */
    private String startStakeNo, endStakeNo;
    /**
     * Defect start and end stakes, filled the same way as the stake numbers above and cleared by
     * reset.
     */
    private String defectStartStake, defectEndStake;
    /**
     * Supplies the trunk, structure, aisle and relation ids used by every database query, by
     * saveJoint, by stake conversion and by setDesign, so it must be set before any of those run.
     */
    private ChooseTunnel chooseTunnel;
    /**
     * Read only by setDesign, and only when boardType is 1; the other road board types initialise
     * with an empty belt list.
     */
    private List<BasicTunnelParkBelt> parkBelts;
    /**
     * 像素处理，通过这两个值乘像素值即可得实际偏移值
     */
    private float xMpp, yMpp;

    /**
     * Legend icon of the chosen disease, decoded in setChooseDisease; it is the texture and icon
     * for the shape being drawn, while stored records decode their own legend on every draw.
     */
    private Bitmap fillBitmap;

    /**
     * Selects arch or road handling through TunnelUtils.isOnArch and isOnRoad, is passed to every
     * query, and decides stake formatting: types 0 and 1 use the trunk's stake numbers, all others
     * the aisle's centre stake.
     */
    private int boardType = 0;
    /**
     * Each paint is created lazily on first use and then reused, with its colour, shader or size
     * set again on each getter call.
     */
    private Paint pathPaint, textPaint, fillPaint, effectPaint;
    private Paint jointPaint;
    /**
     * 是否显示历史病害
     */
    private boolean showHisDisease = false;
    /**
     * Set by onDrawJoint; while true, ACTION_DOWN starts no defect path, drawCurJoint previews a
     * joint at the touch x, and the next ACTION_UP creates the joint and clears the flag.
     */
    private boolean isDrawJoint = false;
    /**
     * Hit-test results from ACTION_DOWN: a touch near the shape's centre moves the whole shape, a
     * touch near a corner scales it. All five flags are cleared on ACTION_UP.
     */
    private boolean isInCenter = false;
    private boolean isInLeftTop = false, isInRightTop = false, isInRightBottom = false, isInLeftBottom = false;

    /**
     * Decoded once in init and passed to every DrawUtil style call as the image drawn at a shape's
     * centre.
     */
    private Bitmap centerBitmap;
    /**
     * Visible board range in unscaled board coordinates, rewritten on every onDraw. endX stays 0
     * until the first draw, which is what queryData waits for before loading records.
     */
    private float startX = 0, endX = 0;
    /**
     * When false, onDraw returns before drawing anything, including the reference dash lines.
     */
    private boolean isShow = true;

    /**
     * True while a non-uploaded record, a copy or a matched historical record is being edited. It
     * lets touch gestures, undo and redo change a chosen record, and it blocks reuse, match and
     * joint drawing.
     */
    private boolean isModify = false;
    /**
     * 是否处于按下状态
     */
    private boolean isActionDown = false;
    /**
     * Road part of the start point of a strip-style drag, recomputed on every move so the strip
     * cannot be dragged into another part.
     */
    private String curRoadPartCode;

    /**
     * Created in init with the no-argument constructor, so it posts to the looper of the thread
     * that built the view; query results and the polling in queryData run there.
     */
    private Handler handler ;

    /**
     * Every constructor ends in init, so EventBus registration and the first-draw polling start as
     * soon as the view is built.
     */
    public BoardView(Context context) {
        super(context);
        init();
    }

    public BoardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BoardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("StaticFieldLeak")
    private void init() {
        // The handler has to exist before queryData, which posts through it straight away.
        handler = new Handler();
        // Registration is what delivers "his" tagged events to onHisEvent.
        EventBus.getDefault().register(this);
        setBackgroundColor(0xFFE7E8F1);
        centerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.tl_ic_move_click);
        // Whether historical defects are shown survives restarts through SPStaticUtils under the
        // key show_his_dis, defaulting to hidden.
        showHisDisease = SPStaticUtils.getBoolean("show_his_dis", false);
        queryData();
    }

    /**
     * Polls every 100 ms until onDraw has set a positive endX, then runs the three queries once.
     * If the view never draws with a usable width, it keeps rescheduling itself.
     */
    private void queryData(){
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (endX > 0){
                    queryDiseaseRecordsAsync(startX, endX);
                    queryJointRecordsAsync(startX, endX);
                    queryHisDiseaseRecordsAsync(startX, endX);
                }else {
                    queryData();
                }
            }
        }, 100);
    }

    /**
     * This is the only place the view leaves the EventBus; without it the bus keeps delivering
     * events to this view.
     */
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * onDetachedFromWindow shuts the pool down, and a shut-down executor rejects new tasks, so
     * reattaching needs a fresh pool before any query runs.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (fixedThreadPool.isShutdown()) {
            fixedThreadPool = Executors.newFixedThreadPool(2);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // shutdown lets tasks already queued finish but refuses new ones; their UI-thread merges
        // may still arrive after detach.
        fixedThreadPool.shutdown();
    }

    /**
     * Works out the board range the user can see before drawing it. Example: parent width 1290,
     * translation -500, scale 2 gives w = 1290 - 30 - 230 = 1030, startX = 500 / 2 = 250 and endX
     * = (500 + 1030) / 2 = 765. The queries use these values later to fetch records for the range.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isShow) {
            return;
        }
        Matrix matrix = getMatrix();
        matrix.getValues(mMatrixValues);
        float cur_delta_sx = mMatrixValues[2];

        // The parent must be a FrameLayout; the cast throws for any other parent.
        int mw = ((FrameLayout) getParent()).getWidth();
        int w = mw - 30 - 230;
        // A zero or positive translation means the board's left edge is on screen, so the range
        // starts at board x 0.
        if (cur_delta_sx >= 0) {
            startX = 0;
        } else {
            startX = -cur_delta_sx / getScaleX();
        }
        endX = (-cur_delta_sx + w) / getScaleX();
        // 画虚线
        if (TunnelUtils.isOnArch(boardType)) {
            // Reference dash lines come from the template design and are drawn first, so records
            // paint over them.
            DrawUtil.drawArchPosDashLine(canvas, startX, endX, design, getEffectPaint());
        } else if (TunnelUtils.isOnRoad(boardType)) {
            DrawUtil.drawRoadPosDashLine(canvas, startX, endX, design, getEffectPaint());
        }

        // 画所有的记录
        // 1. 画历史缝
        drawOldJointRecord(canvas, chooseJointRecord != null ? chooseJointRecord.getId() : null);
        // 2. 历史病害
        drawHisDiseaseRecord(canvas, chooseHisDiseaseRecord != null ? chooseHisDiseaseRecord.getId() : null);
        // 3. 画病害
        drawDiseaseRecord(canvas, chooseDiseaseRecord != null ? chooseDiseaseRecord.getId() : null);
        // 4. 当前的缝
        drawCurJoint(canvas);
        // 5. 画当前病害
        drawPointList(canvas, chooseDisease, curPointList, curPathList);

    }

    /**
     * Always returns true, so the view consumes every gesture it receives.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Maps the touch into board coordinates by removing the view offset and translation, then
        // dividing by scale, and truncates to int. Example: x 600, left 0, translation -500, scale
        // 2 gives board x (600 + 500) / 2 = 550.
        curPoint = new MyPoint((int) ((x - getLeft() - mMatrixValues[2]) / getScaleX()), (int) ((y - getTop() - mMatrixValues[5]) / getScaleY()));

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isActionDown = true;
                if (!TunnelUtils.isEmpty(curPointList)) {
                    // The corner and centre fields must be non-null before the hit tests; their
                    // values are the bounding box written by the last drawPointList.
                    initKeyPoint();

                    // Each hit test uses MathUtil.pointOnPoint with a tolerance of 100 board units
                    // around the centre or a corner.
                    isInCenter = MathUtil.pointOnPoint(center.x, center.y, curPoint.x, curPoint.y, 100f);

                    // 是否在关键点上了
                    isInLeftTop = MathUtil.pointOnPoint(leftTop.x, leftTop.y, curPoint.x, curPoint.y, 100f);
                    isInRightTop = MathUtil.pointOnPoint(rightTop.x, rightTop.y, curPoint.x, curPoint.y, 100f);
                    isInRightBottom = MathUtil.pointOnPoint(rightBottom.x, rightBottom.y, curPoint.x, curPoint.y, 100f);
                    isInLeftBottom = MathUtil.pointOnPoint(leftBottom.x, leftBottom.y, curPoint.x, curPoint.y, 100f);
                    
                }
                // 如果是缝
                if (!isDealJointRecord() && !isDrawJoint()) {
                    // 处理病害
                    if (!isDealDiseaseRecord() || isModify()) {
                        // 去掉中心点和关键点的路径绘制
                        if (!isInCenter() && !isInKeyPoint()) {
                            if (isActionDown){
                                createPath(curPoint);
                            }
                        }
                    }
                }

                // Keeping the down position lets the first ACTION_MOVE compute a delta from it.
                lastPoint.x = curPoint.x;
                lastPoint.y = curPoint.y;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:

                // With a joint chosen, dragging moves it horizontally only, by the change in board
                // x since the last sample.
                if (isDealJointRecord()) {
                    // A zero lastPoint.x is treated as having no previous sample, so no delta is
                    // applied.
                    if (lastPoint.x != 0) {
                        onMoveJoint(curPoint.x - lastPoint.x);
                    }
                } else {
                    if (!TunnelUtils.isEmpty(curPointList)) {
                        if (isDealDiseaseRecord() && !isModify()) {

                        } else {
                            if (isDrawJoint()) {

                            } else {
                                if (isDealJointRecord()) {

                                } else {
                                    if (isActionDown){
                                        if (isInCenter()) {
                                            if (lastPoint.x != 0 || lastPoint.y != 0) {
                                                // Moves every point and path by the touch delta.
                                                // Example: last (200, 80), current (210, 75) gives a
                                                // move of (10, -5).
                                                MathUtil.movePoints(curPointList,
                                                        curPathList,
                                                        curPoint.x - lastPoint.x,
                                                        curPoint.y - lastPoint.y,
                                                        chooseDisease.getLegend(),
                                                        design, true);
                                            }
                                        } else if (isInKeyPoint()) {
                                            if (lastPoint.x != 0 || lastPoint.y != 0) {
                                                // Scaling uses the ratio of the current to the
                                                // previous distance from the shape's centre.
                                                // Example: 100 units before and 120 now scales by
                                                // 1.2 about the centre; moving toward the centre
                                                // gives a ratio below 1 and shrinks the shape.
                                                double lastDistance = Math.sqrt(Math.pow(lastPoint.x - center.x, 2) + Math.pow(lastPoint.y - center.y, 2));
                                                double curDistance = Math.sqrt(Math.pow(curPoint.x - center.x, 2) + Math.pow(curPoint.y - center.y, 2));
                                                boolean isAreaStyle = chooseDisease.getLegend().getLegendFillStyle().equals("1");
                                                MathUtil.scalePoints(curPointList,
                                                        curPathList,
                                                        center.x,
                                                        center.y,
                                                        (float) (curDistance / lastDistance),
                                                        isAreaStyle,
                                                        chooseDisease.getLegend(),
                                                        design);
                                            }
                                        } else {
                                            // Away from the handles, each move extends the last
                                            // stroke according to the legend style and board type.
                                            addPoint2Path(curPoint);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                lastPoint.x = curPoint.x;
                lastPoint.y = curPoint.y;

                invalidate();

                break;
            case MotionEvent.ACTION_UP:
                // 处理病害
                if (!TunnelUtils.isEmpty(curPointList) && chooseDisease != null) {
                    // Area-style shapes are closed when the finger lifts, so each drawn stroke
                    // becomes a closed outline.
                    if (chooseDisease.getLegend() != null && chooseDisease.getLegend().getLegendFillStyle().equals("1")) {
                        // 面状关闭路径
                        closeCurPath();
                    }
                }
                // 绘制缝
                saveJoint();
                isActionDown = false;
                isInCenter = false;
                isInLeftTop = false;
                isInRightTop = false;
                isInRightBottom = false;
                isInLeftBottom = false;
                // Resetting lastPoint makes the next gesture start with no delta.
                lastPoint.reset();
                invalidate();
                break;
        }
        return true;
    }

    /**
     * The stake range is the board range times xMpp. Example: startX 250, endX 765 and xMpp 0.02
     * give 5 to 15.3. The query runs on the pool; the merge runs on the UI thread, drops records
     * no longer returned, adds newly returned ones after geometry conversion, and builds a new
     * list that is assigned to the field once.
     */
    public void queryDiseaseRecordsAsync(float startX, float endX) {
        float startPeg = startX * xMpp, endPeg = endX * xMpp;
        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<RcTunnelDiseaseRecordVo> diseaseRecordVos = DBHelper.getInstance().queryVisibleRcTunnelDiseaseRecordVoList(
                        chooseTunnel.getChooseTrunk().getTunnelId(),
                        chooseTunnel.getChooseStructure().getTaskStructId(),
                        chooseTunnel.getChooseTrunk().getParamTunnelTrunk(),
                        startPeg, endPeg, boardType, chooseTunnel.getRelationId());
                // The merge runs on the UI thread and builds a new list, assigning the field once
                // at the end, instead of editing the list that onDraw iterates.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                List<RcTunnelDiseaseRecordVo> oldDatas = new ArrayList<>();
                oldDatas.addAll(visibleDiseaseRecords);
                List<RcTunnelDiseaseRecordVo> newDatas = new ArrayList<>();
                List<RcTunnelDiseaseRecordVo> delDatas = new ArrayList<>();
                // A null query result leaves the visible list unchanged, though the view is still
                // redrawn.
                if (diseaseRecordVos != null) {
                    // 1. 删除已经不可见的点
                    for (RcTunnelDiseaseRecordVo oldData : oldDatas) {
                        // Records flagged isCopy stay visible even when the query does not return
                        // them. Membership uses List.contains, so it relies on the record's
                        // equals.
                        if (!diseaseRecordVos.contains(oldData) && !oldData.isCopy()) {
                            delDatas.add(oldData);
                        }
                    }
                    // 2. 增加要显示的病害
                    for (RcTunnelDiseaseRecordVo newData : diseaseRecordVos) {
                        // Records already visible keep their existing objects, so their converted
                        // geometry and any edits in progress are not rebuilt.
                        if (!oldDatas.contains(newData)) {
                            // 贝塞尔转路径
                            RcTunnelDiseaseRecordVo rcTunnelDiseaseRecordVo = TunnelUtils.initDiseaseRecord(newData, boardType,
                                    design, xMpp, yMpp);
                            // A null from initDiseaseRecord means the record gave no drawable
                            // geometry, and it is left out.
                            if (rcTunnelDiseaseRecordVo != null) {
                                newDatas.add(rcTunnelDiseaseRecordVo);
                            }
                        }
                    }
                    // 3. 过滤
                    oldDatas.removeAll(delDatas);
                    // 4. 合并
                    oldDatas.addAll(newDatas);
                    visibleDiseaseRecords = oldDatas;
                }

                        invalidate();
                    }
                });
            }
        });
    }

    /**
     * Nothing is queried while historical defects are hidden; onHisEvent queries again when they
     * are turned back on.
     */
    public void queryHisDiseaseRecordsAsync(float startX, float endX) {
        if (!showHisDisease) {
            return;
        }
        float startPeg = startX * xMpp, endPeg = endX * xMpp;
        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<RcTunnelDiseaseHistoryVo> diseaseRecordVos = DBHelper.getInstance().queryVisibleHisDiseaseRecordVoList(
                        chooseTunnel.getChooseTrunk().getTunnelId(),
                        chooseTunnel.getChooseStructure().getTaskStructId(),
                        chooseTunnel.getChooseTrunk().getParamTunnelTrunk(),
                        startPeg, endPeg, boardType, chooseTunnel.getRelationId());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                List<RcTunnelDiseaseHistoryVo> oldDatas = new ArrayList<>();
                oldDatas.addAll(visibleHisDiseaseRecords);
                List<RcTunnelDiseaseHistoryVo> newDatas = new ArrayList<>();
                List<RcTunnelDiseaseHistoryVo> delDatas = new ArrayList<>();
                if (diseaseRecordVos != null) {
                    // 1. 删除已经不可见的点
                    for (RcTunnelDiseaseHistoryVo oldData : oldDatas) {
                        // Unlike current records, historical ones have no copy exception; anything
                        // the query no longer returns is dropped.
                        if (!diseaseRecordVos.contains(oldData)) {
                            delDatas.add(oldData);
                        }
                    }
                    // 2. 增加要显示的病害
                    for (RcTunnelDiseaseHistoryVo newData : diseaseRecordVos) {
                        if (!oldDatas.contains(newData)) {
                            // 贝塞尔转路径
                            RcTunnelDiseaseHistoryVo rcTunnelDiseaseRecordVo = TunnelUtils.initDiseaseHisRecord(newData, boardType,
                                    design, xMpp, yMpp);
                            if (rcTunnelDiseaseRecordVo != null) {
                                newDatas.add(rcTunnelDiseaseRecordVo);
                            }
                        }
                    }
                    // 3. 过滤
                    oldDatas.removeAll(delDatas);
                    // 4. 合并
                    oldDatas.addAll(newDatas);
                    visibleHisDiseaseRecords = oldDatas;
                }

                        invalidate();
                    }
                });
            }
        });
    }

    /**
     * Loads construction joints for the visible stake range and merges them with the same
     * drop-then-add steps as the defect queries. Newly returned joints get their board position
     * from their stored stake offset.
     */
    public void queryJointRecordsAsync(float startX, float endX) {
        float startPeg = startX * xMpp, endPeg = endX * xMpp;
        fixedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                List<RcConstructionJointRecord> rcConstructionJointRecords = DBHelper.getInstance().queryJointRecord(
                        chooseTunnel.getChooseTrunk().getTunnelId(),
                        chooseTunnel.getChooseStructure().getTaskStructId(), chooseTunnel.getChooseTrunk().getParamTunnelTrunk(),
                        startPeg, endPeg, boardType, chooseTunnel.getRelationId());
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                List<RcConstructionJointRecord> oldDatas = new ArrayList<>();
                oldDatas.addAll(visibleJointRecords);
                List<RcConstructionJointRecord> newDatas = new ArrayList<>();
                List<RcConstructionJointRecord> delDatas = new ArrayList<>();
                // 1. 过滤重复的
                if (rcConstructionJointRecords != null) {
                    // 1. 删除已经不可见的缝
                    for (RcConstructionJointRecord oldData : oldDatas) {
                        if (!rcConstructionJointRecords.contains(oldData)) {
                            delDatas.add(oldData);
                        }
                    }

                    // 2. 增加要显示的缝
                    for (RcConstructionJointRecord newData : rcConstructionJointRecords) {
                        if (!oldDatas.contains(newData)) {
                            newDatas.add(newData);
                            // Inverse of saveJoint's drawLineX = xPix * xMpp. Example: drawLineX
                            // 12.5 and xMpp 0.025 give xPix 500. The object is already in
                            // newDatas, so setting it after add still takes effect.
                            newData.setxPix(newData.getDrawLineX() / xMpp);
                        }
                    }
                    // 3. 过滤
                    oldDatas.removeAll(delDatas);
                    // 4. 合并
                    oldDatas.addAll(newDatas);
                    visibleJointRecords = oldDatas;
                }

                        invalidate();
                    }
                });
            }
        });
    }

    /**
     * Empties the visible lists in place and drops selections and current geometry, without
     * redrawing or posting events. Corner points, the chosen disease and stake fields are left as
     * they are, unlike reset.
     */
    public void clearBoardData(){
        visibleDiseaseRecords.clear();
        visibleHisDiseaseRecords.clear();
        visibleJointRecords.clear();
        chooseDiseaseRecord = null;
        chooseHisDiseaseRecord = null;
        chooseJointRecord = null;
        curPointList = null;
        curDelPointList = null;
        curPathList = null;
        curDelPathList = null;
    }

    /**
     * Draws each visible record in the colour TunnelUtils.getColorByTec gives for its technical
     * condition value. The legend icon is decoded and tinted on every draw, then dispatched on
     * fill style "0" to "3"; any other style draws nothing.
     */
    private void drawDiseaseRecord(Canvas canvas, String chooseId) {
        if (Util.isNotEmpty(visibleDiseaseRecords)) {
            for (RcTunnelDiseaseRecordVo recordVo : visibleDiseaseRecords) {
                int color = TunnelUtils.getColorByTec(recordVo.getTechnicalConditionValue());

                // chooseId is null when nothing is chosen, and equals(null) is false, so then no
                // record is skipped.
                if (recordVo.getId().equals(chooseId)) {
                    continue;
                }
                RcTunnelLegend legend = recordVo.getLegend();
                // 图例

                Bitmap iconBitmap = TunnelUtils.stringToBitmap(legend.getLegendBase64());

                iconBitmap = TunnelUtils.tintBitmap(iconBitmap, color);

                List<List<MyPoint>> pointList = recordVo.getPointList();
                List<Path> pathList = recordVo.getPathList();
                if (!TunnelUtils.isEmpty(pointList)) {
                    // First point of the first stroke; only the icon style uses it, as the icon's
                    // anchor.
                    MyPoint point = pointList.get(0).get(0);
                    String name = recordVo.getDiseaseName() + ";" + TunnelUtils.getAttributeDesc(recordVo.getAttributes());
                    switch (legend.getLegendFillStyle()) {
                        case "0":
                            // 线状
                            DrawUtil.drawLineStyle(canvas, pointList, pathList, iconBitmap, name,
                                    recordVo.getCenter().x, recordVo.getCenter().y - 50f > 0 ? recordVo.getCenter().y - 50f : recordVo.getCenter().y + 50f,
                                    getPathPaint(color), getTextPaint(Color.BLACK), false, recordVo.getCenter(),
                                    recordVo.getLeftTop(), recordVo.getRightBottom(), centerBitmap);
                            break;
                        case "1":
                            // 面状
                            DrawUtil.drawAreaStyle(canvas, pointList, pathList, name,
                                    recordVo.getCenter().x, recordVo.getCenter().y - 50f > 0 ? recordVo.getCenter().y - 50f : recordVo.getCenter().y + 50f,
                                    getPathPaint(color), getTextPaint(Color.BLACK), getFillPaint(iconBitmap), false,
                                    recordVo.getCenter(), recordVo.getLeftTop(), recordVo.getRightBottom(), centerBitmap);
                            break;
                        case "2":
                            // 条带状
                            DrawUtil.drawStripStyle(canvas, pathList, pointList, name,
                                    recordVo.getCenter().x, recordVo.getCenter().y,
                                    getPathPaint(color), getTextPaint(Color.BLACK), getFillPaint(iconBitmap), false,
                                    recordVo.getCenter(), recordVo.getLeftTop(), recordVo.getRightBottom(), centerBitmap);
                            break;
                        case "3":
                            // 点状图标
                            DrawUtil.drawIconStyle(canvas, point, iconBitmap, getPathPaint(color),
                                    getTextPaint(Color.BLACK), name,
                                    recordVo.getCenter().x, recordVo.getCenter().y, false,
                                    recordVo.getCenter(), recordVo.getLeftTop(), recordVo.getRightBottom(), centerBitmap);
                            break;
                    }
                }
            }
        }
    }

    /**
     * 画历史病害
     *
     * @param canvas
     */
    private void drawHisDiseaseRecord(Canvas canvas, String chooseId) {
        // Same layout as the current records, but paths, text and the tinted icon are all gray so
        // historical defects stand apart from current ones.
        if (!showHisDisease) {
            return;
        }
        int grayColor = Color.GRAY;
        if (Util.isNotEmpty(visibleHisDiseaseRecords)) {
            for (RcTunnelDiseaseHistoryVo recordVo : visibleHisDiseaseRecords) {
                if (recordVo.getId().equals(chooseId)) {
                    continue;
                }
                RcTunnelLegend legend = recordVo.getLegend();
                // 图例

                Bitmap iconBitmap = TunnelUtils.stringToBitmap(legend.getLegendBase64());
                iconBitmap = TunnelUtils.tintBitmap(iconBitmap, grayColor);

                List<List<MyPoint>> pointList = recordVo.getPointList();
                List<Path> pathList = recordVo.getPathList();
                if (!TunnelUtils.isEmpty(pointList)) {
                    MyPoint point = pointList.get(0).get(0);
                    String name = recordVo.getDiseaseName() + ";" + TunnelUtils.getAttributeDesc(recordVo.getAttributes());
                    switch (legend.getLegendFillStyle()) {
                        case "0":
                            // 线状
                            DrawUtil.drawLineStyle(canvas, pointList, pathList, iconBitmap, name,
                                    recordVo.getCenter().x, recordVo.getCenter().y - 50f > 0 ? recordVo.getCenter().y - 50f : recordVo.getCenter().y + 50f,
                                    getPathPaint(grayColor), getTextPaint(grayColor), false, recordVo.getCenter(),
                                    recordVo.getLeftTop(), recordVo.getRightBottom(), centerBitmap);
                            break;
                        case "1":
                            // 面状
                            DrawUtil.drawAreaStyle(canvas, pointList, pathList, name,
                                    recordVo.getCenter().x, recordVo.getCenter().y - 50f > 0 ? recordVo.getCenter().y - 50f : recordVo.getCenter().y + 50f,
                                    getPathPaint(grayColor), getTextPaint(grayColor), getFillPaint(iconBitmap), false,
                                    recordVo.getCenter(), recordVo.getLeftTop(), recordVo.getRightBottom(), centerBitmap);
                            break;
                        case "2":
                            // 条带状
                            DrawUtil.drawStripStyle(canvas, pathList, pointList, name,
                                    recordVo.getCenter().x, recordVo.getCenter().y,
                                    getPathPaint(grayColor), getTextPaint(grayColor), getFillPaint(iconBitmap), false,
                                    recordVo.getCenter(), recordVo.getLeftTop(), recordVo.getRightBottom(), centerBitmap);
                            break;
                        case "3":
                            // 点状图标
                            DrawUtil.drawIconStyle(canvas, point, iconBitmap, getPathPaint(grayColor),
                                    getTextPaint(grayColor), name,
                                    recordVo.getCenter().x, recordVo.getCenter().y, false,
                                    recordVo.getCenter(), recordVo.getLeftTop(), recordVo.getRightBottom(), centerBitmap);
                            break;
                    }
                }
            }
        }
    }

    /**
     * 画老的缝
     *
     * @param canvas
     */
    private void drawOldJointRecord(Canvas canvas, String chooseId) {
        // Each joint is drawn at its xPix across the full view height; the chosen one uses the red
        // joint paint.
        if (Util.isNotEmpty(visibleJointRecords)) {
            for (RcConstructionJointRecord jointRecord : visibleJointRecords) {
                DrawUtil.drawJoint(canvas, getJointPaint(jointRecord.getId().equals(chooseId)), jointRecord.getxPix(),
                        getHeight());
            }
        }
    }

    private void drawCurJoint(Canvas canvas) {
        // While in joint-drawing mode with no joint chosen, a preview joint follows the latest
        // touch x until saveJoint ends the mode.
        if (curPoint != null && isDrawJoint()) {
            if (!isDealJointRecord()) {
                DrawUtil.drawJoint(canvas, getJointPaint(false), curPoint.x, getHeight());
            }
        }
    }

    /**
     * 画当前病害
     */
    private void drawPointList(Canvas canvas, DictRcTunnelDisease chooseIcon, List<List<MyPoint>> pointList,
                               List<Path> pathList) {

        // Recomputes the bounding box of the current shape on every draw and writes it into the
        // corner and centre fields that ACTION_DOWN hit-tests. Example: x from 100 to 300 and y
        // from 40 to 120 give leftTop (100, 40), rightBottom (300, 120) and centre (200, 80). When
        // a record is chosen, the corner fields are that record's own point objects, so this also
        // updates the record.
        if (chooseIcon != null && chooseIcon.getLegend() != null) {
            if (Util.isNotEmpty(pointList)) {
                // 找到最小和最大的X和Y
                float minX = MathUtil.getExtremeValue(pointList, MathUtil.ExtremeType.MIN_X);
                float maxX = MathUtil.getExtremeValue(pointList, MathUtil.ExtremeType.MAX_X);
                float minY = MathUtil.getExtremeValue(pointList, MathUtil.ExtremeType.MIN_Y);
                float maxY = MathUtil.getExtremeValue(pointList, MathUtil.ExtremeType.MAX_Y);
                initKeyPoint();

                leftTop.x = minX;
                leftTop.y = minY;

                rightTop.x = maxX;
                rightTop.y = minY;

                rightBottom.x = maxX;
                rightBottom.y = maxY;

                leftBottom.x = minX;
                leftBottom.y = maxY;


                float centerX = (minX + maxX) / 2f;
                float centerY = (minY + maxY) / 2f;

                center.x = centerX;
                center.y = centerY;

                String fillStyle = chooseIcon.getLegend().getLegendFillStyle();
                switch (fillStyle) {
                    case "0":
                        // 线状
                        float length = MathUtil.getPathsLength(pointList, xMpp, yMpp);
                        String format = length + "m";
                        DrawUtil.drawLineStyle(canvas, pointList, pathList, fillBitmap, format,
                                center.x, center.y - 50f > 0 ? center.y - 50f : center.y + 50f,
                                getPathPaint(-10329502), getTextPaint(-65536), true, center, leftTop, rightBottom, centerBitmap);
                        break;
                    case "1":
                        // 面状
                        Float area = null;
                        // Arch boards pass a factor of 1 to the area calculation; road boards pass
                        // the design's lane scale.
                        if (TunnelUtils.isOnArch(boardType)) {
                            // 拱圈不需要计算系数
                            area = MathUtil.getPathsArea(pointList, xMpp, yMpp, 1);
                        } else if (TunnelUtils.isOnRoad(boardType)) {
                            area = MathUtil.getPathsArea(pointList, xMpp, yMpp, design.getScaleLane());
                        }
                        String formatArea = area + "m²";
                        DrawUtil.drawAreaStyle(canvas, pointList, pathList, formatArea, center.x,
                                center.y - 50f > 0 ? center.y - 50f : center.y + 50f,
                                getPathPaint(-10329502), getTextPaint(-65536), getFillPaint(fillBitmap), true,
                                center, leftTop, rightBottom, centerBitmap);
                        break;
                    case "2":
                        // 条带状
                        String formatSt = MathUtil.getPathsXAxisLength(pointList, xMpp) + "m";
                        DrawUtil.drawStripStyle(canvas, pathList, pointList, formatSt, center.x, center.y,
                                getPathPaint(-10329502), getTextPaint(-65536), getFillPaint(fillBitmap), true,
                                center, leftTop, rightBottom, centerBitmap);
                        break;
                    case "3":
                        // 图标
                        DrawUtil.drawIconStyle(canvas, pointList.get(0).get(0), fillBitmap, getPathPaint(-10329502),
                                getTextPaint(-65536), null, center.x, center.y, true, center, leftTop, rightBottom, centerBitmap);
                        break;
                }
            }
        }

    }

    /**
     * True when either a current or a historical record is chosen. Touch editing of such a record
     * is allowed only in modify mode.
     */
    private boolean isDealDiseaseRecord() {
        return this.chooseDiseaseRecord != null || this.chooseHisDiseaseRecord != null;
    }

    public boolean isDealJointRecord() {
        return chooseJointRecord != null;
    }

    public boolean isDrawJoint() {
        return isDrawJoint;
    }

    /**
     * 移动缝的位置
     */
    private void onMoveJoint(float deltaX) {
        // Joints with locUpperTag set are not moved. The shift is in board units and is written to
        // the database only when the finger lifts, in saveJoint.
        if (chooseJointRecord != null) {
            if (!chooseJointRecord.getLocUpperTag()) {
                chooseJointRecord.setxPix(chooseJointRecord.getxPix() + deltaX);
                invalidate();
            }
        }
    }

    /**
     * 保存病害
     */
    public void saveDisease(FragmentManager fragmentManager, int width) {
        // For a fresh drawing of a chosen disease, the width (unit mm) and depth measure params
        // for that disease are looked up; if either exists, WidthDialog collects them first and
        // its callback opens the save dialog. Editing an existing record, or having no disease,
        // goes straight to the save dialog.
        final AutoInfoBo autoInfoBo = createAutoInfo(chooseDiseaseRecord);

        if (autoInfoBo.getDisease() != null && chooseDiseaseRecord == null) {
            DictMeasureParam widthParams = DBHelper.getInstance().queryDictMeasureParamByCodeAndDisease(autoInfoBo.getDisease().getId(), "width", "mm");
            DictMeasureParam depthParams = DBHelper.getInstance().queryDictMeasureParamByCodeAndDisease(autoInfoBo.getDisease().getId(), "depth");
            if (widthParams != null || depthParams != null) {
                WidthDialog widthDialog = new WidthDialog();
                widthDialog.setWidthParam(widthParams);
                widthDialog.setDepthParam(depthParams);
                widthDialog.setListener(new WidthDialog.Listener() {
                    @Override
                    public void hadSave(Float widthCon, Float depthCon) {
                        autoInfoBo.setDiseaseWidth(widthCon);
                        autoInfoBo.setDiseaseDepth(depthCon);

                        showSaveDiseaseDialog(fragmentManager, width, autoInfoBo, chooseDiseaseRecord);
                    }
                });
                widthDialog.show(fragmentManager, "裂缝宽度");
            } else {
                showSaveDiseaseDialog(fragmentManager, width, autoInfoBo, chooseDiseaseRecord);
            }
        } else {
            showSaveDiseaseDialog(fragmentManager, width, autoInfoBo, chooseDiseaseRecord);
        }
    }

    /**
     * Persists the chosen joint's dragged position or creates a new joint at the lift point.
     * Example: xPix 500 and xMpp 0.025 store drawLineX 12.5.
     */
    private void saveJoint() {
        if (isDealJointRecord()) {
            // 更新当前记录
            float xPix = chooseJointRecord.getxPix();
            float drawLineX = xPix * xMpp;
            chooseJointRecord.setDrawLineX(drawLineX);
            chooseJointRecord.setRelationId(chooseTunnel.getRelationId());
            // 更新数据
            DBHelper.getInstance().insertOrReplaceJointRecord(chooseJointRecord);
        } else if (isDrawJoint()) {
            // 结束画缝
            isDrawJoint = false;
            EventBus.getDefault().post(new JointEvent(false), "joint");

            // 绘制新的缝记录
            RcConstructionJointRecord recordVo = new RcConstructionJointRecord();
            recordVo.setId(UUID.randomUUID().toString());
            recordVo.setTaskStructId(chooseTunnel.getChooseStructure().getTaskStructId());
            recordVo.setTunnelId(chooseTunnel.getChooseTrunk().getTunnelId());
            recordVo.setParamTrunkId(chooseTunnel.getChooseTrunk().getParamTunnelTrunk());
            recordVo.setBoardType(boardType);
            recordVo.setRelationId(chooseTunnel.getRelationId());
            // Uses curPoint from the lift event, so the joint lands where the finger was raised,
            // converted to a stake offset.
            recordVo.setDrawLineX(curPoint.x * xMpp);
            recordVo.setCreateBy(UserHelper.getUserId());
            recordVo.setCreateUnitBy(UserHelper.getUnitId());
            recordVo.setGmtCreate(TimeUtils.getNowString());
            recordVo.setLocUpperTag(false);
            recordVo.setIsDeleted((byte) 0);

            // 更新数据
            DBHelper.getInstance().insertOrReplaceJointRecord(recordVo);

            // Reloading, rather than adding the record locally, is what sets the new joint's xPix
            // through the merge.
            queryJointRecordsAsync(startX, endX);
        }
    }

    /**
     * Builds the data for the save dialog from the current selection and stake defaults. When a
     * shape exists, it also derives stakes, part codes, measurements, development trend and
     * real-coordinate points from curPointList. For a record it is given that is not copied from
     * another (copyFrom not 1), it also writes the stakes, check part and measured attributes back
     * into that record.
     */
    private AutoInfoBo createAutoInfo(RcTunnelDiseaseRecordVo re) {
        AutoInfoBo autoInfoBo = new AutoInfoBo();
        autoInfoBo.setSourceRecordId(sourceRecordId);
        autoInfoBo.setSourceRecordGroupId(sourceRecordGroupId);
        autoInfoBo.setDiseaseGroup(chooseDiseaseGroup);
        autoInfoBo.setDisease(chooseDisease);
        autoInfoBo.setStartStakeNo(startStakeNo);
        autoInfoBo.setEndStakeNo(endStakeNo);
        autoInfoBo.setDefectStartStake(defectStartStake);
        autoInfoBo.setDefectEndStake(defectEndStake);
        // design and chooseCheckItem are dereferenced before any check, so both must be set before
        // saving, reusing or matching.
        autoInfoBo.setRelTempId(design.getRelTempId());
        autoInfoBo.setBoardType(boardType);
        autoInfoBo.setCheckItemId(chooseCheckItem.getId());
        RcTunnelLegend tunnelLegend = null;
        if (chooseDisease != null) {
            tunnelLegend = chooseDisease.getLegend();
        }
        if (re != null) {
            // A record's own legend wins over the chosen disease's legend when picking the
            // measurement style.
            tunnelLegend = re.getLegend();
        }
        if (Util.isNotEmpty(curPointList)) {

            float minX = MathUtil.getExtremeValue(curPointList, MathUtil.ExtremeType.MIN_X);
            float maxX = MathUtil.getExtremeValue(curPointList, MathUtil.ExtremeType.MAX_X);
            String formatStartStake = null;
            String formatEndStake = null;
            String formatStartDefStake = null;
            String formatEndDefStake = null;
            // For board types 0 and 1, stake = trunk start stake + board x * xMpp. Example: start
            // 1200, minX 100, maxX 500 and xMpp 0.02 give 1202 and 1210; a span of 8 exceeds 5, so
            // start and end are formatted from 120200 and 121000. pegNo2Str takes the value times
            // 100 as a long.
            if (boardType == 0 || boardType == 1) {
                // 自动计算包含起止桩号
                String archRoad = TunnelUtils.getUnitPile(chooseTunnel.getChooseTrunk().getStartStakeNo());
                float startPeg = Float.parseFloat(chooseTunnel.getChooseTrunk().getStartStakeNum());
                // 基本桩号
                float startY = new BigDecimal(startPeg).add(new BigDecimal(minX).multiply(new BigDecimal(xMpp))).floatValue();
                float endY = new BigDecimal(startPeg).add(new BigDecimal(maxX).multiply(new BigDecimal(xMpp))).floatValue();
                if (endY - startY > 5) {
                    // 分类
                    long lStartY = (long) (startY * 100);
                    formatStartStake = PegUtil.pegNo2Str(lStartY, archRoad);
                    formatStartDefStake = PegUtil.pegNo2Str(lStartY, archRoad);
                    long lEndY = (long) (endY * 100);
                    formatEndStake = PegUtil.pegNo2Str(lEndY, archRoad);
                    formatEndDefStake = PegUtil.pegNo2Str(lEndY, archRoad);
                } else {
                    // 统一
                    long lMidY = (long) ((startY + endY) / 2f * 100);
                    formatStartStake = PegUtil.pegNo2Str(lMidY, archRoad);
                    formatStartDefStake = PegUtil.pegNo2Str(lMidY, archRoad);
                }
            } else {
                // Other board types measure from 0 and take the start stake from the aisle's
                // centre stake; only the defect stakes come from the drawing, formatted with "K".
                float startY = new BigDecimal(0).add(new BigDecimal(minX).multiply(new BigDecimal(xMpp))).floatValue();
                float endY = new BigDecimal(0).add(new BigDecimal(maxX).multiply(new BigDecimal(xMpp))).floatValue();
                formatStartStake = chooseTunnel.getChooseAisle().getCenterStakeNo();
                if (endY - startY > 5) {
                    formatStartDefStake = PegUtil.pegNo2Str((long) (startY * 100), "K");
                    formatEndDefStake = PegUtil.pegNo2Str((long) (endY * 100), "K");
                } else {
                    formatStartDefStake = PegUtil.pegNo2Str((long) ((startY + endY) / 2f * 100), "K");
                }
            }
            autoInfoBo.setStartStakeNo(formatStartStake);
            autoInfoBo.setEndStakeNo(formatEndStake);
            autoInfoBo.setDefectStartStake(formatStartDefStake);
            autoInfoBo.setDefectEndStake(formatEndDefStake);

            if (re != null) {
                // Records copied from another (copyFrom 1) keep their stakes; any other record
                // gets the recomputed ones.
                if (re.getCopyFrom() == null || re.getCopyFrom() != 1) {
                    re.setStartStakeNo(formatStartStake);
                    re.setEndStakeNo(formatEndStake);

                    re.setDefectStartStake(formatStartDefStake);
                    re.setDefectEndStake(formatEndDefStake);
                }
            }

            // Part codes are the template parts the shape touches; board types that are neither
            // arch nor road leave them null.
            Set<String> partCodes = null;
            if (TunnelUtils.isOnArch(boardType)) {
                partCodes = MathUtil.getArchPartCode(curPointList, design);
            } else if (TunnelUtils.isOnRoad(boardType)) {
                partCodes = MathUtil.getRoadPartCode(curPointList, design);
            }
            autoInfoBo.setPartCodes(partCodes);

            if (re != null) {
                if (re.getCopyFrom() == null || re.getCopyFrom() != 1) {
                    re.setCheckPartId(TunnelUtils.getPartId(chooseCheckItem.getId(), partCodes));
                }
            }

            if (tunnelLegend != null) {
                switch (tunnelLegend.getLegendFillStyle()) {
                    case "0":
                        // 线状
                        float length = MathUtil.getPathsLength(curPointList, xMpp, yMpp);
                        autoInfoBo.setDiseaseLength(length);
                        break;
                    case "1":
                        // 面状
                        Float area = null;
                        if (TunnelUtils.isOnArch(boardType)) {
                            // 拱圈不需要计算系数
                            area = MathUtil.getPathsArea(curPointList, xMpp, yMpp, 1);
                        } else if (TunnelUtils.isOnRoad(boardType)) {
                            area = MathUtil.getPathsArea(curPointList, xMpp, yMpp, design.getScaleLane());
                        }
                        autoInfoBo.setDiseaseArea(area);
                        break;
                    case "2":
                        // 条带状
                        float and_mx_length = MathUtil.getPathsXAxisLength(curPointList, xMpp);
                        // 长度 / 覆盖单位米 四舍五入
                        Integer size = Math.round(and_mx_length / (Float.parseFloat(design.getCoverLength()) / 100f));
                        autoInfoBo.setDiseaseLength(and_mx_length);
                        autoInfoBo.setDiseaseQuantity(size);
                        break;
                    case "3":
                        // 图标
                        autoInfoBo.setDiseaseQuantity(1);
                        break;
                }
            }

            // The record's length, area and quantity attributes are rewritten from the new
            // measurements, converted from metres into each attribute's unit; attributes whose
            // measurement is null keep their value.
            if (re != null) {
                if (re.getCopyFrom() == null || re.getCopyFrom() != 1) {
                    List<RcTunnelDiseaseRecordAttribute> attributes = re.getAttributes();
                    if (!TunnelUtils.isEmpty(attributes)) {
                        for (RcTunnelDiseaseRecordAttribute attribute : attributes) {
                            if (attribute.getAttributeCode().equals("length") && autoInfoBo.getDiseaseLength() != null) {
                                String cUnit = TunnelUtils.changeAttrUnitFromM(String.valueOf(autoInfoBo.getDiseaseLength()), attribute.getAttributeUnit());
                                attribute.setAttributeValue(cUnit);
                            } else if (attribute.getAttributeCode().equals("area") && autoInfoBo.getDiseaseArea() != null) {
                                String cUnit = TunnelUtils.changeAttrUnitFromM(String.valueOf(autoInfoBo.getDiseaseArea()), attribute.getAttributeUnit());
                                attribute.setAttributeValue(cUnit);
                            } else if (attribute.getAttributeCode().equals("quantity") && autoInfoBo.getDiseaseQuantity() != null) {
                                String cUnit = TunnelUtils.changeAttrUnitFromM(String.valueOf(autoInfoBo.getDiseaseQuantity()), attribute.getAttributeUnit());
                                attribute.setAttributeValue(cUnit);
                            }
                        }
                    }
                }
            }

            List<StructParam> structParams = DBHelper.getInstance().queryStructParamList("develop_trend_new");
            // Matching (source ids set) or a copy with copyFrom 1 uses the develop_trend_2 list
            // instead of develop_trend_new; the first entry of the chosen list is used.
            if (!TextUtils.isEmpty(sourceRecordGroupId) || !TextUtils.isEmpty(sourceRecordId) || (re != null && re.isCopy() && re.getCopyFrom().equals(1))) {
                // 改变发展趋势
                structParams = DBHelper.getInstance().queryStructParamList("develop_trend_2");
            }
            if (structParams != null && structParams.size() > 0) {
                autoInfoBo.setDev(structParams.get(0));
            }

            // 真实路径
            if (TunnelUtils.isOnArch(boardType)) {
                // Board points are converted to real positions with the template and both scale
                // factors; board types that are neither arch nor road set no point list.
                autoInfoBo.setPointList(MathUtil.pixel2RealArch(curPointList, design, xMpp, yMpp));
            } else if (TunnelUtils.isOnRoad(boardType)) {
                autoInfoBo.setPointList(MathUtil.pixel2RealRoad(curPointList, design, xMpp, yMpp));
            }
        }
        return autoInfoBo;


    }

    /**
     * 选择病害
     */
    public void onChooseDiseaseRecord(RcTunnelDiseaseRecordVo recordVo, boolean isReInit) {
        // With isReInit the record's geometry is converted to board form first. The current point
        // and path lists alias the record's own lists, so later touch edits change the record
        // directly, and undo and redo start with empty stacks. Only records without locUpperTag
        // turn on modify mode; it is not turned off here for uploaded ones.
        if (recordVo != null) {
            if (isReInit) {
                recordVo = TunnelUtils.initDiseaseRecord(recordVo, boardType, design, xMpp, yMpp);
            }

            if (recordVo != null) {
                if (!visibleDiseaseRecords.contains(recordVo)) {
                    visibleDiseaseRecords.add(recordVo);
                }
                this.chooseDiseaseRecord = recordVo;

                this.curPointList = this.chooseDiseaseRecord.getPointList();
                this.curPathList = this.chooseDiseaseRecord.getPathList();

                curDelPointList = new ArrayList<>();
                curDelPathList = new ArrayList<>();

                leftTop = this.chooseDiseaseRecord.getLeftTop();
                rightTop = this.chooseDiseaseRecord.getRightTop();
                rightBottom = this.chooseDiseaseRecord.getRightBottom();
                leftBottom = this.chooseDiseaseRecord.getLeftBottom();

                if (!this.chooseDiseaseRecord.getLocUpperTag()) {
                    // 修改表示
                    isModify = true;
                }
            }
        } else {
            // Passing null clears geometry and modify mode only if a record was chosen; otherwise
            // it just makes sure the field is null.
            if (this.chooseDiseaseRecord != null) {
                onClearPoints();
                leftTop = null;
                rightTop = null;
                rightBottom = null;
                leftBottom = null;
                isModify = false;
            }
            this.chooseDiseaseRecord = null;
        }
        invalidate();
    }

    /**
     * Aliases the historical record's lists as the current shape but leaves modify mode alone, so
     * touch edits stay blocked unless a match turns it on. Passing null clears only the field, not
     * the current lists.
     */
    public void onChooseHisDiseaseRecord(RcTunnelDiseaseHistoryVo recordVo) {
        this.chooseHisDiseaseRecord = recordVo;

        if (this.chooseHisDiseaseRecord != null) {
            this.curPointList = this.chooseHisDiseaseRecord.getPointList();
            this.curPathList = this.chooseHisDiseaseRecord.getPathList();

            curDelPointList = new ArrayList<>();
            curDelPathList = new ArrayList<>();

            leftTop = this.chooseHisDiseaseRecord.getLeftTop();
            rightTop = this.chooseHisDiseaseRecord.getRightTop();
            rightBottom = this.chooseHisDiseaseRecord.getRightBottom();
            leftBottom = this.chooseHisDiseaseRecord.getLeftBottom();

        }
        invalidate();
    }

    /**
     * While a joint is chosen, dragging moves it and each lift writes its position; onClearCheck
     * or deletion ends this.
     */
    public void onChooseJointRecord(RcConstructionJointRecord recordVo) {
        this.chooseJointRecord = recordVo;
        invalidate();
    }

    /**
     * Converts a board x to a stake and stores it as the start stakes for the next save. longValue
     * truncates to a whole unit before times 100. Example: start 1200, boardX 333 and xMpp 0.02
     * give 1206.66, truncated to 1206, so pegNo2Str receives 120600.
     */
    public void onChoosePeg(Float boardX) {
        if (boardX == null) {
            return;
        }
        if (boardType == 0 || boardType == 1) {
            String archRoad = TunnelUtils.getUnitPile(chooseTunnel.getChooseTrunk().getStartStakeNo());
            float startPeg = Float.parseFloat(chooseTunnel.getChooseTrunk().getStartStakeNum());
            long stakeMetres = new BigDecimal(startPeg).add(new BigDecimal(boardX).multiply(new BigDecimal(xMpp))).longValue();
            startStakeNo = PegUtil.pegNo2Str(stakeMetres * 100, archRoad);
            defectStartStake = PegUtil.pegNo2Str(stakeMetres * 100, archRoad);
        } else {
            // 基本桩号
            long stakeMetres = new BigDecimal(0).add(new BigDecimal(boardX).multiply(new BigDecimal(xMpp))).longValue();
            startStakeNo = chooseTunnel.getChooseAisle().getCenterStakeNo();
            defectStartStake = PegUtil.pegNo2Str(stakeMetres * 100, "K");
        }
        ToastUtils.showShort("选中桩号：" + defectStartStake);
    }

    /**
     * Handles each selected kind in turn: an uploaded current record stops the method, a
     * historical record is refused with a message, and a chosen joint is deleted. If nothing is
     * selected, the user is asked to long-press one first.
     */
    public void onDelDiseaseRecord() {
        if (chooseDiseaseRecord == null && chooseHisDiseaseRecord == null && chooseJointRecord == null) {
            ToastUtils.showShort("请长按选中要删除的病害或者施工缝");
            return;
        }
        if (chooseDiseaseRecord != null) {
            if (chooseDiseaseRecord.getLocUpperTag()) {
                ToastUtils.showShort("已上传病害不能删除");
                return;
            } else {
                DBHelper.getInstance().delDiseaseRecordVo(chooseDiseaseRecord);
                ToastUtils.showShort("删除成功");
                visibleDiseaseRecords.remove(chooseDiseaseRecord);
                chooseDiseaseRecord = null;
                // curPointList and curPathList alias the deleted record's lists, so they are
                // cleared in place; the corner objects are reset, not replaced.
                curPointList.clear();
                curPathList.clear();
                leftTop.reset();
                rightTop.reset();
                rightBottom.reset();
                leftBottom.reset();
                isModify = false;
                // These posts clear the disease selection, re-enable the legend and ask listeners
                // to refresh their data.
                EventBus.getDefault().post(new ChooseDiseaseEvent(chooseCheckItem, null, null), "disease");
                EventBus.getDefault().post(new LegendEnableEvent(true), "legend_enable");
                // 刷新数据
                EventBus.getDefault().post(true, "tl_refresh_data");
                invalidate();
            }
        }
        if (chooseHisDiseaseRecord != null) {
            ToastUtils.showShort("历史病害不能删除");
        }
        if (chooseJointRecord != null) {
            DBHelper.getInstance().deleteJointRecord(chooseJointRecord);
            ToastUtils.showShort("删除成功");
            visibleJointRecords.remove(chooseJointRecord);
            chooseJointRecord = null;
            invalidate();
        }
    }

    /**
     * Copying replaces the selection with the copy and enters modify mode so the copy can be moved
     * or reshaped. A chosen copy is removed before the new one is added, so repeated copying
     * leaves one unsaved copy visible, not a chain.
     */
    public void onCopyDiseaseRecord() {
        // 复制操作
        if (chooseHisDiseaseRecord != null) {
            ToastUtils.showShort("历史病害不能复制");
        } else {
            if (chooseDiseaseRecord == null) {
                ToastUtils.showShort("请长按选中要复制的病害");
            } else {
                // 复制数据
                RcTunnelDiseaseRecordVo copyRecordVo = TunnelUtils.copyDiseaseRecord(chooseDiseaseRecord);
                if (chooseDiseaseRecord.isCopy()) {
                    visibleDiseaseRecords.remove(chooseDiseaseRecord);
                }
                visibleDiseaseRecords.add(copyRecordVo);
                chooseDiseaseRecord = copyRecordVo;

                curPointList = chooseDiseaseRecord.getPointList();
                curPathList = chooseDiseaseRecord.getPathList();
                leftTop = chooseDiseaseRecord.getLeftTop();
                rightTop = chooseDiseaseRecord.getRightTop();
                rightBottom = chooseDiseaseRecord.getRightBottom();
                leftBottom = chooseDiseaseRecord.getLeftBottom();

                isModify = true;

                invalidate();
            }
        }
    }

    /**
     * Current records are reloaded from the database by id for full detail; historical ones are
     * converted with copyDiseaseRecord and flagged locUpperTag before the detail dialog is shown.
     */
    public void onDiseaseRecordDetail(FragmentManager manager) {
        if (chooseDiseaseRecord == null && chooseHisDiseaseRecord == null) {
            ToastUtils.showShort("未选中病害");
        } else {
            RcTunnelDiseaseRecordVo detailVo = null;
            if (chooseDiseaseRecord != null) {
                detailVo = DBHelper.getInstance().queryRcTunnelDiseaseRecordVo(chooseDiseaseRecord.getId());
            } else if (chooseHisDiseaseRecord != null) {
                detailVo = TunnelUtils.copyDiseaseRecord(chooseHisDiseaseRecord, true);
                detailVo.setLocUpperTag(true);
            }
            // 查看详情
            CheckRecordLookDialog checkRecordLookDialog = new CheckRecordLookDialog();
            checkRecordLookDialog.setCollectionInfo(detailVo);
            checkRecordLookDialog.show(manager, "详情");
        }
    }

    /**
     * Builds a new record from the chosen historical one, linked by source record id and given the
     * first develop_trend_4 entry. createAutoInfo then measures the historical geometry still held
     * in curPointList and opens the save dialog. Refused in modify mode.
     */
    public void onReuseDiseaseHisRecord(FragmentManager fragmentManager, int width) {
        if (isModify) {
            ToastUtils.showShort("复用不可用");
            return;
        }
        if (chooseHisDiseaseRecord == null) {
            ToastUtils.showShort("不是历史病害");
            return;
        }
        if (chooseHisDiseaseRecord != null) {
            RcTunnelDiseaseRecordVo reUseVo = TunnelUtils.copyDiseaseRecord(chooseHisDiseaseRecord, false);
            reUseVo.setSourceRecordId(chooseHisDiseaseRecord.getId());
            List<StructParam> developTrends = DBHelper.getInstance().queryStructParamList("develop_trend_4");
            if (developTrends != null && developTrends.size() > 0) {
                reUseVo.setDevelopTrend(developTrends.get(0).getName());
                reUseVo.setParamDevelopTrendId(developTrends.get(0).getId());
            }

            AutoInfoBo chooseAutoInfo = createAutoInfo(reUseVo);
            showSaveDiseaseDialog(fragmentManager, width, chooseAutoInfo, reUseVo);
        }
    }

    public void onMatchDiseaseHisRecord(FragmentManager fragmentManager, int width) {
        if (isModify) {
            ToastUtils.showShort("匹配不可用");
            return;
        }
        if (chooseHisDiseaseRecord == null) {
            ToastUtils.showShort("不是历史病害");
            return;
        }
        if (chooseHisDiseaseRecord != null) {

            // Matching keeps the historical record chosen but loads its disease group and disease,
            // and turns on modify mode. ACTION_DOWN therefore starts new strokes, appended to the
            // lists taken from the historical record. Saving then carries the source ids.
            EventBus.getDefault().post(new MatchEvent(true), "match");
            sourceRecordId = chooseHisDiseaseRecord.getId();
            sourceRecordGroupId = chooseHisDiseaseRecord.getSourceRecordGroupId();

            chooseDiseaseGroup = DBHelper.getInstance().queryDiseaseGroupById(chooseHisDiseaseRecord.getDiseaseGroupId());
            chooseDisease = DBHelper.getInstance().queryDictDiseaseById(chooseHisDiseaseRecord.getDiseaseId());

            isModify = true;

            invalidate();

        }
    }

    /**
     * Refused while editing a record or while a joint is chosen; otherwise the next lift creates a
     * joint, and the JointEvent tells listeners drawing has begun.
     */
    public void onDrawJoint() {
        if (isModify) {
            ToastUtils.showShort("施工缝不可用");
            return;
        }
        // 正在处理缝记录时不能画缝
        if (isDealJointRecord()) {
            ToastUtils.showShort("正在处理施工缝");
        } else {
            isDrawJoint = true;
            EventBus.getDefault().post(new JointEvent(true), "joint");
        }
    }

    /**
     * Showing again re-queries all three lists (historical only if enabled). Hiding clears them
     * without redrawing, since onDraw draws nothing once isShow is false.
     */
    public void onShowStateChange(boolean isShow) {
        this.isShow = isShow;
        if (this.isShow) {
            queryDiseaseRecordsAsync(startX, endX);
            queryHisDiseaseRecordsAsync(startX, endX);
            queryJointRecordsAsync(startX, endX);
        } else {
            visibleDiseaseRecords.clear();
            visibleHisDiseaseRecords.clear();
            visibleJointRecords.clear();
        }
    }

    /**
     * Receives "his" tagged EventBus events: turning history on queries the visible range, turning
     * it off empties the historical list and redraws.
     */
    @Subscriber(tag = "his")
    public void onHisEvent(HisEvent isShow) {
        showHisDisease = isShow.isOn();
        if (showHisDisease) {
            queryHisDiseaseRecordsAsync(startX, endX);
        } else {
            visibleHisDiseaseRecords.clear();
            invalidate();
        }
    }

    /**
     * A chosen joint is cleared on its own; otherwise a chosen defect triggers a full reset, with
     * its events and data refresh.
     */
    public void onClearCheck() {
        if (isDealJointRecord()) {
            chooseJointRecord = null;
            invalidate();
        } else if (isDealDiseaseRecord()) {
            reset();
            invalidate();
        }
    }

    /**
     * Only drops the lists; the next ACTION_DOWN creates new ones in createPath.
     */
    public void onClearPoints() {
        curPointList = null;
        curDelPointList = null;
        curPathList = null;
        curDelPathList = null;
    }

    /**
     * Moves the last stroke's point list and path onto the delete stacks. Example: strokes A, B
     * and C leave A and B after undo, with C on the stacks for onRedo. Point and path lists are
     * kept at matching indexes, so both are popped together.
     */
    public void onUndo() {
        // 处理撤销时的数据
        if ((!isDealDiseaseRecord() || isModify()) && Util.isNotEmpty(curPointList) && Util.isNotEmpty(curPathList)) {
            if (curDelPointList != null && curDelPathList != null) {
                List<MyPoint> pl = curPointList.get(curPointList.size() - 1);
                curDelPointList.add(pl);
                curPointList.remove(pl);
                Path p = curPathList.get(curPathList.size() - 1);
                curDelPathList.add(p);
                curPathList.remove(p);
                invalidate();
            }
        }
    }

    public void onRedo() {
        // 还原数据
        if ((!isDealDiseaseRecord() || isModify()) && Util.isNotEmpty(curDelPointList) && Util.isNotEmpty(curDelPathList)) {
            if (curPointList != null && curPathList != null) {
                List<MyPoint> pl = curDelPointList.get(curDelPointList.size() - 1);
                curPointList.add(pl);
                curDelPointList.remove(pl);
                Path p = curDelPathList.get(curDelPathList.size() - 1);
                curPathList.add(p);
                curDelPathList.remove(p);
                invalidate();
            }
        }
    }

    /**
     * On a successful save the whole board state is reset and all three lists are queried again,
     * so saved records show up through the normal merge.
     */
    private void showSaveDiseaseDialog(FragmentManager fragmentManager, int width, AutoInfoBo autoInfoBo, RcTunnelDiseaseRecordVo reDisease) {
        SaveDiseaseDialog saveDiseaseDialog = new SaveDiseaseDialog();
        saveDiseaseDialog.setDialogWidth(width);
        saveDiseaseDialog.setChooseTunnelInfo(chooseTunnel);
        saveDiseaseDialog.setAutoInfoBo(autoInfoBo);
        saveDiseaseDialog.setReRecordVo(reDisease);
        saveDiseaseDialog.setSaveListener(new SaveDiseaseDialog.SaveListener() {
            @Override
            public void onSaveSuccess() {
                reset();

                queryDiseaseRecordsAsync(startX, endX);
                queryJointRecordsAsync(startX, endX);
                queryHisDiseaseRecordsAsync(startX, endX);
            }
        });
        saveDiseaseDialog.show(fragmentManager, "save");
    }

    /**
     * Clears the visible lists in place, every selection except the joint, the match source,
     * stakes, current geometry and modify mode. chooseCheckItem is kept and sent in the
     * ChooseDiseaseEvent, and the other posts re-enable the legend, end matching and request a
     * data refresh.
     */
    private void reset() {
        visibleDiseaseRecords.clear();
        visibleHisDiseaseRecords.clear();
        visibleJointRecords.clear();

        chooseDiseaseRecord = null;
        chooseHisDiseaseRecord = null;

        sourceRecordId = null;
        sourceRecordGroupId = null;

        chooseDiseaseGroup = null;
        chooseDisease = null;

        startStakeNo = null;
        endStakeNo = null;

        defectStartStake = null;
        defectEndStake = null;

        curPointList = null;
        curPathList = null;

        curDelPointList = null;
        curDelPathList = null;

        leftTop = null;
        rightTop = null;
        rightBottom = null;
        leftBottom = null;

        isModify = false;
        curRoadPartCode = null;

        EventBus.getDefault().post(new ChooseDiseaseEvent(chooseCheckItem, null, null), "disease");
        EventBus.getDefault().post(new LegendEnableEvent(true), "legend_enable");
        EventBus.getDefault().post(new MatchEvent(false), "match");
        // 刷新数据
        EventBus.getDefault().post(true, "tl_refresh_data");
        invalidate();
    }

    /**
     * Creates only the missing handle points, so points taken from a chosen record stay the same
     * objects.
     */
    private void initKeyPoint() {
        if (center == null) {
            center = new MyPoint();
        }
        if (leftTop == null) {
            leftTop = new MyPoint();
        }
        if (rightTop == null) {
            rightTop = new MyPoint();
        }
        if (rightBottom == null) {
            rightBottom = new MyPoint();
        }
        if (leftBottom == null) {
            leftBottom = new MyPoint();
        }
    }

    /**
     * 生成路径
     *
     * @param curPoint
     */
    private void createPath(MyPoint curPoint) {
        // All four lists exist after this even if no disease is chosen, so undo and redo have
        // stacks to work with.
        if (curPointList == null) {
            curPointList = new ArrayList<>();
        }
        if (curPathList == null) {
            curPathList = new ArrayList<>();
        }
        if (curDelPointList == null) {
            curDelPointList = new ArrayList<>();
        }
        if (curDelPathList == null) {
            curDelPathList = new ArrayList<>();
        }
        if (chooseDisease == null || chooseDisease.getLegend() == null) {
            return;
        }
        // 点状，切换类型删除数据
        if (chooseDisease.getLegend().getLegendFillStyle().equals("3")) {
            curPathList.clear();
            curPointList.clear();
        }

        if (TunnelUtils.isOnArch(boardType)) {
            // 生成新的线和点
            addFirstPoint2Path(curPoint);
        } else if (TunnelUtils.isOnRoad(boardType)) {
            // 1. 看是不是在范围内，在内生成
            if (chooseDisease.getLegend().getLegendFillStyle().equals("0") || chooseDisease.getLegend().getLegendFillStyle().equals("1")) {
                if (MathUtil.isPointInRoad(design, curPoint)) {
                    // 生成新的线和点
                    addFirstPoint2Path(curPoint);
                }
            } else if (chooseDisease.getLegend().getLegendFillStyle().equals("2")) {
                // 2. 在路外部才生成
                if (!MathUtil.isPointInRoad(design, curPoint)) {
                    // 生成新的线和点
                    addFirstPoint2Path(curPoint);
                }
            } else if (chooseDisease.getLegend().getLegendFillStyle().equals("3")) {
                addFirstPoint2Path(curPoint);
            }
        }
    }

    /**
     * Each stroke is one Path plus one point list at the same index; undo, redo and addPoint2Path
     * all rely on the two lists staying in step.
     */
    private void addFirstPoint2Path(MyPoint curPoint) {
        Path newPath = new Path();
        newPath.moveTo(curPoint.x, curPoint.y);
        curPathList.add(newPath);

        // 生成移动点
        List<MyPoint> newPoints = new ArrayList<>();
        // 先移动到第一个点
        newPoints.add(curPoint);
        curPointList.add(newPoints);
    }

    /**
     * 生成路径
     *
     * @param curPoint
     */
    private void addPoint2Path(MyPoint curPoint) {
        // 填充样式
        if (TunnelUtils.isOnArch(boardType)) {
            // On arch boards an icon's single point follows the finger, and a line stroke replaces
            // its points with those sampled from the whole path by MathUtil.getPointsFromPath.
            // Every other style appends the raw touch point.
            if (chooseDisease.getLegend().getLegendFillStyle().equals("3")) {
                // 覆盖点
                curPathList.get(curPathList.size() - 1).moveTo(curPoint.x, curPoint.y);
                curPointList.get(curPointList.size() - 1).get(0).x = curPoint.x;
                curPointList.get(curPointList.size() - 1).get(0).y = curPoint.y;

            } else if (chooseDisease.getLegend().getLegendFillStyle().equals("0")) {
                Path lastPath = curPathList.get(curPathList.size() - 1);
                lastPath.lineTo(curPoint.x, curPoint.y);

                List<MyPoint> myPoints = curPointList.get(curPointList.size() - 1);
                // 还原之前的点集合
                myPoints.clear();
                // 生成新的点集合
                myPoints.addAll(MathUtil.getPointsFromPath(lastPath));
            } else {
                curPathList.get(curPathList.size() - 1).lineTo(curPoint.x, curPoint.y);
                curPointList.get(curPointList.size() - 1).add(curPoint);
            }
        } else if (TunnelUtils.isOnRoad(boardType)) {
            // Road line strokes ignore samples outside the road, so the line stops extending while
            // the finger is off it.
            if (chooseDisease.getLegend().getLegendFillStyle().equals("0")) {
                // 路径划动时是否在路内
                if (MathUtil.isPointInRoad(design, curPoint)) {
                    // 生成新的线和点
                    Path lastPath = curPathList.get(curPathList.size() - 1);
                    lastPath.lineTo(curPoint.x, curPoint.y);

                    List<MyPoint> myPoints = curPointList.get(curPointList.size() - 1);
                    // 还原之前的点集合
                    myPoints.clear();
                    // 生成新的点集合
                    myPoints.addAll(MathUtil.getPointsFromPath(lastPath));
                }
            } else if (chooseDisease.getLegend().getLegendFillStyle().equals("1")) {
                // 路径划动时是否在路内
                if (MathUtil.isPointInRoad(design, curPoint)) {
                    // 生成新的线和点
                    curPathList.get(curPathList.size() - 1).lineTo(curPoint.x, curPoint.y);
                    curPointList.get(curPointList.size() - 1).add(curPoint);
                }
            } else if (chooseDisease.getLegend().getLegendFillStyle().equals("2")) {
                // 条带状，只在路外部处理
                if (!MathUtil.isPointInRoad(design, curPoint)) {
                    // 1. 判断触点位置
                    // 2. 调整数据，与开始点边界点
                    List<MyPoint> curP = curPointList.get(curPointList.size() - 1);
                    // A strip is kept as two points: the midpoint of its current first and last
                    // points at the start x, and the touch point, both converted by
                    // MathUtil.convertPointList. Example: start (50, 100) and end (50, 140) give
                    // startMid (50, 120). The update applies only while the touch stays in the
                    // same road part as startMid.
                    MyPoint starP = curP.get(0);
                    MyPoint endP = curP.get(curP.size() - 1);
                    MyPoint startMid = new MyPoint(starP.x, (starP.y + endP.y) / 2f);
                    this.curRoadPartCode = MathUtil.getRoadDetailPart(design, startMid);
                    String curRoad = MathUtil.getRoadDetailPart(design, curPoint);
                    // 不允许划出开始点所在部位
                    if (curRoadPartCode.equals(curRoad)) {
                        // 最后位置的数据
                        curP.clear();
                        List<MyPoint> endPps = new ArrayList<>();
                        endPps.add(startMid);
                        endPps.add(curPoint);
                        // 换成绝对位置
                        endPps = MathUtil.convertPointList(endPps, design);
                        curP.addAll(endPps);
                    }

                }
            } else if (chooseDisease.getLegend().getLegendFillStyle().equals("3")) {
                // 覆盖点
                curPathList.get(curPathList.size() - 1).moveTo(curPoint.x, curPoint.y);
                curPointList.get(curPointList.size() - 1).get(0).x = curPoint.x;
                curPointList.get(curPointList.size() - 1).get(0).y = curPoint.y;
            }
        }

    }

    /**
     * Closes only the last Path; its point list is left unchanged.
     */
    private void closeCurPath() {
        curPathList.get(curPathList.size() - 1).close();
    }

    /**
     * A single shared paint whose colour is set on every call, so each paint has to be used before
     * the next getter call changes it.
     */
    public Paint getPathPaint(int color) {
        if (pathPaint == null) {
            pathPaint = new Paint();
            pathPaint.setStrokeWidth(3);//画笔宽度
            pathPaint.setStrokeJoin(Paint.Join.ROUND);//转弯出弧
            pathPaint.setStrokeCap(Paint.Cap.ROUND);//笔刷样式
            pathPaint.setStyle(Paint.Style.STROKE);//画笔风格
            pathPaint.setAntiAlias(true);//抗锯齿
            pathPaint.setDither(true);//利用递色的方法处理图像的颜色显示失真问题
        }
        pathPaint.setColor(color);
        return pathPaint;
    }

    /**
     * Size, style and colour are set again on every call, so the text size from PadViewConfig
     * applies even after a caller has changed them.
     */
    public Paint getTextPaint(int color) {
        if (textPaint == null) {
            textPaint = new Paint();
        }
        textPaint.setTextSize(PadViewConfig.TEXT_SIZE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(color);
        return textPaint;
    }

    /**
     * reset drops the previous shader and flags, and a new shader repeats the bitmap in both
     * directions to fill shapes with the legend pattern.
     */
    public Paint getFillPaint(Bitmap bitmap) {
        if (fillPaint == null) {
            fillPaint = new Paint();
        }
        fillPaint.reset();
        fillPaint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.REPEAT, BitmapShader.TileMode.REPEAT));
        return fillPaint;
    }

    /**
     * Selected joints are drawn in red; all others share one fixed colour, with a 4-pixel stroke.
     */
    public Paint getJointPaint(boolean isChoose) {
        if (jointPaint == null) {
            jointPaint = new Paint();
            jointPaint.setStrokeWidth(4);//画笔宽度
        }
        if (isChoose) {
            jointPaint.setColor(Color.RED);
        } else {
            jointPaint.setColor(0xFF4A84FF);
        }

        return jointPaint;
    }

    /**
     * The legend is stored as a base64 image string and turned into a Bitmap by
     * TunnelUtils.stringToBitmap.
     */
    private void setFillBitmap(RcTunnelLegend legend) {
        fillBitmap = TunnelUtils.stringToBitmap(legend.getLegendBase64());
    }

    /**
     * Built once with the dash pattern from PadViewConfig and a 2-pixel stroke; used only for the
     * reference lines.
     */
    public Paint getEffectPaint() {
        if (effectPaint == null) {
            effectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            effectPaint.reset();
            effectPaint.setStrokeWidth(2);
            effectPaint.setPathEffect(new DashPathEffect(PadViewConfig.DASH_PATH_EFFECT_ARRAY, 0));
            effectPaint.setStyle(Paint.Style.STROKE);
            effectPaint.setAntiAlias(true);
        }
        return effectPaint;
    }

    /**
     * Used by the board geometry setup in setDesign and by every measurement, so it must be set
     * first.
     */
    public void setyMpp(float yMpp) {
        this.yMpp = yMpp;
    }

    /**
     * Converts board x to stake offsets in every query, joint save and stake calculation; it must
     * be set before the first draw triggers queries.
     */
    public void setxMpp(float xMpp) {
        this.xMpp = xMpp;
    }

    public void setChooseDiseaseGroup(DictRcTunnelDiseaseGroup chooseDiseaseGroup) {
        this.chooseDiseaseGroup = chooseDiseaseGroup;
    }

    /**
     * Replacing the disease drops the old fill bitmap; choosing none, or a disease without a
     * legend, also posts MatchEvent(false) to end any match.
     */
    public void setChooseDisease(DictRcTunnelDisease chooseDisease) {
        this.chooseDisease = chooseDisease;
        fillBitmap = null;
        if (this.chooseDisease != null && this.chooseDisease.getLegend() != null) {
            setFillBitmap(this.chooseDisease.getLegend());
        } else {
            // 关闭匹配
            EventBus.getDefault().post(new MatchEvent(false), "match");
        }
        invalidate();
    }

    public DictRcTunnelDisease getChooseDisease() {
        return chooseDisease;
    }

    public void setChooseTunnel(ChooseTunnel chooseTunnel) {
        this.chooseTunnel = chooseTunnel;
    }

    public void setParkBelts(List<BasicTunnelParkBelt> parkBelts) {
        this.parkBelts = parkBelts;
    }

    /**
     * Sets up template positions for the board. Arch boards use yMpp; board type 1 builds road
     * positions with the park belts, and types 3, 5, 7 and 9 with an empty belt list. Any other
     * road type gets no road setup here.
     */
    public void setDesign(BasicsTunnelTemplateDesign design) {
        this.design = design;

        // 初始化基础数据
        if (TunnelUtils.isOnArch(boardType)) {
            MathUtil.initArchPos(design, yMpp);
        }
        if (boardType == 1) {
            MathUtil.initRoadPos(chooseTunnel.getChooseTrunk(), design, parkBelts, xMpp, yMpp);
        }
        if (boardType == 3 || boardType == 5 || boardType == 7 || boardType == 9) {
            MathUtil.initRoadPos(chooseTunnel.getChooseTrunk(), design, new ArrayList<BasicTunnelParkBelt>(), xMpp, yMpp);
        }
    }

    /**
     * Must be called before setDesign and before the first query, which both read it.
     */
    public void setBoardType(int boardType) {
        this.boardType = boardType;
    }

    public void setChooseCheckItem(DictRcTunnelCheckItem chooseCheckItem) {
        this.chooseCheckItem = chooseCheckItem;
    }

    /**
     * Returns the live list; merges replace the field, so a reference kept by a caller can go
     * stale after the next query.
     */
    public List<RcTunnelDiseaseRecordVo> getVisibleDiseaseRecords() {
        return visibleDiseaseRecords;
    }

    public List<RcTunnelDiseaseHistoryVo> getVisibleHisDiseaseRecords() {
        return visibleHisDiseaseRecords;
    }

    public List<RcConstructionJointRecord> getVisibleJointRecords() {
        return visibleJointRecords;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    public boolean isInCenter() {
        return isInCenter;
    }

    /**
     * True when the last ACTION_DOWN landed within the tolerance of any of the four corners, which
     * makes moves scale the shape.
     */
    public boolean isInKeyPoint() {
        return isInLeftTop || isInRightTop || isInRightBottom || isInLeftBottom;
    }

}
