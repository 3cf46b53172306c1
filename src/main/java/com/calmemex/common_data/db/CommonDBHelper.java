/*
 * Keeps one shared greenDAO session over the common_data.db SQLite database and provides the app's
 * reads and writes on its shared tables: dictionary parameters, concrete-strength curves, users,
 * menu resources, routes and sections, inspection tasks, bridge members and templates, base
 * records for eight structure kinds, media attachments, logs and home-menu entries. The single
 * instance is created lazily by get(), and its constructor opens the database before any other
 * method can run. Most writes use greenDAO insertOrReplace, so a row whose key already exists is
 * overwritten; a few clear a table first or wrap delete-then-insert in one transaction. Reads
 * chain where calls, which combine with AND, and many scope rows to the current tenant, unit or
 * user that UserHelper reports at call time.
 */
package com.calmemex.common_data.db;

import android.annotation.SuppressLint;
import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.constants.C_UnitCategory;
import com.calmemex.common_data.dao.BridgeBasePoDao;
import com.calmemex.common_data.dao.BridgePartAndTypeRelationPoDao;
import com.calmemex.common_data.dao.BridgeSuperstructurePoDao;
import com.calmemex.common_data.dao.CheckTaskAndUserPoDao;
import com.calmemex.common_data.dao.CheckTaskPoDao;
import com.calmemex.common_data.dao.CheckTaskStructurePoDao;
import com.calmemex.common_data.dao.CulvertBasePoDao;
import com.calmemex.common_data.dao.DBLogPoDao;
import com.calmemex.common_data.dao.DaoMaster;
import com.calmemex.common_data.dao.DaoSession;
import com.calmemex.common_data.dao.DictCommonParamDao;
import com.calmemex.common_data.dao.DictSpConcreteStrengthCalibrationDao;
import com.calmemex.common_data.dao.DictSpConcreteStrengthCurveDao;
import com.calmemex.common_data.dao.DictSpConcreteStrengthCurveMapDao;
import com.calmemex.common_data.dao.HighwayGreenBasePoDao;
import com.calmemex.common_data.dao.HomeMenuDao;
import com.calmemex.common_data.dao.MediaAttachmentDao;
import com.calmemex.common_data.dao.MemberPoDao;
import com.calmemex.common_data.dao.MemberTemplateParamsPoDao;
import com.calmemex.common_data.dao.MemberTemplatePoDao;
import com.calmemex.common_data.dao.PartPoDao;
import com.calmemex.common_data.dao.PatrolDiseaseSortPoDao;
import com.calmemex.common_data.dao.PavementBasePoDao;
import com.calmemex.common_data.dao.RoutePoDao;
import com.calmemex.common_data.dao.SectionPoDao;
import com.calmemex.common_data.dao.SideBasePoDao;
import com.calmemex.common_data.dao.SpinnerItemDao;
import com.calmemex.common_data.dao.StructureParamsPoDao;
import com.calmemex.common_data.dao.SubPartPoDao;
import com.calmemex.common_data.dao.SysNativeStatusPoDao;
import com.calmemex.common_data.dao.SysResourcePoDao;
import com.calmemex.common_data.dao.SysUnitPoDao;
import com.calmemex.common_data.dao.SysUnitTypePoDao;
import com.calmemex.common_data.dao.SysUserPoDao;
import com.calmemex.common_data.dao.TollStationBasePoDao;
import com.calmemex.common_data.dao.TsFacilityBasePoDao;
import com.calmemex.common_data.dao.TunnelBasePoDao;
import com.calmemex.common_data.dao.TunnelTrunkBasicPoDao;
import com.calmemex.common_data.dao.VehiclePoDao;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgePartAndTypeRelationPo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CheckTaskAndUserPo;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.CulvertBasePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.DictSpConcreteStrengthCalibration;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurve;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurveMap;
import com.calmemex.common_data.po.HighwayGreenBasePo;
import com.calmemex.common_data.po.HomeMenu;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.MemberTemplateParamsPo;
import com.calmemex.common_data.po.MemberTemplatePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.po.PatrolDiseaseSortPo;
import com.calmemex.common_data.po.PavementBasePo;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SideBasePo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.SubPartPo;
import com.calmemex.common_data.po.SysNativeStatusPo;
import com.calmemex.common_data.po.SysResourcePo;
import com.calmemex.common_data.po.SysUnitPo;
import com.calmemex.common_data.po.SysUnitTypePo;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.po.TollStationBasePo;
import com.calmemex.common_data.po.TsFacilityBasePo;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.po.TunnelTrunkBasicPo;
import com.calmemex.common_data.po.VehiclePo;
import com.calmemex.common_data.utils.MemberUtils;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.core.Constants;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RegexUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonsdk.utils.dbcontext.GreenDaoContext;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 只限用于公共表的操作
 * </pre>
 */

public class CommonDBHelper {

    /**
     * Private so the only instance comes from InstanceHolder; opening the database happens here,
     * once, on the first call to get().
     */
    private CommonDBHelper() {
        init(Util.getApp());
    }

    /**
     * Holder idiom: the JVM initialises this nested class, and so builds INSTANCE, only on first
     * access, and class initialisation is serialised by the JVM, so concurrent first calls still
     * get one instance.
     */
    private static class InstanceHolder {
        private static final CommonDBHelper INSTANCE = new CommonDBHelper();
    }

    /**
     * The first call opens the database on the calling thread, so that first access pays the cost
     * of opening the file.
     */
    public static CommonDBHelper get() {
        return InstanceHolder.INSTANCE;
    }

    private CommonDBHelper instance;
    /**
     * Session shared by every method here; assigned once in init and never replaced, so all DAOs
     * read from and write to the same database connection.
     */
    private DaoSession mSession;

    /**
     * Builds the open helper over the application context wrapped by GreenDaoContext with the
     * "common" tag, takes a writable database and derives the session from it; must finish before
     * any DAO call, which the constructor guarantees.
     */
    private void init(Application app) {
        CommonDBUpgrade openHelper = new CommonDBUpgrade(new GreenDaoContext(app, "common"), "common_data.db", null);
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // With IdentityScopeType.None greenDAO keeps no entity cache, so every load or query
        // builds fresh objects and two reads of the same row give different instances; a change to
        // one is seen by others only after it is written and read again.
        mSession = new DaoMaster(db).newSession(IdentityScopeType.None);
    }

    /**
     * Exposes the raw session for callers that need a DAO this class does not wrap; writes made
     * through it skip the guards these methods apply.
     */
    public DaoSession getDaoSession() {
        return mSession;
    }

    /**
     * 覆盖写入公共参数
     */
    public void insertPublicParam(List<DictCommonParam> dictCommonParams) {
        // Replace-all semantics: when ObjectUtils reports the list non-empty the whole table is
        // cleared and refilled, otherwise the call does nothing and the old rows stay.
        if (ObjectUtils.isNotEmpty(dictCommonParams)) {
            mSession.getDictCommonParamDao().deleteAll();
            mSession.getDictCommonParamDao().insertOrReplaceInTx(dictCommonParams);
        }
    }

    /**
     * Same clear-then-refill pattern as insertPublicParam, applied to the strength-curve table.
     */
    public void insertConcreteStrengthCurve(List<DictSpConcreteStrengthCurve> curves) {
        if (ObjectUtils.isNotEmpty(curves)) {
            mSession.getDictSpConcreteStrengthCurveDao().deleteAll();
            mSession.getDictSpConcreteStrengthCurveDao().insertOrReplaceInTx(curves);
        }
    }

    /**
     * Same clear-then-refill pattern for the curve data rows read back by
     * getDictSpConcreteStrengthCurveMapListByDm.
     */
    public void insertConcreteStrengthCurveMap(List<DictSpConcreteStrengthCurveMap> curveMaps) {
        if (ObjectUtils.isNotEmpty(curveMaps)) {
            mSession.getDictSpConcreteStrengthCurveMapDao().deleteAll();
            mSession.getDictSpConcreteStrengthCurveMapDao().insertOrReplaceInTx(curveMaps);
        }
    }

    /**
     * Same clear-then-refill pattern for the calibration rows read back by
     * getDictSpConcreteStrengthCalibrationListByCode.
     */
    public void insertConcreteStrengthCalibration(List<DictSpConcreteStrengthCalibration> calibrations) {
        if (ObjectUtils.isNotEmpty(calibrations)) {
            mSession.getDictSpConcreteStrengthCalibrationDao().deleteAll();
            mSession.getDictSpConcreteStrengthCalibrationDao().insertOrReplaceInTx(calibrations);
        }
    }

    /**
     * Returns the children of one parent code, skipping rows flagged IsDeleted, ordered by Sort
     * ascending for display order.
     */
    public List<DictCommonParam> getPublicParamListByParentCode(String parentCode) {
        return mSession.getDictCommonParamDao()
                .queryBuilder()
                .where(DictCommonParamDao.Properties.ParentCode.eq(parentCode),
                        DictCommonParamDao.Properties.IsDeleted.eq(0))
                .orderAsc(DictCommonParamDao.Properties.Sort)
                .list();
    }

    /**
     * Loads by primary key with greenDAO load, which returns null when no row has that key; unlike
     * the code lookups below it does not check IsDeleted.
     */
    public DictCommonParam getPublicParamById(String id) {
        return mSession.getDictCommonParamDao().load(id);
    }

    /**
     * greenDAO unique() returns null when nothing matches and throws when more than one
     * non-deleted row shares the code, so codes must stay unique among active rows.
     */
    public DictCommonParam getPublicParamByCode(String code) {
        return mSession.getDictCommonParamDao()
                .queryBuilder()
                .where(DictCommonParamDao.Properties.Code.eq(code),
                        DictCommonParamDao.Properties.IsDeleted.eq(0))
                .unique();
    }

    /**
     * Rows are ordered by ReboundValue ascending, so callers can walk the list from the lowest
     * rebound value upward.
     */
    public List<DictSpConcreteStrengthCalibration> getDictSpConcreteStrengthCalibrationListByCode(String paramCode) {
        return mSession.getDictSpConcreteStrengthCalibrationDao()
                .queryBuilder()
                .where(DictSpConcreteStrengthCalibrationDao.Properties.ParamCode.eq(paramCode))
                .orderAsc(DictSpConcreteStrengthCalibrationDao.Properties.ReboundValue)
                .list();
    }

    /**
     * 按测强曲线、是否泵送和碳化平均值查询曲线数据
     */
    public List<DictSpConcreteStrengthCurveMap> getDictSpConcreteStrengthCurveMapListByDm(String curveId, boolean isPump,
            BigDecimal carbonizationAverage) {
        // All three conditions must match; isPump is stored as 1 or 0, and the carbonization value
        // is compared as text after stripTrailingZeros, so 1.50 is matched as "1.5" and 2.0 as
        // "2", while toString on a whole number like 10 after stripping gives "1E+1"; a null
        // carbonizationAverage throws before the query runs.
        return mSession.getDictSpConcreteStrengthCurveMapDao()
                .queryBuilder()
                .where(DictSpConcreteStrengthCurveMapDao.Properties.ConcreteStrengthCurveId.eq(curveId),
                        DictSpConcreteStrengthCurveMapDao.Properties.IsPump.eq(isPump ? 1 : 0),
                        DictSpConcreteStrengthCurveMapDao.Properties.CarbonizationAverage.eq(
                                carbonizationAverage.stripTrailingZeros().toString()))
                .orderAsc(DictSpConcreteStrengthCurveMapDao.Properties.ReboundAverage)
                .list();
    }

    /**
     * 排序最靠前的测强曲线
     */
    public DictSpConcreteStrengthCurve getDefaultConcreteStrengthCurve() {
        // Loads every curve ordered by Sort and returns the first, or null when the table is
        // empty; this query has no IsDeleted condition, unlike getDictSpConcreteStrengthCurveList.
        List<DictSpConcreteStrengthCurve> curves = mSession.getDictSpConcreteStrengthCurveDao()
                .queryBuilder()
                .orderAsc(DictSpConcreteStrengthCurveDao.Properties.Sort)
                .list();
        if (ObjectUtils.isNotEmpty(curves)) {
            return curves.get(0);
        }
        return null;
    }

    /**
     * Active curves only, in the same Sort order used to pick the default curve.
     */
    public List<DictSpConcreteStrengthCurve> getDictSpConcreteStrengthCurveList() {
        return mSession.getDictSpConcreteStrengthCurveDao()
                .queryBuilder()
                .where(DictSpConcreteStrengthCurveDao.Properties.IsDeleted.eq(0))
                .orderAsc(DictSpConcreteStrengthCurveDao.Properties.Sort)
                .list();
    }

    public void insertSysUser(SysUserPo sysUserPo) {
        // A null user is ignored; otherwise the row with the same key is replaced.
        if (sysUserPo == null) return;
        mSession.getSysUserPoDao().insertOrReplace(sysUserPo);
    }

    public void insertSysUser(List<SysUserPo> sysUserPos) {
        // Batch form: one transaction for the whole list, so either all rows are written or the
        // call throws.
        if (ObjectUtils.isEmpty(sysUserPos)) return;
        mSession.getSysUserPoDao().insertOrReplaceInTx(sysUserPos);
    }

    /**
     * 批量查询人员
     *
     * @param userIds 用逗号分隔的人员ID
     */
    public List<SysUserPo> queryUserByUserIds(String userIds) {
        // An empty id string short-circuits to a new empty list instead of running an IN query.
        if (StringUtils.isEmpty(userIds)) {
            return new ArrayList<>();
        }
        // Splits on commas, so "a,b,c" becomes three ids; trailing empty pieces are dropped by
        // String.split, while an inner empty piece as in "a,,b" stays as an empty-string id that
        // matches nothing.
        String[] ids = userIds.split(",");
        // The RxJava chain only turns the array into a List synchronously via blockingGet; no
        // threading is involved.
        return mSession.getSysUserPoDao().queryBuilder()
                .where(SysUserPoDao.Properties.Id.in(Observable.fromArray(ids).toList().blockingGet()))
                .list();
    }

    /**
     * unique() throws if two users share the id, returns null if none does.
     */
    public SysUserPo queryUserByUserId(String userId) {
        if (userId == null) return null;
        return mSession.getSysUserPoDao()
                .queryBuilder()
                .where(SysUserPoDao.Properties.Id.eq(userId))
                .unique();
    }

