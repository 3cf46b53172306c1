/*
 * Declares an empty model and a view that takes bridge information either as whole pages or as
 * titled lists of items.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.module_city_bridge.mvp.model.bean.BasicInfoItem;
import com.calmemex.module_city_bridge.mvp.model.bean.BasicInfoPage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface BridgeInfoContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        public void onBridgeInfoResult(List<BasicInfoPage> infoPages);

        /**
         * Unlike addInfoItems, this call carries a position, which picks the existing entry the
         * titled item list applies to.
         */
        void refreshInfoItems(String title, List<BasicInfoItem> basicInfoItems, int position);

        void addInfoItems(String title, List<BasicInfoItem> basicInfoItems);

    }

}
