/*
 * Holds five fixed code-to-label tables, filled once in the static block, and serves them in two
 * ways: getSpinnerList turns a whole table into SpinnerItem rows for a picker, and getDes looks up
 * one label. Both methods choose the table with the same chain of code tests. "dtfzsslx", "zhldj",
 * "thdj" and "sfxz" each select their own table, and any other non-empty code falls through to the
 * yes/no table. Keys are digit strings, so a caller must pass "1", not the number 1.
 */
package com.calmemex.module_maint.app.constants;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** 基本信息从数据字典表里查询数据--各参数 */
public class BasicBridgeParam {
    /**
     * Collision-protection types keyed "0" to "2". The initial capacities given to these maps only
     * size them and do not cap how many entries they hold.
     */
    private static Map<String,String> dtfzItems = new HashMap<>(3);
    private static Map<String,String> HasItems = new HashMap<>(2);
    private static Map<String,String> sfxzItems = new HashMap<>(3);
    private static Map<String,String> thdjItems = new HashMap<>(8);
    /**
     * Keys "1" to "5" map, in rising order, to B, A, SB, SA and SS. There is no key "0", so getDes
     * returns null for it.
     */
    private static Map<String,String> zhldjItems = new HashMap<>(5);
    public static final String A = "A" ;
    public static final String B = "B";
    public static final String DTFZSSLX_CODE = "dtfzsslx";
    public static final String FIVE_LEVEL = "五级";
    public static final String FOUR_LEVEL = "四级";
    public static final String HARD_PROTECTION = "硬防护";
    public static final String KEY0 = "0";
    public static final String KEY1 = "1";
    public static final String KEY2 = "2";
    public static final String KEY3 = "3";
    public static final String KEY4 = "4";
    public static final String KEY5 = "5";
    public static final String KEY6 = "6";
    public static final String KEY7 = "7";
    public static final String MANAGEMENT = "经营";//收费性质
    public static final String NO = "否";//是否
    public static final String NON_FEE = "非收费";//收费性质
    public static final String NOT_PROTECTION = "无防护";
    public static final String NOT_TRAFFIC = "不通航";
    public static final String ONE_LEVEL = "一级";//通航等级
    public static final String REPAY_A_LOAN = "还贷";//收费性质
    public static final String SA = "SA";//桥梁隧道综合技术等级、（桥梁/隧道）结构应急等级
    public static final String SB = "SB";//（桥梁/隧道）结构应急等级
    public static final String SEVEN_LEVEL = "七级";//通航等级
    public static final String SFXZ_CODE = "sfxz";
    public static final String SIX_LEVEL = "六级";//通航等级
    public static final String SOFT_PROTECTION = "软防护";//动船防撞设施类型
    public static final String SS = "SS";//桥梁隧道综合技术等级、（桥梁/隧道）结构应急等级
    public static final String THDJ_CODE = "thdj";
    public static final String THREE_LEVEL = "三级";//通航等级
    public static final String TWO_LEVEL = "二级";//通航等级
    public static final String YES = "是";//是否
    public static final String ZHLDJ_CODE = "zhldj";

    static {
        // The fee-nature table starts at key "1"; unlike the other tables it has no "0" entry.
        sfxzItems.put(KEY1,NON_FEE);
        sfxzItems.put(KEY2, REPAY_A_LOAN);
        sfxzItems.put(KEY3, MANAGEMENT);

        dtfzItems.put(KEY0,SOFT_PROTECTION);
        dtfzItems.put(KEY1, HARD_PROTECTION);
        dtfzItems.put(KEY2, NOT_PROTECTION);

        thdjItems.put(KEY0,NOT_TRAFFIC);
        thdjItems.put(KEY1, ONE_LEVEL);
        thdjItems.put(KEY2, TWO_LEVEL);
        thdjItems.put(KEY3, THREE_LEVEL);
        thdjItems.put(KEY4, FOUR_LEVEL);
        thdjItems.put(KEY5, FIVE_LEVEL);
        thdjItems.put(KEY6, SIX_LEVEL);
        thdjItems.put(KEY7, SEVEN_LEVEL);

        zhldjItems.put(KEY1, B);
        zhldjItems.put(KEY2, A);
        zhldjItems.put(KEY3, SB);
        zhldjItems.put(KEY4, SA);
        zhldjItems.put(KEY5, SS);

        // Yes/no table, used for every code that matches none of the four named tests, so an
        // unknown code still yields 是/否 rather than an empty result.
        HasItems.put(KEY0,NO);
        HasItems.put(KEY1, YES);
    }

    /**
     * Returns an untyped list of SpinnerItem(key, label), built fresh on each call; a code that
     * StringUtils.isNotEmpty rejects gives an empty list. Example: "sfxz" yields three items with
     * keys "1", "2" and "3".
     */
    public static ArrayList getSpinnerList(String code){
        ArrayList list = new ArrayList();

        if(StringUtils.isNotEmpty(code)){
            Iterator<Map.Entry<String,String>> iter = null;

            if(code.equals(DTFZSSLX_CODE))
                iter = dtfzItems.entrySet().iterator();
            else if(code.equals(ZHLDJ_CODE))
                iter = zhldjItems.entrySet().iterator();
            else if(code.equals(THDJ_CODE))
                iter = thdjItems.entrySet().iterator();
            else if(code.equals(SFXZ_CODE))
                iter = sfxzItems.entrySet().iterator();
            else
                iter = HasItems.entrySet().iterator();

            if(iter != null){

                // Rows come out in HashMap iteration order, which is not the order of the put
                // calls in the static block.
                while (iter.hasNext()) {
                    Map.Entry<String, String> entry = iter.next();

                    list.add(new SpinnerItem(entry.getKey(), entry.getValue()));
                }
            }
        }

        return list;
    }


    /**
     * Returns the label for key in the table chosen by code; for example, getDes("thdj", "3")
     * gives 三级 and getDes("xyz", "1") gives 是. A key that is absent from the chosen table returns
     * null, not an empty string.
     */
    public static String getDes(String  code, String key){
        if(StringUtils.isNotEmpty(code)){
            if(code.equals(DTFZSSLX_CODE)){
                if(dtfzItems != null){
                    return dtfzItems.get(key);
                }
            }else if(code.equals(ZHLDJ_CODE)){
                if(zhldjItems != null){
                    return zhldjItems.get(key);
                }
            }else if(code.equals(THDJ_CODE)){
                if(thdjItems != null){
                    return thdjItems.get(key);
                }
            }else if(code.equals(SFXZ_CODE)){
                if(sfxzItems != null){
                    return sfxzItems.get(key);
                }
            }else{
                if(HasItems != null){
                    return HasItems.get(key);
                }
            }
        }

        // Reached when code is empty; the tables are assigned at class load, so each branch above
        // returns before this point.
        return "";
    }
}
