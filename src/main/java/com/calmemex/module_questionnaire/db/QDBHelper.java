/*
 * Keeps one process-wide handle on the questionnaire module's greenDAO database and wraps the
 * reads and writes other code needs. The open helper, DaoMaster and DaoSession are built lazily in
 * that order on first use, and every operation goes through getDaoSession, which clears the
 * session cache each time. Records are stored with one detail row and any number of attachments
 * keyed by the record id; queries load the records first and then attach these, and deletion
 * removes all three kinds.
 */
package com.calmemex.module_questionnaire.db;

import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonsdk.utils.dbcontext.GreenDaoContext;
import com.calmemex.module_questionnaire.dao.DaoMaster;
import com.calmemex.module_questionnaire.dao.DaoSession;
import com.calmemex.module_questionnaire.dao.DisasterAttachmentDao;
import com.calmemex.module_questionnaire.dao.DisasterRecordBoDao;
import com.calmemex.module_questionnaire.dao.DisasterRecordDetailBoDao;
import com.calmemex.module_questionnaire.dao.ParamLinePoDao;
import com.calmemex.module_questionnaire.dao.ParamPoDao;
import com.calmemex.module_questionnaire.po.DisasterAttachment;
import com.calmemex.module_questionnaire.po.DisasterRecordBo;
import com.calmemex.module_questionnaire.po.DisasterRecordDetailBo;
import com.calmemex.module_questionnaire.po.InquiryPo;
import com.calmemex.module_questionnaire.po.ParamLinePo;
import com.calmemex.module_questionnaire.po.ParamPo;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.query.QueryBuilder;

public class QDBHelper {

    /**
     * Built either by init or on first use by getOpenHelper; both build it the same way.
     */
    private QDBUpgrade helper;

    private DaoMaster daoMaster;

    /**
     * Reused for the life of the process once created; only its entity cache is reset between
     * calls.
     */
    private DaoSession mSession;

    private QDBHelper() {
    }

    public static QDBHelper get() {
        // The holder class is loaded on first call, so the instance is created once and lazily,
        // with the JVM making that creation thread-safe.
        return DBHelperInstance.DB_HELPER;
    }

    /**
     * Optional, since getOpenHelper creates the same helper when this has not run.
     */
    public void init() {
        helper = new QDBUpgrade(new GreenDaoContext(Util.getApp(),"questionnaire"), "module_question.db", null);
    }

    private QDBUpgrade getOpenHelper() {
        if (helper == null) {
            helper = new QDBUpgrade(new GreenDaoContext(Util.getApp(),"questionnaire"), "module_question.db", null);
        }
        return helper;
    }

    private DaoMaster getDaoMaster() {
        if (daoMaster == null) {
            // getWritableDatabase opens or creates the file, which is when QDBUpgrade.onUpgrade
            // runs if the stored schema version differs.
            daoMaster = new DaoMaster(getOpenHelper().getWritableDatabase());
        }
        return daoMaster;
    }

    public DaoSession getDaoSession() {
        if (mSession == null) {
            mSession = getDaoMaster().newSession();
        }
        // Clearing on each call means queries return fresh objects read from the database rather
        // than instances cached by an earlier call.
        mSession.clear();
        return mSession;
    }

    /**
     * Loads every attachment whose Rid equals rid and deletes them in one transaction; no match
     * gives an empty list and nothing is deleted.
     */
    public void deleteAttachmentByRid(String rid) {
        List<DisasterAttachment> disasterAttachmentList = getDaoSession().getDisasterAttachmentDao().queryBuilder().where(DisasterAttachmentDao.Properties.Rid.eq(rid))
                .list();
        getDaoSession().getDisasterAttachmentDao().deleteInTx(disasterAttachmentList);
    }

    /**
     * Removes the record by primary key, then its attachments, then detail rows with the same
     * RecordId; each step is its own transaction, so a failure in a later step leaves earlier
     * deletions committed.
     */
    public void deleteDiasterRecordByRid(String recordId) {
        getDaoSession().getDisasterRecordBoDao().deleteByKeyInTx(recordId);
        deleteAttachmentByRid(recordId);
        List<DisasterRecordDetailBo> detailBoList = getDaoSession().getDisasterRecordDetailBoDao().queryBuilder().where(DisasterRecordDetailBoDao.Properties.RecordId.eq(recordId))
                .list();
        getDaoSession().getDisasterRecordDetailBoDao().deleteInTx(detailBoList);
    }

    /**
     * The insertOrReplace methods overwrite a row whose primary key already exists and insert it
     * otherwise, each call in one transaction.
     */
    public void insertOrReplaceParamList(List<ParamPo> list) {
        getDaoSession().getParamPoDao().insertOrReplaceInTx(list);
    }

    public void insertOrReplaceParam(ParamPo paramPoy) {
        getDaoSession().getParamPoDao().insertOrReplaceInTx(paramPoy);
    }

    public void insertOrReplaceParamLineList(List<ParamLinePo> list) {
        getDaoSession().getParamLinePoDao().insertOrReplaceInTx(list);
    }

    public void insertOrReplaceParamLine(ParamLinePo paramLinePo) {
        getDaoSession().getParamLinePoDao().insertOrReplaceInTx(paramLinePo);
    }

    public void insertOrReplaceAttachment(List<DisasterAttachment> attachmentList) {
        getDaoSession().getDisasterAttachmentDao().insertOrReplaceInTx(attachmentList);
    }

    public void insertOrReplaceDisasterRecordBo(DisasterRecordBo attachment) {
        getDaoSession().getDisasterRecordBoDao().insertOrReplaceInTx(attachment);
    }

