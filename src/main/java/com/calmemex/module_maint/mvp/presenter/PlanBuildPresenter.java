/*
 * Presenter for a monthly plan form. It loads dropdown data (projects, sections and units) from
 * the model and posts the finished plan, handing each result to a matching view callback. Most
 * requests go through RxUtils.apply and are bound to the view lifecycle. zipUnit instead combines
 * two unit requests on a new thread, delivers the result on the main thread and registers its
 * subscription with addDispose.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.bean.SpinnerItem1;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SpinnerProjectItem;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.PlanBuildContract;
import com.calmemex.module_maint.mvp.model.bean.MtcMonthlyPlan;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PlanBuildPresenter extends BasePresenter<PlanBuildContract.Model, PlanBuildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PlanBuildPresenter(PlanBuildContract.Model model, PlanBuildContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Injected references are cleared after the base teardown, the same as in the other
        // presenters.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void zipUnit(String id) {
        // Fires the type-2 and type-1 unit requests together and waits for both. A response that
        // is not successful is left out of the map, so its key is absent.
        Observable.zip(mModel.requestUnit(id, 2),
                mModel.requestUnit(id, 1),
                (unitResponse, managerUnitResponse) -> {
                    Map<String, List<SpinnerItem1>> map = new HashMap<>();
                    if (unitResponse.isSuccess()) {
                        map.put("unit", unitResponse.getData());
                    }
                    if (managerUnitResponse.isSuccess()) {
                        map.put("managerUnit", managerUnitResponse.getData());
                    }
                    return map;
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::addDispose)
                .subscribe(new ErrorHandleSubscriber<Map<String, List<SpinnerItem1>>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull Map<String, List<SpinnerItem1>> map) {
                        // These keys must match the ones written in the zip function. A missing
                        // key returns null; for example, if only the type-1 request succeeds,
                        // unitList is null and managerUnitList holds that request's data.
                        List<SpinnerItem1> unitList = map.get("unit");
                        List<SpinnerItem1> managerUnitList = map.get("managerUnit");
                        mRootView.onUnitResult(unitList, managerUnitList);
                    }
                });
    }

    public void requestProject() {
        mModel.requestProjectList()
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerProjectItem>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<SpinnerProjectItem> list) {
                        mRootView.onProjectResult(list);
                    }
                });
    }


    /**
     * The type picks the callback: 2 goes to onUnitResult and any other value, such as 1, goes to
     * onManagerUnitResult. This matches zipUnit, which stores type 2 as "unit" and type 1 as
     * "managerUnit".
     */
    public void requestUnit(String id, int type) {
        mModel.requestUnit(id, type)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem1>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<SpinnerItem1> list) {
                        if (type == 2) {
                            mRootView.onUnitResult(list);
                        } else {
                            mRootView.onManagerUnitResult(list);
                        }
                    }
                });
    }

    public void requestSection() {
        mModel.requestSections()
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem>>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull List<SpinnerItem> list) {
                        mRootView.onSectionsResult(list);
                    }
                });
    }

    /**
     * The server's reply string is passed to the view unchanged, and the plan is not written to
     * any local store here.
     */
    public void doSaveData(MtcMonthlyPlan plan) {
        mModel.postMtvMonthlyPlanAdd(plan)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(@NonNull String result) {
                        mRootView.onSaveResult(result);
                    }
                });
    }

}
