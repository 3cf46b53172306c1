/*
 * Holds plain int, Integer and String codes that turn stored numbers or text into meanings,
 * covering add/edit flags, tabs, check item types, sort order, slope side, media types, slope
 * types and materials, "other" labels, upload status, photo face codes and a share file name
 * prefix. It has no behavior.
 */
package com.calmemex.module_slope.app.constans;

/**
 * <p/>
 * 描述：存在字符转换为数字 常量类
 */

public class MeanValueConsts {
    /**
     * app的模块的类型，工点检查和日常巡检
     */
    public static final int APP_TYPE = 0;

    /**
     * 边坡新增修改标识
     */
    public static final int SLOPE_ADD = 1;
    /**
     * Add is 1 and edit is 0, so a default int of 0 reads as edit, not add.
     */
    public static final int SLOPE_EDIT = 0;

    /**
     * 边坡信息tab（边坡属性、边坡规模）
     */
    public static final int SLOPE_ATTRIBUTE = 1;
    /**
     * The same numbers recur across groups, for example 2 is SLOPE_SCALE, CHECK_TYPE_2,
     * MEDIA_TYPE_VOICE and SLOPE_DISEASE_SCALE. A code means something only together with its
     * group.
     */
    public static final int SLOPE_SCALE = 2;

    /**
     * 检查项类型(1-按里程定位，2-按节点定位，3-边坡病害属性，4-边坡病害规模)
     */
    public static final int CHECK_TYPE_1 = 1;
    public static final int CHECK_TYPE_2 = 2;
    public static final int CHECK_TYPE_3 = 3;
    public static final int CHECK_TYPE_4 = 4;

    /**
     * 排序方式0-正序，1-倒叙
     */
    public static final int ORDER_ASC = 0;
    public static final int ORDER_DESC = 1;

    /**
     * 边坡侧标识(左侧为0，右侧为1)
     */
    public static final int SLOPE_SIDE_LEFT = 0;
    /**
     * Side codes pair by position with the names below: 0 with SIDE_LEFT_NAME and 1 with
     * SIDE_RIGHT_NAME.
     */
    public static final int SLOPE_SIDE_RIGHT = 1;
    public static final String SIDE_LEFT_NAME = "左侧";
    public static final String SIDE_RIGHT_NAME = "右侧";

    /**
     * 媒体类型（1.图片 2.音频 3.视频, 4手绘图）
     */
    public static final int MEDIA_TYPE_PHOTO = 1;
    public static final int MEDIA_TYPE_VOICE = 2;
    public static final int MEDIA_TYPE_VIDEO = 3;
    public static final int MEDIA_TYPE_HAND = 4;

    /**
     * 边坡类型
     */
    public static final String SLOPE_TYPE_1 = "路堤";
    /**
     * Slope types and materials are matched by their Chinese text, not by a numeric code.
     */
    public static final String SLOPE_TYPE_2 = "路堑";

    /**
     * 病害位置标识
     */
    public static final int SLOPE_DISEASE_LOCATION = 0;
    /**
     * 病害属性和规模标识
     */
    public static final int SLOPE_DISEASE_ATTR = 1;
    public static final int SLOPE_DISEASE_SCALE = 2;

    /**
     * 边坡材质
     */
    public static final String SLOPE_MATERIAL_1 = "全风化土";
    public static final String SLOPE_MATERIAL_2 = "硬岩边坡";
    public static final String SLOPE_MATERIAL_3 = "软岩边坡";
    public static final String SLOPE_MATERIAL_4 = "风化岩边坡";

    /**
     * “其他”选项名称
     */
    public static final String BASIC_RATIO_OTHER_1 = "其他";
    /**
     * Both spellings of "other" are kept, so a check for the other option should test both
     * strings.
     */
    public static final String BASIC_RATIO_OTHER_2 = "其它";

    /**
     * 上传状态(未上传：0；已上传：1；)
     */
    public static final Integer STATUS_NOT_UPLOAD = 0;
    /**
     * These are boxed Integer values, unlike the int codes above.
     */
    public static final Integer STATUS_UPLOADED = 1;


    /**
     * 边坡表面特征  1：前视 2：表面 3：左视 4：右视 5：施工
     */
    public static final String SLOPE_PHOTO_FRONT = "1";
    /**
     * Photo face codes are Strings such as "1", not ints like the media types, so compare them as
     * text.
     */
    public static final String SLOPE_PHOTO_FACADE = "2";
    public static final String SLOPE_PHOTO_WORK = "5";

    /**
     * 共享文件名前缀
     */
    public static final String SLOPE_SHARE_PRE_FILE_NAME = "cmct_slope_";


}
