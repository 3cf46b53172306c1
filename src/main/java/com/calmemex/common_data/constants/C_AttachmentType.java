/*
 * Lists Integer codes that tag an uploaded attachment or file with the business area it belongs
 * to, such as notices, patrol records, inspections, plans, reports and app branding images. It
 * holds only constants and no lookup method, so callers compare codes directly. All the listed
 * values are distinct, which lets a single code identify the category.
 */
package com.calmemex.common_data.constants;

public class C_AttachmentType {
    /**
     * Because the constants are boxed Integer objects, compare them with equals. Values such as
     * 601 and 1001 lie outside the range the Integer cache guarantees, so == between two
     * separately boxed values of that size can be false.
     */
    public static final Integer APP_VERSION = 0;
    public static final Integer NOTICE = 1;
    public static final Integer PROJECT_OVERVIEW = 2;

    /**
     * The media codes use the 1001 to 1005 block, kept apart from the small sequential codes so
     * they do not collide with 1 to 58.
     */
    public static final Integer MEDIA_FRONT_PHOTO = 1001;
    public static final Integer MEDIA_FACADE_PHOTO = 1002;
    public static final Integer BRIDGE_MEDIA_FACADE_PIC = 1003;  // 立面示意图
    public static final Integer BRIDGE_MEDIA_CROSS_SECTION_PIC = 1004; // 断面示意图
    public static final Integer MEDIA_WORK_PHOTO = 1005;

    public static final Integer PATROL_RESULT_ITEM = 6; // 日常巡查保养的文件类型之一，一般存手动拍照和自动上传的文件

    /**
     * 601 pairs with PATROL_RESULT_ITEM (6), keeping the after-rectification uploads apart from
     * the files stored under 6 while staying outside the sequential range.
     */
    public static final Integer PATROL_RESULT_ITEM_AFTER = 601; // 日常巡查保养的文件类型之一，一般存手动上传整改后的文件

    public static final Integer PATROL_POINT = 7;

    public static final Integer COORDINATE_IMPORT = 8;
    public static final Integer LOGIN_BACKGROUND = 9;

    /**
     * DAILY_MAINTAIN_AFTER (10), DAILY_MAINTAIN_BEFORE (47) and DAILY_MAINTAIN_DOING (48) form the
     * daily maintenance set even though their numbers are not adjacent.
     */
    public static final Integer DAILY_MAINTAIN_AFTER = 10; //日常巡查保养后的文件

    public static final Integer TUNNEL = 11; // 手持设备上传的文件

    public static final Integer PROCESS_AUDIT = 12; // 过程审核文件

    public static final Integer APP_TOP_LOGO = 13; // app文件
    public static final Integer APP_BOTTOM_LOGO = 14; // app文件

    public static final Integer FC_DISEASE = 15; //台帐图片

    public static final Integer ELEC_DEVICE = 16; // 机电台帐

    public static final Integer ELEC_CHECK_RESULT_ITEM = 17; // 设备上传文件

    public static final Integer MP_FIVE_YEAR_PLAN = 18; // 五年计划
    public static final Integer MP_YEAR_PLAN = 19; // 年计划
    public static final Integer MP_MONTH_PLAN = 20; // 月计划
    public static final Integer ELEC_MAINTAIN_ITEM = 21; // 机电维修业务，手持设备上传的图片

    public static final Integer PD_CHK_CULVERT = 22; // 涵洞检查
    public static final Integer PD_CHK_BRIDGE = 23; // 桥梁检查
    public static final Integer PD_CHK_TUNNEL = 24; // 隧道检查
    public static final Integer PD_CHK_BRIDGE_REPORT = 25; // 桥涵隧检查报告
    public static final Integer SYS_FILE = 26; // 系统文档信息
    public static final Integer HIGHWAY_REPORT = 27; //公路巡查上报
    public static final Integer HIGHWAY_VOLUME = 28; //公路桥涵下的附件
    public static final Integer BIEDGE_VOLUME = 29; //桥梁下的附件
    public static final Integer CULVERT_VOLUME = 30; //涵洞下的附件
    public static final Integer TUNNEL_VOLUME = 31; //隧道下的附件
    public static final Integer HIGHWAY_DISEASE_IMPORT = 32; //公路台账病害导入
    public static final Integer HIGHWAY_INDEX_IMPORT = 33; //公路台账指标导入
    public static final Integer SYS_CONFIG_BIM = 34; //系统配置 BIM 文件

    public static final Integer MTC_ENGN_TEMPLATE = 35; //工程管理 标准及标准文件模板

    public static final Integer MTC_ENGN_CONTRACT = 36; //工程管理 标准及标准合同模板

    public static final Integer MTC_ENGN_FORM_DOCUMENT = 37; //工程管理 标准及标准文件

    public static final Integer MTC_ENGN_FORM_OTHER = 38; //工程管理 标准及其他文件

    /**
     * EMRG_MTC_RECORD_BEFORE (39) and EMRG_MTC_RECORD_AFTER (40) separate emergency report
     * attachments by stage, in the same way as the daily maintenance codes.
     */
    public static final Integer EMRG_MTC_RECORD_BEFORE = 39; // 应急上报前的附件

    public static final Integer EMRG_MTC_RECORD_AFTER = 40; // 应急上报后的附件

    public static final Integer PD_CHK_BRIDGE_DISEASE = 41; //桥梁病害检查

    public static final Integer EMRG_MTC_EVENT = 42; //应急抢修

    public static final Integer SAFETY_MGR_EVENT = 43; //安全事故发生

    public static final Integer SAFETY_MGR_RECHECK = 44; //安全事故复检

    public static final Integer V2_ELEC_DEVICE = 45;   // 机电设备导入

    public static final Integer V2_SPCL_CHK = 46;   // 项目部-专项检查

    public static final Integer DAILY_MAINTAIN_BEFORE = 47; //日常巡查保养的文件

    public static final Integer DAILY_MAINTAIN_DOING = 48; //日常巡查保养的文件

    public static final Integer LOGIN_PAGE_ICON = 49; //APP 登陆页 图标

    public static final Integer HOME_PAGE_ICON = 50; //APP 首页 图标

    public static final Integer REPORT_FORM_CONSTRUCTION = 51; //报表-桥梁建造基础数据表

    public static final Integer REPORT_FORM_CONSTRUCTION_CHANGE = 52; //报表-桥梁改建基础数据表
    public static final Integer REPORT_FORM_ACCEPTANCE = 53; //报表-验收

    public static final Integer FORM_MEASUREMENT = 54; // 施工计量-工程计量详细信息

    public static final Integer FORM_MEASUREMENT_SUMMARY = 55; // 施工计量-工程计量汇总信息

    public static final Integer TUNNEL_RC_CHECK_CAR_PIC = 56;   // 隧道巡查-设备检查车照片

    public static final Integer TUNNEL_RC_TUNNEL_TRUCK_PIC = 57;// 隧道巡查-通道车照片

    public static final Integer TUNNEL_RC_NOTEBOOK = 58;        // 隧道巡查-笔电照片

    // 维修中心文件类型
    public static final Integer ELE_MAINTENANCE_INSPECTION_RECORD = 71; // 拖车巡检记录单
    public static final Integer ELE_MAINTENANCE_FAULT_REPORT = 72;// 救援反馈
    public static final Integer ELE_MAINTENANCE_REGISTER = 73;// 故障登记
    public static final Integer ELE_MAINTENANCE_ACCEPTANCE = 74;// 维修验收
}
