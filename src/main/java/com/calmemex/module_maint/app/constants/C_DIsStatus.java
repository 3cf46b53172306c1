/*
 * Turns a disease-status int into its label; unlisted values give an empty string.
 */
package com.calmemex.module_maint.app.constants;

/** <br> 描述：病害状态
 */
public class C_DIsStatus {

    public static final String NOT_DIS_DES = "非病害";
    public static final String TODO_DES = "待决策";
    public static final String REPAIRS_DES = "已报修";
    public static final String MAINT_TODO_DES = "待维护";

    public static final String ACCEPT_TODO_DES = "待验收";
    public static final String ACCEPT_GRANT_DES = "验收合格";
    public static final String ACCEPT_NOT_GRANT_DES = "验收不合格";

    public static final Integer NOT_DIS = 1;//非病害
    public static final Integer TODO = 0;//待决策
    public static final Integer REPAIRS = 2; //已报修
    public static final Integer MAINT_TODO = 3;//待维护

    public static final Integer ACCEPT_TODO = 4;//待验收
    public static final Integer ACCEPT_GRANT = 5;//验收合格

    public static final Integer ACCEPT_NOT_GRANT = 6;//验收不合格

    /**
     * Each == unboxes the Integer constant, so the test is numeric. For example, getDes(2) gives
     * 已报修 and getDes(7) gives an empty string.
     */
    public static String getDes(int key){

        if (key == NOT_DIS)
            return  NOT_DIS_DES;
        else if(key == TODO)
            return  TODO_DES;
        else if (key == REPAIRS)
            return  REPAIRS_DES;
        else if (key == MAINT_TODO)
            return  MAINT_TODO_DES;
        else if (key == ACCEPT_TODO)
            return  ACCEPT_TODO_DES;
        else if (key == ACCEPT_GRANT)
            return  ACCEPT_GRANT_DES;
        else if(key == ACCEPT_NOT_GRANT)
            return ACCEPT_NOT_GRANT_DES;
        else
            return "";

    }

}
