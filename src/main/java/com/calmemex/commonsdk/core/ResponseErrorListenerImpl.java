/*
 * Turns any throwable from a network call or stream operator into a user-facing message and shows
 * it. handleResponseError logs the throwable, then passes it to convertErrorMessage, which picks a
 * message by exception type and sends HTTP status errors to convertStatusCode. The result is shown
 * as a long toast. One server code also posts a logout event as a side effect.
 */
package com.calmemex.commonsdk.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.calmemex.commonsdk.http.MISHttpException;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;
import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * 全局处理 Http 请求和 RxJava 操作符的错误回调
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {
    @SuppressLint("TimberExceptionLogging")
    @Override
    public void handleResponseError(Context context, final Throwable e) {
        // The full throwable goes to the log under a fixed tag, since the toast only carries the
        // converted text.
        Timber.tag("Catch-Error")
                .w(e);
        ToastUtils.showLong(convertErrorMessage(e));
    }

    /**
     * 转换异常信息
     */
    public static String convertErrorMessage(Throwable e) {
        String errorMessage;
        // Branches are tested in order and the first instanceof match wins, so a throwable
        // matching more than one type gets the earliest message.
        if (e instanceof UnknownHostException) {
            errorMessage = "网络不可用";
        } else if (e instanceof SocketTimeoutException) {
            errorMessage = "请求网络超时";
        } else if (e instanceof ConnectException) {
            errorMessage = "网络连接失败";
        } else if (e instanceof HttpException) {
            errorMessage = convertStatusCode((HttpException) e);
        } else if (e instanceof JsonParseException
                || e instanceof ParseException
                || e instanceof JSONException) {
            errorMessage = "数据解析错误";
        } else if (e instanceof MISHttpException) {
            MISHttpException exception = (MISHttpException) e;
            errorMessage = exception.message();
            // Only this exact code string triggers the side effect. The boolean false is posted
            // under the "log_out" tag, and the server's message is replaced with a re-login
            // prompt. Any other code keeps exception.message().
            if (TextUtils.equals("100003", exception.code())) {
                //取消登录
                EventBus.getDefault().post(false, "log_out");
                errorMessage = "登录过期，请重新登录";
            }
        } else {
            // Any other throwable falls back to its own message text, which getMessage may return
            // as null.
            errorMessage = e.getMessage();
        }

        return errorMessage;
    }

    /**
     * HTTP错误码转换
     */
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 401) {
            msg = "未授权";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            // Unlisted status codes are appended raw to a prefix. For example, a 502 yields the
            // prefix, then "502", then the exception's message, with no separator.
            msg = "网络异常：" + httpException.code() + httpException.getMessage();
        }
        return msg;
    }
}
