/*
 * Backs the screen that shows a patrol record under acceptance and records a failed acceptance as
 * rework. It loads one record by id, uploads any failure attachments before saving the rework, and
 * expands the record's packed disease fields into one parameter group per disease, using the local
 * database for names. Results and errors return to the view through its callbacks, and requests
 * are bound to the view's lifecycle.
 */
package com.calmemex.module_maint.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.RxUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.app.utils.FileUploader;
import com.calmemex.module_maint.mvp.contract.AcceptDiseaseInfoContract;
import com.calmemex.module_maint.mvp.model.bean.DiseaseParamsBean;
import com.calmemex.module_maint.mvp.model.bean.MaintenanceReworkVo;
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

@ActivityScope
public class AcceptDiseaseInfoPresenter extends BasePresenter<AcceptDiseaseInfoContract.Model, AcceptDiseaseInfoContract.View> {

  @Inject
  RxErrorHandler mErrorHandler;
  @Inject
  Application mApplication;
  @Inject
  ImageLoader mImageLoader;
  @Inject
  AppManager mAppManager;

  @Inject
  public AcceptDiseaseInfoPresenter(AcceptDiseaseInfoContract.Model model, AcceptDiseaseInfoContract.View rootView) {
    super(model, rootView);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }

  /**
   * 请求巡检记录详情
   */
  public void requestPatrolRecordDetail(String id){
    // An id that StringUtils.isTrimEmpty rejects sends no request and triggers no view callback.
    if(StringUtils.isTrimEmpty(id)){
      return;
    }
    mModel.requestPatrolRecordDetail(id).compose(RxUtils.apply(false, mRootView))
      .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
      .subscribe(new ErrorHandleSubscriber<PatrolRecord>(mErrorHandler) {
        @Override
        public void onError(Throwable t) {
          super.onError(t);
          mRootView.hideLoading();
        }

        @Override
        public void onNext(PatrolRecord patrolRecord) {
          mRootView.onResult(patrolRecord);
        }
      });
  }

  public void requestAcceptQualified(MaintenanceReworkVo reworkVo) {
    if (reworkVo == null) {
      return;
    }
    mRootView.showLoading();
    List<MediaAttachment> infos = reworkVo.getUnqualifiedFile();
    if (infos != null && infos.size() > 0) {
      // The attachments are copied into a new list; the uploader receives that copy, and on
      // success the copy is stored back on the rework object before saving.
      ArrayList<MediaAttachment> mediaList = new ArrayList<>();
      mediaList.addAll(infos);
      addDispose(FileUploader.get()
          .startUpload(mediaList, "验收不合格", uploadResult -> {
            // A positive result counts as failure: loading is hidden, a message is shown and
            // nothing is saved; zero or below goes on to the save.
            if (uploadResult > 0) {
              mRootView.hideLoading();
              mRootView.showMessage("文件上传失败，请重新上传");
            } else {
              reworkVo.setUnqualifiedFile(mediaList);
              requestSaveRework(reworkVo);
            }
          }));
    } else {
      requestSaveRework(reworkVo);
    }
  }


  public void requestSaveRework(MaintenanceReworkVo reworkVo) {
    // The view receives the returned string unchanged; errors are left to the shared error handler
    // because onError is not overridden.
    mModel.requestSaveRework(reworkVo)
        .compose(RxUtils.apply(true, mRootView))
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
          @Override
          public void onNext(String isSuc) {
            mRootView.setResult(isSuc);
          }
        });
  }

  /**
   * Expands index-aligned packed fields: diseaseId is comma-separated, diseaseParam holds one JSON
   * attribute array per disease separated by "|", and workAmount and workAmountUnit are
   * comma-separated. An empty diseaseId, a null disease flag or an empty diseaseParam yields an
   * empty list. Example: ids "a,b" with a single param segment yield two entries, the second
   * parsed from "[]".
   */
  public List<DiseaseParamsBean> queryDiseaseParams(PatrolRecord data) {
    String diseaseId = data.getDiseaseId();
    if(TextUtils.isEmpty(diseaseId) || data.getDiseaseFlag() == null){
      return new ArrayList<>();
    }
    String diseaseParam = data.getDiseaseParam();
    List<DiseaseParamsBean> paramList= new ArrayList<>();
    if(!TextUtils.isEmpty(diseaseParam)) {
      // The pipe is escaped because split takes a regular expression, where a bare | would match
      // the empty string and split between every character.
      String[] diseaParamL = diseaseParam.split("\\|");
      String[] splitDiseaseId = diseaseId.split(",");

      // 工作量
      String[] strWorkAmountArray = data.getWorkAmount() == null ? null : data.getWorkAmount().split(",");
      String[] strWorkAmountUnitArray = data.getWorkAmountUnit() == null ? null : data.getWorkAmountUnit().split(",");

      for(int i =0;i<splitDiseaseId.length;i++){
        // Ids beyond the last param segment fall back to an empty JSON array, so the loop length
        // follows the id list, not the param list.
        String diseaseStr = i < diseaParamL.length ? diseaParamL[i] : "[]";
        String curId = splitDiseaseId[i];
        //基础属性
        DisTypePo disTypePo = DBHelper.get()
            .queryDisType(curId);
        //租户属性
        RDiseaseTenant rDiseaseTenant = DBHelper.get()
            .queryRDiseaseTenant(curId, UserHelper.getTenantId());
        List<SelectDisAttrs> paramsList = JsonUtils.getListModel(diseaseStr, SelectDisAttrs.class);
        // The work-amount row is appended only when the disease has parsed attributes; a missing
        // unit or value at this index leaves that property unset.
        if(!ObjectUtils.isEmpty(paramsList)){
          // 加上病害的工程量信息, 属性id为 -1
          SelectDisAttrs workAmount = new SelectDisAttrs();
          workAmount.setPropId("-1");
          workAmount.setPropName("工程量");
          if(strWorkAmountUnitArray != null && i < strWorkAmountUnitArray.length)
            workAmount.setPropUnite(strWorkAmountUnitArray[i]);
          if(strWorkAmountArray != null && i < strWorkAmountArray.length)
            workAmount.setPropValue(strWorkAmountArray[i]);
          paramsList.add(workAmount);
        }

        DiseaseParamsBean paramsBean = new DiseaseParamsBean();
        paramsBean.setDiseaseId(curId);
        //优先使用租户替代名称，若为空，使用原名
        paramsBean.setDiseaseName(rDiseaseTenant == null || StringUtils.isEmpty(rDiseaseTenant.getAlternativeName()) ? disTypePo.getName() : rDiseaseTenant.getAlternativeName());
        paramsBean.setParams(paramsList);
        paramList.add(paramsBean);
      }
    }
    return paramList;
  }
}
