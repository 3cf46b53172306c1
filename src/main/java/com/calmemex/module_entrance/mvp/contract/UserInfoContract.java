/*
 * Declares the user-info contract. The model loads the user record, uploads a multipart file part
 * with a type to get a media attachment, and sets the avatar by id. The view gets the record and
 * an avatar success notice.
 */
package com.calmemex.module_entrance.mvp.contract;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface UserInfoContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onSysUserResult(SysUserPo sysUser);

    void avatarModifySucceed();
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<SysUserPo>> requestUserInfo();

    Observable<BaseResponse<MediaAttachment>> uploadFile(MultipartBody.Part body, String type);

    Observable<BaseResponse<String>> modifyUserAvatar(String avatarId);
  }
}
