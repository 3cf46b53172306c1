/*
 * Listener with two no-argument callbacks, one for main-project taps and one for sub-project taps.
 */
package com.calmemex.commonservice.entrance.service;

public interface OnClickChooseProjectListener {
    /**
     * 点击更换主项目
     */
    void onClickMainProject();

    /**
     * 点击更换子项目
     */
    void onClickSubProject();
}
