/*
 * Maps DisasterRecordBo objects to rows of the "t_question_main_record" SQLite table through
 * greenDAO's AbstractDao, keyed by the entity's own String id rather than by SQLite's rowid. The
 * Properties ordinals, the column order in createTable, the 1-based parameter indexes in both
 * bindValues methods and the offset+n cursor reads in both readEntity methods all describe the
 * same 27-column layout. They must stay in step: a column added or moved in one place but not the
 * others sends values into the wrong fields. The table has to exist, through createTable, before
 * any insert, load or query runs through this DAO.
 */
package com.calmemex.module_questionnaire.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_questionnaire.po.DisasterRecordBo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_question_main_record".
 */
public class DisasterRecordBoDao extends AbstractDao<DisasterRecordBo, String> {

    /**
     * Table name used by the base class when it builds its SQL; createTable and dropTable repeat
     * the same name as literals instead of using this constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "t_question_main_record";

    /**
     * Properties of entity DisasterRecordBo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the column's position: readEntity reads it at offset + 0 and bindValues
         * binds it at parameter 1 (ordinal + 1). The true flag marks the primary key, which
         * matches the TEXT PRIMARY KEY column in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * A nullable Integer property maps to a plain INTEGER column, and bindValues leaves it
         * unbound when null, so a null type is stored as SQL NULL and read back as null.
         */
        public final static Property Type = new Property(1, Integer.class, "type", false, "TYPE");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property No = new Property(3, String.class, "no", false, "NO");
        public final static Property RouteId = new Property(4, String.class, "routeId", false, "ROUTE_ID");
        public final static Property Lng = new Property(5, String.class, "lng", false, "LNG");
        public final static Property Lat = new Property(6, String.class, "lat", false, "LAT");
        public final static Property Level = new Property(7, String.class, "level", false, "LEVEL");
        public final static Property PileStr = new Property(8, String.class, "pileStr", false, "PILE_STR");
        public final static Property PileNo = new Property(9, String.class, "pileNo", false, "PILE_NO");
        public final static Property CustodyUnitId = new Property(10, String.class, "custodyUnitId", false, "CUSTODY_UNIT_ID");
        /**
         * Stored like type as a nullable INTEGER; readEntity uses the isNull check to keep a
         * stored NULL distinct from 0.
         */
        public final static Property WhetherDisaster = new Property(11, Integer.class, "whetherDisaster", false, "WHETHER_DISASTER");
        public final static Property RecentDisasterDate = new Property(12, String.class, "recentDisasterDate", false, "RECENT_DISASTER_DATE");
        public final static Property DisasterFrequency = new Property(13, String.class, "disasterFrequency", false, "DISASTER_FREQUENCY");
        public final static Property TrafficDisruption = new Property(14, String.class, "trafficDisruption", false, "TRAFFIC_DISRUPTION");
        public final static Property HarmTarget = new Property(15, String.class, "harmTarget", false, "HARM_TARGET");
        public final static Property HarmMethod = new Property(16, String.class, "harmMethod", false, "HARM_METHOD");
        public final static Property HarmForm = new Property(17, String.class, "harmForm", false, "HARM_FORM");
        public final static Property HarmDegree = new Property(18, String.class, "harmDegree", false, "HARM_DEGREE");
        public final static Property DisposeCondition = new Property(19, String.class, "disposeCondition", false, "DISPOSE_CONDITION");
        public final static Property UnitIdOwner = new Property(20, String.class, "unitIdOwner", false, "UNIT_ID_OWNER");
        /**
         * Timestamps are declared as String and kept as TEXT, so the database does no date parsing
         * or ordering beyond plain text comparison.
         */
        public final static Property GmtCreate = new Property(21, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(22, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property CreateBy = new Property(23, String.class, "createBy", false, "CREATE_BY");
        public final static Property UpdateBy = new Property(24, String.class, "updateBy", false, "UPDATE_BY");
        public final static Property IsDeleted = new Property(25, Integer.class, "isDeleted", false, "IS_DELETED");
        /**
         * The only primitive-typed property, so its column is the only one besides ID declared NOT
         * NULL; it is written as 1 or 0 and read back as nonzero meaning true.
         */
        public final static Property IsUpLoad = new Property(26, boolean.class, "isUpLoad", false, "IS_UP_LOAD");
    }


    /**
     * Builds the DAO without a session; the entity types and columns come from the DaoConfig that
     * is passed in.
     */
    public DisasterRecordBoDao(DaoConfig config) {
        super(config);
    }

    /**
     * Session-aware variant; the DaoSession is handed to the base class so the DAO can take part
     * in that session's work.
     */
    public DisasterRecordBoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // every start leaves an existing table and its rows alone; with false, SQLite raises an
        // error if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are listed in ordinal order 0 to 26; that order is what readEntity relies on
        // when it reads offset + n. Only ID and IS_UP_LOAD carry NOT NULL, so every other column
        // accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"t_question_main_record\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TYPE\" INTEGER," + // 1: type
                "\"NAME\" TEXT," + // 2: name
                "\"NO\" TEXT," + // 3: no
                "\"ROUTE_ID\" TEXT," + // 4: routeId
                "\"LNG\" TEXT," + // 5: lng
                "\"LAT\" TEXT," + // 6: lat
                "\"LEVEL\" TEXT," + // 7: level
                "\"PILE_STR\" TEXT," + // 8: pileStr
                "\"PILE_NO\" TEXT," + // 9: pileNo
                "\"CUSTODY_UNIT_ID\" TEXT," + // 10: custodyUnitId
                "\"WHETHER_DISASTER\" INTEGER," + // 11: whetherDisaster
                "\"RECENT_DISASTER_DATE\" TEXT," + // 12: recentDisasterDate
                "\"DISASTER_FREQUENCY\" TEXT," + // 13: disasterFrequency
                "\"TRAFFIC_DISRUPTION\" TEXT," + // 14: trafficDisruption
                "\"HARM_TARGET\" TEXT," + // 15: harmTarget
                "\"HARM_METHOD\" TEXT," + // 16: harmMethod
                "\"HARM_FORM\" TEXT," + // 17: harmForm
                "\"HARM_DEGREE\" TEXT," + // 18: harmDegree
                "\"DISPOSE_CONDITION\" TEXT," + // 19: disposeCondition
                "\"UNIT_ID_OWNER\" TEXT," + // 20: unitIdOwner
                "\"GMT_CREATE\" TEXT," + // 21: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 22: gmtUpdate
                "\"CREATE_BY\" TEXT," + // 23: createBy
                "\"UPDATE_BY\" TEXT," + // 24: updateBy
                "\"IS_DELETED\" INTEGER," + // 25: isDeleted
                "\"IS_UP_LOAD\" INTEGER NOT NULL );"); // 26: isUpLoad
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds IF EXISTS, so dropping a table that is not there is a no-op instead
        // of an SQL error; the drop removes all stored records.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_question_main_record\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DisasterRecordBo entity) {
        // Null fields are skipped instead of bound, so clearing first makes those parameters NULL;
        // if the statement is reused, a skipped index would otherwise keep the previous entity's
        // value.
        stmt.clearBindings();

