/*
 * Contract for collecting a disease record. The model loads existing records and history within a
 * pile range, runs a dictionary chain from check item to disease group to disease type, loads
 * parts, hole measure parameters and structure parameters, builds technical status choices and one
 * rule result from the chosen disease and parts, and saves a record. The view receives chooser
 * lists with an index, the saved record's id, and a ChooseName result that leads to the next
 * screen.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.calmemex.module_tunnel.mvp.po.DictMeasureParam;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseHistoryVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.StructParam;
import com.calmemex.module_tunnel.mvp.vo.ChooseName;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 描述：数据采集
 */
public interface DataPickContract {
    interface Model extends IModel {

        /**
         * Takes the same task structure, facility, tunnel and trunk filters as DataManageContract,
         * plus the hasOther flag.
         */
        Observable<List<RcTunnelDiseaseRecordVo>> requestRecordList(String taskStructId,
                                                                    String affiliatedFacilities,
                                                                    String tunnelId,
                                                                    String tunnelTrunkId,
                                                                    boolean hasOther);

        /***
         * 数据采集 病害分组、病害展示列表、技术状况数据接口
         */
        Observable<List<ChooseName>> loadDictRcTunnelTecStatus(String checkItemId, String diseaseId,
                                                               List<DictRcTunnelCheckPart> partList, boolean isTechStatusGroup);

        /**
         * Argument order differs from requestRecordList: affiliatedFacilities comes first and
         * curTaskStructId follows the trunk, so check positions when calling. pileGap widens the
         * pile range on both sides.
         */
        Observable<List<RcTunnelDiseaseHistoryVo>> requestRecordHistoryList(String affiliatedFacilities,
                                                                    String tunnelId,
                                                                    String trunkId,
                                                                    String curTaskStructId,
                                                                    int pileGap,
                                                                    String pileStart,
                                                                    String pileEnd,
                                                                    String checkItemId,
                                                                    String diseaseGroupId,
                                                                    String diseaseId);

        /***
         * 添加病害记录
         */
        Observable<String> saveRecordDataInfo(RcTunnelDiseaseRecordVo recordVo);

        /**
         * Top of the lookup chain; needs only the facility.
         */
        Observable<List<DictRcTunnelCheckItem>> loadDictRcTunnelCheckItem(String affiliatedFacilities);

        /**
         * Needs the chosen check item id, so it follows the check item lookup.
         */
        Observable<List<DictRcTunnelDiseaseGroup>> loadDictRcTunnelDiseaseGroup(String checkItemId, String affiliatedFacilities);

        /**
         * Needs both check item and group ids, so it runs after the two earlier lookups.
         */
        Observable<List<DictRcTunnelDisease>> loadDictRcTunnelDiseaseType(String checkItemId,
                                                                          String diseaseGroupId,
                                                                          String affiliatedFacilities);

        /**
         * Parts and measure parameters are passed as lists, so loadDictRcTunnelPart and
         * loadDictRcTunnelArea results must be at hand first; emits a single ChooseName, the type
         * intentNextView takes.
         */
        Observable<ChooseName> loadDictRcTunnelRule(String checkItemId,
                                                           String diseaseId,
                                                           List<DictRcTunnelCheckPart> partList,
                                                           List<DictMeasureParam> measureParamList);


        /**
         * Parts depend on the check item and the facility, not just the disease.
         */
        Observable<List<DictRcTunnelCheckPart>> loadDictRcTunnelPart(String diseaseId, String checkItemId,String affiliatedFacilities);

        /***
         * 病害记录中结构参数选项
         */
        Observable<List<StructParam>> loadDictRcTunnelDevStatus(String code);

        /***
         * 孔洞字典参数
         */
        Observable<List<DictMeasureParam>> loadDictRcTunnelArea(String diseaseId);
    }

    /**
     * View side of data collection; each callback matches one model result type.
     */
    interface View extends IView {
        /**
         * Takes a String, the type saveRecordDataInfo emits.
         */
        void onSaveInfo(String id);

        /**
         * The wildcard accepts any ChooseName subtype, so one callback can carry different chooser
         * lists, with itemIndex passed alongside.
         */
        void onChooseItem(List<? extends ChooseName> list,int itemIndex);

        /**
         * Takes one ChooseName, matching what loadDictRcTunnelRule emits.
         */
        void intentNextView(ChooseName checkResult);
    }
}
