/*
 * Creates one MutableLiveData<ChooseTunnel> the first time getChooseBean is called and returns
 * that same instance afterwards, so every caller of this ViewModel shares it.
 */
package com.calmemex.module_tunnel.mvp.vo;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class TunnelViewModel extends ViewModel {

    private MutableLiveData<ChooseTunnel> chooseBean;

    public MutableLiveData<ChooseTunnel> getChooseBean() {
        if (chooseBean == null) {
            chooseBean = new MutableLiveData<>();
        }
        return chooseBean;
    }
}
