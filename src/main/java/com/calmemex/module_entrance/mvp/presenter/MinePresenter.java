/*
 * Runs the logic behind the user's own screen. It shows the cached user and then refreshes it from
 * the model, loads and saves speaker settings into SPUtils, fetches a payment web URL, and exports
 * local logs as a zip that it offers for sharing. Requests go through the model's Observables, are
 * bound to the view's lifecycle, and report back through MineContract.View callbacks. The injected
 * fields are cleared in onDestroy, so none of these methods should run after that.
 */
package com.calmemex.module_entrance.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.utils.FileIOUtils;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ModuleUtil;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.commonsdk.utils.ZipUtils;
import com.calmemex.commonservice.maint.bean.SpeakSetting;
import com.calmemex.commonservice.maint.provider.BridgeProvider;
import com.calmemex.commonservice.maint.provider.MaintProvider;
import com.calmemex.module_entrance.mvp.contract.MineContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MinePresenter extends BasePresenter<MineContract.Model, MineContract.View> {
    /**
     * The four injected fields are written after construction by MinePresenter_MembersInjector or
     * MinePresenter_Factory, so they are not yet set inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MinePresenter(MineContract.Model model, MineContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the base presenter has torn down; any request started
        // after this would use null dependencies.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    public void requestAppVersion() {
    }


    /**
     * If a user is cached, the view is told right away, and told again once the server answers, so
     * onSysUserResult can fire twice.
     */
    public void requestUserInfo() {
        SysUserPo user = UserHelper.getUserPo();
        if (user != null) {
            mRootView.onSysUserResult(UserHelper.getUserRealName(), UserHelper.getUserAvatarUrl(), user.getPayFlag());
        }
        mModel.requestUserInfo()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SysUserPo>(mErrorHandler) {
                    @Override
                    public void onNext(SysUserPo po) {
                        // With no cached user, the server object is saved as it is. Otherwise only
                        // the eleven fields below are copied onto the cached object, so any other
                        // data it holds survives the save.
                        if (user == null) {
                            UserHelper.saveUserInfo(po);
                        } else {
                            user.setAvatarUrl(po.getAvatarUrl());
                            user.setUsername(po.getUsername());
                            user.setRealName(po.getRealName());
                            user.setRoleNames(po.getRoleNames());
                            user.setUnitId(po.getUnitId());
                            user.setUnitName(po.getUnitName());
                            user.setDeptId(po.getDeptId());
                            user.setDeptName(po.getDeptName());
                            user.setEmail(po.getEmail());
                            user.setJob(po.getJob());
                            user.setPayFlag(po.getPayFlag());
                            UserHelper.saveUserInfo(user);
                        }
                        // The view gets the server values directly rather than what was read back
                        // from UserHelper.
                        mRootView.onSysUserResult(po.getRealName(), po.getAvatarUrl(), po.getPayFlag());
                    }
                });
    }

    /**
     * 获取喊话器设置
     */
    public void requestSpeakSetting() {
        // A null Observable from the model ends the call quietly, with no view callback and no
        // hideLoading.
        Observable<SpeakSetting> observable = mModel.requestSpeakSetting();
        if (observable == null) {
            return;
        }

        // Registered through addDispose so the base presenter can dispose it. A received setting
        // is only stored locally and the view is not notified.
        addDispose(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(setting -> {
                    saveSpeakSetting(setting);
                }, throwable -> {
                }));
    }

    /**
     * 保存喊话器设置
     */
    public void postSpeakSetting(SpeakSetting body) {
        // Same null guard as requestSpeakSetting: with no Observable there is no loading indicator
        // and no message.
        Observable<String> observable = mModel.postSpeakSetting(body);
        if (observable == null) {
            return;
        }

        // Loading is shown on subscription and hidden in doFinally, which runs after success,
        // after error, or on disposal.
        observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String str) {
                        mRootView.showMessage("设置保存成功");
                        // Caches the body that was sent, not the server's reply, and only after
                        // the server has accepted it.
                        saveSpeakSetting(body);
                    }
                });
    }

    /**
     * Writes only the fields that are non-null, so a partial setting leaves the other stored
     * values as they were.
     */
    private void saveSpeakSetting(SpeakSetting setting) {
        if (setting == null) {
            return;
        }
        if (setting.getAppArrive() != null) {
            SPUtils.getInstance().put("sp_arrive_in", setting.getAppArrive());
        }
        if (setting.getAppSlowdown() != null) {
            SPUtils.getInstance().put("sp_come_down", setting.getAppSlowdown());
        }
        if (setting.getBroadcastFlag() != null) {
            // Stored as a boolean that is true only when the flag equals CDConstants.STATUS_VALID;
            // any other value stores false.
            SPUtils.getInstance().put("sp_is_broadcast", setting.getBroadcastFlag().equals(CDConstants.STATUS_VALID));
        }
    }


    /**
     * Needs write-storage permission. Once it is granted, a worker thread rebuilds an offline
     * folder of JSON dumps, zips it, and the main thread offers the zip through a share chooser.
     */
    public void shareDBFile(Context context) {
        String[] permissions = new String[1];
        // 存储权限
        permissions[0] = Manifest.permission.WRITE_EXTERNAL_STORAGE;

        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                LoadingHelper.get().showLoading(context, "正在处理...");

                Disposable dispose = Observable.create((ObservableOnSubscribe<File>) emitter -> {
                    String offlineLogDir = FilePath.getAppPath() + "/offline/";
                    String zipDir = FilePath.getAppPath() + "/zip/";
                    // Both folders are emptied first so the zip holds only this run's files and
                    // earlier archives do not accumulate.
                    FileUtils.deleteDir(offlineLogDir);
                    FileUtils.deleteDir(zipDir);

                    String json = JsonUtils.toJson(CommonDBHelper.get().queryDBLog());
                    FileIOUtils.writeFileFromString(offlineLogDir + "/db_log_" + System.currentTimeMillis() + ".json", json);
                    // The bridge and maintenance services are looked up through ARouter only when
                    // ModuleUtil reports that the module is present, so the casts and calls are
                    // skipped otherwise.
                    if (ModuleUtil.containBridge()) {
                        BridgeProvider bridgeProvider = (BridgeProvider) ARouter.getInstance().build("/bridge/service/BridgeInfoService").navigation();
                        String rcJson = bridgeProvider.getRCRecordsJson();
                        FileIOUtils.writeFileFromString(offlineLogDir + "/bridge_rc_records_" + System.currentTimeMillis() + ".json", rcJson);
                    }
                    if (ModuleUtil.containMaintain()) {
                        MaintProvider maintProvider = (MaintProvider) ARouter.getInstance().build("/maint/service/MaintInfoService").navigation();
                        String maintJson = maintProvider.getOftenDisRecordJson();
                        FileIOUtils.writeFileFromString(offlineLogDir + "/maint_often_dis_records" + System.currentTimeMillis() + ".json", maintJson);
                    }
                    // The name joins the user's real name and the current millis; for example,
                    // name X at 1700000000000 gives zipDir + "X1700000000000.zip".
                    String zipFilePath = zipDir + UserHelper.getUserRealName() + System.currentTimeMillis() + ".zip";
                    ZipUtils.zipDirFile(offlineLogDir, zipFilePath, null);
                    // The File is emitted without checking it here; the subscriber's exists()
                    // check decides between sharing and the not-found toast.
                    File file = new File(zipFilePath);
                    emitter.onNext(file);
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
                    LoadingHelper.get().hideLoading();
                    if (file.exists()) {
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri apkUri = FileProvider.getUriForFile(context, Util.getApp().getPackageName() + ".fileprovider", file);
                            shareIntent.putExtra("android.intent.extra.STREAM", apkUri);
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            shareIntent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
                        }
                        shareIntent.setType("application/zip");
                        // setFlags replaces every flag set earlier, including the read grant added
                        // for Android N, which is why that grant is added again on the next line.
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        ArmsUtils.startActivity(Intent.createChooser(shareIntent, "分享文件"));
                    } else {
                        ToastUtils.showLong("分享文件不存在");
                    }
                }, throwable -> {
                    // Any exception thrown in the worker block ends here: the loading dialog is
                    // hidden and a generic toast is shown without the cause.
                    LoadingHelper.get().hideLoading();
                    ToastUtils.showLong("处理失败");
                });
                // Registered so the base presenter can dispose of the export if the screen goes
                // away.
                addDispose(dispose);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.showMessage("权限被拒绝");
                }
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                if (mRootView != null) {
                    mRootView.showMessage("您拒绝了权限，请到设置中手动授权");
                }
            }
        }, new RxPermissions((Fragment) mRootView), mErrorHandler, permissions);


    }

    /**
     * 请求支付web路径
     */
    public void requestPayUrl(Context context) {
        // The URL goes straight to the view's onResultWeb. Errors go to mErrorHandler, and the
        // view gets no call on failure.
        mModel.requestPayUrl()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String url) {
                        mRootView.onResultWeb(url);
                    }
                });
    }


}
