/*
 * Defines whether a local record has been submitted and maps the status code to a label, with "无"
 * for null or other values.
 */
package com.calmemex.common_data.constants;

public class C_NativeStatus {
    public static final int UPLOAD = 1;
    public static final String UPLOAD_DES = "已提交";

    public static final int UN_UPLOAD = 2;
    public static final String UN_UPLOAD_DES = "未提交";

    public static final int TYPE_STRUCT = 1;

    public static String getDes(Integer type) {
        String msg = "无";
        if (null != type) {
            // type == UPLOAD unboxes the Integer, which is why null is screened first.
            if (type == UPLOAD) {
                msg = UPLOAD_DES;
            } else if (type == UN_UPLOAD) {
                msg = UN_UPLOAD_DES;
            }
        }
        return msg;
    }
}
