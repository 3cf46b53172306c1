/*
 * Defines the contract for structures waiting to be submitted under a routine task. The View
 * receives professions, sections and the pending structures, can have its section and title
 * restored, and is told when an upload succeeds. The Model fetches the pending structures, uploads
 * files, posts a disease record and fetches sign-in information.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_maint.mvp.model.bean.OftenDisPost;
import com.calmemex.module_maint.mvp.model.bean.OftenSign;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * Serves only as a namespace for View and Model.
 */
public interface OftenTodoSubContract {
    /**
     * Only onUploadSuccess reports the result of a write; the other callbacks deliver lists or
     * restore what the screen shows.
     */
    interface View extends IView {
        /*显示专业列表*/
        void onProfessionResult(List<SpinnerItem> professions, boolean isFirst);

        /*显示工区列表*/
        void onSectionResult(List<SpinnerItem> sections);

        /*显示待提交结构物列表*/
        void onStructureResult(List<OftenTaskStructurePo> todos);

        /*刷新列表*/
        void refresh();

        /*显示当前被选中的工区，更新刷新数据的依据，从预览页返回时需要设置*/
        void setSection(SpinnerItem section);

        /*从预览页返回时在列表显示所选个数*/
        void setTitleText(String text);

        /*上传成功*/
        void onUploadSuccess();
    }

    /**
     * uploadFiles takes three separate lists (file parts, media types and classify ids) and
     * returns MediaAttachment items. fromCommit in requestOftenCommitted is a boxed Byte, so null
     * can be passed.
     */
    interface Model extends IModel {
        /*获取指定任务的待提交结构物列表*/
        Observable<BaseResponse<List<OftenTaskStructurePo>>> requestOftenCommitted(String taskId, String calLevel,
                                                                                   Byte fromCommit,
                                                                                   String unitId);

        /*上传数据*/
        Observable<BaseResponse<List<MediaAttachment>>> uploadFiles(List<MultipartBody.Part> parts,
                                                                    List<Integer> mediaTypes,
                                                                    List<String> classifyIds);

        /*提交*/
        Observable<BaseResponse<String>> postOftenDisRecord(OftenDisPost post);

        /*获取签到的时间，用作提交使用*/
        Observable<BaseResponse<OftenSign>> requestOftenSignInfo(String taskId);
    }
}
