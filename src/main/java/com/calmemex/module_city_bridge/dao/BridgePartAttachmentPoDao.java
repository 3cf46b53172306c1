/*
 * Maps BridgePartAttachmentPo objects to and from rows of the SQLite table
 * t_bridge_part_attachment through greenDAO's AbstractDao. createTable and dropTable manage the
 * schema, the two bindValues overloads write the entity's fourteen fields into statement
 * parameters 1..14, and readKey and the two readEntity methods read them back from a cursor
 * starting at a given offset. The key is the String id the entity already carries, so getKey,
 * hasKey and updateKeyAfterInsert all read or test that id rather than a SQLite rowid. The
 * Properties ordinals, the createTable column order, the bind indexes and the cursor offsets must
 * all agree, so adding a column means changing every one of them together.
 */
package com.calmemex.module_city_bridge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_city_bridge.mvp.model.po.BridgePartAttachmentPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_bridge_part_attachment".
 */
public class BridgePartAttachmentPoDao extends AbstractDao<BridgePartAttachmentPo, String> {

    /**
     * Must match the quoted table name used in the createTable and dropTable SQL strings.
     */
    public static final String TABLENAME = "t_bridge_part_attachment";

    /**
     * Properties of entity BridgePartAttachmentPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TaskStructId = new Property(1, String.class, "taskStructId", false, "TASK_STRUCT_ID");
        public final static Property PartCode = new Property(2, String.class, "partCode", false, "PART_CODE");
        public final static Property PartName = new Property(3, String.class, "partName", false, "PART_NAME");
        public final static Property FileName = new Property(4, String.class, "fileName", false, "FILE_NAME");
        public final static Property FileUrl = new Property(5, String.class, "fileUrl", false, "FILE_URL");
        public final static Property LinkUrl = new Property(6, String.class, "linkUrl", false, "LINK_URL");
        public final static Property Remark = new Property(7, String.class, "remark", false, "REMARK");
        /**
         * fileStatus and isDeleted are Integer fields in INTEGER columns, written with bindLong
         * and read with getInt, so any int value comes back unchanged.
         */
        public final static Property FileStatus = new Property(8, Integer.class, "fileStatus", false, "FILE_STATUS");
        public final static Property IsDeleted = new Property(9, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property CreateBy = new Property(10, String.class, "createBy", false, "CREATE_BY");
        public final static Property GmtCreate = new Property(11, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(12, String.class, "gmtUpdate", false, "GMT_UPDATE");
        /**
         * isUpdate is the only primitive field here, so it can never be null; its column is
         * declared NOT NULL and it is always bound as 1 or 0.
         */
        public final static Property IsUpdate = new Property(13, boolean.class, "isUpdate", false, "IS_UPDATE");
    }


    public BridgePartAttachmentPoDao(DaoConfig config) {
        super(config);
    }
    
    public BridgePartAttachmentPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false, running this against a database that already has the table
        // throws.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes positions 0..13. The bind index for a column is its position
        // plus one, and readEntity reads it at offset plus its position.
        db.execSQL("CREATE TABLE " + constraint + "\"t_bridge_part_attachment\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TASK_STRUCT_ID\" TEXT," + // 1: taskStructId
                "\"PART_CODE\" TEXT," + // 2: partCode
                "\"PART_NAME\" TEXT," + // 3: partName
                "\"FILE_NAME\" TEXT," + // 4: fileName
                "\"FILE_URL\" TEXT," + // 5: fileUrl
                "\"LINK_URL\" TEXT," + // 6: linkUrl
                "\"REMARK\" TEXT," + // 7: remark
                "\"FILE_STATUS\" INTEGER," + // 8: fileStatus
                "\"IS_DELETED\" INTEGER," + // 9: isDeleted
                "\"CREATE_BY\" TEXT," + // 10: createBy
                "\"GMT_CREATE\" TEXT," + // 11: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 12: gmtUpdate
                "\"IS_UPDATE\" INTEGER NOT NULL );"); // 13: isUpdate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that is not present throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_bridge_part_attachment\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BridgePartAttachmentPo entity) {
        // A reused statement keeps its earlier bindings, so without this clear a null field would
        // be written with the previous entity's value instead of NULL.
        stmt.clearBindings();
         
        // ID is TEXT PRIMARY KEY NOT NULL, so a null id leaves parameter 1 unbound and the write
        // is rejected by the constraint.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
         
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(3, partCode);
        }
         
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }
         
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
         
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
         
        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(7, linkUrl);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
         
        // The Integer is unboxed and widened to long; a fileStatus of 3 is bound as 3L, and a null
        // leaves the column NULL.
        Integer fileStatus = entity.getFileStatus();
        if (fileStatus != null) {
            stmt.bindLong(9, fileStatus);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(10, isDeleted);
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(12, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(13, gmtUpdate);
        }
        // Bound unconditionally because the field is primitive: true becomes 1 and false becomes
        // 0, which satisfies the NOT NULL column.
        stmt.bindLong(14, entity.isUpdate() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BridgePartAttachmentPo entity) {
        // Must stay identical to the DatabaseStatement overload in indexes, order and null
        // handling; changing only one makes writes differ by statement type.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String taskStructId = entity.getTaskStructId();
        if (taskStructId != null) {
            stmt.bindString(2, taskStructId);
        }
         
        String partCode = entity.getPartCode();
        if (partCode != null) {
            stmt.bindString(3, partCode);
        }
         
        String partName = entity.getPartName();
        if (partName != null) {
            stmt.bindString(4, partName);
        }
         
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(5, fileName);
        }
         
        String fileUrl = entity.getFileUrl();
        if (fileUrl != null) {
            stmt.bindString(6, fileUrl);
        }
         
        String linkUrl = entity.getLinkUrl();
        if (linkUrl != null) {
            stmt.bindString(7, linkUrl);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(8, remark);
        }
         
        Integer fileStatus = entity.getFileStatus();
        if (fileStatus != null) {
            stmt.bindLong(9, fileStatus);
        }
         
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(10, isDeleted);
        }
         
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(11, createBy);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(12, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(13, gmtUpdate);
        }
        stmt.bindLong(14, entity.isUpdate() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The id sits at column 0 of the row that starts at offset; with an offset of 2, for
        // example, the key is read from cursor column 2.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public BridgePartAttachmentPo readEntity(Cursor cursor, int offset) {
        // Arguments follow column order 0..13, and object fields get null for SQL NULL. isUpdate
        // is read with getShort and no null check, so any nonzero stored value, for example 2,
        // becomes true.
        BridgePartAttachmentPo entity = new BridgePartAttachmentPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // taskStructId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // partCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // partName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fileName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fileUrl
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // linkUrl
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // remark
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // fileStatus
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isDeleted
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // createBy
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // gmtCreate
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gmtUpdate
            cursor.getShort(offset + 13) != 0 // isUpdate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BridgePartAttachmentPo entity, int offset) {
        // Every field is overwritten, nulls included, so nothing from the instance's earlier state
        // survives the refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTaskStructId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPartCode(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPartName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFileUrl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLinkUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRemark(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFileStatus(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsDeleted(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setCreateBy(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGmtCreate(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGmtUpdate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // Same rule as the constructor path: a stored 0 gives false, and any other value gives
        // true.
        entity.setUpdate(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(BridgePartAttachmentPo entity, long rowId) {
        // The key is the entity's own String id; the rowId SQLite assigns is ignored because the
        // table key is the TEXT ID column.
        return entity.getId();
    }
    
    @Override
    public String getKey(BridgePartAttachmentPo entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BridgePartAttachmentPo entity) {
        // Unlike getKey, this throws NullPointerException for a null entity; an entity whose id is
        // null counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
