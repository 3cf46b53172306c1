/*
 * Backs the data-clearing screen with two separate calls. queryTaskStructure reads the structures
 * synchronously from the local database and hands them straight to the view. clearData passes the
 * chosen ones to the model's deleteTaskStruct, shapes the stream with RxUtils.applyDB(true,
 * mRootView), and forwards the emitted Boolean. Failures go to an ErrorHandleSubscriber built on
 * the injected mErrorHandler instead of onNext.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_city_bridge.mvp.contract.DataClearContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 数据清除：lists the user's city bridge task structures and deletes the local data of the checked ones.
 */
@FragmentScope
public class DataClearPresenter extends BasePresenter<DataClearContract.Model, DataClearContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataClearPresenter(DataClearContract.Model model, DataClearContract.View rootView) {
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

    /**
     * 查询当前用户的城市桥梁检测任务结构
     */
    public void queryTaskStructure() {
        // Both filters apply: only rows for the current user id and of the city bridge structure
        // type are returned.
        List<CheckTaskStructurePo> list = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.CITY_BRIDGE);
        mRootView.onCheckTaskStructureResult(list);
    }

    /**
     * 清除所选任务结构的数据（病害、附件、专项数据、检测构件）
     */
    public void clearData(List<CheckTaskStructurePo> list) {
        // The list is passed on as given; this method adds no check for null or empty input.
        mModel.deleteTaskStruct(list)
                .compose(RxUtils.applyDB(true, mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean cleared) {
                        // The flag goes to the view unchanged, so the view must handle false as
                        // well as true.
                        mRootView.onDataCleared(cleared);
                    }
                });
    }
}
