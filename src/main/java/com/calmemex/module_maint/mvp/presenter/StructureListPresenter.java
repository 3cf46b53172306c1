/*
 * Backs a list screen of road structures. It builds the section and structure-type filter choices,
 * and loads structures from one of two sources: records still pending in the local status table
 * (status 2) or the already uploaded set (status 1). It then filters them by keyword and sorts
 * them by distance or stake number. The public fields status, sectionId, structureType, keywords
 * and sortWay are read each time queryStructList runs, so the view must set them before calling
 * it. Upload runs in a fixed order: read the pending status rows, upload their media files, and
 * only if no file failed, submit the grouped base records and then update each record's status
 * row.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.calmemex.common_data.bean.BasicStructureInfoBo;
import com.calmemex.common_data.bean.BridgeAttachmentBo;
import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CulvertBasePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.HighwayGreenBasePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SideBasePo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SysNativeStatusPo;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.po.TollStationBasePo;
import com.calmemex.common_data.po.TsFacilityBasePo;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.mvp.contract.StructureListContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.ArrayUtils;

@FragmentScope
public class StructureListPresenter extends BasePresenter<StructureListContract.Model, StructureListContract.View> {

    /**
     * These four fields are filled by StructureListPresenter_MembersInjector after the constructor
     * returns, so they are still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    public int status = 2; //数据来源：1已上传，2本地未上传
    /**
     * Empty by default, which is the same id querySection gives to its leading all-sections entry.
     */
    public String sectionId = "";
    /**
     * Passed to the model only by the list queries; upload and queryUnUploadStructList ignore it
     * and take every pending type.
     */
    public byte structureType = CProfession.BRIDGE;
    public String keywords; // 筛选关键字
    /**
     * Any value other than 1 or 2 falls into the descending stake branch of sort, the same as 3.
     */
    public int sortWay = 1; // 排序方式：1默认:附近优先；2:桩号增大；3：桩号减小

    @Inject
    public StructureListPresenter(StructureListContract.Model model, StructureListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base class teardown first, then drops the injected references so the presenter no
     * longer holds the application or the managers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Index 0 of the list sent to the view is always the placeholder entry with an empty id,
     * followed by whatever getSectionList returns, so an empty section table still yields one
     * item.
     */
    public void querySection() {
        List<SectionPo> sectionPoList = new ArrayList<>();
        SectionPo sectionPo = new SectionPo();
        sectionPo.setId("");
        sectionPo.setName("所有路段");
        sectionPoList.add(sectionPo);
        sectionPoList.addAll(getSectionList());

        mRootView.onSectionResult(sectionPoList);
    }


    /**
     * Picks the source by unit category: a main manager gets the sections of its tenant, a sub
     * manager those of its unit, and any other category gets an empty list.
     */
    public List<SectionPo> getSectionList() {
        List<SectionPo> sectionPoList = new ArrayList<>();
        Integer userType = UserHelper.getUnitCategory();
        if (userType.equals(C_UnitCategory.MAIN_MANAGER)) {
            sectionPoList = CommonDBHelper.get().querySectionByTenantId(UserHelper.getTenantId());
        } else if (userType.equals(C_UnitCategory.SUB_MANAGER)) {
            sectionPoList = CommonDBHelper.get().querySectionByUnit(UserHelper.getUnitId());
        }
        return sectionPoList;
    }

    /**
     * Offers only the professions the user holds, always in the fixed order bridge, tunnel,
     * culvert, toll station, subgrade, greening, safety, with the numeric code as the item key.
     * For example, a user holding safety and tunnel gets two items with tunnel first. A null
     * professions array is treated as empty, so the view receives an empty list.
     */
    public void queryStructType() {
        List<SpinnerItem> structList = new ArrayList<>();
        SysUserPo userPo = UserHelper.getUserPo();
        // 判断专业
        Integer[] professions = userPo.getProfessions() != null ? userPo.getProfessions() : new Integer[0];
        if (ArrayUtils.contains(professions, CProfession.BRIDGE.intValue()))
            structList.add(new SpinnerItem(String.valueOf(CProfession.BRIDGE), "桥梁"));
        if (ArrayUtils.contains(professions, CProfession.TUNNEL.intValue()))
            structList.add(new SpinnerItem(String.valueOf(CProfession.TUNNEL), "隧道"));
        if (ArrayUtils.contains(professions, CProfession.CULVERT.intValue()))
            structList.add(new SpinnerItem(String.valueOf(CProfession.CULVERT), "涵洞"));
        if (ArrayUtils.contains(professions, CProfession.TOLL_STATION.intValue()))
            structList.add(new SpinnerItem(String.valueOf(CProfession.TOLL_STATION), "收费站"));
        if (ArrayUtils.contains(professions, CProfession.SUBGRADE.intValue()))
            structList.add(new SpinnerItem(String.valueOf(CProfession.SUBGRADE), "路基及边坡"));
        if (ArrayUtils.contains(professions, CProfession.GREENING.intValue()))
            structList.add(new SpinnerItem(String.valueOf(CProfession.GREENING), "绿化设施"));
        if (ArrayUtils.contains(professions, CProfession.SAFETY.intValue()))
            structList.add(new SpinnerItem(String.valueOf(CProfession.SAFETY), "交安设施"));

        mRootView.onStructTypeResult(structList);
    }

    /**
     * Any status other than 1 or 2 starts no query, so the view gets no result at all. Both
     * branches filter before sorting, so the comparator only sees kept items, and both emit
     * exactly one list.
     */
    public void queryStructList() {
        if (status == 2) {
            Observable.create((ObservableEmitter<List<MISStructure>> emitter) -> {
                // These are the pending rows. When there are none, an empty list is still emitted
                // so the view receives a result rather than keeping stale items.
                List<SysNativeStatusPo> sysNativeStatusPoList = CommonDBHelper.get().querySysNativeStatus(2, 1);
                if (ObjectUtils.isEmpty(sysNativeStatusPoList)) {
                    emitter.onNext(new ArrayList<>());
                    emitter.onComplete();
                    return;
                }
                Set<String> rids = new HashSet<>();
                for (SysNativeStatusPo sysNativeStatusPo : sysNativeStatusPoList) {
                    rids.add(sysNativeStatusPo.getRid());
                }

                // The pending status rows are passed with the type and section so the model works
                // from that pending set.
                List<MISStructure> data = mModel.queryStructureList(structureType, sectionId, sysNativeStatusPoList);

                filterKeywords(data);
                sort(data);
                emitter.onNext(data);
                emitter.onComplete();
            }).compose(RxUtils.applyDB(false, mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<MISStructure>>(mErrorHandler) {
                        @Override
                        public void onNext(List<MISStructure> structures) {
                            mRootView.onStructListResult(structures);
                        }
                    });
        } else if (status == 1) {
            Observable.create((ObservableEmitter<List<MISStructure>> emitter) -> {
                // The uploaded branch queries by type and section only, without any status rows.
                List<MISStructure> data = mModel.queryStructureList(structureType, sectionId);

                filterKeywords(data);
                sort(data);
                emitter.onNext(data);
                emitter.onComplete();
            }).compose(RxUtils.applyDB(false, mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<MISStructure>>(mErrorHandler) {
                        @Override
                        public void onNext(List<MISStructure> structures) {
                            mRootView.onStructListResult(structures);
                        }
                    });

        }
    }

    // 筛选关键字
    private void filterKeywords(List<MISStructure> dataList) {
        // Changes the list in place through the iterator and returns nothing, which is why sort
        // and the emitter see the shortened list.
        if (ObjectUtils.isEmpty(dataList)) {
            return;
        }

        // 筛选数据
        Iterator<MISStructure> iterator = dataList.iterator();
        while (iterator.hasNext()) {
            MISStructure structure = iterator.next();
            // With no keyword set, nothing is removed and only the section names are filled in
            // below.
            if (!TextUtils.isEmpty(keywords)) {
                String name = structure.getName();
                String stakeNo = structure.getStakeNo();
                // While a keyword is set, an item missing either its name or its stake number is
                // dropped, even if the other field would match.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(stakeNo)) {
                    iterator.remove();
                    continue;
                }
                // This is a case-sensitive substring test on either field. For example, the
                // keyword K12 keeps an item with stake K12+300 whatever its name is.
                if (!name.contains(keywords) && !stakeNo.contains(keywords)) {
                    iterator.remove();
                    continue;
                }
            }

            //填充数据 加载本地的路段名称
            SectionPo sectionPo = CommonDBHelper.get().querySection(structure.getSectionId());
            if (sectionPo != null)
                structure.setMisSectionName(sectionPo.getName());
        }
    }

    /**
     * Sorts in place using sortWay. With 1 it puts the nearest first, measured from the location
     * LocationHelper currently holds. With 2 it orders by ascending stake number, and with any
     * other value by descending stake number. Collections.sort is stable, so items the comparator
     * calls equal keep their incoming order.
     */
    public void sort(List<MISStructure> dataList){
        Collections.sort(dataList, (o1, o2) -> {
            if (sortWay == 1) {
                String lat_1 = o1.getLat();
                String lat_2 = o2.getLat();
                String lng_1 = o1.getLng();
                String lng_2 = o2.getLng();
                // An item whose latitude or longitude is not a decimal string goes after every
                // item with valid coordinates. Two such items compare equal.
                if (!StringUtils.isDecimal(lat_1) || !StringUtils.isDecimal(lng_1)) {
                    if (!StringUtils.isDecimal(lat_2) || !StringUtils.isDecimal(lng_2)) {
                        return 0;
                    } else {
                        return 1;
                    }
                }

                if (!StringUtils.isDecimal(lat_2) || !StringUtils.isDecimal(lng_2)) {
                    return -1;
                }

                // This is the straight-line distance in metres from each item to the current
                // position. For example, items at 120.5 m and 80.2 m order with the 80.2 m item
                // first.
                float distance1 = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(lat_1), Double.parseDouble(lng_1)), new LatLng(LocationHelper.getInstance().getLatitude(), LocationHelper.getInstance().getLongitude()));
                float distance2 = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(lat_2), Double.parseDouble(lng_2)), new LatLng(LocationHelper.getInstance().getLatitude(), LocationHelper.getInstance().getLongitude()));
                return new BigDecimal(distance1).compareTo(new BigDecimal(distance2));
            } else {
                String stakeNo1 = o1.getStakeNo();
                String stakeNo2 = o2.getStakeNo();
                // An item with an invalid stake number goes last in both stake directions, because
                // these checks run before the direction is chosen.
                if (!PileNoUtil.INSTANCE.isCorrect(stakeNo1) && !PileNoUtil.INSTANCE.isCorrect(stakeNo2)) {
                    return 0;
                } else if (!PileNoUtil.INSTANCE.isCorrect(stakeNo1) && PileNoUtil.INSTANCE.isCorrect(stakeNo2)) {
                    return 1;
                } else if (PileNoUtil.INSTANCE.isCorrect(stakeNo1) && !PileNoUtil.INSTANCE.isCorrect(stakeNo2)) {
                    return -1;
                } else {
                    double stakeNum1 = PileNoUtil.INSTANCE.getStakeNum(stakeNo1);
                    double stakeNum2 = PileNoUtil.INSTANCE.getStakeNum(stakeNo2);
                    BigDecimal decimal1 = new BigDecimal(stakeNum1);
                    BigDecimal decimal2 = new BigDecimal(stakeNum2);
                    // Only the operands swap between the two directions, so the invalid-last rule
                    // above holds in both.
                    if (sortWay == 2) {
                        return decimal1.compareTo(decimal2);
                    } else{
                        return decimal2.compareTo(decimal1);
                    }
                }

            }

        });
    }

    /**
     * Runs synchronously on the caller's thread. It returns every pending record regardless of
     * structureType, sectionId or keywords, unsorted, and an empty list when nothing is pending.
     */
    public List<MISStructure> queryUnUploadStructList() {
        // 先从本地库获取需要上传的结构
        List<SysNativeStatusPo> sysNativeStatusPoList = CommonDBHelper.get().querySysNativeStatus(2, 1);
        if (ObjectUtils.isEmpty(sysNativeStatusPoList)) {
            return new ArrayList<>();
        }
        Set<String> rids = new HashSet<>();
        for (SysNativeStatusPo sysNativeStatusPo : sysNativeStatusPoList) {
            rids.add(sysNativeStatusPo.getRid());
        }

        return mModel.queryStructureList(sysNativeStatusPoList);
    }

    /**
     * Returns early with a message when nothing is pending, before the loading indicator is shown.
     * addDispose ties the file upload to the presenter so it is disposed with it.
     */
    public void upload() {
        // 先从本地库获取需要上传的结构
        List<SysNativeStatusPo> sysNativeStatusPoList = CommonDBHelper.get().querySysNativeStatus(2, 1);
        if (ObjectUtils.isEmpty(sysNativeStatusPoList)) {
            mRootView.showMessage("没有需要上传的数据");
            return;
        }
        // The set removes duplicate record ids, so each record's attachments are requested once.
        Set<String> rids = new HashSet<>();
        for (SysNativeStatusPo sysNativeStatusPo : sysNativeStatusPoList) {
            rids.add(sysNativeStatusPo.getRid());
        }

        mRootView.showLoading();
        // The records and their attachments are read synchronously on the calling thread before
        // any file is sent.
        final List<MISStructure> misStructureList = mModel.queryStructureList(sysNativeStatusPoList);
        // 再获取结构所有的附件信息
        final List<MediaAttachment> mediaAttachments = CommonDBHelper.get().queryMediaAttachments(rids.toArray());
        addDispose(FileUploader.get().startUpload(mediaAttachments,
                "基础信息",
                failCount ->
                {
                    // 有文件上传失败则提示，否则提交基础数据
                    if (failCount > 0) {
                        mRootView.hideLoading();
                        mRootView.showMessage("文件上传失败，请重新上传");
                    } else {
                        submit(misStructureList, mediaAttachments);
                    }
                }));
    }


    /**
     * Sorts the records into seven typed lists by their structType. A record with a null type, or
     * whose class does not match its type, is left out of the payload. Only tunnels and bridges
     * get child rows and attachments added; the other five types are sent as they are.
     */
    private void submit(List<MISStructure> misStructureList, List<MediaAttachment> mediaAttachments) {

        BasicStructureInfoBo basicStructureInfoBo = new BasicStructureInfoBo();
        ArrayList<BridgeBasePo> bridgeBasePos = new ArrayList<>(); //桥梁
        ArrayList<TunnelBasePo> tunnelBasePos = new ArrayList<>(); //隧道
        ArrayList<CulvertBasePo> culvertBasePos = new ArrayList<>(); //涵洞
        ArrayList<SideBasePo> sideBasePos = new ArrayList<>(); //路基边坡
        ArrayList<TollStationBasePo> tollStationBasePos = new ArrayList<>(); //收费站
        ArrayList<HighwayGreenBasePo> highwayGreenBasePos = new ArrayList<>(); //绿化设施
        ArrayList<TsFacilityBasePo> tsFacilityBasePos = new ArrayList<>(); //交安设施

        for (MISStructure structure : misStructureList) {
            Byte structType = structure.getStructType();
            if (structType != null) {
                if (structType.equals(CProfession.TUNNEL)) {
                    if (structure instanceof TunnelBasePo) {
                        TunnelBasePo tunnel = (TunnelBasePo) structure;
                        tunnel.setBasicsTunnelTrunks(CommonDBHelper.get().queryTunnelTrunks(structure.getId()));
                        // blockingGet returns at once here, because the source is an in-memory
                        // list filtered by matching record id and the tunnel attachment type.
                        List<MediaAttachment> list = Observable.fromIterable(mediaAttachments)
                                .filter(attachmentPo -> (attachmentPo.getRid().equals(structure.getId()) && attachmentPo.getType() == C_AttachmentType.TUNNEL.intValue())).toList().blockingGet();
                        tunnel.setAttachments(list);
                        tunnelBasePos.add(tunnel);
                    }
                } else if (structType.equals(CProfession.BRIDGE)) {
                    // A bridge gets its superstructure rows and three photo lists (work, front and
                    // facade), each filtered by matching record id and photo type. Attachments of
                    // any other type are not sent with the bridge.
                    if (structure instanceof BridgeBasePo) {
                        BridgeBasePo bridgeBasePo = (BridgeBasePo) structure;
                        List<BridgeSuperstructurePo> superstructurePos = CommonDBHelper.get().querySuperstructure(structure.getId());
                        BridgeAttachmentBo bridgeAttachmentBo = new BridgeAttachmentBo();
                        bridgeAttachmentBo.setBridgeId(structure.getId());
                        List<MediaAttachment> workPhotos = Observable.fromIterable(mediaAttachments)
                                .filter(attachmentPo -> (attachmentPo.getRid().equals(structure.getId()) && attachmentPo.getType() == C_AttachmentType.MEDIA_WORK_PHOTO.intValue())).toList().blockingGet();
                        bridgeAttachmentBo.setWorkPhotos(workPhotos);
                        List<MediaAttachment> frontPhotos = Observable.fromIterable(mediaAttachments)
                                .filter(attachmentPo -> (attachmentPo.getRid().equals(structure.getId()) && attachmentPo.getType() == C_AttachmentType.MEDIA_FRONT_PHOTO.intValue())).toList().blockingGet();
                        bridgeAttachmentBo.setFrontPhotos(frontPhotos);
                        List<MediaAttachment> facadePhotos = Observable.fromIterable(mediaAttachments)
                                .filter(attachmentPo -> (attachmentPo.getRid().equals(structure.getId()) && attachmentPo.getType() == C_AttachmentType.MEDIA_FACADE_PHOTO.intValue())).toList().blockingGet();
                        bridgeAttachmentBo.setFacadePhotos(facadePhotos);
                        bridgeBasePo.setBridgeAttachmentVo(bridgeAttachmentBo);
                        bridgeBasePo.setUpperparts(superstructurePos);
                        bridgeBasePos.add(bridgeBasePo);
                    }
                } else if (structType.equals(CProfession.CULVERT)) {
                    if (structure instanceof CulvertBasePo) {
                        CulvertBasePo culvertBasePo = (CulvertBasePo) structure;
                        culvertBasePos.add(culvertBasePo);
                    }
                } else if (structType.equals(CProfession.TOLL_STATION)) {
                    if (structure instanceof TollStationBasePo) {
                        TollStationBasePo tollStationBasePo = (TollStationBasePo) structure;
                        tollStationBasePos.add(tollStationBasePo);
                    }
                } else if (structType.equals(CProfession.SUBGRADE)) {
                    if (structure instanceof SideBasePo) {
                        SideBasePo sideBasePo = (SideBasePo) structure;
                        sideBasePos.add(sideBasePo);
                    }
                } else if (structType.equals(CProfession.GREENING)) {
                    if (structure instanceof HighwayGreenBasePo) {
                        HighwayGreenBasePo highwayGreenBasePo = (HighwayGreenBasePo) structure;
                        highwayGreenBasePos.add(highwayGreenBasePo);
                    }
                } else if (structType.equals(CProfession.SAFETY)) {
                    if (structure instanceof TsFacilityBasePo) {
                        TsFacilityBasePo tsFacilityBasePo = (TsFacilityBasePo) structure;
                        tsFacilityBasePos.add(tsFacilityBasePo);
                    }
                }
            }
        }

        // All seven lists are set, including empty ones.
        basicStructureInfoBo.setBridg(bridgeBasePos);
        basicStructureInfoBo.setTunnel(tunnelBasePos);
        basicStructureInfoBo.setCulvert(culvertBasePos);
        basicStructureInfoBo.setSide(sideBasePos);
        basicStructureInfoBo.setTollStation(tollStationBasePos);
        basicStructureInfoBo.setHighwayGreen(highwayGreenBasePos);
        basicStructureInfoBo.setTsFacility(tsFacilityBasePos);

        // The payload is logged as JSON before the request is made, so it is recorded even when
        // the request fails.
        DBLogPo dbLogPo = CommonDBHelper.get().createDBLog();
        dbLogPo.setHandle("基础信息-提交基础数据");
        dbLogPo.setHandleType(2);
        dbLogPo.setContent(JsonUtils.toJson(basicStructureInfoBo));
        CommonDBHelper.get().insertDBLog(dbLogPo);

        mModel.requestUploadBasicInfo(basicStructureInfoBo)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String result) {
                        //提交成功后根据rid更新本地状态
                        for (MISStructure structure : misStructureList) {
                            CommonDBHelper.get().updateSysNativeStatus(structure.getId(), 1, 1);
                        }

                        mRootView.onResult(result);
                    }
                });
    }


    /**
     * Writes the same status values that submit writes after a successful upload; the method
     * itself makes only this status update.
     */
    public void deleteStructEditRecord(String rid) {
        //更新SysNativeStatus表中该structure的状态
        CommonDBHelper.get().updateSysNativeStatus(rid, 1, 1);
    }
}
