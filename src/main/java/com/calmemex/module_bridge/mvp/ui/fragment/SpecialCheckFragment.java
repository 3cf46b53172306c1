/*
 * Runs the special-inspection screen for one bridge. Three child panels (concrete strength,
 * protective-layer thickness and geometric line) share one frame, and picking a type shows one
 * panel and hides the other two. The selected bridge is read from a BridgeViewModel scoped to the
 * parent fragment, and each change reloads the record history through the presenter, which sends
 * the records back via setRecordList. Toolbar clicks are passed to the visible panel through
 * setData, as the strings "clearData" and "saveData" or as a Message whose what is 0 for reuse and
 * 1 for modify. The presenter opens the result dialogs through the show... callbacks.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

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
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.calculate.concrete_strength.EvaluationStandardEnum;
import com.calmemex.module_bridge.di.component.DaggerSpecialCheckComponent;
import com.calmemex.module_bridge.mvp.contract.SpecialCheckContract;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.model.bean.SpecialRecord;
import com.calmemex.module_bridge.mvp.model.bean.SpecialTypeEnum;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepth;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeCarbonizationDepthData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteReboundData;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeConcreteStrength;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeGeometricLinear;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThickness;
import com.calmemex.module_bridge.mvp.model.po.SpBridgeProtectiveThicknessResult;
import com.calmemex.module_bridge.mvp.presenter.SpecialCheckPresenter;
import com.calmemex.module_bridge.mvp.ui.dialog.ConcreteStrengthHandleDialog;
import com.calmemex.module_bridge.mvp.ui.dialog.LineChart2Dialog;
import com.calmemex.module_bridge.mvp.ui.dialog.ProtectiveThicknessHandleDialog;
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

public class SpecialCheckFragment extends BaseFragment<SpecialCheckPresenter> implements SpecialCheckContract.View {

    @BindView(R2.id.tv_special_type)
    TextView tvSpecialType;
    @BindView(R2.id.btm_modify)
    Button btmModify;
    @BindView(R2.id.btn_clear)
    Button btnClear;
    @BindView(R2.id.btn_save)
    Button btnSave;
    @BindView(R2.id.btn_delete)
    Button btnDelete;
    @BindView(R2.id.btn_reuse)
    Button btnReuse;
    @BindView(R2.id.et_check_result)
    TextView etCheckResult;
    @BindView(R2.id.list_check_data)
    RecyclerView listCheckData;
    @BindView(R2.id.et_remark)
    EditText etRemark;
    @BindView(R2.id.list_choose_item)
    RecyclerView listChooseItem;
    @BindView(R2.id.btn_special_type)
    Button btnSpecialType;
    @BindView(R2.id.group_data_list)
    Group groupDataList;
    @BindView(R2.id.sp_filter_special_type)
    MISTextView spFilterSpecialType;
    @BindView(R2.id.btn_data_handle)
    Button btnDataHandle;
    @BindView(R2.id.btn_right_close)
    Button btnRightClose;
    /**
     * The three panel fields are filled in initData, either from restored child fragments or as
     * new instances, and all three live in special_frame_layout with only their visibility
     * switched.
     */
    ProtectiveProtectiveFragment protectiveProtectiveFragment;//保护层
    ConcreteStrengthFragment concreteStrengthFragment;
    GeometricLineFragment geometricLineFragment;
    BaseQuickAdapter<SpecialTypeEnum, BaseViewHolder> checkTypeAdapter;
    BaseMultiItemQuickAdapter<SpecialRecord, BaseViewHolder> recordAdapter;
    /**
     * Set only by switchFragment, so it holds CONCRETE_STRENGTH right after initData;
     * getCurrentFragment maps a null value to the geometric panel.
     */
    SpecialTypeEnum checkSpecialType;//专项类型
    /**
     * The order matters: a position in switchFragment indexes this array, and the reuse and modify
     * branches pass 0, 1 and 2 for concrete strength, protective thickness and geometric line.
     */
    SpecialTypeEnum[] specialTypeEnums = new SpecialTypeEnum[]{SpecialTypeEnum.CONCRETE_STRENGTH
            , SpecialTypeEnum.PROTECTIVE_THICKNESS, SpecialTypeEnum.GEOMETRIC_LINE};
    /**
     * May be null when the list dialog returns no item; it is passed unchanged to the presenter's
     * refreshList.
     */
    SpecialTypeEnum filterSpecialTypeEnum;//筛选专项类型
    /**
     * Taken from the layout by R.id.media_view in initData rather than added in code.
     */
    BridgeMediaFragment mediaFragment;//媒体信息


    public static SpecialCheckFragment newInstance() {
        return new SpecialCheckFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSpecialCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.br_fragment_special_check, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Reuses panels that the child FragmentManager already holds, for example after the
        // fragment is recreated, so adding new ones does not stack duplicates in the frame.
        for (Fragment restored : getChildFragmentManager().getFragments()) {
            if (restored instanceof ConcreteStrengthFragment) concreteStrengthFragment = (ConcreteStrengthFragment) restored;
            else if (restored instanceof ProtectiveProtectiveFragment) protectiveProtectiveFragment = (ProtectiveProtectiveFragment) restored;
            else if (restored instanceof GeometricLineFragment) geometricLineFragment = (GeometricLineFragment) restored;
        }
        // A panel is created and added only if no restored instance of that class was found.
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

        // Picker over specialTypeEnums; the clicked position is the array index that
        // switchFragment expects.
        checkTypeAdapter = new BaseQuickAdapter<SpecialTypeEnum, BaseViewHolder>(R.layout.de_item_data_pick_choose_item, Arrays.asList(specialTypeEnums)) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpecialTypeEnum item) {
                helper.setText(R.id.text, item.getName());
            }
        };
        checkTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            switchFragment(position);
        });

        mediaFragment = (BridgeMediaFragment) getChildFragmentManager().findFragmentById(R.id.media_view);
        // The media panel gets its base path from createBasePath, which returns "bridge name/type
        // name", or null after a toast when either part is missing.
        Objects.requireNonNull(mediaFragment).setMediaCallBack(() -> createBasePath());

        // Layouts are registered under each enum's ordinal, so a record is drawn with the matching
        // layout only when its item type equals its special type's ordinal.
        recordAdapter = new BaseMultiItemQuickAdapter<SpecialRecord, BaseViewHolder>(new ArrayList<>()) {
            {
                addItemType(SpecialTypeEnum.CONCRETE_STRENGTH.ordinal(), R.layout.br_item_sr_concrete_strength);
                addItemType(SpecialTypeEnum.PROTECTIVE_THICKNESS.ordinal(), R.layout.br_item_sr_protective_thickness);
                addItemType(SpecialTypeEnum.GEOMETRIC_LINE.ordinal(), R.layout.br_item_sr_geometric_line);
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, SpecialRecord item) {

                // The casts depend on getSpecialRecordType agreeing with the record's concrete
                // class.
                if (item.getSpecialRecordType().equals(SpecialTypeEnum.CONCRETE_STRENGTH)) {
                    SpBridgeConcreteStrength concreteStrength = (SpBridgeConcreteStrength) item;
                    // Location text is member code, then the position attribute name, then the
                    // surface name, joined with no separator.
                    helper.setText(R.id.tv_local_v, concreteStrength.getMemberCode().concat(concreteStrength.getPositionAttribute().getName()).concat(concreteStrength.getSurface().getName()));//部位
                    helper.setText(R.id.tv_angle_v, concreteStrength.getAngle().getName());//测区角度
                    // An isPump value of 1 shows "是"; any other value shows "否".
                    helper.setText(R.id.tv_pumping_v, concreteStrength.getIsPump().equals(1) ? "是" : "否");//是否泵送
                    if (concreteStrength.getConcreteStrengthResult() != null && StringUtils.isNotEmpty(concreteStrength.getConcreteStrengthResult().getScale())) {
                        // The result scale is stored as a string, so it is parsed to an int before
                        // the standard is looked up; for example "3" becomes 3, and that
                        // standard's influence level is shown. With no result or an empty scale,
                        // "/" is shown.
                        helper.setText(R.id.tv_status_influence_v, EvaluationStandardEnum.getEvaluationStandardEnumByScale(Integer.parseInt(concreteStrength.getConcreteStrengthResult().getScale())).getInfluenceLevel());//影响程度
                    } else {
                        helper.setText(R.id.tv_status_influence_v, "/");//影响程度
                    }
                } else if (item.getSpecialRecordType().equals(SpecialTypeEnum.PROTECTIVE_THICKNESS)) {
                    SpBridgeProtectiveThickness protectiveThickness = (SpBridgeProtectiveThickness) item;

                    helper.setText(R.id.tv_local_v, protectiveThickness.getMemberCode().concat(protectiveThickness.getPositionAttribute().getName()).concat(protectiveThickness.getSurface().getName()));//部位
                    helper.setText(R.id.tv_lossy_verification_v, protectiveThickness.getIsBroken().equals(1) ? "是" : "否");//是否有损验证
                    if (protectiveThickness.getProtectiveThicknessResult() != null && StringUtils.isNotEmpty(protectiveThickness.getProtectiveThicknessResult().getScale())) {
                        helper.setText(R.id.tv_status_influence_v, EvaluationStandardEnum.getEvaluationStandardEnumByScale(Integer.parseInt(protectiveThickness.getProtectiveThicknessResult().getScale())).getInfluenceLevel());//影响程度
                    } else {
                        helper.setText(R.id.tv_status_influence_v, "/");//影响程度
                    }

                } else {
                    // Any record that is neither concrete strength nor protective thickness is
                    // treated as a geometric line record.
                    SpBridgeGeometricLinear geometricLinear = (SpBridgeGeometricLinear) item;
                    helper.setText(R.id.tv_check_type_v, geometricLinear.getLinearType().getName());//测量项
                    helper.setText(R.id.tv_point_num_v, String.valueOf(geometricLinear.getCheckPoint()));//测点数
                }

                helper.setText(R.id.tv_check_time_v, DateUtil.date2Str(item.getCheckTime(), "yyyy-MM-dd HH:mm:ss"));//检查时间
                // The checkbox mirrors the record's own checked flag, which the row click below
                // toggles.
                helper.setChecked(R.id.checked, item.isChecked());
            }
        };
        // Selection lives in the records themselves; the delete, reuse, modify and data-handling
        // actions filter on these flags.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            SpecialRecord record = recordAdapter.getData().get(position);
            record.setChecked(!record.isChecked());
            recordAdapter.notifyItemChanged(position);
        });
        listCheckData.setAdapter(recordAdapter);

        // Shows the concrete strength panel first and sets checkSpecialType, so save and clear
        // have a target before the user picks a type.
        switchFragment(0);

        //监听桥梁章节变化 start
        BridgeViewModel bridgeViewModel = ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class);
        // Bound to this fragment's lifecycle; every new bridge value reloads the history, and a
        // null value empties the list.
        bridgeViewModel.getCheckBean().observe(this, checkTaskStructurePo ->
                refreshHistory()
        );
        //监听桥梁章节变化 end
    }

    /**
     * The position must be 0 to 2 or the array access throws. The method updates the label, shows
     * the chosen panel, hides the other two, then closes the picker so the data list shows again.
     */
    public void switchFragment(int position) {
        checkSpecialType = specialTypeEnums[position];
        btnSpecialType.setText(checkSpecialType.getName());
        if (checkSpecialType.equals(SpecialTypeEnum.CONCRETE_STRENGTH)) {
            FragmentUtils.showHide(concreteStrengthFragment, protectiveProtectiveFragment, geometricLineFragment);
        } else if (checkSpecialType.equals(SpecialTypeEnum.PROTECTIVE_THICKNESS)) {
            FragmentUtils.showHide(protectiveProtectiveFragment, concreteStrengthFragment, geometricLineFragment);
        } else {
            FragmentUtils.showHide(geometricLineFragment, protectiveProtectiveFragment, concreteStrengthFragment);
        }

        closeList();
    }

    /**
     * Needs a parent fragment, or requireNonNull throws; returns null while no bridge is selected.
     */
    public CheckTaskStructurePo getCheckTaskStructure() {
        BridgeViewModel bridgeViewModel = ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class);
        return bridgeViewModel.getCheckBean().getValue();
    }

    /**
     * Example: a bridge named "A" with type name "B" gives "A/B"; with no bridge, or no type, a
     * toast is shown and null is returned.
     */
    private String createBasePath() {
        CheckTaskStructurePo checkTaskStructurePo = getCheckTaskStructure();
        if (checkTaskStructurePo == null) {
            ToastUtils.showShort("请选择桥梁");
            return null;
        }
        if (checkSpecialType == null) {
            ToastUtils.showShort("请选择专项类型");
            return null;
        }
        return checkTaskStructurePo.getName() + "/" + checkSpecialType.getName();
    }

    @Override
    public void setData(@Nullable Object data) {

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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    /**
     * One handler serves every toolbar control and dispatches on the clicked view's id.
     */
    @OnClick({R2.id.btn_special_type, R2.id.btn_clear, R2.id.btn_save, R2.id.btn_delete, R2.id.btn_reuse, R2.id.btm_modify, R2.id.btn_data_handle, R2.id.sp_filter_special_type, R2.id.btn_right_close})
    @SuppressLint("CheckResult")
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_special_type) {
            CheckTaskStructurePo checkTaskStructurePo = getCheckTaskStructure();
            if (checkTaskStructurePo == null) {
                ToastUtils.showShort("请先选择桥梁");
                return;
            }
            // The type picker opens only for bridges whose special flag equals 1; null or any
            // other value is rejected with a toast.
            if (checkTaskStructurePo.getSpecial() == null || !checkTaskStructurePo.getSpecial().equals(1)) {
                ToastUtils.showShort("该桥梁没有专项检测");
                return;
            }
            showListOfOptions(checkTypeAdapter);

        } else if (id == R.id.btn_clear) {
            // Clearing closes the picker, empties the media and the result text, then asks the
            // visible panel to clear its own input.
            closeList();
            //现场采集工程的媒体信息清空
            mediaFragment.clearMediaData();
            setCheckResult(null);

            BaseFragment fragment = getCurrentFragment();
            if (fragment == null) {
                return;
            } else {
                fragment.setData("clearData");
            }
        } else if (id == R.id.btn_save) {
            // Saving is left to the visible panel, which receives the "saveData" command.
            BaseFragment fragment = getCurrentFragment();
            if (fragment == null) {
                ToastUtils.showShort("请先选择专项类型并采集专项数据");
                return;
            } else {
                fragment.setData("saveData");
            }
        } else if (id == R.id.btn_delete) {//删除
            // Collects the checked rows; blockingGet returns at once because fromIterable walks
            // the in-memory list synchronously.
            List<SpecialRecord> selectedList = Observable.fromIterable(recordAdapter.getData()).filter(SpecialRecord::isChecked).toList().blockingGet();
            if (ObjectUtils.isEmpty(selectedList)) {
                ToastUtils.showShort("请选择要删除的数据");
                return;
            }
            // Nothing is deleted until the dialog is confirmed; after deletion the list is
            // reloaded with the current bridge and filter.
            DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "删除后不可恢复，你确认要删除选中的检测记录吗？"
                    , () -> {
                        Objects.requireNonNull(mPresenter).deleteData(selectedList);
                        refreshHistory();
                    });


        } else if (id == R.id.btn_reuse) {//复用
            List<SpecialRecord> selectedList = Observable.fromIterable(recordAdapter.getData()).filter(SpecialRecord::isChecked).toList().blockingGet();

            // Exactly one checked row is required, so zero or several rows both give the toast.
            if (selectedList.size() != 1) {
                ToastUtils.showShort("请选择其中一条数据再点击复用");
                return;
            }

            SpecialRecord item = selectedList.get(0);
            BaseFragment fragment;

            // The panel is switched first so it is visible and checkSpecialType matches before it
            // receives the Message; what 0 marks reuse and obj carries the record.
            if (item instanceof SpBridgeConcreteStrength) {
                switchFragment(0);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = item;
                fragment = concreteStrengthFragment;
                fragment.setData(msg);
            } else if (item instanceof SpBridgeProtectiveThickness) {
                switchFragment(1);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = item;
                fragment = protectiveProtectiveFragment;
                fragment.setData(msg);
            } else if (item instanceof SpBridgeGeometricLinear) {
                switchFragment(2);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = item;
                fragment = geometricLineFragment;
                fragment.setData(msg);
            }

        } else if (id == R.id.btm_modify) {//修改
            List<SpecialRecord> selectedList = Observable.fromIterable(recordAdapter.getData()).filter(SpecialRecord::isChecked).toList().blockingGet();

            if (selectedList.size() != 1) {
                ToastUtils.showShort("请选择其中一条数据再点击修改");
                return;
            }

            SpecialRecord item = selectedList.get(0);
            BaseFragment fragment;

            // Same routing as reuse, but what is 1 so the panel treats the record as one to
            // modify.
            if (item instanceof SpBridgeConcreteStrength) {
                switchFragment(0);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = item;
                fragment = concreteStrengthFragment;
                fragment.setData(msg);
            } else if (item instanceof SpBridgeProtectiveThickness) {
                switchFragment(1);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = item;
                fragment = protectiveProtectiveFragment;
                fragment.setData(msg);
            } else if (item instanceof SpBridgeGeometricLinear) {
                switchFragment(2);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = item;
                fragment = geometricLineFragment;
                fragment.setData(msg);
            }
        } else if (id == R.id.btn_data_handle) {
            List<SpecialRecord> selectedList = Observable.fromIterable(recordAdapter.getData()).filter(SpecialRecord::isChecked).toList().blockingGet();

            if (selectedList.size() != 1) {
                ToastUtils.showShort("请选择其中一条数据再点击数据处理");
                return;
            }

            SpecialRecord item = selectedList.get(0);
            // The presenter processes the single selected record and replies through one of the
            // show...Dialog callbacks.
            Objects.requireNonNull(mPresenter).dataHandle(item);
        } else if (id == R.id.sp_filter_special_type) {

            // Choosing a type sets the filter and its label (empty for null), then reloads the
            // history with that filter.
            DialogUtils.showListDialog(getChildFragmentManager(), "专项类型", true, Arrays.asList(specialTypeEnums), item -> {
                filterSpecialTypeEnum = item;
                spFilterSpecialType.setText(filterSpecialTypeEnum == null ? "" : filterSpecialTypeEnum.getName());
                refreshHistory();
            });
        } else if (id == R.id.btn_right_close) {
            // Acts only while the picker list is showing; otherwise the click does nothing.
            if (listChooseItem.getVisibility() == View.VISIBLE) {
                closeList();
            }
        }
    }

    /**
     * Concrete strength and protective thickness map to their panels; geometric line or a null
     * type gives the geometric panel.
     */
    private BaseFragment getCurrentFragment() {
        BaseFragment fragment;
        if (checkSpecialType == SpecialTypeEnum.CONCRETE_STRENGTH) {
            fragment = concreteStrengthFragment;
        } else if (checkSpecialType == SpecialTypeEnum.PROTECTIVE_THICKNESS) {
            fragment = protectiveProtectiveFragment;
        } else {
            fragment = geometricLineFragment;
        }
        return fragment;
    }


    /**
     * Puts the adapter in the shared picker list and swaps it in for the data group; closeList
     * reverses both visibility changes.
     */
    public void showListOfOptions(BaseQuickAdapter adapter) {
        listChooseItem.setAdapter(adapter);
        listChooseItem.setVisibility(View.VISIBLE);
        groupDataList.setVisibility(View.GONE);
    }

    /**
     * Binds an adapter to the same picker RecyclerView without changing any visibility.
     */
    public void bindRecyclerView(BaseQuickAdapter adapter) {
        adapter.bindToRecyclerView(listChooseItem);
    }

    public void closeList() {
        listChooseItem.setVisibility(View.GONE);
        groupDataList.setVisibility(View.VISIBLE);
    }

    public void setCheckResult(String checkResult) {
        etCheckResult.setText(checkResult);
    }

    /**
     * These public getters and setters expose the media, remark and result fields of this screen
     * to other code.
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
     * 刷新历史记录
     */
    public void refreshHistory() {
        // With no bridge the list is emptied here; otherwise the presenter loads by task structure
        // id and filter, and the rows arrive later through setRecordList.
        CheckTaskStructurePo checkTaskStructurePo = getCheckTaskStructure();
        if (checkTaskStructurePo != null) {
            Objects.requireNonNull(mPresenter).refreshList(checkTaskStructurePo.getTaskStructId(), filterSpecialTypeEnum);
        } else {
            recordAdapter.setNewData(new ArrayList<>());
        }
    }

    public void setMediaList(List<MediaBaseFile> mediaList) {
        // The old media is cleared before the given list is loaded into the media panel.
        mediaFragment.clearMediaData();
        mediaFragment.setMediaData(mediaList);
    }

    @Override
    public void setRecordList(List<SpecialRecord> recordList) {
        // Replaces the whole list, so checked flags now come from the new records.
        recordAdapter.setNewData(recordList);
    }

    @Override
    public void showLineChartDialog(Map<String, Object> data) {

    }

    @Override
    public void showConcreteStrengthHandleDialog(SpBridgeConcreteStrength cs, SpBridgeCarbonizationDepth bcd, List<DictSpConcreteStrengthCurve> curves, List<SpBridgeConcreteReboundData> reboundDataList, List<SpBridgeCarbonizationDepthData> carbonizationDepthDataList) {
        ConcreteStrengthHandleDialog dialog = new ConcreteStrengthHandleDialog();
        // The dialog also gets the result objects read from cs and bcd, so both arguments must be
        // non-null here.
        dialog.initialization(cs, cs.getConcreteStrengthResult(), bcd, bcd.getSpBridgeCarbonizationDepthResult(), curves, reboundDataList, carbonizationDepthDataList);
        dialog.show(getChildFragmentManager(),"ConcreteStrengthHandleDialog");
    }

    @Override
    public void showProtectiveThicknessHandleDialog(SpBridgeProtectiveThickness pt, SpBridgeProtectiveThicknessResult ptr) {
        ProtectiveThicknessHandleDialog dialog = new ProtectiveThicknessHandleDialog();
        // The dialog is filled with the record and its result before it is shown, under a fixed
        // tag.
        dialog.initialization(pt,ptr);
        dialog.show(getChildFragmentManager(),"ProtectiveThicknessHandleDialog");
    }

    @Override
    public void showLineChart2Dialog(List<LineChart2Dialog.LineChartBean> data, String lineLabel) {
        LineChart2Dialog lineChart2Dialog = new LineChart2Dialog();
        // Data and label are set before show, and the dialog is attached to this fragment's child
        // manager.
        lineChart2Dialog.setData(data);
        lineChart2Dialog.setLineLabel(lineLabel);
        lineChart2Dialog.show(getChildFragmentManager(),"LineChart2Dialog");
    }

    public void setRemark(String remark) {
        etRemark.setText(remark);
    }
}
