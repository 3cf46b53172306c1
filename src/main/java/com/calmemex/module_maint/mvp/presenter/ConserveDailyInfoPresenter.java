/*
 * Drives the finishing of one upkeep disease in order. queryRecordDetail fetches the patrol record
 * for display. submit tags the chosen after photos with that record's id and uploads them through
 * FileUploader. Only when the upload reports no failure does it post the record with the photos
 * set as its later attachments. Server errors on either request go to the injected error handler,
 * while an upload failure is shown to the user as a message.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.contract.ConserveDailyInfoContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of finishing one upkeep disease: loads the record, uploads the after photos, then
 * reports the upkeep as ended.
 */
@ActivityScope
public class ConserveDailyInfoPresenter extends BasePresenter<ConserveDailyInfoContract.Model, ConserveDailyInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public ConserveDailyInfoPresenter(ConserveDailyInfoContract.Model model, ConserveDailyInfoContract.View rootView) {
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
     * 查询病害详情
     */
    public void queryRecordDetail(String recordId) {
        // This request passes true to RxUtils.apply, unlike the final submit post, which passes
        // false.
        mModel.requestPatrolRecordDetail(recordId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatrolRecord>(mErrorHandler) {
                    @Override
                    public void onNext(PatrolRecord data) {
                        mRootView.onPatrolRecordResult(data);
                    }
                });
    }

    /**
     * 上传施工后照片并提交保养记录
     */
    public void submit(PatrolRecord record, List<MediaAttachment> mediaFiles) {
        // Every attachment gets the record's id before the upload. mediaFiles must not be null,
        // since this loop would throw.
        for (MediaAttachment attachment : mediaFiles) {
            attachment.setRid(record.getId());
        }
        // Loading is shown before the upload starts, and this method hides it again only on the
        // failure branch.
        mRootView.showLoading();
        // The upload's Disposable is added to the presenter so onDestroy can stop it. The callback
        // treats any process value above zero as a failed upload, and zero or below as success.
        addDispose(FileUploader.get().startUpload(mediaFiles, "日常保养" + record.getStructureName(), process -> {
            if (process > 0) {
                mRootView.hideLoading();
                mRootView.showMessage("文件上传失败，请重新上传");
            } else {
                // The photos are set on the record only after the upload succeeded, and only then
                // is the end of the upkeep posted.
                record.setLaterAttachments(mediaFiles);
                mModel.postPatrolRecordConserveEnd(record)
                        .compose(RxUtils.apply(false, mRootView))
                        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                            @Override
                            public void onNext(String data) {
                                mRootView.onSubmitSuccess();
                            }
                        });
            }
        }));
    }
}
