/*
 * Maps CheckTaskStructurePo objects to rows of the SQLite table t_check_task_structure through
 * greenDAO's AbstractDao, keyed by the String taskStructId. Properties gives each column a
 * position, a Java field name and a column name. createTable declares the same 26 columns in that
 * order, the two bindValues methods copy fields into statement parameters 1 to 26, and the
 * readEntity methods read them back from cursor columns offset+0 to offset+25. These orderings
 * must stay aligned, so a column added or moved in one place has to be added or moved at the same
 * index in every other.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.CheckTaskStructurePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_check_task_structure".
*/
public class CheckTaskStructurePoDao extends AbstractDao<CheckTaskStructurePo, String> {

    /**
     * The same name is written out literally in createTable and dropTable, so renaming the table
     * means editing all three places.
     */
    public static final String TABLENAME = "t_check_task_structure";

    /**
     * Properties of entity CheckTaskStructurePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal (first argument) equals the column's cursor offset in readEntity and is one
         * less than its bind index in bindValues. This is the only property flagged as primary
         * key, which is why the DAO's key type is String.
         */
        public final static Property TaskStructId = new Property(0, String.class, "taskStructId", true, "TASK_STRUCT_ID");
        public final static Property TaskId = new Property(1, String.class, "taskId", false, "TASK_ID");
        public final static Property StructId = new Property(2, String.class, "structId", false, "STRUCT_ID");
        public final static Property ProjectId = new Property(3, String.class, "projectId", false, "PROJECT_ID");
        /**
         * Properties typed Integer (ordinals 4 and 17 to 20) map to INTEGER columns, are bound
         * with bindLong and are read with getInt. Every other property is a String on a TEXT
         * column.
         */
        public final static Property Profession = new Property(4, Integer.class, "profession", false, "PROFESSION");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property Code = new Property(6, String.class, "code", false, "CODE");
        public final static Property CenterStakeNo = new Property(7, String.class, "centerStakeNo", false, "CENTER_STAKE_NO");
        public final static Property StartStakeNo = new Property(8, String.class, "startStakeNo", false, "START_STAKE_NO");
        public final static Property EndStakeNo = new Property(9, String.class, "endStakeNo", false, "END_STAKE_NO");
        public final static Property SideName = new Property(10, String.class, "sideName", false, "SIDE_NAME");
        /**
         * Although named as a count, this column is TEXT and travels as a String both ways.
         * Ordering or comparing on it in SQL is therefore textual, so "10" sorts before "9".
         */
        public final static Property DiseaseRecordCount = new Property(11, String.class, "diseaseRecordCount", false, "DISEASE_RECORD_COUNT");
        /**
         * Date-like values here and in GmtCreate and GmtUpdate are plain TEXT; this DAO does no
         * date parsing or formatting, so whatever string the entity holds is stored unchanged.
         */
        public final static Property ChkDate = new Property(12, String.class, "chkDate", false, "CHK_DATE");
        public final static Property RouteId = new Property(13, String.class, "routeId", false, "ROUTE_ID");
        public final static Property RouteName = new Property(14, String.class, "routeName", false, "ROUTE_NAME");
        public final static Property SectionId = new Property(15, String.class, "sectionId", false, "SECTION_ID");
        public final static Property SectionName = new Property(16, String.class, "sectionName", false, "SECTION_NAME");
        public final static Property CheckStatus = new Property(17, Integer.class, "checkStatus", false, "CHECK_STATUS");
        public final static Property ChkType = new Property(18, Integer.class, "chkType", false, "CHK_TYPE");
        public final static Property Special = new Property(19, Integer.class, "special", false, "SPECIAL");
        public final static Property BsType = new Property(20, Integer.class, "bsType", false, "BS_TYPE");
        public final static Property CreateBy = new Property(21, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(22, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property GmtCreate = new Property(23, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(24, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property TenantId = new Property(25, String.class, "tenantId", false, "TENANT_ID");
    }


    /**
     * Builds the DAO from the table configuration alone, with no session attached.
     */
    public CheckTaskStructurePoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the session on to AbstractDao along with the configuration; DaoSession lives in the
     * same package.
     */
    public CheckTaskStructurePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running
        // schema setup twice leaves an existing table and its rows alone. With false, a second
        // call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The primary key is declared TEXT NOT NULL, so the database never generates a key. An
        // insert whose taskStructId is null leaves parameter 1 as NULL and is rejected by the
        // constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"t_check_task_structure\" (" + //
                "\"TASK_STRUCT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: taskStructId
                "\"TASK_ID\" TEXT," + // 1: taskId
                "\"STRUCT_ID\" TEXT," + // 2: structId
                "\"PROJECT_ID\" TEXT," + // 3: projectId
                "\"PROFESSION\" INTEGER," + // 4: profession
                "\"NAME\" TEXT," + // 5: name
                "\"CODE\" TEXT," + // 6: code
                "\"CENTER_STAKE_NO\" TEXT," + // 7: centerStakeNo
                "\"START_STAKE_NO\" TEXT," + // 8: startStakeNo
                "\"END_STAKE_NO\" TEXT," + // 9: endStakeNo
                "\"SIDE_NAME\" TEXT," + // 10: sideName
                "\"DISEASE_RECORD_COUNT\" TEXT," + // 11: diseaseRecordCount
                "\"CHK_DATE\" TEXT," + // 12: chkDate
                "\"ROUTE_ID\" TEXT," + // 13: routeId
                "\"ROUTE_NAME\" TEXT," + // 14: routeName
                "\"SECTION_ID\" TEXT," + // 15: sectionId
                "\"SECTION_NAME\" TEXT," + // 16: sectionName
                "\"CHECK_STATUS\" INTEGER," + // 17: checkStatus
                "\"CHK_TYPE\" INTEGER," + // 18: chkType
                "\"SPECIAL\" INTEGER," + // 19: special
                "\"BS_TYPE\" INTEGER," + // 20: bsType
                "\"CREATE_BY\" TEXT," + // 21: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 22: createUnitBy
                "\"GMT_CREATE\" TEXT," + // 23: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 24: gmtUpdate
                "\"TENANT_ID\" TEXT);"); // 25: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an error from the
        // database instead of doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_check_task_structure\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CheckTaskStructurePo entity) {
        // Because a statement can be bound for one entity after another, clearing first resets
        // every parameter to NULL. Without this, a null field would be skipped below and silently
        // keep the previous entity's value.
        stmt.clearBindings();
 
        // Parameters are 1-based, so each bind index is the property ordinal plus one. For
        // example, taskStructId has ordinal 0 and binds at 1, while tenantId has ordinal 25 and
        // binds at 26.
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            // A null field is simply not bound and stays NULL from clearBindings. For this key
            // column that makes the NOT NULL constraint reject the row.
            stmt.bindString(1, taskStructId);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
 
        String structId = entity.getStructId();
        if (structId != null) {
            stmt.bindString(3, structId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(4, projectId);
        }
 
        Integer profession = entity.getProfession();
        if (profession != null) {
            // The Integer is unboxed and widened to long for bindLong; the null check above is
            // what prevents unboxing a null.
            stmt.bindLong(5, profession);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(7, code);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(8, centerStakeNo);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(9, startStakeNo);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(10, endStakeNo);
        }
 
        String sideName = entity.getSideName();
        if (sideName != null) {
            stmt.bindString(11, sideName);
        }
 
        String diseaseRecordCount = entity.getDiseaseRecordCount();
        if (diseaseRecordCount != null) {
            stmt.bindString(12, diseaseRecordCount);
        }
 
        String chkDate = entity.getChkDate();
        if (chkDate != null) {
            stmt.bindString(13, chkDate);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(14, routeId);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(15, routeName);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(16, sectionId);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(17, sectionName);
        }
 
        Integer checkStatus = entity.getCheckStatus();
        if (checkStatus != null) {
            stmt.bindLong(18, checkStatus);
        }
 
        Integer chkType = entity.getChkType();
        if (chkType != null) {
            stmt.bindLong(19, chkType);
        }
 
        Integer special = entity.getSpecial();
        if (special != null) {
            stmt.bindLong(20, special);
        }
 
        Integer bsType = entity.getBsType();
        if (bsType != null) {
            stmt.bindLong(21, bsType);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(22, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(23, createUnitBy);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(24, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(25, gmtUpdate);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            // Index 26 is the last parameter and matches the 26 columns declared in createTable.
            stmt.bindString(26, tenantId);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload field for field, but binds to Android's
     * SQLiteStatement. Both overloads must receive the same edits, or rows written through the two
     * paths will differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CheckTaskStructurePo entity) {
        // Clears earlier bindings for the same reason as in the other overload, so that skipped
        // null fields become NULL.
        stmt.clearBindings();
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(1, taskStructId);
        }
 
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(2, taskId);
        }
 
        String structId = entity.getStructId();
        if (structId != null) {
            stmt.bindString(3, structId);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(4, projectId);
        }
 
        Integer profession = entity.getProfession();
        if (profession != null) {
            stmt.bindLong(5, profession);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(7, code);
        }
 
        String centerStakeNo = entity.getCenterStakeNo();
        if (centerStakeNo != null) {
            stmt.bindString(8, centerStakeNo);
        }
 
        String startStakeNo = entity.getStartStakeNo();
        if (startStakeNo != null) {
            stmt.bindString(9, startStakeNo);
        }
 
        String endStakeNo = entity.getEndStakeNo();
        if (endStakeNo != null) {
            stmt.bindString(10, endStakeNo);
        }
 
        String sideName = entity.getSideName();
        if (sideName != null) {
            stmt.bindString(11, sideName);
        }
 
        String diseaseRecordCount = entity.getDiseaseRecordCount();
        if (diseaseRecordCount != null) {
            stmt.bindString(12, diseaseRecordCount);
        }
 
        String chkDate = entity.getChkDate();
        if (chkDate != null) {
            stmt.bindString(13, chkDate);
        }
 
        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(14, routeId);
        }
 
        String routeName = entity.getRouteName();
        if (routeName != null) {
            stmt.bindString(15, routeName);
        }
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(16, sectionId);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(17, sectionName);
        }
 
        Integer checkStatus = entity.getCheckStatus();
        if (checkStatus != null) {
            stmt.bindLong(18, checkStatus);
        }
 
        Integer chkType = entity.getChkType();
        if (chkType != null) {
            stmt.bindLong(19, chkType);
        }
 
        Integer special = entity.getSpecial();
        if (special != null) {
            stmt.bindLong(20, special);
        }
 
        Integer bsType = entity.getBsType();
        if (bsType != null) {
            stmt.bindLong(21, bsType);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(22, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(23, createUnitBy);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(24, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(25, gmtUpdate);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(26, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset+0. The offset lets this entity's columns begin
        // partway through a wider row, for example in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CheckTaskStructurePo readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position in column order 0 to 25, so the entity constructor's
        // parameter list has to follow that same order. A swap between two String columns would
        // compile but fill the wrong fields.
        CheckTaskStructurePo entity = new CheckTaskStructurePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // taskStructId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // structId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // projectId
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // profession
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // centerStakeNo
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // startStakeNo
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // endStakeNo
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sideName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // diseaseRecordCount
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // chkDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // routeId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // routeName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sectionId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // sectionName
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // checkStatus
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // chkType
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // special
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // bsType
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // createBy
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // createUnitBy
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // gmtCreate
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // gmtUpdate
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25) // tenantId
        );
        // The new instance carries every column of the row, key included.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CheckTaskStructurePo entity, int offset) {
        // Overwrites every field of an existing instance, key included, from the row at offset.
        // Any field whose column is NULL is set to null rather than left as it was.
        entity.setTaskStructId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStructId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProjectId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Same NULL-before-getInt guard as in the constructing overload, so a NULL column becomes
        // null and not 0.
        entity.setProfession(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCenterStakeNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStartStakeNo(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEndStakeNo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSideName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDiseaseRecordCount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setChkDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRouteId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRouteName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSectionId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSectionName(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        // checkStatus, chkType, special and bsType are all read the same way, so a NULL in any of
        // them reaches the entity as null.
        entity.setCheckStatus(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setChkType(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setSpecial(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setBsType(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setCreateBy(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreateUnitBy(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setGmtCreate(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setGmtUpdate(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setTenantId(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(CheckTaskStructurePo entity, long rowId) {
        // The rowId from the insert is ignored. The key is the caller-supplied taskStructId
        // already on the entity, because the table's key is a TEXT column rather than a generated
        // row id.
        return entity.getTaskStructId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CheckTaskStructurePo entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getTaskStructId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CheckTaskStructurePo entity) {
        // Unlike getKey, this dereferences the entity directly, so it expects a non-null entity.
        // An entity whose taskStructId is still null counts as having no key.
        return entity.getTaskStructId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true marks entities of this type as mutable for AbstractDao, which matches the
        // setter-based readEntity overload writing into existing instances.
        return true;
    }
    
}
