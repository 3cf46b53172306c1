/*
 * Unchecked exception carrying a server business error code and message, which handlers read
 * through code() and message().
 */
package com.calmemex.commonsdk.http;

/**
 * 服务端返回的业务失败（BaseResponse 的 code 不是成功码），带服务端的 code 与提示
 */
public class MISHttpException extends RuntimeException {

    private final String code;
    private final String message;

    public MISHttpException(String code, String message) {
        // Passing the message to super makes getMessage and stack traces show it too.
        super(message);
        this.code = code;
        this.message = message;
    }

    public String code() {
        return code;
    }

    public String message() {
        return message;
    }
}
