/*
 * Persists SpBridgeCarbonizationDepth objects in the SQLite table t_sp_bridge_carbonization_depth
 * through greenDAO's AbstractDao, keyed by a String id. The 21 columns are laid out once in
 * createTable, and every other member repeats that order: Properties ordinals 0 to 20, bindValues
 * parameters 1 to 21, and cursor positions offset + 0 to offset + 20 in readEntity. The three Date
 * fields are stored as INTEGER millisecond values and rebuilt as Date objects on read. Integer
 * fields pass through bindLong and getInt. Any field left null becomes SQL NULL, and a NULL column
 * reads back as null.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sp_bridge_carbonization_depth".
 */
public class SpBridgeCarbonizationDepthDao extends AbstractDao<SpBridgeCarbonizationDepth, String> {

    /**
     * The same name is repeated as a quoted literal in createTable and dropTable, so all three
     * must change together.
     */
    public static final String TABLENAME = "t_sp_bridge_carbonization_depth";

    /**
     * Properties of entity SpBridgeCarbonizationDepth.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0; the string is supplied by the application, so
         * updateKeyAfterInsert has nothing to write back and the id must be set before an insert.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Ordinals 1 to 9 are TEXT columns holding references and labels; createTable declares no
         * foreign keys or indexes for them.
         */
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property BridgeId = new Property(2, String.class, "bridgeId", false, "BRIDGE_ID");
        public final static Property PartName = new Property(3, String.class, "partName", false, "PART_NAME");
        public final static Property PartCode = new Property(4, String.class, "partCode", false, "PART_CODE");
        public final static Property MemberCode = new Property(5, String.class, "memberCode", false, "MEMBER_CODE");
        public final static Property MemberName = new Property(6, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property MemberId = new Property(7, String.class, "memberId", false, "MEMBER_ID");
        public final static Property PositionAttributeId = new Property(8, String.class, "positionAttributeId", false, "POSITION_ATTRIBUTE_ID");
        public final static Property SurfaceId = new Property(9, String.class, "surfaceId", false, "SURFACE_ID");
        /**
         * ProtectiveLayerThickness is an Integer in an INTEGER column; ordinal 10 means bind index
         * 11 and cursor column offset + 10.
         */
        public final static Property ProtectiveLayerThickness = new Property(10, Integer.class, "protectiveLayerThickness", false, "PROTECTIVE_LAYER_THICKNESS");
        /**
         * Result and Remark are free TEXT columns at ordinals 11 and 12, bound with bindString and
         * read with getString.
         */
        public final static Property Result = new Property(11, String.class, "result", false, "RESULT");
        public final static Property Remark = new Property(12, String.class, "remark", false, "REMARK");
        /**
         * Ordinals 13 to 15 are Date properties kept in INTEGER columns as the value of
         * Date.getTime(), so they sort and compare numerically in SQL.
         */
        public final static Property CheckDate = new Property(13, Date.class, "checkDate", false, "CHECK_DATE");
        public final static Property GmtCreate = new Property(14, Date.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(15, Date.class, "gmtUpdate", false, "GMT_UPDATE");
        /**
         * CreateBy and UpdateBy are TEXT columns at ordinals 16 and 17; unlike gmtCreate and
         * gmtUpdate they are not converted.
         */
        public final static Property CreateBy = new Property(16, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(17, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * IsDeleted and Version are Integer values in INTEGER columns; they are written with
         * bindLong and read back with getInt.
         */
        public final static Property IsDeleted = new Property(18, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property Version = new Property(19, Integer.class, "version", false, "VERSION");
        /**
         * TenantId is the last column, so its ordinal 20 gives bind index 21 and cursor column
         * offset + 20.
         */
        public final static Property TenantId = new Property(20, String.class, "tenantId", false, "TENANT_ID");
    }


    public SpBridgeCarbonizationDepthDao(DaoConfig config) {
        super(config);
    }
    
    public SpBridgeCarbonizationDepthDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order defines the positions used by bindValues and readEntity; a column
        // appended at the end would need ordinal 21, bind index 22 and cursor position offset +
        // 21.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sp_bridge_carbonization_depth\" (" +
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
                "\"PROTECTIVE_LAYER_THICKNESS\" INTEGER," + // 10: protectiveLayerThickness
                "\"RESULT\" TEXT," + // 11: result
                "\"REMARK\" TEXT," + // 12: remark
                "\"CHECK_DATE\" INTEGER," + // 13: checkDate
                "\"GMT_CREATE\" INTEGER," + // 14: gmtCreate
                "\"GMT_UPDATE\" INTEGER," + // 15: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 16: createBy
                "\"UPDATE_BY\" TEXT," + // 17: updateBy
                "\"IS_DELETED\" INTEGER," + // 18: isDeleted
                "\"VERSION\" INTEGER," + // 19: version
                "\"TENANT_ID\" TEXT);"); // 20: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sp_bridge_carbonization_depth\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpBridgeCarbonizationDepth entity) {
        // Clearing first matters if the statement is reused: a null field skips its bind, and
        // without the clear that slot would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
         
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects, so the insert
        // fails.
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
         
        // The null check also keeps a null Integer from being unboxed for bindLong, which would
        // throw a NullPointerException.
        Integer protectiveLayerThickness = entity.getProtectiveLayerThickness();
        if (protectiveLayerThickness != null) {
            stmt.bindLong(11, protectiveLayerThickness);
        }
         
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(12, result);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
         
        // Only the millisecond value from getTime is stored, so a Date whose getTime() is 1500 is
        // saved as 1500; no time zone is kept with it.
        Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindLong(14, checkDate.getTime());
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(15, gmtCreate.getTime());
        }
         
        Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(16, gmtUpdate.getTime());
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(17, createBy);
        }
         
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(18, updateBy);
        }
         
