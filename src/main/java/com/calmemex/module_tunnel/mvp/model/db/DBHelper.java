/*
 * Stores and queries the tunnel-inspection module's local SQLite data through greenDAO, via one
 * shared helper from getInstance(). Every data method goes through getDaoSession(). That method
 * lazily builds the DBUpgrade open helper for "module_tunnel.db", then a DaoMaster on its writable
 * database, then a single DaoSession, and it clears that session's entity cache on each call. The
 * methods cover tunnels and trunks, dictionary tables and their link tables, the current user's
 * disease records, history records and tracks, task users and devices, photos, notebooks and
 * template geometry. Most methods catch and print exceptions, returning null, an empty list or 0.
 * queryDictRcTunnelRule rates a disease by matching evaluation rules and scripting their
 * expressions.
 */
package com.calmemex.module_tunnel.mvp.model.db;

import android.app.Application;
import android.database.Cursor;
import android.text.TextUtils;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DBLogPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ScripEngineUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonsdk.utils.dbcontext.GreenDaoContext;
import com.calmemex.module_tunnel.dao.BasicTunnelCrossAisleDao;
import com.calmemex.module_tunnel.dao.BasicTunnelParkBeltDao;
import com.calmemex.module_tunnel.dao.BasicsTunnelTemplateDesignDao;
import com.calmemex.module_tunnel.dao.BasicsTunnelTrunkVoDao;
import com.calmemex.module_tunnel.dao.DaoMaster;
import com.calmemex.module_tunnel.dao.DaoSession;
import com.calmemex.module_tunnel.dao.DictMeasureParamDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelCheckItemDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelCheckPartDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseAttributeDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseCheckPartDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseEvaRuleDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseGroupCheckItemDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseGroupDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelDiseaseRelationLegendDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelTaskDevicesDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelTaskRoleDao;
import com.calmemex.module_tunnel.dao.DictRcTunnelTaskUserDao;
import com.calmemex.module_tunnel.dao.RcConstructionJointRecordDao;
import com.calmemex.module_tunnel.dao.RcTunnelDiseaseHistoryVoDao;
import com.calmemex.module_tunnel.dao.RcTunnelDiseaseRecordAttributeDao;
import com.calmemex.module_tunnel.dao.RcTunnelDiseaseRecordTrackDao;
import com.calmemex.module_tunnel.dao.RcTunnelDiseaseRecordVoDao;
import com.calmemex.module_tunnel.dao.RcTunnelLegendDao;
import com.calmemex.module_tunnel.dao.RcTunnelNoteBookDao;
import com.calmemex.module_tunnel.dao.RcTunnelTrunkPicDao;
import com.calmemex.module_tunnel.dao.RcTunnelTrunkTemplateDao;
import com.calmemex.module_tunnel.dao.RcTunnelTrunkWayCrosswalkSizeDao;
import com.calmemex.module_tunnel.dao.StructParamDao;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseAttribute;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseEvaRule;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroupCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseRelationLegend;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskDevices;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskRole;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskUser;
import com.calmemex.module_tunnel.mvp.po.RcConstructionJointRecord;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordAttribute;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordTrack;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelLegend;
import com.calmemex.module_tunnel.mvp.po.RcTunnelNoteBook;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkPic;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkTemplate;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkWayCrosswalkSize;
import com.calmemex.module_tunnel.mvp.po.StructParam;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Every method is an instance method on the single object built by DBHelperInstance. There is no
 * public constructor, so callers go through getInstance(). Apart from the lazily built helper,
 * master and session, the object holds no query state, so its methods can be called in any order.
 */
public class DBHelper {

    private DBHelper instance;
    /**
     * Open helper for "module_tunnel.db". It is created in init() and rebuilt by getOpenHelper()
     * if it is ever null. Both places pass the same file name and GreenDaoContext arguments, so
     * changing one without the other would let the two paths open different files.
     */
    private DBUpgrade helper;
    /**
     * Application context kept so that getOpenHelper() can rebuild the helper later.
     */
    private Application mContext;
    /**
     * Built on first use from the helper's writable database and reused after that; the session
     * below is created from it.
     */
    private DaoMaster daoMaster;
    /**
     * The one session shared by every method of this class. It is created once, and each
     * getDaoSession() call clears it rather than replacing it.
     */
    private DaoSession mSession;

    /**
     * Runs once, from the holder class, so init() reads the application object from Util.getApp()
     * at the first getInstance() call. The writable database is requested later, in
     * getDaoMaster(), not here.
     */
    private DBHelper() {
        init(Util.getApp());
    }


    /**
     * Returns the holder's static instance. The JVM initialises DBHelperInstance only when this
     * method first reads its field. Class initialisation is synchronised by the language, so
     * concurrent first calls still see a single DBHelper.
     */
    public static DBHelper getInstance() {
        return DBHelperInstance.DB_HELPER;
    }


    private void init(Application context) {
        mContext = context;
        // The database file is resolved through a GreenDaoContext built from the application
        // context and the name "tunnel", not through the plain application context. The null third
        // argument goes straight into the DBUpgrade constructor.
        GreenDaoContext daoContext = new GreenDaoContext(mContext, "tunnel");
        helper = new DBUpgrade(daoContext, "module_tunnel.db", null);
    }

    /**
     * Recreates a missing helper with the same arguments that init() uses; getDaoMaster() is its
     * only caller in this class.
     */
    private DBUpgrade getOpenHelper() {
        if (null == helper) {
            GreenDaoContext daoContext = new GreenDaoContext(mContext, "tunnel");
            helper = new DBUpgrade(daoContext, "module_tunnel.db", null);
        }
        return helper;
    }

    private DaoMaster getDaoMaster() {
        if (null == daoMaster) {
            // The first session request is the first point where the database is actually opened.
            // A failure here propagates to the calling method, and most methods catch and print it
            // and then return their fallback value.
            daoMaster = new DaoMaster(getOpenHelper().getWritableDatabase());
        }
        return daoMaster;
    }

    /**
     * Hands the same DaoSession to every caller. The DAOs taken from it, such as
     * getBasicsTunnelVoDao(), share its connection and identity cache.
     */
    public DaoSession getDaoSession() {
        if (null == mSession) {
            mSession = getDaoMaster().newSession();
        }
        // Clearing drops every cached entity, so each query reloads rows and returns new objects;
        // entities a caller already holds are no longer tracked. Nested calls clear it again:
        // queryBasicsTunnelVo calls queryBasicsTunnelTrunkVo, which calls getDaoSession() once
        // more. So nothing in this class relies on cached identity between two queries.
        mSession.clear();
        return mSession;
    }

