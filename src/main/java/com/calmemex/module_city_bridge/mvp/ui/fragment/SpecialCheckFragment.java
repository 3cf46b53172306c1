/*
 * Runs the special-inspection screen for the bridge chosen in the parent fragment, covering
 * concrete strength, protective layer thickness and geometric linearity. initData creates one
 * child entry fragment per type in a shared frame, and switchFragment shows one of them and hides
 * the other two. It also builds the type picker and the history list. The chosen bridge comes from
 * a BridgeViewModel owned by the parent fragment, and each change to it calls refreshHistory,
 * which asks the presenter for records that come back through setRecordList. Toolbar clicks either
 * go to the visible child through setData or go to the presenter. A child receives either a String
 * command ("clearData", "saveData") or a Message whose what is 0 for reuse and 1 for modify, with
 * the record in obj. initData must run before switchFragment, the getters or any click, because it
 * fills the child, adapter and media fields those use.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.DictSpConcreteStrengthCurve;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.calculate.concrete_strength.EvaluationStandardEnum;
import com.calmemex.module_city_bridge.di.component.DaggerSpecialCheckComponent;
import com.calmemex.module_city_bridge.mvp.contract.SpecialCheckContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.model.bean.SpecialRecord;
import com.calmemex.module_city_bridge.mvp.model.bean.SpecialTypeEnum;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_city_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;
import com.calmemex.module_city_bridge.mvp.presenter.SpecialCheckPresenter;
import com.calmemex.module_city_bridge.mvp.ui.dialog.ConcreteStrengthHandleDialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.LineChart2Dialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.ProtectiveThicknessHandleDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.calmemex.module_city_bridge.mvp.model.bean.SpecialTypeEnum.CONCRETE_STRENGTH;
import static com.calmemex.module_city_bridge.mvp.model.bean.SpecialTypeEnum.GEOMETRIC_LINE;
import static com.calmemex.module_city_bridge.mvp.model.bean.SpecialTypeEnum.PROTECTIVE_THICKNESS;

/**
 * 专项检测
 */
public class SpecialCheckFragment extends BaseFragment<SpecialCheckPresenter> implements SpecialCheckContract.View {

    @BindView(R2.id.btn_special_type)
    Button btnSpecialType;
    @BindView(R2.id.btn_clear)
    Button btnClear;
    @BindView(R2.id.btn_save)
    Button btnSave;
    @BindView(R2.id.btn_delete)
    Button btnDelete;
    @BindView(R2.id.btn_reuse)
    Button btnReuse;
    @BindView(R2.id.btm_modify)
    Button btmModify;
    /**
     * Holds the check result text: setCheckResult writes it, getCheckResult reads it back, and the
     * clear button sets it to null.
     */
    @BindView(R2.id.et_check_result)
    TextView etCheckResult;
    @BindView(R2.id.et_remark)
    EditText etRemark;
    @BindView(R2.id.btn_data_handle)
    Button btnDataHandle;
    /**
     * Option list that showListOfOptions shows in place of groupDataList; closeList swaps them
     * back, so at most one of the two is visible at a time.
     */
    @BindView(R2.id.list_choose_item)
    RecyclerView listChooseItem;
    @BindView(R2.id.list_check_data)
    RecyclerView listCheckData;
    @BindView(R2.id.sp_filter_special_type)
    MISTextView spFilterSpecialType;
    @BindView(R2.id.group_data_list)
    Group groupDataList;
    @BindView(R2.id.btn_right_close)
    Button btnRightClose;
    @BindView(R2.id.tv_special_type)
    TextView tvSpecialType;

    /**
     * Filter passed to the presenter by refreshHistory; it starts as null and is set from the
     * filter dialog, whose null choice also empties the filter label.
     */
    SpecialTypeEnum filterSpecialTypeEnum;

    //带适配器的列表
    BaseQuickAdapter<SpecialTypeEnum, BaseViewHolder> checkTypeAdapter;
    //历史检测列表
    BaseMultiItemQuickAdapter<SpecialRecord, BaseViewHolder> recordAdapter;

    /**
     * The order here is a contract: switchFragment takes an index into this array, so the literal
     * 0, 1 and 2 in the reuse and modify branches mean concrete strength, protective thickness and
     * geometric line. The type picker shows this same order, and the filter dialog lists it too.
     */
    SpecialTypeEnum[] specialTypeEnums = new SpecialTypeEnum[]{
            CONCRETE_STRENGTH,
            PROTECTIVE_THICKNESS,
            GEOMETRIC_LINE,
    };

