/*
 * Backs a daily conservation list. The Model loads the selectable sections and pages the
 * conservation diseases for one section. The View receives the sections, and each page with a
 * hasMore flag.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.ConservePageResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ConserveDailyContract {

    interface Model extends IModel {
        Observable<BaseResponse<List<SpinnerItem>>> getSectionList();

        /**
         * Every filter, including pageNum and pageSize, is a boxed Integer, so any of them can be
         * passed as null.
         */
        Observable<BaseResponse<ConservePageResponse>> requestConserveDiseaseList(String sectionId, Integer status, Integer pageNum, Integer pageSize, Integer diseaseType);
    }

    interface View extends IView {
        void onResultSection(List<SpinnerItem> list);

        void onLoadResultList(boolean hasMore, ConservePageResponse result);
    }
}
