/*
 * Builds the data for a patrol detail screen: it fetches a patrol result through the model and
 * passes it to the view, and it turns one patrol record's disease IDs into groups of parameters
 * for display. queryPatrolResult is asynchronous and reports through
 * mRootView.onPatrolDetailResult. queryDiseaseParams runs synchronously against the local database
 * through DBHelper and returns its list directly. That list is built one of two ways: from
 * attribute definitions with blank values when the record has no saved parameter JSON, or from the
 * saved JSON plus the record's work-amount columns when it has.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.contract.PatrolDetailContract;
import com.calmemex.module_maint.mvp.model.bean.DiseaseParamsBean;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.PatrolResult;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.model.po.AttributePo;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class PatrolDetailPresenter extends BasePresenter<PatrolDetailContract.Model, PatrolDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PatrolDetailPresenter(PatrolDetailContract.Model model, PatrolDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base teardown first, then drops the injected references so the presenter holds none
     * of them once the screen is gone.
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
     * Requests the patrol result for id from the model, passing true to RxUtils.apply, and binds
     * the stream to the view's lifecycle so nothing is delivered after it ends; errors go to
     * mErrorHandler and only onNext reaches the view.
     */
    public void queryPatrolResult(String id) {
        mModel.requestPatrolResult(id)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatrolResult>(mErrorHandler) {
                    @Override
                    public void onNext(PatrolResult patrolResult) {
                        mRootView.onPatrolDetailResult(patrolResult);
                    }
                });
    }

    /**
     * Returns one DiseaseParamsBean per usable disease ID, in the order the IDs appear, and skips
     * IDs the local database cannot name. An empty list comes back when the record has no disease
     * ID or its disease flag is null; the flag's value itself is never checked.
     */
    public List<DiseaseParamsBean> queryDiseaseParams(PatrolRecord patrolRecord) {
        String diseaseId = patrolRecord.getDiseaseId();
        if (TextUtils.isEmpty(diseaseId) || patrolRecord.getDiseaseFlag() == null) {
            return new ArrayList<>();
        }
        String diseaseParam = patrolRecord.getDiseaseParam();
        List<DiseaseParamsBean> diseaseParamsBeanList = new ArrayList<>();
        // With no saved parameter JSON, blank inputs are built from the attribute definitions
        // stored for each disease.
        if (TextUtils.isEmpty(diseaseParam)) {
            // diseaseId is comma separated, so "S0101,S0102" gives two iterations.
            String[] diseaseIdArray = diseaseId.split(",");
            for (String disId : diseaseIdArray) {
                DisTypePo disTypePo = DBHelper.get().queryDisType(disId);
                RDiseaseTenant rDiseaseTenant = DBHelper.get().queryRDiseaseTenant(disId, UserHelper.getTenantId());
                // An ID is skipped only when there is neither a disease type nor a non-empty
                // tenant alternative name. This guarantees that the name picked below never falls
                // back to a null disTypePo.
                if (disTypePo == null && (rDiseaseTenant == null || StringUtils.isEmpty(rDiseaseTenant.getAlternativeName()))) {
                    continue;
                }
                List<AttributePo> attributePoList = new ArrayList<>();
                // A tenant row with an attribute set takes precedence over the disease's default
                // attributes.
                if (rDiseaseTenant != null && StringUtils.isNotEmpty(rDiseaseTenant.getAttributeSet())) {
                    String attributeSet = rDiseaseTenant.getAttributeSet();
                    Set<String> attributeIds = new HashSet<>();
                    if (StringUtils.isNotEmpty(attributeSet)) {
                        // Strips the quotes and brackets from a JSON-style array, so ["a1","a2"]
                        // becomes a1,a2 and splits into IDs a1 and a2. The HashSet drops
                        // duplicates and does not keep their order; "[]" leaves an empty string,
                        // so the set passed on is empty.
                        attributeSet = attributeSet.replaceAll("\\\"", "");
                        attributeSet = attributeSet.replace("[", "").replace("]", "");
                        if (StringUtils.isNotEmpty(attributeSet)) {
                            String[] ids = attributeSet.split(",");
                            for (String id : ids) {
                                attributeIds.add(id);
                            }
                        }
                    }
                    attributePoList = DBHelper.get().queryDisAttributeByIds(attributeIds);
                } else {
                    // Without a tenant attribute set, attributes are looked up by disease ID with
                    // the byte flag 1.
                    attributePoList = DBHelper.get().queryDisAttribute(disId, (byte) 1);
                }
                List<SelectDisAttrs> inputDisParamList = new ArrayList<>();
                for (AttributePo attributePo : attributePoList) {
                    SelectDisAttrs selectDisAttrs = new SelectDisAttrs();
                    selectDisAttrs.setPropId(attributePo.getId());
                    selectDisAttrs.setPropName(attributePo.getName());
                    selectDisAttrs.setPropUnite(attributePo.getUnit());
                    // Values start empty because this path has no saved input to fill them from.
                    selectDisAttrs.setPropValue("");
                    inputDisParamList.add(selectDisAttrs);
                }
                // The extra entry with propId -1 is added only when at least one attribute exists,
                // so a disease with no attributes gets an empty params list; on this path its unit
                // and value stay empty.
                if(!ObjectUtils.isEmpty(inputDisParamList)){
                    SelectDisAttrs selectDisAttrs = new SelectDisAttrs();
                    selectDisAttrs.setPropId("-1");
                    selectDisAttrs.setPropName("\u5de5\u7a0b\u91cf");
                    selectDisAttrs.setPropUnite("");
                    selectDisAttrs.setPropValue("");
                    inputDisParamList.add(selectDisAttrs);
                }
                DiseaseParamsBean paramsEntity = new DiseaseParamsBean();
                paramsEntity.setDiseaseId(disId);
                // A non-empty tenant alternative name wins; otherwise the disease type name is
                // used, and the guard above ensures disTypePo is non-null in that case.
                paramsEntity.setDiseaseName(rDiseaseTenant != null && !StringUtils.isEmpty(rDiseaseTenant.getAlternativeName()) ? rDiseaseTenant.getAlternativeName() : disTypePo.getName());
                paramsEntity.setParams(inputDisParamList);
                diseaseParamsBeanList.add(paramsEntity);
            }
        } else {
            //病害相应的参数json
            //病害Id用逗号隔开 -> S0101,S0102
            String[] diseaseParamArray = diseaseParam.split("\\|");
            // On the saved-JSON path, parameter groups are separated by '|' and matched to disease
            // IDs by position. workAmount and workAmountUnit are comma lists matched the same way,
            // and either may be null.
            String[] diseaseIdArray = diseaseId.split(",");
            String[] wAmountArray=patrolRecord.getWorkAmount() == null ? null : patrolRecord.getWorkAmount().split(",");
            String[] wUnitArray=patrolRecord.getWorkAmountUnit() == null ? null : patrolRecord.getWorkAmountUnit().split(",");
            for (int i = 0; i < diseaseIdArray.length; i++) {
                // A disease with no JSON group at its position gets "[]". For example, IDs
                // "S0101,S0102" with a single group give S0102 an empty array.
                String disParams = i < diseaseParamArray.length ? diseaseParamArray[i] : "[]";
                String disId = diseaseIdArray[i];
                DisTypePo disTypePo = DBHelper.get().queryDisType(disId);
                // Unlike the first branch, an ID with no disease type is skipped even when the
                // tenant has an alternative name, which keeps disTypePo.getName() below non-null.
                if (disTypePo == null) {
                    continue;
                }
                RDiseaseTenant rDiseaseTenant = DBHelper.get().queryRDiseaseTenant(disId, UserHelper.getTenantId());
                List<SelectDisAttrs> selectDisAttrsList=JsonUtils.getListModel(disParams,SelectDisAttrs.class);
                //工程量
                if(!ObjectUtils.isEmpty(selectDisAttrsList)) {
                    // The -1 work-amount entry is added only when parsing gave a non-empty list.
                    // Its unit and value come from position i of the work-amount columns, so
                    // workAmount "3,5" gives the second disease the value 5; they stay unset when
                    // a column is shorter or null.
                    SelectDisAttrs selectDisAttrs = new SelectDisAttrs();
                    selectDisAttrs.setPropId("-1");
                    selectDisAttrs.setPropName("\u5de5\u7a0b\u91cf");
                    if(wUnitArray!=null&&i<wUnitArray.length) {
                        selectDisAttrs.setPropUnite(wUnitArray[i]);
                    }
                    if(wAmountArray!=null&&i<wAmountArray.length) {
                        selectDisAttrs.setPropValue(wAmountArray[i]);
                    }
                    selectDisAttrsList.add(selectDisAttrs);
                }
                DiseaseParamsBean paramsEntity = new DiseaseParamsBean();
                paramsEntity.setDiseaseId(disId);
                paramsEntity.setDiseaseName(rDiseaseTenant != null && !StringUtils.isEmpty(rDiseaseTenant.getAlternativeName()) ? rDiseaseTenant.getAlternativeName() : disTypePo.getName());
                paramsEntity.setParams(selectDisAttrsList);
                // Every group on this path gets the same record-level formula; the first branch
                // sets none.
                paramsEntity.setWorkAmountFormula(patrolRecord.getWorkAmountFormula());
                diseaseParamsBeanList.add(paramsEntity);
            }
        }
        return diseaseParamsBeanList;
    }

}
