/*
 * Presenter of the repair-list disease detail. requestPatrolRecordDetail loads one patrol record
 * from the server and passes it to the view. queryDiseaseParams then splits that record's packed
 * strings into one entry per disease. Each entry carries the disease's display name from the local
 * database and its recorded attributes.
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
import com.calmemex.module_maint.mvp.contract.RepairNoticeInfoContract;
import com.calmemex.module_maint.mvp.model.bean.DiseaseParamsBean;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;
import com.calmemex.module_maint.mvp.model.po.DisTypePo;
import com.calmemex.module_maint.mvp.model.po.RDiseaseTenant;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Detail of one disease in the repair lists.
 */
@ActivityScope
public class RepairNoticeInfoPresenter extends BasePresenter<RepairNoticeInfoContract.Model, RepairNoticeInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RepairNoticeInfoPresenter(RepairNoticeInfoContract.Model model, RepairNoticeInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 请求病害详情
     */
    public void requestPatrolRecordDetail(String id) {
        // A null, empty or whitespace-only id returns without a request, so the view gets neither
        // a result nor a loading state.
        if (StringUtils.isTrimEmpty(id)) {
            return;
        }
        // The first argument true is passed to RxUtils.apply for this detail request, unlike the
        // list request. The result is delivered only while the view's lifecycle is active.
        mModel.requestPatrolRecordDetail(id)
                .compose(RxUtils.apply(true, mRootView))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatrolRecord>(mErrorHandler) {
                    @Override
                    public void onNext(PatrolRecord record) {
                        mRootView.onResult(record);
                    }
                });
    }

    /**
     * The recorded attributes of each disease of the record, with its work amount added as the
     * attribute "-1". diseaseParam holds one JSON list per disease id, separated by "|".
     */
    public List<DiseaseParamsBean> queryDiseaseParams(PatrolRecord record) {
        // Always returns a list and never null; the early exit below returns it empty.
        List<DiseaseParamsBean> paramList = new ArrayList<>();
        String diseaseId = record.getDiseaseId();
        String diseaseParam = record.getDiseaseParam();
        // Without ids, a disease flag or packed parameters there is nothing to pair, so no lookup
        // is made.
        if (TextUtils.isEmpty(diseaseId) || record.getDiseaseFlag() == null || TextUtils.isEmpty(diseaseParam)) {
            return paramList;
        }
        // split takes a regular expression, so the bar is escaped. Unescaped it would split
        // between every character.
        String[] params = diseaseParam.split("\\|");
        String[] diseaseIds = diseaseId.split(",");
        // Missing amounts or units become empty arrays, and the index checks below then leave
        // those attributes blank.
        String[] workAmounts = StringUtils.isEmpty(record.getWorkAmount()) ? new String[0] : record.getWorkAmount().split(",");
        String[] workAmountUnits = StringUtils.isEmpty(record.getWorkAmountUnit()) ? new String[0] : record.getWorkAmountUnit().split(",");
        // Ids and parameter blocks are paired by position, and the loop stops at the shorter
        // array. Ids "a,b,c" with two blocks give two entries.
        for (int i = 0; i < diseaseIds.length && i < params.length; i++) {
            String curId = diseaseIds[i];
            List<SelectDisAttrs> attrs = JsonUtils.getListModel(params[i], SelectDisAttrs.class);
            // The work-amount row is appended only when the block parsed to at least one
            // attribute. Otherwise the entry keeps whatever the parser returned.
            if (!ObjectUtils.isEmpty(attrs)) {
                SelectDisAttrs workAmount = new SelectDisAttrs();
                workAmount.setPropId("-1");
                workAmount.setPropName("工程量");
                // Units and amounts are indexed separately. Amounts "3,5" with units "m2" give the
                // second disease value 5 and no unit.
                if (i < workAmountUnits.length) {
                    workAmount.setPropUnite(workAmountUnits[i]);
                }
                if (i < workAmounts.length) {
                    workAmount.setPropValue(workAmounts[i]);
                }
                attrs.add(workAmount);
            }
            // Two database reads per disease, on the calling thread.
            DisTypePo disType = DBHelper.get().queryDisType(curId);
            RDiseaseTenant tenant = DBHelper.get().queryRDiseaseTenant(curId, UserHelper.getTenantId());
            DiseaseParamsBean bean = new DiseaseParamsBean();
            bean.setDiseaseId(curId);
            // 优先使用租户替代名称
            if (tenant != null && StringUtils.isNotEmpty(tenant.getAlternativeName())) {
                bean.setDiseaseName(tenant.getAlternativeName());
            } else if (disType != null) {
                bean.setDiseaseName(disType.getName());
            }
            bean.setParams(attrs);
            paramList.add(bean);
        }
        return paramList;
    }

    @Override
    public void onDestroy() {
        // Helpers are released after the base class has finished its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