    public List<SysUserPo> queryUserByUnitId(String unitId) {
        // Returns null, not an empty list, for a null unit id, so callers must check for null.
        if (unitId == null) return null;
        // Detaches all users before querying so results are built from current database rows.
        mSession.getSysUserPoDao().detachAll();
        // Only valid, non-deleted users of the unit, sorted by real name for pickers.
        return mSession.getSysUserPoDao()
                .queryBuilder()
                .where(SysUserPoDao.Properties.UnitId.eq(unitId),
                        SysUserPoDao.Properties.Status.eq(Constants.STATUS_VALID),
                        SysUserPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .orderAsc(SysUserPoDao.Properties.RealName)
                .list();
    }

    /**
     * 查询管理单位下的人员
     * 权限：是管理单位 / 不是管理单位
     * 租户中的所有人员
     */
    public List<SysUserPo> queryUserByManaeUnit() {
        // Detaches cached users first, as queryUserByUnitId does, then builds one query whose
        // where calls all join with AND.
        mSession.getSysUserPoDao().detachAll();
        QueryBuilder<SysUserPo> queryBuilder = mSession.getSysUserPoDao().queryBuilder();
        // For a non-management unit the list narrows to the user's own unit; a management unit
        // sees every user of the tenant.
        if (!UserHelper.isManageUnit()) {
            queryBuilder.where(SysUserPoDao.Properties.UnitId.eq(UserHelper.getUnitId()));// 如果不是管理单位，只显示自己单位的人
        }
        // The tenant condition is added in both branches, so even a management unit never sees
        // users of other tenants.
        queryBuilder.where(SysUserPoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return queryBuilder.where(SysUserPoDao.Properties.Status.eq(Constants.STATUS_VALID),
                SysUserPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .orderAsc(SysUserPoDao.Properties.RealName)
                .list();
    }

    /**
     * Clears all resources on every call, then writes the given list, so the list passed becomes
     * the complete resource table.
     */
    public void insertSysResource(List<SysResourcePo> sysResourcePos) {
        mSession.getSysResourcePoDao().deleteAll();
        mSession.getSysResourcePoDao().insertOrReplaceInTx(sysResourcePos);
    }

    /**
     * Type 1 rows in the valid status, ordered by Sort; the menu methods below add platform and
     * menu-type conditions on top of this.
     */
    public List<SysResourcePo> queryHomeMenu() {
        return mSession.getSysResourcePoDao()
                .queryBuilder()
                .where(SysResourcePoDao.Properties.Type.eq(1),
                        SysResourcePoDao.Properties.Status.eq(CDConstants.STATUS_VALID))
                .orderAsc(SysResourcePoDao.Properties.Sort)
                .list();
    }

    /**
     * 首页显示的菜单
     */
    public List<SysResourcePo> queryHomebtnByRouteUrl(String routeUrl) {
        // Matches by route URL and status 1 with no Type condition, so both menu entries and
        // buttons with that URL are returned.
        return mSession.getSysResourcePoDao()
                .queryBuilder()
                .where(SysResourcePoDao.Properties.Status.eq(1),
                        SysResourcePoDao.Properties.RouteUrl.eq(routeUrl))
                .orderAsc(SysResourcePoDao.Properties.Sort)
                .list();
    }

    /**
     * 目录
     */
    public List<SysResourcePo> queryMenuCatalog() {
        // Top-level catalog: Type 1 with PlatformType 2 and MenuType 1; queryMenuListByParentId
        // returns their MenuType 2 children.
        return mSession.getSysResourcePoDao()
                .queryBuilder()
                .where(SysResourcePoDao.Properties.Type.eq(1),
                       SysResourcePoDao.Properties.PlatformType.eq(2),
                        SysResourcePoDao.Properties.MenuType.eq(1),
                        SysResourcePoDao.Properties.Status.eq(1))
                .orderAsc(SysResourcePoDao.Properties.Sort)
                .list();
    }

    /**
     * 查询二级目录
     */
    public List<SysResourcePo> queryMenuListByParentId(String id) {
        // Second level under one catalog id, with the same Type, PlatformType and Status
        // conditions as queryMenuCatalog.
        return mSession.getSysResourcePoDao()
                .queryBuilder()
                .where(SysResourcePoDao.Properties.Type.eq(1),
                       SysResourcePoDao.Properties.PlatformType.eq(2),
                        SysResourcePoDao.Properties.ParentId.eq(id),
                        SysResourcePoDao.Properties.MenuType.eq(2),
                        SysResourcePoDao.Properties.Status.eq(1))
                .orderAsc(SysResourcePoDao.Properties.Sort)
                .list();
    }

    /**
     * limit(1) before unique() means several matching buttons cannot make unique() throw; the
     * first row SQLite returns is used.
     */
    public SysResourcePo queryBtnByRouteUrl(String routeUrl) {
        return mSession.getSysResourcePoDao()
                .queryBuilder()
                .where(SysResourcePoDao.Properties.Type.eq(2),
                        SysResourcePoDao.Properties.Status.eq(1),
                        SysResourcePoDao.Properties.RouteUrl.eq(routeUrl))
                .limit(1)
                .unique();
    }

    /**
     * Every resource row, with no status or type filter and no ordering.
     */
    public List<SysResourcePo> queryAllSysResource() {
        return mSession.getSysResourcePoDao().queryBuilder().list();
    }

    /**
     * 有没有操作权限
     *
     * @param routeUrl 路由
     * @return true 有，false 没有
     */
    public boolean hasPermission(String routeUrl) {
        // A null route never grants permission; otherwise any valid resource of any type with that
        // exact route URL grants it, counted with a COUNT query rather than loading rows.
        if (routeUrl == null) return false;
        return mSession.getSysResourcePoDao()
                .queryBuilder()
                .where(SysResourcePoDao.Properties.Status.eq(CDConstants.STATUS_VALID),
                        SysResourcePoDao.Properties.RouteUrl.eq(routeUrl))
                .count() > 0;
    }

    public void insertRoute(List<RoutePo> routePos) {
        // Routes are merged by key; unlike insertSysResource nothing is cleared first, so routes
        // missing from the list stay in the table.
        if (ObjectUtils.isEmpty(routePos)) return;
        mSession.getRoutePoDao().insertOrReplaceInTx(routePos);
    }

    /**
     * notEq(DELETED) keeps every row whose flag is not the deleted value, ordered by Sort.
     */
    public List<RoutePo> queryAllRoute() {
        return mSession.getRoutePoDao().queryBuilder()
                .where(RoutePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .orderAsc(RoutePoDao.Properties.Sort)
                .list();
    }

    /**
     * 在租户内的路线
     */
    public List<RoutePo> queryRouteByTenant(String tenantId) {
        // A null tenant gives an empty list; otherwise the tenant's non-deleted routes in Sort
        // order.
        if (tenantId == null) return new ArrayList<>();
        return mSession.getRoutePoDao()
                .queryBuilder()
                .where(RoutePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                        RoutePoDao.Properties.TenantId.eq(tenantId))
                .orderAsc(RoutePoDao.Properties.Sort)
                .list();
    }

    /**
     * 单位管理路段关联的路线
     */
    public List<RoutePo> queryRouteByUnit(String unitId) {
        // Derives routes from sections: a unit manages routes only through the sections it
        // created.
        if (unitId == null) return new ArrayList<>();
        // querySectionByUnit already drops deleted sections, so routes reached only through
        // deleted sections do not appear.
        List<SectionPo> sectionPos = querySectionByUnit(unitId);
        if (ObjectUtils.isEmpty(sectionPos)) return new ArrayList<>();
        // A set removes duplicates when several sections lie on the same route, e.g. sections on
        // routes R1, R1, R2 give the ids {R1, R2}.
        Set<String> routeSet = new HashSet<>();
        for (SectionPo sectionPo : sectionPos) {
            routeSet.add(sectionPo.getRouteId());
        }
        // Final lookup of those route ids, still skipping deleted routes and keeping Sort order.
        return mSession.getRoutePoDao()
                .queryBuilder()
                .where(RoutePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                        RoutePoDao.Properties.Id.in(routeSet))
                .orderAsc(RoutePoDao.Properties.Sort)
                .list();
    }

    public RoutePo queryRoute(String id) {
        // Returns null for a null id, for an unknown id and for a route flagged deleted.
        if (id == null) return null;
        return mSession.getRoutePoDao()
                .queryBuilder()
                .where(RoutePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED),
                        RoutePoDao.Properties.Id.eq(id))
                .unique();
    }

    public void insertSection(List<SectionPo> sectionPos) {
        // Merges sections by key; existing sections not in the list are kept.
        if (ObjectUtils.isEmpty(sectionPos)) return;
        mSession.getSectionPoDao().insertOrReplaceInTx(sectionPos);
    }

    public SectionPo querySection(String id) {
        // Single-id lookup; a call with one String argument binds to this overload rather than the
        // varargs one below.
        if (id == null) return null;
        return mSession.getSectionPoDao()
                .queryBuilder()
                .where(SectionPoDao.Properties.Id.eq(id),
                        SectionPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .unique();
    }

    public List<SectionPo> querySection(Object... ids) {
        // Varargs lookup, picked when several ids or an Object array are passed; returns null for
        // a null array, an unordered list otherwise.
        if (ids == null) return null;
        return mSession.getSectionPoDao()
                .queryBuilder()
                .where(SectionPoDao.Properties.Id.in(ids),
                        SectionPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .list();
    }

    public List<SectionPo> querySectionByRoute(String routeId, String createUnitBy) {
        // Optional second filter: an empty createUnitBy means sections from all units on the
        // route.
        if (routeId == null) return new ArrayList<>();
        QueryBuilder<SectionPo> queryBuilder = mSession.getSectionPoDao().queryBuilder()
                .where(SectionPoDao.Properties.RouteId.eq(routeId),
                        SectionPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        // The unit condition is ANDed onto the route and deletion conditions built above.
        if (!TextUtils.isEmpty(createUnitBy)) {
            queryBuilder.where(SectionPoDao.Properties.CreateUnitBy.eq(createUnitBy));
        }
        return queryBuilder.orderAsc(SectionPoDao.Properties.Sort).list();
    }
    /**
     * 查询路线下的路段
     *
     * @param routeId 路线Id
     */
    public List<SectionPo> querySectionByRoute(String routeId) {
        // Unlike the two-argument form this always restricts to the current user's tenant, read
        // from UserHelper when the method runs.
        if (routeId == null) return new ArrayList<>();
        QueryBuilder<SectionPo> queryBuilder = mSession.getSectionPoDao().queryBuilder()
                .where(SectionPoDao.Properties.RouteId.eq(routeId),
                        SectionPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        //  只显示本租户下的路段
        queryBuilder.where(SectionPoDao.Properties.TenantId.eq(UserHelper.getTenantId()));

        return queryBuilder.orderAsc(SectionPoDao.Properties.Sort).list();
    }

    public List<SectionPo> querySectionByTenantId(String tenantId) {
        // Every non-deleted section of the tenant across all routes, in Sort order.
        if (tenantId == null) return new ArrayList<>();
        return mSession.getSectionPoDao()
                .queryBuilder()
                .where(SectionPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        SectionPoDao.Properties.TenantId.eq(tenantId))
                .orderAsc(SectionPoDao.Properties.Sort)
                .list();
    }

    public List<SectionPo> querySectionByUnit(String unitId) {
        // Matches the creating unit through CreateUnitBy; queryRouteByUnit builds on this result.
        if (unitId == null) return new ArrayList<>();
        return mSession.getSectionPoDao()
                .queryBuilder()
                .where(SectionPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        SectionPoDao.Properties.CreateUnitBy.eq(unitId))
                .orderAsc(SectionPoDao.Properties.Sort)
                .list();
    }

    public void insertVehicle(List<VehiclePo> vehiclePos) {
        // Merges vehicles by key; nothing is removed.
        if (ObjectUtils.isEmpty(vehiclePos)) return;
        mSession.getVehiclePoDao().insertOrReplaceInTx(vehiclePos);
    }

    /**
     * 查询单位下的车辆
     */
    public List<VehiclePo> queryVehicleByUnitId(String unitId) {
        // Null unit id gives an empty list; otherwise valid, non-deleted vehicles of the unit
        // sorted by their No column.
        if (unitId == null) return new ArrayList<>();
        mSession.getVehiclePoDao().detachAll();
        return mSession.getVehiclePoDao()
                .queryBuilder()
                .where(VehiclePoDao.Properties.UnitId.eq(unitId),
                        VehiclePoDao.Properties.Status.eq(Constants.STATUS_VALID),
                        VehiclePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .orderAsc(VehiclePoDao.Properties.No)
                .list();
    }

    public void insertSpinnerItem(List<SpinnerItem> spinnerItems) {
        // Merges spinner items by key; clearing one type first is up to the caller through
        // deleteSpinnerItem.
        if (ObjectUtils.isEmpty(spinnerItems)) return;
        mSession.getSpinnerItemDao().insertOrReplaceInTx(spinnerItems);
    }

    public void deleteSpinnerItem(Byte type) {
        // Deletes all items of the given type with a bulk DELETE statement that does not touch
        // loaded objects.
        mSession.getSpinnerItemDao()
                .queryBuilder()
                .where(SpinnerItemDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // Detaches afterwards, since executeDeleteWithoutDetachingEntities leaves any cached
        // entities in place.
        mSession.getSpinnerItemDao().detachAll();
    }

    /**
     * Shortcut for querySpinnerItem with the structure spinner type.
     */
    public List<SpinnerItem> queryStructureType() {
        return mSession.getSpinnerItemDao()
                .queryBuilder()
                .where(SpinnerItemDao.Properties.Type.eq(CDConstants.SPINNER_TYPE_STRUCTURE))
                .list();
    }

    /**
     * All items of a type in storage order, as no ordering is applied.
     */
    public List<SpinnerItem> querySpinnerItem(Byte type) {
        return mSession.getSpinnerItemDao()
                .queryBuilder()
                .where(SpinnerItemDao.Properties.Type.eq(type))
                .list();
    }

    /**
     * 获取下拉框对应的值
     */
    public SpinnerItem querySpinnerItem(String value, Byte type) {
        // Null value or type gives null; unique() throws if two items of the same type share a
        // value.
        if (value == null || type == null) {
            return null;
        }
        return mSession.getSpinnerItemDao()
                .queryBuilder()
                .where(SpinnerItemDao.Properties.Value.eq(value),
                        SpinnerItemDao.Properties.Type.eq(type))
                .unique();
    }

    public void insertPart(List<PartPo> partPos) {
        // Merges part categories by key.
        if (ObjectUtils.isEmpty(partPos)) return;
        mSession.getPartPoDao().insertOrReplaceInTx(partPos);
    }

    /**
     * 查询桥梁下的所有构件分类
     */
    public List<PartPo> queryPartByBridgeId(String bridgeId) {
        // Builds the part list in two steps: collect the distinct part codes used by this bridge's
        // members with raw SQL, then load the matching part rows.
        if (bridgeId == null) return new ArrayList<>();
        // Raw SQL on t_member reads only the code column, avoiding building member entities; the
        // bridge id is bound as a parameter.
        Cursor c = mSession.getDatabase().rawQuery(
                "select distinct part_code from t_member where bridge_id = ?",
                new String[]{bridgeId});
        Set<String> partCodes = new HashSet<>();
        // getCount is checked before moveToFirst so an empty result skips the loop.
        if (c.getCount() > 0 && c.moveToFirst()) {
            do {
                partCodes.add(c.getString(0));
            } while (c.moveToNext());
        }
        // The cursor is closed before the second query; an exception between rawQuery and here
        // would leave it open.
        c.close();
        // Keeps only non-deleted parts whose code was found, distinct and ordered by Sort.
        return mSession.getPartPoDao()
                .queryBuilder()
                .where(PartPoDao.Properties.Code.in(partCodes),
                        PartPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .distinct()
                .orderAsc(PartPoDao.Properties.Sort)
                .list();
    }

    public void insertMediaAttachment(MediaAttachment mediaAttachment) {
        // Single attachment is written through the Tx variant, so it gets its own transaction.
        if (ObjectUtils.isEmpty(mediaAttachment)) return;
        mSession.getMediaAttachmentDao().insertOrReplaceInTx(mediaAttachment);
    }

    public void insertMediaAttachments(List<MediaAttachment> mediaAttachments) {
        // Batch merge by key in one transaction.
        if (ObjectUtils.isEmpty(mediaAttachments)) return;
        mSession.getMediaAttachmentDao().insertOrReplaceInTx(mediaAttachments);
    }

    /**
     * Replace-by-type sync: the incoming list becomes the full set of attachments of that type.
     */
    public void syncMediaAttachments(List<MediaAttachment> mediaAttachments, Integer type) {
        // A null list is treated as empty, so the sync still clears the type.
        final List<MediaAttachment> inserts = mediaAttachments == null ? new ArrayList<>() : mediaAttachments;
        // Delete and insert share one transaction, so if the insert throws the delete is rolled
        // back and readers never see the type half replaced; a null type skips the delete and only
        // inserts.
        mSession.runInTx(() -> {
            deleteMediaAttachmentsByType(type);
            mSession.getMediaAttachmentDao().insertOrReplaceInTx(inserts);
        });
    }

    /**
     * 根据关联ID查询媒体数据
     */
    public List<MediaAttachment> queryMediaAttachments(Object... rids) {
        // Null array gives an empty list; otherwise every attachment whose Rid is in the array.
        if (rids == null) return new ArrayList<>();
        return mSession.getMediaAttachmentDao().queryBuilder().where(MediaAttachmentDao.Properties.Rid.in(rids)).list();
    }

    public void deleteMediaAttachments(Object... ids) {
        // Bulk delete by primary key followed by detachAll, as in deleteSpinnerItem.
        if (ids == null) return;
        mSession.getMediaAttachmentDao()
                .queryBuilder()
                .where(MediaAttachmentDao.Properties.Id.in(ids))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        mSession.getMediaAttachmentDao().detachAll();
    }

    public void deleteMediaAttachmentsByRid(Object... rids) {
        // Same as deleteMediaAttachments but keyed on Rid, removing every attachment linked to
        // those records.
        if (rids == null) return;
        mSession.getMediaAttachmentDao()
                .queryBuilder()
                .where(MediaAttachmentDao.Properties.Rid.in(rids))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        mSession.getMediaAttachmentDao().detachAll();
    }

    /**
     * Deletes attachments of one type for many records, chunking the id array.
     */
    public void deleteMediaAttachmentsByRid(Integer type, Object... rids) {
        if (rids == null) return;
        // Chunks of 500 keep each DELETE's bound parameters, the ids plus the type, under SQLite's
        // limit on variables per statement.
        final int pageSize = 500;
        for (int from = 0; from < rids.length; from += pageSize) {
            // to is the chunk end: with 1200 ids the chunks are [0,500), [500,1000) and
            // [1000,1200), the last one shorter.
            int to = rids.length - from > pageSize ? from + pageSize : rids.length;
            Object[] cids = Arrays.copyOfRange(rids, from, to);
            mSession.getMediaAttachmentDao()
                    .queryBuilder()
                    .where(MediaAttachmentDao.Properties.Rid.in(cids))
                    .where(MediaAttachmentDao.Properties.Type.eq(type))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }

        // Detached once after all chunks rather than per chunk.
        mSession.getMediaAttachmentDao().detachAll();
    }

    /**
     * 根据类型从数据库删除对应的附件
     *
     * @param type
     */
    public void deleteMediaAttachmentsByType(Integer type) {
        // A null type deletes nothing; syncMediaAttachments relies on this.
        if (type == null) return;
        mSession.getMediaAttachmentDao()
                .queryBuilder()
                .where(MediaAttachmentDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        mSession.getMediaAttachmentDao().detachAll();
    }

    public void insertCheckTask(CheckTaskPo checkTaskPo) {
        // Single task upsert without an explicit transaction.
        if (ObjectUtils.isEmpty(checkTaskPo)) return;
        mSession.getCheckTaskPoDao().insertOrReplace(checkTaskPo);
    }

    public void insertCheckTask(List<CheckTaskPo> checkTaskPos) {
        // Batch task upsert in one transaction.
        if (ObjectUtils.isEmpty(checkTaskPos)) return;
        mSession.getCheckTaskPoDao().insertOrReplaceInTx(checkTaskPos);
    }

    public void insertCheckTaskStructure(List<CheckTaskStructurePo> checkTaskStructurePos) {
        // Batch upsert of the task-structure rows that link tasks to structures.
        if (ObjectUtils.isEmpty(checkTaskStructurePos)) return;
        mSession.getCheckTaskStructurePoDao().insertOrReplaceInTx(checkTaskStructurePos);
    }

    public void insertCheckTaskStructure(CheckTaskStructurePo checkTaskStructurePo) {
        // Single task-structure upsert through the Tx variant.
        if (ObjectUtils.isEmpty(checkTaskStructurePo)) return;
        mSession.getCheckTaskStructurePoDao().insertOrReplaceInTx(checkTaskStructurePo);
    }

    public void insertBridgePartAndTypeRelation(List<BridgePartAndTypeRelationPo> bridgePartAndTypeRelationPos) {
        // Merges part-to-bridge-type links; queryPartByBridgeCode and queryPart read this table.
        if (ObjectUtils.isEmpty(bridgePartAndTypeRelationPos)) return;
        mSession.getBridgePartAndTypeRelationPoDao().insertOrReplaceInTx(bridgePartAndTypeRelationPos);
    }

    public void deleteBridgePartAndTypeRelation() {
        // Clears every link; callers that resync links call this before
        // insertBridgePartAndTypeRelation.
        mSession.getBridgePartAndTypeRelationPoDao().deleteAll();
    }

    public void insertMemberTemplateParams(List<MemberTemplateParamsPo> memberTemplateParamsPos) {
        // Merges template parameter rows that tie templates to part and subpart ids.
        if (ObjectUtils.isEmpty(memberTemplateParamsPos)) return;
        mSession.getMemberTemplateParamsPoDao().insertOrReplaceInTx(memberTemplateParamsPos);
    }

    public void insertMemberTemplate(List<MemberTemplatePo> memberTemplatePos) {
        // Merges collection templates by key.
        if (ObjectUtils.isEmpty(memberTemplatePos)) return;
        mSession.getMemberTemplatePoDao().insertOrReplaceInTx(memberTemplatePos);
    }

    public void insertSubPart(List<SubPartPo> subPartPos) {
        // Merges subpart categories by key.
        if (ObjectUtils.isEmpty(subPartPos)) return;
        mSession.getSubPartPoDao().insertOrReplaceInTx(subPartPos);
    }

    public void insertStructureParams(List<StructureParamsPo> StructureParamsPos) {
        // Merges structure parameter rows by key.
        if (ObjectUtils.isEmpty(StructureParamsPos)) return;
        mSession.getStructureParamsPoDao().insertOrReplaceInTx(StructureParamsPos);
    }

    public void insertMember(List<MemberPo> memberPos) {
        // Null or empty lists are ignored before the sort values are filled in.
        if (ObjectUtils.isEmpty(memberPos)) return;

        // 设置构件Sort
        for (MemberPo memberPo : memberPos) {
            // A memberSort of 0 is taken as unset and is filled from the member code through
            // MemberUtils, so members from sources without a sort still order correctly in the
            // queries that sort by MemberSort; a non-zero value is kept.
            if (memberPo.getMemberSort() == 0) {
                memberPo.setMemberSort(MemberUtils.generateMemberSort(memberPo.getCode()));
            }
        }
        mSession.getMemberPoDao().insertOrReplaceInTx(memberPos);
    }

    /**
     * 插入桥梁上部
     */
    public void insertBridgeSuperStructure(List<BridgeSuperstructurePo> bridgeSuperstructurePos) {
        // Null is turned into an empty list, so a null argument writes nothing and does not throw.
        final List<BridgeSuperstructurePo> inserts = bridgeSuperstructurePos == null ? new ArrayList<>() : bridgeSuperstructurePos;
        mSession.getBridgeSuperstructurePoDao().insertOrReplaceInTx(inserts);
    }

    /**
     * Full replacement: all superstructure rows are removed and the given list written, inside one
     * transaction.
     */
    public void syncBridgeSuperStructure(List<BridgeSuperstructurePo> bridgeSuperstructurePos) {
        final List<BridgeSuperstructurePo> inserts = bridgeSuperstructurePos == null ? new ArrayList<>() : bridgeSuperstructurePos;
        // Running delete, detach and insert in runInTx means a failed insert rolls back the delete
        // and the old rows remain.
        mSession.runInTx(() -> {
            mSession.getBridgeSuperstructurePoDao().deleteAll();
            mSession.getBridgeSuperstructurePoDao().detachAll();
            mSession.getBridgeSuperstructurePoDao().insertOrReplaceInTx(inserts);
        });
    }

    public void insertBridgeBase(BridgeBasePo bridgeBasePo) {
        // Single bridge upsert in its own transaction.
        if (bridgeBasePo == null) return;
        mSession.getBridgeBasePoDao().insertOrReplaceInTx(bridgeBasePo);
    }

    public void insertBridgeBase(List<BridgeBasePo> bridgeBasePos) {
        // Batch bridge upsert in one transaction.
        if (ObjectUtils.isEmpty(bridgeBasePos)) return;
        mSession.getBridgeBasePoDao().insertOrReplaceInTx(bridgeBasePos);
    }

    public BridgeBasePo queryBridge(String bridgeId) {
        // Active bridge by id; null when unknown or flagged deleted.
        if (bridgeId == null) return null;
        return mSession.getBridgeBasePoDao()
                .queryBuilder()
                .where(BridgeBasePoDao.Properties.Id.eq(bridgeId),
                        BridgeBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .unique();
    }

    public List<CheckTaskStructurePo> queryCheckTaskStructure(String userId, Byte profession) {
        // Resolves structures in two hops: the user's task links for the profession, then
        // structures of those tasks.
        if (userId == null || profession == null) return new ArrayList<>();
        // Profession is matched on the link rows here, unlike queryCheckTaskByUserId which matches
        // it on the task rows.
        List<CheckTaskAndUserPo> taskUserLinks = mSession.getCheckTaskAndUserPoDao().queryBuilder()
                .where(CheckTaskAndUserPoDao.Properties.UserId.eq(userId),
                        CheckTaskAndUserPoDao.Properties.Profession.eq(profession))
                .list();
        if (ObjectUtils.isEmpty(taskUserLinks)) return new ArrayList<>();
        // A set removes duplicate task ids when the user is linked to the same task more than
        // once.
        Set<String> taskIds = new HashSet<>();
        for (CheckTaskAndUserPo taskUserLink : taskUserLinks) {
            taskIds.add(taskUserLink.getTaskId());
        }
        // Ordered by structure name for display.
        return mSession.getCheckTaskStructurePoDao()
                .queryBuilder()
                .where(CheckTaskStructurePoDao.Properties.TaskId.in(taskIds))
                .orderAsc(CheckTaskStructurePoDao.Properties.Name)
                .list();
    }

    /**
     * 查询任务下的检测桥梁
     *
     * @param taskId 任务ID
     */
    public List<CheckTaskStructurePo> queryCheckTaskStructureByTaskId(String taskId) {
        // Every structure row of the task in storage order.
        if (taskId == null) return new ArrayList<>();
        return mSession.getCheckTaskStructurePoDao()
                .queryBuilder()
                .where(CheckTaskStructurePoDao.Properties.TaskId.eq(taskId))
                .list();
    }

    /*** 查询任务下的检测桥梁
     * @param taskId 任务Id
     * @param structureName 构筑物名称

     */
    public List<CheckTaskStructurePo> queryCheckTaskStructureByTaskId(String taskId, String structureName) {
        // Task structures optionally narrowed by a substring of the name; an empty name returns
        // the whole task.
        if (taskId == null) return new ArrayList<>();
        QueryBuilder queryBuilder = mSession.getCheckTaskStructurePoDao()
                .queryBuilder()
                .where(CheckTaskStructurePoDao.Properties.TaskId.eq(taskId));
        // LIKE with % on both sides matches the text anywhere in the name; % or _ in the input act
        // as wildcards.
        if(!TextUtils.isEmpty(structureName)){
            queryBuilder.where(CheckTaskStructurePoDao.Properties.Name.like("%" + structureName + "%"));
        }
        return queryBuilder.list();
    }

    /**
     * 查询任务下的检测桥梁
     *
     * @param taskId     任务ID
     * @param structName 构筑物名称
     * @param startTime  检查开始日期
     * @param endTime    检查结束日期
     */
    public List<CheckTaskStructurePo> queryCheckTaskStructureByTaskId(String taskId, String structName, String startTime, String endTime) {
        // Optional date and name filters are ANDed onto the task condition.
        if (taskId == null) return new ArrayList<>();
        QueryBuilder queryBuilder = mSession.getCheckTaskStructurePoDao().queryBuilder()
                .where(CheckTaskStructurePoDao.Properties.TaskId.eq(taskId));

        // Both dates given: an inclusive range on ChkDate, compared as the column's stored values.
        if(StringUtils.isNotEmpty(startTime) && StringUtils.isNotEmpty(endTime)){
            queryBuilder.where(CheckTaskStructurePoDao.Properties.ChkDate.ge(startTime));
            queryBuilder.where(CheckTaskStructurePoDao.Properties.ChkDate.le(endTime + "%"));
        }else if(StringUtils.isNotEmpty(startTime)){
            queryBuilder.where(CheckTaskStructurePoDao.Properties.ChkDate.like(startTime + "%"));
        }
        // Name filter works as in the two-argument overload.
        if(!TextUtils.isEmpty(structName)){
            queryBuilder.where(CheckTaskStructurePoDao.Properties.Name.like("%" + structName + "%"));
        }
        return queryBuilder.list();
    }

    /** 获取需要的构筑物
     * @param structureParamsId 任务构筑物ID
     */
    public CheckTaskStructurePo queryCheckTaskStructurePo(String structureParamsId){
        // Looks up by TaskStructId; unique() throws if two rows share it.
        if(structureParamsId == null){
            return null;
        }
        return  mSession.getCheckTaskStructurePoDao()
                .queryBuilder()
                .where(CheckTaskStructurePoDao.Properties.TaskStructId.eq(structureParamsId))
                .unique();
    }

    /** 获取需要的构筑物
     * @param structureParamsId 构筑物Id
     */
    public CheckTaskStructurePo queryCheckTaskStructurePo(String taskId,String structureParamsId){
        // Looks up by task and structure id; limit(1) lets unique() return the first row even when
        // the structure is listed twice in the task.
        if(taskId == null || structureParamsId== null){
            return null;
        }
        return  mSession.getCheckTaskStructurePoDao()
                .queryBuilder()
                .where(CheckTaskStructurePoDao.Properties.TaskId.eq(taskId))
                .where(CheckTaskStructurePoDao.Properties.StructId.eq(structureParamsId))
                .limit(1)
                .unique();
    }

    /** 统计任务下指定检查状态的构筑物数量
     * @param taskId 任务
     */
    public long queryTaskStruceSizeByStatus(String taskId,Integer checkStatus){
        // Returns 0 for a missing argument, otherwise a COUNT of the task's structures in that
        // check status.
        if(taskId == null || checkStatus == null){
            return 0;
        }
        return  mSession.getCheckTaskStructurePoDao()
                .queryBuilder()
                .where(CheckTaskStructurePoDao.Properties.TaskId.eq(taskId))
                .where(CheckTaskStructurePoDao.Properties.CheckStatus.eq(checkStatus))
                .count();
    }


    public CheckTaskPo queryCheckTask(String taskId) {
        // Task by id, or null; unique() throws on duplicate ids.
        if (taskId == null) return null;
        return mSession.getCheckTaskPoDao()
                .queryBuilder()
                .where(CheckTaskPoDao.Properties.Id.eq(taskId))
                .unique();
    }

    /**
     * Finds all tasks linked to the user, then keeps the ones with the given profession.
     */
    public List<CheckTaskPo> queryCheckTaskByUserId(String userId, Byte profession) {
        if (userId == null || profession == null) return new ArrayList<>();
        // The link query has no profession condition, so links from every profession are collected
        // first.
        List<CheckTaskAndUserPo> taskUserLinks = mSession.getCheckTaskAndUserPoDao().queryBuilder()
                .where(CheckTaskAndUserPoDao.Properties.UserId.eq(userId))
                .list();
        if (ObjectUtils.isEmpty(taskUserLinks)) return new ArrayList<>();
        Set<String> taskIds = new HashSet<>();
        for (CheckTaskAndUserPo taskUserLink : taskUserLinks) {
            taskIds.add(taskUserLink.getTaskId());
        }
        // Profession is applied to the task rows in the same query as the id set.
        return mSession.getCheckTaskPoDao()
                .queryBuilder()
                .where(CheckTaskPoDao.Properties.Id.in(taskIds),
                        CheckTaskPoDao.Properties.Profession.eq(profession))
                .list();
    }

    public void deleteCheckTask(String taskId) {
        // Deletes only the task row by key; linked users and structures are not removed here.
        if (taskId == null) return;
        mSession.getCheckTaskPoDao().deleteByKey(taskId);
        mSession.getCheckTaskPoDao().detachAll();
    }

    /** 通过userId删除检测任务
     * @param userId
     */
    public void deleteCheckTaskByUserId(String userId) {
        // Removes every task the user is linked to; the CheckTaskAndUserPo link rows themselves
        // stay in place.
        if (userId == null) return;
        List<CheckTaskAndUserPo> checkTaskUserPos = mSession.getCheckTaskAndUserPoDao().queryBuilder()
                .where(CheckTaskAndUserPoDao.Properties.UserId.eq(userId))
                .list();
        if (ObjectUtils.isEmpty(checkTaskUserPos)) return;
        Set<String> taskIds = new HashSet<>();
        for (CheckTaskAndUserPo c : checkTaskUserPos) {
            taskIds.add(c.getTaskId());
        }
        List<CheckTaskPo> checkTaskPos = mSession.getCheckTaskPoDao().queryBuilder()
                .where(CheckTaskPoDao.Properties.Id.in(taskIds))
                .list();
        // Deletes the loaded task entities in one transaction, then detaches.
        mSession.getCheckTaskPoDao().deleteInTx(checkTaskPos);
        mSession.getCheckTaskPoDao().detachAll();
    }

    public CheckTaskAndUserPo queryCheckTaskAndUser(String unitId, String userId, String taskId) {
        // Any null part of the key gives null; unique() throws if the same unit, user and task are
        // linked twice.
        if (unitId == null || userId == null || taskId == null) return null;
        return mSession.getCheckTaskAndUserPoDao()
                .queryBuilder()
                .where(CheckTaskAndUserPoDao.Properties.UnitId.eq(unitId),
                        CheckTaskAndUserPoDao.Properties.UserId.eq(userId),
                        CheckTaskAndUserPoDao.Properties.TaskId.eq(taskId))
                .unique();
    }

    public void insertCheckTaskAndUser(CheckTaskAndUserPo checkTaskAndUserPo) {
        // Upserts one task-user link.
        if (ObjectUtils.isEmpty(checkTaskAndUserPo)) return;
        mSession.getCheckTaskAndUserPoDao().insertOrReplace(checkTaskAndUserPo);
    }

    public List<MemberTemplatePo> queryMemberTemplate(String tenantId, String unitId) {
        // Non-deleted templates created by the unit in the tenant, in storage order.
        if (tenantId == null || unitId == null) return new ArrayList<>();
        return mSession.getMemberTemplatePoDao()
                .queryBuilder()
                .where(MemberTemplatePoDao.Properties.TenantId.eq(tenantId),
                        MemberTemplatePoDao.Properties.CreateUnitBy.eq(unitId),
                        MemberTemplatePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .list();
    }

    public List<MemberTemplateParamsPo> queryMemberTemplateParams(String memberTemplateId, String partId, String subpartId) {
        // Returns null, not an empty list, when any id is missing.
        if (memberTemplateId == null || partId == null || subpartId == null) {
            return null;
        }
        // Template parameters for one part and subpart of a template, ordered by Sort.
        return mSession.getMemberTemplateParamsPoDao().queryBuilder()
                .where(MemberTemplateParamsPoDao.Properties.MemberTemplateId.eq(memberTemplateId),
                        MemberTemplateParamsPoDao.Properties.PartId.eq(partId),
                        MemberTemplateParamsPoDao.Properties.SubpartId.eq(subpartId),
                        MemberTemplateParamsPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .orderAsc(MemberTemplateParamsPoDao.Properties.Sort)
                .list();
    }

    /**
     * 查询采集模板
     */
    public List<MemberTemplatePo> queryMemberTemplate(String tenantId, String unitId, String partId, String subpartId) {
        // Finds templates through their parameters: parameter rows for the part, subpart, tenant
        // and unit yield template ids, then the templates are loaded.
        if (tenantId == null || unitId == null || partId == null || subpartId == null) {
            return new ArrayList<>();
        }
        List<MemberTemplateParamsPo> memberTemplateParamsPos = mSession.getMemberTemplateParamsPoDao().queryBuilder()
                .where(MemberTemplateParamsPoDao.Properties.PartId.eq(partId),
                        MemberTemplateParamsPoDao.Properties.SubpartId.eq(subpartId),
                        MemberTemplateParamsPoDao.Properties.TenantId.eq(tenantId),
                        MemberTemplateParamsPoDao.Properties.CreateUnitBy.eq(unitId),
                        MemberTemplateParamsPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .list();
        if (ObjectUtils.isEmpty(memberTemplateParamsPos)) return new ArrayList<>();
        // A set collapses several parameter rows of the same template into one id.
        Set<String> templateIds = new HashSet<>();
        for (MemberTemplateParamsPo memberTemplateParamsPo : memberTemplateParamsPos) {
            templateIds.add(memberTemplateParamsPo.getMemberTemplateId());
        }
        // Deleted templates are dropped here even if their parameter rows are active.
        return mSession.getMemberTemplatePoDao().queryBuilder()
                .where(MemberTemplatePoDao.Properties.Id.in(templateIds),
                        MemberTemplatePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .orderAsc(MemberTemplatePoDao.Properties.Sort)
                .list();
    }

    /**
     * 查询模板下存在的构件分类
     * @param bridgeId 桥梁ID
     * @param memberTemplateId 采集模板ID
     */
    public List<PartPo> queryPart(String bridgeId, String memberTemplateId) {
        // Part codes must satisfy both the bridge's superstructure types and the template, found
        // by one raw SQL join.
        if (memberTemplateId == null || bridgeId == null) return new ArrayList<>();
        // t_type gathers part codes linked to the bridge-type codes of this bridge's active
        // superstructure rows; t_template gathers the template's part codes; the inner join keeps
        // codes present in both, each source skipping rows flagged deleted.
        Cursor c = mSession.getDatabase().rawQuery("SELECT * FROM " +
                "(SELECT DISTINCT part_code FROM t_bridge_part_and_type_relation " +
                "WHERE bridge_type_code IN (select code FROM t_structure_params WHERE id IN (SELECT param_bridge_type FROM t_bridge_super_structure " +
                "WHERE bridge_id = ? AND is_deleted = 0) AND is_deleted = 0) AND is_deleted = 0) t_type " +
                "INNER JOIN " +
                "(SELECT DISTINCT part_code FROM t_member_template_param " +
                "WHERE member_template_id = ? AND is_deleted = 0) t_template " +
                "ON t_type.part_code = t_template.part_code",
                new String[]{bridgeId, memberTemplateId});
        // Cursor codes go into a set and the cursor is closed before the part lookup, as in
        // queryPartByBridgeId.
        Set<String> partCodes = new HashSet<>();
        if (c.getCount() > 0 && c.moveToFirst()) {
            do {
                partCodes.add(c.getString(0));
            } while (c.moveToNext());
        }
        c.close();
        // Final part rows: active, distinct and ordered by Sort.
        return mSession.getPartPoDao()
                .queryBuilder()
                .where(PartPoDao.Properties.Code.in(partCodes),
                        PartPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .distinct()
                .orderAsc(PartPoDao.Properties.Sort)
                .list();
    }

    /**
     * Parts for a set of bridge-type codes, optionally narrowed to those used by a template.
     */
    public List<PartPo> queryPartByBridgeCode(List<String> bridgeTypeCodes, String memberTemplateId) {
        if (bridgeTypeCodes == null) return new ArrayList<>();

        // Active link rows for any of the given bridge-type codes.
        List<BridgePartAndTypeRelationPo> partTypeRelations = mSession.getBridgePartAndTypeRelationPoDao().queryBuilder()
                .where(BridgePartAndTypeRelationPoDao.Properties.BridgeTypeCode.in(bridgeTypeCodes),
                        BridgePartAndTypeRelationPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .list();

        // The RxJava chain only maps the link rows to their part codes synchronously.
        QueryBuilder queryBuilder = mSession.getPartPoDao()
                .queryBuilder()
                .where(PartPoDao.Properties.Code.in(Observable.fromIterable(partTypeRelations)
                                .map(item -> item.getPartCode())
                                .toList()
                                .blockingGet()),
                        PartPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .distinct()
                .orderAsc(PartPoDao.Properties.Sort);
        // When a template id is given a second IN condition is ANDed on, so a part must appear in
        // both the type links and the template.
        if (ObjectUtils.isNotEmpty(memberTemplateId)) {
            List<MemberTemplateParamsPo> templateParams = mSession.getMemberTemplateParamsPoDao().queryBuilder()
                    .where(MemberTemplateParamsPoDao.Properties.MemberTemplateId.eq(memberTemplateId),
                            MemberTemplateParamsPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                    .list();
            // Template parameters here exclude rows by notEq(DELETED) rather than eq(NOT_DELETED).
            queryBuilder.where(PartPoDao.Properties.Code.in(Observable.fromIterable(templateParams).map(item -> item.getPartCode()).toList().blockingGet()));
        }
        return queryBuilder.list();
    }

    public PartPo queryPartByCode(String partCode) {
        // One active part by code; unique() throws if two active parts share it.
        if (partCode == null) return null;
        return mSession.getPartPoDao()
                .queryBuilder()
                .where(PartPoDao.Properties.Code.eq(partCode),
                        PartPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .unique();
    }

    public List<PartPo> queryPartByCode(Object... partCodes) {
        // Varargs form returns all active parts with any of the codes, unordered.
        if (partCodes == null) return new ArrayList<>();
        return mSession.getPartPoDao()
                .queryBuilder()
                .where(PartPoDao.Properties.Code.in(partCodes),
                        PartPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .list();
    }

    /**
     * 查询模板下存在的子构件分类
     *
     * @param testModeId 采集模板ID
     * @param partId     构件分类ID
     */
    public List<SubPartPo> querySubPart(String testModeId, String partId) {
        // Subparts that the template uses and that belong to the given part.
        if (testModeId == null || partId == null) return new ArrayList<>();
        List<MemberTemplateParamsPo> memberTemplateParamsPos = mSession.getMemberTemplateParamsPoDao().queryBuilder()
                .where(MemberTemplateParamsPoDao.Properties.MemberTemplateId.eq(testModeId),
                        MemberTemplateParamsPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .list();
        if (ObjectUtils.isEmpty(memberTemplateParamsPos)) return new ArrayList<>();
        // Collects subpart ids from every parameter row of the template, whatever part each row
        // has.
        Set<String> subPartIds = new HashSet<>();
        for (MemberTemplateParamsPo memberTemplateParamsPo : memberTemplateParamsPos) {
            subPartIds.add(memberTemplateParamsPo.getSubpartId());
        }
        // The partId condition then keeps only that part's subparts, ordered by Sort.
        return mSession.getSubPartPoDao()
                .queryBuilder()
                .where(SubPartPoDao.Properties.Id.in(subPartIds),
                        SubPartPoDao.Properties.PartId.eq(partId),
                        SubPartPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .orderAsc(SubPartPoDao.Properties.Sort)
                .list();
    }

    public List<SubPartPo> querySubPart(String partId) {
        // All active subparts of a part in Sort order.
        if (partId == null) return new ArrayList<>();
        return mSession.getSubPartPoDao()
                .queryBuilder()
                .where(SubPartPoDao.Properties.PartId.eq(partId),
                        SubPartPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .orderAsc(SubPartPoDao.Properties.Sort)
                .list();
    }

    /**
     * 通过桥梁ID和子构件编号查询子构件分类
     *
     * @param bridgeId    桥梁ID
     */
    public SubPartPo querySubPartByCode(String bridgeId, String subpartId) {
        // The subpartId argument is compared with the Code column; unique() throws if two active
        // subparts share that code.
        if (subpartId == null || bridgeId == null) return null;
        return mSession.getSubPartPoDao()
                .queryBuilder()
                .where(SubPartPoDao.Properties.Code.eq(subpartId),
                        SubPartPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .orderAsc(SubPartPoDao.Properties.Sort)
                .unique();
    }

    /**
     * 查询桥梁下的构件
     *
     * @param bridgeId   桥梁ID
     * @param partId     构件分类ID
     * @param subpartId  子构件分类ID
     * @param code       构件编号
     */
    public List<MemberPo> queryMembers(String bridgeId, String partId, String subpartId, String code) {
        // Only bridgeId is required; each other argument adds an AND condition only when
        // non-empty.
        if (bridgeId == null) return new ArrayList<>();
        QueryBuilder<MemberPo> queryBuilder = mSession.getMemberPoDao().queryBuilder()
                .where(MemberPoDao.Properties.BridgeId.eq(bridgeId),
                        MemberPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));

        if (!TextUtils.isEmpty(partId)) queryBuilder.where(MemberPoDao.Properties.PartId.eq(partId));
        if (!TextUtils.isEmpty(subpartId))
            queryBuilder.where(MemberPoDao.Properties.SubpartId.eq(subpartId));
        // The code filter is a substring match, so "1" matches codes such as "1", "10" and "YB1".
        if (!TextUtils.isEmpty(code))
            queryBuilder.where(MemberPoDao.Properties.Code.like("%" + code + "%"));
        // Ordered by MemberSort, the value insertMember fills when it is 0.
        queryBuilder.orderAsc(MemberPoDao.Properties.MemberSort);
        return queryBuilder.list();

    }

    /**
     * 查询构件分类下有多少个构件
     *
     * @param bridgeId 桥梁ID
     * @param partCode 构件分类编号
     */
    public long countMembersByPart(String bridgeId, String partCode) {
        // COUNT of active members of the bridge with that part code.
        if (bridgeId == null || partCode == null) return 0;
        return mSession.getMemberPoDao().queryBuilder()
                .where(MemberPoDao.Properties.BridgeId.eq(bridgeId),
                        MemberPoDao.Properties.PartCode.eq(partCode),
                        MemberPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .count();
    }

    /**
     * 查询子构件分类下有多少个构件
     *
     * @param bridgeId  桥梁ID
     * @param subPartId 子构件分类ID
     */
    public long countMembersBySubPart(String bridgeId, String subPartId) {
        // COUNT of active members of the bridge in that subpart.
        if (bridgeId == null || subPartId == null) return 0;
        return mSession.getMemberPoDao().queryBuilder()
                .where(MemberPoDao.Properties.BridgeId.eq(bridgeId),
                        MemberPoDao.Properties.SubpartId.eq(subPartId),
                        MemberPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .count();
    }

    /**
     * 提供分页的构件分类
     *
     * @param bridgeId 桥梁ID
     * @param partId   构件分类编号
     * @param code     构件编号
     * @param page     页码
     */
    public Page<MemberPo> queryMembersPaging(String bridgeId, String partId, String code, String searchKey, final int page) {
        // A Page is always returned; missing bridge or part ids give an empty record list with no
        // page counts set.
        Page<MemberPo> memberPoPage = new Page<>();
        if (bridgeId == null || partId == null) {
            memberPoPage.setRecords(new ArrayList<>());
            return memberPoPage;
        }
        // Fixed page size of 100 rows; page numbers start at 0 because the offset is page *
        // pageSize.
        final int pageSize = 100;
        QueryBuilder<MemberPo> queryBuilder = mSession.getMemberPoDao().queryBuilder()
                .where(MemberPoDao.Properties.BridgeId.eq(bridgeId),
                        MemberPoDao.Properties.PartCode.eq(partId),
                        MemberPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        if (!TextUtils.isEmpty(searchKey)){
            // whereOr adds one bracketed OR group ANDed with the rest: the key may match the
            // member code or the subpart name.
            queryBuilder.whereOr((MemberPoDao.Properties.Code.like("%" + searchKey + "%")),
                    (MemberPoDao.Properties.SubpartName.like("%" + searchKey + "%")));
        }
        // The code substring condition is ANDed on; the list() call here runs a query whose result
        // is not used.
        if (!TextUtils.isEmpty(code)){
            queryBuilder.where(MemberPoDao.Properties.Code.like("%" + code + "%")).list();
        }
        queryBuilder.orderAsc(MemberPoDao.Properties.MemberSort);
        // Counted before paging so the number of pages covers all matching rows.
        final int count = (int) queryBuilder.count();

        memberPoPage.setCurrent(page);
        // Ceiling division: 250 rows give 250 / 100 = 2 with remainder 50, so 3 pages; 200 rows
        // give exactly 2; 0 rows give 0.
        memberPoPage.setPages(count % pageSize == 0 ? (count / pageSize) : (count / pageSize) + 1);

        // Page 2 reads rows 200 to 299 of the sorted result.
        List<MemberPo> memberPoList = queryBuilder.offset(page * pageSize)
                .limit(pageSize)
                .list();
        // A second, in-memory code filter runs after paging, so a page may hold fewer than 100
        // records while pages still reflects the SQL count.
        if (!TextUtils.isEmpty(code)) {
            Iterator<MemberPo> iterator = memberPoList.iterator();
            while (iterator.hasNext()) {
                MemberPo memberPo = iterator.next();

                String memberCode = memberPo.getCode();
                // Members without a code are dropped when a code filter is set.
                if (TextUtils.isEmpty(memberCode)) {
                    iterator.remove();
                    continue;
                }
                // 存在字符串，如YB1的数据
                if (RegexUtils.getMatches("\\d+", memberCode).indexOf(code) != 0) {
                    // A member is kept only when indexOf(code) on the RegexUtils.getMatches result
                    // for the digit runs of its code is 0.
                    iterator.remove();
                }
            }
        }
        memberPoPage.setRecords(memberPoList);
        return memberPoPage;
    }


    /**
     * 查询桥梁下的构件
     * 根据桥梁、构件分类、子构件编号
     * 搜索关键字：构件编号
     * 升序排序(方便用户识别)
     * @param bridgeId 桥梁ID
     * @param partId   构件分类编号
     * @param code
     */
    public List<MemberPo> queryMembers1(String bridgeId, String partId, String code , String searchKey) {
        // Unpaged counterpart of queryMembersPaging with the same key and code filtering but no
        // SQL ordering.
        if (bridgeId == null || partId == null)  return new ArrayList<>();

        QueryBuilder<MemberPo> queryBuilder = mSession.getMemberPoDao().queryBuilder()
                .where(MemberPoDao.Properties.BridgeId.eq(bridgeId),
                        MemberPoDao.Properties.PartCode.eq(partId),
                        MemberPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));

        if (!TextUtils.isEmpty(searchKey)) {
            // Same OR group as in queryMembersPaging: the key may match the code or the subpart
            // name.
            queryBuilder.whereOr((MemberPoDao.Properties.Code.like("%" + searchKey + "%")),
                    (MemberPoDao.Properties.SubpartName.like("%" + searchKey + "%")));
        }

        List<MemberPo> memberList = queryBuilder.list();

        // The digit-based code filter from queryMembersPaging, applied to the full list.
        if (!TextUtils.isEmpty(code)) {
            Iterator<MemberPo> iterator = memberList.iterator();
            while (iterator.hasNext()) {
                MemberPo memberPo = iterator.next();

                String memberCode = memberPo.getCode();
                if (TextUtils.isEmpty(memberCode)) {
                    iterator.remove();
                    continue;
                }
                // 存在字符串，如YB1的数据
                if (RegexUtils.getMatches("\\d+", memberCode).indexOf(code) != 0) {
                    iterator.remove();
                }
            }
        }
        // Sorted in memory with MemberPo's own natural ordering, since the query set no order.
        Collections.sort(memberList);

        return memberList;
    }
    /**
     * 查询桥梁下的构件
     *
     * @param bridgeId  桥梁ID
     * @param subPartId 子构件分类ID
     */
    public List<MemberPo> queryMembers(String bridgeId, String subPartId) {
        // Active members of the bridge, narrowed to a subpart when one is given, unordered.
        if (bridgeId == null) return new ArrayList<>();
        QueryBuilder<MemberPo> queryBuilder = mSession.getMemberPoDao().queryBuilder()
                .where(MemberPoDao.Properties.BridgeId.eq(bridgeId),
                        MemberPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        if (!TextUtils.isEmpty(subPartId))
            queryBuilder.where(MemberPoDao.Properties.SubpartId.eq(subPartId));
        return queryBuilder.list();
    }

    /**
     * 根据构筑物和构件编号查询桥梁构件
     *
     * @param bridgeId 桥梁ID
     * @param code     构件编号
     */
    public MemberPo queryMember(String bridgeId, String code) {
        // Takes the first of possibly several matches instead of unique(), so duplicate codes on
        // one bridge do not throw.
        if (bridgeId == null || code == null) return null;
        List<MemberPo> members = mSession.getMemberPoDao()
                .queryBuilder()
                .where(MemberPoDao.Properties.BridgeId.eq(bridgeId),
                        MemberPoDao.Properties.Code.eq(code),
                        MemberPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .list();
        return ObjectUtils.isEmpty(members) ? null : members.get(0);
    }

    /**
     * Every member row, including ones flagged deleted.
     */
    public List<MemberPo> queryAllMembers() {
        return mSession.getMemberPoDao().loadAll();
    }

    public void deleteMembers(String... ids) {
        // Hard-deletes by primary key in one transaction.
        if (ids == null) return;
        mSession.getMemberPoDao().deleteByKeyInTx(ids);
    }

    public void deleteMembersByBridge(Object... bridgeIds) {
        // Bulk delete of all members of the given bridges, then detach.
        if (bridgeIds == null) return;
        mSession.getMemberPoDao()
                .queryBuilder()
                .where(MemberPoDao.Properties.BridgeId.in(bridgeIds))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        mSession.getMemberPoDao().detachAll();
    }

    public void deleteBridge(String... ids) {
        // Hard-deletes bridge rows by key; their members and superstructure rows are removed by
        // the separate delete methods.
        if (ids == null) return;
        mSession.getBridgeBasePoDao().deleteByKeyInTx(ids);
        mSession.getBridgeBasePoDao().detachAll();
    }

    public void deleteTaskStruct(String... ids) {
        // Hard-deletes task-structure rows by key.
        if (ids == null) return;
        mSession.getCheckTaskStructurePoDao().deleteByKeyInTx(ids);
        mSession.getCheckTaskStructurePoDao().detachAll();
    }

    /**
     * 查询上部构件
     * @param name 上部构件名称
     * @return 上部构件
     */
    public List<StructureParamsPo> queryStructureParamByName(String name) {
        // Empty name gives null; otherwise active rows with that exact name and Profession "1".
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        return mSession.getStructureParamsPoDao()
                .queryBuilder()
                .where(StructureParamsPoDao.Properties.Name.eq(name),
                        StructureParamsPoDao.Properties.Profession.eq("1"),
                        StructureParamsPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .list();
    }

    /** 获取桥梁上部构件
     * @param structureParamsId 构筑物Id
     * @return
     */
    public StructureParamsPo queryStructureParam(String structureParamsId) {
        // One active parameter row by id, or null.
        if (structureParamsId == null) {
            return null;
        }
        return mSession.getStructureParamsPoDao()
                .queryBuilder()
                .where(StructureParamsPoDao.Properties.Id.eq(structureParamsId),
                        StructureParamsPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .unique();
    }

    /** 查询上部构件列表
     * @param structureParamsIds 用逗号分隔的ID
     * @return
     */
    public List<StructureParamsPo> queryStructureParams(String structureParamsIds) {
        // Null and empty strings both return an empty list before splitting.
        if (structureParamsIds == null) {
            return new ArrayList<>();
        }

        if (TextUtils.isEmpty(structureParamsIds)) {
            return new ArrayList<>();
        }

        List<StructureParamsPo> structureParamsPoList = new ArrayList<>();

        // Splits the comma-separated ids; "p1,p2" yields two lookups.
        String[] structureParamsIdArr = structureParamsIds.split(",");

        // A string of only commas such as "," splits to a zero-length array and returns the empty
        // list here.
        if (structureParamsIdArr.length == 0) {
            return structureParamsPoList;
        }

        // One query per id, keeping input order; unknown or deleted ids are skipped, so "p1,x,p2"
        // with no x yields two rows.
        for (String structureParamsId : structureParamsIdArr) {
            StructureParamsPo structureParamsPo = queryStructureParam(structureParamsId);
            if (structureParamsPo != null) {
                structureParamsPoList.add(structureParamsPo);
            }
        }

        return structureParamsPoList;
    }

    /**
     * 查询上部构件
     *
     * @param code 上部构件编号
     * @return 上部构件
     */
    public List<StructureParamsPo> queryStructureParamsByCode(String code) {
        // Rows with this code whose flag is anything other than deleted.
        if (code == null) {
            return new ArrayList<>();
        }
        return mSession.getStructureParamsPoDao()
                .queryBuilder()
                .where(StructureParamsPoDao.Properties.Code.eq(code),
                        StructureParamsPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .list();
    }

    /**
     * 查询上部构件
     *
     * @param parentCode 上部构件父级编号
     * @return 上部构件列表
     */
    public List<StructureParamsPo> queryStructureParamsByParentCode(String parentCode) {
        // Children of a parent code, same deletion rule as queryStructureParamsByCode.
        if (parentCode == null) {
            return new ArrayList<>();
        }
        return mSession.getStructureParamsPoDao()
                .queryBuilder()
                .where(StructureParamsPoDao.Properties.ParentCode.eq(parentCode),
                        StructureParamsPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .list();
    }

    /**
     * 查询上部构件
     *
     * @param parentCode 上部构件父级编号
     * @param profession 专业
     * @return 上部构件列表
     */
    public List<StructureParamsPo> queryStructureParamsByParentCode(String parentCode, byte profession) {
        // Same as the one-argument form with an extra profession match.
        if (parentCode == null) {
            return new ArrayList<>();
        }
        return mSession.getStructureParamsPoDao()
                .queryBuilder()
                .where(StructureParamsPoDao.Properties.ParentCode.eq(parentCode),
                        StructureParamsPoDao.Properties.Profession.eq(profession),
                        StructureParamsPoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .list();
    }

    /**
     * 查询桥梁上部关联的构件
     *
     * @param bridgeId 桥梁ID
     * @return 上部关联构件列表
     */
    public List<BridgeSuperstructurePo> querySuperstructure(String bridgeId) {
        // The bridge's superstructure rows not flagged deleted, in Sort order.
        if (bridgeId == null) return new ArrayList<>();
        return mSession.getBridgeSuperstructurePoDao()
                .queryBuilder()
                .where(BridgeSuperstructurePoDao.Properties.BridgeId.eq(bridgeId),
                        BridgeSuperstructurePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                .orderAsc(BridgeSuperstructurePoDao.Properties.Sort)
                .list();
    }

    /**
     * Deletes superstructure rows of many bridges in chunks of 500 ids, following the chunking in
     * deleteMediaAttachmentsByRid.
     */
    public void deleteSuperstructure(String... bridgeId) {
        if (bridgeId == null) return;
        final int pageSize = 500;
        for (int from = 0; from < bridgeId.length; from += pageSize) {
            // With 700 bridges the chunks are [0,500) and [500,700).
            int to = bridgeId.length - from > pageSize ? from + pageSize : bridgeId.length;
            Object[] cids = Arrays.copyOfRange(bridgeId, from, to);
            mSession.getBridgeSuperstructurePoDao()
                    .queryBuilder()
                    .where(BridgeSuperstructurePoDao.Properties.BridgeId.in(cids),
                            BridgeSuperstructurePoDao.Properties.IsDeleted.notEq(CDConstants.DELETED))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
        // One detach after all chunks.
        mSession.getBridgeSuperstructurePoDao().detachAll();
    }

    /**
     * Sets the insert flag on every attachment of the given records and writes them back.
     */
    public void updateMediaInsertStatus(Boolean isInsert, Object... rids) {
        if (rids == null) return;
        List<MediaAttachment> attachments = mSession.getMediaAttachmentDao().queryBuilder()
                .where(MediaAttachmentDao.Properties.Rid.in(rids))
                .list();
        // Nothing is written when no attachment matches.
        if (attachments.isEmpty()) return;
        for (MediaAttachment attachment : attachments) {
            attachment.setInsert(isInsert);
        }
        // updateInTx writes all changed attachments in one transaction; rows must already exist,
        // which the query above ensures.
        mSession.getMediaAttachmentDao().updateInTx(attachments);
    }

    /** 插入隧道
     * @param tunnelBasePos
     */
    public void insertTunnelBase(List<TunnelBasePo> tunnelBasePos) {
        // Batch tunnel upsert in one transaction.
        if (ObjectUtils.isEmpty(tunnelBasePos)) return;
        mSession.getTunnelBasePoDao()
                .insertOrReplaceInTx(tunnelBasePos);
    }

    public void insertTunnelBase(TunnelBasePo tunnelBasePo) {
        // Single tunnel upsert.
        if (ObjectUtils.isEmpty(tunnelBasePo)) return;
        mSession.getTunnelBasePoDao()
                .insertOrReplace(tunnelBasePo);
    }

    /** 插入隧道主洞
     * @param tunnelTrunkBasicPo
     */
    public void insertTunnelTrunkBase(TunnelTrunkBasicPo tunnelTrunkBasicPo) {
        // Single tunnel trunk upsert through the Tx variant.
        if (ObjectUtils.isEmpty(tunnelTrunkBasicPo)) return;
        mSession.getTunnelTrunkBasicPoDao()
                .insertOrReplaceInTx(tunnelTrunkBasicPo);
    }

    public void insertTunnelTrunkBase(List<TunnelTrunkBasicPo> tunnelTrunkBasicPos) {
        // Batch trunk upsert; existing trunks of the tunnel not in the list stay, use
        // deleteTunnelTrunkByTunnelId to clear them.
        if (ObjectUtils.isEmpty(tunnelTrunkBasicPos)) return;
        mSession.getTunnelTrunkBasicPoDao()
                .insertOrReplaceInTx(tunnelTrunkBasicPos);
    }


    public void insertSysUnit(List<SysUnitPo> sysUnitPos) {
        // Clears the unit table before the guard, so an empty or null list leaves no units at all.
        mSession.getSysUnitPoDao().deleteAll();
        if (!ObjectUtils.isEmpty(sysUnitPos)) {
            mSession.getSysUnitPoDao()
                    .insertOrReplaceInTx(sysUnitPos);
        }
        // Detaches after the rewrite, as the delete methods do.
        mSession.getSysUnitPoDao().detachAll();
    }

    public void insertSysUnitType(List<SysUnitTypePo> sysUnitTypePos) {
        // Unit types are merged without clearing, unlike insertSysUnit.
        if (!ObjectUtils.isEmpty(sysUnitTypePos)) {
            mSession.getSysUnitTypePoDao()
                    .insertOrReplaceInTx(sysUnitTypePos);
        }
    }


    /***
     * 插入涵洞
     * @param culvertBasePos
     */
    public void insertCulvertBase(List<CulvertBasePo> culvertBasePos) {
        // Batch culvert upsert.
        if (ObjectUtils.isEmpty(culvertBasePos)) return;
        mSession.getCulvertBasePoDao().insertOrReplaceInTx(culvertBasePos);
    }

    public void insertCulvertBase(CulvertBasePo culvertBasePo) {
        // Single culvert upsert.
        if (ObjectUtils.isEmpty(culvertBasePo)) return;
        mSession.getCulvertBasePoDao().insertOrReplace(culvertBasePo);
    }

    /***
     * 插入路面
     * @param pavementBasePos
     */
    public void insertPavementBase(List<PavementBasePo> pavementBasePos) {
        // Batch pavement upsert.
        if (ObjectUtils.isEmpty(pavementBasePos)) return;
        mSession.getPavementBasePoDao().insertOrReplaceInTx(pavementBasePos);
    }


    /**
     * 插入边坡
     *
     * @param sideBasePos
     */
    public void insertSideBase(List<SideBasePo> sideBasePos) {
        // Batch slope upsert.
        if (ObjectUtils.isEmpty(sideBasePos)) return;
        mSession.getSideBasePoDao().insertOrReplaceInTx(sideBasePos);
    }
    public void insertSideBase(SideBasePo sideBasePos) {
        // Single slope upsert.
        if (ObjectUtils.isEmpty(sideBasePos)) return;
        mSession.getSideBasePoDao().insertOrReplace(sideBasePos);
    }

    /**
     * 插入收费站
     *
     * @param tollStationBasePos
     */
    public void insertTollStationBase(List<TollStationBasePo> tollStationBasePos) {
        // Batch toll-station upsert.
        if (ObjectUtils.isEmpty(tollStationBasePos)) return;
        mSession.getTollStationBasePoDao().insertOrReplaceInTx(tollStationBasePos);
    }

    public void insertTollStationBase(TollStationBasePo tollStationBasePo) {
        // Single toll-station upsert.
        if (ObjectUtils.isEmpty(tollStationBasePo)) return;
        mSession.getTollStationBasePoDao().insertOrReplace(tollStationBasePo);
    }

    /**
     * 插入公路绿化
     *
     * @param highwayGreenBasePos
     */

    public void insertHighwayGreenBase(List<HighwayGreenBasePo> highwayGreenBasePos) {
        // Batch greening upsert.
        if (ObjectUtils.isEmpty(highwayGreenBasePos)) return;
        mSession.getHighwayGreenBasePoDao().insertOrReplaceInTx(highwayGreenBasePos);
    }
    public void insertHighwayGreenBase(HighwayGreenBasePo highwayGreenBasePo) {
        // Single greening upsert.
        if (ObjectUtils.isEmpty(highwayGreenBasePo)) return;
        mSession.getHighwayGreenBasePoDao().insertOrReplace(highwayGreenBasePo);
    }


    /**
     * 插入交通安全设施
     *
     * @param tsFacilityBasePos
     */
    public void insertTsFacilityBase(List<TsFacilityBasePo> tsFacilityBasePos) {
        // Batch safety-facility upsert.
        if (ObjectUtils.isEmpty(tsFacilityBasePos)) return;
        mSession.getTsFacilityBasePoDao().insertOrReplaceInTx(tsFacilityBasePos);
    }

    public void insertTsFacilityBase(TsFacilityBasePo tsFacilityBasePo) {
        // Single safety-facility upsert.
        if (ObjectUtils.isEmpty(tsFacilityBasePo)) return;
        mSession.getTsFacilityBasePoDao().insertOrReplace(tsFacilityBasePo);
    }


    /**
     * 查询单位
     * @param unitId
     * @return
     */
    public SysUnitPo querySysUnitById(String unitId) {
        // Unit by id with no deletion check; unique() throws on duplicate ids.
        if (unitId == null) return null;
        return mSession.getSysUnitPoDao()
                .queryBuilder()
                .where(SysUnitPoDao.Properties.Id.eq(unitId))
                .unique();
    }

    public List<SysUnitPo> querySysUnitByType(Integer type) {
        // Returns null, not an empty list, for a null type.
        if (type == null) return null;
        QueryBuilder<SysUnitPo> sysUnitPosQueryBuilder = mSession.getSysUnitPoDao()
                .queryBuilder();
        // Inner join of units to unit-type rows on Id = UnitId; the where conditions apply to the
        // joined type rows, so a unit with two matching type rows in the tenant appears twice.
        sysUnitPosQueryBuilder
                .join(SysUnitPoDao.Properties.Id,SysUnitTypePo.class,SysUnitTypePoDao.Properties.UnitId)
                .where(SysUnitTypePoDao.Properties.TenantId.eq(UserHelper.getTenantId()),
                        SysUnitTypePoDao.Properties.UnitType.eq(type));
        return sysUnitPosQueryBuilder.list();
    }

    /**
     * 查询SysUnitTypePo
     * @param unitId
     * @return
     */
    public SysUnitTypePo querySysUnitTypePo(String unitId) {
        // limit(1) keeps unique() from throwing when a unit has several type rows; which row is
        // returned is up to SQLite.
        return mSession.getSysUnitTypePoDao().queryBuilder()
                .where(SysUnitTypePoDao.Properties.UnitId.eq(unitId))
                .limit(1)
                .unique();
    }

    /**
     * 查询构筑物
     * @param sructureType 构筑物类型
     */
    public List<MISStructure> queryStructureList(Byte sructureType,String routByPathFullName) {
        // Dispatches on structure type to the matching base query and widens the result to
        // List<MISStructure>.
        if ( sructureType == null) {
            return new ArrayList<>();
        }
        //  当前用户是维修单位时只查该单位创建的构筑物
       String maintainId = null;
        // Only a unit of category SUB_MANAGER is limited to structures it created; every other
        // category passes null and sees the whole tenant.
        if(UserHelper.getUnitCategory().equals(C_UnitCategory.SUB_MANAGER)){
            maintainId = UserHelper.getUnitId();
        }

        // Each branch compares the Byte type with equals, so a Byte value matches regardless of
        // boxing identity; routByPathFullName is passed as the section id filter.
        if (CStructure.BRIDGE.equals(sructureType)) {
          return new ArrayList<>(get().queryBridgeBase(maintainId,routByPathFullName));
        } else if (CStructure.PAVEMENT.equals(sructureType)) {
           return new ArrayList<>(get().queryPavementBase(maintainId,routByPathFullName));
        }else if (CStructure.CULVERT.equals(sructureType)) {
           return  new ArrayList<>(get().queryCulvertBase(maintainId,routByPathFullName));
        }else if (CStructure.TUNNEL.equals(sructureType)) {
           return  new ArrayList<>(get().queryTunnelBase(maintainId,routByPathFullName));
        }else if (CStructure.TOLL_STATION.equals(sructureType)) {
            return  new ArrayList<>(get().queryTollStationBase(maintainId,routByPathFullName));
        }else if (CStructure.SIDE.equals(sructureType)) {
            return  new ArrayList<>(get().querySideBase(maintainId,routByPathFullName));
        }else if (CStructure.HIGHWAY_GREENING.equals(sructureType)) {
            return  new ArrayList<>(get().queryHighwayGreenBase(maintainId,routByPathFullName));
        }else if (CStructure.SAFETY_FACILITIES.equals(sructureType)) {
            return  new ArrayList<>(get().queryTsFacilityBase(maintainId,routByPathFullName));
        }
        // An unknown type gives an empty list rather than an error.
        return  new ArrayList<>();
    }


    /**
     * 查询所有类型的构筑物
     */
    public List<MISStructure> queryStructureList() {
        // Same creator rule as the filtered overload, computed once for all eight queries.
        String maintainId = null;
        if(UserHelper.getUnitCategory().equals(C_UnitCategory.SUB_MANAGER)){
            maintainId = UserHelper.getUnitId();
        }
        List<MISStructure> misStructureList = new ArrayList<>();
        // Results are appended in a fixed order, bridges first and safety facilities last, each
        // kind keeping its own query's ordering; a null section passes no section filter.
        misStructureList.addAll(new ArrayList<>(get().queryBridgeBase(maintainId,null)));
        misStructureList.addAll(new ArrayList<>(get().queryPavementBase(maintainId,null)));
        misStructureList.addAll(new ArrayList<>(get().queryCulvertBase(maintainId,null)));
        misStructureList.addAll(new ArrayList<>(get().queryTunnelBase(maintainId,null)));
        misStructureList.addAll(new ArrayList<>(get().queryTollStationBase(maintainId,null)));
        misStructureList.addAll(new ArrayList<>(get().querySideBase(maintainId,null)));
        misStructureList.addAll(new ArrayList<>(get().queryHighwayGreenBase(maintainId,null)));
        misStructureList.addAll(new ArrayList<>(get().queryTsFacilityBase(maintainId,null)));
        return  misStructureList;
    }

    /** 查询桥梁基础信息
     * @param maintainId  维修单位
     * @param routeCode 路段Id
     * @return 桥梁基础信息
     */
    public List<BridgeBasePo> queryBridgeBase(String maintainId,String routeCode) {
        // Builds the bridge query with optional creator and section conditions; the routeCode
        // argument is compared with SectionId.
        QueryBuilder<BridgeBasePo> bridgeBasePoQueryBuilder = mSession.getBridgeBasePoDao().queryBuilder()
                .where(BridgeBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        // An empty maintainId, as passed for non-sub-manager units, adds no creator condition.
        if(!TextUtils.isEmpty(maintainId)){
                bridgeBasePoQueryBuilder.where(BridgeBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            bridgeBasePoQueryBuilder.where(BridgeBasePoDao.Properties.SectionId.eq(routeCode));

        }
        //按当前的租户查询
       bridgeBasePoQueryBuilder.where(BridgeBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
       // Tenant is always applied and results sort by Sort; queryBridgeBaseByOrderPile differs
       // only in its sort column.
       bridgeBasePoQueryBuilder.orderAsc(BridgeBasePoDao.Properties.Sort);
        return bridgeBasePoQueryBuilder.list();
    }
    /** 查询桥梁基础信息
     * @param maintainId  维修单位
     * @param routeCode 路段Id
     * @return 桥梁基础信息
     */
    public List<BridgeBasePo> queryBridgeBaseByOrderPile(String maintainId,String routeCode) {

        // Same conditions as queryBridgeBase, ordered by CenterStakeNum instead of Sort.
        QueryBuilder<BridgeBasePo> bridgeBasePoQueryBuilder = mSession.getBridgeBasePoDao().queryBuilder()
                .where(BridgeBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        if(!TextUtils.isEmpty(maintainId)){
            bridgeBasePoQueryBuilder.where(BridgeBasePoDao.Properties.CreateUnitBy.eq(maintainId));

        }
        if(!TextUtils.isEmpty(routeCode)){
            bridgeBasePoQueryBuilder.where(BridgeBasePoDao.Properties.SectionId.eq(routeCode));

        }
        //按当前的租户查询
        bridgeBasePoQueryBuilder.where(BridgeBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        bridgeBasePoQueryBuilder.orderAsc(BridgeBasePoDao.Properties.CenterStakeNum);
        return bridgeBasePoQueryBuilder.list();
    }


    /** 查询隧道基础信息
     * @param maintainId 维修单位
     * @param routeCode 路段Id
     * @return 隧道基础信息
     */
    public List<TunnelBasePo> queryTunnelBase(String maintainId,String routeCode) {
        // Tunnel query with the same optional creator and section conditions, ordered by name.
        QueryBuilder<TunnelBasePo> tunnelBasePoQueryBuilder = mSession.getTunnelBasePoDao().queryBuilder()
                .where(TunnelBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        if(!TextUtils.isEmpty(maintainId)){
            tunnelBasePoQueryBuilder.where(TunnelBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            tunnelBasePoQueryBuilder.where(TunnelBasePoDao.Properties.SectionId.eq(routeCode));
        }
        tunnelBasePoQueryBuilder.where(TunnelBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return tunnelBasePoQueryBuilder.orderAsc(TunnelBasePoDao.Properties.Name).list();

    }

    /**
     * 查询隧道基础信息
     *
     */
    public List<TunnelBasePo> queryTunnelBaseByMaintained(String maintainId) {

        // Filters on MaintainedBy rather than CreateUnitBy, and always applies it.
        QueryBuilder<TunnelBasePo> tunnelBasePoQueryBuilder = mSession.getTunnelBasePoDao().queryBuilder()
                .where(TunnelBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));

        tunnelBasePoQueryBuilder.where(TunnelBasePoDao.Properties.MaintainedBy.eq(maintainId));

        tunnelBasePoQueryBuilder.where(TunnelBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return tunnelBasePoQueryBuilder.orderAsc(TunnelBasePoDao.Properties.Name).list();

    }

    /** 查询隧道基础信息
     * @param maintainId 维修单位
     * @param routeCode 路段Id
     * @return 隧道基础信息
     */
    public List<TunnelBasePo> queryTunnelBaseByOrderPile(String maintainId,String routeCode) {
        // As queryTunnelBase but ordered by StartStakeNum.
        QueryBuilder<TunnelBasePo> tunnelBasePoQueryBuilder = mSession.getTunnelBasePoDao().queryBuilder()
                .where(TunnelBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        if(!TextUtils.isEmpty(maintainId)){
            tunnelBasePoQueryBuilder.where(TunnelBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            tunnelBasePoQueryBuilder.where(TunnelBasePoDao.Properties.SectionId.eq(routeCode));
        }
        tunnelBasePoQueryBuilder.where(TunnelBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return tunnelBasePoQueryBuilder.orderAsc(TunnelBasePoDao.Properties.StartStakeNum).list();
    }

    /** 查询涵洞基础信息
     * @param maintainId 维修单位
     * @param routeCode 路段Id
     * @return 涵洞基础信息
     */
    public List<CulvertBasePo> queryCulvertBase(String maintainId,String routeCode) {
        // Culvert query following the shared pattern, ordered by Sort.
        QueryBuilder<CulvertBasePo> culvertBasePoQueryBuilder = mSession.getCulvertBasePoDao().queryBuilder()
                .where(CulvertBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        if(!TextUtils.isEmpty(maintainId)){
            culvertBasePoQueryBuilder.where(CulvertBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            culvertBasePoQueryBuilder.where(CulvertBasePoDao.Properties.SectionId.eq(routeCode));
        }
        culvertBasePoQueryBuilder.where(CulvertBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return culvertBasePoQueryBuilder.orderAsc(CulvertBasePoDao.Properties.Sort).list();
    }


    /**
     * Culvert query ordered by CenterStakeNum.
     */
    public List<CulvertBasePo> queryCulvertBaseByPile(String maintainId,String routeCode) {
        QueryBuilder<CulvertBasePo> culvertBasePoQueryBuilder = mSession.getCulvertBasePoDao().queryBuilder()
                .where(CulvertBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        if(!TextUtils.isEmpty(maintainId)){
            culvertBasePoQueryBuilder.where(CulvertBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            culvertBasePoQueryBuilder.where(CulvertBasePoDao.Properties.SectionId.eq(routeCode));
        }
        culvertBasePoQueryBuilder.where(CulvertBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return culvertBasePoQueryBuilder.orderAsc(CulvertBasePoDao.Properties.CenterStakeNum).list();
    }


    /** 查询路面基础信息
     * @param maintainId 维修单位
     * @param routeCode 路段id
     * @return 路面基础信息
     */
    public List<PavementBasePo> queryPavementBase(String maintainId,String routeCode) {
        // Pavement query following the shared pattern, ordered by Sort.
        QueryBuilder<PavementBasePo> pavementBasePoQueryBuilder = mSession.getPavementBasePoDao().queryBuilder()
                .where(PavementBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        if(!TextUtils.isEmpty(maintainId)){
            pavementBasePoQueryBuilder.where(PavementBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            pavementBasePoQueryBuilder.where(PavementBasePoDao.Properties.SectionId.eq(routeCode));
        }
        pavementBasePoQueryBuilder.where(PavementBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return pavementBasePoQueryBuilder.orderAsc(PavementBasePoDao.Properties.Sort).list();

    }


    /** 查询路面基础信息
     * @param maintainId 维修单位
     * @param routeCode 路段id
     * @return 路面基础信息
     */
    public List<PavementBasePo> queryPavementBaseByPile(String maintainId,String routeCode) {
        // Pavement query ordered by StartStakeNum.
        QueryBuilder<PavementBasePo> pavementBasePoQueryBuilder = mSession.getPavementBasePoDao().queryBuilder()
                .where(PavementBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        if(!TextUtils.isEmpty(maintainId)){
            pavementBasePoQueryBuilder.where(PavementBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            pavementBasePoQueryBuilder.where(PavementBasePoDao.Properties.SectionId.eq(routeCode));
        }
        pavementBasePoQueryBuilder.where(PavementBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return pavementBasePoQueryBuilder.orderAsc(PavementBasePoDao.Properties.StartStakeNum).list();
    }



    /**
     * 查询边坡基础信息
     * @param maintainId 维修单位
     * @param routeCode  路段id
     * @return 边坡基础信息
     */
    public List<SideBasePo> querySideBase(String maintainId, String routeCode) {
        // Slope query following the shared pattern, with no ordering.
        QueryBuilder<SideBasePo> sideBasePoQueryBuilder = mSession.getSideBasePoDao().queryBuilder()
                .where(SideBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));

        if(!TextUtils.isEmpty(maintainId)){
            sideBasePoQueryBuilder.where(SideBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            sideBasePoQueryBuilder.where(SideBasePoDao.Properties.SectionId.eq(routeCode));
        }
        sideBasePoQueryBuilder.where(SideBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return sideBasePoQueryBuilder.list();
    }

    /**
     * 查询边坡基础信息
     * @param maintainId 维修单位
     * @param routeCode  路段id
     * @return 边坡基础信息
     */
    public List<SideBasePo> querySideBaseByPile(String maintainId, String routeCode) {
        // Slope query ordered by StartStakeNum.
        QueryBuilder<SideBasePo> sideBasePoQueryBuilder = mSession.getSideBasePoDao().queryBuilder()
                .where(SideBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));

        if(!TextUtils.isEmpty(maintainId)){
            sideBasePoQueryBuilder.where(SideBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            sideBasePoQueryBuilder.where(SideBasePoDao.Properties.SectionId.eq(routeCode));
        }
        sideBasePoQueryBuilder.where(SideBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return sideBasePoQueryBuilder.orderAsc(SideBasePoDao.Properties.StartStakeNum).list();
    }



    /**
     * 查询收费站基础信息
     * @param maintainId 维修单位
     * @param routeCode  路段id
     * @return 收费站基础信息
     */
    public List<TollStationBasePo> queryTollStationBase(String maintainId, String routeCode) {
        // Toll-station query following the shared pattern, ordered by Sort.
        QueryBuilder<TollStationBasePo> tollStationBasePoQueryBuilder =
                mSession.getTollStationBasePoDao().queryBuilder()
                .where(TollStationBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));

        if(!TextUtils.isEmpty(maintainId)){
            tollStationBasePoQueryBuilder.where(TollStationBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            tollStationBasePoQueryBuilder.where(TollStationBasePoDao.Properties.SectionId.eq(routeCode));
        }
        tollStationBasePoQueryBuilder.where(TollStationBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return tollStationBasePoQueryBuilder.orderAsc(TollStationBasePoDao.Properties.Sort).list();
    }

    /**
     * 查询收费站基础信息
     * @param maintainId 维修单位
     * @param routeCode  路段id
     * @return 收费站基础信息
     */
    public List<TollStationBasePo> queryTollStationBaseByPile(String maintainId, String routeCode) {
        // Toll-station query ordered by CenterStakeNum.
        QueryBuilder<TollStationBasePo> tollStationBasePoQueryBuilder =
                mSession.getTollStationBasePoDao().queryBuilder()
                        .where(TollStationBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));

        if(!TextUtils.isEmpty(maintainId)){
            tollStationBasePoQueryBuilder.where(TollStationBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            tollStationBasePoQueryBuilder.where(TollStationBasePoDao.Properties.SectionId.eq(routeCode));
        }
        tollStationBasePoQueryBuilder.where(TollStationBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return tollStationBasePoQueryBuilder.orderAsc(TollStationBasePoDao.Properties.CenterStakeNum).list();
    }


    /**
     * 查询公路绿化基础信息
     * @param maintainId 维修单位
     * @param routeCode  路段id
     * @return 公路绿化基础信息
     */
    public List<HighwayGreenBasePo> queryHighwayGreenBase(String maintainId, String routeCode) {
        // Greening query following the shared pattern, with no ordering.
        QueryBuilder<HighwayGreenBasePo>highwayGreenBasePoQueryBuilder =
                mSession.getHighwayGreenBasePoDao().queryBuilder()
                .where(HighwayGreenBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));

        if(!TextUtils.isEmpty(maintainId)){
            highwayGreenBasePoQueryBuilder.where(HighwayGreenBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            highwayGreenBasePoQueryBuilder.where(HighwayGreenBasePoDao.Properties.SectionId.eq(routeCode));
        }
        highwayGreenBasePoQueryBuilder.where(HighwayGreenBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return highwayGreenBasePoQueryBuilder.list();
    }

    /**
     * 查询公路绿化基础信息
     * @param maintainId 维修单位
     * @param routeCode  路段id
     * @return 公路绿化基础信息
     */
    public List<HighwayGreenBasePo> queryHighwayGreenBaseByPile(String maintainId, String routeCode) {
        // Greening query ordered by StartStakeNo.
        QueryBuilder<HighwayGreenBasePo>highwayGreenBasePoQueryBuilder =
                mSession.getHighwayGreenBasePoDao().queryBuilder()
                        .where(HighwayGreenBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));

        if(!TextUtils.isEmpty(maintainId)){
            highwayGreenBasePoQueryBuilder.where(HighwayGreenBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            highwayGreenBasePoQueryBuilder.where(HighwayGreenBasePoDao.Properties.SectionId.eq(routeCode));
        }
        highwayGreenBasePoQueryBuilder.where(HighwayGreenBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return highwayGreenBasePoQueryBuilder.orderAsc(HighwayGreenBasePoDao.Properties.StartStakeNo).list();
    }

    /**
     * 查询交通安全设施基础信息
     * @param maintainId 维修单位
     * @param routeCode  路段id
     * @return 交通安全设施基础信息
     */
    public List<TsFacilityBasePo> queryTsFacilityBase(String maintainId, String routeCode) {
        // Safety-facility query with optional creator and section conditions and the tenant
        // condition.
        QueryBuilder<TsFacilityBasePo>tsFacilityBaseQueryBuilder =
                mSession.getTsFacilityBasePoDao().queryBuilder();

        if(!TextUtils.isEmpty(maintainId)){
            tsFacilityBaseQueryBuilder.where(TsFacilityBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            tsFacilityBaseQueryBuilder.where(TsFacilityBasePoDao.Properties.SectionId.eq(routeCode));
        }
        tsFacilityBaseQueryBuilder.where(TsFacilityBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return tsFacilityBaseQueryBuilder.list();
    }

    /**
     * 查询交通安全设施基础信息
     * @param maintainId 维修单位
     * @param routeCode  路段id
     * @return 交通安全设施基础信息
     */
    public List<TsFacilityBasePo> queryTsFacilityBaseByPile(String maintainId, String routeCode) {
        // Safety-facility query ordered by StartStakeNo.
        QueryBuilder<TsFacilityBasePo>tsFacilityBaseQueryBuilder =
                mSession.getTsFacilityBasePoDao().queryBuilder();

        if(!TextUtils.isEmpty(maintainId)){
            tsFacilityBaseQueryBuilder.where(TsFacilityBasePoDao.Properties.CreateUnitBy.eq(maintainId));
        }
        if(!TextUtils.isEmpty(routeCode)){
            tsFacilityBaseQueryBuilder.where(TsFacilityBasePoDao.Properties.SectionId.eq(routeCode));
        }
        tsFacilityBaseQueryBuilder.where(TsFacilityBasePoDao.Properties.TenantId.eq(UserHelper.getTenantId()));
        return tsFacilityBaseQueryBuilder.orderAsc(TsFacilityBasePoDao.Properties.StartStakeNo).list();
    }



    /**
     * Single active bridge by id; unlike the list queries there is no tenant condition.
     */
    public BridgeBasePo queryBridgeBase(String structId) {
        if (structId == null) return null;
        return mSession.getBridgeBasePoDao()
                .queryBuilder()
                .where(BridgeBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        BridgeBasePoDao.Properties.Id.eq(structId))
                .unique();
    }

    /**
     * Single active tunnel by id, without a tenant condition.
     */
    public TunnelBasePo queryTunnelBase(String structId) {
        if (structId == null) return null;
        return mSession.getTunnelBasePoDao()
                .queryBuilder()
                .where(TunnelBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        TunnelBasePoDao.Properties.Id.eq(structId))
                .unique();
    }

    /**
     * Deletes the trunks that queryTunnelTrunks returns, which are limited to the current tenant.
     */
    public void deleteTunnelTrunkByTunnelId(String tunnelId) {
        if(StringUtils.isEmpty(tunnelId))return;
        List<TunnelTrunkBasicPo> list =  queryTunnelTrunks(tunnelId);
        // queryTunnelTrunks returns null only for an empty id, already excluded above; an empty
        // list deletes nothing.
        if(list != null){
            mSession.getTunnelTrunkBasicPoDao().deleteInTx(list);
        }
    }

    /**  根据隧道Id查询隧道主洞
     * @param tunnelId
     * @return
     */
    public List<TunnelTrunkBasicPo> queryTunnelTrunks(String tunnelId) {
        // Trunks of the tunnel in the current tenant; returns null for an empty id.
        if(StringUtils.isEmpty(tunnelId))return null;
        return mSession.getTunnelTrunkBasicPoDao()
                .queryBuilder()
                .where(TunnelTrunkBasicPoDao.Properties.TunnelId.eq(tunnelId),
                        TunnelTrunkBasicPoDao.Properties.TenantId.eq(UserHelper.getTenantId()))
                .list();
    }

    /**
     * Single active culvert by id.
     */
    public CulvertBasePo queryCulvertBase(String structId) {
        if (structId == null) return null;
        return mSession.getCulvertBasePoDao()
                .queryBuilder()
                .where(CulvertBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        CulvertBasePoDao.Properties.Id.eq(structId))
                .unique();
    }

    /**
     * Single active pavement section by id.
     */
    public PavementBasePo queryPavementBase(String structId) {
        if (structId == null) return null;
        return mSession.getPavementBasePoDao()
                .queryBuilder()
                .where(PavementBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        PavementBasePoDao.Properties.Id.eq(structId))
                .unique();
    }

    /**
     * Single active slope by id.
     */
    public SideBasePo querySideBase(String structId) {
        if (structId == null) return null;
        return mSession.getSideBasePoDao()
                .queryBuilder()
                .where(SideBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        SideBasePoDao.Properties.Id.eq(structId))
                .unique();
    }

    /**
     * Single active toll station by id.
     */
    public TollStationBasePo queryTollStationBase(String structId) {
        if (structId == null) return null;
        return mSession.getTollStationBasePoDao()
                .queryBuilder()
                .where(TollStationBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        TollStationBasePoDao.Properties.Id.eq(structId))
                .unique();
    }

    /**
     * Single active greening record by id.
     */
    public HighwayGreenBasePo queryHighwayGreenBase(String structId) {
        if (structId == null) return null;
        return mSession.getHighwayGreenBasePoDao()
                .queryBuilder()
                .where(HighwayGreenBasePoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        HighwayGreenBasePoDao.Properties.Id.eq(structId))
                .unique();
    }

    /**
     * Single safety facility by id, matched on id alone.
     */
    public TsFacilityBasePo queryTsFacilityBase(String structId) {
        if (structId == null) return null;
        return mSession.getTsFacilityBasePoDao()
                .queryBuilder()
                .where(TsFacilityBasePoDao.Properties.Id.eq(structId))
                .unique();
    }

    /** 插入操作日志
     * @param dbLogPos
     */
    @SuppressLint("CheckResult")
    public void insertDBLog(DBLogPo... dbLogPos) {
        // Writes the log rows on an RxJava io thread and returns at once, so callers cannot wait
        // for the write; the varargs array is captured and written in one transaction.
        Observable.<Boolean>create(emitter -> {
            mSession.getDBLogPoDao().insertOrReplaceInTx(dbLogPos);
            emitter.onNext(true);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .subscribe(dbLogPo -> Timber.tag("CommonDBHelper").i("插入操作日志成功"));
    }

    /**
     * All log rows, newest first by Time.
     */
    public List<DBLogPo> queryDBLog() {
        return mSession.getDBLogPoDao().queryBuilder().orderDesc(DBLogPoDao.Properties.Time).list();
    }

    public void clear30DaysAgoLog() {
        // 30 days in milliseconds: 3600 × 24 × 30 × 1000 = 2,592,000,000, larger than
        // Integer.MAX_VALUE, so the L suffixes keep the arithmetic in long.
        long timeAgo = System.currentTimeMillis() - 3600L * 24L * 30L * 1000L;
        // Bulk-deletes rows whose Time is older than that cutoff, then detaches.
        mSession.getDBLogPoDao()
                .queryBuilder()
                .where(DBLogPoDao.Properties.Time.lt(timeAgo))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        mSession.getDBLogPoDao().detachAll();
    }

    public DBLogPo createDBLog() {
        // Builds a log entry stamped with the current time and user but does not save it; pass it
        // to insertDBLog after filling the rest.
        DBLogPo logPo = new DBLogPo();
        logPo.setTime(System.currentTimeMillis());
        logPo.setUserId(UserHelper.getUserId());
        logPo.setUserName(UserHelper.getUserRealName());
        return logPo;
    }

    public void insertSysNativeStatus(SysNativeStatusPo... sysNativeStatusPo) {
        // Upserts status rows in one transaction; a null array is ignored.
        if (sysNativeStatusPo == null) return;
        mSession.getSysNativeStatusPoDao().insertOrReplaceInTx(sysNativeStatusPo);
    }

    /**
     * Rows with both the given type and status.
     */
    public List<SysNativeStatusPo> querySysNativeStatus(int status, int type) {
        return mSession.getSysNativeStatusPoDao()
                .queryBuilder()
                .where(SysNativeStatusPoDao.Properties.Type.eq(type),
                        SysNativeStatusPoDao.Properties.Status.eq(status))
                .list();
    }

    /**
     * 更新原生模块操作状态，不存在时新增
     *
     * @param type   日志模块标识
     * @param status 日志模块状态
     */
    public void updateSysNativeStatus(String rid, int type, int status) {
        // Upsert keyed on type and rid: update every existing row, or create one.
        List<SysNativeStatusPo> nativeStatusPos = mSession.getSysNativeStatusPoDao()
                .queryBuilder()
                .where(SysNativeStatusPoDao.Properties.Type.eq(type),
                        SysNativeStatusPoDao.Properties.Rid.eq(rid))
                .list();

        // No matching row: a new one is built from rid, status and type.
        if (ObjectUtils.isEmpty(nativeStatusPos)) {
            insertSysNativeStatus(new SysNativeStatusPo(rid, status, type));
        } else {
            // Existing rows get the new status and a fresh createTime from TimeUtils.getNowString
            // before being written back.
            for (SysNativeStatusPo po : nativeStatusPos) {
                po.setStatus(status);
                po.setCreateTime(TimeUtils.getNowString());
            }
            // Written back through insertOrReplace, so rows keep their keys and are overwritten in
            // place.
            insertSysNativeStatus(nativeStatusPos.toArray(new SysNativeStatusPo[0]));
        }
    }

    /**
     * 插入巡查病害排序数据
     *
     * @param patrolDiseaseSortPo
     */
    public void insertPatrolDiseaseSort(PatrolDiseaseSortPo... patrolDiseaseSortPo) {
        // Upserts sort rows in one transaction; a null array is ignored.
        if (patrolDiseaseSortPo == null) return;
        mSession.getPatrolDiseaseSortPoDao().insertOrReplaceInTx(patrolDiseaseSortPo);
    }

    /**
     * Takes the first row for the disease and patrol item, so duplicates do not throw; null when
     * none.
     */
    public PatrolDiseaseSortPo queryPatrolDiseaseSort(String diseaseId, String itemId) {
        List<PatrolDiseaseSortPo> diseaseSortPos = mSession.getPatrolDiseaseSortPoDao()
                .queryBuilder()
                .where(PatrolDiseaseSortPoDao.Properties.DiseaseId.eq(diseaseId),
                        PatrolDiseaseSortPoDao.Properties.PatrolItemId.eq(itemId))
                .list();
        return ObjectUtils.isEmpty(diseaseSortPos) ? null : diseaseSortPos.get(0);
    }

    /**
     * 更新巡查病害排序，不存在时新增
     * @param diseaseId 病害ID
     * @param itemId 巡查项ID
     * @param sort 排序
     */
    public void updatePatrolDiseaseSort(String diseaseId, String itemId, int sort) {
        // Upsert keyed on disease and patrol item, following the same pattern as
        // updateSysNativeStatus.
        List<PatrolDiseaseSortPo> diseaseSortPos = mSession.getPatrolDiseaseSortPoDao()
                .queryBuilder()
                .where(PatrolDiseaseSortPoDao.Properties.DiseaseId.eq(diseaseId),
                        PatrolDiseaseSortPoDao.Properties.PatrolItemId.eq(itemId))
                .list();

        // No row yet: a new sort row is created.
        if (ObjectUtils.isEmpty(diseaseSortPos)) {
            insertPatrolDiseaseSort(new PatrolDiseaseSortPo(diseaseId, itemId, sort));
        } else {
            // Every matching row gets the new sort, then all are written back by key.
            for (PatrolDiseaseSortPo po : diseaseSortPos) {
                po.setSort(sort);
            }
            insertPatrolDiseaseSort(diseaseSortPos.toArray(new PatrolDiseaseSortPo[0]));
        }
    }

    /**
     * Context.getDatabasePath gives the absolute path in the app's database folder for this name;
     * the file need not exist.
     */
    public File getDBFile(String name) {
        return Util.getApp().getDatabasePath(name);
    }

    /**
     * 根据userId和menuID查询首页菜单
     */
    public List<HomeMenu> queryHomeMenuByUrlOrMenuId(String menuId, String routeUrl) {
        // Home-menu rows always belong to the current user from UserHelper.
        QueryBuilder<HomeMenu> queryBuilder = mSession.getHomeMenuDao().queryBuilder();
        queryBuilder.where(HomeMenuDao.Properties.UserId.eq(UserHelper.getUserId()));
        // With a menu id, rows of that menu; without one, a bracketed OR keeps rows whose MenuId
        // is null or empty.
        if (!ObjectUtils.isEmpty(menuId)) {
            queryBuilder.where(HomeMenuDao.Properties.MenuId.eq(menuId));
        } else {
            queryBuilder.whereOr(HomeMenuDao.Properties.MenuId.isNull(), HomeMenuDao.Properties.MenuId.eq(""));
        }

        // The route URL adds an AND condition only when given; results sort by Sort.
        if (!ObjectUtils.isEmpty(routeUrl)) {
            queryBuilder.where(HomeMenuDao.Properties.RouteUrl.eq(routeUrl));
        }
        queryBuilder.orderAsc(HomeMenuDao.Properties.Sort);
        return queryBuilder.list();
    }


    /**
     * Upserts the user's home-menu rows in one transaction.
     */
    public void insertOrReplaceHomeMenus(List<HomeMenu> homeMenus) {
        mSession.getHomeMenuDao().insertOrReplaceInTx(homeMenus);
    }


    /**
     * Single home-menu upsert through the Tx variant.
     */
    public void insertOrReplaceHomeMenus(HomeMenu homeMenus) {
        mSession.getHomeMenuDao().insertOrReplaceInTx(homeMenus);
    }

    public void deleteApplyHomeMenus() {
        // Deletes what queryHomeMenuByUrlOrMenuId returns for a null menu id and an empty route
        // URL, for the current user only.
        List<HomeMenu> homeMenuList = queryHomeMenuByUrlOrMenuId(null, "");
        mSession.getHomeMenuDao().deleteInTx(homeMenuList);
    }

    public void deleteApplyHomeMenusByUrl(String routeUrl) {
        // Same as deleteApplyHomeMenus narrowed to one route URL.
        List<HomeMenu> homeMenuList = queryHomeMenuByUrlOrMenuId(null, routeUrl);
        mSession.getHomeMenuDao().deleteInTx(homeMenuList);
    }
}
