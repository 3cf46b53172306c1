/*
 * Holds route path strings for page and service modules as constants built from shared group
 * prefixes. Each path is a group prefix such as BRIDGE or MAINT followed by a page or service
 * name, so the first segment names its group and changing a prefix moves every path under it. All
 * values are concatenations of constant strings, so each is a compile-time constant and can appear
 * in annotation arguments.
 */
package com.calmemex.commonsdk.core;

/**
 * 路由中心 , 记录全部路由
 */
public interface RouterHub {
    /**
     * 业务模块
     */
    String BCM = "/bcm";
    /**
     * Each group prefix starts with a slash and has no trailing slash, so appending a name that
     * itself starts with a slash gives a clean two-segment path.
     */
    String BRIDGE = "/bridge";
    String EQUIP = "/equip";
    String DATA = "/data";
    String ENTRANCE = "/entrance";
    String TUNNEL = "/tunnel";
    String SLOPE = "/slope";
    String NEIYE = "/neiye";
    String PAVEMENT = "/pavement";
    String ELECTRICITY = "/electricity";
    String CULVERT = "/culvert";
    String QUESTION = "/questionnaire";
    String CITY_BRIDGE = "/cityBridge";
    String SERVICE = "/service";

    /**
     * 子业务
     */
    String MAINT = "/maint";


    /**
     * 业务模块----首页
     */
    String BRIDGE_HOME_FRAGMENT = BRIDGE + "/HomeFragment";//桥梁主页
    /**
     * Resolves to "/bridge/BridgeHomeActivity", and the fragment above it resolves to
     * "/bridge/HomeFragment".
     */
    String BRIDGE_HOME_ACTIVITY = BRIDGE + "/BridgeHomeActivity";//桥梁主页

    /**
     * Reuses the "/HomeFragment" and "/BridgeHomeActivity" names of the BRIDGE group. Only the
     * "/cityBridge" prefix keeps these paths distinct from the bridge ones.
     */
    String CITY_BRIDGE_HOME_FRAGMENT = CITY_BRIDGE + "/HomeFragment";//桥梁主页---城建局版本

    String CITY_BRIDGE_HOME_ACTIVITY = CITY_BRIDGE + "/BridgeHomeActivity";//桥梁主页-城建局版本
    String EQUIP_HOME_FRAGMENT = EQUIP + "/EquipHomeFragment";//设施主页
    String EQUIP_HOME_ACTIVITY = EQUIP + "/EquipHomeActivity";//设施主页
    String ENTRANCE_MAIN_ACTIVITY = ENTRANCE + "/MainActivity";//运维首页
    String ENTRANCE_LOGIN_ACTIVITY = ENTRANCE + "/LoginActivity";//登录
    String ENTRANCE_VERSION_FRAGMNET = ENTRANCE + "/VersionUpdateFragment";//版本更新
    /**
     * The tunnel, slope and pavement fragments also share the "/HomeFragment" name and are kept
     * apart only by their prefixes.
     */
    String TUNNEL_HOME_FRAGMENT = TUNNEL + "/HomeFragment";//隧道主页
    String TUNNEL_HOME_ACTIVITY = TUNNEL + "/HomeActivity";//隧道主页
    String SlOPE_HOME_FRAGMENT = SLOPE + "/HomeFragment";//边坡主页
    String NEIYE_HOME_FRAGMENT = NEIYE + "/NeiYeHomeFragment";//内业主页
    String PAVEMENT_HOME_FRAGMENT = PAVEMENT + "/HomeFragment";//路面主页
    String QUESTION_HOME_ACTIVITY = QUESTION + "/QuestionHomeActivity";//调查问卷主页
    String ELECIRICITY_MAIN_FRAGMENT = ELECTRICITY + "/ElectricityMainFragment";//机电主页
    String CULVERT_MAIN_FRAGMENT = CULVERT + "/CulvertMainFragment";//涵洞主页
    String BCM_HOME_FRAGMENT = BCM + "/BcmMainFragment";//综合监控主页

