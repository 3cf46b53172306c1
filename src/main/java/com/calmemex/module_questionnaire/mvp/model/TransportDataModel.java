/*
 * Fetches parameter and line lists from the questionnaire service and caches them in QDBHelper,
 * and saves selected disaster records after pushing their unsent attachments to OSS. Every call
 * yields an Observable that emits a MultiRequestInfo once a response with code "0" has been stored
 * locally, and errors with the response message otherwise. In a batch save the attachment uploads
 * run while the request list is built, so only the server calls wait for subscription.
 */
package com.calmemex.module_questionnaire.mvp.model;

import android.app.Application;
import android.content.Context;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.calmemex.commondesign.utils.OssProvide;
import com.calmemex.common_data.bean.MultiRequestInfo;
import com.calmemex.common_ip.db.IPConfigHelper;
import com.calmemex.common_ip.po.IPConfig;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_questionnaire.api.service.QService;
import com.calmemex.module_questionnaire.db.QDBHelper;
import com.calmemex.module_questionnaire.mvp.contract.TransportDataContract;
import com.calmemex.module_questionnaire.po.DisasterAttachment;
import com.calmemex.module_questionnaire.po.DisasterRecordBo;
import com.calmemex.module_questionnaire.po.ParamPo;
import com.calmemex.module_questionnaire.po.ParamLinePo;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@FragmentScope
public class TransportDataModel extends BaseModel implements TransportDataContract.Model {
    static {
        // 本模块没有 app/ 生命周期，QService 的 domain 在它唯一的使用者加载时登记
        RetrofitUrlManager.getInstance().putDomain(IPConfig.SvCode.QUESTIONNAIRE, IPConfigHelper.get().getDomain(IPConfig.SvCode.QUESTIONNAIRE));
    }

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TransportDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    /**
     * Sends the fixed argument 11 and uses a MultiRequestInfo sized 1, whose one step is marked
     * only after the list is stored.
     */
    @Override
    public Observable<MultiRequestInfo> requestParamList() {
        final MultiRequestInfo info = new MultiRequestInfo("承灾体基础信息参数", 1);
        return mRepositoryManager.obtainRetrofitService(QService.class).requestParamList(11)
                .flatMap(new Function<BaseResponse<List<ParamPo>>, ObservableSource<MultiRequestInfo>>() {
                    @Override
                    public ObservableSource<MultiRequestInfo> apply(@NonNull BaseResponse<List<ParamPo>> response) throws Exception {
                        // Comparing against the literal "0" keeps a null code from throwing; it
                        // falls through to the error, and nothing is written.
                        if ("0".equals(response.getCode())) {
                            QDBHelper.get().insertOrReplaceParamList(response.getData());
                            info.succeedOne();
                            return Observable.just(info);
                        }
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    /**
     * Same flow as requestParamList, but the lines are stored with insertOrReplaceParamLineList.
     */
    @Override
    public Observable<MultiRequestInfo> requestLineList() {
        final MultiRequestInfo info = new MultiRequestInfo("承灾体路线信息参数", 1);
        return mRepositoryManager.obtainRetrofitService(QService.class).requestLineList(11)
                .flatMap(new Function<BaseResponse<List<ParamLinePo>>, ObservableSource<MultiRequestInfo>>() {
                    @Override
                    public ObservableSource<MultiRequestInfo> apply(@NonNull BaseResponse<List<ParamLinePo>> response) throws Exception {
                        if ("0".equals(response.getCode())) {
                            QDBHelper.get().insertOrReplaceParamLineList(response.getData());
                            info.succeedOne();
                            return Observable.just(info);
                        }
                        return Observable.error(new Throwable(response.getMsg()));
                    }
                });
    }

    /**
     * One MultiRequestInfo sized to the selection is shared by every per-record request: for 3
     * records the total is 3 and each successful save calls succeedOne on that same object. An
     * empty selection gives an empty list.
     */
    @Override
    public List<Observable<MultiRequestInfo>> requestSaveRecord(Context context, List<DisasterRecordBo> selectList) {
        final MultiRequestInfo info = new MultiRequestInfo("数据记录信息上传中...", selectList.size());
        List<Observable<MultiRequestInfo>> requests = new ArrayList<>();
        for (DisasterRecordBo bo : selectList) {
            // Any RuntimeException from the attachment step, including a wrapped OSS failure,
            // becomes an error Observable for that record only, so the list keeps one entry per
            // record and later records are still tried.
            try {
                requests.add(requestSaveRecord(info, uploadPartToOSS(context, bo)));
            } catch (RuntimeException e) {
                requests.add(Observable.<MultiRequestInfo>error(e));
            }
        }
        return requests;
    }

    /**
     * 保存一次数据中心上传的 record
     */
    public Observable<MultiRequestInfo> requestSaveRecord(final MultiRequestInfo info, DisasterRecordBo bo) {
        // Local writes happen only on code "0", so a rejected save leaves the stored record
        // unmarked.
        return mRepositoryManager.obtainRetrofitService(QService.class).requestSaveRecord(bo).flatMap(new Function<BaseResponse<Void>, ObservableSource<MultiRequestInfo>>() {
            @Override
            public ObservableSource<MultiRequestInfo> apply(@NonNull BaseResponse<Void> response) throws Exception {
                if ("0".equals(response.getCode())) {
                    // The flag is set before the insert so the stored record keeps its uploaded
                    // state; the attachment rows are replaced too, so they keep their new URLs.
                    bo.setIsUpLoad(true);//已上传
                    QDBHelper.get().insertOrReplaceDisasterRecordBo(bo);
                    QDBHelper.get().insertOrReplaceDisasterRecordDetailBo(bo.getDetailInfo());
                    QDBHelper.get().insertOrReplaceAttachment(bo.getAttachmentList());
                    info.succeedOne();
                    return Observable.just(info);
                }
                return Observable.error(new Throwable(response.getMsg()));
            }
        });
    }

    /**
     * 上传附件
     *
     * @param context 上下文
     * @param bo      灾情信息
     * @return 更新URL的灾情信息
     */
    private DisasterRecordBo uploadPartToOSS(Context context, DisasterRecordBo bo) {
        //附件处理
        if (bo == null) return null;
        // Attachments that already have a URL are skipped, so an attachment object uploaded
        // earlier is not sent again.
        List<DisasterAttachment> attachmentList = bo.getAttachmentList();
        if (ObjectUtils.isNotEmpty(attachmentList)) {
            for (DisasterAttachment attachment : attachmentList) {
                if (ObjectUtils.isNotEmpty(attachment.getUrl())) {
                    continue;
                }
                String id = attachment.getId();
                String localPath = attachment.getLocalPath();
                try {
                    final String fileName = new File(localPath).getName();
                    // The suffix keeps the dot: for id a7 and file IMG_1.jpg the key is a7.jpg and
                    // the URL becomes disaster/a7.jpg; a name without a dot gives the bare id.
                    final String suffix = fileName.lastIndexOf(".") < 0 ? "" : fileName.substring(fileName.lastIndexOf("."));
                    // URL and name are set only after putObject returns, so a failed upload leaves
                    // the attachment without a URL.
                    OssProvide.getOss(context).putObject(OssProvide.getPutObjectRequest(id + suffix, localPath, "disaster/"));
                    attachment.setUrl("disaster/" + id + suffix);
                    attachment.setName(fileName);
                } catch (ClientException | ServiceException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
            }
        }
        return bo;
    }
}
