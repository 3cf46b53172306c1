/*
 * Submits one DecisionPost to either the daily endpoint or the often endpoint, and both return a
 * string response. The View has a single no-argument callback that both paths share.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.DecisionPost;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface DecisionActionContract {
    interface View extends IView {
        void onDecisionResult();
    }

    interface Model extends IModel {
        Observable<BaseResponse<String>> postDecisionDaily(DecisionPost postBean);

        Observable<BaseResponse<String>> postDecisionOften(DecisionPost postBean);
    }
}
