package com.calmemex.common_data.constants;

/**
 * Shared codes of the common data: deletion flags, valid/invalid status, the categories kept in the
 * spinner table and the check status of a task structure.
 */
public class CDConstants {

    // 删除标记
    public static final Byte NOT_DELETED = 0;
    public static final Byte DELETED = 1;

    // 状态：有效 / 无效
    public static final Byte STATUS_VALID = 1;
    public static final Byte STATUS_INVALID = 0;

    // SpinnerItem.type: the category a downloaded select list is stored under
    public static final Byte SPINNER_TYPE_STRUCTURE = 1;   // 结构物类型
    public static final Byte SPINNER_TYPE_JUDGE = 2;       // 判定
    public static final Byte SPINNER_TYPE_DEGREE = 3;      // 程度
    public static final Byte SPINNER_TYPE_SOLUTION = 4;    // 养护措施

    // CheckTaskStructurePo.checkStatus
    public static final Integer TASK_EFFECTIVE = 1;
    public static final String TASK_EFFECTIVE_DES = "未检查";

    public static final Integer TASK_PROCESS = 2;
    public static final String TASK_PROCESS_DES = "检查中";

    public static final Integer TASK_FINISH = 3;
    public static final String TASK_FINISH_DES = "已完成";

    /**
     * Returns "" for null or an unknown status.
     */
    public static String getTaskStatusName(Integer status) {
        String name = "";
        if (null != status) {
            if (status.equals(TASK_EFFECTIVE)) {
                name = TASK_EFFECTIVE_DES;
            } else if (status.equals(TASK_PROCESS)) {
                name = TASK_PROCESS_DES;
            } else if (status.equals(TASK_FINISH)) {
                name = TASK_FINISH_DES;
            }
        }
        return name;
    }
}
