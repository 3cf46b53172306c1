/*
 * Startup hook for the entrance module. onCreate copies two database files into the data folder
 * when they are missing there, registers server domains and a downloader, and sets up screen
 * adaptation, the image picker, toast style, push, Bugly, an RxJava error handler and the
 * refresh-layout defaults. The steps run in the order written. Because the permission check near
 * the end returns early, file crash logging, and anything added after it, is skipped when storage
 * write permission is missing. attachBaseContext and onTerminate do nothing.
 */
package com.calmemex.module_entrance.app;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;

import cafe.adriel.androidaudiorecorder.AudioRecorderActivity;

import com.calmemex.common_data.utils.BasicDownloader;
import com.calmemex.common_data.utils.DataDownloaderContainer;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_ip.db.IPConfigHelper;
import com.calmemex.common_push.utils.PushClient;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.CmctHouseHeader;
import com.calmemex.commonsdk.utils.CrashUtils;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_entrance.R;
import com.calmemex.module_entrance.mvp.ui.activity.ApplyManageActivity;
import com.jess.arms.base.delegate.AppLifecycles;
import com.lzy.imagepicker.ui.ImageBaseActivity;
import com.lzy.imagepicker.ui.ImageCropActivity;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewActivity;
import com.lzy.imagepicker.ui.ImagePreviewBaseActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import pl.com.salsoft.sqlitestudioremote.SQLiteStudioService;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        Util.init(application);
        //检查数据库
        if (!FilePath.isFileExist(FilePath.getDataDbPath()+"entrace/", EntranceConstants.dbName)){
            // Copies the module database from the app's database directory into the entrace folder
            // under the data db path. It runs only when no copy exists there yet and the source
            // file exists. copyFiles receives true as its third argument.
            File file=application.getDatabasePath(EntranceConstants.dbName);
            if(file.exists())
            FilePath.copyFiles(file.getAbsolutePath(),FilePath.getDataDbPath()+"entrace/"+EntranceConstants.dbName,true);
        }
        // Same copy-once rule for the shared common_data.db, which goes into the common folder.
        if (!FilePath.isFileExist(FilePath.getDataDbPath()+"common/", "common_data.db")){
            File file=application.getDatabasePath("common_data.db");
            if(file.exists())
            FilePath.copyFiles(file.getAbsolutePath(),FilePath.getDataDbPath()+"common/common_data.db",true);
        }

        // Maps the domain names basic and ipm_basic to the addresses held in IPConfigHelper.
        // RetrofitUrlManager then redirects requests tagged with either name to that address.
        RetrofitUrlManager.getInstance().putDomain("basic", IPConfigHelper.get().getDomain("basic"));
        RetrofitUrlManager.getInstance().putDomain("ipm_basic", IPConfigHelper.get().getDomain("ipm_basic"));
        DataDownloaderContainer.getInstance().inject(new BasicDownloader());

        // Turns AutoSize screen adaptation off for these activities, so they use the system's own
        // density.
        AutoSizeConfig.getInstance().getExternalAdaptManager()
                .addCancelAdaptOfActivity(AudioRecorderActivity.class)
                .addCancelAdaptOfActivity(ImageCropActivity.class)
                .addCancelAdaptOfActivity(ImageGridActivity.class)
                .addCancelAdaptOfActivity(ImagePreviewActivity.class)
                .addCancelAdaptOfActivity(ImagePreviewBaseActivity.class)
                .addCancelAdaptOfActivity(ImagePreviewDelActivity.class)
                .addCancelAdaptOfActivity(ApplyManageActivity.class)
                .addCancelAdaptOfActivity(ImageBaseActivity.class);

        ViewUtils.initImagePicker();

        initToastStyle(application);

        // The SQLiteStudio remote service starts only when the app is debuggable. It lets the
        // app's databases be browsed from a desktop client.
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            SQLiteStudioService.instance().start(application);
        }

        PushClient.getInstance().init(application, true);
        // The push target is the user id stored at startup, so it follows whoever was logged in
        // when the app launched.
        PushClient.getInstance().setPushTarget(application, UserHelper.getUserId());


        // ###############  Bugly
        initBugly(application);

        // Handles RxJava errors that have no subscriber left to receive them, and only prints
        // them. Without a handler, RxJava passes these errors to the thread's uncaught-exception
        // handler, which crashes the app.
        RxJavaPlugins.setErrorHandler(throwable -> {
            throwable.printStackTrace();
        });

        //自定义SmartRefreshLayout的Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Sets primary colors on each layout that receives this default header.
                layout.setPrimaryColorsId(R.color.de_color_pick_item,android.R.color.white);
                return new CmctHouseHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                // Each refresh layout without its own footer gets a new BallPulseFooter.
                return new BallPulseFooter(context);
            }
        });

        // 无存储写入权限时不初始化崩溃日志
        if (ActivityCompat.checkSelfPermission(application, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Reached only when WRITE_EXTERNAL_STORAGE is granted. Crash logs are then written to the
        // cmct-crash folder under the app path.
        CrashUtils.init(FilePath.getAppPath() + "/cmct-crash/");
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }

    private void initToastStyle(Context context){
        // The text-size multiple comes from shared preferences and defaults to 1.0. It scales the
        // toast text size: 19 at the default, and (int)(19*1.3) = (int)24.7 = 24 at 1.3, since the
        // cast truncates.
        float textSizeMultiple = SPStaticUtils.getFloat("app_text_size_multiple",1.0f);
        ToastUtils.setBgColor(ContextCompat.getColor(context, R.color.colorPrimary));
        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
        ToastUtils.setMsgColor(ContextCompat.getColor(context, R.color.white));
        ToastUtils.setMsgTextSize((int) (19*textSizeMultiple));
    }

    /**
     * Crash reports are uploaded only from the main process. A process counts as main when its
     * name equals the package name, or when its name could not be read.
     */
    private void initBugly(Context context) {
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // The false argument turns off Bugly's debug mode.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /**
     * Reads the process name from /proc/<pid>/cmdline, where arguments are separated by NUL bytes.
     * readLine stops only at a line break, so the text can end in NUL bytes, and trim removes them
     * because NUL is below the space character.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            // An empty file makes readLine return null, and that null is returned.
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        // Any read failure is printed and gives null, which initBugly treats as the main process.
        return null;
    }
}
