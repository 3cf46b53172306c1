/*
 * Maps the integer plan status codes 1 to 5 to display labels and to Android color resource ids,
 * so a plan's state can be shown from its stored code.
 */
package com.calmemex.module_maint.app.constants;

import com.calmemex.module_maint.R;

public class C_PlanStatus {
    public static final Integer NOT_START = 1;
    public static final Integer IN_PATROL = 2;
    public static final Integer FINISH = 3;
    public static final Integer PAUSE = 4;
    public static final Integer OVER_DUE = 5;

    public static final String NOT_START_DES = "未开始";
    public static final String IN_PATROL_DES = "巡查中";
    public static final String FINISH_DES = "已完成";
    public static final String PAUSE_DES = "暂停";
    public static final String OVER_DUE_DES = "已过期";

    /**
     * The int argument is compared with boxed Integer constants, which unboxes them, so values are
     * compared rather than references. PAUSE (4) has no branch here, so it yields an empty string,
     * as any unknown code does.
     */
    public static String getDes(int status) {
        if (status == NOT_START) {
            return NOT_START_DES;
        } else if (status == IN_PATROL) {
            return IN_PATROL_DES;
        } else if (status == OVER_DUE) {
            return OVER_DUE_DES;
        } else if (status == FINISH) {
            return FINISH_DES;
        }
        return "";
    }

    /**
     * Returns a color resource id for the caller to resolve, not a color value. PAUSE (4) and
     * unknown codes fall through to R.color.de_text_color.
     */
    public static int getStatusColor(int status) {
        if (status == NOT_START) {
            return R.color.de_common_blue_light;
        } else if (status == IN_PATROL) {
            return R.color.colorPrimary;
        } else if (status == FINISH) {
            return R.color.common_green;
        } else if (status == OVER_DUE) {
            return R.color.de_key_text_color;
        } else {
            return R.color.de_text_color;
        }
    }
}
