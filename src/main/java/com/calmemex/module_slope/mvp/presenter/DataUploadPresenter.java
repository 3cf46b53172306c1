/*
 * Drives the slope data upload screen: it loads the server's check tasks into the local database,
 * lists a task's locally stored upload items, and uploads selected items. loadUpData builds one
 * upload bundle per selected item from local database rows. loadData then sends each bundle's
 * attachments as multipart files and posts the bundle itself. On success it marks the bundle's
 * records and accepted photos as uploaded. The shared index curIndex steps through the bundles,
 * and each accepted bundle post advances it and starts the next, so items are sent strictly one
 * after another. Progress items are added per bundle and updated as files and bundles finish.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_slope.app.SlopeAttachmentCommon;
import com.calmemex.module_slope.app.constans.MeanValueConsts;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.RecordFile;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.app.po.SlopeFile;
import com.calmemex.module_slope.app.po.SlopeNodePo;
import com.calmemex.module_slope.app.po.SlopeRecordAttributePo;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.app.vo.SlopeAppUploadBo;
import com.calmemex.module_slope.app.vo.UploadSlopeVO;
import com.calmemex.module_slope.mvp.contract.DataUploadContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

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


    private MultiRequestInfo mRecordUpload;
    /**
     * Progress counter for the current bundle's attachments. It is replaced whenever a bundle with
     * attachments starts, and is advanced once per accepted file in loadData's map step.
     */
    private MultiRequestInfo mAttachmentUpload;
    /**
     * Index of the bundle being sent, used both in the bundle list and in the parallel filter
     * list. loadUpData resets it to 0, and each accepted bundle post raises it by one.
     */
    int curIndex=0;

    @Inject
    public DataUploadPresenter(DataUploadContract.Model model, DataUploadContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown so that the destroyed presenter holds no
        // references to the injected objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Fetches check tasks from the server, replaces this user's cached tasks in the local database
     * with them, then passes the list to the view.
     */
    public void loadProjectList(){
        mModel.loadProjectListForServer()
                .compose(RxUtils.apply(false,mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskPo> checkTaskPos) {
                        // The delete runs even when the server returns an empty list, so an empty
                        // result clears this user's cached tasks instead of leaving old ones.
                        CommonDBHelper.get().deleteCheckTaskByUserId(UserHelper.getUserId());
                        if(!SlopeUtils.isEmpty(checkTaskPos)){
                            CommonDBHelper.get().insertCheckTask(checkTaskPos);
                        }
                        mRootView.showProjectList(checkTaskPos);

                    }
                });
    }

    /**
     * Shows the upload items of a task as read by the model. With no task, the view gets an empty
     * list and no query is made.
     */
    public void loadItemList(CheckTaskPo checkTaskPo){
        if(SlopeUtils.isEmpty(checkTaskPo)){
            mRootView.showItemList(new ArrayList<>());
        }else{
            mModel.loadItemListForSql(checkTaskPo)
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<UploadSlopeVO>>(mErrorHandler) {
                        @Override
                        public void onNext(List<UploadSlopeVO> checkTaskPos) {
                            mRootView.showItemList(checkTaskPos);

                        }
                    });
        }
    }

    /**
     * Builds one bundle per selected item, in filter order, then starts sending at index 0. The
     * item's flags decide the contents: slope base data and evaluation rows only when
     * isSlopeBaseCheck is set, and not-yet-uploaded disease records only when isCheck is set.
     * Parts not selected stay null. For example, an item with only isCheck set gives a bundle with
     * a null slope, a null structure row and that item's records.
     */
    public void loadUpData(CheckTaskPo checkTaskPo, List<UploadSlopeVO> filter) {
        // An empty selection only shows a prompt, so no bundle is built and no progress dialog
        // opens.
        if(SlopeUtils.isEmpty(filter)){
            mRootView.showMessage("请选择上传的信息");
            return;
        }
        // Resetting here makes a new run start at the first bundle even after an earlier run
        // stopped part way through.
        curIndex=0;
        List<SlopeAppUploadBo> bos = new ArrayList<>();
        for (int i = 0; i < filter.size(); i++) {
            UploadSlopeVO vo = filter.get(i);
            List<SlopeDiseaseRecordPo> records = null;
            SlopeBase slope = null;
            CheckTaskStructurePo checkTaskStructurePo = null;
            List slopeEvalWebPos = null;
            if(vo.isSlopeBaseCheck()){
                slope = SlopeDBHelper.getInstance().getSlopeBaseBySlopeId(vo.getSlopeId());

                checkTaskStructurePo = CommonDBHelper.get().queryCheckTaskStructurePo(vo.getCheckId());
                if(checkTaskStructurePo!=null){
                        // Evaluation rows are keyed by the structure row's task structure id, so
                        // they load only when that row exists locally.
                        slopeEvalWebPos= SlopeDBHelper.getInstance().getSlopeEvalWebPosByCheckId(checkTaskStructurePo.getTaskStructId());
                    }
            }
            if(vo.isCheck()){
                records=SlopeDBHelper.getInstance().getNotUploadRecordDiseaseByCheckId(vo.getCheckId(),checkTaskPo.getId());
            }
            SlopeAppUploadBo bo = new SlopeAppUploadBo();
            bo.setProjectId(checkTaskPo.getId());
            bo.setSlopePo(slope);
            bo.setCheckTaskStructurePo(checkTaskStructurePo);
            bo.setSlopeDiseaseRecordPos(records);
            bo.setSlopeEvalWebPos(slopeEvalWebPos);
            // Attribute rows of every collected record are merged into one flat list. With no
            // records the list stays empty rather than null.
            List<SlopeRecordAttributePo> poList = new ArrayList<>();
            if (!SlopeUtils.isEmpty(records)) {
                for (SlopeDiseaseRecordPo recordPo : records) {
                    List<SlopeRecordAttributePo> slopeRecordAttributePos = SlopeDBHelper.getInstance().getSlopeRecordAttributePoByDiseaseId(recordPo.getRecordDiseaseId());
                    poList.addAll(slopeRecordAttributePos);
                }
            }
            bo.setSlopeRecordAttributePos(poList);
            // Both attachment lists start empty and are filled in loadData only as each file
            // upload succeeds, so a bundle lists just the files the server accepted.
            bo.setSlopeCheckFilePos(new ArrayList<>());
            bo.setSlopeFilePo(new ArrayList<>());
            // The map holds a single entry: this item's slope id mapped to its nodes.
            Map<String, List<SlopeNodePo>> nodes = new HashMap<>();
            // 初始化节点
            List<SlopeNodePo> slopeNodePos = SlopeDBHelper.getInstance().getSlopeNodePoBySlopeId(vo.getSlopeId());
            nodes.put(vo.getSlopeId(), slopeNodePos);
            bo.setSlopeNodePos(nodes);
            bos.add(bo);
        }
        // Bundles and filter entries share indexes, so loadData reads the photo flag for bundle i
        // from filter entry i.
        loadData(bos,filter);
    }
    /**
     * Sends the bundle at curIndex: first its record files and, if selected, its not-yet-uploaded
     * slope photos, then the bundle itself. On success it calls itself for the next index, so only
     * one bundle is in flight at a time.
     */
    private void loadData( List<SlopeAppUploadBo> bos,List<UploadSlopeVO> filter) {
        // Returns once past the last bundle. At index 0 it does not return, which relies on
        // loadUpData having already refused an empty selection.
        if(curIndex>=bos.size() && curIndex!=0){
            return;
        }
        SlopeAppUploadBo bo = bos.get(curIndex);
        List<SlopeAttachmentCommon> attachments = new ArrayList<>();

        // 加入记录附件
        List<RecordFile> recordFiles = new ArrayList<>();
        if (!SlopeUtils.isEmpty(bo.getSlopeDiseaseRecordPos())) {
            for (SlopeDiseaseRecordPo po : bo.getSlopeDiseaseRecordPos()) {
                recordFiles.addAll(SlopeDBHelper.getInstance().getRecordFileByRecordDiseaseId(po.getRecordDiseaseId()));
            }
        }
        if (!SlopeUtils.isEmpty(recordFiles)) {
            attachments.addAll(recordFiles);
        }
        // 加入图片附件
        List<SlopeFile> slopeFiles=null;
        // Photos are included only when the matching item selected photo upload.
        if(filter.get(curIndex).isSlopePhotoCheck()){
           slopeFiles = SlopeDBHelper.getInstance().getNotUploadSlopeFile(filter.get(curIndex).getSlopeId());
        }
        if (!SlopeUtils.isEmpty(slopeFiles)) {
            attachments.addAll(slopeFiles);
        }
        // The first bundle opens the progress dialog with unnumbered labels. Later bundles add
        // items to the open dialog with the index appended; for example, index 2 adds "病害信息2" and
        // "附件信息2". A bundle without attachments gets no attachment item.
        if(curIndex==0){
            NumberProgressBarDialog.ProgressItem recordItem = new NumberProgressBarDialog.ProgressItem( "病害信息", 1);
            mRootView.showLoadingBar(recordItem);
            if (!SlopeUtils.isEmpty(attachments)) {
                NumberProgressBarDialog.ProgressItem attachItem = new NumberProgressBarDialog.ProgressItem("附件信息", attachments.size());
                mAttachmentUpload = new MultiRequestInfo("附件信息", attachments.size());
                mRootView.onAddProgressItem(attachItem);
            }
        }else {
            NumberProgressBarDialog.ProgressItem recordItem = new NumberProgressBarDialog.ProgressItem( "病害信息"+curIndex, 1);
            mRootView.onAddProgressItem(recordItem);
            if (!SlopeUtils.isEmpty(attachments)) {
                NumberProgressBarDialog.ProgressItem attachItem = new NumberProgressBarDialog.ProgressItem("附件信息"+curIndex, attachments.size());
                mAttachmentUpload = new MultiRequestInfo("附件信息"+curIndex, attachments.size());
                mRootView.onAddProgressItem(attachItem);
            }
        }

        // Each attachment is sent as one multipart part in form field "file", labelled image/png.
        // flatMap subscribes to each upload without waiting for the previous one to finish, so
        // results may arrive out of list order.
        Observable.fromIterable(attachments)
                .flatMap(new Function<SlopeAttachmentCommon, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<SlopeAttachmentCommon> apply(@NotNull SlopeAttachmentCommon slopeAttachmentCommon) throws Exception {
                        String path = slopeAttachmentCommon.getLocalPath();
                        File file = new File(path);
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("image/png"), file);
                        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                        return mModel.uploadFile(slopeAttachmentCommon, filePart, "1");
                    }
                }).map(slopeAttachmentCommon -> {
            if(slopeAttachmentCommon instanceof RecordFile){
                bo.getSlopeCheckFilePos().add((RecordFile) slopeAttachmentCommon);
            }else if(slopeAttachmentCommon instanceof SlopeFile){
                bo.getSlopeFilePo().add((SlopeFile) slopeAttachmentCommon);
            }
            mAttachmentUpload.succeedOne();
            return mAttachmentUpload;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MultiRequestInfo attachmentUploadSuccess) {
                        // Moves the progress item named by the counter's tag to its current
                        // success count.
                        mRootView.changeLoadingBar(attachmentUploadSuccess.getTag(),attachmentUploadSuccess.getSuccessCount());
                    }

                    @Override
                    public void onComplete() {
                        mModel.upLoadSlopeForServer(bo)
                                .subscribeOn(Schedulers.io())
                                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                                    @Override
                                    public void onNext(BaseResponse response) {
                                        // Marking the rows uploaded before advancing keeps them
                                        // out of later queries for not-yet-uploaded data.
                                        checkUploadStatus(bo);
                                        // The label is rebuilt to match the one made in loadData:
                                        // no suffix at index 0, and the index otherwise.
                                        mRootView.changeLoadingBar("病害信息"+(curIndex==0?"":curIndex),1);
                                        curIndex++;
                                        // After the last bundle the view gets the success message;
                                        // otherwise the next bundle starts from inside this
                                        // callback.
                                        if(curIndex>=bos.size()){
                                            mRootView.showUploadSuccess("上传成功");
                                        }else{
                                            loadData(bos,filter);
                                        }


                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // A rejected bundle stops the run. Later items are not sent.
                                        mRootView.showUploadSuccess("上传失败");
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed attachment ends the stream, so this bundle is never posted and
                        // no later bundle is sent.
                        super.onError(e);
                        mRootView.showUploadSuccess("图片上传失败");
                    }
                });
    }

    /**
     * Sets the upload status to uploaded on the bundle's disease records and on its accepted slope
     * files, then writes each list back to the database. An empty or null list is skipped.
     */
    private void checkUploadStatus(SlopeAppUploadBo bo) {
        List<SlopeDiseaseRecordPo> slopeDiseaseRecordPos = bo.getSlopeDiseaseRecordPos();
        if(!SlopeUtils.isEmpty(slopeDiseaseRecordPos)){
            for (SlopeDiseaseRecordPo recordPo : slopeDiseaseRecordPos) {
                recordPo.setUploadStatus(MeanValueConsts.STATUS_UPLOADED);
            }
            SlopeDBHelper.getInstance().insertOrUpdateRecordDiseases(slopeDiseaseRecordPos);
        }
        List<SlopeFile> slopeFilePo = bo.getSlopeFilePo();
        if(!SlopeUtils.isEmpty(slopeFilePo)){
            for (SlopeFile slopeFile : slopeFilePo) {
                slopeFile.setUploadStatus(MeanValueConsts.STATUS_UPLOADED);
            }
            SlopeDBHelper.getInstance().insertOrUpdateSlopeFiles(slopeFilePo);
        }
    }
}
