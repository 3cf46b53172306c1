/*
 * Declares the view callbacks for the apply-manage screen, which receives two lists of home menus;
 * its model adds nothing beyond the base model interface.
 */
package com.calmemex.module_entrance.mvp.contract;

import com.calmemex.common_data.po.HomeMenu;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ApplyManageContract {
  //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
  interface View extends IView {
    void onMenuResult(List<HomeMenu> result);

    void onMenuApplyResult(List<HomeMenu> result);
  }
  //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
  interface Model extends IModel {
  }
}
