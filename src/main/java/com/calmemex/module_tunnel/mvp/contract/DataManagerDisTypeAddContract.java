package com.calmemex.module_tunnel.mvp.contract;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：自定义添加
 */
public interface DataManagerDisTypeAddContract {
    interface Model extends IModel {

        /**
         * Takes a check item id and facility plus a disease group, and emits the check items passed to
         * onChooseItem.
         */
        Observable<List<DictRcTunnelCheckItem>> loadDictRcTunnelCheckItem(String checkItemId, String affiliatedFacilities, DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup);
    }

    interface View extends IView {
        void onChooseItem(List<DictRcTunnelCheckItem> items);
    }
}
