/*
 * Maps SpBridgeProtectiveThickness objects to and from the SQLite table
 * t_sp_bridge_protective_thickness through greenDAO's AbstractDao, keyed by a String id.
 * createTable and dropTable manage the schema. The two bindValues overloads write an entity into a
 * statement the base class prepares, and the two readEntity overloads rebuild one from a cursor
 * row. All four depend on one column order, fixed by the Properties ordinals 0 to 22; statement
 * parameters use the same order shifted by one. Dates are stored as epoch milliseconds in INTEGER
 * columns, and null fields stay SQL NULL.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sp_bridge_protective_thickness".
 */
public class SpBridgeProtectiveThicknessDao extends AbstractDao<SpBridgeProtectiveThickness, String> {

    /**
     * createTable and dropTable spell this name out literally instead of reading this constant, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "t_sp_bridge_protective_thickness";

    /**
     * Properties of entity SpBridgeProtectiveThickness.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * This is the only property flagged as primary key, and its ordinal 0 is the cursor offset
         * that readKey reads.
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
        public final static Property SurfaceId = new Property(9, String.class, "surfaceId", false, "SURFACE_ID");
        public final static Property DesignValue = new Property(10, String.class, "designValue", false, "DESIGN_VALUE");
        public final static Property BlockThickness = new Property(11, String.class, "blockThickness", false, "BLOCK_THICKNESS");
        /**
         * Declared as Integer rather than int so that a missing value can stay null instead of
         * defaulting to 0; it is stored in an INTEGER column.
         */
        public final static Property IsBroken = new Property(12, Integer.class, "isBroken", false, "IS_BROKEN");
        public final static Property Result = new Property(13, String.class, "result", false, "RESULT");
        public final static Property Remark = new Property(14, String.class, "remark", false, "REMARK");
        /**
         * Held as java.util.Date in the entity but stored as a long of epoch milliseconds, so
         * QueryBuilder comparisons on this property work on those millisecond numbers.
         */
        public final static Property CheckDate = new Property(15, Date.class, "checkDate", false, "CHECK_DATE");
        public final static Property GmtCreate = new Property(16, Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(17, Date.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(18, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(19, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property IsDeleted = new Property(20, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property Version = new Property(21, Integer.class, "version", false, "VERSION");
        public final static Property TenantId = new Property(22, String.class, "tenantId", false, "TENANT_ID");
    }


    /**
     * Builds the DAO from the table configuration alone, with no owning session passed to
     * AbstractDao.
     */
    public SpBridgeProtectiveThicknessDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Passes the owning session to AbstractDao along with the table configuration.
     */
    public SpBridgeProtectiveThicknessDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match both the Properties ordinals and the bind indexes. ID
        // is the only NOT NULL column, so inserting an entity whose id is null is rejected by the
        // database: bindValues leaves that parameter unbound, which makes it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_bridge_protective_thickness\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"BRIDGE_ID\" TEXT," + // 2: bridgeId
                "\"PART_NAME\" TEXT," + // 3: partName
                "\"PART_CODE\" TEXT," + // 4: partCode
                "\"MEMBER_CODE\" TEXT," + // 5: memberCode
                "\"MEMBER_NAME\" TEXT," + // 6: memberName
                "\"MEMBER_ID\" TEXT," + // 7: memberId
                "\"POSITION_ATTRIBUTE_ID\" TEXT," + // 8: positionAttributeId
                "\"SURFACE_ID\" TEXT," + // 9: surfaceId
                "\"DESIGN_VALUE\" TEXT," + // 10: designValue
                "\"BLOCK_THICKNESS\" TEXT," + // 11: blockThickness
                "\"IS_BROKEN\" INTEGER," + // 12: isBroken
                "\"RESULT\" TEXT," + // 13: result
                "\"REMARK\" TEXT," + // 14: remark
                "\"CHECK_DATE\" INTEGER," + // 15: checkDate
                "\"GMT_CREATE\" INTEGER," + // 16: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 17: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 18: createBy
                "\"UPDATE_BY\" TEXT," + // 19: updateBy
                "\"IS_DELETED\" INTEGER," + // 20: isDeleted
                "\"VERSION\" INTEGER," + // 21: version
                "\"TENANT_ID\" TEXT);"); // 22: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw; with true
        // the call is silently accepted.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_bridge_protective_thickness\"";
        db.execSQL(sql);
    }

    /**
     * Used on greenDAO's Database abstraction. It fills parameters 1 to 23 in Properties order,
     * each index being the ordinal plus one, for example id at 1 and tenantId at 23.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, SpBridgeProtectiveThickness entity) {
        // Statements are reused between calls, and null fields are skipped rather than bound.
        // Without clearing first, a field that is null now would keep the value bound for the
        // previous entity.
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
         
        String surfaceId = entity.getSurfaceId();
        if (surfaceId != null) {
            stmt.bindString(10, surfaceId);
        }
         
        String designValue = entity.getDesignValue();
        if (designValue != null) {
            stmt.bindString(11, designValue);
        }
         
        String blockThickness = entity.getBlockThickness();
        if (blockThickness != null) {
            stmt.bindString(12, blockThickness);
        }
         
        // The Integer is unboxed into bindLong. A null is skipped and so stored as NULL, not as 0.
        Integer isBroken = entity.getIsBroken();
        if (isBroken != null) {
            stmt.bindLong(13, isBroken);
        }
         
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(14, result);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
         
        // Dates are bound as getTime() milliseconds; for example, a Date one second after the
        // epoch binds 1000. readEntity reverses this with new Date(long).
        Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindLong(16, checkDate.getTime());
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(17, gmtCreate.getTime());
        }
         
        Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(18, gmtUpdate.getTime());
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(19, createBy);
        }
         
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(20, updateBy);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(21, isDeleted);
        }
         
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(22, version);
        }
         
        // tenantId is the last column, so 23 is the highest parameter index; adding a column means
        // extending this sequence in both overloads.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(23, tenantId);
        }
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's raw
     * SQLiteStatement. The two must stay identical, or a row would be stored differently depending
     * on which path the base class takes.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpBridgeProtectiveThickness entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must not
        // inherit values from an earlier bind.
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
         
        String surfaceId = entity.getSurfaceId();
        if (surfaceId != null) {
            stmt.bindString(10, surfaceId);
        }
         
        String designValue = entity.getDesignValue();
        if (designValue != null) {
            stmt.bindString(11, designValue);
        }
         
        String blockThickness = entity.getBlockThickness();
        if (blockThickness != null) {
            stmt.bindString(12, blockThickness);
        }
         
        Integer isBroken = entity.getIsBroken();
        if (isBroken != null) {
            stmt.bindLong(13, isBroken);
        }
         
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(14, result);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
         
        // The same millisecond conversion as the other overload, so values written by either path
        // read back to the same Date.
        Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindLong(16, checkDate.getTime());
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(17, gmtCreate.getTime());
        }
         
        Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(18, gmtUpdate.getTime());
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(19, createBy);
        }
         
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(20, updateBy);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(21, isDeleted);
        }
         
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(22, version);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(23, tenantId);
        }
    }

    /**
     * Reads only the id column. offset is the index of this entity's first column within the
     * cursor, and it is nonzero when the row is part of a wider result.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL id comes back as null rather than being turned into an empty string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity through the 23-argument constructor. The arguments are positional, so
     * their order must match the constructor's parameters as well as the column order.
     */
    @Override
    public SpBridgeProtectiveThickness readEntity(Cursor cursor, int offset) {
        SpBridgeProtectiveThickness entity = new SpBridgeProtectiveThickness( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bridgeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // partCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // memberCode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // memberName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // memberId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // positionAttributeId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // surfaceId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // designValue
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // blockThickness
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // isBroken
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // result
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // remark
            cursor.isNull(offset + 15) ? null : new Date(cursor.getLong(offset + 15)), // checkDate
            cursor.isNull(offset + 16) ? null : new Date(cursor.getLong(offset + 16)), // gmtCreate
            cursor.isNull(offset + 17) ? null : new Date(cursor.getLong(offset + 17)), // gmtUpdate
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // createBy
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // updateBy
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // isDeleted
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // version
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // tenantId
        );
        return entity;
    }
     
    /**
     * Refills an existing entity in place through its setters instead of allocating a new one.
     * Each NULL column sets its field to null, overwriting whatever value the entity held before.
     */
    @Override
    public void readEntity(Cursor cursor, SpBridgeProtectiveThickness entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBridgeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPartCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMemberCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMemberName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMemberId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPositionAttributeId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSurfaceId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDesignValue(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setBlockThickness(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        // isNull is checked before getInt because getInt has no way to signal NULL. Reading it
        // directly could turn an unset flag into a number.
        entity.setIsBroken(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setResult(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // Rebuilds the Date from the stored epoch milliseconds; for example, 1000 becomes one
        // second after the epoch.
        entity.setCheckDate(cursor.isNull(offset + 15) ? null : new Date(cursor.getLong(offset + 15)));
        entity.setGmtCreate(cursor.isNull(offset + 16) ? null : new Date(cursor.getLong(offset + 16)));
        entity.setGmtUpdate(cursor.isNull(offset + 17) ? null : new Date(cursor.getLong(offset + 17)));
        entity.setCreateBy(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUpdateBy(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsDeleted(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setVersion(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setTenantId(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
     }
    
    /**
     * The key comes from the entity itself, so the SQLite rowid is ignored and the id the caller
     * set is returned unchanged.
     */
    @Override
    protected final String updateKeyAfterInsert(SpBridgeProtectiveThickness entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Tolerates null: a null entity yields a null key instead of an exception.
     */
    @Override
    public String getKey(SpBridgeProtectiveThickness entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences the entity, so it must not be passed null. An entity whose
     * id is null counts as having no key.
     */
    @Override
    public boolean hasKey(SpBridgeProtectiveThickness entity) {
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that these entities are mutable, which matches the setter-based readEntity
     * overload above.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
