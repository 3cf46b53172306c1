/*
 * Loads the repair registration and the acceptance of one fault record as two separate requests,
 * which the view may start in either order or alone. Each answer is a BaseResponse envelope. On
 * success its data goes to the matching view callback; otherwise the server's message is shown.
 * Transport and stream errors go to RxErrorHandler. Both chains go through RxUtils.applyDB with
 * false and are bound to the view's lifecycle.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.mvp.contract.FailureDetailContract;
import com.calmemex.module_maint.mvp.model.bean.EleAcceptVo;
import com.calmemex.module_maint.mvp.model.bean.EleRepairVo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 故障详情：按故障记录 id 加载维修登记与验收信息
 */
@ActivityScope
public class FailureDetailPresenter extends BasePresenter<FailureDetailContract.Model, FailureDetailContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FailureDetailPresenter(FailureDetailContract.Model model, FailureDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 维修登记信息；尚未登记时服务端返回空数据，视图保持原样
     */
    public void loadRepair(String faultId) {
        // Success is decided by the envelope's isSuccess flag, not by the call completing. getData
        // is forwarded without a null check, so onGetRepairSuccess must cope with an empty
        // payload.
        mModel.getRepairData(faultId)
                .compose(RxUtils.applyDB(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EleRepairVo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EleRepairVo> response) {
                        if (response.isSuccess()) {
                            mRootView.onGetRepairSuccess(response.getData());
                        } else {
                            // A business failure reported inside a completed call ends here as the
                            // server's message and never reaches the error handler.
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 验收信息；尚未验收时服务端返回空数据，视图保持原样
     */
    public void loadAccept(String faultId) {
        // Same pattern as loadRepair and independent of it: one request failing does not stop the
        // other.
        mModel.getAcceptData(faultId)
                .compose(RxUtils.applyDB(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<EleAcceptVo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<EleAcceptVo> response) {
                        if (response.isSuccess()) {
                            // As with the repair data, the payload is handed on unchecked.
                            mRootView.onGetAcceptSuccess(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The base teardown runs before the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