    /**
     * 开始插入或涌现一批隧道
     */
    public void insertOrReplaceInBasicsTunnelVo(List<BasicsTunnelVo> basicsTunnelVo) {
        // Passes each tunnel to the single-item overload, so each tunnel and its trunks are
        // written in separate transactions. That overload catches its own failures, so a bad
        // tunnel is printed and the loop goes on to the next one. Null or empty input writes
        // nothing.
        try {
            if (null != basicsTunnelVo && basicsTunnelVo.size() > 0) {
                for (BasicsTunnelVo bvo : basicsTunnelVo) {
                    insertOrReplaceInBasicsTunnelVo(bvo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void insertOrReplaceInBasicsTunnelVo(BasicsTunnelVo basicsTunnelVo) {
        if (null != basicsTunnelVo) {
            try {
                // Replaces any tunnel row with the same primary key, then writes the tunnel's
                // trunk list through the list overload, which skips a null or empty list. Stored
                // trunks of this tunnel that are missing from the list stay in the table.
                getDaoSession().getBasicsTunnelVoDao()
                        .insertOrReplaceInTx(basicsTunnelVo);

                insertOrReplaceInBasicsTunnelTrunkVo(basicsTunnelVo.getBasicsTunnelTrunks());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Clears the tunnel table and the trunk table with two separate deleteAll calls, not one
     * transaction. If the first call throws, the second is skipped and the exception is only
     * printed.
     */
    public void deleteBasicsTunnelVo() {
        try {
            getDaoSession().getBasicsTunnelVoDao()
                    .deleteAll();

            getDaoSession().getBasicsTunnelTrunkVoDao()
                    .deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始插入或涌现一批隧道主线表
     */
    public void insertOrReplaceInBasicsTunnelTrunkVo(List<BasicsTunnelTrunkVo> basicsTunnelTrunkVo) {
        try {
            if (null != basicsTunnelTrunkVo && basicsTunnelTrunkVo.size() > 0) {
                // One insertOrReplaceInTx call writes the whole list inside a single transaction,
                // replacing rows by primary key.
                getDaoSession().getBasicsTunnelTrunkVoDao()
                        .insertOrReplaceInTx(basicsTunnelTrunkVo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the tunnel by primary key and, when it is found, attaches its trunks queried by the
     * tunnel id. A blank id, a missing row or a failure all give null.
     */
    public BasicsTunnelVo queryBasicsTunnelVo(String id) {
        BasicsTunnelVo basicsTunnelVo = null;
        try {
            if (StringUtils.isNotEmpty(id)) {
                basicsTunnelVo = getDaoSession().getBasicsTunnelVoDao()
                        .load(id);
                if (basicsTunnelVo != null) {
                    List<BasicsTunnelTrunkVo>tunnelTrunkVo = queryBasicsTunnelTrunkVo(basicsTunnelVo.getId());
                    // queryBasicsTunnelTrunkVo returns null only for a blank id or a failed query.
                    // A tunnel with no trunks still gets an empty list attached.
                    if (tunnelTrunkVo != null) {
                        basicsTunnelVo.setBasicsTunnelTrunks(tunnelTrunkVo);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return basicsTunnelVo;
    }


    /**
     * Loads every tunnel and then runs one trunk query per tunnel, so N tunnels cost N + 1
     * queries. Null is returned only when a query throws.
     */
    public List<BasicsTunnelVo> queryBasicsTunnelVoAll() {
        try {
            List<BasicsTunnelVo> basicsTunnelVo = getDaoSession().getBasicsTunnelVoDao()
                    .loadAll();
            if(basicsTunnelVo != null){
                for (BasicsTunnelVo basicsTunnelVo1 : basicsTunnelVo) {
                    List<BasicsTunnelTrunkVo> tunnelTrunkVo = queryBasicsTunnelTrunkVo(basicsTunnelVo1.getId());
                    if (tunnelTrunkVo != null) {
                        basicsTunnelVo1.setBasicsTunnelTrunks(tunnelTrunkVo);
                    }
                }

                return basicsTunnelVo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Trunks of one tunnel, in the order the database returns them. A blank tunnel id returns null
     * rather than an empty list.
     */
    public List<BasicsTunnelTrunkVo> queryBasicsTunnelTrunkVo(String tunnelId) {
        try {
            if (StringUtils.isNotEmpty(tunnelId)) {
                return getDaoSession().getBasicsTunnelTrunkVoDao()
                        .queryBuilder()
                        .where(BasicsTunnelTrunkVoDao.Properties.TunnelId.eq(tunnelId))
                        .list();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Matches both the tunnel id and the trunk parameter. unique() throws when more than one row
     * matches; that exception is caught and becomes null. Only paramTunnelTrunk is checked for
     * blankness; tunnelId goes into the query as given.
     */
    public BasicsTunnelTrunkVo queryBasicsTunnelTrunkVoById(String tunnelId, String paramTunnelTrunk) {
        try {
            if (StringUtils.isNotEmpty(paramTunnelTrunk)) {
                return getDaoSession().getBasicsTunnelTrunkVoDao()
                        .queryBuilder()
                        .where(BasicsTunnelTrunkVoDao.Properties.TunnelId.eq(tunnelId))
                        .where(BasicsTunnelTrunkVoDao.Properties.ParamTunnelTrunk.eq(paramTunnelTrunk))
                        .unique();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 开始插入或涌现一批检查项
     */
    public void insertOrReplaceInDictRcTunnelCheckItem(List<DictRcTunnelCheckItem> dictRcTunnelCheckItem) {
        try {
            // Null or empty lists are ignored; otherwise rows with matching ids are replaced, all
            // in one transaction.
            if (null != dictRcTunnelCheckItem && dictRcTunnelCheckItem.size() > 0) {
                getDaoSession().getDictRcTunnelCheckItemDao()
                        .insertOrReplaceInTx(dictRcTunnelCheckItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Active check items of one facility, sorted ascending by Sort. IsActive is compared with the
     * string "1", and a blank facility returns null.
     */
    public List<DictRcTunnelCheckItem> queryDictRcTunnelCheckItem(String affiliatedFacilities) {
        try {
            if (StringUtils.isNotEmpty(affiliatedFacilities)) {
                return getDaoSession().getDictRcTunnelCheckItemDao()
                        .queryBuilder()
                        .where(DictRcTunnelCheckItemDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                        .where(DictRcTunnelCheckItemDao.Properties.IsActive.eq("1"))
                        .orderAsc(DictRcTunnelCheckItemDao.Properties.Sort)
                        .list();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Primary-key lookup; a blank id returns null without running a query.
     */
    public DictRcTunnelCheckItem queryDictRcTunnelCheckItemById(String id) {
        try {
            if (StringUtils.isNotEmpty(id)) {
                return getDaoSession().getDictRcTunnelCheckItemDao()
                        .load(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every check item regardless of active flag or facility; null only on failure.
     */
    public List<DictRcTunnelCheckItem> queryDictRcTunnelCheckItemAll() {
        try {
            return getDaoSession().getDictRcTunnelCheckItemDao()
                    .loadAll();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Removes every check-item row; rows in link tables that refer to them are not touched here.
     */
    public void deleteRcTunnelCheckItem() {
        try {
            getDaoSession().getDictRcTunnelCheckItemDao()
                    .deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 开始插入或涌现一检查项对应的病害组
     */
    public void insertOrReplaceInDictRcTunnelDiseaseGroup(List<DictRcTunnelDiseaseGroup> disease) {
        try {
            if (null != disease && disease.size() > 0) {
                // Same pattern as the other batch upserts: null or empty lists are ignored, and
                // rows are replaced by primary key in one transaction.
                getDaoSession().getDictRcTunnelDiseaseGroupDao()
                        .insertOrReplaceInTx(disease);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始插入或涌现一病害组对应的检查项
     */
    public void insertOrReplaceInDiseaseGroupAndCheckItem(List<DictRcTunnelDiseaseGroupCheckItem> checkItem) {
        try {
            if (null != checkItem && checkItem.size() > 0) {
                // Writes group-to-check-item link rows; insertOrReplaceInCustomDiseaseGroup builds
                // these rows with new UUID keys.
                getDaoSession().getDictRcTunnelDiseaseGroupCheckItemDao()
                        .insertOrReplaceInTx(checkItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据病害组插入对应的病害
     */
    public void insertOrReplaceInDictRcTunnelDisease(List<DictRcTunnelDisease> dictTunnelDisease) {
        try {
            if (null != dictTunnelDisease && dictTunnelDisease.size() > 0) {
                getDaoSession().getDictRcTunnelDiseaseDao()
                        .insertOrReplaceInTx(dictTunnelDisease);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 新增自定义病害组
     *
     * @param diseaseGroup
     * @param checkItems
     */
    public void insertOrReplaceInCustomDiseaseGroup(DictRcTunnelDiseaseGroup diseaseGroup, List<DictRcTunnelCheckItem> checkItems, boolean isUpdate) {
        // Writes the group row first and its check-item links second, each in its own transaction.
        // With a non-empty checkItems and isUpdate false, the group's existing links are removed
        // before the new ones are added. With isUpdate true, the new links are added beside the
        // old ones. A null or empty checkItems leaves the links untouched in both modes.
        if (null != diseaseGroup) {
            try {
                getDaoSession().getDictRcTunnelDiseaseGroupDao()
                        .insertOrReplaceInTx(diseaseGroup);
                List<DictRcTunnelDiseaseGroupCheckItem> diseaseGroupAndCheckItem = new ArrayList<>();
                if (!TunnelUtils.isEmpty(checkItems)) {
                    //这里修改病害组 考虑到检查项多选后只有当变更才会删除没变化不需要考虑
                    if (!isUpdate) //修改之前要删除检查项
                        deleteDiseaseGroupCheckItem(diseaseGroup);
                    for (DictRcTunnelCheckItem checkItem : checkItems) {
                        DictRcTunnelDiseaseGroupCheckItem diseaseGroupCheckItem = new DictRcTunnelDiseaseGroupCheckItem();
                        // Each link gets a fresh random UUID as its key. So two calls with
                        // isUpdate true and the same check item store two link rows for that pair,
                        // because insertOrReplace matches on the key only.
                        diseaseGroupCheckItem.setId(UUID.randomUUID().toString().trim());
                        diseaseGroupCheckItem.setDiseaseGroupId(diseaseGroup.getId());
                        diseaseGroupCheckItem.setCheckItemId(checkItem.getId());
                        diseaseGroupAndCheckItem.add(diseaseGroupCheckItem);
                    }
                    insertOrReplaceInDiseaseGroupAndCheckItem(diseaseGroupAndCheckItem);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Lists the link rows for the group's id and deletes them in one transaction. There is no
     * try/catch, so a null group or a database error reaches the caller;
     * insertOrReplaceInCustomDiseaseGroup wraps its call in its own catch.
     */
    public void deleteDiseaseGroupCheckItem(DictRcTunnelDiseaseGroup diseaseGroup) {
        List<DictRcTunnelDiseaseGroupCheckItem> groupCheckItems = getDaoSession().getDictRcTunnelDiseaseGroupCheckItemDao()
                .queryBuilder()
                .where(DictRcTunnelDiseaseGroupCheckItemDao.Properties.DiseaseGroupId.eq(diseaseGroup.getId()))
                .list();
        if (!TunnelUtils.isEmpty(groupCheckItems)) {
            getDaoSession().getDictRcTunnelDiseaseGroupCheckItemDao().deleteInTx(groupCheckItems);
        }
    }


    /**
     * 删除病害组检查项
     */
    public void deleteDiseaseGroupCheckItem() {
        // Deletes every group-to-check-item link for all groups; failures reach the caller.
        getDaoSession().getDictRcTunnelDiseaseGroupCheckItemDao()
                .deleteAll();
    }


    /**
     * 删除病害组
     */
    public void deleteDictRcTunnelDiseaseGroup(DictRcTunnelDiseaseGroup diseaseGroup) {
        // Deletes only the group row itself. Its link rows and diseases remain unless the caller
        // also removes them, for example through deleteDiseaseGroupCheckItem(group).
        getDaoSession().getDictRcTunnelDiseaseGroupDao()
                .deleteInTx(diseaseGroup);
    }


    /**
     * Empties the whole disease-group table; exceptions propagate to the caller.
     */
    public void deleteDictRcTunnelDiseaseGroup() {
        getDaoSession().getDictRcTunnelDiseaseGroupDao()
                .deleteAll();
    }


    /**
     * 根据病害组找寻对应的检查项
     *
     * @param diseaseGroup
     * @return
     */
    public List<DictRcTunnelDiseaseGroupCheckItem> queryDiseaseGroupByCheckItem(DictRcTunnelDiseaseGroup diseaseGroup) {
        // Returns null for both "no links" and "query failed", never an empty list. A null group
        // throws inside the try and also yields null.
        try {
            List<DictRcTunnelDiseaseGroupCheckItem> checkItems = getDaoSession().getDictRcTunnelDiseaseGroupCheckItemDao()
                    .queryBuilder()
                    .where(DictRcTunnelDiseaseGroupCheckItemDao.Properties.DiseaseGroupId.eq(diseaseGroup.getId()))
                    .list();
            if (!TunnelUtils.isEmpty(checkItems)) {
                return checkItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询所有病害组合检查项对应关系
     *
     * @return
     */
    public List<DictRcTunnelDiseaseGroupCheckItem> queryDiseaseGroupByCheckItemAll() {
        // Same null-for-empty contract as queryDiseaseGroupByCheckItem, applied across every link
        // row.
        try {
            List<DictRcTunnelDiseaseGroupCheckItem> checkItems = getDaoSession().getDictRcTunnelDiseaseGroupCheckItemDao()
                    .loadAll();
            if (!TunnelUtils.isEmpty(checkItems)) {
                return checkItems;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询是否已经存在
     */
    public boolean querySameDiseaseGroupByName(String name, String affiliatedFacilities) {
        // Returns true when at least one group already has this name in this facility. If the
        // query throws, the empty check is skipped and the method falls through to true, so a
        // failed lookup reports the name as taken.
        try {
            List<DictRcTunnelDiseaseGroup> groups = getDaoSession().getDictRcTunnelDiseaseGroupDao()
                    .queryBuilder()
                    .where(DictRcTunnelDiseaseGroupDao.Properties.Name.eq(name), DictRcTunnelDiseaseGroupDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                    .list();
            if (TunnelUtils.isEmpty(groups))
                return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * 根据检查项查询sort
     */
    public int queryDiseaseGroupByMaxSort(String checkItemId, String affiliatedFacilities) {
        // Reads the highest SORT among the groups linked to the check item in the given facility.
        // The LEFT JOIN is filtered on the link table's CHECK_ITEM_ID, so only linked groups
        // count, just as with an inner join. Example: linked groups with sorts 1, 3 and 7 give 7.
        // A blank checkItemId or a failure returns 0.
        try {
            if (StringUtils.isNotEmpty(checkItemId)) {
                int sort = 0;
                Cursor diseaseGroups = getDaoSession().getDatabase()
                        .rawQuery("SELECT Max(SORT) FROM t_dict_rc_tunnel_disease_group AS td LEFT JOIN t_dict_rc_tunnel_disease_group_check_item AS rdc ON td.ID = rdc.DISEASE_GROUP_ID WHERE rdc.CHECK_ITEM_ID =? And td.AFFILIATED_FACILITIES=? ORDER BY sort",
                                new String[]{checkItemId, affiliatedFacilities});
                if (!TunnelUtils.isEmpty(diseaseGroups) && diseaseGroups.getCount() > 0 && diseaseGroups.moveToFirst()) {
                    do {
                        // MAX yields a single row, so the loop reads one value.
                        sort = diseaseGroups.getInt(0);
                    } while (diseaseGroups.moveToNext());
                    diseaseGroups.close();
                }
                return sort;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 根据id获取病害组
     */
    public DictRcTunnelDiseaseGroup queryDiseaseGroupById(String id) {
        try {
            if (StringUtils.isNotEmpty(id)) {
                return getDaoSession().getDictRcTunnelDiseaseGroupDao().load(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    public List<DictRcTunnelDiseaseGroup> queryDiseaseGroupAll() {
        try {
            return getDaoSession().getDictRcTunnelDiseaseGroupDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Runs a raw join through the link table and maps each cursor row into a
     * DictRcTunnelDiseaseGroup by hand. The result holds the groups linked to the check item in
     * the given facility, ordered by sort. With no DISTINCT, a group linked to the same item twice
     * appears twice. A blank checkItemId returns null, and no matches gives an empty list.
     */
    public List<DictRcTunnelDiseaseGroup> queryDictRcTunnelDiseaseGroup(String checkItemId, String affiliatedFacilities) {
        try {
            if (StringUtils.isNotEmpty(checkItemId)) {
                List<DictRcTunnelDiseaseGroup> diseaseGroupList = new ArrayList<>();

                Cursor diseaseGroups = getDaoSession().getDatabase()
                        .rawQuery("SELECT td.* FROM t_dict_rc_tunnel_disease_group AS td LEFT JOIN t_dict_rc_tunnel_disease_group_check_item AS rdc ON td.ID = rdc.DISEASE_GROUP_ID WHERE rdc.CHECK_ITEM_ID =? And td.AFFILIATED_FACILITIES=? ORDER BY sort",
                                new String[]{checkItemId, affiliatedFacilities});
                try {
                // The finally block closes the cursor even when mapping a row throws; after that
                // the outer catch prints the error and null is returned.
                if (!TunnelUtils.isEmpty(diseaseGroups) && diseaseGroups.getCount() > 0 && diseaseGroups.moveToFirst()) {
                    do {
                        DictRcTunnelDiseaseGroup diseaseGroup = new DictRcTunnelDiseaseGroup();
                        // Column positions are looked up by the generated DAO property names, so
                        // the mapping follows the greenDAO schema rather than a fixed column order
                        // in the SELECT.
                        diseaseGroup.setId(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Id.columnName)));
                        // Flag-like columns are read as int and narrowed to byte to fit the
                        // entity's setters.
                        diseaseGroup.setAffiliatedFacilities((byte) diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.AffiliatedFacilities.columnName)));
                        diseaseGroup.setName(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Name.columnName)));
                        diseaseGroup.setGroupCode(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.GroupCode.columnName)));
                        diseaseGroup.setSort(diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Sort.columnName)));
                        diseaseGroup.setIsCustomize((byte) diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.IsCustomize.columnName)));
                        diseaseGroup.setGmtCreate(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.GmtCreate.columnName)));
                        diseaseGroup.setCreateBy(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.CreateBy.columnName)));
                        diseaseGroup.setGmtUpdate(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.GmtUpdate.columnName)));
                        diseaseGroup.setUpdateBy(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.UpdateBy.columnName)));
                        diseaseGroup.setVersion(diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Version.columnName)));
                        diseaseGroup.setIsDeleted((byte) diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.IsDeleted.columnName)));
                        // Attaches a legend by passing the group's own id to
                        // queryRcTunnelLegendByDisease; the legend is null when no relation row
                        // carries that id.
                        diseaseGroup.setLegend(queryRcTunnelLegendByDisease(diseaseGroup.getId()));
                        diseaseGroupList.add(diseaseGroup);
                    } while (diseaseGroups.moveToNext());
                }
                } finally {
                    diseaseGroups.close();
                }
                return diseaseGroupList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same query and mapping as queryDictRcTunnelDiseaseGroup plus an IS_CUSTOMIZE = 1 filter, so
     * only groups flagged as custom come back. No legend is attached to them.
     */
    public List<DictRcTunnelDiseaseGroup> queryCustomDiseaseGroup(String checkItemId, String affiliatedFacilities) {
        try {
            if (StringUtils.isNotEmpty(checkItemId)) {
                List<DictRcTunnelDiseaseGroup> diseaseGroupList = new ArrayList<>();

                Cursor diseaseGroups = getDaoSession().getDatabase()
                        .rawQuery("SELECT td.* FROM t_dict_rc_tunnel_disease_group AS td LEFT JOIN t_dict_rc_tunnel_disease_group_check_item AS rdc ON td.ID = rdc.DISEASE_GROUP_ID WHERE rdc.CHECK_ITEM_ID =? And td.AFFILIATED_FACILITIES=? And td.IS_CUSTOMIZE=1  ORDER BY sort",
                                new String[]{checkItemId, affiliatedFacilities});

                if (!TunnelUtils.isEmpty(diseaseGroups) && diseaseGroups.getCount() > 0 && diseaseGroups.moveToFirst()) {
                    do {
                        DictRcTunnelDiseaseGroup diseaseGroup = new DictRcTunnelDiseaseGroup();
                        diseaseGroup.setId(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Id.columnName)));
                        diseaseGroup.setAffiliatedFacilities((byte) diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.AffiliatedFacilities.columnName)));
                        diseaseGroup.setName(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Name.columnName)));
                        diseaseGroup.setGroupCode(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.GroupCode.columnName)));
                        diseaseGroup.setSort(diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Sort.columnName)));
                        diseaseGroup.setIsCustomize((byte) diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.IsCustomize.columnName)));
                        diseaseGroup.setGmtCreate(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.GmtCreate.columnName)));
                        diseaseGroup.setCreateBy(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.CreateBy.columnName)));
                        diseaseGroup.setGmtUpdate(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.GmtUpdate.columnName)));
                        diseaseGroup.setUpdateBy(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.UpdateBy.columnName)));
                        diseaseGroup.setVersion(diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Version.columnName)));
                        diseaseGroup.setIsDeleted((byte) diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.IsDeleted.columnName)));
                        diseaseGroupList.add(diseaseGroup);
                    } while (diseaseGroups.moveToNext());
                }
                diseaseGroups.close();
                return diseaseGroupList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the distinct groups that have a disease linked to the given legend and are
     * themselves linked to the given check item. DISTINCT is needed because a group with several
     * diseases using that legend would otherwise come back once per disease. The column list is
     * written out so that only group columns feed the mapping.
     */
    public List<DictRcTunnelDiseaseGroup> queryDiseaseGroupByCheckItemAndLegend(String checkItemId, String legendId) {
        try {
            List<DictRcTunnelDiseaseGroup> diseaseGroupList = new ArrayList<>();

            Cursor diseaseGroups = getDaoSession().getDatabase()
                    .rawQuery("select distinct dg.ID, dg.AFFILIATED_FACILITIES, dg.NAME, dg.GROUP_CODE, dg.SORT, dg.IS_CUSTOMIZE, dg.GMT_CREATE,dg.CREATE_BY,dg.GMT_UPDATE,dg.UPDATE_BY,dg.VERSION,dg.IS_DELETED from t_dict_rc_tunnel_disease_group as dg " +
                                    "LEFT JOIN t_dict_rc_tunnel_disease as td on dg.ID = td.DISEASE_GROUP_ID " +
                                    "LEFT JOIN t_dict_rc_tunnel_disease_legend as drl on td.ID = drl.DISEASE_ID " +
                                    "LEFT JOIN t_dict_rc_tunnel_disease_group_check_item as dgc on dg.ID = dgc.DISEASE_GROUP_ID " +
                                    "where dgc.CHECK_ITEM_ID = ? and drl.LEGEND_ID =? ",
                            new String[]{checkItemId, legendId});

            if (!TunnelUtils.isEmpty(diseaseGroups) && diseaseGroups.getCount() > 0 && diseaseGroups.moveToFirst()) {
                do {
                    DictRcTunnelDiseaseGroup diseaseGroup = new DictRcTunnelDiseaseGroup();
                    diseaseGroup.setId(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Id.columnName)));
                    diseaseGroup.setAffiliatedFacilities((byte) diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.AffiliatedFacilities.columnName)));
                    diseaseGroup.setName(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Name.columnName)));
                    diseaseGroup.setGroupCode(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.GroupCode.columnName)));
                    diseaseGroup.setSort(diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Sort.columnName)));
                    diseaseGroup.setIsCustomize((byte) diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.IsCustomize.columnName)));
                    diseaseGroup.setGmtCreate(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.GmtCreate.columnName)));
                    diseaseGroup.setCreateBy(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.CreateBy.columnName)));
                    diseaseGroup.setGmtUpdate(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.GmtUpdate.columnName)));
                    diseaseGroup.setUpdateBy(diseaseGroups.getString(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.UpdateBy.columnName)));
                    diseaseGroup.setVersion(diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.Version.columnName)));
                    diseaseGroup.setIsDeleted((byte) diseaseGroups.getInt(diseaseGroups.getColumnIndex(DictRcTunnelDiseaseGroupDao.Properties.IsDeleted.columnName)));
                    diseaseGroupList.add(diseaseGroup);
                } while (diseaseGroups.moveToNext());
            }
            diseaseGroups.close();
            return diseaseGroupList;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 根据检查项和病害组查询病害
     */
    public List<DictRcTunnelDisease> queryDictRcTunnelDisease(String checkItemId, String diseaseGroupId, String affiliatedFacilities) {
        // Returns active diseases of one group and facility that have at least one check part
        // under the given check item. GROUP BY t.ID collapses the extra rows a disease gets when
        // several of its parts match, and results follow t.SORT. The argument array order (group,
        // facility, check item) follows the placeholders in the SQL, not the parameter order.
        try {
            List<DictRcTunnelDisease> tunnelDisease = new ArrayList<>();
            Cursor diseases = getDaoSession().getDatabase()
                    .rawQuery("SELECT t.* FROM t_dict_rc_tunnel_disease AS t " +
                                    "LEFT JOIN t_dict_rc_tunnel_disease_check_part tp " +
                                    "ON tp.DISEASE_ID = t.ID " +
                                    "LEFT JOIN t_dict_rc_tunnel_check_part pt " +
                                    "ON pt.ID = tp.CHECK_PART_ID " +
                                    " WHERE tp.DISEASE_ID IS NOT NULL AND t.DISEASE_GROUP_ID = ? AND t.AFFILIATED_FACILITIES =? AND t.IS_ACTIVE =1 AND pt.CHECK_ITEM_ID= ? GROUP BY t.ID  ORDER BY t.SORT",
                            new String[]{diseaseGroupId, affiliatedFacilities, checkItemId});
            try {

            if (!TunnelUtils.isEmpty(diseases) && diseases.getCount() > 0 && diseases.moveToFirst()) {
                do {
                    DictRcTunnelDisease disease = new DictRcTunnelDisease();
                    disease.setId(diseases.getString(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.Id.columnName)));
                    disease.setAffiliatedFacilities((byte) diseases.getInt(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.AffiliatedFacilities.columnName)));
                    disease.setDiseaseGroupId(diseases.getString(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.DiseaseGroupId.columnName)));
                    disease.setName(diseases.getString(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.Name.columnName)));
                    disease.setDiseaseCode(diseases.getString(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.DiseaseCode.columnName)));
                    disease.setSort(diseases.getInt(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.Sort.columnName)));
                    disease.setDescr(diseases.getString(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.Descr.columnName)));
                    disease.setIsCustomize((byte) diseases.getInt(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.IsCustomize.columnName)));
                    disease.setIsActive((byte) diseases.getInt(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.IsActive.columnName)));
                    disease.setGmtCreate(diseases.getString(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.GmtCreate.columnName)));
                    disease.setCreateBy(diseases.getString(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.CreateBy.columnName)));
                    disease.setGmtUpdate(diseases.getString(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.GmtUpdate.columnName)));
                    disease.setUpdateBy(diseases.getString(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.UpdateBy.columnName)));
                    disease.setVersion(diseases.getInt(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.Version.columnName)));
                    disease.setIsDeleted((byte) diseases.getInt(diseases.getColumnIndex(DictRcTunnelDiseaseDao.Properties.IsDeleted.columnName)));
                    // Each disease gets its linked legend, or the legend whose code is "999" when
                    // it has none. If that code is also absent, the legend stays null.
                    RcTunnelLegend legend=queryRcTunnelLegendByDisease(disease.getId());
                    if(legend==null){
                        legend = getInstance().queryRcTunnelLegendByCode("999");
                    }
                    disease.setLegend(legend);
                    tunnelDisease.add(disease);
                } while (diseases.moveToNext());
            }
            } finally {
                diseases.close();
            }
            return tunnelDisease;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据id查询病害
     */
    public DictRcTunnelDisease queryDictDiseaseById(String id) {
        // A blank id returns null. For an id with no row, load gives null, the next getId call
        // throws, and the catch returns null too, so callers see the same result for "blank" and
        // "not found". The legend fallback is the same as in queryDictRcTunnelDisease.
        try {
            if (StringUtils.isNotEmpty(id)) {
                DictRcTunnelDisease disease = getDaoSession().getDictRcTunnelDiseaseDao().load(id);
                RcTunnelLegend legend=queryRcTunnelLegendByDisease(disease.getId());
                disease.setLegend(legend==null?getInstance().queryRcTunnelLegendByCode("999"):legend);
                return disease;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Every disease row, with no legend attached; null only on failure.
     */
    public List<DictRcTunnelDisease> queryDictDiseaseAll() {
        try {
            return getDaoSession().getDictRcTunnelDiseaseDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Highest SORT among the diseases of one group in one facility. It uses the same single-row
     * MAX read as queryDiseaseGroupByMaxSort and returns 0 for a blank group id or a failure.
     */
    public int queryDiseaseByMaxSort(String diseaseGroupId, String affiliatedFacilities) {
        try {
            if (StringUtils.isNotEmpty(diseaseGroupId)) {
                int sort = 0;
                Cursor diseases = getDaoSession().getDatabase()
                        .rawQuery("SELECT Max(SORT) FROM t_dict_rc_tunnel_disease AS td  WHERE td.DISEASE_GROUP_ID =? And td.AFFILIATED_FACILITIES=? ORDER BY sort",
                                new String[]{diseaseGroupId, affiliatedFacilities});
                if (!TunnelUtils.isEmpty(diseases) && diseases.getCount() > 0 && diseases.moveToFirst()) {
                    do {
                        sort = diseases.getInt(0);
                    } while (diseases.moveToNext());
                    diseases.close();
                }
                return sort;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Mirrors querySameDiseaseGroupByName on the disease table: true when the name exists in the
     * facility, and also true when the lookup throws.
     */
    public boolean querySameDiseaseByName(String name, String affiliatedFacilities) {
        try {
            List<DictRcTunnelDisease> groups = getDaoSession().getDictRcTunnelDiseaseDao()
                    .queryBuilder()
                    .where(DictRcTunnelDiseaseDao.Properties.Name.eq(name), DictRcTunnelDiseaseDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                    .list();
            if (TunnelUtils.isEmpty(groups))
                return false;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * 自定义新增或更新病害
     *
     * @param dictTunnelDisease
     * @param dictTunnelCheckParts
     * @param dictTunnelDiseaseAttributes
     */
    public void insertOrReplaceInCustomDisease(DictRcTunnelDisease dictTunnelDisease, List<DictRcTunnelCheckPart> dictTunnelCheckParts,
                                               List<DictMeasureParam> dictTunnelDiseaseAttributes, boolean isUpdate) {
        // Writes the disease, then its check-part links, then its measure-parameter links, each
        // step in its own transaction, so a failure part-way leaves the earlier steps stored. For
        // each link list, isUpdate false replaces that disease's existing links and isUpdate true
        // adds to them. A null or empty list leaves that kind of link unchanged.
        if (null != dictTunnelDisease) {
            try {
                //存储病害
                getDaoSession().getDictRcTunnelDiseaseDao()
                        .insertOrReplaceInTx(dictTunnelDisease);

                //存储部件病害关联关系
                List<DictRcTunnelDiseaseCheckPart> diseasePart = new ArrayList<>();
                if (!TunnelUtils.isEmpty(dictTunnelCheckParts)) {
                    if (!isUpdate) //修改之前要删除区分部件关联
                        deleteDiseaseAndPart(dictTunnelDisease);
                    for (DictRcTunnelCheckPart tunnelCheckPart : dictTunnelCheckParts) {
                        DictRcTunnelDiseaseCheckPart tunnelDiseasePart = new DictRcTunnelDiseaseCheckPart();
                        // Link rows get random UUID keys, so repeating a part under isUpdate true
                        // adds another link row for the same disease and part.
                        tunnelDiseasePart.setId(UUID.randomUUID().toString().trim());
                        tunnelDiseasePart.setCheckPartId(tunnelCheckPart.getId());
                        tunnelDiseasePart.setDiseaseId(dictTunnelDisease.getId());
                        diseasePart.add(tunnelDiseasePart);
                    }
                    insertOrReplaceInDiseaseCheckPart(diseasePart);
                }


                //存储病害对应的自定义计量参数
                List<DictRcTunnelDiseaseAttribute> tunnelDiseaseAttributes = new ArrayList<>();
                if (!TunnelUtils.isEmpty(dictTunnelDiseaseAttributes)) {
                    if (!isUpdate)
                        deleteDiseaseAndMeasure(dictTunnelDisease);
                    for (DictMeasureParam attribute : dictTunnelDiseaseAttributes) {
                        DictRcTunnelDiseaseAttribute diseaseAttribute = new DictRcTunnelDiseaseAttribute();
                        diseaseAttribute.setId(UUID.randomUUID().toString().trim());
                        // The measure parameter's own id becomes the link's AttributeId. That is
                        // the column queryDictRcTunnelDiseasesArea and
                        // queryDictMeasureParamByCodeAndDisease join on.
                        diseaseAttribute.setAttributeId(attribute.getId());
                        diseaseAttribute.setDiseaseId(dictTunnelDisease.getId());
                        tunnelDiseaseAttributes.add(diseaseAttribute);
                    }
                    insertOrReplaceInDictRcTunneDiseaseAttribute(tunnelDiseaseAttributes);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Custom diseases only (IsCustomize = 1) of one group and facility, sorted by Sort; a blank
     * group id returns null.
     */
    public List<DictRcTunnelDisease> queryDictRcTunnelDiseaseCustom(String diseaseGroupId, String affiliatedFacilities) {
        try {
            if (StringUtils.isNotEmpty(diseaseGroupId)) {
                return getDaoSession().getDictRcTunnelDiseaseDao()
                        .queryBuilder()
                        .where(DictRcTunnelDiseaseDao.Properties.DiseaseGroupId.eq(diseaseGroupId))
                        .where(DictRcTunnelDiseaseDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                        .where(DictRcTunnelDiseaseDao.Properties.IsCustomize.eq(1))
                        .orderAsc(DictRcTunnelDiseaseDao.Properties.Sort)
                        .list();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes the disease row only; its check-part and measure-parameter links need
     * deleteDiseaseAndPart and deleteDiseaseAndMeasure.
     */
    public void deleteDictRcTunnelDisease(DictRcTunnelDisease diseaseGroup) {
        try {
            getDaoSession().getDictRcTunnelDiseaseDao()
                    .deleteInTx(diseaseGroup);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void deleteDictRcTunnelDisease() {
        try {
            getDaoSession().getDictRcTunnelDiseaseDao()
                    .deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the disease's check-part link rows and deletes them in one transaction; a null disease
     * does nothing. Failures are only printed, so insertOrReplaceInCustomDisease goes on adding
     * new links even if this delete failed.
     */
    public void deleteDiseaseAndPart(DictRcTunnelDisease dictTunnelDisease) {
        if (null != dictTunnelDisease) {
            try {
                //删除部件病害关联关系
                List<DictRcTunnelDiseaseCheckPart> checkParts = getDaoSession().getDictRcTunnelDiseaseCheckPartDao()
                        .queryBuilder()
                        .where(DictRcTunnelDiseaseCheckPartDao.Properties.DiseaseId.eq(dictTunnelDisease.getId()))
                        .list();

                getDaoSession().getDictRcTunnelDiseaseCheckPartDao()
                        .deleteInTx(checkParts);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes every disease-to-check-part link row.
     */
    public void deleteDiseasePart() {
        try {
            getDaoSession().getDictRcTunnelDiseaseCheckPartDao()
                    .deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入或更新区分部件
     */
    public void insertOrReplaceInCheckPart(List<DictRcTunnelCheckPart> checkPart) {
        try {
            if (null != checkPart && checkPart.size() > 0) {
                // Upserts check-part dictionary rows; null or empty lists are ignored.
                getDaoSession().getDictRcTunnelCheckPartDao()
                        .insertOrReplaceInTx(checkPart);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 插入或更新病害分割部件
     */
    public void insertOrReplaceInDiseaseCheckPart(List<DictRcTunnelDiseaseCheckPart> checkPart) {
        try {
            if (null != checkPart && checkPart.size() > 0) {
                getDaoSession().getDictRcTunnelDiseaseCheckPartDao()
                        .insertOrReplaceInTx(checkPart);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<DictRcTunnelDiseaseCheckPart> queryDiseaseCheckPartAll() {
        try {
            return getDaoSession().getDictRcTunnelDiseaseCheckPartDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据病害，检查项，设施，查询区分部件对应的关系
     */
    public List<DictRcTunnelCheckPart> queryDictRcTunnelDiseasesPart(String diseaseId, String checkItemId, String affiliatedFacilities) {
        // All three ids must be non-blank, otherwise null is returned. The result holds the active
        // parts of the given check item and facility that are linked to the disease, ordered by
        // sort and mapped from the cursor like the group queries. No matches gives an empty list.
        try {
            if (StringUtils.isNotEmpty(diseaseId) && StringUtils.isNotEmpty(checkItemId) && StringUtils.isNotEmpty(affiliatedFacilities)) {

                List<DictRcTunnelCheckPart> checkParts = new ArrayList<>();

                Cursor diseasePart = getDaoSession().getDatabase()
                        .rawQuery("SELECT tp.* FROM t_dict_rc_tunnel_check_part AS tp LEFT JOIN t_dict_rc_tunnel_disease_check_part AS rcp ON tp.ID = rcp.CHECK_PART_ID WHERE rcp.DISEASE_ID =? And tp.CHECK_ITEM_ID=? And tp.AFFILIATED_FACILITIES=? And tp.IS_ACTIVE=1 ORDER BY sort",
                                new String[]{diseaseId, checkItemId, affiliatedFacilities});

                if (!TunnelUtils.isEmpty(diseasePart) && diseasePart.getCount() > 0 && diseasePart.moveToFirst()) {
                    do {
                        DictRcTunnelCheckPart part = new DictRcTunnelCheckPart();
                        part.setId(diseasePart.getString(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.Id.columnName)));
                        part.setCheckItemId(diseasePart.getString(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.CheckItemId.columnName)));
                        part.setAffiliatedFacilities((byte) diseasePart.getInt(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.AffiliatedFacilities.columnName)));
                        part.setSort(diseasePart.getInt(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.Sort.columnName)));
                        part.setName(diseasePart.getString(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.Name.columnName)));
                        part.setDescr(diseasePart.getString(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.Descr.columnName)));
                        part.setIsActive((byte) diseasePart.getInt(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.IsActive.columnName)));
                        part.setGmtCreate(diseasePart.getString(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.GmtCreate.columnName)));
                        part.setCreateBy(diseasePart.getString(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.CreateBy.columnName)));
                        part.setGmtUpdate(diseasePart.getString(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.GmtUpdate.columnName)));
                        part.setUpdateBy(diseasePart.getString(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.UpdateBy.columnName)));
                        part.setCheckPartCode(diseasePart.getString(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.CheckPartCode.columnName)));
                        part.setVersion(diseasePart.getInt(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.Version.columnName)));
                        part.setIsDeleted((byte) diseasePart.getInt(diseasePart.getColumnIndex(DictRcTunnelCheckPartDao.Properties.IsDeleted.columnName)));
                        checkParts.add(part);
                    } while (diseasePart.moveToNext());
                }
                diseasePart.close();
                return checkParts;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据检查项，查询区分部件
     */
    public List<DictRcTunnelCheckPart> queryDictRcTunnelDiseasesPartList(String checkItemId, String isActive) {
        // Active check parts of one check item, ordered by Sort. Both arguments must be non-blank,
        // otherwise null is returned.
        try {
            if (StringUtils.isNotEmpty(checkItemId) && StringUtils.isNotEmpty(isActive)) {
                return getDaoSession().getDictRcTunnelCheckPartDao()
                        .queryBuilder()
                        .where(DictRcTunnelCheckPartDao.Properties.CheckItemId.eq(checkItemId))
                        .where(DictRcTunnelCheckPartDao.Properties.IsActive.eq(1))
                        .orderAsc(DictRcTunnelCheckPartDao.Properties.Sort)
                        .list();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据逗号分隔的id，查询区分部件
     */
    public List<DictRcTunnelCheckPart> queryDictRcTunnelDiseasesPartListById(String ids) {
        // Splits ids on commas and runs one lookup per id, keeping the input order and skipping
        // ids that are missing or inactive. Example: for "a,b,c" where b is inactive, the parts
        // for a and c are returned. When TunnelUtils.isEmpty reports the string as empty, null is
        // returned.
        try {
            if(!TunnelUtils.isEmpty(ids)){
                List<DictRcTunnelCheckPart> parts=new ArrayList<>();
                String[] split = ids.split(",");
                for (String s : split) {
                    DictRcTunnelCheckPart part = getDaoSession().getDictRcTunnelCheckPartDao().queryBuilder()
                            .where(DictRcTunnelCheckPartDao.Properties.Id.eq(s))
                            .where(DictRcTunnelCheckPartDao.Properties.IsActive.eq(1))
                            .orderAsc(DictRcTunnelCheckPartDao.Properties.Sort)
                            .unique();
                    if(part !=null){
                        parts.add(part);
                    }
                }
                return parts;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据id，查询区分部件
     */
    public DictRcTunnelCheckPart queryDictRcTunnelDiseasesPartById(String id) {
        try {
            // limit(1) keeps unique() from throwing when more than one row matches, so the first
            // row the database returns wins. Inactive or missing ids give null.
            return getDaoSession().getDictRcTunnelCheckPartDao()
                    .queryBuilder()
                    .where(DictRcTunnelCheckPartDao.Properties.Id.eq(id))
                    .where(DictRcTunnelCheckPartDao.Properties.IsActive.eq(1))
                    .limit(1)
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据检查项和部件编码，查询区分部件
     */
    public DictRcTunnelCheckPart queryDictRcTunnelDiseasesPartByCode(String checkItemId,String code) {
        try {
            // Same single-row pattern, keyed by check item and part code instead of id.
            return getDaoSession().getDictRcTunnelCheckPartDao()
                    .queryBuilder()
                    .where(DictRcTunnelCheckPartDao.Properties.CheckItemId.eq(checkItemId))
                    .where(DictRcTunnelCheckPartDao.Properties.CheckPartCode.eq(code))
                    .where(DictRcTunnelCheckPartDao.Properties.IsActive.eq(1))
                    .limit(1)
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据检查项和部件编码集合，查询区分部件
     */
    public List<DictRcTunnelCheckPart> queryDictRcTunnelDiseasesPartListById(String checkItemId,Set<String> checkPartCodes) {
        // Runs one IN query over all codes for the check item, keeping active parts only, with
        // DISTINCT. An empty set returns null without querying. Codes with no active part are
        // simply absent, and the result has no defined order.
        try {
            if(!TunnelUtils.isEmpty(checkPartCodes)){
                return getDaoSession().getDictRcTunnelCheckPartDao()
                        .queryBuilder()
                        .where(DictRcTunnelCheckPartDao.Properties.CheckItemId.eq(checkItemId))
                        .where(DictRcTunnelCheckPartDao.Properties.CheckPartCode.in(checkPartCodes))
                        .where(DictRcTunnelCheckPartDao.Properties.IsActive.eq(1))
                        .distinct()
                        .list();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询所有区分部件
     */
    public List<DictRcTunnelCheckPart> queryDictRcTunnelDiseasesPartAll() {
        try {
            // Every check part, active or not.
            return getDaoSession().getDictRcTunnelCheckPartDao()
                    .loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 删除所有部件
     */
    public void deleteRcTunnelDiseasesPart() {
        try {
            // Empties the check-part table; rows in the disease-to-part link table are not removed
            // here.
            getDaoSession().getDictRcTunnelCheckPartDao()
                    .deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入或更新病害计量参数
     */
    public void insertOrReplaceInDictRcDictMeasureParam(List<DictMeasureParam> diseaseAttribute) {
        try {
            if (null != diseaseAttribute && diseaseAttribute.size() > 0) {
                // Upserts the measure-parameter dictionary; null or empty lists are ignored.
                getDaoSession().getDictMeasureParamDao()
                        .insertOrReplaceInTx(diseaseAttribute);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 插入或更新病害与计量参数关系
     */
    public void insertOrReplaceInDictRcTunneDiseaseAttribute(List<DictRcTunnelDiseaseAttribute> diseaseAttribute) {
        try {
            if (null != diseaseAttribute && diseaseAttribute.size() > 0) {
                // Upserts disease-to-measure-parameter link rows in one transaction.
                getDaoSession().getDictRcTunnelDiseaseAttributeDao()
                        .insertOrReplaceInTx(diseaseAttribute);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据病害查询参数
     */
    public List<DictMeasureParam> queryDictRcTunnelDiseasesArea(String diseaseId) {
        // Measure parameters linked to the disease through r_dict_rc_tunnel_disease_attribute,
        // ordered by sort. A blank disease id returns null, and a disease with no links gives an
        // empty list.
        try {
            if (StringUtils.isNotEmpty(diseaseId)) {
                List<DictMeasureParam> measureParams = new ArrayList<>();

                Cursor paramCursor = getDaoSession().getDatabase()
                        .rawQuery("SELECT tmp.* FROM t_dict_measure_param AS tmp LEFT JOIN r_dict_rc_tunnel_disease_attribute AS rda ON tmp.ID = rda.ATTRIBUTE_ID WHERE rda.DISEASE_ID =? ORDER BY sort",
                                new String[]{diseaseId});

                if (!TunnelUtils.isEmpty(paramCursor) && paramCursor.getCount() > 0 && paramCursor.moveToFirst()) {
                    do {
                        DictMeasureParam param = new DictMeasureParam();
                        param.setId(paramCursor.getString(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.Id.columnName)));
                        param.setUnit(paramCursor.getString(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.Unit.columnName)));
                        param.setName(paramCursor.getString(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.Name.columnName)));
                        param.setParamCode(paramCursor.getString(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.ParamCode.columnName)));
                        param.setRemark(paramCursor.getString(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.Remark.columnName)));
                        param.setSort(paramCursor.getInt(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.Sort.columnName)));
                        param.setStatus(paramCursor.getInt(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.Status.columnName)));
                        param.setVersion(paramCursor.getInt(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.Version.columnName)));
                        param.setGmtCreate(paramCursor.getString(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.GmtCreate.columnName)));
                        param.setGmtUpdate(paramCursor.getString(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.GmtUpdate.columnName)));
                        param.setIsDeleted(paramCursor.getInt(paramCursor.getColumnIndex(DictMeasureParamDao.Properties.IsDeleted.columnName)));

                        measureParams.add(param);
                    } while (paramCursor.moveToNext());
                }
                paramCursor.close();
                return measureParams;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Every measure parameter row, the same rows queryDictMeasureParamListAll returns.
     */
    public List<DictMeasureParam> queryDictRcTunnelDiseasesAreaList() {
        try {
            return getDaoSession().getDictMeasureParamDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Primary-key lookup with no blank-id guard; a missing row gives null.
     */
    public DictMeasureParam queryDictMeasureParamById(String id) {
        try {
            return getDaoSession().getDictMeasureParamDao().load(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Joins measure parameters to the link table on Id = AttributeId, so only parameters attached
     * to this disease are considered, and then picks the one with the given code. limit(1) means
     * two linked parameters with the same code return one of them instead of throwing.
     */
    public DictMeasureParam queryDictMeasureParamByCodeAndDisease(String diseaseId, String paramCode) {
        try {
            QueryBuilder<DictMeasureParam> builder = getDaoSession().getDictMeasureParamDao().queryBuilder();
            builder.where(DictMeasureParamDao.Properties.ParamCode.eq(paramCode)).limit(1);
            builder.join(DictMeasureParamDao.Properties.Id, DictRcTunnelDiseaseAttribute.class, DictRcTunnelDiseaseAttributeDao.Properties.AttributeId)
                    .where(DictRcTunnelDiseaseAttributeDao.Properties.DiseaseId.eq(diseaseId));
            return builder.unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Same join as the two-argument overload with the unit as an extra filter, for parameters that
     * share a code but differ in unit.
     */
    public DictMeasureParam queryDictMeasureParamByCodeAndDisease(String diseaseId, String paramCode, String unit) {
        try {
            QueryBuilder<DictMeasureParam> builder = getDaoSession().getDictMeasureParamDao().queryBuilder();
            builder.where(DictMeasureParamDao.Properties.ParamCode.eq(paramCode))
                    .where(DictMeasureParamDao.Properties.Unit.eq(unit)).limit(1);
            builder.join(DictMeasureParamDao.Properties.Id, DictRcTunnelDiseaseAttribute.class, DictRcTunnelDiseaseAttributeDao.Properties.AttributeId)
                    .where(DictRcTunnelDiseaseAttributeDao.Properties.DiseaseId.eq(diseaseId));
            return builder.unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<DictMeasureParam> queryDictMeasureParamListAll() {
        try {
            return getDaoSession().getDictMeasureParamDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Empties the measure-parameter table.
     */
    public void deleteDictMeasureParam() {
        try {
            getDaoSession().getDictMeasureParamDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every link row between this disease and measure parameters in one transaction. A
     * null disease does nothing, and failures are only printed.
     */
    public void deleteDiseaseAndMeasure(DictRcTunnelDisease dictTunnelDisease) {
        if (null != dictTunnelDisease) {
            try {
                //删除病害与计量参数关联关系
                List<DictRcTunnelDiseaseAttribute> diseaseAttributes = getDaoSession().getDictRcTunnelDiseaseAttributeDao()
                        .queryBuilder()
                        .where(DictRcTunnelDiseaseAttributeDao.Properties.DiseaseId.eq(dictTunnelDisease.getId()))
                        .list();

                getDaoSession().getDictRcTunnelDiseaseAttributeDao()
                        .deleteInTx(diseaseAttributes);


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empties the disease-to-measure-parameter link table.
     */
    public void deleteDiseaseAndMeasure() {
        try {
            getDaoSession().getDictRcTunnelDiseaseAttributeDao().deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<DictRcTunnelDiseaseAttribute> queryDictRcTunnelDiseaseAttributeAll() {
        try {
            return getDaoSession().getDictRcTunnelDiseaseAttributeDao().loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 插入病害技术状况值法则
     */
    public void insertOrReplaceInTunnelDiseaseEvaRule(List<DictRcTunnelDiseaseEvaRule> dictTunnelDiseaseEvaRule) {
        // Upserts evaluation rules; null or empty lists are ignored.
        try {
            if (null != dictTunnelDiseaseEvaRule && dictTunnelDiseaseEvaRule.size() > 0) {
                getDaoSession().getDictRcTunnelDiseaseEvaRuleDao()
                        .insertOrReplaceInTx(dictTunnelDiseaseEvaRule);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteTunnelDiseaseEvaRule() {
        try {
            getDaoSession().getDictRcTunnelDiseaseEvaRuleDao()
                    .deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * All evaluation rules; null only on failure.
     */
    public List<DictRcTunnelDiseaseEvaRule> queryDictRcTunnelDiseaseEvaRuleAll() {
        try {
            return getDaoSession().getDictRcTunnelDiseaseEvaRuleDao()
                    .loadAll();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a ChooseName whose code is the highest technical condition value among the rules
     * that apply; its name comes from queryDictRcTunnelRuleRemark for that value. Needs non-blank
     * check item and disease ids and at least one check part, otherwise null.
     * dictTunnelDiseaseAttributes must be non-null once a matching rule has an expression, or
     * size() throws and null comes back. With no applicable rule the code is "0".
     */
    public ChooseName queryDictRcTunnelRule(String checkItemId, String diseaseId, List<DictRcTunnelCheckPart> tunnelCheckPart, List<DictMeasureParam> dictTunnelDiseaseAttributes) {
        try {
            if (StringUtils.isNotEmpty(checkItemId) && StringUtils.isNotEmpty(diseaseId) && !TunnelUtils.isEmpty(tunnelCheckPart)) {
                ChooseName chooseName = new ChooseName();
                String[] checkPartIds = new String[tunnelCheckPart.size()];
                for (int i = 0; i < tunnelCheckPart.size(); i++) {
                    DictRcTunnelCheckPart checkPart = tunnelCheckPart.get(i);
                    checkPartIds[i] = checkPart.getId();
                }

                QueryBuilder<DictRcTunnelDiseaseEvaRule> evaRule = getDaoSession().getDictRcTunnelDiseaseEvaRuleDao()
                        .queryBuilder()
                        .where(DictRcTunnelDiseaseEvaRuleDao.Properties.CheckItemId.eq(checkItemId),
                                DictRcTunnelDiseaseEvaRuleDao.Properties.DiseaseId.eq(diseaseId));

                // CheckPartId is matched by substring LIKE, so one rule row can list several part
                // ids. With three parts any one may match (whereOr). With two, greenDAO ANDs both
                // conditions, so the rule must contain both ids. With one part, or with more than
                // three, only the first part's id is used.
                if (checkPartIds.length == 3) {
                    evaRule.whereOr(DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[0] + "%"),
                            DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[1] + "%"),
                            DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[2] + "%"));
                } else if (checkPartIds.length == 2) {
                    evaRule.where(DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[0] + "%"),
                            DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[1] + "%"));
                } else {
                    evaRule.where(DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[0] + "%"));
                }
                // Rules come back in database order; the order does not matter because only the
                // maximum value is kept.
                List<DictRcTunnelDiseaseEvaRule> evaRules = evaRule.list();

                int lastTechnicalConditionValue = 0;
                for (DictRcTunnelDiseaseEvaRule rule : evaRules) {
                    // A rule with an empty expression applies unconditionally and goes straight to
                    // the maximum in the else branch below.
                    String eva = rule.getEvaRule();
                    if (StringUtils.isNotEmpty(eva)) {
                        // Clauses are separated by ";" and every one of them must hold for the
                        // rule to apply.
                        String[] itemEva = eva.split(";");
                        if (!TunnelUtils.isEmpty(itemEva)) {
                            // A rule is skipped unless it has exactly one clause per supplied
                            // measure parameter. For example, with two parameters a rule written
                            // as a single clause is skipped.
                            if (itemEva.length != dictTunnelDiseaseAttributes.size())
                                continue;
                            boolean isEquals = true;//判断是否全部满足
                            for (String clause : itemEva) {
                                // For a clause such as "w,>=,2", code becomes "w" and expression
                                // becomes "w>=2". The code is matched case-insensitively against
                                // the DictMeasureParam id. The expression is then run by
                                // ScripEngineUtils with that parameter's attribute value.
                                String expression = clause.replaceAll(",", "");
                                String[] codeTxt = clause.split(",");
                                if (!TunnelUtils.isEmpty(codeTxt)) {
                                    String code = codeTxt[0];

                                    // The clause's first comma-separated field is compared
                                    // case-insensitively with each parameter's id, and the first
                                    // match supplies the value given to the script.
                                    List<DictMeasureParam> attributes = TunnelUtils.filter(dictTunnelDiseaseAttributes, t -> code.equalsIgnoreCase(t.getId()));
                                    if (!TunnelUtils.isEmpty(attributes)) {
                                        boolean satisfied = ScripEngineUtils.getInstance().runScrip(expression, code, attributes.get(0).getAttribute().getAttributeValue());
                                        // One failing clause ends the clause loop early, and the
                                        // rule is not counted.
                                        if (!satisfied) {
                                            isEquals = false;
                                            break;
                                        }

                                    } else {
                                        // A clause whose code names no supplied parameter also
                                        // fails the rule, though the loop goes on through the
                                        // remaining clauses.
                                        isEquals = false;
                                    }
                                } else {
                                    isEquals = false;
                                }
                            }
                            if (isEquals) {
                                //取最大值
                                try {
                                    // Technical condition values are stored as strings; a value
                                    // that does not parse as an integer is printed and the rule is
                                    // ignored. Example: satisfied rules with values "2" and "4"
                                    // leave 4.
                                    Integer conditionValue = Integer.valueOf(rule.getTechnicalConditionValue());
                                    if (lastTechnicalConditionValue < conditionValue) {
                                        lastTechnicalConditionValue = conditionValue;
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }

                    } else {
                        //取最大值
                        try {
                            Integer conditionValue = Integer.valueOf(rule.getTechnicalConditionValue());
                            if (lastTechnicalConditionValue < conditionValue) {
                                lastTechnicalConditionValue = conditionValue;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                // The remark is looked up with the winning value as text; when no remark is found,
                // the name is just that value, such as "4".
                String remark = queryDictRcTunnelRuleRemark(checkItemId, diseaseId, tunnelCheckPart, lastTechnicalConditionValue+"");
                chooseName.setChooseName(remark);
                chooseName.setChooseCode(lastTechnicalConditionValue+"");
                return chooseName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns "value:remark" from the first rule for this check item, disease and part set whose
     * value equals technicalConditionValue; with no such rule or an empty remark, the value alone.
     * Example: value "3" with remark "R" gives "3:R". The part ids are collected before the try,
     * so a null tunnelCheckPart throws to the caller instead of being caught.
     */
    public String queryDictRcTunnelRuleRemark(String checkItemId, String diseaseId, List<DictRcTunnelCheckPart> tunnelCheckPart, String technicalConditionValue) {

        String[] checkPartIds = new String[tunnelCheckPart.size()];
        for (int i = 0; i < tunnelCheckPart.size(); i++) {
            DictRcTunnelCheckPart checkPart = tunnelCheckPart.get(i);
            checkPartIds[i] = checkPart.getId();
        }
        try {
            if (StringUtils.isNotEmpty(checkItemId)
                    && StringUtils.isNotEmpty(diseaseId)
                    && !TunnelUtils.isEmpty(tunnelCheckPart)
                    && !TunnelUtils.isEmpty(technicalConditionValue)) {

                QueryBuilder<DictRcTunnelDiseaseEvaRule> evaRule = getDaoSession().getDictRcTunnelDiseaseEvaRuleDao()
                        .queryBuilder()
                        .where(DictRcTunnelDiseaseEvaRuleDao.Properties.CheckItemId.eq(checkItemId),
                                DictRcTunnelDiseaseEvaRuleDao.Properties.DiseaseId.eq(diseaseId));

                // Same part-matching rules as queryDictRcTunnelRule, so the remark is drawn from
                // the same rules that produced the value.
                if (checkPartIds.length == 3) {
                    evaRule.whereOr(DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[0] + "%"),
                            DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[1] + "%"),
                            DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[2] + "%"));
                } else if (checkPartIds.length == 2) {
                    evaRule.where(DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[0] + "%"),
                            DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[1] + "%"));
                } else {
                    evaRule.where(DictRcTunnelDiseaseEvaRuleDao.Properties.CheckPartId.like("%" + checkPartIds[0] + "%"));
                }

                // Adds equality on the value, compared as a string, which greenDAO ANDs with the
                // part conditions above.
                evaRule.where(DictRcTunnelDiseaseEvaRuleDao.Properties.TechnicalConditionValue.eq(technicalConditionValue));
                List<DictRcTunnelDiseaseEvaRule> evaRules = evaRule.list();

                if (!TunnelUtils.isEmpty(evaRules) && StringUtils.isNotEmpty(evaRules.get(0).getRemark())) {
                    return technicalConditionValue + ":" + evaRules.get(0).getRemark();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return technicalConditionValue;
    }

    /**
     * 插入或更新检测结构参数
     */
    public void insertOrReplaceInStructParam(List<StructParam> structParam) {
        try {
            // Upserts structure parameters; null or empty lists are ignored.
            if (null != structParam && structParam.size() > 0) {
                getDaoSession().getStructParamDao()
                        .insertOrReplaceInTx(structParam);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void deleteStructParam() {
        try {
            getDaoSession().getStructParamDao()
                    .deleteAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Primary-key lookup; a blank id returns null.
     */
    public StructParam queryStructParamById(String id) {
        try {
            if (StringUtils.isNotEmpty(id)) {
                return getDaoSession().getStructParamDao().load(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Limited to parameters whose parent code is "develop_trend". With a code, only that code is
     * returned. Without one, every child except "develop_trend_new" is returned. Results are
     * sorted by Sort.
     */
    public List<StructParam> queryStructParamList(String code) {
        try {
            QueryBuilder<StructParam> builder =
                    getDaoSession().getStructParamDao()
                            .queryBuilder().where(StructParamDao.Properties.ParentCode.eq("develop_trend"));
            if (StringUtils.isNotEmpty(code)) {
                builder.where(StructParamDao.Properties.Code.eq(code));
            } else {
                builder.where(StructParamDao.Properties.Code.notEq("develop_trend_new"));
            }

            return builder.orderAsc(StructParamDao.Properties.Sort).list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * All structure parameters, unfiltered.
     */
    public List<StructParam> queryStructParamAll() {
        try {
            return getDaoSession().getStructParamDao()
                    .loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 存储病害记录
     */
    public void saveDiseaseRecordVo(RcTunnelDiseaseRecordVo disease) {
        // Writes the record, then its attribute rows, each in its own transaction. With no
        // try/catch, a null record or a database error reaches the caller. Stored attribute rows
        // missing from the list are not removed.
        getDaoSession().getRcTunnelDiseaseRecordVoDao()
                .insertOrReplaceInTx(disease);
        if (disease.getAttributes() != null) {
            getDaoSession()
                    .getRcTunnelDiseaseRecordAttributeDao()
                    .insertOrReplaceInTx(disease.getAttributes());
        }

    }

    public void insertOrReplaceInDiseaseRecordVo(List<RcTunnelDiseaseRecordVo> rcTunnelDiseaseRecordVos) {
        try {
            // Upserts the records only; their attribute lists are not written by this method.
            if (null != rcTunnelDiseaseRecordVos && rcTunnelDiseaseRecordVos.size() > 0) {
                getDaoSession().getRcTunnelDiseaseRecordVoDao()
                        .insertOrReplaceInTx(rcTunnelDiseaseRecordVos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes the current user's records for one task structure. Each record's attribute rows and
     * its media attachments (through CommonDBHelper) go first, then the records in one
     * transaction. Attribute rows are set back on each record before being deleted, so the records
     * later serialised into the log still carry them. A log entry is written even when nothing
     * matched; exceptions are not caught here.
     */
    public void deleteDiseaseRecordVo(String taskStructId) {
        List<RcTunnelDiseaseRecordVo> vo = getDaoSession().getRcTunnelDiseaseRecordVoDao().queryBuilder().where(RcTunnelDiseaseRecordVoDao.Properties.TaskStructId.eq(taskStructId))
                .where(RcTunnelDiseaseRecordVoDao.Properties.CreateBy.eq(UserHelper.getUserId())).list();
        if (vo != null) {
            for (RcTunnelDiseaseRecordVo rcTunnelDiseaseRecordVo : vo) {
                List<RcTunnelDiseaseRecordAttribute> rcTunnelDiseaseRecordAttributeList = queryDiseaseRecordAttributeList(rcTunnelDiseaseRecordVo.getId());
                if (rcTunnelDiseaseRecordAttributeList != null && rcTunnelDiseaseRecordAttributeList.size() > 0) {
                    rcTunnelDiseaseRecordVo.setAttributes(rcTunnelDiseaseRecordAttributeList);
                    getDaoSession().getRcTunnelDiseaseRecordAttributeDao().deleteInTx(rcTunnelDiseaseRecordAttributeList);
                }
                CommonDBHelper.get().deleteMediaAttachmentsByRid(rcTunnelDiseaseRecordVo.getId());
            }

            getDaoSession().getRcTunnelDiseaseRecordVoDao().deleteInTx(vo);
        }
        // The log entry comes from CommonDBHelper, with handle type 3 and the JSON of the deleted
        // records as its content.
        DBLogPo dblogPo = CommonDBHelper.get().createDBLog();
        dblogPo.setHandle("隧道定检-基础数据-清除检测数据");
        dblogPo.setHandleType(3);

        dblogPo.setContent(JsonUtils.toJson(vo));
        CommonDBHelper.get().insertDBLog(dblogPo);
    }

    /**
     * Deletes the record, then its attribute rows; the id is read from the object passed in, so it
     * stays usable after the row is gone. No exception handling.
     */
    public void delDiseaseRecordVo(RcTunnelDiseaseRecordVo vo) {
        getDaoSession().getRcTunnelDiseaseRecordVoDao().deleteInTx(vo);
        deleteDiseaseRecordAttribute(vo.getId());
    }


    /**
     * Deletes the attribute rows for one record id in one transaction; a null (failed lookup) or
     * an empty list skips the delete.
     */
    public void deleteDiseaseRecordAttribute(String recordId) {
        List<RcTunnelDiseaseRecordAttribute> rcTunnelDiseaseRecordAttributeList = queryDiseaseRecordAttributeList(recordId);
        if (rcTunnelDiseaseRecordAttributeList != null && rcTunnelDiseaseRecordAttributeList.size() > 0) {
            getDaoSession().getRcTunnelDiseaseRecordAttributeDao().deleteInTx(rcTunnelDiseaseRecordAttributeList);
        }
    }

    /**
     * Attribute rows of one record, unordered; null only on failure.
     */
    public List<RcTunnelDiseaseRecordAttribute> queryDiseaseRecordAttributeList(String recordId) {
        try {
            return getDaoSession().getRcTunnelDiseaseRecordAttributeDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseRecordAttributeDao.Properties.RecordId.eq(recordId))
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Joins the record's attribute rows to measure parameters on AttributeId = Id and keeps the
     * one whose parameter has the given code. limit(1) keeps unique() from throwing when several
     * match.
     */
    public RcTunnelDiseaseRecordAttribute queryDiseaseRecordAttribute(String recordId, String paramCode) {
        try {
            QueryBuilder<RcTunnelDiseaseRecordAttribute> attribute = getDaoSession().getRcTunnelDiseaseRecordAttributeDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseRecordAttributeDao.Properties.RecordId.eq(recordId))
                    .limit(1);
            attribute.join(RcTunnelDiseaseRecordAttributeDao.Properties.AttributeId, DictMeasureParam.class, DictMeasureParamDao.Properties.Id)
                    .where(DictMeasureParamDao.Properties.ParamCode.eq(paramCode));
            return attribute.unique();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The current user's records for one task structure, facility, tunnel and trunk, newest first.
     * The CreateBy filter excludes rows created by any other user.
     */
    public List<RcTunnelDiseaseRecordVo> queryRcTunnelDiseaseRecordVoList(String taskStructId, String affiliatedFacilities, String tunnelId, String tunnelTrunkId) {
        try {
            return getDaoSession().getRcTunnelDiseaseRecordVoDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TaskStructId.eq(taskStructId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TunnelId.eq(tunnelId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TunnelTrunkId.eq(tunnelTrunkId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.CreateBy.eq(UserHelper.getUserId()))
                    .orderDesc(RcTunnelDiseaseRecordVoDao.Properties.GmtCreate)
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Primary-key lookup; no attributes are attached.
     */
    public RcTunnelDiseaseRecordVo queryRcTunnelDiseaseRecordVo(String id) {
        try {
            return getDaoSession().getRcTunnelDiseaseRecordVoDao().load(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 根据空间地点和任务查询数据记录
     * @param taskStructId
     * @param mX
     * @param mX1
     * @param boardType
     * @return
     */
    public List<RcTunnelDiseaseRecordVo> queryVisibleRcTunnelDiseaseRecordVoList(String tunnelId, String taskStructId,
                                                                                 String tunnelTrunkId, Float mX, Float mX1, Integer boardType, String id) {
        // Builds a raw WHERE clause that greenDAO appends to its own SELECT on the record table. A
        // record is visible when it belongs to the current user, tunnel, trunk and task structure,
        // and its track lies on the given board with MinX or MaxX inside [mX, mX1]. Example with
        // mX = 10 and mX1 = 20: a track spanning 5–12 matches through MaxX and 15–30 through MinX,
        // but 5–30 matches neither.
        try {
            String sql;
            String[] ags;
            if (TextUtils.isEmpty(id)) {
                sql = " where " + RcTunnelDiseaseRecordVoDao.Properties.TunnelId.columnName + " =?" +
                        " and " + RcTunnelDiseaseRecordVoDao.Properties.TunnelTrunkId.columnName + " =?" +
                        " and " + RcTunnelDiseaseRecordVoDao.Properties.TaskStructId.columnName + " =?" +
                        " and " + RcTunnelDiseaseRecordVoDao.Properties.CreateBy.columnName + " =?" +
                        " and " + RcTunnelDiseaseRecordVoDao.Properties.TrackId.columnName + " in(" +
                        " select " + RcTunnelDiseaseRecordTrackDao.Properties.Id.columnName +
                        " from t_rc_tunnel_disease_record_track" +
                        " where ((" + RcTunnelDiseaseRecordTrackDao.Properties.MinX.columnName +
                        " >=? and " + RcTunnelDiseaseRecordTrackDao.Properties.MinX.columnName + " <=?) or" +
                        " (" + RcTunnelDiseaseRecordTrackDao.Properties.MaxX.columnName + ">=?" +
                        " and " + RcTunnelDiseaseRecordTrackDao.Properties.MaxX.columnName + " <=?))" +
                        " and " + RcTunnelDiseaseRecordTrackDao.Properties.BoardType.columnName + " =?" +
                        ")";
                // The arguments follow placeholder order, and each range bound appears twice, once
                // for MinX and once for MaxX. mX, mX1 and boardType must be non-null because their
                // toString() values become arguments.
                ags = new String[]{tunnelId, tunnelTrunkId, taskStructId, UserHelper.getUserId(), mX.toString(), mX1.toString(), mX.toString(), mX1.toString(), boardType.toString()};
            } else {
                sql = " where " + RcTunnelDiseaseRecordVoDao.Properties.TunnelId.columnName + " =?" +
                        " and " + RcTunnelDiseaseRecordVoDao.Properties.TunnelTrunkId.columnName + " =?" +
                        " and " + RcTunnelDiseaseRecordVoDao.Properties.TaskStructId.columnName + " =?" +
                        " and " + RcTunnelDiseaseRecordVoDao.Properties.CreateBy.columnName + " =?" +
                        " and " + RcTunnelDiseaseRecordVoDao.Properties.RelationId.columnName + " =?" +
                        " and " + RcTunnelDiseaseRecordVoDao.Properties.TrackId.columnName + " in(" +
                        " select " + RcTunnelDiseaseRecordTrackDao.Properties.Id.columnName +
                        " from t_rc_tunnel_disease_record_track" +
                        " where ((" + RcTunnelDiseaseRecordTrackDao.Properties.MinX.columnName +
                        " >=? and " + RcTunnelDiseaseRecordTrackDao.Properties.MinX.columnName + " <=?) or" +
                        " (" + RcTunnelDiseaseRecordTrackDao.Properties.MaxX.columnName + ">=?" +
                        " and " + RcTunnelDiseaseRecordTrackDao.Properties.MaxX.columnName + " <=?))" +
                        " and " + RcTunnelDiseaseRecordTrackDao.Properties.BoardType.columnName + " =?" +
                        ")";
                // With an id, RelationId must also equal it; its placeholder follows CreateBy, so
                // id sits fifth in the array.
                ags = new String[]{tunnelId, tunnelTrunkId, taskStructId, UserHelper.getUserId(), id, mX.toString(), mX1.toString(), mX.toString(), mX1.toString(), boardType.toString()};
            }


            return getDaoSession().getRcTunnelDiseaseRecordVoDao()
                    .queryRaw(sql, ags);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * 根据任务id查询病害记录
     *
     * @param taskStructId
     * @return
     */
    public List<RcTunnelDiseaseRecordVo> queryRcTunnelDiseaseRecordVoListByHistoryId(String taskStructId, String affiliatedFacilities, String tunnelId, String tunnelTrunkId, String sourceRecordId) {
        // The current user's records in one task structure, facility, tunnel and trunk whose
        // SourceRecordId equals sourceRecordId and whose LocUpperTag is false, newest first. Each
        // record gets its attribute list, with an empty list standing in when the lookup failed,
        // so callers can iterate without null checks.
        try {
            List<RcTunnelDiseaseRecordVo> diseaseRecordVos = getDaoSession().getRcTunnelDiseaseRecordVoDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TaskStructId.eq(taskStructId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TunnelId.eq(tunnelId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TunnelTrunkId.eq(tunnelTrunkId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.SourceRecordId.eq(sourceRecordId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.CreateBy.eq(UserHelper.getUserId()))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.LocUpperTag.eq(false))
                    .orderDesc(RcTunnelDiseaseRecordVoDao.Properties.GmtCreate)
                    .list();

            if (diseaseRecordVos != null) {
                for (RcTunnelDiseaseRecordVo recordVo : diseaseRecordVos) {
                    List<RcTunnelDiseaseRecordAttribute> attributeList = queryDiseaseRecordAttributeList(recordVo.getId());
                    if (attributeList == null) {
                        attributeList = new ArrayList<>();
                    }
                    recordVo.setAttributes(attributeList);
                }
            }
            return diseaseRecordVos;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 根据任务id查询病害记录
     *
     * @param taskStructId
     * @return
     */
    public List<RcTunnelDiseaseRecordVo> queryRcTunnelDiseaseRecordVoListByTaskStructId(String taskStructId) {
        // All of the current user's records in one task structure with LocUpperTag false, newest
        // first. Each record has its attribute list set, with an empty list standing in for a
        // failed lookup.
        try {
            List<RcTunnelDiseaseRecordVo> diseaseRecordVos = getDaoSession().getRcTunnelDiseaseRecordVoDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TaskStructId.eq(taskStructId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.LocUpperTag.eq(false))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.CreateBy.eq(UserHelper.getUserId()))
                    .orderDesc(RcTunnelDiseaseRecordVoDao.Properties.GmtCreate)
                    .list();
            if (diseaseRecordVos != null) {
                for (RcTunnelDiseaseRecordVo recordVo : diseaseRecordVos) {
                    List<RcTunnelDiseaseRecordAttribute> attributeList = queryDiseaseRecordAttributeList(recordVo.getId());
                    if (attributeList == null) {
                        attributeList = new ArrayList<>();
                    }
                    recordVo.setAttributes(attributeList);
                }
            }
            return diseaseRecordVos;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 根据任务id查询病害记录数量
     *
     * @param taskStructId
     * @return
     */
    public int queryRcTunnelRecordVoNumByTaskStructId(String taskStructId) {
        // Counts the same records queryRcTunnelDiseaseRecordVoListByTaskStructId returns, by
        // loading the list and taking its size; 0 on failure.
        int num = 0;
        try {
            List<RcTunnelDiseaseRecordVo> diseaseRecordVos = getDaoSession().getRcTunnelDiseaseRecordVoDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TaskStructId.eq(taskStructId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.LocUpperTag.eq(false))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.CreateBy.eq(UserHelper.getUserId()))
                    .orderDesc(RcTunnelDiseaseRecordVoDao.Properties.GmtCreate)
                    .list();

            num = diseaseRecordVos != null ? diseaseRecordVos.size() : 0;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return num;
    }

    /**
     * 限制条数查询
     */
    public List<RcTunnelDiseaseRecordVo> queryRcTunnelDiseaseRecordVoLimit(String taskStructId, String affiliatedFacilities, String tunnelId, String tunnelTrunkId, int limit, boolean hasOther) {
        // Newest-first records for one task structure, facility, tunnel, trunk and the current
        // user. A limit of 0 means no limit.
        try {
            QueryBuilder<RcTunnelDiseaseRecordVo> builder = getDaoSession().getRcTunnelDiseaseRecordVoDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TaskStructId.eq(taskStructId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TunnelId.eq(tunnelId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TunnelTrunkId.eq(tunnelTrunkId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.CreateBy.eq(UserHelper.getUserId()))
                    .orderDesc(RcTunnelDiseaseRecordVoDao.Properties.GmtCreate);
            if (!TunnelUtils.isEmpty(limit)) {
                if (limit != 0)
                    builder.limit(limit);
            }
            // The "other" filter is one OR group ANDed with the filters above. A record passes
            // when its group code or disease code is "other", or its group name or disease name is
            // one of the two Chinese spellings of "other".
            if (hasOther) {
                builder.whereOr(RcTunnelDiseaseRecordVoDao.Properties.DiseaseGroupCode.eq("other"),
                        RcTunnelDiseaseRecordVoDao.Properties.DiseaseCode.eq("other"),
                        RcTunnelDiseaseRecordVoDao.Properties.DiseaseGroupName.eq("其他"),
                        RcTunnelDiseaseRecordVoDao.Properties.DiseaseGroupName.eq("其它"),
                        RcTunnelDiseaseRecordVoDao.Properties.DiseaseName.eq("其他"),
                        RcTunnelDiseaseRecordVoDao.Properties.DiseaseName.eq("其它"));
            }
            return builder.list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * 带条件的查询
     *
     * @param taskStructId
     * @param affiliatedFacilities
     * @param tunnelId
     * @param tunnelTrunkId
     * @return
     */
    public List<RcTunnelDiseaseRecordVo> queryFiltersRcTunnelDiseaseRecordVoList(String taskStructId, String affiliatedFacilities, String tunnelId,
                                                                                 String tunnelTrunkId, DictRcTunnelCheckItem checkItem,
                                                                                 DictRcTunnelDiseaseGroup diseaseGroup, DictRcTunnelDisease disease,
                                                                                 ChooseName code, String stakeNoText, Integer collectModeType) {
        // Starts from the current user's records for the task structure, facility, tunnel and
        // trunk. Each optional filter is ANDed in only when its argument is present: collection
        // mode, check item, group, disease and technical condition code. Results are newest first.
        try {
            QueryBuilder<RcTunnelDiseaseRecordVo> builder = getDaoSession().getRcTunnelDiseaseRecordVoDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TaskStructId.eq(taskStructId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TunnelId.eq(tunnelId))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.CreateBy.eq(UserHelper.getUserId()))
                    .where(RcTunnelDiseaseRecordVoDao.Properties.TunnelTrunkId.eq(tunnelTrunkId));
            if (collectModeType != null)
                builder.where(RcTunnelDiseaseRecordVoDao.Properties.CollectModeType.eq(collectModeType));

            if (!TunnelUtils.isEmpty(checkItem)) {
                builder.where(RcTunnelDiseaseRecordVoDao.Properties.CheckItemId.eq(checkItem.getId()));
            }
            if (!TunnelUtils.isEmpty(diseaseGroup)) {
                builder.where(RcTunnelDiseaseRecordVoDao.Properties.DiseaseGroupId.eq(diseaseGroup.getId()));
            }
            if (!TunnelUtils.isEmpty(disease)) {
                builder.where(RcTunnelDiseaseRecordVoDao.Properties.DiseaseId.eq(disease.getId()));
            }
            if (!TunnelUtils.isEmpty(code)) {
                builder.where(RcTunnelDiseaseRecordVoDao.Properties.TechnicalConditionValue.eq(code.getChooseCode()));
            }

            // stakeNoText holds one or two comma-separated stake numbers, each passed through
            // TunnelUtils.formatPegNo. For each value, the record's start or end stake must
            // contain it, and the two OR groups are ANDed. So "a,b" keeps records whose start or
            // end stake contains a and whose start or end stake contains b. A third value is
            // ignored.
            if (!TunnelUtils.isEmpty(stakeNoText)) {
                String[] stakeNoS = stakeNoText.split(",");
                if (!TunnelUtils.isEmpty(stakeNoS)) {
                    builder.whereOr(RcTunnelDiseaseRecordVoDao.Properties.StartStakeNo.like("%" + TunnelUtils.formatPegNo("", stakeNoS[0])+ "%")
                            , RcTunnelDiseaseRecordVoDao.Properties.EndStakeNo.like("%" + TunnelUtils.formatPegNo("", stakeNoS[0]) + "%"));
                    if(stakeNoS.length==2){
                        builder.whereOr(RcTunnelDiseaseRecordVoDao.Properties.StartStakeNo.like("%" + TunnelUtils.formatPegNo("", stakeNoS[1])+ "%")
                                , RcTunnelDiseaseRecordVoDao.Properties.EndStakeNo.like("%" + TunnelUtils.formatPegNo("", stakeNoS[1])+ "%"));
                    }
                }

            }
            return builder.orderDesc(RcTunnelDiseaseRecordVoDao.Properties.GmtCreate)
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * All photos of one task structure, from any user.
     */
    public List<RcTunnelTrunkPic> queryRcTunnelTrunkPic(String taskId) {
        try {
            return getDaoSession().getRcTunnelTrunkPicDao()
                    .queryBuilder()
                    .where(RcTunnelTrunkPicDao.Properties.TaskStructId.eq(taskId))
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * The one photo matching task, trunk, EnterOrExit and PortOrGate. unique() throws when two
     * rows match; the exception is caught and becomes null.
     */
    public RcTunnelTrunkPic queryRcTunnelTrunkPic(String taskId, String trunkId, Byte isEntrance, Byte isHole) {
        try {
            return getDaoSession().getRcTunnelTrunkPicDao()
                    .queryBuilder()
                    .where(RcTunnelTrunkPicDao.Properties.TaskStructId.eq(taskId))
                    .where(RcTunnelTrunkPicDao.Properties.TunnelTrunkId.eq(trunkId))
                    .where(RcTunnelTrunkPicDao.Properties.EnterOrExit.eq(isEntrance))
                    .where(RcTunnelTrunkPicDao.Properties.PortOrGate.eq(isHole))
                    .unique();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Photos of a task whose IsInsert flag is true.
     */
    public List<RcTunnelTrunkPic> queryRcTunnelTrunkPicByInsert(String taskId) {
        try {
            return getDaoSession().getRcTunnelTrunkPicDao()
                    .queryBuilder()
                    .where(RcTunnelTrunkPicDao.Properties.TaskStructId.eq(taskId))
                    .where(RcTunnelTrunkPicDao.Properties.IsInsert.eq(true))
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Photos across all tasks whose IsInsert column is null.
     */
    public List<RcTunnelTrunkPic> queryRcTunnelTrunkPicByNullInsert() {
        try {
            return getDaoSession().getRcTunnelTrunkPicDao()
                    .queryBuilder()
                    .where(RcTunnelTrunkPicDao.Properties.IsInsert.isNull())
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Removes each photo's media attachments through CommonDBHelper, then deletes the photo rows
     * in one transaction. A failure is printed and can leave attachments deleted while the rows
     * remain.
     */
    public void deleteRcTunnelTrunkPic(String taskStructId) {
        try {
            List<RcTunnelTrunkPic> beans = getDaoSession().getRcTunnelTrunkPicDao()
                    .queryBuilder()
                    .where(RcTunnelTrunkPicDao.Properties.TaskStructId.eq(taskStructId))
                    .list();
            if (beans != null) {
                for (RcTunnelTrunkPic bean : beans) {
                    CommonDBHelper.get().deleteMediaAttachmentsByRid(bean.getId());
                }
                getDaoSession().getRcTunnelTrunkPicDao().deleteInTx(beans);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 批量删除随手拍
     *
     * @param checkTaskStructureByTask
     */
    public void deleteRcTunnelTrunkPics(List<CheckTaskStructurePo> checkTaskStructureByTask) {
        // Gathers the photos of every task structure in the list, one query each. Their media
        // attachments are deleted, then all photo rows in a single transaction. A null list
        // returns at once.
        if (checkTaskStructureByTask == null) return;
        try {
            List<RcTunnelTrunkPic> beanAll = new ArrayList<>();
            for (CheckTaskStructurePo po : checkTaskStructureByTask) {

                // in() with a single value acts like eq(), one task structure per query.
                List<RcTunnelTrunkPic> beans = getDaoSession().getRcTunnelTrunkPicDao()
                        .queryBuilder()
                        .where(RcTunnelTrunkPicDao.Properties.TaskStructId.in(po.getTaskStructId()))
                        .list();
                beanAll.addAll(beans);
            }

            for (RcTunnelTrunkPic po : beanAll) {
                CommonDBHelper.get().deleteMediaAttachmentsByRid(po.getId());
            }
            getDaoSession().getRcTunnelTrunkPicDao().deleteInTx(beanAll);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Upserts a list of photos in one transaction; failures are printed.
     */
    public void insertOrUpdateRcTunnelTrunkPic(List<RcTunnelTrunkPic> beans) {
        try {
            getDaoSession().getRcTunnelTrunkPicDao().insertOrReplaceInTx(beans);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void insertOrUpdateRcTunnelTrunkPic(RcTunnelTrunkPic beans) {
        try {
            getDaoSession().getRcTunnelTrunkPicDao().insertOrReplaceInTx(beans);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Upserts one notebook entry.
     */
    public void insertOrReplaceNoteBook(RcTunnelNoteBook rcTunnelNoteBook) {
        try {
            getDaoSession().getRcTunnelNoteBookDao().insertOrReplaceInTx(rcTunnelNoteBook);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void insertOrReplaceNoteBook(List<RcTunnelNoteBook> rcTunnelNoteBooks) {
        try {
            getDaoSession().getRcTunnelNoteBookDao().insertOrReplaceInTx(rcTunnelNoteBooks);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The current user's notebook entries for a task, tunnel and trunk. Entries with IsInsert true
     * sort ahead, then newest first.
     */
    public List<RcTunnelNoteBook> queryRcNoteBook(String taskId, String tunnelId, String trunkId) {
        try {
            return getDaoSession().getRcTunnelNoteBookDao()
                    .queryBuilder()
                    .where(RcTunnelNoteBookDao.Properties.TaskStructId.eq(taskId))
                    .where(RcTunnelNoteBookDao.Properties.TunnelId.eq(tunnelId))
                    .where(RcTunnelNoteBookDao.Properties.TunnelTrunkId.eq(trunkId))
                    .where(RcTunnelNoteBookDao.Properties.CreateBy.eq(UserHelper.getUserId()))
                    .orderDesc(RcTunnelNoteBookDao.Properties.IsInsert)
                    .orderDesc(RcTunnelNoteBookDao.Properties.GmtCreate)
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The current user's notebook entries for a task whose IsInsert flag is true.
     */
    public List<RcTunnelNoteBook> queryRcNoteBookByTaskStructId(String taskId) {
        try {
            return getDaoSession().getRcTunnelNoteBookDao()
                    .queryBuilder()
                    .where(RcTunnelNoteBookDao.Properties.TaskStructId.eq(taskId))
                    .where(RcTunnelNoteBookDao.Properties.CreateBy.eq(UserHelper.getUserId()))
                    .where(RcTunnelNoteBookDao.Properties.IsInsert.eq(true))
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes by primary key; an unknown id changes nothing.
     */
    public void deleteRcTunnelNoteBookById(String id) {
        try {
            getDaoSession().getRcTunnelNoteBookDao().deleteByKeyInTx(id);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Collects the history rows of every task structure in the list and deletes them in one
     * transaction. It then deletes the attribute rows whose record id equals each history row's
     * id. The in-memory list still holds those ids after the rows are gone, which lets the second
     * step run after the first.
     */
    public void deleteRcTunnelDiseaseHistoryVoById(List<CheckTaskStructurePo> checkTaskStructureByTask) {
        if (checkTaskStructureByTask == null) return;
        try {
            List<RcTunnelDiseaseHistoryVo> diseaseAll = new ArrayList<>();
            for (CheckTaskStructurePo po : checkTaskStructureByTask) {
                List<RcTunnelDiseaseHistoryVo> disease = getDaoSession().getRcTunnelDiseaseHistoryVoDao()
                        .queryBuilder()
                        .where(RcTunnelDiseaseHistoryVoDao.Properties.CurTaskStructId.eq(po.getTaskStructId()))
                        .list();
                diseaseAll.addAll(disease);
            }
            getDaoSession().getRcTunnelDiseaseHistoryVoDao().deleteInTx(diseaseAll);

            for (int i = 0; i < diseaseAll.size(); i++) {
                RcTunnelDiseaseHistoryVo vo = diseaseAll.get(i);
                List<RcTunnelDiseaseRecordAttribute> attributes = queryDiseaseRecordAttributeList(vo.getId());
                if (attributes != null && attributes.size() > 0) {
                    getDaoSession().getRcTunnelDiseaseRecordAttributeDao().deleteInTx(attributes);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For each history record, its attribute rows are upserted and its track, if present, is
     * stored. The record itself is stored once per task-structure entry whose structId equals the
     * record's tunnelId, with CurTaskStructId set to that entry's taskStructId. With several
     * matches the same object is rewritten, so the last match's taskStructId remains. With no
     * match or a null list, only attributes and track are stored.
     */
    public void insertOrUpdateRcTunnelDiseaseHistoryVo(List<RcTunnelDiseaseHistoryVo> diseaseHistoryVos, List<CheckTaskStructurePo> checkTaskStructureByTask) {
        if (diseaseHistoryVos != null) {
            try {

                for (RcTunnelDiseaseHistoryVo diseaseHistoryVo : diseaseHistoryVos) {
                    if (diseaseHistoryVo.getAttributes() != null) {
                        getDaoSession()
                                .getRcTunnelDiseaseRecordAttributeDao()
                                .insertOrReplaceInTx(diseaseHistoryVo.getAttributes());
                    }
                    //根据部位添加任务ID
                    if (checkTaskStructureByTask != null) {
                        String id = diseaseHistoryVo.getTunnelId();
                        Iterator<CheckTaskStructurePo> iterator = checkTaskStructureByTask.iterator();
                        while (iterator.hasNext()) {
                            CheckTaskStructurePo po = iterator.next();
                            // A task-structure entry with a null structId throws here, and the
                            // outer catch then stops the whole batch.
                            if (po.getStructId().equals(id)) {
                                diseaseHistoryVo.setCurTaskStructId(po.getTaskStructId());
                                getDaoSession().getRcTunnelDiseaseHistoryVoDao().insertOrReplaceInTx(diseaseHistoryVo);
                            }
                        }
                    }

                    if (diseaseHistoryVo.getRecordTrack() != null) {
                        insertOrReplaceRcTunnelDiseaseRecordTrack(diseaseHistoryVo.getRecordTrack());
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * History records of one tunnel and task structure, highest StartStakeNum first.
     */
    public List<RcTunnelDiseaseHistoryVo> queryRcTunnelDiseaseHistoryVoAll(String tunnelId, String taskId) {
        try {
            return getDaoSession().getRcTunnelDiseaseHistoryVoDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseHistoryVoDao.Properties.TunnelId.eq(tunnelId))
                    .where(RcTunnelDiseaseHistoryVoDao.Properties.CurTaskStructId.eq(taskId))
                    .orderDesc(RcTunnelDiseaseHistoryVoDao.Properties.StartStakeNum)
                    .list();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public RcTunnelDiseaseHistoryVo queryRcTunnelDiseaseHistoryVoById(Long id) {
        try {
            return getDaoSession().getRcTunnelDiseaseHistoryVoDao()
                    .load(id);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Facility, tunnel, trunk and task structure are required filters. The stake range is applied
     * only when both bounds are non-blank, and the check item, group and disease filters only when
     * non-blank. between() is inclusive at both ends, and the bounds are passed as strings.
     */
    public List<RcTunnelDiseaseHistoryVo> queryRcTunnelDiseaseHistoryVo(String affiliatedFacilities, String tunnelId, String trunkId, String curTaskStructId,
                                                                         String startStakeMin, String startStakeMax, String checkItemId, String diseaseGroupId, String diseaseId) {
        try {
            QueryBuilder<RcTunnelDiseaseHistoryVo> builder = getDaoSession().getRcTunnelDiseaseHistoryVoDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseHistoryVoDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                    .where(RcTunnelDiseaseHistoryVoDao.Properties.TunnelId.eq(tunnelId))
                    .where(RcTunnelDiseaseHistoryVoDao.Properties.CurTaskStructId.eq(curTaskStructId))
                    .where(RcTunnelDiseaseHistoryVoDao.Properties.TunnelTrunkId.eq(trunkId));

            if (StringUtils.isNotEmpty(startStakeMin) && StringUtils.isNotEmpty(startStakeMax))
                builder.where(RcTunnelDiseaseHistoryVoDao.Properties.StartStakeNum.between(startStakeMin, startStakeMax));

            if (StringUtils.isNotEmpty(checkItemId))
                builder.where(RcTunnelDiseaseHistoryVoDao.Properties.CheckItemId.eq(checkItemId));

            if (StringUtils.isNotEmpty(diseaseGroupId))
                builder.where(RcTunnelDiseaseHistoryVoDao.Properties.DiseaseGroupId.eq(diseaseGroupId));

            if (StringUtils.isNotEmpty(diseaseId))
                builder.where(RcTunnelDiseaseHistoryVoDao.Properties.DiseaseId.eq(diseaseId));


            return builder.orderDesc(RcTunnelDiseaseHistoryVoDao.Properties.StartStakeNum).list();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * The same required filters as the longer overload, without any optional filter.
     */
    public List<RcTunnelDiseaseHistoryVo> queryRcTunnelDiseaseHistoryVo(String affiliatedFacilities, String tunnelId, String trunkId, String curTaskStructId) {
        try {
            return getDaoSession().getRcTunnelDiseaseHistoryVoDao()
                    .queryBuilder()
                    .where(RcTunnelDiseaseHistoryVoDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                    .where(RcTunnelDiseaseHistoryVoDao.Properties.TunnelId.eq(tunnelId))
                    .where(RcTunnelDiseaseHistoryVoDao.Properties.CurTaskStructId.eq(curTaskStructId))
                    .where(RcTunnelDiseaseHistoryVoDao.Properties.TunnelTrunkId.eq(trunkId))
                    .orderDesc(RcTunnelDiseaseHistoryVoDao.Properties.StartStakeNum).list();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Applies the track-window rule of queryVisibleRcTunnelDiseaseRecordVoList to history records,
     * without the current-user filter. A non-blank relationId adds a RelationId condition in the
     * fourth argument slot.
     */
    public List<RcTunnelDiseaseHistoryVo> queryVisibleHisDiseaseRecordVoList(String tunnelId, String taskStructId, String tunnelTrunkId,
                                                                             Float mX, Float mX1, Integer boardType, String relationId) {
        try {

            String sql;
            String[] ags;
            if (TextUtils.isEmpty(relationId)) {
                sql = " where " + RcTunnelDiseaseHistoryVoDao.Properties.TunnelId.columnName + " =?" +
                        " and " + RcTunnelDiseaseHistoryVoDao.Properties.TunnelTrunkId.columnName + " =?" +
                        " and " + RcTunnelDiseaseHistoryVoDao.Properties.CurTaskStructId.columnName + " =?" +
                        " and " + RcTunnelDiseaseHistoryVoDao.Properties.TrackId.columnName + " in(" +
                        " select " + RcTunnelDiseaseRecordTrackDao.Properties.Id.columnName +
                        " from t_rc_tunnel_disease_record_track" +
                        " where ((" + RcTunnelDiseaseRecordTrackDao.Properties.MinX.columnName +
                        " >=? and " + RcTunnelDiseaseRecordTrackDao.Properties.MinX.columnName + " <=?) or" +
                        " (" + RcTunnelDiseaseRecordTrackDao.Properties.MaxX.columnName + ">=?" +
                        " and " + RcTunnelDiseaseRecordTrackDao.Properties.MaxX.columnName + " <=?))" +
                        " and " + RcTunnelDiseaseRecordTrackDao.Properties.BoardType.columnName + " =?" +
                        ")";
                ags = new String[]{tunnelId, tunnelTrunkId, taskStructId, mX.toString(), mX1.toString(), mX.toString(), mX1.toString(), boardType.toString()};
            } else {
                sql = " where " + RcTunnelDiseaseHistoryVoDao.Properties.TunnelId.columnName + " =?" +
                        " and " + RcTunnelDiseaseHistoryVoDao.Properties.TunnelTrunkId.columnName + " =?" +
                        " and " + RcTunnelDiseaseHistoryVoDao.Properties.CurTaskStructId.columnName + " =?" +
                        " and " + RcTunnelDiseaseHistoryVoDao.Properties.RelationId.columnName + " =?" +
                        " and " + RcTunnelDiseaseHistoryVoDao.Properties.TrackId.columnName + " in(" +
                        " select " + RcTunnelDiseaseRecordTrackDao.Properties.Id.columnName +
                        " from t_rc_tunnel_disease_record_track" +
                        " where ((" + RcTunnelDiseaseRecordTrackDao.Properties.MinX.columnName +
                        " >=? and " + RcTunnelDiseaseRecordTrackDao.Properties.MinX.columnName + " <=?) or" +
                        " (" + RcTunnelDiseaseRecordTrackDao.Properties.MaxX.columnName + ">=?" +
                        " and " + RcTunnelDiseaseRecordTrackDao.Properties.MaxX.columnName + " <=?))" +
                        " and " + RcTunnelDiseaseRecordTrackDao.Properties.BoardType.columnName + " =?" +
                        ")";
                ags = new String[]{tunnelId, tunnelTrunkId, taskStructId, relationId, mX.toString(), mX1.toString(), mX.toString(), mX1.toString(), boardType.toString()};
            }

            return getDaoSession().getRcTunnelDiseaseHistoryVoDao()
                    .queryRaw(sql, ags);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }


    /**
     * For each user of the task, deletes the role rows whose ParentId equals that user's userId,
     * then deletes the task's users in one transaction. Nothing is caught, so a failure part-way
     * leaves some roles deleted and the users still present.
     */
    public void deleteTaskUsers(String taskId) {
        List<DictRcTunnelTaskUser> rcTunnelTaskUsers = getDaoSession().getDictRcTunnelTaskUserDao()
                .queryBuilder()
                .where(DictRcTunnelTaskUserDao.Properties.TaskId.eq(taskId))
                .list();

        if (rcTunnelTaskUsers != null) {
            for (DictRcTunnelTaskUser taskUser : rcTunnelTaskUsers) {
                //删除人员对应角色
                List<DictRcTunnelTaskRole> roles = getDaoSession().getDictRcTunnelTaskRoleDao()
                        .queryBuilder()
                        .where(DictRcTunnelTaskRoleDao.Properties.ParentId.eq(taskUser.getUserId())).list();
                getDaoSession().getDictRcTunnelTaskRoleDao().deleteInTx(roles);
            }
        }

        getDaoSession().getDictRcTunnelTaskUserDao().deleteInTx(rcTunnelTaskUsers);
    }

    /**
     * Upserts the users, then each user's role list, in separate transactions. A user with a null
     * role list keeps whatever roles are stored, and a null users list does nothing.
     */
    public void insertOrReplaceDictRcTunnelTaskUser(List<DictRcTunnelTaskUser> users) {
        if (users != null) {
            try {
                getDaoSession().getDictRcTunnelTaskUserDao().insertOrReplaceInTx(users);

                for (DictRcTunnelTaskUser taskUser : users) {
                    List<DictRcTunnelTaskRole> roles = taskUser.getRoles();
                    if (roles != null) {
                        //重新添加上人员对应角色
                        getDaoSession().getDictRcTunnelTaskRoleDao().insertOrReplaceInTx(roles);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the task's users for one facility. Each user gets the role rows whose ParentId is the
     * user's userId, and the role whose id equals the user's roleId is marked checked. No role is
     * unchecked here; only the match is set.
     */
    public List<DictRcTunnelTaskUser> queryDictRcTunnelTaskUsers(String taskId, String affiliatedFacilities) {
        try {
            List<DictRcTunnelTaskUser> taskUsers = getDaoSession().getDictRcTunnelTaskUserDao()
                    .queryBuilder()
                    .where(DictRcTunnelTaskUserDao.Properties.TaskId.eq(taskId))
                    .where(DictRcTunnelTaskUserDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                    .list();
            if (taskUsers != null) {
                for (DictRcTunnelTaskUser taskUser : taskUsers) {
                    List<DictRcTunnelTaskRole> roles = getDaoSession().getDictRcTunnelTaskRoleDao()
                            .queryBuilder()
                            .where(DictRcTunnelTaskRoleDao.Properties.ParentId.eq(taskUser.getUserId())).list();
                    if (roles != null) {
                        for (DictRcTunnelTaskRole role : roles) {
                            if (role.getId().equals(taskUser.getRoleId())) {
                                role.setChecked(true);
                            }
                        }
                        taskUser.setRoles(roles);
                    }
                }
                return taskUsers;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Same role assembly as queryDictRcTunnelTaskUsers, across every facility of the task.
     */
    public List<DictRcTunnelTaskUser> queryDictRcTunnelTaskUsersAll(String taskId) {
        try {
            List<DictRcTunnelTaskUser> taskUsers = getDaoSession().getDictRcTunnelTaskUserDao()
                    .queryBuilder()
                    .where(DictRcTunnelTaskUserDao.Properties.TaskId.eq(taskId))
                    .list();
            if (taskUsers != null) {
                for (DictRcTunnelTaskUser taskUser : taskUsers) {
                    List<DictRcTunnelTaskRole> roles = getDaoSession().getDictRcTunnelTaskRoleDao()
                            .queryBuilder()
                            .where(DictRcTunnelTaskRoleDao.Properties.ParentId.eq(taskUser.getUserId())).list();
                    if (roles != null) {
                        for (DictRcTunnelTaskRole role : roles) {
                            if (role.getId().equals(taskUser.getRoleId())) {
                                role.setChecked(true);
                            }
                        }
                        taskUser.setRoles(roles);
                    }
                }
                return taskUsers;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes all device rows of one task in one transaction.
     */
    public void deleteTaskDevices(String taskId) {
        try {
            List<DictRcTunnelTaskDevices> taskDevices = getDaoSession().getDictRcTunnelTaskDevicesDao()
                    .queryBuilder()
                    .where(DictRcTunnelTaskDevicesDao.Properties.TaskId.eq(taskId))
                    .list();
            getDaoSession().getDictRcTunnelTaskDevicesDao().deleteInTx(taskDevices);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Upserts device rows; failures are printed.
     */
    public void insertOrReplaceDictRcTunnelTaskDevices(List<DictRcTunnelTaskDevices> devices) {
        try {
            getDaoSession().getDictRcTunnelTaskDevicesDao().insertOrReplaceInTx(devices);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Device rows of one task and facility.
     */
    public List<DictRcTunnelTaskDevices> queryDictRcTunnelTaskDevies(String taskId, String affiliatedFacilities) {
        try {
            return getDaoSession().getDictRcTunnelTaskDevicesDao()
                    .queryBuilder()
                    .where(DictRcTunnelTaskDevicesDao.Properties.TaskId.eq(taskId))
                    .where(DictRcTunnelTaskDevicesDao.Properties.AffiliatedFacilities.eq(affiliatedFacilities))
                    .list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Upserts legend rows in one transaction.
     */
    public void insertOrReplaceLegend(List<RcTunnelLegend> legends) {
        try {
            getDaoSession().getRcTunnelLegendDao().insertOrReplaceInTx(legends);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Distinct legends used by diseases that belong to a group linked to the check item and also
     * have a check part under that same check item; the id is therefore bound twice. DISTINCT
     * folds the many join rows one legend produces into one. The explicit column list keeps joined
     * columns out of the mapping.
     */
    public List<RcTunnelLegend> queryLegendByCheckItem(String checkItemId) {
        try {
            List<RcTunnelLegend> rcTunnelLegends = new ArrayList<>();
            Cursor legends = getDaoSession().getDatabase()
                    .rawQuery("select distinct tl.ID, tl.LEGEND_BASE64, tl.LEGEND_ICON64, tl.LEGEND_FILL_STYLE, tl.LEGEND_CODE, tl.LEGEND_NAME, tl.SORT from t_rc_tunnel_legend as tl " +
                                    "LEFT JOIN t_dict_rc_tunnel_disease_legend as rdl on tl.ID = rdl.LEGEND_ID " +
                                    "LEFT JOIN t_dict_rc_tunnel_disease as td on rdl.DISEASE_ID = td.ID " +
                                    "LEFT JOIN t_dict_rc_tunnel_disease_check_part as dcp on rdl.DISEASE_ID = dcp.DISEASE_ID " +
                                    "LEFT JOIN t_dict_rc_tunnel_check_part as cp on dcp.CHECK_PART_ID=cp.ID " +
                                    " LEFT JOIN t_dict_rc_tunnel_disease_group_check_item as dgc on td.DISEASE_GROUP_ID = dgc.DISEASE_GROUP_ID where dgc.CHECK_ITEM_ID = ? and cp.CHECK_ITEM_ID =? "
                            , new String[]{checkItemId, checkItemId});

            if (!TunnelUtils.isEmpty(legends) && legends.getCount() > 0 && legends.moveToFirst()) {
                do {
                    RcTunnelLegend rcTunnelLegend = new RcTunnelLegend();
                    rcTunnelLegend.setId(legends.getString(legends.getColumnIndex(RcTunnelLegendDao.Properties.Id.columnName)));
                    rcTunnelLegend.setLegendBase64(legends.getString(legends.getColumnIndex(RcTunnelLegendDao.Properties.LegendBase64.columnName)));
                    rcTunnelLegend.setLegendIcon64(legends.getString(legends.getColumnIndex(RcTunnelLegendDao.Properties.LegendIcon64.columnName)));
                    rcTunnelLegend.setLegendFillStyle(legends.getString(legends.getColumnIndex(RcTunnelLegendDao.Properties.LegendFillStyle.columnName)));
                    rcTunnelLegend.setLegendCode(legends.getString(legends.getColumnIndex(RcTunnelLegendDao.Properties.LegendCode.columnName)));
                    rcTunnelLegend.setLegendName(legends.getString(legends.getColumnIndex(RcTunnelLegendDao.Properties.LegendName.columnName)));
                    rcTunnelLegend.setSort(legends.getInt(legends.getColumnIndex(RcTunnelLegendDao.Properties.Sort.columnName)));
                    rcTunnelLegends.add(rcTunnelLegend);
                } while (legends.moveToNext());
            }
            legends.close();
            return rcTunnelLegends;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Legend reached through the disease-legend relation table for this disease id. limit(1)
     * returns the first match when a disease has several, and the result is null when no relation
     * exists.
     */
    public RcTunnelLegend queryRcTunnelLegendByDisease(String diseaseId) {
        try {

            QueryBuilder<RcTunnelLegend> builder = getDaoSession().getRcTunnelLegendDao().queryBuilder().limit(1);
            builder.join(RcTunnelLegendDao.Properties.Id, DictRcTunnelDiseaseRelationLegend.class, DictRcTunnelDiseaseRelationLegendDao.Properties.LegendId)
                    .where(DictRcTunnelDiseaseRelationLegendDao.Properties.DiseaseId.eq(diseaseId));
            return builder.unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * First legend with this code; the disease queries above call it with "999" for diseases that
     * have no linked legend.
     */
    public RcTunnelLegend queryRcTunnelLegendByCode(String legendCode) {
        try {
            return getDaoSession().getRcTunnelLegendDao()
                    .queryBuilder()
                    .where(RcTunnelLegendDao.Properties.LegendCode.eq(legendCode))
                    .limit(1)
                    .unique();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Empties the legend table; the disease-legend relations are cleared separately by
     * deleteDiseaseLegend.
     */
    public void deleteLegend() {
        try {
            getDaoSession().getRcTunnelLegendDao().deleteAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Upserts a list of template designs in one transaction.
     */
    public void insertOrReplaceTemplateDesign(List<BasicsTunnelTemplateDesign> designs) {
        try {
            getDaoSession().getBasicsTunnelTemplateDesignDao().insertOrReplaceInTx(designs);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void insertOrReplaceTemplateDesign(BasicsTunnelTemplateDesign designs) {
        try {
            getDaoSession().getBasicsTunnelTemplateDesignDao().insertOrReplace(designs);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The cast passes the ids as the IN list, one placeholder per id; the matching designs are
     * then deleted in one transaction.
     */
    public void deleteTemplateDesign(String... relTempId) {
        try {
            List<BasicsTunnelTemplateDesign> designs = getDaoSession().getBasicsTunnelTemplateDesignDao().queryBuilder().where(BasicsTunnelTemplateDesignDao.Properties.RelTempId.in((Object[]) relTempId)).list();
            getDaoSession().getBasicsTunnelTemplateDesignDao().deleteInTx(designs);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Deletes the design with this id, found through a one-element IN query.
     */
    public void deleteTemplateDesignById(String id) {
        try {
            List<BasicsTunnelTemplateDesign> designs = getDaoSession().getBasicsTunnelTemplateDesignDao().queryBuilder().where(BasicsTunnelTemplateDesignDao.Properties.Id.in(id)).list();
            getDaoSession().getBasicsTunnelTemplateDesignDao().deleteInTx(designs);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Finds the first design whose RelTempId matches a trunk template of the given tunnel and
     * trunk parameter. The design is passed to TunnelUtils.checkBasicsTunnelTemplateDesign before
     * it is returned.
     */
    public BasicsTunnelTemplateDesign queryTemplateDesign(String blTunnelId, String paramTrunkId) {

        try {
            QueryBuilder<BasicsTunnelTemplateDesign> designQueryBuilder = getDaoSession().getBasicsTunnelTemplateDesignDao()
                    .queryBuilder().limit(1);

            designQueryBuilder.join(BasicsTunnelTemplateDesignDao.Properties.RelTempId, RcTunnelTrunkTemplate.class, RcTunnelTrunkTemplateDao.Properties.RelTempId)
                    .where(RcTunnelTrunkTemplateDao.Properties.TunnelId.eq(blTunnelId),
                            RcTunnelTrunkTemplateDao.Properties.ParamTrunkId.eq(paramTrunkId));

            BasicsTunnelTemplateDesign design = designQueryBuilder
                    .unique();
            if (design != null) {
                TunnelUtils.checkBasicsTunnelTemplateDesign(design);
            }
            return design;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Designs with LocUpperTag false whose template belongs to the tunnel, across all its trunks.
     */
    public List<BasicsTunnelTemplateDesign> queryNotUploadTemplateDesign(String id) {
        try {
            QueryBuilder<BasicsTunnelTemplateDesign> designQueryBuilder = getDaoSession().getBasicsTunnelTemplateDesignDao()
                    .queryBuilder().where(BasicsTunnelTemplateDesignDao.Properties.LocUpperTag.eq(false));

            designQueryBuilder.join(BasicsTunnelTemplateDesignDao.Properties.RelTempId, RcTunnelTrunkTemplate.class, RcTunnelTrunkTemplateDao.Properties.RelTempId)
                    .where(RcTunnelTrunkTemplateDao.Properties.TunnelId.eq(id));

            List<BasicsTunnelTemplateDesign> designs = designQueryBuilder
                    .list();

            return designs;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Upserts crosswalk size rows in one transaction.
     */
    public void insertOrReplaceWayCrosswalk(List<RcTunnelTrunkWayCrosswalkSize> wayCrosswalkSizes) {
        try {
            getDaoSession().getRcTunnelTrunkWayCrosswalkSizeDao().insertOrReplaceInTx(wayCrosswalkSizes);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empties the whole crosswalk size table; the method takes no tunnel argument.
     */
    public void deleteWayCrosswalkByTunnel() {
        try {
            getDaoSession().getRcTunnelTrunkWayCrosswalkSizeDao().deleteAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * First crosswalk size row of the given way type, passed through
     * TunnelUtils.checkRcTunnelTrunkWayCrosswalkSize when found.
     */
    public RcTunnelTrunkWayCrosswalkSize queryRcTunnelTrunkWayCrosswalkSize(Integer crosswalkType) {
        try {
            RcTunnelTrunkWayCrosswalkSize wayCrosswalkSize = getDaoSession().getRcTunnelTrunkWayCrosswalkSizeDao().queryBuilder()
                    .where(RcTunnelTrunkWayCrosswalkSizeDao.Properties.WayType.eq(crosswalkType)).limit(1).unique();
            if (wayCrosswalkSize != null) {
                TunnelUtils.checkRcTunnelTrunkWayCrosswalkSize(wayCrosswalkSize);
            }

            return wayCrosswalkSize;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Upserts a single park belt.
     */
    public void insertOrReplaceBasicTunnelParkBelt(BasicTunnelParkBelt belt) {
        try {
            getDaoSession().getBasicTunnelParkBeltDao().insertOrReplace(belt);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void insertOrReplaceBasicTunnelParkBelt(List<BasicTunnelParkBelt> belts) {
        try {
            getDaoSession().getBasicTunnelParkBeltDao().insertOrReplaceInTx(belts);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the park belts whose RelTempId is among the given values.
     */
    public void deleteParkBeltByRelTempId(String... relTempId) {
        try {
            List<BasicTunnelParkBelt> belts = getDaoSession().getBasicTunnelParkBeltDao().queryBuilder().where(BasicTunnelParkBeltDao.Properties.RelTempId.in((Object[]) relTempId)).list();
            getDaoSession().getBasicTunnelParkBeltDao().deleteInTx(belts);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the park belts whose Id is among the given values.
     */
    public void deleteParkBeltById(String... relTempId) {
        try {
            List<BasicTunnelParkBelt> belts = getDaoSession().getBasicTunnelParkBeltDao().queryBuilder().where(BasicTunnelParkBeltDao.Properties.Id.in((Object[]) relTempId)).list();
            getDaoSession().getBasicTunnelParkBeltDao().deleteInTx(belts);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Belts with IsDeleted 0 on the template linked to this tunnel and trunk, ordered by
     * CenterStakeNum. The list starts empty, so a failure returns an empty list rather than null.
     */
    public List<BasicTunnelParkBelt> queryParkBelt(String blTunnelId, String paramTrunkId) {
        List<BasicTunnelParkBelt> list = new ArrayList<>();
        try {
            QueryBuilder<BasicTunnelParkBelt> builder = getDaoSession().getBasicTunnelParkBeltDao().queryBuilder()
                    .where(BasicTunnelParkBeltDao.Properties.IsDeleted.eq(0)).orderAsc(BasicTunnelParkBeltDao.Properties.CenterStakeNum);

            builder.join(BasicTunnelCrossAisleDao.Properties.RelTempId, RcTunnelTrunkTemplate.class, RcTunnelTrunkTemplateDao.Properties.RelTempId)
                    .where(RcTunnelTrunkTemplateDao.Properties.TunnelId.eq(blTunnelId),
                            RcTunnelTrunkTemplateDao.Properties.ParamTrunkId.eq(paramTrunkId));
            list = builder.list();

            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Belts with LocUpperTag false on any template of the tunnel, ordered by CenterStakeNum; an
     * empty list on failure.
     */
    public List<BasicTunnelParkBelt> queryNotUploadParkBelt(String blTunnelId) {
        List<BasicTunnelParkBelt> list = new ArrayList<>();
        try {
            QueryBuilder<BasicTunnelParkBelt> builder = getDaoSession().getBasicTunnelParkBeltDao().queryBuilder()
                    .where(BasicTunnelParkBeltDao.Properties.LocUpperTag.eq(false)).orderAsc(BasicTunnelParkBeltDao.Properties.CenterStakeNum);

            builder.join(BasicTunnelCrossAisleDao.Properties.RelTempId, RcTunnelTrunkTemplate.class, RcTunnelTrunkTemplateDao.Properties.RelTempId)
                    .where(RcTunnelTrunkTemplateDao.Properties.TunnelId.eq(blTunnelId));
            list = builder.list();

            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Upserts one cross aisle.
     */
    public void insertOrReplaceBasicTunnelCrossAisle(BasicTunnelCrossAisle crossAisle) {
        try {
            getDaoSession().getBasicTunnelCrossAisleDao().insertOrReplace(crossAisle);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void insertOrReplaceBasicTunnelCrossAisle(List<BasicTunnelCrossAisle> crossAisles) {
        try {
            getDaoSession().getBasicTunnelCrossAisleDao().insertOrReplaceInTx(crossAisles);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Deletes cross aisles by RelTempId; the cast spreads the array into the IN list.
     */
    public void deleteCrossAisleByRelTempId(String... relTempIds) {
        try {
            List<BasicTunnelCrossAisle> crossAisles = getDaoSession().getBasicTunnelCrossAisleDao().queryBuilder().where(BasicTunnelCrossAisleDao.Properties.RelTempId.in((Object[]) relTempIds)).list();
            getDaoSession().getBasicTunnelCrossAisleDao().deleteInTx(crossAisles);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes the cross aisles whose Id is among the given values.
     */
    public void deleteCrossAisleById(String... relTempIds) {
        try {
            List<BasicTunnelCrossAisle> crossAisles = getDaoSession().getBasicTunnelCrossAisleDao().queryBuilder().where(BasicTunnelCrossAisleDao.Properties.Id.in((Object[]) relTempIds)).list();
            getDaoSession().getBasicTunnelCrossAisleDao().deleteInTx(crossAisles);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Non-deleted cross aisles on the template for this tunnel and trunk, ordered by PassageType
     * and then by CenterStakeNum within each type; an empty list on failure.
     */
    public List<BasicTunnelCrossAisle> queryCrossAisle(String blTunnelId, String paramTrunkId) {
        List<BasicTunnelCrossAisle> list = new ArrayList<>();
        try {
            QueryBuilder<BasicTunnelCrossAisle> builder = getDaoSession().getBasicTunnelCrossAisleDao().queryBuilder()
                    .where(BasicTunnelCrossAisleDao.Properties.IsDeleted.eq(0)).orderAsc(BasicTunnelCrossAisleDao.Properties.PassageType, BasicTunnelCrossAisleDao.Properties.CenterStakeNum);

            builder.join(BasicTunnelCrossAisleDao.Properties.RelTempId, RcTunnelTrunkTemplate.class, RcTunnelTrunkTemplateDao.Properties.RelTempId)
                    .where(RcTunnelTrunkTemplateDao.Properties.TunnelId.eq(blTunnelId),
                            RcTunnelTrunkTemplateDao.Properties.ParamTrunkId.eq(paramTrunkId));

            list = builder.list();
            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Cross aisles with LocUpperTag false across all templates of the tunnel, in the same order;
     * an empty list on failure.
     */
    public List<BasicTunnelCrossAisle> queryNotUploadCrossAisle(String blTunnelId) {
        List<BasicTunnelCrossAisle> list = new ArrayList<>();
        try {
            QueryBuilder<BasicTunnelCrossAisle> builder = getDaoSession().getBasicTunnelCrossAisleDao().queryBuilder()
                    .where(BasicTunnelCrossAisleDao.Properties.LocUpperTag.eq(false)).orderAsc(BasicTunnelCrossAisleDao.Properties.PassageType, BasicTunnelCrossAisleDao.Properties.CenterStakeNum);

            builder.join(BasicTunnelCrossAisleDao.Properties.RelTempId, RcTunnelTrunkTemplate.class, RcTunnelTrunkTemplateDao.Properties.RelTempId)
                    .where(RcTunnelTrunkTemplateDao.Properties.TunnelId.eq(blTunnelId));

            list = builder.list();
            return list;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return list;
    }

    /**
     * Upserts trunk templates; the design, belt and aisle queries join on these rows through
     * RelTempId.
     */
    public void insertOrReplaceRcTunnelTrunkTemplate(List<RcTunnelTrunkTemplate> rcTunnelTrunkTemplates) {
        try {
            getDaoSession().getRcTunnelTrunkTemplateDao().insertOrReplaceInTx(rcTunnelTrunkTemplates);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * First trunk template for a tunnel and trunk parameter, or null.
     */
    public RcTunnelTrunkTemplate queryRcTunnelTrunkTemplate(String id, String paramTrunkId) {
        try {
            return getDaoSession().getRcTunnelTrunkTemplateDao().queryBuilder()
                    .where(RcTunnelTrunkTemplateDao.Properties.TunnelId.eq(id))
                    .where(RcTunnelTrunkTemplateDao.Properties.ParamTrunkId.eq(paramTrunkId))
                    .limit(1)
                    .unique();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Deletes the trunk templates of every tunnel id given. Designs, belts and aisles that refer
     * to them are left to their own delete methods.
     */
    public void deleteRcTunnelTrunkTemplate(String... ts) {
        try {
            List<RcTunnelTrunkTemplate> rcTunnelTrunkTemplates = getDaoSession().getRcTunnelTrunkTemplateDao().queryBuilder().where(RcTunnelTrunkTemplateDao.Properties.TunnelId.in((Object[]) ts)).list();
            getDaoSession().getRcTunnelTrunkTemplateDao().deleteInTx(rcTunnelTrunkTemplates);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Upserts one track; the visible-record queries select records through the MinX, MaxX and
     * BoardType of these rows.
     */
    public void insertOrReplaceRcTunnelDiseaseRecordTrack(RcTunnelDiseaseRecordTrack track) {
        try {
            getDaoSession().getRcTunnelDiseaseRecordTrackDao().insertOrReplace(track);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * First track for a record id, or null.
     */
    public RcTunnelDiseaseRecordTrack queryRecordTrack(String recordId) {
        try {
            RcTunnelDiseaseRecordTrack track = getDaoSession().getRcTunnelDiseaseRecordTrackDao().queryBuilder()
                    .where(RcTunnelDiseaseRecordTrackDao.Properties.RecordId.eq(recordId))
                    .limit(1)
                    .unique();
            return track;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Deletes every track for a record id in one transaction.
     */
    public void deleteRcTunnelDiseaseRecordTrack(String recordId) {
        try {
            List<RcTunnelDiseaseRecordTrack> list =  getDaoSession().getRcTunnelDiseaseRecordTrackDao().queryBuilder()
                    .where(RcTunnelDiseaseRecordTrackDao.Properties.RecordId.eq(recordId))
                    .list();
            getDaoSession().getRcTunnelDiseaseRecordTrackDao().deleteInTx(list);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * Upserts disease-legend relation rows, the rows queryRcTunnelLegendByDisease joins on.
     */
    public void insertOrReplaceDictRcTunnelDiseaseRelationLegend(List<DictRcTunnelDiseaseRelationLegend> legend) {
        try {
            getDaoSession().getDictRcTunnelDiseaseRelationLegendDao().insertOrReplaceInTx(legend);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Empties the disease-legend relation table.
     */
    public void deleteDiseaseLegend() {
        try {
            getDaoSession().getDictRcTunnelDiseaseRelationLegendDao().deleteAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Upserts one joint record.
     */
    public void insertOrReplaceJointRecord(RcConstructionJointRecord record) {
        try {
            getDaoSession().getRcConstructionJointRecordDao().insertOrReplace(record);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void insertOrReplaceJointRecord(List<RcConstructionJointRecord> records) {
        try {
            getDaoSession().getRcConstructionJointRecordDao().insertOrReplaceInTx(records);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes one joint record by its key.
     */
    public void deleteJointRecord(RcConstructionJointRecord record) {
        try {
            getDaoSession().getRcConstructionJointRecordDao().delete(record);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Non-deleted joint records of a tunnel, trunk parameter and board whose DrawLineX lies in
     * [minX, maxX], both ends inclusive. A non-empty paramId adds a RelationId filter.
     */
    public List<RcConstructionJointRecord> queryJointRecord(String id, String relId, String trunkId, Float minX, Float maxX, int boardType, String paramId) {
        try {
            QueryBuilder<RcConstructionJointRecord> builder = getDaoSession().getRcConstructionJointRecordDao()
                    .queryBuilder()
                    .where(RcConstructionJointRecordDao.Properties.TunnelId.eq(id))
                    .where(RcConstructionJointRecordDao.Properties.ParamTrunkId.eq(trunkId))
                    .where(RcConstructionJointRecordDao.Properties.BoardType.eq(boardType));

            if (!TunnelUtils.isEmpty(paramId)) {
                builder.where(RcConstructionJointRecordDao.Properties.RelationId.eq(paramId));
            }

            builder.where(RcConstructionJointRecordDao.Properties.IsDeleted.eq(0))
                    .where(RcConstructionJointRecordDao.Properties.DrawLineX.ge(minX))
                    .where(RcConstructionJointRecordDao.Properties.DrawLineX.le(maxX));
            return builder.list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Non-deleted joint records of a tunnel whose LocUpperTag is false.
     */
    public List<RcConstructionJointRecord> queryNotUploadJointRecord(String id) {
        try {
            return getDaoSession().getRcConstructionJointRecordDao()
                    .queryBuilder()
                    .where(RcConstructionJointRecordDao.Properties.TunnelId.eq(id))
                    .where(RcConstructionJointRecordDao.Properties.LocUpperTag.eq(false))
                    .where(RcConstructionJointRecordDao.Properties.IsDeleted.eq(0))
                    .list();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Holder for the lazy singleton: DB_HELPER is built when this class is first initialised,
     * which happens on the first getInstance() call.
     */
    private static class DBHelperInstance {
        private static final DBHelper DB_HELPER = new DBHelper();
    }
}
