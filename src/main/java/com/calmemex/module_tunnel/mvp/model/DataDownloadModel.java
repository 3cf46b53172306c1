/*
 * Downloads tunnel inspection data from the server in three batches and stores it in the local
 * database: system dictionaries, the base data for one check task, and attachment image files.
 * Each batch method builds a list of cold observables and first replaces a shared MultiRequestInfo
 * tracker field. Each observable then calls succeedOne on that tracker when its step works and
 * emits the same tracker object, so a subscriber sees shared progress. A response that is not
 * successful becomes an error carrying the server message, and that step leaves the local tables
 * untouched.
 */
package com.calmemex.module_tunnel.mvp.model;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.module_tunnel.mvp.contract.DataDownloadContract;
import com.calmemex.module_tunnel.mvp.model.api.TunnelService;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelCrossAisle;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkPic;
import com.calmemex.module_tunnel.mvp.po.RcTunnelTrunkTemplate;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

/**
 * Fragment-scoped model built by Dagger. Most list-returning methods pair with one tracker field.
 * The lambdas read that field when a response arrives, not when the list is built.
 */
@FragmentScope
public class DataDownloadModel extends BaseModel implements DataDownloadContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Tracker for the system-parameter batch, replaced on each downloadSystemParams call and
     * updated by all fourteen dictionary downloads.
     */
    private MultiRequestInfo mSystemParamsRequest;
    /**
     * Tracker for the task base-data batch, replaced on each downloadTunnelData call and updated
     * by the nine per-task downloads.
     */
    private MultiRequestInfo mTunnelDataRequest;
    /**
     * Tracker for the attachment batch; created with the attachment count as its size, so an empty
     * list gives a tracker of size zero and no observables.
     */
    private MultiRequestInfo mTunnelFileDataRequest;

    /**
     * Only passes the repository manager to BaseModel; the Gson and Application fields are
     * injected by field injection after this constructor runs.
     */
    @Inject
    public DataDownloadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Drops the injected references. downloadTrunkInfo reads mApplication when it is subscribed,
     * so attachment downloads must be subscribed before this runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Returns the service call for the tunnel profession unchanged; nothing is written locally and
     * no tracker is touched here.
     */
    @Override
    public Observable<BaseResponse<List<CheckTaskPo>>> downloadCheckTask() {
        return mRepositoryManager.obtainRetrofitService(CDService.class).downloadCheckTask(CProfession.TUNNEL);
    }

    /**
     * Returns the structure list for one task straight from the service, with no local storage.
     */
    @Override
    public Observable<BaseResponse<List<CheckTaskStructurePo>>> downloadTaskStructure(String taskId) {
        return mRepositoryManager.obtainRetrofitService(CDService.class).downloadTaskStructure(taskId);
    }

    /**
     * Needs a non-null po, since its id is read for three of the requests. The structure list may
     * be empty, and then both id strings are empty.
     */
    @Override
    public List<Observable<MultiRequestInfo>> downloadTunnelData(List<CheckTaskStructurePo> structurePos, CheckTaskPo po) {
        StringBuilder taskStructBuilder = new StringBuilder();
        StringBuilder structBuilder = new StringBuilder();
        List<Observable<MultiRequestInfo>> obsList = new ArrayList<>();
        // Collects both id kinds in one pass, with a comma after each one; for structures with
        // task-struct ids A and B this gives "A,B," before trimming.
        for (CheckTaskStructurePo p : structurePos) {
            taskStructBuilder.append(p.getTaskStructId());
            taskStructBuilder.append(",");
            structBuilder.append(p.getStructId());
            structBuilder.append(",");
        }
        // Removes the trailing comma, so "A,B," becomes "A,B"; the length check keeps an empty
        // list from causing deleteCharAt(-1).
        if (taskStructBuilder.length() > 0) {
            taskStructBuilder.deleteCharAt(taskStructBuilder.length() - 1);
        }
        if (structBuilder.length() > 0) {
            structBuilder.deleteCharAt(structBuilder.length() - 1);
        }
        // Task-struct ids go to the per-task requests (trunk pictures, history records). Structure
        // ids go to the per-structure requests (park belts, cross aisles, templates, joints).
        String taskStructIds = taskStructBuilder.toString();
        String structIds = structBuilder.toString();

        //一些基础数据任务(9个任务)
        mTunnelDataRequest = new MultiRequestInfo("基础数据", 9 + obsList.size());
        // The tracker above is built with 9 + 0, because obsList is still empty there, and that
        // matches the nine observables added here. Adding or removing one here means changing that
        // count.
        Collections.addAll(obsList
                , downloadTaskUsers(po.getId())
                , downloadTaskDevices(po.getId())
                , downloadTaskTrunkPic(taskStructIds, structurePos)
                , downloadHisDiseaseRecord(po.getId(), taskStructIds, structurePos)
                , downloadEmeStop(structIds)
                , downloadWayPassage(structIds)
                , downloadTemplateDesign(structIds)
                , downloadTemplateTrunk(structIds)
                , downloadJoint(structIds)
                );

        // Nothing is subscribed yet; the caller decides how to run and combine the nine
        // observables.
        return obsList;
    }

    /**
     * Creates a fresh tracker of fourteen before building the list. The observables use the field,
     * so the tracker must exist before any of them is subscribed.
     */
    @Override
    public List<Observable<MultiRequestInfo>> downloadSystemParams() {
        mSystemParamsRequest = new MultiRequestInfo("系统参数", 14);
        List<Observable<MultiRequestInfo>> obsList = new ArrayList<>();
        // Exactly fourteen observables are added, matching the count given to the tracker; each
        // clears its dictionary table, reloads it from the server, and advances the shared
        // tracker.
        Collections.addAll(obsList
                , downloadDictMeasureParams()    //措施参数字典表
                , downloadDictRcTunnelCheckItem()    //检测项目表
                , downloadDictRcTunnelCheckPart()    //巡检部位字典表
                , downloadDictRcTunnelDisease()      //病害参数字典表
                , downloadDictRcTunnelDiseaseAttribute()   //病害与措施字典关系表
                , downloadDictRcTunnelDiseaseGroup()   //病害组字典表
                , downloadDictRcTunnelDiseaseGroupCheckItem()   //病害组检查项表
                , downloadDictRcTunnelDiseaseEvaRule()   //病害评定规则表
                , downloadBasicsTunnelVo()   //隧道信息字典表
                , downloadDictRcDiseaseCheckPart()   //病害检测部位字典表
                , downloadStructParam()   //基础结构类型参数表
                ,downloadTunnelLegend() //图例
                ,downloadCrossWalkSize()
                ,downloadDiseaseLegend()
                );
        // The list is cold, so no request starts until the caller subscribes.
        return obsList;
    }

    /**
     * 附件信息
     */
    @Override
    public List<Observable<MultiRequestInfo>> downloadFileTrunks(List<MediaAttachment> attachments) {
        // Builds one download per attachment, in list order, all reporting to the same new
        // tracker.
        mTunnelFileDataRequest = new MultiRequestInfo("附件信息", attachments.size());
        List<Observable<MultiRequestInfo>> obsList = new ArrayList<>();
        for (MediaAttachment attachment : attachments) {
            obsList.add(downloadTrunkInfo(attachment));
        }
        return obsList;
    }

    /**
     * Downloads one attachment image, copies it into the local photo folder, and points the
     * attachment record at the local copy.
     */
    private Observable<MultiRequestInfo> downloadTrunkInfo(MediaAttachment attachment) {
        // The blocking Glide call runs inside create so that subscribeOn moves it to the IO
        // scheduler; an exception from get() reaches the subscriber as an error.
        return Observable.create((ObservableOnSubscribe<File>) emitter -> {
            // downloadOnly returns the cached file that Glide wrote for the URL; submit().get()
            // waits until that file is ready.
            File file = Glide.with(mApplication)
                    .downloadOnly()
                    .load(attachment.getUrl())
                    .submit()
                    .get();
            emitter.onNext(file);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .map(file -> {
                    // The map step runs on the same IO thread as the download. A null path means
                    // the name pointed outside the target folder, and then nothing is copied.
                    String newPath = createMediaPath(attachment);
                    // Only when a file came back and a local path exists does the record change.
                    // Otherwise the tracker is still emitted, but succeedOne is not called.
                    if (file != null && StringUtils.isNotEmpty(newPath)) {
                        FileUtils.copyFile(file.getAbsolutePath(), newPath);
                        //修正附件地址为新地址(即本地地址)
                        attachment.setUrl(newPath);
                        // The URL is overwritten with the local path before the record is saved
                        // again, so the stored record then points at the copied file rather than
                        // the remote URL.
                        attachment.setIsInsert(false);
                        //修正数据库记录中的地址
                        CommonDBHelper.get().insertMediaAttachment(attachment);
                        //回调
                        mTunnelFileDataRequest.succeedOne();
                    }
                    // Emits the shared tracker whether or not this attachment was stored, so the
                    // stream completes either way.
                    return mTunnelFileDataRequest;
                });
    }

    /**
     * 创建媒体的存储路径
     */
    private String createMediaPath(MediaAttachment attachment) {
        // Every downloaded attachment goes into one fixed subfolder under the tunnel photo path
        // and is saved with a .png name built from the attachment name.
        String baseDir = FilePath.getPhotoSuiDaoPath() + "download/" + "洞口洞门照" + "/";
        String newPath = baseDir + attachment.getName() + ".png";
        // Refuses names that resolve outside the base folder. For example, a name containing "../"
        // segments that climb out gives a canonical path that fails the prefix test, and null is
        // returned.
        if (!isInsideDir(baseDir, newPath)) {
            return null;
        }
        // Creates the file only after the path has passed the check.
        FilePath.createFile(newPath);
        return newPath;
    }

    /**
     * Returns true only when path resolves to a location strictly below baseDir after both are
     * made canonical.
     */
    private boolean isInsideDir(String baseDir, String path) {
        try {
            // Canonical paths resolve "." and ".." segments, so a path that climbs out of baseDir
            // is compared by where it really ends up.
            String base = new File(baseDir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Adding the separator keeps a sibling such as "/photos/downloadX/a" from matching the
            // base "/photos/download".
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            // Any failure to resolve either path counts as outside, so the caller skips the copy.
            return false;
        }
    }

    /**
     * 基础结构参数表
     */
    private Observable<MultiRequestInfo> downloadStructParam() {
        // Same pattern as every dictionary download below: on success, clear the whole table,
        // insert the new rows, advance the system tracker and emit it. On failure, emit an error
        // with the server message.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadStructParam().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                // Deleting first makes the new response the complete content of the table, so rows
                // the server no longer sends do not remain.
                DBHelper.getInstance().deleteStructParam();
                DBHelper.getInstance().insertOrReplaceInStructParam(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            // Wrapping the message in a Throwable ends this observable with an error; whatever
            // combines the list decides whether the other downloads go on.
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }

    /**
    图例表数据
     */
    private Observable<MultiRequestInfo> downloadTunnelLegend() {
         // Replaces the legend table and then advances the system tracker.
         return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadTunnelLegend().flatMap(baseResponse -> {
             if(baseResponse.isSuccess()){
                 DBHelper.getInstance().deleteLegend();
                 DBHelper.getInstance().insertOrReplaceLegend(baseResponse.getData());
                 mSystemParamsRequest.succeedOne();
                 return Observable.just(mSystemParamsRequest);
             }
             return Observable.error(new Throwable(baseResponse.getMsg()));
         }).subscribeOn(Schedulers.io());
    }

    /**
     * Replaces the crosswalk-size rows through the by-tunnel delete before inserting the response.
     */
    private Observable<MultiRequestInfo> downloadCrossWalkSize() {
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadCrossWalkSize().flatMap(extraRcTunnelWayCrosswalkPoBaseResponse -> {
            if(extraRcTunnelWayCrosswalkPoBaseResponse.isSuccess()){
                DBHelper.getInstance().deleteWayCrosswalkByTunnel();
                DBHelper.getInstance().insertOrReplaceWayCrosswalk(extraRcTunnelWayCrosswalkPoBaseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(extraRcTunnelWayCrosswalkPoBaseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Replaces the disease-legend relation table with the server list.
     */
    private Observable<MultiRequestInfo> downloadDiseaseLegend() {
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadDiseaseLegend().flatMap(dictRcTunnelDiseaseRelationLegendPoBaseResponse -> {
            if(dictRcTunnelDiseaseRelationLegendPoBaseResponse.isSuccess()){
                DBHelper.getInstance().deleteDiseaseLegend();
                DBHelper.getInstance().insertOrReplaceDictRcTunnelDiseaseRelationLegend(dictRcTunnelDiseaseRelationLegendPoBaseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(dictRcTunnelDiseaseRelationLegendPoBaseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 措施参数字典表
     */
    private Observable<MultiRequestInfo> downloadDictMeasureParams() {
        // Replaces the measure-parameter dictionary; the delete and insert run on the IO thread
        // set by subscribeOn.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadDictMeasureParams().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                DBHelper.getInstance().deleteDictMeasureParam();
                DBHelper.getInstance().insertOrReplaceInDictRcDictMeasureParam(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 检测项目表
     */
    private Observable<MultiRequestInfo> downloadDictRcTunnelCheckItem() {
        // Replaces the check-item dictionary with the response data.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadDictRcTunnelCheckItem().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                DBHelper.getInstance().deleteRcTunnelCheckItem();
                DBHelper.getInstance().insertOrReplaceInDictRcTunnelCheckItem(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 巡检部位字典表
     */
    private Observable<MultiRequestInfo> downloadDictRcTunnelCheckPart() {
        // Clears with the disease-part delete and then inserts the check-part rows from the
        // response.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadDictRcTunnelCheckPart().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                DBHelper.getInstance().deleteRcTunnelDiseasesPart();
                DBHelper.getInstance().insertOrReplaceInCheckPart(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 病害检测部位字典表
     */
    private Observable<MultiRequestInfo> downloadDictRcDiseaseCheckPart() {
        // Clears with the disease-part delete and then inserts the disease check-part rows.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadDictRcDiseaseCheckPart().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                DBHelper.getInstance().deleteDiseasePart();
                DBHelper.getInstance().insertOrReplaceInDiseaseCheckPart(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());

    }

    /**
     * 病害参数字典表
     */
    private Observable<MultiRequestInfo> downloadDictRcTunnelDisease() {
        // Replaces the disease parameter dictionary.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadDictRcTunnelDisease().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                DBHelper.getInstance().deleteDictRcTunnelDisease();
                DBHelper.getInstance().insertOrReplaceInDictRcTunnelDisease(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 病害字典计算属性表
     */
    private Observable<MultiRequestInfo> downloadDictRcTunnelDiseaseAttribute() {
        // Clears the disease-and-measure table and then inserts the disease attribute rows.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadDictRcTunnelDiseaseAttribute().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                DBHelper.getInstance().deleteDiseaseAndMeasure();
                DBHelper.getInstance().insertOrReplaceInDictRcTunneDiseaseAttribute(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 病害组字典表
     */
    private Observable<MultiRequestInfo> downloadDictRcTunnelDiseaseGroup() {
        // Replaces the disease group dictionary.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadDictRcTunnelDiseaseGroup().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                DBHelper.getInstance().deleteDictRcTunnelDiseaseGroup();
                DBHelper.getInstance().insertOrReplaceInDictRcTunnelDiseaseGroup(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }


    /**
     * 病害组合检测项目表
     */
    private Observable<MultiRequestInfo> downloadDictRcTunnelDiseaseGroupCheckItem() {
        // Replaces the rows linking disease groups to check items.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadDictRcTunnelDiseaseGroupCheckItem().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                DBHelper.getInstance().deleteDiseaseGroupCheckItem();
                DBHelper.getInstance().insertOrReplaceInDiseaseGroupAndCheckItem(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 隧道病害评定规则表
     */
    private Observable<MultiRequestInfo> downloadDictRcTunnelDiseaseEvaRule() {
        // Replaces the disease evaluation rule table.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadDictRcTunnelDiseaseEvaRule().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                DBHelper.getInstance().deleteTunnelDiseaseEvaRule();
                DBHelper.getInstance().insertOrReplaceInTunnelDiseaseEvaRule(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }


    private Observable<MultiRequestInfo> downloadBasicsTunnelVo() {
        // Replaces the stored tunnel info rows; like the others, it advances the tracker only
        // after both database calls return.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadBasicsTunnelVo().flatMap(baseResponse -> {
            if (baseResponse.isSuccess()) {
                DBHelper.getInstance().deleteBasicsTunnelVo();
                DBHelper.getInstance().insertOrReplaceInBasicsTunnelVo(baseResponse.getData());
                mSystemParamsRequest.succeedOne();
                return Observable.just(mSystemParamsRequest);
            }
            return Observable.error(new Throwable(baseResponse.getMsg()));
        }).subscribeOn(Schedulers.io());
    }

    /**
     * 隧道的历史病害记录
     */
    private Observable<MultiRequestInfo> downloadHisDiseaseRecord(
            String taskId, String taskStructIds, List<CheckTaskStructurePo> structurePos) {
        // Sends both the task id and the joined task-struct ids. The structure list is kept for
        // the local delete and insert, not for the request.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class)
                .downloadHisDiseaseRecord(taskId, taskStructIds)
                .flatMap(baseResponse -> {
                        if (baseResponse.isSuccess()) {
                            // Removes the old history for the given structures before writing the
                            // new rows, so only this task's structures are replaced.
                            DBHelper.getInstance().deleteRcTunnelDiseaseHistoryVoById(structurePos);
                            DBHelper.getInstance().insertOrUpdateRcTunnelDiseaseHistoryVo(baseResponse.getData(), structurePos);
                            mTunnelDataRequest.succeedOne();
                            return Observable.just(mTunnelDataRequest);
                        }
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 隧道检查任务所绑定的人员信息
     */
    private Observable<MultiRequestInfo> downloadTaskUsers(String taskId) {
        // Loads the users bound to one task and advances the task tracker.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadTaskUsers(taskId)
                .flatMap(baseResponse -> {
                        if (baseResponse.isSuccess()) {
                            // The delete is limited to this task id, so users stored for other
                            // tasks stay.
                            DBHelper.getInstance().deleteTaskUsers(taskId);
                            DBHelper.getInstance().insertOrReplaceDictRcTunnelTaskUser(baseResponse.getData());
                            mTunnelDataRequest.succeedOne();
                            return Observable.just(mTunnelDataRequest);
                        }
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 隧道检查任务所绑定的设备信息
     */
    private Observable<MultiRequestInfo> downloadTaskDevices(String taskId) {
        // Loads the devices bound to one task; the delete is limited to this task id in the same
        // way.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadTaskDevices(taskId)
                .flatMap(baseResponse -> {
                        if (baseResponse.isSuccess()) {
                            DBHelper.getInstance().deleteTaskDevices(taskId);
                            DBHelper.getInstance().insertOrReplaceDictRcTunnelTaskDevices(baseResponse.getData());
                            mTunnelDataRequest.succeedOne();
                            return Observable.just(mTunnelDataRequest);
                        }
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 隧道主体结构Pic
     */
    private Observable<MultiRequestInfo> downloadTaskTrunkPic(String taskStructIds, List<CheckTaskStructurePo> structurePos) {
        // Loads trunk picture records for the joined task-struct ids and stores each picture's
        // attachments in the common database.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadTaskTrunkPic(taskStructIds)
                .flatMap(new Function<BaseResponse<List<RcTunnelTrunkPic>>, ObservableSource<MultiRequestInfo>>() {
                    @Override
                    public ObservableSource<MultiRequestInfo> apply(BaseResponse<List<RcTunnelTrunkPic>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            // Old pictures for these structures are removed even when the response
                            // list is empty, so an empty reply clears them.
                            DBHelper.getInstance().deleteRcTunnelTrunkPics(structurePos);

                            List<RcTunnelTrunkPic> pics = baseResponse.getData();
                            // Skips both inserts when the list is null or empty; the tracker is
                            // still advanced below.
                            if (!TunnelUtils.isEmpty(pics)) {
                                DBHelper.getInstance().insertOrUpdateRcTunnelTrunkPic(pics);

                                //添加附件到数据库
                                for (RcTunnelTrunkPic din : pics) {
                                    // Pictures without attachments are skipped; the rest have
                                    // their attachment lists written as they came from the server.
                                    if (!TunnelUtils.isEmpty(din.getAttachments())) {
                                        CommonDBHelper.get().insertMediaAttachments(din.getAttachments());
                                    }
                                }
                            }

                            // Reached on every successful response, with or without pictures.
                            mTunnelDataRequest.succeedOne();
                            return Observable.just(mTunnelDataRequest);
                        }
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 紧急停车带信息
     */
    private Observable<MultiRequestInfo> downloadEmeStop(String structIds) {
        // Park belt rows are replaced only for the relTempId values present in the response, not
        // for every structure that was requested.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadEmeStop(structIds)
                .flatMap(new Function<BaseResponse<List<BasicTunnelParkBelt>>, ObservableSource<MultiRequestInfo>>() {
                    @Override
                    public ObservableSource<MultiRequestInfo> apply(BaseResponse<List<BasicTunnelParkBelt>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            // When data is null the delete is skipped and nothing is removed; the
                            // insert below still receives the value.
                            if (baseResponse.getData() != null) {
                                List<String> relTempIds = new ArrayList<>();
                                for (BasicTunnelParkBelt basicTunnelParkBelt : baseResponse.getData()) {
                                    relTempIds.add(basicTunnelParkBelt.getRelTempId());
                                }
                                // For a response with belts tied to templates T1 and T2, only
                                // stored belts for T1 and T2 are deleted before the insert.
                                DBHelper.getInstance().deleteParkBeltByRelTempId(relTempIds.toArray(new String[0]));
                            }

                            // The insert runs after the scoped delete, so the new rows replace the
                            // old ones for the same templates.
                            DBHelper.getInstance().insertOrReplaceBasicTunnelParkBelt(baseResponse.getData());
                            mTunnelDataRequest.succeedOne();
                            return Observable.just(mTunnelDataRequest);
                        }
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 横通道信息
     */
    private Observable<MultiRequestInfo> downloadWayPassage(String structIds) {
        // Cross-aisle rows follow the same rule: delete by the relTempId values in the response,
        // then insert them.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadWayPassage(structIds)
                .flatMap(new Function<BaseResponse<List<BasicTunnelCrossAisle>>, ObservableSource<MultiRequestInfo>>() {
                    @Override
                    public ObservableSource<MultiRequestInfo> apply(BaseResponse<List<BasicTunnelCrossAisle>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            // A null data list leaves existing cross-aisle rows in place.
                            if (baseResponse.getData() != null) {
                                List<String> relTempIds = new ArrayList<>();
                                for (BasicTunnelCrossAisle basicTunnelCrossAisle : baseResponse.getData()) {
                                    relTempIds.add(basicTunnelCrossAisle.getRelTempId());
                                }
                                DBHelper.getInstance().deleteCrossAisleByRelTempId(relTempIds.toArray(new String[0]));
                            }

                            DBHelper.getInstance().insertOrReplaceBasicTunnelCrossAisle(baseResponse.getData());
                            mTunnelDataRequest.succeedOne();
                            return Observable.just(mTunnelDataRequest);
                        }
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());

    }

    /**
     * 基本信息设计参数
     */
    private Observable<MultiRequestInfo> downloadTemplateDesign(String structIds) {
        // Design parameters are deleted only for the relTempId values returned, then the response
        // is inserted.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadTemplateDesign(structIds)
                .flatMap(new Function<BaseResponse<List<BasicsTunnelTemplateDesign>>, ObservableSource<MultiRequestInfo>>() {

                    @Override
                    public ObservableSource<MultiRequestInfo> apply(BaseResponse<List<BasicsTunnelTemplateDesign>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            // The id list is built only when data is present, so a null response
                            // deletes nothing.
                            if (baseResponse.getData() != null) {
                                List<String> relTempIds = new ArrayList<>();
                                for (BasicsTunnelTemplateDesign basicsTunnelTemplateDesign : baseResponse.getData()) {
                                    relTempIds.add(basicsTunnelTemplateDesign.getRelTempId());
                                }

                                DBHelper.getInstance().deleteTemplateDesign(relTempIds.toArray(new String[0]));
                            }

                            DBHelper.getInstance().insertOrReplaceTemplateDesign(baseResponse.getData());
                            mTunnelDataRequest.succeedOne();
                            return Observable.just(mTunnelDataRequest);
                        }
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 基本隧道模板
     */
    private Observable<MultiRequestInfo> downloadTemplateTrunk(String structIds) {
        // Trunk templates are cleared by the tunnel id of each returned template rather than by
        // relTempId.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadTemplateTrunk(structIds)
                .flatMap(new Function<BaseResponse<List<RcTunnelTrunkTemplate>>, ObservableSource<MultiRequestInfo>>() {

                    @Override
                    public ObservableSource<MultiRequestInfo> apply(BaseResponse<List<RcTunnelTrunkTemplate>> baseResponse) throws Exception {
                        if (baseResponse.isSuccess()) {
                            if (baseResponse.getData() != null) {
                                List<String> relTempIds = new ArrayList<>();
                                for (RcTunnelTrunkTemplate rcTunnelTrunkTemplate : baseResponse.getData()) {
                                    // Each returned template adds its tunnel id once, so a tunnel
                                    // with several templates appears several times in the delete
                                    // arguments.
                                    relTempIds.add(rcTunnelTrunkTemplate.getTunnelId());
                                }

                                DBHelper.getInstance().deleteRcTunnelTrunkTemplate(relTempIds.toArray(new String[0]));
                            }

                            DBHelper.getInstance().insertOrReplaceRcTunnelTrunkTemplate(baseResponse.getData());
                            mTunnelDataRequest.succeedOne();
                            return Observable.just(mTunnelDataRequest);
                        }
                        return Observable.error(new Throwable(baseResponse.getMsg()));
                    }
                }).subscribeOn(Schedulers.io());
    }

    /**
     * 获取接缝桩号信息
     */
    private Observable<MultiRequestInfo> downloadJoint(String structIds) {
        // Joint records are written with insert-or-replace and no delete step before the insert.
        return mRepositoryManager.obtainRetrofitService(TunnelService.class).downloadJoint(structIds)
                .flatMap(baseResponse -> {
                        if (baseResponse.isSuccess()) {
                            // Replacing by the insert's own key leaves rows untouched when the
                            // response does not include them.
                            DBHelper.getInstance().insertOrReplaceJointRecord(baseResponse.getData());
                            mTunnelDataRequest.succeedOne();
                            return Observable.just(mTunnelDataRequest);
                        }

                        return Observable.error(new Throwable(baseResponse.getMsg()));
                }).subscribeOn(Schedulers.io());
    }

}
