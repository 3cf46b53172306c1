/*
 * Fills in one geometric-linear check record as a child form inside a SpecialCheckFragment, with
 * the presenter holding the record's state. initData hands the two adapters to the parent's list
 * and observes the BridgeViewModel scoped to the grandparent fragment, re-initialising the
 * presenter for each check bean it emits. setData takes commands from outside: the strings
 * "clearData" and "saveData", or a Message whose what selects reuse (0) or modify (1). Buttons ask
 * the presenter for option lists, and the on…Result callbacks show those lists through the parent.
 * Remark, check result, media and the option list all live in the parent and are reached by
 * casting getParentFragment().
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.di.component.DaggerGeometricLineComponent;
import com.calmemex.module_bridge.mvp.contract.GeometricLineContract;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearLevelData;
import com.calmemex.module_bridge.mvp.model.po.SpGeometricLinearTotalStationData;
import com.calmemex.module_bridge.mvp.presenter.GeometricLinePresenter;
import com.calmemex.module_bridge.mvp.ui.dialog.LinearLevelDialog;
import com.calmemex.module_bridge.mvp.ui.dialog.TotalStationDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GeometricLineFragment extends BaseFragment<GeometricLinePresenter>
    implements GeometricLineContract.View {
  @BindView(R2.id.btn_type)
  MISButton btnType;
  @BindView(R2.id.btn_local)
  MISButton btnLocal;
  @BindView(R2.id.btn_method)
  MISButton btnMethod;
  @BindView(R2.id.btn_coordinate)
  MISButton btnCoordinate;
  /**
   * Shared by the type, location and method pickers; each on…Result call replaces both its data
   * and its click listener, so a tap applies to whichever list was shown last.
   */
  BaseQuickAdapter<DictCommonParam, BaseViewHolder> publicParamAdapter;
  BaseQuickAdapter<StructureParamsPo, BaseViewHolder> structureParamAdapter;

  public static GeometricLineFragment newInstance() {
    return new GeometricLineFragment();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerGeometricLineComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.br_fragment_geometric_line, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    initAdapter();
    // The ViewModel is scoped two levels up, so sibling fragments under the same ancestor share
    // one check bean; requireNonNull throws if this fragment is not nested that deep.
    ViewModelProviders.of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment()).getParentFragment()))
        .get(BridgeViewModel.class)
        .getCheckBean()
        .observe(this, checkBean -> {
          Objects.requireNonNull(mPresenter).init(checkBean);
        });
  }

  /**
   * 初始化适配器
   */
  private void initAdapter() {
    // Both adapters use the same item layout and show only the item's name.
    publicParamAdapter = new BaseQuickAdapter<DictCommonParam, BaseViewHolder>(
        R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
      @Override
      protected void convert(@NonNull BaseViewHolder helper, DictCommonParam item) {
        helper.setText(R.id.text, item.getName());
      }
    };
    structureParamAdapter = new BaseQuickAdapter<StructureParamsPo, BaseViewHolder>(
        R.layout.de_item_data_pick_choose_item, new ArrayList()) {
      @Override
      protected void convert(@NonNull BaseViewHolder helper, StructureParamsPo item) {
        helper.setText(R.id.text, item.getName());
      }
    };
    // Both adapters are handed to the parent before any list is shown, so showListOfOptions can
    // later switch between them.
    parentFragmentBindRecyclerView(publicParamAdapter);
    parentFragmentBindRecyclerView(structureParamAdapter);
  }

  private void parentFragmentBindRecyclerView(BaseQuickAdapter adapter) {
    // getParentSpecialCheckFragment casts, so every parent-delegating helper throws
    // ClassCastException if the parent is not a SpecialCheckFragment.
    getParentSpecialCheckFragment().bindRecyclerView(adapter);
  }

  @Override
  public void setData(@Nullable Object data) {
    if (data instanceof String) {
      // Reads the observed LiveData value synchronously; it is whatever was last posted, and may
      // be null if nothing was posted yet.
      if ("clearData".equals(data)) {
        //  清空数据需要恢复当前页面UI到初始状态
        Objects.requireNonNull(mPresenter).init(ViewModelProviders.
            of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment()).getParentFragment())).
            get(BridgeViewModel.class).getCheckBean().getValue());
      } else if ("saveData".equals(data)) {
        // The media, remark and result widgets belong to the parent, so their current values are
        // collected there at save time.
        Objects.requireNonNull(mPresenter).saveData(getMediaList(), getRemark(), getCheckResult());
      }
    } else if (data instanceof Message) {
      Message message = (Message) data;

      // Only what values 0 and 1 are handled; a null obj is ignored, and an obj of another type
      // fails the cast.
      if (message.what == 0) {
        //  重用携带的数据
        SpBridgeGeometricLinear geometricLinear = (SpBridgeGeometricLinear) message.obj;
        if (geometricLinear != null) {
          Objects.requireNonNull(mPresenter).reuse(geometricLinear);
        }
      } else if (message.what == 1) {
        //  编辑  修改携带的数据
        SpBridgeGeometricLinear geometricLinear = (SpBridgeGeometricLinear) message.obj;
        if (geometricLinear != null) {
          Objects.requireNonNull(mPresenter).modify(geometricLinear);
        }
      }
    }
  }


  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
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

  @OnClick({R2.id.btn_type, R2.id.btn_local, R2.id.btn_method, R2.id.btn_coordinate})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.btn_type) {
      Objects.requireNonNull(mPresenter).queryCheckType();
    } else if (id == R.id.btn_local) {
      Objects.requireNonNull(mPresenter).queryCheckLocal();
    } else if (id == R.id.btn_method) {
      Objects.requireNonNull(mPresenter).queryCheckMethod();
    } else if (id == R.id.btn_coordinate) {
      Objects.requireNonNull(mPresenter).showPointCoordinateDialog();
    }
  }

  /**
   * callbackAction is true here because the choice comes from a user tap rather than from loading
   * a stored record.
   */
  @Override
  public void onCheckTypeResult(List<DictCommonParam> list) {
    publicParamAdapter.setNewData(list);
    publicParamAdapter.setOnItemClickListener((adapter, view, position) -> {
      setCheckType(publicParamAdapter.getData().get(position), true);
    });

    parentFragmentShowChooseOptions(publicParamAdapter);
  }

  @Override
  public void onCheckLocalResult(List<DictCommonParam> list) {
    publicParamAdapter.setNewData(list);
    publicParamAdapter.setOnItemClickListener((adapter, view, position) -> {
      setCheckLocal(publicParamAdapter.getData().get(position), true);
    });
    parentFragmentShowChooseOptions(publicParamAdapter);
  }

  @Override
  public void onCheckMethodResult(List<DictCommonParam> list) {
    publicParamAdapter.setNewData(list);
    publicParamAdapter.setOnItemClickListener((adapter, view, position) -> {
      setCheckMethod(publicParamAdapter.getData().get(position), true);
    });
    parentFragmentShowChooseOptions(publicParamAdapter);
  }

  @Override
  public void setCheckResult(String result) {
    parentFragmentSetCheckResult(result);
  }

  /**
   * setCheckType(null, …) also clears location and method and hides both of their buttons, so they
   * need no separate reset here.
   */
  @Override
  public void clearData() {
    setCheckType(null, false);
    setCheckResult("");
    parentFragmentSetRemark("");
    setMediaList(new ArrayList<>());
  }

  @Override
  public void showLinearLevelDialog(List<SpGeometricLinearLevelData> data) {
    LinearLevelDialog dialog = new LinearLevelDialog();
    dialog.setData(data);
    // The dialog returns the picked entry through this callback, and it is stored on the presenter
    // rather than shown in this fragment.
    dialog.setCallbackListener(spGeometricLinearLevelData -> {
      Objects.requireNonNull(mPresenter).setSpGeometricLinearLevelData(
          spGeometricLinearLevelData);
    });
    // The child fragment manager ties the dialog's lifetime to this fragment.
    dialog.show(getChildFragmentManager(), "LinearLevelDialog");
  }

  @Override
  public void showTotalStationDialog(List<SpGeometricLinearTotalStationData> data) {
    TotalStationDialog dialog = new TotalStationDialog();
    dialog.setData(data);
    dialog.setCallbackListener(spGeometricLinearTotalStationData -> {
      Objects.requireNonNull(mPresenter).setSpGeometricLinearTotalStationData(
          spGeometricLinearTotalStationData);
    });
    dialog.show(getChildFragmentManager(), "TotalStationDialog");
  }

  @Override
  public void saveSuccess() {
    // After a save the form is reset through the presenter, and the parent reloads its history so
    // the new record appears.
    Objects.requireNonNull(mPresenter).clearData();
    ToastUtils.showShort("保存成功");
    getParentSpecialCheckFragment().refreshHistory();
  }

  @Override
  public void initView(SpBridgeGeometricLinear geometricLinear, List<SpBridgeFile> fileList) {
    // Type must be set first: setCheckType resets location and method to null, so setting them
    // afterwards keeps the stored values.
    setCheckType(geometricLinear.getLinearType(), false);
    setCheckLocal(geometricLinear.getCheckPos(), false);
    setCheckMethod(geometricLinear.getCheckMethod(), false);
    setCheckResult(geometricLinear.getResult());
    parentFragmentSetRemark(geometricLinear.getRemark());
    parentFragmentSetMediaList(fileList);
  }

  private void parentFragmentSetRemark(String remark) {
    getParentSpecialCheckFragment().setRemark(remark);
  }

  private void parentFragmentSetMediaList(List<SpBridgeFile> fileList) {
    // fromIterable with no scheduler emits on the calling thread, so blockingGet returns at once;
    // an empty list gives an empty list and a null list throws. The link URL is taken from the
    // local file path.
    List<MediaBaseFile> mediaList = Observable.fromIterable(fileList).map(spBridgeFile -> {
      MediaBaseFile mediaBaseFile = new MediaBaseFile();
      mediaBaseFile.setId(spBridgeFile.getId());
      mediaBaseFile.setFileName(spBridgeFile.getFileName());
      mediaBaseFile.setFileType(spBridgeFile.getFileType());
      mediaBaseFile.setLinkUrl(spBridgeFile.getLocalFileUrl());
      return mediaBaseFile;
    }).toList().blockingGet();
    getParentSpecialCheckFragment().setMediaList(mediaList);
  }

  private void setCheckMethod(DictCommonParam method, boolean callbackAction) {
    btnMethod.setText(method == null ? "" : method.getName());
    parentFragmentCloseChooseOptions();
    Objects.requireNonNull(mPresenter).setCheckMethod(method, callbackAction);
  }

  private void setCheckLocal(DictCommonParam local, boolean callbackAction) {
    btnLocal.setText(local == null ? "" : local.getName());
    parentFragmentCloseChooseOptions();
    Objects.requireNonNull(mPresenter).setCheckLocal(local, callbackAction);
  }

  /**
   * 设置检测类别 恢复初始
   */
  private void setCheckType(DictCommonParam type, boolean callbackAction) {
    btnType.setText(type == null ? "" : type.getName());
    // A worked case: for code "spCheckType3" location is visible and method is hidden; for
    // "spCheckType1" both are visible; any other code, or a null type, hides both. A type with a
    // null code throws here.
    btnLocal.setVisibility((type == null || (!type.getCode().equals("spCheckType1")) && !type.getCode().equals("spCheckType3")) ? View.GONE : View.VISIBLE);
    btnMethod.setVisibility(type == null || (!type.getCode().equals("spCheckType1")) ? View.GONE : View.VISIBLE);
    parentFragmentCloseChooseOptions();
    // Location and method are cleared with callbackAction false before the presenter hears of the
    // new type, so a stale location or method never outlives a type change.
    setCheckLocal(null, false);
    setCheckMethod(null, false);
    Objects.requireNonNull(mPresenter).setCheckType(type, callbackAction);
  }

  private SpecialCheckFragment getParentSpecialCheckFragment() {
    return (SpecialCheckFragment) getParentFragment();
  }

  private void parentFragmentShowChooseOptions(BaseQuickAdapter adapter) {
    getParentSpecialCheckFragment().showListOfOptions(adapter);
  }

  private void parentFragmentCloseChooseOptions() {
    getParentSpecialCheckFragment().closeList();
  }

  private void parentFragmentSetCheckResult(String checkResult) {
    getParentSpecialCheckFragment().setCheckResult(checkResult);
  }

  /**
   * These accessors read the parent's widgets directly; nothing is cached in this fragment.
   */
  private List<MediaBaseFile> getMediaList() {
    return getParentSpecialCheckFragment().getMediaList();
  }

  private void setMediaList(ArrayList<MediaBaseFile> list) {
    getParentSpecialCheckFragment().setMediaList(list);
  }

  private String getRemark() {
    return getParentSpecialCheckFragment().getRemark();
  }

  private String getCheckResult() {
    return getParentSpecialCheckFragment().getCheckResult();
  }
}
