/*
 * Lists custom disease groups for a check item and facility and deletes one; the view gets the
 * list and a success call.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：自定义查询
 */
public interface DataManagerDisTypeLookContract {

    interface Model extends IModel {

        /**
         * Custom disease groups are listed per check item and facility.
         */
        Observable<List<DictRcTunnelDiseaseGroup>> loadCustomDiseaseGroup(String checkItemId, String affiliatedFacilities);

        /**
         * Takes the whole group entry rather than its id and emits a String.
         */
        Observable<String> loadCustomDiseaseGroupDelete(DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup);
    }

    interface View extends IView {
        void onChooseItem(List<DictRcTunnelDiseaseGroup> items);

        /**
         * Takes no argument, so the view gets no text from the delete result.
         */
        void showSuccess();
    }
}
