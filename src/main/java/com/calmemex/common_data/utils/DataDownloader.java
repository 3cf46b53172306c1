/*
 * Contract for one source of downloadable data. download() returns the observables that do the
 * work, tag() labels them, and getRepositoryManager by default reaches the Retrofit services
 * through the app component.
 */
package com.calmemex.common_data.utils;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.commonsdk.utils.Util;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;

import java.util.List;

public interface DataDownloader {
    List<Observable<MultiRequestInfo>> download();
    String tag();

    default IRepositoryManager getRepositoryManager() {
        return ArmsUtils.obtainAppComponentFromContext(Util.getApp()).repositoryManager();
    }
}
