/*
 * Holds the current check task, task structure and slope as LiveData, so all observers of one
 * instance see the same values. Each getter creates its LiveData on the first call and returns
 * that same object afterward. Callers should go through the getters, because the fields stay null
 * until each one is first requested.
 */
package com.calmemex.module_slope.app;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.module_slope.app.po.SlopeBase;

public class SlopeViewModel extends ViewModel {
    private MutableLiveData<CheckTaskPo> checkTask;
    private MutableLiveData<CheckTaskStructurePo> checkTaskStruct;
    private MutableLiveData<SlopeBase> checkSlope;

    public MutableLiveData<CheckTaskPo> getCheckTask() {
        if (checkTask == null) {
            checkTask = new MutableLiveData<>();
        }
        return checkTask;
    }

    public MutableLiveData<CheckTaskStructurePo> getCheckTaskStruct() {
        if (checkTaskStruct == null) {
            checkTaskStruct = new MutableLiveData<>();
        }
        return checkTaskStruct;
    }

    public MutableLiveData<SlopeBase> getCheckSlope() {
        if (checkSlope == null) {
            checkSlope = new MutableLiveData<>();
        }
        return checkSlope;
    }
}
