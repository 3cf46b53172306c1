/*
 * Schedules one-shot or repeating callbacks with RxJava's default timer scheduler and delivers
 * them on the main thread. The single mDisposable field holds the current subscription, and each
 * start method cancels it first. An interval keeps ticking until cancel is called.
 */
package com.calmemex.commonsdk.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 定时器：回调在主线程；同一个 RxTimer 同时只跑一个任务，新任务或 cancel() 会结束上一个
 */
public class RxTimer {

    private Disposable mDisposable;

    /**
     * milliseconds 毫秒后回调一次
     */
    public void timer(long milliseconds, final IRxNext next) {
        cancel();
        // Observable.timer emits a single 0, so doNext receives 0 exactly once.
        mDisposable = Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext, Throwable::printStackTrace);
    }

    /**
     * initialDelay 毫秒后开始，每隔 period 毫秒回调一次，number 为第几次（从 0 起）
     */
    public void interval(long initialDelay, long period, final IRxNext next) {
        cancel();
        mDisposable = Observable.interval(initialDelay, period, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next::doNext, Throwable::printStackTrace);
    }

    public void cancel() {
        // Calling this twice, or before any timer has started, does nothing beyond clearing the
        // field.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mDisposable = null;
    }

    public interface IRxNext {
        void doNext(long number);
    }
}
