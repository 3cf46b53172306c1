/*
 * Collects locally stored inspection data for each selected bridge task structure and uploads it
 * in two phases. The data covers disease records, member lists, part-check attachments and three
 * kinds of special inspection data: concrete strength with carbonation depth, protective layer
 * thickness and geometric linearity. upload reads everything from DBHelper and CommonDBHelper into
 * maps keyed by taskStructId and into flat attachment lists. If any attachment list is non-empty,
 * uploadAttachments sends the files first and calls uploadData only when every file has succeeded;
 * otherwise upload calls uploadData directly. uploadData turns every map into model observables,
 * merges them and reports per-tag progress and the final outcome to the view.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.annotation.SuppressLint;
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
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.contract.DataUploadContract;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeCarbonizationDepthBo;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeConcreteStrengthBo;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeGeometricLinearBo;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeProtectiveThicknessBo;
import com.calmemex.module_bridge.mvp.model.bean.UploadOssAttachmentBean;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThickness;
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
 * Built by DataUploadPresenter_Factory, which runs the constructor first and then fills the four
 * injected fields, so those fields are still null inside the constructor.
 */
@FragmentScope
public class DataUploadPresenter extends BasePresenter<DataUploadContract.Model, DataUploadContract.View> {
    /**
     * These fields are injected after construction and set to null again in onDestroy, so nothing
     * may touch them once the presenter is destroyed.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataUploadPresenter(DataUploadContract.Model model, DataUploadContract.View rootView) {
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
     * 执行上传任务
     * @param structures
     */
    public void upload(List<CheckTaskStructurePo> structures) {
        // Null or empty input stops here with a message, before any database query. Otherwise the
        // caller's list is changed in place: structures whose bridge info is not checked are
        // removed below, and the shrunken list then drives the bridge-info upload and its progress
        // count.
        if (ObjectUtils.isEmpty(structures)) {
            mRootView.showMessage("请选择要上传的数据");
            return;
        }
        //查询病害信息
        Map<String, List<RCDisRecordPo>> recordPoMap = new HashMap<>();
        //查询构件信息
        Map<String, List<MemberPo>> memberPoMap = new HashMap<>();
        //查询部件检测完好情况数据
        List<BridgePartAttachmentPo> bridgePartAttachmentList = new ArrayList<>();
        //混凝土强度数据
        Map<String, List<SpBridgeConcreteStrengthBo>> spBridgeConcreteStrengthBoMap = new HashMap<>();
        //保护层厚度数据
        Map<String, List<SpBridgeProtectiveThicknessBo>> spBridgeProtectiveThicknessBoMap = new HashMap<>();
        //几何线性数据
        Map<String, List<SpBridgeGeometricLinearBo>> spBridgeGeometricLinearBoMap = new HashMap<>();
        //查询病害附件
        List<BridgeAttachmentPo> recordAttachmentPos = new ArrayList<>();
        //查询专项附件
        List<SpBridgeFile> specialAttachmentPos = new ArrayList<>();
        // An explicit Iterator is used so that iterator.remove() can drop entries during the loop;
        // removing through the list inside a for-each would throw ConcurrentModificationException.
        for (Iterator<CheckTaskStructurePo> iterator = structures.iterator(); iterator.hasNext();){
            CheckTaskStructurePo structure = iterator.next();

            // Records are queried by both task-structure id and structure id; the loop further
            // down compares each record's taskStructId with this structure's to decide whether it
            // carries attachments.
            List<RCDisRecordPo> recordPos =  DBHelper.getInstance().queryRCDisRecordNeedUpload(structure.getTaskStructId(), structure.getStructId());
            List<SpBridgeConcreteStrength> spBridgeConcreteStrengths = DBHelper.getInstance().getSpBridgeConcreteStrengthByTaskStructId(structure.getTaskStructId());
            // Each concrete strength row becomes a Bo whose calibration, rebound, file and
            // carbonation-depth children are all loaded by the row's id.
            List<SpBridgeConcreteStrengthBo> spBridgeConcreteStrengthBos = new ArrayList<>(spBridgeConcreteStrengths.size());
            for (SpBridgeConcreteStrength spBridgeConcreteStrength : spBridgeConcreteStrengths) {
                SpBridgeConcreteStrengthBo bo = new SpBridgeConcreteStrengthBo();
                ObjectUtils.copy(spBridgeConcreteStrength, bo);
                bo.setCalibrationDataBos(DBHelper.getInstance().getCalibrationReboundInstructionByConcreteStrengthId(spBridgeConcreteStrength.getId()));
                bo.setConcreteResult(spBridgeConcreteStrength.getConcreteStrengthResult());
                bo.setReboundDataBos(DBHelper.getInstance().getSpBridgeConcreteReboundDataByConcreteStrengthId(spBridgeConcreteStrength.getId()));
                // The second argument selects the file group: this method passes 1 for concrete
                // strength, 3 for protective thickness and 4 for geometric linearity. The same
                // list instance is stored on the Bo and appended to specialAttachmentPos, so these
                // files are uploaded before the data that lists them.
                List<SpBridgeFile> files = DBHelper.getInstance().getSpBridgeFileByRid(spBridgeConcreteStrength.getId(), 1);
                specialAttachmentPos.addAll(files);
                bo.setFiles(files);

                // One carbonation-depth entry is looked up per strength row, keyed by the strength
                // row's id; its data list is fetched with that same id.
                SpBridgeCarbonizationDepth spBridgeCarbonizationDepth = DBHelper.getInstance().getSpBridgeCarbonizationDepthByMainId(spBridgeConcreteStrength.getId());
                SpBridgeCarbonizationDepthBo spBridgeCarbonizationDepthBo = new SpBridgeCarbonizationDepthBo();
                ObjectUtils.copy(spBridgeCarbonizationDepth , spBridgeCarbonizationDepthBo);
                bo.setCarbonizationDepthBo(spBridgeCarbonizationDepthBo);
                spBridgeCarbonizationDepthBo.setCarbonizationDepthDataBos(DBHelper.getInstance().getSpBridgeCarbonizationDepthDataByCarbonizationDepthId(spBridgeConcreteStrength.getId()));
                // The result is taken from the loaded carbonation-depth entity itself rather than
                // from a separate query.
                spBridgeCarbonizationDepthBo.setCarbonizationDepthResultBo(spBridgeCarbonizationDepth.getSpBridgeCarbonizationDepthResult());

                spBridgeConcreteStrengthBos.add(bo);
            }
            // Protective thickness rows: the data list and the result are both loaded by the row
            // id, and the files come from group 3.
            List<SpBridgeProtectiveThickness> spBridgeProtectiveThicknessByTaskStructId = DBHelper.getInstance().getSpBridgeProtectiveThicknessByTaskStructId(structure.getTaskStructId());
            List<SpBridgeProtectiveThicknessBo> spBridgeProtectiveThicknessBos = new ArrayList<>(spBridgeProtectiveThicknessByTaskStructId.size());
            for (SpBridgeProtectiveThickness protectiveThickness : spBridgeProtectiveThicknessByTaskStructId) {
                SpBridgeProtectiveThicknessBo spBridgeProtectiveThicknessBo = new SpBridgeProtectiveThicknessBo();
                ObjectUtils.copy(protectiveThickness, spBridgeProtectiveThicknessBo);
                spBridgeProtectiveThicknessBo.setProtectiveThicknessDataBos(DBHelper.getInstance().getSpBridgeProtectiveThicknessDataByProtectiveThicknessId(protectiveThickness.getId()));
                spBridgeProtectiveThicknessBo.setProtectiveThicknessResultBo(DBHelper.getInstance().getSpBridgeProtectiveThicknessResultByMainId(protectiveThickness.getId()));
                List<SpBridgeFile> files = DBHelper.getInstance().getSpBridgeFileByRid(protectiveThickness.getId(), 3);
                specialAttachmentPos.addAll(files);
                spBridgeProtectiveThicknessBo.setFiles(files);

                spBridgeProtectiveThicknessBos.add(spBridgeProtectiveThicknessBo);
            }
            // Geometric linearity rows: level data and total-station data are loaded by the row
            // id, and the files come from group 4.
            List<SpBridgeGeometricLinear> spBridgeGeometricLinearByTaskStructId = DBHelper.getInstance().getSpBridgeGeometricLinearByTaskStructId(structure.getTaskStructId());
            List<SpBridgeGeometricLinearBo> spBridgeGeometricLinearBos = new ArrayList<>(spBridgeGeometricLinearByTaskStructId.size());
            for (SpBridgeGeometricLinear geometricLinear : spBridgeGeometricLinearByTaskStructId) {
                SpBridgeGeometricLinearBo spBridgeGeometricLinearBo = new SpBridgeGeometricLinearBo();
                ObjectUtils.copy(geometricLinear, spBridgeGeometricLinearBo);
                spBridgeGeometricLinearBo.setLevelDataBos(DBHelper.getInstance().getSpGeometricLinearLevelDataByMainId(geometricLinear.getId()));
                spBridgeGeometricLinearBo.setTotalStationDataBos(DBHelper.getInstance().getSpGeometricLinearTotalStationDataByMainId(geometricLinear.getId()));
                List<SpBridgeFile> files = DBHelper.getInstance().getSpBridgeFileByRid(geometricLinear.getId(), 4);
                specialAttachmentPos.addAll(files);
                spBridgeGeometricLinearBo.setFiles(files);

                spBridgeGeometricLinearBos.add(spBridgeGeometricLinearBo);
            }

            // Each record is stamped with the current time as its upload date, and gets its
            // attribute records, before any network call is made.
            for (RCDisRecordPo recordPo : recordPos) {
                recordPo.setUploadDate(TimeUtils.date2String(new Date()));
                recordPo.setAttrRecords(DBHelper.getInstance().queryAttrRecordList(recordPo.getDiseaseId(),recordPo.getId()));
                // A record whose taskStructId is null counts as not matching, so it is sent
                // without attachments and none of its files are queued.
                if (recordPo.getTaskStructId() != null && recordPo.getTaskStructId().equals(structure.getTaskStructId())) {
                    List<BridgeAttachmentPo> recordAttachmentPositem = DBHelper.getInstance().queryAttachments(recordPo.getId(), null);
                    //查询病害附件
                    recordAttachmentPos.addAll(recordAttachmentPositem);
                    recordPo.setAttachments(recordAttachmentPositem);
                } else {
                    // 不属于本部位的病害不带附件
                    recordPo.setAttachments(null);
                }
            }
            // All four maps are filled before the bridge-info check below, so a structure that is
            // removed from the list still has its diseases and special data uploaded. The key is
            // taskStructId, so a later structure with the same id replaces the earlier entry.
            recordPoMap.put(structure.getTaskStructId(), recordPos);// 按部位分组病害信息

            spBridgeConcreteStrengthBoMap.put(structure.getTaskStructId(), spBridgeConcreteStrengthBos);// 按部位分组专项-混凝土强度
            spBridgeProtectiveThicknessBoMap.put(structure.getTaskStructId(), spBridgeProtectiveThicknessBos);// 按部位分组专项-保护层厚度
            spBridgeGeometricLinearBoMap.put(structure.getTaskStructId(), spBridgeGeometricLinearBos);// 按部位分组专项-几何线形


            //查询桥梁基本信息及构件信息
            if (structure.isBridgeInfoChecked()) {
                List<MemberPo> members = CommonDBHelper.get().queryMembers(structure.getStructId(), null, null, null);
                memberPoMap.put(structure.getTaskStructId(), members);
            } else {
                iterator.remove();
            }

            // Part-check attachments are gathered for every structure, whether or not it was
            // removed. They are uploaded as files first and later as grouped data in uploadData.
            List<BridgePartAttachmentPo> bridgePartAttachments = DBHelper.getInstance().queryPartByTaskStructId(structure.getTaskStructId());
            if (ObjectUtils.isNotEmpty(bridgePartAttachments)) {
                bridgePartAttachmentList.addAll(bridgePartAttachments);
            }
        }
        // The file phase is skipped only when all three lists are empty. Otherwise it runs, and
        // uploadData follows from its onComplete.
        if (ObjectUtils.isEmpty(recordAttachmentPos) && ObjectUtils.isEmpty(specialAttachmentPos) && ObjectUtils.isEmpty(bridgePartAttachmentList)) { // 没有附件要上传
            uploadData(recordPoMap,spBridgeConcreteStrengthBoMap,spBridgeProtectiveThicknessBoMap,spBridgeGeometricLinearBoMap,memberPoMap,structures, bridgePartAttachmentList);
        } else {
            //先上传附件，再上传数据
            uploadAttachments(recordAttachmentPos,specialAttachmentPos,recordPoMap,spBridgeConcreteStrengthBoMap,spBridgeProtectiveThicknessBoMap,spBridgeGeometricLinearBoMap,memberPoMap,structures, bridgePartAttachmentList);
        }
    }

