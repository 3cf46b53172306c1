/*
 * Backs a patrol sign-in that is attached to a plan id rather than a chosen project. It loads the
 * projects available to the user and either settles on one default project or hands the whole list
 * to the view. It loads the users of a project on request. It posts a PatrolSign built from the
 * plan id, the current user, the view's remark and the cached weather. Results reach the view only
 * through callbacks, and save() posts without the field checks that PatrolSignPresenter runs.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.bean.WeatherLive;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.mvp.contract.PatrolSignUnTaskContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolSign;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PatrolSignUnTaskPresenter extends BasePresenter<PatrolSignUnTaskContract.Model, PatrolSignUnTaskContract.View> {

    /**
     * This one sign is reused for every save. Fields other than plan, operator, remark and weather
     * have to be set by callers through getSign().
     */
    private PatrolSign mSign = new PatrolSign();

    /**
     * These are set by field injection after construction and set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PatrolSignUnTaskPresenter(PatrolSignUnTaskContract.Model model, PatrolSignUnTaskContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * With isShow false, the view's setProject receives one project, chosen in this order: the
     * stored default under key default_patrol_task_release_project; otherwise, if exactly one
     * project came back, that project; otherwise null. With isShow true, the full list goes
     * unchanged to onProjectResult.
     */
    public void setDefaultProject(boolean isShow) {
        mModel.requestProject()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new
                        ErrorHandleSubscriber<List<SpinnerProjectItem>>(mErrorHandler) {
                            @Override
                            public void onNext(List<SpinnerProjectItem> items) {
                                SpinnerProjectItem projectItem = DefaultValueUtil.getDefaultProjectItem("default_patrol_task_release_project", items);
                                if (!isShow) {
                                    // For example, one project returned and no stored default
                                    // gives that project; two projects and no default give null.
                                    if (projectItem == null && items != null && items.size() == 1) {
                                        projectItem = items.get(0);
                                    }
                                    mRootView.setProject(projectItem);
                                } else
                                    mRootView.onProjectResult(items);
                            }
                        });
    }

    /**
     * Loads the users of the given project and passes them to the view. The isDefault flag is
     * carried through unchanged for the view to act on.
     */
    public void queryByUserByProjectId(String projectId, boolean isDefault) {
        mModel.queryByUserByProjectId(projectId)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new
                        ErrorHandleSubscriber<List<SpinnerItem>>(mErrorHandler) {
                            @Override
                            public void onNext(List<SpinnerItem> items) {
                                mRootView.onProjectResultUser(items,isDefault);
                            }
                        });
    }
    /**
     * Returns the live sign, not a copy, so the caller's changes are what save() posts.
     */
    public PatrolSign getSign() {
        return mSign;
    }

    /**
     * Sets the plan id, operator and remark, then posts without any validation step. Earlier
     * values stay on the shared sign wherever this call does not overwrite them.
     */
    public void save(String id) {
        mSign.setPlanId(id);
        mSign.setOperatorId(UserHelper.getUserId());
        mSign.setOperatorName(UserHelper.getUserRealName());
        mSign.setRemark(mRootView.getRemark());
        // When no weather model can be read from the cached weather JSON, the previous weather
        // value is left on the sign. The day/night value replaces the temperature only when it is
        // non-empty.
        WeatherLive live = JsonUtils.getModel(SPUtils.getInstance().getString("weather"), WeatherLive.class);
        if (live != null) {
            //设置日夜温度
            live.setTemperature(StringUtils.isEmpty(live.getDayAndNightTemp()) ? live.getTemperature() : live.getDayAndNightTemp());
            mSign.setWeather( JsonUtils.toJson(live));
        }
        // Bound to the view's lifecycle; errors go to mErrorHandler, and success only triggers
        // onPatrolSignPost().
        mModel.postPatrolSign(mSign)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new
                        ErrorHandleSubscriber<String>(mErrorHandler) {
                            @Override
                            public void onNext(String s) {
                                mRootView.onPatrolSignPost();
                            }
                        });
    }

}
