/*
 * Maps SpinnerItem objects to and from rows of a three-column SQLite table with greenDAO, and the
 * table has no primary key. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity's fields into statement parameters in column order. The two readEntity
 * methods read the same positions back to build a new entity or refill an existing one. Every key
 * method returns null or false, because the entity declares no key property.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.SpinnerItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_spinner_item".
 */
public class SpinnerItemDao extends AbstractDao<SpinnerItem, Void> {

    public static final String TABLENAME = "t_spinner_item";

    /**
     * Properties of entity SpinnerItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal (0 to 2) is the cursor offset that readEntity reads, and ordinal plus one
         * is the parameter index that bindValues binds. Adding or reordering a property therefore
         * means changing createTable, both bindValues overloads and both readEntity methods
         * together.
         */
        public final static Property Value = new Property(0, String.class, "value", false, "VALUE");
        public final static Property Text = new Property(1, String.class, "text", false, "TEXT");
        public final static Property Type = new Property(2, Byte.class, "type", false, "TYPE");
    }

    public SpinnerItemDao(DaoConfig config) {
        super(config);
    }
    
    public SpinnerItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the statement does nothing if the table already exists. When
        // it is false, creating a table that exists makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_spinner_item\" (" + //
                "\"VALUE\" TEXT," + // 0: value
                "\"TEXT\" TEXT," + // 1: text
                "\"TYPE\" INTEGER);"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_spinner_item\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpinnerItem entity) {
        // A statement can be reused for several entities. A null field skips its bind, so without
        // this clear the parameter would keep the previous entity's value instead of being NULL.
        stmt.clearBindings();
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(1, value);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
 
        Byte type = entity.getType();
        if (type != null) {
            // The Byte is widened to a long, so a type of -5 is stored as the integer -5.
            stmt.bindLong(3, type);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpinnerItem entity) {
        stmt.clearBindings();
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(1, value);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
 
        Byte type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
    }

    /**
     * With no key column there is nothing to read, so this returns null; getKey and
     * updateKeyAfterInsert return null for the same reason.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public SpinnerItem readEntity(Cursor cursor, int offset) {
        // TYPE is read as a short and narrowed to a byte. Any stored value outside -128..127
        // wraps, so 200 comes back as -56. The argument order must match the SpinnerItem
        // constructor.
        SpinnerItem entity = new SpinnerItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // value
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text
            cursor.isNull(offset + 2) ? null : (byte) cursor.getShort(offset + 2) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpinnerItem entity, int offset) {
        entity.setValue(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : (byte) cursor.getShort(offset + 2));
     }
    
    @Override
    protected final Void updateKeyAfterInsert(SpinnerItem entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(SpinnerItem entity) {
        return null;
    }

    @Override
    public boolean hasKey(SpinnerItem entity) {
        // The entity has no key column, so rows are told apart only by their rowid.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
