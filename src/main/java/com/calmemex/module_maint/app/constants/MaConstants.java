/*
 * Collects the maintenance module's shared codes: validity and deletion flags, check and upkeep
 * result codes, patrol kinds, string keys, condition levels, the local database file name, audit
 * flags, and an enum of electrical fault states with display labels. Interface fields are
 * implicitly public static final, so callers read them directly without an instance.
 */
package com.calmemex.module_maint.app.constants;

public interface MaConstants {

    Byte STATUS_INVALID = 0;
    Byte STATUS_VALID = 1;
    /**
     * The deletion flags reuse the validity bytes. NOT_DELETED is 0 and DELETED is 1, so a row
     * marked deleted also compares equal to STATUS_VALID.
     */
    Byte NOT_DELETED = STATUS_INVALID;
    Byte DELETED = STATUS_VALID;

    /**
     * Check results run from -2 to 2. The negative values mark a check with no result (-1) or one
     * not done (-2), apart from the graded outcomes 0 to 2.
     */
    int CHECK_NO_RESULT = -1;
    int CHECK_NORMAL = 0;
    int CHECK_NOT_NORMAL = 1;
    int CHECK_NOT_NORMAL_VERY = 2;
    int CHECK_NOT_DONE = -2;

    String CUR_TODAY_ELE_OFFLINE_DATA = "cur_today_ele_offline_data";
    String STRUCT_PARAM_CODE = "tunnel_cave";

    int PATROL_DAILY = 1;
    int PATROL_NIGHT = 2;

    /**
     * Upkeep results: 0 means no result yet, and -1 means the item needs none.
     */
    int KEEP_NO_RESULT = 0;
    int KEEP_DONE = 1;
    int KEEP_NOT_DONE = 2;
    int KEEP_NO_NEED = -1;

    int PATROL_VEHICLE = 1;
    int PATROL_FOOT = 2;
    int PATROL_NON = 3;

    int RESULT_HANDLED = 1;
    int RESULT_REPORTED = 2;

    int HANDLETYPE_SELF = 1;
    int HANDLETYPE_ENTRUST = 2;

    int PATROL = 1;
    int OFTEN = 2;

    String PER_DAY_PLAN_RELEASE = "app_bt_day_plan_release";
    String PER_NIGHT_PLAN_RELEASE = "app_bt_night_plan_release";
    String PER_OFTEN_PLAN_RELEASE = "app_bt_often_plan_release";
    String PER_SECURITY_EDIT = "app_bt_security_edit";

    String PER_DAY_UN_PLAN = "app_bt_day_un_plan";
    String PER_NIGHT_UN_PLAN = "app_bt_night_un_plan";

    String PER_DAY_PLAN_RELEASE_MAINTAIN_REPORT = "app_bt_day_plan_release_report_maintain";
    String PER_DAY_PLAN_RELEASE_ACCIDENT_REPORT = "app_bt_day_plan_release_report_accident";
    String PER_DAY_PLAN_RELEASE_DIRECT_REPORT = "app_bt_day_plan_release_report_direct";

    String PER_NIGHT_PLAN_RELEASE_MAINTAIN_REPORT = "app_bt_night_plan_release_report_maintain";
    String PER_NIGHT_PLAN_RELEASE_ACCIDENT_REPORT = "app_bt_night_plan_release_report_accident";
    String PER_NIGHT_PLAN_RELEASE_DIRECT_REPORT = "app_bt_night_plan_release_report_direct";

    String KEY_MAINTAIN_TASK = "key_maintain_task";
    String KEY_FAULTRECORD = "key_fault_record";
    String KEY_STRUCT = "key_struct";
    String KEY_INSPECTION_CPNTENT = "key_inspection_content";
    String KEY_INSPECTIONRECORD = "key_inspection_record";
    String KEY_EQUIPMENT_TYPE = "key_equipment_type";

    String CONDITION_LEVEL_A = "A";
    String CONDITION_LEVEL_B = "B";
    String CONDITION_LEVEL_S = "S";

    String BUTTON_PICK_FOCUS = "button_pick_focus";
    String BUTTON_PICK_TIME_LIMIT = "button_pick_time_limit";

    String dbName = "module_maintain.db";

    Integer AUDIT_FLAG_AUDITED = 1;
    Integer AUDIT_FLAG_TODO = 0;

    /**
     * Each constant carries a numeric fault status and a display label, and NONE (-1) covers all
     * faults. MAINTENANCE_COMPLETE and ACCEPTANCE_WAIT both carry 4, so the status number alone
     * does not pick out a single constant.
     */
    enum EleFaultStatus{

        NONE(-1,"全部故障"),
        PENDING(0,"待处理"),
        APPROVAL(1,"审批中"),
        MAINTENANCE_BEFORE(2,"待维修"),
        MAINTENANCE_ING(3,"维修中"),
        MAINTENANCE_COMPLETE(4, "维修完成"),
        ACCEPTANCE_WAIT(4,"待验收"),
        ACCEPTANCE_ING(5, "验收中"),
        ACCEPTANCE_QUALIFIED(6, "验收合格"),
        ACCEPTANCE_UNQUALIFIED(7, "验收不合格");

        private int status;
        private String name;

        EleFaultStatus(int status, String name) {
            this.status = status;
            this.name = name;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Enum constants are single shared instances, so this setter, like setName, changes the
         * value every user of that constant sees for the rest of the process.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the label rather than the constant identifier, so string conversion shows the
         * label. Enum.name() still gives the identifier.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
