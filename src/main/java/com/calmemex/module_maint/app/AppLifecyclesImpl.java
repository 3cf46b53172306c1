/*
 * Startup hook for the maintenance module, run when the application is created. It first
 * initialises Util, then copies the module database into its newer data folder when only the old
 * copy exists. Next it registers six named base URLs with RetrofitUrlManager, injects the module's
 * downloader, and turns off AutoSize screen adaptation for a fixed set of activities. It then sets
 * video player options. Only if the app already holds write access to external storage does it
 * also start crash logging and the X5 web core through initTBS.
 */
package com.calmemex.module_maint.app;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.calmemex.common_data.utils.DataDownloaderContainer;
import com.calmemex.common_ip.db.IPConfigHelper;
import com.calmemex.common_media.ui.MatisseActivity;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.common_media.ui.VideoPlayActivity;
import com.calmemex.commondesign.widget.oldmedia.view.ImageDoodleActivity;
import com.calmemex.commonsdk.utils.CrashUtils;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.mvp.model.bean.BusinessDownloader;
import com.calmemex.module_maint.mvp.ui.activity.PreviewAttachmentActivity;
import com.calmemex.module_maint.mvp.ui.activity.accept.AcceptCheckActivity;
import com.calmemex.module_maint.mvp.ui.activity.accept.AcceptDiseaseInfoActivity;
import com.calmemex.module_maint.mvp.ui.activity.accept.AcceptDiseaseListActivity;
import com.calmemex.module_maint.mvp.ui.activity.basic.FacilityListActivity;
import com.calmemex.module_maint.mvp.ui.activity.basic.StructMapActivity;
import com.calmemex.module_maint.mvp.ui.activity.conserve.ConserveDailyActivity;
import com.calmemex.module_maint.mvp.ui.activity.conserve.ConserveDailyInfoActivity;
import com.calmemex.module_maint.mvp.ui.activity.construction.BuildRecordSingleDiseaseActivity;
import com.calmemex.module_maint.mvp.ui.activity.construction.EngineerActivity;
import com.calmemex.module_maint.mvp.ui.activity.construction.NewRecordBuildActivity;
import com.calmemex.module_maint.mvp.ui.activity.decision.PlanBuildActivity;
import com.calmemex.module_maint.mvp.ui.activity.diagnose.BridgeDiagnoseActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceAcceptanceActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceAcceptanceFaultListActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceFaultReportActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceFaultReportListActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceFaultStatusActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceFaultViewActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceInspecationDetailActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceInspecationReportActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceInspectionActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceInspectionResultActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceMeasurementActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceRegisterActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceRegisterFaultListActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceTaskActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.EleMaintenanceTaskDetailActivity;
import com.calmemex.module_maint.mvp.ui.activity.ele.FailureDetailActivity;
import com.calmemex.module_maint.mvp.ui.activity.pile.PileLocationListActivity;
import com.calmemex.module_maint.mvp.ui.activity.player.PlayerVideoActivity;
import com.calmemex.module_maint.mvp.ui.activity.repair.EstimateActivity;
import com.calmemex.module_maint.mvp.ui.activity.repair.IssueNoticeActivity;
import com.calmemex.module_maint.mvp.ui.activity.repair.RepairNoticeInfoActivity;
import com.jess.arms.base.delegate.AppLifecycles;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.zhihu.matisse.internal.ui.AlbumPreviewActivity;
import com.zhihu.matisse.internal.ui.BasePreviewActivity;
import com.zhihu.matisse.internal.ui.SelectedPreviewActivity;

import java.io.File;
import java.util.HashMap;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.external.ExternalAdaptManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import tv.danmaku.ijk.media.exo2.ExoSourceManager;

public class AppLifecyclesImpl implements AppLifecycles {

