/*
 * Empty view and model interfaces that add nothing to the base IView and IModel.
 */
package com.calmemex.module_questionnaire.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface QuestionHomeContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
