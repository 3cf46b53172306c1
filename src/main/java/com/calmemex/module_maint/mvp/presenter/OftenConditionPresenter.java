/*
 * Holds the tunnel and task that condition grades belong to, set through init, and uses them to
 * read and write grade rows in the local database. Reading goes through the model; saving goes
 * through DBHelper directly. Both run inside fromCallable with RxUtils.applyDB, are bound to the
 * view's lifecycle and send failures to RxErrorHandler. Either call made before init only shows a
 * message.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.OftenConditionContract;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionRecordPo;
import com.calmemex.module_maint.mvp.model.po.SignRecordPo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Tunnel condition grades (S/A/B) per check item, kept on the device until the task is submitted.
 */
@ActivityScope
public class OftenConditionPresenter extends BasePresenter<OftenConditionContract.Model, OftenConditionContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Set by init and read when each query or save runs; null means init has not been called.
     */
    private OftenTaskStructurePo mStructure;

    @Inject
    public OftenConditionPresenter(OftenConditionContract.Model model, OftenConditionContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The tunnel of the task whose grades are shown and saved.
     */
    public void init(OftenTaskStructurePo structure) {
        this.mStructure = structure;
    }

    /**
     * Grades stored for this tunnel and task, plus an ungraded row for each check item not yet
     * graded.
     */
    public void queryConditionRecord() {
        // Checked before the chain is built, so a missing structure costs no database work.
        if (mStructure == null) {
            mRootView.showMessage("结构物信息有误");
            return;
        }
        // Both ids are read from mStructure when the callable runs, not when the method is called.
        Observable.fromCallable(() -> mModel.queryConditionRecord(mStructure.getStructureId(), mStructure.getTaskId()))
                .compose(RxUtils.applyDB(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<OftenTunnelConditionRecordPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<OftenTunnelConditionRecordPo> records) {
                        mRootView.onConditionRecordResult(records);
                    }
                });
    }

    /**
     * Stores every row under this tunnel, task and the task's last sign-in; the rows go to the
     * server with the task's results.
     */
    public void saveCondition(List<OftenTunnelConditionRecordPo> records) {
        if (mStructure == null) {
            mRootView.showMessage("结构物信息有误");
            return;
        }
        Observable.fromCallable(() -> {
            // A single lookup serves the whole batch: every row gets the same sign-in id, the
            // task's latest.
            SignRecordPo sign = DBHelper.get().queryLastSignByTaskId(mStructure.getTaskId());
            for (OftenTunnelConditionRecordPo record : records) {
                // The rows passed in are changed in place, so the caller's objects carry the
                // tunnel and task ids after the save.
                record.setTunnelId(mStructure.getStructureId());
                record.setTaskId(mStructure.getTaskId());
                // When the task has no sign-in, each row's existing signinId is left as it was
                // rather than cleared.
                if (sign != null) {
                    record.setSigninId(sign.getSignId());
                }
            }
            // The insert runs only after all rows are stamped. An exception here ends the chain
            // through the error handler, and onSaveSuccess is not called.
            DBHelper.get().insertTunnelConditionRecord(records);
            // The value itself carries nothing; onNext firing is the success signal.
            return true;
        })
                .compose(RxUtils.applyDB(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean saved) {
                        mRootView.onSaveSuccess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
