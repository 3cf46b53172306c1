/*
 * Attaches one inspection record, given by setData, to a monthly plan. Tapping the plan row loads
 * the plan list. A chosen plan is checked by requestVerifyPlan and becomes pickPlan only if the
 * server returns no message. The confirm button then sends two requests at once and reports the
 * combined result to the Callback. The dialog closes after that, whatever the outcome.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.commondesign.utils.ListDialogUtil;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.SelectListDialog;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.DecisionDaily;
import com.calmemex.module_maint.mvp.model.bean.DiseaseReview;
import com.calmemex.module_maint.mvp.model.bean.MtcTimeProcessingBo;
import com.calmemex.module_maint.mvp.model.bean.PlanMonthly;
import com.calmemex.module_maint.mvp.ui.activity.decision.PlanBuildActivity;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 将病害加入月计划
 */
public class PlanPickDialog extends BaseDialog {
    @BindView(R2.id.siv_plan)
    SelectItemView mSivPlan;
    /**
     * Stays null until a verified choice, which is what the confirm button checks first.
     */
    private PlanMonthly pickPlan;
    /**
     * Must be set through setData before any request is built, since every request body reads it.
     */
    private DecisionDaily curDetail;
    private Callback mCallBack;

    public void setCallback(Callback mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_pick_plan;
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(getContext());
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    protected void initEventAndData() {
        // Back and outside taps do not close the dialog; only the close button or a finished save
        // does.
        setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The size is set in onResume, so it is applied again each time the dialog comes back:
        // full screen width and 35% of the height.
        getDialog().getWindow().setLayout(ScreenUtils.getAppScreenWidth(), (int) (ScreenUtils.getAppScreenHeight() * 0.35));
    }

    public void setData(DecisionDaily detail) {
        curDetail = detail;
    }

    @OnClick({R2.id.btn_close, R2.id.btn_sure, R2.id.siv_plan,R2.id.btn_add})
    public void onViewClicked(View view) {
        int resId = view.getId();
        if (resId == R.id.btn_close) {
            dismiss();
        } else if (resId == R.id.btn_sure) {
            if (pickPlan == null) {
                showMessage("请选择计划");
                return;
            }
            if(curDetail == null){
                showMessage("数据异常");
                return;
            }
            // Both null checks come first, because requestChange and requestTimeProcessing
            // dereference pickPlan and curDetail while building their bodies.
            requestSave();
        } else if (resId == R.id.siv_plan) {
            queryPlanListInfo();
        }else if (resId == R.id.btn_add) {
            // Opening the plan builder does not change pickPlan; the list is fetched again the
            // next time the plan row is tapped.
            startActivity(new Intent(getActivity(), PlanBuildActivity.class));
        }
    }

    private void requestSave() {
        // zip pairs one reply from each request. The result is true only when both replies report
        // success; an error from either request goes to the error branch, which reports false.
        Observable.zip(requestChange(), requestTimeProcessing(), (response, response2) -> {
            if (response.isSuccess() && response2.isSuccess()) {
                return true;
            } else {
                return false;
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
            if (mCallBack != null) {
                mCallBack.onSuccess(aBoolean);
            }
            dismiss();
        }, throwable -> {
            if (mCallBack != null) {
                mCallBack.onSuccess(false);
            }
            dismiss();
        });
    }

    private Observable<BaseResponse<String>> requestChange() {
        DiseaseReview reqDiseaseBean = new DiseaseReview();
        // The same category value is sent in all three request bodies built here.
        reqDiseaseBean.setDiseaseCategory("5");
        ArrayList<String> dailyIds = new ArrayList<>();
        // Each list holds exactly one id, for the single record held in curDetail.
        dailyIds.add(curDetail.getId());
        reqDiseaseBean.setLastItemIds(dailyIds);
        ArrayList<String> diseaseIds = new ArrayList<>();
        diseaseIds.add(curDetail.getPatrolDiseaseId());
        reqDiseaseBean.setDiseaseIds(diseaseIds);
        reqDiseaseBean.setMonthlyPlanId(pickPlan.getId());
        return mIRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestDiseaseReview(reqDiseaseBean)
                .subscribeOn(Schedulers.io());
    }

    private Observable<BaseResponse<String>> requestTimeProcessing() {
        ArrayList<MtcTimeProcessingBo> mtcBo = new ArrayList<>();
        MtcTimeProcessingBo bean = new MtcTimeProcessingBo();
        bean.setDiseaseCategory("5");
        bean.setPatrolId(curDetail.getId());
        bean.setDiseaseId(curDetail.getPatrolDiseaseId());
        List<String> diseaseNameVo = curDetail.getDiseaseNameVo();
        // Only the first disease name is sent; a null or empty list leaves the name unset.
        if (null != diseaseNameVo && diseaseNameVo.size() > 0) {
            bean.setDiseaseName(diseaseNameVo.get(0));
        }
        bean.setPatrolItemId(curDetail.getPatrolItemId());
        bean.setPatrolItemName(curDetail.getPatrolItemName());
        // This body matches the one in requestVerifyPlan, except that the plan id comes from the
        // already-verified pickPlan.
        bean.setPlanId(pickPlan.getId());
        bean.setSectionId(curDetail.getSectionId());
        mtcBo.add(bean);
        return mIRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestDiseaseTimeProcess(mtcBo)
                .subscribeOn(Schedulers.io());
    }

    /**
     * Builds the same body as requestTimeProcessing but for the candidate plan. Non-empty reply data is a
     * message shown to the user, and the plan is then not selected.
     */
    private void requestVerifyPlan(PlanMonthly bean) {
        ArrayList<MtcTimeProcessingBo> mtcBo = new ArrayList<>();
        MtcTimeProcessingBo timeProcessingBo = new MtcTimeProcessingBo();
        timeProcessingBo.setDiseaseCategory("5");
        timeProcessingBo.setPatrolId(curDetail.getId());
        timeProcessingBo.setDiseaseId(curDetail.getPatrolDiseaseId());
        List<String> diseaseNameVo = curDetail.getDiseaseNameVo();
        if (null != diseaseNameVo && diseaseNameVo.size() > 0) {
            timeProcessingBo.setDiseaseName(diseaseNameVo.get(0));
        }
        timeProcessingBo.setPatrolItemId(curDetail.getPatrolItemId());
        timeProcessingBo.setPatrolItemName(curDetail.getPatrolItemName());
        timeProcessingBo.setPlanId(bean.getId());
        timeProcessingBo.setSectionId(curDetail.getSectionId());
        mtcBo.add(timeProcessingBo);

        // The later subscribeOn(mainThread) makes showLoading run on the main thread, while the
        // request itself subscribes on io. doFinally hides the loader after success, error or
        // disposal. The lifecycle binding ends the request along with the dialog.
        mIRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestVerifyPlan(mtcBo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(response -> {
                    if (response.isSuccess()) {
                        String result = response.getData();
                        if (StringUtils.isEmpty(result)) {
                            // A success reply with empty data means the plan is accepted, and the
                            // row shows its name.
                            pickPlan = bean;
                            mSivPlan.setValue(bean.getName());
                        } else {
                            showMessage(result);
                        }
                    } else {
                        showMessage("数据异常，请稍候再试！");
                    }
                }, throwable -> showMessage("数据异常，请稍候再试！"));
    }

    private void queryPlanListInfo() {
        // Errors go to mErrorHandler through ErrorHandleSubscriber. A reply that is not successful
        // shows nothing.
        mIRepositoryManager.obtainRetrofitService(MaintainService.class)
                .requestMtvMonthlyPlanList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PlanMonthly>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PlanMonthly>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            List<PlanMonthly> list = listBaseResponse.getData();
                            if (list != null && list.size() > 0) {
                                // Picking a list item does not select it directly; it first goes
                                // through requestVerifyPlan.
                                ListDialogUtil.showListDialog(getChildFragmentManager(), "选择计划", list, new SelectListDialog.CallBack<PlanMonthly>() {
                                    @Override
                                    public void onItemSelected(PlanMonthly t, int position) {
                                        requestVerifyPlan(t);
                                    }
                                });
                            } else {
                                showMessage("当前没有可选计划");
                            }
                        }
                    }
                });
    }

    /**
     * onSuccess receives true only when both save requests succeed, and false on any failure.
     */
    public interface Callback {
        void onSuccess(boolean b);
    }
}
