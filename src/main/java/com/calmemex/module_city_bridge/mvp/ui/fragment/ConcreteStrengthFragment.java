/*
 * Drives the concrete-strength inspection form, which sits inside a SpecialCheckFragment. Button
 * taps ask the presenter for option lists. The results fill one of four adapters, and the parent
 * fragment shows that list. A picked item updates the button text and is passed back to the
 * presenter. The fragment's remark, media and check-result values live in the parent
 * SpecialCheckFragment, and this fragment reads and writes them through small helpers. The
 * BridgeViewModel held by the grandparent fragment supplies the check bean that starts or restarts
 * the presenter. The parent sends commands and records through setData.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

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
import com.calmemex.common_data.bean.CommonMember;
import com.calmemex.common_data.bean.CommonPart;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.di.component.DaggerConcreteStrengthComponent;
import com.calmemex.module_city_bridge.mvp.contract.ConcreteStrengthContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.model.po.CalibrationReboundInstruction;
import com.calmemex.module_city_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_city_bridge.mvp.presenter.ConcreteStrengthPresenter;
import com.calmemex.module_city_bridge.mvp.ui.dialog.CarbonizationDepthDialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.RatedValueDialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.ReboundValueDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class ConcreteStrengthFragment extends BaseFragment<ConcreteStrengthPresenter> implements ConcreteStrengthContract.View {

    @BindView(R2.id.btn_component)
    MISButton btnComponent;
    @BindView(R2.id.btn_component_number)
    MISButton btnComponentNumber;
    @BindView(R2.id.et_span_number)
    MISEditText etSpanNumber;
    @BindView(R2.id.btn_local)
    MISButton btnLocal;
    @BindView(R2.id.btn_design_strength)
    MISButton btnDesignStrength;
    @BindView(R2.id.btn_surface)
    MISButton btnSurface;
    @BindView(R2.id.btn_angle)
    MISButton btnAngle;
    @BindView(R2.id.btn_rated_value)
    MISButton btnRatedValue;
    @BindView(R2.id.btn_carbonization_depth)
    MISButton btnCarbonizationDepth;
    @BindView(R2.id.et_thickness_protective)
    MISEditText etThicknessProtective;
    @BindView(R2.id.is_pumping)
    MISCheckBox isPumping;
    @BindView(R2.id.btn_rebound_value)
    MISButton btnReboundValue;
    /**
     * The part, member and location adapters each get one fixed click handler here, so picking a
     * row always calls the matching setter with isShow true.
     */
    BaseQuickAdapter<CommonPart, BaseViewHolder> partAdapter;
    BaseQuickAdapter<CommonMember, BaseViewHolder> memberAdapter;
    /**
     * The design-strength, surface and angle pickers share this adapter. Each result callback
     * swaps its data and replaces its click listener, so the list shown last decides which setter
     * a tap calls.
     */
    BaseQuickAdapter<DictCommonParam, BaseViewHolder> publicParamAdapter;
    BaseQuickAdapter<DisAttributePo, BaseViewHolder> checkLocalAdapter;

    public static ConcreteStrengthFragment newInstance() {
        return new ConcreteStrengthFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerConcreteStrengthComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_concrete_strength, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAdapter();

        // Each edit to the protective-layer thickness asks the presenter to recompute the check
        // result.
        EditTextChangeUtils.bindTextChange(etThicknessProtective, (c) -> mPresenter.setCheckResult());

        // Limits typed input through NumberMaxMinFilter, built here with 10000 and 0 as bounds and
        // both flags set to true.
        NumberMaxMinFilter maxMinFilter = new NumberMaxMinFilter(10000d, true, 0d, true);
        etThicknessProtective.setFilters(new InputFilter[]{maxMinFilter});

        // The view model is scoped to the grandparent fragment, so this fragment must be nested
        // two levels deep; getParentFragment returning null at either level would throw.
        BridgeViewModel viewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(BridgeViewModel.class);
        viewModel.getCheckBean().observe(this, c -> mPresenter.init(c));
    }

    private void initAdapter() {
        partAdapter = new BaseQuickAdapter<CommonPart, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CommonPart item) {
                helper.setText(R.id.text, item.getPartName());
            }
        };
        // The row is looked up from the adapter's current data by position, so it always matches
        // what was displayed.
        partAdapter.setOnItemClickListener((a, v, position) -> setPart(partAdapter.getData().get(position), true));

        memberAdapter = new BaseQuickAdapter<CommonMember, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CommonMember item) {
                helper.setText(R.id.text, item.getMemberName());
            }
        };
        memberAdapter.setOnItemClickListener((a, v, position) -> setMember(memberAdapter.getData().get(position), true));

        checkLocalAdapter = new BaseQuickAdapter<DisAttributePo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DisAttributePo item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        checkLocalAdapter.setOnItemClickListener((a, v, position) -> setCheckLocal(checkLocalAdapter.getData().get(position), true));

        publicParamAdapter = new BaseQuickAdapter<DictCommonParam, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DictCommonParam item) {
                helper.setText(R.id.text, item.getName());
            }
        };
    }

    /**
     * A null location blanks the button. isShow is passed straight to the presenter, which
     * receives false when the location is cleared by a cascade rather than by the user.
     */
    private void setCheckLocal(DisAttributePo checkLocal, boolean isShow) {
        btnLocal.setText(checkLocal == null ? "" : checkLocal.getName());
        mPresenter.setCheckLocal(checkLocal, isShow);
    }

    /**
     * Choosing or clearing a member also clears the check location, since a location belongs to
     * one member.
     */
    private void setMember(CommonMember member, boolean isShow) {
        btnComponentNumber.setText(member == null ? "" : member.getMemberName());
        setCheckLocal(null, false);
        mPresenter.setMember(member, isShow);
    }

    @Override
    public void clearData() {
        setPart(null, false);
        setCheckLocal(null, false);
        setSurface(null, false);
        setAngle(null, false);
        setDesignStrength(null, false);
        setCheckResult(null);
        setMediaList(new ArrayList<>());
        isPumping.setChecked(false);
        etThicknessProtective.setText("");
        etSpanNumber.setText("");
        parentFragmentSetRemark("");
        setMediaList(new ArrayList<>());
    }

    @Override
    public void setCheckResult(String checkResult) {
        parentFragmentSetCheckResult(checkResult);
    }

    @Override
    public Integer getIsPump() {
        // Maps the checkbox to the integer flag the presenter stores: checked gives 1, unchecked
        // gives 0.
        return isPumping.isChecked() ? 1 : 0;
    }

    @Override
    public void saveSuccess() {
        mPresenter.clearData();
        ToastUtils.showShort("保存成功");
        getParentSpecialCheckFragment().refreshHistory();
    }

    @Override
    public void initView(SpBridgeConcreteStrength concreteStrength, SpBridgeCarbonizationDepth carbonizationDepth, List<SpBridgeFile> files) {
        etThicknessProtective.setText(String.valueOf(carbonizationDepth.getProtectiveLayerThickness()));
        btnComponent.setText(concreteStrength.getPartName());
        btnComponentNumber.setText(concreteStrength.getMemberName());
        btnLocal.setText(concreteStrength.getPositionAttribute().getName());
        btnDesignStrength.setText(concreteStrength.getDesignStrength().getName());
        btnSurface.setText(concreteStrength.getSurface().getName());
        btnAngle.setText(concreteStrength.getAngle().getName());
        isPumping.setChecked(concreteStrength.getIsPump() != null && concreteStrength.getIsPump().equals(1));
        setCheckResult(concreteStrength.getResult());
        parentFragmentSetRemark(concreteStrength.getRemark());
        parentFragmentSetMediaList(files);
    }

    private void parentFragmentSetMediaList(List<SpBridgeFile> files) {
        // Converts each SpBridgeFile into a MediaBaseFile, using the local file path as the link.
        // fromIterable with no scheduler runs on the calling thread, so blockingGet returns the
        // finished list at once; an empty input gives an empty list.
        List<MediaBaseFile> mediaBaseFiles = Observable.fromIterable(files).map(it -> {
            MediaBaseFile mediaBaseFile = new MediaBaseFile();
            mediaBaseFile.setId(it.getId());
            mediaBaseFile.setFileName(it.getFileName());
            mediaBaseFile.setFileType(it.getFileType());
            mediaBaseFile.setLinkUrl(it.getLocalFileUrl());
            return mediaBaseFile;
        }).toList().blockingGet();
        getParentSpecialCheckFragment().setMediaList(mediaBaseFiles);
    }

    private void parentFragmentSetRemark(String remark) {
        getParentSpecialCheckFragment().setRemark(remark);
    }


    @Override
    public Integer getDesignThickness() {
        // Empty or non-integer text returns null instead of throwing. For example, "25" gives 25,
        // while "" and "2.5" both give null, because Integer.valueOf rejects a decimal point.
        try {
            return Integer.valueOf(etThicknessProtective.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }


    public void setPart(CommonPart part, boolean isShow) {
        // The existing comment's cascade runs part, then member, then location. For example,
        // picking a new part blanks the member and location buttons, and the presenter gets both
        // clears with isShow false before it receives the part.
        btnComponent.setText(part == null ? "" : part.getPartName());
        setMember(null, false);//附属数据清空
        mPresenter.setPart(part, isShow);
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data instanceof String) {
            if ("clearData".equals(data)) {
                // "clearData" re-runs presenter init with the view model's current check bean,
                // instead of waiting for the observer, which fires only on a change.
                Fragment parentFragment = getParentFragment().getParentFragment();
                BridgeViewModel viewModel = ViewModelProviders.of(parentFragment).get(BridgeViewModel.class);
                mPresenter.init(viewModel.getCheckBean().getValue());
            } else if ("saveData".equals(data)) {
                // Saving collects the media, remark and result from the parent fragment, because
                // those inputs are not held here.
                mPresenter.saveData(getMediaList(), getRemark(), getCheckResult());
            }
        } else if (data instanceof Message) {
            Message msg = (Message) data;
            // In a Message, what 0 reuses a record and what 1 modifies one. A null obj, or any
            // other what value, does nothing. The cast assumes obj is an SpBridgeConcreteStrength.
            if (msg.what == 0) {
                SpBridgeConcreteStrength concreteStrength = (SpBridgeConcreteStrength) msg.obj;
                if (concreteStrength != null) {
                    mPresenter.reuse(concreteStrength);
                }
            } else if (msg.what == 1) {
                SpBridgeConcreteStrength concreteStrength = (SpBridgeConcreteStrength) msg.obj;
                if (concreteStrength != null) {
                    mPresenter.modify(concreteStrength);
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


    @OnClick({R2.id.btn_component, R2.id.btn_component_number, R2.id.btn_local, R2.id.btn_design_strength,
            R2.id.btn_surface, R2.id.btn_angle, R2.id.btn_rated_value, R2.id.btn_carbonization_depth, R2.id.btn_rebound_value})
    public void onViewClicked(View view) {
        // Most buttons only ask the presenter for data, and the matching on…Result callback then
        // shows the options. The rated-value button follows the same path and opens its dialog in
        // onRatedValuePublicParamResult. The carbonization-depth and rebound buttons open their
        // dialogs here instead.
        int id = view.getId();
        if (id == R.id.btn_component) {
            mPresenter.queryPartList();
        } else if (id == R.id.btn_component_number) {
            mPresenter.queryMemberList();
        } else if (id == R.id.btn_local) {
            mPresenter.queryCheckLocal();
        } else if (id == R.id.btn_design_strength) {
            mPresenter.queryDesignStrength();
        } else if (id == R.id.btn_surface) {
            mPresenter.querySurface();
        } else if (id == R.id.btn_angle) {
            mPresenter.queryAngle();
        } else if (id == R.id.btn_rated_value) {
            mPresenter.queryRatedValuePublicParam();
        } else if (id == R.id.btn_carbonization_depth) {
            // An empty id means no bridge record is available yet, so the dialog is not opened and
            // a toast prompts the user.
            String carbonizationDepthId = mPresenter.getCarbonizationDepthId();
            if (StringUtils.isEmpty(carbonizationDepthId)) {
                ToastUtils.showShort("请选择桥梁");
                return;
            }
            CarbonizationDepthDialog carbonizationDepthDialog = new CarbonizationDepthDialog();
            carbonizationDepthDialog.setCarbonizationDepthId(carbonizationDepthId);
            // The dialog gets the presenter's current data to edit, and its callback writes the
            // edited list back to the presenter.
            carbonizationDepthDialog.setCallbackListener(spBridgeCarbonizationDepths -> mPresenter.setCarbonizationDepthData(spBridgeCarbonizationDepths));
            carbonizationDepthDialog.setData(mPresenter.getCarbonizationDepthData());
            carbonizationDepthDialog.show(getChildFragmentManager(), "CarbonizationDepthDialog");
        } else if (id == R.id.btn_rebound_value) {
            String concreteStrengthId = mPresenter.getConcreteStrengthId();
            if (StringUtils.isEmpty(concreteStrengthId)) {
                ToastUtils.showShort("请选择桥梁");
                return;
            }
            ReboundValueDialog reboundValueDialog = new ReboundValueDialog();
            reboundValueDialog.setConcreteStrengthId(concreteStrengthId);
            reboundValueDialog.setCallbackListener(spBridgeConcreteRes -> mPresenter.setSpBridgeConcreteReboundData(spBridgeConcreteRes));
            reboundValueDialog.setData(mPresenter.getReboundValueData());
            reboundValueDialog.show(getChildFragmentManager(), "ReboundValueDialog");
        }
    }

    @Override
    public void onRatedValuePublicParamResult(List<DictCommonParam> detectCycle, List<DictCommonParam> specs) {
        String concreteStrengthId = mPresenter.getConcreteStrengthId();
        if (StringUtils.isEmpty(concreteStrengthId)) {
            ToastUtils.showShort("请选择桥梁");
            return;
        }
        RatedValueDialog ratedValueDialog = new RatedValueDialog();
        ratedValueDialog.setCallbackListener(data -> mPresenter.setCalibrationReboundInstruction(data));
        ratedValueDialog.setConcreteStrengthId(concreteStrengthId);
        ratedValueDialog.setAngles(specs);
        ratedValueDialog.setDetectCycles(detectCycle);
        List<CalibrationReboundInstruction> ratedValueData = mPresenter.getRatedValueData();
        if (ObjectUtils.isNotEmpty(ratedValueData)) {
            // Fills display names on each stored instruction by matching its cycle id and angle id
            // against the two fetched lists. The first match wins; with no match, firstElement
            // yields no item, blockingGet returns null, and the name is left as it was. Each
            // parameter in the lists needs a non-null id, because equals is called on it.
            for (CalibrationReboundInstruction calibrationReboundInstruction : ratedValueData) {
                DictCommonParam detectCycleParam = Observable.fromIterable(detectCycle).filter(it ->
                        it.getId().equals(calibrationReboundInstruction.getDetectCycleId())).firstElement().blockingGet();
                if (detectCycleParam != null) {
                    calibrationReboundInstruction.setDetectCycleName(detectCycleParam.getName());
                }
                DictCommonParam angleParam = Observable.fromIterable(specs).filter(it ->
                        it.getId().equals(calibrationReboundInstruction.getAngleId())).firstElement().blockingGet();
                if (angleParam != null) {
                    calibrationReboundInstruction.setAngleName(angleParam.getName());
                }
            }
        }
        // Passes the result of a fresh getRatedValueData call to the dialog, after the names were
        // set on the items from the earlier call.
        ratedValueDialog.setData(mPresenter.getRatedValueData());
        ratedValueDialog.show(getChildFragmentManager(), "RatedValueDialog");
    }

    @Override
    public <T extends CommonPart> void onPartListResult(List<T> bridgePartList) {
        // The unchecked cast lets the adapter accept any CommonPart subtype list.
        partAdapter.setNewData((List<CommonPart>) bridgePartList);
        parentFragmentShowChooseOptions(partAdapter);
    }

    @Override
    public void onMemberListResult(List<? extends CommonMember> memberList) {
        memberAdapter.setNewData((List<CommonMember>) memberList);
        parentFragmentShowChooseOptions(memberAdapter);
    }

    @Override
    public void onCheckLocalResult(List<DisAttributePo> checkLocalList) {
        checkLocalAdapter.setNewData(checkLocalList);
        parentFragmentShowChooseOptions(checkLocalAdapter);
    }

    @Override
    public void onDesignStrengthResult(List<DictCommonParam> list) {
        publicParamAdapter.setNewData(list);
        publicParamAdapter.setOnItemClickListener((a, v, position) -> setDesignStrength(publicParamAdapter.getData().get(position), true));
        parentFragmentShowChooseOptions(publicParamAdapter);
    }

    @Override
    public void onSurfaceResult(List<DictCommonParam> list) {
        publicParamAdapter.setNewData(list);
        publicParamAdapter.setOnItemClickListener((a, v, position) -> setSurface(publicParamAdapter.getData().get(position), true));
        parentFragmentShowChooseOptions(publicParamAdapter);
    }

    @Override
    public void onAngleResult(List<DictCommonParam> list) {
        publicParamAdapter.setNewData(list);
        publicParamAdapter.setOnItemClickListener((a, v, position) -> setAngle(publicParamAdapter.getData().get(position), true));
        parentFragmentShowChooseOptions(publicParamAdapter);
    }

    private void setAngle(DictCommonParam angle, boolean isShow) {
        // Unlike design strength and surface, setting the angle also closes the parent's option
        // list.
        btnAngle.setText(angle == null ? "" : angle.getName());
        mPresenter.setAngle(angle, isShow);
        parentFragmentCloseChooseOptions();
    }

    private void setSurface(DictCommonParam surface, boolean isShow) {
        btnSurface.setText(surface == null ? "" : surface.getName());
        mPresenter.setSurface(surface, isShow);
    }

    private void setDesignStrength(DictCommonParam designStrength, boolean isShow) {
        btnDesignStrength.setText(designStrength == null ? "" : designStrength.getName());
        mPresenter.setDesignStrength(designStrength, isShow);
    }

    @Override
    public String getSpan() {
        return etSpanNumber.getText().toString();
    }

    private void parentFragmentShowChooseOptions(BaseQuickAdapter adapter) {
        getParentSpecialCheckFragment().showListOfOptions(adapter);
    }

    private SpecialCheckFragment getParentSpecialCheckFragment() {
        // Casting assumes the direct parent is a SpecialCheckFragment; any other parent throws
        // ClassCastException. Every parent helper below depends on this.
        return (SpecialCheckFragment) getParentFragment();
    }

    private void parentFragmentCloseChooseOptions() {
        getParentSpecialCheckFragment().closeList();
    }

    private void parentFragmentSetCheckResult(String checkResult) {
        getParentSpecialCheckFragment().setCheckResult(checkResult);
    }

    private List<MediaBaseFile> getMediaList() {
        return getParentSpecialCheckFragment().getMediaList();
    }

    private void setMediaList(ArrayList<MediaBaseFile> value) {
        getParentSpecialCheckFragment().setMediaList(value);
    }

    private String getRemark() {
        return getParentSpecialCheckFragment().getRemark();

    }

    private String getCheckResult() {
        return getParentSpecialCheckFragment().getCheckResult();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
