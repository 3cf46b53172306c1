/*
 * Declares the login flow. The model authenticates an account with a client id, fetches the user's
 * permissions and searches tenants by name, each as an Observable of a server response. The view
 * is told of a successful login and receives tenant lists along with a search flag.
 */
package com.calmemex.module_entrance.mvp.contract;

import com.calmemex.common_data.bean.Tenant;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_entrance.mvp.model.bean.UserPermissionResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface LoginContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    /**
     * 登录成功提示消息
     */
    void loginSuccess();

    void onTenantListResult(List<Tenant> tenantList, boolean isSearch);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
    Observable<BaseResponse<SysUserPo>> requestAuthUser(String clientId, String account, String password);

    Observable<BaseResponse<UserPermissionResponse>> requestUserPermission();

    Observable<BaseResponse<List<Tenant>>> requestTenantList(String name);
  }
}
