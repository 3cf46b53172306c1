/*
 * Builds the upload and query streams that a data-upload screen runs against locally stored bridge
 * inspection data. Each public upload method turns a map into one cold RxJava observable per key
 * and returns them unsubscribed, so the caller decides how to combine and run them. Each of those
 * observables posts one key's list through a Retrofit service on the io scheduler and emits a
 * tracker that is shared by all observables of the same batch. Bridge info is the one exception:
 * it becomes a single chained request that first uploads attachments and then saves the bridge
 * data. The query methods read the local databases when subscribed, decorate the results with
 * counts and dates, and emit one list.
 */
package com.calmemex.module_city_bridge.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.OssProvide;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.DBHelper1;
import com.calmemex.module_city_bridge.mvp.contract.DataUploadContract;
import com.calmemex.module_city_bridge.mvp.model.api.BrService;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeConcreteStrengthBo;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeGeometricLinearBo;
import com.calmemex.module_city_bridge.mvp.model.bean.SpBridgeProtectiveThicknessBo;
import com.calmemex.module_city_bridge.mvp.model.bean.UploadOssAttachmentBean;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgeMemberPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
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
 * Fragment-scoped and built by Dagger, which sets mGson and mApplication after the constructor
 * runs.
 */
@FragmentScope
public class DataUploadModel extends BaseModel implements DataUploadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Progress trackers, one per upload kind. Each public upload method replaces its tracker, and
     * the response lambdas read the field when a reply arrives, so a reply reports into whichever
     * tracker is current at that moment.
     */
    private MultiRequestInfo mRecordsUpload;
    private MultiRequestInfo mMembersUpload;
    private MultiRequestInfo mEvalUpload;
    private MultiRequestInfo mCsUpload;
    private MultiRequestInfo mPtUpload;
    private MultiRequestInfo mGlUpload;
    private MultiRequestInfo mBridgesUpload;


    /**
     * Trackers for the records1, members1 and part-intact uploads, which follow the same pattern
     * as the fields above.
     */
    private MultiRequestInfo mRecords1Upload;
    private MultiRequestInfo mMembers1Upload;
    private MultiRequestInfo mPartUpload;


    @Inject
    public DataUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the injected references when the model is destroyed, so it no longer holds the
     * Application or the Gson instance.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        this.mApplication = null;
    }

    /**
     * The tracker's total is the number of keys, not the number of records. A map with 3 keys, say
     * holding 10, 4 and 1 records, gives a total of 3 and three observables, each sending its
     * whole list in one request.
     */
    @Override
    public List<Observable<MultiRequestInfo>> uploadRCDisRecords(Map<String, List<RcCityBridgeRecordPo>> records) {
        mRecordsUpload = new MultiRequestInfo("城市病害信息", records.size());
        Set<String> keys = records.keySet();
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        for (String key : keys) {
            // Nothing is sent here; a request starts only when the caller subscribes to the
            // returned observable.
            list.add(uploadRecord(key, records.get(key)));
        }
        return list;
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadGeometricLinears(Map<String, List<SpBridgeGeometricLinearBo>> spItems) {
        mGlUpload = new MultiRequestInfo("专项-几何线形", spItems.size());
        Set<String> keys = spItems.keySet();
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        for (String key : keys) {
            list.add(uploadGeometricLinear(key, spItems.get(key)));
        }
        return list;
    }

    /**
     * A server reply counts as success only when isSuccess() is true. Any other reply becomes an
     * error carrying the server message and ends this key's stream, while the other keys' streams
     * are unaffected.
     */
    private Observable<MultiRequestInfo> uploadGeometricLinear(String key, List<SpBridgeGeometricLinearBo> spItems) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadGeometricLinear(key, spItems)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        mGlUpload.succeedOne();
                        return Observable.just(mGlUpload);
                    } else {
                        return Observable.error(new Throwable(result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadProtectiveThicknesses(Map<String, List<SpBridgeProtectiveThicknessBo>> spItems) {
        mPtUpload = new MultiRequestInfo("专项-保护层厚度", spItems.size());
        Set<String> keys = spItems.keySet();
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        for (String key : keys) {
            list.add(uploadProtectiveThickness(key, spItems.get(key)));
        }
        return list;
    }

    private Observable<MultiRequestInfo> uploadProtectiveThickness(String key, List<SpBridgeProtectiveThicknessBo> spItems) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadProtectiveThickness(key, spItems)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        mPtUpload.succeedOne();
                        return Observable.just(mPtUpload);
                    } else {
                        return Observable.error(new Throwable(result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadConcreteAndCarbonizations(Map<String, List<SpBridgeConcreteStrengthBo>> spItems) {
        mCsUpload = new MultiRequestInfo("专项-混凝土强度和碳化深度", spItems.size());
        Set<String> keys = spItems.keySet();
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        for (String key : keys) {
            list.add(uploadConcreteAndCarbonization(key, spItems.get(key)));
        }
        return list;
    }

    private Observable<MultiRequestInfo> uploadConcreteAndCarbonization(String key, List<SpBridgeConcreteStrengthBo> spItems) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadConcreteAndCarbonization(key, spItems)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        mCsUpload.succeedOne();
                        return Observable.just(mCsUpload);
                    } else {
                        return Observable.error(new Throwable(result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadBridgeMembers(Map<String, List<BasicsCityBridgeMemberPo>> records) {
        mMembersUpload = new MultiRequestInfo("城市构件信息", records.size());
        Set<String> keys = records.keySet();
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        for (String key : keys) {
            list.add(uploadMember(key, records.get(key)));
        }
        return list;
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadRcCityBridgeEvaluation(Map<String, List<RcCityBridgeEvaluationPo>> spItems) {
        mEvalUpload = new MultiRequestInfo("合格项信息", spItems.size());
        Set<String> keys = spItems.keySet();
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        for (String key : keys) {
            list.add(uploadEvaluation(key, spItems.get(key)));
        }
        return list;
    }

    private Observable<MultiRequestInfo> uploadEvaluation(String key, List<RcCityBridgeEvaluationPo> spItems) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadEvaluation(key, spItems)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        mEvalUpload.succeedOne();
                        return Observable.just(mEvalUpload);
                    } else {
                        return Observable.error(new Throwable(result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadBridgeInfo(List<CheckTaskStructurePo> items) {

        // The total is items.size(), and all bridges are sent in the single request built below.
        mBridgesUpload = new MultiRequestInfo("桥梁信息", items.size());
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        List<BasicsCityBridgePo> bridges = new ArrayList<>();
        List<MediaAttachment> medias = new ArrayList<>();
        for (CheckTaskStructurePo item : items) {
            BasicsCityBridgePo bridge = DBHelper.getInstance().queryBridge(item.getStructId());
            // The version is cleared on each bridge before it is serialized for the request.
            bridge.setVersion(null);
            // Attachments are looked up by structure id and merged into one list for the whole
            // batch.
            List<MediaAttachment> bridgeMedias = CommonDBHelper.get().queryMediaAttachments(item.getStructId());
            bridges.add(bridge);
            medias.addAll(bridgeMedias);
        }
        list.add(uploadBatchBridges(bridges, medias));

        return list;
    }

    private Observable<MultiRequestInfo> uploadRecord(String key, List<RcCityBridgeRecordPo> records) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadRCDisRecords(key, records)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        mRecordsUpload.succeedOne();
                        return Observable.just(mRecordsUpload);
                    } else {
                        return Observable.error(new Throwable(result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    private Observable<MultiRequestInfo> uploadMember(String key, List<BasicsCityBridgeMemberPo> members) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadBridgeMembers(key, members)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        mMembersUpload.succeedOne();
                        return Observable.just(mMembersUpload);
                    } else {
                        return Observable.error(new Throwable(result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    private Observable<MultiRequestInfo> uploadBatchBridges(List<BasicsCityBridgePo> bridges, List<MediaAttachment> medias) {
        // Wrapping medias with fromIterable(...).toList() makes the stream emit exactly one list,
        // even an empty one. An empty list then skips the attachment request and continues with a
        // synthetic success reply.
        return Observable.fromIterable(medias).toList().toObservable().flatMap((Function<List<MediaAttachment>, ObservableSource<BaseResponse<String>>>) mediaAttachments -> {
            if (ObjectUtils.isEmpty(mediaAttachments)) {
                return Observable.just(BaseResponse.getSuccessBaseResponse());
            }
            for (MediaAttachment media : mediaAttachments) {
                // An attachment without a URL is first pushed to object storage inside this
                // io-thread step. A failure thrown there becomes the stream's error.
                if (TextUtils.isEmpty(media.getUrl())) {
                    uploadToOSS(media);
                }
                // Attachments flagged for insertion lose their id, so the request carries no id
                // for them.
                if (media.getInsert() != null && media.getInsert()) {
                    media.setId(null);
                }
            }
            return mRepositoryManager.obtainRetrofitService(CDService.class).postSysAttachments(mediaAttachments);
        }).flatMap(result -> {
            if (result.isSuccess()) {
                // This runs only after the attachment post succeeded. It clears the insert flag
                // for every bridge id in the batch; blockingGet returns at once because the id
                // list comes from an in-memory iterable.
                CommonDBHelper.get().updateMediaInsertStatus(false, Observable.fromIterable(bridges).map(BasicsCityBridgePo::getId).toList().blockingGet().toArray(new Object[]{}));
                List<Map<String, Object>> bridgeMaps = new ArrayList<>();
                for (BasicsCityBridgePo bridge : bridges) {
                    // Each bridge gets its superstructure list and is then converted to a Map by a
                    // JSON round trip, so the detail record's fields can be merged into it.
                    // Because putAll is used, a key present in both maps, such as a shared id
                    // field, ends up with the detail value.
                    bridge.setBridgeUpperpartList(DBHelper.getInstance().querySuperstructure(bridge.getId()));
                    Gson gson = JsonUtils.getFormatterGson();
                    Map<String, Object> bridgeMap = gson.fromJson(gson.toJson(bridge), Map.class);

                    Map<String, Object> detailMap = gson.fromJson(gson.toJson(DBHelper.getInstance().queryCityBridgeDetailById(bridge.getId())), Map.class);
                    if (detailMap != null) {
                        bridgeMap.putAll(detailMap);
                    }
                    bridgeMaps.add(bridgeMap);
                }
                // All bridges go in one save request. If it fails, no bridge is marked and the
                // tracker stays untouched.
                return mRepositoryManager.obtainRetrofitService(CDService.class).saveBasicsCityBridgeData(bridgeMaps);
            } else {
                return Observable.error(new Throwable(result.getMsg()));
            }
        }).flatMap(result -> {
            // The tracker counts one success per bridge of this single batch request.
            if (result.isSuccess()) {
                // Every bridge in the batch is counted and its local status set to (1, 1) only
                // after the whole save succeeded, so a batch of 4 moves the tracker by 4 at once.
                for (BasicsCityBridgePo bridge : bridges) {
                    mBridgesUpload.succeedOne();
                    CommonDBHelper.get().updateSysNativeStatus(bridge.getId(), 1, 1);
                }
                return Observable.just(mBridgesUpload);
            } else {
                return Observable.error(new Throwable(result.getMsg()));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<List<CheckTaskPo>> queryCheckTask() {
        // The query runs at subscription on whatever scheduler the caller picks, because no
        // subscribeOn is applied here. It emits one list and completes.
        return Observable.create(emitter -> {
            List<CheckTaskPo> tasks = CommonDBHelper.get().queryCheckTaskByUserId(UserHelper.getUserId(), CStructure.CITY_BRIDGE);
            emitter.onNext(tasks);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<List<CheckTaskStructurePo>> queryTaskStructure(String taskId, String collectStatus, String startDate, String endDate) {
        // A single formatter serves the whole call, including the filter lambda. Every stored date
        // and both bounds must parse in the yyyy-MM-dd pattern.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        return Observable.create(emitter -> {
            List<CheckTaskStructurePo> taskStructures = CommonDBHelper.get().queryCheckTaskStructureByTaskId(taskId, collectStatus);
            for (CheckTaskStructurePo structure : taskStructures) {
                // isCityCheck picks the store: DBHelper for city records and DBHelper1 otherwise,
                // keyed by the task structure id.
                structure.setDisCount("" + (structure.isCityCheck() ? DBHelper.getInstance().queryRCCityDisRecordCount(structure.getTaskStructId()) : DBHelper1.getInstance().queryRCDisRecordCount(structure.getTaskStructId())));
                BasicsCityBridgePo bridgePo = DBHelper.getInstance().queryBridge(structure.getStructId());
                // A maintenance type with no matching parameter gets an empty name rather than
                // null.
                StructureParamsPo mtPo = CommonDBHelper.get().queryStructureParam(bridgePo.getMaintainType());
                structure.setMaintainTypeName(mtPo != null ? mtPo.getName() : "");
            }
            // This pass also fills in each structure's record dates from the same store and writes
            // the disCount that the sort later parses.
            for (CheckTaskStructurePo po : taskStructures) {
                long count;
                if (po.isCityCheck()) {
                    //城市病害信息库
                    count = DBHelper.getInstance().queryRCCityDisRecordCount(po.getTaskStructId());
                    po.setDates(DBHelper.getInstance().queryRCDisRecordDatesByBridgeId(po.getTaskStructId(), po.getStructId()));
                } else {
                    //公路病害信息库
                    count = DBHelper1.getInstance().queryRCDisRecordCount(po.getTaskStructId());
                    po.setDates(DBHelper1.getInstance().queryRCDisRecordDatesByBridgeId(po.getTaskStructId(), po.getStructId()));
                }
                po.setDisCount(count + "");
                BasicsCityBridgePo bridgePo = DBHelper.getInstance().queryBridge(po.getStructId());
                StructureParamsPo mtPo = CommonDBHelper.get().queryStructureParam(bridgePo.getMaintainType());
                po.setMaintainTypeName(mtPo != null ? mtPo.getName() : "");
            }
            if (ObjectUtils.isNotEmpty(startDate) || ObjectUtils.isNotEmpty(endDate)) {
                // A structure passes if any one of its dates lies in the range. Structures with no
                // dates are dropped whenever a bound is set.
                List<CheckTaskStructurePo> filterDates = Util.filter(taskStructures, po -> {
                    List<String> dates = po.getDates();
                    if (Util.isNotEmpty(dates)) {
                        try {
                            for (String date : dates) {
                                // With both bounds set, the range runs from startDate to endDate
                                // as passed to TimeUtils.isEffectiveDate.
                                if (StringUtils.isNotEmpty(startDate) && StringUtils.isNotEmpty(endDate)) {
                                    if (TimeUtils.isEffectiveDate(sf.parse(date), sf.parse(startDate), sf.parse(endDate))) {
                                        return true;
                                    }
                                } else if (StringUtils.isNotEmpty(startDate)) {
                                    // With only a start date, the range collapses to that single
                                    // day, the same way as the end-date-only branch.
                                    if (TimeUtils.isEffectiveDate(sf.parse(date), sf.parse(startDate), sf.parse(startDate))) {
                                        return true;
                                    }
                                } else if (StringUtils.isNotEmpty(endDate)) {
                                    // With only an end date the range collapses to that single
                                    // day.
                                    if (TimeUtils.isEffectiveDate(sf.parse(date), sf.parse(endDate), sf.parse(endDate))) {
                                        return true;
                                    }
                                }
                            }
                        } catch (ParseException e) {
                            // A date that fails to parse stops the check for that structure, which
                            // then falls through to false and is excluded.
                            e.printStackTrace();
                        }
                    }
                    return false;
                });
                // 按病害数量降序
                Collections.sort(filterDates, (o1, o2) -> Long.compare(Long.parseLong(o2.getDisCount()), Long.parseLong(o1.getDisCount())));
                emitter.onNext(filterDates);
            } else {
                // Without any bound, every structure is kept and sorted the same way.
                Collections.sort(taskStructures, (o1, o2) -> Long.compare(Long.parseLong(o2.getDisCount()), Long.parseLong(o1.getDisCount())));
                emitter.onNext(taskStructures);
            }
            emitter.onComplete();
        });
    }

    /**
     * Runs synchronously on the caller's thread. Any exception from the storage client propagates
     * to the enclosing flatMap and fails the upload.
     */
    private void uploadToOSS(MediaAttachment item) throws Exception {
        String path = item.getNativePath();
        // The object key is tenant code, a fixed folder, today's date, a random UUID and the file
        // name. The UUID keeps two files with the same name uploaded on the same day from
        // overwriting each other.
        String fileToken = UserHelper.getTenantCode()
                + "/" + "桥梁定检"//oss存目录
                + "/" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                + "/" + UUID.randomUUID().toString()
                + "/" + FileUtils.getFileName(path);
        OssProvide.getOss(mApplication).putObject(OssProvide.getPutObjectRequest(fileToken, path, ""));
        // The key is stored on the item and then saved locally, so the record carries its storage
        // key before the attachment list is posted.
        item.setOssKey(fileToken);
        CommonDBHelper.get().insertMediaAttachment(item);
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadRCDisRecords1(Map<String, List<RCDisRecordPo>> records) {
        mRecords1Upload = new MultiRequestInfo("公路病害信息", records.size());
        Set<String> keys = records.keySet();
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        for (String key : keys) {
            list.add(uploadRecord1(key, records.get(key)));
        }
        return list;
    }

    private Observable<MultiRequestInfo> uploadRecord1(String key, List<RCDisRecordPo> records) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadRCDisRecords1(key, records)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        mRecords1Upload.succeedOne();
                        return Observable.just(mRecords1Upload);
                    } else {
                        return Observable.error(new Throwable(result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadBridgeMembers1(Map<String, List<MemberPo>> members) {
        mMembers1Upload = new MultiRequestInfo("公路构件信息", members.size());
        Set<String> keys = members.keySet();
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        for (String key : keys) {
            list.add(uploadMember1(key, members.get(key)));
        }
        return list;
    }

    @Override
    public List<Observable<MultiRequestInfo>> uploadBridgePartIntact(Map<String, List<BridgePartAttachmentPo>> records) {
        mPartUpload = new MultiRequestInfo("部件-完好部件检查", records.size());
        Set<String> keys = records.keySet();
        List<Observable<MultiRequestInfo>> list = new ArrayList<>();
        for (String key : keys) {
            list.add(uploadBridgePartIntact(key, records.get(key)));
        }
        return list;
    }

    @Override
    public Observable<UploadOssAttachmentBean> uploadFile(@NotNull UploadOssAttachmentBean bean, MultipartBody.Part part, String token) {
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadFile(part, token)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        MediaAttachment mediaAttachment = result.getData();
                        if (mediaAttachment != null) {
                            bean.setOssUrl(mediaAttachment.getOssKey());
                            return Observable.just(bean);
                        }
                    }
                    return Observable.error(new Throwable(result.getMsg()));
                }).subscribeOn(Schedulers.io());
    }

    private Observable<MultiRequestInfo> uploadBridgePartIntact(String key, List<BridgePartAttachmentPo> records) {
        // Posts the key's part attachment records through uploadPartFile and reports each success
        // into mPartUpload.
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadPartFile(key, records)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        mPartUpload.succeedOne();
                        return Observable.just(mPartUpload);
                    } else {
                        return Observable.error(new Throwable(result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    private Observable<MultiRequestInfo> uploadMember1(String key, List<MemberPo> members) {
        // Posts the key's MemberPo list through uploadBridgeMembers1 and reports each success into
        // mMembers1Upload.
        return mRepositoryManager.obtainRetrofitService(BrService.class).uploadBridgeMembers1(key, members)
                .flatMap(result -> {
                    if (result.isSuccess()) {
                        mMembers1Upload.succeedOne();
                        return Observable.just(mMembers1Upload);
                    } else {
                        return Observable.error(new Throwable(result.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }
}
