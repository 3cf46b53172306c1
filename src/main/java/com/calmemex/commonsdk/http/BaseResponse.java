/*
 * Generic envelope for a server reply: a payload, a string status code, and a message that may
 * arrive in either of two fields. Callers test success against the code constants in Api, and two
 * static factories build ready-made success and failure envelopes with String payloads.
 */
package com.calmemex.commonsdk.http;

import android.text.TextUtils;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    private T data;
    private String code;
    private String message;
    private String msg;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static BaseResponse<String> getSuccessBaseResponse() {
        BaseResponse<String> baseResponse = new BaseResponse<>();
        baseResponse.setCode(Api.REQUEST_SUCCESS);
        baseResponse.setMsg("操作成功");
        baseResponse.setData("成功");
        return baseResponse;
    }

    public static BaseResponse<String> getErrorBaseResponse(String msg) {
        BaseResponse<String> baseResponse = new BaseResponse<>();
        // "-1" matches none of the success constants, so both isSuccess and isSlopeSuccess return
        // false for these envelopes.
        baseResponse.setCode("-1");
        baseResponse.setMsg(msg);
        baseResponse.setData("失败");
        return baseResponse;
    }



    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    //msg 为空时取 message
    public String getMsg() {
        return TextUtils.isEmpty(msg)?message:msg;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        // Two codes count as success here: REQUEST_SUCCESS and the diagnosis code. The slope code
        // "0" is checked only by isSlopeSuccess. A null code makes both checks false, because
        // equals is called on the constant.
        return Api.REQUEST_SUCCESS.equals(code)||Api.REQUEST_BRIDGE_DIAG_SUCCESS.equals(code);
    }

    public boolean isSlopeSuccess() {
        return Api.REQUEST_SLOPE_SUCCESS.equals(code);
    }

}
