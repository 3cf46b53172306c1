/*
 * Converts lane and side position codes into short labels through one static map filled at class
 * load. getParamName first finds which separator the input uses. It then either looks up a single
 * code, or splits the input and joins the labels it knows, dropping the rest.
 */
package com.calmemex.module_maint.app.constants;

import com.calmemex.commonsdk.utils.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/** <br> 描述：病害位置 转换类
 */
public class C_DisPosition {
    public static final String OVERTAKING = "1";
    public static final String OVERTAKING_DES = "超";
    public static final String LANE_ONE = "2";
    public static final String LANE_ONE_DES = "行1";
    public static final String LANE_TWO = "3";
    public static final String LANE_TWO_DES = "行2";
    public static final String EM = "4";
    public static final String EM_DES = "应急";
    public static final String SIDE = "5";
    public static final String SIDE_DES = "路肩";
    public static final String SIDE_LEFT = "21";
    public static final String SIDE_LEFT_DES = "左侧";
    public static final String SIDE_RIGHT = "22";
    public static final String SIDE_RIGHT_DES = "右侧";
    public static final String SIDE_MEDIAN_STRIP = "23";
    public static final String SIDE_MEDIAN_STRIP_DES = "中央分隔带";
    public static final String SIDE_ROAD = "24";
    public static final String SIDE_ROAD_DES = "路侧";


    /**
     * Codes "1" to "5" are lanes and the shoulder; "21" to "24" are side positions.
     */
    private static final Map<String, String> paramMap = new HashMap<>();

    static {
        paramMap.put(OVERTAKING, OVERTAKING_DES);
        paramMap.put(LANE_ONE, LANE_ONE_DES);
        paramMap.put(LANE_TWO, LANE_TWO_DES);
        paramMap.put(EM, EM_DES);
        paramMap.put(SIDE, SIDE_DES);
        paramMap.put(SIDE_LEFT, SIDE_LEFT_DES);
        paramMap.put(SIDE_RIGHT, SIDE_RIGHT_DES);
        paramMap.put(SIDE_MEDIAN_STRIP, SIDE_MEDIAN_STRIP_DES);
        paramMap.put(SIDE_ROAD, SIDE_ROAD_DES);
    }



    /**
     * Turns one code or a list of codes into labels joined with an ASCII comma. Example: "1，3"
     * gives "超,行2". Empty input returns defValue, and so does a single unknown code with no
     * separator.
     */
    public static String getParamName(String disPosition,String defValue) {
        if (StringUtils.isEmpty(disPosition)) {
            return defValue;
        }
        String split = "";
        // Each later separator that appears overwrites split, so the last match in this list order
        // wins: input holding both 、 and ， is split on ， only. Example: "1、3，4" gives the tokens
        // "1、3" and "4", and only 应急 survives.
        List<String> splits =   Arrays.asList("、",",","，");
        for(String s: splits){
            if(disPosition.contains(s)){
                split = s;
            }
        }

        if (StringUtils.isEmpty(split)) {
            String single = paramMap.get(disPosition);
            return single != null ? single : defValue;
        }
        StringBuilder sb = new StringBuilder();
        // StringTokenizer skips empty tokens, so "1,,3" behaves like "1,3".
        StringTokenizer tokenizer = new StringTokenizer(disPosition, split);
        while (tokenizer.hasMoreElements()) {
            String token = (String) tokenizer.nextElement();
            String des = paramMap.get(token);
            if (StringUtils.isNotEmpty(des)) {
                sb.append(",");
                sb.append(des);
            }
        }
        // A length above 1 means at least one label was appended after its leading comma, which
        // substring(1) removes.
        if (sb.length() > 1) {
            return sb.substring(1);
        }
        return defValue;
    }

}