        // isDeleted is written as a plain integer, so whatever number the entity holds is stored
        // unchanged.
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(19, isDeleted);
        }
         
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(20, version);
        }
         
        // Parameter 21 is the last one and matches the twenty-first column, TENANT_ID.
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(21, tenantId);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement; the two
     * bodies must stay identical, field for field and index for index.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SpBridgeCarbonizationDepth entity) {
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
         
        Integer protectiveLayerThickness = entity.getProtectiveLayerThickness();
        if (protectiveLayerThickness != null) {
            stmt.bindLong(11, protectiveLayerThickness);
        }
         
        String result = entity.getResult();
        if (result != null) {
            stmt.bindString(12, result);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(13, remark);
        }
         
        Date checkDate = entity.getCheckDate();
        if (checkDate != null) {
            stmt.bindLong(14, checkDate.getTime());
        }
         
        Date gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindLong(15, gmtCreate.getTime());
        }
         
        Date gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindLong(16, gmtUpdate.getTime());
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(17, createBy);
        }
         
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(18, updateBy);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(19, isDeleted);
        }
         
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(20, version);
        }
         
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(21, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only column offset + 0 is read, because the key is the first column.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SpBridgeCarbonizationDepth readEntity(Cursor cursor, int offset) {
        // Each column is tested with isNull first so that SQL NULL becomes a Java null rather than
        // whatever the getter returns for NULL; with offset 5, id comes from column 5 and tenantId
        // from column 25.
        SpBridgeCarbonizationDepth entity = new SpBridgeCarbonizationDepth( //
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
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // protectiveLayerThickness
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // result
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // remark
            cursor.isNull(offset + 13) ? null : new Date(cursor.getLong(offset + 13)), // checkDate
            cursor.isNull(offset + 14) ? null : new Date(cursor.getLong(offset + 14)), // gmtCreate
            cursor.isNull(offset + 15) ? null : new Date(cursor.getLong(offset + 15)), // gmtUpdate
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // createBy
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // updateBy
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // isDeleted
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // version
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // tenantId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpBridgeCarbonizationDepth entity, int offset) {
        // Overwrites every field of an existing instance, id included, with the same null handling
        // as the constructing overload, so the two readers must change together.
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
        entity.setProtectiveLayerThickness(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setResult(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRemark(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // The stored long goes straight into new Date, so a stored 1500 becomes a Date whose
        // getTime() is 1500, the same value bindValues wrote.
        entity.setCheckDate(cursor.isNull(offset + 13) ? null : new Date(cursor.getLong(offset + 13)));
        entity.setGmtCreate(cursor.isNull(offset + 14) ? null : new Date(cursor.getLong(offset + 14)));
        entity.setGmtUpdate(cursor.isNull(offset + 15) ? null : new Date(cursor.getLong(offset + 15)));
        entity.setCreateBy(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setUpdateBy(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // IsDeleted and version come back through getInt, matching the bindLong used when writing
        // them.
        entity.setIsDeleted(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setVersion(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setTenantId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SpBridgeCarbonizationDepth entity, long rowId) {
        // The rowId that SQLite returns is ignored; the key stays the string id already on the
        // entity.
        return entity.getId();
    }
    
    @Override
    public String getKey(SpBridgeCarbonizationDepth entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpBridgeCarbonizationDepth entity) {
        // getId is called directly, so the entity must be non-null; an entity whose id is null
        // counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Reports the entity as mutable; the in-place readEntity overload relies on its setters.
        return true;
    }
    
}
