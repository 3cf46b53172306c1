/*
 * Maps RcTunnelTrunkWayCrosswalkSize objects to rows of the SQLite table rc_tunnel_way_cross_walk
 * through greenDAO's AbstractDao, with the String id as the key. createTable and dropTable manage
 * the schema. The two bindValues methods write an entity's fields into statement parameters 1 to
 * 21. readKey and both readEntity methods read them back from cursor columns offset+0 to
 * offset+20. These four layouts must stay in step: the Properties order, the CREATE TABLE column
 * order, the bind indexes and the cursor indexes, so that property ordinal n is bind index n+1 and
 * cursor column offset+n.
 */
package com.calmemex.module_tunnel.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkWayCrosswalkSize;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "rc_tunnel_way_cross_walk".
*/
public class RcTunnelTrunkWayCrosswalkSizeDao extends AbstractDao<RcTunnelTrunkWayCrosswalkSize, String> {

    /**
     * The same table name is written out again as a literal inside createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "rc_tunnel_way_cross_walk";

    /**
     * Properties of entity RcTunnelTrunkWayCrosswalkSize.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property carries its ordinal, Java type, field name, primary-key flag and column
         * name. Id is the only one flagged true, which makes it the entity key. The ordinals must
         * match the cursor positions used in readEntity, where ordinal 0 is column offset+0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Every measurement property from here to CoverLength is a String and is stored as TEXT.
         * Any numeric meaning is left to whoever reads the values, and the database does no
         * numeric comparison or validation on them.
         */
        public final static Property ArchWidth = new Property(1, String.class, "archWidth", false, "ARCH_WIDTH");
        public final static Property VaultExtent = new Property(2, String.class, "vaultExtent", false, "VAULT_EXTENT");
        public final static Property LeftAdornmentWidth = new Property(3, String.class, "leftAdornmentWidth", false, "LEFT_ADORNMENT_WIDTH");
        public final static Property LeftArchFootWidth = new Property(4, String.class, "leftArchFootWidth", false, "LEFT_ARCH_FOOT_WIDTH");
        public final static Property RightAdornmentWidth = new Property(5, String.class, "rightAdornmentWidth", false, "RIGHT_ADORNMENT_WIDTH");
        public final static Property RightArchFootWidth = new Property(6, String.class, "rightArchFootWidth", false, "RIGHT_ARCH_FOOT_WIDTH");
        public final static Property LeftCableTrenchWidth = new Property(7, String.class, "leftCableTrenchWidth", false, "LEFT_CABLE_TRENCH_WIDTH");
        public final static Property LeftCoverWidth = new Property(8, String.class, "leftCoverWidth", false, "LEFT_COVER_WIDTH");
        public final static Property LeftCurbsHeight = new Property(9, String.class, "leftCurbsHeight", false, "LEFT_CURBS_HEIGHT");
        public final static Property LeftGutterWidth = new Property(10, String.class, "leftGutterWidth", false, "LEFT_GUTTER_WIDTH");
        public final static Property LeftLateralWidth = new Property(11, String.class, "leftLateralWidth", false, "LEFT_LATERAL_WIDTH");
        public final static Property LaneWidth = new Property(12, String.class, "laneWidth", false, "LANE_WIDTH");
        public final static Property RightCableTrenchWidth = new Property(13, String.class, "rightCableTrenchWidth", false, "RIGHT_CABLE_TRENCH_WIDTH");
        public final static Property RightCoverWidth = new Property(14, String.class, "rightCoverWidth", false, "RIGHT_COVER_WIDTH");
        public final static Property RightCurbsHeight = new Property(15, String.class, "rightCurbsHeight", false, "RIGHT_CURBS_HEIGHT");
        public final static Property RightGutterWidth = new Property(16, String.class, "rightGutterWidth", false, "RIGHT_GUTTER_WIDTH");
        public final static Property RightLateralWidth = new Property(17, String.class, "rightLateralWidth", false, "RIGHT_LATERAL_WIDTH");
        public final static Property SignWidth = new Property(18, String.class, "signWidth", false, "SIGN_WIDTH");
        public final static Property CoverLength = new Property(19, String.class, "coverLength", false, "COVER_LENGTH");
        /**
         * WayType is the only Integer property. It is stored as INTEGER, written with bindLong and
         * read with getInt, unlike the string columns above it.
         */
        public final static Property WayType = new Property(20, Integer.class, "wayType", false, "WAY_TYPE");
    }


    /**
     * Builds the DAO from the table configuration alone, without a session.
     */
    public RcTunnelTrunkWayCrosswalkSizeDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds the DAO with a DaoSession, which AbstractDao receives here along with the
     * configuration.
     */
    public RcTunnelTrunkWayCrosswalkSizeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing. With false, SQLite reports an error if the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, while all other columns accept NULL. Because bindValues
        // leaves parameter 1 unbound when getId() is null, inserting an entity without an id fails
        // on the NOT NULL constraint instead of storing a row.
        db.execSQL("CREATE TABLE " + constraint + "\"rc_tunnel_way_cross_walk\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"ARCH_WIDTH\" TEXT," + // 1: archWidth
                "\"VAULT_EXTENT\" TEXT," + // 2: vaultExtent
                "\"LEFT_ADORNMENT_WIDTH\" TEXT," + // 3: leftAdornmentWidth
                "\"LEFT_ARCH_FOOT_WIDTH\" TEXT," + // 4: leftArchFootWidth
                "\"RIGHT_ADORNMENT_WIDTH\" TEXT," + // 5: rightAdornmentWidth
                "\"RIGHT_ARCH_FOOT_WIDTH\" TEXT," + // 6: rightArchFootWidth
                "\"LEFT_CABLE_TRENCH_WIDTH\" TEXT," + // 7: leftCableTrenchWidth
                "\"LEFT_COVER_WIDTH\" TEXT," + // 8: leftCoverWidth
                "\"LEFT_CURBS_HEIGHT\" TEXT," + // 9: leftCurbsHeight
                "\"LEFT_GUTTER_WIDTH\" TEXT," + // 10: leftGutterWidth
                "\"LEFT_LATERAL_WIDTH\" TEXT," + // 11: leftLateralWidth
                "\"LANE_WIDTH\" TEXT," + // 12: laneWidth
                "\"RIGHT_CABLE_TRENCH_WIDTH\" TEXT," + // 13: rightCableTrenchWidth
                "\"RIGHT_COVER_WIDTH\" TEXT," + // 14: rightCoverWidth
                "\"RIGHT_CURBS_HEIGHT\" TEXT," + // 15: rightCurbsHeight
                "\"RIGHT_GUTTER_WIDTH\" TEXT," + // 16: rightGutterWidth
                "\"RIGHT_LATERAL_WIDTH\" TEXT," + // 17: rightLateralWidth
                "\"SIGN_WIDTH\" TEXT," + // 18: signWidth
                "\"COVER_LENGTH\" TEXT," + // 19: coverLength
                "\"WAY_TYPE\" INTEGER);"); // 20: wayType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent is a no-op. With false, SQLite
        // reports an error for a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"rc_tunnel_way_cross_walk\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from the entity, for the greenDAO Database abstraction.
     * The SQLiteStatement overload below repeats the same index mapping, so a column change has to
     * be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RcTunnelTrunkWayCrosswalkSize entity) {
        // Clearing first matters when a statement is reused. A skipped null field must end up as
        // SQL NULL and not keep the previous entity's value. For example, if entity A bound
        // archWidth "5.2" and entity B has archWidth null, B's row would otherwise get "5.2" as
        // well.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Statement parameters are 1-based, so property ordinal 0 (Id) binds at index 1, and
            // every later field sits at its ordinal plus one.
            stmt.bindString(1, id);
        }
 
        String archWidth = entity.getArchWidth();
        if (archWidth != null) {
            stmt.bindString(2, archWidth);
        }
 
        String vaultExtent = entity.getVaultExtent();
        if (vaultExtent != null) {
            stmt.bindString(3, vaultExtent);
        }
 
        String leftAdornmentWidth = entity.getLeftAdornmentWidth();
        if (leftAdornmentWidth != null) {
            stmt.bindString(4, leftAdornmentWidth);
        }
 
        String leftArchFootWidth = entity.getLeftArchFootWidth();
        if (leftArchFootWidth != null) {
            stmt.bindString(5, leftArchFootWidth);
        }
 
        String rightAdornmentWidth = entity.getRightAdornmentWidth();
        if (rightAdornmentWidth != null) {
            stmt.bindString(6, rightAdornmentWidth);
        }
 
        String rightArchFootWidth = entity.getRightArchFootWidth();
        if (rightArchFootWidth != null) {
            stmt.bindString(7, rightArchFootWidth);
        }
 
        String leftCableTrenchWidth = entity.getLeftCableTrenchWidth();
        if (leftCableTrenchWidth != null) {
            stmt.bindString(8, leftCableTrenchWidth);
        }
 
        String leftCoverWidth = entity.getLeftCoverWidth();
        if (leftCoverWidth != null) {
            stmt.bindString(9, leftCoverWidth);
        }
 
        String leftCurbsHeight = entity.getLeftCurbsHeight();
        if (leftCurbsHeight != null) {
            stmt.bindString(10, leftCurbsHeight);
        }
 
        String leftGutterWidth = entity.getLeftGutterWidth();
        if (leftGutterWidth != null) {
            stmt.bindString(11, leftGutterWidth);
        }
 
        String leftLateralWidth = entity.getLeftLateralWidth();
        if (leftLateralWidth != null) {
            stmt.bindString(12, leftLateralWidth);
        }
 
        String laneWidth = entity.getLaneWidth();
        if (laneWidth != null) {
            stmt.bindString(13, laneWidth);
        }
 
        String rightCableTrenchWidth = entity.getRightCableTrenchWidth();
        if (rightCableTrenchWidth != null) {
            stmt.bindString(14, rightCableTrenchWidth);
        }
 
        String rightCoverWidth = entity.getRightCoverWidth();
        if (rightCoverWidth != null) {
            stmt.bindString(15, rightCoverWidth);
        }
 
        String rightCurbsHeight = entity.getRightCurbsHeight();
        if (rightCurbsHeight != null) {
            stmt.bindString(16, rightCurbsHeight);
        }
 
        String rightGutterWidth = entity.getRightGutterWidth();
        if (rightGutterWidth != null) {
            stmt.bindString(17, rightGutterWidth);
        }
 
        String rightLateralWidth = entity.getRightLateralWidth();
        if (rightLateralWidth != null) {
            stmt.bindString(18, rightLateralWidth);
        }
 
        String signWidth = entity.getSignWidth();
        if (signWidth != null) {
            stmt.bindString(19, signWidth);
        }
 
        String coverLength = entity.getCoverLength();
        if (coverLength != null) {
            stmt.bindString(20, coverLength);
        }
 
        Integer wayType = entity.getWayType();
        if (wayType != null) {
            // The Integer is unboxed and widened to long for bindLong. The null check comes first
            // because unboxing a null Integer would throw.
            stmt.bindLong(21, wayType);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above, but for a raw Android SQLiteStatement.
     * Index 1 is id and index 21 is wayType.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RcTunnelTrunkWayCrosswalkSize entity) {
        // Clearing here serves the same purpose: a null field reached after a reused statement
        // becomes NULL instead of inheriting an earlier binding.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String archWidth = entity.getArchWidth();
        if (archWidth != null) {
            stmt.bindString(2, archWidth);
        }
 
        String vaultExtent = entity.getVaultExtent();
        if (vaultExtent != null) {
            stmt.bindString(3, vaultExtent);
        }
 
        String leftAdornmentWidth = entity.getLeftAdornmentWidth();
        if (leftAdornmentWidth != null) {
            stmt.bindString(4, leftAdornmentWidth);
        }
 
        String leftArchFootWidth = entity.getLeftArchFootWidth();
        if (leftArchFootWidth != null) {
            stmt.bindString(5, leftArchFootWidth);
        }
 
        String rightAdornmentWidth = entity.getRightAdornmentWidth();
        if (rightAdornmentWidth != null) {
            stmt.bindString(6, rightAdornmentWidth);
        }
 
        String rightArchFootWidth = entity.getRightArchFootWidth();
        if (rightArchFootWidth != null) {
            stmt.bindString(7, rightArchFootWidth);
        }
 
        String leftCableTrenchWidth = entity.getLeftCableTrenchWidth();
        if (leftCableTrenchWidth != null) {
            stmt.bindString(8, leftCableTrenchWidth);
        }
 
        String leftCoverWidth = entity.getLeftCoverWidth();
        if (leftCoverWidth != null) {
            stmt.bindString(9, leftCoverWidth);
        }
 
        String leftCurbsHeight = entity.getLeftCurbsHeight();
        if (leftCurbsHeight != null) {
            stmt.bindString(10, leftCurbsHeight);
        }
 
        String leftGutterWidth = entity.getLeftGutterWidth();
        if (leftGutterWidth != null) {
            stmt.bindString(11, leftGutterWidth);
        }
 
        String leftLateralWidth = entity.getLeftLateralWidth();
        if (leftLateralWidth != null) {
            stmt.bindString(12, leftLateralWidth);
        }
 
        String laneWidth = entity.getLaneWidth();
        if (laneWidth != null) {
            stmt.bindString(13, laneWidth);
        }
 
        String rightCableTrenchWidth = entity.getRightCableTrenchWidth();
        if (rightCableTrenchWidth != null) {
            stmt.bindString(14, rightCableTrenchWidth);
        }
 
        String rightCoverWidth = entity.getRightCoverWidth();
        if (rightCoverWidth != null) {
            stmt.bindString(15, rightCoverWidth);
        }
 
        String rightCurbsHeight = entity.getRightCurbsHeight();
        if (rightCurbsHeight != null) {
            stmt.bindString(16, rightCurbsHeight);
        }
 
        String rightGutterWidth = entity.getRightGutterWidth();
        if (rightGutterWidth != null) {
            stmt.bindString(17, rightGutterWidth);
        }
 
        String rightLateralWidth = entity.getRightLateralWidth();
        if (rightLateralWidth != null) {
            stmt.bindString(18, rightLateralWidth);
        }
 
        String signWidth = entity.getSignWidth();
        if (signWidth != null) {
            stmt.bindString(19, signWidth);
        }
 
        String coverLength = entity.getCoverLength();
        if (coverLength != null) {
            stmt.bindString(20, coverLength);
        }
 
        Integer wayType = entity.getWayType();
        if (wayType != null) {
            stmt.bindLong(21, wayType);
        }
    }

    /**
     * The key is the ID column at offset+0. The offset lets the entity's columns start anywhere in
     * a wider cursor row: with offset 3, ID is read from column 3 and wayType from column 23.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL ID comes back as a Java null. It is not read as a string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RcTunnelTrunkWayCrosswalkSize readEntity(Cursor cursor, int offset) {
        // The arguments must follow the parameter order of the RcTunnelTrunkWayCrosswalkSize
        // constructor, because nothing here matches them by name. Swapping two lines would
        // silently put one column's value into another field.
        RcTunnelTrunkWayCrosswalkSize entity = new RcTunnelTrunkWayCrosswalkSize(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // archWidth
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // vaultExtent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // leftAdornmentWidth
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // leftArchFootWidth
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // rightAdornmentWidth
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // rightArchFootWidth
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // leftCableTrenchWidth
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // leftCoverWidth
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // leftCurbsHeight
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // leftGutterWidth
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // leftLateralWidth
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // laneWidth
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // rightCableTrenchWidth
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // rightCoverWidth
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // rightCurbsHeight
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // rightGutterWidth
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rightLateralWidth
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // signWidth
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // coverLength
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20) // wayType
        );
        return entity;
    }
     
    /**
     * Refills an existing entity object in place instead of creating a new one. Every field is
     * overwritten, including being set to null where the column is NULL, so no earlier value
     * survives the call.
     */
    @Override
    public void readEntity(Cursor cursor, RcTunnelTrunkWayCrosswalkSize entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setArchWidth(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVaultExtent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLeftAdornmentWidth(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLeftArchFootWidth(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRightAdornmentWidth(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRightArchFootWidth(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLeftCableTrenchWidth(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLeftCoverWidth(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLeftCurbsHeight(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLeftGutterWidth(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLeftLateralWidth(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLaneWidth(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setRightCableTrenchWidth(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRightCoverWidth(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRightCurbsHeight(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setRightGutterWidth(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRightLateralWidth(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSignWidth(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCoverLength(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // As in the constructor path, the NULL check keeps a missing wayType as null rather than
        // letting getInt turn it into 0.
        entity.setWayType(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
     }
    
    /**
     * The key is a caller-supplied String, not the SQLite rowid. The rowId argument is therefore
     * ignored and the entity's own id is returned unchanged after the insert.
     */
    @Override
    protected final String updateKeyAfterInsert(RcTunnelTrunkWayCrosswalkSize entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id is null, so callers cannot
     * tell those two cases apart from the result.
     */
    @Override
    public String getKey(RcTunnelTrunkWayCrosswalkSize entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only when the entity already carries a non-null id. The entity itself is dereferenced
     * directly, so a null argument throws here, unlike getKey above.
     */
    @Override public boolean hasKey(RcTunnelTrunkWayCrosswalkSize entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that rows of this table may be updated in place through
     * this DAO, which it checks before update operations.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
