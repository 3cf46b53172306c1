/*
 * Defines the contract for the patrol record detail and edit form. The View returns two attachment
 * lists and the form's field values. It receives the loaded record, direction changes, disease
 * types, structures, sections, structure types and patrol items. The Model mixes network calls
 * that return Observables with two structure lookups that return results directly.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.ProjectRange;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Serves only as a namespace for View and Model.
 */
public interface PatrolRecordInfoContract {
    /**
     * getLat and getLng return Strings here, not Doubles as on the disease screens. getResult and
     * getDisFlag return boxed types, so they may be null.
     */
    interface View extends IView {

        /**
         * 返回第一个附件列表
         */
        List<MediaAttachment> getAttachments();

        /**
         * 返回后一个附件列表
         */
        List<MediaAttachment> getLatterAttachments();

        /**
         * 返回目标病害
         */
        void onPatrolRecordResult(PatrolRecord patrolRecord);

        /**
         * 设置方向
         */
        void onDirectionChange(Integer direction);

        /**
         * 返回病害类型
         */
        void onDisTypeResult(List<DisTypePo> disTypes);

        /**
         * 获取异常描述
         */
        String getRemark();

        /**
         * 获取桩号
         */
        String getStakeNo();

        /**
         * 获取结果
         */
        Integer getResult();

        /**
         * 获取车道
         */
        String getSide();

        /**
         * 获取病害标识
         */
        Byte getDisFlag();


        /**
         * 获取车道位置
         */
        String getLanePosition();

        /**
         * 获取纬度
         */
        String getLat();

        /**
         * 获取经度
         */
        String getLng();

        /**
         * 病害类型
         */
        void onAuthorResult(List<DisTypePo> disTypes);

        /**
         * 返回结构物
         */
        void onStructureResult(List<MISStructure> list);

        /**
         * 返回项目标段
         */
        void onSectionResult(List<SpinnerItem> list);

        /**
         * 返回结构物类型
         */
        void onStructureTypeResult(List<SpinnerItem> list);

        /**
         * 返回检测项
         */
        void onPatrolItemResult(List<PatrolItemPo> list);

        /**
         * 设置工区
         */
        void setSection(SpinnerItem section);
    }

    /**
     * queryStructureList and queryStructure return plain values rather than Observables, so they
     * block the calling thread until they finish.
     */
    interface Model extends IModel {

        /**
         * 获取一级病害类型
         */
        Observable<BaseResponse<List<DisTypePo>>> queryDiseaseByAuthor();

        /**
         * 获取详情
         */
        Observable<BaseResponse<PatrolRecord>> requestPatrolRecordDetail(String projectId);

        /**
         * 请求项目结构物
         */
        List<MISStructure> queryStructureList(Byte matainTaskType, String programId);

        /**
         * 请求结构物
         */
        MISStructure queryStructure(Byte matainTaskType, String id);

        /**
         * Takes a recordId and an int tag, and returns ProjectRange items rather than SpinnerItem.
         */
        Observable<BaseResponse<List<ProjectRange>>> requestProjectProfessions(String recordId, int tag);

        /**
         * Returns SpinnerItem sections, the same type that the View's onSectionResult and
         * setSection use.
         */
        Observable<BaseResponse<List<SpinnerItem>>> requestSectionByProject(String projectId);
    }
}
