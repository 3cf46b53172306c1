/*
 * Declares the profile page contract: the model reads and posts speech settings, fetches a pay URL
 * and the user record, and the view receives web data and the user's name, avatar URL and gender.
 */
package com.calmemex.module_entrance.mvp.contract;

import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonservice.maint.bean.SpeakSetting;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MineContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onResultWeb(String data);

    void onSysUserResult(String name, String avatarUrl, Integer gender);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<SpeakSetting> requestSpeakSetting();

    Observable<String> postSpeakSetting(SpeakSetting setting);

    Observable<BaseResponse<String>> requestPayUrl();

    Observable<BaseResponse<SysUserPo>> requestUserInfo();
  }
}
