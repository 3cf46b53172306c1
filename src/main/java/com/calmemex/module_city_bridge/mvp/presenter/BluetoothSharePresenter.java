/*
 * Shares a bridge inspection task between devices as a JSON file and imports such files back into
 * the local database. send gathers the bridge, its superstructure and members, the check task and
 * the task-structure link into a BluetoothShareBean, writes it under a fixed file-name prefix and
 * hands the path to the view. read looks for files with that same prefix in two SD card folders
 * and imports each one. checkPermission is called by the view before either action and reports
 * which action it was through the request code.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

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
import com.calmemex.module_city_bridge.mvp.contract.BluetoothShareContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BluetoothShareBean;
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

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Request codes passed into checkPermission and returned unchanged through
     * onPermissionGranted, so the view knows which action the grant was for.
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Requests coarse location and external storage write together. On success the code is handed
     * back untouched, so passing CODE_SEND lets the view go on to send; each failure path only
     * shows a message.
     */
    public void checkPermission(int code, FragmentActivity fragmentActivity) {
        String[] permission = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE"};

        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // 请求权限成功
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
        }, new RxPermissions(fragmentActivity), mErrorHandler, permission);
    }

    /**
     * The database reads and the file write run inside Observable.create, with applyDB given the
     * view, and the emitted value is the written file path. Any exception thrown while querying or
     * writing goes to onError and is handled by mErrorHandler, so sendFile is not called.
     */
    public void send(CheckTaskStructurePo checkTaskStructurePo) {
        Observable
                .create((ObservableEmitter<String> emitter) -> {
                    BluetoothShareBean share = new BluetoothShareBean();

                    share.setBridgeBase(CommonDBHelper.get().queryBridge(checkTaskStructurePo.getStructId()));

                    share.setSuperstructureList(CommonDBHelper.get().querySuperstructure(checkTaskStructurePo.getStructId()));

                    List<MemberPo> memberList = CommonDBHelper.get().queryMembers(checkTaskStructurePo.getStructId(), null, null, null);
                    share.setMemberList(memberList);

                    share.setCheckTask(CommonDBHelper.get().queryCheckTask(checkTaskStructurePo.getTaskId()));

                    share.setCheckTaskStructure(checkTaskStructurePo);

                    String json = JsonUtils.toJson(share);
                    // The file name joins the prefix that read scans for with the task-structure
                    // id, so each task-structure gets its own file name.
                    String filePath = FilePath.getDataCachePath() + "mis_bluetooth_share_" + checkTaskStructurePo.getId() + ".txt";
                    FileIOUtils.writeFileFromString(filePath, json);
                    emitter.onNext(filePath);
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
     * Imports every matching file in both folders and emits one message: the no-file text unless
     * at least one file name matched, otherwise the success text. The work runs on the io
     * scheduler and the message is shown on the main thread.
     */
    public void read() {
        Observable
                .create((ObservableEmitter<String> emitter) -> {
                    String message = "没有可读取的文件";
                    File fileDownload = new File(FilePath.getSDCardPath() + "/Download");
                    if (fileDownload.exists()) {
                        File[] files = fileDownload.listFiles();
                        // listFiles returns null when the path cannot be listed as a directory;
                        // the empty array keeps the loop from throwing in that case.
                        for (File file : files != null ? files : new File[0]) {
                            if (file.getName().startsWith("mis_bluetooth_share_")) {
                                // An exception in one file ends the whole read: Observable.create
                                // passes it to onError, the remaining files are skipped and no
                                // message is emitted, while rows already inserted from earlier
                                // files stay.
                                parserFile(file);
                                message = "文件读取成功";
                            }
                        }
                    }

                    File fileBluetooth = new File(FilePath.getSDCardPath() + "/bluetooth");
                    if (fileBluetooth.exists()) {
                        File[] files = fileBluetooth.listFiles();
                        for (File file : files != null ? files : new File[0]) {
                            // Matching uses only the name prefix, and the two folders are scanned
                            // independently, so a copy of the same file in both folders is parsed
                            // twice.
                            if (file.getName().startsWith("mis_bluetooth_share_")) {
                                parserFile(file);
                                message = "文件读取成功";
                            }
                        }
                    }
                    emitter.onNext(message);
                    emitter.onComplete();
                })
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {

            @Override
            public void onNext(String message) {
                mRootView.showMessage(message);
            }
        });
    }

    /**
     * 解析文件，并保存到DB
     *
     * @param file
     */
    private void parserFile(File file) {
        // The bytes are decoded with the platform default charset before JSON parsing.
        String json = new String(FileIOUtils.readFile2BytesByChannel(file));
        BluetoothShareBean share = JsonUtils.getModel(json, BluetoothShareBean.class);
        // 插入桥梁基本信息
        CommonDBHelper.get().insertBridgeBase(share.getBridgeBase());
        // 插入桥梁上部结构信息
        CommonDBHelper.get().insertBridgeSuperStructure(share.getSuperstructureList());
        // 插入构件信息
        insertMemberList(share.getMemberList());
        // 插入任务信息
        CommonDBHelper.get().insertCheckTask(share.getCheckTask());
        // 插入任务结构物关联
        CommonDBHelper.get().insertCheckTaskStructure(share.getCheckTaskStructure());
        // 插入任务与人员关联
        CheckTaskAndUserPo checkTaskAndUser = CommonDBHelper.get().queryCheckTaskAndUser(UserHelper.getUnitId(), UserHelper.getUserId(), share.getCheckTask().getId());
        // The task-user link for the current unit and user is created only when none exists, so
        // reading the same file again does not add a second link; a new link gets a random UUID
        // and the city bridge profession.
        if (checkTaskAndUser == null) {
            checkTaskAndUser = new CheckTaskAndUserPo();
            checkTaskAndUser.setId(UUID.randomUUID().toString());
            checkTaskAndUser.setTaskId(share.getCheckTask().getId());
            checkTaskAndUser.setUnitId(UserHelper.getUnitId());
            checkTaskAndUser.setUserId(UserHelper.getUserId());
            checkTaskAndUser.setProfession(CStructure.CITY_BRIDGE);
            CommonDBHelper.get().insertCheckTaskAndUser(checkTaskAndUser);
        }
    }

    /**
     * 插入构件集合，跳过库中已有编码的构件
     * @param memberList
     */
    private void insertMemberList(List<MemberPo> memberList) {
        // Empty input returns before any database query.
        if (ObjectUtils.isEmpty(memberList)) {
            return;
        }

        // Takes the bridge id from the first member only, so existing codes are looked up for that
        // one bridge.
        String bridgeId = memberList.get(0).getBridgeId();
        List<MemberPo> memberListFromDB = CommonDBHelper.get().queryMembers(bridgeId, null);
        Set<String> codeSet = new HashSet<>();
        for (MemberPo memberPo : memberListFromDB) {
            codeSet.add(memberPo.getCode());
        }

        // Removes incoming members whose code is already stored: with stored codes A and B and
        // incoming A and C, only C is inserted. The removal changes the list passed in, which here
        // belongs to the parsed share bean.
        for (Iterator<MemberPo> iterator = memberList.iterator(); iterator.hasNext();) {
            if (codeSet.contains(iterator.next().getCode())) {
                iterator.remove();
            }
        }

        CommonDBHelper.get().insertMember(memberList);
    }
}
