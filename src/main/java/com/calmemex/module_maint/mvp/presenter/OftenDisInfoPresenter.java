/*
 * Backs a fragment form that records a disease found on a structure: it gives the view lookup
 * lists, checks the view's input and builds one OftenDisRecordPo that the caller then saves. init
 * must run first, because every later method reads mStructure or mEntity. The query methods pass
 * DBHelper or CommonDBHelper results straight to view callbacks. createDisRecord and getDisRecord
 * read form values back from the view, fill mEntity in place and return it, or return null after
 * showing a message. queryDisRecord replaces mEntity with a stored or fetched record, and
 * queryDiagnoseInfo joins two model requests before showing a diagnosis result.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.OftenDisInfoContract;
import com.calmemex.module_maint.mvp.model.bean.DiagResultVo;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.model.po.DisSolutionPo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.OftenClockRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenDisRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.SignRecordPo;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class OftenDisInfoPresenter extends BasePresenter<OftenDisInfoContract.Model, OftenDisInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Structure and task context passed to init; it supplies the structure id and type and the
     * task id used by the lookups and the sign-in query.
     */
    private OftenTaskStructurePo mStructure;
    /**
     * The record being edited; the query guards and both builders read and change this one
     * instance, and queryDisRecord swaps it out.
     */
    private OftenDisRecordPo mEntity;
    /**
     * Id of the child record that a build forked from a history record, so later builds in the
     * same session update that child instead of forking again.
     */
    private String mHistoryChildId;
    /**
     * Filled by the zip combiner in queryDiagnoseInfo and read by its onNext; cleared on each
     * call, so it holds only the latest analysis result.
     */
    ArrayList<String> data  = new ArrayList<>();
    /**
     * Latest diagnose data from queryDiagnoseInfo, reset to null before each fill; when null,
     * onNext falls back to the attachments that were passed in.
     */
    DiagResultVo resultVo = null;
    @Inject
    public OftenDisInfoPresenter(OftenDisInfoContract.Model model, OftenDisInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references once the presenter is destroyed; nothing here sets them
        // again, so no method should run after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Starts a fresh, empty record for the given structure; call this before any other method,
     * since they all dereference mStructure or mEntity.
     */
    public void init(OftenTaskStructurePo structure){
        mEntity = new OftenDisRecordPo();
        mStructure = structure;
    }

    public OftenDisRecordPo getEntity(){
        return mEntity;
    }


    /**
     * 查询部件
     */
    public void queryPart() {
        mRootView.onBridgePartResult(DBHelper.get().queryPartByBridgeId(mStructure.getStructureId()));
    }



    /**
     * 部件检查项
     */
    public void queryCheckItem() {
        // Check items depend on the chosen component, so without a component id the view only gets
        // a prompt.
        if(TextUtils.isEmpty(mEntity.getCompId())) {
            mRootView.showMessage("请先选择部件");
            return;
        }

        mRootView.onBridgeCheckItemResult(DBHelper.get().queryBridgeCheckItem(mEntity.getCompId()));
    }

    /**
     * 根据部件和结构物类型查询病害类型
     */
    public void queryDisType() {
        if(TextUtils.isEmpty(mEntity.getCompId())) {
            mRootView.showMessage("请先选择部件");
            return;
        }

        // When the lookup returns a list, an entry with id "-1" and name 其他 is appended; the
        // builders treat that id as a disease the user types in. A null result reaches the view
        // unchanged.
        List<DisTypePo> list = DBHelper.get().queryDisType(mEntity.getCompId(), mStructure.getStructureType(), 2);
        if(null != list) {
            DisTypePo disType = new DisTypePo();
            disType.setId("-1");
            disType.setName("其他");
            list.add(disType);
        }

        mRootView.onDisTypeResult(list);
    }

    /**
     * 病害等级
     */
    public void queryDegree(){
        List<SpinnerItem> files = CommonDBHelper.get().querySpinnerItem(CDConstants.SPINNER_TYPE_DEGREE);
        mRootView.onDegreeResult(files);
    }

    /**
     * 查询病害属性
     */
    public void queryDisAttribute(){
        // Unlike the other lookups this has no guard, so an unset disease id goes to the query as
        // is.
        mRootView.onDisAttrResult(DBHelper.get().queryDisAttribute(mEntity.getDiseaseId(),(byte)1));
    }

    /**
     * 养护措施
     */
    public void querySuggestion(){
        if(TextUtils.isEmpty(mEntity.getDiseaseId())) {
            mRootView.showMessage("请先选择病害");
            return;
        }

        // Same "-1" marker as in queryDisType; for it the builders take the solution name from the
        // free-text field.
        List<DisSolutionPo> list = DBHelper.get().querySolution(mEntity.getDiseaseId());
        if(null != list) {
            DisSolutionPo disSolution = new DisSolutionPo();
            disSolution.setId("-1");
            disSolution.setSolution("其他");
            list.add(disSolution);
        }

        mRootView.onSolutionResult(list);
    }

    /**
     * 新建一条病害记录
     */
    public OftenDisRecordPo createDisRecord(){

        // In history mode a record can be reviewed only once: if a local record already has this
        // root id, a dialog points to the existing review in the not-submitted list and nothing is
        // built. The view is cast to Fragment to reach its child fragment manager.
        if (mRootView.isHistory()){
            Fragment fragment = (Fragment) mRootView;
            OftenDisRecordPo disRecord = DBHelper.get().queryOftenDisRecordByRootId(mEntity.getRootId());
            if (disRecord != null) {
                MISEnsureDialog ensureDialog = new MISEnsureDialog("重复记录",
                        "该病害已经复核过了，不能再次复核！你可以在『未提交』中找到该病害的复核记录，并进行修改", null);
                ensureDialog.show(fragment.getChildFragmentManager(), null);
                return null;
            }
        }

        // A component is required only for bridges; other structure types may leave it empty.
        if(Objects.equals(mStructure.getStructureType(), CStructure.BRIDGE) && TextUtils.isEmpty(mEntity.getCompId())) {
            mRootView.showMessage("请选择部件");
            return null;
        }

        if(TextUtils.isEmpty(mEntity.getDiseaseId())) {
            mRootView.showMessage("请选择病害");
            return null;
        }

        // Id "-1" means the appended other entry was picked, so name and attributes come from free
        // text and the flag is 1; otherwise every selected attribute needs a value and the list is
        // stored as JSON with flag 0.
        if(TextUtils.equals("-1", mEntity.getDiseaseId())) {
            String disName = mRootView.getOtherDisName();
            String disAttr = mRootView.getOtherDisAttr();
            if(TextUtils.isEmpty(disName)) {
               mRootView.showMessage("请输入病害名称");
                return null;
            }
            if(TextUtils.isEmpty(disAttr)) {
                mRootView.showMessage("请输入病害属性");
                return null;
            }

            mEntity.setIsOtherDisease((byte)1);
            mEntity.setDiseaseName(disName);
            mEntity.setDiseaseParam(disAttr);
        } else {
            for (SelectDisAttrs item : mRootView.getSelectDisAttrs()) {
                if (ObjectUtils.isEmpty(item.getPropValue())) {
                    mRootView.showMessage("请输入病害属性");
                    return null;
                }
            }
            mEntity.setIsOtherDisease((byte)0);
            mEntity.setDiseaseParam(JsonUtils.toJson(mRootView.getSelectDisAttrs()));
        }

        // The degree is optional: with no selection the judge fields keep their earlier values.
        mEntity.setDiseasePosition(mRootView.getPositionRemark());
        SpinnerItem spinnerItem = mRootView.getDisDegree();
        if(null != spinnerItem) {
            mEntity.setParamJudge(spinnerItem.getValue());
            mEntity.setParamJudgeName(spinnerItem.getText());
        }
        mEntity.setLat(mRootView.getLat());
        mEntity.setLng(mRootView.getLng());
        // Only the "-1" solution copies the free-text name; a listed solution keeps whatever name
        // the entity already holds.
        if(TextUtils.equals("-1", mEntity.getSolutionId())) {
            mEntity.setSolutionName(mRootView.getOtherSolution());
        }
        mEntity.setRemark(mRootView.getRemark());

        // An empty id marks a new record: it gets a random UUID, structure data, tenant and create
        // time, and its result item id equals its own id. Example: for loaded history record A,
        // the first call sets parentId A, id B and mHistoryChildId B; a second call sees id equal
        // to B and only refreshes gmtUpdate.
        if(TextUtils.isEmpty(mEntity.getId())) {
            mEntity.setId(UUID.randomUUID().toString());
            mEntity.setStructureId(mStructure.getStructureId());
            mEntity.setStructureType(mStructure.getStructureType());
            mEntity.setResultItemId(mEntity.getId());
            mEntity.setGmtCreate(TimeUtils.date2String(new Date()));
            mEntity.setTenantId(UserHelper.getTenantId());
        } else {
            // Editing a history record forks a child: the old id becomes the parent, a new id is
            // issued, and the audit, status and decision fields are cleared so the child starts
            // unreviewed.
            if (mRootView.isHistory() && !TextUtils.equals(mEntity.getId(), mHistoryChildId)){
                mEntity.setParentId(mEntity.getId());
                mEntity.setId(UUID.randomUUID().toString());
                mHistoryChildId = mEntity.getId();
                mEntity.setAuditComment(null);
                mEntity.setAuditPerson(null);
                mEntity.setStatus(null);
                mEntity.setResultItemId(mEntity.getId());
                mEntity.setDecisionCategory(null);
                mEntity.setGmtCreate(TimeUtils.date2String(new Date()));
            }
            mEntity.setGmtUpdate(TimeUtils.date2String(new Date()));
        }

        // The sign-in and clock-in checks run after mEntity is filled, so a null return here still
        // leaves the new id and form values on mEntity, and a retry takes the update branch.
        SignRecordPo signIn = DBHelper.get().queryLastSignByTaskId(mStructure.getTaskId());
        if(null == signIn) {
            mRootView.showMessage("没有签到信息，请签到");
            return null;
        } else {
            mEntity.setSignId(signIn.getSignId());
        }

        // Clock-in is looked up by structure, task and the sign id just found, so it must belong
        // to that latest sign-in.
        OftenClockRecordPo clockRecord = DBHelper.get().queryClockIn(mStructure.getStructureId(), mStructure.getTaskId(), signIn.getSignId());
        if(null == clockRecord) {
            mRootView.showMessage("没有打卡信息，请打卡");
            return null;
        } else {
            mEntity.setClockId(clockRecord.getId());
        }

        List<MediaAttachment> list = mRootView.getMediaData();
        // Attachments without an id get one, and in history mode all of them get new ids so the
        // child shares none with its parent's attachments; each is then pointed at the record id.
        for (MediaAttachment item : list) {
            if(TextUtils.isEmpty(item.getId()) || mRootView.isHistory()) {
                item.setId(UUID.randomUUID().toString());
            }
            item.setRid(mEntity.getId());
        }
        // Removes attachment rows already stored under this record id; the current list is only
        // set on the entity, so storing it again is left to the caller.
        CommonDBHelper.get().deleteMediaAttachmentsByRid(mEntity.getId());
        mEntity.setAttachments(list);
        return mEntity;
    }

    /**
     * 生成病害记录信息，不校验签到和打卡
     */
    public OftenDisRecordPo getDisRecord(){
        // Same checks and filling as createDisRecord, but with no duplicate-review dialog, no
        // sign-in or clock-in lookup and no deletion of stored attachments, so the sign and clock
        // ids stay as they were.
        if(Objects.equals(mStructure.getStructureType(), CStructure.BRIDGE) && TextUtils.isEmpty(mEntity.getCompId())) {
            mRootView.showMessage("请选择部件");
            return null;
        }

        if(TextUtils.isEmpty(mEntity.getDiseaseId())) {
            mRootView.showMessage("请选择病害");
            return null;
        }

        if(TextUtils.equals("-1", mEntity.getDiseaseId())) {
            String disName = mRootView.getOtherDisName();
            String disAttr = mRootView.getOtherDisAttr();
            if(TextUtils.isEmpty(disName)) {
                mRootView.showMessage("请输入病害名称");
                return null;
            }
            if(TextUtils.isEmpty(disAttr)) {
                mRootView.showMessage("请输入病害属性");
                return null;
            }

            mEntity.setIsOtherDisease((byte)1);
            mEntity.setDiseaseName(disName);
            mEntity.setDiseaseParam(disAttr);
        } else {
            for (SelectDisAttrs item : mRootView.getSelectDisAttrs()) {
                if (ObjectUtils.isEmpty(item.getPropValue())) {
                    mRootView.showMessage("请输入病害属性");
                    return null;
                }
            }
            mEntity.setIsOtherDisease((byte)0);
            mEntity.setDiseaseParam(JsonUtils.toJson(mRootView.getSelectDisAttrs()));
        }

        mEntity.setDiseasePosition(mRootView.getPositionRemark());
        SpinnerItem spinnerItem = mRootView.getDisDegree();
        if(null != spinnerItem) {
            mEntity.setParamJudge(spinnerItem.getValue());
            mEntity.setParamJudgeName(spinnerItem.getText());
        }
        mEntity.setLat(mRootView.getLat());
        mEntity.setLng(mRootView.getLng());
        if(TextUtils.equals("-1", mEntity.getSolutionId())) {
            mEntity.setSolutionName(mRootView.getOtherSolution());
        }
        mEntity.setRemark(mRootView.getRemark());

        if(TextUtils.isEmpty(mEntity.getId())) {
            mEntity.setId(UUID.randomUUID().toString());
            mEntity.setStructureId(mStructure.getStructureId());
            mEntity.setStructureType(mStructure.getStructureType());
            mEntity.setResultItemId(mEntity.getId());
            mEntity.setGmtCreate(TimeUtils.date2String(new Date()));
            mEntity.setTenantId(UserHelper.getTenantId());
        } else {
            if (mRootView.isHistory() && !TextUtils.equals(mEntity.getId(), mHistoryChildId)){
                mEntity.setParentId(mEntity.getId());
                mEntity.setId(UUID.randomUUID().toString());
                mHistoryChildId = mEntity.getId();
                mEntity.setAuditComment(null);
                mEntity.setAuditPerson(null);
                mEntity.setStatus(null);
                mEntity.setResultItemId(mEntity.getId());
                mEntity.setDecisionCategory(null);
                mEntity.setGmtCreate(TimeUtils.date2String(new Date()));
            }
            mEntity.setGmtUpdate(TimeUtils.date2String(new Date()));
        }

        List<MediaAttachment> list = mRootView.getMediaData();
        for (MediaAttachment item : list) {
            if(TextUtils.isEmpty(item.getId()) || mRootView.isHistory()) {
                item.setId(UUID.randomUUID().toString());
            }
            item.setRid(mEntity.getId());
        }
        mEntity.setAttachments(list);
        return mEntity;
    }

    /**
     * 查询病害信息
     * @param disId 病害记录id
     * @param isLocal 是否从本地数据库查询
     */
    public void queryDisRecord(String disId, boolean isLocal){
        // The local path reads synchronously and attaches stored media; if no record is found,
        // mEntity becomes null and null is passed to the view.
        if(isLocal){
            mEntity = DBHelper.get().queryOftenDisRecord(disId);
            if(null != mEntity) {
                List<MediaAttachment> files = CommonDBHelper.get().queryMediaAttachments(mEntity.getId());
                mEntity.setAttachments(files);
            }
            mRootView.onRecordInfoResult(mEntity);
        } else {
            // The remote path replaces mEntity only when the request emits; errors go to the
            // injected error handler and leave mEntity unchanged.
            mModel.requestOftenDisDetail(disId)
                    .compose(RxUtils.apply(true, mRootView))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<OftenDisRecordPo>(mErrorHandler) {
                        @Override
                        public void onNext(OftenDisRecordPo po) {
                            mEntity = po;
                            mRootView.onRecordInfoResult(po);
                        }
                    });
       }
    }

    public void  queryDiagnoseInfo (String content, List<MediaAttachment> attachments,OftenDisRecordPo item){
        // Runs the text analysis and the diagnose lookup for the record in parallel on io threads;
        // zip emits once both have answered, and an error from either skips the view callback.
        Observable.zip(
                mModel.analysisDiseaseInfo(content).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribeOn(Schedulers.io()),
                mModel.queryDiseaseDiagnoseInfo(item.getId()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribeOn(Schedulers.io()),
                (analysisResponse,diagnoseResponse)->{
                    // Runs off the main thread and only stores the results in the shared fields;
                    // the returned boolean just signals onNext.
                    data.clear();
                    resultVo = null;
                    data.addAll(analysisResponse.getData());
                    resultVo = diagnoseResponse.getData();
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Boolean>(mErrorHandler){
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Prefers the attachments from the diagnose result; without one it copies
                        // the passed list, or uses an empty list when that list is null.
                        ArrayList<MediaAttachment> vos = resultVo != null ? resultVo.getAttachmentVos() : new ArrayList<>(attachments != null ? attachments : new ArrayList<>());
                        mRootView.showDiagnoseResult(data, content, vos,item,resultVo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only hands the error to the error handler; no view state changes on
                        // failure.
                        super.onError(t);
                    }
                });
    }
}
