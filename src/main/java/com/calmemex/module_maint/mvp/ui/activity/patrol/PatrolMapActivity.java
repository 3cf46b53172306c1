/*
 * Runs a patrol screen on a map for one task. It resolves the task id, asks the presenter for the
 * task detail, and when that arrives it fills the elapsed-time and patrolled-count labels, applies
 * the direction, starts patrolling and reloads the markers. Markers come from patrol points (tag
 * type 1) and history records (tag type 2) whose pile direction matches the presenter's direction;
 * tapping one opens a dialog that leads to the record editor only while the presenter reports
 * IN_PATROL. PatrolService is started on start and stopped on pause or finish, and the two sides
 * exchange tagged EventBus posts.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_DIsStatus;
import com.calmemex.module_maint.app.constants.C_PlanStatus;
import com.calmemex.module_maint.di.component.DaggerPatrolMapComponent;
import com.calmemex.module_maint.mvp.contract.PatrolMapContract;
import com.calmemex.module_maint.mvp.model.bean.MarkerObject;
import com.calmemex.module_maint.mvp.model.bean.PatrolInfoSimple;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecordBundle;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.calmemex.module_maint.mvp.model.bean.SpeakItem;
import com.calmemex.module_maint.mvp.model.event.PatrolClientMessage;
import com.calmemex.module_maint.mvp.model.event.PatrolServiceMessage;
import com.calmemex.module_maint.mvp.presenter.PatrolMapPresenter;
import com.calmemex.module_maint.mvp.ui.activity.MapActivity;
import com.calmemex.module_maint.mvp.ui.dialog.PatrolFinishDialog;
import com.calmemex.module_maint.mvp.ui.dialog.PatrolHistoryDialog;
import com.calmemex.module_maint.mvp.ui.dialog.PatrolPointDialog;
import com.calmemex.module_maint.service.PatrolService;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.internal.CancelAdapt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements MarkerListener so that, once initData registers it, map marker taps arrive in
 * markerClick.
 */
public class PatrolMapActivity extends MapActivity<PatrolMapPresenter> implements PatrolMapContract.View , CancelAdapt,MapActivity.MarkerListener {
    /**
     * Kept so a second history dialog is not stacked on a visible one, and so a direction switch
     * is refused while it is visible.
     */
    private PatrolHistoryDialog mPatrolHistoryDialog;
    /**
     * Kept so a second patrol-point dialog is not stacked on one that is still showing.
     */
    private PatrolPointDialog mPatrolPointDialog;
    /**
     * Copied into every PatrolRecordBundle this screen builds.
     */
    private String mTaskId;
    /**
     * Starts at UP. It changes only when onDirectionResult gets a non-null value or when
     * switchDirection flips it, and it is the direction sent to the detail, history and report
     * screens.
     */
    private int mPatrolDirection =  C_Direction.UP;
    /**
     * Becomes true after the first dialog opened by a service speak message, so later speak
     * messages open none; only initData resets it.
     */
    private boolean isShow = false;


    @BindView(2131428686)
    AppCompatTextView mTvDirection;
    @BindView(R2.id.tv_elapsed_time)
    AppCompatTextView mTvElapsedTime;
    @BindView(R2.id.tv_points_count)
    AppCompatTextView mTvPointsCount;
    @BindView(R2.id.ll_start)
    LinearLayout mLlStart;
    @BindView(R2.id.img_start_or_pause)
    ImageView mIvStartOrPause;
    @BindView(R2.id.tv_start_or_pause)
    AppCompatTextView mTvStartOrPause;

