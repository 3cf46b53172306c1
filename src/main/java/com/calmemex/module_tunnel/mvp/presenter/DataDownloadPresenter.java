/*
 * Drives a tunnel data download screen. It asks the model for the check task list and for one
 * task's structures and passes each result to the view; download() then runs the selected requests
 * together and reports progress. A download has two phases. First the system parameter and tunnel
 * data requests are merged, and on completion the task, its structures and a task–user link are
 * saved. Then any pictures returned by queryRcTunnelTrunkPicByNullInsert that have media
 * attachments are fetched by downloadFile(), which saves those pictures afterwards. Every result
 * reaches the view on the main thread.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskAndUserPo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_tunnel.mvp.contract.DataDownloadContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkPic;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 数据下载
 */
@FragmentScope
public class DataDownloadPresenter extends BasePresenter<DataDownloadContract.Model, DataDownloadContract.View> {

    /**
     * Set by DataDownloadPresenter_MembersInjector after the constructor returns; package-private
     * so that injector can assign them directly.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The model and view go to BasePresenter, which keeps them as mModel and mRootView for every
     * method below.
     */
    @Inject
    public DataDownloadPresenter(DataDownloadContract.Model model, DataDownloadContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; the four injected references are then dropped so the destroyed
        // presenter no longer holds the application or other shared objects.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void requestTaskList() {

        // The result list goes to onTaskListResult on the main thread. Failures go to
        // mErrorHandler through ErrorHandleSubscriber instead of reaching the view, and the chain
        // is bound to the view's lifecycle.
        mModel.downloadCheckTask()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskPo> checkTaskPos) {
                        mRootView.onTaskListResult(checkTaskPos);
                    }
                });
    }

    public void requestTaskStructureList(String taskId) {

        // Same pattern as requestTaskList, for the structures of one task id; the list is handed
        // to onTaskStructureListResult.
        mModel.downloadTaskStructure(taskId)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskStructurePo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskStructurePo> taskStructurePoList) {
                        mRootView.onTaskStructureListResult(taskStructurePoList);
                    }
                });
    }

    /**
     * The progress dialog is set up before any request starts, with one item per selected part. If
     * selectSysParam is false and the structure list is empty, the view still gets
     * onDownloadStartView with an empty list, but no request runs and no completion callback
     * follows.
     */
    public void download(CheckTaskPo checkTaskPo, List<CheckTaskStructurePo> checkedTaskStructureList,
                         boolean selectSysParam) {
        ArrayList<NumberProgressBarDialog.ProgressItem> progressItems = new ArrayList<>();
        //系统参数

        if (selectSysParam) {
            // A fixed total for the system parameter progress item, not derived from how many
            // requests downloadSystemParams returns.
            int sysParamCount = 14;
            progressItems.add(new NumberProgressBarDialog.ProgressItem("\u7cfb\u7edf\u53c2\u6570", sysParamCount));
        }
        //结构树
        List<Observable<MultiRequestInfo>> observables = null;
        if (checkedTaskStructureList.size() > 0) {
            // The total is the number of selected structures plus 8; for example, 3 structures
            // give 11.
            int count = checkedTaskStructureList.size() + 8;
            progressItems.add(new NumberProgressBarDialog.ProgressItem("\u57fa\u7840\u6570\u636e", count));
        }
        mRootView.onDownloadStartView(progressItems);
        // System parameter requests go first in the list, and tunnel data requests are appended
        // when structures are selected; observables stays null when nothing was chosen.
        if (selectSysParam) {
            observables = new ArrayList<>(mModel.downloadSystemParams());
            if (checkedTaskStructureList.size() > 0) {
                observables.addAll(mModel.downloadTunnelData(checkedTaskStructureList, checkTaskPo));
            }
        } else {
            if (checkedTaskStructureList.size() > 0) {
                observables = new ArrayList<>(mModel.downloadTunnelData(checkedTaskStructureList, checkTaskPo));
            }
        }
        if (observables != null) {
            // mergeDelayError lets every request finish even if some fail, so an error arrives
            // only after all sources end. The last observeOn puts onNext, onComplete and onError
            // on the main thread, including the database writes in onComplete.
            Observable.mergeDelayError(observables)
                    .observeOn(Schedulers.io())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                        @Override
                        public void onNext(MultiRequestInfo multiRequestInfo) {
                            // Each emission carries a tag and a success count, which the view uses
                            // to update progress for that tag.
                            mRootView.onDownloadProgress(multiRequestInfo.getTag(), multiRequestInfo.getSuccessCount());
                        }

                        @Override
                        public void onComplete() {
                            // The task and its structures are saved only when a task was given.
                            // The task–user row is inserted only if none exists yet for the
                            // current unit, user and task, so repeated downloads add no second
                            // link.
                            if (checkTaskPo != null) {
                                CommonDBHelper.get().insertCheckTask(checkTaskPo);
                                CommonDBHelper.get().insertCheckTaskStructure(checkedTaskStructureList);
                                CheckTaskAndUserPo po = CommonDBHelper.get().queryCheckTaskAndUser(UserHelper.getUnitId(), UserHelper.getUserId(), checkTaskPo.getId());
                                if (po == null) {
                                    po = new CheckTaskAndUserPo();
                                    // The new link row gets a random UUID as its id and is marked
                                    // with the tunnel profession.
                                    po.setId(UUID.randomUUID().toString());
                                    po.setTaskId(checkTaskPo.getId());
                                    po.setUnitId(UserHelper.getUnitId());
                                    po.setUserId(UserHelper.getUserId());
                                    po.setProfession(CStructure.TUNNEL);
                                    CommonDBHelper.get().insertCheckTaskAndUser(po);
                                }
                            }

                            // The attachments of all pictures from this query are collected into
                            // one list; a picture whose attachment list is empty adds nothing.
                            List<RcTunnelTrunkPic> rcTunnelTrunkPics = DBHelper.getInstance().queryRcTunnelTrunkPicByNullInsert();
                            List<MediaAttachment> mediaAttachments = new ArrayList<>();
                            for (RcTunnelTrunkPic rcTunnelTrunkPic : rcTunnelTrunkPics) {
                                List<MediaAttachment> attachments = CommonDBHelper.get().queryMediaAttachments(rcTunnelTrunkPic.getId());
                                if (!TunnelUtils.isEmpty(attachments)) {
                                    mediaAttachments.addAll(attachments);
                                }
                            }
                            // The second phase starts only when both pictures and attachments
                            // exist: the current progress view is hidden and downloadFile opens
                            // its own. Otherwise the download ends here as a success.
                            if (!TunnelUtils.isEmpty(rcTunnelTrunkPics) && !TunnelUtils.isEmpty(mediaAttachments)) {
                                mRootView.onDownloadProgressHide();
                                downloadFile(rcTunnelTrunkPics, mediaAttachments);
                            } else {
                                //完成
                                mRootView.onDownloadComplete(true);
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // mergeDelayError wraps errors in a CompositeException only when more
                            // than one request fails, so the count message appears for two or more
                            // failures. A single failure goes to the base handler, and both paths
                            // then end the download as failed.
                            if (throwable instanceof CompositeException) {
                                CompositeException compositeException = (CompositeException) throwable;
                                mRootView.showMessage(compositeException.getExceptions().size() + "\u6761\u6570\u636e\u4e0b\u8f7d\u5931\u8d25");
                            } else {
                                super.onError(throwable);
                            }

                            //完成
                            mRootView.onDownloadComplete(false);
                        }
                    });
        }
    }

    /**
     * Second phase: downloads the given attachments and, only if all succeed, clears the insert
     * flag on the pictures and saves them. Its progress item's total is the attachment count; for
     * example, 5 attachments give 5.
     */
    private void downloadFile(final List<RcTunnelTrunkPic> rcTunnelTrunkPics, List<MediaAttachment> mediaAttachments) {
        ArrayList<NumberProgressBarDialog.ProgressItem> progressItems = new ArrayList<>();
        progressItems.add(new NumberProgressBarDialog.ProgressItem("\u9644\u4ef6\u4fe1\u606f", mediaAttachments.size()));

        mRootView.onDownloadStartView(progressItems);

        List<Observable<MultiRequestInfo>> observables = new ArrayList<>(mModel.downloadFileTrunks(mediaAttachments));

        Observable.mergeDelayError(observables)
                .observeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MultiRequestInfo multiRequestInfo) {
                        mRootView.onDownloadProgress(multiRequestInfo.getTag(), multiRequestInfo.getSuccessCount());
                    }

                    @Override
                    public void onComplete() {

                        // Every picture passed in is updated, including those that had no
                        // attachments, and all are saved in one batch call.
                        for (RcTunnelTrunkPic rcTunnelTrunkPic : rcTunnelTrunkPics) {
                            rcTunnelTrunkPic.setIsInsert(false);
                        }

                        DBHelper.getInstance().insertOrUpdateRcTunnelTrunkPic(rcTunnelTrunkPics);
                        //完成
                        mRootView.onDownloadComplete(true);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Same error handling as the first phase; on failure the pictures keep
                        // their insert flag unchanged.
                        if (throwable instanceof CompositeException) {
                            CompositeException compositeException = (CompositeException) throwable;
                            mRootView.showMessage(compositeException.getExceptions().size() + "\u6761\u6570\u636e\u4e0b\u8f7d\u5931\u8d25");
                        } else {
                            super.onError(throwable);
                        }

                        //完成
                        mRootView.onDownloadComplete(false);
                    }
                });
    }
}
