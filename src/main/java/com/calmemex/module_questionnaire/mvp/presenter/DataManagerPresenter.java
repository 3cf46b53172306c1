/*
 * Presenter for the local record list screen: it reads matching records from the questionnaire
 * database, hands them to the view, and drops its injected helpers when destroyed.
 */
package com.calmemex.module_questionnaire.mvp.presenter;

import android.app.Application;

import com.calmemex.module_questionnaire.db.QDBHelper;
import com.calmemex.module_questionnaire.mvp.contract.DataManagerContract;
import com.calmemex.module_questionnaire.po.InquiryPo;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class DataManagerPresenter extends BasePresenter<DataManagerContract.Model, DataManagerContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public DataManagerPresenter(DataManagerContract.Model model, DataManagerContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped so the presenter holds
        // no Application or helper after the screen ends.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 查询本地记录：按选中的调查表类型（不选为全部）和桩号关键字过滤
     */
    public void queryRecordList(List<InquiryPo> types, String pileNo) {
        // The query runs synchronously on the caller's thread and the whole result reaches the
        // view in one callback.
        mRootView.onResultRecords(QDBHelper.get().queryDisasterRecordBo(types, pileNo));
    }
}
