/*
 * ARouter provider contract for maintenance work: it returns records as JSON, stops the patrol
 * service, and saves or loads a SpeakSetting through RxJava observables, so those results arrive
 * only after subscription.
 */
package com.calmemex.commonservice.maint.provider;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.calmemex.commonservice.maint.bean.SpeakSetting;

import io.reactivex.Observable;

public interface MaintProvider extends IProvider {
    /**
     * 获取常见病记录数据
     * @return
     */
    String getOftenDisRecordJson();

    /**
     * 停止采集服务
     */
    void stopPatrolService();

    Observable<String> saveSpeakSetting(SpeakSetting data);

    Observable<SpeakSetting> getSpeakSetting();

}
