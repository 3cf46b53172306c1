/*
 * Moves a tunnel inspection task between devices as a JSON text file. send() gathers the task, its
 * structure record, the dictionary tables, the task's users and the structure's history from the
 * two database helpers into one BluetoothShareBean. It writes that bean to the data cache and
 * passes the file path to the view for sending. read() scans two folders under the SD card path
 * for files with the shared name prefix, and parserFile() loads each one into the local database,
 * replacing every dictionary table the file carries. checkPermission() is the step the view runs
 * first, and it echoes the request code back, such as CODE_READ or CODE_SEND.
 */
package com.calmemex.module_tunnel.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskAndUserPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.FileIOUtils;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_tunnel.mvp.contract.BluetoothShareContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.vo.BluetoothShareBean;
import com.calmemex.module_tunnel.mvp.vo.ShareTaskInfo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class BluetoothSharePresenter extends BasePresenter<BluetoothShareContract.Model, BluetoothShareContract.View> {
    /**
     * Request codes passed to checkPermission and returned unchanged through onPermissionGranted,
     * so the view knows which action to continue.
     */
    public static final int CODE_READ = 1;
    public static final int CODE_SEND = 2;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BluetoothSharePresenter(BluetoothShareContract.Model model, BluetoothShareContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are dropped so the presenter no longer
        // holds the application or the helpers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests coarse location and external storage write access together. On success the same
     * code goes back to the view. On either kind of denial the view only gets a message and no
     * action runs.
     */
    public void checkPermission(int code, FragmentActivity activity) {
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onPermissionGranted(code);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // The null check covers a view that was detached before the permission result
                // arrived.
                if (mRootView != null)
                    mRootView.showMessage("权限被拒绝，部分功能可能无法使用");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                // A denial marked never-ask-again gets its own message, which points the user to
                // the system settings.
                if (mRootView != null)
                    mRootView.showMessage("您拒绝了权限，请到设置中手动授权");
            }
        }, new RxPermissions(activity), mErrorHandler, permissions);
    }

    /**
     * Builds the share file inside an Observable whose scheduling comes from RxUtils.applyDB, then
     * passes the absolute path to mRootView.sendFile. An exception thrown while querying or
     * writing goes to ErrorHandleSubscriber, and sendFile is not called.
     */
    public void send(ShareTaskInfo shareTaskInfo) {
        Observable.create((ObservableEmitter<String> emitter) -> {
            BluetoothShareBean shareBean = new BluetoothShareBean();
            shareBean.setCheckTask(CommonDBHelper.get().queryCheckTask(shareTaskInfo.getTaskId()));
            // The structure is kept in a local variable because the history query below needs its
            // ids. This lookup may return null.
            CheckTaskStructurePo taskStructurePo = CommonDBHelper.get().queryCheckTaskStructurePo(shareTaskInfo.getTaskStructId());
            shareBean.setCheckTaskStructure(taskStructurePo);
            // The dictionary tables are exported whole, not filtered by task, so the receiving
            // device replaces its copies with this device's full set.
            shareBean.setMeasureParams(DBHelper.getInstance().queryDictMeasureParamListAll());
            shareBean.setCheckItems(DBHelper.getInstance().queryDictRcTunnelCheckItemAll());
            shareBean.setCheckParts(DBHelper.getInstance().queryDictRcTunnelDiseasesPartAll());
            shareBean.setDiseases(DBHelper.getInstance().queryDictDiseaseAll());
            shareBean.setAttributes(DBHelper.getInstance().queryDictRcTunnelDiseaseAttributeAll());
            shareBean.setDiseaseGroups(DBHelper.getInstance().queryDiseaseGroupAll());
            shareBean.setGroupCheckItems(DBHelper.getInstance().queryDiseaseGroupByCheckItemAll());
            shareBean.setEvaRules(DBHelper.getInstance().queryDictRcTunnelDiseaseEvaRuleAll());
            shareBean.setBasicsTunnelVos(DBHelper.getInstance().queryBasicsTunnelVoAll());
            shareBean.setDiseaseCheckParts(DBHelper.getInstance().queryDiseaseCheckPartAll());
            shareBean.setStructParams(DBHelper.getInstance().queryStructParamAll());
            // Task users are the only exported data filtered by the task id.
            shareBean.setTaskUsers(DBHelper.getInstance().queryDictRcTunnelTaskUsersAll(shareTaskInfo.getTaskId()));
            // History needs the structure id and the task-structure id, so it is skipped when the
            // structure lookup found nothing. The file then carries no history, and the receiver
            // leaves its own history untouched.
            if (taskStructurePo != null)
                shareBean.setHistoryVos(DBHelper.getInstance().queryRcTunnelDiseaseHistoryVoAll(taskStructurePo.getStructId(), taskStructurePo.getTaskStructId()));
            String text = JsonUtils.toJson(shareBean);
            // For example, a task structure id of 42 gives the data cache path followed by
            // BLUETOOTH_PRE_FILE_NAME_TUNNEL42.txt. read() later matches files on this same
            // literal prefix, and different structures get different file names.
            String absoluteFilePath = FilePath.getDataCachePath() + "BLUETOOTH_PRE_FILE_NAME_TUNNEL" + shareTaskInfo.getTaskStructId() + ".txt";
            FileIOUtils.writeFileFromString(absoluteFilePath, text);
            emitter.onNext(absoluteFilePath);
            emitter.onComplete();
        })
                .compose(RxUtils.applyDB(true, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String filePath) {
                        mRootView.sendFile(filePath);
                    }
                });
    }

    /**
     * Imports every matching file found in two folders on the SD card path, Download and
     * bluetooth. The work runs on the io scheduler, and one result message is shown on the main
     * thread.
     */
    public void read() {
        Observable.create((ObservableEmitter<String> emitter) -> {
            File path = new File(FilePath.getSDCardPath() + "/Download");
            // The message stays as the no-readable-file text unless a prefixed file is found. It
            // is switched after parserFile returns, even when that file held no usable bean.
            String message = "没有可读取的文件";
            if (path.exists()) {
                File[] files = path.listFiles();
                // listFiles returns null when the path cannot be listed as a directory. An empty
                // array is used in that case, so the loop runs zero times.
                for (File file : files != null ? files : new File[0]) {
                    // Files are processed in listFiles order, which is not specified. When several
                    // files carry the same dictionaries, the last one processed decides the table
                    // contents, because each import deletes and rewrites those tables.
                    if (file.getName().startsWith("BLUETOOTH_PRE_FILE_NAME_TUNNEL")) {
                        parserFile(file);
                        message = "文件读取成功";
                    }
                }
            }
            // The second folder is scanned even after a match in the first, so a prefixed file
            // present in both folders is imported twice.
            path = new File(FilePath.getSDCardPath() + "/bluetooth");
            if (path.exists()) {
                File[] files = path.listFiles();
                for (File file : files != null ? files : new File[0]) {
                    if (file.getName().startsWith("BLUETOOTH_PRE_FILE_NAME_TUNNEL")) {
                        parserFile(file);
                        message = "文件读取成功";
                    }
                }
            }
            // A single message is delivered, then the stream completes.
            emitter.onNext(message);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String message) {
                        mRootView.showMessage(message);
                    }
                });
    }

    /**
     * Reads the whole file as text in the platform default charset and maps it to a
     * BluetoothShareBean. A file that maps to null returns before the database is touched.
     */
    private void parserFile(File file) {
        String data = new String(FileIOUtils.readFile2BytesByChannel(file));
        BluetoothShareBean shareBean = JsonUtils.getModel(data, BluetoothShareBean.class);
        if (shareBean == null)
            return;
        CommonDBHelper.get().insertCheckTask(shareBean.getCheckTask());
        CommonDBHelper.get().insertCheckTaskStructure(shareBean.getCheckTaskStructure());
        // Links the imported task to the current unit and user only if no such link exists yet, so
        // importing the same task again adds no second link row. A new link gets a random UUID as
        // its id and the tunnel profession.
        if (shareBean.getCheckTask() != null && CommonDBHelper.get().queryCheckTaskAndUser(UserHelper.getUnitId(), UserHelper.getUserId(), shareBean.getCheckTask().getId()) == null) {
            CheckTaskAndUserPo taskAndUserPo = new CheckTaskAndUserPo();
            taskAndUserPo.setId(UUID.randomUUID().toString());
            taskAndUserPo.setTaskId(shareBean.getCheckTask().getId());
            taskAndUserPo.setUnitId(UserHelper.getUnitId());
            taskAndUserPo.setUserId(UserHelper.getUserId());
            taskAndUserPo.setProfession(CStructure.TUNNEL);
            CommonDBHelper.get().insertCheckTaskAndUser(taskAndUserPo);
        }
        // Every dictionary block follows the same rule. A null list leaves the local table as it
        // is. A non-null list, even an empty one, first deletes the local table and then inserts
        // the received rows, so an empty list leaves the table empty.
        if (shareBean.getMeasureParams() != null) {
            DBHelper.getInstance().deleteDictMeasureParam();
            DBHelper.getInstance().insertOrReplaceInDictRcDictMeasureParam(shareBean.getMeasureParams());
        }
        if (shareBean.getCheckItems() != null) {
            DBHelper.getInstance().deleteRcTunnelCheckItem();
            DBHelper.getInstance().insertOrReplaceInDictRcTunnelCheckItem(shareBean.getCheckItems());
        }
        if (shareBean.getCheckParts() != null) {
            DBHelper.getInstance().deleteRcTunnelDiseasesPart();
            DBHelper.getInstance().insertOrReplaceInCheckPart(shareBean.getCheckParts());
        }
        if (shareBean.getDiseases() != null) {
            DBHelper.getInstance().deleteDictRcTunnelDisease();
            DBHelper.getInstance().insertOrReplaceInDictRcTunnelDisease(shareBean.getDiseases());
        }
        if (shareBean.getAttributes() != null) {
            DBHelper.getInstance().deleteDiseaseAndMeasure();
            DBHelper.getInstance().insertOrReplaceInDictRcTunneDiseaseAttribute(shareBean.getAttributes());
        }
        if (shareBean.getDiseaseGroups() != null) {
            DBHelper.getInstance().deleteDictRcTunnelDiseaseGroup();
            DBHelper.getInstance().insertOrReplaceInDictRcTunnelDiseaseGroup(shareBean.getDiseaseGroups());
        }
        if (shareBean.getGroupCheckItems() != null) {
            DBHelper.getInstance().deleteDiseaseGroupCheckItem();
            DBHelper.getInstance().insertOrReplaceInDiseaseGroupAndCheckItem(shareBean.getGroupCheckItems());
        }
        if (shareBean.getEvaRules() != null) {
            DBHelper.getInstance().deleteTunnelDiseaseEvaRule();
            DBHelper.getInstance().insertOrReplaceInTunnelDiseaseEvaRule(shareBean.getEvaRules());
        }
        if (shareBean.getBasicsTunnelVos() != null) {
            DBHelper.getInstance().deleteBasicsTunnelVo();
            DBHelper.getInstance().insertOrReplaceInBasicsTunnelVo(shareBean.getBasicsTunnelVos());
        }
        if (shareBean.getDiseaseCheckParts() != null) {
            DBHelper.getInstance().deleteDiseasePart();
            DBHelper.getInstance().insertOrReplaceInDiseaseCheckPart(shareBean.getDiseaseCheckParts());
        }
        if (shareBean.getStructParams() != null) {
            DBHelper.getInstance().deleteStructParam();
            DBHelper.getInstance().insertOrReplaceInStructParam(shareBean.getStructParams());
        }
        // Task users are replaced only for this one task id, unlike the whole-table dictionary
        // replacement, and only when the file also carries the task.
        if (shareBean.getTaskUsers() != null && shareBean.getCheckTask() != null) {
            DBHelper.getInstance().deleteTaskUsers(shareBean.getCheckTask().getId());
            DBHelper.getInstance().insertOrReplaceDictRcTunnelTaskUser(shareBean.getTaskUsers());
        }
        // History is deleted and rewritten only for the one received task structure. The structure
        // is wrapped in a one-element list because both helper calls take a list.
        if (shareBean.getHistoryVos() != null && shareBean.getCheckTaskStructure() != null) {
            List<CheckTaskStructurePo> taskStructurePos = new ArrayList<>();
            taskStructurePos.add(shareBean.getCheckTaskStructure());
            DBHelper.getInstance().deleteRcTunnelDiseaseHistoryVoById(taskStructurePos);
            DBHelper.getInstance().insertOrUpdateRcTunnelDiseaseHistoryVo(shareBean.getHistoryVos(), taskStructurePos);
        }
    }

}
