/*
 * Drives the form for recording or reviewing one tunnel disease entry. It holds a working
 * OftenDisRecordPo and the structure it belongs to. It feeds the view option lists read from the
 * local databases. When the user saves, it validates the input and writes it into that record.
 * init must run first, because nearly every method reads the entity and structure it sets. The ids
 * that queryCheckContent and queryDisDegree check are read from the entity that getEntity exposes,
 * so they must be set on it before those calls. createDisRecord reads the remaining inputs back
 * from the view, checks them in a fixed order, and returns the filled entity or null.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_map.utils.LocationHelper;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.app.utils.StakeNoLocationUtil;
import com.calmemex.module_maint.mvp.contract.OftenTunnelDisInfoContract;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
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

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Lives for one fragment scope. The view passed in must also be a Fragment, because getStakeNo and
 * the history branch of createDisRecord cast it to one.
 */
@FragmentScope
public class OftenTunnelDisInfoPresenter extends BasePresenter<OftenTunnelDisInfoContract.Model, OftenTunnelDisInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The working record. init and queryDisRecord replace it. createDisRecord mutates it in place
     * and returns this same object.
     */
    private OftenDisRecordPo mEntity;
    /**
     * The structure being inspected; it supplies the section, structure, type and task ids, and
     * only init sets it.
     */
    private OftenTaskStructurePo mStructure;
    // The record already turned into a review copy by createDisRecord, so a retry keeps its parent id.
    private OftenDisRecordPo mHistoryCopy;

    @Inject
    public OftenTunnelDisInfoPresenter(OftenTunnelDisInfoContract.Model model, OftenTunnelDisInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Clears the injected references after the base teardown. queryDisRecord reads mErrorHandler
     * without a null check, so it should not be called after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Starts from a blank record. Its empty id later makes createDisRecord treat the save as a new
     * record rather than an edit or a review.
     */
    public void init(OftenTaskStructurePo structure) {
        mEntity = new OftenDisRecordPo();
        this.mStructure = structure;
    }

    public OftenDisRecordPo getEntity() {
        return mEntity;
    }

    /**
     * With isBase, the record and its attachments come from the local database synchronously.
     * Otherwise the model fetches it, and the result arrives later on the subscriber. Either way
     * mEntity is replaced, so edits made to the previous entity are dropped.
     */
    public void queryDisRecord(String confirmRecordId, boolean isBase) {
        if (isBase) {
            mEntity = DBHelper.get().queryOftenDisRecord(confirmRecordId);
            // A missing local record leaves mEntity null, and the view still receives that null.
            if (mEntity != null) {
                // 查询附件
                List<MediaAttachment> mediaAttachments = CommonDBHelper.get().queryMediaAttachments(mEntity.getId());
                // 单独处理信息
                mEntity.setAttachments(mediaAttachments);
            }
            mRootView.onRecordInfoResult(mEntity);
            return;
        }

        // The lifecycle binding ties the request to the view. Failures go to the shared error
        // handler, and onNext is the only place the remote result is stored.
        mModel.requestOftenDisDetail(confirmRecordId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<OftenDisRecordPo>(mErrorHandler) {
                    @Override
                    public void onNext(OftenDisRecordPo entity) {
                        mEntity = entity;
                        mRootView.onRecordInfoResult(entity);
                    }
                });
    }


    /**
     * Resolves the current position to the nearest stake on the structure's section. It then
     * checks that stake against the tunnel's stake range before handing a stake string to the
     * view.
     */
    public void getStakeNo() {
        Double lat = LocationHelper.getInstance().getLatitude();
        Double lng = LocationHelper.getInstance().getLongitude();

        StakeNoLocationUtil.INSTANCE.getNearPoint(((Fragment) mRootView).getActivity(),
                String.valueOf(lat),
                String.valueOf(lng),
                mStructure.getSectionId(), stakeNo -> {
                    double stakeNum = PileNoUtil.INSTANCE.getStakeNum(stakeNo);

                    TunnelBasePo tunnelBase = CommonDBHelper.get().queryTunnelBase(mStructure.getStructureId());
                    // Without a tunnel base row, the callback ends and the view gets no stake at
                    // all.
                    if (tunnelBase != null) {
                        String startStakeNo = tunnelBase.getStartStakeNo();
                        String endStakeNo = tunnelBase.getEndStakeNo();

                        // A bound that parses to 0 counts as unknown and forces the start stake.
                        // For example, with bounds parsed as 1200 and 1850, a located value of
                        // 1500 is passed through. A located value of 1900 sends the start stake
                        // string instead.
                        double start = PileNoUtil.INSTANCE.getStakeNum(startStakeNo);
                        double end = PileNoUtil.INSTANCE.getStakeNum(endStakeNo);
                        // 定位桩号在隧道起止范围内才采用，否则使用起点桩号
                        if (start != 0 && end != 0 && stakeNum >= start && stakeNum <= end) {
                            mRootView.onStakeNoResult(stakeNo);
                        } else {
                            mRootView.onStakeNoResult(startStakeNo);
                        }
                    }
                });
    }


    public void queryTunnelCave() {
        mRootView.onTunnelCaveResult(CommonDBHelper.get().queryStructureParamsByParentCode("tunnel_cave"));
    }

    public void queryCheckItem() {
        mRootView.onTunnelCheckItemResult(DBHelper.get().queryTunnelCheckItem());
    }

    /**
     * Lists the disease types for the chosen check item and structure type, plus an extra option
     * with id -1. createDisRecord treats that id as a free-text disease. Nothing is queried until
     * a check item id is set on the entity.
     */
    public void queryCheckContent() {
        if (TextUtils.isEmpty(mEntity.getCheckItemId())) {
            mRootView.showMessage("请先选择检查项");
            return;
        }
        List<DisTypePo> items = DBHelper.get().queryDisType(mEntity.getCheckItemId(), mStructure.getStructureType(), 2);
        // The extra option is added only when the lookup returns a list; a null result reaches the
        // view as null.
        if (items != null) {
            DisTypePo typePo = new DisTypePo();
            typePo.setId("-1");
            typePo.setName("其他");
            items.add(typePo);
        }


        mRootView.onDisTypeResult(items);
    }

    /**
     * Degrees depend on the chosen disease, so the disease id must already be on the entity.
     */
    public void queryDisDegree() {
        if (TextUtils.isEmpty(mEntity.getDiseaseId())) {
            mRootView.showMessage("请先选择检查内容");
            return;
        }
        mRootView.onDisDegreeResult(DBHelper.get().queryDisDegree(mEntity.getDiseaseId()));
    }

    /**
     * Unlike queryDisDegree, this does not check the disease id first and passes whatever the
     * entity holds.
     */
    public void queryDisAttribute() {
        mRootView.onDisAttrResult(DBHelper.get().queryDisAttribute(mEntity.getDiseaseId(), (byte) 1));
    }

    public void querySolution() {
        List<SpinnerItem> items = CommonDBHelper.get().querySpinnerItem(CDConstants.SPINNER_TYPE_SOLUTION);
        mRootView.onSolutionResult(items);
    }

    public void queryJudgment() {
        List<SpinnerItem> items = CommonDBHelper.get().querySpinnerItem(CDConstants.SPINNER_TYPE_JUDGE);
        mRootView.onJudgmentResult(items);
    }


    /**
     * Validates the form and writes it into mEntity. It returns that entity, or null after showing
     * why it stopped. Setters run as each check passes, so a later failure leaves the earlier
     * fields already written on the entity. Calling again after the user fixes the input repeats
     * the whole sequence. The order is: duplicate-review check, disease, stake number and range,
     * judgment, solution, ids and times, sign-in, clock-in, then attachments.
     */
    public OftenDisRecordPo createDisRecord() {
        if (mRootView.isHistory()) {
            Fragment fragment = (Fragment) mRootView;

            // In history mode, a record already stored under the same root id means this disease
            // was reviewed before, so a dialog blocks a second review.
            if (DBHelper.get().queryOftenDisRecordByRootId(mEntity.getRootId()) != null) {
                new MISEnsureDialog("重复记录", "该病害已经复核过了，不能再次复核！你可以在『未提交』中找到该病害的复核记录，并进行修改", null).show(fragment.getChildFragmentManager(), null);
                return null;
            }

        }

        // 验证数据
        if (TextUtils.isEmpty(mEntity.getDiseaseId())) {
            mRootView.showMessage("请选择病害");
            return null;
        }

        // This is the -1 option added by queryCheckContent. The name and attribute come from free
        // text, and the record is flagged as an other disease.
        if (TextUtils.equals("-1", mEntity.getDiseaseId())) {
            String diseaseName = mRootView.getOtherDisName();
            String diseaseAttr = mRootView.getOtherDisAttr();
            if (TextUtils.isEmpty(diseaseName)) {
                mRootView.showMessage("请输入病害名称");
                return null;
            }

            if (TextUtils.isEmpty(diseaseAttr)) {
                mRootView.showMessage("请输入病害属性");
                return null;
            }
            mEntity.setIsOtherDisease((byte) 1);
            mEntity.setDiseaseName(diseaseName);
            mEntity.setDiseaseParam(diseaseAttr);
        } else {

            // For a listed disease, every chosen attribute must have a value. The whole list is
            // then stored as JSON in the disease parameter.
            List<SelectDisAttrs> selectDisAttrs = mRootView.getSelectDisAttrs();
            for (SelectDisAttrs attr : selectDisAttrs) {
                if (ObjectUtils.isEmpty(attr.getPropValue())) {
                    mRootView.showMessage("请输入病害属性");
                    return null;
                }
            }

            mEntity.setIsOtherDisease((byte) 0);
            mEntity.setDiseaseParam(JsonUtils.toJson(mRootView.getSelectDisAttrs()));
        }

        String remark = mRootView.getPositionRemark();

        String pileNo = mRootView.getPileNo();
        if (TextUtils.isEmpty(pileNo)) {
            mRootView.showMessage("请输入桩号");
            return null;
        }

        // Applies the same range rule as getStakeNo, but an out-of-range stake here rejects the
        // save. If either bound parses to 0, or no tunnel base exists, any stake is accepted.
        TunnelBasePo tunnelBase = CommonDBHelper.get().queryTunnelBase(mStructure.getStructureId());
        if (tunnelBase != null) {
            String startStakeNo = tunnelBase.getStartStakeNo();
            String endStakeNo = tunnelBase.getEndStakeNo();

            double start = PileNoUtil.INSTANCE.getStakeNum(startStakeNo);
            double end = PileNoUtil.INSTANCE.getStakeNum(endStakeNo);
            double current = PileNoUtil.INSTANCE.getStakeNum(pileNo);
            if (start != 0 && end != 0) {
                if (current < start || current > end) {
                    mRootView.showMessage("桩号必须在起止范围内(" + startStakeNo + "-" + endStakeNo + ")");
                    return null;
                }
            }
        }

        // 隧道洞状
        mEntity.setTunnelCave(mRootView.getTunnelCave().getId());
        // 判定
        SpinnerItem judgeItem = mRootView.getJudge();
        if (judgeItem == null) {
            mRootView.showMessage("请选择判定");
            return null;
        }
        mEntity.setParamJudge(judgeItem.getValue());
        mEntity.setParamJudgeName(judgeItem.getText());
        // 养护措施
        SpinnerItem solutionItem = mRootView.getSolution();
        if (solutionItem == null) {
            mRootView.showMessage("请选择养护措施");
            return null;
        }
        mEntity.setSolutionId(solutionItem.getValue());
        mEntity.setSolutionName(solutionItem.getText());

        mEntity.setPile(pileNo);
        mEntity.setDiseasePosition(remark);
        // Position is taken from the location helper at save time, independently of the stake the
        // user entered.
        mEntity.setLat(LocationHelper.getInstance().getLatitude());
        mEntity.setLng(LocationHelper.getInstance().getLongitude());
        mEntity.setRemark(mRootView.getRemark());

        // An empty id means a new record. It gets a fresh UUID, which also serves as its result
        // item id, plus the owning structure, a create time and the tenant.
        if (TextUtils.isEmpty(mEntity.getId())) {
            mEntity.setId(UUID.randomUUID().toString());
            mEntity.setStructureId(mStructure.getStructureId());
            mEntity.setStructureType(mStructure.getStructureType());
            mEntity.setResultItemId(mEntity.getId());
            mEntity.setGmtCreate(TimeUtils.date2String(new Date()));
            mEntity.setTenantId(UserHelper.getTenantId());
        } else {
            // 如果是从历史记录界面过来的，需要封装一下数据
            if (mRootView.isHistory() && mHistoryCopy != mEntity) {
                mHistoryCopy = mEntity;
                // 设置父id
                mEntity.setParentId(mEntity.getId());
                // 重置ID
                mEntity.setId(UUID.randomUUID().toString());
                mEntity.setAuditComment(null);
                mEntity.setAuditPerson(null);
                // 重置ID
                mEntity.setResultItemId(mEntity.getId());
                mEntity.setStatus(null);
                mEntity.setDecisionCategory(null);

                mEntity.setGmtCreate(TimeUtils.date2String(new Date()));
            }
            // Update time is set on every save of an existing id, including the first save of a
            // review copy.
            mEntity.setGmtUpdate(TimeUtils.date2String(new Date()));
        }

        // 签到id
        SignRecordPo signRecord = DBHelper.get().queryLastSignByTaskId(mStructure.getTaskId());
        // Both a sign-in for the task and a clock-in must exist. The clock-in is looked up by
        // structure, task and the sign id just found.
        if (signRecord == null) {
            mRootView.showMessage("没有签到信息，请签到");
            return null;
        }
        mEntity.setSignId(signRecord.getSignId());
        // 打卡id
        OftenClockRecordPo clockOft = DBHelper.get().queryClockIn(mStructure.getStructureId(), mStructure.getTaskId(), signRecord.getSignId());
        if (clockOft == null) {
            mRootView.showMessage("没有打卡信息，请打卡");
            return null;
        }

        mEntity.setClockId(clockOft.getId());

        // 附件信息
        List<MediaAttachment> attachments = mRootView.getMediaData();
        // Attachments without an id get a new one. In history mode, all attachments get new ids so
        // the review does not reuse the original record's attachment ids. Each attachment is then
        // pointed at the current record id.
        for (MediaAttachment att : attachments) {
            if (TextUtils.isEmpty(att.getId()) || mRootView.isHistory()) {
                // 新增一次附件信息
                att.setId(UUID.randomUUID().toString());
            }
            att.setRid(mEntity.getId());
        }

        // Removes the attachment rows already stored under this record id, so the list set on the
        // entity below is the complete set for it.
        CommonDBHelper.get().deleteMediaAttachmentsByRid(mEntity.getId());

        // 给附件信息
        mEntity.setAttachments(attachments);

        return mEntity;
    }
}
