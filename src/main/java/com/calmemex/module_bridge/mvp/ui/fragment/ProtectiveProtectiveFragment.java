/*
 * Drives the form for a bridge protective-layer thickness check, as the class description says, by
 * passing the user's choices to the injected presenter and showing what the presenter sends back.
 * The choice buttons ask the presenter for part, member, position and surface lists. Each result
 * comes back through an on...Result callback, is loaded into one of four adapters and is shown in
 * a picker list owned by the parent SpecialCheckFragment, and tapping an item calls the matching
 * set... method. The remark, media list and check result are held by that parent, so this fragment
 * reads and writes them through it. Choices cascade: setting a part clears the member, and setting
 * a member clears the position.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.utils.NumberValueFilter;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.di.component.DaggerProtectiveProtectiveComponent;
import com.calmemex.module_bridge.mvp.contract.ProtectiveProtectiveContract;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_bridge.mvp.presenter.ProtectiveProtectivePresenter;
import com.calmemex.module_bridge.mvp.ui.dialog.ProtectiveThicknessDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: 保护层厚度检测
 */
public class ProtectiveProtectiveFragment extends BaseFragment<ProtectiveProtectivePresenter> implements ProtectiveProtectiveContract.View {

    /**
     * ButterKnife fills these fields once the layout is inflated; the five buttons also send their
     * clicks to onViewClicked.
     */
    @BindView(R.id.et_design_value)
    MISEditText etDesignValue;
    @BindView(R.id.et_pad_thickness)
    MISEditText etPadThickness;
    @BindView(R.id.et_span_number)
    MISEditText etSpanNumber;
    @BindView(R.id.btn_component)
    MISButton btnComponent;
    @BindView(R.id.btn_component_number)
    MISButton btnComponentNumber;
    @BindView(R.id.btn_local)
    MISButton btnLocal;
    @BindView(R.id.btn_surface)
    MISButton btnSurface;
    /**
     * Its checked state is reported to the presenter as getIsBroken, 1 or 0.
     */
    @BindView(R.id.is_lossy_verification)
    MISCheckBox isLossyVerification;
    @BindView(R.id.btn_thickness)
    MISButton btnThickness;

    /**
     * Each adapter is built once in initAdapter and registered with the parent's recycler view;
     * the parent shows whichever adapter is passed to showListOfOptions.
     */
    BaseQuickAdapter<DisAttributePo, BaseViewHolder> checkLocalAdapter;
    BaseQuickAdapter<PartPo, BaseViewHolder> partAdapter;//构件集合
    BaseQuickAdapter<MemberPo,BaseViewHolder> memberAdapter;
    /**
     * Its item-click listener is only attached in onSurfaceResult, so surface taps do nothing
     * before the first surface result.
     */
    BaseQuickAdapter<DictCommonParam,BaseViewHolder> publicParamAdapter;//public parameter 类型的adapter,公用的


    /**
     * Takes no arguments; all state arrives later through the view model, setData or the
     * presenter.
     */
    public static ProtectiveProtectiveFragment newInstance() {
        return new ProtectiveProtectiveFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection sets mPresenter, which every later presenter call in this class depends on.
        DaggerProtectiveProtectiveComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.br_fragment_protective_protective, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Adapters are built and registered with the parent first, before any presenter callback
        // can fill them.
        initAdapter();

        // Every text change in either field makes the presenter recompute the check result.
        EditTextChangeUtils.bindTextChange(etDesignValue, s -> Objects.requireNonNull(mPresenter).setCheckResult());
        EditTextChangeUtils.bindTextChange(etPadThickness, s -> Objects.requireNonNull(mPresenter).setCheckResult());
        // Both fields are bounded by 0 and 1e4; pad thickness also gets a NumberValueFilter set to
        // 1 digit, while design value is later parsed as an Integer.
        etDesignValue.setFilters(new InputFilter[]{new NumberMaxMinFilter(1e4, true, 0, true)});
        etPadThickness.setFilters(new InputFilter[]{new NumberMaxMinFilter(1e4, true, 0, true),
                new NumberValueFilter().setDigits(1)});

        // The view model is scoped to the grandparent fragment, so sibling fragments under it
        // share one BridgeViewModel; both ancestors must exist or requireNonNull throws. Each new
        // check bean re-initialises the presenter while this fragment's lifecycle is active.
        ViewModelProviders.of(Objects.requireNonNull(Objects.requireNonNull(getParentFragment()).getParentFragment()))
                .get(BridgeViewModel.class)
                .getCheckBean()
                .observe(this, bean -> Objects.requireNonNull(mPresenter).init(bean));
    }

