/*
 * Uploads locally stored bridge inspection data to the server as RxJava observables, and reads
 * check tasks and their structures from the local database for the upload screen. Each batch
 * method takes records grouped by an id key and creates a fresh MultiRequestInfo progress counter
 * sized to the number of groups. It returns one observable per group: each posts its group through
 * BrService, calls succeedOne on the shared counter when the response succeeds and emits that same
 * counter, or errors with the server message. Bridge info takes a longer path: local files go to
 * object storage, the attachment records are posted, and then the bridge itself is updated.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.OssProvide;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.contract.DataUploadContract;
import com.calmemex.module_bridge.mvp.model.api.BrService;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeConcreteStrengthBo;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeGeometricLinearBo;
import com.calmemex.module_bridge.mvp.model.bean.SpBridgeProtectiveThicknessBo;
import com.calmemex.module_bridge.mvp.model.bean.UploadOssAttachmentBean;
import com.calmemex.module_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

/**
 * mGson and mApplication are set by field injection after the constructor runs, so they are null
 * inside the constructor and again after onDestroy.
 */
@FragmentScope
public class DataUploadModel extends BaseModel implements DataUploadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Progress counters, one per upload kind. Each is replaced whenever its batch method runs, and
     * the per-group lambdas read the field only when a response arrives, so the batch method must
     * run before its observables are subscribed.
     */
    private MultiRequestInfo mGlUpload;
    private MultiRequestInfo mPartUpload;
    private MultiRequestInfo mPtUpload;
    private MultiRequestInfo mCsUpload;
    private MultiRequestInfo mBridgesUpload;
    private MultiRequestInfo mRecordsUpload;
    private MultiRequestInfo mMembersUpload;

    @Inject
    public DataUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references. uploadToOSS reads mApplication, so bridge uploads that still
     * have files to send depend on this not having run yet.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadRCDisRecords(Map<String, List<RCDisRecordPo>> baseStructureIdMaps) {
        // The total counts keys, not records: a map of two structure ids holding 5 and 3 records
        // gives a total of 2, and each successful group calls succeedOne once.
        mRecordsUpload = new MultiRequestInfo("病害信息", baseStructureIdMaps.size());

        Set<String> keys = baseStructureIdMaps.keySet();
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        // Observables are only built here, and no request is sent until the caller subscribes; an
        // empty map returns an empty list and a counter with a total of 0.
        for (String key : keys) {
            observables.add(uploadRecord(key, baseStructureIdMaps.get(key)));
        }
        return observables;
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadGeometricLinears(Map<String, List<SpBridgeGeometricLinearBo>> baseStructureIdMaps) {
        mGlUpload = new MultiRequestInfo("专项-几何线形", baseStructureIdMaps.size());

        Set<String> keys = baseStructureIdMaps.keySet();
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        for (String key : keys) {
            observables.add(uploadGeometricLinear(key, baseStructureIdMaps.get(key)));
        }
        return observables;
    }

    /**
     * Shares its name with the private per-group overload further down: the map form builds the
     * counter and the list, and the list form makes the request.
     */
    @Override
    public List<Observable<MultiRequestInfo>> uploadBridgePartIntact(Map<String, List<BridgePartAttachmentPo>> baseBridgePartAttachmentIds) {
        mPartUpload = new MultiRequestInfo("部件-完好部件检查", baseBridgePartAttachmentIds.size());

        Set<String> keys = baseBridgePartAttachmentIds.keySet();
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        for (String key : keys) {
            observables.add(uploadBridgePartIntact(key, baseBridgePartAttachmentIds.get(key)));
        }
        return observables;
    }

    @Override
    public Observable<UploadOssAttachmentBean> uploadFile(@NotNull UploadOssAttachmentBean uploadOssAttachmentBean, MultipartBody.Part file, String ossKey) {
        // On a successful response that carries data, the returned OSS key is written into the
        // caller's bean as its URL and that same bean is emitted. A success with null data still
        // ends in an error carrying the response message.
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadFile(file, ossKey).flatMap((Function<BaseResponse<MediaAttachment>, Observable<UploadOssAttachmentBean>>) mediaAttachmentBaseResponse -> {
            if (mediaAttachmentBaseResponse.isSuccess()) {
                MediaAttachment mediaAttachment = mediaAttachmentBaseResponse.getData();
                if (mediaAttachment != null) {
                    uploadOssAttachmentBean.setOssUrl(mediaAttachment.getOssKey());
                    return Observable.just(uploadOssAttachmentBean);
                }
            }
            return Observable.error(new Throwable(mediaAttachmentBaseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadProtectiveThicknesses(Map<String, List<SpBridgeProtectiveThicknessBo>> baseStructureIdMaps) {
        mPtUpload = new MultiRequestInfo("专项-保护层厚度", baseStructureIdMaps.size());

        Set<String> keys = baseStructureIdMaps.keySet();
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        for (String key : keys) {
            observables.add(uploadProtectiveThickness(key, baseStructureIdMaps.get(key)));
        }
        return observables;
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadConcreteAndCarbonizations(Map<String, List<SpBridgeConcreteStrengthBo>> baseStructureIdMaps) {
        mCsUpload = new MultiRequestInfo("专项-混凝土强度和碳化深度", baseStructureIdMaps.size());

        Set<String> keys = baseStructureIdMaps.keySet();
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        for (String key : keys) {
            observables.add(uploadConcreteAndCarbonization(key, baseStructureIdMaps.get(key)));
        }
        return observables;
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadBridgeMembers(Map<String, List<MemberPo>> baseMembersIdMaps) {
        mMembersUpload = new MultiRequestInfo("构件信息", baseMembersIdMaps.size());

        Set<String> keys = baseMembersIdMaps.keySet();
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        for (String key : keys) {
            observables.add(uploadMember(key, baseMembersIdMaps.get(key)));
        }
        return observables;
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadBridgeInfo(List<CheckTaskStructurePo> baseStructureId) {
        // The local database reads happen here on the calling thread while the list is built, not
        // at subscription; only the network chain inside uploadBridges runs on the IO scheduler.
        mBridgesUpload = new MultiRequestInfo("桥梁信息", baseStructureId.size());
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        for (CheckTaskStructurePo checkTaskStructurePo : baseStructureId) {
            BridgeBasePo bridgeBase = CommonDBHelper.get().queryBridge(checkTaskStructurePo.getStructId());
            bridgeBase.setVersion(null);
            List<MediaAttachment> mediaAttachments = CommonDBHelper.get().queryMediaAttachments(checkTaskStructurePo.getStructId());
            Observable<MultiRequestInfo> observable = uploadBridges(bridgeBase, mediaAttachments);
            observables.add(observable);
        }
        return observables;
    }

    /**
     * Posts one structure's disease records under its key. The counter field is read at response
     * time, so the success counts toward whichever counter uploadRCDisRecords created most
     * recently.
     */
    private Observable<MultiRequestInfo> uploadRecord(String id, List<RCDisRecordPo> rcDisRecords) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadRCDisRecords(id, rcDisRecords).flatMap((Function<BaseResponse<String>, Observable<MultiRequestInfo>>) baseResponse -> {
            if (baseResponse.isSuccess()) {
                mRecordsUpload.succeedOne();
                return Observable.just(mRecordsUpload);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }

    private Observable<MultiRequestInfo> uploadMember(String id, List<MemberPo> members) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadBridgeMembers(id, members).flatMap((Function<BaseResponse<String>, Observable<MultiRequestInfo>>) baseResponse -> {
            if (baseResponse.isSuccess()) {
                mMembersUpload.succeedOne();
                return Observable.just(mMembersUpload);
            } else {
                return Observable.error(new Throwable(baseResponse.getMsg()));
            }
        }).subscribeOn(Schedulers.io());
    }

    private Observable<MultiRequestInfo> uploadGeometricLinear(String surveyId, List<SpBridgeGeometricLinearBo> surveys) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadGeometricLinear(surveyId, surveys).flatMap((Function<BaseResponse<String>, Observable<MultiRequestInfo>>) baseResponse -> {
            if (baseResponse.isSuccess()) {
                mGlUpload.succeedOne();
                return Observable.just(mGlUpload);
            } else {
                return Observable.error(new Throwable(baseResponse.getMsg()));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Sends the part attachment records through uploadPartFile and handles success and error the
     * same way as the other per-group uploads.
     */
    private Observable<MultiRequestInfo> uploadBridgePartIntact(String surveyId, List<BridgePartAttachmentPo> baseBridgePartAttachmentPos) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadPartFile(surveyId, baseBridgePartAttachmentPos).flatMap((Function<BaseResponse<String>, Observable<MultiRequestInfo>>) baseResponse -> {
            if (baseResponse.isSuccess()) {
                mPartUpload.succeedOne();
                return Observable.just(mPartUpload);
            } else {
                return Observable.error(new Throwable(baseResponse.getMsg()));
            }
        }).subscribeOn(Schedulers.io());
    }

    private Observable<MultiRequestInfo> uploadProtectiveThickness(String surveyId, List<SpBridgeProtectiveThicknessBo> spBridgeProtectiveThicknessBos) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadProtectiveThickness(surveyId, spBridgeProtectiveThicknessBos).flatMap((Function<BaseResponse<String>, Observable<MultiRequestInfo>>) baseResponse -> {
            if (baseResponse.isSuccess()) {
                mPtUpload.succeedOne();
                return Observable.just(mPtUpload);
            } else {
                return Observable.error(new Throwable(baseResponse.getMsg()));
            }
        }).subscribeOn(Schedulers.io());
    }

    private Observable<MultiRequestInfo> uploadConcreteAndCarbonization(String surveyId, List<SpBridgeConcreteStrengthBo> spBridgeConcreteStrengthBos) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadConcreteAndCarbonization(surveyId, spBridgeConcreteStrengthBos).flatMap((Function<BaseResponse<String>, Observable<MultiRequestInfo>>) baseResponse -> {
            if (baseResponse.isSuccess()) {
                mCsUpload.succeedOne();
                return Observable.just(mCsUpload);
            } else {
                return Observable.error(new Throwable(baseResponse.getMsg()));
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Runs three steps in order, each only after the previous server call reports success: post
     * the bridge's attachment records, update the bridge, then count it done and mark its local
     * status. A failed step emits an error with the server message and the later steps never run;
     * an exception thrown while a file is uploading also ends the chain as an error.
     */
    private Observable<MultiRequestInfo> uploadBridges(BridgeBasePo bridgeBase, List<MediaAttachment> mediaAttachments) {
        // Gathers the attachments into one list so they can be posted in a single call.
        return Observable.fromIterable(mediaAttachments)
                .toList().toObservable()
                .flatMap((Function<List<MediaAttachment>, Observable<BaseResponse<String>>>) attachmentList -> {
                    // With no attachments the posting step is skipped by substituting a success
                    // response, so the bridge update still happens.
                    if (ObjectUtils.isEmpty(attachmentList)) {
                        return Observable.just(BaseResponse.getSuccessBaseResponse());
                    }
                    for (MediaAttachment mediaAttachment : attachmentList) {
                        // An attachment with no URL is treated as not yet in object storage, so
                        // its local file is uploaded first. This blocks the IO thread until
                        // uploadToOSS returns.
                        if (TextUtils.isEmpty(mediaAttachment.getUrl())) {
                            uploadToOSS(mediaAttachment);
                        }

                        // getInsert() returns a Boolean that may be null; only an explicit true
                        // clears the id before posting.
                        if (mediaAttachment.getInsert() != null && mediaAttachment.getInsert()) {
                            mediaAttachment.setId(null);
                        }
                    }

                    return mRepositoryManager.obtainRetrofitService(CDService.class).postSysAttachments(attachmentList);
                }).flatMap((Function<BaseResponse<String>, Observable<BaseResponse<String>>>) baseResponse -> {
                    if (baseResponse.isSuccess()) {
                        // Once the attachments are accepted, their insert flags for this bridge
                        // are reset in the local database, and the current superstructure rows are
                        // attached to the bridge before it is sent.
                        CommonDBHelper.get().updateMediaInsertStatus(false, bridgeBase.getId());
                        bridgeBase.setUpperparts(CommonDBHelper.get().querySuperstructure(bridgeBase.getId()));
                        return mRepositoryManager.obtainRetrofitService(CDService.class).updateBridge(bridgeBase);
                    }

                    return Observable.error(new Throwable(baseResponse.getMsg()));
                })
                .flatMap((Function<BaseResponse<String>, Observable<MultiRequestInfo>>) bridgeBasePoBaseResponse -> {
                    if (bridgeBasePoBaseResponse.isSuccess()) {
                        mBridgesUpload.succeedOne();
                        // Writes these status values to the bridge's local record only after the
                        // server has accepted the update.
                        CommonDBHelper.get().updateSysNativeStatus(bridgeBase.getId(), 1, 1);
                        return Observable.just(mBridgesUpload);
                    } else {
                        return Observable.error(new Throwable(bridgeBasePoBaseResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<CheckTaskPo>> queryCheckTask() {
        // Lists the current user's bridge check tasks. No scheduler is set, so the query runs on
        // whatever thread subscribes.
        return Observable.create(emitter -> {
            List<CheckTaskPo> checkTaskPos = CommonDBHelper.get().queryCheckTaskByUserId(UserHelper.getUserId(), CStructure.BRIDGE);

            emitter.onNext(checkTaskPos);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<CheckTaskStructurePo>> queryTaskStructure(String taskId, String uploadPartName, String startTime, String endTime) {
        // One formatter serves every parse in the filter below; the stored record dates and the
        // start and end strings must all match this pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        return Observable.create(emitter -> {
            // Before any filtering, each structure gets its disease record count as a string and
            // its list of record dates from the module database.
            List<CheckTaskStructurePo> checkTaskStructures = CommonDBHelper.get().queryCheckTaskStructureByTaskId(taskId, uploadPartName);
            for (CheckTaskStructurePo checkTaskStructure : checkTaskStructures) {
                long count = DBHelper.getInstance().queryRCDisRecordCount(checkTaskStructure.getTaskStructId());
                List<String> dates = DBHelper.getInstance().queryRCDisRecordDatesByBridgeId(checkTaskStructure.getTaskStructId(), checkTaskStructure.getStructId());

                checkTaskStructure.setDisCount("" + count);
                checkTaskStructure.setDates(dates);
            }

            // A structure passes if any one of its record dates falls inside the range. With only
            // a start time or only an end time, the range is that single day.
            if (ObjectUtils.isNotEmpty(startTime) || ObjectUtils.isNotEmpty(endTime)) {
                // Structures with no dates are dropped while a range is set. If a date fails to
                // parse, that structure's loop stops there, its later dates are not checked, and
                // it is dropped.
                List<CheckTaskStructurePo> taskStructurePos = Util.filter(checkTaskStructures, structurePo -> {
                    List<String> structurePoDates = structurePo.getDates();
                    if (Util.isNotEmpty(structurePoDates)) {
                        try {
                            for (String structurePoDate : structurePoDates) {
                                //时间选择器筛选指定范围
                                if (StringUtils.isNotEmpty(startTime) && StringUtils.isNotEmpty(endTime)) {
                                    if (TimeUtils.isEffectiveDate(format.parse(structurePoDate), format.parse(startTime), format.parse(endTime))) {
                                        return true;
                                    }
                                } else if (StringUtils.isNotEmpty(startTime)) {
                                    if (TimeUtils.isEffectiveDate(format.parse(structurePoDate), format.parse(startTime), format.parse(startTime))) {
                                        return true;
                                    }
                                } else if (StringUtils.isNotEmpty(endTime)) {
                                    if (TimeUtils.isEffectiveDate(format.parse(structurePoDate), format.parse(endTime), format.parse(endTime))) {
                                        return true;
                                    }
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    return false;
                });
                //桥隧列表排序
                Collections.sort(taskStructurePos, (o1, o2) -> Long.compare(Long.parseLong(o2.getDisCount()), Long.parseLong(o1.getDisCount())));
                // Emits the filtered list, already sorted with higher counts first: counts 3, 10
                // and 0 come out as 10, 3, 0. disCount was built from a long above, so parsing it
                // back cannot fail.
                emitter.onNext(taskStructurePos);
            } else {
                //桥隧列表排序
                Collections.sort(checkTaskStructures, (o1, o2) -> Long.compare(Long.parseLong(o2.getDisCount()), Long.parseLong(o1.getDisCount())));
                // With no range set, the full list is emitted, sorted the same way.
                emitter.onNext(checkTaskStructures);
            }

            emitter.onComplete();
        });
    }

    /**
     * Uploads one attachment's local file to object storage inline on the caller's thread and
     * records where it went. The key joins the tenant code, a fixed folder segment, today's date,
     * a random UUID and the file name, so two files with the same name on the same day still get
     * distinct keys; a.jpg ends up under its own UUID folder. The attachment's URL is not set
     * here.
     */
    private void uploadToOSS(MediaAttachment mediaAttachment) throws Exception {
        String nativePath = mediaAttachment.getNativePath();
        String tenantCode = UserHelper.getTenantCode();
        String format = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        String uuid = UUID.randomUUID().toString();
        String fileName = FileUtils.getFileName(nativePath);

        String ossKey = tenantCode + "/桥梁定检/" + format + "/" + uuid + "/" + fileName;
        // If the storage call throws, the key stays unset and the row is not written, and the
        // exception leaves the flatMap in uploadBridges as an error.
        OssProvide.getOss(mApplication).putObject(OssProvide.getPutObjectRequest(ossKey, nativePath, ""));

        mediaAttachment.setOssKey(ossKey);
        // Writes the attachment, now holding its OSS key, back to the local database.
        CommonDBHelper.get().insertMediaAttachment(mediaAttachment);
    }
}
