/*
 * Maps Byte codes to Chinese display labels. Each code is a public Byte constant paired with a
 * label constant, and getDes walks an if/else chain that compares the argument against each code
 * by value and returns the paired label. Null or unknown codes fall through to the fallback "无".
 */
package com.calmemex.common_data.constants;

public class CProfession {

    // 道路
    public static final Byte ROAD = 2;
    public static final String ROAD_DES = "道路";

    public static final Byte CITY_BRIDGE = 101;
    public static final String CITY_BRIDGE_DES = "城市桥梁";

    public static final Byte CITY_ROAD = 102;
    public static final String CITY_ROAD_DES = "城市路面";


    // 桥梁
    public static final Byte BRIDGE = 1;
    public static final String BRIDGE_DES = "桥梁";

    // 涵洞
    public static final Byte CULVERT = 3;
    public static final String CULVERT_DES = "涵洞";

    // 隧道
    public static final Byte TUNNEL = 4;
    public static final String TUNNEL_DES = "隧道";

    //收费站
    public static final Byte TOLL_STATION = 5;
    public static final String TOLL_STATION_DES = "收费站";


    // 路基及边坡
    public static final Byte SUBGRADE = 6;
    public static final String SUBGRADE_DES = "路基及边坡";

    // 绿化
    public static final Byte GREENING = 7;
    public static final String GREENING_DES = "绿化设施";

    // 交安
    public static final Byte SAFETY = 8;
    public static final String SAFETY_DESC = "交安设施";

    // 排水
    public static final Byte DRAINAGE = 9;
    public static final String DRAINAGE_DES = "排水设施";

    // 房建
    public static final Byte HOUSE = 10;
    public static final String HOUSE_DES = "房建设施";

    /**
     * Returns the label for a code, or "无" for null or any code not listed. For example, a Byte of
     * 2 matches ROAD and yields ROAD_DES, while 11 matches nothing and keeps "无". A new code needs
     * both constants and a branch here.
     */
    public static String getDes(Byte structure) {
        String structureDes = "无";
        if (null != structure) {
            // Comparison is by value through Byte.equals, so a Byte obtained from parsing or from
            // a separate box still matches the constant.
            if(ROAD.equals(structure)) {
                structureDes = ROAD_DES;
            }
            else if (BRIDGE.equals(structure)) {
                structureDes = BRIDGE_DES;
            }
            else if (CULVERT.equals(structure)) {
                structureDes = CULVERT_DES;
            }
            else if (TUNNEL.equals(structure)) {
                structureDes = TUNNEL_DES;
            }
            else if (SUBGRADE.equals(structure)) {
                structureDes = SUBGRADE_DES;
            }
            else if (SAFETY.equals(structure)) {
                structureDes = SAFETY_DESC;
            }
            else if (GREENING.equals(structure)) {
                structureDes = GREENING_DES;
            }
            else if (HOUSE.equals(structure)) {
                structureDes = HOUSE_DES;
            }
            else if (TOLL_STATION.equals(structure)) {
                structureDes = TOLL_STATION_DES;
            }
            else if (DRAINAGE.equals(structure)) {
                structureDes = DRAINAGE_DES;
            }
            else if (CITY_BRIDGE.equals(structure)) {
                structureDes = CITY_BRIDGE_DES;
            }
            else if (CITY_ROAD.equals(structure)) {
                structureDes = CITY_ROAD_DES;
            }
        }

        return structureDes;
    }
}
