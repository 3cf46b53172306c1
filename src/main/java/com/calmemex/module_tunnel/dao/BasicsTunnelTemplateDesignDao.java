/*
 * Maps BasicsTunnelTemplateDesign entities to and from the rc_tunnel_basics_template_design SQLite
 * table for greenDAO's generic AbstractDao. The table has 22 columns: a TEXT primary key that the
 * entity supplies itself, one boolean kept as a NOT NULL INTEGER, and twenty nullable TEXT
 * columns. Properties fixes each column's ordinal, and every other member relies on that order.
 * createTable lists the columns in it, the bindValues pair writes entity fields into statement
 * parameters at ordinal plus one, and both readEntity variants read cursor columns at offset plus
 * ordinal. Reordering or adding a column means changing all of these places together.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "rc_tunnel_basics_template_design".
*/
public class BasicsTunnelTemplateDesignDao extends AbstractDao<BasicsTunnelTemplateDesign, String> {

    /**
     * Table name shared by the Properties columns, createTable and dropTable; the SQL strings
     * repeat it literally instead of using this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "rc_tunnel_basics_template_design";

    /**
     * Properties of entity BasicsTunnelTemplateDesign.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument of each Property is its column ordinal, counting from 0 in
         * createTable order. The Property name must match the entity field it maps to. Only Id
         * passes true as the primary-key flag, so the key type is String and rows are found by
         * this text value rather than by SQLite's rowid.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property RelTempId = new Property(1, String.class, "relTempId", false, "REL_TEMP_ID");
        /**
         * Only this property is a primitive boolean, so it can never be null; it is stored as an
         * INTEGER and converted to and from 1 or 0 by the bind and read methods below.
         */
        public final static Property LocUpperTag = new Property(2, boolean.class, "locUpperTag", false, "LOC_UPPER_TAG");
        public final static Property ArchWidth = new Property(3, String.class, "archWidth", false, "ARCH_WIDTH");
        public final static Property VaultExtent = new Property(4, String.class, "vaultExtent", false, "VAULT_EXTENT");
        public final static Property LeftAdornmentWidth = new Property(5, String.class, "leftAdornmentWidth", false, "LEFT_ADORNMENT_WIDTH");
        public final static Property LeftArchFootWidth = new Property(6, String.class, "leftArchFootWidth", false, "LEFT_ARCH_FOOT_WIDTH");
        public final static Property RightAdornmentWidth = new Property(7, String.class, "rightAdornmentWidth", false, "RIGHT_ADORNMENT_WIDTH");
        public final static Property RightArchFootWidth = new Property(8, String.class, "rightArchFootWidth", false, "RIGHT_ARCH_FOOT_WIDTH");
        public final static Property LeftCableTrenchWidth = new Property(9, String.class, "leftCableTrenchWidth", false, "LEFT_CABLE_TRENCH_WIDTH");
        public final static Property LeftCoverWidth = new Property(10, String.class, "leftCoverWidth", false, "LEFT_COVER_WIDTH");
        public final static Property LeftCurbsHeight = new Property(11, String.class, "leftCurbsHeight", false, "LEFT_CURBS_HEIGHT");
        public final static Property LeftGutterWidth = new Property(12, String.class, "leftGutterWidth", false, "LEFT_GUTTER_WIDTH");
        public final static Property LeftLateralWidth = new Property(13, String.class, "leftLateralWidth", false, "LEFT_LATERAL_WIDTH");
        public final static Property LaneWidth = new Property(14, String.class, "laneWidth", false, "LANE_WIDTH");
        public final static Property RightCableTrenchWidth = new Property(15, String.class, "rightCableTrenchWidth", false, "RIGHT_CABLE_TRENCH_WIDTH");
        public final static Property RightCoverWidth = new Property(16, String.class, "rightCoverWidth", false, "RIGHT_COVER_WIDTH");
        public final static Property RightCurbsHeight = new Property(17, String.class, "rightCurbsHeight", false, "RIGHT_CURBS_HEIGHT");
        public final static Property RightGutterWidth = new Property(18, String.class, "rightGutterWidth", false, "RIGHT_GUTTER_WIDTH");
        public final static Property RightLateralWidth = new Property(19, String.class, "rightLateralWidth", false, "RIGHT_LATERAL_WIDTH");
        public final static Property SignWidth = new Property(20, String.class, "signWidth", false, "SIGN_WIDTH");
        /**
         * Ordinal 21 is the last column, so a full row read from offset 0 spans cursor columns 0
         * to 21, and bound parameters run from 1 to 22.
         */
        public final static Property CoverLength = new Property(21, String.class, "coverLength", false, "COVER_LENGTH");
    }


    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public BasicsTunnelTemplateDesignDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with the DaoSession that owns it; the session is passed on to AbstractDao
     * unchanged.
     */
    public BasicsTunnelTemplateDesignDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals, because cursor reads use
        // offset plus ordinal. The only NOT NULL columns are ID and LOC_UPPER_TAG, and ID is also
        // the primary key, so two rows with the same id string cannot both be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"rc_tunnel_basics_template_design\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"REL_TEMP_ID\" TEXT," + // 1: relTempId
                "\"LOC_UPPER_TAG\" INTEGER NOT NULL ," + // 2: locUpperTag
                "\"ARCH_WIDTH\" TEXT," + // 3: archWidth
                "\"VAULT_EXTENT\" TEXT," + // 4: vaultExtent
                "\"LEFT_ADORNMENT_WIDTH\" TEXT," + // 5: leftAdornmentWidth
                "\"LEFT_ARCH_FOOT_WIDTH\" TEXT," + // 6: leftArchFootWidth
                "\"RIGHT_ADORNMENT_WIDTH\" TEXT," + // 7: rightAdornmentWidth
                "\"RIGHT_ARCH_FOOT_WIDTH\" TEXT," + // 8: rightArchFootWidth
                "\"LEFT_CABLE_TRENCH_WIDTH\" TEXT," + // 9: leftCableTrenchWidth
                "\"LEFT_COVER_WIDTH\" TEXT," + // 10: leftCoverWidth
                "\"LEFT_CURBS_HEIGHT\" TEXT," + // 11: leftCurbsHeight
                "\"LEFT_GUTTER_WIDTH\" TEXT," + // 12: leftGutterWidth
                "\"LEFT_LATERAL_WIDTH\" TEXT," + // 13: leftLateralWidth
                "\"LANE_WIDTH\" TEXT," + // 14: laneWidth
                "\"RIGHT_CABLE_TRENCH_WIDTH\" TEXT," + // 15: rightCableTrenchWidth
                "\"RIGHT_COVER_WIDTH\" TEXT," + // 16: rightCoverWidth
                "\"RIGHT_CURBS_HEIGHT\" TEXT," + // 17: rightCurbsHeight
                "\"RIGHT_GUTTER_WIDTH\" TEXT," + // 18: rightGutterWidth
                "\"RIGHT_LATERAL_WIDTH\" TEXT," + // 19: rightLateralWidth
                "\"SIGN_WIDTH\" TEXT," + // 20: signWidth
                "\"COVER_LENGTH\" TEXT);"); // 21: coverLength
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL fail; with true it
        // becomes a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"rc_tunnel_basics_template_design\"";
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from the entity before an insert or update. Parameters
     * are 1-based, so each one is the property ordinal plus one; for example archWidth, ordinal 3,
     * goes to parameter 4. The SQLiteStatement overload below repeats this logic and must stay
     * identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BasicsTunnelTemplateDesign entity) {
        // The statement object may be reused for many entities, so old bindings are cleared first.
        // A field that is null is then skipped and its parameter stays unbound, which SQLite reads
        // as NULL; without clearing, a null field would keep the previous entity's value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, and the NOT NULL primary key on ID makes SQLite
        // reject that row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(2, relTempId);
        }
        // Always bound, even when false, because LOC_UPPER_TAG is NOT NULL; true becomes 1 and
        // false becomes 0.
        stmt.bindLong(3, entity.getLocUpperTag() ? 1L: 0L);
 
        String archWidth = entity.getArchWidth();
        if (archWidth != null) {
            stmt.bindString(4, archWidth);
        }
 
        String vaultExtent = entity.getVaultExtent();
        if (vaultExtent != null) {
            stmt.bindString(5, vaultExtent);
        }
 
        String leftAdornmentWidth = entity.getLeftAdornmentWidth();
        if (leftAdornmentWidth != null) {
            stmt.bindString(6, leftAdornmentWidth);
        }
 
        String leftArchFootWidth = entity.getLeftArchFootWidth();
        if (leftArchFootWidth != null) {
            stmt.bindString(7, leftArchFootWidth);
        }
 
        String rightAdornmentWidth = entity.getRightAdornmentWidth();
        if (rightAdornmentWidth != null) {
            stmt.bindString(8, rightAdornmentWidth);
        }
 
        String rightArchFootWidth = entity.getRightArchFootWidth();
        if (rightArchFootWidth != null) {
            stmt.bindString(9, rightArchFootWidth);
        }
 
        String leftCableTrenchWidth = entity.getLeftCableTrenchWidth();
        if (leftCableTrenchWidth != null) {
            stmt.bindString(10, leftCableTrenchWidth);
        }
 
        String leftCoverWidth = entity.getLeftCoverWidth();
        if (leftCoverWidth != null) {
            stmt.bindString(11, leftCoverWidth);
        }
 
        String leftCurbsHeight = entity.getLeftCurbsHeight();
        if (leftCurbsHeight != null) {
            stmt.bindString(12, leftCurbsHeight);
        }
 
        String leftGutterWidth = entity.getLeftGutterWidth();
        if (leftGutterWidth != null) {
            stmt.bindString(13, leftGutterWidth);
        }
 
        String leftLateralWidth = entity.getLeftLateralWidth();
        if (leftLateralWidth != null) {
            stmt.bindString(14, leftLateralWidth);
        }
 
        String laneWidth = entity.getLaneWidth();
        if (laneWidth != null) {
            stmt.bindString(15, laneWidth);
        }
 
        String rightCableTrenchWidth = entity.getRightCableTrenchWidth();
        if (rightCableTrenchWidth != null) {
            stmt.bindString(16, rightCableTrenchWidth);
        }
 
        String rightCoverWidth = entity.getRightCoverWidth();
        if (rightCoverWidth != null) {
            stmt.bindString(17, rightCoverWidth);
        }
 
        String rightCurbsHeight = entity.getRightCurbsHeight();
        if (rightCurbsHeight != null) {
            stmt.bindString(18, rightCurbsHeight);
        }
 
        String rightGutterWidth = entity.getRightGutterWidth();
        if (rightGutterWidth != null) {
            stmt.bindString(19, rightGutterWidth);
        }
 
        String rightLateralWidth = entity.getRightLateralWidth();
        if (rightLateralWidth != null) {
            stmt.bindString(20, rightLateralWidth);
        }
 
        String signWidth = entity.getSignWidth();
        if (signWidth != null) {
            stmt.bindString(21, signWidth);
        }
 
        String coverLength = entity.getCoverLength();
        if (coverLength != null) {
            // coverLength is the last column, at ordinal 21, so it binds to parameter 22; a new
            // column would take parameter 23 here and in the overload below.
            stmt.bindString(22, coverLength);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement directly;
     * its parameter indexes, null skipping and 1 or 0 boolean encoding must match that version
     * exactly.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BasicsTunnelTemplateDesign entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String relTempId = entity.getRelTempId();
        if (relTempId != null) {
            stmt.bindString(2, relTempId);
        }
        // Same boolean rule as the other overload: 1 for true and 0 for false, always bound
        // because the column is NOT NULL.
        stmt.bindLong(3, entity.getLocUpperTag() ? 1L: 0L);
 
        String archWidth = entity.getArchWidth();
        if (archWidth != null) {
            stmt.bindString(4, archWidth);
        }
 
        String vaultExtent = entity.getVaultExtent();
        if (vaultExtent != null) {
            stmt.bindString(5, vaultExtent);
        }
 
        String leftAdornmentWidth = entity.getLeftAdornmentWidth();
        if (leftAdornmentWidth != null) {
            stmt.bindString(6, leftAdornmentWidth);
        }
 
        String leftArchFootWidth = entity.getLeftArchFootWidth();
        if (leftArchFootWidth != null) {
            stmt.bindString(7, leftArchFootWidth);
        }
 
        String rightAdornmentWidth = entity.getRightAdornmentWidth();
        if (rightAdornmentWidth != null) {
            stmt.bindString(8, rightAdornmentWidth);
        }
 
        String rightArchFootWidth = entity.getRightArchFootWidth();
        if (rightArchFootWidth != null) {
            stmt.bindString(9, rightArchFootWidth);
        }
 
        String leftCableTrenchWidth = entity.getLeftCableTrenchWidth();
        if (leftCableTrenchWidth != null) {
            stmt.bindString(10, leftCableTrenchWidth);
        }
 
        String leftCoverWidth = entity.getLeftCoverWidth();
        if (leftCoverWidth != null) {
            stmt.bindString(11, leftCoverWidth);
        }
 
        String leftCurbsHeight = entity.getLeftCurbsHeight();
        if (leftCurbsHeight != null) {
            stmt.bindString(12, leftCurbsHeight);
        }
 
        String leftGutterWidth = entity.getLeftGutterWidth();
        if (leftGutterWidth != null) {
            stmt.bindString(13, leftGutterWidth);
        }
 
        String leftLateralWidth = entity.getLeftLateralWidth();
        if (leftLateralWidth != null) {
            stmt.bindString(14, leftLateralWidth);
        }
 
        String laneWidth = entity.getLaneWidth();
        if (laneWidth != null) {
            stmt.bindString(15, laneWidth);
        }
 
        String rightCableTrenchWidth = entity.getRightCableTrenchWidth();
        if (rightCableTrenchWidth != null) {
            stmt.bindString(16, rightCableTrenchWidth);
        }
 
        String rightCoverWidth = entity.getRightCoverWidth();
        if (rightCoverWidth != null) {
            stmt.bindString(17, rightCoverWidth);
        }
 
        String rightCurbsHeight = entity.getRightCurbsHeight();
        if (rightCurbsHeight != null) {
            stmt.bindString(18, rightCurbsHeight);
        }
 
        String rightGutterWidth = entity.getRightGutterWidth();
        if (rightGutterWidth != null) {
            stmt.bindString(19, rightGutterWidth);
        }
 
        String rightLateralWidth = entity.getRightLateralWidth();
        if (rightLateralWidth != null) {
            stmt.bindString(20, rightLateralWidth);
        }
 
        String signWidth = entity.getSignWidth();
        if (signWidth != null) {
            stmt.bindString(21, signWidth);
        }
 
        String coverLength = entity.getCoverLength();
        if (coverLength != null) {
            stmt.bindString(22, coverLength);
        }
    }

    /**
     * Reads only the primary key from the cursor. The ID column sits at the row's starting offset,
     * ordinal 0, and a SQL NULL comes back as a Java null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public BasicsTunnelTemplateDesign readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the cursor row that starts at column offset. The offset lets
        // greenDAO read this entity from a row where its columns do not begin at 0, such as a
        // joined query; with offset 10, relTempId is read from column 11. The constructor
        // arguments must follow the entity's constructor parameter order, which here is the
        // ordinal order. TEXT columns that are NULL become null strings.
        BasicsTunnelTemplateDesign entity = new BasicsTunnelTemplateDesign( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // relTempId
            cursor.getShort(offset + 2) != 0, // locUpperTag
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // archWidth
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vaultExtent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // leftAdornmentWidth
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // leftArchFootWidth
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // rightAdornmentWidth
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // rightArchFootWidth
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // leftCableTrenchWidth
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // leftCoverWidth
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // leftCurbsHeight
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // leftGutterWidth
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // leftLateralWidth
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // laneWidth
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // rightCableTrenchWidth
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // rightCoverWidth
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rightCurbsHeight
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // rightGutterWidth
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // rightLateralWidth
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // signWidth
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // coverLength
        );
        // The entity is returned without being attached to the session's identity scope;
        // AbstractDao decides elsewhere whether to cache it.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity, including its id, from the row at offset. A
     * caller that refreshes an entity in place therefore loses any unsaved changes to these 22
     * fields.
     */
    @Override
    public void readEntity(Cursor cursor, BasicsTunnelTemplateDesign entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRelTempId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // The flag is decoded by testing for a nonzero value, so a stored 1, or any other nonzero
        // number, becomes true and 0 becomes false.
        entity.setLocUpperTag(cursor.getShort(offset + 2) != 0);
        entity.setArchWidth(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVaultExtent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLeftAdornmentWidth(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLeftArchFootWidth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRightAdornmentWidth(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRightArchFootWidth(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLeftCableTrenchWidth(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLeftCoverWidth(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLeftCurbsHeight(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLeftGutterWidth(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLeftLateralWidth(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLaneWidth(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRightCableTrenchWidth(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRightCoverWidth(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRightCurbsHeight(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRightGutterWidth(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setRightLateralWidth(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSignWidth(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // coverLength, ordinal 21, is the last column read, matching the last constructor argument
        // in the other readEntity.
        entity.setCoverLength(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(BasicsTunnelTemplateDesign entity, long rowId) {
        // The key is the entity's own id string, so the rowId that SQLite returns after an insert
        // is ignored and nothing on the entity changes.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(BasicsTunnelTemplateDesign entity) {
        // A null entity yields a null key instead of an exception, so callers can pass entities
        // they have not checked.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(BasicsTunnelTemplateDesign entity) {
        // An entity with a null id counts as having no key. Unlike getKey, this reads from the
        // entity directly, so the entity itself must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update and refresh operations on these entities,
        // which match rows by the ID key.
        return true;
    }
    
}
