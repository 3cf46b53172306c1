/*
 * Keeps one greenDAO DaoSession over the maintenance database and wraps it in insert, soft-delete,
 * delete and query helpers for the maintenance module. Covered data includes routine inspection
 * tasks and their structures, sign-ins, clock-ins and disease records; shared disease
 * dictionaries; periodic patrol items; stake points; coordinate collections; and mechanical and
 * electrical inspection plans, signs, results and faults. Callers reach every method through
 * get(), which builds the instance and runs init() first, so mSession is set before any DAO call.
 * Most reads filter on a deleted flag and a status, and many add the current tenant or unit from
 * UserHelper. Several methods also go through CommonDBHelper to write operation logs or read sort
 * orders, users and tunnels.
 */
package com.calmemex.module_maint.app.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.po.PatrolDiseaseSortPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.core.Constants;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.PinYinUtil;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonsdk.utils.dbcontext.GreenDaoContext;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.dao.AttrRelationPoDao;
import com.calmemex.module_maint.dao.AttributePoDao;
import com.calmemex.module_maint.dao.BasicsCoordinationCollectionAssociateDao;
import com.calmemex.module_maint.dao.BasicsCoordinationCollectionDao;
import com.calmemex.module_maint.dao.BridgeAndPartRelationPoDao;
import com.calmemex.module_maint.dao.DaoMaster;
import com.calmemex.module_maint.dao.DaoSession;
import com.calmemex.module_maint.dao.DisAndPartRelationPoDao;
import com.calmemex.module_maint.dao.DisDegreePoDao;
import com.calmemex.module_maint.dao.DisSolutionPoDao;
import com.calmemex.module_maint.dao.DisTypePoDao;
import com.calmemex.module_maint.dao.EleCheckContentDao;
import com.calmemex.module_maint.dao.EleCheckFrequencyDao;
import com.calmemex.module_maint.dao.EleCheckItemTreeDao;
import com.calmemex.module_maint.dao.EleCheckTypeDao;
import com.calmemex.module_maint.dao.EleEquipmentDao;
import com.calmemex.module_maint.dao.EleEquipmentTypeTreeDao;
import com.calmemex.module_maint.dao.EleStructDao;
import com.calmemex.module_maint.dao.MechanicalCheckPlanDao;
import com.calmemex.module_maint.dao.MechanicalCheckSignAssociateDao;
import com.calmemex.module_maint.dao.MechanicalCheckSignDao;
import com.calmemex.module_maint.dao.MechanicalCheckSignResultDao;
import com.calmemex.module_maint.dao.MechanicalEquipmentPoDao;
import com.calmemex.module_maint.dao.MechanicalFaultRecordDao;
import com.calmemex.module_maint.dao.MechanicalInspectionRecordDao;
import com.calmemex.module_maint.dao.MechanicalInspectionRecordDetailsPoDao;
import com.calmemex.module_maint.dao.MechanicalStructAssociateDao;
import com.calmemex.module_maint.dao.OftenBridgeCheckItemPoDao;
import com.calmemex.module_maint.dao.OftenClockRecordPoDao;
import com.calmemex.module_maint.dao.OftenDisRecordPoDao;
import com.calmemex.module_maint.dao.OftenPartPoDao;
import com.calmemex.module_maint.dao.OftenTaskPoDao;
import com.calmemex.module_maint.dao.OftenTaskStructurePoDao;
import com.calmemex.module_maint.dao.OftenTunnelCheckItemPoDao;
import com.calmemex.module_maint.dao.OftenTunnelConditionPoDao;
import com.calmemex.module_maint.dao.OftenTunnelConditionRecordPoDao;
import com.calmemex.module_maint.dao.PMechanicalCheckContentAssociateDao;
import com.calmemex.module_maint.dao.PMechanicalCheckContentDao;
import com.calmemex.module_maint.dao.PMechanicalCheckItemDao;
import com.calmemex.module_maint.dao.PMechanicalEquipmentDao;
import com.calmemex.module_maint.dao.PMechanicalParamDao;
import com.calmemex.module_maint.dao.PatrolItemPoDao;
import com.calmemex.module_maint.dao.PatrolStatusPoDao;
import com.calmemex.module_maint.dao.RDiseaseTenantDao;
import com.calmemex.module_maint.dao.SignRecordPoDao;
import com.calmemex.module_maint.dao.StakeNoPointDao;
import com.calmemex.module_maint.mvp.model.ele.ElePatrolDate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckPlan;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSign;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignAssociate;
import com.calmemex.module_maint.mvp.model.ele.MechanicalCheckSignResult;
import com.calmemex.module_maint.mvp.model.ele.MechanicalEquipmentPo;
import com.calmemex.module_maint.mvp.model.ele.MechanicalStructAssociate;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckContent;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckContentAssociate;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalCheckItem;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalEquipment;
import com.calmemex.module_maint.mvp.model.ele.PMechanicalParam;
import com.calmemex.module_maint.mvp.model.po.AttrRelationPo;
import com.calmemex.module_maint.mvp.model.po.AttributePo;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollection;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollectionAssociate;
import com.calmemex.module_maint.mvp.model.po.BridgeAndPartRelationPo;
import com.calmemex.module_maint.mvp.model.po.DisAndPartRelationPo;
import com.calmemex.module_maint.mvp.model.po.DisDegreePo;
import com.calmemex.module_maint.mvp.model.po.DisSolutionPo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.EleCheckContent;
import com.calmemex.module_maint.mvp.model.po.EleCheckFrequency;
import com.calmemex.module_maint.mvp.model.po.EleCheckItemTree;
import com.calmemex.module_maint.mvp.model.po.EleCheckType;
import com.calmemex.module_maint.mvp.model.po.EleEquipment;
import com.calmemex.module_maint.mvp.model.po.EleEquipmentTypeTree;
import com.calmemex.module_maint.mvp.model.po.EleStruct;
import com.calmemex.module_maint.mvp.model.po.MechanicalFaultRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecord;
import com.calmemex.module_maint.mvp.model.po.MechanicalInspectionRecordDetailsPo;
import com.calmemex.module_maint.mvp.model.po.OftenBridgeCheckItemPo;
import com.calmemex.module_maint.mvp.model.po.OftenClockRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenPartPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelCheckItemPo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionPo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionRecordPo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemAndDisPo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;
import com.calmemex.module_maint.mvp.model.po.PatrolStatusPo;
import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;
import com.calmemex.module_maint.mvp.model.po.SignRecordPo;
import com.calmemex.module_maint.mvp.model.po.StakeNoPoint;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import org.greenrobot.greendao.InternalQueryDaoAccess;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Process-wide holder of the session. Its constructor is private, so an instance can only come
 * from get(), and init() always runs before any query or write.
 */
public class DBHelper {

    /**
     * volatile is needed for the double-checked locking in get(). Without it, another thread could
     * see a non-null reference before the constructor has finished and mSession has been assigned.
     */
    private static volatile DBHelper mInstance;

    /**
     * Assigned only in init(). Every helper reads and writes through this one session, so all
     * callers share its connection and DAOs.
     */
    private DaoSession mSession;

    /**
     * Opens the database with the application context from Util.getApp(), so the instance does not
     * hold on to any activity context.
     */
    private DBHelper() {
        init(Util.getApp());
    }

