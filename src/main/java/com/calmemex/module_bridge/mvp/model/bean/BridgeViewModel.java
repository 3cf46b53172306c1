/*
 * Keeps one lazily created MutableLiveData of CheckTaskStructurePo inside an Android ViewModel, so
 * every caller that obtains the same ViewModel instance shares and observes the same value.
 */
package com.calmemex.module_bridge.mvp.model.bean;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.calmemex.common_data.po.CheckTaskStructurePo;

public class BridgeViewModel extends ViewModel {
    private MutableLiveData<CheckTaskStructurePo> mLiveData;

    /**
     * Creates the LiveData on the first call, and every later call returns that same instance, so
     * observers and setters meet on one object.
     */
    public MutableLiveData<CheckTaskStructurePo> getCheckBean() {
        if (mLiveData == null) {
            mLiveData = new MutableLiveData<>();
        }
        return mLiveData;
    }
}
