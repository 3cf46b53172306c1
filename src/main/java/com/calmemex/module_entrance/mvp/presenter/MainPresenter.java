package com.calmemex.module_entrance.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.calmemex.common_data.bean.AppVersion;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.utils.DataDownloader;
import com.calmemex.common_data.utils.DataDownloaderContainer;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.AppUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_entrance.mvp.contract.MainContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Main screen: permissions and location, the app version check and the base data download run by
 * the downloaders registered in DataDownloaderContainer.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        this.mImageLoader = null;
        this.mAppManager = null;
    }

    /**
     * Location, camera and microphone. Once granted, location starts, which feeds the weather
     * banner and the modules that read the position.
     */
    public void checkPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                LocationHelper.getInstance().locationNormal();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.showMessage("权限被拒绝，部分功能可能无法使用");
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.showMessage("您拒绝了权限，请到设置中手动授权");
                }
            }
        }, new RxPermissions((FragmentActivity) mRootView), mErrorHandler,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Asks the server for a version newer than this one. A reply without an id means there is
     * none. isAuto (the Mine version row passes true) shows the loading view and says when the
     * app is up to date.
     */
    public void checkApkVo(boolean isAuto) {
        mModel.requestAppVersion(AppUtils.getAppVersionName())
                .compose(RxUtils.apply(isAuto, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppVersion>(mErrorHandler) {
                    @Override
                    public void onNext(AppVersion version) {
                        if (TextUtils.isEmpty(version.getId())) {
                            mRootView.onNewVersionResponse(null);
                            if (isAuto) {
                                mRootView.showMessage("当前已是最新版本");
                            }
                        } else {
                            mRootView.onNewVersionResponse(version);
                        }
                    }
                });
    }

    /**
     * Runs every registered downloader at once, one progress row per downloader. Without force
     * nothing is downloaded while the local base data exists.
     */
    public void downloadDataBase(boolean force) {
        if (!force && mModel.hasBasicData()) {
            return;
        }
        List<NumberProgressBarDialog.ProgressItem> items = new ArrayList<>();
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        Map<String, Integer> totals = new HashMap<>();
        for (DataDownloader downloader : DataDownloaderContainer.getInstance().values()) {
            List<Observable<MultiRequestInfo>> requests = downloader.download();
            items.add(new NumberProgressBarDialog.ProgressItem(downloader.tag(), requests.size()));
            totals.put(downloader.tag(), requests.size());
            observables.addAll(requests);
        }
        mRootView.onDownloadStart(items);
        // mergeDelayError lets every request finish; a failure is reported once all are done.
        Observable.mergeDelayError(observables)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::addDispose)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MultiRequestInfo>(mErrorHandler) {
                    @Override
                    public void onNext(MultiRequestInfo info) {
                        mRootView.onDownloadProgress(info.getTag(), info.getCurrentCount(), totals.get(info.getTag()));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onDownloadComplete(false);
                    }

                    @Override
                    public void onComplete() {
                        mRootView.onDownloadComplete(true);
                    }
                });
    }

    /**
     * Called before logout: stops the downloads still running for this user.
     */
    public void release() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
