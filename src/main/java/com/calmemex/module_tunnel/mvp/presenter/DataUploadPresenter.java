/*
 * Drives the tunnel-inspection upload screen: it fetches the task list and a task's structures
 * from the model and hands them to the view, and pushes locally stored inspection data to the
 * server. upperDataTask gathers the unsent rows for the chosen task structures from the local
 * databases into lists held by the presenter, along with the media attachments of records,
 * key-info pictures and notebooks. upperData then uploads those files, and only if that phase
 * succeeds does submit send the data itself as a merged set of model requests. Progress and the
 * final result reach the view through onUploadProgress and onUpperDataComplete. The lists are
 * instance fields reset at the start of each upperDataTask, so overlapping calls would share them.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_tunnel.mvp.contract.DataUploadContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.RcConstructionJointRecord;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelNoteBook;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The four injected fields below are set after the constructor returns, so they cannot be used
 * inside the constructor.
 */
@FragmentScope
public class DataUploadPresenter extends BasePresenter<DataUploadContract.Model, DataUploadContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Progress rows handed to the view; rebuilt once for the file phase and again for the data
     * phase.
     */
    private ArrayList<NumberProgressBarDialog.ProgressItem> progressItems = new ArrayList<>();
    /**
     * Data requests built by the model in submit; emptied only at the start of upperDataTask.
     */
    private List<Observable<MultiRequestInfo>> uploadItems = new ArrayList<>();
    private ArrayList<RcTunnelDiseaseRecordVo> records = new ArrayList<>();
    private ArrayList<RcTunnelTrunkPic> trunkPics = new ArrayList<>();
    private ArrayList<RcTunnelNoteBook> noteBooks = new ArrayList<>();
    /**
     * Attachments of records, trunk pictures and notebooks, merged into one list so every file
     * goes through the same upload stream.
     */
    private ArrayList<MediaAttachment> attachments = new ArrayList<>();
    //基本检查->附属结构
    private ArrayList<BasicTunnelCrossAisle> crossAisles = new ArrayList<>();   //横向通道
    private ArrayList<BasicTunnelParkBelt> parkBelts = new ArrayList<>();       //紧急停车带
    private ArrayList<BasicsTunnelTemplateDesign> templateDesigns = new ArrayList<>();      //洞口工程及洞门
    private List<RcConstructionJointRecord> joints = new ArrayList<>();     //施工缝
    /**
     * Counts file-upload errors; reset to zero before each file phase.
     */
    private int failCount;
    /**
     * Number of files uploaded and stored so far in the current file phase; incremented on an io
     * thread inside map.
     */
    private int progress = 0;

    @Inject
    DataUploadPresenter(DataUploadContract.Model model, DataUploadContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the view is gone, so the presenter no longer holds
        // the application or app manager.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 下载任务
     */
    public void requestTaskList() {
        // The result is delivered on the main thread, errors go to mErrorHandler, and the
        // lifecycle binding stops delivery once the view is destroyed.
        mModel.downloadCheckTask()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskPo> checkTaskPoList) {
                        mRootView.onTaskListResult(checkTaskPoList);
                    }
                });

    }

    /**
     * 下载任务结构信息
     *
     * @param taskId
     */
    public void requestTaskStructureList(String taskId) {
        // Same pipeline as requestTaskList, scoped to one task id; the structures returned are
        // what the view later passes to upperDataTask.
        mModel.downloadTaskStructure(taskId)
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskStructurePo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskStructurePo> checkTaskStructurePos) {
                        mRootView.onTaskStructureListResult(checkTaskStructurePos);
                    }
                });
    }

    /**
     * Entry point of an upload; the list is iterated directly, so it must not be null. An empty
     * list leaves every collection empty, skips the file phase and reaches submit with a progress
     * count of 0.
     */
    public void upperDataTask(List<CheckTaskStructurePo> checkTaskStructurePos) {
        // Every list is a field, so without this reset a second upload would resend the previous
        // run's items.
        records.clear();
        trunkPics.clear();
        noteBooks.clear();
        attachments.clear();
        progressItems.clear();
        uploadItems.clear();
        crossAisles.clear();
        parkBelts.clear();
        templateDesigns.clear();
        joints.clear();

        for (CheckTaskStructurePo item : checkTaskStructurePos) {
            //查询新增记录单
            List<RcTunnelDiseaseRecordVo> rds = DBHelper.getInstance().queryRcTunnelDiseaseRecordVoListByTaskStructId(item.getTaskStructId());
            if (!TunnelUtils.isEmpty(rds)) {
                records.addAll(rds);
            }
            //查询隧道关键信息
            if (item.isPicChecked()) {
                List<RcTunnelTrunkPic> tps = DBHelper.getInstance().queryRcTunnelTrunkPicByInsert(item.getTaskStructId());
                if (!TunnelUtils.isEmpty(tps)) {
                    trunkPics.addAll(tps);
                }
            }
            //查询隧道巡检日志、通道情况、移动式作业平台检查
            if (item.isNoteChecked()) {
                List<RcTunnelNoteBook> nbs = DBHelper.getInstance().queryRcNoteBookByTaskStructId(item.getTaskStructId());
                if (!TunnelUtils.isEmpty(nbs)) {
                    noteBooks.addAll(nbs);
                }
            }

            //查询横向通道
            List<BasicTunnelCrossAisle> structCrossAisles = DBHelper.getInstance().queryNotUploadCrossAisle(item.getStructId());
            if (Util.isNotEmpty(structCrossAisles)) {
                crossAisles.addAll(structCrossAisles);
            }
            // 紧急停车带
            List<BasicTunnelParkBelt> structParkBelts = DBHelper.getInstance().queryNotUploadParkBelt(item.getStructId());
            if (Util.isNotEmpty(structParkBelts)) {
                parkBelts.addAll(structParkBelts);
            }

            // 洞口工程及洞门
            List<BasicsTunnelTemplateDesign> structTemplateDesigns = DBHelper.getInstance().queryNotUploadTemplateDesign(item.getStructId());
            if (Util.isNotEmpty(structTemplateDesigns)) {
                templateDesigns.addAll(structTemplateDesigns);
            }

            // 施工缝
            List<RcConstructionJointRecord> structJoints = DBHelper.getInstance().queryNotUploadJointRecord(item.getStructId());
            if (Util.isNotEmpty(structJoints)) {
                joints.addAll(structJoints);
            }
        }

        //检查新增记录单病害
        //核查病害图片
        if (!TunnelUtils.isEmpty(records)) {
            for (RcTunnelDiseaseRecordVo record : records) {
                // Attachments are found by the owning row's id; for records they are only added to
                // the shared list and are not set on the record.
                List<MediaAttachment> tem = CommonDBHelper.get().queryMediaAttachments(record.getId());
                if (!TunnelUtils.isEmpty(tem)) {
                    attachments.addAll(tem);
                }
            }
        }
        //核查隧道关键信息附属文件
        if (!TunnelUtils.isEmpty(trunkPics)) {
            for (RcTunnelTrunkPic trunkPic : trunkPics) {
                List<MediaAttachment> picAttachments = CommonDBHelper.get().queryMediaAttachments(trunkPic.getId());
                if (!TunnelUtils.isEmpty(picAttachments)) {
                    attachments.addAll(picAttachments);
                    // Only trunk pictures get their attachment list set on the object itself.
                    trunkPic.setAttachments(picAttachments);
                }
            }
        }
        //核查隧道巡检日志、通道情况附属文件
        if (!TunnelUtils.isEmpty(noteBooks)) {
            for (RcTunnelNoteBook noteBook : noteBooks) {
                List<MediaAttachment> noteBookAttachments = CommonDBHelper.get().queryMediaAttachments(noteBook.getId());
                if (!TunnelUtils.isEmpty(noteBookAttachments)) {
                    attachments.addAll(noteBookAttachments);
                }
            }
        }

        //开始上传数据
        upperData(attachments, records, trunkPics, noteBooks, crossAisles, parkBelts, templateDesigns, joints);
    }

    /**
     * 先上传文件
     *
     * @param attachments
     * @param records
     * @param trunkPics
     * @param noteBooks
     */
    private void upperData(ArrayList<MediaAttachment> attachments,
                           ArrayList<RcTunnelDiseaseRecordVo> records,
                           ArrayList<RcTunnelTrunkPic> trunkPics,
                           ArrayList<RcTunnelNoteBook> noteBooks,
                           ArrayList<BasicTunnelCrossAisle> crossAisles,
                           ArrayList<BasicTunnelParkBelt> parkBelts,
                           List<BasicsTunnelTemplateDesign> templateDesigns,
                           List<RcConstructionJointRecord> joints) {

        // With no attachments the file phase is skipped entirely and submit runs straight away.
        if (!TunnelUtils.isEmpty(attachments)) {
            // One progress row sized by file count; for example, 5 attachments give a row with a
            // maximum of 5.
            final NumberProgressBarDialog.ProgressItem item = new NumberProgressBarDialog.ProgressItem("附件信息", attachments.size());
            progressItems.add(item);
            mRootView.onUploadStartList(progressItems);

            MultiRequestInfo multiRequestInfo = new MultiRequestInfo("附件信息", attachments.size());
            failCount = 0;
            progress = 0;
            // addDispose registers the subscription with the presenter so it can be disposed along
            // with it.
            addDispose(Observable.fromIterable(attachments)
                    .flatMap(v -> {
                        String filename = v.getUrl();
                        File file = new File(filename);
                        RequestBody requestFileForm = RequestBody.create(MediaType.parse("image/png"), file);
                        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFileForm);
                        return mModel.uploadFile(v, body, "1");
                    })
                    .map(v -> {
                        ++progress;
                        // Each attachment returned by the server is written back to the local
                        // database before its progress is counted.
                        CommonDBHelper.get().insertMediaAttachment(v);
                        return progress;
                    })
                    .subscribeOn(Schedulers.io())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(v -> {
                        // The view's progress comes from multiRequestInfo's success count, not
                        // from the progress value emitted by map.
                        multiRequestInfo.succeedOne();
                        mRootView.onUploadProgress(multiRequestInfo.getTag(), multiRequestInfo.getSuccessCount());
                    }, e -> {
                        failCount++;
                        mRootView.hideLoading();
                        mRootView.showMessage("文件上传失败，请重新上传");
                        mRootView.onUpperDataComplete(false);
                    }, () -> {
                        // Only when no failure was counted does the flow hide the dialog and move
                        // on to submit with the same lists.
                        if (failCount > 0) {
                            mRootView.hideLoading();
                            mRootView.showMessage("文件上传失败，请重新上传");
                            mRootView.onUpperDataComplete(false);
                        } else {
                            mRootView.hideUpperComlete();
                            submit(records, trunkPics, noteBooks, crossAisles, parkBelts, templateDesigns, joints);
                        }
                    }));
        } else {
            submit(records, trunkPics, noteBooks, crossAisles, parkBelts, templateDesigns, joints);
        }

    }

    /**
     * 上传数据
     *
     * @param records
     * @param trunkPics
     * @param noteBooks
     */
    private void submit(ArrayList<RcTunnelDiseaseRecordVo> records,
                        ArrayList<RcTunnelTrunkPic> trunkPics,
                        ArrayList<RcTunnelNoteBook> noteBooks,
                        ArrayList<BasicTunnelCrossAisle> crossAisles,
                        ArrayList<BasicTunnelParkBelt> parkBelts,
                        List<BasicsTunnelTemplateDesign> templateDesigns,
                        List<RcConstructionJointRecord> joints) {
        // Counts how many of records, trunkPics and noteBooks are non-empty. For example, if
        // records and noteBooks have items and trunkPics is empty, the count is 2. The four
        // auxiliary lists do not add to it.
        int progressCount = 0;
        progressItems.clear();
        if (!TunnelUtils.isEmpty(records)) {
            progressCount++;
        }
        if (!TunnelUtils.isEmpty(trunkPics)) {
            progressCount++;
        }
        if (!TunnelUtils.isEmpty(noteBooks)) {
            progressCount++;
        }
        final NumberProgressBarDialog.ProgressItem item = new NumberProgressBarDialog.ProgressItem("检查数据", progressCount);
        progressItems.add(item);
        mRootView.onUploadStartList(progressItems);

        // The model's requests are appended to the list that upperDataTask cleared, so it holds
        // only this run's requests.
        uploadItems.addAll(mModel.upperTunnelData(records, trunkPics, noteBooks,crossAisles, parkBelts, templateDesigns, joints));
        if (uploadItems != null) {
            // mergeDelayError subscribes to all requests at once and holds back errors until every
            // request has finished, so the successful ones still report progress.
            Observable.mergeDelayError(uploadItems)
                    .observeOn(Schedulers.io())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                        @Override
                        public void onNext(MultiRequestInfo multiRequestInfo) {
                            // Each emission reports its request's tag and running success count,
                            // so the view can update the matching progress row.
                            mRootView.onUploadProgress(multiRequestInfo.getTag(), multiRequestInfo.getSuccessCount());
                        }

                        @Override
                        public void onComplete() {
                            // Runs only if every merged request completed without error.
                            mRootView.onUpperDataComplete(true);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // More than one failed request arrives as a CompositeException and
                            // gets a short message; a single failure goes to the RxErrorHandler's
                            // default handling. Either way the view is then told the upload
                            // failed.
                            if (t instanceof CompositeException) {
                                mRootView.showMessage("数据上传失败");
                            } else {
                                super.onError(t);
                            }
                            mRootView.onUpperDataComplete(false);
                        }
                    });
        }
    }

}
