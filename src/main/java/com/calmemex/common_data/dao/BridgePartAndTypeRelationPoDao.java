/*
 * Maps BridgePartAndTypeRelationPo objects to rows of a SQLite table keyed by a text id, as a
 * greenDAO AbstractDao subclass. The base DAO calls bindValues to turn an entity into statement
 * parameters, and calls readKey and readEntity to turn cursor rows back into keys and entities.
 * Both directions share one column order, fixed by the ordinals in Properties and by the column
 * list in createTable. Of the eight columns, only ID and POSITION are NOT NULL, and every other
 * field may be null and is stored as SQL NULL.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.BridgePartAndTypeRelationPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_bridge_part_and_type_relation".
*/
public class BridgePartAndTypeRelationPoDao extends AbstractDao<BridgePartAndTypeRelationPo, String> {

    /**
     * The same name is repeated as a literal inside createTable and dropTable, so renaming the
     * table means changing all three places.
     */
    public static final String TABLENAME = "t_bridge_part_and_type_relation";

    /**
     * Properties of entity BridgePartAndTypeRelationPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's index within a row and equals its bind index minus one;
         * only Id carries the primary-key flag. For example, Weight has ordinal 3, is bound at
         * index 4 and is read from offset + 3.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property PartName = new Property(1, String.class, "partName", false, "PART_NAME");
        public final static Property PartCode = new Property(2, String.class, "partCode", false, "PART_CODE");
        public final static Property Weight = new Property(3, Double.class, "weight", false, "WEIGHT");
        public final static Property Sort = new Property(4, Integer.class, "sort", false, "SORT");
        public final static Property BridgeTypeCode = new Property(5, String.class, "bridgeTypeCode", false, "BRIDGE_TYPE_CODE");
        public final static Property Position = new Property(6, int.class, "position", false, "POSITION");
        public final static Property IsDeleted = new Property(7, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public BridgePartAndTypeRelationPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session passed here gives the base DAO access to the DaoSession that owns it; the
     * one-argument constructor leaves that out.
     */
    public BridgePartAndTypeRelationPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists; with
        // false it fails in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_bridge_part_and_type_relation\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PART_NAME\" TEXT," + // 1: partName
                "\"PART_CODE\" TEXT," + // 2: partCode
                "\"WEIGHT\" REAL," + // 3: weight
                "\"SORT\" INTEGER," + // 4: sort
                "\"BRIDGE_TYPE_CODE\" TEXT," + // 5: bridgeTypeCode
                "\"POSITION\" INTEGER NOT NULL ," + // 6: position
                "\"IS_DELETED\" INTEGER);"); // 7: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_bridge_part_and_type_relation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BridgePartAndTypeRelationPo entity) {
        // Statements are reused across entities, so clearing first makes every null field below
        // bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(2, partName);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(3, partCode);
        }
 
        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(4, weight);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        String bridgeTypeCode = entity.getBridgeTypeCode();
        if (bridgeTypeCode != null) {
            stmt.bindString(6, bridgeTypeCode);
        }
        // position is a primitive int backing a NOT NULL column, so it is bound with no null
        // check; an unset field stores 0.
        stmt.bindLong(7, entity.getPosition());
 
        // The byte widens to long on binding, so only values in the range -128 to 127 are written
        // to IS_DELETED.
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BridgePartAndTypeRelationPo entity) {
        // This overload binds to a platform SQLiteStatement, using the same indexes and null rules
        // as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(2, partName);
        }
 
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(3, partCode);
        }
 
        Double weight = entity.getWeight();
        if (weight != null) {
            stmt.bindDouble(4, weight);
        }
 
        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(5, sort);
        }
 
        String bridgeTypeCode = entity.getBridgeTypeCode();
        if (bridgeTypeCode != null) {
            stmt.bindString(6, bridgeTypeCode);
        }
        stmt.bindLong(7, entity.getPosition());
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the row: 0 for a plain select, and
        // larger when other columns come before it.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BridgePartAndTypeRelationPo readEntity(Cursor cursor, int offset) {
        // Builds the entity through its all-argument constructor in column order. POSITION is read
        // without a null check because it is NOT NULL. IS_DELETED is read as a short and narrowed
        // to a byte, so a stored 300 would come back as 44, while values written by bindValues
        // come back unchanged.
        BridgePartAndTypeRelationPo entity = new BridgePartAndTypeRelationPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // partName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // partCode
            cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3), // weight
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // sort
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // bridgeTypeCode
            cursor.getInt(offset + 6), // position
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BridgePartAndTypeRelationPo entity, int offset) {
        // This uses the same column mapping as the constructor form but overwrites an existing
        // entity through its setters, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPartName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPartCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWeight(cursor.isNull(offset + 3) ? null : cursor.getDouble(offset + 3));
        entity.setSort(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setBridgeTypeCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPosition(cursor.getInt(offset + 6));
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(BridgePartAndTypeRelationPo entity, long rowId) {
        // The key is the text id the entity already holds, so the SQLite rowId from the insert is
        // ignored and nothing is written back.
        return entity.getId();
    }
    
    @Override
    public String getKey(BridgePartAndTypeRelationPo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BridgePartAndTypeRelationPo entity) {
        // Unlike getKey, this dereferences entity, so it must not be null; an entity whose id is
        // null reports that it has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true; the setter-based readEntity overload depends on the entity being mutable.
        return true;
    }
    
}