    /**
     * Stores the id under the "taskId" extra, which initData reads back.
     */
    public static void startIntent(Context context,String taskId){
        Intent intent = new Intent(context,PatrolMapActivity.class);
        intent.putExtra("taskId",taskId);
        context.startActivity(intent);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which initData and every handler dereference through
        // requireNonNull.
        DaggerPatrolMapComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_patrol_map;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null or empty extras fall back to the "patrol_task_id" preference; TextUtils.isEmpty
        // treats both the same.
        mTaskId = getIntent().getStringExtra("taskId");
        if (TextUtils.isEmpty(mTaskId)){
            mTaskId = SPUtils.getInstance().getString("patrol_task_id");
        }
        isShow = false;

        setMarkerListener(this);
        // The id goes to the presenter before the detail request is made; the answer comes back
        // through onPatrolTaskDetailResult.
        Objects.requireNonNull(mPresenter).setTaskId(mTaskId);
        Objects.requireNonNull(mPresenter).requestPatrolTaskDetail();
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ma_menu_patrol_detail,menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_detail){
            // Before the task detail has loaded this is null, so the tap only falls through to
            // super; the bundle is editable and carries the current direction.
            PatrolTaskItem taskItem = Objects.requireNonNull(mPresenter).getTaskItem();
            if (taskItem != null) {
                PatrolRecordBundle recordBundle = new PatrolRecordBundle();
                recordBundle.setTaskId(mTaskId);
                recordBundle.setProjectId(taskItem.getProjectId());
                recordBundle.setResultId(taskItem.getResult().getId());
                recordBundle.setPatrolType(taskItem.getPatrolType());
                recordBundle.setSectionList(taskItem.getPlanRoutes());
                recordBundle.setReadOnly(false);
                recordBundle.setDirection(mPatrolDirection);

                PatrolDetailActivity.startIntent(this,recordBundle);
            }
        }
        return super.onOptionsItemSelected(item);
    }



    @Override
    protected boolean isAutoBack() {
        return true;
    }

    @Override
    protected int getMapId() {
        return R.id.mapView;
    }

    @Override
    protected boolean showMyLocal() {
        return true;
    }

    /**
     * Nothing happens on the first location fix; markers come only from the presenter's point and
     * history results.
     */
    @Override
    protected void initSuccess(Location location) {

    }

    @Override
    public void markerClick(Marker marker) {
        if (marker == null){
            return;
        }
        // The attached MarkerObject decides the dialog: type 1 carries a PatrolPoint, type 2 a
        // PatrolRecord, and any other type is ignored.
        MarkerObject markerObject = (MarkerObject) marker.getObject();
        if (markerObject.getType() == 1){
            showPatrolPoint((PatrolPoint)(markerObject.getEntity()));
        } else if (markerObject.getType() == 2){
            showHistoryPoint((PatrolRecord)(markerObject.getEntity()));
        }
    }

    private void showHistoryPoint(PatrolRecord patrolRecord) {
        // Returns while the previous history dialog is still on screen, so repeated taps or speak
        // messages don't stack dialogs; otherwise a fresh dialog replaces the field.
        if (mPatrolHistoryDialog != null && mPatrolHistoryDialog.getDialog() != null){
            if (mPatrolHistoryDialog.getDialog().isShowing()){
                return;
            }
        }


        mPatrolHistoryDialog = new PatrolHistoryDialog();
        mPatrolHistoryDialog.setPatrolPoint(patrolRecord, patrolHistory -> {
            // The dialog's action opens the editor for this record (source 2), but only while
            // patrolling; otherwise the toast asks the user to start the task first.
            if (Objects.requireNonNull(mPresenter).getPatrolStatus() != C_PlanStatus.IN_PATROL){
                showMessage("请先开始任务");
                return;
            }
            PatrolTaskItem taskItem = mPresenter.getTaskItem();
            PatrolRecordBundle recordBundle = new PatrolRecordBundle();
            recordBundle.setTaskId(mTaskId);
            recordBundle.setProjectId(taskItem.getProjectId());
            recordBundle.setResultId(taskItem.getResult().getId());
            recordBundle.setRecordId((patrolRecord.getId()));
            recordBundle.setPatrolType(taskItem.getPatrolType());
            recordBundle.setSectionList(taskItem.getPlanRoutes());
            recordBundle.setSource(2);
            // A status of C_DIsStatus.REPAIRS or higher makes the record read-only; a null status
            // leaves it editable.
            recordBundle.setReadOnly(patrolRecord.getStatus() != null && patrolRecord.getStatus() >= C_DIsStatus.REPAIRS);
            recordBundle.setDirection(mPatrolDirection);

            PatrolRecordEditActivity.startIntent(this,recordBundle);
        });

        mPatrolHistoryDialog.show(getSupportFragmentManager(),null);
    }

    private void showPatrolPoint(PatrolPoint patrolPoint) {
        // Same guard as for the history dialog: no new dialog while the last one is showing.
        if (mPatrolPointDialog != null && mPatrolPointDialog.getDialog() != null){
            if (mPatrolPointDialog.getDialog().isShowing()){
                return;
            }
        }

        mPatrolPointDialog = new PatrolPointDialog();
        // The action opens the editor for a new record on this point (source 1), again refused
        // unless the presenter reports IN_PATROL.
        mPatrolPointDialog.setPatrolPoint(patrolPoint, point -> {
            if (Objects.requireNonNull(mPresenter).getPatrolStatus() != C_PlanStatus.IN_PATROL){
                showMessage("请先开始任务");
                return;
            }

            PatrolTaskItem taskItem = mPresenter.getTaskItem();
            PatrolRecordBundle recordBundle = new PatrolRecordBundle();
            recordBundle.setTaskId(mTaskId);
            recordBundle.setProjectId(taskItem.getProjectId());
            recordBundle.setResultId(taskItem.getResult().getId());
            recordBundle.setPatrolType(taskItem.getPatrolType());
            recordBundle.setSectionList(taskItem.getPlanRoutes());
            recordBundle.setPatrolPoint(patrolPoint);
            recordBundle.setSource(1);
            recordBundle.setReadOnly(false);
            // Unlike the other bundles, the direction is the point's own pile direction, not
            // mPatrolDirection.
            recordBundle.setDirection(patrolPoint.getPileDirection());

            PatrolRecordEditActivity.startIntent(this,recordBundle);
        });

        mPatrolPointDialog.show(getSupportFragmentManager(),null);
    }


    // ================================================地图标点==================================================
    @Override
    public void onPatrolPointsResult(List<PatrolPoint> points) {
        // Only points whose pile direction equals the presenter's direction get a marker; a null
        // presenter direction adds none. Each is tagged type 1 for markerClick.
        Integer direction = Objects.requireNonNull(mPresenter).getDirection();
        for (PatrolPoint point : points) {
            if (direction != null && direction.equals(point.getPileDirection())){
                addMarker(getPatrolMarkerOptions(point),new MarkerObject(1,point));
            }
        }
    }

    /**
     * Decode options shared by all four marker bitmaps, created on the first marker build of
     * either kind.
     */
    private BitmapFactory.Options mOptions ;
    private Bitmap beforeBitmap,afterBitmap;
    /**
     * The two bitmaps are decoded once and reused on later calls. A flag of 0 picks the "before"
     * icon and a flag of 1 the "after" icon; any other flag sets neither an icon nor visibility.
     */
    private MarkerOptions getPatrolMarkerOptions(PatrolPoint point) {
        if (mOptions == null){
            initOptions();
        }

        if (beforeBitmap == null){
            beforeBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_patrol_before,mOptions);
        }
        if (afterBitmap == null){
            afterBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_patrol_after,mOptions);
        }

        BitmapDescriptor before = BitmapDescriptorFactory.fromBitmap(beforeBitmap);
        BitmapDescriptor after = BitmapDescriptorFactory.fromBitmap(afterBitmap);
        MarkerOptions options = new MarkerOptions();
        // Coordinates are held as text and parsed with Double.valueOf, which throws
        // NumberFormatException on text that is not a number.
        options.position(new LatLng(Double.valueOf(point.getLat()), Double.valueOf(point.getLng())));
        if (point.getFlag().byteValue() == 0){
            options.icon(before);
            options.visible(true);
        } else if (point.getFlag().byteValue() == 1){
            options.icon(after);
            options.visible(true);
        }
        return options;
    }


    @Override
    public void onPatrolHistoryResult(List<PatrolRecord> records) {
        // Same direction filter as for patrol points, with records tagged type 2 so taps open the
        // history dialog.
        Integer direction = Objects.requireNonNull(mPresenter).getDirection();
        for (PatrolRecord record : records) {
            if (direction != null && direction.equals(record.getPileDirection())){
                addMarker(getHistoryMarkerOptions(record),new MarkerObject(2,record));
            }
        }
    }

    private Bitmap repairBitmap,historyBitmap;
    /**
     * Repairs icon when the status is REPAIRS or above; otherwise, including a null status, the
     * history icon. Every history marker is made visible.
     */
    private MarkerOptions getHistoryMarkerOptions(PatrolRecord record) {
        if (mOptions == null){
            initOptions();
        }

        if (repairBitmap == null){
            repairBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_patrol_repairs,mOptions);
        }
        if (historyBitmap == null){
            historyBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_patrol_history,mOptions);
        }

        BitmapDescriptor repairs = BitmapDescriptorFactory.fromBitmap(repairBitmap);
        BitmapDescriptor history = BitmapDescriptorFactory.fromBitmap(historyBitmap);
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(Double.valueOf(record.getLat()), Double.valueOf(record.getLng())));
        if (record.getStatus() != null && record.getStatus() >= C_DIsStatus.REPAIRS){
            options.icon(repairs);
        } else {
            options.icon(history);
        }
        options.visible(true);

        return options;
    }

    private void initOptions() {
        mOptions = new BitmapFactory.Options();
        mOptions.outHeight = 130;
        mOptions.outWidth = 96;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onPatrolTaskDetailResult(PatrolTaskItem taskItem) {
        // A missing task or result ends the screen with a toast asking the user to contact an
        // administrator to configure a result; every bundle later reads getResult().getId(), so it
        // has to exist.
        if (taskItem == null || taskItem.getResult() == null){
            showMessage("请联系管理员配置结果");
            finish();
            return;
        }

        PatrolInfoSimple patrolDoingInfo = taskItem.getPatrolDoingInfo();
        if (patrolDoingInfo != null) {
            //已用时
            if (patrolDoingInfo.getTime() > 0) {
                String time = TimeUtils.format2FriendTime(patrolDoingInfo.getTime());
                mTvElapsedTime.setText(time);
            }

            //已巡统计
            if (patrolDoingInfo.getCount() == null) {
                mTvPointsCount.setText("0");
            } else {
                mTvPointsCount.setText(String.valueOf(patrolDoingInfo.getCount()));
            }
        }

        // The direction is applied before patrolling starts; when it is null, mPatrolDirection
        // keeps its value but the label and the service post still refresh.
        onDirectionResult(Objects.requireNonNull(mPresenter).getDirection());

        // 自动开始巡视
        startPatrol();

        //清空点位
        clearMarkers();
        mPresenter.refreshDisAndPatrolItems();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPointCountResult(Integer patrolCount) {
        // String.valueOf turns a null count into the text "null".
        mTvPointsCount.setText(String.valueOf(patrolCount));
    }

    @Override
    public void onDirectionResult(Integer direction) {
        if (direction != null){
            mPatrolDirection = direction;
        }

        setDirection();
    }

    /**
     * Stops the service, then posts an empty string under "patrol_task_refresh" so task-list
     * subscribers reload before this screen closes.
     */
    @Override
    public void onPatrolFinish() {
        Intent intent = new Intent(this,PatrolService.class);
        stopService(intent);

        // 刷新任务列表
        EventBus.getDefault().post("","patrol_task_refresh");

        finish();
    }

    @Subscriber(tag = "patrol_client_message")
    public void onMessageReceived(PatrolClientMessage message){
        if (message != null){
            if (message.getElapsedTime() != null){
                mTvElapsedTime.setText(message.getElapsedTime());
            }

            // 添加点位
            if (message.getPointId() != null){
                // A reported point goes to the presenter, and then the markers are rebuilt so its
                // icon can change.
                Objects.requireNonNull(mPresenter).addOnePoint(message.getPointId());
                clearMarkers();
                mPresenter.refreshDisAndPatrolItems();
            }


            if (message.getSpeakItem() != null){
                SpeakItem speakItem = message.getSpeakItem();
                // Type 1 names a history record and type 2 a patrol point. A dialog opens only
                // when the item is found, its status is below 2 (a null record status counts as
                // below), and no speak dialog has opened yet.
                if (speakItem.getType() == 1){ // 历史病害
                    PatrolRecord record = Objects.requireNonNull(mPresenter).findHistoryRecord(speakItem.getId());
                    if (record != null && (record.getStatus() == null || record.getStatus() < 2) && !isShow){
                        showHistoryPoint(record);
                        isShow = true;
                    }
                } else if (speakItem.getType() == 2){ // 巡视点位
                    PatrolPoint point = Objects.requireNonNull(mPresenter).findPatrolPoint(speakItem.getId());
                    if (point != null && point.getStatus() < 2 && !isShow){
                        showPatrolPoint(point);
                        isShow = true;
                    }
                }

            }
        }
    }

    /**
     * The presenter state changes first, then the button, and then the service starts with the
     * loaded task item as the "task_item" extra.
     */
    private void startPatrol() {
        Objects.requireNonNull(mPresenter).startPatrol();

        setStartBtnUI(C_PlanStatus.IN_PATROL);

        // 启动巡视服务
        Intent intent = new Intent(this, PatrolService.class);
        intent.putExtra("task_item",mPresenter.getTaskItem());
        startService(intent);
    }

    private void pausePatrol() {
        // Pausing stops the service entirely; a later start relaunches it with the task item
        // again.
        Objects.requireNonNull(mPresenter).pausePatrol();

        setStartBtnUI(C_PlanStatus.PAUSE);

        //停用巡视
        Intent intent = new Intent(this, PatrolService.class);
        stopService(intent);
    }

    private void finishPatrol(){
        PatrolTaskItem taskItem = Objects.requireNonNull(mPresenter).getTaskItem();
        if (taskItem == null){
            return;
        }

        double startMileage = 0;
        // An empty start mileage counts as 0; non-numeric text throws from Double.valueOf.
        if (!TextUtils.isEmpty(taskItem.getResult().getStartMileage())) {
            startMileage = Double.valueOf(taskItem.getResult().getStartMileage());
        }
        PatrolFinishDialog finishDialog = new PatrolFinishDialog();
        finishDialog.setTravelType(taskItem.getTravelType());
        finishDialog.setStartMileage(startMileage);
        // The dialog hands back the end mileage and a remark, and the mileage is passed to the
        // presenter as text.
        finishDialog.setDataBack((endMileage, remark) -> mPresenter.finishPatrol(String.valueOf(endMileage),remark));
        finishDialog.show(getSupportFragmentManager(),null);
    }

    @OnClick({R2.id.btn_direction_switch,
            R2.id.ll_start,
            R2.id.ll_finish,
            R2.id.ll_report,
            R2.id.ll_history,
            R2.id.ll_location_myself})
    public void onViewClicked(View view) {
        // ClickFilter drops rejected clicks, and every button stays inert until the task detail
        // has loaded.
        if (!ClickFilter.checkEnable(view) || Objects.requireNonNull(mPresenter).getTaskItem() == null){
            return;
        }

        if (view.getId() == R.id.btn_direction_switch) {
            // Direction cannot change while a history dialog is visible.
            if (mPatrolHistoryDialog != null && mPatrolHistoryDialog.getDialog() != null){
                if (mPatrolHistoryDialog.getDialog().isShowing()){
                    return;
                }
            }
            switchDirection();
        } else if (view.getId() == R.id.ll_history) {
            // Opens the history list (source 2) with the current direction, and only while
            // patrolling.
            if (Objects.requireNonNull(mPresenter).getPatrolStatus() != C_PlanStatus.IN_PATROL){
                showMessage("请先开始任务");
                return;
            }
            PatrolTaskItem taskItem = mPresenter.getTaskItem();
            PatrolRecordBundle recordBundle = new PatrolRecordBundle();
            recordBundle.setTaskId(mTaskId);
            recordBundle.setProjectId(taskItem.getProjectId());
            recordBundle.setResultId(taskItem.getResult().getId());
            recordBundle.setPatrolType(taskItem.getPatrolType());
            recordBundle.setSectionList(taskItem.getPlanRoutes());
            recordBundle.setSource(2);
            recordBundle.setReadOnly(false);
            recordBundle.setDirection(mPatrolDirection);

            PatrolHistoryActivity.startIntent(this,recordBundle);
        } else if (view.getId() == R.id.ll_report) {
            // Opens the editor for a new report (source 3), also only while patrolling.
            if (mPresenter.getPatrolStatus() != C_PlanStatus.IN_PATROL){
                showMessage("请先开始任务");
                return;
            }

            PatrolTaskItem taskItem = mPresenter.getTaskItem();
            PatrolRecordBundle recordBundle = new PatrolRecordBundle();
            recordBundle.setTaskId(mTaskId);
            recordBundle.setProjectId(taskItem.getProjectId());
            recordBundle.setResultId(taskItem.getResult().getId());
            recordBundle.setPatrolType(taskItem.getPatrolType());
            recordBundle.setSectionList(taskItem.getPlanRoutes());
            recordBundle.setSource(3);
            recordBundle.setReadOnly(false);
            recordBundle.setDirection(mPatrolDirection);

            PatrolRecordEditActivity.startIntent(this,recordBundle);
        } else if (view.getId() == R.id.ll_location_myself) {
            moveToMyLocal();
        } else if (view.getId() == R.id.ll_start) {
            // PAUSE or NOT_START starts the patrol and then sends the speak items to the freshly
            // started service; IN_PATROL pauses; any other status does nothing.
            int patrolStatus = mPresenter.getPatrolStatus();
            if (patrolStatus == C_PlanStatus.PAUSE || patrolStatus == C_PlanStatus.NOT_START){
                startPatrol();
                mPresenter.sendSpeakItemsToService();
            } else if (patrolStatus == C_PlanStatus.IN_PATROL){
                pausePatrol();
            }
        } else if (view.getId() == R.id.ll_finish) {
            finishPatrol();
        }
    }

    /**
     * PAUSE shows a green "开始" start button and IN_PATROL a grey-toned "暂停" pause button; other
     * statuses leave the button as it was. SRC mode replaces the background colour outright.
     */
    private void setStartBtnUI(int status) {
        if (status == C_PlanStatus.PAUSE){
            mLlStart.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.common_green), PorterDuff.Mode.SRC);
            mIvStartOrPause.setImageResource(R.mipmap.icon_start);
            mTvStartOrPause.setText("开始");
        } else if (status == C_PlanStatus.IN_PATROL){
            mLlStart.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.de_colorTabTextNormal), PorterDuff.Mode.SRC);
            mIvStartOrPause.setImageResource(R.mipmap.icon_pause);
            mTvStartOrPause.setText("暂停");
        }
    }


    // ===============================================行驶方向========================================
    private void switchDirection() {
        // DOWN becomes UP and UP becomes DOWN; any other value becomes DOWN, so an unknown
        // direction always leaves as DOWN.
        if (mPatrolDirection == C_Direction.DOWN){
            mPatrolDirection = C_Direction.UP;
        }else if (mPatrolDirection == C_Direction.UP){
            mPatrolDirection = C_Direction.DOWN;
        }else {
            mPatrolDirection = C_Direction.DOWN;
        }

        changeDirection(mPatrolDirection);
    }

    @Subscriber(tag = "direction_change")
    public void changeDirection(Integer direction){
        Objects.requireNonNull(mPresenter).saveDirection(direction);

        //清空点位
        clearMarkers();
        mPresenter.refreshDisAndPatrolItems();
    }

    private void setDirection() {
        // The label text comes from C_Direction.getDes, and the same direction is posted under
        // "patrol_service_message" for the service.
        mTvDirection.setText(C_Direction.getDes(mPatrolDirection));

        PatrolServiceMessage message = new PatrolServiceMessage();
        message.setDirection(mPatrolDirection);
        EventBus.getDefault().post(message,"patrol_service_message");
    }
}
