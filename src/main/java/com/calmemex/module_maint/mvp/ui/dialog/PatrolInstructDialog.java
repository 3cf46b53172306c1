/*
 * A dialog that assigns a construction unit (type 2) and a supervision unit (type 5) to a patrol
 * record, writes their ids into that record and hands it to a listener on confirm. On open it
 * requests both unit lists and pre-selects from ids saved in SPUtils by earlier picks. Without a
 * saved id, the construction unit is filled only when the list has exactly one entry, while the
 * supervision unit takes the first entry of any non-empty list. Tapping either row reloads that
 * list and opens a picker, and the pick is saved for the next opening.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.view.View;
import android.view.Window;

import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.http.BaseResponse;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.utils.PatrolUtil;
import com.calmemex.module_maint.mvp.model.api.service.MaintainService;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;
import com.calmemex.module_maint.mvp.model.bean.SpinnerItemUnit;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatrolInstructDialog extends BaseDialog {

  private SelectItemView mConsUnit;
  private SelectItemView mSupervisorUnit;

  private PatrolRecord mPatrol;

  private OnPostInstructListener onPostInstructListener;

  /**
   * Selected construction unit. It is null until picked or pre-selected, and confirm refuses while
   * it is null.
   */
  private SpinnerItemUnit curUnit;
  /**
   * Selected supervision unit, with the same null rule as curUnit.
   */
  private SpinnerItemUnit curSupUnit;

  public void setOnPostInstructListener(OnPostInstructListener onPostInstructListener) {
    this.onPostInstructListener = onPostInstructListener;
  }

  public static PatrolInstructDialog getInstance() {
    return new PatrolInstructDialog();
  }

  public void setPatrolRecord(PatrolRecord patrol) {
    mPatrol = patrol;
  }

  /**
   * Wires both rows and the confirm button, then starts the preload. It is called only after
   * mPatrol has been checked as non-null.
   */
  private void initData(View view) {
    mConsUnit = view.findViewById(R.id.tv_construction_unit);
    mSupervisorUnit = view.findViewById(R.id.tv_supervisor_unit);
    MISButton btnConfirm = view.findViewById(R.id.btn_confirm);

    mConsUnit.setOnClickListener(v -> {
      if (StringUtils.isNotEmpty(mPatrol.getProjectId())) {
        requestUnitList(mPatrol.getProjectId(), 2, true);
      } else {
        showMessage("项目信息异常");
      }
    });
    mSupervisorUnit.setOnClickListener(v -> {
      if (StringUtils.isNotEmpty(mPatrol.getProjectId())) {
        requestUnitList(mPatrol.getProjectId(), 5, true);
      } else {
        showMessage("项目信息异常");
      }
    });
    // The record passed in is modified in place, because mPatrol is the same reference given to
    // setPatrolRecord. The caller's object therefore carries the new unit ids even if it ignores
    // onPost.
    btnConfirm.setOnClickListener(v -> {
      if (ObjectUtils.isEmpty(curUnit)) {
        showMessage("请选择施工单位");
        return;
      }
      if (ObjectUtils.isEmpty(curSupUnit)) {
        showMessage("请选择监理单位");
        return;
      }
      mPatrol.setConstructionUnitId(curUnit.getId());
      mPatrol.setSupervisionUnitId(curSupUnit.getId());
      if (onPostInstructListener != null) {
        onPostInstructListener.onPost(mPatrol);
      }
      dismiss();
    });
    // The two requests are independent. Each response touches only the field for its own type, so
    // the order in which they arrive does not matter.
    if (StringUtils.isNotEmpty(mPatrol.getProjectId())) {
      requestUnitList(mPatrol.getProjectId(), 2, false);
      requestUnitList(mPatrol.getProjectId(), 5, false);
    } else {
      showMessage("项目信息异常");
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.ma_dialog_instruct_patrol;
  }

  @Override
  protected void initEventAndData() {
    if (mPatrol == null) {
      ToastUtils.showShort("数据异常");
      dismiss();
      return;
    }
    initData(getRootView());
  }

  /**
   * 请求单位列表
   * type: 2施工单位, 5监理单位
   */
  public void requestUnitList(String projectId, int type, boolean isClick) {
    // The request runs on io, and loading is shown on the main thread (the later subscribeOn
    // decides where doOnSubscribe runs). It is hidden in doFinally after success or error and
    // disposed with the dialog's lifecycle. A response whose isSuccess is false is dropped without
    // a message.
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
              if (isClick) {
                setUnit(unitList, type);
              } else {
                // last units picked by the user take precedence
                SPUtils spInstance = SPUtils.getInstance();
                // Both saved ids are read whatever the type; the empty-string default means no
                // pick has been saved yet.
                String conId = spInstance.getString("UNIT_PATROL_CON_CLICK", "");
                String supId = spInstance.getString("UNIT_PATROL_SUP_CLICK", "");
                if (type == 2) {
                  if (StringUtils.isEmpty(conId)) {
                    // Without a saved id, the construction unit is auto-filled only for a
                    // single-entry list, so three units leave it blank.
                    if (unitList.size() == 1) {
                      curUnit = unitList.get(0);
                      if (curUnit != null) {
                        mConsUnit.setValue(curUnit.getName());
                      }
                    }
                  } else {
                    // When a saved id is absent from this project's list, the field stays blank,
                    // and the single-entry rule is not tried as a fallback.
                    List<SpinnerItemUnit> filterList = PatrolUtil.filter(unitList, unit -> unit.getId().equals(conId));
                    if (ObjectUtils.isNotEmpty(filterList)) {
                      curUnit = filterList.get(0);
                      if (curUnit != null) {
                        mConsUnit.setValue(curUnit.getName());
                      }
                    }
                  }
                }
                if (type == 5) {
                  if (StringUtils.isEmpty(supId)) {
                    // Unlike the construction unit, any non-empty list pre-selects its first
                    // entry, so three supervision units with none saved show the first.
                    if (!unitList.isEmpty()) {
                      curSupUnit = unitList.get(0);
                      if (curSupUnit != null) {
                        mSupervisorUnit.setValue(curSupUnit.getName());
                      }
                    }
                  } else {
                    List<SpinnerItemUnit> filterList = PatrolUtil.filter(unitList, unit -> unit.getId().equals(supId));
                    if (ObjectUtils.isNotEmpty(filterList)) {
                      curSupUnit = filterList.get(0);
                      if (curSupUnit != null) {
                        mSupervisorUnit.setValue(curSupUnit.getName());
                      }
                    }
                  }
                }
              }
            }
          }
        });

  }

  /**
   * Picks are persisted under fixed keys that do not include the project id. A saved id is
   * therefore tried for every project, and it pre-selects nothing where that project's list lacks
   * it.
   */
  public void setUnit(List<SpinnerItemUnit> list, int type) {
    DialogUtils.showListDialog(getChildFragmentManager(), "选择单位", list, item -> {
      if (type == 2) {
        curUnit = item;
        if (curUnit != null) {
          mConsUnit.setValue(curUnit.getName());
          SPUtils.getInstance().put("UNIT_PATROL_CON_CLICK", curUnit.getId());
        }
      } else if (type == 5) {
        curSupUnit = item;
        if (curSupUnit != null) {
          mSupervisorUnit.setValue(curSupUnit.getName());
          SPUtils.getInstance().put("UNIT_PATROL_SUP_CLICK", curSupUnit.getId());
        }
      }
    });

  }

  /**
   * Sizes the window to 85% of the screen width and 60% of its height on each resume.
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
   * Receives the same PatrolRecord instance that was set, with both unit ids filled in.
   */
  public interface OnPostInstructListener {
    void onPost(PatrolRecord bo);
  }

  /**
   * Adds one day through Calendar, so the last day of a month rolls to the first of the next. The
   * result is formatted as yyyy-MM-dd in the device's default time zone.
   */
  private String tomorrowDateStr() {
    Date today = new Date();

    Calendar c = Calendar.getInstance();
    c.setTime(today);
    c.add(Calendar.DAY_OF_MONTH, 1);
    Date tomorrow = c.getTime();

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    return sdf.format(tomorrow);
  }

}
