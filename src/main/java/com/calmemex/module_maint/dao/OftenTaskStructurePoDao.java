/*
 * Maps OftenTaskStructurePo objects to the t_often_task_structure table for greenDAO, keyed by a
 * String ID. createTable and dropTable manage the table. The bindValues overloads fill statement
 * parameters 1 to 12, and readKey and readEntity read cursor columns offset+0 to offset+11.
 * Properties ordinal n ties these together as parameter n+1 and column offset+n, so the column
 * list, both bind methods, both read methods and Properties must change together. TASK_ID is a
 * plain TEXT column with no foreign key, so this DAO stores any string there without checking it
 * against another table.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_often_task_structure".
 */
public class OftenTaskStructurePoDao extends AbstractDao<OftenTaskStructurePo, String> {

    /**
     * The same name is written again as literal text in createTable and dropTable; all three must
     * agree.
     */
    public static final String TABLENAME = "t_often_task_structure";

    /**
     * Properties of entity OftenTaskStructurePo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property PileNo = new Property(1, String.class, "pileNo", false, "PILE_NO");
        public final static Property SectionId = new Property(2, String.class, "sectionId", false, "SECTION_ID");
        public final static Property StructureId = new Property(3, String.class, "structureId", false, "STRUCTURE_ID");
        public final static Property StructureName = new Property(4, String.class, "structureName", false, "STRUCTURE_NAME");
        /**
         * IsDeleted and StructureType are Byte values in INTEGER columns, bound with bindLong and
         * read back through getShort with a byte cast.
         */
        public final static Property IsDeleted = new Property(5, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property StructureType = new Property(6, Byte.class, "structureType", false, "STRUCTURE_TYPE");
        public final static Property TaskId = new Property(7, String.class, "taskId", false, "TASK_ID");
        public final static Property GmtCreate = new Property(8, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(9, String.class, "gmtUpdate", false, "GMT_UPDATE");
        /**
         * SectionName and Status come last at ordinals 10 and 11, after GMT_UPDATE, so they bind
         * to parameters 11 and 12 and are read from offset+10 and offset+11.
         */
        public final static Property SectionName = new Property(10, String.class, "sectionName", false, "SECTION_NAME");
        /**
         * Status is an Integer read with getInt, so a value such as 300 is kept whole instead of
         * being narrowed to a byte like the Byte columns.
         */
        public final static Property Status = new Property(11, Integer.class, "status", false, "STATUS");
    }


    public OftenTaskStructurePoDao(DaoConfig config) {
        super(config);
    }
    
    public OftenTaskStructurePoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table leaves the call as a no-op; with false, SQLite
        // raises an error when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"t_often_task_structure\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PILE_NO\" TEXT," + // 1: pileNo
                "\"SECTION_ID\" TEXT," + // 2: sectionId
                "\"STRUCTURE_ID\" TEXT," + // 3: structureId
                "\"STRUCTURE_NAME\" TEXT," + // 4: structureName
                "\"IS_DELETED\" INTEGER," + // 5: isDeleted
                "\"STRUCTURE_TYPE\" INTEGER," + // 6: structureType
                "\"TASK_ID\" TEXT," + // 7: taskId
                "\"GMT_CREATE\" TEXT," + // 8: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 9: gmtUpdate
                "\"SECTION_NAME\" TEXT," + // 10: sectionName
                "\"STATUS\" INTEGER);"); // 11: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS is added only when ifExists is true; without it, dropping a missing table
        // fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_often_task_structure\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into the twelve statement parameters in ordinal-plus-one order; the
     * SQLiteStatement overload below must use exactly the same indices.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OftenTaskStructurePo entity) {
        // Resets all twelve parameters to NULL, so a null field skipped below is stored as NULL
        // instead of the value a previous row left bound.
        stmt.clearBindings();
         
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key makes SQLite reject.
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String pileNo = entity.getPileNo();
        if (pileNo != null) {
            stmt.bindString(2, pileNo);
        }
         
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(3, sectionId);
        }
         
        String structureId = entity.getStructureId();
        if (structureId != null) {
            stmt.bindString(4, structureId);
        }
         
        String structureName = entity.getStructureName();
        if (structureName != null) {
            stmt.bindString(5, structureName);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(6, isDeleted);
        }
         
        Byte structureType = entity.getStructureType();
        if (structureType != null) {
            // StructureType (ordinal 6) goes to parameter 7; a Byte 2 is bound as the long 2.
            stmt.bindLong(7, structureType);
        }
         
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(8, taskId);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
         
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(11, sectionName);
        }
         
        Integer status = entity.getStatus();
        if (status != null) {
            // Status goes to parameter 12 and is widened from Integer to long without narrowing.
            stmt.bindLong(12, status);
        }
    }

    /**
     * Platform statement form of the binding above, with the same twelve indices.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OftenTaskStructurePo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String pileNo = entity.getPileNo();
        if (pileNo != null) {
            stmt.bindString(2, pileNo);
        }
         
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(3, sectionId);
        }
         
        String structureId = entity.getStructureId();
        if (structureId != null) {
            stmt.bindString(4, structureId);
        }
         
        String structureName = entity.getStructureName();
        if (structureName != null) {
            stmt.bindString(5, structureName);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(6, isDeleted);
        }
         
        Byte structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindLong(7, structureType);
        }
         
        String taskId = entity.getTaskId();
        if (taskId != null) {
            stmt.bindString(8, taskId);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(9, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(10, gmtUpdate);
        }
         
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(11, sectionName);
        }
         
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(12, status);
        }
    }

    /**
     * The key is the column at offset+0; when this entity's columns start at cursor index 12, the
     * key comes from column 12.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OftenTaskStructurePo readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order for the twelve-field constructor, each guarded by isNull
        // so SQL NULL becomes null. IsDeleted and structureType are read as short and cast to
        // byte, keeping the low 8 bits, so a stored 255 comes back as -1. Status uses getInt and
        // keeps its full int value. With offset 12, status is read from column 23.
        OftenTaskStructurePo entity = new OftenTaskStructurePo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pileNo
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sectionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // structureId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // structureName
            cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5), // isDeleted
            cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6), // structureType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // taskId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // gmtCreate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gmtUpdate
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // sectionName
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11) // status
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row at offset, setting all twelve fields and writing
     * null where a column is NULL, so no value from an earlier row is kept.
     */
    @Override
    public void readEntity(Cursor cursor, OftenTaskStructurePo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPileNo(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStructureId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStructureName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDeleted(cursor.isNull(offset + 5) ? null : (byte) cursor.getShort(offset + 5));
        entity.setStructureType(cursor.isNull(offset + 6) ? null : (byte) cursor.getShort(offset + 6));
        entity.setTaskId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGmtCreate(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGmtUpdate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSectionName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
     }
    
    /**
     * The key is the entity's String id, so SQLite's rowId is ignored after insert.
     */
    @Override
    protected final String updateKeyAfterInsert(OftenTaskStructurePo entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(OftenTaskStructurePo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity; a null id means the row has no key yet.
     */
    @Override
    public boolean hasKey(OftenTaskStructurePo entity) {
        return entity.getId() != null;
    }

    /**
     * Returns a constant true to the greenDAO base class; the entity has setters, which the
     * in-place readEntity relies on.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
