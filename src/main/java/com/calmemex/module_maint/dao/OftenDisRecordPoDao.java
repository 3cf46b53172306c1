/*
 * Maps OftenDisRecordPo objects to rows of the SQLite table t_often_dis_record through greenDAO's
 * AbstractDao, keyed by a String ID column. The Properties ordinals, the column order in
 * createTable, the 1-based bind slots in both bindValues overloads and the cursor offsets in
 * readKey and readEntity all describe the same 41 columns: a column with ordinal n is bind slot
 * n+1 and cursor column offset+n. On write, bindValues clears the statement and binds only
 * non-null fields, so absent fields become SQL NULL. On read, readEntity builds or refills an
 * entity from one cursor row and turns NULL back into Java null. The key is taken from the
 * entity's own id, not from the insert's row id.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_often_dis_record".
*/
public class OftenDisRecordPoDao extends AbstractDao<OftenDisRecordPo, String> {

    /**
     * Must match the table name written literally into the createTable and dropTable SQL, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "t_often_dis_record";

    /**
     * Properties of entity OftenDisRecordPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property takes (ordinal, Java type, entity field name, primary-key flag, column
         * name). The ordinal is the column's position in createTable and its cursor offset in
         * readEntity, so inserting a column means renumbering every later Property, bind slot and
         * offset. Only Id sets the primary-key flag.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property AuditComment = new Property(1, String.class, "auditComment", false, "AUDIT_COMMENT");
        public final static Property AuditPerson = new Property(2, String.class, "auditPerson", false, "AUDIT_PERSON");
        public final static Property CheckItemId = new Property(3, String.class, "checkItemId", false, "CHECK_ITEM_ID");
        public final static Property CheckItemName = new Property(4, String.class, "checkItemName", false, "CHECK_ITEM_NAME");
        public final static Property ClockId = new Property(5, String.class, "clockId", false, "CLOCK_ID");
        public final static Property CompId = new Property(6, String.class, "compId", false, "COMP_ID");
        public final static Property CompName = new Property(7, String.class, "compName", false, "COMP_NAME");
        public final static Property DiseaseId = new Property(8, String.class, "diseaseId", false, "DISEASE_ID");
        public final static Property DiseaseName = new Property(9, String.class, "diseaseName", false, "DISEASE_NAME");
        public final static Property DiseaseParam = new Property(10, String.class, "diseaseParam", false, "DISEASE_PARAM");
        public final static Property DiseasePosition = new Property(11, String.class, "diseasePosition", false, "DISEASE_POSITION");
        /**
         * GmtCreate and GmtUpdate are Strings stored as TEXT, so SQLite orders and compares them
         * as text rather than as numbers.
         */
        public final static Property GmtCreate = new Property(12, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(13, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property Remark = new Property(14, String.class, "remark", false, "REMARK");
        public final static Property ResultId = new Property(15, String.class, "resultId", false, "RESULT_ID");
        public final static Property ResultItemId = new Property(16, String.class, "resultItemId", false, "RESULT_ITEM_ID");
        public final static Property RootId = new Property(17, String.class, "rootId", false, "ROOT_ID");
        public final static Property ParentId = new Property(18, String.class, "parentId", false, "PARENT_ID");
        public final static Property SignId = new Property(19, String.class, "signId", false, "SIGN_ID");
        public final static Property SolutionId = new Property(20, String.class, "solutionId", false, "SOLUTION_ID");
        public final static Property SolutionName = new Property(21, String.class, "solutionName", false, "SOLUTION_NAME");
        public final static Property TunnelCave = new Property(22, String.class, "tunnelCave", false, "TUNNEL_CAVE");
        public final static Property DictDiseaseSolution = new Property(23, String.class, "dictDiseaseSolution", false, "DICT_DISEASE_SOLUTION");
        public final static Property DictDiseaseSolutionName = new Property(24, String.class, "dictDiseaseSolutionName", false, "DICT_DISEASE_SOLUTION_NAME");
        public final static Property ParamJudge = new Property(25, String.class, "paramJudge", false, "PARAM_JUDGE");
        public final static Property ParamJudgeName = new Property(26, String.class, "paramJudgeName", false, "PARAM_JUDGE_NAME");
        public final static Property Pile = new Property(27, String.class, "pile", false, "PILE");
        /**
         * DecisionCategory is the one Integer property. It lives in an INTEGER column and is bound
         * with bindLong, which widens the value without loss.
         */
        public final static Property DecisionCategory = new Property(28, Integer.class, "decisionCategory", false, "DECISION_CATEGORY");
        /**
         * The Byte properties (IsOtherDisease, Status, StructureType) also use INTEGER columns but
         * are read back through getShort and a cast to byte, so only values from -128 to 127 come
         * back unchanged.
         */
        public final static Property IsOtherDisease = new Property(29, Byte.class, "isOtherDisease", false, "IS_OTHER_DISEASE");
        /**
         * Lat and Lng are boxed Doubles stored in REAL columns, so a missing coordinate is kept as
         * NULL rather than as 0.0.
         */
        public final static Property Lat = new Property(30, Double.class, "lat", false, "LAT");
        public final static Property Lng = new Property(31, Double.class, "lng", false, "LNG");
        public final static Property Status = new Property(32, Byte.class, "status", false, "STATUS");
        public final static Property StructureType = new Property(33, Byte.class, "structureType", false, "STRUCTURE_TYPE");
        public final static Property StructureId = new Property(34, String.class, "structureId", false, "STRUCTURE_ID");
        public final static Property TenantId = new Property(35, String.class, "tenantId", false, "TENANT_ID");
        public final static Property WorkAmount = new Property(36, String.class, "workAmount", false, "WORK_AMOUNT");
        public final static Property WorkAmountFormula = new Property(37, String.class, "workAmountFormula", false, "WORK_AMOUNT_FORMULA");
        public final static Property WorkAmountUnit = new Property(38, String.class, "workAmountUnit", false, "WORK_AMOUNT_UNIT");
        /**
         * IsDeleted alone uses the primitive byte.class. This matches the NOT NULL constraint on
         * IS_DELETED and the way that column is bound and read with no null handling.
         */
        public final static Property IsDeleted = new Property(39, byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property SolutionBridge = new Property(40, String.class, "solutionBridge", false, "SOLUTION_BRIDGE");
    }


    public OftenDisRecordPoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands a DaoSession to AbstractDao; DaoSession is not imported, so it
     * resolves from this same package.
     */
    public OftenDisRecordPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS
        // "t_often_dis_record" (, and a repeated call on an existing schema succeeds. With false,
        // a second call fails because the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Identifiers are double-quoted and columns are listed in Property ordinal order: Strings
        // map to TEXT, Integer and Byte to INTEGER, and Double to REAL. Only ID and IS_DELETED are
        // NOT NULL, and ID is the primary key, so two records with the same id cannot both be
        // stored.
        db.execSQL("CREATE TABLE " + constraint + "\"t_often_dis_record\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"AUDIT_COMMENT\" TEXT," + // 1: auditComment
                "\"AUDIT_PERSON\" TEXT," + // 2: auditPerson
                "\"CHECK_ITEM_ID\" TEXT," + // 3: checkItemId
                "\"CHECK_ITEM_NAME\" TEXT," + // 4: checkItemName
                "\"CLOCK_ID\" TEXT," + // 5: clockId
                "\"COMP_ID\" TEXT," + // 6: compId
                "\"COMP_NAME\" TEXT," + // 7: compName
                "\"DISEASE_ID\" TEXT," + // 8: diseaseId
                "\"DISEASE_NAME\" TEXT," + // 9: diseaseName
                "\"DISEASE_PARAM\" TEXT," + // 10: diseaseParam
                "\"DISEASE_POSITION\" TEXT," + // 11: diseasePosition
                "\"GMT_CREATE\" TEXT," + // 12: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 13: gmtUpdate
                "\"REMARK\" TEXT," + // 14: remark
                "\"RESULT_ID\" TEXT," + // 15: resultId
                "\"RESULT_ITEM_ID\" TEXT," + // 16: resultItemId
                "\"ROOT_ID\" TEXT," + // 17: rootId
                "\"PARENT_ID\" TEXT," + // 18: parentId
                "\"SIGN_ID\" TEXT," + // 19: signId
                "\"SOLUTION_ID\" TEXT," + // 20: solutionId
                "\"SOLUTION_NAME\" TEXT," + // 21: solutionName
                "\"TUNNEL_CAVE\" TEXT," + // 22: tunnelCave
                "\"DICT_DISEASE_SOLUTION\" TEXT," + // 23: dictDiseaseSolution
                "\"DICT_DISEASE_SOLUTION_NAME\" TEXT," + // 24: dictDiseaseSolutionName
                "\"PARAM_JUDGE\" TEXT," + // 25: paramJudge
                "\"PARAM_JUDGE_NAME\" TEXT," + // 26: paramJudgeName
                "\"PILE\" TEXT," + // 27: pile
                "\"DECISION_CATEGORY\" INTEGER," + // 28: decisionCategory
                "\"IS_OTHER_DISEASE\" INTEGER," + // 29: isOtherDisease
                "\"LAT\" REAL," + // 30: lat
                "\"LNG\" REAL," + // 31: lng
                "\"STATUS\" INTEGER," + // 32: status
                "\"STRUCTURE_TYPE\" INTEGER," + // 33: structureType
                "\"STRUCTURE_ID\" TEXT," + // 34: structureId
                "\"TENANT_ID\" TEXT," + // 35: tenantId
                "\"WORK_AMOUNT\" TEXT," + // 36: workAmount
                "\"WORK_AMOUNT_FORMULA\" TEXT," + // 37: workAmountFormula
                "\"WORK_AMOUNT_UNIT\" TEXT," + // 38: workAmountUnit
                "\"IS_DELETED\" INTEGER NOT NULL ," + // 39: isDeleted
                "\"SOLUTION_BRIDGE\" TEXT);"); // 40: solutionBridge
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "t_often_dis_record", which does
        // nothing on a database without the table. With false, that case raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_often_dis_record\"";
        db.execSQL(sql);
    }

    /**
     * Copies one entity into a prepared insert or update statement through greenDAO's Database
     * wrapper. The SQLiteStatement overload below binds exactly the same slots, so a column change
     * has to be made in both.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, OftenDisRecordPo entity) {
        // Bindings left from a previous entity are wiped first. Otherwise a field that is null now
        // would keep the earlier entity's value in its slot instead of becoming NULL.
        stmt.clearBindings();
 
        // Slots are 1-based, so ordinal 0 (ID) goes to slot 1. A null id is left unbound and
        // becomes NULL, which the ID column's NOT NULL constraint rejects on insert, so an entity
        // needs its id set before it is saved.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String auditComment = entity.getAuditComment();
        if (auditComment != null) {
            stmt.bindString(2, auditComment);
        }
 
        String auditPerson = entity.getAuditPerson();
        if (auditPerson != null) {
            stmt.bindString(3, auditPerson);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(4, checkItemId);
        }
 
        String checkItemName = entity.getCheckItemName();
        if (checkItemName != null) {
            stmt.bindString(5, checkItemName);
        }
 
        String clockId = entity.getClockId();
        if (clockId != null) {
            stmt.bindString(6, clockId);
        }
 
        String compId = entity.getCompId();
        if (compId != null) {
            stmt.bindString(7, compId);
        }
 
        String compName = entity.getCompName();
        if (compName != null) {
            stmt.bindString(8, compName);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(9, diseaseId);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(10, diseaseName);
        }
 
        String diseaseParam = entity.getDiseaseParam();
        if (diseaseParam != null) {
            stmt.bindString(11, diseaseParam);
        }
 
        String diseasePosition = entity.getDiseasePosition();
        if (diseasePosition != null) {
            stmt.bindString(12, diseasePosition);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(13, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(14, gmtUpdate);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
 
        String resultId = entity.getResultId();
        if (resultId != null) {
            stmt.bindString(16, resultId);
        }
 
        String resultItemId = entity.getResultItemId();
        if (resultItemId != null) {
            stmt.bindString(17, resultItemId);
        }
 
        String rootId = entity.getRootId();
        if (rootId != null) {
            stmt.bindString(18, rootId);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(19, parentId);
        }
 
        String signId = entity.getSignId();
        if (signId != null) {
            stmt.bindString(20, signId);
        }
 
        String solutionId = entity.getSolutionId();
        if (solutionId != null) {
            stmt.bindString(21, solutionId);
        }
 
        String solutionName = entity.getSolutionName();
        if (solutionName != null) {
            stmt.bindString(22, solutionName);
        }
 
        String tunnelCave = entity.getTunnelCave();
        if (tunnelCave != null) {
            stmt.bindString(23, tunnelCave);
        }
 
        String dictDiseaseSolution = entity.getDictDiseaseSolution();
        if (dictDiseaseSolution != null) {
            stmt.bindString(24, dictDiseaseSolution);
        }
 
        String dictDiseaseSolutionName = entity.getDictDiseaseSolutionName();
        if (dictDiseaseSolutionName != null) {
            stmt.bindString(25, dictDiseaseSolutionName);
        }
 
        String paramJudge = entity.getParamJudge();
        if (paramJudge != null) {
            stmt.bindString(26, paramJudge);
        }
 
        String paramJudgeName = entity.getParamJudgeName();
        if (paramJudgeName != null) {
            stmt.bindString(27, paramJudgeName);
        }
 
        String pile = entity.getPile();
        if (pile != null) {
            stmt.bindString(28, pile);
        }
 
        // The Integer is unboxed and widened to long for bindLong; for example, 3 binds as 3L in
        // slot 29, which is ordinal 28.
        Integer decisionCategory = entity.getDecisionCategory();
        if (decisionCategory != null) {
            stmt.bindLong(29, decisionCategory);
        }
 
        // A Byte is widened with its sign kept, so -1 binds as -1L and 100 as 100L.
        Byte isOtherDisease = entity.getIsOtherDisease();
        if (isOtherDisease != null) {
            stmt.bindLong(30, isOtherDisease);
        }
 
        // Lat and lng go to slots 31 and 32 (ordinals 30 and 31) through bindDouble, stored as
        // REAL.
        Double lat = entity.getLat();
        if (lat != null) {
            stmt.bindDouble(31, lat);
        }
 
        Double lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(32, lng);
        }
 
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(33, status);
        }
 
        Byte structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindLong(34, structureType);
        }
 
        String structureId = entity.getStructureId();
        if (structureId != null) {
            stmt.bindString(35, structureId);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(36, tenantId);
        }
 
        String workAmount = entity.getWorkAmount();
        if (workAmount != null) {
            stmt.bindString(37, workAmount);
        }
 
        String workAmountFormula = entity.getWorkAmountFormula();
        if (workAmountFormula != null) {
            stmt.bindString(38, workAmountFormula);
        }
 
        String workAmountUnit = entity.getWorkAmountUnit();
        if (workAmountUnit != null) {
            stmt.bindString(39, workAmountUnit);
        }
        // getIsDeleted returns a primitive, so this slot is always bound with no null branch. Slot
        // 40 is ordinal 39, the NOT NULL IS_DELETED column.
        stmt.bindLong(40, entity.getIsDeleted());
 
        // solutionBridge is the last column, ordinal 40, so it binds to slot 41; the highest slot
        // always equals the column count of 41.
        String solutionBridge = entity.getSolutionBridge();
        if (solutionBridge != null) {
            stmt.bindString(41, solutionBridge);
        }
    }

    /**
     * Same mapping as the Database-based overload above, but for a raw Android SQLiteStatement.
     * Each slot number, null check and bind method matches that version line for line.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, OftenDisRecordPo entity) {
        stmt.clearBindings();
 
        // Each block reads one getter and binds only when the value is non-null. The order of the
        // blocks has no effect, because only the explicit slot number ties a field to its column.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String auditComment = entity.getAuditComment();
        if (auditComment != null) {
            stmt.bindString(2, auditComment);
        }
 
        String auditPerson = entity.getAuditPerson();
        if (auditPerson != null) {
            stmt.bindString(3, auditPerson);
        }
 
        String checkItemId = entity.getCheckItemId();
        if (checkItemId != null) {
            stmt.bindString(4, checkItemId);
        }
 
        String checkItemName = entity.getCheckItemName();
        if (checkItemName != null) {
            stmt.bindString(5, checkItemName);
        }
 
        String clockId = entity.getClockId();
        if (clockId != null) {
            stmt.bindString(6, clockId);
        }
 
        String compId = entity.getCompId();
        if (compId != null) {
            stmt.bindString(7, compId);
        }
 
        String compName = entity.getCompName();
        if (compName != null) {
            stmt.bindString(8, compName);
        }
 
        String diseaseId = entity.getDiseaseId();
        if (diseaseId != null) {
            stmt.bindString(9, diseaseId);
        }
 
        String diseaseName = entity.getDiseaseName();
        if (diseaseName != null) {
            stmt.bindString(10, diseaseName);
        }
 
        String diseaseParam = entity.getDiseaseParam();
        if (diseaseParam != null) {
            stmt.bindString(11, diseaseParam);
        }
 
        String diseasePosition = entity.getDiseasePosition();
        if (diseasePosition != null) {
            stmt.bindString(12, diseasePosition);
        }
 
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(13, gmtCreate);
        }
 
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(14, gmtUpdate);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
 
        String resultId = entity.getResultId();
        if (resultId != null) {
            stmt.bindString(16, resultId);
        }
 
        String resultItemId = entity.getResultItemId();
        if (resultItemId != null) {
            stmt.bindString(17, resultItemId);
        }
 
        String rootId = entity.getRootId();
        if (rootId != null) {
            stmt.bindString(18, rootId);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(19, parentId);
        }
 
        String signId = entity.getSignId();
        if (signId != null) {
            stmt.bindString(20, signId);
        }
 
        String solutionId = entity.getSolutionId();
        if (solutionId != null) {
            stmt.bindString(21, solutionId);
        }
 
        String solutionName = entity.getSolutionName();
        if (solutionName != null) {
            stmt.bindString(22, solutionName);
        }
 
        String tunnelCave = entity.getTunnelCave();
        if (tunnelCave != null) {
            stmt.bindString(23, tunnelCave);
        }
 
        String dictDiseaseSolution = entity.getDictDiseaseSolution();
        if (dictDiseaseSolution != null) {
            stmt.bindString(24, dictDiseaseSolution);
        }
 
        String dictDiseaseSolutionName = entity.getDictDiseaseSolutionName();
        if (dictDiseaseSolutionName != null) {
            stmt.bindString(25, dictDiseaseSolutionName);
        }
 
        String paramJudge = entity.getParamJudge();
        if (paramJudge != null) {
            stmt.bindString(26, paramJudge);
        }
 
        String paramJudgeName = entity.getParamJudgeName();
        if (paramJudgeName != null) {
            stmt.bindString(27, paramJudgeName);
        }
 
        String pile = entity.getPile();
        if (pile != null) {
            stmt.bindString(28, pile);
        }
 
        Integer decisionCategory = entity.getDecisionCategory();
        if (decisionCategory != null) {
            stmt.bindLong(29, decisionCategory);
        }
 
        Byte isOtherDisease = entity.getIsOtherDisease();
        if (isOtherDisease != null) {
            stmt.bindLong(30, isOtherDisease);
        }
 
        Double lat = entity.getLat();
        if (lat != null) {
            stmt.bindDouble(31, lat);
        }
 
        Double lng = entity.getLng();
        if (lng != null) {
            stmt.bindDouble(32, lng);
        }
 
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(33, status);
        }
 
        Byte structureType = entity.getStructureType();
        if (structureType != null) {
            stmt.bindLong(34, structureType);
        }
 
        String structureId = entity.getStructureId();
        if (structureId != null) {
            stmt.bindString(35, structureId);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(36, tenantId);
        }
 
        String workAmount = entity.getWorkAmount();
        if (workAmount != null) {
            stmt.bindString(37, workAmount);
        }
 
        String workAmountFormula = entity.getWorkAmountFormula();
        if (workAmountFormula != null) {
            stmt.bindString(38, workAmountFormula);
        }
 
        String workAmountUnit = entity.getWorkAmountUnit();
        if (workAmountUnit != null) {
            stmt.bindString(39, workAmountUnit);
        }
        stmt.bindLong(40, entity.getIsDeleted());
 
        String solutionBridge = entity.getSolutionBridge();
        if (solutionBridge != null) {
            stmt.bindString(41, solutionBridge);
        }
    }

    /**
     * Reads only the ID column at offset and returns null for a NULL cell. offset is the cursor
     * index of the entity's first column, so with offset 0 this reads column 0.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public OftenDisRecordPo readEntity(Cursor cursor, int offset) {
        // Arguments go positionally, in ordinal order, to OftenDisRecordPo's 41-argument
        // constructor, with column offset+n feeding parameter n; swapping two String arguments
        // would still compile but fill the wrong fields. With offset 3, for example, id comes from
        // cursor column 3 and solutionBridge from column 43. Numeric columns are checked with
        // isNull first so NULL becomes null instead of 0.
        OftenDisRecordPo entity = new OftenDisRecordPo(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // auditComment
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // auditPerson
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // checkItemId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // checkItemName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // clockId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // compId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // compName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // diseaseId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // diseaseName
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // diseaseParam
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // diseasePosition
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // gmtCreate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // gmtUpdate
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // remark
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // resultId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // resultItemId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // rootId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // parentId
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // signId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // solutionId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // solutionName
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // tunnelCave
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // dictDiseaseSolution
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // dictDiseaseSolutionName
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // paramJudge
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // paramJudgeName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // pile
            cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // decisionCategory
            cursor.isNull(offset + 29) ? null : (byte) cursor.getShort(offset + 29), // isOtherDisease
            cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30), // lat
            cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31), // lng
            cursor.isNull(offset + 32) ? null : (byte) cursor.getShort(offset + 32), // status
            cursor.isNull(offset + 33) ? null : (byte) cursor.getShort(offset + 33), // structureType
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // structureId
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // tenantId
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // workAmount
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // workAmountFormula
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // workAmountUnit
            (byte) cursor.getShort(offset + 39), // isDeleted
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40) // solutionBridge
        );
        // The entity is returned as built; this method only maps cursor columns and issues no
        // database calls.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OftenDisRecordPo entity, int offset) {
        // Refills an existing instance instead of creating one. It sets all 41 fields, id
        // included, from the row at offset, and cells that are NULL set their field to null, so no
        // earlier value on the entity survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAuditComment(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuditPerson(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCheckItemId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCheckItemName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClockId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCompId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCompName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDiseaseId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDiseaseName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDiseaseParam(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDiseasePosition(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setGmtCreate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGmtUpdate(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setResultId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setResultItemId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setRootId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setParentId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSignId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setSolutionId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setSolutionName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTunnelCave(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setDictDiseaseSolution(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDictDiseaseSolutionName(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setParamJudge(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setParamJudgeName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setPile(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // getInt reads DECISION_CATEGORY as a 32-bit int to match the Integer field, which it then
        // autoboxes.
        entity.setDecisionCategory(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        // Byte columns are read with getShort and narrowed to byte. A stored 5 returns 5, but a
        // stored 200 would come back as -56, because the cast keeps only the low 8 bits.
        entity.setIsOtherDisease(cursor.isNull(offset + 29) ? null : (byte) cursor.getShort(offset + 29));
        entity.setLat(cursor.isNull(offset + 30) ? null : cursor.getDouble(offset + 30));
        entity.setLng(cursor.isNull(offset + 31) ? null : cursor.getDouble(offset + 31));
        entity.setStatus(cursor.isNull(offset + 32) ? null : (byte) cursor.getShort(offset + 32));
        entity.setStructureType(cursor.isNull(offset + 33) ? null : (byte) cursor.getShort(offset + 33));
        entity.setStructureId(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setTenantId(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setWorkAmount(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setWorkAmountFormula(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setWorkAmountUnit(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        // IS_DELETED has no isNull check because the column is declared NOT NULL, so every stored
        // row has a value for it.
        entity.setIsDeleted((byte) cursor.getShort(offset + 39));
        entity.setSolutionBridge(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(OftenDisRecordPo entity, long rowId) {
        // The key is the entity's own String id, so the SQLite row id from the insert is ignored
        // and the entity keeps the id it was saved with.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OftenDisRecordPo entity) {
        // Tolerates a null entity by returning null rather than dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(OftenDisRecordPo entity) {
        // Dereferences entity directly, so it requires a non-null argument. It returns false only
        // when the id is null, that is, when the entity has no key to be found by.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
