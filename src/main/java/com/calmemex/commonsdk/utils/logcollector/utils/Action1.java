/*
 * Single-method callback that receives one result of type T when work completes.
 */
package com.calmemex.commonsdk.utils.logcollector.utils;

public interface Action1<T> {

    void onComplete(T result);
}
