/*
 * Binds IssueNoticeContract.Model to IssueNoticeModel so any component including this module
 * injects that implementation for the contract.
 */
package com.calmemex.module_maint.di.module;

import com.calmemex.module_maint.mvp.contract.IssueNoticeContract;
import com.calmemex.module_maint.mvp.model.IssueNoticeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class IssueNoticeModule {

    @Binds
    abstract IssueNoticeContract.Model bindIssueNoticeModel(IssueNoticeModel model);

}
