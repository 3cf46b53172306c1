/*
 * Defines the contract for a list of past routine disease records. The View callbacks match the
 * current-record list contract except that there is no diagnosis result. The Model loads filter
 * options and offers two history page requests with identical parameters.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.model.bean.OftenDisFilterResponse;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

/**
 * Serves only as a namespace for View and Model.
 */
public interface OftenHistoryRecContract {
    /**
     * onDeleteResult reports a list position rather than a record id. The part and check-item
     * options are Sets, so they carry no guaranteed order.
     */
    interface View extends IView {

        /**
         * 返回记录
         *
         * @param recordList 数据
         * @param hasMore    是否有更多
         * @param isRefresh  是否刷新
         */
        void onOftenDisRecordResult(List<OftenDisRecordPo> recordList, boolean hasMore,
                                    boolean isRefresh);

        /**
         * 路段条件
         */
        void onDistanceListResult(List<SpinnerItem> distanceList);

        /**
         * 较多病害出现部位
         */
        void onPartListResult(Set<SpinnerItem> partList);

        /**
         * 较多病害检查项合集
         */
        void onCheckItemListResult(Set<SpinnerItem> checkItemList);

        /**
         * 删除结果
         */
        void onDeleteResult(int position);

    }

    /**
     * requestOftenDisHistory and requestOftenDisHistoryXZ share the same parameters and return
     * type. Which of the two runs is decided only by the method called, never by the arguments.
     */
    interface Model extends IModel {

        /**
         * 请求常规病害筛选条件
         */
        Observable<BaseResponse<OftenDisFilterResponse>> requestOftenDisFilter(String unitId,
                                                                               String projectId, Byte type, Byte isTunnel);

        /**
         * 请求历史病害记录
         */
        Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisHistory(String structureId,
                                                                                int pageNum, int pageSize, String containerType, String sectionId);

        /**
         * 请求历史病害记录（XZ）
         */
        Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisHistoryXZ(String structureId,
                                                                                int pageNum, int pageSize, String containerType, String sectionId);
    }
}
