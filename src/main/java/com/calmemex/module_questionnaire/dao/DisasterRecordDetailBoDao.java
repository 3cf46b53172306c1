/*
 * Maps DisasterRecordDetailBo objects to rows of the SQLite table t_question_vice_record through
 * greenDAO's AbstractDao, with a String id as the key. The Properties ordinals, the column order
 * in createTable, the parameter indices in both bindValues methods and the cursor positions in
 * readKey and both readEntity methods all follow one 31-column sequence. A field with ordinal n
 * sits at bind index n + 1 and at cursor position offset + n. Writes pass through bindValues,
 * reads through readEntity, and the key methods let the base class identify rows by id. Adding,
 * removing or reordering a column means changing every one of these places together, or values
 * land in the wrong column.
 */
package com.calmemex.module_questionnaire.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_questionnaire.po.DisasterRecordDetailBo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_question_vice_record".
*/
public class DisasterRecordDetailBoDao extends AbstractDao<DisasterRecordDetailBo, String> {

    /**
     * Table name that createTable and dropTable also spell out literally, so renaming the table
     * means editing all three strings.
     */
    public static final String TABLENAME = "t_question_vice_record";

    /**
     * Properties of entity DisasterRecordDetailBo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key (the true flag), which is why readKey and
         * updateKeyAfterInsert both work with column 0 and the id alone.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Ordinals here must match the column position in createTable and the argument position in
         * the readEntity constructor call; for example, ordinal 1 is bound at index 2 and read at
         * offset + 1.
         */
        public final static Property RecordId = new Property(1, String.class, "recordId", false, "RECORD_ID");
        public final static Property SlopeStructure = new Property(2, String.class, "slopeStructure", false, "SLOPE_STRUCTURE");
        public final static Property SlopeHeight = new Property(3, String.class, "slopeHeight", false, "SLOPE_HEIGHT");
        public final static Property SlopeAngle = new Property(4, String.class, "slopeAngle", false, "SLOPE_ANGLE");
        /**
         * One of three Integer properties, along with WithStructureDamage and IsDeleted. Each is
         * stored as an INTEGER column, written with bindLong and read back with getInt; every
         * other property is TEXT.
         */
        public final static Property WithCrack = new Property(5, Integer.class, "withCrack", false, "WITH_CRACK");
        public final static Property CrackLocation = new Property(6, String.class, "crackLocation", false, "CRACK_LOCATION");
        public final static Property WithStructureDamage = new Property(7, Integer.class, "withStructureDamage", false, "WITH_STRUCTURE_DAMAGE");
        public final static Property DamageDrainage = new Property(8, String.class, "damageDrainage", false, "DAMAGE_DRAINAGE");
        public final static Property DamageSlopeProtection = new Property(9, String.class, "damageSlopeProtection", false, "DAMAGE_SLOPE_PROTECTION");
        public final static Property DamageRiverProtection = new Property(10, String.class, "damageRiverProtection", false, "DAMAGE_RIVER_PROTECTION");
        public final static Property DamageSupportingFacility = new Property(11, String.class, "damageSupportingFacility", false, "DAMAGE_SUPPORTING_FACILITY");
        public final static Property DamageBridge = new Property(12, String.class, "damageBridge", false, "DAMAGE_BRIDGE");
        public final static Property DamageTunnel = new Property(13, String.class, "damageTunnel", false, "DAMAGE_TUNNEL");
        public final static Property DamageDegree = new Property(14, String.class, "damageDegree", false, "DAMAGE_DEGREE");
        public final static Property UnitIdOwner = new Property(15, String.class, "unitIdOwner", false, "UNIT_ID_OWNER");
        public final static Property GmtCreate = new Property(16, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(17, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(18, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(19, String.class, "updateBy", false, "UPDATE_BY");
        /**
         * Stored as a nullable INTEGER like the other two Integer fields; nothing in this class
         * filters queries by it.
         */
        public final static Property IsDeleted = new Property(20, Integer.class, "isDeleted", false, "IS_DELETED");
        public final static Property DebrisFlowType = new Property(21, String.class, "debrisFlowType", false, "DEBRIS_FLOW_TYPE");
        public final static Property InfluenceRangeLength = new Property(22, String.class, "influenceRangeLength", false, "INFLUENCE_RANGE_LENGTH");
        public final static Property InfluenceRangeWidth = new Property(23, String.class, "influenceRangeWidth", false, "INFLUENCE_RANGE_WIDTH");
        public final static Property InfluenceRangeThickness = new Property(24, String.class, "influenceRangeThickness", false, "INFLUENCE_RANGE_THICKNESS");
        public final static Property ScaleLength = new Property(25, String.class, "scaleLength", false, "SCALE_LENGTH");
        public final static Property ScaleWidth = new Property(26, String.class, "scaleWidth", false, "SCALE_WIDTH");
        public final static Property TriggerFactor = new Property(27, String.class, "triggerFactor", false, "TRIGGER_FACTOR");
        public final static Property TerrainFeatures = new Property(28, String.class, "terrainFeatures", false, "TERRAIN_FEATURES");
        public final static Property WaterloggingPart = new Property(29, String.class, "waterloggingPart", false, "WATERLOGGING_PART");
        /**
         * The last ordinal, 30, gives 31 columns in total, so bind indices run from 1 to 31 and
         * readEntity reads offset + 0 through offset + 30.
         */
        public final static Property WaterloggingType = new Property(30, String.class, "waterloggingType", false, "WATERLOGGING_TYPE");
    }


    /**
     * Builds the DAO without a session. Only the DaoConfig, which carries the table and property
     * metadata, is handed to AbstractDao.
     */
    public DisasterRecordDetailBoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the single-argument constructor, but the session is also handed to AbstractDao.
     */
    public DisasterRecordDetailBoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, the IF NOT EXISTS clause makes a repeat call a no-op on an
        // existing table instead of an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so SQLite rejects any insert whose id was left unbound
        // by bindValues. All other columns accept NULL, which is how null entity fields are
        // stored. The trailing comments give each column's ordinal and must stay in step with
        // Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"t_question_vice_record\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RECORD_ID\" TEXT," + // 1: recordId
                "\"SLOPE_STRUCTURE\" TEXT," + // 2: slopeStructure
                "\"SLOPE_HEIGHT\" TEXT," + // 3: slopeHeight
                "\"SLOPE_ANGLE\" TEXT," + // 4: slopeAngle
                "\"WITH_CRACK\" INTEGER," + // 5: withCrack
                "\"CRACK_LOCATION\" TEXT," + // 6: crackLocation
                "\"WITH_STRUCTURE_DAMAGE\" INTEGER," + // 7: withStructureDamage
                "\"DAMAGE_DRAINAGE\" TEXT," + // 8: damageDrainage
                "\"DAMAGE_SLOPE_PROTECTION\" TEXT," + // 9: damageSlopeProtection
                "\"DAMAGE_RIVER_PROTECTION\" TEXT," + // 10: damageRiverProtection
                "\"DAMAGE_SUPPORTING_FACILITY\" TEXT," + // 11: damageSupportingFacility
                "\"DAMAGE_BRIDGE\" TEXT," + // 12: damageBridge
                "\"DAMAGE_TUNNEL\" TEXT," + // 13: damageTunnel
                "\"DAMAGE_DEGREE\" TEXT," + // 14: damageDegree
                "\"UNIT_ID_OWNER\" TEXT," + // 15: unitIdOwner
                "\"GMT_CREATE\" TEXT," + // 16: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 17: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 18: createBy
                "\"UPDATE_BY\" TEXT," + // 19: updateBy
                "\"IS_DELETED\" INTEGER," + // 20: isDeleted
                "\"DEBRIS_FLOW_TYPE\" TEXT," + // 21: debrisFlowType
                "\"INFLUENCE_RANGE_LENGTH\" TEXT," + // 22: influenceRangeLength
                "\"INFLUENCE_RANGE_WIDTH\" TEXT," + // 23: influenceRangeWidth
                "\"INFLUENCE_RANGE_THICKNESS\" TEXT," + // 24: influenceRangeThickness
                "\"SCALE_LENGTH\" TEXT," + // 25: scaleLength
                "\"SCALE_WIDTH\" TEXT," + // 26: scaleWidth
                "\"TRIGGER_FACTOR\" TEXT," + // 27: triggerFactor
                "\"TERRAIN_FEATURES\" TEXT," + // 28: terrainFeatures
                "\"WATERLOGGING_PART\" TEXT," + // 29: waterloggingPart
                "\"WATERLOGGING_TYPE\" TEXT);"); // 30: waterloggingType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a table that is not there raises an SQL error; with it, the
        // statement does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_question_vice_record\"";
        // Removes the table and every stored row; nothing here recreates it, so a caller must call
        // createTable before the DAO is used again.
        db.execSQL(sql);
    }

