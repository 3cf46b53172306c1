/*
 * Supplies picker lists and label lookups for three families of codes: lanes (1 to 3), locations
 * (1 to 6) and stake types (1 to 6). Location constants reuse the lane values and stake types
 * reuse the location values, so the same number means different things in each family. The caller
 * must therefore pair a number with the des method of its own family. Each list method builds a
 * new ArrayList of BasicParam in a fixed order, and each des method returns an empty string for an
 * unknown number.
 */
package com.calmemex.module_maint.app.constants;

import com.calmemex.module_maint.mvp.model.bean.BasicParam;

import java.util.ArrayList;

/** <br> 描述：位置选择的转换类
 */
public class C_PickLocation {

    public static final Integer LANE_FAST = 1;//超车道
    public static final String LANE_FAST_DES = "超车道";
    public static final Integer LANE_SLOW = 2;//行车道
    public static final String LANE_SLOW_DES = "行车道";
    public static final Integer LANE_URGENT = 3;//应急车道
    public static final String LANE_URGENT_DES = "应急车道";

    /**
     * These alias the lane constants: changing LANE_FAST also changes LOCATION_UP and, through it,
     * STAKE_TYPE_START.
     */
    public static final Integer LOCATION_UP = LANE_FAST;//上行
    public static final String LOCATION_UP_DES = "上行";
    public static final Integer LOCATION_DOWN = LANE_SLOW;//下行
    public static final String LOCATION_DOWN_DES = "下行";
    public static final Integer LOCATION_BETWEEN = LANE_URGENT;//上下双向
    public static final String LOCATION_BETWEEN_DES = "上下双向";

    /**
     * Values 4 to 6 continue after the three aliased ones and have no lane counterpart.
     */
    public static final Integer LOCATION_LEFT = 4;//左侧
    public static final String LOCATION_LEFT_DES = "左侧";
    public static final Integer LOCATION_RIGHT = 5;//右侧
    public static final String LOCATION_RIGHT_DES = "右侧";
    public static final Integer LOCATION_CENTER = 6;//路中
    public static final String LOCATION_CENTER_DES = "路中";

    /**
     * Each stake type aliases a location value; for example, STAKE_TYPE_KILOMETER is 4, the same
     * as LOCATION_LEFT.
     */
    public static final Integer STAKE_TYPE_START = LOCATION_UP;//起点
    public static final String STAKE_TYPE_START_DES = "起点";
    public static final Integer STAKE_TYPE_CENTER = LOCATION_DOWN;//中心点
    public static final String STAKE_TYPE_CENTER_DES = "中心点";
    public static final Integer STAKE_TYPE_END = LOCATION_BETWEEN;//终点
    public static final String STAKE_TYPE_END_DES = "终点";
    public static final Integer STAKE_TYPE_KILOMETER = LOCATION_LEFT;//公里桩
    public static final String STAKE_TYPE_KILOMETER_DES = "公里桩";
    public static final Integer STAKE_TYPE_METER = LOCATION_RIGHT;//百米桩
    public static final String STAKE_TYPE_METER_DES = "百米桩";
    public static final Integer STAKE_TYPE_OTHER = LOCATION_CENTER;//其他
    public static final String STAKE_TYPE_OTHER_DES = "其他";

    /**
     * Returns the up/down/between entries followed by left/right/center, the same six as
     * getLocationList followed by getLocationTwoList.
     */
    public static ArrayList<BasicParam> getLocationAllList(){
        ArrayList<BasicParam> objs = new ArrayList<>(6);

        objs.add(new BasicParam(LOCATION_UP, LOCATION_UP_DES));
        objs.add(new BasicParam(LOCATION_DOWN, LOCATION_DOWN_DES));
        objs.add(new BasicParam(LOCATION_BETWEEN, LOCATION_BETWEEN_DES));

        objs.add(new BasicParam(LOCATION_LEFT, LOCATION_LEFT_DES));
        objs.add(new BasicParam(LOCATION_RIGHT, LOCATION_RIGHT_DES));
        objs.add(new BasicParam(LOCATION_CENTER, LOCATION_CENTER_DES));

        return objs;
    }

