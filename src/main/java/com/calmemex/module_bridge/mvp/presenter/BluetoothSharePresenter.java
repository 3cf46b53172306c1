/*
 * Moves one checked structure's bridge data between devices as a JSON text file. send gathers the
 * bridge, superstructure, members, check task and task-structure rows into a BluetoothShareBean,
 * writes them to a cache file and hands the path to the view. read scans two external-storage
 * folders for files with the same name prefix and merges each one into the local database.
 * checkPermission asks for location and storage access and reports back with the caller's request
 * code. Database and file work run inside RxJava observables, so an error thrown there reaches the
 * subscriber built on mErrorHandler instead of onNext.
 */
package com.calmemex.module_bridge.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskAndUserPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.FileIOUtils;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.module_bridge.mvp.contract.BluetoothShareContract;
import com.calmemex.module_bridge.mvp.model.bean.BluetoothShareBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class BluetoothSharePresenter extends BasePresenter<BluetoothShareContract.Model, BluetoothShareContract.View> {

    /**
     * Passed to every ErrorHandleSubscriber and to the permission request, so it must be injected
     * before any public method runs; this field and the three below are nulled in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Request codes for checkPermission; whichever one the caller passes comes back unchanged in
     * onPermissionGranted, so the view can tell which action to continue.
     */
    public static final int CODE_READ = 1;
    public static final int CODE_SEND = 2;

    @Inject
    public BluetoothSharePresenter(BluetoothShareContract.Model model, BluetoothShareContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references after the base teardown stops a destroyed presenter from
        // holding the application and framework objects.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests coarse location and external-storage write together through RxPermissions bound to
     * the given activity. Only full success calls onPermissionGranted, and each of the two denial
     * paths shows a message only while the view is still attached.
     */
    public void checkPermission(final int code, final FragmentActivity activity) {
        String[] permissions = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.onPermissionGranted(code);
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
        }, new RxPermissions(activity), mErrorHandler, permissions);
    }

    /**
     * Scheduling comes from RxUtils.applyDB. Bridge rows are looked up by the structure's struct
     * ID and the check task by its task ID, so the file carries the structure itself plus the rows
     * it points to.
     */
    public void send(CheckTaskStructurePo structure) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            BluetoothShareBean shareBean = new BluetoothShareBean();
            shareBean.setBridgeBase(CommonDBHelper.get().queryBridge(structure.getStructId()));
            shareBean.setSuperstructureList(CommonDBHelper.get().querySuperstructure(structure.getStructId()));
            shareBean.setMemberList(CommonDBHelper.get().queryMembers(structure.getStructId(), null, null, null));
            shareBean.setCheckTask(CommonDBHelper.get().queryCheckTask(structure.getTaskId()));
            shareBean.setCheckTaskStructure(structure);

            String data = JsonUtils.toJson(shareBean);

            // This name prefix must match the one read() filters on; with a structure ID of 42 the
            // file is named mis_bluetooth_share_42.txt inside the data cache path.
            String filePath = FilePath.getDataCachePath() + "mis_bluetooth_share_" + structure.getId() + ".txt";
            FileIOUtils.writeFileFromString(filePath, data);

            emitter.onNext(filePath);
            emitter.onComplete();
        }).compose(RxUtils.applyDB(true, mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String filePath) {
                        mRootView.sendFile(filePath);
                    }
                });
    }

    /**
     * 读取文件，加载到数据中
     */
    public void read() {
        // Work runs on an IO thread and the message is shown on the main thread. An exception
        // while parsing any file ends the stream with an error, so later files are skipped and
        // onNext shows no message.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Default message for when no file matches; it switches to the success text as soon as
            // one prefixed file in either folder is parsed.
            String message = "没有可读取的文件";

            File fileDir = new File(FilePath.getSDCardPath() + "/Download");
            if (fileDir.exists()) {
                File[] files = fileDir.listFiles();
                // listFiles returns null when the path cannot be listed, so the loop falls back to
                // an empty array rather than throwing.
                for (File file : files != null ? files : new File[0]) {
                    if (file.getName().startsWith("mis_bluetooth_share_")) {
                        parserFile(file);
                        message = "文件读取成功";
                    }
                }
            }

            File bluetoothFileDir = new File(FilePath.getSDCardPath() + "/bluetooth");
            if (bluetoothFileDir.exists()) {
                File[] files = bluetoothFileDir.listFiles();
                for (File file : files != null ? files : new File[0]) {
                    if (file.getName().startsWith("mis_bluetooth_share_")) {
                        parserFile(file);
                        message = "文件读取成功";
                    }
                }
            }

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
     * Decodes the whole file with the platform default charset, maps the JSON onto a
     * BluetoothShareBean and inserts its parts in order; members are filtered by code in
     * insertMemberList before insertion.
     */
    private void parserFile(File file) {
        String json = new String(FileIOUtils.readFile2BytesByChannel(file));
        BluetoothShareBean shareBean = JsonUtils.getModel(json, BluetoothShareBean.class);

        // 保存桥梁、构件、任务、单位工程
        CommonDBHelper.get().insertBridgeBase(shareBean.getBridgeBase());
        CommonDBHelper.get().insertBridgeSuperStructure(shareBean.getSuperstructureList());
        insertMemberList(shareBean.getMemberList());
        CommonDBHelper.get().insertCheckTask(shareBean.getCheckTask());
        CommonDBHelper.get().insertCheckTaskStructure(shareBean.getCheckTaskStructure());

        // Adds a task-user link only when none exists for this user, their unit and the imported
        // task, so reading the same file again creates no second link; a new link gets a random
        // UUID and the bridge profession.
        if (CommonDBHelper.get().queryCheckTaskAndUser(UserHelper.getUnitId(), UserHelper.getUserId(), shareBean.getCheckTask().getId()) == null) {
            // 关联自己的单位、自己的user_id、该检查任务到检查人员检查任务关系中
            CheckTaskAndUserPo checkTaskAndUserPo = new CheckTaskAndUserPo();
            checkTaskAndUserPo.setId(UUID.randomUUID().toString());
            checkTaskAndUserPo.setTaskId(shareBean.getCheckTask().getId());
            checkTaskAndUserPo.setUnitId(UserHelper.getUnitId());
            checkTaskAndUserPo.setUserId(UserHelper.getUserId());
            checkTaskAndUserPo.setProfession(CStructure.BRIDGE);
            CommonDBHelper.get().insertCheckTaskAndUser(checkTaskAndUserPo);
        }
    }

    /**
     * Drops incoming members whose code already exists for the bridge of the first member, then
     * inserts the rest, so every member in the list is taken to belong to that bridge. Example:
     * stored codes {A, B} and incoming A and C leave only C. The caller's list is edited in place.
     */
    private void insertMemberList(List<MemberPo> memberList) {
        if (ObjectUtils.isEmpty(memberList)) {
            return;
        }

        String bridgeId = memberList.get(0).getBridgeId();
        List<MemberPo> member = CommonDBHelper.get().queryMembers(bridgeId, null);

        Set<String> memberCode = new HashSet<>();
        for (MemberPo po : member) {
            memberCode.add(po.getCode());
        }

        // Removing through the iterator lets the list shrink while it is walked without a
        // ConcurrentModificationException.
        for (Iterator<MemberPo> it = memberList.iterator(); it.hasNext(); ) {
            MemberPo value = it.next();
            if (memberCode.contains(value.getCode())) {
                // 移除已存在的成员构件
                it.remove();
            }
        }

        CommonDBHelper.get().insertMember(memberList);
    }
}
