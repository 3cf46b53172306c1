/*
 * Exposes maintenance functions to other modules through a routed provider. init stores the
 * context and the app's repository manager, and the remote calls use that manager, so init must
 * run first. getSpeakSetting and saveSpeakSetting turn a response flagged unsuccessful into an
 * error carrying the server message. getOftenDisRecordJson reads the current user's tasks from the
 * local database, uploads disease-record attachments, and returns the assembled posts as a JSON
 * string.
 */
package com.calmemex.module_maint.router_provider;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonservice.maint.bean.SpeakSetting;
import com.calmemex.commonservice.maint.provider.MaintProvider;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.OftenDisPost;
import com.calmemex.module_maint.mvp.model.po.OftenClockRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Route(name = "养护组件信息服务", path = "/maint/service/MaintInfoService")
public class MaintProviderImpl implements MaintProvider {
    private Context mContext;
    private IRepositoryManager repositoryManager;

    @Override
    public void init(Context context) {
        mContext = context;
        // Every remote call in this class goes through this manager, so calling getSpeakSetting or
        // saveSpeakSetting before init throws a NullPointerException.
        repositoryManager = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager();
    }

    @Override
    public Observable<SpeakSetting> getSpeakSetting() {
         // Unwraps the response envelope: on success only the payload is emitted; otherwise the
         // stream ends with an error holding the server message, so subscribers never receive a
         // failed response as data.
         return repositoryManager.obtainRetrofitService(MaintainService.class)
                .requestSpeakSetting()
                 .flatMap(new Function<BaseResponse<SpeakSetting>, ObservableSource<SpeakSetting>>() {
                     @Override
                     public ObservableSource<SpeakSetting> apply(@NonNull BaseResponse<SpeakSetting> response) throws Exception {
                         if (response.isSuccess()) {
                             return Observable.just(response.getData());
                         }
                         return Observable.error(new Throwable(response.getMsg()));
                     }
                 });
    }

    @Override
    public Observable<String> saveSpeakSetting(SpeakSetting speakSetting) {
        return repositoryManager.obtainRetrofitService(MaintainService.class)
                .postSpeakSetting(speakSetting)
                .flatMap(new Function<BaseResponse, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull BaseResponse response) throws Exception {
                        if (response.isSuccess()) {
                            // On success callers receive the server's message text, since this
                            // call returns no payload.
                            return Observable.just(response.getMsg());
                        } else {
                            return Observable.error(new Throwable(response.getMsg()));
                        }
                    }
                });
    }

    @Override
    public void stopPatrolService() {
        PatrolUtil.stopPatrolService(mContext);
    }

    @Override
    public String getOftenDisRecordJson()
    {
        // Builds one post for each task that has both clock-in records and matching structures; a
        // task lacking either is skipped, so an empty task list, or one where no task qualifies,
        // yields the JSON of an empty list.
        List<OftenTaskPo> mOftenTaskList = DBHelper.get().queryOftenTaskByUserId(UserHelper.getUserId());
        List<OftenDisPost> oftenDisPosts = new ArrayList<>();
        if (!ObjectUtils.isEmpty(mOftenTaskList)) {
            for(OftenTaskPo po : mOftenTaskList){
                // 获取打卡记录
                String taskID = po.getId();
                List<OftenClockRecordPo> clockRecordPos = DBHelper.get().queryClockIn(taskID,true);

                if (ObjectUtils.isEmpty(clockRecordPos)) continue;

                // The set collapses repeated clock-ins at the same structure, so three records at
                // two structures query only two IDs.
                Set<String> structureIds = new HashSet<>();
                for (OftenClockRecordPo clockRecordPo : clockRecordPos) {
                    structureIds.add(clockRecordPo.getStructureId());
                }
                List<OftenTaskStructurePo> oftenTaskStructurePos = DBHelper.get()
                        .queryOftenTaskStructure(taskID,null,null,null,structureIds.toArray());

                if (ObjectUtils.isEmpty(oftenTaskStructurePos)) continue;

                OftenDisPost mOftenDisPost = new OftenDisPost();
                mOftenDisPost.setTaskId(taskID);
                mOftenDisPost.setTaskName(po.getTaskName());
                mOftenDisPost.getClockDatas().addAll(clockRecordPos);

                for (OftenTaskStructurePo mOftenTaskStructurePo : oftenTaskStructurePos) {
                    //病害
                    List<OftenDisRecordPo> oftenDisRecordPos = DBHelper.get().queryOftenDisRecordIncludeDeleted(mOftenTaskStructurePo.getStructureId());
                    // Every record returned for the structure, deleted ones included, gets its
                    // attachment list from the common database before being added to the post.
                    for (OftenDisRecordPo mOftenDisRecordPo : oftenDisRecordPos) {
                        List mediaAttachments = CommonDBHelper.get()
                                .queryMediaAttachments(mOftenDisRecordPo.getId());

                        if (!ObjectUtils.isEmpty(mediaAttachments)) {
                             // Attachments are uploaded under a folder named after the structure
                             // and then written back to the common database; an empty list skips
                             // both steps but is still set on the record below.
                             FileUploader.get().startUploadSync(mediaAttachments, "经常检查/" + mOftenTaskStructurePo.getStructureName());
                             CommonDBHelper.get().insertMediaAttachments(mediaAttachments);
                        }

                        mOftenDisRecordPo.setAttachments(mediaAttachments);
                    }
                    // Records of every structure in the task are merged into a single result list
                    // on the one post.
                    mOftenDisPost.getResultItems().addAll(oftenDisRecordPos);

                }
                oftenDisPosts.add(mOftenDisPost);
            }
        }
        return JsonUtils.toJson(oftenDisPosts);
    }

}
