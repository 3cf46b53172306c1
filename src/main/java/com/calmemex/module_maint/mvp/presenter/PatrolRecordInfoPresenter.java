/*
 * Drives a patrol-record entry screen. It loads the choices the form needs (sections, facility
 * types, structures, patrol items, disease types and authorised diseases) from the model or the
 * local database and passes each result to the view. It also assembles the PatrolRecord being
 * edited. Dependent queries read earlier selections from the shared mRecord, which getRecord
 * exposes, so a section and a facility type must be set before structures or patrol items load,
 * and a patrol item before disease types. init must supply the bundle before anything reads
 * mBundle. createRecord validates mRecord, merges view inputs and bundle values into it, and
 * returns that same instance.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.calmemex.common_data.bean.MISStructure;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.constants.CProfession;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.DefaultValueUtil;
import com.calmemex.module_maint.app.utils.PileNoUtil;
import com.calmemex.module_maint.app.utils.StakeNoLocationUtil;
import com.calmemex.module_maint.mvp.contract.PatrolRecordInfoContract;
import com.calmemex.module_maint.mvp.model.bean.DiseaseParamsBean;
import com.calmemex.module_maint.mvp.model.bean.PatrolDiseaseSaveAttrAndFoluma;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecordBundle;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.model.po.AttributePo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.PatrolItemPo;
import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.apache.commons.lang3.ArrayUtils;

/**
 * {@link PatrolRecordInfoContract} 的 P层
 */
@FragmentScope
public class PatrolRecordInfoPresenter extends BasePresenter<PatrolRecordInfoContract.Model, PatrolRecordInfoContract.View> {
    /**
     * Handed to every ErrorHandleSubscriber below so that request failures are routed to one
     * handler; cleared in onDestroy.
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
     * Record shared by the queries and createRecord. It starts empty and is replaced as a whole by
     * queryRecordDetail, so a reference taken earlier from getRecord stops tracking it afterwards.
     */
    private PatrolRecord mRecord = new PatrolRecord();
    /**
     * Screen parameters such as source, project, task, patrol type, direction and result id. It
     * stays null until init runs, and every method that reads it dereferences it without a check.
     */
    private PatrolRecordBundle mBundle;

    @Inject
    public PatrolRecordInfoPresenter(PatrolRecordInfoContract.Model model, PatrolRecordInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references held by this presenter.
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
     * Must be called before querySection, queryPatrolItem, createRecord or queryRecordDetail,
     * because each of them reads the bundle.
     */
    public void init(PatrolRecordBundle bundle) {
        mBundle = bundle;
    }

    /**
     * Returns the live instance rather than a copy, so changes made through it are what the later
     * queries and createRecord see.
     */
    public PatrolRecord getRecord() {
        return mRecord;
    }


    /**
     * Loads a stored record asynchronously, keeps it as mRecord and forwards it to the view. The
     * subscription is bound to the view's lifecycle, and failures go to mErrorHandler.
     */
    public void queryRecordDetail(String recordId) {
        mModel.requestPatrolRecordDetail(recordId)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatrolRecord>(mErrorHandler) {
                    @Override
                    public void onNext(PatrolRecord bean) {
                        if (bean != null) {
                            if (mBundle.getSource() == 5) {//该来源不同步桩号和多媒体
                                bean.setPileNo("");
                                bean.setAttachments(null);
                                bean.setLaterAttachments(null);
                            }
                        }
                        // Assigned even when bean is null, which leaves mRecord null.
                        // getGoneStrcutureName checks for that case; the other methods read
                        // mRecord directly.
                        mRecord = bean;
                        mRootView.onPatrolRecordResult(bean);
                    }
                });
    }