    /**
     * Success counter for the current attachment batch, replaced on each uploadAttachments call.
     * The map step increments it on the io scheduler and emits the same instance every time, so
     * onNext reads the running count.
     */
    private MultiRequestInfo mAttachmentUpload;

    /**
     * 上传附件，全部完成后再上传数据
     */
    @SuppressLint("CheckResult")
    private void uploadAttachments(List<BridgeAttachmentPo> recordAttachmentPozos,List<SpBridgeFile> specialAttachmentPos,
                                   final Map<String, List<RCDisRecordPo>> recordPoMap,
                                   Map<String, List<SpBridgeConcreteStrengthBo>> spBridgeConcreteStrengthBos,
                                   Map<String, List<SpBridgeProtectiveThicknessBo>> spBridgeProtectiveThicknessBoMap,
                                   Map<String, List<SpBridgeGeometricLinearBo>> spBridgeGeometricLinearBoMap,
                                   final Map<String, List<MemberPo>> memberPoMap,
                                   final List<CheckTaskStructurePo> structures,List<BridgePartAttachmentPo> bridgePartAttachmentList) {
        // The three lists share the UploadOssAttachmentBean supertype, so a single stream handles
        // them all. The progress total is their combined size, which includes items the filter
        // below skips.
        List<UploadOssAttachmentBean> uploadAttachments = new ArrayList<>();
        uploadAttachments.addAll(recordAttachmentPozos);
        uploadAttachments.addAll(specialAttachmentPos);
        uploadAttachments.addAll(bridgePartAttachmentList);

        NumberProgressBarDialog.ProgressItem progressItem = new NumberProgressBarDialog.ProgressItem("附件信息", uploadAttachments.size());
        mRootView.onUploadStart(progressItem);
        mAttachmentUpload = new MultiRequestInfo("附件信息", uploadAttachments.size());
        // Items already marked as uploaded to OSS are dropped, not counted. flatMap subscribes to
        // each upload as it arrives and does not keep input order, so progress follows completion
        // order.
        Observable.fromIterable(uploadAttachments).filter(attachment-> !attachment.isOssUploaded())
                .flatMap(new Function<UploadOssAttachmentBean, ObservableSource<?>>() {

                    @Override
                    public ObservableSource<UploadOssAttachmentBean> apply(@NotNull UploadOssAttachmentBean attachment) throws Exception {
                        String ossLocalPath = attachment.getOssLocalPath();
                        File file = new File(ossLocalPath);
                        // Every file is sent as the multipart field "file" with media type
                        // image/png, under its own file name.
                        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        // The returned observable is expected to emit the attachment object; the
                        // map step below persists it according to its runtime type.
                        return mModel.uploadFile(attachment, multipartBody,"1");
                    }
                })
                .map(json->{
                    // Any object that is neither of the first two types is cast to SpBridgeFile. A
                    // different type would throw ClassCastException, which ends the stream through
                    // onError.
                    if (json instanceof BridgeAttachmentPo) {
                       DBHelper.getInstance().insertAttachment((BridgeAttachmentPo) json);
                    } else if (json instanceof BridgePartAttachmentPo) {
                        DBHelper.getInstance().insertOrReplaceInTxPartMedia((BridgePartAttachmentPo) json);
                    } else {
                        DBHelper.getInstance().insertOrReplaceSpBridgeFile((SpBridgeFile) json);
                    }
                    // A file is counted only after its database write has returned.
                    mAttachmentUpload.succeedOne();
                    return mAttachmentUpload;
                })
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MultiRequestInfo requestInfo) {
                        mRootView.onUploadProgress(requestInfo.getTag(), requestInfo.getSuccessCount());
                    }

