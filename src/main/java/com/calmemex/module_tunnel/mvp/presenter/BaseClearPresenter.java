/*
 * Drives a screen of tunnel structures. loadProject reads the list from the model and passes it to
 * the view. clearProject asks the model to delete a given list and passes that same list back to
 * the view. Both chains go through RxUtils.applyDB, with false for the read and true for the
 * delete, and both report failures to the injected RxErrorHandler.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_tunnel.mvp.contract.BaseClearContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lists the tunnel structures whose local data can be cleared, and clears the chosen ones.
 */
@FragmentScope
public class BaseClearPresenter extends BasePresenter<BaseClearContract.Model, BaseClearContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BaseClearPresenter(BaseClearContract.Model model, BaseClearContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown, so the destroyed presenter no
        // longer holds the Application, loader or manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Lists the current user's tunnel structures; the result goes to loadProjectSuccess.
     */
    public void loadProject() {
        mModel.loadProject()
                .compose(RxUtils.applyDB(false, mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskStructurePo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskStructurePo> list) {
                        // Runs only when the model emits; an error goes to mErrorHandler instead,
                        // and the view gets no call here.
                        mRootView.loadProjectSuccess(list);
                    }
                });
    }

    /**
     * Deletes the local data of the given structures, then hands the same list to deleteSuccess.
     */
    public void clearProject(List<CheckTaskStructurePo> list) {
        // The view's list is handed to the model as is; nothing here copies or filters it first.
        mModel.deleteProjects(list)
                .compose(RxUtils.applyDB(true, mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean done) {
                        // Passes back the list given to clearProject, not anything from the model.
                        // The emitted Boolean is not read, so any emission leads to deleteSuccess.
                        mRootView.deleteSuccess(list);
                    }
                });
    }
}
