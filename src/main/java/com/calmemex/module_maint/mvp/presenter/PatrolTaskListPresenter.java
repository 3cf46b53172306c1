/*
 * Loads patrol task lists for a fragment's view and creates ad-hoc patrol tasks stamped with the
 * current user and the cached weather. The 'only self' and 'hide finished' preferences shape each
 * list request. List type 0 fetches one unpaged list, which filter prunes in place before it
 * reaches the view. Any other list type fetches pages of PAGE_SIZE records, using mCurrentPage as
 * the shared cursor. Results reach the view through its callbacks, errors go to the injected error
 * handler, and each subscription is bound to the view's lifecycle. sortTask separately reorders a
 * list the caller already holds.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.bean.WeatherLive;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_maint.app.constants.C_PlanStatus;
import com.calmemex.module_maint.mvp.contract.PatrolTaskListContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolTaskItem;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class PatrolTaskListPresenter extends BasePresenter<PatrolTaskListContract.Model, PatrolTaskListContract.View> {
    /**
     * Receives request errors for every ErrorHandleSubscriber created here; it is set by field
     * injection after construction and nulled in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Next page to ask for in the paged branch. It resets to 1 on refresh and advances only after
     * a page arrives, so a failed load retries the same page. Example: a refresh asks for page 1,
     * success sets 2, and the next load-more asks for page 2.
     */
    private int mCurrentPage = 1;
    /**
     * Records per page, used only in the paged branch; the unpaged branch sends no page size.
     */
    private static final int PAGE_SIZE = 100;

    @Inject
    public PatrolTaskListPresenter(PatrolTaskListContract.Model model, PatrolTaskListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then the injected references are dropped so the destroyed
        // presenter keeps none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取计划
     */
    public void requestPatrolPlanList(boolean isRefresh, int patrolType, int listType) {
        // Both flags are read on every call, so a preference change applies to the next request
        // without rebuilding the presenter.
        boolean isOnlySelf = SPUtils.getInstance().getBoolean("patrol_task_only_self", false);
        boolean isHideFinishedTask = SPUtils.getInstance().getBoolean("patrol_task_hide_finished", false);
        if (isRefresh) {
            mCurrentPage = 1;
        }
        if (listType == 0) {
            // Unpaged branch: the current user's id is sent only when 'only self' is set, and the
            // finished status only when 'hide finished' is set. The response is then filtered
            // again locally.
            mModel.requestPatrolTaskList(patrolType, isOnlySelf ? UserHelper.getUserId() : "", isHideFinishedTask ? C_PlanStatus.FINISH : null)
                    .compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<PatrolTaskItem>>(mErrorHandler) {
                        @Override
                        public void onNext(List<PatrolTaskItem> data) {
                            mCurrentPage++;
                            // filter removes items from the received list itself before the view
                            // sees it; false tells the view there is no further page.
                            mRootView.onPlanListResult(filter(data), isRefresh, false);
                        }
                    });
        } else {
            // Paged branch: the same user and status arguments plus the cursor and PAGE_SIZE.
            // Records go to the view unfiltered, together with the page's own has-next flag.
            mModel.requestPatrolNonTaskList(patrolType, isOnlySelf ? UserHelper.getUserId() : "", isHideFinishedTask ? C_PlanStatus.FINISH : null,
                    mCurrentPage, PAGE_SIZE).compose(RxUtils.apply(false, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Page<PatrolTaskItem>>(mErrorHandler) {
                        @Override
                        public void onNext(Page<PatrolTaskItem> data) {
                            mCurrentPage++;
                            mRootView.onPlanListResult(data.getRecords(), isRefresh, data.hasNextPage());
                        }
                    });
        }

    }

    /**
     * Removes, in place, the items the current preferences hide and returns the same list object;
     * a null or empty list is returned as is. An item is dropped when 'only self' is on and its
     * result names a different operator, when 'hide finished' is on and its status is FINISH, or
     * when 'hide past' is on and its status is OVER_DUE. Items with no result or no operator id
     * pass the 'only self' check. Example: with only 'hide past' set, a FINISH item stays and an
     * OVER_DUE item goes.
     */
    private List<PatrolTaskItem> filter(List<PatrolTaskItem> taskList) {
        if (!ObjectUtils.isEmpty(taskList)) {
            // The flags are read again here rather than passed in, so they reflect the preferences
            // when the response arrives; 'hide past' is read only here.
            boolean onlySelf = SPUtils.getInstance().getBoolean("patrol_task_only_self", false);
            boolean hideFinished = SPUtils.getInstance().getBoolean("patrol_task_hide_finished", false);
            boolean hidePast = SPUtils.getInstance().getBoolean("patrol_task_hide_past", false);
            Iterator<PatrolTaskItem> iterator = taskList.iterator();
            while (iterator.hasNext()) {
                PatrolTaskItem item = iterator.next();
                Integer status = item.getPlanStatus();
                boolean isRemove = false;
                if (onlySelf) {
                    isRemove = item.getResult() != null && !TextUtils.isEmpty(item.getResult().getOperatorId())
                            && !TextUtils.equals(item.getResult().getOperatorId(), UserHelper.getUserId());
                    // The continue skips the status checks for an item already removed, since a
                    // second remove call for the same element would make the iterator throw
                    // IllegalStateException.
                    if (isRemove) {
                        iterator.remove();
                        continue;
                    }
                }

                if (hideFinished && status.equals(C_PlanStatus.FINISH)) {
                    iterator.remove();
                    continue;
                }
                if (hidePast && status.equals(C_PlanStatus.OVER_DUE)) {
                    iterator.remove();
                }
            }
        }
        return taskList;
    }
    /**
     * 新增非计划任务
     */
    public void postPatrolNonTask(int patrolType) {
        // Builds the new task locally, with a random UUID as its id, today's plan date and
        // registration time, and the current user as registrant. It then posts the task and hands
        // the item returned by the model to the view.
        PatrolTaskItem item = new PatrolTaskItem();
        item.setId(UUID.randomUUID().toString());
        item.setPlanDate(TimeUtils.date2String10(new Date()));
        item.setPatrolType(patrolType);
        item.setRegistDate(TimeUtils.date2String(new Date()));
        item.setRegistUser(UserHelper.getUserId());
        item.setRegistUserName(UserHelper.getUserRealName());
        // Weather comes from the JSON cached under 'weather'; when that yields no object, travel
        // weather is left unset.
        WeatherLive live = JsonUtils.getModel(SPUtils.getInstance().getString("weather"), WeatherLive.class);
        if (live != null) {
            // A non-empty day-and-night temperature replaces the live temperature before the
            // object is serialized into the task.
            live.setTemperature(StringUtils.isEmpty(live.getDayAndNightTemp()) ? live.getTemperature() : live.getDayAndNightTemp());
            item.setTravelWeather(JsonUtils.toJson(live));
        }
        mModel.postPatrolNonTask(item)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatrolTaskItem>(mErrorHandler) {
                    @Override
                    public void onNext(PatrolTaskItem data) {
                        mRootView.onPatrolNonTaskPost(data);
                    }
                });
    }

    /**
     * Sorts the given list in place by plan status, ascending, with one adjustment. An IN_PATROL
     * item ranks as -1 when its result's operator is the current user, and as 0 otherwise; other
     * statuses compare by their own values. So the user's own in-progress items come before other
     * users' in-progress items, and both come before any status above 0. Collections.sort is
     * stable, so items of equal rank keep their order.
     */
    public void sortTask(List<PatrolTaskItem> taskList) {
        Collections.sort(taskList, (o1, o2) -> {
            int status1 = o1.getPlanStatus();
            int status2 = o2.getPlanStatus();
            if (status1 == C_PlanStatus.IN_PATROL) {
                if (o1.getResult() != null && !TextUtils.isEmpty(o1.getResult().getOperatorId()) && TextUtils.equals(o1.getResult().getOperatorId(), UserHelper.getUserId())) {
                    status1 = -1;
                } else {
                    status1 = 0;
                }
            }
            if (status2 == C_PlanStatus.IN_PATROL) {
                if (o2.getResult() != null && !TextUtils.isEmpty(o2.getResult().getOperatorId()) && TextUtils.equals(o2.getResult().getOperatorId(), UserHelper.getUserId())) {
                    status2 = -1;
                } else {
                    status2 = 0;
                }
            }
            return Integer.compare(status1, status2);
        });
    }
}