    /**
     * The three child entry fragments all live in special_frame_layout, and switchFragment shows
     * one while hiding the others. initData fills these fields either with fragments the child
     * manager restored or with new instances.
     */
    ConcreteStrengthFragment concreteStrengthFragment;
    ProtectiveProtectiveFragment protectiveProtectiveFragment;
    GeometricLineFragment geometricLineFragment;
    BridgeMediaFragment mediaFragment;
    /**
     * Type whose child is shown; it is null until the switchFragment(0) call at the end of
     * initData, and createBasePath refuses to build a path while it is null.
     */
    SpecialTypeEnum checkSpecialType;

    public static SpecialCheckFragment newInstance() {
        return new SpecialCheckFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects it, which fills
        // mPresenter used by the delete, data handle and refresh paths.
        DaggerSpecialCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_special_check, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The child FragmentManager re-creates previously added fragments after a configuration
        // change, so restored children are picked up first; adding fresh ones unconditionally
        // would stack duplicate copies in the frame.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof ConcreteStrengthFragment) concreteStrengthFragment = (ConcreteStrengthFragment) restored;
            else if (restored instanceof ProtectiveProtectiveFragment) protectiveProtectiveFragment = (ProtectiveProtectiveFragment) restored;
            else if (restored instanceof GeometricLineFragment) geometricLineFragment = (GeometricLineFragment) restored;
        }
        if (concreteStrengthFragment == null) {
            concreteStrengthFragment = new ConcreteStrengthFragment();
            FragmentUtils.add(getChildFragmentManager(), concreteStrengthFragment, R.id.special_frame_layout);
        }
        if (protectiveProtectiveFragment == null) {
            protectiveProtectiveFragment = new ProtectiveProtectiveFragment();
            FragmentUtils.add(getChildFragmentManager(), protectiveProtectiveFragment, R.id.special_frame_layout);
        }
        if (geometricLineFragment == null) {
            geometricLineFragment = new GeometricLineFragment();
            FragmentUtils.add(getChildFragmentManager(), geometricLineFragment, R.id.special_frame_layout);
        }

