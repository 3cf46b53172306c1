/*
 * Shows and edits five organization slots and a remark for one BasicEditUnitInfo record, using
 * picker rows and a text field. newInstance packs the record and a read-only flag into the
 * fragment arguments. initData unpacks them, applies the flag, fills the rows, then links remark
 * typing back into the record. Tapping a row asks the presenter for the unit list of a numeric
 * type; onResultUnit shows that list, and a pick writes the unit into the slot for that type and
 * refreshes its row. Public methods let the holder read the edited record or swap the record and
 * the flag later.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.po.SysUnitPo;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerBasicUnitEditInfoComponent;
import com.calmemex.module_maint.mvp.contract.BasicUnitEditInfoContract;
import com.calmemex.module_maint.mvp.model.bean.BasicEditUnitInfo;
import com.calmemex.module_maint.mvp.presenter.BasicUnitEditInfoPresenter;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;
import java.util.Objects;

public class BasicUnitEditInfoFragment extends BaseFragment<BasicUnitEditInfoPresenter> implements BasicUnitEditInfoContract.View {


  @BindView(R2.id.et_remark)
  MISEditText etRemark;
  /**
   * Record being edited; pickers and remark typing change it in place, and getBasicEditUnitInfo
   * creates it on demand when it is null.
   */
  private BasicEditUnitInfo unitInfo;
  /**
   * When true, the rows and the remark are locked; only changeReadOnly applies it to the views.
   */
  private boolean isReadOnly;
  @BindView(R2.id.st_maint_unit)
  SelectItemView stManitUnit;
  @BindView(R2.id.st_build_unit)
  SelectItemView stBuildUnit;
  @BindView(R2.id.st_design_unit)
  SelectItemView stDesignUnit;
  @BindView(R2.id.st_construction_unit)
  SelectItemView stConstructionUnit;
  @BindView(R2.id.st_supervisor_unit)
  SelectItemView stSupervisorUnit;

  /**
   * Argument keys shared by newInstance and initData; if they differed, initData would read a null
   * record and the default flag.
   */
  private static final String EDIT_INFO_UNIT_BEAN = "EDIT_INFO_UNIT_BEAN";
  private static final String EDIT_INFO_UNIT_IS = "EDIT_INFO_UNIT_IS";

  /**
   * The record is stored as a Parcelable and the flag as a boolean in the arguments, which Android
   * keeps when it re-creates the fragment; initData reads both back.
   */
  public static BasicUnitEditInfoFragment newInstance(BasicEditUnitInfo editUnitInfo, boolean isReadOnly) {
    BasicUnitEditInfoFragment fragment = new BasicUnitEditInfoFragment();
    Bundle args = new Bundle();
    args.putParcelable(EDIT_INFO_UNIT_BEAN, editUnitInfo);
    args.putBoolean(EDIT_INFO_UNIT_IS, isReadOnly);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Builds the injection component from the app component and this view, then injects, which sets
   * the mPresenter that onClickView calls.
   */
  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerBasicUnitEditInfoComponent
        .builder()
        .appComponent(appComponent)
        .view(this).build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ma_fragment_basic_unit_edit_info, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    Bundle arguments = getArguments();
    unitInfo = arguments.getParcelable(EDIT_INFO_UNIT_BEAN);
    // A missing flag defaults to true, so a fragment built without that argument opens read-only.
    isReadOnly = arguments.getBoolean(EDIT_INFO_UNIT_IS, true);
    // The flag is applied before the rows are filled, and the remark watcher is attached only
    // after notifyView has set the initial remark text.
    changeReadOnly();
    notifyView();
    // Each remark edit goes through getBasicEditUnitInfo, so it lands in whichever record is
    // current at that moment, including one set later by setWriteEditView.
    EditTextChangeUtils.bindTextChange(etRemark, s -> getBasicEditUnitInfo().setRemark(s));
  }

  private void notifyView() {
    // getBasicEditUnitInfo replaces a null record with an empty one, so unitInfo is non-null in
    // the reads below; a slot with no unit shows an empty string.
    if (getBasicEditUnitInfo() != null) {
      //设置页面的基础数据
      stManitUnit.setValue(unitInfo.getTubMaintUnit() != null ? unitInfo.getTubMaintUnit().getName() : "");
      stBuildUnit.setValue(unitInfo.getBuildUnit() != null ? unitInfo.getBuildUnit().getName() : "");
      stDesignUnit.setValue(unitInfo.getDesignUnit() != null ? unitInfo.getDesignUnit().getName() : "");
      stConstructionUnit.setValue(unitInfo.getConstructionUnit() != null ? unitInfo.getConstructionUnit().getName() : "");
      stSupervisorUnit.setValue(unitInfo.getSupervisorUnit() != null ? unitInfo.getSupervisorUnit().getName() : "");
      etRemark.setText(unitInfo.getRemark());
    }
  }


  /**
   * Replaces the record and redraws every row and the remark from it; it uses the bound views
   * without a check, so the fragment's view must already exist.
   */
  public void setWriteEditView(BasicEditUnitInfo editInfo) {
    this.unitInfo = editInfo;
    notifyView();
  }

  /**
   * Stores the flag and applies it at once if the view exists; otherwise only the field changes.
   */
  public void setStructReadOnly(boolean isReadOnly) {
    this.isReadOnly = isReadOnly;
    changeReadOnly();
  }

  /**
   * The rows get the flag as it is, while the remark gets its inverse, so read-only true disables
   * typing.
   */
  private void changeReadOnly() {
    if (getView() != null) {
      stManitUnit.isReadOnly(isReadOnly);
      stBuildUnit.isReadOnly(isReadOnly);
      stDesignUnit.isReadOnly(isReadOnly);
      stConstructionUnit.isReadOnly(isReadOnly);
      stSupervisorUnit.isReadOnly(isReadOnly);
      etRemark.setEnabled(!isReadOnly);
    }
  }

  /**
   * Creates an empty record when none is set, so callers and pick callbacks always have an object
   * to write into; the same instance is returned until setWriteEditView replaces it.
   */
  public BasicEditUnitInfo getBasicEditUnitInfo() {
    if (unitInfo == null) {
      unitInfo = new BasicEditUnitInfo();
    }
    return unitInfo;
  }


  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void showLoading() {
    LoadingHelper.get().showLoading(getActivity());
  }

  @Override
  public void hideLoading() {
    LoadingHelper.get().hideLoading();
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ToastUtils.showShort(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {

  }

  /**
   * Each row sends its own type number: st_maint_unit 1, st_build_unit 6, st_design_unit 4,
   * st_construction_unit 2, st_supervisor_unit 5. onResultUnit uses the same numbers to choose the
   * slot, so a number changed here must also change in its case there.
   */
  @OnClick({R2.id.st_maint_unit, R2.id.st_build_unit, R2.id.st_design_unit, R2.id.st_construction_unit, R2.id.st_supervisor_unit})
  public void onClickView(View view) {
    if (view.getId() == R.id.st_maint_unit) {
      // requireNonNull throws NullPointerException if injection has not set mPresenter.
      Objects.requireNonNull(mPresenter).requestUnitList(1);
    } else if (view.getId() == R.id.st_build_unit) {
      Objects.requireNonNull(mPresenter).requestUnitList(6);
    } else if (view.getId() == R.id.st_design_unit) {
      Objects.requireNonNull(mPresenter).requestUnitList(4);
    } else if (view.getId() == R.id.st_construction_unit) {
      Objects.requireNonNull(mPresenter).requestUnitList(2);
    } else if (view.getId() == R.id.st_supervisor_unit) {
      Objects.requireNonNull(mPresenter).requestUnitList(5);
    }
  }

  /**
   * Receives a unit list together with the type it was asked for. The dialog callback fetches the
   * record when the pick happens, stores the chosen unit in the slot for that type and shows its
   * name. For example, type 6 fills the build slot and stBuildUnit; a type other than 1, 2, 4, 5
   * or 6 changes nothing.
   */
  @Override
  public void onResultUnit(List<SysUnitPo> list, int type) {
    DialogUtils.showListDialog(getChildFragmentManager(), list, sysUnitPo -> {
      BasicEditUnitInfo editUnitInfo = getBasicEditUnitInfo();
      switch (type) {
        case 1://养管
          editUnitInfo.setTubMaintUnit(sysUnitPo);
          stManitUnit.setValue(editUnitInfo.getTubMaintUnit() != null ? editUnitInfo.getTubMaintUnit().getName() : "");
          break;
        case 5://监理
          editUnitInfo.setSupervisorUnit(sysUnitPo);
          stSupervisorUnit.setValue(editUnitInfo.getSupervisorUnit() != null ? editUnitInfo.getSupervisorUnit().getName() : "");
          break;
        case 6://建设
          editUnitInfo.setBuildUnit(sysUnitPo);
          stBuildUnit.setValue(editUnitInfo.getBuildUnit() != null ? editUnitInfo.getBuildUnit().getName() : "");
          break;
        case 4://设计
          editUnitInfo.setDesignUnit(sysUnitPo);
          stDesignUnit.setValue(editUnitInfo.getDesignUnit() != null ? editUnitInfo.getDesignUnit().getName() : "");
          break;
        case 2://施工
          editUnitInfo.setConstructionUnit(sysUnitPo);
          stConstructionUnit.setValue(editUnitInfo.getConstructionUnit() != null ? editUnitInfo.getConstructionUnit().getName() : "");
          break;
        default:
          break;
      }
    });

  }
}