    /**
     * Does nothing; all setup happens in onCreate.
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Util.init runs ahead of every other step, including initTBS at the end, which reads the
        // application back through Util.getApp().
        Util.init(application);

        //维保业务数据库不在新路径时，从旧路径copy过去
        if (!FilePath.isFileExist(FilePath.getDataDbPath() + "maint/", "module_maintain.db")) {
            // Reached only when the file is missing from the new folder; getDatabasePath gives the
            // app's default database location for the same name, which is the copy source.
            File file = application.getDatabasePath("module_maintain.db");
            // If neither location has the file, no copy is made and startup continues.
            if (file.exists()) {
                // The destination is the same folder and name that the check above tests, so once
                // the copy succeeds, later starts skip this block.
                FilePath.copyFiles(file.getAbsolutePath(), FilePath.getDataDbPath() + "maint/module_maintain.db",
                                   true);
            }
        }
        // Each putDomain maps a key to the address IPConfigHelper holds for that service, and
        // Retrofit requests tagged with the key use that base URL. The addresses are read once
        // here at startup, so a changed address is picked up only when this code runs again.
        RetrofitUrlManager.getInstance().putDomain("maintain",
                                                   IPConfigHelper.get().getDomain("maintain"));
        RetrofitUrlManager.getInstance().putDomain("often",
                                                   IPConfigHelper.get().getDomain("often"));
        RetrofitUrlManager.getInstance().putDomain("repair",
                                                   IPConfigHelper.get().getDomain("repair"));
        RetrofitUrlManager.getInstance().putDomain("ele_maint",
                                                   IPConfigHelper.get().getDomain("ele_maint"));
        RetrofitUrlManager.getInstance().putDomain("basic",
                                                   IPConfigHelper.get().getDomain("basic"));
        // Six keys are registered in total; a service whose key is missing here gets no domain
        // mapping from this module.
        RetrofitUrlManager.getInstance().putDomain("otherBridge",
                                                   IPConfigHelper.get().getDomain("otherBridge"));
        //维保注入
        DataDownloaderContainer.getInstance().inject(new BusinessDownloader());

        // Every class added below is excluded from AutoSize's density adaptation and keeps the
        // system's own density.
        final ExternalAdaptManager externalAdaptManager = AutoSizeConfig.getInstance().getExternalAdaptManager();
        // The list mixes Matisse's preview screens with the module's own and shared activities; a
        // new activity that must keep system density has to be added here.
        externalAdaptManager.addCancelAdaptOfActivity(AlbumPreviewActivity.class)
                .addCancelAdaptOfActivity(BasePreviewActivity.class)
                .addCancelAdaptOfActivity(SelectedPreviewActivity.class)
                .addCancelAdaptOfActivity(MatisseActivity.class)
                .addCancelAdaptOfActivity(PhotoViewActivity.class)
                .addCancelAdaptOfActivity(VideoPlayActivity.class)
                .addCancelAdaptOfActivity(RepairNoticeInfoActivity.class)
                .addCancelAdaptOfActivity(IssueNoticeActivity.class)
                .addCancelAdaptOfActivity(NewRecordBuildActivity.class)
                .addCancelAdaptOfActivity(EngineerActivity.class)
                .addCancelAdaptOfActivity(BuildRecordSingleDiseaseActivity.class)
                .addCancelAdaptOfActivity(AcceptCheckActivity.class)
                .addCancelAdaptOfActivity(AcceptDiseaseListActivity.class)
                .addCancelAdaptOfActivity(AcceptDiseaseInfoActivity.class)
                .addCancelAdaptOfActivity(StructMapActivity.class)
                .addCancelAdaptOfActivity(FacilityListActivity.class)
                .addCancelAdaptOfActivity(EstimateActivity.class)
                .addCancelAdaptOfActivity(PileLocationListActivity.class)
                .addCancelAdaptOfActivity(PlanBuildActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceTaskActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceTaskDetailActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceFaultStatusActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceRegisterActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceRegisterFaultListActivity.class)
                .addCancelAdaptOfActivity(FailureDetailActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceMeasurementActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceInspectionActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceInspecationReportActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceInspecationDetailActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceInspectionResultActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceFaultReportActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceFaultReportListActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceFaultViewActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceAcceptanceActivity.class)
                .addCancelAdaptOfActivity(EleMaintenanceAcceptanceFaultListActivity.class)
                .addCancelAdaptOfActivity(ImageDoodleActivity.class)
                .addCancelAdaptOfActivity(BridgeDiagnoseActivity.class)
                .addCancelAdaptOfActivity(ConserveDailyActivity.class)
                .addCancelAdaptOfActivity(ConserveDailyInfoActivity.class)
                .addCancelAdaptOfActivity(PlayerVideoActivity.class)
                .addCancelAdaptOfActivity(PreviewAttachmentActivity.class);
        //视频
        GSYVideoType.setRenderType(1);
        // The interceptor returns null for every request, so it supplies no custom media source.
        ExoSourceManager.setExoMediaSourceInterceptListener((url, cacheEnable, isLooping, cacheDir, overrideExtension) -> null);

        // 0 is PackageManager.PERMISSION_GRANTED. Any other result ends onCreate here, so crash
        // logging and X5 setup are skipped for this whole process, even if the permission is
        // granted later.
        if (ActivityCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
            // Only crash logging and initTBS follow this check, so every earlier step has already
            // run without the permission.
            return;
        }
        // 初始化CrashUtils
        CrashUtils.init(FilePath.getAppPath() + "/cmct-crash/");
        initTBS();
    }

    /**
     * Nothing is torn down on termination.
     */
    @Override
    public void onTerminate(@NonNull Application application) {
    }

