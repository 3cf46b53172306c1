/*
 * Drives the entry form for one check record: design value, pad thickness, span text, part,
 * member, position, surface and a damaged flag. Every user action goes to the injected presenter.
 * Each pick button asks the presenter for a list, and the matching on...Result callback loads an
 * adapter that the parent SpecialCheckFragment shows; a tapped row then goes back through a set...
 * method. Remark, check result and media live in that parent, so they are always read and written
 * through it. The check item comes from a BridgeViewModel scoped to the grandparent fragment, and
 * setData lets the host request reload, save, reuse or modify.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.CommonMember;
import com.calmemex.common_data.bean.CommonPart;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.di.component.DaggerProtectiveProtectiveComponent;
import com.calmemex.module_city_bridge.mvp.contract.ProtectiveProtectiveContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_city_bridge.mvp.presenter.ProtectiveProtectivePresenter;
import com.calmemex.module_city_bridge.mvp.ui.dialog.ProtectiveThicknessDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ProtectiveProtectiveFragment
    extends BaseFragment<ProtectiveProtectivePresenter>
    implements ProtectiveProtectiveContract.View {

  /**
   * Pick-list adapters, built once in initAdapter and refilled by the matching on...Result
   * callback each time the presenter delivers a list; the parent fragment displays whichever one
   * was last passed to showListOfOptions.
   */
  BaseQuickAdapter<CommonPart, BaseViewHolder> partAdapter;
  BaseQuickAdapter<CommonMember, BaseViewHolder> memberAdapter;

  BaseQuickAdapter<DisAttributePo, BaseViewHolder> checkLocalAdapter;
  BaseQuickAdapter<DictCommonParam, BaseViewHolder> publicParamAdapter;

  /**
   * Bound by ProtectiveProtectiveFragment_ViewBinding when the view is created and set back to
   * null by its unbind, so they are only usable between those two points.
   */
  @BindView(R2.id.et_design_value) MISEditText etDesignValue;
  @BindView(R2.id.et_pad_thickness) MISEditText etPadThickness;
  @BindView(R2.id.et_span_number) MISEditText etSpanNumber;
  @BindView(R2.id.btn_component) MISButton btnComponent;
  @BindView(R2.id.btn_component_number) MISButton btnComponentNumber;
  @BindView(R2.id.btn_local) MISButton btnLocal;
  @BindView(R2.id.btn_surface) MISButton btnSurface;
  @BindView(R2.id.is_lossy_verification) MISCheckBox isLossyVerification;
  @BindView(R2.id.btn_thickness) MISButton btnThickness;

  public static ProtectiveProtectiveFragment newInstance() {
    return new ProtectiveProtectiveFragment();
  }

  /**
   * Injection fills mPresenter, which every Objects.requireNonNull(mPresenter) below depends on;
   * the component is given this fragment as the contract view.
   */
  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerProtectiveProtectiveComponent.builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public View initView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.cbr_fragment_protective_protective, container, false);
  }

  /**
   * Adapters are built first so that clicks and list callbacks never find a null adapter. The
   * BridgeViewModel is fetched from the grandparent, two getParentFragment calls up, so this
   * fragment shares the instance held at that level; the requireNonNull calls throw if the nesting
   * is shallower. Each new check value posted there re-initialises the presenter while this
   * fragment's lifecycle allows delivery.
   */
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

    initAdapter();

    // 输入变化时更新检查结果
    EditTextChangeUtils.bindTextChange(
        etDesignValue, s -> Objects.requireNonNull(mPresenter).setCheckResult());
    EditTextChangeUtils.bindTextChange(
        etPadThickness, s -> Objects.requireNonNull(mPresenter).setCheckResult());

    // 设置数值范围
    etDesignValue.setFilters(
        new InputFilter[] {new NumberMaxMinFilter(10000.00, true, 0.00, true)});
    // Android applies the filters in array order, so pad thickness passes the same range filter as
    // the design value and then NumberValueFilter.
    etPadThickness.setFilters(
        new InputFilter[] {
          new NumberMaxMinFilter(10000.00, true, 0.00, true),
          new NumberValueFilter().setDigits(1)
        });

    //监听检查项信息数据源
    ViewModelProviders.of(
            Objects.requireNonNull(
                Objects.requireNonNull(getParentFragment()).getParentFragment()))
        .get(BridgeViewModel.class)
        .getCheckBean()
        .observe(this, checkVo -> Objects.requireNonNull(mPresenter).init(checkVo));
  }

  /**
   * All four adapters show one name per row in the same layout. Row clicks for part, member and
   * position are wired here; the surface adapter gets its listener in onSurfaceResult instead,
   * replaced every time a surface list arrives.
   */
  private void initAdapter() {
    // 部件加载
    partAdapter =
        new BaseQuickAdapter<CommonPart, BaseViewHolder>(
            R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
          @Override
          protected void convert(@NonNull BaseViewHolder baseViewHolder, CommonPart item) {
            baseViewHolder.setText(R.id.text, item.getPartName());
          }
        };
    // isChanged is true only for a real user pick; the cascaded resets and clearData pass false.
    partAdapter.setOnItemClickListener(
        (adapter, view, position) ->
            setPart(partAdapter.getData().get(position), true));

    // 构件加载
    memberAdapter =
        new BaseQuickAdapter<CommonMember, BaseViewHolder>(
            R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
          @Override
          protected void convert(@NonNull BaseViewHolder baseViewHolder, CommonMember item) {
            baseViewHolder.setText(R.id.text, item.getMemberName());
          }
        };
    memberAdapter.setOnItemClickListener(
        (adapter, view, position) ->
            setMember(memberAdapter.getData().get(position), true));

    checkLocalAdapter = new BaseQuickAdapter<DisAttributePo, BaseViewHolder>(
        R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
      @Override
      protected void convert(@NonNull BaseViewHolder helper, DisAttributePo item) {
        helper.setText(R.id.text, item.getName());
      }
    };
    checkLocalAdapter.setOnItemClickListener(
        (adapter, view, position) ->
            setCheckLocal(checkLocalAdapter.getData().get(position), true));
    publicParamAdapter = new BaseQuickAdapter<DictCommonParam, BaseViewHolder>(
        R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
      @Override
      protected void convert(@NonNull BaseViewHolder helper, DictCommonParam item) {
        helper.setText(R.id.text, item.getName());
      }
    };

  }

  /**
   * A null bean blanks the button text, and the presenter receives the same null.
   */
  private void setCheckLocal(DisAttributePo bean, boolean isChanged) {
    btnLocal.setText(bean == null ? "" : bean.getName());
    Objects.requireNonNull(mPresenter).setCheckLocal(bean, isChanged);
  }

  /**
   * Clearing the position before telling the presenter means a newly chosen member never keeps the
   * position picked under the previous member.
   */
  private void setMember(CommonMember po, boolean isChanged) {
    btnComponentNumber.setText(po == null ? "" : po.getMemberName());
    setCheckLocal(null, false);
    Objects.requireNonNull(mPresenter).setMember(po, isChanged);
  }

  /**
   * setPart(null, false) already cascades through member to position. Surface, check result,
   * media, the damaged flag, the three text fields and the remark are reset separately, most of
   * them in the parent fragment.
   */
  @Override
  public void clearData() {
    setPart(null, false);
    setCheckLocal(null, false);
    setSurface(null, false);
    setCheckResult(null);
    setMediaList(new ArrayList<>());
    isLossyVerification.setChecked(false);
    etPadThickness.setText("");
    etDesignValue.setText("");
    etSpanNumber.setText("");
    parentFragmentSetRemark("");

    setMediaList(new ArrayList<>());
    // 所有内容被重置
  }

  // 设计值
  @Override
  public Integer getDesignValue() {
    try {
      return Integer.valueOf(Objects.requireNonNull(etDesignValue.getText()).toString());
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Same pattern with Float.valueOf: "12.5" gives 12.5f and "" gives null.
   * showProtectiveThicknessDialog relies on that null to refuse to open.
   */
  @Override
  public Float getPadThickness() {
    try {
      return Float.valueOf(Objects.requireNonNull(etPadThickness.getText()).toString());
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * The check result is shown and stored only in the parent fragment, so this just forwards to it.
   */
  @Override
  public void setCheckResult(String result) {
    parentFragmentSetCheckResult(result);
  }

  // 设置部件
  public void setPart(CommonPart partPo, boolean isChanged) {
    // This is the head of the reset cascade: part clears member, member clears position, and each
    // level informs the presenter with isChanged false before this level's own call.
    btnComponent.setText(partPo == null ? "" : partPo.getPartName());
    setMember(null, false);
    Objects.requireNonNull(mPresenter).setPart(partPo, isChanged);
  }

  /**
   * The string "clearData" does not blank the form here; it re-inits the presenter with the view
   * model's current value, which may be null if nothing was posted yet. "saveData" gathers media,
   * remark and result from the parent. A Message with what 0 reuses and what 1 modifies the record
   * in obj; a null obj or any other what is ignored.
   */
  @Override
  public void setData(@Nullable Object data) {
    if (data instanceof String) {
      if ("clearData".equals(data)) {
        BridgeViewModel bridgeViewModel =
            ViewModelProviders.of(
                    Objects.requireNonNull(
                        Objects.requireNonNull(
                                this.getParentFragment()) // 特殊检查
                            .getParentFragment()
                        ))
                .get(BridgeViewModel.class);
        Objects.requireNonNull(mPresenter).init(bridgeViewModel.getCheckBean().getValue());
      } else if ("saveData".equals(data)) {
        Objects.requireNonNull(mPresenter).saveData(getMediaList(),
            getRemark(), getCheckResult());
      }
    } else if (data instanceof Message) {
      final Message message = (Message) data;
      if (message.what == 0) { // 重用
        // The cast assumes the sender put an SpBridgeProtectiveThickness in obj; any other type
        // throws ClassCastException.
        SpBridgeProtectiveThickness entity = (SpBridgeProtectiveThickness) message.obj;
        if (entity != null) Objects.requireNonNull(mPresenter).reuse(entity);
      } else if (message.what == 1) { // 修改
        SpBridgeProtectiveThickness entity = (SpBridgeProtectiveThickness) message.obj;
        if (entity != null) Objects.requireNonNull(mPresenter).modify(entity);
      }
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    // User messages appear as a snackbar through ArmsUtils rather than a toast.
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  /**
   * Loading indicators are no-ops in this view.
   */
  @Override
  public void showLoading() {}

  @Override
  public void hideLoading() {}

  /**
   * No-op, so a presenter request to close this view has no effect here.
   */
  @Override
  public void killMyself() {}

  /**
   * The annotation needs R2 ids because library-module R fields are not compile-time constants,
   * while the runtime comparisons below use the real R ids.
   */
  @OnClick({
    R2.id.btn_component,
    R2.id.btn_component_number,
    R2.id.btn_local,
    R2.id.btn_surface,
    R2.id.btn_thickness
  })
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.btn_component) {
      Objects.requireNonNull(mPresenter).queryPartList();
    } else if (id == R.id.btn_component_number) {
      Objects.requireNonNull(mPresenter).queryMemberList();
    } else if (id == R.id.btn_local) {
      Objects.requireNonNull(mPresenter).queryCheckLocal();
    } else if (id == R.id.btn_surface) {
      Objects.requireNonNull(mPresenter).querySurface();
    } else if (id == R.id.btn_thickness) {
      // This is the only button handled locally; the other four start a presenter query.
      showProtectiveThicknessDialog();
    }
  }

  // 弹出钢筋保护层厚度列表
  @Override
  public void showProtectiveThicknessDialog() {
    // The dialog needs a pad thickness. If the field is empty or unparseable, a short toast asks
    // for it first and no dialog opens.
    Float blocThickness = getPadThickness();
    if (blocThickness == null) {
      ToastUtils.showShort("请先输入垫块厚度值");
      return;
    }

    ProtectiveThicknessDialog dialog = new ProtectiveThicknessDialog();// 用于输入列表
    // The dialog edits the presenter's current list and the record key. The callback writes the
    // edited list back to the presenter, so the dialog holds no lasting state of its own.
    dialog.setData(Objects.requireNonNull(mPresenter).getProtectiveThicknessData());// 设置列表数据
    // 主键传输到子窗口中
    dialog.setProtectiveThicknessId(mPresenter.getSpBridgeProtectiveThicknessId());
    dialog.setPadThikness(blocThickness);
    dialog.setCallbackListener(
        list ->
            // 子窗口返回值,设置列表数据
            mPresenter.setProtectiveThicknessData(list));
    // It is shown in the child fragment manager, so its lifetime is tied to this fragment.
    dialog.show(getChildFragmentManager(), "ProtectiveThicknessDialog");
  }

  @Override
  public <T extends CommonPart> void onPartListResult(List<T> parts) {
    // The list is cast to CommonPart so the shared adapter can take any subtype the presenter
    // returns.
    partAdapter.setNewData((List<CommonPart>)parts);
    parentFragmentShowChooseOptions(partAdapter);
  }

  @Override
  public String getSpan() {
    // Returns the raw text, possibly empty, without parsing; any conversion happens after this
    // call.
    return Objects.requireNonNull(etSpanNumber.getText()).toString();
  }

  @Override
  public void onMemberListResult(List<? extends CommonMember> partPos) {
    memberAdapter.setNewData((List<CommonMember>) partPos);
    parentFragmentShowChooseOptions(memberAdapter);
  }

  @Override
  public void onCheckLocalResult(List<DisAttributePo> list) {
    checkLocalAdapter.setNewData(list);
    parentFragmentShowChooseOptions(checkLocalAdapter);
  }

  @Override
  public void onSurfaceResult(List<DictCommonParam> list) {
    publicParamAdapter.setNewData(list);
    // Unlike the other pickers, choosing a surface also closes the parent's option list, because
    // setSurface calls parentFragmentCloseChooseOptions.
    publicParamAdapter.setOnItemClickListener(
        (adapter, view, position) -> {
          setSurface(publicParamAdapter.getData().get(position), true);
        });
    parentFragmentShowChooseOptions(publicParamAdapter);
  }

  @Override
  public Integer getIsBroken() {
    // The checkbox maps to 1 when checked and 0 otherwise; initView reads back only the value 1 as
    // checked.
    return isLossyVerification.isChecked() ? 1 : 0;
  }

  @Override
  public void saveSuccess() {
    // The presenter is reset before the toast and the history refresh in the parent, so the form
    // is empty when the refreshed history appears.
    Objects.requireNonNull(mPresenter).clearData();
    ToastUtils.showShort("保存成功");
    getParentSpecialCheckFragment().refreshHistory();
  }

  @Override
  public void initView(SpBridgeProtectiveThickness reuse, List<SpBridgeFile> mediaList) {
    etDesignValue.setText(reuse.getDesignValue());
    etPadThickness.setText(reuse.getBlockThickness());
    btnComponent.setText(reuse.getPartName());
    btnComponentNumber.setText(reuse.getMemberName());
    btnLocal.setText(reuse.getPositionAttribute().getName());
    btnSurface.setText(reuse.getSurface().getName());
    isLossyVerification.setChecked(reuse.getIsBroken() != null && reuse.getIsBroken().equals(1));
    setCheckResult(reuse.getResult());
    parentFragmentSetRemark(reuse.getRemark());
    parentFragmentSetMediaList(mediaList);
  }

  private void parentFragmentSetRemark(String result) {
    getParentSpecialCheckFragment().setRemark(result);
  }

  private void parentFragmentSetMediaList(List<SpBridgeFile> mediaList) {
    // fromIterable and map run on the calling thread, so blockingGet returns at once. Each
    // SpBridgeFile becomes a MediaBaseFile with the same id, name and type, and its local file URL
    // becomes the link URL; an empty list gives an empty list.
    List<MediaBaseFile> mediaBaseFiles = Observable.fromIterable(mediaList)
        .map(
            file -> {
              MediaBaseFile baseFile = new MediaBaseFile();
              baseFile.setId(file.getId());
              baseFile.setFileName(file.getFileName());
              baseFile.setFileType(file.getFileType());
              baseFile.setLinkUrl(file.getLocalFileUrl());
              return baseFile;
            })
        .toList()
        .blockingGet();
    getParentSpecialCheckFragment().setMediaList(mediaBaseFiles);
  }

  /**
   * Unlike the other setters, there is no cascade below surface; it is independent of part, member
   * and position.
   */
  private void setSurface(DictCommonParam paramPo, boolean isChanged) {
    btnSurface.setText(paramPo == null ? "" : paramPo.getName());
    Objects.requireNonNull(mPresenter).setSurface(paramPo, isChanged);
    parentFragmentCloseChooseOptions();
  }

  private void parentFragmentShowChooseOptions(BaseQuickAdapter adapter) {
    getParentSpecialCheckFragment().showListOfOptions(adapter);
  }

  private SpecialCheckFragment getParentSpecialCheckFragment() {
    // The cast throws ClassCastException if this fragment is hosted by anything other than a
    // SpecialCheckFragment, and every parentFragment... helper below goes through it.
    return (SpecialCheckFragment) getParentFragment();
  }

  private void parentFragmentCloseChooseOptions() {
    getParentSpecialCheckFragment().closeList();
  }

  private void parentFragmentSetCheckResult(String result) {
    getParentSpecialCheckFragment().setCheckResult(result);
  }

  private List<MediaBaseFile> getMediaList() {
    return getParentSpecialCheckFragment().getMediaList();
  }

  private void setMediaList(ArrayList<MediaBaseFile> files) {
    getParentSpecialCheckFragment().setMediaList(files);
  }

  private String getRemark() {
    return getParentSpecialCheckFragment().getRemark();
  }

  private String getCheckResult() {
    return getParentSpecialCheckFragment().getCheckResult();
  }
}
