/*
 * Defines the screen contract for recording one routine bridge disease. The View receives lookup
 * lists (degrees, disease types and their attributes, bridge parts, check items, treatment
 * solutions) and a loaded record. It also exposes getters that return what the user has entered.
 * The Model offers three network calls: record detail by id, analysis keyed by a file name, and
 * diagnosis keyed by a disease name. Each returns an RxJava Observable of BaseResponse, so a
 * result arrives only through subscription. showDiagnoseResult takes both a disease name and a
 * DiagResultVo, the same types those two Model calls work with.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.DiagResultVo;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.model.po.AttributePo;
import com.calmemex.module_maint.mvp.model.po.DisSolutionPo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.OftenBridgeCheckItemPo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenPartPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves only as a namespace for View and Model and declares no members of its own.
 */
public interface OftenDisInfoContract {
    /**
     * Callbacks push data into the screen, and the getters read current field values back out.
     * getLat and getLng return boxed Double, so a caller must allow for null, because unboxing a
     * null result throws NullPointerException.
     */
    interface View extends IView {

        /**
         * 返回等级结果
         */
        void onDegreeResult(List<SpinnerItem> professions);

        /**
         * 设置等级
         */
        void setDegree(String name);

        /**
         * 返回病害类型
         */
        void onDisTypeResult(List<DisTypePo> disTypes);

        /**
         * 返回病害类型下属性结果
         */
        void onDisAttrResult(List<AttributePo> disAttrs);

        /**
         * 返回桥梁部位结果
         */
        void onBridgePartResult(List<OftenPartPo> parts);

        /**
         * 返回桥梁检查项目结果
         */
        void onBridgeCheckItemResult(List<OftenBridgeCheckItemPo> items);

        /**
         * 返回处治方案
         */
        void onSolutionResult(List<DisSolutionPo> solutions);

        /**
         * 获取详情结果
         */
        void onRecordInfoResult(OftenDisRecordPo record);

        /**
         * 返回病害诊治结果
         */
        void showDiagnoseResult(ArrayList<String> picList, String diseaseName,
                                ArrayList<MediaAttachment> mediaList, OftenDisRecordPo record,
                                DiagResultVo diagResultVo);

        /**
         * 是否为历史
         */
        boolean isHistory();

        /**
         * 获取其他病害描述
         */
        String getOtherDisName();

        /**
         * 获取其他病害属性
         */
        String getOtherDisAttr();

        /**
         * 位置备注
         */
        String getPositionRemark();

        /**
         * 获取备注
         */
        String getRemark();

        /**
         * 获取病害等级
         */
        SpinnerItem getDisDegree();

        /**
         * 获取纬度
         */
        Double getLat();

        /**
         * 获取经度
         */
        Double getLng();

        /**
         * 获取选中的病害属性
         */
        List<SelectDisAttrs> getSelectDisAttrs();

        /**
         * 获取附件
         */
        List<MediaAttachment> getMediaData();

        /**
         * 其他方案
         */
        String getOtherSolution();
    }

    /**
     * requestOftenDisDetail takes a record id and yields OftenDisRecordPo, the same type that
     * View.onRecordInfoResult accepts.
     */
    interface Model extends IModel {

        /**
         * 请求病害详情
         */
        Observable<BaseResponse<OftenDisRecordPo>> requestOftenDisDetail(String id);

        /**
         * 图片识别
         */
        Observable<BaseResponse<List<String>>> analysisDiseaseInfo(String fileName);

        /**
         * 诊治
         */
        Observable<BaseResponse<DiagResultVo>> queryDiseaseDiagnoseInfo(String diseaseName);
    }
}
