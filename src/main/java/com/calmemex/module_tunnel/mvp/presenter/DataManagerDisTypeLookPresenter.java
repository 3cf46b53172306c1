package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisTypeLookContract;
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
 * Lists and deletes the custom disease groups of one check item.
 */
@FragmentScope
public class DataManagerDisTypeLookPresenter extends BasePresenter<DataManagerDisTypeLookContract.Model, DataManagerDisTypeLookContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataManagerDisTypeLookPresenter(DataManagerDisTypeLookContract.Model model, DataManagerDisTypeLookContract.View rootView) {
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
     * Lists the custom disease groups of a check item for one facility; the result goes to
     * onChooseItem.
     */
    public void loadCustomDiseaseGroup(String checkItemId, String affiliatedFacilities) {
        // The dialog also builds its hidden look page before anything is chosen; DBHelper has no list then.
        if (TextUtils.isEmpty(checkItemId)) {
            return;
        }
        mModel.loadCustomDiseaseGroup(checkItemId, affiliatedFacilities)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictRcTunnelDiseaseGroup>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictRcTunnelDiseaseGroup> result) {
                        mRootView.onChooseItem(result);
                    }
                });
    }

    /**
     * Deletes a custom disease group and its check-item links. The model answers "true" when both
     * deletions went through.
     */
    public void deleteCustomDiesease(DictRcTunnelDiseaseGroup group) {
        mModel.loadCustomDiseaseGroupDelete(group)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        if ("true".equals(result)) {
                            mRootView.showSuccess();
                        } else {
                            mRootView.showMessage("删除失败");
                        }
                    }
                });
    }
}
