/*
 * Drives the disease acceptance list screen: it loads the list page by page, sends items back with
 * a reason, and saves an acceptance record. Before saving, it uploads the record's
 * unqualified-file attachments when there are any. Each request goes through the model, is wrapped
 * by RxUtils.apply, is bound to the view lifecycle and reports its result to the view, with errors
 * going to the injected RxErrorHandler. mCurrentPage is the shared paging state, and only a
 * successful list load advances it.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.contract.AcceptDiseaseListContract;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceNoticeDiseaseAppVo;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class AcceptDiseaseListPresenter extends BasePresenter<AcceptDiseaseListContract.Model, AcceptDiseaseListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Fixed page size sent with every list request. mCurrentPage is the next page to fetch and
     * starts at 1.
     */
    private int PAGE_SIZE = 50;
    private int mCurrentPage = 1;

    @Inject
    public AcceptDiseaseListPresenter(AcceptDiseaseListContract.Model model, AcceptDiseaseListContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup, so a destroyed presenter keeps
        // none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void requestAcceptDiseaseList(boolean pullToRefresh, String keyWords, Integer status, int dir, Integer result) {
        // A refresh restarts at page 1; otherwise the stored page is used. Example: a refresh
        // loads page 1 and its success moves the counter to 2, so the next load-more asks for page
        // 2. A failed load leaves the counter alone, so a retry asks for the same page.
        if (pullToRefresh) mCurrentPage = 1;
        mModel.requestAcceptDiseaseList(keyWords, status, dir, result, mCurrentPage, PAGE_SIZE)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Page<MaintenanceNoticeDiseaseAppVo>>(mErrorHandler) {
                    @Override
                    public void onNext(Page<MaintenanceNoticeDiseaseAppVo> page) {
                        mCurrentPage++;
                        mRootView.onListResult(pullToRefresh, page);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Runs after the handler's own error processing and ends the loading
                        // state, so the view is not left busy after a failure.
                        mRootView.hideLoading();
                    }
                });
    }

    //退回
    public void requestBackResult(String ids, String backReason) {
        // The ids string goes to the model unchanged. The returned rework record reaches the view
        // through onBackResult, and a failure ends loading the same way as the list load.
        mModel.requestBackResult(ids, backReason)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MaintenanceReworkVo>(mErrorHandler) {
                    @Override
                    public void onNext(MaintenanceReworkVo result) {
                        mRootView.onBackResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    //验收合格
    public void requestAcceptQualified(MaintenanceReworkVo vo) {
        // A null record is ignored and no loading is shown.
        if (vo == null) return;
        mRootView.showLoading();

        List<MediaAttachment> mediaAttachments = vo.getUnqualifiedFile();
        if (mediaAttachments != null && mediaAttachments.size() > 0) {
            // The upload works on a copy of the attachment list, and that copy is what gets
            // written back into the record before saving.
            List<MediaAttachment> oldMediaList = new ArrayList<>();
            oldMediaList.addAll(mediaAttachments);
            addDispose(FileUploader.get().startUpload(oldMediaList, "验收不合格", failCount -> {
                // Any failed file stops the save: loading ends and the user is asked to upload
                // again. Only a fail count of zero goes on to requestSaveRework.
                if (failCount > 0) {
                    mRootView.hideLoading();
                    mRootView.showMessage("文件上传失败，请重新上传");
                } else {
                    vo.setUnqualifiedFile(oldMediaList);
                    requestSaveRework(vo);
                }
            }));
        } else {
            requestSaveRework(vo);
        }
    }

    public void requestSaveRework(MaintenanceReworkVo vo) {
        // There is no onError override here, so a failure is left to the error handler alone. On
        // success the view gets the returned string through setResult.
        mModel.requestSaveRework(vo)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        mRootView.setResult(result);
                    }
                });
    }
}
