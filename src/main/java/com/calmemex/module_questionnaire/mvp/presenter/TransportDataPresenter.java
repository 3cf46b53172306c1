/*
 * Drives the data transfer page: it lists what can be downloaded or uploaded, runs the download of
 * two parameter sets and the upload of chosen records, and reports progress to the view. Both
 * transfers take the same path: model observables are merged with delayed errors, run on the io
 * scheduler, bound to the view's lifecycle and observed on the main thread, where each
 * MultiRequestInfo advances the progress item whose name matches its tag. Progress items are
 * handed to the view through onDownloadStart or onUploadStart before the request begins.
 */
package com.calmemex.module_questionnaire.mvp.presenter;

import android.app.Application;
import android.content.Context;

import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.module_questionnaire.db.QDBHelper;
import com.calmemex.module_questionnaire.mvp.contract.TransportDataContract;
import com.calmemex.module_questionnaire.mvp.ui.fragment.TransportDataFragment;
import com.calmemex.module_questionnaire.po.DisasterRecordBo;
import com.calmemex.module_questionnaire.po.InquiryPo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 数据传输：下载字典和路线参数，上传本地记录及其附件
 */
@FragmentScope
public class TransportDataPresenter extends BasePresenter<TransportDataContract.Model, TransportDataContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * 下载项，名称与 TransportDataModel 中 MultiRequestInfo 的 tag 一致，进度按名称更新
     */
    private static final String DOWNLOAD_PARAM = "承灾体基础信息参数";
    /**
     * Like DOWNLOAD_PARAM, this doubles as a row name on the download page and as a progress item
     * label.
     */
    private static final String DOWNLOAD_LINE = "承灾体路线信息参数";
    /**
     * Label of the single upload progress item, whose total is the number of chosen records.
     */
    private static final String UPLOAD_RECORD = "数据记录信息上传中...";

    @Inject
    public TransportDataPresenter(TransportDataContract.Model model, TransportDataContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 下载页列出要下载的参数项；上传页列出本地记录（按类型和桩号过滤，已上传的也列出并带标记）
     */
    public void queryList(int page, List<InquiryPo> types, String pileNo) {
        // The download page gets two fixed rows that carry only a name; the upload page reads
        // records from the database on this thread; any other page value produces no callback.
        if (page == TransportDataFragment.PAGE_TRANSPORT_DOWNLOAD) {
            ArrayList<DisasterRecordBo> items = new ArrayList<>();
            for (String name : new String[]{DOWNLOAD_PARAM, DOWNLOAD_LINE}) {
                DisasterRecordBo item = new DisasterRecordBo();
                item.setName(name);
                items.add(item);
            }
            mRootView.onResultList(items, page);
        } else if (page == TransportDataFragment.PAGE_TRANSPORT_UPLOAD) {
            mRootView.onResultRecords(QDBHelper.get().queryDisasterRecordBo(types, pileNo));
        }
    }

    /**
     * 下载字典参数和路线参数，两项同时请求，全部成功才算下载完成
     */
    public void downloadParamList() {
        // Each download is one progress item with a total of one step.
        mRootView.onDownloadStart(new NumberProgressBarDialog.ProgressItem(DOWNLOAD_PARAM, 1),
                new NumberProgressBarDialog.ProgressItem(DOWNLOAD_LINE, 1));
        // mergeDelayError subscribes to both requests together and holds back errors until both
        // end, so one failure does not cancel the other; onComplete fires only if neither failed,
        // and two failures arrive as one CompositeException.
        Observable.mergeDelayError(mModel.requestParamList(), mModel.requestLineList())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MultiRequestInfo info) {
                        mRootView.onDownloadProgress(info.getTag(), info.getCurrentCount());
                    }

                    @Override
                    public void onComplete() {
                        mRootView.onDownloadComplete(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view first gets the joined failure reasons and then a false
                        // completion.
                        mRootView.showMessage("下载失败：" + messageOf(t));
                        mRootView.onDownloadComplete(false);
                    }
                });
    }

    /**
     * 上传选中的记录：附件先传到 OSS（在 io 线程），再逐条保存记录
     */
    public void uploadData(Context context, List<DisasterRecordBo> records) {
        // The progress total is records.size(), so one step per chosen record.
        mRootView.onUploadStart(new NumberProgressBarDialog.ProgressItem(UPLOAD_RECORD, records.size()));
        // Building the upload requests inside create makes it run on the io thread chosen by
        // subscribeOn; an exception thrown there reaches onError instead of the caller.
        Observable.create((ObservableOnSubscribe<List<Observable<MultiRequestInfo>>>) emitter -> {
            emitter.onNext(mModel.requestSaveRecord(context, records));
            emitter.onComplete();
        })
                .flatMap(Observable::mergeDelayError)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MultiRequestInfo info) {
                        // Upload progress uses the success count, while download progress uses the
                        // current count.
                        mRootView.onUploadProgress(info.getTag(), info.getSuccessCount());
                    }

                    @Override
                    public void onComplete() {
                        mRootView.onUploadComplete(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showMessage("上传失败：" + messageOf(t));
                        mRootView.onUploadComplete(false);
                    }
                });
    }

    /**
     * 几个请求一起失败时，去重后用逗号连接各自的原因
     */
    private static String messageOf(Throwable t) {
        // A single failure gives its own message, or the text "null" when that message is null.
        if (!(t instanceof CompositeException)) {
            return String.valueOf(t.getMessage());
        }
        // LinkedHashSet keeps first-seen order and drops repeats: messages timeout, timeout and
        // 404 give "timeout,404".
        Set<String> messages = new LinkedHashSet<>();
        for (Throwable e : ((CompositeException) t).getExceptions()) {
            messages.add(String.valueOf(e.getMessage()));
        }
        return String.join(",", messages);
    }
}
