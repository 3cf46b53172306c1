/*
 * Asks the model for the check items of a facility, given a check-item id and a disease group, and
 * passes the list to the view's onChooseItem. The query is bound to the view's lifecycle and its
 * result is observed on the main thread. The view is therefore touched only on the UI thread, and
 * no result reaches it after the bound lifecycle ends. Errors go to the injected RxErrorHandler.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisTypeAddContract;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads the check items a new or edited custom disease group can be attached to.
 */
@FragmentScope
public class DataManagerDisTypeAddPresenter extends BasePresenter<DataManagerDisTypeAddContract.Model, DataManagerDisTypeAddContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataManagerDisTypeAddPresenter(DataManagerDisTypeAddContract.Model model, DataManagerDisTypeAddContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, which runs first, so no injected object outlives the
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Lists the check items of a facility, marking those the group (or the given item) belongs
     * to; the result goes to onChooseItem.
     */
    public void loadDictRcTunnelCheckItem(String checkItemId, String affiliatedFacilities, DictRcTunnelDiseaseGroup group) {
        // Unlike the two look presenters, this one has no empty-id guard, so a null or empty
        // checkItemId or group reaches the model as given.
        mModel.loadDictRcTunnelCheckItem(checkItemId, affiliatedFacilities, group)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictRcTunnelCheckItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictRcTunnelCheckItem> result) {
                        // Runs on the main thread because of observeOn above; an empty list is
                        // passed on like any other.
                        mRootView.onChooseItem(result);
                    }
                });
    }
}