    /**
     * 路段
     */
    public void querySection(boolean showDialog) {
        // With showDialog set, the whole list goes to the view for picking. Otherwise a default is
        // chosen: the stored default for the "default_patrol_report_section" key, else the single
        // entry when the list has exactly one, else null, which is still passed to setSection.
        mModel.requestSectionByProject(mBundle.getProjectId())
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<SpinnerItem>>(mErrorHandler) {
                    @Override
                    public void onNext(List<SpinnerItem> list) {
                        if (showDialog) {
                            mRootView.onSectionResult(list);
                        } else {
                            SpinnerItem defaultSpinner = DefaultValueUtil.getDefaultSpinner
                                    ("default_patrol_report_section", list);
                            // Example: a list with one section and no stored default selects that
                            // section; two sections and no stored default give setSection(null).
                            if (defaultSpinner == null && list != null && list.size() == 1) {
                                defaultSpinner = list.get(0);
                            }
                            mRootView.setSection(defaultSpinner);
                        }

                    }
                });

    }

    /**
     * Builds the facility-type choices synchronously from the current user's profession codes.
     * Each known code the user holds adds one item, in the fixed order below, with the code as its
     * id and a display label. Codes the user lacks are skipped.
     */
    public void queryStructureType() {
        List<SpinnerItem> typeList = new ArrayList<>();
        SysUserPo sysUserPo = UserHelper.getUserPo();
        Integer[] userSelectPros;
        // Null professions are treated as an empty array, so the view then receives an empty list.
        if (sysUserPo.getProfessions() != null) {
            userSelectPros = sysUserPo.getProfessions();
        } else {
            userSelectPros = new Integer[]{};
        }
        if (ArrayUtils.contains(userSelectPros, CProfession.BRIDGE.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.BRIDGE), "桥梁"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.ROAD.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.ROAD), "道路"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.CULVERT.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.CULVERT), "涵洞"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.TUNNEL.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.TUNNEL), "隧道"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.TOLL_STATION.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.TOLL_STATION), "收费站"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.SUBGRADE.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.SUBGRADE), "路基及边坡"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.GREENING.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.GREENING), "绿化设施"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.SAFETY.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.SAFETY), "交安设施"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.DRAINAGE.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.DRAINAGE), "排水设施"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.HOUSE.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.HOUSE), "房建设施"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.CITY_BRIDGE.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.CITY_BRIDGE), "城市桥梁"));
        }

        if (ArrayUtils.contains(userSelectPros, CProfession.CITY_ROAD.intValue())) {
            typeList.add(new SpinnerItem(String.valueOf(CProfession.CITY_ROAD), "城市路面"));
        }

        mRootView.onStructureTypeResult(typeList);
    }


    /**
     * Both guards show a prompt and return without querying. The model lookup is synchronous, and
     * the list is reordered in place before the view gets it.
     */
    public void queryStructureName() {
        if (TextUtils.isEmpty(mRecord.getSectionId())) {
            mRootView.showMessage("请先选择路段");
            return;
        }

        if (mRecord.getStructureType() == null) {
            mRootView.showMessage("请先选择设施类型");
            return;
        }

        List<MISStructure> structures = mModel.queryStructureList(mRecord.getStructureType(), mRecord.getSectionId());
        handleStructData(structures);
        mRootView.onStructureResult(structures);
    }

    /**
     * 改变一下数据顺序，将距离手动输入的桩号近的排前面
     */
    private void handleStructData(List<MISStructure> structs) {
        // Leaves the order unchanged when there are no structures or when the entered stake
        // converts to 0, which this code treats as having no stake to measure from.
        if (ObjectUtils.isEmpty(structs)) {
            return;
        }
        String stakeNo = mRootView.getStakeNo();
        double fromStakeNum = PileNoUtil.INSTANCE.getStakeNum(stakeNo);
        if (fromStakeNum == 0) {
            return;
        }
        // Sorts by absolute distance from the entered stake. Example: entered 1500 and structures
        // at 1000, 1600 and 2500 give distances 500, 100 and 1000, so the order becomes 1600,
        // 1000, 2500. Collections.sort is stable, so equal distances keep their original order.
        Collections.sort(structs, (x, o) -> {
            double stakeNumX = PileNoUtil.INSTANCE.getStakeNum(x.getStakeNo());
            double stakeNumO = PileNoUtil.INSTANCE.getStakeNum(o.getStakeNo());
            return Double.compare(Math.abs(fromStakeNum - stakeNumX), Math.abs(fromStakeNum - stakeNumO));
        });
    }

    /**
     * Needs a section and a facility type first. Items come synchronously from the local database,
     * filtered by the facility type and the bundle's patrol type.
     */
    public void queryPatrolItem() {
        if (TextUtils.isEmpty(mRecord.getSectionId())) {
            mRootView.showMessage("请先选择路段");
            return;
        }

        if (mRecord.getStructureType() == null) {
            mRootView.showMessage("请先选择设施类型");
            return;
        }

        List<PatrolItemPo> patrolItemPos = DBHelper.get()
                .queryPatrolItem(mRecord.getStructureType(), mBundle.getPatrolType());

        mRootView.onPatrolItemResult(patrolItemPos);
    }

    /**
     * Only the patrol item is checked here; the facility type from mRecord is passed through as it
     * is.
     */
    public void queryDisType() {
        if (TextUtils.isEmpty(mRecord.getPatrolItemId())) {
            mRootView.showMessage("请先选择巡查项");
            return;
        }

        List<DisTypePo> disTypePos = DBHelper.get()
                .queryDisType(mRecord.getPatrolItemId(), mRecord.getStructureType(), Integer.valueOf(1));
        mRootView.onDisTypeResult(disTypePos);
    }

    /**
     * Builds one DiseaseParamsBean per comma-separated disease id in mRecord. It returns an empty
     * list unless both a disease id and a disease flag are set. When no parameter string is stored
     * yet, it builds blank attribute rows from the database. Otherwise it rebuilds each disease's
     * rows from the stored JSON and fills the work-amount row from the stored amounts and units.
     */
    public List<DiseaseParamsBean> queryDiseaseParams() {
        String diseaseId = mRecord.getDiseaseId();
        if (TextUtils.isEmpty(diseaseId) || mRecord.getDiseaseFlag() == null) {
            return new ArrayList<>();
        }

        String diseaseParams = mRecord.getDiseaseParam();
        List<DiseaseParamsBean> diseaseParamsList = new ArrayList<>();
        if (TextUtils.isEmpty(diseaseParams)) {
            for (String s : diseaseId.split(",")) {
                DisTypePo disType = DBHelper.get().queryDisType(s);

                RDiseaseTenant rDiseaseTenant = DBHelper.get().queryRDiseaseTenant(s, UserHelper.getTenantId());
                List<AttributePo> disAttrs = new ArrayList<>();
                // A tenant-specific attribute set takes priority. It is a JSON-like id list whose
                // quotes and brackets are stripped before splitting. For example, ["a1","a2"]
                // becomes a1,a2 and then the set {a1, a2}. The set drops duplicate ids.
                if (rDiseaseTenant != null && StringUtils.isNotEmpty(rDiseaseTenant.getAttributeSet())) {
                    String attributeSet = rDiseaseTenant.getAttributeSet();
                    Set<String> queryNameSet = new HashSet<String>();
                    if (StringUtils.isNotEmpty(attributeSet)) {
                        attributeSet = attributeSet.replaceAll("\\\"", "").replace("[", "").replace("]", "");
                        if (StringUtils.isNotEmpty(attributeSet)) {
                            String[] attributeIds = attributeSet.split(",");
                            for (String id : attributeIds) {
                                queryNameSet.add(id);
                            }
                        }
                    }
                    disAttrs = DBHelper.get().queryDisAttributeByIds(queryNameSet);
                } else {
                    // Without a tenant attribute set, the disease's own attributes are read from
                    // the database.
                    disAttrs = DBHelper.get().queryDisAttribute(s, (byte) 1);
                }

                // 属性不为空时，末尾追加一个空的工程量
                List<SelectDisAttrs> selectDisAttrsList = new ArrayList<>();
                for (AttributePo attrib : disAttrs) {
                    SelectDisAttrs selectDisAttrs = new SelectDisAttrs();
                    selectDisAttrs.setPropId(attrib.getId());
                    selectDisAttrs.setPropName(attrib.getName());
                    selectDisAttrs.setPropUnite(attrib.getUnit());
                    selectDisAttrs.setPropValue("");
                    selectDisAttrsList.add(selectDisAttrs);
                }
                if (!ObjectUtils.isEmpty(selectDisAttrsList)) {
                    SelectDisAttrs selectDisAttrs = new SelectDisAttrs();
                    // The work-amount row carries id "-1" in both branches, which keeps it apart
                    // from the attribute rows built from real attribute ids.
                    selectDisAttrs.setPropId("-1");
                    selectDisAttrs.setPropName("工程量");
                    selectDisAttrs.setPropUnite("");
                    selectDisAttrs.setPropValue("");
                    selectDisAttrsList.add(selectDisAttrs);
                }

                DiseaseParamsBean dP = new DiseaseParamsBean();
                dP.setDiseaseId(s);
                // Prefers the tenant's alternative name when it is non-empty, otherwise the
                // dictionary name of the disease type.
                dP.setDiseaseName(rDiseaseTenant == null || StringUtils.isEmpty(rDiseaseTenant.getAlternativeName()) ? disType.getName() : rDiseaseTenant.getAlternativeName());
                dP.setParams(selectDisAttrsList);
                dP.setNewly(disType.isNewly());
                // In this branch every bean receives the whole formula and remark strings, not a
                // per-disease piece.
                dP.setWorkAmountFormula(mRecord.getWorkAmountFormula());
                dP.setRemark(mRecord.getWorkAmountFormulaRemark());

                diseaseParamsList.add(dP);
            }
        } else {
            // Stored values line up by index: disease ids, formulas, remarks, amounts and units
            // are split on commas, and parameter JSON is split on "|". Example: ids "d1,d2",
            // params "[..]|[]" and amount "3.5" give d1 its attributes plus a work-amount row of
            // 3.5. For d2, "[]" yields no attributes, so no work-amount row is appended.
            String[] diseaseIdArray = diseaseId.split(",");
            String[] diseaseParamArray = diseaseParams.split("\\|");
            String[] workAmountArray = mRecord.getWorkAmount() == null ? null : mRecord.getWorkAmount().split(",");
            String[] workAmountUnitArray = mRecord.getWorkAmountUnit() == null ? null : mRecord.getWorkAmountUnit().split(",");
            String[] formulaArray = null;
            if (StringUtils.isNotEmpty(mRecord.getWorkAmountFormula())) {
                formulaArray = mRecord.getWorkAmountFormula().split(",");
            }
            String[] remarkArray = null;

            if (StringUtils.isNotEmpty(mRecord.getWorkAmountFormulaRemark())) {
                remarkArray = mRecord.getWorkAmountFormulaRemark().split(",");
            }
            for (int i = 0; i < diseaseIdArray.length; i++) {
                // String.split drops trailing empty pieces, so "x|" yields one segment. Any
                // disease without a segment falls back to "[]".
                String paramJson = i < diseaseParamArray.length ? diseaseParamArray[i] : "[]";
                String dId = diseaseIdArray[i];
                DisTypePo disType = DBHelper.get().queryDisType(dId);
                RDiseaseTenant rDiseaseTenant = DBHelper.get().queryRDiseaseTenant(dId, UserHelper.getTenantId());

                List<SelectDisAttrs> selectDisAttrsList = JsonUtils.getListModel(paramJson, SelectDisAttrs.class);
                if (!ObjectUtils.isEmpty(selectDisAttrsList)) {
                    SelectDisAttrs disAttr = new SelectDisAttrs();
                    disAttr.setPropId("-1");
                    disAttr.setPropName("工程量");
                    // Unit and value are set only when the arrays reach this index; otherwise they
                    // keep the SelectDisAttrs defaults.
                    if (workAmountUnitArray != null && i < workAmountUnitArray.length) {
                        disAttr.setPropUnite(workAmountUnitArray[i]);
                    }
                    if (workAmountArray != null && i < workAmountArray.length) {
                        disAttr.setPropValue(workAmountArray[i]);
                    }
                    selectDisAttrsList.add(disAttr);
                }

                DiseaseParamsBean dP = new DiseaseParamsBean();
                dP.setDiseaseId(dId);
                dP.setDiseaseName(rDiseaseTenant == null || StringUtils.isEmpty(rDiseaseTenant.getAlternativeName()) ? disType.getName() : rDiseaseTenant.getAlternativeName());
                dP.setParams(selectDisAttrsList);
                dP.setNewly(disType.isNewly());
                // The formula and remark are taken per disease by index, and only when that index
                // exists.
                if (ObjectUtils.isNotEmpty(formulaArray) && i < formulaArray.length) {
                    dP.setWorkAmountFormula(formulaArray[i]);
                }
                if (ObjectUtils.isNotEmpty(remarkArray) && i < remarkArray.length) {
                    dP.setRemark(remarkArray[i]);
                }
                diseaseParamsList.add(dP);
            }
        }


        return diseaseParamsList;
    }

    /**
     * Note the argument order: the model takes the structure type first and the id second.
     */
    public MISStructure queryStructureById(String structureId, Byte strType) {
        return mModel.queryStructure(strType, structureId);
    }

    /**
     * Returns null when saveEnable rejects the input; the prompt has already been shown by then.
     * Otherwise it writes the view inputs and bundle values into mRecord and returns that same
     * object, not a copy.
     */
    public PatrolRecord createRecord(PatrolItemPo customPatrol, List<DisTypePo> customDisTypes, boolean saveLetterImages) {
        if (!saveEnable(saveLetterImages)) {
            return null;
        }
        int sourceType = mBundle.getSource();

        // Source 1 links the record to the bundle's plan point. Source 2 copies the current id
        // into parentId, which must happen before the id is cleared below. Sources 2 and 5 also
        // reset the audit fields, status and disease category, and stamp a new creation time.
        if (sourceType == 1) {
            mRecord.setPlanPointId(mBundle.getPatrolPoint().getId());
        } else if (sourceType == 2 || sourceType == 5) {
            if (sourceType == 2) {
                mRecord.setParentId(mRecord.getId());
            }
            mRecord.setAuditComment(null);
            mRecord.setAuditFlag(null);
            mRecord.setAuditPersion(null);
            mRecord.setStatus(null);
            mRecord.setDiseaseCategory(null);
            mRecord.setGmtCreate(TimeUtils.date2String(new Date()));
        }

        // Cleared for every source, after any parent link has been copied.
        mRecord.setId(null);
        mRecord.setPlanId(mBundle.getTaskId());

        // Stake number, coordinates, flag, remark and result come from the view. Direction, plan
        // id and result id come from the bundle, and the direction description is derived from the
        // bundle direction.
        mRecord.setPileNo(mRootView.getStakeNo());
        mRecord.setPileDirection(mBundle.getDirection());
        mRecord.setPileDirectionDes(C_Direction.getDes(mBundle.getDirection()));
        mRecord.setLat(mRootView.getLat());
        mRecord.setLng(mRootView.getLng());

        mRecord.setDiseaseFlag(mRootView.getDisFlag());

        mRecord.setRemark(mRootView.getRemark());
        mRecord.setResult(mRootView.getResult());
        mRecord.setResultId(mBundle.getResultId());

        // Attachment objects from the view are changed in place. Any without an id receives a
        // random UUID, and each is stamped with the before-processing type.
        List<MediaAttachment> snapAttachments = mRootView.getAttachments();
        for (MediaAttachment item : snapAttachments) {
            if (TextUtils.isEmpty(item.getId())) {
                item.setId(UUID.randomUUID().toString());
            }
            item.setType(C_AttachmentType.PATROL_RESULT_ITEM);
        }

        mRecord.setAttachments(snapAttachments);

        // The same pass runs for the after-processing attachments, stamped with their own type.
        List<MediaAttachment> laterSnapAttachments = mRootView.getLatterAttachments();
        for (MediaAttachment item : laterSnapAttachments) {
            if (TextUtils.isEmpty(item.getId())) {
                item.setId(UUID.randomUUID().toString());
            }
            item.setType(C_AttachmentType.PATROL_RESULT_ITEM_AFTER);
        }
        mRecord.setLaterAttachments(laterSnapAttachments);

        // Flag 1 marks a newly defined custom patrol item and flag 0 an existing one; the item
        // object itself is kept on the record.
        if (customPatrol != null) {
            if (customPatrol.isNewly()) {
                mRecord.setCustomPatrolFlag(1);
            } else {
                mRecord.setCustomPatrolFlag(0);
            }

            mRecord.setCustomPatrol(customPatrol);
        }

        // Only a single custom disease type is handled. With none or several, the custom disease
        // fields on the record are left as they were.
        if (customDisTypes != null && customDisTypes.size() == 1) {
            DisTypePo customDisType = customDisTypes.get(0);
            if (customDisType.isNewly()) {
                mRecord.setCustomDisTypeFlag(1);
                //公式处理
                String params = mRecord.getDiseaseParam();
                if (StringUtils.isNotEmpty(params)) {
                    PatrolDiseaseSaveAttrAndFoluma attrAndFoluma = new PatrolDiseaseSaveAttrAndFoluma();
                    List<SelectDisAttrs> disAttrsList = JsonUtils.getListModel(params.split("\\|")[0], SelectDisAttrs.class);
                    if (Util.isNotEmpty(disAttrsList)) {
                        SelectDisAttrs attrs = disAttrsList.get(0);
                        attrAndFoluma.addAttr(attrs.getPropId(), attrs.getPropName() + "(" + attrs.getPropUnite() + ")", "0");
                        attrAndFoluma.addEng(mRecord.getDiseaseId(), attrs.getPropUnite(), "param(" + attrs.getPropId() + ")", attrs.getPropName() + "(" + attrs.getPropUnite() + ")");
                        mRecord.setWorkAmountFormula("param(" + attrs.getPropId() + ")");
                    }
                    customDisType.setAttrEngData(attrAndFoluma);
                }
                // Links the custom type to its tenant dictionary entry when one exists for the
                // current tenant.
                RDiseaseTenant rDiseaseTenant = DBHelper.get().queryRDiseaseTenant(customDisType.getId(), UserHelper.getTenantId());
                if (rDiseaseTenant != null) {
                    customDisType.setTenantIdDictDiseaseId(rDiseaseTenant.getId());
                }
                mRecord.setCustomDisType(customDisType);
            } else {
                mRecord.setCustomDisTypeFlag(0);
            }
        }

        return mRecord;
    }


    /**
     * Checks the inputs in order and stops at the first failure, showing its prompt and returning
     * false. It also has a side effect: the disease position is written into mRecord here.
     */
    private boolean saveEnable(boolean saveLetterImages) {
        if (TextUtils.isEmpty(mRecord.getSectionId())) {
            mRootView.showMessage("请选择路段");
            return false;
        }

        if (mRecord.getStructureType() == null) {
            mRootView.showMessage("请选择设施类别");
            return false;
        }

        // Toll stations are the only facility type allowed without a stake number.
        if (!mRecord.getStructureType().equals(CStructure.TOLL_STATION) &&
                TextUtils.isEmpty(mRootView.getStakeNo())) {
            mRootView.showMessage("请输入正确的桩号");
            return false;
        }

        if (TextUtils.isEmpty(mRecord.getPatrolItemId())) {
            mRootView.showMessage("请选择巡查项");
            return false;
        }

        if (TextUtils.isEmpty(mRecord.getDiseaseId())) {
            mRootView.showMessage("请选择病害名称");
            return false;
        }

        if (ObjectUtils.isEmpty(mRecord.getDiseaseParam())) {
            mRootView.showMessage("请输入病害参数");
            return false;
        }

        // The road flag is checked before the side flag. When road is valid, a lane position is
        // required and stored; otherwise a valid side flag stores the view's side value, which may
        // be empty.
        if (mRecord.getRoad() != null && mRecord.getRoad().equals(CDConstants.STATUS_VALID)) {
            if (TextUtils.isEmpty(mRootView.getLanePosition())) {
                mRootView.showMessage("请选择车道位置");
                return false;
            } else {
                mRecord.setDiseasePosition(mRootView.getLanePosition());
            }
        } else if (mRecord.getSide() != null && mRecord.getSide().equals(CDConstants.STATUS_VALID)) {
            mRecord.setDiseasePosition(mRootView.getSide());
        }

        // After-processing media are required only when the caller asks for them.
        if (saveLetterImages && ObjectUtils.isEmpty(mRootView.getLatterAttachments())) {
            mRootView.showMessage("请选择处理后多媒体");
            return false;
        }

        return true;
    }

    /**
     * Stake value from the previous location check. It starts at 0, so a first reading above 20
     * counts as a move upward.
     */
    private double mLastStakeNum = 0;

    /**
     * 每10秒根据定位得到的桩号变化判断上下行方向
     */
    private void autoJudgeStakeDirection() {
        // Every 10 seconds, after an initial 10-second delay, maps the current location to a stake
        // on the selected section and compares it with the last one. A rise of more than 20 means
        // UP, a fall of more than 20 means DOWN, and anything else stays -1. Example: last 1000
        // and now 1030 give UP, while 1010 gives no change. The result is held in a one-element
        // array because a lambda can only capture effectively final locals.
        addDispose(Observable.interval(10000, 10000, TimeUnit.MILLISECONDS)
                .flatMap(time -> {
                    String sectionId = mRecord.getSectionId();
                    final Integer[] direction = {-1};
                    if (!TextUtils.isEmpty(sectionId)) {
                        // Casting mRootView requires the view to be a Fragment.
                        FragmentActivity activity = ((Fragment) mRootView).getActivity();
                        StakeNoLocationUtil.INSTANCE
                                .getNearPoint(activity, mRootView.getLat(), mRootView.getLng(), sectionId, (String stakeNo) -> {
                                    double nowNum = PileNoUtil.INSTANCE.getStakeNum(stakeNo);
                                    if (nowNum - mLastStakeNum > 20) {
                                        direction[0] = C_Direction.UP;
                                    } else if (nowNum - mLastStakeNum < -20) {
                                        direction[0] = C_Direction.DOWN;
                                    }
                                    // The last value is updated on every reading, including ones
                                    // below the threshold.
                                    mLastStakeNum = nowNum;
                                });
                    }
                    return Observable.just(direction[0]);
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(direction -> {
                    // Ignores "no change" and a direction equal to the current one. Otherwise it
                    // updates the bundle and notifies the view on the main thread. Errors are
                    // dropped by the empty handler, and addDispose ties the interval to the
                    // presenter's lifetime.
                    if (direction == -1 || direction.equals(mBundle.getDirection())) {
                        return;
                    }
                    mBundle.setDirection(direction);
                    mRootView.onDirectionChange(direction);
                }, throwable -> {

                }));

    }

    /**
     * 已选路段和设施类型（非路面）且该路段下存在对应结构物时返回 true
     */
    public boolean getGoneStrcutureName() {
        // Also returns false when mRecord is null, which happens after a detail request emits
        // null.
        PatrolRecord patrolRecord = getRecord();
        if (patrolRecord == null) {
            return false;
        }
        Byte structureType = patrolRecord.getStructureType();
        if (structureType == null) {
            return false;
        }
        if (structureType.equals(CStructure.PAVEMENT)) {
            return false;
        }
        if (TextUtils.isEmpty(patrolRecord.getSectionId())) {
            return false;
        }

        if (patrolRecord.getStructureType() == null) {
            return false;
        }

        // Runs the same synchronous model query as queryStructureName, but only tests whether the
        // result is empty.
        List<MISStructure> structureList = mModel.queryStructureList(patrolRecord.getStructureType(), patrolRecord.getSectionId());

        if (ObjectUtils.isEmpty(structureList)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Fetches the authorised disease types asynchronously and forwards them to the view unchanged.
     * Failures go to mErrorHandler. The first argument to RxUtils.apply differs from the other
     * requests here.
     */
    public void queryDiseaseByAuthor() {
        mModel.queryDiseaseByAuthor()
                .compose(RxUtils.apply(false, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<DisTypePo>>(mErrorHandler) {
                    @Override
                    public void onNext(List<DisTypePo> po) {
                        mRootView.onAuthorResult(po);
                    }
                });
    }
}
