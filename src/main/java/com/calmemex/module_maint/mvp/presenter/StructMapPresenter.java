/*
 * Backs a screen that maps road structures such as bridges, tunnels and culverts. It loads
 * per-profession structure lists filtered by the current user's professions, fills the route,
 * section, type and name pickers, and saves a chosen structure's location, attachments and detail
 * record to the local database. The view calls the setters for route, section, type and current
 * structure as the user picks them. The query and save methods then read that state and stop with
 * a prompt when a required choice is missing. Results go back through view callbacks, except for
 * queryStructById and the list getters, and both write paths end with a log entry and a status
 * update on the structure's id.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CulvertBasePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.HighwayGreenBasePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SideBasePo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.po.TollStationBasePo;
import com.calmemex.common_data.po.TsFacilityBasePo;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.mvp.contract.StructMapContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Scoped to the activity component, so the selection state and cached lists below live as long as
 * that screen's component does.
 */
@ActivityScope
public class StructMapPresenter extends BasePresenter<StructMapContract.Model, StructMapContract.View> {

    /**
     * Assigned by the members injector after construction rather than in the constructor, and
     * cleared in onDestroy; mErrorHandler must be set before queryAllStructures subscribes.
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
     * Per-profession caches filled by queryAllStructures. Each is cleared and refilled in place,
     * so the list objects handed out by the getters stay the same and show later refreshes. A list
     * whose profession the user lacks is never refilled and keeps whatever it held.
     */
    private List<MISStructure> mBridgeList = new ArrayList<>();
    private List<MISStructure> mTunnelList = new ArrayList<>();
    private List<MISStructure> mCulvertList = new ArrayList<>();
    private List<MISStructure> mSideList = new ArrayList<>();
    private List<MISStructure> mTollStationList = new ArrayList<>();
    private List<MISStructure> mGreenList = new ArrayList<>();
    private List<MISStructure> mTrafficList = new ArrayList<>();
    /**
     * The structure chosen in the name picker; save only checks that it is non-null and then
     * writes the object the view returns from getStructDetail instead.
     */
    private MISStructure mCurrentStructure;
    /**
     * An empty string, not null, means no choice yet; querySection, queryStructName and save test
     * for emptiness.
     */
    private String mSectionId = "";
    private String mRouteId = "";
    /**
     * Null until the type picker sets it; save and queryStructName stop with a prompt while it is
     * null.
     */
    private Byte mStructType;

