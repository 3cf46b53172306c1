/*
 * Declares the home screen's view callbacks for two menu lists, and a model that mixes synchronous
 * local queries for menu records with one asynchronous permission request.
 */
package com.calmemex.module_entrance.mvp.contract;

import com.calmemex.common_data.po.HomeMenu;
import com.calmemex.common_data.po.SysResourcePo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_entrance.mvp.model.bean.UserPermissionResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView{
    void onMenuResult(List<HomeMenu> result);

    void onMenuApplyResult(List<HomeMenu> result);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel{
    /**
     * Returns the list directly rather than as an Observable, so the caller chooses the thread the
     * query runs on.
     */
    List<SysResourcePo> queryMenuList();

    List<HomeMenu> queryHomeMenuByUrlOrMenuId(String packageName, String menuId);

    Observable<BaseResponse<UserPermissionResponse>> requestUserPermission();
  }
}
