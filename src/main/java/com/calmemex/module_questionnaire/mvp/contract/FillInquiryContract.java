/*
 * Declares the view callbacks for item lists and line lists; the model interface adds nothing
 * beyond the base IModel.
 */
package com.calmemex.module_questionnaire.mvp.contract;

import com.calmemex.module_questionnaire.po.ItemParam;
import com.calmemex.module_questionnaire.po.ParamLinePo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;
import java.util.List;

public interface FillInquiryContract {

    interface View extends IView {

        void onResultList(ArrayList<ItemParam> items);

        /**
         * Delivers a ParamLinePo list together with one ItemParam in a single call.
         */
        void onResultLineList(List<ParamLinePo> paramLineList, ItemParam child);
    }

    interface Model extends IModel {

    }
}