    @Inject
    public StructMapPresenter(StructMapContract.Model model, StructMapContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown, so the presenter keeps nothing
        // from the application once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Refreshes the cached lists with the same name filter, running one model query per profession
     * the current user holds, then tells the view to read them through the getters. A null
     * professions array is treated as empty, so nothing is queried but the view is still notified.
     * For example, a user holding only bridge and tunnel triggers two queries and leaves the other
     * five lists untouched.
     */
    public void queryAllStructures(String name) {
        // The body runs only on subscription; RxUtils.applyDB decides how it is scheduled and ties
        // it to the view, and any thrown exception goes to mErrorHandler instead of onNext.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            SysUserPo userPo = UserHelper.getUserPo();
            Integer[] professions = new Integer[0];
            if (userPo.getProfessions() != null) {
                professions = userPo.getProfessions();
            }
            // Boxes the profession code to Integer so that ArrayUtils.contains can compare it by
            // equals against the Integer array.
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.BRIDGE.intValue()))) {
                mBridgeList.clear();
                mBridgeList.addAll(mModel.queryStructureList(CProfession.BRIDGE, name));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.TUNNEL.intValue()))) {
                mTunnelList.clear();
                mTunnelList.addAll(mModel.queryStructureList(CProfession.TUNNEL, name));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.CULVERT.intValue()))) {
                mCulvertList.clear();
                mCulvertList.addAll(mModel.queryStructureList(CProfession.CULVERT, name));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.TOLL_STATION.intValue()))) {
                mTollStationList.clear();
                mTollStationList.addAll(mModel.queryStructureList(CProfession.TOLL_STATION, name));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.SUBGRADE.intValue()))) {
                mSideList.clear();
                mSideList.addAll(mModel.queryStructureList(CProfession.SUBGRADE, name));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.GREENING.intValue()))) {
                mGreenList.clear();
                mGreenList.addAll(mModel.queryStructureList(CProfession.GREENING, name));
            }
            if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.SAFETY.intValue()))) {
                mTrafficList.clear();
                mTrafficList.addAll(mModel.queryStructureList(CProfession.SAFETY, name));
            }
            // Emits a single true as a done signal; onNext ignores the payload.
            emitter.onNext(true);
            emitter.onComplete();
        }).compose(RxUtils.applyDB(true, mRootView))
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler) {
                    @Override
                    public void onNext(Boolean flag) {
                        mRootView.onStructListResult();
                    }
                });
    }

    /**
     * Looks up one structure synchronously on the caller's thread through the model overload that
     * takes an id and a profession code.
     */
    public MISStructure queryStructById(String bridgeId, byte professionType) {
        return mModel.queryStructureList(bridgeId, professionType);
    }

    /**
     * Requires a route set through setRouteId; otherwise it shows a prompt asking for a route and
     * returns without a callback. Sections come from the shared database helper, not the model.
     */
    public void querySection() {
        if (StringUtils.isEmpty(mRouteId)) {
            mRootView.showMessage("请选择路线");
            return;
        }
        List<SectionPo> sections = CommonDBHelper.get().querySectionByRoute(mRouteId);
        mRootView.onSectionResult(sections);
    }

    /**
     * Builds the type picker from the user's professions in a fixed order: bridge, tunnel,
     * culvert, toll station, subgrade, greening, safety. Each item's value is the profession code
     * as a string and its label is the Chinese display name. A user with bridge and safety gets
     * two items in that order; a user with none gets an empty list, and the view is still called.
     */
    public void queryStructType() {
        List<SpinnerItem> structTypes = new ArrayList<>();
        SysUserPo userPo = UserHelper.getUserPo();
        Integer[] professions = new Integer[0];
        if (userPo.getProfessions() != null) {
            professions = userPo.getProfessions();
        }
        if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.BRIDGE.intValue()))) {
            structTypes.add(new SpinnerItem(String.valueOf(CProfession.BRIDGE), "桥梁"));
        }
        if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.TUNNEL.intValue()))) {
            structTypes.add(new SpinnerItem(String.valueOf(CProfession.TUNNEL), "隧道"));
        }
        if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.CULVERT.intValue()))) {
            structTypes.add(new SpinnerItem(String.valueOf(CProfession.CULVERT), "涵洞"));
        }
        if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.TOLL_STATION.intValue()))) {
            structTypes.add(new SpinnerItem(String.valueOf(CProfession.TOLL_STATION), "收费站"));
        }
        if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.SUBGRADE.intValue()))) {
            structTypes.add(new SpinnerItem(String.valueOf(CProfession.SUBGRADE), "路基及边坡"));
        }
        if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.GREENING.intValue()))) {
            structTypes.add(new SpinnerItem(String.valueOf(CProfession.GREENING), "绿化设施"));
        }
        if (ArrayUtils.contains(professions, Integer.valueOf(CProfession.SAFETY.intValue()))) {
            structTypes.add(new SpinnerItem(String.valueOf(CProfession.SAFETY), "交安设施"));
        }
        mRootView.onStructTypeResult(structTypes);
    }

    /**
     * Needs both a section and a type, and checks the section first, so with neither set only the
     * section prompt shows. It lists structures of the chosen type in the section through the
     * model's type-and-section overload.
     */
    public void queryStructName(){
        if (TextUtils.isEmpty(mSectionId)) {
            mRootView.showMessage("请先选择路段");
            return;
        }
        if (mStructType == null) {
            mRootView.showMessage("请先选择设施类型");
            return;
        }
        List<MISStructure> structList = mModel.queryStructureList(mStructType, mSectionId);
        mRootView.onStructNameResult(structList);
    }

    /**
     * Returns the live cached list, not a copy, so changes made by the caller affect the
     * presenter's cache.
     */
    public List<MISStructure> getBridgeList() {
        return mBridgeList;
    }

    public List<MISStructure> getTunnelList() {
        return mTunnelList;
    }

    public List<MISStructure> getCulvertList() {
        return mCulvertList;
    }

    public List<MISStructure> getSideList() {
        return mSideList;
    }

    public List<MISStructure> getTollStationList() {
        return mTollStationList;
    }

    public List<MISStructure> getGreenList() {
        return mGreenList;
    }

    public List<MISStructure> getTrafficList() {
        return mTrafficList;
    }

    public MISStructure getCurrentStructure() {
        return mCurrentStructure;
    }

    public void setCurrentStructure(MISStructure currentStructure) {
        mCurrentStructure = currentStructure;
    }

    public void setRouteId(String routeId) {
        mRouteId = routeId;
    }

    public void setSectionId(String sectionId) {
        mSectionId = sectionId;
    }

    public void setStructType(Byte structType) {
        mStructType = structType;
    }

    public String getSectionId() {
        return mSectionId;
    }

    public String getRouteId() {
        return mRouteId;
    }

    public Byte getStructType() {
        return mStructType;
    }

    /**
     * Saves the structure detail the view has edited. The three guards run in order (section,
     * type, current structure), each stopping with its own prompt. A null detail from the view
     * stops silently. Before anything is written, the detail is stamped with the chosen route, the
     * chosen section and the view's coordinates.
     */
    public void save() {
        if (TextUtils.isEmpty(mSectionId)) {
            mRootView.showMessage("请选择路段");
            return;
        }

        if (mStructType == null) {
            mRootView.showMessage("请选择设施类型");
            return;
        }

        if (mCurrentStructure == null) {
            mRootView.showMessage("请选择设施名称");
            return;
        }

        MISStructure currentStruct = mRootView.getStructDetail();
        if (currentStruct == null) {
            return;
        }

        currentStruct.setRouteId(mRouteId);
        currentStruct.setSectionId(mSectionId);
        currentStruct.setLat(mRootView.getLat());
        currentStruct.setLng(mRootView.getLng());

        // Attachments are replaced, not merged. All four attachment categories for this id are
        // deleted first, so photos the user removed disappear, and a null or empty list leaves the
        // structure with none.
        List<MediaAttachment> mediaAttachments = mRootView.getMediaAttachments();
        CommonDBHelper.get().deleteMediaAttachmentsByRid(C_AttachmentType.MEDIA_FRONT_PHOTO, currentStruct.getId());
        CommonDBHelper.get().deleteMediaAttachmentsByRid(C_AttachmentType.MEDIA_FACADE_PHOTO, currentStruct.getId());
        CommonDBHelper.get().deleteMediaAttachmentsByRid(C_AttachmentType.MEDIA_WORK_PHOTO, currentStruct.getId());
        CommonDBHelper.get().deleteMediaAttachmentsByRid(C_AttachmentType.TUNNEL, currentStruct.getId());
        if (mediaAttachments != null && mediaAttachments.size() > 0) {
            for (MediaAttachment attachment : mediaAttachments) {
                // New attachments get a random UUID, while existing ids are kept so a re-saved
                // photo keeps its identity. Every attachment is pointed at this structure's id
                // before the batch insert.
                if (TextUtils.isEmpty(attachment.getId())) {
                    attachment.setId(UUID.randomUUID().toString());
                }
                attachment.setRid(currentStruct.getId());
            }
            CommonDBHelper.get().insertMediaAttachments(mediaAttachments);
        }

        // Picks the table from the selected type, not from the object's own class. The tunnel,
        // culvert and subgrade branches skip the write when the detail is of another class, while
        // the bridge, toll station, greening and safety branches cast directly.
        if (mStructType.equals(CProfession.BRIDGE)) {
            //桥梁
            BridgeBasePo bridgeBasePo = (BridgeBasePo) currentStruct;
            CommonDBHelper.get().insertBridgeBase(bridgeBasePo);
        } else if (mStructType.equals(CProfession.TUNNEL)) {
            //隧道
            if (currentStruct instanceof TunnelBasePo) {
                TunnelBasePo tunnelBasePo = (TunnelBasePo) currentStruct;
                // Deletes the tunnel's existing trunk rows before inserting the current ones, so
                // trunks removed in the view do not linger beside the new set.
                CommonDBHelper.get().deleteTunnelTrunkByTunnelId(tunnelBasePo.getId());
                CommonDBHelper.get().insertTunnelBase(tunnelBasePo);
                CommonDBHelper.get().insertTunnelTrunkBase(tunnelBasePo.getBasicsTunnelTrunks());
            }
        } else if (mStructType.equals(CProfession.CULVERT)) {
            //涵洞
            if (currentStruct instanceof CulvertBasePo) {
                CulvertBasePo culvertBasePo = (CulvertBasePo) currentStruct;
                CommonDBHelper.get().insertCulvertBase(culvertBasePo);
            }
        } else if (mStructType.equals(CProfession.SUBGRADE)) {
            //边坡
            if (currentStruct instanceof SideBasePo) {
                SideBasePo sideBasePo = (SideBasePo) currentStruct;
                CommonDBHelper.get().insertSideBase(sideBasePo);
            }
        } else if(mStructType.equals(CProfession.TOLL_STATION)) {
            //收费站
            TollStationBasePo tollStationBasePo = (TollStationBasePo)currentStruct;
            CommonDBHelper.get().insertTollStationBase(tollStationBasePo);
        } else if(mStructType.equals(CProfession.GREENING)) {
            //绿化设施
            HighwayGreenBasePo highwayGreenBasePo = (HighwayGreenBasePo)currentStruct;
            CommonDBHelper.get().insertHighwayGreenBase(highwayGreenBasePo);
        } else if(mStructType.equals(CProfession.SAFETY)) {
            //交安
            TsFacilityBasePo tsFacilityBasePo = (TsFacilityBasePo)currentStruct;
            CommonDBHelper.get().insertTsFacilityBase(tsFacilityBasePo);
        }

        // Logs the whole structure as JSON under a save label with handle type 2, after the table
        // write, so the entry reflects the stored values.
        DBLogPo logPo = CommonDBHelper.get().createDBLog();
        logPo.setHandle("基础信息-保存基础数据");
        logPo.setHandleType(2);
        logPo.setContent(JsonUtils.toJson(currentStruct));
        CommonDBHelper.get().insertDBLog(logPo);

        // Updates the structure's native status with the codes 1 and 2, the same call that
        // updateMISStructure makes.
        CommonDBHelper.get().updateSysNativeStatus(currentStruct.getId(), 1, 2);

        //保存完成
        mRootView.showMessage("保存成功");
        // Shows the success message first, then passes the view the object exactly as written.
        mRootView.onStructSaved(currentStruct);
    }

    /**
     * Clears a structure's coordinates by setting both to empty strings rather than null, then
     * persists it and tells the view. The object passed in is changed in place.
     */
    public void deleteStructCoordinate(MISStructure struct){
        struct.setLat("");
        struct.setLng("");
        updateMISStructure(struct);
        mRootView.onDeleteResult(struct);
    }

    /**
     * Writes a structure to its table based on its own struct type, not on the picker's
     * mStructType, so it works for any item from the cached lists. An unmatched type writes no
     * table but still updates the status and adds a log entry. That entry always carries the
     * coordinate-deletion label, whichever caller uses this method.
     */
    public void updateMISStructure(MISStructure st){
        byte structType = st.getStructType();
        if(structType == CProfession.BRIDGE) {
            BridgeBasePo bridgePo = (BridgeBasePo)st;
            CommonDBHelper.get().insertBridgeBase(bridgePo);
        } else if(structType == CProfession.TUNNEL) {
            TunnelBasePo tunnelBasePo = (TunnelBasePo)st;
            CommonDBHelper.get().insertTunnelBase(tunnelBasePo);
        } else if(structType == CProfession.CULVERT) {
            CulvertBasePo culvertBasePo = (CulvertBasePo)st;
            CommonDBHelper.get().insertCulvertBase(culvertBasePo);
        } else if(structType == CProfession.TOLL_STATION) {
            TollStationBasePo tollStationBasePo = (TollStationBasePo)st;
            CommonDBHelper.get().insertTollStationBase(tollStationBasePo);
        } else if(structType == CProfession.SUBGRADE) {
            SideBasePo sideBasePo = (SideBasePo)st;
            CommonDBHelper.get().insertSideBase(sideBasePo);
        } else if(structType == CProfession.SAFETY) {
            TsFacilityBasePo tsFacilityBasePo = (TsFacilityBasePo)st;
            CommonDBHelper.get().insertTsFacilityBase(tsFacilityBasePo);
        } else if(structType == CProfession.GREENING) {
            HighwayGreenBasePo highwayGreenBasePo = (HighwayGreenBasePo)st;
            CommonDBHelper.get().insertHighwayGreenBase(highwayGreenBasePo);
        }
        CommonDBHelper.get().updateSysNativeStatus(st.getId(), 1, 2);
        DBLogPo logPo = CommonDBHelper.get().createDBLog();
        logPo.setHandle("基础信息-设施删除坐标");
        logPo.setHandleType(2);
        logPo.setContent(JsonUtils.toJson(st));
        CommonDBHelper.get().insertDBLog(logPo);
    }

    /**
     * Loads the routes visible to the user's unit. A main manager unit sees every route of its
     * tenant, a sub manager unit sees only the routes tied to its unit id, and any other category
     * gets an empty list. The result is routes, not sections, delivered through
     * onSectionResultList.
     */
    public void querySectionList() {
        List<RoutePo> routeList = new ArrayList<>();
        Integer unitCategory = UserHelper.getUnitCategory();
        if (unitCategory.equals(C_UnitCategory.MAIN_MANAGER)) {
            //主管
            routeList = CommonDBHelper.get().queryRouteByTenant(UserHelper.getTenantId());
        } else if (unitCategory.equals(C_UnitCategory.SUB_MANAGER)) {
            //代养
            routeList = CommonDBHelper.get().queryRouteByUnit(UserHelper.getUnitId());
        }
        mRootView.onSectionResultList(routeList);
    }

    /**
     * Uses the same route selection as querySectionList but delivers the result through
     * onRouteList.
     */
    public void queryRouteAll() {
        List<RoutePo> routeList = new ArrayList<>();
        Integer unitCategory = UserHelper.getUnitCategory();
        if (unitCategory.equals(C_UnitCategory.MAIN_MANAGER)) {
            //主管
            routeList = CommonDBHelper.get().queryRouteByTenant(UserHelper.getTenantId());
        } else if (unitCategory.equals(C_UnitCategory.SUB_MANAGER)) {
            //代养
            routeList = CommonDBHelper.get().queryRouteByUnit(UserHelper.getUnitId());
        }
        mRootView.onRouteList(routeList);
    }
}
