/*
 * Runs the patrol map screen for one task, and setTaskId must be called before anything else.
 * requestPatrolTaskDetail caches the task and creates or updates a local PatrolStatusPo row
 * through DBHelper, and that row must exist before the later writes take effect.
 * refreshDisAndPatrolItems then starts two requests, history and points, that fill the lookup
 * lists and one shared speak-item list. Each response increments count, and
 * sendSpeakItemsToService posts to the EventBus only after both have arrived. Status, direction,
 * point count and visited point ids are kept in that row, keyed by task id.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.module_maint.app.constants.C_DIsStatus;
import com.calmemex.module_maint.app.constants.C_PlanStatus;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.PatrolMapContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolFinishPost;
import com.calmemex.module_maint.mvp.model.bean.PatrolInfoSimple;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.calmemex.module_maint.mvp.model.bean.SpeakItem;
import com.calmemex.module_maint.mvp.model.event.PatrolServiceMessage;
import com.calmemex.module_maint.mvp.model.po.PatrolStatusPo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class PatrolMapPresenter extends BasePresenter<PatrolMapContract.Model, PatrolMapContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    /**
     * Key for every DBHelper query and model request; null until setTaskId is called.
     */
    private String mTaskId;
    /**
     * Counts the refresh requests (history, points) answered since refreshDisAndPatrolItems reset
     * it to 0; sendSpeakItemsToService posts only once it reaches 2.
     */
    private int    count;

    /**
     * Last task detail, possibly null; requestPatrolHistory needs it for the patrol type and
     * finishPatrol for the result id.
     */
    private PatrolTaskItem                mTaskItem;
    /**
     * Replaced with an empty list at the start of each refresh.
     */
    private List<SpeakItem>               mSpeakItemList      = new ArrayList<>();
    /**
     * History records that survived the status filter, searched by findHistoryRecord and refilled
     * on each history response.
     */
    private List<PatrolRecord>            mHistoryRecordList  = new ArrayList<>();
    /**
     * Points from the last points response, searched by findPatrolPoint.
     */
    private List<PatrolPoint>             mPatrolPointList    = new ArrayList<>();


    @Inject
    public PatrolMapPresenter(PatrolMapContract.Model model, PatrolMapContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void setTaskId(String taskId){
        mTaskId = taskId;
    }

    public PatrolTaskItem getTaskItem() {
        return mTaskItem;
    }

    /**
     * Loads the task detail and makes sure a status row exists for it. A new row gets a random id,
     * direction UP and the server's plan status, while an existing row keeps its stored status and
     * direction. In both cases the elapsed time and point count are overwritten from the
     * in-progress info, or reset to 0 when there is none. The view is notified even when the
     * detail is null.
     */
    public void requestPatrolTaskDetail(){
        mModel.requestPatrolTaskDetail(mTaskId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatrolTaskItem>(mErrorHandler) {
                    @Override
                    public void onNext(PatrolTaskItem patrolTaskItem) {
                        mTaskItem = patrolTaskItem;
                        if(patrolTaskItem != null){

                            // This looks the row up by the detail's own id, while the other
                            // methods query by mTaskId.
                            PatrolStatusPo po = DBHelper.get().queryPatrolStatus(patrolTaskItem.getId());
                            if(po == null){
                                po = new PatrolStatusPo();
                                po.setId(UUID.randomUUID().toString());
                                po.setTaskId(patrolTaskItem.getId());
                                po.setDirection(C_Direction.UP);
                                po.setStatus(patrolTaskItem.getPlanStatus());
                            }

                            PatrolInfoSimple doingInfo = patrolTaskItem.getPatrolDoingInfo();
                            if(doingInfo != null){
                                po.setElapsedTime(doingInfo.getTime());
                                po.setPointCount(doingInfo.getCount());
                            }else{
                                po.setElapsedTime(0L);
                                po.setPointCount(0);
                            }

                            // The same call saves both a newly built row and one read back from
                            // the database.
                            DBHelper.get().insertPatrolStatus(po);

                            SPUtils.getInstance().put("patrol_task_id",mTaskId);

                        }
                        mRootView.onPatrolTaskDetailResult(patrolTaskItem);
                    }
                });
    }

    /**
     * Loads the task points and passes them to the view. For a non-empty list it caches them,
     * makes speak items for points flagged invalid, and stores the other points' ids in the status
     * row. count is incremented even for an empty list, so an empty response still counts as one
     * of the two needed before posting.
     */
    private void requestPatrolTaskPoints(){
        mModel.requestPatrolTaskPoints(mTaskId)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PatrolPoint>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PatrolPoint> pointList) {
                        // Cleared before anything else, so an empty response leaves no stale
                        // points to look up.
                        mPatrolPointList.clear();
                        mRootView.onPatrolPointsResult(pointList);

                        if(!ObjectUtils.isEmpty(pointList)){
                            mPatrolPointList.addAll(pointList);
                            PatrolStatusPo po = DBHelper.get().queryPatrolStatus(mTaskId);
                            // The direction comes from the first point's pile direction, and only
                            // if no direction is stored yet. Skipped when
                            // requestPatrolTaskDetail has not created the record.
                            if(po != null && po.getDirection() == null){


                                saveDirection(pointList.get(0).getPileDirection());
                            }


                            // Example: points A (flag invalid), B and C give one speak item for A
                            // and the pointIds string "B,C," with a trailing comma, which
                            // addOnePoint handles before appending.
                            StringBuilder builder = new StringBuilder();
                            for(PatrolPoint point : pointList){
                                if(point.getFlag() != null && point.getFlag().equals(CDConstants.STATUS_INVALID)){
                                    //只有无效的巡查才播报，其他的没有必要播报
                                    mSpeakItemList.add(SpeakItem.valueOf(point));
                                }else {
                                    builder.append(point.getId());
                                    builder.append(",");
                                }
                            }

                            // This replaces the stored point ids, including any that addOnePoint
                            // added earlier.
                            if(po != null){
                                po.setPointIds(builder.toString());
                                DBHelper.get().insertPatrolStatus(po);
                            }
                        }

                        count++;
                        sendSpeakItemsToService();
                    }
                });
    }

    /**
     * Fetches the history for this task and patrol type and drops records whose status equals
     * ACCEPT_GRANT; records with a null status are kept. The rest are cached and each one adds a
     * speak item. If mTaskItem is null it returns without incrementing count, so after a refresh
     * count stops at 1 and nothing is posted.
     */
    private void requestPatrolHistory(){
        if(mTaskItem == null){
            return;
        }
        mModel.requestPatrolHistory(mTaskId, "" + mTaskItem.getPatrolType(), null, null,null,null)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<PatrolRecord>>(mErrorHandler) {
                    @Override
                    public void onNext(List<PatrolRecord> patrolHistoryList) {
                        // The filter runs as its own inner stream, and its disposable is
                        // registered through addDispose with the presenter's other subscriptions.
                        Disposable disposable = Observable.fromIterable(patrolHistoryList)
                                .filter(patrolRecord -> patrolRecord.getStatus() == null || !patrolRecord.getStatus().equals(C_DIsStatus.ACCEPT_GRANT))
                                .toList()
                                .toObservable()
                                .subscribe(patrolRecords -> {
                                    mHistoryRecordList.clear();
                                    mRootView.onPatrolHistoryResult(patrolRecords);
                                    mHistoryRecordList.addAll(patrolRecords);

                                    for(PatrolRecord record : patrolRecords){
                                        mSpeakItemList.add(SpeakItem.valueOf(record));
                                    }
                                    count ++;
                                    sendSpeakItemsToService();
                                });
                        addDispose(disposable);
                    }
                });
    }

    /**
     * Resets the counter and creates a new speak list, then starts both requests. Both responses
     * append to that list in whatever order they arrive.
     */
    public void refreshDisAndPatrolItems(){
        count = 0;
        mSpeakItemList = new ArrayList<>();
        requestPatrolHistory();
        requestPatrolTaskPoints();
    }

    /**
     * Posts the speak list tagged patrol_service_message once count is at least 2. The direction
     * comes from the stored row when set, otherwise from the first speak item, and is left unset
     * when neither exists. Example: history answers first (count 1, nothing sent), then points
     * answer (count 2, one post holding both kinds of item).
     */
    public void sendSpeakItemsToService(){
        if(count >= 2){
            PatrolServiceMessage message = new PatrolServiceMessage();
            PatrolStatusPo po = DBHelper.get().queryPatrolStatus(mTaskId);
            if(po != null && po.getDirection() != null){
                message.setDirection(po.getDirection());
            }else if(mSpeakItemList.size() > 0){
                message.setDirection(mSpeakItemList.get(0).getDirection());
            }

            message.setSpeakItemLis(mSpeakItemList);
            EventBus.getDefault().post(message,"patrol_service_message");
        }
    }

    /**
     * Falls back to NOT_START when no row exists for mTaskId.
     */
    public int getPatrolStatus(){
        PatrolStatusPo po = DBHelper.get().queryPatrolStatus(mTaskId);
        if(po == null){
            return C_PlanStatus.NOT_START;
        }
        return po.getStatus();
    }

    /**
     * Stores the direction and tells the view only when a row exists; otherwise the call does
     * nothing.
     */
    public void saveDirection(Integer direction){
        PatrolStatusPo po = DBHelper.get().queryPatrolStatus(mTaskId);
        if(po != null){
            po.setDirection(direction);
            DBHelper.get().insertPatrolStatus(po);
            mRootView.onDirectionResult(direction);
        }
    }

    /**
     * Returns NONE when there is no row, but returns null when a row exists with no direction set.
     */
    public Integer getDirection(){
        PatrolStatusPo po = DBHelper.get().queryPatrolStatus(mTaskId);
        if(po == null){
            return C_Direction.NONE;
        }
        return po.getDirection();
    }

    /**
     * startPatrol and pausePatrol change only the local status; no request is sent.
     */
    public void startPatrol(){
        DBHelper.get().updatePatrolStatus(mTaskId,C_PlanStatus.IN_PATROL);
    }

    public void pausePatrol(){
        DBHelper.get().updatePatrolStatus(mTaskId,C_PlanStatus.PAUSE);
    }

    /**
     * Sends the end mileage and remark against the id of the detail's result, so mTaskItem and its
     * result must already be loaded. The local status becomes FINISH only after the server
     * responds, right after the view callback.
     */
    public void finishPatrol(String mileage, String remark){
        PatrolFinishPost post = new PatrolFinishPost();
        post.setResultId(mTaskItem.getResult().getId());
        post.setRemark(remark);
        post.setEndMileage(mileage);
        mModel.finisPatrol(post)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String s) {
                        mRootView.onPatrolFinish();
                        DBHelper.get().updatePatrolStatus(mTaskId,C_PlanStatus.FINISH);
                    }
                });
    }

    /**
     * Increments the stored count and appends the id, adding a comma only when the list is
     * non-empty and has none at its end. Examples: "" with p1 gives "p1", "B,C," gives "B,C,p1",
     * and "B" gives "B,p1". An id already in the list is appended and counted again, and nothing
     * happens when there is no row.
     */
    public void addOnePoint(String pointId){
        PatrolStatusPo po = DBHelper.get().queryPatrolStatus(mTaskId);
        if(po != null){
            po.setPointCount(po.getPointCount() + 1);
            String pointIds = po.getPointIds();
            if(TextUtils.isEmpty(pointIds)){
                pointIds = "";
            }else if(!pointIds.endsWith(",")){
                pointIds += ",";
            }
            pointIds += pointId;
            po.setPointIds(pointIds);
            DBHelper.get().insertPatrolStatus(po);
            mRootView.onPointCountResult(po.getPointCount());
        }
    }


    /**
     * Linear search over the cached history that returns the first match or null. TextUtils.equals
     * lets a null id match a record whose id is null.
     */
    public PatrolRecord findHistoryRecord(String id){
        for(PatrolRecord record : mHistoryRecordList){
            if(TextUtils.equals(id, record.getId())){
                return record;
            }
        }
        return null;
    }

    /**
     * Same linear search over the cached points, returning null when no id matches.
     */
    public PatrolPoint findPatrolPoint(String id){
        for(PatrolPoint point : mPatrolPointList){
            if(TextUtils.equals(id, point.getId())){
                return point;
            }
        }
        return null;
    }

}
