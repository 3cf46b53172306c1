/*
 * Downloads bridge inspection reference data and per-task structure data from the server and
 * writes it into the local databases through DBHelper and CommonDBHelper. Each private download
 * method wraps one Retrofit call. Its flatMap writes the response into the database, calls
 * succeedOne on a shared MultiRequestInfo tracker and emits that tracker. An unsuccessful response
 * becomes an error that carries the server message. downloadSystemParams and downloadBridgeData
 * create the trackers and return lists of these observables for the caller to subscribe to, with
 * all the work running on the io scheduler. For superstructure, base data and photos, local native
 * records found through querySysNativeStatus are kept in place of the server copies.
 */
package com.calmemex.module_bridge.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.BridgeAttachmentsResponse;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.SysNativeStatusPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.DownloadUtil;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.contract.DataDownloadContract;
import com.calmemex.module_bridge.mvp.model.api.BrService;
import com.calmemex.module_bridge.mvp.model.bean.RCDisRecordResponse;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@FragmentScope
public class DataDownloadModel extends BaseModel implements DataDownloadContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Tracker for the five observables returned by downloadBridgeData, replaced on every call to
     * it. Each flatMap reads this field when its response arrives, not when the observable is
     * built, so responses report into the most recently created tracker.
     */
    private MultiRequestInfo mBridgeDataRequest;
    /**
     * Tracker for the sixteen system-parameter observables, created by downloadSystemParams with a
     * total of 16. Every system-parameter flatMap dereferences it, so those downloads depend on
     * downloadSystemParams having run first.
     */
    private MultiRequestInfo mSystemParamsRequest;

    /**
     * DataDownloadModel_Factory calls this constructor and then fills mGson and mApplication by
     * field injection.
     */
    @Inject
    public DataDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Running downloads do not read these two fields, only the tracker fields and the database
        // helpers, so clearing them here does not affect responses that arrive later.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 毛病性质
     */
    private Observable<MultiRequestInfo> downloadDisAttribute() {
        String degree = TimeUtils.date2String(new Date());
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadDisAttribute()
                .flatMap(listBaseResponse -> {
                    // Unlike the sibling downloads below, succeedOne is called here only after a
                    // successful response, so a failed disease-attribute request does not reach
                    // the tracker.
                    if (listBaseResponse.isSuccess()) {
                        DBHelper.getInstance().insertDisAttribute(listBaseResponse.getData());
                        mSystemParamsRequest.succeedOne();
                        return Observable.just(mSystemParamsRequest);
                    }
                    // Subscribers receive a plain Throwable whose message is the server's msg
                    // text, and the same form is used by every download in this class.
                    return Observable.error(new Throwable(listBaseResponse.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 毛病定义
     */
    private Observable<MultiRequestInfo> downloadDisType() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadDisType()
                .flatMap(response -> {
                    // succeedOne runs before the success check, so it is called even when the
                    // response then becomes an error. Most downloads below keep this order.
                    mSystemParamsRequest.succeedOne();
                    if (response.isSuccess()) {
                        DBHelper.getInstance().insertDisType(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 毛病等级
     */
    private Observable<MultiRequestInfo> downloadDisLevel() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadDisLevel()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if (response.isSuccess()) {
                        DBHelper.getInstance().insertDisLevel(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 病害损坏特征
     */
    private Observable<MultiRequestInfo> downloadDisAndAttr() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadDisAndAttr()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        // The relation table is cleared through the helper before the new rows go
                        // in, so relations the server no longer returns are not kept. The other
                        // Dis relation downloads below use the same delete-then-insert order.
                        DBHelper.getInstance().deleteDisAndAttrRelation();
                        DBHelper.getInstance().insertDisAndAttrRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 毛病部位关系
     */
    private Observable<MultiRequestInfo> downloadDisAndPart() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadDisAndPart()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        DBHelper.getInstance().deleteDisAndPartRelation();
                        DBHelper.getInstance().insertDisAndPartRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 毛病桥梁类型关系
     */
    private Observable<MultiRequestInfo> downloadDisAndBridgeType() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadDisAndBridgeType()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        DBHelper.getInstance().deleteDisAndBridgeTypeRelation();
                        DBHelper.getInstance().insertDisAndBridgeTypeRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 毛病材料关系
     */
    private Observable<MultiRequestInfo> downloadDisAndMaterial() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadDisAndMaterial()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        DBHelper.getInstance().deleteDisMaterialRelation();
                        DBHelper.getInstance().insertDisMaterialRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 毛病支座关系
     */
    private Observable<MultiRequestInfo> downloadDisAndBearing() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadDisAndBearing()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        DBHelper.getInstance().deleteDisAndBearingRelation();
                        DBHelper.getInstance().insertDisAndBearingRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 结构参数信息
     */
    private Observable<MultiRequestInfo> downloadStructureParams() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadStructureParams()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        // Structure parameters, parts, sub-parts, member templates, routes and
                        // sections are stored through the shared CommonDBHelper instead of the
                        // module's DBHelper, and they are inserted with no delete first.
                        CommonDBHelper.get().insertStructureParams(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 桥梁部位
     */
    private Observable<MultiRequestInfo> downloadBridgePart() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadBridgePart()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertPart(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 桥梁部件
     */
    private Observable<MultiRequestInfo> downloadBridgeSubPart() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadBridgeSubPart()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertSubPart(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 构件模版
     */
    private Observable<MultiRequestInfo> downloadMemberTemplate() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadMemberTemplate()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertMemberTemplate(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 构件模版参数
     */
    private Observable<MultiRequestInfo> downloadMemberTemplateParams() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadMemberTemplateParams()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertMemberTemplateParams(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 路线信息
     */
    private Observable<MultiRequestInfo> downloadRoute() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadRoute()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertRoute(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 路段信息
     */
    private Observable<MultiRequestInfo> downloadSection() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadSection()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertSection(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 部件与桥型关系
     */
    private Observable<MultiRequestInfo> downloadBridgePartAndTypeRelation() {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadBridgePartAndTypeRelation()
                .flatMap(response -> {
                    mSystemParamsRequest.succeedOne();

                    if (response.isSuccess()) {
                        // This is the only relation stored through CommonDBHelper, and it is also
                        // cleared before the insert.
                        CommonDBHelper.get().deleteBridgePartAndTypeRelation();
                        CommonDBHelper.get().insertBridgePartAndTypeRelation(response.getData());
                        return Observable.just(mSystemParamsRequest);
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }



    @Override
    public List<Observable<MultiRequestInfo>> downloadSystemParams() {
        // The total of 16 must equal the number of observables added below, so adding or removing
        // a download means changing both.
        mSystemParamsRequest = new MultiRequestInfo("系统参数",
                16);

        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        // This only builds the observables, and each Retrofit call is made when the caller
        // subscribes. All sixteen report into mSystemParamsRequest, which is why the tracker is
        // created first.
        Collections.addAll(observables,
                downloadBridgePart(),
                downloadBridgeSubPart(),
                downloadDisType(),
                downloadDisAttribute(),
                downloadDisLevel(),
                downloadStructureParams(),
                downloadRoute(),
                downloadSection(),
                downloadMemberTemplate(),
                downloadMemberTemplateParams(),
                downloadDisAndAttr(),
                downloadDisAndBridgeType(),
                downloadDisAndPart(),
                downloadDisAndMaterial(),
                downloadDisAndBearing(),
                downloadBridgePartAndTypeRelation()
        );

        return observables;
    }

    /**
     * 获得历史病害列表
     *
     * @return 历史病害列表
     */
    private Observable<MultiRequestInfo> downloadHistoryDisRecords(String checkTaskStructIds, List<CheckTaskStructurePo> bridgeList) {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadHistoryDisRecords(checkTaskStructIds)
                .flatMap(new Function<BaseResponse<RCDisRecordResponse>, ObservableSource<MultiRequestInfo>>() {
                    @Override
                    public ObservableSource<MultiRequestInfo> apply(BaseResponse<RCDisRecordResponse> response) throws Exception {
                        // The tracker is counted before the success check, as in most
                        // system-parameter downloads.
                        mBridgeDataRequest.succeedOne();
                        if (response.isSuccess()) {
                            // A successful response with null data still emits the tracker and
                            // leaves local history untouched.
                            if (response.getData() != null) {
                                List<RCDisRecordPo> records = response.getData().getRecordPos();
                                // Old history is deleted per bridge, by task-structure id and
                                // structure id, before the new records are inserted. Every bridge
                                // in the batch therefore loses its previous history even when the
                                // response holds no records for it.
                                for (CheckTaskStructurePo bridge : bridgeList) {
                                    DBHelper.getInstance().deleteHistoryRCDisRecord(bridge.getTaskStructId(), bridge.getStructId());
                                }
                                DBHelper.getInstance().insertRCDisRecord(records);

                                // Attribute records from the same response are inserted as they
                                // arrive, with no delete first.
                                DBHelper.getInstance().insertAttrRecord(response.getData().getAttributePos());

                                //插入下载病害后的日志
                                if (records != null) {
                                    // One log entry is written per downloaded record, with handle
                                    // type 1 and the record id as content, and all entries go in
                                    // one batch call. The whole block is skipped when the record
                                    // list is null.
                                    List<DBLogPo> insertList = new ArrayList<>();
                                    for (RCDisRecordPo recordPo : records) {
                                        DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
                                        dbLogPo.setHandle("桥梁定检-数据下载-保存历史病害");
                                        dbLogPo.setHandleType(1);
                                        dbLogPo.setContent(recordPo.getId());
                                        insertList.add(dbLogPo);
                                    }
                                    CommonDBHelper.get().insertDBLog(insertList.toArray(new DBLogPo[0]));
                                }

                                //下载图片
                                downloadRcRecordPhoto(response.getData().getFilePos());
                            }
                            return Observable.just(mBridgeDataRequest);
                        }
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 下载桥梁构件列表
     */
    private Observable<MultiRequestInfo> downloadBridgeMember(String bridgeIds) {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadBridgeMember(bridgeIds)
                .flatMap(new Function<BaseResponse<List<MemberPo>>, ObservableSource<MultiRequestInfo>>() {
                    @Override
                    public ObservableSource<MultiRequestInfo> apply(BaseResponse<List<MemberPo>> response) throws Exception {
                        // The tracker is counted before the success check, and the member rows are
                        // written only for a successful response.
                        mBridgeDataRequest.succeedOne();
                        if (response.isSuccess()) {
                            insertMemberList(response.getData());
                            return Observable.just(mBridgeDataRequest);
                        }
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Replaces local members that share both a bridge id and a code with a downloaded member, then
     * inserts the whole downloaded list. For example, say downloaded members for bridge B1 carry
     * codes C1 and C2, while local B1 rows are C1 (id 10) and C3 (id 11). Only id 10 is deleted,
     * C3 stays, and both downloaded members are inserted. Null or empty input returns before any
     * query.
     */
    private void insertMemberList(List<MemberPo> memberList) {
        if (ObjectUtils.isEmpty(memberList)) {
            return;
        }

        // Local members are looked up under each downloaded bridge id. Codes are matched against
        // that bridge's rows.
        //删除本地与下载数据编码相同的构件后再插入
        Map<String, Set<String>> codeMap = new HashMap<>();
        // Grouping by bridge id means queryMembers is called once per distinct bridge, not once
        // per downloaded member.
        for (MemberPo member : memberList) {
            Set<String> codeSet = codeMap.get(member.getBridgeId());
            if (codeSet == null) {
                codeSet = new HashSet<>();
                codeMap.put(member.getBridgeId(), codeSet);
            }
            codeSet.add(member.getCode());
        }

        // A set holds the matched local ids, so an id is passed to deleteMembers at most once.
        Set<String> deleteSet = new HashSet<>();
        for (Map.Entry<String, Set<String>> entry : codeMap.entrySet()) {
            List<MemberPo> dbList = CommonDBHelper.get().queryMembers(entry.getKey(), null);
            for (MemberPo member : dbList) {
                String code = member.getCode();
                if (entry.getValue().contains(code)) {
                    deleteSet.add(member.getId());
                }
            }
        }
        // The deletion must come before the insert so the matched local rows are gone when the
        // downloaded ones are added. Local members whose codes are absent from the download are
        // left in place.
        CommonDBHelper.get().deleteMembers(deleteSet.toArray(new String[0]));
        CommonDBHelper.get().insertMember(memberList);
    }

    /**
     * 下载桥梁上部结构
     */
    private Observable<MultiRequestInfo> downloadBridgeSuperstructure(String bridgeIds) {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadBridgeSuperstructure(bridgeIds)
                .flatMap(new Function<BaseResponse<List<BridgeSuperstructurePo>>, ObservableSource<MultiRequestInfo>>() {
                    @Override
                    public ObservableSource<MultiRequestInfo> apply(
                            BaseResponse<List<BridgeSuperstructurePo>> response) throws Exception {
                        // The tracker is counted before the success check, as in the other
                        // structure downloads.
                        mBridgeDataRequest.succeedOne();
                        if (response.isSuccess()) {
                            List<BridgeSuperstructurePo> superstructurePos = response.getData();//后台返回的结构
                            // This set ends up holding the bridge ids of non-native rows, and only
                            // those bridges have their local superstructure deleted.
                            Set<String> sourceIds = new HashSet<>();//需要被删除的本地原始编码
                            if (!ObjectUtils.isEmpty(superstructurePos)) {
                                Iterator<BridgeSuperstructurePo> iterator = superstructurePos.iterator();
                                // The same native-status query, with the same arguments, is
                                // repeated in downloadBridgeBase and downloadBridgePhotos.
                                List<SysNativeStatusPo> nativeStatusPos = CommonDBHelper.get().querySysNativeStatus(2, 1);//原生数据
                                Set<String> rids = new HashSet<>();//原生数据找到的rid
                                if (nativeStatusPos != null) {
                                    for (SysNativeStatusPo nativeStatusPo : nativeStatusPos) {
                                        rids.add(nativeStatusPo.getRid());
                                    }
                                }

                                /**
                                 * 下载数据时，过滤掉存在于本地的原生数据。
                                 * 当服务器的数据和本地的原生数据属于同一座桥梁时，保留本地数据，删除服务器返回的数据
                                 */
                                while (iterator.hasNext()) {
                                    BridgeSuperstructurePo item = iterator.next();
                                    // Native records are matched on the superstructure's bridge
                                    // id. For example, with native rids {B1} and response rows for
                                    // B1 and B2, the B1 row is dropped, local superstructure for
                                    // B2 is deleted, and only the B2 row is inserted, so local B1
                                    // data stays as it was.
                                    if (rids.contains(item.getBridgeId())) {
                                        // Removing through the iterator edits the list held by the
                                        // response itself, so the response.getData() passed to
                                        // insertBridgeSuperStructure below holds only the filtered
                                        // rows.
                                        iterator.remove();
                                    } else {
                                        sourceIds.add(item.getBridgeId());//不是原生数据，则确实要进行删除
                                    }
                                }
                            }
                            //删除非原生数据桥梁的本地上部结构
                            CommonDBHelper.get().deleteSuperstructure(sourceIds.toArray(new String[0]));

                            CommonDBHelper.get().insertBridgeSuperStructure(response.getData());
                            return Observable.just(mBridgeDataRequest);
                        }
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 下载桥梁基础信息
     */
    private Observable<MultiRequestInfo> downloadBridgeBase(String bridgeIds) {
        return mRepositoryManager.obtainRetrofitService(BrService.class)
                .downloadBridgeBase(bridgeIds)
                .flatMap(new Function<BaseResponse<List<BridgeBasePo>>, ObservableSource<MultiRequestInfo>>() {
                    @Override
                    public ObservableSource<MultiRequestInfo> apply(
                            BaseResponse<List<BridgeBasePo>> response) throws Exception {
                        // The tracker is counted before the success check.
                        mBridgeDataRequest.succeedOne();
                        if (response.isSuccess()) {
                            List<BridgeBasePo> data = response.getData();
                            if (!ObjectUtils.isEmpty(data)) {
                                Iterator<BridgeBasePo> iterator = data.iterator();
                                List<SysNativeStatusPo> nativeStatusPos = CommonDBHelper.get().querySysNativeStatus(2, 1);//原生数据
                                Set<String> rids = new HashSet<>();//原生数据找到的rid
                                if (nativeStatusPos != null) {
                                    for (SysNativeStatusPo nativeStatusPo : nativeStatusPos) {
                                        rids.add(nativeStatusPo.getRid());
                                    }
                                }

                                /**
                                 * 下载数据时，过滤掉存在于本地的原生数据。
                                 * 当服务器的数据和本地的原生数据属于同一条时，保留本地数据，删除服务器返回的数据
                                 */
                                while (iterator.hasNext()) {
                                    BridgeBasePo item = iterator.next();
                                    // Base rows are matched on their own id rather than on a
                                    // bridge id. No delete runs before the insert, so for a
                                    // filtered row the local copy is the one that remains.
                                    if (rids.contains(item.getId())) {
                                        iterator.remove();
                                    }
                                }
                            }
                            // data is the list the iterator filtered in place, and it may be null
                            // or empty when it reaches insertBridgeBase.
                            CommonDBHelper.get().insertBridgeBase(data);
                            return Observable.just(mBridgeDataRequest);
                        }
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Fetches attachment lists for the comma-joined structure ids. For each bridge that is not
     * native, it deletes the local media attachments keyed by that bridge id, then downloads and
     * stores the facade, front and work photos. Native bridges are skipped entirely, so their
     * local media stays.
     */
    private Observable<MultiRequestInfo> downloadBridgePhotos(String bridgeIds) {
        return mRepositoryManager.obtainRetrofitService(CDService.class)
                .downloadBridgeAttachmentList(bridgeIds)
                .flatMap(new Function<BaseResponse<List<BridgeAttachmentsResponse>>, ObservableSource<MultiRequestInfo>>() {
                    @Override
                    public ObservableSource<MultiRequestInfo> apply(
                            BaseResponse<List<BridgeAttachmentsResponse>> response) throws Exception {
                        // The tracker is counted before the success check.
                        mBridgeDataRequest.succeedOne();
                        if (response.isSuccess()) {
                            List<BridgeAttachmentsResponse> data = response.getData();
                            if (ObjectUtils.isNotEmpty(data)) {
                                List<SysNativeStatusPo> nativeStatusPos = CommonDBHelper.get().querySysNativeStatus(2, 1);//原生数据
                                Set<String> rids = new HashSet<>();//原生数据找到的rid
                                if (nativeStatusPos != null) {
                                    for (SysNativeStatusPo nativeStatusPo : nativeStatusPos) {
                                        rids.add(nativeStatusPo.getRid());
                                    }
                                }

                                for (BridgeAttachmentsResponse bridge : data) {
                                    if (!rids.contains(bridge.getBridgeId())) {
                                        //删除本地的多媒体数据
                                        CommonDBHelper.get().deleteMediaAttachmentsByRid(bridge.getBridgeId());

                                        // The three photo lists are handled one after another, and
                                        // a null or empty list returns early inside
                                        // downloadBridgePhoto.
                                        downloadBridgePhoto(bridge.getFacadePhotos());
                                        downloadBridgePhoto(bridge.getFrontPhotos());
                                        downloadBridgePhoto(bridge.getWorkPhotos());
                                    }
                                }
                            }
                            // A successful response with null or empty data still emits the
                            // tracker without touching local media.
                            return Observable.just(mBridgeDataRequest);
                        }
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * 结构数据下载
     */
    @Override
    public List<Observable<MultiRequestInfo>> downloadBridgeData(String requestName, List<CheckTaskStructurePo> bridgeList) {
        //图片属性
        StringBuilder builderBridgeId = new StringBuilder();
        //当前检查任务
        StringBuilder checkTaskStructId = new StringBuilder();
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        // For example, two rows with ids T1 and T2 and struct ids S1 and S2 give "T1,T2" and
        // "S1,S2" once the trailing comma is removed below. An empty list gives two empty strings,
        // and all five observables are still built.
        for (CheckTaskStructurePo checkTaskStructurePo : bridgeList) {//获取桥梁id
            checkTaskStructId.append(checkTaskStructurePo.getId()).append(",");//任务结构id
            builderBridgeId.append(checkTaskStructurePo.getStructId()).append(",");//桥梁id
        }
        // The length check keeps deleteCharAt from being called on an empty builder.
        if (checkTaskStructId.length() > 0) {
            checkTaskStructId.deleteCharAt(checkTaskStructId.length() - 1);
        }
        if (builderBridgeId.length() > 0) {
            builderBridgeId.deleteCharAt(builderBridgeId.length() - 1);
        }


        String checkTaskStructIds = checkTaskStructId.toString();
        String bridegIds = builderBridgeId.toString();
        // Only the photo download gets the structure id string. The history, member,
        // superstructure and base downloads all get the task-structure id string.
        Collections.addAll(observables, downloadBridgePhotos(bridegIds),
                downloadHistoryDisRecords(checkTaskStructIds, bridgeList),
                downloadBridgeMember(checkTaskStructIds),//构件
                downloadBridgeSuperstructure(checkTaskStructIds),//上部结构
                downloadBridgeBase(checkTaskStructIds));//桥梁基础数据

        // The tracker is created after the observables but before they are returned. Its total
        // equals the list size, five, and the flatMaps read it only when their responses arrive.
        mBridgeDataRequest = new MultiRequestInfo(requestName, observables.size());
        return observables;
    }

    @Override
    public Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask() {
        // Returns the raw response with the bridge profession constant as argument, and it touches
        // neither the database nor either tracker.
        return mRepositoryManager.obtainRetrofitService(CDService.class)
                .downloadCheckTask(CProfession.BRIDGE);
    }

    @Override
    public Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(String taskId) {
        // A plain pass-through to the service for one task id, with no database writes.
        return mRepositoryManager.obtainRetrofitService(CDService.class).downloadTaskStructure(taskId);
    }

    /**
     * 判断系统参数是否存在
     */
    @Override
    public boolean isSystemParamExist() {
        // The disease-type count alone is taken as the sign that system parameters are present,
        // and the other system-parameter tables are not checked.
        return DBHelper.getInstance().queryDisTypeCount() > 0;
    }

    private void downloadBridgePhoto(List<MediaAttachment> bridges) {
        if (ObjectUtils.isEmpty(bridges)) {
            return;
        }
        final String localPath = FilePath.getPhotoBridgePath() + "bridgeInfo/";
        for (MediaAttachment item : bridges) {
            String url = item.getUrl();
            String nativePath = item.getNativePath();
            // An item is skipped when its local file already exists or when it has no URL. Skipped
            // items are still inserted below with their existing values.
            if ((!TextUtils.isEmpty(nativePath) &&
                    new File(nativePath).exists()) || TextUtils.isEmpty(url)) {
                continue;
            }

            // Only URLs starting with "http" are fetched. Any other URL leaves nativePath as it
            // was, but the item is still stored.
            if (url.startsWith("http")) {
                // The target path is the bridge photo directory plus "bridgeInfo/" plus the name
                // FileUtils.getFileName takes from the URL.
                String path = localPath + FileUtils.getFileName(url);
                // nativePath is set before DownloadUtil is called, so the stored attachment points
                // at the target path whatever the download does.
                item.setNativePath(path);
                DownloadUtil.getInstance().download(url,
                        path,
                        null);
            }
        }
        // Every item in the list is inserted here, whether it was downloaded, skipped or left as a
        // non-http URL.
        CommonDBHelper.get().insertMediaAttachments(bridges);
    }

    /**
     * 保存历史病害图片
     */
    private void downloadRcRecordPhoto(List<BridgeAttachmentPo> filePos) {
        if (ObjectUtils.isEmpty(filePos)) {
            return;
        }
        // The same rules as downloadBridgePhoto apply, using fileUrl and localFileUrl. Files go
        // under the "history/" folder, and the rows are saved through the module's DBHelper
        // instead of CommonDBHelper.
        final String localPath = FilePath.getPhotoBridgePath() + "history/";
        for (BridgeAttachmentPo item : filePos) {
            String fileUrl = item.getFileUrl();
            String localFileUrl = item.getLocalFileUrl();
            if ((!TextUtils.isEmpty(localFileUrl) &&
                    new File(localFileUrl).exists()) || TextUtils.isEmpty(fileUrl)) {
                continue;
            }

            if (fileUrl.startsWith("http")) {
                String path = localPath + FileUtils.getFileName(fileUrl);
                // The local path is recorded on the item before the download call, so the inserted
                // row carries it.
                item.setLocalFileUrl(path);
                DownloadUtil.getInstance().download(fileUrl,
                        path,
                        null);
            }
        }
        DBHelper.getInstance().insertAttachment(filePos);
    }
}
