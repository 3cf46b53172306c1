/*
 * Loads one disease record, keeps it, and later uses it to decide where uploaded photos belong
 * when the construction record is saved. Saving is one chain. Both photo lists are uploaded
 * synchronously in order, and an upload failure becomes a stream error. Only after both succeed is
 * the submit object filled and sent through the model. requestPatrolRecordDetail should therefore
 * finish before saveNoticeBuild, because the rework choice is read from the stored record.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.contract.NewRecordBuildContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeSubmitVo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Fills in one construction (or rework) record: photos, quantities by formula and measurements.
 */
@ActivityScope
public class NewRecordBuildPresenter extends BasePresenter<NewRecordBuildContract.Model, NewRecordBuildContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Last record loaded. It stays null until requestPatrolRecordDetail succeeds, and a null
     * record makes saving treat the work as ordinary construction.
     */
    private PatrolRecord mRecord;

    @Inject
    public NewRecordBuildPresenter(NewRecordBuildContract.Model model, NewRecordBuildContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查看病害 of the record being filled in.
     */
    public void requestPatrolRecordDetail(String id) {
        // When StringUtils.isTrimEmpty holds for the id, the request is skipped. mRecord stays as
        // it was and the view gets no callback.
        if (StringUtils.isTrimEmpty(id)) {
            return;
        }
        mModel.requestPatrolRecordDetail(id)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatrolRecord>(mErrorHandler) {
                    @Override
                    public void onNext(PatrolRecord record) {
                        mRecord = record;
                        mRootView.onResult(record);
                    }
                });
    }

    /**
     * Uploads the new photos taken during and after the work, puts them on the record (as rework
     * photos when the disease was sent back) and saves it: status 1 saves, 2 completes.
     */
    public void saveNoticeBuild(MaintenanceNoticeSubmitVo vo, List<MediaAttachment> doing, List<MediaAttachment> after) {
        // Decided once, before any upload, from the record as loaded. For example, getIsRework()
        // of 1 sends the photos to the rework fields; 0 or any other value sends them to the
        // construction fields.
        boolean isRework = mRecord != null && mRecord.getIsRework() == 1;
        // Copies are taken at call time, so the lists uploaded are the lists set on vo, whatever
        // the caller later does to its own lists.
        List<MediaAttachment> doingList = new ArrayList<>(doing);
        List<MediaAttachment> afterList = new ArrayList<>(after);
        // The && short-circuits: if the during-work upload returns false, the after-work list is
        // not uploaded at all, and the chain fails with a single message.
        Observable.fromCallable(() -> FileUploader.get().startUploadSync(doingList, "施工记录")
                && FileUploader.get().startUploadSync(afterList, "施工记录"))
                .flatMap(uploaded -> {
                    if (!uploaded) {
                        // This error travels down to ErrorHandleSubscriber, so RxErrorHandler
                        // reports it. setResult is not called and vo is left unchanged.
                        return Observable.error(new Exception("文件上传失败，请重新上传"));
                    }
                    if (isRework) {
                        vo.setReworkIng(doingList);
                        vo.setReworkAfter(afterList);
                    } else {
                        vo.setConstructionIng(doingList);
                        vo.setConstructionAfter(afterList);
                    }
                    // The save request is made only here, so nothing is sent unless both uploads
                    // reported success.
                    return mModel.requestSaveCondition(vo);
                })
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        // The server's reply string goes to the view as it is.
                        mRootView.setResult(result);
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
