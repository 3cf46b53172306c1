/*
 * Runs the main screen: a two-tab RadioGroup swaps the Home and Mine fragments in the content
 * container, and the activity serves as the MVP view for its injected presenter. The presenter
 * reports back through callbacks for basic-data download progress and new-version results. The
 * activity also reacts to a "log_out" event-bus post. Two pieces of state are shared across calls.
 * mDownloadDialog is created in onDownloadStart, updated by onDownloadProgress, and dismissed and
 * nulled in onDownloadComplete. mApkInfo is set in onNewVersionResponse and read later by
 * downloadApk when the user accepts the update.
 */
package com.calmemex.module_entrance.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calmemex.common_data.bean.AppVersion;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commondesign.ui.CancelAdaptActivity;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commondesign.widget.ProgressDialog;
import com.calmemex.commondesign.widget.UpdateDialog;
import com.calmemex.commonsdk.utils.AppUtils;
import com.calmemex.commonsdk.utils.DownloadUtil;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ModuleUtil;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.logcollector.LogCatCmd;
import com.calmemex.commonsdk.utils.logcollector.LogFileDivider;
import com.calmemex.commonsdk.utils.logcollector.LogLoader;
import com.calmemex.commonsdk.utils.logcollector.constant.Level;
import com.calmemex.commonsdk.utils.logcollector.constant.Options;
import com.calmemex.commonservice.maint.provider.MaintProvider;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.R2;
import com.calmemex.module_entrance.di.component.DaggerMainComponent;
import com.calmemex.module_entrance.mvp.contract.MainContract;
import com.calmemex.module_entrance.mvp.presenter.MainPresenter;
import com.calmemex.module_entrance.mvp.ui.fragment.HomeFragment;
import com.calmemex.module_entrance.mvp.ui.fragment.MineFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

import org.simple.eventbus.Subscriber;

public class MainActivity extends CancelAdaptActivity<MainPresenter> implements MainContract.View {

