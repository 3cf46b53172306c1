/*
 * Shared constants for the tunnel module: upload-status and facility display labels, dictionary
 * codes for development trend and legend style, media types, numbering for lanes, passages and
 * boards, codes used when building check tables, permission and preference keys, and the module's
 * database name. All values are fixed literals. The nested classes group related codes and are
 * meant to be read only, never instantiated.
 */
package com.calmemex.module_tunnel.mvp.model.utils;

/**
 * Interface fields are implicitly public static final, and the nested classes are implicitly
 * public and static. Callers therefore write TunnelConstants.DB_NAME or
 * TunnelConstants.DevTrend.NEW without any instance.
 */
public interface TunnelConstants {

    /**
     * These are Chinese display labels meaning "not uploaded" and "uploaded". They are text shown
     * to the user, not codes, so a translated or reworded label no longer equals them.
     */
    String WSC = "未上传";
    String YSC = "已上传";


    /**
     * Chinese facility labels. The machine codes for the same facilities live in CheckItemCode as
     * different strings, so a label never equals its code.
     */
    String LKB = "轮廓标";
    String PSSS = "排水";
    String DM = "洞门";
    String NZS = "内装饰";
    String DK = "洞口";
    String JXD = "检修道";
    String YMJ = "各种预埋件";
    String CQ = "衬砌";
    String LM = "路面";

    //发展趋势
    final class DevTrend {
        /**
         * All four trend codes begin with the prefix held in TREND. Their number suffixes don't
         * follow speed order (SLOW 2, FAST 3, STABLE 4), so don't sort or compare them by that
         * number.
         */
        public static final String NEW = "develop_trend_new";//新增
        public static final String STABLE = "develop_trend_4";//稳定
        public static final String SLOW = "develop_trend_2";//缓慢
        public static final String FAST = "develop_trend_3";//快速
        public static final String TREND = "develop_trend";
    }

    final class LegendStyle {
        /**
         * Styles are digit strings, not ints, so they must be compared with equals: "0" line, "1"
         * area, "2" strip, "3" point.
         */
        public static final String LINE = "0";//线
        public static final String AREA = "1";//面
        public static final String STRIP = "2";//带
        public static final String ICON = "3";//点
    }

    final class LegendCode {
        public static final String LEGEND_DEFAULT = "999";
    }

    //媒资类型
    Integer OTHER = 0;
    Integer IMAGE = 1;
    Integer AUDIO = 2;
    Integer VIDEO = 3;
    Integer PAINT = 8;

    String DISEASE_OTHER = "other";

    //巷道类型
    final class WayType {
        /**
         * WayType starts at 1, while ParkDirection, CopyFrom and PassageType start at 0. Don't mix
         * these numberings.
         */
        public static final int PERSON = 1;
        public static final int NOT_PERSON = 2;
    }

    //孔洞类型
    final class HoleType {

        public static final String RIGHT = "tunnel_cave_r";
    }


    //数据来源
    final class CopyFrom {
        /**
         * 0 means the newest data, 1 means data copied from a historical record.
         */
        public static final int NEWEST = 0;
        public static final int HIS = 1;
    }

    //左右
    final class ParkDirection {
        public static final int LEFT = 0;
        public static final int RIGHT = 1;
    }

    //通道
    final class PassageType {
        /**
         * The four passage kinds are numbered 0 to 3, in the same order as the passage boards in
         * BoardType.
         */
        public static final int PERSON = 0;
        public static final int CAR = 1;
        public static final int TILT_SHAFT = 2;
        public static final int VERTICAL_SHAFT = 3;
    }

    //权限
    final class Permission {
        public static final String ROUTE_MAP = "route_map";
        public static final String ROUTE_COPY_HIS = "route_copy_his_record";
    }

