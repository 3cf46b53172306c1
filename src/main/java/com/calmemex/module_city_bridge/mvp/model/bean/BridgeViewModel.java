/*
 * Holds the current check task structure in a lifecycle ViewModel. Every component that gets the
 * same ViewModel instance observes one shared LiveData.
 */
package com.calmemex.module_city_bridge.mvp.model.bean;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.calmemex.common_data.po.CheckTaskStructurePo;

public class BridgeViewModel extends ViewModel {
    private MutableLiveData<CheckTaskStructurePo> mLiveData;

    public MutableLiveData<CheckTaskStructurePo> getCheckBean() {
        // Created on the first call. Later calls return the same instance, so observers registered
        // earlier keep receiving new values.
        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }
        return mLiveData;
    }
}
