/*
 * A greenDAO OpenHelper whose only override, onUpgrade, hands the database to MigrationHelper.
 * MigrationHelper gets a listener that drops and recreates every table through DaoMaster, plus the
 * list of DAO classes whose rows should be kept across the rebuild. oldVersion and newVersion are
 * never read, so every schema version change runs the same full migration. There are no
 * per-version steps.
 */
package com.calmemex.module_slope.app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.calmemex.module_slope.dao.AreaPoDao;
import com.calmemex.module_slope.dao.DaoMaster;
import com.calmemex.module_slope.dao.DownloadSlopeVODao;
import com.calmemex.module_slope.dao.MediaFileDao;
import com.calmemex.module_slope.dao.RecordFileDao;
import com.calmemex.module_slope.dao.RouteLineDao;
import com.calmemex.module_slope.dao.RouteSectionDao;
import com.calmemex.module_slope.dao.SlopeBaseDao;
import com.calmemex.module_slope.dao.SlopeDisAttrMapPoDao;
import com.calmemex.module_slope.dao.SlopeDisAttrPoDao;
import com.calmemex.module_slope.dao.SlopeDisLocPoDao;
import com.calmemex.module_slope.dao.SlopeDiseaseDefectFactorDao;
import com.calmemex.module_slope.dao.SlopeDiseasePoDao;
import com.calmemex.module_slope.dao.SlopeDiseaseRecordHisPoDao;
import com.calmemex.module_slope.dao.SlopeDiseaseRecordPoDao;
import com.calmemex.module_slope.dao.SlopeDynamicConfNodePoDao;
import com.calmemex.module_slope.dao.SlopeDynamicConfPoDao;
import com.calmemex.module_slope.dao.SlopeEvalWebPoDao;
import com.calmemex.module_slope.dao.SlopeFileDao;
import com.calmemex.module_slope.dao.SlopeItemDemandLocDao;
import com.calmemex.module_slope.dao.SlopeItemDemandPoDao;
import com.calmemex.module_slope.dao.SlopeLocationAttributePoDao;
import com.calmemex.module_slope.dao.SlopeMarkInfoDao;
import com.calmemex.module_slope.dao.SlopeNodeLocationPoDao;
import com.calmemex.module_slope.dao.SlopeNodePoDao;
import com.calmemex.module_slope.dao.SlopeNodeStandartLocDao;
import com.calmemex.module_slope.dao.SlopeProDiseaseNodePoDao;
import com.calmemex.module_slope.dao.SlopeProEvalRuleNodePoDao;
import com.calmemex.module_slope.dao.SlopeProEvalRuleOptionPoDao;
import com.calmemex.module_slope.dao.SlopeProEvalRulePoDao;
import com.calmemex.module_slope.dao.SlopeProHierarchyAppPoDao;
import com.calmemex.module_slope.dao.SlopeProHierarchyPoDao;
import com.calmemex.module_slope.dao.SlopeProHierarchyProtectionPoDao;
import com.calmemex.module_slope.dao.SlopeProItemCodePoDao;
import com.calmemex.module_slope.dao.SlopeProStandardGroupPoDao;
import com.calmemex.module_slope.dao.SlopeProStandardNodePoDao;
import com.calmemex.module_slope.dao.SlopeProStandardPoDao;
import com.calmemex.module_slope.dao.SlopeRecordAttributePoDao;
import com.calmemex.module_slope.dao.SysParamDao;
import com.github.yuweiguocn.library.greendao.MigrationHelper;

import org.greenrobot.greendao.database.Database;

/**
 * 数据库升级时使用 MigrationHelper 迁移各表数据，继承自 DaoMaster.OpenHelper
 */

public class SlopeDBUpgrade extends DaoMaster.OpenHelper {

    /**
     * name is the SQLite database file name. The superclass creates all tables on first open, and
     * only later version changes reach onUpgrade.
     */
    public SlopeDBUpgrade(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * MigrationHelper copies the data of the listed tables aside, has the listener drop and
     * recreate the schema, and then restores that data into the new tables. A new entity's DAO
     * must be added to the class list below for its rows to be carried over. Otherwise they are
     * lost when all tables are dropped.
     */
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // MigrationHelper does not know this schema itself, so it calls back into the listener to
        // drop and recreate the tables. The same db instance is passed through for both calls.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener(){

            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {
                // ifNotExists comes from MigrationHelper and is passed on unchanged to DaoMaster's
                // generated create statements for every entity.
                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                // ifExists is passed on the same way. This drops every entity table, including any
                // whose DAO is not in the migration list.
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, SlopeDisAttrMapPoDao.class, SlopeDiseaseDefectFactorDao.class, SlopeDiseaseRecordPoDao.class,
                AreaPoDao.class,MediaFileDao.class, RecordFileDao.class,RouteLineDao.class,RouteSectionDao.class,
                SlopeBaseDao.class,SlopeDisAttrMapPoDao.class,SlopeDisAttrPoDao.class,
                SlopeDiseaseDefectFactorDao.class,SlopeDiseasePoDao.class,SlopeDiseaseRecordHisPoDao.class,
                SlopeDiseaseRecordPoDao.class,SlopeDisLocPoDao.class,SlopeDynamicConfNodePoDao.class,
                SlopeDynamicConfPoDao.class,SlopeEvalWebPoDao.class,SlopeFileDao.class,SlopeItemDemandLocDao.class,
                SlopeItemDemandPoDao.class,SlopeLocationAttributePoDao.class,SlopeMarkInfoDao.class,
                SlopeNodeLocationPoDao.class,SlopeNodePoDao.class,SlopeNodeStandartLocDao.class,
                SlopeProDiseaseNodePoDao.class,SlopeProEvalRuleNodePoDao.class,SlopeProEvalRuleOptionPoDao.class,
                SlopeProEvalRulePoDao.class,SlopeProHierarchyAppPoDao.class,SlopeProHierarchyPoDao.class,
                SlopeProHierarchyProtectionPoDao.class,SlopeProItemCodePoDao.class,SlopeProStandardGroupPoDao.class,
                SlopeProStandardNodePoDao.class,SlopeProStandardPoDao.class,SlopeRecordAttributePoDao.class,
                SysParamDao.class,DownloadSlopeVODao.class
        );
    }
}