        String id = entity.getId();
        // A null id leaves parameter 1 unbound, which SQLite treats as NULL; the NOT NULL primary
        // key then makes the insert fail. Callers therefore have to set the id before inserting.
        if (id != null) {
            stmt.bindString(1, id);
        }

        Integer type = entity.getType();
        if (type != null) {
            // The Integer is unboxed and widened to long for bindLong; for example, type 3 is
            // bound as 3L into the INTEGER column at index 2.
            stmt.bindLong(2, type);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(4, no);
        }

        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(5, routeId);
        }

        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(6, lng);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(7, lat);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(8, level);
        }

        String pileStr = entity.getPileStr();
        if (pileStr != null) {
            stmt.bindString(9, pileStr);
        }

        String pileNo = entity.getPileNo();
        if (pileNo != null) {
            stmt.bindString(10, pileNo);
        }

        String custodyUnitId = entity.getCustodyUnitId();
        if (custodyUnitId != null) {
            stmt.bindString(11, custodyUnitId);
        }

        Integer whetherDisaster = entity.getWhetherDisaster();
        if (whetherDisaster != null) {
            // The same null-skip pattern as type; parameter 12 lines up with Property ordinal 11.
            stmt.bindLong(12, whetherDisaster);
        }

        String recentDisasterDate = entity.getRecentDisasterDate();
        if (recentDisasterDate != null) {
            stmt.bindString(13, recentDisasterDate);
        }

        String disasterFrequency = entity.getDisasterFrequency();
        if (disasterFrequency != null) {
            stmt.bindString(14, disasterFrequency);
        }

        String trafficDisruption = entity.getTrafficDisruption();
        if (trafficDisruption != null) {
            stmt.bindString(15, trafficDisruption);
        }

        String harmTarget = entity.getHarmTarget();
        if (harmTarget != null) {
            stmt.bindString(16, harmTarget);
        }

        String harmMethod = entity.getHarmMethod();
        if (harmMethod != null) {
            stmt.bindString(17, harmMethod);
        }

        String harmForm = entity.getHarmForm();
        if (harmForm != null) {
            stmt.bindString(18, harmForm);
        }

        String harmDegree = entity.getHarmDegree();
        if (harmDegree != null) {
            stmt.bindString(19, harmDegree);
        }

        String disposeCondition = entity.getDisposeCondition();
        if (disposeCondition != null) {
            stmt.bindString(20, disposeCondition);
        }

        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(21, unitIdOwner);
        }

        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(22, gmtCreate);
        }

        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(23, gmtUpdate);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(24, createBy);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(25, updateBy);
        }

        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            // Parameter 26 lines up with IS_DELETED (ordinal 25); a null leaves the column NULL,
            // not 0.
            stmt.bindLong(26, isDeleted);
        }
        // Always bound because the getter returns a primitive; true becomes 1L and false becomes
        // 0L, which satisfies the NOT NULL constraint on IS_UP_LOAD.
        stmt.bindLong(27, entity.getIsUpLoad() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DisasterRecordBo entity) {
        // Same binding as the DatabaseStatement overload, but for the raw Android SQLiteStatement;
        // any change to the column layout has to be made to both methods identically.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(2, type);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(4, no);
        }

        String routeId = entity.getRouteId();
        if (routeId != null) {
            stmt.bindString(5, routeId);
        }

        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(6, lng);
        }

        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(7, lat);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(8, level);
        }

        String pileStr = entity.getPileStr();
        if (pileStr != null) {
            stmt.bindString(9, pileStr);
        }

        String pileNo = entity.getPileNo();
        if (pileNo != null) {
            stmt.bindString(10, pileNo);
        }

        String custodyUnitId = entity.getCustodyUnitId();
        if (custodyUnitId != null) {
            stmt.bindString(11, custodyUnitId);
        }

        Integer whetherDisaster = entity.getWhetherDisaster();
        if (whetherDisaster != null) {
            stmt.bindLong(12, whetherDisaster);
        }

        String recentDisasterDate = entity.getRecentDisasterDate();
        if (recentDisasterDate != null) {
            stmt.bindString(13, recentDisasterDate);
        }

        String disasterFrequency = entity.getDisasterFrequency();
        if (disasterFrequency != null) {
            stmt.bindString(14, disasterFrequency);
        }

        String trafficDisruption = entity.getTrafficDisruption();
        if (trafficDisruption != null) {
            stmt.bindString(15, trafficDisruption);
        }

        String harmTarget = entity.getHarmTarget();
        if (harmTarget != null) {
            stmt.bindString(16, harmTarget);
        }

        String harmMethod = entity.getHarmMethod();
        if (harmMethod != null) {
            stmt.bindString(17, harmMethod);
        }

        String harmForm = entity.getHarmForm();
        if (harmForm != null) {
            stmt.bindString(18, harmForm);
        }

        String harmDegree = entity.getHarmDegree();
        if (harmDegree != null) {
            stmt.bindString(19, harmDegree);
        }

        String disposeCondition = entity.getDisposeCondition();
        if (disposeCondition != null) {
            stmt.bindString(20, disposeCondition);
        }

        String unitIdOwner = entity.getUnitIdOwner();
        if (unitIdOwner != null) {
            stmt.bindString(21, unitIdOwner);
        }

        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(22, gmtCreate);
        }

        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(23, gmtUpdate);
        }

        String createBy = entity.getCreateBy();
        if (createBy != null) {
            stmt.bindString(24, createBy);
        }

        String updateBy = entity.getUpdateBy();
        if (updateBy != null) {
            stmt.bindString(25, updateBy);
        }

        Integer isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(26, isDeleted);
        }
        // Same 1/0 encoding as the other overload, so rows written through either statement type
        // read back the same way.
        stmt.bindLong(27, entity.getIsUpLoad() ? 1L : 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The offset is the index of this entity's first column within the cursor, so the key is
        // still found when the entity's columns do not start at cursor index 0; a NULL ID yields a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public DisasterRecordBo readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow column order 0 to 26. Each nullable column is checked
        // with isNull first because getInt and getString cannot express SQL NULL as a Java null
        // for the boxed Integer fields; without the check, a NULL type would not come back as
        // null.
        DisasterRecordBo entity = new DisasterRecordBo(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // no
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // routeId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lng
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // lat
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // level
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // pileStr
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pileNo
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // custodyUnitId
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // whetherDisaster
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // recentDisasterDate
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // disasterFrequency
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // trafficDisruption
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // harmTarget
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // harmMethod
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // harmForm
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // harmDegree
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // disposeCondition
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // unitIdOwner
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // gmtCreate
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // gmtUpdate
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // createBy
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // updateBy
                cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // isDeleted
                cursor.getShort(offset + 26) != 0 // isUpLoad
        );
        // The result is a fresh instance each call; readEntity(Cursor, entity, offset) is the
        // variant that fills an existing object instead.
        return entity;
    }

    /**
     * Overwrites every field of the given entity from the current cursor row, including the id, so
     * the object ends up exactly matching that row and none of its previous values survive.
     */
    @Override
    public void readEntity(Cursor cursor, DisasterRecordBo entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRouteId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLng(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLat(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLevel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPileStr(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPileNo(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setCustodyUnitId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // The isNull check keeps a NULL whetherDisaster as null rather than a number, matching how
        // bindValues wrote it.
        entity.setWhetherDisaster(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setRecentDisasterDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDisasterFrequency(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTrafficDisruption(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setHarmTarget(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setHarmMethod(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHarmForm(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setHarmDegree(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setDisposeCondition(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setUnitIdOwner(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setGmtCreate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGmtUpdate(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCreateBy(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUpdateBy(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        // Same NULL-to-null handling as the other Integer columns, so an entity saved with
        // isDeleted unset reads back as null, not 0.
        entity.setIsDeleted(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        // No isNull check is needed because the column is NOT NULL; a stored 1 reads back as true
        // and 0 as false, mirroring bindValues.
        entity.setIsUpLoad(cursor.getShort(offset + 26) != 0);
    }

    @Override
    protected final String updateKeyAfterInsert(DisasterRecordBo entity, long rowId) {
        // The rowId that SQLite assigned is ignored because the key is the caller-supplied String
        // id; the id already on the entity is returned unchanged as its key.
        return entity.getId();
    }

    @Override
    public String getKey(DisasterRecordBo entity) {
        // Null-tolerant: a null entity yields a null key instead of an exception, and otherwise
        // the key is simply the entity's id.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DisasterRecordBo entity) {
        // The entity itself must be non-null here, since getId is called on it directly; an entity
        // whose id is still null is reported as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be updated in place,
        // matched by their String id.
        return true;
    }

}