        // Type picker rows show each type's name; the click position is passed straight to
        // switchFragment, which is valid because this adapter's data is the specialTypeEnums array
        // in the same order.
        checkTypeAdapter = new BaseQuickAdapter<SpecialTypeEnum, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, Arrays.asList(specialTypeEnums)) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, SpecialTypeEnum specialTypeEnum) {
                baseViewHolder.setText(R.id.text, specialTypeEnum.getName());
            }
        };
        checkTypeAdapter.setOnItemClickListener((adapter, view, position) -> switchFragment(position));
        // The media fragment is looked up by id in the inflated layout rather than added here. Its
        // callback asks createBasePath for a folder name, which is null with a toast when no
        // bridge or no type is chosen.
        mediaFragment = ((BridgeMediaFragment) getChildFragmentManager().findFragmentById(R.id.media_view));
        mediaFragment.setMediaCallBack(() -> SpecialCheckFragment.this.createBasePath());

        // History adapter starts empty and is filled by setRecordList.
        recordAdapter = new BaseMultiItemQuickAdapter<SpecialRecord, BaseViewHolder>(new ArrayList<>()) {

            {
                // Layouts are registered under each type's ordinal, so a record's item type must
                // equal its type's ordinal for the matching layout (and its view ids used in
                // convert) to be inflated.
                addItemType(CONCRETE_STRENGTH.ordinal(), R.layout.cbr_item_sr_concrete_strength);
                addItemType(PROTECTIVE_THICKNESS.ordinal(), R.layout.cbr_item_sr_protective_thickness);
                addItemType(GEOMETRIC_LINE.ordinal(), R.layout.cbr_item_sr_geometric_line);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, SpecialRecord specialRecord) {
                // Branches on the record's type and casts to the matching subclass; any record
                // that is neither concrete strength nor protective thickness falls to the last
                // branch and is cast to SpBridgeGeometricLinear.
                if (specialRecord.getSpecialRecordType().equals(CONCRETE_STRENGTH)) {
                    SpBridgeConcreteStrength concreteStrength = (SpBridgeConcreteStrength) specialRecord;

                    // Location is member code, position attribute name and surface name joined
                    // with no separator.
                    baseViewHolder.setText(R.id.tv_local_v, concreteStrength.getMemberCode()
                            .concat(concreteStrength.getPositionAttribute().getName())
                            .concat(concreteStrength.getSurface().getName()));
                    baseViewHolder.setText(R.id.tv_angle_v, concreteStrength.getAngle().getName());
                    // A pump flag of 1 shows "是" (yes); any other value shows "否" (no).
                    baseViewHolder.setText(R.id.tv_pumping_v, concreteStrength.getIsPump().equals(1) ? "是" : "否");
                    // The result's scale is a string that is parsed as an int and mapped to an
                    // evaluation standard, whose influence level is shown. With no result or an
                    // empty scale the cell shows "/" instead.
                    if (concreteStrength.getConcreteStrengthResult() != null && StringUtils.isNotEmpty(concreteStrength.getConcreteStrengthResult().getScale()))
                        baseViewHolder.setText(R.id.tv_status_influence_v, EvaluationStandardEnum
                                .getEvaluationStandardEnumByScale(Integer.parseInt(concreteStrength.getConcreteStrengthResult().getScale()))
                                .getInfluenceLevel());
                    else
                        baseViewHolder.setText(R.id.tv_status_influence_v,"/");

                } else if (specialRecord.getSpecialRecordType().equals(PROTECTIVE_THICKNESS)) {
                    SpBridgeProtectiveThickness protectiveThickness = (SpBridgeProtectiveThickness) specialRecord;

                    baseViewHolder.setText(R.id.tv_local_v, protectiveThickness.getMemberCode()
                            .concat(protectiveThickness.getPositionAttribute().getName())
                            .concat(protectiveThickness.getSurface().getName()));
                    // A broken-verification flag of 1 shows yes; any other value shows no.
                    baseViewHolder.setText(R.id.tv_lossy_verification_v, protectiveThickness.getIsBroken().equals(1) ? "是" : "否");

                    if (protectiveThickness.getProtectiveThicknessResult() != null && StringUtils.isNotEmpty(protectiveThickness.getProtectiveThicknessResult().getScale()))
                        baseViewHolder.setText(R.id.tv_status_influence_v, EvaluationStandardEnum
                                .getEvaluationStandardEnumByScale(Integer.parseInt(protectiveThickness.getProtectiveThicknessResult().getScale()))
                                .getInfluenceLevel());
                    else
                        baseViewHolder.setText(R.id.tv_status_influence_v,"/");
                } else {
                    SpBridgeGeometricLinear geometricLinear = (SpBridgeGeometricLinear) specialRecord;

                    baseViewHolder.setText(R.id.tv_check_type_v, geometricLinear.getLinearType().getName());// 测距分类
                    baseViewHolder.setText(R.id.tv_point_num_v, String.valueOf(geometricLinear.getCheckPoint()));// 测点数
                }
                // These two fields are set for every record type: check time as year-month-day
                // hours:minutes:seconds, and the row checkbox mirrored from the record's checked
                // flag.
                baseViewHolder.setText(R.id.tv_check_time_v, DateUtil.date2Str(specialRecord.getCheckTime(), "yyyy-MM-dd HH:mm:ss"));// 检测时间
                baseViewHolder.setChecked(R.id.checked, specialRecord.isChecked());
            }
        };

        // Tapping a row toggles the checked flag stored on the record itself and redraws only that
        // row. Delete, reuse, modify and data handle all read these flags to pick their targets.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialRecord record = recordAdapter.getData().get(position);
            record.setChecked(!record.isChecked());
            recordAdapter.notifyItemChanged(position);
        });
        listCheckData.setAdapter(recordAdapter);

        // Starts on concrete strength and sets checkSpecialType, which the clear and save buttons
        // depend on.
        switchFragment(0);

        // Observes the bridge selection in the parent fragment's view model, tied to this
        // fragment's lifecycle. LiveData also delivers an existing value when observation becomes
        // active, so history loads once on start as well as on each change. getParentFragment must
        // be non-null, or requireNonNull throws.
        ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class)
                .getCheckBean().observe(SpecialCheckFragment.this, po -> SpecialCheckFragment.this.refreshHistory());
    }

    /**
     * id must be 0, 1 or 2; anything else throws ArrayIndexOutOfBoundsException. The first
     * argument to showHide is the child shown and the rest are hidden, and the option list is
     * closed afterwards so the history group reappears.
     */
    public void switchFragment(int id) {
        checkSpecialType = specialTypeEnums[id];
        btnSpecialType.setText(checkSpecialType.getName());
        if (checkSpecialType.equals(CONCRETE_STRENGTH)) {
            FragmentUtils.showHide(concreteStrengthFragment, protectiveProtectiveFragment, geometricLineFragment);
        } else if (checkSpecialType.equals(PROTECTIVE_THICKNESS)) {
            FragmentUtils.showHide(protectiveProtectiveFragment, concreteStrengthFragment, geometricLineFragment);
        } else {
            FragmentUtils.showHide(geometricLineFragment, protectiveProtectiveFragment, concreteStrengthFragment);
        }
        closeList();
    }

    /**
     * Current bridge from the parent's view model, or null before any has been selected.
     */
    public CheckTaskStructurePo getCheckTaskStructure() {
        return ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class)
                .getCheckBean().getValue();
    }

    /**
     * Folder name for media, e.g. a bridge named "B" with type name "T" yields "B/T". Returns null
     * after a toast when the bridge or the type is missing.
     */
    private String createBasePath() {
        CheckTaskStructurePo checkTaskStructure = getCheckTaskStructure();
        if (checkTaskStructure == null) {
            ToastUtils.showShort("请选择桥梁");
            return null;
        }
        if (checkSpecialType == null) {
            ToastUtils.showShort("请选择专项类型");
            return null;
        }
        return checkTaskStructure.getName() + "/" + checkSpecialType.getName();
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

    /**
     * One handler for all toolbar buttons, dispatched by view id.
     */
    @OnClick({R2.id.btn_special_type, R2.id.btn_clear, R2.id.btn_save, R2.id.btn_delete, R2.id.btn_reuse,
            R2.id.btm_modify, R2.id.btn_data_handle, R2.id.sp_filter_special_type, R2.id.btn_right_close})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_special_type) {
            CheckTaskStructurePo checkTaskStructure = getCheckTaskStructure();
            if (checkTaskStructure == null) {
                ToastUtils.showShort("请先选择桥梁");
                return;
            }
            // The type picker opens only for a bridge whose special flag equals 1; a null or any
            // other value shows a toast instead.
            if (checkTaskStructure.getSpecial() == null || !checkTaskStructure.getSpecial().equals(1)) {
                ToastUtils.showShort("该桥梁没有专项检测");
                return;
            }
            showListOfOptions(checkTypeAdapter);
        } else if (viewId == R.id.btn_clear) {
            // Clearing resets this screen's shared parts (option list, media, result text) and
            // then tells the visible child to clear its own inputs.
            closeList();
            mediaFragment.clearMediaData();
            setCheckResult(null);
            BaseFragment currentFragment = getCurrentFragment();
            if (currentFragment == null)
                return;
            currentFragment.setData("clearData");
        } else if (viewId == R.id.btn_save) {
            // Saving is delegated entirely to the visible child through the "saveData" command.
            BaseFragment saveFragment = getCurrentFragment();
            if (saveFragment == null) {
                ToastUtils.showShort("请先选择专项类型并采集专项数据");
                return;
            }
            saveFragment.setData("saveData");
        } else if (viewId == R.id.btn_delete) {
            // Collects checked records synchronously; blockingGet returns at once because the
            // source is an in-memory list.
            List<SpecialRecord> deleteData = Observable.fromIterable(recordAdapter.getData())
                    .filter(SpecialRecord::isChecked)
                    .toList()
                    .blockingGet();
            if (ObjectUtils.isEmpty(deleteData)) {
                ToastUtils.showShort("请选择要删除的数据");
                return;
            }
            // Deletion happens only after the user confirms the irreversible prompt; the history
            // is then reloaded so removed rows disappear.
            DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "删除后不可恢复，你确认要删除选中的检测记录吗？",
                    () -> {
                        Objects.requireNonNull(mPresenter).deleteData(deleteData);
                        refreshHistory();
                    });
        } else if (viewId == R.id.btn_reuse) {
            // Reuse needs exactly one checked record, so zero or two checked rows both end in a
            // toast.
            List<SpecialRecord> reuseData = Observable.fromIterable(recordAdapter.getData())
                    .filter(SpecialRecord::isChecked)
                    .toList()
                    .blockingGet();
            if (reuseData.size() != 1) {
                ToastUtils.showShort("请选择其中一条数据再点击复用");
                return;
            }
            // The record's runtime class picks the child: switchFragment first makes that child
            // visible, then a Message with what 0 and the record in obj is handed to it.
            SpecialRecord record = reuseData.get(0);
            // what = 0 表示复用
            if (record instanceof SpBridgeConcreteStrength) {
                switchFragment(0);
                Message message = new Message();
                message.what = 0;
                message.obj = record;
                concreteStrengthFragment.setData(message);
            } else if (record instanceof SpBridgeProtectiveThickness) {
                switchFragment(1);
                Message message = new Message();
                message.what = 0;
                message.obj = record;
                protectiveProtectiveFragment.setData(message);
            } else if (record instanceof SpBridgeGeometricLinear) {
                switchFragment(2);
                Message message = new Message();
                message.what = 0;
                message.obj = record;
                geometricLineFragment.setData(message);
            }
        } else if (viewId == R.id.btm_modify) {
            // Modify follows the same single-selection rule as reuse, but sends what 1 so the
            // child can tell the two apart.
            List<SpecialRecord> modifyData = Observable.fromIterable(recordAdapter.getData())
                    .filter(SpecialRecord::isChecked)
                    .toList()
                    .blockingGet();
            if (modifyData.size() != 1) {
                ToastUtils.showShort("请选择其中一条数据再点击修改");
                return;
            }
            SpecialRecord modifyRecord = modifyData.get(0);
            // what = 1 表示修改
            if (modifyRecord instanceof SpBridgeConcreteStrength) {
                switchFragment(0);
                Message message = new Message();
                message.what = 1;
                message.obj = modifyRecord;
                concreteStrengthFragment.setData(message);
            } else if (modifyRecord instanceof SpBridgeProtectiveThickness) {
                switchFragment(1);
                Message message = new Message();
                message.what = 1;
                message.obj = modifyRecord;
                protectiveProtectiveFragment.setData(message);
            } else if (modifyRecord instanceof SpBridgeGeometricLinear) {
                switchFragment(2);
                Message message = new Message();
                message.what = 1;
                message.obj = modifyRecord;
                geometricLineFragment.setData(message);
            }
        } else if (viewId == R.id.btn_data_handle) {
            // Data handling also requires exactly one checked record, which is then passed to the
            // presenter.
            List<SpecialRecord> dataHandle = Observable.fromIterable(recordAdapter.getData())
                    .filter(SpecialRecord::isChecked)
                    .toList()
                    .blockingGet();
            if (dataHandle.size() != 1) {
                ToastUtils.showShort("请选择其中一条数据再点击数据处理");
                return;
            }
            SpecialRecord dataHandleRecord = dataHandle.get(0);
            Objects.requireNonNull(mPresenter).dataHandle(dataHandleRecord);
        } else if (viewId == R.id.sp_filter_special_type) {
            // The filter dialog lists the same three types; a choice updates the stored filter and
            // its label, then reloads the history with it.
            DialogUtils.showListDialog(getChildFragmentManager(), "专项类型", true, Arrays.asList(specialTypeEnums),
                    specialTypeEnum -> {
                        this.filterSpecialTypeEnum = specialTypeEnum;
                        spFilterSpecialType.setText(filterSpecialTypeEnum == null ? "" : filterSpecialTypeEnum.getName());
                        refreshHistory();
                    });
        } else if (viewId == R.id.btn_right_close) {
            // Ignored unless the option list is visible; otherwise the option list is hidden and
            // the history group shown again.
            if (listChooseItem.getVisibility() != View.VISIBLE) {
                return;
            }
            closeList();
        }
    }

    /**
     * Maps checkSpecialType to its child; any value other than the first two, including null,
     * returns the geometric line fragment.
     */
    private BaseFragment getCurrentFragment() {
        if (checkSpecialType == CONCRETE_STRENGTH) {
            return concreteStrengthFragment;
        } else if (checkSpecialType == PROTECTIVE_THICKNESS) {
            return protectiveProtectiveFragment;
        } else
            return geometricLineFragment;
    }

    /**
     * Reuses the single option RecyclerView for whatever adapter is passed and hides the history
     * group while it is shown.
     */
    public void showListOfOptions(BaseQuickAdapter adapter) {
        listChooseItem.setAdapter(adapter);
        listChooseItem.setVisibility(View.VISIBLE);
        groupDataList.setVisibility(View.GONE);
    }

    public void closeList() {
        listChooseItem.setVisibility(View.GONE);
        groupDataList.setVisibility(View.VISIBLE);
    }

    public void setCheckResult(String message) {
        etCheckResult.setText(message);
    }

    /**
     * Media items currently held by the media fragment.
     */
    public List<MediaBaseFile> getMediaList() {
        return mediaFragment.getMediaData();
    }


    public String getRemark() {
        return etRemark.getText().toString();
    }

    public String getCheckResult() {
        return etCheckResult.getText().toString();
    }

    /**
     * With a bridge selected, asks the presenter for records of its task structure id under the
     * current filter; without one, empties the list directly.
     */
    public void refreshHistory() {
        CheckTaskStructurePo checkTaskStructure = getCheckTaskStructure();
        if (checkTaskStructure != null)
            Objects.requireNonNull(mPresenter).refreshList(checkTaskStructure.getTaskStructId(), filterSpecialTypeEnum);
        else
            recordAdapter.setNewData(new ArrayList<>());
    }

    /**
     * Clears first so the given list replaces the media shown instead of being added to it.
     */
    public void setMediaList(List<MediaBaseFile> list) {
        mediaFragment.clearMediaData();
        mediaFragment.setMediaData(list);
    }

    @Override
    public void setRecordList(List<SpecialRecord> list) {
        // Replaces every history row; checked state comes from the new record objects.
        recordAdapter.setNewData(list);
    }

    /**
     * <p>混凝土强度处理</p>
     *
     * @param spBridgeConcreteStrength        检测记录
     * @param spBridgeCarbonizationDepth      检测记录
     * @param curve                           停锤面曲线
     * @param spBridgeConcreteReboundDataList 回弹数据
     * @param carbonizationDepthDataList      碳化深度
     */
    @Override
    public void showConcreteStrengthHandleDialog(SpBridgeConcreteStrength spBridgeConcreteStrength,
                                                 SpBridgeCarbonizationDepth spBridgeCarbonizationDepth,
                                                 List<DictSpConcreteStrengthCurve> curve,
                                                 List<SpBridgeConcreteReboundData> spBridgeConcreteReboundDataList,
                                                 List<SpBridgeCarbonizationDepthData> carbonizationDepthDataList) {
        // Both results are read from the passed records, so spBridgeCarbonizationDepth must be
        // non-null or this line throws.
        ConcreteStrengthHandleDialog dialog = new ConcreteStrengthHandleDialog();
        dialog.initialization(spBridgeConcreteStrength, spBridgeConcreteStrength.getConcreteStrengthResult(),
                spBridgeCarbonizationDepth, spBridgeCarbonizationDepth.getSpBridgeCarbonizationDepthResult(),
                curve, spBridgeConcreteReboundDataList, carbonizationDepthDataList);
        dialog.show(getChildFragmentManager(), "ConcreteStrengthHandleDialog");
    }


    /**
     * <p>保护层厚度数据处理</p>
     *
     * @param protectiveThickness       保护层厚度
     * @param protectiveThicknessResult 处理结果
     */
    @Override
    public void showProtectiveThicknessHandleDialog(SpBridgeProtectiveThickness protectiveThickness, SpBridgeProtectiveThicknessResult protectiveThicknessResult) {
        // Shows the thickness record and its processing result in a dialog owned by the child
        // manager.
        ProtectiveThicknessHandleDialog dialog = new ProtectiveThicknessHandleDialog();
        dialog.initialization(protectiveThickness, protectiveThicknessResult);
        dialog.show(getChildFragmentManager(), "ProtectiveThicknessHandleDialog");
    }

    /**
     * <p>折线图等多线显示Dialog</p>
     *
     * @param data 数据 -- 横坐标和y轴坐标
     */
    @Override
    public void showLineChart2Dialog(List<LineChart2Dialog.LineChartBean> data, String xLabel) {
        // The x-axis label is set before the dialog is shown.
        LineChart2Dialog lineChart2Dialog = new LineChart2Dialog();
        lineChart2Dialog.setData(data);
        lineChart2Dialog.setLineLabel(xLabel);
        lineChart2Dialog.show(getChildFragmentManager(), "LineChart2Dialog");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLineChartDialog(Map<String, Object> chartData) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    public void setRemark(String remark) {
        etRemark.setText(remark);
    }
}
