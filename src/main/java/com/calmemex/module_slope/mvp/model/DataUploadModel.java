/*
 * Fragment-scoped model behind the upload flow. It downloads check tasks for the subgrade
 * profession, builds one upload row per slope of a task from the local databases, posts assembled
 * slope data, and uploads single attachment files. Network calls go through Retrofit services
 * taken from the repository manager and are post-processed with map or flatMap, so a null data
 * payload never reaches subscribers as null. loadItemListForSql does its database work on the
 * calling thread before it returns, while the server calls run only on subscription.
 */
package com.calmemex.module_slope.mvp.model;

import android.app.Application;

import com.calmemex.common_data.api.CDService;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_slope.app.SlopeAttachmentCommon;
import com.calmemex.module_slope.app.api.SlopeHttpService;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.vo.SlopeAppUploadBo;
import com.calmemex.module_slope.app.vo.UploadSlopeVO;
import com.calmemex.module_slope.mvp.contract.DataUploadContract;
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

    // 默认照片检查
    private boolean isFailPhotoPass = true;
    // 失败的照片数量
    private int isFailPhotoNum = 0;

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

    /**
     * Replaces a null data payload with an empty list so subscribers can iterate the task list
     * without a null check; otherwise the same response object passes through unchanged.
     */
    @Override
    public Observable<BaseResponse<List<CheckTaskPo>>> loadProjectListForServer() {
        return mRepositoryManager.obtainRetrofitService(CDService.class).downloadCheckTask(CProfession.SUBGRADE)
                .map(baseResponse -> {
                    if (baseResponse.getData() == null) {
                        baseResponse.setData(new ArrayList<>());
                    }
                    return baseResponse;
                });
    }

    /**
     * 这一层实际上显示的是，当前Task下的所有边坡的实体
     */
    @Override
    public Observable<List<UploadSlopeVO>> loadItemListForSql(CheckTaskPo checkTaskPo) {
        // Unlike the other methods, these queries run at once on the calling thread when this
        // method is called, not on subscription; the returned Observable only emits the finished
        // list.
        List<CheckTaskStructurePo> taskStructures = CommonDBHelper.get().queryCheckTaskStructureByTaskId(checkTaskPo.getId());
        List<UploadSlopeVO> uploadSlopeVOS = new ArrayList<>();
        // Structures with no matching slope in the slope database are skipped, so the result can
        // be shorter than the structure list; an empty structure list gives an empty result.
        for (CheckTaskStructurePo taskStructure : taskStructures) {
            SlopeBase slopeBase = SlopeDBHelper.getInstance().getSlopeBaseBySlopeId(taskStructure.getStructId());
            if (slopeBase != null) {
                UploadSlopeVO uploadSlopeVO = new UploadSlopeVO();
                uploadSlopeVO.setSlopeId(slopeBase.getSlopeId());
                // checkId takes the task-structure id rather than the task id, while the disease
                // count below is keyed by the slope id and the task id.
                uploadSlopeVO.setCheckId(taskStructure.getTaskStructId());
                // The peg start and end take the T-suffixed stake values, and the D-suffixed
                // values go to their own fields.
                uploadSlopeVO.setPegNoStart(slopeBase.getStakeStartT());
                uploadSlopeVO.setPegNoEnd(slopeBase.getStakeEndT());
                uploadSlopeVO.setStakeStartD(slopeBase.getStakeStartD());
                uploadSlopeVO.setStakeEndD(slopeBase.getStakeEndD());
                uploadSlopeVO.setSide(slopeBase.getSide());
                uploadSlopeVO.setDiseaseCount(SlopeDBHelper.getInstance().getNotUploadRecordDiseaseCount(slopeBase.getSlopeId(), checkTaskPo.getId()));

                // A missing or empty check date leaves checkDate null; a present one is parsed
                // with the pattern yyyy-MM-dd HH:mm:ss.
                if (ObjectUtils.isNotEmpty(taskStructure.getCheckDate())) {
                    uploadSlopeVO.setCheckDate(DateUtil.str2Date(taskStructure.getCheckDate(), "yyyy-MM-dd HH:mm:ss"));
                } else {
                    uploadSlopeVO.setCheckDate(null);
                }
                uploadSlopeVOS.add(uploadSlopeVO);
            }
        }

        // Every subscriber gets the same list instance, followed by completion.
        return Observable.create(emitter -> {
            emitter.onNext(uploadSlopeVOS);
            emitter.onComplete();
        });
    }

    /**
     * 上传
     */
    @Override
    public Observable<BaseResponse> upLoadSlopeForServer(SlopeAppUploadBo bo) {
        // A null data payload is replaced with a fixed text so downstream code sees non-null data;
        // whether the upload succeeded is still judged from the response itself.
        return mRepositoryManager.obtainRetrofitService(SlopeHttpService.class).postSlopeAppData(bo)
                .map(baseResponse -> {
                    if (baseResponse.getData() == null) {
                        baseResponse.setData("边坡上传信息");
                    }
                    return baseResponse;
                });
    }

    @Override
    public Observable<SlopeAttachmentCommon> uploadFile(@NotNull SlopeAttachmentCommon slopeAttachmentCommon, MultipartBody.Part file, String key) {
        // Resolves to the caller's own attachment object, changed in place so that its url holds
        // the returned storage key, or to an error carrying the server message. The upload is
        // subscribed on the IO scheduler.
        return mRepositoryManager.obtainRetrofitService(CDService.class)
                .uploadFile(file, key)
                .flatMap(commonMediaAttachmentBaseResponse -> {
                    if (commonMediaAttachmentBaseResponse.isSuccess()) {
                        MediaAttachment data = commonMediaAttachmentBaseResponse.getData();
                        if (data != null) {
                            slopeAttachmentCommon.setUrl(data.getOssKey());
                            return Observable.just(slopeAttachmentCommon);
                        }
                    }
                    // An unsuccessful response and a successful one without data both end here, so
                    // either case is reported with whatever message the server sent.
                    return Observable.error(new Throwable(commonMediaAttachmentBaseResponse.getMsg()));
                }).subscribeOn(Schedulers.io());
    }
}