    /**
     * The first null check avoids taking the lock on every call. The second check inside the lock
     * stops two threads that both saw null from each building a session on the same file.
     */
    public static DBHelper get() {
        if (mInstance == null) {
            synchronized (DBHelper.class) {
                if (mInstance == null) {
                    mInstance = new DBHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * 初始化数据库连接对象
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // The database is opened through a GreenDaoContext wrapper built from the given context
        // and the name "maint", rather than through the bare context.
        GreenDaoContext dbContext = new GreenDaoContext(context, "maint");
        // DBUpgrade opens module_maintain.db with no cursor factory. getWritableDatabase returns
        // the handle that the DaoMaster below is bound to, so every DAO in this class writes to
        // this one file.
        SQLiteDatabase db = new DBUpgrade(dbContext, "module_maintain.db", null).getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        // IdentityScopeType.None gives the session no identity cache. Each load or query therefore
        // builds new entity objects, and changing one returned entity does not change another copy
        // of the same row until it is written back.
        mSession = daoMaster.newSession(IdentityScopeType.None);
    }

    /**
     * Gives callers the same session this class uses, for DAOs or raw SQL not wrapped here. Writes
     * made through it reach the same database.
     */
    public DaoSession getSession() {
        return this.mSession;
    }

    //--------------------经常检查--------------------------------------------------------------//

    /**
     * 插入经常检查任务
     *
     * @param pos 经常检查任务数据
     */
    public void insertOftenTask(List<OftenTaskPo> pos) {
        // A null or empty list is skipped. Otherwise all tasks are written in one transaction, and
        // any row with an existing primary key is replaced.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getOftenTaskPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 通过任务接收人查询任务
     *
     * @param userId   当前用户ID
     * @return 包含当前用户的任务
     */
    public List<OftenTaskPo> queryOftenTaskByUserId(String userId) {
        // Returns only valid, non-deleted tasks assigned to userId, with the most recently updated
        // first.
        return mSession.getOftenTaskPoDao().queryBuilder()
                .where(OftenTaskPoDao.Properties.UserId.eq(userId),
                        OftenTaskPoDao.Properties.Status.eq(MaConstants.STATUS_VALID),
                        OftenTaskPoDao.Properties.IsDeleted.eq(MaConstants.NOT_DELETED))
                .orderDesc(OftenTaskPoDao.Properties.GmtUpdate)
                .list();
    }

    /**
     * 插入检查任务的结构
     *
     * @param structures 结构集合
     */
    public void insertOftenTaskStructure(List<OftenTaskStructurePo> structures) {
        // Same rule as the task insert: nothing is written for an empty list, and rows with a
        // matching key are replaced in one transaction.
        if (!ObjectUtils.isEmpty(structures)) {
            mSession.getOftenTaskStructurePoDao().insertOrReplaceInTx(structures);
        }
    }

    /**
     * unique() returns null when no non-deleted row has this structure id, and throws if more than
     * one row matches.
     */
    public OftenTaskStructurePo queryOftenTaskStructure(String structureId) {
        return mSession.getOftenTaskStructurePoDao().queryBuilder()
                .where(OftenTaskStructurePoDao.Properties.StructureId.eq(structureId),
                        OftenTaskStructurePoDao.Properties.IsDeleted.eq(MaConstants.NOT_DELETED))
                .unique();
    }

    /**
     * 查询一个经常任务下的所有结构
     *
     * @param taskId     任务id
     * @param type       结构类型
     * @param sectionId  路段ID
     * @param keyword    查询关键字
     * @param structures 结构ID集合，可为空，非空则只查询集合内的结构
     * @return 一个检查任务下面的所有结构
     */
    public List<OftenTaskStructurePo> queryOftenTaskStructure(String taskId, Byte type, String sectionId, String keyword, Object... structures) {
        // Each where() call on the builder adds a condition joined with AND, so the optional
        // filters below only narrow the result.
        QueryBuilder<OftenTaskStructurePo> builder = mSession.getOftenTaskStructurePoDao().queryBuilder();
        if (!TextUtils.isEmpty(keyword)) {
            // With a keyword, a row must belong to the task, be undeleted, and contain the keyword
            // anywhere in its pile number, section name or structure name. For example, keyword
            // "K12" matches pile number "K12+300" even if neither name contains it.
            builder.where(builder.and(
                    OftenTaskStructurePoDao.Properties.TaskId.eq(taskId),
                    OftenTaskStructurePoDao.Properties.IsDeleted.eq(MaConstants.NOT_DELETED),
                    builder.or(OftenTaskStructurePoDao.Properties.PileNo.like("%" + keyword + "%"),
                            OftenTaskStructurePoDao.Properties.SectionName.like("%" + keyword + "%"),
                            OftenTaskStructurePoDao.Properties.StructureName.like("%" + keyword + "%"))
            ));
        } else {
            // Without a keyword, only the task and deleted-flag conditions apply.
            builder.where(OftenTaskStructurePoDao.Properties.TaskId.eq(taskId),
                    OftenTaskStructurePoDao.Properties.IsDeleted.eq(MaConstants.NOT_DELETED));
        }
        // An empty varargs array adds no restriction. Any passed ids become an IN list, so only
        // those structures of the task are returned.
        if (!ObjectUtils.isEmpty(structures)) {
            builder.where(OftenTaskStructurePoDao.Properties.StructureId.in(structures));
        }
        // When a structure type is given, only structures of that type are kept.
        if (!ObjectUtils.isEmpty(type)) {
            builder.where(OftenTaskStructurePoDao.Properties.StructureType.eq(type));
        }
        // A non-empty section id limits the result to that road section.
        if (!ObjectUtils.isEmpty(sectionId)) {
            builder.where(OftenTaskStructurePoDao.Properties.SectionId.eq(sectionId));
        }
        // Rows are ordered by section name and then by pile number within a section, both
        // ascending.
        return builder.orderAsc(OftenTaskStructurePoDao.Properties.SectionName, OftenTaskStructurePoDao.Properties.PileNo).list();
    }

    /**
     * 查询专业集合
     *
     * @param taskId 任务ID
     * @return 专业集合
     */
    public List<SpinnerItem> queryOftenProfessions(String taskId) {
        // Raw SQL reads the structure_type of every structure row of the task. The same type can
        // come back many times, and the set below merges those repeats.
        Cursor cursor = mSession.getDatabase().rawQuery("select structure_type from t_often_task_structure where task_id = ?",
                new String[]{taskId});
        // The HashSet removes duplicates only as far as SpinnerItem's equals and hashCode treat
        // two items as equal. The returned list follows the set's iteration order, not the query
        // order.
        Set<SpinnerItem> result = new HashSet<>();
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String typeId = cursor.getString(0);
                // Each stored type must parse as a byte for Byte.valueOf. CProfession.getDes then
                // turns that byte into the item's display text.
                SpinnerItem item = new SpinnerItem(typeId, CProfession.getDes(Byte.valueOf(typeId)), null);
                result.add(item);
            } while (cursor.moveToNext());
        }
        // The cursor is closed after the loop. An empty result skips the loop and still returns an
        // empty list.
        cursor.close();
        return new ArrayList<>(result);
    }

    /**
     * 查询路段集合
     *
     * @param taskId 任务ID
     * @return 路段集合
     */
    public List<SpinnerItem> queryOftenSections(String taskId) {
        // Reads the id and name pair of the section of every structure in the task. The set merges
        // repeated sections the same way as the profession query.
        Cursor cursor = mSession.getDatabase().rawQuery("select section_id,section_name from t_often_task_structure where task_id = ?",
                new String[]{taskId});
        Set<SpinnerItem> result = new HashSet<>();
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                SpinnerItem item = new SpinnerItem(cursor.getString(0), cursor.getString(1), null);
                result.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return new ArrayList<>(result);
    }

    /**
     * 保存签到记录
     *
     * @param record 经常检查签到记录
     */
    public void insertSignRecord(SignRecordPo record) {
        // A null record is ignored. Otherwise the sign record is inserted, or replaced if its key
        // already exists.
        if (record != null) {
            mSession.getSignRecordPoDao().insertOrReplace(record);
        }
    }

    /**
     * 查询指定签到信息
     *
     * @param id 签到ID
     * @return 经常检查签到信息
     */
    public SignRecordPo queryLastSignById(String id) {
        // Looks up one sign record by SignId. It returns null when none exists and throws if more
        // than one row has that id.
        return mSession.getSignRecordPoDao().queryBuilder()
                .where(SignRecordPoDao.Properties.SignId.eq(id))
                .unique();
    }

    /**
     * 查询最后一个签到信息
     *
     * @param taskId 经常检查任务ID
     * @return 最后一个经常检查签到信息
     */
    public SignRecordPo queryLastSignByTaskId(String taskId) {
        // Loads all sign records of the task, newest GmtCreate first, and the first one is taken
        // as the latest.
        List<SignRecordPo> records = mSession.getSignRecordPoDao().queryBuilder()
                .where(SignRecordPoDao.Properties.TaskId.eq(taskId))
                .orderDesc(SignRecordPoDao.Properties.GmtCreate)
                .list();
        // Returns null when the task has no sign record yet.
        if (!ObjectUtils.isEmpty(records)) {
            return records.get(0);
        }
        return null;
    }

    /**
     * 保存打卡记录
     *
     * @param record 打卡记录
     */
    public void insertClockIn(OftenClockRecordPo record) {
        // A null clock-in is ignored. Otherwise it is inserted, or replaced if its key already
        // exists.
        if (record != null) {
            mSession.getOftenClockRecordPoDao().insertOrReplace(record);
        }
    }

    /**
     * 查询某一个结构一个签到下的所有打卡记录
     *
     * @param id     结构ID
     * @param signId 签到记录ID
     * @return 打卡记录集合
     */
    public List<OftenClockRecordPo> queryClockIn(String id, String signId) {
        // When either id is null or empty, the method returns null rather than an empty list, so
        // callers must handle null.
        if (StringUtils.isEmpty(id) || StringUtils.isEmpty(signId)) {
            return null;
        }
        // detachAll drops any entities the DAO holds, so the query builds its results from the
        // current table rows.
        mSession.getOftenClockRecordPoDao().detachAll();
        // Matches the structure, the sign record (stored in ResultId) and the not-deleted flag.
        // Results come back without a set order.
        return mSession.getOftenClockRecordPoDao().queryBuilder()
                .where(OftenClockRecordPoDao.Properties.StructureId.eq(id),
                        OftenClockRecordPoDao.Properties.ResultId.eq(signId),
                        OftenClockRecordPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .list();
    }

    /**
     * 查询指定某一个打卡记录
     *
     * @param id       结构ID
     * @param signId   签到记录ID
     * @param clockInId 打卡ID
     * @return 打卡记录
     */
    public OftenClockRecordPo queryClockIn(String id, String signId, String clockInId) {
        // Clears the DAO's held entities before the lookup, as in the list overload. unique()
        // throws if several undeleted rows share these four values.
        mSession.getOftenClockRecordPoDao().detachAll();
        return mSession.getOftenClockRecordPoDao().queryBuilder()
                .where(OftenClockRecordPoDao.Properties.StructureId.eq(id),
                        OftenClockRecordPoDao.Properties.ResultId.eq(signId),
                        OftenClockRecordPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        OftenClockRecordPoDao.Properties.SigninId.eq(clockInId))
                .unique();
    }

    /**
     * 查询某一个签到下的所有打卡记录
     *
     * @param resultId 签到记录ID
     * @return 打卡记录集合
     */
    public List<OftenClockRecordPo> queryClockIn(String resultId, boolean containsDeleted) {
        // Detaches first so that fresh rows are read.
        mSession.getOftenClockRecordPoDao().detachAll();
        QueryBuilder<OftenClockRecordPo> builder = mSession.getOftenClockRecordPoDao().queryBuilder()
                .where(OftenClockRecordPoDao.Properties.ResultId.eq(resultId));
        // When containsDeleted is true, soft-deleted clock-ins are returned too. This lets callers
        // see everything tied to a sign record.
        if (!containsDeleted) {
            builder.where(OftenClockRecordPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        }
        return builder.list();
    }

    /**
     * 删除指定一个签到下的所有打卡记录
     *
     * @param signId 签到ID
     */
    public void deleteClockIn(String signId, int from) {
        //删除打卡
        List<OftenClockRecordPo> records = mSession.getOftenClockRecordPoDao().queryBuilder()
                .where(OftenClockRecordPoDao.Properties.ResultId.eq(signId),
                        OftenClockRecordPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .list();
        // When the sign record has no undeleted clock-ins, nothing is changed and no log is
        // written, and that includes any linked disease records.
        if (!ObjectUtils.isEmpty(records)) {
            // The clock-in ids are collected so that the disease records pointing at them through
            // ClockId can be found below.
            Set<String> ids = new HashSet<>();
            for (OftenClockRecordPo record : records) {
                // This is a soft delete: rows are flagged as deleted and written back, not
                // removed, so they stay visible to queries that include deleted rows.
                record.setIsDeleted(CDConstants.DELETED);
                ids.add(record.getId());
            }
            mSession.getOftenClockRecordPoDao().insertOrReplaceInTx(records);
            List<DBLogPo> logPos = new ArrayList<>();
            // The log entry comes from CommonDBHelper. When from is 1 it gets the first handle
            // label; any other value of from gets the second.
            DBLogPo logPo = CommonDBHelper.get().createDBLog();
            if (from == 1) {
                logPo.setHandle("经常检查-提交界面-删除打卡信息");
            } else {
                logPo.setHandle("经常检查-提交界面-清除打卡信息");
            }

            // Both log entries written by this method use handle type 2.
            logPo.setHandleType(2);
            // The log content is the JSON of the clock-ins as they are after being flagged
            // deleted.
            logPo.setContent(JsonUtils.toJson(records));
            logPos.add(logPo);
            // Finds the undeleted disease records attached to any of the clock-ins just deleted.
            List<OftenDisRecordPo> disRecords = mSession.getOftenDisRecordPoDao().queryBuilder()
                    .where(OftenDisRecordPoDao.Properties.ClockId.in(ids),
                            OftenDisRecordPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                    .list();

            //删除病害
            if (!ObjectUtils.isEmpty(disRecords)) {
                // Each disease record found is soft-deleted the same way as the clock-ins.
                for (OftenDisRecordPo disRecord : disRecords) {
                    disRecord.setIsDeleted(CDConstants.DELETED);
                }
            }
            // The disease write and the second log entry happen even when no disease record
            // matched. In that case the log content is the JSON of an empty list.
            mSession.getOftenDisRecordPoDao().insertOrReplaceInTx(disRecords);
            logPo = CommonDBHelper.get().createDBLog();
            if (from == 1) {
                logPo.setHandle("经常检查-提交界面-删除病害信息");
            } else {
                logPo.setHandle("经常检查-提交界面-清除病害信息");
            }

            logPo.setHandleType(2);
            logPo.setContent(JsonUtils.toJson(disRecords));
            logPos.add(logPo);
            // Both log entries, first for clock-ins and then for diseases, are stored together in
            // one call.
            CommonDBHelper.get().insertDBLog(logPos.toArray(new DBLogPo[0]));
        }
    }

    /**
     * 插入桥梁检查项
     *
     * @param pos
     */
    public void insertBridgeCheckItem(List<OftenBridgeCheckItemPo> pos) {
        // A null or empty list is skipped. Otherwise bridge check items are inserted, or replaced
        // by key, in one transaction.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getOftenBridgeCheckItemPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入隧道检查项
     *
     * @param pos
     */
    public void insertTunnelCheckItem(List<OftenTunnelCheckItemPo> pos) {
        // A null or empty list is skipped. Otherwise tunnel check items are inserted, or replaced
        // by key, in one transaction.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getOftenTunnelCheckItemPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入病害信息
     *
     * @param pos
     */
    public void insertDisType(List<DisTypePo> pos) {
        // A null or empty list is skipped. Otherwise disease types are inserted or replaced by key
        // in one transaction.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getDisTypePoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * Single-entity overload. It is guarded by the same ObjectUtils emptiness check and uses the
     * varargs transaction write.
     */
    public void insertDisType(DisTypePo pos) {
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getDisTypePoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入病害开启信息
     *
     * @param pos
     */
    public void insertRDiseaseTenant(List<RDiseaseTenant> pos) {
        // A null or empty list is skipped. Otherwise tenant-disease rows are inserted or replaced
        // by key.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getRDiseaseTenantDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * Single-entity form of the tenant-disease write.
     */
    public void insertRDiseaseTenant(RDiseaseTenant pos) {
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getRDiseaseTenantDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入病害与部位的对应信息
     *
     * @param pos
     */
    public void insertDisAndPartRelation(List<DisAndPartRelationPo> pos) {
        // A null or empty list is skipped. Otherwise disease-to-part relations are inserted or
        // replaced in one transaction.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getDisAndPartRelationPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入病害建议措施
     *
     * @param pos
     */
    public void insertDisSolution(List<DisSolutionPo> pos) {
        // A null or empty list is skipped. Otherwise suggested solutions are inserted or replaced
        // by key.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getDisSolutionPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入病害属性信息
     *
     * @param pos
     */
    public void insertAttribute(List<AttributePo> pos) {
        // A null or empty list is skipped. Otherwise attributes are inserted or replaced by key.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getAttributePoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入病害与属性的对应信息
     *
     * @param pos
     */
    public void insertAttrRelation(List<AttrRelationPo> pos) {
        // A null or empty list is skipped. Otherwise disease-attribute relations are inserted or
        // replaced by key.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getAttrRelationPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * Single-entity form of the relation write.
     */
    public void insertAttrRelation(AttrRelationPo pos) {
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getAttrRelationPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 删除非新增病害与属性的对应信息
     */
    public void deleteAttrRelationByNewDis() {
        QueryBuilder<AttrRelationPo> builder = mSession.getAttrRelationPoDao().queryBuilder();
        // Inner join from each relation's DiseaseId to the disease type's Id. Relations whose
        // disease type is missing are therefore never selected.
        Join linkDisName = builder.join(AttrRelationPoDao.Properties.DiseaseId, DisTypePo.class, DisTypePoDao.Properties.Id);
        // Only relations of undeleted disease types not flagged as newly are chosen. Relations of
        // newly flagged diseases survive the delete below.
        linkDisName.where(DisTypePoDao.Properties.IsNewly.notEq(true), DisTypePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED));
        List<AttrRelationPo> pos = builder.list();
        // This is a hard delete: the selected relation rows are removed from the table in one
        // transaction.
        mSession.getAttrRelationPoDao().deleteInTx(pos);
    }

    /**
     * 插入隧道状况信息
     *
     * @param pos
     */
    public void insertTunnelCondition(List<OftenTunnelConditionPo> pos) {
        // A null or empty list is skipped. Otherwise tunnel condition items are inserted or
        // replaced by key.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getOftenTunnelConditionPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 保存病害信息
     *
     * @param record 病害记录
     */
    public void insertOftenDisRecord(OftenDisRecordPo record) {
        // A null record is ignored. Otherwise the disease record is inserted, or replaced if its
        // key already exists.
        if (record != null) {
            mSession.getOftenDisRecordPoDao().insertOrReplace(record);
        }
    }

    /**
     * 根据结构id和关联信息查询所有病害
     */
    public List<OftenDisRecordPo> queryOftenDisRecord(String structureId, String signInId, String partId, String itemId) {
        // The structure id and the not-deleted flag are always applied. Each of the next three ids
        // narrows the result only when it is non-empty.
        QueryBuilder<OftenDisRecordPo> builder = mSession.getOftenDisRecordPoDao().queryBuilder()
                .where(OftenDisRecordPoDao.Properties.StructureId.eq(structureId),
                        OftenDisRecordPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED));
        // A null or empty sign id matches disease records from every sign-in of the structure.
        if (!TextUtils.isEmpty(signInId)) {
            builder.where(OftenDisRecordPoDao.Properties.SignId.eq(signInId));
        }
        // The part id is compared with the CompId column.
        if (!TextUtils.isEmpty(partId)) {
            builder.where(OftenDisRecordPoDao.Properties.CompId.eq(partId));
        }
        if (!TextUtils.isEmpty(itemId)) {
            builder.where(OftenDisRecordPoDao.Properties.CheckItemId.eq(itemId));
        }
        // Newest records come first by GmtCreate.
        return builder.orderDesc(OftenDisRecordPoDao.Properties.GmtCreate).list();
    }

    /**
     * 根据结构id查询所有病害，包含已删除的
     */
    public List<OftenDisRecordPo> queryOftenDisRecordIncludeDeleted(String structureId) {
        // Applies no deleted filter, so soft-deleted disease records of the structure are
        // included, newest first.
        return mSession.getOftenDisRecordPoDao().queryBuilder()
                .where(OftenDisRecordPoDao.Properties.StructureId.eq(structureId))
                .orderDesc(OftenDisRecordPoDao.Properties.GmtCreate).list();
    }

    /**
     * Returns the undeleted record with this id, or null if it is missing or soft-deleted.
     */
    public OftenDisRecordPo queryOftenDisRecord(String disId) {
        return mSession.getOftenDisRecordPoDao().queryBuilder()
                .where(OftenDisRecordPoDao.Properties.Id.eq(disId),
                        OftenDisRecordPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED))
                .unique();
    }

    public OftenDisRecordPo queryOftenDisRecordByRootId(String rootDisId){
        // A null root id returns null without running a query.
        if(rootDisId == null){
            return null;
        }
        // Several undeleted records can share a RootId. The query has no ordering, so which one is
        // returned first is not defined here.
        List<OftenDisRecordPo> poList = mSession.getOftenDisRecordPoDao().queryBuilder()
                .where(OftenDisRecordPoDao.Properties.RootId.eq(rootDisId),
                        OftenDisRecordPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED)).list();
        return !poList.isEmpty() ? poList.get(0) : null;
    }

    /**
     * 根据部位查询桥梁检查项
     */
    public List<OftenBridgeCheckItemPo> queryBridgeCheckItem(String structureId) {
        // The given id is compared with each item's CompId, and only valid, undeleted items are
        // kept.
        List<OftenBridgeCheckItemPo> queryBuilder = mSession.getOftenBridgeCheckItemPoDao().queryBuilder()
                .where(OftenBridgeCheckItemPoDao.Properties.CompId.eq(structureId),
                        OftenBridgeCheckItemPoDao.Properties.IsDeleted.eq(MaConstants.NOT_DELETED),
                        OftenBridgeCheckItemPoDao.Properties.Status.eq(MaConstants.STATUS_VALID))
                .orderAsc(OftenBridgeCheckItemPoDao.Properties.Name)
                .list();
        // The SQL order by Name is then replaced with an order by the pinyin initials that
        // PinYinUtil returns for each name. Collections.sort is stable, so items with equal
        // initials keep their Name order from the query.
        if (!ObjectUtils.isEmpty(queryBuilder)) {
            Collections.sort(queryBuilder, (o1, o2) -> PinYinUtil.getWordHeadPinYin(o1.getName())
                    .compareTo(PinYinUtil.getWordHeadPinYin(o2.getName())));
        }
        return queryBuilder;
    }

    /**
     * 查询所有隧道检查项
     */
    public List<OftenTunnelCheckItemPo> queryTunnelCheckItem() {
        // Loads all valid, undeleted tunnel check items. No structure filter is applied.
        List<OftenTunnelCheckItemPo> queryBuilder = mSession.getOftenTunnelCheckItemPoDao().queryBuilder()
                .where(
                        OftenTunnelCheckItemPoDao.Properties.IsDeleted.eq(MaConstants.NOT_DELETED),
                        OftenTunnelCheckItemPoDao.Properties.Status.eq(MaConstants.STATUS_VALID)
                )
                .orderAsc(OftenTunnelCheckItemPoDao.Properties.Name)
                .list();
        // Re-sorted by pinyin initials in the same way as the bridge items, with the name order
        // kept for ties.
        if (!ObjectUtils.isEmpty(queryBuilder)) {
            Collections.sort(queryBuilder, (o1, o2) -> PinYinUtil.getWordHeadPinYin(o1.getName())
                    .compareTo(PinYinUtil.getWordHeadPinYin(o2.getName())));
        }
        return queryBuilder;
    }

    /**
     * 查询指定一个隧道检查项
     */
    public OftenTunnelCheckItemPo queryTunnelCheckItem(String id) {
        // Matches the id only among valid, undeleted items. A deleted or disabled item gives null.
        return mSession.getOftenTunnelCheckItemPoDao().queryBuilder()
                .where(
                        OftenTunnelCheckItemPoDao.Properties.IsDeleted.eq(MaConstants.NOT_DELETED),
                        OftenTunnelCheckItemPoDao.Properties.Status.eq(MaConstants.STATUS_VALID),
                        OftenTunnelCheckItemPoDao.Properties.Id.eq(id)
                )
                .unique();
    }

    //---通用--通用--通用--通用--通用--通用--通用--通用--通用--通用--通用--通用--通用--通用--通用--通用--通用--//

    /**
     * 查询病害种类
     */
    public DisTypePo queryDisType(String id) {
        // A null id returns null without querying. A soft-deleted disease type also gives null.
        if (id == null) {
            return null;
        }
        return mSession.getDisTypePoDao().queryBuilder()
                .where(DisTypePoDao.Properties.Id.eq(id), DisTypePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                .unique();
    }

    public RDiseaseTenant queryRDiseaseTenant(String diseaseId, String tenantId) {
        // Either id being null or empty returns null before any query runs.
        if (StringUtils.isEmpty(diseaseId) || StringUtils.isEmpty(tenantId)) {
            return null;
        }
        List<RDiseaseTenant> poList = mSession.getRDiseaseTenantDao().queryBuilder()
                .where(RDiseaseTenantDao.Properties.DiseaseId.eq(diseaseId),
                        RDiseaseTenantDao.Properties.IsDeleted.eq(Constants.NOT_DELETED),
                        RDiseaseTenantDao.Properties.TenantId.eq(tenantId))
                .list();
        // Several undeleted rows may match. The first one in query order is returned, and null
        // when there are none.
        return (poList == null || poList.size() == 0) ? null : poList.get(0);
    }

    public List<DisTypePo> queryDisType(String diseaseId, Byte structureType, Integer type) {
        // Any null argument gives an empty list. A type other than 1 or 2 also ends with the empty
        // list created below.
        if (diseaseId == null || structureType == null || type == null) {
            return new ArrayList<>();
        }

        List<DisTypePo> poList = new ArrayList<>();
        // For type 2, diseaseId is treated as a relation Rid. The undeleted disease-to-part
        // relations with that Rid give the set of disease ids to load.
        if (type.equals(2)) {  // 经常检查
            Set<String> diseaseIds = new HashSet<>();
            List<DisAndPartRelationPo> relPoList = mSession.getDisAndPartRelationPoDao().queryBuilder()
                    .where(DisAndPartRelationPoDao.Properties.Rid.eq(diseaseId))
                    .where(DisAndPartRelationPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED))
                    .list();
            for(DisAndPartRelationPo po : relPoList){
                diseaseIds.add(po.getDiseaseId());
            }
            // If no relation exists, an empty list is returned before the disease-type query.
            if(diseaseIds.isEmpty()){
                return new ArrayList<>();
            }
            // Loads the undeleted disease types among the collected ids that also match the
            // structure type.
            poList = mSession.getDisTypePoDao().queryBuilder()
                    .where(DisTypePoDao.Properties.Id.in(diseaseIds.toArray()),
                            DisTypePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED),
                            DisTypePoDao.Properties.StructureType.eq(structureType))
                    .list();
        } else if (type.equals(1)) {  // 定期检查
            // For type 1, diseaseId is matched against DisType.PatrolItemId. The inner join keeps
            // only diseases enabled for the current tenant by an undeleted tenant row.
            QueryBuilder<DisTypePo> builder = mSession.getDisTypePoDao().queryBuilder();
            Join linkDisName = builder.join(DisTypePoDao.Properties.Id, RDiseaseTenant.class, RDiseaseTenantDao.Properties.DiseaseId);
            linkDisName.where(RDiseaseTenantDao.Properties.TenantId.eq(UserHelper.getTenantId()),
                    RDiseaseTenantDao.Properties.IsDeleted.eq(Constants.NOT_DELETED));
            builder.where(DisTypePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED),
                    DisTypePoDao.Properties.StructureType.eq(structureType),
                    DisTypePoDao.Properties.PatrolItemId.eq(diseaseId));   // PatrolItemId 定期检查专业
            poList = builder.list();
        }

        // Each disease takes its sort number from CommonDBHelper for the pair of disease id and
        // diseaseId. A disease with no stored sort keeps the sort it already had.
        for (DisTypePo disTypePo : poList) {
            // 设置病害在各专业下的排序
            PatrolDiseaseSortPo po = CommonDBHelper.get().queryPatrolDiseaseSort(disTypePo.getId(), diseaseId);
            if (po != null)
                disTypePo.setSort(po.getSort());
        }

        if (!ObjectUtils.isEmpty(poList)) {
            // Orders by ascending sort. Integer.compare avoids the overflow that subtracting two
            // large ints could cause. For example, sorts 3, 1 and 2 come out as 1, 2, 3.
            Collections.sort(poList, (o1, o2) -> {
                int sort1 = o1.getSort();
                int sort2 = o2.getSort();
                return Integer.compare(sort1, sort2);
            });
        }
        return poList;
    }

    /**
     * 查询病害属性信息
     */
    public List<AttributePo> queryDisAttribute(String disId, Byte structureType) {
        // Finds the attribute links for the disease where the relation Type equals the given
        // structure type.
        List<AttrRelationPo> relPos = mSession.getAttrRelationPoDao().queryBuilder()
                .where(AttrRelationPoDao.Properties.DiseaseId.eq(disId),
                        AttrRelationPoDao.Properties.Type.eq(structureType))
                .list();
        // With no links, an empty list is returned without querying attributes.
        if (ObjectUtils.isEmpty(relPos)) {
            return new ArrayList<>();
        }
        // The set removes repeated attribute ids before the IN query.
        Set<String> propIds = new HashSet<>();
        for (AttrRelationPo po : relPos) {
            propIds.add(po.getPropId());
        }
        // Only valid, undeleted attributes are returned, in ascending Sort order.
        return mSession.getAttributePoDao().queryBuilder()
                .where(AttributePoDao.Properties.Id.in(propIds.toArray()),
                        AttributePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED),
                        AttributePoDao.Properties.Status.eq(Constants.STATUS_VALID))
                .orderAsc(AttributePoDao.Properties.Sort)
                .list();
    }

    /**
     * 查询所有病害属性信息
     */
    public List<AttributePo> queryDisAttributeList() {
        // All valid, undeleted attributes, with no disease filter, in ascending Sort order.
        return mSession.getAttributePoDao().queryBuilder()
                .where(AttributePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED),
                        AttributePoDao.Properties.Status.eq(Constants.STATUS_VALID))
                .orderAsc(AttributePoDao.Properties.Sort)
                .list();
    }

    /**
     * 按ID查询病害属性信息
     */
    public List<AttributePo> queryDisAttributeByIds(Set<String> ids) {
        // Loads the valid, undeleted attributes whose ids are in the given set, ordered by Sort.
        return mSession.getAttributePoDao().queryBuilder()
                .where(AttributePoDao.Properties.Id.in(ids.toArray()),
                        AttributePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED),
                        AttributePoDao.Properties.Status.eq(Constants.STATUS_VALID))
                .orderAsc(AttributePoDao.Properties.Sort)
                .list();
    }

    /**
     * 查询病害建议措施信息
     */
    public List<DisSolutionPo> querySolution(String disId) {
        // The disease's valid, undeleted solutions, in ascending Sort order.
        return mSession.getDisSolutionPoDao().queryBuilder()
                .where(DisSolutionPoDao.Properties.DiseaseId.eq(disId),
                        DisSolutionPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED),
                        DisSolutionPoDao.Properties.Status.eq(Constants.STATUS_VALID))
                .orderAsc(DisSolutionPoDao.Properties.Sort)
                .list();
    }

    /**
     * 删除指定病害记录
     *
     * @param disId 病害ID
     */
    public void deleteOftenDisRecord(String disId) {
        // This is a hard delete by primary key, unlike the soft delete used for disease records in
        // deleteClockIn.
        mSession.getOftenDisRecordPoDao().deleteByKey(disId);
    }

    /**
     * 查询所有隧道状况条目
     */
    public List<OftenTunnelConditionPo> queryConditionItems() {
        // Returns every tunnel condition row, with no deleted or status filter.
        return mSession.getOftenTunnelConditionPoDao().queryBuilder().list();
    }

    /**
     * 查询隧道状况条目
     */
    public List<OftenTunnelConditionPo> queryConditionItems(String checkItemId) {
        // Returns the condition rows linked to one check item.
        return mSession.getOftenTunnelConditionPoDao().queryBuilder()
                .where(OftenTunnelConditionPoDao.Properties.CheckItemId.eq(checkItemId)).list();
    }

    /**
     * 查询隧道状况记录
     */
    public List<OftenTunnelConditionRecordPo> queryConditionRecord(String tunnelId, String taskId) {
        // Returns the condition records of one tunnel within one task.
        return mSession.getOftenTunnelConditionRecordPoDao().queryBuilder()
                .where(OftenTunnelConditionRecordPoDao.Properties.TunnelId.eq(tunnelId),
                        OftenTunnelConditionRecordPoDao.Properties.TaskId.eq(taskId)).list();
    }

    /**
     * 插入隧道状况记录
     */
    public void insertTunnelConditionRecord(List<OftenTunnelConditionRecordPo> pos) {
        // A null or empty list is skipped. Otherwise condition records are inserted or replaced by
        // key.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getOftenTunnelConditionRecordPoDao().insertOrReplaceInTx(pos);
        }
    }


    /**
     * 插入定期检查的专业类别
     *
     * @param pos
     */
    public void insertPatrolItem(List<PatrolItemPo> pos) {
        if (!ObjectUtils.isEmpty(pos)) {

            // Before the write, each incoming item whose id already exists locally takes over the
            // stored sort. For example, an incoming sort of 0 over a stored sort of 5 is saved as
            // 5, so a local reordering survives a refresh.
            for(PatrolItemPo po : pos) {
                // 保留本地已有的排序号，避免插入时排序被重置
                PatrolItemPo item = mSession.getPatrolItemPoDao().load(po.getId());
                if(item != null){
                    po.setSort(item.getSort());
                }
            }

            // All items, with their preserved sorts, are written in one transaction and replace
            // rows with the same key.
            mSession.getPatrolItemPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入定期检查，病害与专业的关联关系
     *
     * @param pos
     */
    public void insertPatrolItemAndDis(List<PatrolItemAndDisPo> pos) {
        // A null or empty list is skipped. Otherwise patrol item and disease links are inserted or
        // replaced.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getPatrolItemAndDisPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入定期检查的签到记录
     *
     * @param pos
     */
    public void insertPatrolStatus(PatrolStatusPo pos) {
        // An empty status object is skipped. Otherwise the status row is inserted, or replaced by
        // key.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getPatrolStatusPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 查询某一个任务下的签到记录
     * @param taskId 任务ID
     */
    public PatrolStatusPo queryPatrolStatus(String taskId) {
        // A null task id returns null. unique() throws if more than one status row exists for the
        // task.
        if (taskId == null) {
            return null;
        }
        return mSession.getPatrolStatusPoDao().queryBuilder()
                .where(PatrolStatusPoDao.Properties.TaskId.eq(taskId))
                .unique();
    }

    /**
     * 修改某一个任务下的签到记录状态
     * @param taskId 任务ID
     */
    public void updatePatrolStatus(String taskId, Integer status) {
        // Changes the status only when a status row already exists. A missing row is not created.
        PatrolStatusPo statusPo = queryPatrolStatus(taskId);
        if(statusPo != null){
            statusPo.setStatus(status);
            insertPatrolStatus(statusPo);
        }
    }

    /**
     * 修改定期检查专业的排序号
     */
    public void updatePatrolBySort(PatrolItemPo po, int sort) {
        // A null item is ignored. Otherwise the new sort is written back by replacing the row.
        if (po != null) {
            po.setSort(sort);
            mSession.getPatrolItemPoDao().insertOrReplaceInTx(po);
        }

    }

    /**
     * 查询所有定期检查的专业类别(关联病害查询)
     */
    public List<PatrolItemPo> queryPatrolItem(Byte sType, Integer type) {
        // A null structure type or patrol type gives an empty list.
        if (sType == null || type == null) {
            return new ArrayList<>();
        }

        QueryBuilder<PatrolItemPo> builder = mSession.getPatrolItemPoDao().queryBuilder();
        // Inner join to disease types: a patrol item is kept only if it has at least one undeleted
        // disease of structure type sType.
        Join linkDisName = builder.join(PatrolItemPoDao.Properties.Id, DisTypePo.class, DisTypePoDao.Properties.PatrolItemId);
        linkDisName.where(DisTypePoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED),
                DisTypePoDao.Properties.StructureType.eq(sType));
        // The second join starts from the disease join, so that disease must also be enabled for
        // the current tenant by an undeleted tenant row.
        Join linkDisTenant = builder.join(linkDisName, DisTypePoDao.Properties.Id, RDiseaseTenant.class, RDiseaseTenantDao.Properties.DiseaseId);
        linkDisTenant.where(RDiseaseTenantDao.Properties.TenantId.eq(UserHelper.getTenantId()),
                RDiseaseTenantDao.Properties.IsDeleted.eq(Constants.NOT_DELETED));
        // The item itself must be undeleted, valid, and of the given patrol and structure types.
        // distinct merges the repeated rows that the joins produce when several diseases match one
        // item.
        builder.where(PatrolItemPoDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                PatrolItemPoDao.Properties.Status.eq(CDConstants.STATUS_VALID),
                PatrolItemPoDao.Properties.PatrolType.eq(type),
                PatrolItemPoDao.Properties.StructureType.eq(sType)).distinct();  //一个专业下多个病害都连接到一个专业，distinct消除重复
        // The SQL order by Sort and Name is only a starting order, because the comparator below
        // decides the final order.
        List<PatrolItemPo> poList = builder.orderAsc(PatrolItemPoDao.Properties.Sort, PatrolItemPoDao.Properties.Name).list();

        if (!ObjectUtils.isEmpty(poList)) {
            // When exactly one of the two items is newly, that item goes first, before any sort
            // value is compared. Otherwise items go by ascending sort, and equal sorts fall back
            // to the pinyin initials of the name.
            Collections.sort(poList, (o1, o2) -> {
                int sort1 = o1.getSort();
                int sort2 = o2.getSort();
                boolean isNew1 = o1.isNewly();
                boolean isNew2 = o2.isNewly();
                // For example, items A (newly, sort 9), B (sort 1, initials "BQ") and C (sort 1,
                // initials "AQ") end up as A, C, B.
                if(isNew1 != isNew2){
                    return isNew1 ? -1 : 1;
                }
                if(sort1 > sort2){
                    return 1;
                } else if(sort1 < sort2){
                    return -1;
                } else if(sort1 == sort2){
                    return PinYinUtil.getWordHeadPinYin(o1.getName())
                            .compareTo(PinYinUtil.getWordHeadPinYin(o2.getName()));
                } else {
                    return 0;
                }
            });
        }
        return poList;
    }

    /**
     * A null or empty list is skipped. Otherwise stake points are inserted or replaced in one
     * transaction.
     */
    public void insertStakeNoPoint(List<StakeNoPoint> pos) {
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getStakeNoPointDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * Varargs overload, used by deleteStakeNoPoint to write back a single flagged point.
     */
    public void insertStakeNoPoint(StakeNoPoint... pos) {
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getStakeNoPointDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 查询所有桩号集合
     */
    public List<StakeNoPoint> queryStakeNoPoints(String sectionId, String createUnitBy) {
        // A null section id returns an empty list before querying.
        if (sectionId == null) {
            return new ArrayList<>();
        }
        QueryBuilder<StakeNoPoint> builder = mSession.getStakeNoPointDao().queryBuilder()
                .where(
                        StakeNoPointDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        StakeNoPointDao.Properties.SectionId.eq(sectionId)
                );
        // A null or empty creating unit leaves the result at all undeleted points of the section.
        if (!TextUtils.isEmpty(createUnitBy)) {
            builder.where(StakeNoPointDao.Properties.CreateUnitBy.eq(createUnitBy));
        }
        return builder.list();
    }

    /**
     * 根据当前坐标，与标准偏移值确定矩形范围从而查询范围内的所有桩号
     *
     * @param lat     当前纬度
     * @param lng     当前经度
     * @param section 所在路段
     * @param offset  偏移值
     * @return 符合的桩号集合
     */
    public List<StakeNoPoint> queryStakeNoPoints(Double lat, Double lng, String section, Double offset) {
        // Any null argument gives an empty list.
        if (lat == null || lng == null || section == null || offset == null) {
            return new ArrayList<>();
        }
        // The search area is a square in degrees, not a circle, and BETWEEN includes both edges.
        // For example, lat 30.0 with offset 0.01 accepts latitudes from 29.99 to 30.01, and the
        // same offset is applied to longitude.
        return mSession.getStakeNoPointDao().queryBuilder()
                .where(
                        StakeNoPointDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        StakeNoPointDao.Properties.Lng.between(lng - offset, lng + offset),
                        StakeNoPointDao.Properties.Lat.between(lat - offset, lat + offset),
                        StakeNoPointDao.Properties.SectionId.eq(section)
                )
                .list();
    }

    /**
     * 删除一个桩号
     *
     * @param stakeId 桩号点
     */
    public void deleteStakeNoPoint(String stakeId) {
        // A null id is ignored.
        if (stakeId == null) {
            return;
        }
        // Only an undeleted point is found. A point that is missing or already deleted leaves the
        // table unchanged.
        StakeNoPoint point = mSession.getStakeNoPointDao().queryBuilder()
                .where(StakeNoPointDao.Properties.IsDeleted.eq(CDConstants.NOT_DELETED),
                        StakeNoPointDao.Properties.Id.eq(stakeId))
                .unique();
        if (point != null) {
            // This is a soft delete: the point is flagged and written back through the varargs
            // insert.
            point.setIsDeleted(CDConstants.DELETED);
            insertStakeNoPoint(point);
        }
    }

    /**
     * 插入指定部位与编号信息
     *
     * @param pos
     */
    public void insertOftenPart(List<OftenPartPo> pos) {
        // A null or empty list is skipped. Otherwise parts are inserted or replaced by key.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getOftenPartPoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入桥梁关联部位
     * @param linkParts
     */
    public void insertBridgeAndPartRelation(List<BridgeAndPartRelationPo> linkParts){
        // A null or empty list is skipped. Otherwise bridge-part links are inserted or replaced by
        // key.
        if(!ObjectUtils.isEmpty(linkParts)){
            mSession.getBridgeAndPartRelationPoDao().insertOrReplaceInTx(linkParts);
        }
    }

    /**
     * 删除桥梁与部位数据
     */
    public void deleteAllBridgeAndPartRelation(){
        // Removes every bridge-part link in the table, for all bridges.
        mSession.getBridgeAndPartRelationPoDao().deleteAll();
    }


    /**
     * 查询指定桥梁下的，指定部位与编号信息
     *
     * @param stId 桥梁结构ID
     * @return 查询得到的部位信息
     */
    public List<OftenPartPo> queryPartByBridgeId(String stId) {
        // A null bridge id returns an empty list.
        if(stId == null){
            return new ArrayList<>();
        }
        // First the links of the bridge are loaded; their CompId values are the part ids to fetch.
        List<BridgeAndPartRelationPo> relations = mSession.getBridgeAndPartRelationPoDao().queryBuilder()
                .where(BridgeAndPartRelationPoDao.Properties.BridgeId.eq(stId))
                .list();
        // A bridge with no links gives an empty list without a second query.
        if(ObjectUtils.isEmpty(relations)){
            return new ArrayList<>();
        }
        Set<String> partIds = new HashSet<>();
        for(BridgeAndPartRelationPo po : relations){
            partIds.add(po.getCompId());
        }

        // Only valid, undeleted parts among the linked ids are returned, in ascending Sort order.
        return mSession.getOftenPartPoDao().queryBuilder()
                .where(OftenPartPoDao.Properties.Id.in(partIds.toArray()),
                        OftenPartPoDao.Properties.IsDeleted.eq(Constants.NOT_DELETED),
                        OftenPartPoDao.Properties.Status.eq(Constants.STATUS_VALID))
                .orderAsc(OftenPartPoDao.Properties.Sort)
                .list();
    }


    /**
     * 插入病害等级
     *
     * @param pos
     */
    public void insertDisDegree(List<DisDegreePo> pos) {
        // A null or empty list is skipped. Otherwise degrees are inserted or replaced by key.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getDisDegreePoDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 查询病害等级
     */
    public List<DisDegreePo> queryDisDegree(String diseaseId) {
        // Returns every degree row stored for the disease, with no deleted or status filter.
        return mSession.getDisDegreePoDao().queryBuilder()
                .where(DisDegreePoDao.Properties.DiseaseId.eq(diseaseId)).list();
    }

    /**
     * 清空指定表
     */
    public void deleteAll(Class<?> clazz) {
        // Deletes every row of the table mapped to clazz. The class must be an entity registered
        // in this session's DaoMaster, otherwise greenDAO throws.
        mSession.deleteAll(clazz);
    }

    /**
     * 插入桥梁部位
     */
    public void insertBasicsCoordinationCollectionAssociate(BasicsCoordinationCollectionAssociate po) {
        // An empty entity is skipped. Otherwise the single associate is inserted or replaced.
        if (!ObjectUtils.isEmpty(po)) {
            mSession.getBasicsCoordinationCollectionAssociateDao().insertOrReplaceInTx(po);
        }
    }

    /**
     * A null or empty list is skipped. Otherwise the associates are inserted or replaced in one
     * transaction.
     */
    public void insertBasicsCoordinationCollectionAssociate(List<BasicsCoordinationCollectionAssociate> pos) {
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getBasicsCoordinationCollectionAssociateDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 插入现场定位部位
     */
    public void insertBasicsCoordinationCollection(List<BasicsCoordinationCollection> pos) {
        // A null or empty list is skipped. Otherwise coordinate collections are inserted or
        // replaced by key.
        if (!ObjectUtils.isEmpty(pos)) {
            mSession.getBasicsCoordinationCollectionDao().insertOrReplaceInTx(pos);
        }
    }

    /**
     * 根据租户id删除现场定位和桥梁部位
     */
    public void deleteBasicsCoordinationCollections() {
        // This is a hard delete of the current tenant's coordinate collections. Rows of other
        // tenants are kept.
        List<BasicsCoordinationCollection> dist = mSession.getBasicsCoordinationCollectionDao().queryBuilder()
                .where(BasicsCoordinationCollectionDao.Properties.TenantId.eq(UserHelper.getTenantId())).list();
        mSession.getBasicsCoordinationCollectionDao().deleteInTx(dist);
        // The current tenant's associate rows are then hard-deleted in a second, separate
        // transaction.
        List<BasicsCoordinationCollectionAssociate> only = mSession.getBasicsCoordinationCollectionAssociateDao().queryBuilder()
                .where(BasicsCoordinationCollectionAssociateDao.Properties.TenantId.eq(UserHelper.getTenantId())).list();
        mSession.getBasicsCoordinationCollectionAssociateDao().deleteInTx(only);
    }


    /*查询桥梁部位对应的所有坐标采集*/
    public List<BasicsCoordinationCollection> queryBasicsCoordinationCollection(String associateId) {
        // An empty associate id gives an empty list.
        if (ObjectUtils.isEmpty(associateId)) return new ArrayList<>();
        // greenDAO combines all where() calls regardless of where orderAsc sits in the chain. The
        // result is the associate's undeleted points, ordered by StakeNum ascending.
        return mSession.getBasicsCoordinationCollectionDao().queryBuilder()
                .where(BasicsCoordinationCollectionDao.Properties.AssociateId.eq(associateId))
                .orderAsc(BasicsCoordinationCollectionDao.Properties.StakeNum)
                .where(BasicsCoordinationCollectionDao.Properties.IsDeleted.eq(0))
                .list();
    }


    public List<BasicsCoordinationCollectionAssociate> queryBasicsCoordinationCollectionAssociateList() {
        // Returns all associates of the current tenant, including ones whose IsDeleted is set.
        return mSession.getBasicsCoordinationCollectionAssociateDao().queryBuilder()
                .where(BasicsCoordinationCollectionAssociateDao.Properties.TenantId.eq(UserHelper.getTenantId()))
                .list();
    }

    public List<BasicsCoordinationCollectionAssociate> queryBasicsCoordinationCollectionAssociateList(String sectionId, String location, String structureType, String keyword) {
        // The current tenant and undeleted rows are always required, and each non-empty filter
        // below adds one more AND condition.
        QueryBuilder<BasicsCoordinationCollectionAssociate> builder = mSession.getBasicsCoordinationCollectionAssociateDao().queryBuilder()
                .where(BasicsCoordinationCollectionAssociateDao.Properties.TenantId.eq(UserHelper.getTenantId()))
                .where(BasicsCoordinationCollectionAssociateDao.Properties.IsDeleted.eq(0));

        if (StringUtils.isNotEmpty(sectionId)) {
            builder.where(BasicsCoordinationCollectionAssociateDao.Properties.SectionId.eq(sectionId));
        }
        if (StringUtils.isNotEmpty(location)) {
            builder.where(BasicsCoordinationCollectionAssociateDao.Properties.Location.eq(location));
        }
        if (StringUtils.isNotEmpty(structureType)) {
            builder.where(BasicsCoordinationCollectionAssociateDao.Properties.StructureType.eq(structureType));
        }
        if (StringUtils.isNotEmpty(keyword)) {
            // whereOr groups its three LIKE conditions into one OR clause, which is then ANDed
            // with the filters above. For example, keyword "K5" matches a row whose structure
            // name, stake or stake number contains "K5".
            builder.whereOr(BasicsCoordinationCollectionAssociateDao.Properties.StructureName.like("%" + keyword + "%"),
                    BasicsCoordinationCollectionAssociateDao.Properties.Stake.like("%" + keyword + "%"),
                    BasicsCoordinationCollectionAssociateDao.Properties.StakeNum.like("%" + keyword + "%"));
        }

        // Results come back oldest first by GmtCreate.
        return builder.orderAsc(BasicsCoordinationCollectionAssociateDao.Properties.GmtCreate).list();
    }

    /**
     * 删除定期检查基础信息
     */
    public void deletePatrolList() {
        // Removes every patrol item row. This includes the local sort numbers that
        // insertPatrolItem would otherwise preserve.
        mSession.getPatrolItemPoDao().deleteAll();
    }

    public void insertMechanicalInspectionRecord(final MechanicalInspectionRecord record) {
        try {
            // The single insert-or-replace runs inside callInTx. Any exception is caught and
            // printed here and does not reach the caller.
            mSession.callInTx(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    mSession.getMechanicalInspectionRecordDao().insertOrReplace(record);
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertMechanicalInspectionRecord(List<MechanicalInspectionRecord> list) {
        // Writes the whole list in one transaction, replacing rows with the same key.
        mSession.getMechanicalInspectionRecordDao().insertOrReplaceInTx(list);
    }

    public void updateMechanicalInspectionRecord(MechanicalInspectionRecord record) {
        // update writes by the record's primary key, so the record must already carry its id.
        mSession.getMechanicalInspectionRecordDao().update(record);
    }

    public MechanicalInspectionRecord queryMechanicalInspectionRecordById(long id) {
        // Loads by the numeric primary key and returns null when absent.
        return mSession.getMechanicalInspectionRecordDao().load(id);
    }

    public OftenPartPo queryPartById(String id){
        // A null or empty id returns null. Otherwise the part is looked up with no deleted or
        // status filter.
        if(StringUtils.isEmpty(id)){
            return null;
        }
        return mSession.getOftenPartPoDao().queryBuilder()
                .where(OftenPartPoDao.Properties.Id.eq(id))
                .unique();
    }

    public MechanicalInspectionRecord queryProcessingMechanicalInspectionRecord(String recordId) {
        // The argument is matched against CheckTypeId, for the current tenant and InspectionStatus
        // "1". unique() throws if more than one such record exists.
        return mSession.getMechanicalInspectionRecordDao().queryBuilder()
                .where(MechanicalInspectionRecordDao.Properties.CheckTypeId.eq(recordId))
                .where(MechanicalInspectionRecordDao.Properties.TenantId.eq(UserHelper.getTenantId()))
                .where(MechanicalInspectionRecordDao.Properties.InspectionStatus.eq("1"))
                .unique();
    }

    public MechanicalInspectionRecord queryMechanicalInspectionRecordById(String recordId, String tenantId) {
        // Same conditions but with an explicit tenant. limit(1) means unique() never sees more
        // than one row, so it returns the first match instead of throwing.
        return mSession.getMechanicalInspectionRecordDao().queryBuilder()
                .where(MechanicalInspectionRecordDao.Properties.CheckTypeId.eq(recordId))
                .where(MechanicalInspectionRecordDao.Properties.TenantId.eq(tenantId))
                .where(MechanicalInspectionRecordDao.Properties.InspectionStatus.eq("1"))
                .limit(1)
                .unique();
    }

    public MechanicalInspectionRecordDetailsPo queryInspectionRecordDetail(Long recordId,
                                                                           String checkContentId,
                                                                           String facilityId, String equipmentTypeId) {
        // Matches one undeleted detail by record, check content, facility and equipment type.
        // orderDesc with limit(1) returns the newest when several exist.
        return mSession.getMechanicalInspectionRecordDetailsPoDao().queryBuilder()
                .where(MechanicalInspectionRecordDetailsPoDao.Properties.InspectionId.eq(recordId),
                        MechanicalInspectionRecordDetailsPoDao.Properties.CheckContentId.eq(checkContentId),
                        MechanicalInspectionRecordDetailsPoDao.Properties.FacilityId.eq(facilityId),
                        MechanicalInspectionRecordDetailsPoDao.Properties.EquipmentTypeId.eq(equipmentTypeId),
                        MechanicalInspectionRecordDetailsPoDao.Properties.Deletes.eq(Constants.NOT_DELETED))
                .orderDesc(MechanicalInspectionRecordDetailsPoDao.Properties.GmtCreate)
                .limit(1)
                .unique();
    }

    /**
     * Loads records by deleted flag, status and upload state, newest inspection time first. It
     * keeps only records whose comma-separated InspectionPersonId lists userId. Each kept
     * record is then enriched synchronously on the calling thread.
     */
    public List<MechanicalInspectionRecord> queryMechMechanicalInspectionRecordByCheckUser(String userId,
                                                                                           int inspectionStatus,
                                                                                           int waitUpload) {
        List<MechanicalInspectionRecord> list = mSession.getMechanicalInspectionRecordDao().queryBuilder()
                .where(MechanicalInspectionRecordDao.Properties.Deletes.eq(Constants.NOT_DELETED))
                .where(MechanicalInspectionRecordDao.Properties.InspectionStatus.eq(inspectionStatus))
                .where(MechanicalInspectionRecordDao.Properties.WaitUpload.eq(waitUpload))
                .orderDesc(MechanicalInspectionRecordDao.Properties.InspectionTime)
                .list();
        return Observable.fromIterable(list)
                .filter(new Predicate<MechanicalInspectionRecord>() {
                    @Override
                    public boolean test(MechanicalInspectionRecord record) throws Exception {
                        // userId must equal one whole comma-separated entry. For example, "12,345"
                        // split gives "12" and "345", so "34" is not matched, and an entry with a
                        // space after the comma would not match either.
                        if (Arrays.asList(record.getInspectionPersonId().split(",")).contains(userId)) {
                            return true;
                        }
                        return false;
                    }
                }).map(new Function<MechanicalInspectionRecord, MechanicalInspectionRecord>() {
                    @Override
                    public MechanicalInspectionRecord apply(MechanicalInspectionRecord record) throws Exception {
                        // Each kept record gets its user list from CommonDBHelper, its check type
                        // loaded by key, and its frequencies loaded from its comma-separated
                        // FrequencyIds. This means one extra query per part for every record.
                        record.setCheckUsers(CommonDBHelper.get().queryUserByUserIds(record.getInspectionPersonId()));
                        EleCheckType checkType = queryEleCheckType(record.getCheckTypeId());
                        record.setCheckType(checkType);
                        record.setFrequencies(queryEleCheckFrequencyByIds(Observable.fromArray(record.getFrequencyIds().split(","))
                                .toList().blockingGet()));
                        return record;
                    }
                }).toList().blockingGet();
    }

    public void saveMechanicalInspectionRecordDetails(MechanicalInspectionRecordDetailsPo details) {
        // Inserts one detail, or replaces it by key.
        mSession.getMechanicalInspectionRecordDetailsPoDao().insertOrReplace(details);
    }

    public void saveMechanicalInspectionRecordDetails(List<MechanicalInspectionRecordDetailsPo> list) {
        // Writes all details in one transaction, replacing rows with the same key.
        mSession.getMechanicalInspectionRecordDetailsPoDao().insertOrReplaceInTx(list);
    }

    public void deleteMechanicalInspectionRecordDetailsByRecordId(Long recordId) {
        // The private query has no Deletes filter, so every detail of the record is removed,
        // including soft-deleted ones.
        List<MechanicalInspectionRecordDetailsPo> list = queryInspectionRecordDetailByRecordId(recordId);
        // An empty result skips the delete call.
        if (Util.isNotEmpty(list)) {
            mSession.getMechanicalInspectionRecordDetailsPoDao().deleteInTx(list);
        }
    }

    private List<MechanicalInspectionRecordDetailsPo> queryInspectionRecordDetailByRecordId(Long id) {
        // Returns all details of the inspection, whatever their Deletes flag.
        return mSession.getMechanicalInspectionRecordDetailsPoDao().queryBuilder()
                .where(MechanicalInspectionRecordDetailsPoDao.Properties.InspectionId.eq(id))
                .list();
    }

    public List<MechanicalInspectionRecordDetailsPo> queryInspectionRecordDetailGroupByEquipmentType(
            Long recordId, EleStruct struct, EleEquipmentTypeTree type, Integer waitUpload) {

        // Positional parameters are collected in the same order as the ? marks appended below, and
        // the first one is always the record id.
        List<String> params = new ArrayList<>();
        // The query selects 20 placeholders in total. Upkeep result and check result are each
        // selected as MAX(column) aliased back to the column's own name.
        String sql = "SELECT %s,%s,%s,%s," +
                "%s,%s,%s,%s,%s," +
                "MAX(%s) %s,%s,MAX(%s) %s," +
                "%s,%s,%s,%s " +
                "FROM %s where %s= ? ";
        // loadAllAndCloseCursor reads entities by column position. The select list must therefore
        // keep the DAO's column order, and the aliases let the aggregated values land in the
        // upkeep and check result fields.
        String formatSql = String.format(sql,
                MechanicalInspectionRecordDetailsPoDao.Properties.Id.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.GmtCreate.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.GmtUpdate.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.Deletes.columnName,

                MechanicalInspectionRecordDetailsPoDao.Properties.TenantId.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.InspectionId.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.FrequencyId.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.CheckContentId.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.Content.columnName,

                MechanicalInspectionRecordDetailsPoDao.Properties.UpkeepResult.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.UpkeepResult.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.EquipmentTypeId.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.CheckResult.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.CheckResult.columnName,

                MechanicalInspectionRecordDetailsPoDao.Properties.FacilityId.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.FacilityType.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.CheckItemId.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.WaitUpload.columnName,

                "mechanical_inspection_record_details",
                MechanicalInspectionRecordDetailsPoDao.Properties.InspectionId.columnName);
        // recordId must be non-null because it is turned into the first string parameter.
        params.add(recordId.toString());

        // Each optional filter appends an AND clause with a trailing space and adds its value to
        // params, so each ? stays matched to its value.
        if (struct != null && StringUtils.isNotEmpty(struct.getId())) {
            formatSql += "and " + MechanicalInspectionRecordDetailsPoDao.Properties.FacilityId.columnName + "= ? ";
            params.add(struct.getId());
        }
        // The equipment type id is bound as its string form.
        if (type != null && type.getId() != null) {
            formatSql += "and " + MechanicalInspectionRecordDetailsPoDao.Properties.EquipmentTypeId.columnName + "= ? ";
            params.add(type.getId().toString());
        }
        // A null waitUpload adds no filter, so every upload state is included.
        if (waitUpload != null) {
            formatSql += "and " + MechanicalInspectionRecordDetailsPoDao.Properties.WaitUpload.columnName + "= ? ";
            params.add(waitUpload.toString());
        }

        // Grouping gives one row per facility and equipment type pair. In SQLite, ORDER BY names
        // resolve to result aliases first, so rows are ordered by the per-group maximum upkeep
        // result and then by the maximum check result.
        formatSql += String.format("GROUP BY %s, %s ORDER BY %s, %s",
                MechanicalInspectionRecordDetailsPoDao.Properties.FacilityId.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.EquipmentTypeId.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.UpkeepResult.columnName,
                MechanicalInspectionRecordDetailsPoDao.Properties.CheckResult.columnName);

        String[] selectionArgs = params.toArray(new String[0]);
        Cursor cursor = mSession.getDatabase().rawQuery(formatSql, selectionArgs);
        // The DAO maps each row to a detail entity and closes the cursor itself.
        return new InternalQueryDaoAccess<>(mSession.getMechanicalInspectionRecordDetailsPoDao()).loadAllAndCloseCursor(cursor);
    }

    public List<MechanicalInspectionRecordDetailsPo> queryMechanicalRecordDetail(long inspectionId,
                                                                                 String equipmentTypeId, String facilityId) {
        // Returns the undeleted details of one inspection, equipment type and facility.
        return mSession.getMechanicalInspectionRecordDetailsPoDao().queryBuilder()
                .where(MechanicalInspectionRecordDetailsPoDao.Properties.InspectionId.eq(inspectionId),
                        MechanicalInspectionRecordDetailsPoDao.Properties.EquipmentTypeId.eq(equipmentTypeId),
                        MechanicalInspectionRecordDetailsPoDao.Properties.FacilityId.eq(facilityId),
                        MechanicalInspectionRecordDetailsPoDao.Properties.Deletes.eq(Constants.NOT_DELETED))
                .list();
    }

    public List<MechanicalInspectionRecordDetailsPo> queryMechanicalRecordDetail(long inspectionId) {
        // Returns all undeleted details of the inspection.
        return mSession.getMechanicalInspectionRecordDetailsPoDao().queryBuilder()
                .where(MechanicalInspectionRecordDetailsPoDao.Properties.InspectionId.eq(inspectionId),
                        MechanicalInspectionRecordDetailsPoDao.Properties.Deletes.eq(Constants.NOT_DELETED))
                .list();
    }

    public List<MechanicalInspectionRecord> queryMechMechanicalInspectionRecordByIds(Set<Long> ids) {
        // An empty id set returns an empty list without running an IN query.
        if (ids.isEmpty()) {
            return new ArrayList<>();
        }
        return mSession.getMechanicalInspectionRecordDao().queryBuilder()
                .where(MechanicalInspectionRecordDao.Properties.Id.in(ids),
                        MechanicalInspectionRecordDao.Properties.Deletes.eq(Constants.NOT_DELETED))
                .list();
    }

    public void deleteMechanicalFaultRecord(String id) {
        // An id with no record returns without deleting anything.
        MechanicalFaultRecord record = queryMechanicalFaultRecord(id);
        if (record == null) {
            return;
        }
        // This is a hard delete of the loaded fault record.
        mSession.getMechanicalFaultRecordDao().deleteInTx(record);
    }

    public void insertMechanicalFaultRecord(MechanicalFaultRecord record) {
        // Inserts one fault record, or replaces it by key.
        mSession.getMechanicalFaultRecordDao().insertOrReplaceInTx(record);
    }

    public void insertMechanicalFaultRecord(List<MechanicalFaultRecord> list) {
        // Writes all fault records in one transaction, replacing rows with the same key.
        mSession.getMechanicalFaultRecordDao().insertOrReplaceInTx(list);
    }

    public MechanicalFaultRecord queryMechanicalFaultRecord(String id) {
        // Loads a fault record by its primary key and returns null when absent.
        return mSession.getMechanicalFaultRecordDao().load(id);
    }

    public List<MechanicalFaultRecord> queryMechanicalFaultRecord(String checkUnitId, EleEquipmentTypeTree type,
                                                                  Integer level, Integer waitUpload) {
        // checkUnitId is compared with TenantId. Each of the null-checked arguments below narrows
        // the result only when given.
        QueryBuilder<MechanicalFaultRecord> builder = mSession.getMechanicalFaultRecordDao().queryBuilder()
                .where(MechanicalFaultRecordDao.Properties.TenantId.eq(checkUnitId));
        if (waitUpload != null) {
            builder.where(MechanicalFaultRecordDao.Properties.WaitUpload.eq(waitUpload));
        }
        if (type != null) {
            // A given type filters by its id on EquipmentTypeId.
            builder.where(MechanicalFaultRecordDao.Properties.EquipmentTypeId.eq(type.getId()));
        }
        if (level != null) {
            builder.where(MechanicalFaultRecordDao.Properties.FaultLevel.eq(level));
        }
        return builder.list();
    }

    public MechanicalFaultRecord queryMechanicalFaultRecord(Long recordId, String structId, String equipmentTypeId,
                                                            String checkContentId, Integer waitUpload) {
        // Record, struct, equipment type and check content are always required to match.
        QueryBuilder<MechanicalFaultRecord> builder = mSession.getMechanicalFaultRecordDao().queryBuilder()
                .where(MechanicalFaultRecordDao.Properties.RecordId.eq(recordId))
                .where(MechanicalFaultRecordDao.Properties.StructId.eq(structId))
                .where(MechanicalFaultRecordDao.Properties.EquipmentTypeId.eq(equipmentTypeId))
                .where(MechanicalFaultRecordDao.Properties.CheckContentId.eq(checkContentId));
        if (waitUpload != null) {
            builder.where(MechanicalFaultRecordDao.Properties.WaitUpload.eq(waitUpload));
        }
        // limit(1) makes unique() return the first matching fault rather than throwing when
        // several exist.
        return builder.limit(1).unique();
    }

    public void insertEleCheckContent(List<EleCheckContent> pos) {
        // Writes the list with no emptiness guard, replacing rows by key.
        mSession.getEleCheckContentDao().insertOrReplaceInTx(pos);
    }

    public void deleteEleCheckContentByTenantId(String tenantId) {
        // Hard-deletes all check contents of the tenant, and only when there are any.
        List<EleCheckContent> list = mSession.getEleCheckContentDao().queryBuilder()
                .where(EleCheckContentDao.Properties.TenantId.eq(tenantId))
                .list();
        if (Util.isNotEmpty(list)) {
            mSession.getEleCheckContentDao().deleteInTx(list);
        }
    }

    public List<EleCheckContent> queryEleCheckContent(String equipmentTypeId, String structId,
                                                      String checkUnitId, Long recordId,
                                                      String facilityId, String facilityType) {
        // Loads the tenant's check contents for one struct. When equipmentTypeId is non-empty, it
        // keeps only contents whose comma-separated CheckItemId lists it. Each kept content then
        // gets its newest inspection detail, or null, attached.
        return Observable.fromIterable(mSession.getEleCheckContentDao().queryBuilder()
                .where(EleCheckContentDao.Properties.TenantId.eq(checkUnitId))
                .where(EleCheckContentDao.Properties.Rid.eq(structId))
                .list())
                .filter(new Predicate<EleCheckContent>() {
                    @Override
                    public boolean test(EleCheckContent content) throws Exception {
                        // An empty equipmentTypeId keeps every content of the struct.
                        if (TextUtils.isEmpty(equipmentTypeId)) {
                            return true;
                        }
                        // The id must equal a whole entry of CheckItemId. For example, "3,15" is
                        // kept for "15" but not for "1".
                        return Arrays.asList(content.getCheckItemId().split(",")).contains(equipmentTypeId);
                    }
                })
                .map(new Function<EleCheckContent, EleCheckContent>() {
                    @Override
                    public EleCheckContent apply(EleCheckContent eleCheckContent) throws Exception {
                        // facilityType is passed where queryInspectionRecordDetail expects an
                        // equipment type id, so it is matched against the detail's EquipmentTypeId
                        // column.
                        MechanicalInspectionRecordDetailsPo po =
                                queryInspectionRecordDetail(recordId, eleCheckContent.getId(),
                                        facilityId, facilityType);
                        eleCheckContent.setRecordDetail(po);
                        return eleCheckContent;
                    }
                }).toList().blockingGet();
    }

    public EleCheckContent queryEleCheckContentByKey(String id) {
        // Loads a check content by its key and returns null when absent.
        return mSession.getEleCheckContentDao().load(id);
    }

    public void insertEleCheckFrequency(List<EleCheckFrequency> pos) {
        // Writes the frequencies in one transaction, replacing rows by key.
        mSession.getEleCheckFrequencyDao().insertOrReplaceInTx(pos);
    }

    public void deleteEleCheckFrequencyByTenantId(String tenantId) {
        // Hard-deletes all frequencies of the tenant, and only when there are any.
        List<EleCheckFrequency> list = mSession.getEleCheckFrequencyDao().queryBuilder()
                .where(EleCheckFrequencyDao.Properties.TenantId.eq(tenantId))
                .list();
        if (Util.isNotEmpty(list)) {
            mSession.getEleCheckFrequencyDao().deleteInTx(list);
        }
    }

    public List<EleCheckFrequency> queryEleCheckFrequencyByCheckType(String checkTypeId) {
        // Returns all frequencies attached to one check type.
        return mSession.getEleCheckFrequencyDao().queryBuilder()
                .where(EleCheckFrequencyDao.Properties.CheckTypeId.eq(checkTypeId))
                .list();
    }

    public List<EleCheckFrequency> queryEleCheckFrequencyByIds(List<String> frequencyId) {
        // Loads the frequencies whose ids are in the given list, in no set order.
        return mSession.getEleCheckFrequencyDao().queryBuilder()
                .where(EleCheckFrequencyDao.Properties.Id.in(frequencyId))
                .list();
    }

    public void insertEleCheckItemTree(List<EleCheckItemTree> pos) {
        // Writes the tree nodes in one transaction, replacing rows by key.
        mSession.getEleCheckItemTreeDao().insertOrReplaceInTx(pos);
    }

    public List<EleCheckItemTree> queryEleCheckItemTree(String structId, String checkUnitId) {
        // Collects every id listed in the CheckItemId strings of the tenant's contents for the
        // struct. Null or empty strings yield "" and are filtered out, while repeated ids stay in
        // the list.
        List<String> pids = Observable.fromIterable(mSession.getEleCheckContentDao().queryBuilder()
                .where(EleCheckContentDao.Properties.TenantId.eq(checkUnitId))
                .where(EleCheckContentDao.Properties.Rid.eq(structId))
                .list())
                .flatMap(new Function<EleCheckContent, Observable<String>>() {
                    @Override
                    public Observable<String> apply(EleCheckContent eleCheckContent) throws Exception {
                        String checkItemId = eleCheckContent.getCheckItemId();
                        if (TextUtils.isEmpty(checkItemId)) {
                            return Observable.just("");
                        }
                        return Observable.fromArray(checkItemId.split(","));
                    }
                })
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String itemId) throws Exception {
                        return !TextUtils.isEmpty(itemId);
                    }
                }).toList().blockingGet();

        // The listed ids are matched against each node's Pid, not its Id.
        List<EleCheckItemTree> idTree = mSession.getEleCheckItemTreeDao().queryBuilder()
                .where(EleCheckItemTreeDao.Properties.Pid.in(pids))
                .list();

        // All of the tenant's nodes are loaded once and searched in memory for parents.
        List<EleCheckItemTree> tenantTree = mSession.getEleCheckItemTreeDao().queryBuilder()
                .where(EleCheckItemTreeDao.Properties.TenantId.eq(checkUnitId))
                .list();

        List<EleCheckItemTree> list = new ArrayList<>();
        for (EleCheckItemTree item : idTree) {
            // Each matched node is climbed up to its top ancestor, and the top ancestor is added
            // to the list. A node with no parent in the tenant list is added as itself.
            list.add(findParentEleCheckItemTree(tenantTree, item));
        }

        // Parents all come from the single tenantTree list. Items sharing a root therefore return
        // the same object, which distinct() removes.
        return Observable.fromIterable(list)
                .distinct()
                .toList().blockingGet();
    }

    /**
     * Climbs one level per call by finding the node whose Pid equals the current node's ParentId.
     * It attaches the current node as that parent's child, then recurses from the parent. For
     * example, X with parent "B", where B has parent "A", is added under B, B is added under A,
     * and A is returned.
     */
    private EleCheckItemTree findParentEleCheckItemTree(List<EleCheckItemTree> list, EleCheckItemTree tree) {
        EleCheckItemTree type = null;
        for (EleCheckItemTree item : list) {
            if (item.getPid().equals(tree.getParentId())) {
                type = item;
                break;
            }
        }
        if (type != null) {
            type.addChild(tree);
            return findParentEleCheckItemTree(list, type);
        }
        return tree;
    }

    public void deleteEleCheckItemTreeByTenantId(String tenantId) {
        // Hard-deletes all check item nodes of the tenant, and only when there are any.
        List<EleCheckItemTree> list = mSession.getEleCheckItemTreeDao().queryBuilder()
                .where(EleCheckItemTreeDao.Properties.TenantId.eq(tenantId))
                .list();
        if (Util.isNotEmpty(list)) {
            mSession.getEleCheckItemTreeDao().deleteInTx(list);
        }
    }

    public void insertEleCheckType(List<EleCheckType> pos) {
        // Writes the check types in one transaction, replacing rows by key.
        mSession.getEleCheckTypeDao().insertOrReplaceInTx(pos);
    }

    public void deleteEleCheckTypeByTenantId(String tenantId) {
        // Reuses the tenant query and hard-deletes what it returns, skipping the delete when
        // nothing is found.
        List<EleCheckType> list = queryEleCheckTypeByTenantId(tenantId);
        if (Util.isNotEmpty(list)) {
            mSession.getEleCheckTypeDao().deleteInTx(list);
        }
    }

    public List<EleCheckType> queryEleCheckTypeByTenantId(String tenantId) {
        // Returns every check type of the tenant.
        return mSession.getEleCheckTypeDao().queryBuilder()
                .where(EleCheckTypeDao.Properties.TenantId.eq(tenantId))
                .list();
    }

    public EleCheckType queryEleCheckType(String eleCheckTypeId) {
        // Loads a check type by its key and returns null when absent.
        return mSession.getEleCheckTypeDao().load(eleCheckTypeId);
    }

    public void insertEleEquipment(List<EleEquipment> pos) {
        // Writes the equipment in one transaction, replacing rows by key.
        mSession.getEleEquipmentDao().insertOrReplaceInTx(pos);
    }

    public void deleteEleEquipmentByTenantId(String tenantId) {
        // Hard-deletes all equipment of the tenant, and only when there is any.
        List<EleEquipment> list = mSession.getEleEquipmentDao().queryBuilder()
                .where(EleEquipmentDao.Properties.TenantId.eq(tenantId))
                .list();
        if (Util.isNotEmpty(list)) {
            mSession.getEleEquipmentDao().deleteInTx(list);
        }
    }

    public EleEquipment queryEleEquipment(String id) {
        // Loads one equipment by its key and returns null when absent.
        return mSession.getEleEquipmentDao().load(id);
    }

    public List<EleEquipment> queryEleEquipment(Object... eleEquipmentId) {
        // Loads the equipment whose ids are among the varargs values.
        return mSession.getEleEquipmentDao().queryBuilder()
                .where(EleEquipmentDao.Properties.Id.in(eleEquipmentId))
                .list();
    }

    public List<EleEquipment> queryEleEquipment(String structId, String typeId, String tenantId) {
        // Returns the equipment of one struct and one type within the tenant.
        return mSession.getEleEquipmentDao().queryBuilder()
                .where(EleEquipmentDao.Properties.StructId.eq(structId))
                .where(EleEquipmentDao.Properties.TypeId.eq(typeId))
                .where(EleEquipmentDao.Properties.TenantId.eq(tenantId))
                .list();
    }

    public void insertEleEquipmentTypeTree(List<EleEquipmentTypeTree> pos) {
        // Writes the type tree nodes in one transaction, replacing rows by key.
        mSession.getEleEquipmentTypeTreeDao().insertOrReplaceInTx(pos);
    }

    public void deleteEleEquipmentTypeTreeByTenantId(String tenantId) {
        // Hard-deletes all type tree nodes of the tenant, and only when there are any.
        List<EleEquipmentTypeTree> list = mSession.getEleEquipmentTypeTreeDao().queryBuilder()
                .where(EleEquipmentTypeTreeDao.Properties.TenantId.eq(tenantId))
                .list();
        if (Util.isNotEmpty(list)) {
            mSession.getEleEquipmentTypeTreeDao().deleteInTx(list);
        }
    }

    public List<EleEquipmentTypeTree> queryEleEquipmentTypeTree(String tenantId) {
        // Roots are the tenant's nodes whose ParentId is null or empty. The whereOr group is ANDed
        // with the tenant condition.
        List<EleEquipmentTypeTree> list = mSession.getEleEquipmentTypeTreeDao().queryBuilder()
                .where(EleEquipmentTypeTreeDao.Properties.TenantId.eq(tenantId))
                .whereOr(EleEquipmentTypeTreeDao.Properties.ParentId.isNull(),
                        EleEquipmentTypeTreeDao.Properties.ParentId.eq(""))
                .list();

        // With no roots, a new empty list is returned.
        if (list.isEmpty()) {
            return new ArrayList<>();
        }

        // Each root gets its full subtree filled in, at the cost of one query per node.
        for (EleEquipmentTypeTree item : list) {
            setChildEleEquipmentType(item);
        }

        return list;
    }

    private void setChildEleEquipmentType(EleEquipmentTypeTree item) {
        // Children are found by ParentId alone, without a tenant filter.
        List<EleEquipmentTypeTree> list = mSession.getEleEquipmentTypeTreeDao().queryBuilder()
                .where(EleEquipmentTypeTreeDao.Properties.ParentId.eq(item.getId()))
                .list();
        if (Util.isNotEmpty(list)) {
            for (EleEquipmentTypeTree type : list) {
                setChildEleEquipmentType(type);
            }
        }
        // A leaf gets the empty list from list() as its children, not null.
        item.setChildren(list);
    }

    public List<EleEquipmentTypeTree> queryEleEquipmentTypeTree(String tenantId, String structId) {
        // Collects the distinct type ids used by the tenant's equipment in the struct.
        List<String> typeIds = Observable.fromIterable(mSession.getEleEquipmentDao().queryBuilder()
                .where(EleEquipmentDao.Properties.TenantId.eq(tenantId))
                .where(EleEquipmentDao.Properties.StructId.eq(structId))
                .list())
                .map(EleEquipment::getTypeId)
                .distinct().toList().blockingGet();

        // Loads the tree nodes for exactly those type ids.
        List<EleEquipmentTypeTree> idTree = mSession.getEleEquipmentTypeTreeDao().queryBuilder()
                .where(EleEquipmentTypeTreeDao.Properties.Id.in(typeIds))
                .list();

        // Loads all of the tenant's type nodes once, to look up parents in memory.
        List<EleEquipmentTypeTree> allTree = mSession.getEleEquipmentTypeTreeDao().queryBuilder()
                .where(EleEquipmentTypeTreeDao.Properties.TenantId.eq(tenantId))
                .list();

        List<EleEquipmentTypeTree> list = new ArrayList<>();
        for (EleEquipmentTypeTree item : idTree) {
            // Each used type is climbed to its root. Parents are matched by Id against ParentId,
            // unlike the check item tree, which matches Pid.
            list.add(findParentEleEquipmentTypeTree(allTree, item));
        }

        // Roots shared by several types are the same object from allTree, so distinct() keeps one
        // copy of each.
        return Observable.fromIterable(list)
                .distinct()
                .toList().blockingGet();
    }

    public EleEquipmentTypeTree queryEleEquipmentTypeTreeByKey(String typeId) {
        // Loads a type node by its key and returns null when absent.
        return mSession.getEleEquipmentTypeTreeDao().load(typeId);
    }

    /**
     * Each call moves one level up by finding the node whose Id equals the current ParentId. It
     * adds the current node as a child of that node, then continues from it. The last node with no
     * parent found is returned.
     */
    private EleEquipmentTypeTree findParentEleEquipmentTypeTree(List<EleEquipmentTypeTree> list, EleEquipmentTypeTree tree) {
        EleEquipmentTypeTree type = null;
        for (EleEquipmentTypeTree item : list) {
            if (item.getId().equals(tree.getParentId())) {
                type = item;
                break;
            }
        }
        if (type != null) {
            type.addChild(tree);
            return findParentEleEquipmentTypeTree(list, type);
        }
        return tree;
    }

    public void insertEleStruct(List<EleStruct> pos) {
        // Writes the structs in one transaction, replacing rows by key.
        mSession.getEleStructDao().insertOrReplaceInTx(pos);
    }

    public void deleteEleStructByTenantId(String tenantId) {
        // Hard-deletes all structs of the tenant, and only when there are any.
        List<EleStruct> list = mSession.getEleStructDao().queryBuilder()
                .where(EleStructDao.Properties.TenantId.eq(tenantId))
                .list();
        if (Util.isNotEmpty(list)) {
            mSession.getEleStructDao().deleteInTx(list);
        }
    }

    public EleStruct queryEleStructByKey(String id) {
        // Loads a struct by its key and returns null when absent.
        return mSession.getEleStructDao().load(id);
    }

    public List<EleStruct> queryEleStruct(String tenantId) {
        // Returns every struct of the tenant.
        return mSession.getEleStructDao().queryBuilder()
                .where(EleStructDao.Properties.TenantId.eq(tenantId))
                .list();
    }

    public List<EleStruct> queryEleStruct(String tenantId, String sectionId) {
        // Returns the tenant's structs within one section.
        return mSession.getEleStructDao().queryBuilder()
                .where(EleStructDao.Properties.TenantId.eq(tenantId))
                .where(EleStructDao.Properties.SectionId.eq(sectionId))
                .list();
    }

    public List<EleStruct> queryEleStruct(String tenantId, String sectionId, Byte type) {
        // Returns the tenant's structs of one type within one section.
        return mSession.getEleStructDao().queryBuilder()
                .where(EleStructDao.Properties.TenantId.eq(tenantId))
                .where(EleStructDao.Properties.SectionId.eq(sectionId))
                .where(EleStructDao.Properties.Type.eq(type))
                .list();
    }

    /**
     * 机电专业 - 插入新版 设施参数
     *
     * @param pos
     */
    public void insertOrReplaceInTxPMechanicalParam(List<PMechanicalParam> pos) {
        // Writes the parameters with no emptiness guard, replacing rows by key.
        mSession.getPMechanicalParamDao().insertOrReplaceInTx(pos);
    }

    /**
     * 机电专业 - 插入新版 设施设备
     *
     * @param pos
     */
    public void insertOrReplaceInTxPMechanicalEquipment(List<PMechanicalEquipment> pos) {
        // Writes the equipment rows in one transaction, replacing rows by key.
        mSession.getPMechanicalEquipmentDao().insertOrReplaceInTx(pos);
    }

    /**
     * 机电专业 - 插入新版 巡检项目
     *
     * @param pos
     */
    public void insertOrReplaceInTxPMechanicalCheckItem(List<PMechanicalCheckItem> pos) {
        // Writes the check items in one transaction, replacing rows by key.
        mSession.getPMechanicalCheckItemDao().insertOrReplaceInTx(pos);
    }

    /**
     * 机电专业 - 插入新版 巡检项目内容
     *
     * @param pos
     */
    public void insertOrReplaceInTxPMechanicalCheckContent(List<PMechanicalCheckContent> pos) {
        // Writes the check contents in one transaction, replacing rows by key.
        mSession.getPMechanicalCheckContentDao().insertOrReplaceInTx(pos);
    }

    /**
     * 机电专业 - 插入新版 巡检项目与内容关联
     *
     * @param pos
     */
    public void insertOrReplaceInTxPMechanicalCheckContentAssociate(List<PMechanicalCheckContentAssociate> pos) {
        // Writes the item-content links in one transaction, replacing rows by key.
        mSession.getPMechanicalCheckContentAssociateDao().insertOrReplaceInTx(pos);
    }

    /**
     * 机电专业 - 删除新版 巡检项目与内容关联
     */
    public void deleteInTxPMechanicalCheckContentAssociate() {
        // Removes every item-content link row, for all tenants.
        mSession.getPMechanicalCheckContentAssociateDao().deleteAll();
    }

    /**
     * 机电专业 -插入 机电设施设备
     *
     * @param params
     */
    public void insertOrReplaceInTxMechanicalEquipmentPo(final List<MechanicalEquipmentPo> params) {
        //事务处理
        mSession.runInTx(new Runnable() {
            @Override
            public void run() {
                // The insert and the detachAll run in the same runInTx block. Any entities the DAO
                // holds are dropped, so later reads are built from the stored rows.
                mSession.getMechanicalEquipmentPoDao().insertOrReplaceInTx(params);
                mSession.getMechanicalEquipmentPoDao().detachAll();
            }
        });
    }

    public void insertOrReplaceInTxMechanicalCheckPlan(List<MechanicalCheckPlan> list) {
        // Writes the check plans in one transaction, replacing rows by key.
        mSession.getMechanicalCheckPlanDao().insertOrReplaceInTx(list);
    }

    public void insertOrReplaceInTxMechanicalCheckSign(MechanicalCheckSign sign) {
        // Inserts one check sign, or replaces it by key.
        mSession.getMechanicalCheckSignDao().insertOrReplaceInTx(sign);
    }

    public void insertOrReplaceInTxMechanicalCheckSignResult(MechanicalCheckSignResult result) {
        // Inserts one sign result, or replaces it by key.
        mSession.getMechanicalCheckSignResultDao().insertOrReplaceInTx(result);
    }

    public void insertOrReplaceInTxMechanicalCheckSignResult(List<MechanicalCheckSignResult> list) {
        // Writes the sign results in one transaction, replacing rows by key.
        mSession.getMechanicalCheckSignResultDao().insertOrReplaceInTx(list);
    }

    public void insertOrReplaceInTxMechanicalCheckSignAssociate(MechanicalCheckSignAssociate result) {
        // Inserts one sign associate, or replaces it by key.
        mSession.getMechanicalCheckSignAssociateDao().insertOrReplaceInTx(result);
    }

    public void insertOrReplaceInTxMechanicalCheckSignAssociate(List<MechanicalCheckSignAssociate> list) {
        // Writes the sign associates in one transaction, replacing rows by key.
        mSession.getMechanicalCheckSignAssociateDao().insertOrReplaceInTx(list);
    }

    public void insertOrReplaceInTxMechanicalStructAssociate(List<MechanicalStructAssociate> list) {
        // Writes the struct associations in one transaction, replacing rows by key.
        mSession.getMechanicalStructAssociateDao().insertOrReplaceInTx(list);
    }

    /**
     * 通过ID查询
     *
     * @param id
     * @return
     */
    public PMechanicalEquipment getPMechanicalEquipmentById(Long id) {
        // Loads equipment by its numeric key and returns null when absent.
        return mSession.getPMechanicalEquipmentDao().load(id);
    }

    public List<MechanicalCheckSignAssociate> getMechanicalCheckSignAssociateBySignId(String signId) {
        // Returns every associate row of the sign, with no deleted filter.
        return mSession.getMechanicalCheckSignAssociateDao()
                .queryBuilder()
                .where(MechanicalCheckSignAssociateDao.Properties.SignId.eq(signId))
                .list();
    }

    /**
     * 字符串条件，构建查询条件
     *
     * @param maxTime
     * @param id
     * @return
     */
    public MechanicalCheckSign getMechanicalCheckSign(String maxTime, String id, String checkType) {
        // Matches the date group, struct and check type for the current unit and tenant. unique()
        // throws if more than one sign matches.
        return mSession.getMechanicalCheckSignDao().queryBuilder()
                .where(MechanicalCheckSignDao.Properties.GroupByDate.eq(maxTime))
                .where(MechanicalCheckSignDao.Properties.StructId.eq(id))
                .where(MechanicalCheckSignDao.Properties.CheckType.eq(checkType))
                .where(MechanicalCheckSignDao.Properties.CreateUnitBy.eq(UserHelper.getUnitId()))
                .where(MechanicalCheckSignDao.Properties.TenantId.eq(UserHelper.getTenantId()))
                .unique();
    }

    /**
     * 字符串条件，构建查询条件
     *
     * @param maxTime
     * @return
     */
    public List<MechanicalCheckSign> getMechanicalCheckSignList(String maxTime, Integer type, String checkType) {
        // Same unit and tenant scope, restricted to one task type and one date group.
        return mSession.getMechanicalCheckSignDao().queryBuilder()
                .where(MechanicalCheckSignDao.Properties.TaskType.eq(type))
                .where(MechanicalCheckSignDao.Properties.GroupByDate.eq(maxTime))
                .where(MechanicalCheckSignDao.Properties.CheckType.eq(checkType))
                .where(MechanicalCheckSignDao.Properties.CreateUnitBy.eq(UserHelper.getUnitId()))
                .where(MechanicalCheckSignDao.Properties.TenantId.eq(UserHelper.getTenantId()))
                .list();
    }

    /**
     * 字符串条件，构建查询条件
     *
     * @param maxTime
     * @return
     */
    public List<MechanicalCheckSign> getMechanicalCheckSignList(String maxTime, String checkType) {
        // Matches every task type except 2 within the date group and check type.
        return mSession.getMechanicalCheckSignDao().queryBuilder()
                .where(MechanicalCheckSignDao.Properties.TaskType.notEq(2))
                .where(MechanicalCheckSignDao.Properties.GroupByDate.eq(maxTime))
                .where(MechanicalCheckSignDao.Properties.CheckType.eq(checkType))
                .where(MechanicalCheckSignDao.Properties.CreateUnitBy.eq(UserHelper.getUnitId()))
                .where(MechanicalCheckSignDao.Properties.TenantId.eq(UserHelper.getTenantId()))
                .list();
    }

    /**
     * 获取机电专业的历史巡检日期，不含当天
     * @param checkType
     * @return
     */
    public List<ElePatrolDate> getElePatrolDateList(String checkType) {
        // Today's date is formatted as yyyy-MM-dd. GroupByDate values must use the same text form
        // for today's group to be excluded below.
        String nowTime = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        // The sign query ends with a StringCondition whose leading "1" is an always-true
        // condition. The rest of that string appends GROUP BY and ORDER BY, giving one sign per
        // date, newest date first. It must stay the last where() so that the other conditions come
        // before GROUP BY.
        List<ElePatrolDate> list = new ArrayList<>();
        // 查询列表数据
        List<MechanicalCheckSign> mechanicalCheckSignList = mSession.getMechanicalCheckSignDao().queryBuilder()
                .where(MechanicalCheckSignDao.Properties.TaskType.notEq(2))
                .where(MechanicalCheckSignDao.Properties.CreateUnitBy.eq(UserHelper.getUnitId()))
                .where(MechanicalCheckSignDao.Properties.CheckType.eq(checkType))
                .where(MechanicalCheckSignDao.Properties.TenantId.eq(UserHelper.getTenantId()))
                .where(new WhereCondition.StringCondition( "1 GROUP BY GROUP_BY_DATE ORDER BY GROUP_BY_DATE DESC"))
                .list();
        if (!Util.isEmpty(mechanicalCheckSignList)) {
            // Drops the sign whose date group equals today, so only earlier dates remain.
            mechanicalCheckSignList = Util.filter(mechanicalCheckSignList, signIn -> !signIn.getGroupByDate().equals(nowTime));
            // Every remaining date gets a tunnel list. A managing unit gets all tunnels, and any
            // other unit gets only the ones it maintains. The same tunnel query is repeated for
            // every date.
            for (MechanicalCheckSign sign : mechanicalCheckSignList) {
                // 查询隧道信息
                List<TunnelBasePo> tunnelBasePoList = UserHelper.isManageUnit()
                        ? CommonDBHelper.get().queryTunnelBase("", "")
                        : CommonDBHelper.get().queryTunnelBaseByMaintained(UserHelper.getUnitId());
                ElePatrolDate patrolDate = new ElePatrolDate(sign.getGroupByDate(), tunnelBasePoList);
                list.add(patrolDate);
            }
        }
        return list;
    }


    /**
     * 机电专业查询
     * @param tunnelId
     */
    public List<PMechanicalParam> getPMechanicalParamList(String tunnelId) {
        // Builds a query over top-level parameters that reach the given tunnel through equipment.
        QueryBuilder<PMechanicalParam> queryBuilder = mSession.getPMechanicalParamDao().queryBuilder();

        // Inner join from the parameter Id to the equipment FacilityId, keeping only equipment
        // whose Deletes is 0.
        Join join1 = queryBuilder.join(PMechanicalParamDao.Properties.Id, PMechanicalEquipment.class,
                PMechanicalEquipmentDao.Properties.FacilityId);
        join1.where(PMechanicalEquipmentDao.Properties.Deletes.eq(0));

        // A second join from that equipment's Id to MechanicalType2 of the struct associations,
        // limited to the current tenant and the tunnel given as Rid.
        Join join2 = queryBuilder.join(join1, PMechanicalEquipmentDao.Properties.Id, MechanicalStructAssociate.class,
                MechanicalStructAssociateDao.Properties.MechanicalType2);

        join2.where(MechanicalStructAssociateDao.Properties.TenantId.eq(UserHelper.getTenantId()),
                MechanicalStructAssociateDao.Properties.Rid.eq(tunnelId));

        // Only parameters with a null or empty ParentId are kept, and this OR group is ANDed with
        // the rest.
        queryBuilder.whereOr(PMechanicalParamDao.Properties.ParentId.isNull(), PMechanicalParamDao.Properties.ParentId.eq(""));
        queryBuilder.where(PMechanicalParamDao.Properties.Deletes.eq(0));
        queryBuilder.orderAsc(PMechanicalParamDao.Properties.Sort);
        // distinct merges the repeated parameter rows that come from several matching pieces of
        // equipment or associations.
        queryBuilder.distinct();

        return queryBuilder.list();
    }


    /**
     * 机电专业查询
     * @param pid
     * @param tunnelId
     */
    public List<PMechanicalEquipment> getPMechanicalEquipmentList(String pid, String tunnelId) {
        // Starts from the equipment of facility pid, ordered by Sort ascending.
        QueryBuilder<PMechanicalEquipment> queryBuilder = mSession.getPMechanicalEquipmentDao().queryBuilder()
                .where(PMechanicalEquipmentDao.Properties.FacilityId.eq(pid))
                .orderAsc(PMechanicalEquipmentDao.Properties.Sort);

        // The join keeps only equipment that has a struct association for the current tenant and
        // the tunnel.
        Join join = queryBuilder.join(PMechanicalEquipmentDao.Properties.Id, MechanicalStructAssociate.class,
                MechanicalStructAssociateDao.Properties.MechanicalType2);

        join.where(MechanicalStructAssociateDao.Properties.TenantId.eq(UserHelper.getTenantId()),
                MechanicalStructAssociateDao.Properties.Rid.eq(tunnelId));

        queryBuilder.where(PMechanicalEquipmentDao.Properties.Deletes.eq(0));
        // distinct merges repeats that come from several associations of one piece of equipment.
        queryBuilder.distinct();

        return queryBuilder.list();
    }

    /**
     * 通过ID查询
     *
     * @param equipmentId
     * @return
     */
    public PMechanicalCheckItem getPMechanicalCheckItemById(Long equipmentId) {
        // Loads a check item by its numeric key and returns null when absent.
        return mSession.getPMechanicalCheckItemDao().load(equipmentId);
    }

    /**
     * 加载机电检查项
     *
     * @param equipmentId 当前设备id
     * @param type        巡检项目类型
     * @return
     */
    public List<PMechanicalCheckItem> getPMechanicalCheckItemList(String equipmentId, String type) {
        // Returns the undeleted items of the equipment and type, in Sort order.
        List<PMechanicalCheckItem> list = mSession.getPMechanicalCheckItemDao().queryBuilder()
                .where(PMechanicalCheckItemDao.Properties.EquipmentId.eq(equipmentId))
                .where(PMechanicalCheckItemDao.Properties.Type.eq(type))
                .where(PMechanicalCheckItemDao.Properties.Deletes.eq(0))
                .orderAsc(PMechanicalCheckItemDao.Properties.Sort)
                .distinct()
                .list();
        return list;
    }

    /**
     * 通过ID查询
     *
     * @param id
     * @return
     */
    public MechanicalEquipmentPo getMechanicalEquipmentPoById(String id) {
        // Loads mechanical equipment by its key and returns null when absent.
        return mSession.getMechanicalEquipmentPoDao().load(id);
    }

    /**
     * 根据 设备类型id和隧道id 获取机电设备列表
     *
     * @param typeId
     * @param structId
     * @return
     */
    public List<MechanicalEquipmentPo> getMechanicalEquipmentPoList(String typeId, String structId) {
        // Returns the undeleted equipment of one type in one struct.
        return mSession.getMechanicalEquipmentPoDao().queryBuilder()
                .where(MechanicalEquipmentPoDao.Properties.TypeId.eq(typeId))
                .where(MechanicalEquipmentPoDao.Properties.StructId.eq(structId))
                .where(MechanicalEquipmentPoDao.Properties.Deletes.eq(0))
                .list();
    }

    public void deleteMechanicalCheckSignResult(Long id) {
        // Loads the result by key and then hard-deletes it in a transaction.
        MechanicalCheckSignResult result = getMechanicalCheckSignResult(id);
        mSession.getMechanicalCheckSignResultDao().deleteInTx(result);
    }

    /*
     * 按ID查询
     * */
    public MechanicalCheckSignResult getMechanicalCheckSignResult(Long id) {
        // Loads a sign result by its numeric key and returns null when absent.
        return mSession.getMechanicalCheckSignResultDao().load(id);
    }

    /**
     * 根据 签到id 构建查询条件
     *
     * @param id
     * @return
     */
    public MechanicalCheckSignResult getMechanicalCheckSignResult(String id, String type, String rid) {
        // Matches an undeleted result by sign id, type and Rid. unique() throws if several rows
        // match.
        return mSession.getMechanicalCheckSignResultDao().queryBuilder()
                .where(MechanicalCheckSignResultDao.Properties.SignId.eq(id))
                .where(MechanicalCheckSignResultDao.Properties.Type.eq(type))
                .where(MechanicalCheckSignResultDao.Properties.Rid.eq(rid))
                .where(MechanicalCheckSignResultDao.Properties.IsDeleted.eq(0))
                .unique();
    }

    /**
     * 根据 签到id 构建查询条件
     *
     * @param id
     * @return
     */
    public List<MechanicalCheckSignResult> getMechanicalCheckSignResultList(String id, String type, String pid) {

        // Returns the undeleted results of the sign with the given type.
        QueryBuilder<MechanicalCheckSignResult> queryBuilder = mSession.getMechanicalCheckSignResultDao().queryBuilder()
                .where(MechanicalCheckSignResultDao.Properties.SignId.eq(id))
                .where(MechanicalCheckSignResultDao.Properties.IsDeleted.eq(0))
                .where(MechanicalCheckSignResultDao.Properties.Type.eq(type));

        // An empty pid adds no ParentId filter, so results at every level are returned.
        if (!Util.isEmpty(pid)) {
            queryBuilder.where(MechanicalCheckSignResultDao.Properties.ParentId.eq(pid));
        }

        return queryBuilder.list();
    }

    /**
     * 根据 签到id 构建查询条件
     *
     * @param id
     * @return
     */
    public List<MechanicalCheckSignResult> getMechanicalCheckSignResultList(String id, String type, String pid, String status) {

        // Same as the three-argument form, but also requires the given status.
        QueryBuilder<MechanicalCheckSignResult> queryBuilder = mSession.getMechanicalCheckSignResultDao().queryBuilder()
                .where(MechanicalCheckSignResultDao.Properties.SignId.eq(id))
                .where(MechanicalCheckSignResultDao.Properties.Status.eq(status))
                .where(MechanicalCheckSignResultDao.Properties.IsDeleted.eq(0))
                .where(MechanicalCheckSignResultDao.Properties.Type.eq(type));

        // An empty pid again leaves out the ParentId filter.
        if (!Util.isEmpty(pid)) {
            queryBuilder.where(MechanicalCheckSignResultDao.Properties.ParentId.eq(pid));
        }

        return queryBuilder.list();
    }

    /**
     * 根据签到 ID，查询签到记录内容
     */
    public List<MechanicalCheckSignResult> getMechanicalCheckSignResultListBySignId(String signId) {
        // Returns all undeleted results recorded under the sign.
        return mSession.getMechanicalCheckSignResultDao()
                .queryBuilder()
                .where(MechanicalCheckSignResultDao.Properties.IsDeleted.eq(0))
                .where(MechanicalCheckSignResultDao.Properties.SignId.eq(signId))
                .list();
    }

    /**
     * 查询当前设备的异常巡检内容
     *
     * @param signId
     * @param resultId
     * @return
     */
    public List<MechanicalFaultRecord> queryMechanicalFaultRecordList(String signId, String resultId) {
        // Returns the faults of one sign and one result, with no deleted filter.
        return mSession.getMechanicalFaultRecordDao()
                .queryBuilder()
                .where(MechanicalFaultRecordDao.Properties.SignId.eq(signId))
                .where(MechanicalFaultRecordDao.Properties.ResultId.eq(resultId))
                .list();
    }

    public List<MechanicalFaultRecord> queryMechanicalFaultRecordListByParentId(String signId, String parentResultId) {
        // Returns the faults of one sign whose ParentResultId matches.
        return mSession.getMechanicalFaultRecordDao()
                .queryBuilder()
                .where(MechanicalFaultRecordDao.Properties.SignId.eq(signId))
                .where(MechanicalFaultRecordDao.Properties.ParentResultId.eq(parentResultId))
                .list();
    }


    /**
     * 根据签到 ID，查询故障记录
     */
    public List<MechanicalFaultRecord> queryMechanicalFaultRecordListBySignId(String signId) {
        // Returns every fault of the sign, with no deleted filter.
        return mSession.getMechanicalFaultRecordDao()
                .queryBuilder()
                .where(MechanicalFaultRecordDao.Properties.SignId.eq(signId))
                .list();
    }

    /**
     * 查询与指定结构关联的巡检内容
     *
     * @param rid
     * @return
     */
    public List<PMechanicalCheckContent> queryPMechanicalCheckContentList(String rid) {
        // Joins each content to its associations by CheckContentId and keeps the ones linked to
        // rid.
        QueryBuilder<PMechanicalCheckContent> queryBuilder = mSession.getPMechanicalCheckContentDao().queryBuilder();

        Join join1 = queryBuilder.join(PMechanicalCheckContentDao.Properties.Id, PMechanicalCheckContentAssociate.class,
                PMechanicalCheckContentAssociateDao.Properties.CheckContentId);
        join1.where(PMechanicalCheckContentAssociateDao.Properties.Rid.eq(rid));

        // Only contents whose Deletes is 0 are kept, ordered by Sort ascending.
        queryBuilder.where(PMechanicalCheckContentDao.Properties.Deletes.eq(0));
        queryBuilder.orderAsc(PMechanicalCheckContentDao.Properties.Sort);

        return queryBuilder.list();
    }

    /**
     * 根据 隧道 ID 查询检查计划
     *
     * @param rid
     * @return 最新创建的一条检查计划
     */
    public MechanicalCheckPlan queryMechanicalCheckPlan(String rid, String type, String curDate) {
        // A plan qualifies when StartTime <= curDate <= EndTime, and it must also match the
        // tunnel, type and current tenant and be undeleted. curDate is bound as given, so it must
        // be in a form that compares correctly with the stored start and end values.
        List<MechanicalCheckPlan> checkPlans = mSession.getMechanicalCheckPlanDao().queryBuilder()
                .where(MechanicalCheckPlanDao.Properties.Rid.eq(rid))
                .where(MechanicalCheckPlanDao.Properties.CheckType.eq(type))
                .where(MechanicalCheckPlanDao.Properties.StartTime.le(curDate), MechanicalCheckPlanDao.Properties.EndTime.ge(curDate))
                .where(MechanicalCheckPlanDao.Properties.IsDeleted.eq(0))
                .where(MechanicalCheckPlanDao.Properties.TenantId.eq(UserHelper.getTenantId()))
                .orderDesc(MechanicalCheckPlanDao.Properties.GmtCreate)
                .list();

        // The plan with the newest GmtCreate is returned, or null when no plan covers curDate.
        if (!Util.isEmpty(checkPlans)) {
            return checkPlans.get(0);
        }

        return null;
    }

}
