package com.calmemex.module_tunnel.mvp.contract;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.vo.NewDiseaseData;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 描述：病害自定义添加
 */
public interface DataManagerDisAddContract {
    interface Model extends IModel {

        /**
         * Takes the chosen check item id and facility plus a disease entry, and emits one
         * NewDiseaseData for onChooseItem.
         */
        Observable<NewDiseaseData> loadDictRcTunnelDiseaseInfo(String checkItemId, String affiliatedFacilities, DictRcTunnelDisease disease);
    }

    interface View extends IView {
        void onChooseItem(NewDiseaseData newDiseaseData);
    }
}
