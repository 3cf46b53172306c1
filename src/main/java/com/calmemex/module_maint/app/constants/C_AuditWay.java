/*
 * Maps a decision status code (0 to 5) to an icon resource, a label and a color resource, each
 * through its own equals chain. Status 0 (NOT_CLASSIFIED) and any unlisted or null status get a
 * fallback in all three: a transparent color, an empty label and the primary color.
 */
package com.calmemex.module_maint.app.constants;

import com.calmemex.module_maint.R;

/** <br> 描述：决策状态
 */
public class C_AuditWay {

    public static final Integer NOT_CLASSIFIED = 0;//未分类
    public static final String NOT_CLASSIFIED_DES = "未分类";
    public static final Integer NO_DEAL = 1;//无需处理
    public static final String NO_DEAL_DES = "无需处理";
    public static final Integer TRACKING = 2;//跟踪病害
    public static final String TRACKING_DES = "跟踪病害";
    public static final Integer CENTRALIZED = 3;//集中处理
    public static final String CENTRALIZED_DES = "集中处理";
    public static final Integer EMT = 4;//紧急处理
    public static final String EMT_DES = "紧急处理";
    public static final Integer TIME_LIMIT = 5;//列入计划
    public static final String TIME_LIMIT_DES = "列入计划";

    /**
     * Returns a mipmap icon id, but the fallback is a color resource, which the same int return
     * carries.
     */
    public static int getLabelRes(Integer status) {
        if (status != null) {
            if (status.equals(C_AuditWay.EMT)) {
                return R.mipmap.ic_decision_emergency;
            } else if (status.equals(C_AuditWay.NO_DEAL)) {
                return R.mipmap.ic_decision_need_not;
            } else if (status.equals(C_AuditWay.TRACKING)) {
                return R.mipmap.ic_decision_foll;
            } else if (status.equals(C_AuditWay.CENTRALIZED)) {
                return R.mipmap.ic_decision_needed;
            } else if (status.equals(C_AuditWay.TIME_LIMIT)) {
                return R.mipmap.ic_decision_limit;
            }
        }
        return R.color.transparent;
    }

    /**
     * Compares with Integer.equals, so any Integer of equal value matches, not just the same
     * instance. For example, getDes(3) gives 集中处理 and getDes(0) gives an empty string.
     */
    public static String getDes(Integer status) {
        if (status != null) {
            if (status.equals(C_AuditWay.EMT)) {
                return EMT_DES;
            } else if (status.equals(C_AuditWay.NO_DEAL)) {
                return NO_DEAL_DES;
            } else if (status.equals(C_AuditWay.TRACKING)) {
                return TRACKING_DES;
            } else if (status.equals(C_AuditWay.CENTRALIZED)) {
                return CENTRALIZED_DES;
            } else if (status.equals(C_AuditWay.TIME_LIMIT)) {
                return TIME_LIMIT_DES;
            }
        }
        return "";

    }

    public static int getColorDes(Integer status) {
        if (status != null) {
            if (NO_DEAL.equals(status)) {
                return R.color.common_green;
            } else if (TRACKING.equals(status)) {
                return R.color.de_common_blue_light;
            } else if (CENTRALIZED.equals(status)) {
                return R.color.colorPrimary;
            } else if (EMT.equals(status)) {
                return R.color.common_red;
            } else if (TIME_LIMIT.equals(status)) {
                return R.color.common_yellow;
            }
        }
        // Null, 0 and unknown codes get the same primary color as CENTRALIZED, so the color alone
        // cannot tell them apart.
        return R.color.colorPrimary;

    }

}
