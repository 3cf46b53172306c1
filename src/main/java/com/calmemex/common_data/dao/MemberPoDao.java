/*
 * Stores MemberPo records in the t_member table through greenDAO's AbstractDao, with the string ID
 * column as the primary key. Each record has eighteen fields: a bridge id; an id, code and name
 * for a part and for a subpart; the member's own code and name; a long sort value; creator,
 * creating-unit and updater strings; GMT_CREATE and GMT_UPDATE held as TEXT; a Byte deletion flag;
 * and a tenant string. createTable defines the columns, bindValues writes parameters 1 to 18, and
 * readKey and the two readEntity methods read them back starting at a cursor offset. Ordinal,
 * column position, bind index minus one and cursor offset all follow the same sequence, so a
 * change to one must be mirrored in the others.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.MemberPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_member".
 */
public class MemberPoDao extends AbstractDao<MemberPo, String> {

    /**
     * Also written as a literal in createTable and dropTable, so the three have to be kept in
     * step.
     */
    public static final String TABLENAME = "t_member";

    /**
     * Properties of entity MemberPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the primary-key property; the other seventeen are plain columns that can be used
         * in query conditions.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property BridgeId = new Property(1, String.class, "bridgeId", false, "BRIDGE_ID");
        public final static Property PartId = new Property(2, String.class, "partId", false, "PART_ID");
        public final static Property PartCode = new Property(3, String.class, "partCode", false, "PART_CODE");
        public final static Property PartName = new Property(4, String.class, "partName", false, "PART_NAME");
        public final static Property SubpartId = new Property(5, String.class, "subpartId", false, "SUBPART_ID");
        public final static Property SubpartCode = new Property(6, String.class, "subpartCode", false, "SUBPART_CODE");
        public final static Property SubpartName = new Property(7, String.class, "subpartName", false, "SUBPART_NAME");
        public final static Property Code = new Property(8, String.class, "code", false, "CODE");
        public final static Property Name = new Property(9, String.class, "name", false, "NAME");
        /**
         * memberSort is a primitive long, the only non-key field that cannot be null, and its
         * column is INTEGER NOT NULL.
         */
        public final static Property MemberSort = new Property(10, long.class, "memberSort", false, "MEMBER_SORT");
        public final static Property CreateBy = new Property(11, String.class, "createBy", false, "CREATE_BY");
        public final static Property CreateUnitBy = new Property(12, String.class, "createUnitBy", false, "CREATE_UNIT_BY");
        public final static Property UpdateBy = new Property(13, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * gmtCreate and gmtUpdate are Strings in TEXT columns, so ordering by them compares them
         * character by character as text.
         */
        public final static Property GmtCreate = new Property(14, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(15, String.class, "gmtUpdate", false, "GMT_UPDATE");
        /**
         * isDeleted is a nullable Byte in an INTEGER column, so a row can hold NULL as well as a
         * number there.
         */
        public final static Property IsDeleted = new Property(16, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property TenantId = new Property(17, String.class, "tenantId", false, "TENANT_ID");
    }

    public MemberPoDao(DaoConfig config) {
        super(config);
    }
    
    public MemberPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so the call can run against a database that already has
        // t_member without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the positions used everywhere else: MEMBER_SORT is the
        // eleventh column (ordinal 10), so it is bound at parameter 11 and read at offset + 10.
        db.execSQL("CREATE TABLE " + constraint + "\"t_member\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"BRIDGE_ID\" TEXT," + // 1: bridgeId
                "\"PART_ID\" TEXT," + // 2: partId
                "\"PART_CODE\" TEXT," + // 3: partCode
                "\"PART_NAME\" TEXT," + // 4: partName
                "\"SUBPART_ID\" TEXT," + // 5: subpartId
                "\"SUBPART_CODE\" TEXT," + // 6: subpartCode
                "\"SUBPART_NAME\" TEXT," + // 7: subpartName
                "\"CODE\" TEXT," + // 8: code
                "\"NAME\" TEXT," + // 9: name
                "\"MEMBER_SORT\" INTEGER NOT NULL ," + // 10: memberSort
                "\"CREATE_BY\" TEXT," + // 11: createBy
                "\"CREATE_UNIT_BY\" TEXT," + // 12: createUnitBy
                "\"UPDATE_BY\" TEXT," + // 13: updateBy
                "\"GMT_CREATE\" TEXT," + // 14: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 15: gmtUpdate
                "\"IS_DELETED\" INTEGER," + // 16: isDeleted
                "\"TENANT_ID\" TEXT);"); // 17: tenantId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table discards every stored member; pass ifExists true when the table may
        // be absent, to avoid an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_member\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MemberPo entity) {
        // Starts from all-NULL parameters because each nullable field below is bound only when
        // non-null; skipping this would let a reused statement write the previous member's values
        // into fields that are now null.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(2, bridgeId);
        }
 
        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(3, partId);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(4, partCode);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(5, partName);
        }
 
