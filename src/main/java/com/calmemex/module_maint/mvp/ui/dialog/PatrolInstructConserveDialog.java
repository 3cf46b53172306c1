/*
 * A dialog that builds a maintenance instruction from a patrol record: the user picks a
 * construction unit and a time limit, and confirm turns them into an InstructConserveBo for a
 * listener. The caller must set the patrol record before the dialog shows; with none set it toasts
 * and dismisses. On open it loads the project's construction units and fills the field only when
 * exactly one exists. Tapping the unit row reloads the list and opens a picker. curUnit and
 * curLimitTime are shared between the pickers and releaseMessage, which reads them on confirm.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.view.View;
import android.view.Window;

import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.ListDialogUtil;
import com.calmemex.commondesign.utils.SelectListDialog;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.InstructConserveBo;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatrolInstructConserveDialog extends BaseDialog {

  private SelectItemView mProjectName;
  private SelectItemView mRepairTime;
  private SelectItemView mConsUnit;

  private PatrolRecord mPatrol;

  private OnPostInstructListener onPostInstructListener;

  /**
   * Selected time limit. It defaults to option "1" in initEventAndData, and its value string is
   * parsed into the expiration time.
   */
  private SpinnerItem curLimitTime;
  /**
   * Stays null until it is picked or auto-filled. releaseMessage refuses to build an instruction
   * while it is null.
   */
  private SpinnerItemUnit curUnit;

  public void setOnPostInstructListener(OnPostInstructListener onPostInstructListener) {
    this.onPostInstructListener = onPostInstructListener;
  }

  public static PatrolInstructConserveDialog getInstance() {
    return new PatrolInstructConserveDialog();
  }

  /**
   * Must be called before the dialog is shown, because initEventAndData reads the record and
   * dismisses when it is null.
   */
  public void setPatrolRecord(PatrolRecord patrol) {
    mPatrol = patrol;
  }

  /**
   * Runs only after initEventAndData has checked that mPatrol is non-null, so the listeners can
   * dereference it.
   */
  private void initData(View view) {
    mProjectName = view.findViewById(R.id.tv_project_name);
    mRepairTime = view.findViewById(R.id.tv_repair_time);
    mConsUnit = view.findViewById(R.id.tv_construction_unit);
    MISButton btnConfirm = view.findViewById(R.id.btn_confirm);

    // The project id is checked on each tap. An empty id shows a message and sends no request.
    mConsUnit.setOnClickListener(v -> {
      if (StringUtils.isNotEmpty(mPatrol.getProjectId())) {
        requestUnitList(mPatrol.getProjectId(), 2, true);
      } else {
        showMessage("数据异常");
      }
    });

    mRepairTime.setOnClickListener(v -> showDatePicker());

    // releaseMessage has already shown the reason when it returns null, so the dialog just stays
    // open for a correction.
    btnConfirm.setOnClickListener(v -> {
      InstructConserveBo bo = releaseMessage();
      if (bo == null) {
        return;
      }
      if (onPostInstructListener != null) {
        onPostInstructListener.onPost(bo);
      }
      dismiss();
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.ma_dialog_instruct_patrol_conserve;
  }

  @Override
  protected void initEventAndData() {
    // Returning here leaves the views unbound and the listeners unset.
    if (mPatrol == null) {
      ToastUtils.showShort("数据异常");
      dismiss();
      return;
    }
    initData(getRootView());

    // A silent preload: with isClick false, the response can only pre-select a unit and never
    // opens the picker. Unlike the tap handler, this path does not check the project id first.
    requestUnitList(mPatrol.getProjectId(), 2, false);

    // The default matches the first option in showDatePicker, so the time field is never empty
    // when the dialog opens.
    curLimitTime = new SpinnerItem("1", "24小时内");
    mRepairTime.setValue(curLimitTime.getText());
  }

  /**
   * 请求单位列表
   * type: 2施工单位
   */
  public void requestUnitList(String projectId, int type, boolean isClick) {
    // The request runs on the io thread. The later subscribeOn(mainThread) makes showLoading in
    // doOnSubscribe run on the main thread, and results arrive on the main thread. doFinally hides
    // the loading view after success or error, and the lifecycle binding disposes the call when
    // the dialog is destroyed. Errors go to mErrorHandler, while a response whose isSuccess is
    // false is ignored without a message.
    mIRepositoryManager.obtainRetrofitService(MaintainService.class)
        .requestUnitList(projectId, type)
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> showLoading())
        .subscribeOn(AndroidSchedulers.mainThread())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(this::hideLoading)
        .compose(RxLifecycleUtils.bindToLifecycle((Lifecycleable) this))
        .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SpinnerItemUnit>>>(mErrorHandler) {
          @Override
          public void onNext(BaseResponse<List<SpinnerItemUnit>> response) {
            if (response.isSuccess()) {
              List<SpinnerItemUnit> unitList = response.getData();
              // A tap shows the whole list. The preload fills the field only for a single unit, so
              // a project with two units leaves the field blank until the user picks one.
              if (isClick) {
                setUnit(unitList, type);
              } else if (unitList.size() == 1) {
                curUnit = unitList.get(0);
                if (curUnit != null) {
                  mConsUnit.setValue(curUnit.getName());
                }
              }
            }
          }
        });

  }


  /**
   * Only type 2 is handled. A pick for any other type closes the list without changing state.
   */
  public void setUnit(List<SpinnerItemUnit> list, int type) {
    DialogUtils.showListDialog(getChildFragmentManager(), "选择单位", list, item -> {
      if (type == 2) {
        curUnit = item;
        if (curUnit != null) {
          mConsUnit.setValue(curUnit.getName());
        }
      }
    });

  }

  /**
   * The four options carry ids "1" to "4", shown as within 24, 48 or 72 hours and no limit. The
   * chosen id becomes the instruction's expiration value.
   */
  private void showDatePicker() {
    List<SpinnerItem> list = new ArrayList<>(4);
    list.add(new SpinnerItem("1", "24小时内"));
    list.add(new SpinnerItem("2", "48小时内"));
    list.add(new SpinnerItem("3", "72小时内"));
    list.add(new SpinnerItem("4", "不限"));
    ListDialogUtil.showListDialog(getChildFragmentManager(), "请选择时间限制", list, new SelectListDialog.CallBack<SpinnerItem>() {
      @Override
      public void onItemSelected(SpinnerItem item, int position) {
        curLimitTime = item;
        mRepairTime.setValue(curLimitTime.getText());
      }
    });

  }

  /**
   * The checks run in order (project, then time, then unit), and the first failure shows its
   * message and returns null. The time check reads the field's displayed text, but the value sent
   * comes from curLimitTime. Example: choosing "48小时内" stores id "2", so the expiration time is 2.
   * gmtCreate is the current time as a string.
   */
  private InstructConserveBo releaseMessage() {
    if (ObjectUtils.isEmpty(mPatrol.getProjectId())) {
      showMessage("请选择项目");
      return null;
    }

    if (ObjectUtils.isEmpty(mRepairTime.getValue())) {
      showMessage("请选择时间限制");
      return null;
    }
    if (ObjectUtils.isEmpty(curUnit)) {
      showMessage("请选择施工单位");
      return null;
    }

    InstructConserveBo bo = new InstructConserveBo();
    bo.setConstructionId(curUnit.getId());
    bo.setExpirationTime(Integer.valueOf(curLimitTime.getValue()));
    bo.setGmtCreate(TimeUtils.getNowString());

    return bo;
  }

  /**
   * The window is resized on every resume to 85% of the screen width and 60% of the height. For
   * example, a 1080x1920 screen gives 918x1152 after the int cast truncates.
   */
  @Override
  public void onResume() {
    super.onResume();
    Window window = getDialog().getWindow();
    if (window != null) {
      window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.85), (int) (ScreenUtils.getAppScreenHeight() * 0.6));
    }
  }

  /**
   * onPost is called only with an instruction that passed validation, and the dialog dismisses
   * right after.
   */
  public interface OnPostInstructListener {
    void onPost(InstructConserveBo bo);
  }

  private void requestProjectName(boolean isClick) {

  }

}
