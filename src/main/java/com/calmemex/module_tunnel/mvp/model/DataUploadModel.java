/*
 * Builds the network calls for uploading tunnel inspection data and keeps local database rows in
 * step with what the server accepted. upperTunnelData tags the pending local rows and groups them
 * into at most four upload observables. It also creates one shared MultiRequestInfo whose total is
 * the number of groups. When the server reports success, each upload writes its rows back through
 * DBHelper, counts one success on that shared object and emits it. Task downloads and single-file
 * uploads are plain Retrofit calls obtained from the repository manager.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_tunnel.mvp.contract.DataUploadContract;
import com.calmemex.module_tunnel.mvp.model.api.TunnelService;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.RcConstructionJointRecord;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelNoteBook;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkPic;
import com.calmemex.module_tunnel.mvp.vo.BeltPassageBo;
import com.calmemex.module_tunnel.mvp.vo.RcTunnelDiseaseRecordBo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

@FragmentScope
public class DataUploadModel extends BaseModel implements DataUploadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;
    /**
     * Progress object shared by the four upload observables. It is replaced on every
     * upperTunnelData call, and their success handlers read it only when they run.
     */
    MultiRequestInfo mTunnelDataRequest;
    private MultiRequestInfo mRecordsUpload;

    @Inject
    public DataUploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask() {
        return mRepositoryManager.obtainRetrofitService(CDService.class).downloadCheckTask(CProfession.TUNNEL);
    }

    @Override
    public Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(String taskId) {
        return mRepositoryManager.obtainRetrofitService(CDService.class).downloadTaskStructure(taskId);
    }

    @Override
    public List<Observable<MultiRequestInfo>> upperTunnelData(ArrayList<RcTunnelDiseaseRecordVo> records,
                                                              ArrayList<RcTunnelTrunkPic> trunkPics,
                                                              ArrayList<RcTunnelNoteBook> noteBooks,
                                                              ArrayList<BasicTunnelCrossAisle> crossAisles,
                                                              ArrayList<BasicTunnelParkBelt> parkBelts,
                                                              List<BasicsTunnelTemplateDesign> designs,
                                                              List<RcConstructionJointRecord> joints) {
        List<Observable<MultiRequestInfo>> observables = new ArrayList<>();
        int i = 0;
        if (!TunnelUtils.isEmpty(records)) {
            i++;
            RcTunnelDiseaseRecordBo recordVo = new RcTunnelDiseaseRecordBo();
            // Completes each record from local storage before it is sent: attachments and record
            // track are loaded by the record id. The upload tag is set so that the copy saved back
            // after success also carries it.
            for (RcTunnelDiseaseRecordVo record : records) {
                record.setAttachments(CommonDBHelper.get().queryMediaAttachments(record.getId()));
                record.setRecordTrack(DBHelper.getInstance().queryRecordTrack(record.getId()));
                record.setLocUpperTag(true);
            }
            recordVo.setRecords(records);
            observables.add(upperTaskRecordsImp(recordVo));
        }
        if (!TunnelUtils.isEmpty(trunkPics)) {
            i++;
            for (RcTunnelTrunkPic trunkPic : trunkPics) {
                // Clearing the insert flag before sending means the rows written back after a
                // successful upload are stored with the flag already off.
                trunkPic.setIsInsert(false);
            }
            observables.add(upperTaskTrunkPicsImp(trunkPics));
        }
        if (!TunnelUtils.isEmpty(noteBooks)) {
            i++;
            for (RcTunnelNoteBook noteBook : noteBooks) {
                noteBook.setAttachments(CommonDBHelper.get().queryMediaAttachments(noteBook.getId()));
                noteBook.setIsInsert(false);
            }
            observables.add(upperTaskNoteBooksImp(noteBooks));
        }
        // The four structure lists travel in one request, so a single non-empty list is enough to
        // add the group and count it once. Inside the group, null lists are skipped, but an empty
        // non-null list is still placed on the request object.
        if (Util.isNotEmpty(crossAisles) || Util.isNotEmpty(parkBelts) || Util.isNotEmpty(designs) || Util.isNotEmpty(joints)) {
            i++;
            BeltPassageBo beltPassageBo = new BeltPassageBo();
            if (crossAisles != null) {
                for (BasicTunnelCrossAisle wayPassage : crossAisles) {
                    wayPassage.setLocUpperTag(true);
                }
                beltPassageBo.setWayPassages(crossAisles);
            }
            if (parkBelts != null) {
                for (BasicTunnelParkBelt parkBelt : parkBelts) {
                    parkBelt.setLocUpperTag(true);
                }
                beltPassageBo.setEmergencyStops(parkBelts);
            }
            if (designs != null) {
                for (BasicsTunnelTemplateDesign design : designs) {
                    design.setLocUpperTag(true);
                }
                beltPassageBo.setTemplateDesigns(designs);
            }
            if (joints != null) {
                for (RcConstructionJointRecord jointRecord : joints) {
                    jointRecord.setLocUpperTag(true);
                }
                beltPassageBo.setJoints(joints);
            }
            observables.add(upperParkPassageImp(beltPassageBo));
        }
        // Created after the observables are built but before any of them runs. The lambdas read
        // this field rather than a captured copy, so they all report to this new object.
        mTunnelDataRequest = new MultiRequestInfo("检查数据", i);
        return observables;
    }

    /**
     * 上传文件
     */
    @Override
    public Observable<MediaAttachment> uploadFile(@NotNull MediaAttachment file, MultipartBody.Part multiPart, String filePath) {
        return mRepositoryManager.obtainRetrofitService(TunnelService.class)
                .uploadFile(multiPart, filePath)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        MediaAttachment resultData = response.getData();
                        if (resultData != null) {
                            file.setSize(String.valueOf(FileUtils.getFileSize(file.getUrl())));
                            file.setName(FileUtils.getFileName(file.getUrl()));
                            file.setIsInsert(false);
                            file.setOssKey(resultData.getOssKey());
                            return Observable.just(file);
                        }
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                }).subscribeOn(Schedulers.io());
    }


    /**
     * On success, writes the same notebook list, with the flags set in upperTunnelData, to the
     * local database before counting one success. A failed response changes neither the database
     * nor the counter.
     */
    private Observable<MultiRequestInfo> upperTaskNoteBooksImp(List<RcTunnelNoteBook> noteBooks) {
        return mRepositoryManager.obtainRetrofitService(TunnelService.class)
                .upperTaskNoteBooks(noteBooks)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        DBHelper.getInstance().insertOrReplaceNoteBook(noteBooks);
                        mTunnelDataRequest.succeedOne();
                        return Observable.just(mTunnelDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Uses the same success and error handling as the notebook upload, but trunk pictures are
     * inserted or updated locally.
     */
    private Observable<MultiRequestInfo> upperTaskTrunkPicsImp(List<RcTunnelTrunkPic> trunkPics) {
        return mRepositoryManager.obtainRetrofitService(TunnelService.class)
                .upperTaskTrunkPics(trunkPics)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        DBHelper.getInstance().insertOrUpdateRcTunnelTrunkPic(trunkPics);
                        mTunnelDataRequest.succeedOne();
                        return Observable.just(mTunnelDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * On success, saves back the list held by the wrapper, which is the same list tagged in
     * upperTunnelData.
     */
    private Observable<MultiRequestInfo> upperTaskRecordsImp(RcTunnelDiseaseRecordBo recordBo) {
        return mRepositoryManager.obtainRetrofitService(TunnelService.class)
                .upperTaskRecords(recordBo)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        DBHelper.getInstance().insertOrReplaceInDiseaseRecordVo(recordBo.getRecords());
                        mTunnelDataRequest.succeedOne();
                        return Observable.just(mTunnelDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * On success, stores only the non-empty lists, each through its own DBHelper method, then
     * counts the whole combined group as a single success.
     */
    private Observable<MultiRequestInfo> upperParkPassageImp(BeltPassageBo beltPassageBo) {
        return mRepositoryManager.obtainRetrofitService(TunnelService.class)
                .upperParkPassage(beltPassageBo)
                .flatMap(response -> {
                    if (response.isSuccess()) {
                        if (Util.isNotEmpty(beltPassageBo.getEmergencyStops())) {
                            DBHelper.getInstance().insertOrReplaceBasicTunnelParkBelt(beltPassageBo.getEmergencyStops());
                        }
                        if (Util.isNotEmpty(beltPassageBo.getWayPassages())) {
                            DBHelper.getInstance().insertOrReplaceBasicTunnelCrossAisle(beltPassageBo.getWayPassages());
                        }
                        if (Util.isNotEmpty(beltPassageBo.getTemplateDesigns())) {
                            DBHelper.getInstance().insertOrReplaceTemplateDesign(beltPassageBo.getTemplateDesigns());
                        }
                        if (Util.isNotEmpty(beltPassageBo.getJoints())) {
                            DBHelper.getInstance().insertOrReplaceJointRecord(beltPassageBo.getJoints());
                        }
                        mTunnelDataRequest.succeedOne();
                        return Observable.just(mTunnelDataRequest);
                    } else {
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

}
