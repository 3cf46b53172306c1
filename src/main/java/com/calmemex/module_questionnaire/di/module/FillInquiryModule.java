/*
 * Binds FillInquiryModel as the FillInquiryContract.Model implementation, so Dagger injects that
 * model wherever the contract type is requested.
 */
package com.calmemex.module_questionnaire.di.module;

import com.calmemex.module_questionnaire.mvp.contract.FillInquiryContract;
import com.calmemex.module_questionnaire.mvp.model.FillInquiryModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FillInquiryModule {

    @Binds
    abstract FillInquiryContract.Model bindFillInquiryModel(FillInquiryModel questionHomeModel);
}
