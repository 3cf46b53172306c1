/*
 * Pages two kinds of decision records, daily and often, and each kind has its own request and page
 * type. The View receives one List of IDisRecord plus refresh and more flags, so both kinds must
 * be expressed as IDisRecord before they reach it.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.http.Page;
import com.calmemex.module_maint.mvp.model.bean.DecisionDaily;
import com.calmemex.module_maint.mvp.model.bean.DecisionOften;
import com.calmemex.module_maint.mvp.model.bean.IDisRecord;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DecisionListContract {
    interface View extends IView {
        void onDecisionListResult(List<IDisRecord> list, boolean refresh, boolean more);
    }
    interface Model extends IModel {
        /**
         * Only the daily request takes taskType; the often request filters by status alone.
         */
        Observable<BaseResponse<Page<DecisionDaily>>> requestDecisionDaily(
                int pageNum,
                int pageSize,
                int status,
                int taskType
        );

        Observable<BaseResponse<Page<DecisionOften>>> requestDecisionOften(
                int pageNum,
                int pageSize,
                int status
        );
    }
}
