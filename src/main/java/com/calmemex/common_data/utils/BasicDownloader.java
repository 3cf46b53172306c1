/*
 * Builds the requests that refresh the app's base reference data from the server into the local
 * database. download() creates one progress object and a list of RxJava observables, one per data
 * kind. Each observable fetches its data and writes the result through CommonDBHelper. It then
 * calls succeedOne on the shared progress object and emits that object, or it fails with the
 * server's message. Several requests are incremental: they send the last sync stamp stored in
 * SPUtils and store a new one after writing. Structure data is first checked against local status
 * records; for superstructures and media, the local rows for those ids are merged back in.
 */
package com.calmemex.common_data.utils;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SysNativeStatusPo;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class BasicDownloader implements DataDownloader {
    /**
     * Progress object shared by every request of one download() run. Each call to download()
     * replaces it. The lambdas read this field when they run, so observables from an earlier call
     * report into whatever object the latest call stored.
     */
    private MultiRequestInfo mBasicDataRequest;

    @Override
    public String tag() {
        // The same tag is passed to MultiRequestInfo in download().
        return "基础数据";
    }

    @Override
    public List<Observable<MultiRequestInfo>> download() {
        // The 23 matches the number of observables passed to addAll below. Each of them calls
        // succeedOne once when it succeeds.
        mBasicDataRequest = new MultiRequestInfo(tag(), 23);
        ArrayList<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        // This only builds the observables and subscribes to none of them, so the caller decides
        // how they run. The incremental requests read their stored stamp and take their
        // requestTime here, when download() is called, not when they are subscribed.
        Collections.addAll(observables,
                downloadRoute(), downloadSection(), downloadVehicle(), downloadUnitUser(),
                downloadStructureType(), downloadBridges(), downloadBridgeSuperStruct(),
                downloadTunnels(), downloadTunnelTrunks(), downloadUnitInfo(), downloadUnitTypeInfo(),
                downloadStructureMedia(), downloadCulverts(), downloadPavements(), downloadSides(),
                downloadTollStations(), downloadHighwayGreens(), downloadStructureParams(), downloadTsFacilities(),
                downloadPublicParam(), downloadConcreteStrengthCurve(), downloadConcreteStrengthCurveMap(),
                downloadConcreteStrengthCalibration()
        );
        return observables;
    }

    private Observable<MultiRequestInfo> downloadConcreteStrengthCalibration() {
        // No sync stamp is sent, unlike the incremental requests below. On success the data is
        // inserted, the shared progress is advanced and the same progress object is emitted.
        // Otherwise the chain fails with a Throwable that holds only the server message.
        return getRepositoryManager().obtainRetrofitService(CDService.class).downloadConcreteStrengthCalibration()
                .subscribeOn(Schedulers.io()).flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertConcreteStrengthCalibration(response.getData());
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadConcreteStrengthCurveMap() {
        // Same shape as the calibration request, storing the curve-map rows.
        return getRepositoryManager().obtainRetrofitService(CDService.class).downloadConcreteStrengthCurveMap()
                .subscribeOn(Schedulers.io()).flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertConcreteStrengthCurveMap(response.getData());
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadConcreteStrengthCurve() {
        // Same shape as the calibration request, storing the curve rows.
        return getRepositoryManager().obtainRetrofitService(CDService.class).downloadConcreteStrengthCurve()
                .subscribeOn(Schedulers.io()).flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertConcreteStrengthCurve(response.getData());
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadPublicParam() {
        // Same shape as the calibration request, storing the public parameters.
        return getRepositoryManager().obtainRetrofitService(CDService.class).downloadPublicParam()
                .subscribeOn(Schedulers.io()).flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertPublicParam(response.getData());
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadRoute() {
        // Incremental request: the route stamp saved by the previous successful run is sent with
        // the request.
        String lastSyncTime = SPUtils.getInstance().getString("route_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadRoute(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertRoute(response.getData());
                        // The stamp is written only after the insert returns. An insert that
                        // throws leaves the old stamp, so the next run asks for the same range
                        // again. The stamp is the device clock taken before the request was built,
                        // formatted by TimeUtils.date2String.
                        SPUtils.getInstance().put("route_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadSection() {
        // Same incremental pattern as downloadRoute, under its own key. Each data kind keeps a
        // separate stamp, so a failing request leaves only its own stamp unchanged.
        String lastSyncTime = SPUtils.getInstance().getString("section_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadSection(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertSection(response.getData());
                        SPUtils.getInstance().put("section_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadVehicle() {
        // Incremental like downloadRoute, keyed by vehicle_time.
        String lastSyncTime = SPUtils.getInstance().getString("vehicle_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadVehicle(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertVehicle(response.getData());
                        SPUtils.getInstance().put("vehicle_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadUnitUser() {
        // Incremental like downloadRoute. The rows are stored through insertSysUser.
        String lastSyncTime = SPUtils.getInstance().getString("unit_user_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadUnitUser(lastSyncTime, "")
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertSysUser(response.getData());
                        SPUtils.getInstance().put("unit_user_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadTunnels() {
        String lastSyncTime = SPUtils.getInstance().getString("tunnel_base_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadTunnels(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Before the insert, removeUnUploadStructure drops every tunnel whose id
                        // appears in the local status records, so the insert never receives those
                        // ids. The list is edited in place, so it must support Iterator.remove.
                        List data = response.getData();
                        removeUnUploadStructure(data);
                        CommonDBHelper.get().insertTunnelBase(data);
                        SPUtils.getInstance().put("tunnel_base_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadTunnelTrunks() {
        // Tunnel trunks send no stamp and are not checked against local status records, unlike the
        // tunnel bases.
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadTunnelTrunks()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertTunnelTrunkBase(response.getData());
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadUnitInfo() {
        // Full download with no stamp and no status check.
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadUnitInfo()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertSysUnit(response.getData());
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadStructureMedia() {
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadStructureMedia()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Media rows are merged, not inserted directly. Server rows for the listed
                        // structures are replaced by the local ones before syncing.
                        syncMediaAttachments(response.getData());
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadUnitTypeInfo() {
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadUnitTypeInfo()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Full download with no stamp and no status check.
                        CommonDBHelper.get().insertSysUnitType(response.getData());
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadCulverts() {
        String lastSyncTime = SPUtils.getInstance().getString("culvert_base_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadCulverts(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Same status filtering as the tunnel bases, applied before the insert.
                        List data = response.getData();
                        removeUnUploadStructure(data);
                        CommonDBHelper.get().insertCulvertBase(data);
                        SPUtils.getInstance().put("culvert_base_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadPavements() {
        String lastSyncTime = SPUtils.getInstance().getString("pavement_base_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadPavements(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Same status filtering as the tunnel bases, applied before the insert.
                        List data = response.getData();
                        removeUnUploadStructure(data);
                        CommonDBHelper.get().insertPavementBase(data);
                        SPUtils.getInstance().put("pavement_base_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadSides() {
        String lastSyncTime = SPUtils.getInstance().getString("side_base_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadSides(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Same status filtering as the tunnel bases, applied before the insert.
                        List data = response.getData();
                        removeUnUploadStructure(data);
                        CommonDBHelper.get().insertSideBase(data);
                        SPUtils.getInstance().put("side_base_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadTollStations() {
        String lastSyncTime = SPUtils.getInstance().getString("toll_station_base_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadTollStations(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Same status filtering as the tunnel bases, applied before the insert.
                        List data = response.getData();
                        removeUnUploadStructure(data);
                        CommonDBHelper.get().insertTollStationBase(data);
                        SPUtils.getInstance().put("toll_station_base_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadHighwayGreens() {
        String lastSyncTime = SPUtils.getInstance().getString("highway_green_base_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadHighwayGreens(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Same status filtering as the tunnel bases, applied before the insert.
                        List data = response.getData();
                        removeUnUploadStructure(data);
                        CommonDBHelper.get().insertHighwayGreenBase(data);
                        SPUtils.getInstance().put("highway_green_base_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadTsFacilities() {
        String lastSyncTime = SPUtils.getInstance().getString("ts_facility_base_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadTsFacilities(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Same status filtering as the tunnel bases, applied before the insert.
                        List data = response.getData();
                        removeUnUploadStructure(data);
                        CommonDBHelper.get().insertTsFacilityBase(data);
                        SPUtils.getInstance().put("ts_facility_base_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadBridges() {
        String lastSyncTime = SPUtils.getInstance().getString("bridge_base_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadBridges(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Bridges are filtered by their own id. Their superstructures are handled
                        // separately in downloadBridgeSuperStruct.
                        List data = response.getData();
                        removeUnUploadStructure(data);
                        CommonDBHelper.get().insertBridgeBase(data);
                        SPUtils.getInstance().put("bridge_base_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadBridgeSuperStruct() {
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadBridgeSuperstructure()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Superstructure rows are matched on their bridge id, not their own id.
                        // Local rows for the listed bridges are added back before syncing.
                        syncSuperStructure(response.getData());
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadStructureType() {
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadStructureType()
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        List<SpinnerItem> data = response.getData();
                        // A null list skips both the delete and the insert, so the stored
                        // structure types stay as they were. The request still counts as a
                        // success.
                        if (data != null) {
                            for (SpinnerItem item : data) {
                                // Each item is tagged with the structure spinner type, so it lands
                                // in the group that the delete below clears by type.
                                item.setType(CDConstants.SPINNER_TYPE_STRUCTURE);
                            }
                            // The delete runs before the insert. If the insert throws, no
                            // structure types are left stored.
                            CommonDBHelper.get().deleteSpinnerItem(CDConstants.SPINNER_TYPE_STRUCTURE);
                            CommonDBHelper.get().insertSpinnerItem(response.getData());
                        }
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    private Observable<MultiRequestInfo> downloadStructureParams() {
        // Incremental like downloadRoute, keyed by structure_param_time.
        String lastSyncTime = SPUtils.getInstance().getString("structure_param_time");
        String requestTime = TimeUtils.date2String(new Date());
        return getRepositoryManager().obtainRetrofitService(CDService.class)
                .downloadStructureParams(lastSyncTime)
                .subscribeOn(Schedulers.io())
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        CommonDBHelper.get().insertStructureParams(response.getData());
                        SPUtils.getInstance().put("structure_param_time", requestTime);
                        mBasicDataRequest.succeedOne();
                        return Observable.just(mBasicDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    /**
     * 剔除没有上传的结构物
     *
     * @param downloadStructures 服务器返回的结构物数据
     */
    private <T extends MISStructure> void removeUnUploadStructure(List<T> downloadStructures) {
        // Replacing null only changes this local parameter. The caller still passes its own
        // reference to the insert, which then still receives null.
        if (downloadStructures == null) downloadStructures = new ArrayList<>();
        List<SysNativeStatusPo> statuses = CommonDBHelper.get().querySysNativeStatus(2, 1);
        // The rid of each status record is collected into a set for constant-time lookups in the
        // loop below.
        Set<String> unUploadHashSet = new HashSet<>();
        // A null query result is treated as no records, which leaves the list untouched.
        if (statuses != null) {
            for (SysNativeStatusPo status : statuses) {
                unUploadHashSet.add(status.getRid());
            }
        }
        // Removal goes through the iterator, which avoids ConcurrentModificationException.
        // Example: server ids [A, B, C] with a local rid of B leave [A, C].
        Iterator<T> iterator = downloadStructures.iterator();
        while (iterator.hasNext()) {
            String id = iterator.next().getId();
            if (unUploadHashSet.contains(id)) {
                iterator.remove();
            }
        }
    }

    /**
     * Merges server superstructures with local ones. Rows for bridges listed in the local status
     * records are dropped from the server list, the local rows for those bridges are appended, and
     * the merged list is passed to syncBridgeSuperStructure.
     */
    private void syncSuperStructure(List<BridgeSuperstructurePo> downloadSuperStructures) {
        // With no server data, a null list becomes an empty one, so the local rows are still
        // appended and synced.
        if (downloadSuperStructures == null) downloadSuperStructures = new ArrayList<>();
        List<SysNativeStatusPo> statuses = CommonDBHelper.get().querySysNativeStatus(2, 1);
        Set<String> unUploadHashSet = new HashSet<>();
        if (statuses != null) {
            for (SysNativeStatusPo status : statuses) {
                unUploadHashSet.add(status.getRid());
            }
        }
        //剔除未上传的桥梁的上部结构数据
        Iterator<BridgeSuperstructurePo> iterator = downloadSuperStructures.iterator();
        while (iterator.hasNext()) {
            // The match is on getBridgeId, so every superstructure row of a listed bridge is
            // removed.
            String bridgeId = iterator.next().getBridgeId();
            if (unUploadHashSet.contains(bridgeId)) {
                iterator.remove();
            }
        }
        //重新添加本地有，但未上传的桥梁上部结构数据
        for (String bridgeId : unUploadHashSet) {
            // Local rows are queried one bridge at a time. Example: server rows for bridges A and
            // B, with B listed, produce the server rows for A plus the local rows for B.
            downloadSuperStructures.addAll(CommonDBHelper.get().querySuperstructure(bridgeId));
        }
        //保存到本地数据库
        CommonDBHelper.get().syncBridgeSuperStructure(downloadSuperStructures);
    }

    /**
     * 剔除未上传结构物的多媒体附件，保留本地对应数据后同步到本地数据库
     */
    private void syncMediaAttachments(List<MediaAttachment> downloadMedias) {
        // With no server data, a null list becomes an empty one, so the local attachments are
        // still appended and synced.
        if (downloadMedias == null) downloadMedias = new ArrayList<>();
        List<SysNativeStatusPo> statuses = CommonDBHelper.get().querySysNativeStatus(2, 1);
        Set<String> unUploadHashSet = new HashSet<>();
        if (statuses != null) {
            for (SysNativeStatusPo status : statuses) {
                unUploadHashSet.add(status.getRid());
            }
        }
        //剔除未上传结构物的多媒体数据
        Iterator<MediaAttachment> iterator = downloadMedias.iterator();
        while (iterator.hasNext()) {
            // The match is on the attachment's rid against the status rids.
            String id = iterator.next().getRid();
            if (unUploadHashSet.contains(id)) {
                iterator.remove();
            }
        }
        // A single query covers all listed ids. The set has no fixed order, and its results are
        // appended as one block.
        List<MediaAttachment> mediaAttachments = CommonDBHelper.get().queryMediaAttachments(unUploadHashSet.toArray());
        //重新添加本地有，但未上传的结构物所属的多媒体附件
        downloadMedias.addAll(mediaAttachments);
        //保存到本地数据库
        CommonDBHelper.get().syncMediaAttachments(downloadMedias, C_AttachmentType.MEDIA_FRONT_PHOTO);
        // The same merged list is synced once per attachment type: four passes in all, starting
        // with the front-photo call above.
        CommonDBHelper.get().syncMediaAttachments(downloadMedias, C_AttachmentType.MEDIA_FACADE_PHOTO);
        CommonDBHelper.get().syncMediaAttachments(downloadMedias, C_AttachmentType.MEDIA_WORK_PHOTO);
        CommonDBHelper.get().syncMediaAttachments(downloadMedias, C_AttachmentType.TUNNEL);
    }
}
