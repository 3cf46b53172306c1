/*
 * String constants grouped by prefix: MENU_ values, SP_ values, and dbName, which
 * AppLifecyclesImpl uses to find and copy the module database. Fields of an interface are
 * implicitly public static final, and these are compile-time constants, so callers in other
 * modules keep their own copy of each value. Changing a value therefore means rebuilding every
 * module that reads it.
 */
package com.calmemex.module_entrance.app;

public interface EntranceConstants {

    String MENU_NIGHT = "app_bt_night";

    String MENU_PILE_PICK = "app_pick_pile_point";

    String MENU_MY_APPROVAL = "app_bt_approval";

    String MENU_BASIC_INFO = "app_check_basic_info";
    String MENU_ACCEPT = "app_check_accept";
    String MENU_TUNNEL = "app_rc_tunnel";
    String MENU_BUILD = "app_build_record";
    String MENU_BRIDGE = "app_rc_bridge";
    String MENU_CITY_BRIDGE = "app_rc_bridge_city";
    String MENU_CONSERVE_DAILY = "app_conserve_daily";
    String MENU_REPAIR = "app_repair_notice";

    /**
     * AppLifecyclesImpl uses this one name for both the source in the app database directory and
     * the copy in the entrace folder, so the two files always share the same name.
     */
    String dbName="module_entrance.db";

    String MENU_DAILY = "app_bt_daily";
    String MENU_DECISION = "app_bt_decision";
    String MENU_QUESTION = "app_bt_questionnaire";
    String MENU_OFTEN = "app_bt_often";
    String MENU_STAKE = "app_bt_stake";
    String MENU_FIXEDPOINT = "app_bt_fixedpoint";
    String MENU_SLOPE = "app_bt_slope";
    String SP_ARRIVE_IN = "sp_arrive_in";
    String SP_COME_DOWN = "sp_come_down";
    String SP_IS_BROADCAST = "sp_is_broadcast";
    String MENU_QUERY_PILE = "app_query_pile_info";
    String MENU_PLAYER_VIDEO = "app_video_player";

    String MENU_ELE_MAINTENANCE_INSPECTION="app_ele_maintenance_inspection";   //养护管理-日常巡检
    String MENU_ELE_MAINTENANCE_FAULT="app_ele_maintenance_fault";   //养护管理-故障管理
    String MENU_ELE_MAINTENANCE_ACCEPTANCE="app_ele_maintenance_acceptance";   //养护管理-项目验收
    String MENU_ELE_MAINTENANCE_TASK="app_ele_maintenance_task";   //养护管理-维修工单
    String MENU_ELE_MAINTENANCE_REGISTER="app_ele_maintenance_register";   //养护管理-维养台账

    String MENU_ELE_CLEAR_TASK="app_ele_clear_task";   //养护管理-清杂工单
    String MENU_ELE_OFTEN_TASK="app_ele_often_task";   //养护管理-经常性工单
    String MENU_ELE_DAILY_TASK="app_ele_daily_task";   //养护管理-日常巡检工单



}
