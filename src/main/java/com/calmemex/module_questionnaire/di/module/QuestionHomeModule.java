/*
 * Binds QuestionHomeModel as the QuestionHomeContract.Model implementation, so Dagger injects that
 * model wherever the contract type is requested.
 */
package com.calmemex.module_questionnaire.di.module;

import com.calmemex.module_questionnaire.mvp.contract.QuestionHomeContract;
import com.calmemex.module_questionnaire.mvp.model.QuestionHomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class QuestionHomeModule {

    @Binds
    abstract QuestionHomeContract.Model bindQuestionHomeModel(QuestionHomeModel questionHomeModel);
}
