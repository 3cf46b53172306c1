/*
 * Single-method callback that hands one value of type T to whoever registered it.
 */
package com.calmemex.common_data.bean;

public interface CommonCallbackListener<T> {
    void onCallback(T o);
}