    /**
     * Bound by ButterKnife through the R2 id, so it is usable only after binding has run.
     */
    @BindView(R2.id.tab_group)
    RadioGroup mTabGroup;
    private NumberProgressBarDialog mDownloadDialog;
    private AppVersion mApkInfo;
    private ProgressDialog mDownloadProgressDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter into this activity.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id rather than an inflated view.
        return R.layout.en_activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With these flags the layout draws under the status bar, and the transparent colour lets
        // it show through.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Checking a tab switches the content container to the matching fragment class; any id
        // other than tab_home or tab_mine does nothing.
        mTabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.tab_home) {
                FragmentUtils.onlyShow(HomeFragment.class, getSupportFragmentManager(), R.id.content);
            } else if (checkedId == R.id.tab_mine) {
                FragmentUtils.onlyShow(MineFragment.class, getSupportFragmentManager(), R.id.content);
            }
        });
        // Called directly because the listener only fires when the checked tab changes, so
        // otherwise no fragment would appear at start.
        FragmentUtils.onlyShow(HomeFragment.class, getSupportFragmentManager(), R.id.content);
        // Skips the permission check when no presenter was injected; checkApkVo and doLogout
        // instead throw in that case.
        if (null != mPresenter) {
            mPresenter.checkPermission();
        }

        // Runs on every startup after the permission request; a dialog appears only when GPS is
        // off.
        checkGPSStatus();
    }

    private void saveLog(){
        final String filter = "greenDAO";
        Process process = LogCatCmd.getInstance()
                .options(Options.DUMP)
                .withTime()
                .recentLines(1000)
                .filter(filter, Level.DEBUG)
                .commit();
        // 使用StringBuilder比较高效
        StringBuilder sb = new StringBuilder();
        LogLoader.load(process, new LogLoader.LoadHandler() {
            @Override
            public void handLine(String line) {
                sb.append(line).append("\n");
            }

            @Override
            public void onComplete() {
              if (sb.toString().contains(filter)) {
                String filePath = LogFileDivider.saveFile(sb.toString(), Environment.getExternalStorageDirectory()
                    .getAbsolutePath() + "/mis/cache/log/main");
              }
            }
        });
    }

    public void checkApkVo(boolean isAuto) {
        // Throws NullPointerException if the presenter is missing; isAuto is passed through
        // unchanged.
        Objects.requireNonNull(mPresenter).checkApkVo(isAuto);
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The @NonNull annotation does not stop a null at runtime, so this throws
        // NullPointerException before the toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onDownloadStart(List<NumberProgressBarDialog.ProgressItem> items) {
        // A new dialog is made on every start. It is not cancelable, so the user cannot close it
        // while tables download, and each item becomes a row that later updates find by table
        // name.
        mDownloadDialog =  new NumberProgressBarDialog();
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setTitleStr("数据下载");
        mDownloadDialog.setItems(items);
        mDownloadDialog.show(getSupportFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void onDownloadProgress(String tableName, int current, int total) {
        // Progress that arrives before onDownloadStart or after onDownloadComplete is ignored
        // because the dialog is null.
        if (null != mDownloadDialog) {
            mDownloadDialog.setItemProgressCurrent(tableName, current, total);
        }
    }

    @Override
    public void onDownloadComplete(Boolean isSuc) {
        // Nulling the dialog makes any late progress calls no-ops. The success alert shows only if
        // a dialog was open, so a completion with no start shows nothing.
        if (null != mDownloadDialog) {
            mDownloadDialog.dismiss();
            mDownloadDialog = null;
            if (isSuc) {
                new AlertDialog.Builder(this)
                        .setMessage("数据下载完成")
                        .show();
            }
        }
    }

    @Override
    public void onNewVersionResponse(AppVersion response) {
        // The Mine fragment is updated even when response is null, before the null check below.
        setMineFragmentVersion(response);
        if (null != response) {
            mApkInfo = response;
            // A non-zero renewal flag makes the update forced. For example, flag 1 gives
            // setUpdateForce(true) and downloadApk(true), which hides the background-download
            // button; flag 0 leaves both optional.
            new UpdateDialog(this)
                    .setVersionName(mApkInfo.getVersionNo())
                    .setUpdateContent(mApkInfo.getContent())
                    .setUpdateForce(mApkInfo.getRenewalFlag() != 0)
                    .setCallBack(() -> downloadApk(mApkInfo.getRenewalFlag() != 0))
                    .show();
        }
    }

    private void setMineFragmentVersion(AppVersion appVersion) {
        // The fragment is looked up by its class name. A null result, or a fragment of another
        // type, fails the instanceof check, so the version is dropped when Mine has not been
        // added.
        Fragment mineFragment = FragmentUtils.findFragment(getSupportFragmentManager(),
            MineFragment.class.getName());
        if (mineFragment instanceof MineFragment) {
            ((MineFragment) mineFragment).setVersionInfo(appVersion);
        }
    }

    public void downloadBasicData(boolean force) {
        if (null != mPresenter) {
            mPresenter.downloadDataBase(force);
        }
    }

    /**
     * Receives any event-bus post tagged "log_out" that carries a Boolean. true asks for
     * confirmation first; false logs out at once.
     */
    @Subscriber(tag = "log_out")
    public void logout(Boolean showDialog){
        if (showDialog) {
            new MISEnsureDialog("退出登录", "你确定要退出登录吗？", isConfirm -> {
                if (isConfirm) {
                    doLogout();
                }
            }).show(getSupportFragmentManager(), null);
        } else {
            doLogout();
        }
    }

    private void doLogout(){
        // The order is: release the presenter, clear the user, stop the patrol service only when
        // the maintenance module is present (looked up through its ARouter path), open login, then
        // finish this screen.
        Objects.requireNonNull(mPresenter).release();
        UserHelper.logout();
        if (ModuleUtil.containMaintain()){
            ((MaintProvider) ARouter.getInstance().build("/maint/service/MaintInfoService").navigation()).stopPatrolService();
        }
        LoginActivity.startIntent();
        finish();
    }

    private void checkGPSStatus() {
        if (!LocationHelper.getInstance().isGPSEnable()) {
            // On confirm, turnOnGPS is called with this activity and request code 0; on cancel
            // nothing happens, and the check runs again on the next initData.
            new MISEnsureDialog("GPS未打开", "检测到当前设备没有打开GPS定位功能，这将会影响到系统正常使用，请前往设置打开GPS", isConfirm -> {
                if (isConfirm) {
                   LocationHelper.getInstance().turnOnGPS(MainActivity.this, 0);
                }
            }).setConfirmStr("去打开").show(getSupportFragmentManager(), null);
        }
    }

    /**
     * flag is true for a forced update, and showActionButton(!flag) then hides the
     * background-download action. The URL and save path come from mApkInfo, so
     * onNewVersionResponse must have set it first.
     */
    private void downloadApk(boolean flag) {
        mDownloadProgressDialog = new ProgressDialog(MainActivity.this);
        mDownloadProgressDialog.setTitle("正在下载安装包...");
        mDownloadProgressDialog.showActionButton(!flag);
        mDownloadProgressDialog.setActionText("后台下载");
        mDownloadProgressDialog.show();
        DownloadUtil.getInstance().download(mApkInfo.getOssUrl(), mApkInfo.getSavePath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String savePath) {
                mDownloadProgressDialog.dismiss();
                // The progress dialog is dismissed before the installer is started with the saved
                // file path.
                AppUtils.installApp(savePath);
            }

            @Override
            public void onDownloading(int progress) {
                // Progress is applied only while the dialog is showing; once it is hidden, the
                // download continues without UI updates.
                if (mDownloadProgressDialog.isShowing()) {
                    mDownloadProgressDialog.updateProgress(progress);
                }
            }

            @Override
            public void onDownloadFailed() {
                showMessage("下载安装包失败，请检查网络情况");
                mDownloadProgressDialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
