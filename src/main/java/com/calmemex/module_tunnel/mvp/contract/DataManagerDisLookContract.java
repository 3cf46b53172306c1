/*
 * Lists custom diseases for one disease group and facility and deletes one entry; the view gets
 * the list for choosing and a success call after deletion.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DataManagerDisLookContract {

    interface Model extends IModel {

        /**
         * Lists custom diseases under one disease group and one facility.
         */
        Observable<List<DictRcTunnelDisease>> loadCustomDisease(String diseaseGroupId, String affiliatedFacilities);

        /**
         * Deletion takes the whole dictionary entry and emits a String, while showSuccess takes no
         * argument.
         */
        Observable<String> loadCustomDiseaseDelete(DictRcTunnelDisease dictRcTunnelDisease);
    }

    interface View extends IView {
        /**
         * Receives the list that loadCustomDisease emits.
         */
        void onChooseItem(List<DictRcTunnelDisease> list);

        void showSuccess();
    }
}