                    // onComplete runs only if every upload and write finished without error, so
                    // the data phase never starts after a failed attachment. This callback passes
                    // false; only uploadData's completion passes true.
                    @Override
                    public void onComplete() {
                        mRootView.onUploadComplete(false);
                        uploadData(recordPoMap,spBridgeConcreteStrengthBos,spBridgeProtectiveThicknessBoMap,spBridgeGeometricLinearBoMap,memberPoMap,structures, bridgePartAttachmentList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onUploadComplete(false);
                    }
                });
    }

    /**
     * 上传数据
     */
    private void uploadData(Map<String, List<RCDisRecordPo>> recordPoMap,
                            Map<String, List<SpBridgeConcreteStrengthBo>> spBridgeConcreteStrengthBos,
                            Map<String, List<SpBridgeProtectiveThicknessBo>> spBridgeProtectiveThicknessBoMap,
                            Map<String, List<SpBridgeGeometricLinearBo>> spBridgeGeometricLinearBoMap,
                            Map<String, List<MemberPo>> memberPoMap,
                            List<CheckTaskStructurePo> structures,
                            List<BridgePartAttachmentPo> bridgePartAttachmentList) {
        // Each data kind gets one progress item, sized by its number of map keys (structures), not
        // by its number of records. The disease item is always added. With 3 structures selected
        // and 2 checked, the disease item is 3 while the bridge-info item is 2.
        List<NumberProgressBarDialog.ProgressItem> progressItems = new ArrayList<>();
        //病害
        progressItems.add(new NumberProgressBarDialog.ProgressItem("病害信息", recordPoMap.size()));
        //构件
        if (!ObjectUtils.isEmpty(memberPoMap)) {
            progressItems.add(new NumberProgressBarDialog.ProgressItem("构件信息", memberPoMap.size()));
        }
        //桥梁基本信息
        if (!ObjectUtils.isEmpty(structures)) {
            progressItems.add(new NumberProgressBarDialog.ProgressItem("桥梁信息", structures.size()));
        }
        // upload puts an entry, possibly an empty list, for every structure it sees, so the three
        // special-data maps have keys whenever upload got past its empty check.
        if (!ObjectUtils.isEmpty(spBridgeConcreteStrengthBos)) {
            progressItems.add(new NumberProgressBarDialog.ProgressItem("专项-混凝土强度和碳化深度", spBridgeConcreteStrengthBos.size()));
        }
        if (!ObjectUtils.isEmpty(spBridgeProtectiveThicknessBoMap)) {
            progressItems.add(new NumberProgressBarDialog.ProgressItem("专项-保护层厚度", spBridgeProtectiveThicknessBoMap.size()));
        }
        if (!ObjectUtils.isEmpty(spBridgeGeometricLinearBoMap)) {
            progressItems.add(new NumberProgressBarDialog.ProgressItem("专项-几何线形", spBridgeGeometricLinearBoMap.size()));
        }
        if (!ObjectUtils.isEmpty(bridgePartAttachmentList)) {
            //部件-完好部件检查
            progressItems.add(new NumberProgressBarDialog.ProgressItem("部件-完好部件检查", bridgePartAttachmentList.size()));
        }
        mRootView.onUploadStart(progressItems.toArray(new NumberProgressBarDialog.ProgressItem[0]));

        // The model returns a list of observables for each kind. They are all gathered into one
        // list and merged, so every kind starts in the same subscription.
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>(mModel.uploadRCDisRecords(recordPoMap));

        if (!ObjectUtils.isEmpty(memberPoMap)) {
            observables.addAll(mModel.uploadBridgeMembers(memberPoMap));
        }
        if (!ObjectUtils.isEmpty(structures)) {
            observables.addAll(mModel.uploadBridgeInfo(structures));
        }
        if (!ObjectUtils.isEmpty(spBridgeConcreteStrengthBos)) {
            observables.addAll(mModel.uploadConcreteAndCarbonizations(spBridgeConcreteStrengthBos));
        }
        if (!ObjectUtils.isEmpty(spBridgeProtectiveThicknessBoMap)) {
            observables.addAll(mModel.uploadProtectiveThicknesses(spBridgeProtectiveThicknessBoMap));
        }
        if (!ObjectUtils.isEmpty(spBridgeGeometricLinearBoMap)) {
            observables.addAll(mModel.uploadGeometricLinears(spBridgeGeometricLinearBoMap));
        }
        if (!ObjectUtils.isEmpty(bridgePartAttachmentList)) {
            // Groups part-check attachments by taskStructId for the model. isNotEmpty on the
            // fetched list doubles as a key-present test, because each list put into the map
            // already holds one item. A null taskStructId groups under the null key, which HashMap
            // allows.
            Map<String, List<BridgePartAttachmentPo>> groupMap = new HashMap<>();
            for (BridgePartAttachmentPo bridgePartAttachmentPo : bridgePartAttachmentList) {
                List<BridgePartAttachmentPo> listTemp = groupMap.get(bridgePartAttachmentPo.getTaskStructId());
                if (ObjectUtils.isNotEmpty(listTemp)) {
                    listTemp.add(bridgePartAttachmentPo);
                } else {
                    List<BridgePartAttachmentPo> listAdd = new ArrayList<>();
                    listAdd.add(bridgePartAttachmentPo);
                    groupMap.put(bridgePartAttachmentPo.getTaskStructId(), listAdd);
                }
            }
            observables.addAll(mModel.uploadBridgePartIntact(groupMap));
        }
        // mergeDelayError subscribes to every source and holds back errors until all sources have
        // ended, so one failing kind does not cancel the others. Several errors arrive as one
        // CompositeException; a single error arrives as itself.
        Observable<MultiRequestInfo> merge = Observable.mergeDelayError(observables);
        merge.subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MultiRequestInfo requestInfo) {
                        mRootView.onUploadProgress(requestInfo.getTag(), requestInfo.getSuccessCount());
                    }

                    @Override
                    public void onComplete() {
                        mRootView.onUploadComplete(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The messages are joined with commas, skipping any already present.
                        // contains is a substring test, so a message found inside an earlier one
                        // is also skipped. Two "timeout" errors give "上传失败：timeout" once the
                        // trailing comma is deleted.
                        if (t instanceof CompositeException) {//由于多任务并发，可能存在多条错误消息，需要将它们全部获取来
                            CompositeException exception = (CompositeException) t;
                            List<Throwable> throwables = exception.getExceptions();
                            StrBuilder strBuilder = new StrBuilder();
                            for (Throwable throwable : throwables) {
                                if (!strBuilder.contains(throwable.getMessage())) {
                                    strBuilder.append(throwable.getMessage()).append(",");
                                }
                            }
                            if (strBuilder.length() > 0) {
                                strBuilder.deleteCharAt(strBuilder.length() - 1);
                            }
                            mRootView.showMessage("上传失败：" + strBuilder.toString());
                        } else {
                            super.onError(t);
                        }
                        // After any failure the view gets false, however many sources succeeded.
                        mRootView.onUploadComplete(false);
                    }
                });
    }

    /**
     * Loads check tasks through the model and hands the list to the view on the main thread.
     * Errors go to mErrorHandler.
     */
    public void queryTaskList() {
        mModel.queryCheckTask()
                .compose(RxUtils.applyDB(false, mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskPo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskPo> tasks) {
                        mRootView.onTaskListResult(tasks);
                    }
                });
    }

    /**
     * The four filter arguments are passed to the model unchanged, and the result is delivered to
     * the view on the main thread.
     */
    public void queryTaskStructureList(String taskId, String maintenanceSectionId, String taskStatus, String taskKeyword) {
        mModel.queryTaskStructure(taskId, maintenanceSectionId, taskStatus, taskKeyword)
                .compose(RxUtils.applyDB(false, mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<CheckTaskStructurePo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<CheckTaskStructurePo> checkTaskStructureList) {
                        mRootView.onTaskStructureListResult(checkTaskStructureList);
                    }
                });
    }

    /**
     * Uploads one file to OSS synchronously, then stores the object key as the bean's ossUrl. The
     * key is built from the tenant code, the fixed folder 桥梁定检, today's date, a random UUID and
     * the file name. The UUID keeps keys apart when the same file name is sent twice on one day.
     * ossUrl is set only if putObject returns without throwing.
     */
    private void uploadToOSS(UploadOssAttachmentBean uploadOssAttachmentBean) throws Exception {
        String path = uploadOssAttachmentBean.getOssLocalPath();
        // A new SimpleDateFormat is made on every call because that class is not thread-safe and
        // must not be shared.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//设置日期格式
        String day = TimeUtils.getNowString(df);
        String uuid = UUID.randomUUID().toString();
        String destName = UserHelper.getTenantCode() + "/桥梁定检/" + day + "/" + uuid + "/" + FileUtils.getFileName(path);
        OssProvide.getOss(mApplication).putObject(OssProvide.getPutObjectRequest(destName, path, ""));
        uploadOssAttachmentBean.setOssUrl(destName);
    }
}
