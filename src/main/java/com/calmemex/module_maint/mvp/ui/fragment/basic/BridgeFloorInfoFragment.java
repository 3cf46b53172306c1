/*
 * Edits the deck-related part of a BridgeBasePo. Four picker rows take their options from
 * structure parameters in the local database, looked up by parent code, and five rows hold typed
 * values. setBridgeBase loads a record and fills every row, resolving each stored parameter id to
 * a name. Picks write ids into the record at once, and save copies the typed values back and fills
 * any empty parameter id with the first entry of its list. The record must be set before a row is
 * tapped or save is called, and setBridgeBase needs the fragment's view to exist.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerBridgeFloorInfoComponent;
import com.calmemex.module_maint.mvp.contract.BridgeFloorInfoContract;
import com.calmemex.module_maint.mvp.presenter.BridgeFloorInfoPresenter;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class BridgeFloorInfoFragment extends BaseFragment<BridgeFloorInfoPresenter> implements BridgeFloorInfoContract.View {

  @BindView(R2.id.siv_01)
  SelectItemView mSiv01;
  //伸缩缝类型
  @BindView(R2.id.siv_02)
  SelectItemView mSiv02;
  //右侧附属类型
  @BindView(R2.id.siv_03)
  SelectItemView mSiv03;
  //左侧附属类型
  @BindView(R2.id.siv_04)
  SelectItemView mSiv04;
  //右侧附属宽度
  @BindView(R2.id.siv_05)
  SelectItemView mSiv05;
  //左侧附属宽度
  @BindView(R2.id.siv_06)
  SelectItemView mSiv06;
  //伸缩缝位置
  @BindView(R2.id.siv_07)
  SelectItemView mSiv07;
  //桥面铺装厚度
  @BindView(R2.id.siv_08)
  SelectItemView mSiv08;
  //分幅序号
  @BindView(R2.id.siv_09)
  SelectItemView mSiv09;

  /**
   * Record being edited, held by reference: picks and save change the object passed to
   * setBridgeBase directly.
   */
  private BridgeBasePo mBridgeBasePo;

  /**
   * Takes no arguments; the record arrives later through setBridgeBase.
   */
  public static BridgeFloorInfoFragment newInstance() {
    return new BridgeFloorInfoFragment();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerBridgeFloorInfoComponent
        .builder()
        .appComponent(appComponent)
        .view(this).build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ma_fragment_bridge_floor_info, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Both width inputs get a range filter with bounds 0 and 100000 and a digits filter set to 3;
    // Android applies the filters in array order, each working on the previous one's output.
    mSiv05.getEditView().setFilters(new InputFilter[]{new NumberMaxMinFilter(100000, false, 0, true), new NumberValueFilter().setDigits(3)});
    mSiv06.getEditView().setFilters(new InputFilter[]{new NumberMaxMinFilter(100000, false, 0, true), new NumberValueFilter().setDigits(3)});
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ToastUtils.showLong(message);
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
   * Only rows 01 to 04 open a picker; rows 05 to 09 are typed and read in save. Rows 03 and 04
   * share the facilities list but write to different fields.
   */
  @OnClick({R2.id.siv_01, R2.id.siv_02, R2.id.siv_03, R2.id.siv_04})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.siv_01) {
      showStructureParams("deckPavement", mSiv01);
    } else if (id == R.id.siv_02) {
      showStructureParams("expJoint", mSiv02);
    } else if (id == R.id.siv_03) {
      showStructureParams("facilities", mSiv03);
    } else if (id == R.id.siv_04) {
      showStructureParams("facilities", mSiv04);
    }
  }

  /**
   * Reads the options for parentCode from CommonDBHelper on every tap. On a pick it shows the name
   * and stores the id in the field chosen by which row was passed, compared by reference.
   */
  private void showStructureParams(String parentCode, SelectItemView view) {
    List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParamsByParentCode(parentCode);
    DialogUtils.showListDialog(getChildFragmentManager(), list, structureParamsPo -> {
      view.setValue(structureParamsPo.getName());
      if (view == mSiv01) {
        mBridgeBasePo.setParamDeckPavement(structureParamsPo.getId());
      } else if (view == mSiv02) {
        mBridgeBasePo.setParamExpansionType(structureParamsPo.getId());
      } else if (view == mSiv03) {
        mBridgeBasePo.setParamRightFacilities(structureParamsPo.getId());
      } else if (view == mSiv04) {
        mBridgeBasePo.setParamLeftFacilities(structureParamsPo.getId());
      }
    });
  }

  public void setBridgeBase(BridgeBasePo bridgeBase) {
    this.mBridgeBasePo = bridgeBase;

    // Each stored parameter id is resolved to a name; a null lookup result leaves the row blank.
    StructureParamsPo structureParam = CommonDBHelper.get().queryStructureParam(bridgeBase.getParamDeckPavement());
    mSiv01.setValue(structureParam == null ? "" : structureParam.getName());
    structureParam = CommonDBHelper.get().queryStructureParam(bridgeBase.getParamExpansionType());
    mSiv02.setValue(structureParam == null ? "" : structureParam.getName());
    structureParam = CommonDBHelper.get().queryStructureParam(bridgeBase.getParamRightFacilities());
    mSiv03.setValue(structureParam == null ? "" : structureParam.getName());
    structureParam = CommonDBHelper.get().queryStructureParam(bridgeBase.getParamLeftFacilities());
    mSiv04.setValue(structureParam == null ? "" : structureParam.getName());
    // Typed fields are shown as stored, with no lookup.
    mSiv05.setValue(bridgeBase.getRightFacilitiesWidth());
    mSiv06.setValue(bridgeBase.getLeftFacilitiesWidth());
    mSiv07.setValue(bridgeBase.getExpansionPosition());
    mSiv08.setValue(bridgeBase.getQmpzHd());
    mSiv09.setValue(bridgeBase.getSsfxh());
  }

  /**
   * Writes the form into mBridgeBasePo and does nothing else with it. An empty parameter id gets
   * the id of the first option in its list; for example, with nothing picked for right facilities
   * and facilities options [A, B], A's id is stored. Left and right both default to that same
   * first option, an empty list leaves the id empty, and the rows for defaulted ids are not
   * redrawn.
   */
  public void save() {
    if (TextUtils.isEmpty(mBridgeBasePo.getParamDeckPavement())) {
      List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParamsByParentCode("deckPavement");
      if (!ObjectUtils.isEmpty(list)) {
        mBridgeBasePo.setParamDeckPavement(list.get(0).getId());
      }
    }
    if (TextUtils.isEmpty(mBridgeBasePo.getParamExpansionType())) {
      List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParamsByParentCode("expJoint");
      if (!ObjectUtils.isEmpty(list)) {
        mBridgeBasePo.setParamExpansionType(list.get(0).getId());
      }
    }
    if (TextUtils.isEmpty(mBridgeBasePo.getParamRightFacilities())) {
      List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParamsByParentCode("facilities");
      if (!ObjectUtils.isEmpty(list)) {
        mBridgeBasePo.setParamRightFacilities(list.get(0).getId());
      }
    }
    if (TextUtils.isEmpty(mBridgeBasePo.getParamLeftFacilities())) {
      List<StructureParamsPo> list = CommonDBHelper.get().queryStructureParamsByParentCode("facilities");
      if (!ObjectUtils.isEmpty(list)) {
        mBridgeBasePo.setParamLeftFacilities(list.get(0).getId());
      }
    }
    // Blank widths are stored as "0"; rows 07 to 09 are copied as they are, blanks included.
    String rightFacilitiesWidth = mSiv05.getValue();
    if (TextUtils.isEmpty(rightFacilitiesWidth)) {
      rightFacilitiesWidth = "0";
    }
    String leftFacilitiesWidth = mSiv06.getValue();
    if (TextUtils.isEmpty(leftFacilitiesWidth)) {
      leftFacilitiesWidth = "0";
    }

    mBridgeBasePo.setRightFacilitiesWidth(rightFacilitiesWidth);
    mBridgeBasePo.setLeftFacilitiesWidth(leftFacilitiesWidth);
    mBridgeBasePo.setExpansionPosition(mSiv07.getValue());
    mBridgeBasePo.setQmpzHd(mSiv08.getValue());
    mBridgeBasePo.setSsfxh(mSiv09.getValue());
  }

  /**
   * Locks or unlocks only the SelectItemView rows that are direct children of the root view; rows
   * nested deeper are left as they are. The flag is not stored, so a call made before the view
   * exists has no effect.
   */
  public void setStructReadOnly(boolean readOnly) {
    View view = getView();
    if (view == null) return;
    // The cast requires the layout's root to be a ViewGroup, otherwise it throws
    // ClassCastException.
    ViewGroup viewGroup = (ViewGroup) view;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View chichView = viewGroup.getChildAt(i);
      if (chichView instanceof SelectItemView) {
        ((SelectItemView) chichView).isReadOnly(readOnly);
      }
    }
  }
}