    /**
     * Fills a greenDAO DatabaseStatement from the entity's fields, placing each one at its ordinal
     * plus one, since SQL parameters are 1-based. The SQLiteStatement overload below does the same
     * work, and the two must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DisasterRecordDetailBo entity) {
        // Resets every parameter to NULL first. A null field is simply skipped below, so without
        // this reset a value left over from an earlier binding of the same statement would be
        // written in its place.
        stmt.clearBindings();
 
        // When id is null, parameter 1 stays NULL, and the NOT NULL primary key makes an insert
        // fail instead of storing a keyless row.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(2, recordId);
        }
 
        String slopeStructure = entity.getSlopeStructure();
        if (slopeStructure != null) {
            stmt.bindString(3, slopeStructure);
        }
 
        String slopeHeight = entity.getSlopeHeight();
        if (slopeHeight != null) {
            stmt.bindString(4, slopeHeight);
        }
 
        String slopeAngle = entity.getSlopeAngle();
        if (slopeAngle != null) {
            stmt.bindString(5, slopeAngle);
        }
 
        // Boxed Integer fields distinguish "no value" from 0; null leaves the parameter NULL,
        // while any other value is unboxed and widened to long for bindLong, e.g. 1 binds as 1L.
        Integer withCrack = entity.getWithCrack();
        if (withCrack != null) {
            // Index 6 is ordinal 5 plus one, the WITH_CRACK column.
            stmt.bindLong(6, withCrack);
        }
 
        String crackLocation = entity.getCrackLocation();
        if (crackLocation != null) {
            stmt.bindString(7, crackLocation);
        }
 
        Integer withStructureDamage = entity.getWithStructureDamage();
        if (withStructureDamage != null) {
            stmt.bindLong(8, withStructureDamage);
        }
 
        String damageDrainage = entity.getDamageDrainage();
        if (damageDrainage != null) {
            stmt.bindString(9, damageDrainage);
        }
 
        String damageSlopeProtection = entity.getDamageSlopeProtection();
        if (damageSlopeProtection != null) {
            stmt.bindString(10, damageSlopeProtection);
        }
 
        String damageRiverProtection = entity.getDamageRiverProtection();
        if (damageRiverProtection != null) {
            stmt.bindString(11, damageRiverProtection);
        }
 
        String damageSupportingFacility = entity.getDamageSupportingFacility();
        if (damageSupportingFacility != null) {
            stmt.bindString(12, damageSupportingFacility);
        }
 
        String damageBridge = entity.getDamageBridge();
        if (damageBridge != null) {
            stmt.bindString(13, damageBridge);
        }
 
        String damageTunnel = entity.getDamageTunnel();
        if (damageTunnel != null) {
            stmt.bindString(14, damageTunnel);
        }
 
        String damageDegree = entity.getDamageDegree();
        if (damageDegree != null) {
            stmt.bindString(15, damageDegree);
        }
 
        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(16, unitIdOwner);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(17, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(18, gmtUpdate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(19, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(20, updateBy);
        }
 
        // Ordinal 20 maps to parameter 21; this index must agree with IsDeleted in Properties and
        // with offset + 20 in readEntity.
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(21, isDeleted);
        }
 
        String debrisFlowType = entity.getDebrisFlowType();
        if (debrisFlowType != null) {
            stmt.bindString(22, debrisFlowType);
        }
 
        String influenceRangeLength = entity.getInfluenceRangeLength();
        if (influenceRangeLength != null) {
            stmt.bindString(23, influenceRangeLength);
        }
 
        String influenceRangeWidth = entity.getInfluenceRangeWidth();
        if (influenceRangeWidth != null) {
            stmt.bindString(24, influenceRangeWidth);
        }
 
        String influenceRangeThickness = entity.getInfluenceRangeThickness();
        if (influenceRangeThickness != null) {
            stmt.bindString(25, influenceRangeThickness);
        }
 
        String scaleLength = entity.getScaleLength();
        if (scaleLength != null) {
            stmt.bindString(26, scaleLength);
        }
 
        String scaleWidth = entity.getScaleWidth();
        if (scaleWidth != null) {
            stmt.bindString(27, scaleWidth);
        }
 
        String triggerFactor = entity.getTriggerFactor();
        if (triggerFactor != null) {
            stmt.bindString(28, triggerFactor);
        }
 
        String terrainFeatures = entity.getTerrainFeatures();
        if (terrainFeatures != null) {
            stmt.bindString(29, terrainFeatures);
        }
 
        String waterloggingPart = entity.getWaterloggingPart();
        if (waterloggingPart != null) {
            stmt.bindString(30, waterloggingPart);
        }
 
        String waterloggingType = entity.getWaterloggingType();
        if (waterloggingType != null) {
            // Index 31 is the last parameter, matching ordinal 30 and the 31st column of
            // createTable.
            stmt.bindString(31, waterloggingType);
        }
    }

    /**
     * Duplicate of the DatabaseStatement overload for Android's own SQLiteStatement. It uses the
     * same indices and null handling, so any change to one must be copied into the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DisasterRecordDetailBo entity) {
        // Cleared for the same reason as the other overload: skipped null fields must bind as
        // NULL, not as a value from an earlier entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Same rule as the other overload: a null id leaves parameter 1 NULL, and the NOT NULL
            // primary key then rejects the insert.
            stmt.bindString(1, id);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(2, recordId);
        }
 
        String slopeStructure = entity.getSlopeStructure();
        if (slopeStructure != null) {
            stmt.bindString(3, slopeStructure);
        }
 
        String slopeHeight = entity.getSlopeHeight();
        if (slopeHeight != null) {
            stmt.bindString(4, slopeHeight);
        }
 
        String slopeAngle = entity.getSlopeAngle();
        if (slopeAngle != null) {
            stmt.bindString(5, slopeAngle);
        }
 
        Integer withCrack = entity.getWithCrack();
        if (withCrack != null) {
            // Integer unboxed to long, matching the INTEGER column type.
            stmt.bindLong(6, withCrack);
        }
 
        String crackLocation = entity.getCrackLocation();
        if (crackLocation != null) {
            stmt.bindString(7, crackLocation);
        }
 
        Integer withStructureDamage = entity.getWithStructureDamage();
        if (withStructureDamage != null) {
            stmt.bindLong(8, withStructureDamage);
        }
 
        String damageDrainage = entity.getDamageDrainage();
        if (damageDrainage != null) {
            stmt.bindString(9, damageDrainage);
        }
 
        String damageSlopeProtection = entity.getDamageSlopeProtection();
        if (damageSlopeProtection != null) {
            stmt.bindString(10, damageSlopeProtection);
        }
 
        String damageRiverProtection = entity.getDamageRiverProtection();
        if (damageRiverProtection != null) {
            stmt.bindString(11, damageRiverProtection);
        }
 
        String damageSupportingFacility = entity.getDamageSupportingFacility();
        if (damageSupportingFacility != null) {
            stmt.bindString(12, damageSupportingFacility);
        }
 
        String damageBridge = entity.getDamageBridge();
        if (damageBridge != null) {
            stmt.bindString(13, damageBridge);
        }
 
        String damageTunnel = entity.getDamageTunnel();
        if (damageTunnel != null) {
            stmt.bindString(14, damageTunnel);
        }
 
        String damageDegree = entity.getDamageDegree();
        if (damageDegree != null) {
            stmt.bindString(15, damageDegree);
        }
 
        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(16, unitIdOwner);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(17, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(18, gmtUpdate);
        }
 
        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(19, createBy);
        }
 
        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(20, updateBy);
        }
 
        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(21, isDeleted);
        }
 
        String debrisFlowType = entity.getDebrisFlowType();
        if (debrisFlowType != null) {
            stmt.bindString(22, debrisFlowType);
        }
 
        String influenceRangeLength = entity.getInfluenceRangeLength();
        if (influenceRangeLength != null) {
            stmt.bindString(23, influenceRangeLength);
        }
 
        String influenceRangeWidth = entity.getInfluenceRangeWidth();
        if (influenceRangeWidth != null) {
            stmt.bindString(24, influenceRangeWidth);
        }
 
        String influenceRangeThickness = entity.getInfluenceRangeThickness();
        if (influenceRangeThickness != null) {
            stmt.bindString(25, influenceRangeThickness);
        }
 
        String scaleLength = entity.getScaleLength();
        if (scaleLength != null) {
            stmt.bindString(26, scaleLength);
        }
 
        String scaleWidth = entity.getScaleWidth();
        if (scaleWidth != null) {
            stmt.bindString(27, scaleWidth);
        }
 
        String triggerFactor = entity.getTriggerFactor();
        if (triggerFactor != null) {
            stmt.bindString(28, triggerFactor);
        }
 
        String terrainFeatures = entity.getTerrainFeatures();
        if (terrainFeatures != null) {
            stmt.bindString(29, terrainFeatures);
        }
 
        String waterloggingPart = entity.getWaterloggingPart();
        if (waterloggingPart != null) {
            stmt.bindString(30, waterloggingPart);
        }
 
        String waterloggingType = entity.getWaterloggingType();
        if (waterloggingType != null) {
            // Final parameter, index 31, for ordinal 30.
            stmt.bindString(31, waterloggingType);
        }
    }

    /**
     * Reads only the key column at offset + 0, returning null when it is NULL, so the base class
     * can find an entity by id without reading the other 30 columns.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset lets the key be read when this table's columns do not start at position 0 of
        // the cursor; with offset 31, the id is read from position 31.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds a new entity from 31 consecutive cursor columns starting at offset, passing them in
     * ordinal order to the all-arguments constructor. A NULL column becomes a null field instead
     * of an empty string or 0.
     */
    @Override
    public DisasterRecordDetailBo readEntity(Cursor cursor, int offset) {
        // The constructor arguments are positional, so their order must match the constructor's
        // parameter order exactly. A mismatch between two String parameters compiles without error
        // but silently swaps the values.
        DisasterRecordDetailBo entity = new DisasterRecordDetailBo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // recordId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // slopeStructure
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // slopeHeight
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // slopeAngle
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // withCrack
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // crackLocation
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // withStructureDamage
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // damageDrainage
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // damageSlopeProtection
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // damageRiverProtection
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // damageSupportingFacility
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // damageBridge
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // damageTunnel
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // damageDegree
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // unitIdOwner
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // gmtCreate
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // gmtUpdate
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // createBy
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // updateBy
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // isDeleted
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // debrisFlowType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // influenceRangeLength
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // influenceRangeWidth
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // influenceRangeThickness
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // scaleLength
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // scaleWidth
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // triggerFactor
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // terrainFeatures
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // waterloggingPart
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30) // waterloggingType
        );
        // The entity is returned as read; nothing here registers it anywhere.
        return entity;
    }
     
    /**
     * Refills an existing entity from the cursor instead of allocating a new one, using the same
     * offsets and null rules as the constructor form. Every field, including id, is overwritten.
     */
    @Override
    public void readEntity(Cursor cursor, DisasterRecordDetailBo entity, int offset) {
        // The id is overwritten too, so refilling an entity from a row with another key changes
        // which row the entity refers to.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSlopeStructure(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSlopeHeight(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSlopeAngle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // getInt reads the INTEGER column back as an int, which the setter boxes into an Integer;
        // a value written with bindLong outside int range would not survive this round trip.
        entity.setWithCrack(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCrackLocation(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setWithStructureDamage(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDamageDrainage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDamageSlopeProtection(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDamageRiverProtection(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDamageSupportingFacility(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDamageBridge(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDamageTunnel(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setDamageDegree(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setUnitIdOwner(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setGmtCreate(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setGmtUpdate(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCreateBy(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setUpdateBy(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        // Like withCrack, a NULL isDeleted column stays null and is not turned into 0.
        entity.setIsDeleted(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setDebrisFlowType(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setInfluenceRangeLength(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setInfluenceRangeWidth(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setInfluenceRangeThickness(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setScaleLength(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setScaleWidth(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setTriggerFactor(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setTerrainFeatures(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setWaterloggingPart(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        // Last column, offset + 30, matching bind index 31 in bindValues.
        entity.setWaterloggingType(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
     }
    
    /**
     * Called after an insert to get the key for the newly written entity. The SQLite rowId is
     * ignored because the key is the text id, which must already be set on the entity before
     * insert.
     */
    @Override
    protected final String updateKeyAfterInsert(DisasterRecordDetailBo entity, long rowId) {
        // Returns the id unchanged; the entity is not modified after insert.
        return entity.getId();
    }
    
    /**
     * Returns the key the base class uses to identify an entity, tolerating a null entity by
     * returning null.
     */
    @Override
    public String getKey(DisasterRecordDetailBo entity) {
        // The null check lets callers pass an absent entity and get a null key instead of a
        // NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Reports whether the entity carries an id. An entity with a null id counts as having no key,
     * which also means an insert of it fails at the NOT NULL primary key.
     */
    @Override
    public boolean hasKey(DisasterRecordDetailBo entity) {
        // Unlike getKey, there is no null check on the entity itself, so the argument must be
        // non-null.
        return entity.getId() != null;
    }

    /**
     * Returning true lets the base class apply update operations to this entity type and write
     * changes back to existing rows by id.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
