/*
 * Shows the installed version name, then checks the server for a newer one at start and on each
 * tap of the check button. An empty id in the reply means the app is up to date; otherwise the
 * version number and release notes are shown and UpdateDialog offers the package. Accepting the
 * dialog downloads the package with a progress dialog and installs the saved file when the
 * download succeeds. The AppComponent captured in setupFragmentComponent supplies the Retrofit
 * service and the error handler, so checkVersion depends on it being set first.
 */
package com.calmemex.module_entrance.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.AppVersion;
import com.calmemex.commondesign.widget.ProgressDialog;
import com.calmemex.commondesign.widget.UpdateDialog;
import com.calmemex.commonsdk.core.RouterHub;
import com.calmemex.commonsdk.utils.AppUtils;
import com.calmemex.commonsdk.utils.DownloadUtil;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_entrance.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.RxLifecycleUtils;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Version check page that other modules open by route: it shows the installed version, asks the
 * server for a newer one (newVersion) and, as the main screen does, offers it in UpdateDialog and
 * downloads and installs the package.
 */
@Route(path = RouterHub.ENTRANCE_VERSION_FRAGMNET)
public class VersionUpdateFragment extends BaseFragment {

    private AppComponent mAppComponent;
    private TextView tvNewVersion;
    private TextView tvUpdateContent;
    private ProgressDialog mDownloadProgressDialog;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Kept because this page has no presenter; the requests are built here from the repository
        // manager.
        mAppComponent = appComponent;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.en_fragment_version_update, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) getView().findViewById(R.id.tv_current_version)).setText("当前版本：" + AppUtils.getAppVersionName());
        tvNewVersion = getView().findViewById(R.id.tv_new_version);
        tvUpdateContent = getView().findViewById(R.id.tv_update_content);
        getView().findViewById(R.id.btn_check_update).setOnClickListener(v -> checkVersion());
        // Checks right away, so the result appears without a tap; the button repeats the same
        // request.
        checkVersion();
    }

    private void checkVersion() {
        // Set before the request so that a repeat tap also shows the check is running again.
        tvNewVersion.setText("正在检查新版本…");
        // No View is handed to RxUtils.apply; the subscription is bound to this fragment's
        // lifecycle instead.
        mAppComponent.repositoryManager().obtainRetrofitService(CDService.class)
                .requestVersion(AppUtils.getAppVersionName())
                .compose(RxUtils.apply(false, null))
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .subscribe(new ErrorHandleSubscriber<AppVersion>(mAppComponent.rxErrorHandler()) {
                    @Override
                    public void onNext(AppVersion version) {
                        // The same rule as MainPresenter.checkApkVo: a reply without an id means
                        // no newer version. The notes are cleared so that text from an earlier
                        // check does not remain.
                        if (TextUtils.isEmpty(version.getId())) {
                            tvNewVersion.setText("当前已是最新版本");
                            tvUpdateContent.setText("");
                        } else {
                            tvNewVersion.setText("新版本：" + version.getVersionNo());
                            tvUpdateContent.setText(version.getContent());
                            showUpdate(version);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super runs first so the error handler still reports the failure; only
                        // then is the status line replaced.
                        super.onError(t);
                        tvNewVersion.setText("检查失败，请稍后重试");
                    }
                });
    }

    /**
     * A renewalFlag of 0 gives an optional update; any other value, such as 1, makes the dialog
     * forced.
     */
    private void showUpdate(AppVersion version) {
        new UpdateDialog(getActivity())
                .setVersionName(version.getVersionNo())
                .setUpdateContent(version.getContent())
                .setUpdateForce(version.getRenewalFlag() != 0)
                .setCallBack(() -> downloadApk(version))
                .show();
    }

    private void downloadApk(AppVersion version) {
        mDownloadProgressDialog = new ProgressDialog(getActivity());
        mDownloadProgressDialog.setTitle("正在下载安装包...");
        // The "后台下载" button appears only for optional updates (flag 0), so a forced update leaves
        // no button to hide the progress dialog.
        mDownloadProgressDialog.showActionButton(version.getRenewalFlag() == 0);
        mDownloadProgressDialog.setActionText("后台下载");
        mDownloadProgressDialog.show();
        // The package is fetched from the version's OSS URL into the save path carried by the same
        // AppVersion.
        DownloadUtil.getInstance().download(version.getOssUrl(), version.getSavePath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String savePath) {
                mDownloadProgressDialog.dismiss();
                // Installs from the path the downloader reports, after the dialog is closed.
                AppUtils.installApp(savePath);
            }

            @Override
            public void onDownloading(int progress) {
                // Progress is drawn only while the dialog is showing, so ticks that arrive after
                // it closes are dropped.
                if (mDownloadProgressDialog.isShowing()) {
                    mDownloadProgressDialog.updateProgress(progress);
                }
            }

            @Override
            public void onDownloadFailed() {
                // Only a toast and a dismissal: the page stays as it was, and the user can check
                // again.
                ToastUtils.showLong("下载安装包失败，请检查网络情况");
                mDownloadProgressDialog.dismiss();
            }
        });
    }
}
