/*
 * Edits a fixed patrol point: it holds one PatrolPoint that the view fills through route, section
 * and structure-type pickers, then validates and saves it. Route and section lists come from the
 * local CommonDBHelper store, filtered by the user's unit category. Structures come from the
 * model, and the structure-type list is built from the user's professions. save() copies form
 * fields from the view into the point, assigns ids to attachments, uploads them through
 * FileUploader when there are any, and only then posts a new point or updates an existing one.
 * init() must run first, because querySection, queryStructureName, save and getPoint all use
 * mPoint.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.contract.FixedPointEditContract;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.ArrayUtils;

@ActivityScope
public class FixedPointEditPresenter extends BasePresenter<FixedPointEditContract.Model, FixedPointEditContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The point being edited; it is never null once init has run. After addSucceed clears its id,
     * the same object is reused for the next insert.
     */
    private PatrolPoint mPoint;
    /**
     * Id reserved for a point that is not yet saved, so attachments can refer to it before the
     * point exists. It survives a failed upload, so a retry reuses the same id, and submit clears
     * it once the id is handed to the point.
     */
    private String mPendingId;

    @Inject
    public FixedPointEditPresenter(FixedPointEditContract.Model model, FixedPointEditContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // super runs first, then the injected fields are dropped so the destroyed presenter no
        // longer refers to the application, app manager, image loader or error handler.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void init(PatrolPoint point) {
        // A null argument gives a blank point to collect into, so later calls can read mPoint
        // without null checks. The view still receives the argument as passed, which is null in
        // that case.
        if (point == null) {
            mPoint = new PatrolPoint();
        } else {
            mPoint = point;
        }
        mRootView.showPointInfo(point);
    }

    public PatrolPoint getPoint() {
        return mPoint;
    }

    /**
     * 查询路线信息
     */
    public void queryRoute() {
        // The list comes back synchronously, since getRouteList returns it directly.
        mRootView.onRouteResult(getRouteList());
    }

    /**
     * 查询路段信息
     */
    public void querySection() {
        // A route has to be chosen first because sections are looked up by mPoint's route id.
        if (TextUtils.isEmpty(mPoint.getRouteId())) {
            mRootView.showMessage("请先选择路线");
            return;
        }
        mRootView.onSectionResult(getSectionList());
    }

    /**
     * 设置默认路线
     */
    public void setDefaultRoute() {
        List<RoutePo> routeList = getRouteList();
        // A default stored under this key wins. Failing that, a lone route is picked: one route
        // with no stored default selects that route, while two routes with no stored default
        // select nothing and pass null to the view.
        RoutePo defaultRoute = DefaultValueUtil.getDefaultRoute("default_patrol_point_route", routeList);
        if (defaultRoute == null && routeList.size() == 1) {
            defaultRoute = routeList.get(0);
        }
        mRootView.setRoute(defaultRoute);
        // Sections are filled only when a route was chosen. getSectionList reads mPoint's route
        // id, so it returns an empty list unless mPoint already holds a route id by this time.
        if (defaultRoute != null) {
            setDefaultSection();
        }
    }

    /**
     * 设置默认路段
     */
    private void setDefaultSection() {
        List<SectionPo> sectionList = getSectionList();
        SectionPo defaultSection = DefaultValueUtil.getDefaultSection("default_patrol_point_section", sectionList);
        // Same fallback as for routes: a single section is chosen when no stored default matches.
        if (defaultSection == null && sectionList.size() == 1) {
            defaultSection = sectionList.get(0);
        }
        mRootView.setSection(defaultSection);
    }

    /**
     * 获取路线列表
     */
    private List<RoutePo> getRouteList() {
        Integer unitCategory = UserHelper.getUnitCategory();
        List<RoutePo> routeList = new ArrayList<>();
        // Without a unit category no routes are offered, and a category other than the two manager
        // types also yields the empty list.
        if (unitCategory == null) return routeList;
        if (unitCategory.equals(C_UnitCategory.MAIN_MANAGER)) {
            routeList = CommonDBHelper.get().queryRouteByTenant(UserHelper.getTenantId());
        } else if (unitCategory.equals(C_UnitCategory.SUB_MANAGER)) {
            routeList = CommonDBHelper.get().queryRouteByUnit(UserHelper.getUnitId());
        }
        return routeList;
    }

    /**
     * 获取路段列表
     */
    private List<SectionPo> getSectionList() {
        if (TextUtils.isEmpty(mPoint.getRouteId())) return new ArrayList<>();
        List<SectionPo> list = new ArrayList<>();
        Integer unitCategory = UserHelper.getUnitCategory();
        // Main managers see every section of the route, with null passed as the unit, while sub
        // managers are limited to their own unit; other categories get an empty list.
        if (unitCategory.equals(C_UnitCategory.MAIN_MANAGER)) {
            list = CommonDBHelper.get().querySectionByRoute(mPoint.getRouteId(), null);
        } else if (unitCategory.equals(C_UnitCategory.SUB_MANAGER)) {
            list = CommonDBHelper.get().querySectionByRoute(mPoint.getRouteId(), UserHelper.getUnitId());
        }
        return list;
    }

    /**
     * 查询结构物类型
     */
    public void queryStructureType() {
        List<SpinnerItem> list = new ArrayList<>();
        SysUserPo userPo = UserHelper.getUserPo();
        Integer[] professions;
        // A user with no professions gets an empty array, and therefore an empty type list.
        if (userPo.getProfessions() != null) {
            professions = userPo.getProfessions();
        } else {
            professions = new Integer[]{};
        }
        // Each type is added only when the user holds that profession, in the fixed order below
        // rather than the order of the user's array. For example, a user holding TUNNEL and ROAD
        // sees road first, then tunnel, and each item value is the profession code as a string.
        if (ArrayUtils.contains(professions, CProfession.BRIDGE.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.BRIDGE), "桥梁"));
        if (ArrayUtils.contains(professions, CProfession.ROAD.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.ROAD), "道路"));
        if (ArrayUtils.contains(professions, CProfession.CULVERT.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.CULVERT), "涵洞"));
        if (ArrayUtils.contains(professions, CProfession.TUNNEL.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.TUNNEL), "隧道"));
        if (ArrayUtils.contains(professions, CProfession.TOLL_STATION.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.TOLL_STATION), "收费站"));
        if (ArrayUtils.contains(professions, CProfession.SUBGRADE.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.SUBGRADE), "路基及边坡"));
        if (ArrayUtils.contains(professions, CProfession.GREENING.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.GREENING), "绿化设施"));
        if (ArrayUtils.contains(professions, CProfession.SAFETY.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.SAFETY), "交安设施"));
        if (ArrayUtils.contains(professions, CProfession.DRAINAGE.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.DRAINAGE), "排水设施"));
        if (ArrayUtils.contains(professions, CProfession.HOUSE.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.HOUSE), "房建设施"));
        if (ArrayUtils.contains(professions, CProfession.CITY_BRIDGE.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.CITY_BRIDGE), "城市桥梁"));
        if (ArrayUtils.contains(professions, CProfession.CITY_ROAD.intValue()))
            list.add(new SpinnerItem(String.valueOf(CProfession.CITY_ROAD), "城市路面"));
        mRootView.onStructureTypeResult(list);
    }

    /**
     * 查询结构物列表
     */
    public void queryStructureName() {
        // Both a section and a structure type are needed because the model looks structures up by
        // that pair. The section check runs first, so a missing section is reported even when the
        // type is also missing.
        if (TextUtils.isEmpty(mPoint.getSectionId())) {
            mRootView.showMessage("请先选择路段");
            return;
        }
        if (mPoint.getStructureType() == null) {
            mRootView.showMessage("请先选择设施类型");
            return;
        }
        List<MISStructure> list = mModel.queryStructureList(mPoint.getStructureType(), mPoint.getSectionId());
        mRootView.onStructureResult(list);
    }

    /**
     * 保存
     */
    public void save() {
        // A failed check has already shown its message, and nothing has been written to mPoint
        // yet.
        if (!saveEnable()) return;
        // The direction is stored both as its code and, through C_Direction, as its description.
        Integer direction = mRootView.getDirection();
        mPoint.setPileDirection(direction);
        mPoint.setDirectionDes(C_Direction.getDes(direction));
        mPoint.setLat(mRootView.getLat());
        mPoint.setLng(mRootView.getLng());
        mPoint.setPileNo(mRootView.getStakeNo());
        mPoint.setRemark(mRootView.getRemark());

        List<MediaAttachment> mediaData = mRootView.getMediaData();
        // A new point gets one reserved id, created only on its first save. A retry after a failed
        // upload keeps that id, so attachments from both attempts share the same rid.
        if (TextUtils.isEmpty(mPoint.getId()) && mPendingId == null) {
            mPendingId = UUID.randomUUID().toString();
        }
        for (MediaAttachment bean : mediaData) {
            // Attachments keep any id they already have and only new ones get a UUID, so saving
            // twice does not renumber them.
            if (TextUtils.isEmpty(bean.getId())) {
                bean.setId(UUID.randomUUID().toString());
            }
            // Every attachment is linked to the point: through its own id when editing, or through
            // the reserved id when inserting.
            bean.setRid(TextUtils.isEmpty(mPoint.getId()) ? mPendingId : mPoint.getId());
        }
        mPoint.setSysAttachment(mediaData);
        mRootView.showLoading();
        // With no attachments the point is submitted at once; otherwise submission waits for the
        // upload callback.
        if (ObjectUtils.isEmpty(mPoint.getSysAttachment())) {
            submit();
        } else {
            addDispose(FileUploader.get().startUpload(mPoint.getSysAttachment(), "固定点采集" + mPoint.getStructureName(), error -> {
                // A positive value from the uploader counts as failure: loading is hidden and the
                // point is not sent, so the user can save again. Zero or less goes on to submit.
                if (error > 0) {
                    mRootView.hideLoading();
                    mRootView.showMessage("文件上传失败，请重新上传");
                } else {
                    submit();
                }
            }));
        }
    }

    /**
     * Checks run in this order and stop at the first gap, showing its message: section, stake
     * direction, facility type, stake number.
     */
    private boolean saveEnable() {
        if (TextUtils.isEmpty(mPoint.getSectionId())) {
            mRootView.showMessage("请选择路段");
            return false;
        }
        if (mRootView.getDirection() == null) {
            mRootView.showMessage("请选择桩号方向");
            return false;
        }
        if (mPoint.getStructureType() == null) {
            mRootView.showMessage("请选择设施类别");
            return false;
        }
        if (TextUtils.isEmpty(mRootView.getStakeNo())) {
            mRootView.showMessage("请输入桩号");
            return false;
        }
        return true;
    }

    private void submit() {
        // An empty id selects insert. The id reserved in save() is set before posting, so the
        // request carries the id.
        if (TextUtils.isEmpty(mPoint.getId())) {
            // The id reserved in save is used when there is one, and a random id covers a call
            // with no reservation. Clearing mPendingId makes the next new point reserve a fresh
            // id.
            mPoint.setId(mPendingId != null ? mPendingId : UUID.randomUUID().toString());
            mPendingId = null;
            mModel.postPatrolPoint(mPoint)
                    .compose(RxUtils.apply(true, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                        @Override
                        public void onNext(String s) {
                            addSucceed();
                        }
                    });
        } else {
            // A non-empty id selects an update of the existing point, with the same error routing
            // as the insert.
            mModel.updatePatrolPoint(mPoint)
                    .compose(RxUtils.apply(true, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                        @Override
                        public void onNext(String s) {
                            updateSucceed();
                        }
                    });
        }
    }

    private void addSucceed() {
        mRootView.showMessage("采集成功");
        // Only the stake number and id are cleared, while route, section, structure type and the
        // other fields stay in mPoint. The next save therefore inserts a new point instead of
        // updating this one, and the view stays open for the next collection.
        mPoint.setPileNo("");
        mPoint.setId("");
        mRootView.onSaveSucceed();
    }

    private void updateSucceed() {
        mRootView.showMessage("修改成功");
        // After an edit the screen closes, unlike after an insert, where it stays open.
        mRootView.killMyself();
    }
}
