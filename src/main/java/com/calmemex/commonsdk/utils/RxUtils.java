/*
 * Builds ObservableTransformers that run the source on the io scheduler, deliver on the main
 * thread, and show and hide a view's loading indicator around the subscription. apply also unwraps
 * BaseResponse, turning a non-success response into an error so subscribers see only data or
 * failures. applyDB passes items through unchanged, and both go through schedule.
 */
package com.calmemex.commonsdk.utils;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.MISHttpException;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 请求与数据库操作的线程切换、加载框和返回值拆包
 */
public final class RxUtils {

    private RxUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 网络请求：在 io 线程请求、主线程回调；showLoading 为 true 时订阅时显示加载框；结束（成功、失败或取消）时
     * 总是调用 view.hideLoading()，视图借此关闭加载框并停下下拉刷新。
     * 成功码（BaseResponse.isSuccess）时发出 data，否则以 MISHttpException(code, msg) 结束，
     * 由 ResponseErrorListenerImpl 提示（code 100003 时退出登录）。
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> apply(final boolean showLoading, final IView view) {
        return upstream -> schedule(upstream, showLoading, view)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        // Observable.just rejects null, so a successful response whose data is
                        // null ends the stream with a NullPointerException rather than emitting.
                        return Observable.just(response.getData());
                    }
                    return Observable.error(new MISHttpException(response.getCode(), response.getMsg()));
                });
    }

    /**
     * 本地数据库等耗时操作：在 io 线程执行、主线程回调，加载框同 apply
     */
    public static <T> ObservableTransformer<T, T> applyDB(final boolean showLoading, final IView view) {
        return upstream -> schedule(upstream, showLoading, view);
    }

    private static <T> Observable<T> schedule(Observable<T> upstream, final boolean showLoading, final IView view) {
        // The first subscribeOn decides where the source runs (io). The later
        // subscribeOn(mainThread) only moves the doOnSubscribe above it, so showLoading touches
        // the view on the main thread.
        return upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (showLoading && view != null) {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (view != null) {
                        view.hideLoading();
                    }
                });
    }
}
