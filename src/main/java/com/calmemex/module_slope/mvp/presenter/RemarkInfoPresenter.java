/*
 * Loads the current user's mark records, each with its media files, and passes them to the view as
 * one list. loadRemarkInfo reads all records for UserHelper.getUserId, splits the list into single
 * records, and attaches each record's media file list. It then gathers the records back into a
 * list delivered on the main thread. On any error the view receives an empty list instead.
 * onDestroy clears the injected fields.
 */
package com.calmemex.module_slope.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeMarkInfo;
import com.calmemex.module_slope.mvp.contract.RemarkInfoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RemarkInfoPresenter extends BasePresenter<RemarkInfoContract.Model, RemarkInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public RemarkInfoPresenter(RemarkInfoContract.Model model, RemarkInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the destroyed presenter holds no framework objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadRemarkInfo() {
        Observable.create(new ObservableOnSubscribe<List<SlopeMarkInfo>>() {
            @Override
            public void subscribe(ObservableEmitter<List<SlopeMarkInfo>> emitter) throws Exception {
                // One query returns every record for the current user. Because of subscribeOn it
                // runs on a new thread, not the caller's.
                emitter.onNext(SlopeDBHelper.getInstance().getSlopeMarkInfo(UserHelper.getUserId()));
                emitter.onComplete();
            }
        }).concatMap(new Function<List<SlopeMarkInfo>, ObservableSource<SlopeMarkInfo>>() {
            @Override
            public ObservableSource<SlopeMarkInfo> apply(List<SlopeMarkInfo> slopeMarkInfos) throws Exception {
                // concatMap keeps the records in the query's order, so the collected list keeps
                // that order too.
                return Observable.fromIterable(slopeMarkInfos);
            }
        }).map(new Function<SlopeMarkInfo, SlopeMarkInfo>() {
            @Override
            public SlopeMarkInfo apply(SlopeMarkInfo markInfo) throws Exception {
                // One media query per record, run on the new thread. The record is filled in place
                // and passed on.
                markInfo.setMediaFiles(SlopeDBHelper.getInstance().getMediaFileList(markInfo.getId()));
                return markInfo;
            }
        })
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .toList().subscribe(new SingleObserver<List<SlopeMarkInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<SlopeMarkInfo> slopeMarkInfos) {
                mRootView.getRemarkInfo(slopeMarkInfos);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // An empty list on failure means the view cannot tell an error apart from a user
                // with no records.
                mRootView.getRemarkInfo(new ArrayList<SlopeMarkInfo>());
            }
        });
    }
}
