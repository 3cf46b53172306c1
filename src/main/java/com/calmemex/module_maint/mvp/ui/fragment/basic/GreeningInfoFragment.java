/*
 * Shows and edits the basic data of a greening record: its direction, start and end stake numbers,
 * and a remark. The host passes in a HighwayGreenBasePo through setGreeningBase, which fills the
 * views and keeps the object. The direction picker writes its choice into that object at once,
 * while save checks the inputs and copies the stake numbers and remark back into it.
 * setGreeningBase must therefore be called before save, the direction picker or
 * getHighwayGreenBase are used.
 */
package com.calmemex.module_maint.mvp.ui.fragment.basic;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.constants.C_Direction;
import com.calmemex.common_data.po.HighwayGreenBasePo;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerGreeningInfoComponent;
import com.calmemex.module_maint.mvp.contract.GreeningInfoContract;
import com.calmemex.module_maint.mvp.presenter.GreeningInfoPresenter;
import com.calmemex.module_maint.widget.PileNoEditView;
import com.calmemex.module_maint.widget.SelectItemView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GreeningInfoFragment extends BaseFragment<GreeningInfoPresenter> implements GreeningInfoContract.View {

  /**
   * These fields are filled through R2 ids by the matching view binding class, and they are null
   * again after that binding is unbound.
   */
  @BindView(R2.id.pe_start_stake_no)
  PileNoEditView mPeStartStakeNo;
  @BindView(R2.id.pe_end_stake_no)
  PileNoEditView mPeEndStakeNo;
  @BindView(R2.id.siv_remark)
  MISEditText mSivRemark;
  @BindView(R2.id.siv_stake_direction)
  SelectItemView mSivStakeDirection;

  /**
   * The record being edited, which stays null until setGreeningBase is called. The direction is
   * written into it as soon as a choice is made; the stake numbers and remark are written only by
   * a successful save.
   */
  private HighwayGreenBasePo mHighwayGreenBase;

  public static GreeningInfoFragment newInstance(){
    return new GreeningInfoFragment();
  }

  /**
   * Builds the Dagger component from the app-wide graph with this fragment as the contract view,
   * then injects it, which sets the presenter.
   */
  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerGreeningInfoComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // attachToRoot is false, so the inflated view is returned unattached and the caller places it
    // in container.
    return inflater.inflate(R.layout.ma_fragment_greening_info, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }

  @Override
  public void setData(@Nullable Object data) {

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

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  /**
   * 设置基本信息
   * @param highwayGreenBase
   */
  public void setGreeningBase(HighwayGreenBasePo highwayGreenBase){
    mHighwayGreenBase = highwayGreenBase;
    // C_Direction.getDes turns the stored integer direction code into the label shown on the row.
    mSivStakeDirection.setValue(C_Direction.getDes(highwayGreenBase.getDirection()));
    mPeStartStakeNo.setPegNo(highwayGreenBase.getStartStakeNo());
    mPeEndStakeNo.setPegNo(highwayGreenBase.getEndStakeNo());
    mSivRemark.setText(highwayGreenBase.getDescription());
  }

  /**
   * Checks the direction, then the start stake, then the end stake, showing a toast and returning
   * false at the first failure. Only when all three pass are the stake numbers and remark copied
   * into the record. For example, with a direction chosen but an empty start stake, the user sees
   * the start-stake toast, save returns false and nothing is copied.
   */
  public boolean save(){
    // The direction is read from the record, not from the view, because the picker stores it there
    // directly.
    if (mHighwayGreenBase.getDirection() == null){
      ToastUtils.showLong("请选择方向");
      return false;
    }

    // TextUtils.isEmpty treats a null and an empty string alike as missing.
    if (TextUtils.isEmpty(mPeStartStakeNo.getPileNo())){
      ToastUtils.showLong("请输入开始桩号");
      return false;
    }

    if (TextUtils.isEmpty(mPeEndStakeNo.getPileNo())){
      ToastUtils.showLong("请输入结束桩号");
      return false;
    }

    mHighwayGreenBase.setStartStakeNo(mPeStartStakeNo.getPileNo());
    mHighwayGreenBase.setEndStakeNo(mPeEndStakeNo.getPileNo());
    // The remark is optional; an empty field is stored as an empty string.
    mHighwayGreenBase.setDescription(mSivRemark.getText().toString());

    return true;
  }

  /**
   * 是否只读
   * @param isReadOnly
   */
  public void setStructReadOnly(boolean isReadOnly) {
    // Returns without effect before the view exists. The flag is not remembered, so a call made
    // that early is lost.
    if (getView() == null) {
      return;
    }
    mSivRemark.setEnabled(!isReadOnly);
    // The direction row uses SelectItemView's own read-only switch, while the other widgets are
    // simply disabled.
    mSivStakeDirection.isReadOnly(isReadOnly);
    mPeStartStakeNo.setEnabled(!isReadOnly);
    mPeEndStakeNo.setEnabled(!isReadOnly);
  }

  @OnClick(R2.id.siv_stake_direction)
  public void onViewClicked() {
    // Both choices are rebuilt on each click. Each value is the direction constant turned into a
    // string, so the callback can parse it back to the int the record stores.
    List<SpinnerItem> spinnerItems = new ArrayList<>();
    spinnerItems.add(new SpinnerItem(C_Direction.UP+"", "上行"));
    spinnerItems.add(new SpinnerItem(C_Direction.DOWN+"", "下行"));

    DialogUtils.showListDialog(getChildFragmentManager(), "桩号方向", spinnerItems, item -> {
      // parseInt gets back exactly the C_Direction.UP or C_Direction.DOWN value built above. The
      // label shown on the row is the item's text.
      mHighwayGreenBase.setDirection(Integer.parseInt(item.getValue()));
      mSivStakeDirection.setValue(item.getText());
    });
  }

  /**
   * Returns the same object passed to setGreeningBase, carrying any direction already picked. The
   * stake numbers and remark are in it only after a successful save.
   */
  public HighwayGreenBasePo getHighwayGreenBase(){
    return mHighwayGreenBase;
  }
}
