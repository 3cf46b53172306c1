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
         * Takes the same project, section and time filters as DataManageContract, plus the
         * checkHistory flag.
         */
        Observable<List<RcTunnelDiseaseRecordVo>> requestRecordList(String projectId,
                                                                    String sectionId,
                                                                    String startTime,
                                                                    String endTime,
                                                                    boolean checkHistory);

        /***
         * 数据采集 病害分组、病害展示列表、技术状况数据接口
         */
        Observable<List<ChooseName>> loadDictRcTunnelTecStatus(String checkItemId, String diseaseId,
                                                               List<DictRcTunnelCheckPart> partList, boolean isTechStatusGroup);

        /**
         * Argument order differs from requestRecordList: sectionId comes first and projectId
         * follows the time range, so check positions when calling. page selects which page of
         * history is returned.
         */
        Observable<List<RcTunnelDiseaseHistoryVo>> requestRecordHistoryList(String sectionId,
                                                                    String constStatusGroupName,
                                                                    String diseaseTypeNames,
                                                                    String positioningNo,
                                                                    int page,
                                                                    String startTime,
                                                                    String endTime,
                                                                    String projectId,
                                                                    String rcCheckItemId,
                                                                    String rcDiseaseId);

        /***
         * 添加病害记录
         */
        Observable<String> saveRecordDataInfo(RcTunnelDiseaseRecordVo recordVo);

        Observable<List<DictRcTunnelCheckItem>> loadDictRcTunnelCheckItem(String affiliatedFacilities);

        Observable<List<DictRcTunnelDiseaseGroup>> loadDictRcTunnelDiseaseGroup(String checkItemId, String affiliatedFacilities);

        Observable<List<DictRcTunnelDisease>> loadDictRcTunnelDiseaseType(String checkItemId,
                                                                          String diseaseGroupId,
                                                                          String affiliatedFacilities);

        /**
         * Emits a single ChooseName rather than a list, unlike the other dictionary loaders here.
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

    interface View extends IView {
        void onSaveInfo(String id);

        /**
         * A single callback serves lists of several ChooseName subtypes; itemIndex tells the view
         * which selection the list belongs to.
         */
        void onChooseItem(List<? extends ChooseName> list,int itemIndex);

        void intentNextView(ChooseName checkResult);
    }
}
