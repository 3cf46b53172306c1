/*
 * MVP contract for uploading slope data: the Model fetches a task list from the server, loads
 * upload items for a chosen CheckTaskPo, and sends records and files, each as an RxJava
 * Observable. The view shows those lists, an id string once an upload succeeds, and a progress bar
 * it can start, extend with items and update by tag.
 */
package com.calmemex.module_slope.mvp.contract;

import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.module_slope.app.SlopeAttachmentCommon;
import com.calmemex.module_slope.app.vo.SlopeAppUploadBo;
import com.calmemex.module_slope.app.vo.UploadSlopeVO;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;

public interface DataUploadContract {

    interface Model extends IModel {


        Observable<BaseResponse<List<CheckTaskPo>>> loadProjectListForServer();

        Observable<List<UploadSlopeVO>> loadItemListForSql(CheckTaskPo checkTaskPo);


        /**
         * Uses the raw BaseResponse type, so the response payload is untyped here.
         */
        Observable<BaseResponse>  upLoadSlopeForServer(SlopeAppUploadBo slopeAppUploadBo);

        Observable<SlopeAttachmentCommon> uploadFile(@NotNull SlopeAttachmentCommon bo, MultipartBody.Part file, String proCode);
    }

    interface View extends IView {
        void showProjectList(List<CheckTaskPo> checkTaskPo);

        void showItemList(List<UploadSlopeVO> uploadSlopeVOS);

        void showUploadSuccess(String uuid);

        /**
         * Varargs, so the bar may be shown with any number of progress items.
         */
        void showLoadingBar(NumberProgressBarDialog.ProgressItem... progressItem);

        void onAddProgressItem(NumberProgressBarDialog.ProgressItem progressItem);

        void changeLoadingBar(String tag, int progress);
    }
}
