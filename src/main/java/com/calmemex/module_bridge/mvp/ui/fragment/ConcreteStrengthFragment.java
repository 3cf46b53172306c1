/*
 * Runs the concrete strength inspection form for a bridge: pick buttons, two text fields and a
 * pumping checkbox feed a ConcreteStrengthPresenter, which builds, reuses, modifies and saves the
 * record. Shared UI (the option list, remark, check result and media) lives in the parent
 * SpecialCheckFragment, and the inspection context comes from a BridgeViewModel scoped to the
 * grandparent fragment, so the fragment must be nested two levels deep under a
 * SpecialCheckFragment. The presenter answers queries through the on…Result callbacks, which load
 * an adapter and open it in the parent's list. The parent drives the fragment through setData,
 * using the strings "clearData" and "saveData" or a Message whose what is 0 (reuse) or 1 (modify).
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
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DictCommonParam;
import com.calmemex.common_data.po.MemberPo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.NumberMaxMinFilter;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.di.component.DaggerConcreteStrengthComponent;
import com.calmemex.module_bridge.mvp.contract.ConcreteStrengthContract;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.model.po.CalibrationReboundInstruction;
import com.calmemex.module_bridge.mvp.model.po.DisAttributePo;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeFile;
import com.calmemex.module_bridge.mvp.presenter.ConcreteStrengthPresenter;
import com.calmemex.module_bridge.mvp.ui.dialog.CarbonizationDepthDialog;
import com.calmemex.module_bridge.mvp.ui.dialog.RatedValueDialog;
import com.calmemex.module_bridge.mvp.ui.dialog.ReboundValueDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 混凝土强度
 */
public class ConcreteStrengthFragment extends BaseFragment<ConcreteStrengthPresenter> implements ConcreteStrengthContract.View {
    @BindView(R2.id.btn_component)
    MISButton btnComponent;
    @BindView(R2.id.btn_component_number)
    MISButton btnComponentNumber;
    @BindView(R2.id.btn_local)
    MISButton btnLocal;
    @BindView(R2.id.btn_design_strength)
    MISButton btnDesignStrength;
    @BindView(R2.id.btn_surface)
    MISButton btnSurface;
    @BindView(R2.id.btn_angle)
    MISButton btnAngle;
    @BindView(R2.id.et_span_number)
    MISEditText etSpanNumber;
    @BindView(R2.id.et_thickness_protective)
    MISEditText etThicknessProtective;
    @BindView(R2.id.btn_rated_value)
    MISButton btnRatedValue;
    @BindView(R2.id.btn_carbonization_depth)
    MISButton btnCarbonizationDepth;
    @BindView(R2.id.is_pumping)
    MISCheckBox isPumping;
    @BindView(R2.id.btn_rebound_value)
    MISButton btnReboundValue;

    /**
     * Clicking a part calls setPart(…, true), which also resets the member and the measuring area.
     */
    BaseQuickAdapter<PartPo, BaseViewHolder> partAdapter;//构件

    /**
     * Paged list: more items are loaded on scroll and appended by onMemberListResult.
     */
    BaseQuickAdapter<MemberPo, BaseViewHolder> memberAdapter;//构件编号
    BaseQuickAdapter<DisAttributePo, BaseViewHolder> checkLocalAdapter;//测区
    /**
     * Shared by design strength, surface and angle; its click listener is replaced each time one
     * of those lists arrives.
     */
    BaseQuickAdapter<DictCommonParam, BaseViewHolder> publicParamAdapter;//公共参数列表

    public static ConcreteStrengthFragment newInstance() {
        return new ConcreteStrengthFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // inject(this) fills mPresenter, which initData, every setter and every click handler use.
        DaggerConcreteStrengthComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_fragment_concrete_strength, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initAdapter();
        // Every text change asks the presenter to recompute the result, including the programmatic
        // setText calls in clearData and initView.
        EditTextChangeUtils.bindTextChange(etThicknessProtective, s -> mPresenter.setCheckResult());//厚度变化时重新计算检查结果
        etThicknessProtective.setFilters(new InputFilter[]{new NumberMaxMinFilter(10000, true, 0f, true)});//混凝土保护层设计厚度限制在0到10000之间
        // The ViewModel is fetched from the grandparent, so fragments under that grandparent see
        // the same check bean; every new value re-initialises the presenter while this fragment's
        // lifecycle is active.
        ViewModelProviders.of(this.getParentFragment().getParentFragment()).get(BridgeViewModel.class).getCheckBean().observe(this, po -> {
            mPresenter.init(po);//初始化
        });
    }

