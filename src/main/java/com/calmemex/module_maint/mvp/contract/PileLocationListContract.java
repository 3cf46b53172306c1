/*
 * Backs a paged list of basic points filtered by section, direction, structure type and location.
 * requestBasicPoint fetches one page, selected by current and size, and the View receives it
 * through onSynchroPoint. requestSynBasicPoint fetches a single BasicPoint.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.SectionPo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.BasicParam;
import com.calmemex.module_maint.mvp.model.bean.BasicPoint;
import com.calmemex.module_maint.mvp.model.bean.BasicPointPage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public interface PileLocationListContract {

    interface View extends IView {

        /**
         * isLoadMore tells the view whether to append this page or replace the list, and
         * hasNextPage tells it whether another page can be loaded.
         */
        void onSynchroPoint(BasicPointPage datas, boolean hasNextPage, boolean isLoadMore);

        void onSectionResult(List<SectionPo> beans);

        void onDirectionResult(ArrayList<BasicParam> bean);

        void onStructTypeResult(List<SpinnerItem> beans);
    }

    interface Model extends IModel {

        Observable<BaseResponse<BasicPointPage>> requestBasicPoint(String sectionId, String directionId, String structType, String location, int current, int size);

        Observable<BaseResponse<BasicPoint>> requestSynBasicPoint();
    }
}
