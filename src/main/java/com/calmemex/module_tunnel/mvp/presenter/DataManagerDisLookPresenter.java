package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.module_tunnel.mvp.contract.DataManagerDisLookContract;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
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
 * Lists and deletes the custom diseases of one disease group.
 */
@FragmentScope
public class DataManagerDisLookPresenter extends BasePresenter<DataManagerDisLookContract.Model, DataManagerDisLookContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataManagerDisLookPresenter(DataManagerDisLookContract.Model model, DataManagerDisLookContract.View rootView) {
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
     * Lists the custom diseases of a disease group for one facility; the result goes to onChooseItem.
     */
    public void loadCustomDisease(String groupId, String affiliatedFacilities) {
        // The dialog also builds its hidden look page before anything is chosen; DBHelper has no list then.
        if (TextUtils.isEmpty(groupId)) {
            return;
        }
        mModel.loadCustomDisease(groupId, affiliatedFacilities)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<DictRcTunnelDisease>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DictRcTunnelDisease> result) {
                        mRootView.onChooseItem(result);
                    }
                });
    }

    /**
     * Deletes a custom disease with its part and measure links. The model answers "true" when all
     * three deletions went through.
     */
    public void deleteCustomDiesease(DictRcTunnelDisease disease) {
        mModel.loadCustomDiseaseDelete(disease)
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