    /**
     * 业务模块----各个模块接口
     */
    String BRIDGE_INFO_SERVICE = BRIDGE + "/service/BridgeInfoService";//桥梁
    /**
     * Service paths put a "/service/" segment between prefix and name, giving three segments, e.g.
     * "/equip/service/EquipInfoService".
     */
    String EQUIP_INFO_SERVICE = EQUIP+"/service/EquipInfoService";//设施
    String DATA_USER_SERVICE = DATA+"/service/UserInfoService";//用户信息
    String ENTRANCE_INFO_SERVICE = ENTRANCE+"/service/EntranceInfoService";//运维
    String TUNNEL_INFO_SERVICE = TUNNEL+"/service/TunnelInfoService";//隧道
    String SlOPE_INFO_SERVICE = SLOPE+"/service/SlopeInfoService";//边坡
    String PAVEMENT_INFO_SERVICE = PAVEMENT+"/service/PavementInfoService";//路面
    String BCM_INFO_SERVICE = BCM+"/service/NeiYeInfoService";//综合监控
    String NEIYE_INFO_SERVICE = NEIYE+"/service/NeiYeInfoService";//内业
    /**
     * MAINT is a sub-business prefix, yet its service path follows the same prefix plus
     * "/service/" pattern as the module services.
     */
    String MAINT_INFO_SERVICE = MAINT+"/service/MaintInfoService";//运维

    /**
     * 子业务----运维
     */
    String REPAIR_NOTICE_ACTIVITY = MAINT + "/RepairNoticeActivity";//维修通知
    /**
     * Every sub-business page below sits under the single "/maint" prefix, e.g.
     * "/maint/BuildRecordActivity", whatever module the page belongs to.
     */
    String BUILD_RECORD_ACTIVITY = MAINT + "/BuildRecordActivity";//施工记录
    String OFTEN_ACTIVITY = MAINT + "/OftenActivity";//日常巡查
    String CONSERVE_DAILY_ACTIVITY = MAINT + "/ConserveDailyActivity";//日常养护
    String DECISION_ACTIVITY = MAINT + "/DecisionActivity";//决策支持
    String CHECK_ACCEPT_ACTIVITY = MAINT + "/AcceptCheckActivity";//验收检查
    String FIXED_POINT_ACTIVITY = MAINT + "/FixedPointActivity";//动静点绘制
    String PATROL_HOME_ACTIVITY = MAINT + "/PatrolHomeActivity";//巡查主页
    String VIDEO_PALYER_ACTIVITY = MAINT + "/PlayerVideoActivity";//视频播放
    String PILE_QUERY_ACTIVITY = MAINT + "/QueryPileActivity";//桩号查询
    String PILE_PICK_POINT_ACTIVITY = MAINT + "/PileLocationActivity";//桩号定位
    String STAKE_ACTIVITY = MAINT + "/StakeActivity";//红绿桩数量录入
    String BASIC_INFO_ACTIVITY = MAINT + "/BasicInfoActivity";//基础信息
    /**
     * The electrical maintenance pages carry an "Ele" name prefix rather than a group of their
     * own, so their paths stay under "/maint".
     */
    String ELE_MAINTENANCE_TASK_ACTIVITY = MAINT + "/EleMaintenanceTaskActivity";//机电运维——养护工单
    String ELE_MAINTENANCE_FAULT_ACTIVITY = MAINT + "/EleMaintenanceFaultActivity";//机电运维——故障工单
    String ELE_MAINTENANCE_PATROL_ACTIVITY = MAINT + "/ElePatrolActivity";//机电运维——巡检工单
    String ELE_MAINTENANCE_REGISTER_ACTIVITY = MAINT + "/EleMaintenanceRegisterActivity";//机电运维——报修工单
    String ELE_MAINTENANCE_OFTEN_ACTIVITY = MAINT + "/EleOftenActivity";//机电运维--日常巡查
    String ELE_MAINTENANCE_CLEAN_ACTIVITY = MAINT + "/EleCleanActivity";//机电运维--设备清洁
    String ELE_MAINTENANCE_INSPECTION_ACTIVITY = MAINT + "/EleMaintenanceInspectionActivity";//机电运维--报告自检
    String ELE_MAINTENANCE_ACCEPTANCE_ACTIVITY = MAINT + "/EleMaintenanceAcceptanceActivity";//机电运维--验收


}