    public static ArrayList<BasicParam> getLocationList(){
        ArrayList<BasicParam> objs = new ArrayList<>(3);
        objs.add(new BasicParam(LOCATION_UP, LOCATION_UP_DES));
        objs.add(new BasicParam(LOCATION_DOWN, LOCATION_DOWN_DES));
        objs.add(new BasicParam(LOCATION_BETWEEN, LOCATION_BETWEEN_DES));

        return objs;
    }

    /**
     * Holds only the values 4 to 6, so it never overlaps getLocationList.
     */
    public static ArrayList<BasicParam> getLocationTwoList(){
        ArrayList<BasicParam> objs = new ArrayList<>(3);
        objs.add(new BasicParam(LOCATION_LEFT, LOCATION_LEFT_DES));
        objs.add(new BasicParam(LOCATION_RIGHT, LOCATION_RIGHT_DES));
        objs.add(new BasicParam(LOCATION_CENTER, LOCATION_CENTER_DES));

        return objs;
    }

    public static ArrayList<BasicParam> getStakeTypeList(){
        ArrayList<BasicParam> objs = new ArrayList<>(6);
        objs.add(new BasicParam(STAKE_TYPE_START, STAKE_TYPE_START_DES));
        objs.add(new BasicParam(STAKE_TYPE_CENTER, STAKE_TYPE_CENTER_DES));
        objs.add(new BasicParam(STAKE_TYPE_END, STAKE_TYPE_END_DES));
        objs.add(new BasicParam(STAKE_TYPE_KILOMETER, STAKE_TYPE_KILOMETER_DES));
        objs.add(new BasicParam(STAKE_TYPE_METER, STAKE_TYPE_METER_DES));
        objs.add(new BasicParam(STAKE_TYPE_OTHER, STAKE_TYPE_OTHER_DES));

        return objs;
    }

    /**
     * Lane list using the same values 1 to 3 that getLocationList uses for direction.
     */
    public static ArrayList<BasicParam> getLaneList(){
        ArrayList<BasicParam> objs = new ArrayList<>(3);

        objs.add(new BasicParam(LANE_FAST, LANE_FAST_DES));
        objs.add(new BasicParam(LANE_SLOW, LANE_SLOW_DES));
        objs.add(new BasicParam(LANE_URGENT, LANE_URGENT_DES));

        return objs;
    }

    /**
     * The int is compared against unboxed Integer constants. getLaneDes(2) gives 行车道, while
     * getLocationDes(2) gives 下行 and getStakeTypeDes(2) gives 中心点.
     */
    public static String getLaneDes(int key){

        if(key == LANE_FAST)
            return LANE_FAST_DES;
        else if (key == LANE_SLOW)
            return LANE_SLOW_DES;
        else if (key == LANE_URGENT)
            return LANE_URGENT_DES;
        else
            return "";
    }

    /**
     * Values 1 to 6 are valid here; 0 or 7 return an empty string.
     */
    public static String getLocationDes(int key){

        if(key == LOCATION_UP)
            return LOCATION_UP_DES;
        else if (key == LOCATION_DOWN)
            return LOCATION_DOWN_DES;
        else if (key == LOCATION_BETWEEN)
            return LOCATION_BETWEEN_DES;
        else if(key == LOCATION_LEFT)
            return LOCATION_LEFT_DES;
        else if (key == LOCATION_RIGHT)
            return LOCATION_RIGHT_DES;
        else if (key == LOCATION_CENTER)
            return LOCATION_CENTER_DES;
        else
            return "";
    }

    /**
     * Uses the stake-type names over the same values 1 to 6 as getLocationDes, so a stored 4 reads
     * as 公里桩 here and 左侧 there.
     */
    public static String getStakeTypeDes(int type){

        if (type == STAKE_TYPE_START )
            return STAKE_TYPE_START_DES;
        else if (type == STAKE_TYPE_CENTER)
            return STAKE_TYPE_CENTER_DES;
        else if (type == STAKE_TYPE_END)
            return STAKE_TYPE_END_DES;
        else if (type == STAKE_TYPE_KILOMETER)
            return STAKE_TYPE_KILOMETER_DES;
        else if(type == STAKE_TYPE_METER)
            return STAKE_TYPE_METER_DES;
        else if(type == STAKE_TYPE_OTHER)
            return STAKE_TYPE_OTHER_DES;
        else
            return "";
    }

}
