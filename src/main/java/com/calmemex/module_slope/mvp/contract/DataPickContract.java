/*
 * MVP contract whose Model supplies disease records as RxJava Observables and whose view receives
 * a list of ChooseName items.
 */
package com.calmemex.module_slope.mvp.contract;

import com.calmemex.module_slope.app.po.SlopeDiseaseRecordHisPo;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.app.vo.ChooseName;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface DataPickContract {
    interface View extends IView {

        /**
         * The wildcard lets a list of any ChooseName subtype be passed in.
         */
        void loadChooseItemDataSuccess(List<? extends ChooseName> itemData);
    }

    interface Model extends IModel {


        /**
         * The history lookup needs both a task id and a slope id; the current-record lookup below
         * needs only the slope id.
         */
        Observable<List<SlopeDiseaseRecordHisPo>> requestRecordHistoryList(String taskId, String slopeId);

        Observable<List<SlopeDiseaseRecordPo>>  requestRecordList(String slopeId);
    }
}
