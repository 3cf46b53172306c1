/*
 * Defines the contract for a paged list of routine disease records. The View receives pages of
 * records with hasMore and isRefresh flags, filter options for road sections, parts and check
 * items, the position of a deleted row, and the same diagnosis result shape used by the
 * single-record screen. The Model pages records by task or by structure history, loads filter
 * options, and exposes the image analysis and diagnosis requests. Part and check-item options
 * arrive as Sets, so duplicates collapse according to SpinnerItem's equals and hashCode.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.model.bean.DiagResultVo;
import com.calmemex.module_maint.mvp.model.bean.OftenDisFilterResponse;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Serves only as a namespace for View and Model.
 */
public interface OftenDiseaseRecContract {
    /**
     * onDeleteResult identifies the affected row by its list position only, with no record id.
     * isRefresh separates a refreshed first page from an appended one.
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

        /**
         * 返回病害诊治结果
         */
        void showDiagnoseResult(ArrayList<String> picList, String diseaseName,
                                ArrayList<MediaAttachment> mediaList, OftenDisRecordPo record,
                                DiagResultVo diagResultVo);
    }

    /**
     * There are two paging styles. requestOftenDisRecord is keyed by taskId and uses pageIndex,
     * while requestOftenDisHistory is keyed by structureId, containerType and sectionId and uses
     * pageNum. The filter request takes boxed Byte values for type and isTunnel, so null can be
     * passed for either.
     */
    interface Model extends IModel {

        /**
         * 常规病害记录
         */
        Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisRecord(String taskId,
                                                                               String calLevel,
                                                                               int pageIndex, int pageSize, String disId, String disAttributeId);

        /**
         * 图片识别
         */
        Observable<BaseResponse<List<String>>> analysisDiseaseInfo(String fileName);

        /**
         * 诊治
         */
        Observable<BaseResponse<DiagResultVo>> queryDiseaseDiagnoseInfo(String diseaseName);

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
    }
}
