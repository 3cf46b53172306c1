/*
 * Maps RouteSection objects to rows of the SQLite table t_route_section and back for greenDAO's
 * AbstractDao, keyed by the text column section_id. createTable and dropTable issue the table's
 * DDL, and the Properties ordinals fix the column order that the rest of the class relies on. On
 * writes, the two bindValues overloads copy each field into statement parameter ordinal plus one.
 * On reads, readKey and both readEntity overloads take column offset plus ordinal from a cursor.
 * The DDL, Properties, binding indexes and cursor offsets form one shared layout, so adding or
 * moving a column means changing all of them together.
 */
package com.calmemex.module_slope.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_slope.app.po.RouteSection;

import java.util.Date;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "t_route_section".
*/
public class RouteSectionDao extends AbstractDao<RouteSection, String> {

    /**
     * createTable and dropTable spell the table name as a literal instead of using this field, so
     * a rename must change all three places.
     */
    public static final String TABLENAME = "t_route_section";

    /**
     * Properties of entity RouteSection.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose fourth argument flags it as the primary key, and
         * getKey, hasKey, readKey and updateKeyAfterInsert all work on this value.
         */
        public final static Property SectionId = new Property(0, String.class, "sectionId", true, "section_id");
        public final static Property LineId = new Property(1, String.class, "lineId", false, "line_id");
        public final static Property SectionName = new Property(2, String.class, "sectionName", false, "section_name");
        public final static Property SectionNo = new Property(3, String.class, "sectionNo", false, "section_no");
        /**
         * roadLevel, roadType, pegNoStart and pegNoEnd keep camelCase column names while the other
         * columns use snake_case, so raw SQL and query strings must use these exact spellings.
         */
        public final static Property RoadLevel = new Property(4, String.class, "roadLevel", false, "roadLevel");
        public final static Property RoadType = new Property(5, String.class, "roadType", false, "roadType");
        public final static Property ProjectId = new Property(6, String.class, "projectId", false, "project_id");
        /**
         * BuildDate and MaintainDate are plain Long values stored unchanged, whereas CreateDate
         * and UpdateDate are java.util.Date values converted to and from epoch milliseconds.
         */
        public final static Property BuildDate = new Property(7, Long.class, "buildDate", false, "build_date");
        public final static Property MaintainDate = new Property(8, Long.class, "maintainDate", false, "maintain_date");
        public final static Property MaintenanceDepart = new Property(9, String.class, "maintenanceDepart", false, "maintenance_depart");
        /**
         * Float property kept in a REAL column: it is widened to double when bound and read back
         * with getFloat, so 3.5f round-trips exactly and 0.1f is stored as the double nearest that
         * float.
         */
        public final static Property RoadWidth = new Property(10, Float.class, "roadWidth", false, "road_width");
        public final static Property RoadStructure = new Property(11, String.class, "roadStructure", false, "road_structure");
        public final static Property PegNoStart = new Property(12, Long.class, "pegNoStart", false, "pegNoStart");
        public final static Property PegNoEnd = new Property(13, Long.class, "pegNoEnd", false, "pegNoEnd");
        public final static Property SectionStatus = new Property(14, String.class, "sectionStatus", false, "section_status");
        public final static Property SectionGps = new Property(15, String.class, "sectionGps", false, "section_gps");
        public final static Property CreateDate = new Property(16, java.util.Date.class, "createDate", false, "create_date");
        public final static Property UpdateDate = new Property(17, java.util.Date.class, "updateDate", false, "update_date");
    }


    /**
     * Plain form with no session; the two-argument form also passes a DaoSession to AbstractDao.
     */
    public RouteSectionDao(DaoConfig config) {
        super(config);
    }
    
    public RouteSectionDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "t_route_section"
        // and does nothing when the table is present; with false SQLite raises an error if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here follows the Properties ordinals noted in the trailing comments. Only
        // section_id carries PRIMARY KEY NOT NULL, so inserting an entity whose sectionId is null
        // fails that constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"t_route_section\" (" +
                "\"section_id\" TEXT PRIMARY KEY NOT NULL ," + // 0: sectionId
                "\"line_id\" TEXT," + // 1: lineId
                "\"section_name\" TEXT," + // 2: sectionName
                "\"section_no\" TEXT," + // 3: sectionNo
                "\"roadLevel\" TEXT," + // 4: roadLevel
                "\"roadType\" TEXT," + // 5: roadType
                "\"project_id\" TEXT," + // 6: projectId
                "\"build_date\" INTEGER," + // 7: buildDate
                "\"maintain_date\" INTEGER," + // 8: maintainDate
                "\"maintenance_depart\" TEXT," + // 9: maintenanceDepart
                "\"road_width\" REAL," + // 10: roadWidth
                "\"road_structure\" TEXT," + // 11: roadStructure
                "\"pegNoStart\" INTEGER," + // 12: pegNoStart
                "\"pegNoEnd\" INTEGER," + // 13: pegNoEnd
                "\"section_status\" TEXT," + // 14: sectionStatus
                "\"section_gps\" TEXT," + // 15: sectionGps
                "\"create_date\" INTEGER," + // 16: createDate
                "\"update_date\" INTEGER);"); // 17: updateDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQLite error; with
        // true the call is a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_route_section\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, RouteSection entity) {
        // Null fields below are skipped rather than bound, and a statement can be reused for
        // another entity. Clearing first makes every skipped index go in as NULL instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        // Each parameter index is the property ordinal plus one because SQLite parameters are
        // 1-based: sectionId, ordinal 0, binds to 1, and updateDate, ordinal 17, binds to 18.
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(1, sectionId);
        }
 
        String lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindString(2, lineId);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(3, sectionName);
        }
 
        String sectionNo = entity.getSectionNo();
        if (sectionNo != null) {
            stmt.bindString(4, sectionNo);
        }
 
        String roadLevel = entity.getRoadLevel();
        if (roadLevel != null) {
            stmt.bindString(5, roadLevel);
        }
 
        String roadType = entity.getRoadType();
        if (roadType != null) {
            stmt.bindString(6, roadType);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(7, projectId);
        }
 
        // The Long is bound as is into the INTEGER column, with no date conversion, unlike
        // createDate and updateDate further down.
        Long buildDate = entity.getBuildDate();
        if (buildDate != null) {
            stmt.bindLong(8, buildDate);
        }
 
        Long maintainDate = entity.getMaintainDate();
        if (maintainDate != null) {
            stmt.bindLong(9, maintainDate);
        }
 
        String maintenanceDepart = entity.getMaintenanceDepart();
        if (maintenanceDepart != null) {
            stmt.bindString(10, maintenanceDepart);
        }
 
        // bindDouble widens the Float to double; readEntity narrows it back with getFloat.
        Float roadWidth = entity.getRoadWidth();
        if (roadWidth != null) {
            stmt.bindDouble(11, roadWidth);
        }
 
        String roadStructure = entity.getRoadStructure();
        if (roadStructure != null) {
            stmt.bindString(12, roadStructure);
        }
 
        Long pegNoStart = entity.getPegNoStart();
        if (pegNoStart != null) {
            stmt.bindLong(13, pegNoStart);
        }
 
        Long pegNoEnd = entity.getPegNoEnd();
        if (pegNoEnd != null) {
            stmt.bindLong(14, pegNoEnd);
        }
 
        String sectionStatus = entity.getSectionStatus();
        if (sectionStatus != null) {
            stmt.bindString(15, sectionStatus);
        }
 
        String sectionGps = entity.getSectionGps();
        if (sectionGps != null) {
            stmt.bindString(16, sectionGps);
        }
 
        // A Date is stored as its getTime() milliseconds, so new Date(1500) binds 1500, and
        // readEntity rebuilds it with new Date(long).
        java.util.Date createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(17, createDate.getTime());
        }
 
        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(18, updateDate.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RouteSection entity) {
        // Same mapping as the DatabaseStatement overload, but for a raw Android SQLiteStatement.
        // Both must keep identical indexes, or rows written through one path would be read back
        // into the wrong fields.
        stmt.clearBindings();
 
        String sectionId = entity.getSectionId();
        if (sectionId != null) {
            stmt.bindString(1, sectionId);
        }
 
        String lineId = entity.getLineId();
        if (lineId != null) {
            stmt.bindString(2, lineId);
        }
 
        String sectionName = entity.getSectionName();
        if (sectionName != null) {
            stmt.bindString(3, sectionName);
        }
 
        String sectionNo = entity.getSectionNo();
        if (sectionNo != null) {
            stmt.bindString(4, sectionNo);
        }
 
        String roadLevel = entity.getRoadLevel();
        if (roadLevel != null) {
            stmt.bindString(5, roadLevel);
        }
 
        String roadType = entity.getRoadType();
        if (roadType != null) {
            stmt.bindString(6, roadType);
        }
 
        String projectId = entity.getProjectId();
        if (projectId != null) {
            stmt.bindString(7, projectId);
        }
 
        Long buildDate = entity.getBuildDate();
        if (buildDate != null) {
            stmt.bindLong(8, buildDate);
        }
 
        Long maintainDate = entity.getMaintainDate();
        if (maintainDate != null) {
            stmt.bindLong(9, maintainDate);
        }
 
        String maintenanceDepart = entity.getMaintenanceDepart();
        if (maintenanceDepart != null) {
            stmt.bindString(10, maintenanceDepart);
        }
 
        Float roadWidth = entity.getRoadWidth();
        if (roadWidth != null) {
            stmt.bindDouble(11, roadWidth);
        }
 
        String roadStructure = entity.getRoadStructure();
        if (roadStructure != null) {
            stmt.bindString(12, roadStructure);
        }
 
        Long pegNoStart = entity.getPegNoStart();
        if (pegNoStart != null) {
            stmt.bindLong(13, pegNoStart);
        }
 
        Long pegNoEnd = entity.getPegNoEnd();
        if (pegNoEnd != null) {
            stmt.bindLong(14, pegNoEnd);
        }
 
        String sectionStatus = entity.getSectionStatus();
        if (sectionStatus != null) {
            stmt.bindString(15, sectionStatus);
        }
 
        String sectionGps = entity.getSectionGps();
        if (sectionGps != null) {
            stmt.bindString(16, sectionGps);
        }
 
        java.util.Date createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindLong(17, createDate.getTime());
        }
 
        java.util.Date updateDate = entity.getUpdateDate();
        if (updateDate != null) {
            stmt.bindLong(18, updateDate.getTime());
        }
    }

    /** @inheritdoc */
    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, offset + 0; a NULL there yields null
        // rather than a string.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RouteSection readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 18 consecutive columns starting at offset, passing them in
        // ordinal order 0 to 17. Each NULL column maps to null, so an absent value is not turned
        // into whatever the cursor getter returns for NULL.
        RouteSection entity = new RouteSection(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sectionId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lineId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sectionName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sectionNo
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // roadLevel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // roadType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // projectId
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // buildDate
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // maintainDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // maintenanceDepart
            cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10), // roadWidth
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // roadStructure
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // pegNoStart
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // pegNoEnd
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // sectionStatus
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // sectionGps
            cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)), // createDate
            cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)) // updateDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RouteSection entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same column offsets
        // as the constructing overload. A NULL column sets the field to null instead of leaving
        // its old value.
        entity.setSectionId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLineId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSectionName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSectionNo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoadLevel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setRoadType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProjectId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBuildDate(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setMaintainDate(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setMaintenanceDepart(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setRoadWidth(cursor.isNull(offset + 10) ? null : cursor.getFloat(offset + 10));
        entity.setRoadStructure(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPegNoStart(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setPegNoEnd(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setSectionStatus(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSectionGps(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // Milliseconds from the INTEGER column become a fresh Date, so a stored 1500 gives new
        // Date(1500).
        entity.setCreateDate(cursor.isNull(offset + 16) ? null : new java.util.Date(cursor.getLong(offset + 16)));
        entity.setUpdateDate(cursor.isNull(offset + 17) ? null : new java.util.Date(cursor.getLong(offset + 17)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(RouteSection entity, long rowId) {
        // The key is the text sectionId that the caller already set, so SQLite's numeric rowId is
        // ignored and the entity's own id is returned unchanged.
        return entity.getSectionId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(RouteSection entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getSectionId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(RouteSection entity) {
        // Requires a non-null entity because it is dereferenced directly. The result is true only
        // when sectionId has been set.
        return entity.getSectionId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Always true. Every RouteSection field has a setter that the in-place readEntity overload
        // uses, so a stored instance can be overwritten from a row.
        return true;
    }
    
}
