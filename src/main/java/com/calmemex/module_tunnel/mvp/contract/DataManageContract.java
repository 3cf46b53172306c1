/*
 * Contract for managing disease records of a task structure. The model loads records, loads
 * dictionary lists that narrow one another (check items by facility, groups by check item, disease
 * types by item and group) plus technical status names, deletes one or many records, and filters
 * records by the chosen values. The view shows records, receives each dictionary list for a
 * chooser, and gets a success call for single or bulk deletion.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DataManageContract {
    interface Model extends IModel{
        /***
         * 获取病害记录数据
         */
        Observable<List<RcTunnelDiseaseRecordVo>> requestRecordList(String taskStructId, String affiliatedFacilities, String tunnelId, String tunnelTrunkId);

        /**
         * First step of the lookup chain; needs only the facility.
         */
        Observable<List<DictRcTunnelCheckItem>> loadDictRcTunnelCheckItem(String affiliatedFacilities);

        /**
         * Needs a chosen check item id, so check items are loaded first.
         */
        Observable<List<DictRcTunnelDiseaseGroup>> loadDictRcTunnelDiseaseGroup(String checkItemId,String affiliatedFacilities);

        /**
         * Needs both check item and group ids, so it follows the two earlier lookups.
         */
        Observable<List<DictRcTunnelDisease>> loadDictRcTunnelDiseaseType(String checkItemId, String diseaseGroupId, String affiliatedFacilities);

        /**
         * Takes no arguments, unlike the other dictionary lookups.
         */
        Observable<List<ChooseName>> loadDictRcTunnelTecStatus();

        /**
         * Single-record delete emits a String, which onDeleteSuccess receives together with the
         * record.
         */
        Observable<String> delRequestRecordItem(RcTunnelDiseaseRecordVo recordVo);

        /**
         * List overload emits a Boolean instead of a String; the view's list callback still takes
         * a String first.
         */
        Observable<Boolean> delRequestRecordItem(List<RcTunnelDiseaseRecordVo> recordVoList);

        /**
         * All arguments narrow the record list. collectModeType is a boxed Integer, so callers can pass
         * null for it.
         */
        Observable<List<RcTunnelDiseaseRecordVo>> filterRequestRecordList(String taskStructId, String affiliatedFacilities, String tunnelId,
                                                                          String tunnelTrunkId,
                                                                          DictRcTunnelCheckItem checkItem,
                                                                          DictRcTunnelDiseaseGroup diseaseGroup,
                                                                          DictRcTunnelDisease diseaseType,
                                                                          ChooseName techStatus, String stakeNoText, Integer collectModeType);
    }

    interface View extends IView{
        /**
         * Used for both the full list and the filtered list, as both emit the same record type.
         */
        void showRecordList(List<RcTunnelDiseaseRecordVo> rcTunnelDiseaseRecordVoList);
        void onChooseCheckItem(List<DictRcTunnelCheckItem> dictRcTunnelCheckItemslist);
        void onChooseDiseaseGroup(List<DictRcTunnelDiseaseGroup> dictRcTunnelDiseaseGrouplist);
        void onChooseDiseaseType(List<DictRcTunnelDisease> dictRcTunnelDiseaseList);
        void onChooseTecStatus(List<ChooseName> chooseTecStatuslist);
        /**
         * The two onDeleteSuccess overloads differ only by their second argument, one record or a
         * list.
         */
        void onDeleteSuccess(String s,RcTunnelDiseaseRecordVo recordVo);
        void onDeleteSuccess(String s,List<RcTunnelDiseaseRecordVo> recordVoList);
    }
}
