/*
 * Maps Byte codes for structure types to a full Chinese label through getDes and to a short
 * abbreviation through getAbbr. Both methods run the same if/else chain over the same twelve
 * codes, comparing by value with Byte.equals. Both return "无" for null or an unlisted code. Adding
 * or renumbering a type means updating the constants and both chains together, so that labels and
 * abbreviations stay in step.
 */
package com.calmemex.common_data.constants;

public class CStructure {
    // 桥梁
    public static final Byte BRIDGE = 1;
    public static final String BRIDGE_DES = "桥梁";
    // 路面
    public static final Byte PAVEMENT = 2;
    public static final String PAVEMENT_DES = "路面";
    // 涵洞
    public static final Byte CULVERT = 3;
    public static final String CULVERT_DES = "涵洞及通道";
    // 隧道
    public static final Byte TUNNEL = 4;
    public static final String TUNNEL_DES = "隧道";
    //收费站
    public static final Byte TOLL_STATION = 5;
    public static final String TOLL_STATION_DES = "收费站";

    // 路基及边坡
    public static final Byte SIDE = 6;
    public static final String SIDE_DES = "路基及边坡";

    // 绿化
    public static final Byte HIGHWAY_GREENING = 7;
    public static final String HIGHWAY_GREENING_DES = "公路绿化";

    // 交安
    public static final Byte SAFETY_FACILITIES = 8;
    public static final String SAFETY_FACILITIES_DESC = "交安设施";

    // 排水
    public static final Byte DRAINAGE = 9;
    public static final String DRAINAGE_DES = "排水设施";

    // 房建
    public static final Byte HOUSE = 10;
    public static final String HOUSE_DES = "房建设施";

    /**
     * The city entries sit at 101 and 102, apart from the 1 to 10 range, and still fit within a
     * byte.
     */
    public static final Byte CITY_BRIDGE = 101;
    public static final String CITY_BRIDGE_DES = "城市桥梁";

    public static final Byte CITY_ROUTE = 102;
    public static final String CITY_ROUTE_DES = "城市路线";

    /**
     * Returns the full label for a structure code; for example, a Byte of 3 returns CULVERT_DES
     * and 50 returns "无".
     */
    public static String getDes(Byte structure) {
        String structureDes = "无";
        if (null != structure) {

            if (BRIDGE.equals(structure)) {
                structureDes = BRIDGE_DES;
            }
            else if (PAVEMENT.equals(structure)) {
                structureDes = PAVEMENT_DES;
            }
            else if (CULVERT.equals(structure)) {
                structureDes = CULVERT_DES;
            }
            else if (TUNNEL.equals(structure)) {
                structureDes = TUNNEL_DES;
            }
            else if (TOLL_STATION.equals(structure)) {
                structureDes = TOLL_STATION_DES;
            }
            else if (SIDE.equals(structure)) {
                structureDes = SIDE_DES;
            }
            else if (HIGHWAY_GREENING.equals(structure)) {
                structureDes = HIGHWAY_GREENING_DES;
            }
            else if (SAFETY_FACILITIES.equals(structure)) {
                structureDes = SAFETY_FACILITIES_DESC;
            }
            else if (DRAINAGE.equals(structure)) {
                structureDes = DRAINAGE_DES;
            }
            else if (HOUSE.equals(structure)) {
                structureDes = HOUSE_DES;
            }
            else if (CITY_BRIDGE.equals(structure)) {
                structureDes = CITY_BRIDGE_DES;
            }
            else if (CITY_ROUTE.equals(structure)) {
                structureDes = CITY_ROUTE_DES;
            }
        }

        return structureDes;
    }


    /**
     * Returns a short label for the same codes getDes handles: one character for codes 1 to 10 and
     * three characters for the city codes, so 101 yields "城市桥". The local variable reuses the name
     * structureDes but holds the abbreviation.
     */
    public static String getAbbr(Byte structure) {
        String structureDes = "无";
        // Null and unmatched codes return the same "无" fallback as getDes, so callers cannot tell
        // an unknown code from a missing one by the result alone.
        if (null != structure) {

            if (BRIDGE.equals(structure)) {
                structureDes = "桥";
            }
            else if (PAVEMENT.equals(structure)) {
                structureDes = "路";
            }
            else if (CULVERT.equals(structure)) {
                structureDes = "涵";
            }
            else if (TUNNEL.equals(structure)) {
                structureDes = "隧";
            }
            else if (TOLL_STATION.equals(structure)) {
                structureDes = "收";
            }
            else if (SIDE.equals(structure)) {
                structureDes = "基";
            }
            else if (HIGHWAY_GREENING.equals(structure)) {
                structureDes = "绿";
            }
            else if (SAFETY_FACILITIES.equals(structure)) {
                structureDes = "安";
            }
            else if (DRAINAGE.equals(structure)) {
                structureDes = "排";
            }
            else if (HOUSE.equals(structure)) {
                structureDes = "房";
            }
            else if (CITY_BRIDGE.equals(structure)) {
                structureDes = "城市桥";
            }
            else if (CITY_ROUTE.equals(structure)) {
                structureDes = "城市路";
            }
        }

        return structureDes;
    }
}
