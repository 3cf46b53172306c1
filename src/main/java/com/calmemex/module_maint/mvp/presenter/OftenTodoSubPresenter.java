/*
 * Presenter for one task's list of structures: it copies the server's sign-in state into local
 * sign records, lists the task's structures from the local database or the server, and uploads the
 * local inspection results. Every structure list passes through findNearestStruct. That method
 * flags clocked-in structures, measures each one's straight-line distance from the current
 * position and sorts the list, and on the first non-empty typed list it pushes the top entry's
 * section to the view. submit needs a finished local sign-in, uploads each disease record's media,
 * posts one combined payload, and on success deletes the task's clock-in records selected by code
 * 1.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CulvertBasePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commonsdk.core.ResponseErrorListenerImpl;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.mvp.contract.OftenTodoSubContract;
import com.calmemex.module_maint.mvp.model.bean.OftenDisPost;
import com.calmemex.module_maint.mvp.model.bean.OftenSign;
import com.calmemex.module_maint.mvp.model.po.OftenClockRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionRecordPo;
import com.calmemex.module_maint.mvp.model.po.SignRecordPo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@FragmentScope
public class OftenTodoSubPresenter extends BasePresenter<OftenTodoSubContract.Model, OftenTodoSubContract.View> {
    /**
     * Set by field injection after the constructor returns (see the members injector); onDestroy
     * sets all four to null.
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
     * True from construction until the first findNearestStruct call that reaches the sort, so the
     * default section is pushed to the view at most once per presenter.
     */
    private boolean isFirstIn = true;

    @Inject
    public OftenTodoSubPresenter(OftenTodoSubContract.Model model, OftenTodoSubContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 查询服务端签到信息，并同步到本地签到记录
     */
    public void checkSignStatus(final String taskId) {
        // The request runs on the io scheduler and its result is handled on the main thread;
        // binding to the view's lifecycle ends the subscription when the view goes away.
        mModel.requestOftenSignInfo(taskId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OftenSign>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<OftenSign> response) {
                        // An unsuccessful response changes nothing locally, and transport errors
                        // go to the shared error handler.
                        if (response.isSuccess()) {
                            OftenSign sign = response.getData();
                            // With no sign on the server, the latest local record for the task, if
                            // there is one, is marked invalid and written back.
                            if (sign == null) {
                                SignRecordPo recordPo = DBHelper.get().queryLastSignByTaskId(taskId);
                                if (recordPo != null) {
                                    recordPo.setStatus(MaConstants.STATUS_INVALID);
                                    DBHelper.get().insertSignRecord(recordPo);
                                }
                            } else {
                                // When the server has a sign, a new valid record carrying the
                                // server's sign id and the current time is written for the task.
                                SignRecordPo recordPo = new SignRecordPo();
                                recordPo.setSignId(sign.getId());
                                recordPo.setStatus(MaConstants.STATUS_VALID);
                                recordPo.setTaskId(taskId);
                                recordPo.setGmtCreate(new Date());
                                DBHelper.get().insertSignRecord(recordPo);
                            }
                        }
                    }
                });

    }

    /**
     * 查询专业条件
     *
     * @param isRefresh 标识是否是在刷新数据源时选中
     */
    public void queryProfession(String taskId, boolean isRefresh) {
        // Reads the local database on the calling thread and hands the list straight to the view,
        // passing isRefresh through unchanged.
        mRootView.onProfessionResult(DBHelper.get().queryOftenProfessions(taskId), isRefresh);
    }

    /**
     * 查询路段
     */
    public void querySection(String taskId) {
        mRootView.onSectionResult(DBHelper.get().queryOftenSections(taskId));
    }

    /**
     * 查询结构物
     *
     * @param structureType 结构物类型
     * @param profession    专业
     * @param mode          模式：未检查、已检查、已上传
     */
    public void queryStructureList(String taskId, Byte structureType, String profession, String section, byte mode) {
        // Mode 0 lists every matching task structure from the local database; any mode other than
        // 0, 1 or 2 sends the view no result at all.
        if (mode == 0) {
            List<OftenTaskStructurePo> structPos;
            structPos = DBHelper.get().queryOftenTaskStructure(taskId, structureType, profession, section);
            findNearestStruct(structPos, structureType);
            mRootView.onStructureResult(structPos);
        } else if (mode == 1) {
            // Mode 1 starts from the task's local clock-in records; if there are none, the view
            // gets an empty list rather than nothing.
            List<OftenClockRecordPo> clockRecordPos = DBHelper.get().queryClockIn(taskId, false);
            if (ObjectUtils.isEmpty(clockRecordPos)) {
                mRootView.onStructureResult(new ArrayList<>());
            } else {
                // The set merges several clock-ins on one structure, e.g. records for structures
                // A, A and B give the id filter {A, B}.
                Set<String> structureIds = new HashSet<>();
                for (OftenClockRecordPo po : clockRecordPos) {
                    structureIds.add(po.getStructureId());
                }
                List<OftenTaskStructurePo> structPos = DBHelper.get().queryOftenTaskStructure(taskId, structureType, profession, section, structureIds.toArray());
                findNearestStruct(structPos, structureType);
                mRootView.onStructureResult(structPos);
            }
        } else if (mode == 2) {
            // Mode 2 fetches the committed structures from the server; they still go through
            // findNearestStruct, so their clock-in flags come from local records.
            mModel.requestOftenCommitted(taskId, profession, structureType, section).compose(RxUtils.<List<OftenTaskStructurePo>>apply(false, mRootView))
                    .compose(RxLifecycleUtils.<List<OftenTaskStructurePo>>bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<List<OftenTaskStructurePo>>(mErrorHandler) {
                        @Override
                        public void onNext(List<OftenTaskStructurePo> oftenTaskStructurePos) {
                            findNearestStruct(oftenTaskStructurePos, structureType);
                            mRootView.onStructureResult(oftenTaskStructurePos);
                        }

                        // Besides the base handling this hides the loading indicator, which onNext
                        // does not do here.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            mRootView.hideLoading();
                        }
                    });
        }
    }

    /**
     * Sets each structure's clock-in status and distance in place, then sorts the list. It returns
     * with the list untouched when the list is empty or structureType is null, so no section is
     * pushed in those cases.
     */
    private void findNearestStruct(List<OftenTaskStructurePo> structPos, Byte structureType) {
        if (ObjectUtils.isEmpty(structPos)) {
            return;
        }

        if (structureType == null) {
            return;
        }

        double distance;
        double minDis = 0.0;
        for (int i = 0; i < structPos.size(); i++) {
            OftenTaskStructurePo po = structPos.get(i);
            // Reset for each structure, so one whose base record or coordinates are missing gets
            // 0.0 rather than the previous structure's distance.
            minDis = 0.0;
            try {
                // Any clock-in for this structure within its own task sets status 1; structures
                // without one keep the status they came with.
                List<OftenClockRecordPo> clockPos = DBHelper.get().queryClockIn(po.getStructureId(), po.getTaskId());
                if (ObjectUtils.isNotEmpty(clockPos)) {
                    //打卡过
                    po.setStatus(1);
                }
                // The three branches differ only in which base table supplies the coordinates;
                // other structure types keep distance 0.0.
                if (structureType.equals(CProfession.BRIDGE)) {
                    BridgeBasePo bridgeBasePo = CommonDBHelper.get().queryBridge(po.getStructureId());
                    if (bridgeBasePo != null) {
                        String strLat = bridgeBasePo.getLat();
                        String strLng = bridgeBasePo.getLng();
                        // Coordinates are stored as strings and the current position comes back as
                        // boxed Doubles; an unparsable string or a null position throws, the catch
                        // below absorbs it, and the distance stays 0.0.
                        Double lat = LocationHelper.getInstance().getLatitude();
                        Double lng = LocationHelper.getInstance().getLongitude();
                        LatLng structLatLng = new LatLng(Double.parseDouble(strLat), Double.parseDouble(strLng));
                        LatLng currentLatLng = new LatLng(lat, lng);
                        // Straight-line distance in metres between the structure and the current
                        // position.
                        distance = AMapUtils.calculateLineDistance(structLatLng, currentLatLng);
                        minDis = distance;
                    }
                } else if (structureType.equals(CProfession.TUNNEL)) {
                    TunnelBasePo tunnelBasePo = CommonDBHelper.get().queryTunnelBase(po.getStructureId());
                    if (tunnelBasePo != null) {
                        String strLat = tunnelBasePo.getLat();
                        String strLng = tunnelBasePo.getLng();
                        Double lat = LocationHelper.getInstance().getLatitude();
                        Double lng = LocationHelper.getInstance().getLongitude();
                        LatLng structLatLng = new LatLng(Double.parseDouble(strLat), Double.parseDouble(strLng));
                        LatLng currentLatLng = new LatLng(lat, lng);
                        distance = AMapUtils.calculateLineDistance(structLatLng, currentLatLng);
                        minDis = distance;
                    }

                } else if (structureType.equals(CProfession.CULVERT)) {
                    CulvertBasePo culvertBasePo = CommonDBHelper.get().queryCulvertBase(po.getStructureId());
                    if (culvertBasePo != null) {
                        String strLat = culvertBasePo.getLat();
                        String strLng = culvertBasePo.getLng();
                        Double lat = LocationHelper.getInstance().getLatitude();
                        Double lng = LocationHelper.getInstance().getLongitude();
                        LatLng structLatLng = new LatLng(Double.parseDouble(strLat), Double.parseDouble(strLng));
                        LatLng currentLatLng = new LatLng(lat, lng);
                        distance = AMapUtils.calculateLineDistance(structLatLng, currentLatLng);
                        minDis = distance;
                    }
                }
            } catch (Exception e) {
                // A failure on one structure is only logged, and the loop goes on to the next.
                e.printStackTrace();
            }
            // Written even after a failure, so every structure in the list ends up with a
            // distance.
            po.setDistance(minDis);
        }
        // Sorts by status ascending, then distance ascending, then numeric pile value ascending.
        // E.g. two structures with equal status at 120 m and 80.5 m sort 80.5 first, and two at
        // 0.0 m whose pile values are 12.3 and 5.0 sort 5.0 first. A structure left at 0.0 m sorts
        // ahead of located ones with the same status.
        Collections.sort(structPos, (o1, o2) -> {
            double distance1 = o1.getDistance();
            double distance2 = o2.getDistance();
            double status1 = o1.getStatus();
            double status2 = o2.getStatus();
            String pileNo1 = o1.getPileNo();
            String pileNo2 = o2.getPileNo();
            // Empty pile numbers count as 0; if the first one fails to parse, the second is never
            // parsed and both stay 0.
            double pile1 = 0; //桩号1
            double pile2 = 0;   //桩号2
            try {
                if (StringUtils.isNotEmpty(pileNo1)) {
                    pile1 = Double.valueOf(PileNoUtil.INSTANCE.getPegNo(pileNo1));
                }
                if (StringUtils.isNotEmpty(pileNo2)) {
                    pile2 = Double.valueOf(PileNoUtil.INSTANCE.getPegNo(pileNo2));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (status1 > status2) {
                return 1;
            } else if (status1 < status2) {
                return -1;
            } else {
                if (status1 == status2) {
                    if (distance1 > distance2) {
                        return 1;
                    } else if (distance1 < distance2) {
                        return -1;
                    } else if (distance1 == distance2) {
                        if (pile1 > pile2) {
                            return 1;
                        } else if (pile1 < pile2) {
                            return -1;
                        }
                    }
                }
            }
            return 0;
        });

        // Index 0 exists because empty lists returned earlier, and after the sort it holds the
        // first entry.
        OftenTaskStructurePo bridgePo = structPos.get(0);

        // Only the first call that gets this far pushes the top entry's section. The flag is
        // cleared before refresh(), so a call back into this method from the refresh does not push
        // the section again.
        if (isFirstIn) {
            mRootView.setSection(new SpinnerItem(bridgePo.getSectionId(), bridgePo.getSectionName(), null));
            isFirstIn = false;
            mRootView.refresh();
        }
    }

    /**
     * @param total      总数量
     * @param structureType 结构物类型
     * @param checked    已检查数
     */
    private void setTitle(int total, int checked, byte structureType) {
        // E.g. total 10 and checked 3 give 共10座<desc>，已检查3座，剩余7座, where desc is the type's
        // description; when checked is 0 the title is cleared instead.
        String desc = CProfession.getDes(structureType);
        if (checked == 0) {
            mRootView.setTitleText(null);
        } else {
            mRootView.setTitleText("共" + total + "座" + desc + "，已检查" + checked + "座，剩余" +
                    (total - checked) + "座");
        }
    }

    /**
     * 上传
     */
    public void submit(String taskId, List<OftenTaskStructurePo> structures, List<OftenClockRecordPo> clockRecords, Integer weather) {
        // The cast requires the view to be a Fragment; doFinally closes this loading dialog
        // whether the upload succeeds or fails.
        LoadingHelper.get().showLoading(((Fragment) mRootView).getContext(), "正在上传...");

        Observable.just(structures)
                .flatMap((Function<List<OftenTaskStructurePo>, ObservableSource<OftenDisPost>>) structPos -> {
                    // The task's latest local sign record gates the upload: no record means not
                    // signed in, and a valid one means the sign-in has not been ended.
                    SignRecordPo sign = DBHelper.get().queryLastSignByTaskId(taskId);
                    if (sign == null) {
                        return Observable.error(new Exception("请先签到"));
                    }

                    if (MaConstants.STATUS_VALID.equals(sign.getStatus())) {
                        return Observable.error(new Exception("请先结束签到"));
                    }

                    // The records of all selected structures go into one payload, so each submit
                    // makes one post.
                    OftenDisPost post = new OftenDisPost();
                    post.setTaskId(taskId);

                    // The caller's clock-in records are added as given, without filtering them by
                    // the selected structures.
                    post.getClockDatas().addAll(clockRecords);

                    List<String> structIdList = new ArrayList<>(); //勾选的巡查结构物
                    for (OftenTaskStructurePo taskStruct : structPos) {
                        // Fetches every disease record of the structure, with the other filters
                        // left null.
                        List<OftenDisRecordPo> disPos = DBHelper.get().queryOftenDisRecord(taskStruct.getStructureId(), null, null, null);
                        for (OftenDisRecordPo disPo : disPos) {
                            // The record's own id is copied into resultItemId before it is sent.
                            disPo.setResultItemId(disPo.getId());
                            //图片视频集合
                            List<MediaAttachment> attachments = CommonDBHelper.get().queryMediaAttachments(disPo.getId());
                            if (!ObjectUtils.isEmpty(attachments)) {
                                // Uploads the record's attachments synchronously inside this
                                // operator, labelled with the structure name; the check below can
                                // stop the whole submit with an error whose text comes from
                                // getTitleDesc.
                                FileUploader.MediaResponse uploader = FileUploader.get().startUploadSyncDesc(attachments, "经常检查/" + taskStruct.getStructureName());

                                // isFail() is true once every file went up (see startUploadSyncDesc).
                                if (!uploader.isFail()) {
                                    return Observable.error(new Throwable(getTitleDesc(taskStruct, disPo) + "图片上传失败"));
                                }

                                // Attachments are written back locally before the post, so they
                                // stay stored even if the post later fails.
                                CommonDBHelper.get().insertMediaAttachments(attachments);
                            }
                            disPo.setAttachments(attachments);
                        }

                        post.getResultItems().addAll(disPos);
                        // Tunnel structures also add their condition grades to the payload.
                        if (CStructure.TUNNEL.equals(taskStruct.getStructureType())) {
                            List<OftenTunnelConditionRecordPo> pos = DBHelper.get().queryConditionRecord(taskStruct.getStructureId(), taskStruct.getTaskId());
                            post.getTunnelGrades().addAll(pos);
                        }
                        // The task-structure row id (getId), not the structure id, tells the
                        // server which structures were selected.
                        structIdList.add(taskStruct.getId()); //记录所有task_structure_id
                    }
                    post.setTaskStructureId(structIdList);
                    // The weather value travels in the payload's status field.
                    post.setStatus(weather);
                    return Observable.just(post);
                })
                .flatMap(post -> mModel.postOftenDisRecord(post))
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> LoadingHelper.get().hideLoading())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    // Reached only after the post succeeds.
                    @Override
                    public void onNext(String submitResp) {
                        uploadSuccess(taskId);
                    }

                    // Replaces the base error handling without calling it, so failures from the
                    // sign checks, the media uploads or the post show up only as this message;
                    // doFinally still closes the loading dialog.
                    @Override
                    public void onError(Throwable e) {
                        mRootView.showMessage("上传失败：" + ResponseErrorListenerImpl.convertErrorMessage(e));
                    }
                });
    }

    private String getTitleDesc(OftenTaskStructurePo po, OftenDisRecordPo disPo) {
        String desc = "";

        if (ObjectUtils.isNotEmpty(po.getSectionName())) {
            desc += po.getSectionName() + "-";
        }

        if (ObjectUtils.isNotEmpty(po.getPileNo())) {
            desc += po.getPileNo() + "-";
        }

        if (ObjectUtils.isNotEmpty(po.getStructureName())) {
            desc += po.getStructureName() + "-";
        }

        if (CStructure.TUNNEL.equals(disPo.getStructureType())) {
         StructureParamsPo caveParam = CommonDBHelper.get().queryStructureParam(disPo.getTunnelCave());
         if (caveParam != null) {
             desc += caveParam.getName() + "-";
         }
            if(!TextUtils.isEmpty(disPo.getPile())){
                desc += disPo.getPile() + "-" + disPo.getCheckItemName();
            }else {
                desc += disPo.getDiseasePosition() + "-" + disPo.getCheckItemName();
            }
        } else {
            desc += disPo.getCompName();

            if (!TextUtils.isEmpty(disPo.getCheckItemName())) {
                desc += " - " + disPo.getCheckItemName();
            }
        }

        return desc;
    }

    /**
     * 上传检查记录的视频或图片
     */
    private Observable<List<MediaAttachment>> uploadFile(List<MediaAttachment> attachments) {
        // Builds one multipart form with a files part for each attachment that still needs
        // uploading; fileTypes and rids grow in the same order as the parts.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        List<Integer> fileTypes = new ArrayList<>();
        List<String> rids = new ArrayList<>();
        for (MediaAttachment attachment : attachments) {
            // An attachment that already has a url is skipped.
            if (!TextUtils.isEmpty(attachment.getUrl())) {
                continue;
            }
            RequestBody requestBody = null;
            File file = new File(attachment.getNativePath());

            fileTypes.add(attachment.getFileType());
            rids.add(attachment.getRid());

            // Type 1 is sent as image/png and type 3 as video.
            if (attachment.getFileType() == 1) {
                requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            } else if (attachment.getFileType() == 3) {
                requestBody = RequestBody.create(MediaType.parse("video"), file);
            }

            builder.addFormDataPart("files", file.getName(), requestBody);
        }

        // When there is nothing to upload, the input list is returned as is and no request is
        // made.
        if (ObjectUtils.isEmpty(fileTypes)) {
            return Observable.just(attachments);
        }

        // On success the server's attachment list is written to the local database and emitted;
        // otherwise the server's message becomes the error. The upload is subscribed on the io
        // scheduler.
        return mModel.uploadFiles(builder.build().parts(), fileTypes, rids)
                .flatMap((Function<BaseResponse<List<MediaAttachment>>, ObservableSource<List<MediaAttachment>>>) response -> {
                    if (response.isSuccess()) {
                        // 更新本地路径为远程上传路径
                        CommonDBHelper.get().insertMediaAttachments(response.getData());
                        return Observable.just(response.getData());
                    }
                    return Observable.error(new Throwable(response.getMsg()));
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Deletes the task's clock-in records selected by code 2 and has the view reload.
     */
    public void clearUnUpload(String patrolTaskId) {
        DBHelper.get().deleteClockIn(patrolTaskId, 2);
        mRootView.refresh();
    }

    /**
     * 上传成功后清理本任务的打卡记录并通知界面
     */
    private void uploadSuccess(String patrolTaskId) {
        // Runs only after a successful post; it deletes the task's clock-in records selected by
        // code 1 before notifying the view.
        DBHelper.get().deleteClockIn(patrolTaskId, 1);
        mRootView.onUploadSuccess();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the destroyed presenter no longer references them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
