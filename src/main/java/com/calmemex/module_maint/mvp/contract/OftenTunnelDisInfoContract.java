/*
 * Defines the tunnel counterpart of the disease record screen. The View receives a stake number,
 * disease types and attributes, tunnel check items, DisDegreePo degrees, inverted-arch or
 * tunnel-face options as StructureParamsPo, and solutions and judgments as SpinnerItem. Its
 * getters return the user's input, including a pile number and the selected cave item. The Model
 * has a single call, which loads a record by id.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.model.po.AttributePo;
import com.calmemex.module_maint.mvp.model.po.DisDegreePo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelCheckItemPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves only as a namespace for View and Model.
 */
public interface OftenTunnelDisInfoContract {
    /**
     * Unlike the bridge screen, this View has no coordinate getters; position is taken from
     * getPileNo and getTunnelCave. Solution and judgment are read back as single SpinnerItem
     * selections.
     */
    interface View extends IView {

        /**
         * 返回桩号结果
         */
        void onStakeNoResult(String stakeNo);

        /**
         * 返回病害类型
         */
        void onDisTypeResult(List<DisTypePo> disTypes);

        /**
         * 返回病害类型下属性结果
         */
        void onDisAttrResult(List<AttributePo> disAttrs);

        /**
         * 返回检查项目结果
         */
        void onTunnelCheckItemResult(List<OftenTunnelCheckItemPo> items);

        /**
         * 返回病害等级集合
         */
        void onDisDegreeResult(List<DisDegreePo> degrees);

        /**
         * 返回仰拱或掌子面结果
         */
        void onTunnelCaveResult(List<StructureParamsPo> caves);

        /**
         * 返回方案
         */
        void onSolutionResult(List<SpinnerItem> solutions);

        /**
         * 返回记录
         */
        void onRecordInfoResult(OftenDisRecordPo record);

        /**
         * 返回判断结果
         */
        void onJudgmentResult(List<SpinnerItem> judges);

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
         * 获取仰拱或掌子面
         */
        StructureParamsPo getTunnelCave();

        /**
         * 获取桩号
         */
        String getPileNo();

        /**
         * 获取选中的病害属性
         */
        List<SelectDisAttrs> getSelectDisAttrs();

        /**
         * 获取附件
         */
        List<MediaAttachment> getMediaData();

        /**
         * 技术判断
         */
        SpinnerItem getJudge();

        /**
         * 获取方案
         */
        SpinnerItem getSolution();
    }

    /**
     * The only remote request in this contract. None of the lookup lists the View receives has a
     * matching Model method here.
     */
    interface Model extends IModel {

        /**
         * 请求病害详情
         */
        Observable<BaseResponse<OftenDisRecordPo>> requestOftenDisDetail(String id);
    }
}
