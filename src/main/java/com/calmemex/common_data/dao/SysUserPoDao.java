/*
 * Maps SysUserPo objects to the twenty-column table t_sys_user through greenDAO's AbstractDao,
 * keyed by the String id. createTable and dropTable manage the schema. bindValues copies each
 * non-null field into a prepared statement. readKey and the two readEntity methods rebuild or
 * refill entities from a cursor. The professions field is the only one that is not stored as is:
 * it is an Integer[] on the entity and TEXT in the table, and the instance's professionsConverter
 * turns it into a string on write and back into an array on read. A field's ordinal, CREATE TABLE
 * position and cursor offset are equal, and its bind index is one higher, so every method here
 * must change together.
 */
package com.calmemex.common_data.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.IntegerArrayConverter;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "t_sys_user".
 */
public class SysUserPoDao extends AbstractDao<SysUserPo, String> {

    /**
     * This literal is repeated in the SQL of createTable and dropTable, so renaming means editing
     * all three.
     */
    public static final String TABLENAME = "t_sys_user";

    /**
     * Properties of entity SysUserPo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0–19 set the column positions and read offsets; id alone has the primary-key
         * flag.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property RealName = new Property(2, String.class, "realName", false, "REAL_NAME");
        public final static Property AvatarUrl = new Property(3, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property RoleNames = new Property(4, String.class, "roleNames", false, "ROLE_NAMES");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(6, String.class, "email", false, "EMAIL");
        public final static Property Job = new Property(7, String.class, "job", false, "JOB");
        public final static Property UnitId = new Property(8, String.class, "unitId", false, "UNIT_ID");
        public final static Property UnitName = new Property(9, String.class, "unitName", false, "UNIT_NAME");
        public final static Property UnitCategory = new Property(10, Integer.class, "unitCategory", false, "UNIT_CATEGORY");
        public final static Property DeptId = new Property(11, String.class, "deptId", false, "DEPT_ID");
        public final static Property DeptName = new Property(12, String.class, "deptName", false, "DEPT_NAME");
        public final static Property TenantId = new Property(13, String.class, "tenantId", false, "TENANT_ID");
        public final static Property TenantCode = new Property(14, String.class, "tenantCode", false, "TENANT_CODE");
        public final static Property PayFlag = new Property(15, Integer.class, "payFlag", false, "PAY_FLAG");
        /**
         * Declared as String because that is the stored type; the entity holds Integer[], and
         * professionsConverter converts between the two.
         */
        public final static Property Professions = new Property(16, String.class, "professions", false, "PROFESSIONS");
        /**
         * Status and IsDeleted are Bytes stored in INTEGER columns and read back by narrowing a
         * short.
         */
        public final static Property Status = new Property(17, Byte.class, "status", false, "STATUS");
        public final static Property IsDeleted = new Property(18, Byte.class, "isDeleted", false, "IS_DELETED");
        public final static Property Token = new Property(19, String.class, "token", false, "TOKEN");
    }

    /**
     * The one converter instance is used for writing (bind index 17) and reading (offset 16), so
     * what convertToDatabaseValue produces must be accepted by convertToEntityProperty, or
     * professions will not read back as written.
     */
    private final IntegerArrayConverter professionsConverter = new IntegerArrayConverter();

    public SysUserPoDao(DaoConfig config) {
        super(config);
    }
    
    public SysUserPoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in the option lets it sit directly before the quoted table name in
        // the joined statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are listed in ordinal order, and the ordinal comments at the ends of the lines
        // give each column's cursor offset; PROFESSIONS is TEXT because it holds the converter's
        // string.
        db.execSQL("CREATE TABLE " + constraint + "\"t_sys_user\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USERNAME\" TEXT," + // 1: username
                "\"REAL_NAME\" TEXT," + // 2: realName
                "\"AVATAR_URL\" TEXT," + // 3: avatarUrl
                "\"ROLE_NAMES\" TEXT," + // 4: roleNames
                "\"PHONE\" TEXT," + // 5: phone
                "\"EMAIL\" TEXT," + // 6: email
                "\"JOB\" TEXT," + // 7: job
                "\"UNIT_ID\" TEXT," + // 8: unitId
                "\"UNIT_NAME\" TEXT," + // 9: unitName
                "\"UNIT_CATEGORY\" INTEGER," + // 10: unitCategory
                "\"DEPT_ID\" TEXT," + // 11: deptId
                "\"DEPT_NAME\" TEXT," + // 12: deptName
                "\"TENANT_ID\" TEXT," + // 13: tenantId
                "\"TENANT_CODE\" TEXT," + // 14: tenantCode
                "\"PAY_FLAG\" INTEGER," + // 15: payFlag
                "\"PROFESSIONS\" TEXT," + // 16: professions
                "\"STATUS\" INTEGER," + // 17: status
                "\"IS_DELETED\" INTEGER," + // 18: isDeleted
                "\"TOKEN\" TEXT);"); // 19: token
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"t_sys_user\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SysUserPo entity) {
        // Nulls are skipped rather than bound, so without this clear a cached statement would
        // carry the previous user's values into any field that is null now.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(3, realName);
        }
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(4, avatarUrl);
        }
 
        String roleNames = entity.getRoleNames();
        if (roleNames != null) {
            stmt.bindString(5, roleNames);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(8, job);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(9, unitId);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(10, unitName);
        }
 
        Integer unitCategory = entity.getUnitCategory();
        if (unitCategory != null) {
            // Integer values such as unitCategory and payFlag are widened to long for bindLong.
            stmt.bindLong(11, unitCategory);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(12, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(13, deptName);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }
 
        String tenantCode = entity.getTenantCode();
        if (tenantCode != null) {
            stmt.bindString(15, tenantCode);
        }
 
        Integer payFlag = entity.getPayFlag();
        if (payFlag != null) {
            stmt.bindLong(16, payFlag);
        }
 
        // The converter is called only for a non-null array; a null professions gets no binding
        // and is stored as NULL, so this path never passes null to the converter.
        Integer[] professions = entity.getProfessions();
        if (professions != null) {
            stmt.bindString(17, professionsConverter.convertToDatabaseValue(professions));
        }
 
        Byte status = entity.getStatus();
        if (status != null) {
            // Byte fields are widened to long; the cast back to byte on read returns the same
            // value for anything written here.
            stmt.bindLong(18, status);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(19, isDeleted);
        }
 
        String token = entity.getToken();
        if (token != null) {
            // token is the last field, ordinal 19, so its parameter index is 20, the highest in
            // this statement.
            stmt.bindString(20, token);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SysUserPo entity) {
        // Binds the same twenty values as the DatabaseStatement overload for the Android statement
        // type; any change to one must be made in the other, or the two write paths will disagree.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(3, realName);
        }
 
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(4, avatarUrl);
        }
 
        String roleNames = entity.getRoleNames();
        if (roleNames != null) {
            stmt.bindString(5, roleNames);
        }
 
        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(7, email);
        }
 
        String job = entity.getJob();
        if (job != null) {
            stmt.bindString(8, job);
        }
 
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(9, unitId);
        }
 
        String unitName = entity.getUnitName();
        if (unitName != null) {
            stmt.bindString(10, unitName);
        }
 
        Integer unitCategory = entity.getUnitCategory();
        if (unitCategory != null) {
            stmt.bindLong(11, unitCategory);
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(12, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(13, deptName);
        }
 
        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(14, tenantId);
        }
 
        String tenantCode = entity.getTenantCode();
        if (tenantCode != null) {
            stmt.bindString(15, tenantCode);
        }
 
        Integer payFlag = entity.getPayFlag();
        if (payFlag != null) {
            // payFlag has the same Integer-to-long widening as unitCategory.
            stmt.bindLong(16, payFlag);
        }
 
        Integer[] professions = entity.getProfessions();
        if (professions != null) {
            stmt.bindString(17, professionsConverter.convertToDatabaseValue(professions));
        }
 
        Byte status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(18, status);
        }
 
        Byte isDeleted = entity.getIsDeleted();
        if (isDeleted != null) {
            stmt.bindLong(19, isDeleted);
        }
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(20, token);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset points to where this entity's twenty columns begin in the cursor row, which is
        // not always column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SysUserPo readEntity(Cursor cursor, int offset) {
        // Values are passed to the constructor by position, so their order must match its
        // parameters exactly; most are Strings, and two of them swapped would still compile but
        // put data in the wrong fields.
        SysUserPo entity = new SysUserPo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // realName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // avatarUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // roleNames
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // email
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // job
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // unitId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // unitName
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // unitCategory
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // deptId
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // deptName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // tenantId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // tenantCode
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // payFlag
            cursor.isNull(offset + 16) ? null : professionsConverter.convertToEntityProperty(cursor.getString(offset + 16)), // professions
            cursor.isNull(offset + 17) ? null : (byte) cursor.getShort(offset + 17), // status
            cursor.isNull(offset + 18) ? null : (byte) cursor.getShort(offset + 18), // isDeleted
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // token
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SysUserPo entity, int offset) {
        // Overwrites every field of an existing object in place, including ones the cursor holds
        // as NULL, which become null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRealName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatarUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRoleNames(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEmail(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setJob(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUnitId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setUnitName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUnitCategory(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setDeptId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setDeptName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setTenantId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setTenantCode(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPayFlag(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        // The converter is called only when the column is not NULL, so a NULL PROFESSIONS gives a
        // null array and the converter never gets a null string from this read.
        entity.setProfessions(cursor.isNull(offset + 16) ? null : professionsConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        // The short is narrowed to byte, so a value outside -128..127 stored by other means wraps:
        // 200 reads back as -56 (200 − 256).
        entity.setStatus(cursor.isNull(offset + 17) ? null : (byte) cursor.getShort(offset + 17));
        entity.setIsDeleted(cursor.isNull(offset + 18) ? null : (byte) cursor.getShort(offset + 18));
        entity.setToken(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SysUserPo entity, long rowId) {
        // The key is the String id the entity already carries, so the SQLite rowId from the insert
        // is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(SysUserPo entity) {
        if(entity != null) {
            // Unlike hasKey, this accepts a null entity and returns null for it.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SysUserPo entity) {
        // entity is dereferenced without a check, so the caller must pass a non-null object.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
