/*
 * Drives the list of recurring disease records. The Model fetches the filter options for a
 * structure and a paged history, and the View receives parts, check items, distances, deletion
 * results and pages of records.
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

public interface XiZangOftenDisListContract {

    interface View extends IView {
        /**
         * Parts and check items arrive as Sets, so entries that SpinnerItem counts as equal appear
         * only once. Distances arrive as a List, which keeps their order.
         */
        void onPartListResult(Set<SpinnerItem> items);

        void onCheckItemListResult(Set<SpinnerItem> items);

        void onDistanceListResult(List<SpinnerItem> items);

        void onDeleteResult(int tabPosition);

        void onOftenDisRecordResult(List<OftenDisRecordPo> result, boolean hasNext, boolean isLoadMore);
    }

    interface Model extends IModel {
        Observable<BaseResponse<OftenDisFilterResponse>> requestOftenDisFilter(String structId, String routeId, Byte structNo, Byte partType);

        /**
         * current and pageSize select the page, and startPile and endPile limit the pile range of
         * the history.
         */
        Observable<BaseResponse<Page<OftenDisRecordPo>>> requestOftenDisHistory(String structId, int current, int pageSize, String startPile, String endPile);
    }
}
