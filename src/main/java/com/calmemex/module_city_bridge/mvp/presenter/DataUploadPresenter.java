/*
 * Gathers locally stored bridge inspection data for a set of task structures and sends it to the
 * server, reporting progress to the view. upload reads each structure's disease records,
 * special-test records, evaluations, members and part media from the local databases into maps
 * keyed by task structure id, and collects every linked attachment into flat lists. If any
 * attachment exists, uploadAttachments sends the files first and writes the returned beans back to
 * the database. Only when that stage completes does it call uploadData; with no attachments,
 * uploadData runs at once. uploadData merges the model's per-category request streams and turns
 * combined failures into one message, while two query methods load task and task structure lists
 * for the view.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.OssProvide;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.DBHelper1;
import com.calmemex.module_city_bridge.mvp.contract.DataUploadContract;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeCarbonizationDepthBo;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeConcreteStrengthBo;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeGeometricLinearBo;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeProtectiveThicknessBo;
import com.calmemex.module_city_bridge.mvp.model.bean.UploadOssAttachmentBean;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.text.StrBuilder;
import org.jetbrains.annotations.NotNull;

/**
 * Presenter scoped to a fragment. The injected fields are cleared in onDestroy, and
 * mAttachmentUpload carries the running success count of the current attachment upload from the
 * stream's map step to its subscriber.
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
     * Created anew by each uploadAttachments call. succeedOne is called on it once per stored
     * attachment, and the same instance is emitted each time, so the view reads its current
     * success count.
     */
    private MultiRequestInfo mAttachmentUpload;

    @Inject
    public DataUploadPresenter(DataUploadContract.Model model, DataUploadContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Drops the references to the injected helpers after the base class has torn down, so the
        // presenter no longer holds the Application or the managers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Entry point for an upload started by the user. The list passed in is changed in place:
     * structures whose bridge info is not checked are removed through the iterator. The list must
     * therefore support removal, and the caller sees the shortened list afterwards.
     */
    public void upload(List<CheckTaskStructurePo> checkTaskStructures) {
        // A null or empty selection stops here with a prompt and does no database work.
        if (ObjectUtils.isEmpty(checkTaskStructures)) {
            mRootView.showMessage("请选择要上传的数据");
            return;
        }
        //城市桥-病害
        Map<String, List<RcCityBridgeRecordPo>> rcDisRecords = new HashMap<>();
        //公路桥-病害
        Map<String, List<RCDisRecordPo>> highwayDisRecords = new HashMap<>();
        //城市桥-构件
        Map<String, List<BasicsCityBridgeMemberPo>> members = new HashMap<>();
        //公路桥-构件
        Map<String, List<MemberPo>> highwayMembers = new HashMap<>();
        //部件-完好部件
        List<BridgePartAttachmentPo> bridgePartAttachmentPos = new ArrayList<>();
        //专项-混凝土强度和碳化深度
        Map<String, List<SpBridgeConcreteStrengthBo>> spBridgeConcreteStrengthBos = new HashMap<>();
        //专项-保护层厚度
        Map<String, List<SpBridgeProtectiveThicknessBo>> spBridgeProtectiveThicknessBos = new HashMap<>();
        //专项-几何线形
        Map<String, List<SpBridgeGeometricLinearBo>> spBridgeGeometricLinearBos = new HashMap<>();
        //城市桥-病害
        List<RcCityBridgeRecordFilePo> rcDisRecordFiles = new ArrayList<>();
        //公路桥-病害
        List<BridgeAttachmentPo> bridgeAttachmentPos = new ArrayList<>();
        //专项-几何线形,混凝土强度,碳化深度,保护层厚度
        List<SpBridgeFile> spBridgeFiles = new ArrayList<>();
        //合格项判定
        Map<String, List<RcCityBridgeEvaluationPo>> cityBridgeEvaluation = new HashMap<>();
        //合格项判定附件信息
        List<RcCityBridgeEvaluationFilePo> rcCityBridgeEvaluationFilePos = new ArrayList<>();

        // An explicit iterator is used so that it.remove() can drop a structure during the loop;
        // removing inside a for-each loop would throw ConcurrentModificationException.
        Iterator<CheckTaskStructurePo> it = checkTaskStructures.iterator();
        while (it.hasNext()) {
            CheckTaskStructurePo taskStructurePo = it.next();
            //病害信息
            List<RcCityBridgeRecordPo> cityBridgeRecordPos = DBHelper.getInstance()
                    .queryRcCityBridgeRecordPoNeedUpload(taskStructurePo.getTaskStructId(), taskStructurePo.getStructId());
            // Highway disease records come from DBHelper1 and city ones from DBHelper. Both are
            // queried with the same task structure id and structure id.
            List<RCDisRecordPo> rcDisRecordPos = DBHelper1.getInstance().
                    queryRCDisRecordNeedUpload(taskStructurePo.getTaskStructId(), taskStructurePo.getStructId());
            for (RCDisRecordPo po : rcDisRecordPos) {
                // Highway records get the upload time as a formatted string, while the city
                // records below get a Date object.
                po.setUploadDate(TimeUtils.date2String(new Date()));
                po.setAttrRecords(DBHelper1.getInstance().queryAttrRecordList(po.getDiseaseId(), po.getId()));
                //切片上传：只上传当前任务现场录入的病害图片
                if (po.getTaskStructId() != null && po.getTaskStructId().equals(taskStructurePo.getTaskStructId())) {
                    List<BridgeAttachmentPo> bridgeAttachmentPoList = DBHelper1.getInstance()
                            .queryAttachments(po.getId(), null);
                    // Each attachment goes both into the flat list, which drives the file upload,
                    // and onto the record, which travels with the data upload.
                    bridgeAttachmentPos.addAll(bridgeAttachmentPoList);
                    po.setAttachments(bridgeAttachmentPoList);
                } else {
                    po.setAttachments(null);
                }
            }
            // Every visited structure gets a key here, even when its list is empty, so the map's
            // size equals the number of structures visited.
            highwayDisRecords.put(taskStructurePo.getTaskStructId(), rcDisRecordPos);

            List<SpBridgeConcreteStrength> spBridgeConcreteStrengthLists = DBHelper.getInstance()
                    .getSpBridgeConcreteStrengthByTaskStructId(taskStructurePo.getTaskStructId());
            // Each strength row is copied into an upload bean and given its calibration rows,
            // rebound data, files and carbonization depth. Files are looked up by row id together
            // with a number that differs per test kind: 1 here, 3 and 4 below.
            List<SpBridgeConcreteStrengthBo> spBridgeConcreteStrengthBoLists = new ArrayList<>(spBridgeConcreteStrengthLists.size());
            for (SpBridgeConcreteStrength item : spBridgeConcreteStrengthLists) {
                SpBridgeConcreteStrengthBo spBridgeConcreteStrengthBo = new SpBridgeConcreteStrengthBo();
                ObjectUtils.copy(item, spBridgeConcreteStrengthBo);
                spBridgeConcreteStrengthBo.setCalibrationDataBos(DBHelper.getInstance().getCalibrationReboundInstructionByConcreteStrengthId(item.getId()));
                spBridgeConcreteStrengthBo.setConcreteResult(item.getConcreteStrengthResult());
                spBridgeConcreteStrengthBo.setReboundDataBos(DBHelper.getInstance().getSpBridgeConcreteReboundDataByConcreteStrengthId(item.getId()));
                List<SpBridgeFile> bridgeFiles = DBHelper.getInstance().getSpBridgeFileByRid(item.getId(), 1);
                // Files are added to the shared spBridgeFiles pool for the file upload and are
                // also set on the bean.
                spBridgeFiles.addAll(bridgeFiles);
                spBridgeConcreteStrengthBo.setFiles(bridgeFiles);
                //碳化深度
                SpBridgeCarbonizationDepth spBridgeCarbonizationDepth = DBHelper.getInstance().getSpBridgeCarbonizationDepthByMainId(item.getId());
                SpBridgeCarbonizationDepthBo carbonizationDepthBo = new SpBridgeCarbonizationDepthBo();
                ObjectUtils.copy(spBridgeCarbonizationDepth, carbonizationDepthBo);
                spBridgeConcreteStrengthBo.setCarbonizationDepthBo(carbonizationDepthBo);
                carbonizationDepthBo.setCarbonizationDepthDataBos(DBHelper.getInstance().getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(item.getId()));
                carbonizationDepthBo.setCarbonizationDepthResultBo(spBridgeCarbonizationDepth.getSpBridgeCarbonizationDepthResult());
                spBridgeConcreteStrengthBoLists.add(spBridgeConcreteStrengthBo);
            }
            // Protective thickness follows the same copy-and-enrich pattern: its data rows, its
            // single result row and its kind-3 files.
            List<SpBridgeProtectiveThickness> spBridgeProtectiveThicknesses = DBHelper.getInstance().getSpBridgeProtectiveThicknessByTaskStructId(taskStructurePo.getTaskStructId());
            List<SpBridgeProtectiveThicknessBo> spBridgeProtectiveThicknessBoLists = new ArrayList<>(spBridgeProtectiveThicknesses.size());
            for (SpBridgeProtectiveThickness thickness : spBridgeProtectiveThicknesses) {
                SpBridgeProtectiveThicknessBo spBridgeProtectiveThicknessBo = new SpBridgeProtectiveThicknessBo();
                ObjectUtils.copy(thickness, spBridgeProtectiveThicknessBo);
                spBridgeProtectiveThicknessBo.setProtectiveThicknessDataBos(DBHelper.getInstance().getSpBridgeProtectiveThicknessDataByProtectiveThicknessId(thickness.getId()));
                spBridgeProtectiveThicknessBo.setProtectiveThicknessResultBo(DBHelper.getInstance().getSpBridgeProtectiveThicknessResultByMainId(thickness.getId()));
                List<SpBridgeFile> bridgeFiles = DBHelper.getInstance().getSpBridgeFileByRid(thickness.getId(), 3);
                spBridgeFiles.addAll(bridgeFiles);
                spBridgeProtectiveThicknessBo.setFiles(bridgeFiles);
                spBridgeProtectiveThicknessBoLists.add(spBridgeProtectiveThicknessBo);
            }
            // Geometric linearity beans get level data, total station data and kind-4 files.
            List<SpBridgeGeometricLinear> spBridgeGeometricLinears = DBHelper.getInstance().getSpBridgeGeometricLinearByTaskStructId(taskStructurePo.getTaskStructId());
            List<SpBridgeGeometricLinearBo> spBridgeGeometricLinearBoLists = new ArrayList<>(spBridgeGeometricLinears.size());
            for (SpBridgeGeometricLinear linear : spBridgeGeometricLinears) {
                SpBridgeGeometricLinearBo spBridgeGeometricLinearBo = new SpBridgeGeometricLinearBo();
                ObjectUtils.copy(linear, spBridgeGeometricLinearBo);
                spBridgeGeometricLinearBo.setLevelDataBos(DBHelper.getInstance().getSpGeometricLinearLevelDataByMainId(linear.getId()));
                spBridgeGeometricLinearBo.setTotalStationDataBos(DBHelper.getInstance().getSpGeometricLinearTotalStationDataByMainId(linear.getId()));
                List<SpBridgeFile> bridgeFiles = DBHelper.getInstance().getSpBridgeFileByRid(linear.getId(), 4);
                spBridgeFiles.addAll(bridgeFiles);
                spBridgeGeometricLinearBo.setFiles(bridgeFiles);
                spBridgeGeometricLinearBoLists.add(spBridgeGeometricLinearBo);
            }
            // City disease records follow the same rules as the highway ones above. The upload
            // date is set, attribute records are loaded, and images are kept only for records
            // entered under this task.
            for (RcCityBridgeRecordPo po : cityBridgeRecordPos) {
                po.setUploadDate(new Date());
                po.setAttrRecords(DBHelper.getInstance()
                        .queryCityAttrRecordList(po.getDiseaseId(), po.getId()));
                //切片上传：只上传当前任务现场录入的病害图片
                if (po.getTaskStructId() != null && po.getTaskStructId().equals(taskStructurePo.getTaskStructId())) {
                    List<RcCityBridgeRecordFilePo> rcFileList = DBHelper.getInstance()
                            .queryRcCityBridgeRecordFile(po.getId(), null);
                    rcDisRecordFiles.addAll(rcFileList);
                    po.setAttachments(rcFileList);
                } else {
                    po.setAttachments(null);
                }
            }
            // All four maps get an entry for every visited structure. For three selected
            // structures, each map holds three keys even when some of the lists are empty.
            rcDisRecords.put(taskStructurePo.getTaskStructId(), cityBridgeRecordPos);
            spBridgeConcreteStrengthBos.put(taskStructurePo.getTaskStructId(), spBridgeConcreteStrengthBoLists);
            spBridgeProtectiveThicknessBos.put(taskStructurePo.getTaskStructId(), spBridgeProtectiveThicknessBoLists);
            spBridgeGeometricLinearBos.put(taskStructurePo.getTaskStructId(), spBridgeGeometricLinearBoLists);

            //合格项判定信息
            List<RcCityBridgeEvaluationPo> cityBridgeEvaluationPoList = DBHelper.getInstance().queryRcCityBridgeEvaluation(taskStructurePo.getTaskStructId(), null, true);
            for (RcCityBridgeEvaluationPo po : cityBridgeEvaluationPoList) {
                rcCityBridgeEvaluationFilePos.addAll(po.getFilePos());
            }
            cityBridgeEvaluation.put(taskStructurePo.getTaskStructId(), cityBridgeEvaluationPoList);
            //桥检信息未检查则不上传
            if (taskStructurePo.isBridgeInfoChecked()) {
                // isCityCheck chooses both the member table and the map, so a structure never
                // appears in both member maps.
                if (taskStructurePo.isCityCheck()) {
                    //城市桥
                    List<BasicsCityBridgeMemberPo> memberList = DBHelper.getInstance().queryMembersForSearch(taskStructurePo.getStructId(), null, null, null);
                    members.put(taskStructurePo.getTaskStructId(), memberList);
                } else {
                    //公路桥
                    List<MemberPo> memberList = CommonDBHelper.get().queryMembers(taskStructurePo.getStructId(), null, null, null);
                    highwayMembers.put(taskStructurePo.getTaskStructId(), memberList);
                }
            } else {
                it.remove();
            }
            // Part media are collected for every structure, including one that was just removed
            // from the list.
            List<BridgePartAttachmentPo> bridgePartAttachmentPoList = DBHelper.getInstance().queryPartByTaskStructId(taskStructurePo.getTaskStructId());
            if (ObjectUtils.isNotEmpty(bridgePartAttachmentPoList)) {
                bridgePartAttachmentPos.addAll(bridgePartAttachmentPoList);
            }
        }

        //桥检信息和病害信息没有存在附件信息则不用上传附件，直接上传数据信息
        if (ObjectUtils.isEmpty(rcDisRecordFiles)
                && ObjectUtils.isEmpty(bridgeAttachmentPos)
                && ObjectUtils.isEmpty(spBridgeFiles)
                && ObjectUtils.isEmpty(rcCityBridgeEvaluationFilePos)
                && ObjectUtils.isEmpty(bridgePartAttachmentPos)) {
            uploadData(rcDisRecords, spBridgeConcreteStrengthBos, spBridgeProtectiveThicknessBos, spBridgeGeometricLinearBos, members, checkTaskStructures, cityBridgeEvaluation, highwayDisRecords, highwayMembers,bridgePartAttachmentPos);
        } else {
            uploadAttachments(rcDisRecordFiles, spBridgeFiles, rcDisRecords, spBridgeConcreteStrengthBos, spBridgeProtectiveThicknessBos, spBridgeGeometricLinearBos, members, checkTaskStructures, cityBridgeEvaluation, rcCityBridgeEvaluationFilePos, bridgeAttachmentPos, highwayDisRecords, highwayMembers,bridgePartAttachmentPos);
        }
    }

    /**
     * Uploads the pooled attachments. Only after every one has been sent and stored does it start
     * uploadData with the maps it was given. If any upload fails, flatMap without delayed errors
     * cancels the remaining requests, and uploadData is never called.
     */
    private void uploadAttachments(List<RcCityBridgeRecordFilePo> rcDisRecordFiles
            , List<SpBridgeFile> spBridgeFiles,
                                   Map<String, List<RcCityBridgeRecordPo>> rcDisRecords
            , Map<String, List<SpBridgeConcreteStrengthBo>> spBridgeConcreteStrengthBos
            , Map<String, List<SpBridgeProtectiveThicknessBo>> spBridgeProtectiveThicknessBos
            , Map<String, List<SpBridgeGeometricLinearBo>> spBridgeGeometricLinearBos
            , Map<String, List<BasicsCityBridgeMemberPo>> members
            , List<CheckTaskStructurePo> taskStructurePos
            , Map<String, List<RcCityBridgeEvaluationPo>> cityBridgeEvaluation
            , List<RcCityBridgeEvaluationFilePo> rcCityBridgeEvaluationFilePos
            , List<BridgeAttachmentPo> bridgeAttachmentPos
            , Map<String, List<RCDisRecordPo>> highwayDisRecords
            , Map<String, List<MemberPo>> highwayMembers, List<BridgePartAttachmentPo> bridgePartAttachmentPos) {
        // All five attachment kinds are UploadOssAttachmentBean, so a single stream can handle
        // them. The progress total is the size of this combined list.
        List<UploadOssAttachmentBean> attachmentBeans = new ArrayList<>();
        attachmentBeans.addAll(rcDisRecordFiles);
        attachmentBeans.addAll(spBridgeFiles);
        attachmentBeans.addAll(rcCityBridgeEvaluationFilePos);
        attachmentBeans.addAll(bridgeAttachmentPos);
        attachmentBeans.addAll(bridgePartAttachmentPos);
        NumberProgressBarDialog.ProgressItem progressItem = new NumberProgressBarDialog.ProgressItem("附件信息", attachmentBeans.size());
        mRootView.onUploadStart(progressItem);
        mAttachmentUpload = new MultiRequestInfo("附件信息", attachmentBeans.size());
        Observable.fromIterable(attachmentBeans)
                .filter(bean -> !bean.isOssUploaded())
                .flatMap(new Function<UploadOssAttachmentBean, ObservableSource<?>>() {

                    @Override
                    public ObservableSource<UploadOssAttachmentBean> apply(@NotNull UploadOssAttachmentBean bean) throws Exception {
                        // The file is read from its local path and sent as a multipart part named
                        // file with the image/png media type. flatMap runs these requests
                        // concurrently, so results can arrive in any order.
                        String ossLocalPath = bean.getOssLocalPath();
                        final File file = new File(ossLocalPath);
                        RequestBody requestBody =
                                RequestBody.create(MediaType.parse("image/png"), file);
                        MultipartBody.Part body =
                                MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        return mModel.uploadFile(bean, body,"1");
                    }
                })
                .map(attachment -> {
                    // The bean returned by the model is written back to the table matching its
                    // concrete type. Any type other than the first four is cast to SpBridgeFile,
                    // so a new attachment kind needs its own branch or the cast throws
                    // ClassCastException.
                    if (attachment instanceof RcCityBridgeRecordFilePo) {
                        DBHelper.getInstance().insertRcCityBridgeRecordFile((RcCityBridgeRecordFilePo) attachment);
                    } else if (attachment instanceof RcCityBridgeEvaluationFilePo) {
                        DBHelper.getInstance().insertRcCityBridgeEvaluationFile((RcCityBridgeEvaluationFilePo) attachment);
                    } else if (attachment instanceof BridgeAttachmentPo) {
                        DBHelper1.getInstance().insertAttachment((BridgeAttachmentPo) attachment);
                    } else if (attachment instanceof BridgePartAttachmentPo){
                        DBHelper.getInstance().insertOrReplaceInTxPartMedia((BridgePartAttachmentPo) attachment);
                    } else {
                        DBHelper.getInstance().insertOrReplaceSpBridgeFile((SpBridgeFile) attachment);
                    }
                    // The count is raised only after the database write, so the success count
                    // reflects stored attachments.
                    mAttachmentUpload.succeedOne();
                    return mAttachmentUpload;
                })
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MultiRequestInfo uploadProgress) {
                        mRootView.onUploadProgress(uploadProgress.getTag(), uploadProgress.getSuccessCount());
                    }

                    @Override
                    public void onComplete() {
                        // The attachment stage is closed first; uploadData then opens its own
                        // progress items.
                        mRootView.onUploadComplete(false);

                        uploadData(rcDisRecords, spBridgeConcreteStrengthBos, spBridgeProtectiveThicknessBos, spBridgeGeometricLinearBos, members, taskStructurePos, cityBridgeEvaluation, highwayDisRecords, highwayMembers,bridgePartAttachmentPos);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base handler reports the error, and no data upload follows.
                        super.onError(t);
                        mRootView.onUploadComplete(false);
                    }
                });
    }

    /**
     * 桥梁检查和病害信息数据上传
     */
    private void uploadData(Map<String, List<RcCityBridgeRecordPo>> rcDisRecords
            , Map<String, List<SpBridgeConcreteStrengthBo>> spBridgeConcreteStrengthBos
            , Map<String, List<SpBridgeProtectiveThicknessBo>> spBridgeProtectiveThicknessBos
            , Map<String, List<SpBridgeGeometricLinearBo>> spBridgeGeometricLinearBos
            , Map<String, List<BasicsCityBridgeMemberPo>> members, List<CheckTaskStructurePo> taskStructurePos
            , Map<String, List<RcCityBridgeEvaluationPo>> cityBridgeEvaluation, Map<String, List<RCDisRecordPo>> highwayDisRecords
            , Map<String, List<MemberPo>> highwayMembers,List<BridgePartAttachmentPo> bridgePartAttachmentPos) {
        // Progress totals are map sizes, that is, the number of task structure keys, not the
        // number of records. Three selected structures give city and highway disease totals of 3
        // each. The part media item counts single attachments instead. The two disease items are
        // always added; the others are added only when non-empty.
        List<NumberProgressBarDialog.ProgressItem> progressItems = new ArrayList<>();
        progressItems.add(new NumberProgressBarDialog.ProgressItem("城市病害信息", rcDisRecords.size()));
        progressItems.add(new NumberProgressBarDialog.ProgressItem("公路病害信息", highwayDisRecords.size()));
        if (!ObjectUtils.isEmpty(members))
            progressItems.add(new NumberProgressBarDialog.ProgressItem("城市构件信息", members.size()));
        if (!ObjectUtils.isEmpty(highwayMembers))
            progressItems.add(new NumberProgressBarDialog.ProgressItem("公路构件信息", highwayMembers.size()));
        if (!ObjectUtils.isEmpty(taskStructurePos))
            progressItems.add(new NumberProgressBarDialog.ProgressItem("桥梁信息", taskStructurePos.size()));
        if (!ObjectUtils.isEmpty(spBridgeConcreteStrengthBos))
            progressItems.add(new NumberProgressBarDialog.ProgressItem("专项-混凝土强度和碳化深度", spBridgeConcreteStrengthBos.size()));
        if (!ObjectUtils.isEmpty(spBridgeProtectiveThicknessBos))
            progressItems.add(new NumberProgressBarDialog.ProgressItem("专项-保护层厚度", spBridgeProtectiveThicknessBos.size()));
        if (!ObjectUtils.isEmpty(spBridgeGeometricLinearBos))
            progressItems.add(new NumberProgressBarDialog.ProgressItem("专项-几何线形", spBridgeGeometricLinearBos.size()));
        if (!ObjectUtils.isEmpty(cityBridgeEvaluation))
            progressItems.add(new NumberProgressBarDialog.ProgressItem("合格项判定信息", cityBridgeEvaluation.size()));
        if (!ObjectUtils.isEmpty(bridgePartAttachmentPos))
            progressItems.add(new NumberProgressBarDialog.ProgressItem("部件-完好部件检查", bridgePartAttachmentPos.size()));

        mRootView.onUploadStart(progressItems.toArray(new NumberProgressBarDialog.ProgressItem[0]));

        // Each model call returns a collection of MultiRequestInfo streams, and all of them are
        // pooled for a single merge.
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        // The disease and special-test maps hold a key for every visited structure, so these
        // checks are false only when no structure was visited.
        if (!ObjectUtils.isEmpty(rcDisRecords)) {
            observables.addAll(mModel.uploadRCDisRecords(rcDisRecords));
        }

        if (!ObjectUtils.isEmpty(highwayDisRecords)) {
            observables.addAll(mModel.uploadRCDisRecords1(highwayDisRecords));
        }
        if (!ObjectUtils.isEmpty(members)) {
            observables.addAll(mModel.uploadBridgeMembers(members));
        }

        if (!ObjectUtils.isEmpty(highwayMembers)) {
            observables.addAll(mModel.uploadBridgeMembers1(highwayMembers));
        }
        // Holds only the structures that passed the bridge-info check in upload, because the
        // others were removed there.
        if (!ObjectUtils.isEmpty(taskStructurePos)) {
            observables.addAll(mModel.uploadBridgeInfo(taskStructurePos));
        }
        if (!ObjectUtils.isEmpty(spBridgeConcreteStrengthBos)) {
            observables.addAll(mModel.uploadConcreteAndCarbonizations(spBridgeConcreteStrengthBos));
        }
        if (!ObjectUtils.isEmpty(spBridgeProtectiveThicknessBos)) {
            observables.addAll(mModel.uploadProtectiveThicknesses(spBridgeProtectiveThicknessBos));
        }
        if (!ObjectUtils.isEmpty(spBridgeGeometricLinearBos)) {
            observables.addAll(mModel.uploadGeometricLinears(spBridgeGeometricLinearBos));
        }
        if (!ObjectUtils.isEmpty(cityBridgeEvaluation)) {
            observables.addAll(mModel.uploadRcCityBridgeEvaluation(cityBridgeEvaluation));
        }
        if (!ObjectUtils.isEmpty(bridgePartAttachmentPos)) {
            // 按任务结构分组
            Map<String,List<BridgePartAttachmentPo>> typeMap=new HashMap<>();
            for (BridgePartAttachmentPo attachmentPo:bridgePartAttachmentPos){
                List<BridgePartAttachmentPo> currentList=typeMap.get(attachmentPo.getTaskStructId());
                if (ObjectUtils.isNotEmpty(currentList)){
                    currentList.add(attachmentPo);
                }else {
                    List<BridgePartAttachmentPo> list=new ArrayList<>();
                    list.add(attachmentPo);
                    typeMap.put(attachmentPo.getTaskStructId(),list);
                }
            }
            observables.addAll(mModel.uploadBridgePartIntact(typeMap));
        }
        // mergeDelayError subscribes to every stream and lets them all finish before reporting an
        // error, so one failed category does not stop the others. Two or more failures arrive as a
        // CompositeException.
        Observable.mergeDelayError(observables)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.<MultiRequestInfo>bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MultiRequestInfo multiRequestInfo) {
                        mRootView.onUploadProgress(multiRequestInfo.getTag(), multiRequestInfo.getSuccessCount());
                    }

                    @Override
                    public void onComplete() {
                        mRootView.onUploadComplete(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Messages from all failures are joined with commas, and a message already
                        // contained in the text is skipped. For example, timeout, timeout and 404
                        // give timeout,404. The check is a substring test, so a message that is
                        // part of an earlier one is dropped too.
                        if (t instanceof CompositeException) {
                            CompositeException cex = (CompositeException) t;
                            final StrBuilder builder = new StrBuilder();
                            for (Throwable throwable : cex.getExceptions()) {
                                if (!builder.contains(throwable.getMessage())) {
                                    builder.append(throwable.getMessage()).append(",");
                                }
                            }
                            // Removes the trailing comma left by the loop. The length guard covers
                            // the case where nothing was appended.
                            if (builder.length() > 0) {
                                builder.deleteCharAt(builder.length() - 1);
                            }
                            mRootView.showMessage("上传失败：" + builder.toString());
                        } else {
                            // A single failure arrives as itself, not as a CompositeException, and
                            // goes to the default handler.
                            super.onError(t);
                        }
                        // Both error paths end with false, while full success reports true.
                        mRootView.onUploadComplete(false);
                    }
                });
    }

    /**
     * 查询本地任务列表
     */
    public void queryTaskList() {
        // Loads the local check tasks through the model and hands the list to the view on the main
        // thread. Errors go to the injected error handler.
        mModel.queryCheckTask()
                .compose(RxUtils.applyDB(false, mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskPo> taskPos) {
                        mRootView.onTaskListResult(taskPos);
                    }
                });
    }

    /**
     * 查询任务和任务结构关联列表
     */
    public void queryTaskStructureList(String groupId, String taskId, String checkStatus, String taskStructureStatus) {
        // The four filters are passed unchanged to the model, and the result list is delivered to
        // the view on the main thread.
        mModel.queryTaskStructure(groupId, taskId, checkStatus, taskStructureStatus)
                .compose(RxUtils.applyDB(false, mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskStructurePo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskStructurePo> checkTaskStructurePos) {
                        mRootView.onTaskStructureListResult(checkTaskStructurePos);
                    }
                });
    }

    /**
     * Puts one file into OSS synchronously, then stores the object key on the bean as its ossUrl.
     * The key is made of the tenant code, the fixed folder 桥梁定检, today's date as yyyy-MM-dd, a
     * random UUID and the file name, separated by slashes.
     */
    private void uploadToOSS(UploadOssAttachmentBean attachmentPo) throws Exception {
        String ossLocalPath = attachmentPo.getOssLocalPath();
        StringBuilder objName = new StringBuilder();
        objName.append(UserHelper.getTenantCode());
        objName.append("/").append("桥梁定检");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        objName.append("/").append(TimeUtils.getNowString(format));
        // The random UUID segment keeps two files with the same name on the same day from sharing
        // a key.
        objName.append("/").append(UUID.randomUUID().toString());
        objName.append("/").append(FileUtils.getFileName(ossLocalPath));
        // If putObject throws, the exception propagates to the caller and setOssUrl is not
        // reached, so the bean keeps its previous URL.
        OssProvide.getOss(mApplication).putObject(OssProvide.getPutObjectRequest(objName.toString(), ossLocalPath, ""));
        attachmentPo.setOssUrl(objName.toString());
    }
}
