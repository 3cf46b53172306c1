/*
 * Pairs a password change that uses the old password with a single success callback on the view;
 * the model returns the server reply as an Observable of a string response.
 */
package com.calmemex.module_entrance.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ChangePasswordContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void pwdResetSucceed();
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<String>> modifyPwdByOldPwd(String oldPwd, String newPwd, String confirmPwd);
  }
}
