/*
 * Lets a unit editing screen receive a list of SysUnitPo together with a position; the Model
 * declares no methods of its own.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.SysUnitPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface BasicUnitEditInfoContract {
    //对于经常会使用到的view 的 func 可以抽取出来 定义到 BaseView 中
    interface View extends IView {

        void onResultUnit(List<SysUnitPo> sysUnitList, int position);

    }
    interface Model extends IModel {

    }
}
