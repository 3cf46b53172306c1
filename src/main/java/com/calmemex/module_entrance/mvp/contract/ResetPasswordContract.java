/*
 * Declares a password reset keyed by phone number and an SMS token instead of the old password,
 * with one success callback on the view.
 */
package com.calmemex.module_entrance.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ResetPasswordContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView{
    void pwdResetSucceed();
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel{
    Observable<BaseResponse<String>> modifyPwdBySmsCode(String phone, String newPwd, String smsToken, String confirmPwd);
  }
}
