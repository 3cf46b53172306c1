/*
 * Maps OftenTunnelConditionPo objects to rows of the SQLite table t_often_tunnel_condition through
 * greenDAO's AbstractDao, which calls these overrides when it saves and loads. bindValues writes
 * eight fields into slots 1 to 8, and readKey and readEntity read the same eight columns back from
 * a cursor starting at a given offset. IsDeleted is the only Byte field; the other seven are
 * strings. Properties, the CREATE TABLE list, the bind slots and the cursor offsets follow one
 * column order, and a change to any of them has to be made in all four.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_often_tunnel_condition".
 */
public class OftenTunnelConditionPoDao extends AbstractDao<OftenTunnelConditionPo, String> {

    /**
     * The DDL strings below write this name out again instead of using the constant, so renaming
     * the table means editing those strings too.
     */
    public static final String TABLENAME = "t_often_tunnel_condition";

    /**
     * Properties of entity OftenTunnelConditionPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal n here means cursor column offset+n and bind slot n+1; for example Grade,
         * ordinal 5, is bound to slot 6 and read at offset+5.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * A plain TEXT column: the schema declares no foreign key, so nothing here checks that the
         * value matches a row in another table.
         */
        public final static Property CheckItemId = new Property(1, String.class, "checkItemId", false, "CHECK_ITEM_ID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property GmtCreate = new Property(3, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(4, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property Grade = new Property(5, String.class, "grade", false, "GRADE");
        public final static Property GradeBasis = new Property(6, String.class, "gradeBasis", false, "GRADE_BASIS");
        /**
         * IsDeleted has the last ordinal, 7, so it is also the last constructor argument and the
         * last bind slot, 8.
         */
        public final static Property IsDeleted = new Property(7, Byte.class, "isDeleted", false, "IS_DELETED");
    }


    public OftenTunnelConditionPoDao(DaoConfig config) {
        super(config);
    }
    
    public OftenTunnelConditionPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it against an
        // existing table neither fails nor changes that table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID is NOT NULL; every other column accepts NULL, which is what bindValues produces
        // for a null field.
        db.execSQL("CREATE TABLE " + constraint + "\"t_often_tunnel_condition\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CHECK_ITEM_ID\" TEXT," + // 1: checkItemId
                "\"CONTENT\" TEXT," + // 2: content
                "\"GMT_CREATE\" TEXT," + // 3: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 4: gmtUpdate
                "\"GRADE\" TEXT," + // 5: grade
                "\"GRADE_BASIS\" TEXT," + // 6: gradeBasis
                "\"IS_DELETED\" INTEGER);"); // 7: isDeleted
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only on request; without it, dropping a table that is not there
        // raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_often_tunnel_condition\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OftenTunnelConditionPo entity) {
        // Slots are cleared so that a field skipped for being null is sent as NULL and does not
        // reuse the value from the previous entity bound to this statement.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // If id is null, slot 1 stays NULL and the insert fails on the NOT NULL primary key.
            stmt.bindString(1, id);
        }
         
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(2, checkItemId);
        }
         
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(4, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(5, gmtUpdate);
        }
         
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(6, grade);
        }
         
        String gradeBasis = entity.getGradeBasis();
        if (gradeBasis != null) {
            stmt.bindString(7, gradeBasis);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // The Byte is widened to long for binding, so an isDeleted of 1 is stored as the
            // INTEGER 1.
            stmt.bindLong(8, isDeleted);
        }
    }

    /**
     * Overload for the raw Android SQLiteStatement; its slot numbering must match the
     * DatabaseStatement version above field for field.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OftenTunnelConditionPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(2, checkItemId);
        }
         
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(4, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(5, gmtUpdate);
        }
         
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(6, grade);
        }
         
        String gradeBasis = entity.getGradeBasis();
        if (gradeBasis != null) {
            stmt.bindString(7, gradeBasis);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(8, isDeleted);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID at offset+0; a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OftenTunnelConditionPo readEntity(Cursor cursor, int offset) {
        // Creates a new instance from the eight columns in constructor order; any NULL column
        // becomes a null field.
        OftenTunnelConditionPo entity = new OftenTunnelConditionPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // checkItemId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gmtCreate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gmtUpdate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // grade
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gradeBasis
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7) // isDeleted
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OftenTunnelConditionPo entity, int offset) {
        // Overwrites every field of an existing instance, id included, from the same offsets the
        // constructor path uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCheckItemId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGmtCreate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGmtUpdate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setGrade(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGradeBasis(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The column is read as a short and cast to byte, so any stored value outside -128..127
        // wraps; for example 200 comes back as -56.
        entity.setIsDeleted(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(OftenTunnelConditionPo entity, long rowId) {
        // The key is the entity's TEXT id, not the SQLite rowid, so rowId is ignored and the id
        // already on the entity is returned.
        return entity.getId();
    }
    
    @Override
    public String getKey(OftenTunnelConditionPo entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OftenTunnelConditionPo entity) {
        // An entity with a null id is treated as having no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Marks these entities as changeable in place, which matches the setter-based readEntity
        // above that refills an existing instance.
        return true;
    }
    
}