    //看板
    final class BoardType {
        /**
         * Each place has an arch board at an even value and its road board at the next odd value.
         * For passages, the board equals 2 × (PassageType + 1), plus 1 for road; for example CAR =
         * 1 gives 4 for arch and 5 for road.
         */
        public static final int HOLE_ARCH = 0;
        public static final int HOLE_ROAD = 1;
        public static final int PASSAGE_PERSON_ARCH = 2;
        public static final int PASSAGE_PERSON_ROAD = 3;
        public static final int PASSAGE_CAR_ARCH = 4;
        public static final int PASSAGE_CAR_ROAD = 5;
        public static final int TILT_SHAFT_ARCH = 6;
        public static final int TILT_SHAFT_ROAD = 7;
        public static final int VERTICAL_SHAFT_ARCH = 8;
        public static final int VERTICAL_SHAFT_ROAD = 9;
    }

    final class Facilities {
        /**
         * Facility categories are digit strings "1" to "3", so compare them with equals.
         */
        public static final String CIVIL_ENGINEERING = "1";
        public static final String ELECTROMECHANICAL = "2";
        public static final String OTHER = "3";

    }

    final class CollectModeType {
        /**
         * Collection modes: 0 point click, 1 two-dimensional drawing, 2 three-dimensional drawing.
         */
        public static final int CLICK = 0;//点采集
        public static final int DRAW2D = 1;//2D
        public static final int DRAW3D = 2;//3D
    }

    //表格生成code  page
    final class CheckItemCode {
        /**
         * Snake_case codes used when building check tables; each matches one facility label above.
         */
        public static final String PAVEMENT_CODE = "road_surface";//路面
        public static final String MAINT_ROADWAY_CODE = "maintenance_access";//检修道
        public static final String TUNNEL_GATE_CODE = "portal";//洞门
        public static final String TUNNEL_MOUTH_CODE = "surrounding_area_of_portal";//洞口
        public static final String MARKS_LINES_OUTLINES_CODE = "traffic_sign";//轮廓标
        public static final String DECORATION_CODE = "interior_decoration";//内装饰
        public static final String CEILING_EMBEDDED_PARTS_CODE = "suspended_ceiling_and_embedded_parts";//吊顶及预埋件
        public static final String LINING_CODE = "lining";//衬砌
        public static final String DRAINAGE_SYSTEM_CODE = "drainage_system";//排水系统
    }

    //道路设施表格生成
    final class RoadDetailPartCode {
        /**
         * These part keys are camelCase, unlike the snake_case codes in the other groups, so they
         * must be matched exactly as written.
         */
        public static final String LEFT_COVER = "leftCover";//左侧踢脚线
        public static final String LEFT_CABLE_TRENCH = "leftCableTrench";//左侧电缆槽
        public static final String LEFT_GUTTER = "leftGutter";//左边沟
        public static final String LEFT_LATERAL = "leftLateral";//左侧向
        public static final String LEFT_CURBS = "leftCurbs";//左侧侧石
        public static final String RIGHT_COVER = "rightCover";//右侧踢脚线
        public static final String RIGHT_CABLE_TRENCH = "rightCableTrench";//右侧电缆槽
        public static final String RIGHT_GUTTER = "rightGutter";//右边沟
        public static final String RIGHT_CURBS = "rightCurbs";//右侧侧石
        public static final String RIGHT_LATERAL = "rightLateral";//右侧向
        public static final String LANE = "lane";//路面

    }

