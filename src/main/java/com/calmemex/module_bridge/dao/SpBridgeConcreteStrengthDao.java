/*
 * Maps SpBridgeConcreteStrength objects to rows of one SQLite table for greenDAO's AbstractDao,
 * keyed by a text ID supplied by the entity rather than generated by SQLite. createTable and
 * dropTable manage the schema, the two bindValues methods copy entity fields into positional
 * statement parameters for writes, and readKey and both readEntity methods turn a cursor row back
 * into a key or an entity. Every one of these methods depends on the same 24-column order, which
 * Properties also records by ordinal: column n of the CREATE statement is bind index n + 1 and
 * cursor position offset + n. Dates are stored as epoch milliseconds in INTEGER columns and
 * rebuilt as java.util.Date. Null fields are left unbound on write and come back as null on read.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The String type argument makes the entity's id the key; SQLite's rowid is never used as a key,
 * as updateKeyAfterInsert shows.
 */
public class SpBridgeConcreteStrengthDao extends AbstractDao<SpBridgeConcreteStrength, String> {

    /**
     * createTable and dropTable write this name as a literal rather than using the constant, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "t_sp_bridge_concrete_strength";

    /**
     * Builds the DAO from its configuration alone, with no DaoSession handed to AbstractDao.
     */
    public SpBridgeConcreteStrengthDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public SpBridgeConcreteStrengthDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the positions used by bindValues, readEntity and Properties;
        // inserting or moving a column shifts every later index in all of them. Because ID is
        // declared NOT NULL, inserting an entity whose id is null leaves bind index 1 as NULL and
        // SQLite rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_bridge_concrete_strength\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"BRIDGE_ID\" TEXT," + // 2: bridgeId
                "\"PART_NAME\" TEXT," + // 3: partName
                "\"PART_CODE\" TEXT," + // 4: partCode
                "\"MEMBER_CODE\" TEXT," + // 5: memberCode
                "\"MEMBER_NAME\" TEXT," + // 6: memberName
                "\"MEMBER_ID\" TEXT," + // 7: memberId
                "\"POSITION_ATTRIBUTE_ID\" TEXT," + // 8: positionAttributeId
                "\"DESIGN_STRENGTH_ID\" TEXT," + // 9: designStrengthId
                "\"SURFACE_ID\" TEXT," + // 10: surfaceId
                "\"ANGLE_ID\" TEXT," + // 11: angleId
                "\"IS_PUMP\" INTEGER," + // 12: isPump
                "\"CONCRETE_STRENGTH_CURVE_ID\" TEXT," + // 13: concreteStrengthCurveId
                "\"RESULT\" TEXT," + // 14: result
                "\"REMARK\" TEXT," + // 15: remark
                "\"CHECK_DATE\" INTEGER," + // 16: checkDate
                "\"GMT_CREATE\" INTEGER," + // 17: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 18: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 19: createBy
                "\"UPDATE_BY\" TEXT," + // 20: updateBy
                "\"IS_DELETED\" INTEGER," + // 21: isDeleted
                "\"VERSION\" INTEGER," + // 22: version
                "\"TENANT_ID\" TEXT);"); // 23: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there is not an error; with false,
        // SQLite raises one.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_bridge_concrete_strength\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpBridgeConcreteStrength entity) {
        // Null fields are skipped below rather than bound, so clearing first makes each skipped
        // parameter read as NULL instead of a value left on the same statement from an earlier
        // entity.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above the column position: id is column 0 and bind index
        // 1, and tenantId is column 23 and bind index 24.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(3, bridgeId);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(5, partCode);
        }
 
        String memberCode = entity.getMemberCode();
        if (memberCode != null) {
            stmt.bindString(6, memberCode);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(7, memberName);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(8, memberId);
        }
 
        String positionAttributeId = entity.getPositionAttributeId();
        if (positionAttributeId != null) {
            stmt.bindString(9, positionAttributeId);
        }
 
        String designStrengthId = entity.getDesignStrengthId();
        if (designStrengthId != null) {
            stmt.bindString(10, designStrengthId);
        }
 
        String surfaceId = entity.getSurfaceId();
        if (surfaceId != null) {
            stmt.bindString(11, surfaceId);
        }
 
        String angleId = entity.getAngleId();
        if (angleId != null) {
            stmt.bindString(12, angleId);
        }
 
        // The Integer is unboxed and widened to long for bindLong, which suits the INTEGER column;
        // a null skips binding and stores NULL.
        Integer isPump = entity.getIsPump();
        if (isPump != null) {
            stmt.bindLong(13, isPump);
        }
 
        String concreteStrengthCurveId = entity.getConcreteStrengthCurveId();
        if (concreteStrengthCurveId != null) {
            stmt.bindString(14, concreteStrengthCurveId);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(15, result);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(16, remark);
        }
 
        // The date is stored as milliseconds since the epoch; for example, a Date one second after
        // the epoch binds 1000, which readEntity turns back into new Date(1000).
        java.util.Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindLong(17, checkDate.getTime());
        }
 
        // gmtCreate and gmtUpdate follow the same millisecond encoding as checkDate, at bind
        // indexes 18 and 19.
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(18, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(19, gmtUpdate.getTime());
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(20, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(21, updateBy);
        }
 
        // isDeleted and version are unboxed Integers bound as long, like isPump; a null leaves the
        // column NULL rather than 0.
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(22, isDeleted);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(23, version);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(24, tenantId);
        }
    }

    /**
     * Mirrors the DatabaseStatement overload field for field for greenDAO's SQLiteStatement path,
     * so any change to a column or index must be made in both methods.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpBridgeConcreteStrength entity) {
        // Clearing here has the same reason as in the other overload: skipped nulls must not
        // inherit values from an earlier bind on this statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(3, bridgeId);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(5, partCode);
        }
 
        String memberCode = entity.getMemberCode();
        if (memberCode != null) {
            stmt.bindString(6, memberCode);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(7, memberName);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(8, memberId);
        }
 
        String positionAttributeId = entity.getPositionAttributeId();
        if (positionAttributeId != null) {
            stmt.bindString(9, positionAttributeId);
        }
 
        String designStrengthId = entity.getDesignStrengthId();
        if (designStrengthId != null) {
            stmt.bindString(10, designStrengthId);
        }
 
        String surfaceId = entity.getSurfaceId();
        if (surfaceId != null) {
            stmt.bindString(11, surfaceId);
        }
 
        String angleId = entity.getAngleId();
        if (angleId != null) {
            stmt.bindString(12, angleId);
        }
 
        Integer isPump = entity.getIsPump();
        if (isPump != null) {
            stmt.bindLong(13, isPump);
        }
 
        String concreteStrengthCurveId = entity.getConcreteStrengthCurveId();
        if (concreteStrengthCurveId != null) {
            stmt.bindString(14, concreteStrengthCurveId);
        }
 
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(15, result);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(16, remark);
        }
 
        // Same millisecond encoding as the other overload; the two have to agree, or rows written
        // through one path would read back differently.
        java.util.Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindLong(17, checkDate.getTime());
        }
 
        java.util.Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(18, gmtCreate.getTime());
        }
 
        java.util.Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(19, gmtUpdate.getTime());
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(20, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(21, updateBy);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(22, isDeleted);
        }
 
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(23, version);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(24, tenantId);
        }
    }

    /**
     * The offset lets a caller read the key from a cursor whose row starts at a later column; with
     * offset 5, the id is read from cursor column 5. A NULL id comes back as null rather than an
     * empty string.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SpBridgeConcreteStrength readEntity(Cursor cursor, int offset) {
        // Arguments go to the entity's all-fields constructor in column order, so the
        // constructor's parameter order must match the table. For example, with offset 0 a
        // CHECK_DATE of 1000 at column 16 becomes new Date(1000), and a NULL IS_PUMP at column 12
        // becomes a null Integer instead of 0, since each column is tested with isNull before it
        // is read.
        SpBridgeConcreteStrength entity = new SpBridgeConcreteStrength( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bridgeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // partCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // memberCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // memberName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // memberId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // positionAttributeId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // designStrengthId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // surfaceId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // angleId
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // isPump
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // concreteStrengthCurveId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // result
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // remark
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // checkDate
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)), // gmtCreate
            cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)), // gmtUpdate
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // createBy
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // updateBy
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // isDeleted
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // version
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23) // tenantId
        );
        // The entity is built entirely from the cursor row; no key or other state is carried over
        // from elsewhere.
        return entity;
    }
     
    /**
     * Refills an existing instance instead of allocating a new one, assigning every field
     * including nulls, so no value from the instance's earlier contents survives.
     */
    @Override
    public void readEntity(Cursor cursor, SpBridgeConcreteStrength entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBridgeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPartCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMemberCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMemberName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMemberId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPositionAttributeId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDesignStrengthId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSurfaceId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAngleId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // getInt is used for the INTEGER flag columns, so isPump, isDeleted and version come back
        // as Integer values, and a NULL column becomes null instead of 0.
        entity.setIsPump(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setConcreteStrengthCurveId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setResult(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRemark(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Each millisecond INTEGER is wrapped in a new Date, matching the getTime encoding used in
        // bindValues.
        entity.setCheckDate(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        entity.setGmtCreate(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
        entity.setGmtUpdate(cursor.isNull(offset + 18) ? null : new java.util.Date(cursor.getLong(offset + 18)));
        entity.setCreateBy(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUpdateBy(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setIsDeleted(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setVersion(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setTenantId(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
     }
    
    /**
     * The key is the text id the entity already holds; the rowId SQLite assigned is ignored
     * because it is not the key.
     */
    @Override
    protected final String updateKeyAfterInsert(SpBridgeConcreteStrength entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Null-tolerant: a null entity yields a null key instead of throwing.
     */
    @Override
    public String getKey(SpBridgeConcreteStrength entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity already carries an id, which it needs before it can be stored,
     * since ID is NOT NULL.
     */
    @Override
    public boolean hasKey(SpBridgeConcreteStrength entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets greenDAO run update operations on existing rows of this table through
     * this DAO.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Properties of entity SpBridgeConcreteStrength.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes, in order, its ordinal, the Java type, the field name, whether it is
         * the primary key and the column name; only Id is marked as the key, and each ordinal
         * equals its column's cursor position.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property BridgeId = new Property(2, String.class, "bridgeId", false, "BRIDGE_ID");
        public final static Property PartName = new Property(3, String.class, "partName", false, "PART_NAME");
        public final static Property PartCode = new Property(4, String.class, "partCode", false, "PART_CODE");
        public final static Property MemberCode = new Property(5, String.class, "memberCode", false, "MEMBER_CODE");
        public final static Property MemberName = new Property(6, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property MemberId = new Property(7, String.class, "memberId", false, "MEMBER_ID");
        public final static Property PositionAttributeId = new Property(8, String.class, "positionAttributeId", false, "POSITION_ATTRIBUTE_ID");
        public final static Property DesignStrengthId = new Property(9, String.class, "designStrengthId", false, "DESIGN_STRENGTH_ID");
        public final static Property SurfaceId = new Property(10, String.class, "surfaceId", false, "SURFACE_ID");
        public final static Property AngleId = new Property(11, String.class, "angleId", false, "ANGLE_ID");
        /**
         * Integer.class matches the unboxed long binding and getInt reading of IS_PUMP; IsDeleted
         * and Version are declared the same way.
         */
        public final static Property IsPump = new Property(12, Integer.class, "isPump", false, "IS_PUMP");
        public final static Property ConcreteStrengthCurveId = new Property(13, String.class, "concreteStrengthCurveId", false, "CONCRETE_STRENGTH_CURVE_ID");
        public final static Property Result = new Property(14, String.class, "result", false, "RESULT");
        public final static Property Remark = new Property(15, String.class, "remark", false, "REMARK");
        /**
         * The Date-typed properties, CheckDate, GmtCreate and GmtUpdate, describe columns that
         * hold epoch milliseconds.
         */
        public final static Property CheckDate = new Property(16, java.util.Date.class, "checkDate", false, "CHECK_DATE");
        public final static Property GmtCreate = new Property(17, java.util.Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(18, java.util.Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(19, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(20, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property IsDeleted = new Property(21, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property Version = new Property(22, Integer.class, "version", false, "VERSION");
        /**
         * Ordinal 23 is the last, so the table has 24 columns and the highest bind index is 24.
         */
        public final static Property TenantId = new Property(23, String.class, "tenantId", false, "TENANT_ID");
    }

}
