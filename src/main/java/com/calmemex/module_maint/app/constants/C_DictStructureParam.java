/*
 * Only string constants, no behavior; each names a key for structure-based dictionary queries.
 * Several constants share one value, so either name reaches the same entry. Changing one of those
 * values leaves its twin unchanged.
 */
package com.calmemex.module_maint.app.constants;

/** <br> 描述：数据字典中按结构查询的参数
 */
public class C_DictStructureParam {

    /**
     * Same value as LINELEVEL below; both are "lineLevel".
     */
    public static final String LINE_LEVEL = "lineLevel";//复用路线

    /**
     * BRIDGEFLOORMAT and DECKPAVEMENT hold the same "deckPavement" value.
     */
    public static final String BRIDGEFLOORMAT = "deckPavement";//复用桥面铺装
    public static final String DECKPAVEMENT = "deckPavement";//复用桥面铺装
    public static final String EXPANSIONJOINTTYPE = "expJoint";
    public static final String UPPARTSTRESS = "upperForceForm";//桥梁专用-上部受力形式
    public static final String UPPARTSTRUCTURE = "upperStructureForm";//桥梁专用-上部结构形式
    /**
     * Same value as UPPERMATERIAL on the next line.
     */
    public static final String UPPARTMATERIALS = "upperMaterial";//桥梁专用
    public static final String UPPERMATERIAL = "upperMaterial";//桥梁专用
    /**
     * "form" and "material" are short generic values, unlike the prefixed keys around them, so the
     * strings themselves carry no hint that they belong to bridges.
     */
    public static final String PIERPLATBASICSHAPE = "form";//桥梁专用-墩帽/盖梁形式
    public static final String PIERPLATMATERIALS = "material";//桥梁专用-墩帽/盖梁材料
    /**
     * Equal to SUPPORTTYPE; both hold "supportType".
     */
    public static final String SUPPORTSHAPE = "supportType";//复用支座形式
    public static final String BRIDGETOWERSHAPE = "bridgeTowerShape";//桥梁专用-桥塔形式
    public static final String PIERSHAPE = "pierStyle";//桥梁专用-桥墩形式
    public static final String BRIDGEPLATFORM = "style";//桥梁专用-桥台形式
    public static final String FUNTYPE = "funcType";//桥梁专用-桥孔类型
    public static final String SUPPORTTYPE = "supportType";//复用支座形式
    public static final String LINELEVEL = "lineLevel";//复用路线
    /**
     * Values mix camelCase, snake_case and upper case. The value, not the constant's name, is what
     * any string comparison sees.
     */
    public static final String HIGHWAYNATURALAREA = "highway_natural_area";//公路自然区划
    public static final String TOWARDS = "towards";//复用行驶方向
    public static final String CULVERT_TYPE = "culvert_type";//涵洞专用-涵身分类
    public static final String CHK_STD = "chk_std";//（桥梁、隧道、涵洞）检查标准
    public static final String LINE_TYPE = "lineType";//复用路线类型
    public static final String BRIDGEFLOORBOARDPOSITION = "deckBoardPosition";//桥梁及隧道专用-桥面板位置(Y)
    /**
     * The value is an opaque code, unlike the descriptive keys around it.
     */
    public static final String RESPE19 = "RESPE19"; //隧道裂缝类型
    public static final String EVALUATION_STANDARD = "evaluation_standard";//公路桥梁评定标准
    public static final String MAINTENANCELEVEL = "maintenance_level";//公路养护等级
    public static final String BRIDGETYPE = "bridgeType";//复用桥梁类型
    public static final String DESLOADING = "designLoad";//桥梁技术标准-设计荷载等级
    public static final String RATING = "rating";//桥梁技术标准-公路技术等级
    public static final String SAFEGUARD = "facilities";//桥梁技术标准-防洪排涝设施种类
    public static final String TUNNELADITEXIT = "tunnel_adit_exit";//隧道横断面-过车洞
    public static final String BM_EMERGENCY_DEGREE = "bm_emergency_degree";//隧道快速评估-病害紧急程度
    public static final String CULVERT_TECH_LEVEL = "culvert_tech_level";//涵洞快速评估-技术等级
    public static final String APPROACH_LINEAR = "approach_linear";//隧道快速评估-洞口线形
    public static final String TUNNEL_DEVELOP_TREND = "develop_trend";//隧道快速评估-病害发展趋势
    public static final String TUNNEL_LANE = "tunnel_count";//隧道横断面
    public static final String CULVERT_PAVEMENT_TYPE = "pavement_type";//涵洞路面类型
    public static final String TUNNEL_TRUNK = "tunnel_cave";//隧道-主洞
    public static final String TUNNEL_JCJCPD = "jcjcpd";//术语 检查频度
    public static final String TUNNEL_JCJCYHCS = "jcjcyhcs";//术语 检查项环境指数
    public static final String RAMP_TYPE = "rampType";//匝道类别
    public static final String IMPORT_TYPE = "import_type";//工点信息-导入方式
    public static final String HIGHWAY_CHECK_INDEX = "check_index";//公路检查指标
    public static final String HIGHWAY_EVALUATION_INDEX = "evaluation_index";//公路评定指标
    public static final String STRUCTURAL_STYLE = "structural_style";//涵洞结构形式
    public static final String INTAKE_POSITION = "intake_position";//隧道-进洞位置

}
