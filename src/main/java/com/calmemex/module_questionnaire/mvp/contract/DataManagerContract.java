/*
 * Declares one view callback that receives a list of DisasterRecordBo records; the model interface
 * adds nothing beyond IModel.
 */
package com.calmemex.module_questionnaire.mvp.contract;

import com.calmemex.module_questionnaire.po.DisasterRecordBo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface DataManagerContract {

    interface View extends IView {

        void onResultRecords(List<DisasterRecordBo> items);

    }

    interface Model extends IModel {

    }
}
