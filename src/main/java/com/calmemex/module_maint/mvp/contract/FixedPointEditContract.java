/*
 * Defines the form for creating or editing a fixed patrol point. The View shows loaded point info
 * and fills pickers for sections, routes, structure types and structures. It also exposes the
 * entered stake number, direction, coordinates, attachments and remark. The Model posts a new
 * point or updates one, and queries structures locally, after which the View reports a successful
 * save.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.RoutePo;
import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Latitude and longitude are read as Strings and direction as a boxed Integer, so empty or null
 * input reaches the caller unconverted.
 */
public interface FixedPointEditContract {
    //对于经常会使用到的view 的功能方法
    interface View extends IView {
        /**
         * 设置详情数据
         * @param data
         */
        void showPointInfo(PatrolPoint data);
        /**
         * 获取路段数据回调
         * @param data
         */
        void onSectionResult(List<SectionPo> data);
        
        /**
         * 设置路段数据
         */
        void setSection(SectionPo section);
        /**
         * 获取里程牌
         * @return
         */
        String getStakeNo();
        /**
         * 获取方向
         * @return
         */
        Integer getDirection();
        /**
         * 获取经度
         * @return
         */
        String getLng();
        /**
         * 获取纬度
         * @return
         */
        String getLat();
        /**
         * 获取观测附件
         */
        List<MediaAttachment> getMediaData();
        /**
         * 保存成功回调
         */
        void onSaveSucceed();

        /**
         * 设置当前道路信息
         * @param item
         */
        void setRoute(RoutePo item);

        /**
         * 获取道路信息
         * @param data
         */
        void onRouteResult(List<RoutePo> data);

        /**
         * 获取结构物类型
         * @param data
         */
        void onStructureTypeResult(List<SpinnerItem> data);
        /**
         * 获取结构物数据
         * @param data
         */
        void onStructureResult(List<MISStructure> data);

        /**
         * 获取备注信息
         * @return
         */
        String getRemark();
    }
    //Model 层定义接口, 外部只需关心Model 返回的数据, 无需关心内部细节, 及是否使用缓存
    interface Model extends IModel {
        /**
         * Both save methods take a whole PatrolPoint and return a string-wrapping response; the
         * View's onSaveSucceed serves either.
         */
        Observable<BaseResponse<String>> postPatrolPoint(PatrolPoint patrolPoint);

        Observable<BaseResponse<String>> updatePatrolPoint(PatrolPoint patrolPoint);

        /**
         * Runs synchronously and returns a plain List keyed by a boxed Byte class code and a type
         * code String. The result type matches what onStructureResult accepts.
         */
        List<MISStructure> queryStructureList(Byte classCode, String typeCode);
    }
}