    private void initAdapter() {
        // All four adapters use the same item layout and show only getName in R.id.text.
        partAdapter = new BaseQuickAdapter<PartPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PartPo item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        // A tap selects the part with notifyChange true, which also clears the member and
        // position.
        partAdapter.setOnItemClickListener((adapter, view, position) -> setPart(partAdapter.getData().get(position), true));

        memberAdapter = new BaseQuickAdapter<MemberPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MemberPo item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        memberAdapter.setOnItemClickListener((adapter, view, position) -> setMember(memberAdapter.getData().get(position), true));
        // Further pages are requested as the list nears its end; queryMemberList(false) appends
        // rather than resets, and results return through onMemberListResult with isReset false.
        memberAdapter.setPreLoadNumber(20);
        memberAdapter.setOnLoadMoreListener(() -> Objects.requireNonNull(mPresenter).queryMemberList(false));

        checkLocalAdapter = new BaseQuickAdapter<DisAttributePo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DisAttributePo item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        checkLocalAdapter.setOnItemClickListener((adapter, view, position) -> setCheckLocal(checkLocalAdapter.getData().get(position), true));

        publicParamAdapter = new BaseQuickAdapter<DictCommonParam, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DictCommonParam item) {
                helper.setText(R.id.text, item.getName());
            }
        };

        // Binding happens once here; later result callbacks only swap data and ask the parent to
        // show the list.
        parentFragmentBindRecyclerView(partAdapter);
        parentFragmentBindRecyclerView(memberAdapter);
        parentFragmentBindRecyclerView(checkLocalAdapter);
        parentFragmentBindRecyclerView(publicParamAdapter);
    }

    /**
     * A null po clears the button to "" and clears the presenter's position; callers pass
     * notifyChange false for these programmatic clears.
     */
    private void setCheckLocal(DisAttributePo po, boolean notifyChange) {
        btnLocal.setText(po == null ? "" : po.getName());
        Objects.requireNonNull(mPresenter).setCheckLocal(po,notifyChange);
    }

    /**
     * Any member change, including null, also resets the position without notifying.
     */
    private void setMember(MemberPo po, boolean notifyChange) {
        btnComponentNumber.setText(po == null ? "" : po.getName());
        setCheckLocal(null, false);
        Objects.requireNonNull(mPresenter).setMember(po,notifyChange);
    }


    /**
     * setPart(null, false) alone cascades to member and position; the remaining calls clear the
     * surface, result, media, checkbox, the three text fields and the parent's remark.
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
    }

    /**
     * Any failure yields null: empty text throws NumberFormatException and "12.5" is not an
     * integer, so both give null, while "150" gives 150.
     */
    @Override
    public Integer getDesignValue() {
        try{
            return Integer.valueOf(Objects.requireNonNull(etDesignValue.getText()).toString());
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Empty or unparsable text gives null; "25.5" gives 25.5f.
     */
    @Override
    public Float getPadThickness() {
        try{
            return Float.valueOf(Objects.requireNonNull(etPadThickness.getText()).toString());
        }catch (Exception e){
            return null;
        }
    }

    /**
     * The result is kept on the parent fragment, not here.
     */
    @Override
    public void setCheckResult(String result) {
        parentFragmentSetCheckResult(result);
    }

    /**
     * Public entry for a part choice; clears member and then position before telling the
     * presenter.
     */
    public void setPart(PartPo partPo, boolean notifyChange) {
        btnComponent.setText(partPo == null ? "" : partPo.getName());
        setMember(null, false);
        Objects.requireNonNull(mPresenter).setPart(partPo,notifyChange);
    }

    /**
     * 父窗体中的修改值传递进来
     */
    @Override
    public void setData(@Nullable Object message) {
        // "clearData" re-seeds the presenter with the view model's current bean, which can be null
        // if none has been posted; "saveData" hands the parent's media list, remark and check
        // result to the presenter.
        if (message instanceof String) {
            if ("clearData".equals(message)) {
                Fragment parentParentFragment = Objects.requireNonNull(getParentFragment()).getParentFragment();
                Objects.requireNonNull(mPresenter).init(ViewModelProviders.of(Objects.requireNonNull(parentParentFragment))
                        .get(BridgeViewModel.class)
                        .getCheckBean()
                        .getValue());
            } else if ("saveData".equals(message)) {
                Objects.requireNonNull(mPresenter).saveData(getMediaList(), getRemark(), getCheckResult());
            }
        } else if (message instanceof Message) {
            // For what 0 or 1, obj must be an SpBridgeProtectiveThickness or the cast throws; a
            // null obj and any other what value are ignored.
            if (((Message) message).what == 0) {
                //复用
                SpBridgeProtectiveThickness pt = (SpBridgeProtectiveThickness) ((Message) message).obj;
                if (pt != null) {
                    Objects.requireNonNull(mPresenter).reuse(pt);
                }
            } else if (((Message) message).what == 1) {
                //修改
                SpBridgeProtectiveThickness pt = (SpBridgeProtectiveThickness) ((Message) message).obj;
                if (pt != null) {
                    Objects.requireNonNull(mPresenter).modify(pt);
                }
            }
        }
    }

    @Override
    public void hideLoading() {

    }


    /**
     * Rejects a null message before showing it in a snackbar.
     */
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

    /**
     * Member selection always starts with a reset query (true), so the list restarts from its
     * first page.
     */
    @OnClick({R.id.btn_component, R.id.btn_component_number, R.id.btn_local, R.id.btn_surface, R.id.btn_thickness})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_component) {
            Objects.requireNonNull(mPresenter).queryPartList();
        } else if (id == R.id.btn_component_number) {
            Objects.requireNonNull(mPresenter).queryMemberList(true);
        } else if (id == R.id.btn_local) {
            Objects.requireNonNull(mPresenter).queryCheckLocal();
        } else if (id == R.id.btn_surface) {
            Objects.requireNonNull(mPresenter).querySurface();
        } else if (id == R.id.btn_thickness) {
            showProtectiveThicknessDialog();
        }
    }

    @Override
    public void showProtectiveThicknessDialog() {
        // The dialog needs the pad thickness, so without a valid number only a toast is shown.
        Float padThickness = getPadThickness();
        if(padThickness == null){
            ToastUtils.showShort("请先输入垫块厚度值");
            return;
        }
        ProtectiveThicknessDialog dialog = new ProtectiveThicknessDialog();
        // The dialog gets the presenter's current thickness data, record id and the pad thickness;
        // its callback writes the edited list back to the presenter.
        dialog.setData(Objects.requireNonNull(mPresenter).getProtectiveThicknessData());
        dialog.setProtectiveThicknessId(mPresenter.getSpBridgeProtectiveThicknessId());
        dialog.setPadThikness(padThickness);
        dialog.setCallbackListener(list -> mPresenter.setProtectiveThicknessData(list));
        // The child fragment manager ties the dialog to this fragment.
        dialog.show(getChildFragmentManager(),"ProtectiveThicknessDialog");
    }

    /**
     * Assumes the parent is a SpecialCheckFragment; any other parent makes the cast throw, and
     * with no parent the later calls fail on null.
     */
    private SpecialCheckFragment getParentSpecialCheckFragment() {
        return ((SpecialCheckFragment) getParentFragment());
    }

    @Override
    public void onPartListResult(List<PartPo> data) {
        // Replaces the previous list before the parent shows it.
        partAdapter.setNewData(data);
        parentFragmentShowChooseOptions(partAdapter);
    }

    @Override
    public String getSpan() {
        // Returned as raw text, possibly "", without parsing.
        return Objects.requireNonNull(etSpanNumber.getText()).toString();
    }

    @Override
    public void onMemberListResult(List<MemberPo> data, boolean isReset, boolean isHasMoreData) {
        // A reset replaces the list and opens the picker; disableLoadMoreIfNotFullPage stops
        // paging when the first page does not fill the view. Otherwise the page is appended.
        // Example: a first page of 15 with isHasMoreData false is set, shown, then marked ended
        // with loadMoreEnd.
        if (isReset) {
            memberAdapter.setNewData(data);
            memberAdapter.disableLoadMoreIfNotFullPage();
            parentFragmentShowChooseOptions(memberAdapter);
        } else {
            memberAdapter.addData(data);
        }
        if (!isHasMoreData) {
            memberAdapter.loadMoreEnd();
        } else {
            memberAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onCheckLocalResult(List<DisAttributePo> data) {
        checkLocalAdapter.setNewData(data);
        parentFragmentShowChooseOptions(checkLocalAdapter);
    }

    @Override
    public void onSurfaceResult(List<DictCommonParam> data) {
        publicParamAdapter.setNewData(data);
        // The listener is reattached on every result; setSurface also closes the picker.
        publicParamAdapter.setOnItemClickListener((adapter, view, position) -> setSurface(publicParamAdapter.getData().get(position), true));

        parentFragmentShowChooseOptions(publicParamAdapter);
    }

    @Override
    public Integer getIsBroken() {
        // Never null: 1 when checked, else 0.
        return isLossyVerification.isChecked() ? 1 : 0;
    }

    @Override
    public void saveSuccess() {
        // Presenter state is cleared before the toast, then the parent reloads its history list.
        Objects.requireNonNull(mPresenter).clearData();
        ToastUtils.showShort("保存成功");
        this.getParentSpecialCheckFragment().refreshHistory();
    }

    @Override
    public void initView(SpBridgeProtectiveThickness data, List<SpBridgeFile> files) {
        // Fills the form from a stored record; getPositionAttribute and getSurface must be
        // non-null or this throws.
        etDesignValue.setText(data.getDesignValue());
        etPadThickness.setText(data.getBlockThickness());
        btnComponent.setText(data.getPartName());
        btnComponentNumber.setText(data.getMemberName());
        btnLocal.setText(data.getPositionAttribute().getName());
        btnSurface.setText(data.getSurface().getName());

        // A null isBroken or any value other than 1 leaves the box unchecked.
        isLossyVerification.setChecked(data.getIsBroken()!=null && data.getIsBroken().equals(1));

        setCheckResult(data.getResult());
        parentFragmentSetRemark(data.getRemark());
        parentFragmentSetMediaList(files);
    }

    private void parentFragmentSetRemark(String remark) {
        getParentSpecialCheckFragment().setRemark(remark);
    }

    /**
     * Copies id, name, type and local file URL (as the link URL) of each file into a
     * MediaBaseFile; with no scheduler, blockingGet runs on the calling thread. An empty list
     * yields an empty list, and a null list makes fromIterable throw.
     */
    private void parentFragmentSetMediaList(List<SpBridgeFile> bridgeFiles) {
        List<MediaBaseFile> list = Observable.fromIterable(bridgeFiles)
                .map(bridgeFile -> {
                    MediaBaseFile fileInfo = new MediaBaseFile();
                    fileInfo.setId(bridgeFile.getId());
                    fileInfo.setFileName(bridgeFile.getFileName());
                    fileInfo.setFileType(bridgeFile.getFileType());
                    fileInfo.setLinkUrl(bridgeFile.getLocalFileUrl());
                    return fileInfo;
                })
                .toList()
                .blockingGet();

        getParentSpecialCheckFragment().setMediaList(list);
    }

    /**
     * Unlike the other setters, this one closes the parent's picker after updating the presenter.
     */
    private void setSurface(DictCommonParam surfacePO, boolean notifyChange) {
        btnSurface.setText(surfacePO == null ? "" : surfacePO.getName());
        Objects.requireNonNull(mPresenter).setSurface(surfacePO,notifyChange);
        parentFragmentCloseChooseOptions();
    }


    /**
     * These helpers are the only paths to the parent's picker, remark, media and result state.
     */
    private void parentFragmentShowChooseOptions(BaseQuickAdapter adapter) {
        getParentSpecialCheckFragment().showListOfOptions(adapter);
    }

    private void parentFragmentBindRecyclerView(BaseQuickAdapter adapter) {
        getParentSpecialCheckFragment().bindRecyclerView(adapter);
    }

    private void parentFragmentCloseChooseOptions() {
        getParentSpecialCheckFragment().closeList();
    }

    private void parentFragmentSetCheckResult(String result) {
        getParentSpecialCheckFragment().setCheckResult(result);
    }

    /**
     * The media list, remark and check result are read from the parent at save time.
     */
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
