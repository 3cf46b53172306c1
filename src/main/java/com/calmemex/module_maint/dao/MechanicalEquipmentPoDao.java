/*
 * Maps MechanicalEquipmentPo objects to rows of a SQLite table through greenDAO's AbstractDao,
 * keyed by a String id that the caller must supply. createTable and dropTable manage the schema.
 * The two bindValues overloads copy the entity's 28 fields into a prepared statement in column
 * order, and the readEntity methods build or refill an entity from a cursor row. The Properties
 * ordinals, the CREATE TABLE column list, the 1-based bind indices and the cursor offsets all
 * describe the same columns in the same order, so a field that is added or moved must change in
 * all four together. Unlike a numeric-key table, the row id SQLite reports after an insert is
 * never used as the key.
 */
package com.calmemex.module_maint.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.module_maint.mvp.model.ele.MechanicalEquipmentPo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "mechanical_equipment".
 */
public class MechanicalEquipmentPoDao extends AbstractDao<MechanicalEquipmentPo, String> {

    /**
     * Must match the quoted name in createTable and dropTable, which repeat the literal rather
     * than using this constant.
     */
    public static final String TABLENAME = "mechanical_equipment";

    /**
     * Properties of entity MechanicalEquipmentPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only key property. It is a String mapped to column "ID", not "_id", so the key
         * is not an alias for SQLite's row id. Each ordinal is the column's position relative to
         * the cursor offset and one less than its bind index; for example Status has ordinal 13,
         * is bound at index 14 and is read at offset + 13.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Deletes, StructType and Status are the only Integer properties, so their columns are
         * INTEGER and every other column is TEXT.
         */
        public final static Property Deletes = new Property(1, Integer.class, "deletes", false, "DELETES");
        public final static Property GmtCreate = new Property(2, String.class, "gmtCreate", false, "GMT_CREATE");
        public final static Property GmtUpdate = new Property(3, String.class, "gmtUpdate", false, "GMT_UPDATE");
        public final static Property Remark = new Property(4, String.class, "remark", false, "REMARK");
        public final static Property TypeId = new Property(5, String.class, "typeId", false, "TYPE_ID");
        /**
         * Name and No are ordinary nullable TEXT columns with no uniqueness constraint in
         * createTable, so several rows may share the same values.
         */
        public final static Property Name = new Property(6, String.class, "name", false, "NAME");
        public final static Property No = new Property(7, String.class, "no", false, "NO");
        public final static Property StructType = new Property(8, Integer.class, "structType", false, "STRUCT_TYPE");
        public final static Property StructId = new Property(9, String.class, "structId", false, "STRUCT_ID");
        public final static Property StructName = new Property(10, String.class, "structName", false, "STRUCT_NAME");
        public final static Property PileNo = new Property(11, String.class, "pileNo", false, "PILE_NO");
        public final static Property PositionAdd = new Property(12, String.class, "positionAdd", false, "POSITION_ADD");
        public final static Property Status = new Property(13, Integer.class, "status", false, "STATUS");
        public final static Property SpecifiedValue = new Property(14, String.class, "specifiedValue", false, "SPECIFIED_VALUE");
        /**
         * Lng and Lat are held as Strings and stored as TEXT, so SQL ordering on them follows text
         * order rather than numeric value.
         */
        public final static Property Lng = new Property(15, String.class, "lng", false, "LNG");
        public final static Property Lat = new Property(16, String.class, "lat", false, "LAT");
        public final static Property Model = new Property(17, String.class, "model", false, "MODEL");
        public final static Property Brand = new Property(18, String.class, "brand", false, "BRAND");
        public final static Property FactoryNumber = new Property(19, String.class, "factoryNumber", false, "FACTORY_NUMBER");
        /**
         * Date-like values such as FactoryDate and WarrantyEndDate are plain Strings; nothing in
         * this DAO parses or checks their format, so they compare and sort only as text.
         */
        public final static Property FactoryDate = new Property(20, String.class, "factoryDate", false, "FACTORY_DATE");
        public final static Property Manufacturer = new Property(21, String.class, "manufacturer", false, "MANUFACTURER");
        public final static Property WarrantyEndDate = new Property(22, String.class, "warrantyEndDate", false, "WARRANTY_END_DATE");
        public final static Property FactoryContacts = new Property(23, String.class, "factoryContacts", false, "FACTORY_CONTACTS");
        public final static Property FactoryContactsPhone = new Property(24, String.class, "factoryContactsPhone", false, "FACTORY_CONTACTS_PHONE");
        public final static Property ComeIntoUseDate = new Property(25, String.class, "comeIntoUseDate", false, "COME_INTO_USE_DATE");
        public final static Property LifeCycle = new Property(26, String.class, "lifeCycle", false, "LIFE_CYCLE");
        public final static Property LifeCycleUnit = new Property(27, String.class, "lifeCycleUnit", false, "LIFE_CYCLE_UNIT");
    }


    /**
     * The one-argument form has no DaoSession; the two-argument form hands the session to
     * AbstractDao.
     */
    public MechanicalEquipmentPoDao(DaoConfig config) {
        super(config);
    }
    
    public MechanicalEquipmentPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the generated SQL starts CREATE TABLE IF NOT EXISTS
        // "mechanical_equipment", so a repeated call leaves an existing table and its rows
        // untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is declared TEXT PRIMARY KEY NOT NULL, so every row must carry a caller-supplied id.
        // An insert with a null id binds NULL and SQLite rejects it with a constraint error. A
        // duplicate id is rejected too, unless the insert uses SQLite's replace form.
        db.execSQL("CREATE TABLE " + constraint + "\"mechanical_equipment\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"DELETES\" INTEGER," + // 1: deletes
                "\"GMT_CREATE\" TEXT," + // 2: gmtCreate
                "\"GMT_UPDATE\" TEXT," + // 3: gmtUpdate
                "\"REMARK\" TEXT," + // 4: remark
                "\"TYPE_ID\" TEXT," + // 5: typeId
                "\"NAME\" TEXT," + // 6: name
                "\"NO\" TEXT," + // 7: no
                "\"STRUCT_TYPE\" INTEGER," + // 8: structType
                "\"STRUCT_ID\" TEXT," + // 9: structId
                "\"STRUCT_NAME\" TEXT," + // 10: structName
                "\"PILE_NO\" TEXT," + // 11: pileNo
                "\"POSITION_ADD\" TEXT," + // 12: positionAdd
                "\"STATUS\" INTEGER," + // 13: status
                "\"SPECIFIED_VALUE\" TEXT," + // 14: specifiedValue
                "\"LNG\" TEXT," + // 15: lng
                "\"LAT\" TEXT," + // 16: lat
                "\"MODEL\" TEXT," + // 17: model
                "\"BRAND\" TEXT," + // 18: brand
                "\"FACTORY_NUMBER\" TEXT," + // 19: factoryNumber
                "\"FACTORY_DATE\" TEXT," + // 20: factoryDate
                "\"MANUFACTURER\" TEXT," + // 21: manufacturer
                "\"WARRANTY_END_DATE\" TEXT," + // 22: warrantyEndDate
                "\"FACTORY_CONTACTS\" TEXT," + // 23: factoryContacts
                "\"FACTORY_CONTACTS_PHONE\" TEXT," + // 24: factoryContactsPhone
                "\"COME_INTO_USE_DATE\" TEXT," + // 25: comeIntoUseDate
                "\"LIFE_CYCLE\" TEXT," + // 26: lifeCycle
                "\"LIFE_CYCLE_UNIT\" TEXT);"); // 27: lifeCycleUnit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Passing ifExists false makes the statement fail on a database where the table is
        // missing, so callers resetting a schema that may not exist should pass true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"mechanical_equipment\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MechanicalEquipmentPo entity) {
        // The statement is reused across entities, so clearing first turns each field skipped by a
        // null check into SQL NULL instead of a value bound for the previous entity.
        stmt.clearBindings();
         
        String id = entity.getId();
        // Unlike a numeric row-id key, a null id here is not filled in by SQLite; it reaches the
        // NOT NULL ID column as NULL and the insert fails.
        if (id != null) {
            stmt.bindString(1, id);
        }
         
        Integer deletes = entity.getDeletes();
        // Integer fields are widened to long for binding and come back through getInt in
        // readEntity.
        if (deletes != null) {
            stmt.bindLong(2, deletes);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(3, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(4, gmtUpdate);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
         
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(6, typeId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
         
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(8, no);
        }
         
        Integer structType = entity.getStructType();
        if (structType != null) {
            stmt.bindLong(9, structType);
        }
         
        String structId = entity.getStructId();
        if (structId != null) {
            stmt.bindString(10, structId);
        }
         
        String structName = entity.getStructName();
        if (structName != null) {
            stmt.bindString(11, structName);
        }
         
        String pileNo = entity.getPileNo();
        if (pileNo != null) {
            stmt.bindString(12, pileNo);
        }
         
        String positionAdd = entity.getPositionAdd();
        if (positionAdd != null) {
            stmt.bindString(13, positionAdd);
        }
         
        // A null status binds NULL rather than 0, so readEntity can restore it as null.
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }
         
        String specifiedValue = entity.getSpecifiedValue();
        if (specifiedValue != null) {
            stmt.bindString(15, specifiedValue);
        }
         
        // Coordinates are bound as text exactly as held, with no conversion or validation.
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(16, lng);
        }
         
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(17, lat);
        }
         
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(18, model);
        }
         
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(19, brand);
        }
         
        String factoryNumber = entity.getFactoryNumber();
        if (factoryNumber != null) {
            stmt.bindString(20, factoryNumber);
        }
         
        String factoryDate = entity.getFactoryDate();
        if (factoryDate != null) {
            stmt.bindString(21, factoryDate);
        }
         
        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(22, manufacturer);
        }
         
        String warrantyEndDate = entity.getWarrantyEndDate();
        if (warrantyEndDate != null) {
            stmt.bindString(23, warrantyEndDate);
        }
         
        String factoryContacts = entity.getFactoryContacts();
        if (factoryContacts != null) {
            stmt.bindString(24, factoryContacts);
        }
         
        String factoryContactsPhone = entity.getFactoryContactsPhone();
        if (factoryContactsPhone != null) {
            stmt.bindString(25, factoryContactsPhone);
        }
         
        String comeIntoUseDate = entity.getComeIntoUseDate();
        if (comeIntoUseDate != null) {
            stmt.bindString(26, comeIntoUseDate);
        }
         
        String lifeCycle = entity.getLifeCycle();
        if (lifeCycle != null) {
            stmt.bindString(27, lifeCycle);
        }
         
        // Index 28 is the last of the 28 parameters; lifeCycleUnit is the column listed last in
        // createTable and is read at offset + 27.
        String lifeCycleUnit = entity.getLifeCycleUnit();
        if (lifeCycleUnit != null) {
            stmt.bindString(28, lifeCycleUnit);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MechanicalEquipmentPo entity) {
        // Identical to the DatabaseStatement overload but for Android's SQLiteStatement. The two
        // must keep the same indices, or one write path would store fields in the wrong columns.
        stmt.clearBindings();
         
        String id = entity.getId();
        if (id != null) {
            // Same rule as the other overload: the id has to be set before insert because the NOT
            // NULL key is never generated.
            stmt.bindString(1, id);
        }
         
        Integer deletes = entity.getDeletes();
        if (deletes != null) {
            stmt.bindLong(2, deletes);
        }
         
        String gmtCreate = entity.getGmtCreate();
        if (gmtCreate != null) {
            stmt.bindString(3, gmtCreate);
        }
         
        String gmtUpdate = entity.getGmtUpdate();
        if (gmtUpdate != null) {
            stmt.bindString(4, gmtUpdate);
        }
         
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(5, remark);
        }
         
        String typeId = entity.getTypeId();
        if (typeId != null) {
            stmt.bindString(6, typeId);
        }
         
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }
         
        String no = entity.getNo();
        if (no != null) {
            stmt.bindString(8, no);
        }
         
        Integer structType = entity.getStructType();
        if (structType != null) {
            stmt.bindLong(9, structType);
        }
         
        String structId = entity.getStructId();
        if (structId != null) {
            stmt.bindString(10, structId);
        }
         
        String structName = entity.getStructName();
        if (structName != null) {
            stmt.bindString(11, structName);
        }
         
        String pileNo = entity.getPileNo();
        if (pileNo != null) {
            stmt.bindString(12, pileNo);
        }
         
        String positionAdd = entity.getPositionAdd();
        if (positionAdd != null) {
            stmt.bindString(13, positionAdd);
        }
         
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }
         
        String specifiedValue = entity.getSpecifiedValue();
        if (specifiedValue != null) {
            stmt.bindString(15, specifiedValue);
        }
         
        String lng = entity.getLng();
        if (lng != null) {
            stmt.bindString(16, lng);
        }
         
        String lat = entity.getLat();
        if (lat != null) {
            stmt.bindString(17, lat);
        }
         
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(18, model);
        }
         
        String brand = entity.getBrand();
        if (brand != null) {
            stmt.bindString(19, brand);
        }
         
        String factoryNumber = entity.getFactoryNumber();
        if (factoryNumber != null) {
            stmt.bindString(20, factoryNumber);
        }
         
        String factoryDate = entity.getFactoryDate();
        if (factoryDate != null) {
            stmt.bindString(21, factoryDate);
        }
         
        String manufacturer = entity.getManufacturer();
        if (manufacturer != null) {
            stmt.bindString(22, manufacturer);
        }
         
        String warrantyEndDate = entity.getWarrantyEndDate();
        if (warrantyEndDate != null) {
            stmt.bindString(23, warrantyEndDate);
        }
         
        String factoryContacts = entity.getFactoryContacts();
        if (factoryContacts != null) {
            stmt.bindString(24, factoryContacts);
        }
         
        String factoryContactsPhone = entity.getFactoryContactsPhone();
        if (factoryContactsPhone != null) {
            stmt.bindString(25, factoryContactsPhone);
        }
         
        String comeIntoUseDate = entity.getComeIntoUseDate();
        if (comeIntoUseDate != null) {
            stmt.bindString(26, comeIntoUseDate);
        }
         
        String lifeCycle = entity.getLifeCycle();
        if (lifeCycle != null) {
            stmt.bindString(27, lifeCycle);
        }
         
        String lifeCycleUnit = entity.getLifeCycleUnit();
        if (lifeCycleUnit != null) {
            // With this last binding, each of the 28 parameters holds either the entity's value or
            // NULL for every entity written.
            stmt.bindString(28, lifeCycleUnit);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at the given offset; a NULL there yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MechanicalEquipmentPo readEntity(Cursor cursor, int offset) {
        // The offset lets these 28 columns start partway through a wider row: with offset 3, id
        // comes from column 3 and lifeCycleUnit from column 30. Each column is tested with isNull
        // first because getInt would otherwise return 0 for NULL, so a missing status or deletes
        // value stays null instead of turning into 0.
        MechanicalEquipmentPo entity = new MechanicalEquipmentPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // deletes
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gmtCreate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // gmtUpdate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // remark
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // typeId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // no
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // structType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // structId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // structName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // pileNo
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // positionAdd
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // specifiedValue
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // lng
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // lat
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // model
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // brand
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // factoryNumber
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // factoryDate
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // manufacturer
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // warrantyEndDate
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // factoryContacts
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // factoryContactsPhone
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // comeIntoUseDate
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // lifeCycle
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // lifeCycleUnit
        );
        // Each call builds and returns a new instance from the current cursor row.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MechanicalEquipmentPo entity, int offset) {
        // Overwrites every field of an existing instance, the id included, using the same offsets
        // as the constructor path. Any column that is NULL in the row becomes null in the entity,
        // even if the entity held a value before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setDeletes(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setGmtCreate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGmtUpdate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRemark(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTypeId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNo(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStructType(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setStructId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStructName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPileNo(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPositionAdd(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setSpecifiedValue(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLng(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLat(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setModel(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBrand(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setFactoryNumber(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFactoryDate(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setManufacturer(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setWarrantyEndDate(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setFactoryContacts(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFactoryContactsPhone(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setComeIntoUseDate(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLifeCycle(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLifeCycleUnit(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    @Override
    protected final String updateKeyAfterInsert(MechanicalEquipmentPo entity, long rowId) {
        // rowId is ignored because the key is the String id the entity already held before the
        // insert. Returning it keeps the key unchanged: an entity inserted with id "abc" still
        // reports "abc", though SQLite gave the row its own internal row id.
        return entity.getId();
    }
    
    @Override
    public String getKey(MechanicalEquipmentPo entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MechanicalEquipmentPo entity) {
        // True whenever the id is non-null, whatever its content.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO issue UPDATE statements for this entity, matched on the ID
        // column.
        return true;
    }
    
}