        String subpartId = entity.getSubpartId();
        if (subpartId != null) {
            stmt.bindString(6, subpartId);
        }
 
        String subpartCode = entity.getSubpartCode();
        if (subpartCode != null) {
            stmt.bindString(7, subpartCode);
        }
 
        String subpartName = entity.getSubpartName();
        if (subpartName != null) {
            stmt.bindString(8, subpartName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(9, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }
        // memberSort is declared as a primitive long property, so it is bound unconditionally; a
        // sort of 42 goes to parameter 11.
        stmt.bindLong(11, entity.getMemberSort());
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(12, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(13, createUnitBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(14, updateBy);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(15, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(16, gmtUpdate);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte deletion flag is widened to long, so a flag of 1 is stored as INTEGER 1 at
            // parameter 17.
            stmt.bindLong(17, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            // tenantId is the last parameter, 18; a null tenant leaves the column NULL.
            stmt.bindString(18, tenantId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MemberPo entity) {
        // Identical binding for Android's SQLiteStatement; both overloads need editing whenever a
        // column is added, removed or moved.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String bridgeId = entity.getBridgeId();
        if (bridgeId != null) {
            stmt.bindString(2, bridgeId);
        }
 
        String partId = entity.getPartId();
        if (partId != null) {
            stmt.bindString(3, partId);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(4, partCode);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(5, partName);
        }
 
        String subpartId = entity.getSubpartId();
        if (subpartId != null) {
            stmt.bindString(6, subpartId);
        }
 
        String subpartCode = entity.getSubpartCode();
        if (subpartCode != null) {
            stmt.bindString(7, subpartCode);
        }
 
        String subpartName = entity.getSubpartName();
        if (subpartName != null) {
            stmt.bindString(8, subpartName);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(9, code);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(10, name);
        }
        // Same unconditional bind of the primitive sort value as in the DatabaseStatement
        // overload.
        stmt.bindLong(11, entity.getMemberSort());
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(12, createBy);
        }
 
        String createUnitBy = entity.getCreateUnitBy();
        if (createUnitBy != null) {
            stmt.bindString(13, createUnitBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(14, updateBy);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(15, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(16, gmtUpdate);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(17, isDeleted);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(18, tenantId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads just the key at offset + 0 without building the entity; SQL NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MemberPo readEntity(Cursor cursor, int offset) {
        // Arguments are passed in column order, so the MemberPo constructor must take the eighteen
        // values in that same order; with offset 0, the name comes from column 9 and tenantId from
        // column 17.
        MemberPo entity = new MemberPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bridgeId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // partId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partCode
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // partName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // subpartId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // subpartCode
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // subpartName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // code
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // name
            cursor.getLong(offset + 10), // memberSort
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // createBy
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // createUnitBy
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // updateBy
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // gmtCreate
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // gmtUpdate
            cursor.isNull(offset + 16) ? null : (byte) cursor.getShort(offset + 16), // isDeleted
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // tenantId
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing MemberPo, including its id, using the same offset
     * arithmetic as the constructor form.
     */
    @Override
    public void readEntity(Cursor cursor, MemberPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBridgeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPartId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPartName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubpartId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSubpartCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSubpartName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // There is no isNull check on MEMBER_SORT because the column is NOT NULL and the field is
        // primitive.
        entity.setMemberSort(cursor.getLong(offset + 10));
        entity.setCreateBy(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCreateUnitBy(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdateBy(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setGmtCreate(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGmtUpdate(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Narrowing the short to byte keeps the low 8 bits: 1 stays 1, while a stored 257 would
        // read as 1; values written from a Byte always fit.
        entity.setIsDeleted(cursor.isNull(offset + 16) ? null : (byte) cursor.getShort(offset + 16));
        entity.setTenantId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MemberPo entity, long rowId) {
        // The string id set on the entity is the key, and the rowId from SQLite is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(MemberPo entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MemberPo entity) {
        // Requires a non-null entity and returns true once an id has been assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True: the three-argument readEntity updates MemberPo objects in place through their
        // setters.
        return true;
    }
    
}
