/*
 * Defines how bridge basic information reaches the View: the whole set arrives as a list of pages,
 * and titled groups of info items can later be appended or replaced at a position; the Model adds
 * no methods.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.module_bridge.mvp.model.bean.BasicInfoItem;
import com.calmemex.module_bridge.mvp.model.bean.BasicInfoPage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface BridgeInfoContract {
    interface Model extends IModel {}
    
    interface View extends IView {
        /**
         * 桥梁基本信息
         */
        void onBridgeInfoResult(List<BasicInfoPage> pageList);

        void addInfoItems(String title, List<BasicInfoItem> list);

        void refreshInfoItems(String title, List<BasicInfoItem> list, int position);
    }
}
