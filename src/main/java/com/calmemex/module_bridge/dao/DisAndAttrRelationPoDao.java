/*
 * Maps DisAndAttrRelationPo objects to rows of t_dis_and_attr_relation, where each row links
 * string ids and holds one small numeric type. The greenDAO base class calls bindValues to fill
 * statement parameters 1 to 5 for writes, and calls readKey or readEntity to rebuild objects from
 * cursor columns offset to offset plus 4. Property ordinals, table column order, bind indexes and
 * cursor offsets must all agree. The key is the string id the caller sets, not the rowid.
 */
package com.calmemex.module_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_bridge.mvp.model.po.DisAndAttrRelationPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_dis_and_attr_relation".
 */
public class DisAndAttrRelationPoDao extends AbstractDao<DisAndAttrRelationPo, String> {

    /**
     * Must match the table literal used in createTable and dropTable.
     */
    public static final String TABLENAME = "t_dis_and_attr_relation";

    /**
     * Properties of entity DisAndAttrRelationPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0: bound at parameter 1 and read at offset plus 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property DiseaseId = new Property(1, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property SubpartId = new Property(2, String.class, "subpartId", false, "SUBPART_ID");
        public final static Property AttributeId = new Property(3, String.class, "attributeId", false, "ATTRIBUTE_ID");
        /**
         * A Byte property stored in an INTEGER column, so it is widened on write and narrowed on
         * read.
         */
        public final static Property AttributeType = new Property(4, Byte.class, "attributeType", false, "ATTRIBUTE_TYPE");
    }


    public DisAndAttrRelationPoDao(DaoConfig config) {
        super(config);
    }
    
    public DisAndAttrRelationPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Without IF NOT EXISTS the statement throws when the table is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The NOT NULL on ID makes SQLite reject any insert whose id is null.
        db.execSQL("CREATE TABLE " + constraint + "\"t_dis_and_attr_relation\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DISEASE_ID\" TEXT," + // 1: diseaseId
                "\"SUBPART_ID\" TEXT," + // 2: subpartId
                "\"ATTRIBUTE_ID\" TEXT," + // 3: attributeId
                "\"ATTRIBUTE_TYPE\" INTEGER);"); // 4: attributeType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Builds the DROP statement; with ifExists false a missing table raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_dis_and_attr_relation\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisAndAttrRelationPo entity) {
        // Clearing first leaves every null field below unbound, that is NULL, rather than carrying
        // over a value from the last entity bound to this statement.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String subpartId = entity.getSubpartId();
        if (subpartId != null) {
            stmt.bindString(3, subpartId);
        }
         
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(4, attributeId);
        }
         
        Byte attributeType = entity.getAttributeType();
        if (attributeType != null) {
            // The Byte is unboxed and widened to long, e.g. 5 is bound as 5L.
            stmt.bindLong(5, attributeType);
        }
    }

    /**
     * Same binding for raw Android statements; both overloads must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DisAndAttrRelationPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(2, diseaseId);
        }
         
        String subpartId = entity.getSubpartId();
        if (subpartId != null) {
            stmt.bindString(3, subpartId);
        }
         
        String attributeId = entity.getAttributeId();
        if (attributeId != null) {
            stmt.bindString(4, attributeId);
        }
         
        Byte attributeType = entity.getAttributeType();
        if (attributeType != null) {
            stmt.bindLong(5, attributeType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the id alone, shifted by offset when this entity's columns do not start at column
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DisAndAttrRelationPo readEntity(Cursor cursor, int offset) {
        // Fields are read in ordinal order from offset, so with offset 2 the attribute type comes
        // from column 6; NULL columns give null fields.
        DisAndAttrRelationPo entity = new DisAndAttrRelationPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // diseaseId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // subpartId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // attributeId
            cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4) // attributeType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DisAndAttrRelationPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDiseaseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSubpartId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAttributeId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Read as a short, then cast to byte, so a stored value outside the range -128 to 127
        // wraps, e.g. 200 comes back as -56.
        entity.setAttributeType(cursor.isNull(offset + 4) ? null : (byte) cursor.getShort(offset + 4));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DisAndAttrRelationPo entity, long rowId) {
        // The key is the preset string id, so the SQLite rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(DisAndAttrRelationPo entity) {
        // Null-tolerant, giving null for a null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisAndAttrRelationPo entity) {
        // Throws NullPointerException on a null entity; false means the id is unset.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Enables update operations for this entity in the base class.
        return true;
    }
    
}