    /**
     * Sets logging listeners for X5 core download and install, starts X5 environment
     * initialisation with a callback that logs the outcome, and then applies the TBS settings map.
     * It is public, so it can also be called outside onCreate; each callback only logs and changes
     * no state here.
     */
    public void initTBS() {
        // Both flags are stored as Boolean true and only take effect when the map is passed to
        // initTbsSettings at the end.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        // Set before initX5Environment, so the listener is already in place for any download or
        // install that the init starts.
        QbSdk.setTbsListener(new TbsListener() {
            // Each callback logs the value it receives together with whether X5 can be loaded at
            // that moment.
            @Override
            public void onDownloadFinish(int i) {
                Log.i("QbSdk", "onDownloadFinish -->下载X5内核完成：" + i);
                Log.i("QbSdk", "onDownloadFinish---是否可以加载X5内核: " + QbSdk.canLoadX5(Util.getApp()));
            }

            @Override
            public void onInstallFinish(int i) {
                Log.i("QbSdk", "onInstallFinish -->安装X5内核进度：" + i);
                Log.i("QbSdk", "onInstallFinish---是否可以加载X5内核: " + QbSdk.canLoadX5(Util.getApp()));
            }

            @Override
            public void onDownloadProgress(int i) {
                Log.i("QbSdk", "onDownloadProgress -->下载X5内核进度：" + i);
                Log.i("QbSdk", "onDownloadProgress---是否可以加载X5内核: " + QbSdk.canLoadX5(Util.getApp()));
            }
        });
        QbSdk.PreInitCallback callback = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                Log.i("QbSdk", "onCoreInitFinished ");
                Log.i("QbSdk", "onCoreInitFinished---是否可以加载X5内核: " + QbSdk.canLoadX5(Util.getApp()));
            }

            // isX5 tells whether the X5 core was loaded for web views; when it is false, the
            // system WebView is used.
            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.i("QbSdk", " 内核加载 " + isX5);
                Log.i("QbSdk", "onViewInitFinished---是否可以加载X5内核: " + QbSdk.canLoadX5(Util.getApp()));
            }
        };

        // Util.getApp() is used instead of the application argument, which relies on Util.init
        // having run at the start of onCreate.
        QbSdk.initX5Environment(Util.getApp(), callback);
        QbSdk.initTbsSettings(map);
    }
}
