/*
 * Maps PatrolItemPo objects to rows of the t_patrol_item SQLite table through greenDAO's
 * AbstractDao, keyed by a text ID. Properties fixes each field's ordinal and column name, and
 * createTable lays the columns out in that same order. The two bindValues overloads write a field
 * to parameter ordinal+1, and the readers take it from cursor column offset+ordinal. Adding,
 * removing or reordering a field therefore means changing Properties, the CREATE statement, both
 * binders and both readers together, or values land in the wrong columns. Nullable wrapper fields
 * are stored as SQL NULL, while sort and isNewly are required non-null columns.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_patrol_item".
 */
public class PatrolItemPoDao extends AbstractDao<PatrolItemPo, String> {

    /**
     * Table name for this entity; it must match the literal quoted in createTable and dropTable
     * below.
     */
    public static final String TABLENAME = "t_patrol_item";

    /**
     * Properties of entity PatrolItemPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The only property flagged as primary key (fourth argument true); ordinal 0 makes it
         * parameter 1 in the binders and cursor column offset+0 in readKey.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Description = new Property(1, String.class, "description", false, "DESCRIPTION");
        public final static Property GmtCreate = new Property(2, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(3, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property PatrolType = new Property(5, Integer.class, "patrolType", false, "PATROL_TYPE");
        public final static Property Version = new Property(6, Integer.class, "version", false, "VERSION");
        /**
         * Byte-typed properties are kept in INTEGER columns and narrowed back to byte when read.
         */
        public final static Property Side = new Property(7, Byte.class, "side", false, "SIDE");
        public final static Property Road = new Property(8, Byte.class, "road", false, "ROAD");
        public final static Property Status = new Property(9, Byte.class, "status", false, "STATUS");
        public final static Property StructureType = new Property(10, Byte.class, "structureType", false, "STRUCTURE_TYPE");
        public final static Property IsDeleted = new Property(11, Byte.class, "isDeleted", false, "IS_DELETED");
        /**
         * sort and isNewly use primitive types, matching their NOT NULL columns, so they are bound
         * unconditionally and never read as null.
         */
        public final static Property Sort = new Property(12, int.class, "sort", false, "SORT");
        public final static Property IsNewly = new Property(13, boolean.class, "isNewly", false, "IS_NEWLY");
    }


    public PatrolItemPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Besides the configuration, also hands the session to the base class.
     */
    public PatrolItemPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it against
        // a database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Properties ordinals shown in the trailing comments,
        // since the readers address columns by position. The TEXT primary key is NOT NULL, so an
        // id must be set before insert because SQLite does not supply one for a text key.
        db.execSQL("CREATE TABLE " + constraint + "\"t_patrol_item\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DESCRIPTION\" TEXT," + // 1: description
                "\"GMT_CREATE\" TEXT," + // 2: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 3: gmtUpdate
                "\"NAME\" TEXT," + // 4: name
                "\"PATROL_TYPE\" INTEGER," + // 5: patrolType
                "\"VERSION\" INTEGER," + // 6: version
                "\"SIDE\" INTEGER," + // 7: side
                "\"ROAD\" INTEGER," + // 8: road
                "\"STATUS\" INTEGER," + // 9: status
                "\"STRUCTURE_TYPE\" INTEGER," + // 10: structureType
                "\"IS_DELETED\" INTEGER," + // 11: isDeleted
                "\"SORT\" INTEGER NOT NULL ," + // 12: sort
                "\"IS_NEWLY\" INTEGER NOT NULL );"); // 13: isNewly
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a table that is not there does not throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_patrol_item\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PatrolItemPo entity) {
        // The same compiled statement can be reused for many entities, and null fields are skipped
        // rather than bound, so clearing first makes every skipped parameter NULL instead of the
        // previous entity's value.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(2, description);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(3, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(4, gmtUpdate);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
         
        // Integer and Byte values widen to long for bindLong, so a Byte of -3 is stored as -3.
        Integer patrolType = entity.getPatrolType();
        if (patrolType != null) {
            stmt.bindLong(6, patrolType);
        }
         
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(7, version);
        }
         
        Byte side = entity.getSide();
        if (side != null) {
            stmt.bindLong(8, side);
        }
         
        Byte road = entity.getRoad();
        if (road != null) {
            stmt.bindLong(9, road);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(10, status);
        }
         
        Byte structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindLong(11, structureType);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
        // Required columns: sort is bound as its int value and isNewly as 1 for true, 0 for false.
        stmt.bindLong(13, entity.getSort());
        stmt.bindLong(14, entity.getIsNewly() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PatrolItemPo entity) {
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(2, description);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(3, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(4, gmtUpdate);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
         
        Integer patrolType = entity.getPatrolType();
        if (patrolType != null) {
            stmt.bindLong(6, patrolType);
        }
         
        Integer version = entity.getVersion();
        if (version != null) {
            stmt.bindLong(7, version);
        }
         
        Byte side = entity.getSide();
        if (side != null) {
            stmt.bindLong(8, side);
        }
         
        Byte road = entity.getRoad();
        if (road != null) {
            stmt.bindLong(9, road);
        }
         
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(10, status);
        }
         
        Byte structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindLong(11, structureType);
        }
         
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(12, isDeleted);
        }
        stmt.bindLong(13, entity.getSort());
        stmt.bindLong(14, entity.getIsNewly() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public PatrolItemPo readEntity(Cursor cursor, int offset) {
        // Byte fields are read with getShort and cast to byte, keeping only the low eight bits, so
        // a stored 300 would come back as 44. isNewly is true for any non-zero value, and sort and
        // isNewly skip the NULL check because their columns are NOT NULL.
        PatrolItemPo entity = new PatrolItemPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // description
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gmtCreate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gmtUpdate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // patrolType
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // version
            cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7), // side
            cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8), // road
            cursor.isNull(offset + 9) ? null : (byte) cursor.getShort(offset + 9), // status
            cursor.isNull(offset + 10) ? null : (byte) cursor.getShort(offset + 10), // structureType
            cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11), // isDeleted
            cursor.getInt(offset + 12), // sort
            cursor.getShort(offset + 13) != 0 // isNewly
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PatrolItemPo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDescription(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGmtCreate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGmtUpdate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPatrolType(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setVersion(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSide(cursor.isNull(offset + 7) ? null : (byte) cursor.getShort(offset + 7));
        entity.setRoad(cursor.isNull(offset + 8) ? null : (byte) cursor.getShort(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : (byte) cursor.getShort(offset + 9));
        entity.setStructureType(cursor.isNull(offset + 10) ? null : (byte) cursor.getShort(offset + 10));
        entity.setIsDeleted(cursor.isNull(offset + 11) ? null : (byte) cursor.getShort(offset + 11));
        entity.setSort(cursor.getInt(offset + 12));
        entity.setIsNewly(cursor.getShort(offset + 13) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(PatrolItemPo entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(PatrolItemPo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PatrolItemPo entity) {
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