    public void insertOrReplaceDisasterRecordDetailBo(DisasterRecordDetailBo attachment) {
        getDaoSession().getDisasterRecordDetailBoDao().insertOrReplaceInTx(attachment);
    }

    /**
     * Returns all records, newest first, optionally narrowed by type and pile number, each with
     * its detail and attachments attached.
     */
    public List<DisasterRecordBo> queryDisasterRecordBo(List<InquiryPo> lineList, String pileNo) {
        DisasterRecordBoDao disasterRecordBoDao = getDaoSession().getDisasterRecordBoDao();
        QueryBuilder queryBuilder = disasterRecordBoDao.queryBuilder();
        // A null or empty list skips the type filter entirely rather than matching nothing.
        if (ObjectUtils.isNotEmpty(lineList)) {
            // Types are deduplicated, e.g. entries with types 1, 1 and 3 give Type IN (1, 3).
            Set<Integer> typeList = new HashSet<>();
            for (InquiryPo paramPo : lineList) {
                typeList.add(paramPo.getType());
            }
            queryBuilder.where(DisasterRecordBoDao.Properties.Type.in(typeList));
        }
        if (ObjectUtils.isNotEmpty(pileNo)) {
            // Substring match, e.g. pileNo "K12" becomes LIKE "%K12%"; both where calls are
            // combined with AND.
            queryBuilder.where(DisasterRecordBoDao.Properties.PileNo.like("%" + pileNo + "%"));
        }
        // Sorts by GmtCreate descending, with IsUpLoad descending only breaking ties.
        List<DisasterRecordBo> disasterRecordBoList = queryBuilder.orderDesc(DisasterRecordBoDao.Properties.GmtCreate,DisasterRecordBoDao.Properties.IsUpLoad).list();
        if (ObjectUtils.isNotEmpty(disasterRecordBoList)) {
            for (DisasterRecordBo disasterRecordBo : disasterRecordBoList) {
                // Two extra queries run per record; unique returns null when no detail exists and
                // throws if more than one matches.
                DisasterRecordDetailBo detailBo = getDaoSession().getDisasterRecordDetailBoDao().queryBuilder()
                        .where(DisasterRecordDetailBoDao.Properties.RecordId.eq(disasterRecordBo.getId())).unique();
                List<DisasterAttachment> attachmentList = getDaoSession().getDisasterAttachmentDao().queryBuilder().where(DisasterAttachmentDao.Properties.Rid.eq(disasterRecordBo.getId()))
                        .list();
                disasterRecordBo.setDetailInfo(detailBo);
                disasterRecordBo.setAttachmentList(attachmentList);
            }
        }
        return disasterRecordBoList;
    }

    /**
     * Same filters and loading as queryDisasterRecordBo, but limited to records not yet uploaded.
     */
    public List<DisasterRecordBo> queryDisasterRecordBoByUpLoad(List<InquiryPo> lineList, String pileNo) {
        DisasterRecordBoDao disasterRecordBoDao = getDaoSession().getDisasterRecordBoDao();
        QueryBuilder queryBuilder = disasterRecordBoDao.queryBuilder();
        if (ObjectUtils.isNotEmpty(lineList)) {
            Set<Integer> typeList = new HashSet<>();
            for (InquiryPo paramPo : lineList) {
                typeList.add(paramPo.getType());
            }
            queryBuilder.where(DisasterRecordBoDao.Properties.Type.in(typeList));
        }
        if (ObjectUtils.isNotEmpty(pileNo)) {
            queryBuilder.where(DisasterRecordBoDao.Properties.PileNo.like("%" + pileNo + "%"));
        }
        // Applied on top of any type and pile filters, so only rows with IsUpLoad false remain.
        queryBuilder.where(DisasterRecordBoDao.Properties.IsUpLoad.eq(false));
        // Ascending order returns the oldest pending record first.
        List<DisasterRecordBo> disasterRecordBoList = queryBuilder.orderAsc(DisasterRecordBoDao.Properties.GmtCreate,DisasterRecordBoDao.Properties.IsUpLoad).list();
        if (ObjectUtils.isNotEmpty(disasterRecordBoList)) {
            for (DisasterRecordBo disasterRecordBo : disasterRecordBoList) {
                DisasterRecordDetailBo detailBo = getDaoSession().getDisasterRecordDetailBoDao().queryBuilder()
                        .where(DisasterRecordDetailBoDao.Properties.RecordId.eq(disasterRecordBo.getId())).unique();
                List<DisasterAttachment> attachmentList = getDaoSession().getDisasterAttachmentDao().queryBuilder().where(DisasterAttachmentDao.Properties.Rid.eq(disasterRecordBo.getId()))
                        .list();
                disasterRecordBo.setDetailInfo(detailBo);
                disasterRecordBo.setAttachmentList(attachmentList);
            }
        }
        return disasterRecordBoList;
    }

    public ParamLinePo queryParamLinePoById(String id) {
        // Null when no row has this Id.
        return getDaoSession().getParamLinePoDao().queryBuilder().where(ParamLinePoDao.Properties.Id.eq(id)).unique();
    }

    public ParamPo queryParamPoById(String id) {
        // Matches the ParamId property, not the Id used for param lines.
        return getDaoSession().getParamPoDao().queryBuilder().where(ParamPoDao.Properties.ParamId.eq(id)).unique();
    }

    public List<ParamLinePo> queryParamLinePoList() {
        // Every row of the table, in no order set here.
        return getDaoSession().getParamLinePoDao().loadAll();
    }

    public List<ParamPo> queryParamList() {
        return getDaoSession().getParamPoDao().loadAll();
    }

    private static class DBHelperInstance {
        private static final QDBHelper DB_HELPER = new QDBHelper();
    }
}