    /**
     * Must run before any result callback, since those call setNewData on these adapters; all four
     * render item.getName() into the same row layout.
     */
    private void initAdapter() {
        partAdapter = new BaseQuickAdapter<PartPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, PartPo item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        partAdapter.setOnItemClickListener((adapter, view, position) -> {
            setPart(partAdapter.getData().get(position), true);
        });

        memberAdapter = new BaseQuickAdapter<MemberPo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, MemberPo item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        memberAdapter.setOnItemClickListener((adapter, view, position) -> {
            setMember(memberAdapter.getData().get(position), true);
        });
        // Starts the next page load when the user scrolls within 20 items of the end.
        memberAdapter.setPreLoadNumber(20);
        memberAdapter.setOnLoadMoreListener(() -> {
            // Passes false, unlike the button, which passes true for a fresh query, so
            // onMemberListResult can append this page rather than replace the list.
            mPresenter.queryMemberList(false);
        });

        checkLocalAdapter = new BaseQuickAdapter<DisAttributePo, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DisAttributePo item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        checkLocalAdapter.setOnItemClickListener((adapter, view, position) -> {
            setCheckLocal(checkLocalAdapter.getData().get(position), true);
        });

        // No click listener is set here; onDesignStrengthResult, onSurfaceResult and onAngleResult
        // each set one when their data arrives.
        publicParamAdapter = new BaseQuickAdapter<DictCommonParam, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, new ArrayList<>()) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DictCommonParam item) {
                helper.setText(R.id.text, item.getName());
            }
        };


        // All four adapters go to the parent's RecyclerView, and showListOfOptions later chooses
        // which one is shown.
        parentFragmentBindRecyclerView(partAdapter);
        parentFragmentBindRecyclerView(memberAdapter);
        parentFragmentBindRecyclerView(checkLocalAdapter);
        parentFragmentBindRecyclerView(publicParamAdapter);
    }

    //测区
    private void setCheckLocal(DisAttributePo checkLocal, boolean isClick) {
        // A null area blanks the button; isClick tells the presenter whether the user picked the
        // value or it is being reset.
        btnLocal.setText(checkLocal == null ? "" : checkLocal.getName());
        mPresenter.setCheckLocal(checkLocal,isClick);
    }

    /**
     * Clears the measuring area before informing the presenter, so an area chosen for the previous
     * member is not kept.
     */
    private void setMember(MemberPo member, boolean isClick) {
        btnComponentNumber.setText(member == null ? "" : member.getName());
        setCheckLocal(null, false);
        mPresenter.setMember(member, isClick);
    }

    @Override
    public void clearData() {
        // Through the cascade setPart → setMember → setCheckLocal, this one call blanks the part,
        // member and area buttons.
        setPart(null, false);//构件
        setCheckLocal(null, false);//测区名称
        setSurface(null, false);//混凝土成型面
        setAngle(null, false);//测试角度
        setDesignStrength(null, false);//混凝土设计强度
        setCheckResult(null);//检查结果
        setMediaList(new ArrayList<>());//设置媒体
        isPumping.setChecked(false);
        etThicknessProtective.setText("");//混凝土保护层设计厚度
        etSpanNumber.setText("");//桥跨
        parentFragmentSetRemark("");//备注
        setMediaList(new ArrayList<>());//设置媒体
    }

    @Override
    public void setCheckResult(String checkResult) {
        parentFragmentSetCheckResult(checkResult);
    }

    /**
     * @return 是否为泵送
     */
    @Override
    public Integer getIsPump() {
        // Encodes the checkbox as 1 or 0, the same encoding initView reads back.
        return isPumping.isChecked() ? 1 : 0;
    }

    @Override
    public void saveSuccess() {
        // Resets the form through the presenter first, then tells the user and reloads the
        // parent's history list.
        mPresenter.clearData();//保存成功后清空数据
        ToastUtils.showShort("保存成功");
        getParentSpecialCheckFragment().refreshHistory();
    }

    @Override
    public void initView(SpBridgeConcreteStrength reuseStrength, SpBridgeCarbonizationDepth reuseCarbonizationDepth, List<SpBridgeFile> files) {
        // Writes the button texts directly instead of going through
        // setPart/setMember/setCheckLocal, so the cascading resets do not blank the member and
        // area being shown.
        etThicknessProtective.setText(String.valueOf(reuseCarbonizationDepth.getProtectiveLayerThickness()));
        btnComponent.setText(reuseStrength.getPartName());
        btnComponentNumber.setText(reuseStrength.getMemberName());
        btnLocal.setText(reuseStrength.getPositionAttribute().getName());
        btnDesignStrength.setText(reuseStrength.getDesignStrength().getName());
        btnSurface.setText(reuseStrength.getSurface().getName());
        btnAngle.setText(reuseStrength.getAngle().getName());
        // A null pump flag, or any value other than 1, leaves the box unchecked.
        isPumping.setChecked(reuseStrength.getIsPump() != null && reuseStrength.getIsPump().equals(1));
        setCheckResult(reuseStrength.getResult());
        parentFragmentSetRemark(reuseStrength.getRemark());
        parentFragmentSetMediaList(files);
    }

    private void parentFragmentSetMediaList(List<SpBridgeFile> files) {
        // Maps each SpBridgeFile to a MediaBaseFile, using the local file path as the link; with
        // no scheduler the stream runs synchronously, and an empty list gives an empty media list.
        List<MediaBaseFile> fileList = Observable.fromIterable(files).map(file -> {
            MediaBaseFile mediaBaseFile = new MediaBaseFile();
            mediaBaseFile.setId(file.getId());
            mediaBaseFile.setFileName(file.getFileName());
            mediaBaseFile.setFileType(file.getFileType());
            mediaBaseFile.setLinkUrl(file.getLocalFileUrl());
            return mediaBaseFile;
        }).toList().blockingGet();
        getParentSpecialCheckFragment().setMediaList(fileList);
    }

    private void parentFragmentSetRemark(String remark) {
        getParentSpecialCheckFragment().setRemark(remark);
    }

    @Override
    public Integer getDesignThickness() {
        // Empty or non-integer text gives null, e.g. "" → null, "12" → 12, "1.5" → null, so
        // callers must handle a missing thickness.
        try {
            return Integer.valueOf(etThicknessProtective.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 构件
     */
    public void setPart(PartPo part, boolean isClick) {
        // Public entry point for the cascade: a new part clears the member, which in turn clears
        // the measuring area.
        btnComponent.setText(part == null ? "" : part.getName());
        setMember(null, false);
        mPresenter.setPart(part, isClick);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Strings request a reset or a save; Messages carry a record to reuse or to modify. Any
        // other type is ignored.
        if (data instanceof String) {
            if ("clearData".equals(data)) {
                //对于复核操作 需要在这里进行数据的初始化
                Fragment fragment = this.getParentFragment().getParentFragment();
                CheckTaskStructurePo structureTaskPo = ViewModelProviders.of(fragment)
                        .get(BridgeViewModel.class).getCheckBean().getValue();
                mPresenter.init(structureTaskPo);
            } else if ("saveData".equals(data)) {
                // Remark, check result and media are held by the parent, so they are collected
                // here and passed to the presenter with the save.
                mPresenter.saveData(getMediaList(), getRemark(), getCheckResult());
            }
        }else if (data instanceof Message){
            Message message= (Message) data;
            if (message.what==0){
                //复用
                SpBridgeConcreteStrength reuseData= (SpBridgeConcreteStrength) message.obj;
                if (reuseData!=null){
                    mPresenter.reuse(reuseData);
                }
            }else if (message.what==1){
                //修改
                SpBridgeConcreteStrength modifyData= (SpBridgeConcreteStrength) message.obj;
                if (modifyData!=null){
                    mPresenter.modify(modifyData);
                }
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing the snackbar.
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

    @OnClick({R2.id.btn_component, R2.id.btn_component_number, R2.id.btn_local, R2.id.btn_design_strength, R2.id.btn_surface, R2.id.btn_angle, R2.id.btn_rated_value, R2.id.btn_carbonization_depth, R2.id.btn_rebound_value})
    public void onViewClicked(View view) {
        // The part, member, area, design strength, surface, angle and rated value buttons only
        // start a presenter query, and the matching on…Result callback opens the list; the
        // carbonization and rebound buttons open a dialog at once.
        if (view.getId() == R.id.btn_component) {
            //构件
            mPresenter.queryPartList();
        } else if (view.getId() == R.id.btn_component_number) {
            //构件编号
            mPresenter.queryMemberList(true);
        } else if (view.getId() == R.id.btn_local) {
            //测区
            mPresenter.queryCheckLocal();
        } else if (view.getId() == R.id.btn_design_strength) {
            //混凝土设计强度
            mPresenter.queryDesignStrength();
        } else if (view.getId() == R.id.btn_surface) {
            //混凝土成型面
            mPresenter.querySurface();
        } else if (view.getId() == R.id.btn_angle) {
            //测试角度
            mPresenter.queryAngle();
        } else if (view.getId() == R.id.btn_rated_value) {
            //标定值
            mPresenter.queryRatedValuePublicParam();
        } else if (view.getId() == R.id.btn_carbonization_depth) {
            //碳化深度
            String carbonizationDepthId = mPresenter.getCarbonizationDepthId();
            // An empty id means no record context exists yet, so the user is asked to pick a
            // bridge and no dialog opens.
            if (StringUtils.isEmpty(carbonizationDepthId)) {
                ToastUtils.showShort("请选择桥梁");
                return;
            }
            CarbonizationDepthDialog carbonizationDepthDialog = new CarbonizationDepthDialog();
            carbonizationDepthDialog.setCarbonizationDepthId(carbonizationDepthId);
            // The dialog is pre-filled with the presenter's current data, and its callback hands
            // the edited list back to the presenter.
            carbonizationDepthDialog.setCallbackListener(list -> {
                mPresenter.setCarbonizationDepthData(list);
            });
            carbonizationDepthDialog.setData(mPresenter.getCarbonizationDepthData());
            carbonizationDepthDialog.show(getChildFragmentManager(), "CarbonizationDepthDialog");

        }else if (view.getId()==R.id.btn_rebound_value){
            //回弹值
            String concreteStrengthId = mPresenter.getConcreteStrengthId();
            if (StringUtils.isEmpty(concreteStrengthId)) {
                ToastUtils.showShort("请选择桥梁");
                return;
            }
            ReboundValueDialog reboundValueDialog = new ReboundValueDialog();
            reboundValueDialog.setConcreteStrengthId(concreteStrengthId);
            reboundValueDialog.setCallbackListener(list -> {
                mPresenter.setSpBridgeConcreteReboundData(list);
            });
            reboundValueDialog.setData(mPresenter.getReboundValueData());
            reboundValueDialog.show(getChildFragmentManager(), "ReboundValueDialog");
        }
    }

    @Override
    public void onRatedValuePublicParamResult(List<DictCommonParam> detectCycles, List<DictCommonParam> angles) {
        //标定值公共参数返回
        String concreteStrengthId = mPresenter.getConcreteStrengthId();
        // The id is checked only after the parameter lists have been fetched; if it is empty, the
        // fetched lists are discarded.
        if (StringUtils.isEmpty(concreteStrengthId)) {
            ToastUtils.showShort("请选择桥梁");
            return;
        }

        RatedValueDialog ratedValueDialog = new RatedValueDialog();
        ratedValueDialog.setCallbackListener(list -> {
            mPresenter.setCalibrationReboundInstruction(list);
        });
        ratedValueDialog.setConcreteStrengthId(concreteStrengthId);
        ratedValueDialog.setAngles(angles);
        ratedValueDialog.setDetectCycles(detectCycles);

        // Re-syncs the display names on the stored instructions with the freshly fetched parameter
        // lists.
        List<CalibrationReboundInstruction> calibrationReboundInstructions = mPresenter.getRatedValueData();
        //检测周期 角度名称回显赋值 有可能公共参数更改了
        if (ObjectUtils.isNotEmpty(calibrationReboundInstructions)){
            for (CalibrationReboundInstruction calibrationReboundInstruction:calibrationReboundInstructions){
                // firstElement().blockingGet() yields null when no id matches. For example, an
                // instruction whose detectCycleId equals the id of an entry named N gets
                // detectCycleName N, while one whose id is absent keeps its old name.
                DictCommonParam detectCycle=Observable.fromIterable(detectCycles)
                        .filter(dictCommonParam -> dictCommonParam.getId().equals(calibrationReboundInstruction.getDetectCycleId()))
                        .firstElement()
                        .blockingGet();
                if (detectCycle!=null){
                    calibrationReboundInstruction.setDetectCycleName(detectCycle.getName());
                }

                DictCommonParam angle=Observable.fromIterable(angles)
                        .filter(dictCommonParam -> dictCommonParam.getId().equals(calibrationReboundInstruction.getAngleId()))
                        .firstElement()
                        .blockingGet();
                if (angle!=null){
                    calibrationReboundInstruction.setAngleName(angle.getName());
                }
            }
        }

        // Takes the data from the presenter again after the loop, which edited the elements of the
        // earlier returned list in place.
        ratedValueDialog.setData(mPresenter.getRatedValueData());
        ratedValueDialog.show(getChildFragmentManager(), "RatedValueDialog");
    }

    @Override
    public void onPartListResult(List<PartPo> data) {
        // Replaces any earlier part list and opens it in the parent.
        partAdapter.setNewData(data);
        parentFragmentShowChooseOptions(partAdapter);
    }

    @Override
    public void onMemberListResult(List<MemberPo> data, boolean clear, boolean hasMore) {
        // clear=true starts a fresh list and opens it; clear=false appends a page to the list
        // already shown.
        if (clear) {
            memberAdapter.setNewData(data);
            parentFragmentShowChooseOptions(memberAdapter);
        } else {
            memberAdapter.addData(data);
        }
        // loadMoreEnd stops further load-more triggers; loadMoreComplete re-arms the trigger for
        // the next page.
        if (!hasMore) {
            memberAdapter.loadMoreEnd();
        } else {
            memberAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onCheckLocalResult(List<DisAttributePo> disAttributes) {
        checkLocalAdapter.setNewData(disAttributes);
        parentFragmentShowChooseOptions(checkLocalAdapter);
    }

    /**
     * 混凝土设计强度
     *
     * @param dictCommonParamList
     */
    @Override
    public void onDesignStrengthResult(List<DictCommonParam> dictCommonParamList) {
        publicParamAdapter.setNewData(dictCommonParamList);
        // The listener is rebound here so clicks on the shared adapter go to setDesignStrength
        // rather than to the handler of the list loaded before it.
        publicParamAdapter.setOnItemClickListener((adapter, view, position) -> {
            setDesignStrength(publicParamAdapter.getData().get(position), true);

        });
        parentFragmentShowChooseOptions(publicParamAdapter);
    }

    /**
     * 混凝土成型面
     *
     * @param dictCommonParamList
     */
    @Override
    public void onSurfaceResult(List<DictCommonParam> dictCommonParamList) {
        publicParamAdapter.setNewData(dictCommonParamList);
        // Rebinds the shared adapter's clicks to setSurface.
        publicParamAdapter.setOnItemClickListener((adapter, view, position) -> {
            setSurface(publicParamAdapter.getData().get(position), true);

        });
        parentFragmentShowChooseOptions(publicParamAdapter);
    }

    /**
     * 测试角度
     *
     * @param dictCommonParamList
     */
    @Override
    public void onAngleResult(List<DictCommonParam> dictCommonParamList) {
        publicParamAdapter.setNewData(dictCommonParamList);
        // Rebinds the shared adapter's clicks to setAngle.
        publicParamAdapter.setOnItemClickListener((adapter, view, position) -> {
            setAngle(publicParamAdapter.getData().get(position), true);

        });
        parentFragmentShowChooseOptions(publicParamAdapter);
    }


    /**
     * Besides updating the button and the presenter, this setter closes the parent's option list.
     */
    private void setAngle(DictCommonParam angle, boolean isClick) {
        btnAngle.setText(angle == null ? "" : angle.getName());
        mPresenter.setAngle(angle,isClick);
        parentFragmentCloseChooseOptions();
    }

    private void setSurface(DictCommonParam surface, boolean isClick) {
        btnSurface.setText(surface == null ? "" : surface.getName());
        mPresenter.setSurface(surface,isClick);
    }

    private void setDesignStrength(DictCommonParam designStrength, boolean isClick) {
        btnDesignStrength.setText(designStrength == null ? "" : designStrength.getName());
        mPresenter.setDesignStrength(designStrength,isClick);
    }

    @Override
    public String getSpan() {
        // Returns the raw text, possibly empty; it is not parsed here.
        return etSpanNumber.getText().toString();
    }

    /**
     * Like the helpers below, this casts getParentFragment(), so hosting the fragment under any
     * other parent throws ClassCastException.
     */
    private void parentFragmentShowChooseOptions(BaseQuickAdapter adapter) {
        ((SpecialCheckFragment) getParentFragment()).showListOfOptions(adapter);
    }


    private void parentFragmentBindRecyclerView(BaseQuickAdapter adapter) {
        ((SpecialCheckFragment) getParentFragment()).bindRecyclerView(adapter);
    }

    private SpecialCheckFragment getParentSpecialCheckFragment(){
        return (SpecialCheckFragment) getParentFragment();
    }

    private void parentFragmentCloseChooseOptions() {
        ((SpecialCheckFragment) getParentFragment()).closeList();
    }

    private void parentFragmentSetCheckResult(String checkResult) {
        ((SpecialCheckFragment) getParentFragment()).setCheckResult(checkResult);
    }

    /**
     * Media, remark and check result are stored in the parent; these accessors read from it and
     * write to it.
     */
    private List<MediaBaseFile> getMediaList() {
        return getParentSpecialCheckFragment().getMediaList();
    }

    private void setMediaList(ArrayList<MediaBaseFile> mediaList) {
        getParentSpecialCheckFragment().setMediaList(mediaList);
    }

    private String getRemark() {
        return getParentSpecialCheckFragment().getRemark();
    }

    private String getCheckResult() {
        return getParentSpecialCheckFragment().getCheckResult();
    }
}