    //部位表格生成code
    final class PartCode {
        public static final String TUNNEL_VAULT_CODE = "tunnel_vault";//隧道拱顶
        public static final String HEADWALL_ON_THE_LEFT_CODE = "headwall_on_the_left";//洞门-左侧洞门端墙
        public static final String HEADWALL_ON_THE_RIGHT_CODE = "headwall_on_the_right";//洞门-右侧洞门端墙
        public static final String TUNNEL_SLOPE_CODE = "tunnel_slope";//隧道边坡
        public static final String WHOLE_VAULT_CODE = "whole_vault";//整个拱顶
        public static final String SLOPE_ON_THE_LEFT_CODE = "slope_on_the_left";//洞口边坡-左侧边坡
        public static final String SLOPE_ON_THE_RIGHT_CODE = "slope_on_the_right";//洞口边坡-右侧边坡
        public static final String LEFT_SIDE_OF_TUNNEL_VAULT_CODE = "left_side_of_tunnel_vault";//拱顶-左侧边坡
        public static final String RIGHT_SIDE_OF_TUNNEL_VAULT_CODE = "right_side_of_tunnel_vault";//拱顶-右侧边坡
        public static final String WALL_ON_THE_LEFT_CODE = "wall_on_the_left";//左墙
        public static final String WALL_ON_THE_RIGHT_CODE = "wall_on_the_right";//右墙
        public static final String WHOLE_TUNNEL_CODE = "whole_tunnel";//整条隧道
        public static final String VEHICLE_PASSAGEWAY_CODE = "vehicle_passageway";//车行横通道
        public static final String PEDESTRIAN_PASSAGEWAY_CODE = "pedestrian_passageway";//人行横通道
        public static final String MIDDLE_PART_OF_ROAD_CODE = "middle_part_of_road";//道路路面中部
        public static final String LEFT_EDGE_OF_ROAD_CODE = "left_edge_of_road";//道路路面左缘
        public static final String RIGHT_EDGE_OF_ROAD_CODE = "right_edge_of_road";//道路路面右缘
        /**
         * This value begins with an upper-case L, so a case-sensitive equals only matches that
         * exact spelling.
         */
        public static final String LEFT_SIDE_OF_THE_ROAD_CODE = "Left_side_of_the_road";//路面左侧边沟
        public static final String RIGHT_SIDE_OF_THE_ROAD_CODE = "right_side_of_the_road";//路面右侧边沟
        public static final String MIDDLE_PART_CODE = "middle_part";//路面中部
        /**
         * LEFT_CODE and RIGHT_CODE are the short forms used for the left and right road edges.
         */
        public static final String LEFT_CODE = "left";//路面左缘 路面右缘
        public static final String RIGHT_CODE = "right";

    }

    //表格生成Param
    final class AttributeCode {
        /**
         * Measurement attribute codes used as parameters when building tables.
         */
        public static final String PARAM_HEIGHT_DIFFERENCE_CODE = "height_difference";//高差
        public static final String PARAM_WIDTH_CODE = "width";//宽度
        public static final String PARAM_DEPTH_CODE = "depth";//深度
        public static final String PARAM_HEIGHT_CODE = "height";//高度
        public static final String PARAM_ANGLE_CODE = "angle";//角度
        public static final String PARAM_LENGTH_CODE = "length";//长度
        public static final String PARAM_AREA_CODE = "area";//面积
        public static final String PARAM_VOLUME_CODE = "volume";//体积
        public static final String PARAM_QUANTITY_CODE = "quantity";//数量
        public static final String PARAM_DISTANCE_FROM_GROUND_CODE = "distance_from_ground";//距离地面
        public static final String PARAM_SEEPAGE_QUANTITY_CODE = "seepage_quantity";//渗漏量
        public static final String PARAM_DISPLACEMENT_CODE = "displacement";//偏移量


    }

    final class SPKey {
        /**
         * Keys for stored preferences; changing a string here means values saved under the old key
         * are no longer read.
         */
        public static final String COPY_HIS_DISEASE = "copy_his_dis";
        public static final String SHOW_HIS_DISEASE = "show_his_dis";
        public static final String LAST_POSITION = "last_position";
    }


    String BLUETOOTH_PRE_FILE_NAME = "BLUETOOTH_PRE_FILE_NAME_TUNNEL";

    /**
     * File name of the module's database; renaming it makes code open a different file than the
     * one holding existing data.
     */
    String DB_NAME = "module_tunnel.db";

    String DEVELOP_SAVE_CHOOSE_TUNNEL = "develop_save_choose_tunnel";

}
