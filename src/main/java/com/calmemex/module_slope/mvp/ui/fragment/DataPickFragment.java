/*
 * Collects one slope disease record through a chain of picks: slope level, evaluation index,
 * sub-item, part-item, disease type, point and area attributes, defect factor and adjustment
 * factor, plus a note and photos. Every step shows its candidates in one shared RecyclerView, and
 * formTag records which step the list holds, so onChooseItem can read a tap and move to the next
 * step. The slope and check task come from a SlopeViewModel scoped to the parent fragment. Saving
 * hands a record, its attribute rows and its file rows to the presenter. An existing record can be
 * loaded back into every step, either to edit it in place or to reuse it as the base for a new
 * one.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.view.MediaFragment;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.SlopeViewModel;
import com.calmemex.module_slope.app.constans.MeanValueConsts;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.RecordFile;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeDisAttrMapPo;
import com.calmemex.module_slope.app.po.SlopeDisAttrPo;
import com.calmemex.module_slope.app.po.SlopeDiseaseDefectFactor;
import com.calmemex.module_slope.app.po.SlopeDiseasePo;
import com.calmemex.module_slope.app.po.SlopeDiseaseRecordPo;
import com.calmemex.module_slope.app.po.SlopeLocationAttributePo;
import com.calmemex.module_slope.app.po.SlopeNodeLocationPo;
import com.calmemex.module_slope.app.po.SlopeProDiseaseNodePo;
import com.calmemex.module_slope.app.po.SlopeProEvalRuleOptionPo;
import com.calmemex.module_slope.app.po.SlopeProHierarchyAppPo;
import com.calmemex.module_slope.app.po.SlopeRecordAttributePo;
import com.calmemex.module_slope.app.po.SysParam;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.app.vo.ChooseName;
import com.calmemex.module_slope.app.vo.RefreshSlopeRecord;
import com.calmemex.module_slope.app.vo.SlopeDiseaseAdjustmentFactor;
import com.calmemex.module_slope.di.component.DaggerDataPickComponent;
import com.calmemex.module_slope.mvp.contract.DataPickContract;
import com.calmemex.module_slope.mvp.presenter.DataPickPresenter;
import com.calmemex.module_slope.mvp.ui.adapter.ChooseItemAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import me.jessyan.autosize.internal.CancelAdapt;

import org.apache.commons.lang3.StringUtils;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements AutoSize's CancelAdapt, so this screen is left out of that library's density
 * adaptation.
 */
public class DataPickFragment extends BaseFragment<DataPickPresenter> implements DataPickContract.View, CancelAdapt {
    /**
     * Child fragment from the layout that holds the photos. initData gives it a path provider,
     * clearData empties it, doSaveData reads its files and setWaiteUpdateRecordDisease refills it.
     */
    private MediaFragment mediaFragment;

    // 按钮栏
    @BindView(R2.id.btn_select_slope_level)
    Button btnSlopeLevel;
    @BindView(R2.id.btn_select_evaluation_index)
    Button btnSelectEvaluationIndex;
    @BindView(R2.id.btn_select_sub_evaluation)
    Button btnSelectSubEvaluation;
    @BindView(R2.id.btn_select_part_evaluation)
    Button btnSelectPartEvaluation;
    @BindView(R2.id.btn_select_disease_types)
    Button btnSelectDiseaseTypes;
    @BindView(R2.id.btn_select_disease_pos)
    Button btnSelectDiseasePos;
    @BindView(R2.id.btn_select_disease_area)
    Button btnSelectDiseaseArea;
    @BindView(R2.id.btn_select_defect_factor)
    Button btnSelectDefectFactor;
    @BindView(R2.id.btn_select_adjustment_factor)
    Button btnSelectAdjustmentFactor;
    /**
     * Holds the summary line built by setDiseaseMess. doSaveData stores it as the record's general
     * info.
     */
    @BindView(R2.id.tv_disease_mess)
    TextView tvDiseaseMess;
    /**
     * Free-text note, saved as the record's remark and cleared together with the rest of the form.
     */
    @BindView(R2.id.et_note)
    EditText etNote;
    @BindView(R2.id.btn_add_equip)
    Button btnAddEquip;
    @BindView(R2.id.clear)
    Button clear;
    @BindView(R2.id.save)
    Button save;

    // 选择列表
    private ChooseItemAdapter chooseItemAdapter;
    @BindView(R2.id.btn_container)
    LinearLayout btnContainer;
    @BindView(R2.id.btn_layout)
    LinearLayout btnLayout;
    /**
     * Loads history records for the current check, filtered by the selected disease when one is
     * set.
     */
    @BindView(R2.id.choose_item_history_disease)
    MISButton chooseItemHistoryDis;
    /**
     * Reloads the recent records of the current check. clearData and setWaiteUpdateRecordDisease
     * also call its handler, so the list falls back to this view after a reset or a load.
     */
    @BindView(R2.id.choose_item_choose_lately)
    MISButton chooseItemHistoryLate;
    @BindView(R2.id.choose_item_close)
    Button chooseItemClose;
    /**
     * Single list reused by every step. Its contents are replaced each time a step button is
     * pressed or the presenter returns data.
     */
    @BindView(R2.id.choose_item_list)
    RecyclerView chooseItemList;
    /**
     * Visible only in the position and area steps. There the whole list is confirmed at once
     * instead of being picked with a single tap.
     */
    @BindView(R2.id.choose_item_sure)
    MISButton chooseItemSure;

    // 按钮栏状态标识
    public static final int TAG_CHECK_SLOPE_LEVEL = 0;
    /**
     * Step tags for formTag and setButtonBackGround. Values 1 to 3 are also the hierarchy levels
     * stored in curNodeTag.
     */
    public static final int TAG_CHECK_EVALUATION = 1;
    public static final int TAG_CHECK_SUB_EVALUATION = 2;
    public static final int TAG_CHECK_PART_EVALUATION = 3;
    public static final int TAG_CHECK_DISEASE_TYPES = 4;
    public static final int TAG_CHECK_DISEASE_POS = 5;
    public static final int TAG_CHECK_DISEASE_AREA = 6;
    public static final int TAG_CHECK_DEFECT_FACTOR = 7;
    public static final int TAG_CHECK_ADJUSTMENT_FACTOR = 8;
    /**
     * Marks the list as showing recent records. Item taps are ignored while formTag holds this
     * value.
     */
    public static final int TAG_CHECK_HISTORY_LATELY = 9;
    // 层级标识
    private int formTag;
    /**
     * Hierarchy level (1, 2 or 3) of the node the user last chose. It picks the node whose
     * diseases, location attributes and node id are used, so it must be set before a disease is
     * selected or saved. It stays 0 until the first hierarchy pick.
     */
    private int curNodeTag;

    /**
     * Set only by the view model observer in initData. Most steps and the save require it to be
     * non-null.
     */
    private SlopeBase selectSlopeBase;
    private SysParam selectSlopeLevel;
    private SlopeProHierarchyAppPo selectedEvaIndex;
    private SlopeProHierarchyAppPo selectedSubEva;
    private SlopeProHierarchyAppPo selectedPartEva;
    private SlopeDiseasePo selectedProDisease;
    /**
     * Point attributes of the selected disease. setDiseaseLocations may swap in another list
     * object, so code elsewhere reads it through the getter or re-reads the field.
     */
    private List<SlopeDisAttrPo> diseaseLocations = new ArrayList<>();// 点结构
    /**
     * Area attributes of the selected disease. They follow the same replacement rule as
     * diseaseLocations.
     */
    private List<SlopeDisAttrPo> diseaseAreas = new ArrayList<>();// 面结构
    private SlopeDiseaseDefectFactor selectedDefectFactor;
    private SlopeDiseaseAdjustmentFactor selectedAdjustment;
    /**
     * Non-null only while an existing record is being edited, that is, after an event with tag 0.
     * doSaveData then keeps its id and creation date, and onChooseFragment asks before leaving.
     */
    SlopeDiseaseRecordPo waiteUpdateRecordDisease;

    public static DataPickFragment newInstance() {
        return new DataPickFragment();
    }

    /**
     * Rejects a null message with an exception, then shows it as a short toast.
     */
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
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and injects this view, which supplies
        // mPresenter.
        DaggerDataPickComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must contain the media_fragment child and every view bound above.
        return inflater.inflate(R.layout.sp_fragment_data_pick, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 拍照
        FragmentManager fragmentManager = getChildFragmentManager();
        // The media fragment is declared in the layout, so it is looked up through the child
        // fragment manager and cast.
        mediaFragment = (MediaFragment) fragmentManager.findFragmentById(R.id.media_fragment);
        // The provider tells the media fragment where to store new files and how to name them,
        // based on the current slope and disease.
        mediaFragment.setPathProvider(new MediaFragment.MediaPathProvider() {
            @Override
            public String getMediaPath() {
                // With no slope chosen the provider returns null after showing a toast, so no path
                // is available yet.
                if (selectSlopeBase == null) {
                    showMessage("请选择边坡");
                    return null;
                }
                // Files go in a folder named after the slope, under the slope photo root, with a
                // fixed subfolder appended.
                return FilePath.getPhotoSlopePath() + selectSlopeBase.getName() + "/病害/";
            }

            @Override
            public String getMediaName() {
                // Returns null when no slope or no disease is chosen, so photos can only be named
                // once both are picked.
                return createBaseName();
            }

            @Override
            public String getWaterMark() {
                return "";
            }

        });

        // 选择框
        chooseItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        chooseItemList.setHasFixedSize(true);
        chooseItemAdapter = new ChooseItemAdapter(new ArrayList<>());
        chooseItemList.setAdapter(chooseItemAdapter);
        // Single taps drive the pick chain through onChooseItem.
        chooseItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (formTag == TAG_CHECK_HISTORY_LATELY) {
                // 备忘录状态不刷新点击事件
                return;
            }
            onChooseItem(chooseItemAdapter.getItem(position));
        });
        // Child clicks handle the reuse arrow on history or recent records.
        chooseItemAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ChooseName chooseItem = chooseItemAdapter.getItem(position);
            if (chooseItem == null) {
                return;
            }
            if (view.getId() == R.id.history_reuse) {
                if (chooseItem instanceof SlopeDiseaseRecordPo) {
                    // 箭头选中
                    SlopeDiseaseRecordPo recordDisease = (SlopeDiseaseRecordPo) chooseItem;
                    // Tag 1 fills the form from the record but leaves waiteUpdateRecordDisease
                    // null, so the next save creates a new record and does not overwrite this one.
                    setWaiteUpdateRecordDisease(new RefreshSlopeRecord(1, recordDisease));
                }
            }
        });

        // The view model is fetched from the parent fragment, so a slope chosen elsewhere under
        // the same parent arrives here. Each change first wipes every selection, the evaluation
        // index included, and only then stores the new slope.
        ViewModelProviders.of(getParentFragment()).get(SlopeViewModel.class).getCheckSlope().observe(this, slopeBase -> {
            // 选择数据，清空所有选项
            clearData(true);
            // 切换边坡
            if (!SlopeUtils.isEmpty(slopeBase)) {
                this.selectSlopeBase = slopeBase;
            } else {
                this.selectSlopeBase = null;
            }
        });

    }

    /**
     * 返回当前选择的起始桩号 并返回相应的名称
     */
    private String createBaseName() {
        // Builds a name of the form start~end_disease. For example, stakes K1+000 and K1+200 with
        // disease Crack give "K1+000~K1+200_Crack". The stake values are read again from the
        // database by slope id, not taken from selectSlopeBase.
        if (SlopeUtils.isEmpty(selectSlopeBase)) {
            ToastUtils.showShort("请选择边坡");
            return null;
        }
        if (SlopeUtils.isEmpty(selectedProDisease)) {
            ToastUtils.showShort("请选择病害");
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        SlopeBase slopeBase = SlopeDBHelper.getInstance().getSlopeBaseBySlopeId(selectSlopeBase.getSlopeId());
        buffer.append(slopeBase.getStakeStartT()).append("~").append(slopeBase.getStakeEndT()).append("_").append(selectedProDisease.getDiseaseName());
        return buffer.toString();
    }

    /**
     * Each branch needs both the item type and the current formTag to match, so a tap on an item
     * from another step does nothing. The position and area steps have no branch here, because
     * onBtnSelectSure confirms them.
     */
    private void onChooseItem(Object obj) {
        // 点击item
        if (obj instanceof SysParam && formTag == TAG_CHECK_SLOPE_LEVEL) {
            setSelectedLevel((SysParam) obj);
            // 下一步选择评价指标
            onSelectEvaIndexClick();
        }else if (obj instanceof SlopeProHierarchyAppPo && formTag == TAG_CHECK_EVALUATION) {
            // curNodeTag must be set before nextHierarchyClick, because an automatic disease pick
            // there reads it to find the node's location attributes.
            curNodeTag = TAG_CHECK_EVALUATION;
            // 已经选中评价指标
            SlopeProHierarchyAppPo selectEvaIndex = (SlopeProHierarchyAppPo) obj;
            setSelectedEvaIndex(selectEvaIndex);
            nextHierarchyClick(selectEvaIndex, true);
        } else if (obj instanceof SlopeProHierarchyAppPo && formTag == TAG_CHECK_SUB_EVALUATION) {
            curNodeTag = TAG_CHECK_SUB_EVALUATION;
            // 已经选中评价子项
            SlopeProHierarchyAppPo selectSubEva = (SlopeProHierarchyAppPo) obj;
            setSelectedSubEva(selectSubEva);
            nextHierarchyClick(selectSubEva, true);
        } else if (obj instanceof SlopeProHierarchyAppPo && formTag == TAG_CHECK_PART_EVALUATION) {
            curNodeTag = TAG_CHECK_PART_EVALUATION;
            // 已经选中评价分项
            SlopeProHierarchyAppPo selectPartEva = (SlopeProHierarchyAppPo) obj;
            setSelectedPartEva(selectPartEva);
            nextHierarchyClick(selectPartEva, true);
        } else if (obj instanceof SlopeDiseasePo && formTag == TAG_CHECK_DISEASE_TYPES) {
            // 已经选中病害类型
            SlopeDiseasePo diseaseType = (SlopeDiseasePo) obj;
            setSelectedProDisease(diseaseType);
            // 下一步选择病害位置
            onSelectDiseasePosClick();
        } else if (obj instanceof SlopeDiseaseDefectFactor && formTag == TAG_CHECK_DEFECT_FACTOR) {
            // 已经选中缺损系数
            SlopeDiseaseDefectFactor defect = (SlopeDiseaseDefectFactor) obj;
            setSelectedDefectFactor(defect);
            // 下一步选择调整系数
            onSelectAdjustmentFactorClick();
        } else if (obj instanceof SlopeDiseaseAdjustmentFactor && formTag == TAG_CHECK_ADJUSTMENT_FACTOR) {
            SlopeDiseaseAdjustmentFactor adjustment = (SlopeDiseaseAdjustmentFactor) obj;
            setSelectedAdjustment(adjustment);
            // 结束选择，回到病害选择
            resetButtonBackGround();
            onBtnItemCloseClicked();
            setDiseaseMess();
        }

    }

    /**
     * Reads the check task from the shared view model. A task must already be posted, because its
     * id is read without a null check.
     */
    private String getProjectId() {
        CheckTaskPo taskPo = ViewModelProviders.of(getParentFragment()).get(SlopeViewModel.class).getCheckTask().getValue();
        return taskPo.getId();
    }

    private CheckTaskStructurePo getCheckTaskStructurePo() {
        return ViewModelProviders.of(getParentFragment()).get(SlopeViewModel.class).getCheckTaskStruct().getValue();
    }

    /**
     * Returns null when no task structure is selected. Callers treat that as "no slope chosen".
     */
    private String getCheckId() {
        CheckTaskStructurePo checkTaskStructurePo = getCheckTaskStructurePo();
        return checkTaskStructurePo!=null ? checkTaskStructurePo.getTaskStructId() : null;
    }

    /**
     * Looks up the node's children to decide the next step. A leaf goes to jumpToDiseaseTypeClick.
     * A node with children opens the next level's list when isClick is true: index to sub-item,
     * sub-item to part-item, and part-item straight to disease types. With isClick false, only a
     * leaf has any effect, adjusting button visibility without opening a list.
     */
    private void nextHierarchyClick(SlopeProHierarchyAppPo itemObj, boolean isClick) {
        // 当前层级下是否还有下级数据
        List<SlopeProHierarchyAppPo> childNodes =
                SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoByParentId(getProjectId(), selectSlopeBase, itemObj.getId());
        if (SlopeUtils.isEmpty(childNodes)) {
            // 无下级，选择病害类型
            jumpToDiseaseTypeClick(itemObj, formTag, isClick);
        } else {
            // 有下级，点击展开
            if (isClick) {
                if (formTag == TAG_CHECK_EVALUATION) {
                    onSelectSubEvaClick();
                } else if (formTag == TAG_CHECK_SUB_EVALUATION) {
                    onSelectPartEvaClick();
                } else if (formTag == TAG_CHECK_PART_EVALUATION) {
                    onSelectDiseaseTypeClick();
                }
            }
        }
    }

    /**
     * 跳过选择病害类型
     *
     * @param hierarchyPo
     */
    private void jumpToDiseaseTypeClick(SlopeProHierarchyAppPo hierarchyPo, int formTag, boolean isClick) {
        // The formTag parameter hides the field. It is the level of the leaf node and decides
        // which deeper buttons setGoneView hides.
        boolean onlyOne = false;
        String nodeId = hierarchyPo.getNodeId();
        // A node with no node id returns early and leaves button visibility untouched.
        if (SlopeUtils.isEmpty(nodeId))
            return;
        // 获取节点下所有病害
        List<SlopeProDiseaseNodePo> diseaseNodePos = SlopeDBHelper.getInstance().getSlopeProDiseaseNodePos(nodeId);
        // When the node has exactly one disease and it is flagged fake, that disease is selected
        // automatically and the type step is skipped. Any other count opens the disease type list
        // when isClick is true.
        if (diseaseNodePos.size() == 1) {
            // 只有一个病害可以跳过选择病害
            SlopeProDiseaseNodePo diseaseNodePo = diseaseNodePos.get(0);
            if (diseaseNodePo.getIsFake().equals(1)) {
                // 病害只有一个，病害不展开;点击病害类型，会主动获取所有病害类型
                setSelectedProDisease(SlopeDBHelper.getInstance().getSlopeDiseasePoById(diseaseNodePo.getDiseaseId()));
                if (isClick) {
                    onSelectDiseasePosClick();
                }
                onlyOne = true;
            } else {
                if (isClick) {
                    onSelectDiseaseTypeClick();
                }
            }
        } else {
            if (isClick) {
                onSelectDiseaseTypeClick();
            }
        }
        // onlyOne true hides the disease type button and the unused deeper-level buttons.
        setGoneView(formTag, onlyOne);
    }

    /**
     * 清空数据
     */
    private void clearData(boolean refreshBar) {
        // refreshBar true also clears the slope level and evaluation index. false, used after a
        // save or a discarded edit, keeps both, so the next record starts from the same index.
        if (refreshBar) {
            this.setSelectedLevel(null);
            this.setSelectedEvaIndex(null);
        }
        this.setSelectedSubEva(null);
        this.setSelectedPartEva(null);
        this.setSelectedProDisease(null);
        this.setDiseaseLocations(null);
        this.setDiseaseAreas(null);
        this.setSelectedDefectFactor(null);
        this.setSelectedAdjustment(null);
        tvDiseaseMess.setText(null);
        etNote.setText(null);
        mediaFragment.clearMediaData();
        // Leaving edit mode means the next save creates a new record.
        if (waiteUpdateRecordDisease != null) {
            waiteUpdateRecordDisease = null;
        }
        // 清空备忘录
        chooseItemAdapter.getData().clear();
        // 重置按钮背景
        resetButtonBackGround();
        // 回到评价指标为选择状态
        setVisibilityView(TAG_CHECK_EVALUATION);
        // The evaluation step is restored, but onBtnCooseItemLately below switches formTag to the
        // history tag whenever a check id exists.
        setFromTag(TAG_CHECK_EVALUATION);
        // 当前评价指标直接是病害
        if (!SlopeUtils.isEmpty(selectedEvaIndex)) {
            List<SlopeProHierarchyAppPo> hierarchyNode = SlopeDBHelper.getInstance().
                    getSlopeProHierarchyAppPoByParentId(getProjectId(), selectSlopeBase, selectedEvaIndex.getId());
            if (SlopeUtils.isEmpty(hierarchyNode)) {
                boolean onlyOne = false;
                // 无下级
                String nodeId = selectedEvaIndex.getNodeId();
                if (!SlopeUtils.isEmpty(nodeId)) {
                    // 获取节点下所有病害
                    List<SlopeProDiseaseNodePo> diseaseNodePos = SlopeDBHelper.getInstance().getSlopeProDiseaseNodePos(nodeId);
                    if (diseaseNodePos.size() == 1) {
                        // 只有一个病害可以跳过选择病害
                        SlopeProDiseaseNodePo diseaseNodePo = diseaseNodePos.get(0);
                        if (diseaseNodePo.getIsFake().equals(1)) {
                            // 病害只有一个，病害不展开;点击病害类型，会主动获取所有病害类型
                            onlyOne = true;
                        }
                    }
                    // 跳过病害类型选择
                    setGoneView(TAG_CHECK_EVALUATION, onlyOne);
                }
            }
        }
        // 刷新最近添加
        onBtnCooseItemLately();
        // 通知刷新
        EventBus.getDefault().post(true, "SLOPE_ONREFRESH");
    }

    //********************************按钮响应***********************************************************************************************

    @OnClick(R2.id.btn_select_slope_level)
    public void onSelectSlopeLevelClick() {
        // Needs a slope. The slope's step count is passed to the presenter, and the levels arrive
        // in loadChooseItemDataSuccess. Every choice below the evaluation index is cleared, while
        // the index itself is kept.
        if (!SlopeUtils.isEmpty(selectSlopeBase)) {
            // 选择边坡级数
            mPresenter.loadSlopeLevel(selectSlopeBase.getSlopeStep());
            setButtonBackGround(TAG_CHECK_SLOPE_LEVEL);
            setSelectedSubEva(null);
            setSelectedPartEva(null);
            setSelectedProDisease(null);
            setDiseaseLocations(null);
            tvDiseaseMess.setText(null);
            setDiseaseAreas(null);
            setSelectedDefectFactor(null);
            setSelectedAdjustment(null);
            setVisibilityView(TAG_CHECK_EVALUATION);
            setFromTag(TAG_CHECK_SLOPE_LEVEL);
            chooseItemSure.setVisibility(View.INVISIBLE);
        } else {
            ToastUtils.showShort("请选择边坡");
        }
    }

    @OnClick(R2.id.btn_select_evaluation_index)
    public void onSelectEvaIndexClick() {
        if (!SlopeUtils.isEmpty(selectSlopeLevel)) {
            // 选择评价指标
            mPresenter.loadCheckProHierarchyAppPos(getProjectId(), selectSlopeBase, "");
            setButtonBackGround(TAG_CHECK_EVALUATION);
            setSelectedSubEva(null);
            setSelectedPartEva(null);
            setSelectedProDisease(null);
            setDiseaseLocations(null);
            tvDiseaseMess.setText(null);
            setDiseaseAreas(null);
            setSelectedDefectFactor(null);
            setSelectedAdjustment(null);
            setVisibilityView(TAG_CHECK_EVALUATION);
            setFromTag(TAG_CHECK_EVALUATION);
            chooseItemSure.setVisibility(View.INVISIBLE);
        } else {
            ToastUtils.showShort("请选择边坡级数");
        }
    }

    @OnClick(R2.id.btn_select_sub_evaluation)
    public void onSelectSubEvaClick() {
        if (!SlopeUtils.isEmpty(selectedEvaIndex)) {
            // 选择子项
            mPresenter.loadCheckProHierarchyAppPos(getProjectId(), selectSlopeBase, getSelectedEvaIndex().getId());
            setButtonBackGround(TAG_CHECK_SUB_EVALUATION);
            setSelectedPartEva(null);
            setSelectedProDisease(null);
            setDiseaseLocations(null);
            tvDiseaseMess.setText(null);
            setDiseaseAreas(null);
            setSelectedDefectFactor(null);
            setSelectedAdjustment(null);
            setVisibilityView(TAG_CHECK_SUB_EVALUATION);
            setFromTag(TAG_CHECK_SUB_EVALUATION);
            // If a sub-item is still chosen, it is checked again with isClick false, so visibility
            // matches a leaf sub-item without opening another list.
            if (ObjectUtils.isNotEmpty(selectedSubEva)) {
                nextHierarchyClick(selectedSubEva, false);
            }
            chooseItemSure.setVisibility(View.INVISIBLE);
        } else {
            ToastUtils.showShort("请选择评价指标");
        }
    }

    @OnClick(R2.id.btn_select_part_evaluation)
    public void onSelectPartEvaClick() {
        if (!SlopeUtils.isEmpty(selectedSubEva)) {
            // 选择评价分项
            mPresenter.loadCheckProHierarchyAppPos(getProjectId(), selectSlopeBase, getSelectedSubEva().getId());
            setButtonBackGround(TAG_CHECK_PART_EVALUATION);
            setSelectedProDisease(null);
            setDiseaseLocations(null);
            tvDiseaseMess.setText(null);
            setDiseaseAreas(null);
            setSelectedDefectFactor(null);
            setSelectedAdjustment(null);
            setVisibilityView(TAG_CHECK_PART_EVALUATION);
            setFromTag(TAG_CHECK_PART_EVALUATION);
            chooseItemSure.setVisibility(View.INVISIBLE);
        } else {
            ToastUtils.showShort("请选择评价内容");
        }
    }


    @OnClick(R2.id.btn_select_disease_types)
    public void onSelectDiseaseTypeClick() {
        // 获取当前层级下属于该层级节点下的所有病害
        if (curNodeTag == TAG_CHECK_EVALUATION) {
            if (!SlopeUtils.isEmpty(selectedEvaIndex)) {
                mPresenter.loadPreDiseases(selectedEvaIndex.getNodeId());
            } else {
                ToastUtils.showShort("请选择评价项");
            }
        } else if (curNodeTag == TAG_CHECK_SUB_EVALUATION) {
            if (!SlopeUtils.isEmpty(selectedSubEva)) {
                mPresenter.loadPreDiseases(selectedSubEva.getNodeId());
            } else {
                ToastUtils.showShort("请选择评价子项");
            }
        } else if (curNodeTag == TAG_CHECK_PART_EVALUATION) {
            if (!SlopeUtils.isEmpty(selectedPartEva)) {
                mPresenter.loadPreDiseases(selectedPartEva.getNodeId());
            } else {
                ToastUtils.showShort("请选择评价分项");
            }
        }

        setButtonBackGround(TAG_CHECK_DISEASE_TYPES);
        // Position and area values survive only while a disease remains selected. Choosing a new
        // disease rebuilds them in setSelectedProDisease anyway.
        if (ObjectUtils.isEmpty(selectedProDisease)) {
            setDiseaseLocations(null);
            setDiseaseAreas(null);
        }
        setSelectedDefectFactor(null);
        setSelectedAdjustment(null);
        tvDiseaseMess.setText(null);
        chooseItemSure.setVisibility(View.INVISIBLE);
        setFromTag(TAG_CHECK_DISEASE_TYPES);
    }

    @OnClick(R2.id.btn_select_disease_pos)
    public void onSelectDiseasePosClick() {
        // 获取当前病害下所有点结构
        if (!SlopeUtils.isEmpty(selectedProDisease)) {
            setButtonBackGround(TAG_CHECK_DISEASE_POS);
            tvDiseaseMess.setText(null);
            setFromTag(TAG_CHECK_DISEASE_POS);
            chooseItemSure.setVisibility(View.VISIBLE);
            chooseItemAdapter.replaceData(getDiseaseLocations());
        } else {
            ToastUtils.showShort("请选择病害类型");
        }
    }

    @OnClick(R2.id.btn_select_disease_area)
    public void onSelectDiseaseAreaClick() {
        // 获取当前病害下所有面结构
        if (!SlopeUtils.isEmpty(selectedProDisease)) {
            setButtonBackGround(TAG_CHECK_DISEASE_AREA);
            tvDiseaseMess.setText(null);
            setFromTag(TAG_CHECK_DISEASE_AREA);
            chooseItemSure.setVisibility(View.VISIBLE);
            chooseItemAdapter.replaceData(getDiseaseAreas());
        } else {
            ToastUtils.showShort("请选择病害类型");
        }
    }

    /**
     * The defect factors for the disease are read directly from the database, not through the
     * presenter.
     */
    @OnClick(R2.id.btn_select_defect_factor)
    public void onSelectDefectFactorClick() {
        // 获取当前病害下所有缺损系数
        if (!SlopeUtils.isEmpty(selectedProDisease)) {
            setButtonBackGround(TAG_CHECK_DEFECT_FACTOR);
            setFromTag(TAG_CHECK_DEFECT_FACTOR);
            chooseItemSure.setVisibility(View.INVISIBLE);
            List<SlopeDiseaseDefectFactor> defectFactorList = SlopeDBHelper.getInstance().getScaleByDisease(selectedProDisease.getDiseaseId());
            chooseItemAdapter.replaceData(defectFactorList);
        } else {
            ToastUtils.showShort("请选择病害类型");
        }
    }

    @OnClick(R2.id.btn_select_adjustment_factor)
    public void onSelectAdjustmentFactorClick() {
        // 选择调整系数
        setButtonBackGround(TAG_CHECK_ADJUSTMENT_FACTOR);
        setFromTag(TAG_CHECK_ADJUSTMENT_FACTOR);
        chooseItemSure.setVisibility(View.INVISIBLE);
        chooseItemAdapter.replaceData(Observable.just(new SlopeDiseaseAdjustmentFactor("+0.5"),
                new SlopeDiseaseAdjustmentFactor("0"), new SlopeDiseaseAdjustmentFactor("-0.5")).toList().blockingGet());
    }

    @OnClick(R2.id.choose_item_sure)
    public void onBtnSelectSure() {
        // Applies only in the position and area steps. The chosen list is rebuilt from the
        // adapter's items, skipping any that are not SlopeDisAttrPo.
        if (formTag == TAG_CHECK_DISEASE_POS) {
            List<ChooseName> itemData = chooseItemAdapter.getData();
            getDiseaseLocations().clear();
            StringBuffer buffer = new StringBuffer();
            for (ChooseName datum : itemData) {
                if (datum instanceof SlopeDisAttrPo) {
                    SlopeDisAttrPo checkDisAttrPo = (SlopeDisAttrPo) datum;
                    getDiseaseLocations().add(checkDisAttrPo);
                    // An empty buffer means the first name, so only later names get the full-width
                    // dash. For example, A, B and C become "A－B－C".
                    if (StringUtils.isEmpty(buffer)) {
                        buffer.append(checkDisAttrPo.getChooseName());
                    } else {
                        buffer.append("－").append(checkDisAttrPo.getChooseName());
                    }
                }
            }
            btnSelectDiseasePos.setText(buffer);
            // 跳转到选择区域
            onSelectDiseaseAreaClick();
        } else if (formTag == TAG_CHECK_DISEASE_AREA) {
            List<ChooseName> itemData = chooseItemAdapter.getData();
            getDiseaseAreas().clear();
            StringBuffer buffer = new StringBuffer();
            for (ChooseName datum : itemData) {
                if (datum instanceof SlopeDisAttrPo) {
                    SlopeDisAttrPo checkDisAttrPo = (SlopeDisAttrPo) datum;
                    getDiseaseAreas().add(checkDisAttrPo);
                    if (StringUtils.isEmpty(buffer)) {
                        buffer.append(checkDisAttrPo.getChooseName());
                    } else {
                        buffer.append("－").append(checkDisAttrPo.getChooseName());
                    }
                }
            }
            btnSelectDiseaseArea.setText(buffer);
            // 跳转到选择缺损系数
            onSelectDefectFactorClick();
        }
    }

    @OnClick(R2.id.choose_item_choose_lately)
    public void onBtnCooseItemLately() {
        String checkId = getCheckId();
        if (!SlopeUtils.isEmpty(checkId)) {
            // 根据标识，选择获取备忘录
            setFromTag(TAG_CHECK_HISTORY_LATELY);
            Objects.requireNonNull(mPresenter).loadLatelyDisease(checkId);
            resetButtonBackGround();
        } else {
            ToastUtils.showShort("请选择边坡");
        }
    }

    @OnClick(R2.id.choose_item_history_disease)
    public void onBtnCooseItemHistory() {
        String checkId = getCheckId();
        if (!SlopeUtils.isEmpty(checkId)) {
            // 根据标识，选择获取备忘录
            Objects.requireNonNull(mPresenter).loadHistoryDisease(checkId, selectedProDisease != null ? selectedProDisease.getDiseaseId() : null);
            resetButtonBackGround();
        } else {
            ToastUtils.showShort("请选择边坡");
        }
    }

    @OnClick(R2.id.clear)
    public void onBtnClearDataClicked() {
        // clearData(true) runs only after the user confirms the dialog.
        DialogUtils.showAlertDialog(getChildFragmentManager(), "提示：", "当前显示的病害会被清空，确认清除吗？", () -> {
            clearData(true);
        });
    }

    @OnClick(R2.id.btn_add_equip)
    public void onBtnAddEquipClicked() {
        if (SlopeUtils.isEmpty(selectSlopeBase)) {
            ToastUtils.showShort("请选择隧道");
            return;
        }
    }

    @OnClick(R2.id.save)
    public void onBtnSaveDataClicked() {
        if (checkData()){
            // 保存数据
            doSaveData();
        }
    }

    @OnClick(R2.id.choose_item_close)
    public void onBtnItemCloseClicked() {
        if (chooseItemAdapter != null) {
            chooseItemAdapter.getData().clear();
            chooseItemAdapter.notifyDataSetChanged();
        }
    }

    //**************************************数据保存********************************************************************************************

    private boolean checkData() {
        // The checks run in chain order and stop at the first gap with a toast. Sub-item and
        // part-item are not required, because a leaf can sit at any level. Positions, areas, note
        // and photos are optional.
        if (SlopeUtils.isEmpty(selectSlopeBase)) {
            ToastUtils.showShort("请选择边坡");
            return false;
        }

        if (SlopeUtils.isEmpty(selectSlopeLevel)) {
            ToastUtils.showShort("请选择边坡级数");
            return false;
        }

        if (SlopeUtils.isEmpty(selectedEvaIndex)) {
            ToastUtils.showShort("请选择评价指标");
            return false;
        }

        if (SlopeUtils.isEmpty(selectedProDisease)) {
            ToastUtils.showShort("请选择病害");
            return false;
        }

        if (SlopeUtils.isEmpty(selectedDefectFactor)) {
            ToastUtils.showShort("请选择缺损系数");
            return false;
        }

        if (SlopeUtils.isEmpty(selectedAdjustment)) {
            ToastUtils.showShort("请选择调整系数");
            return false;
        }

        return true;
    }

    /**
     * Creates a new record or overwrites the one being edited, then replaces all of its attribute
     * and file rows.
     */
    private void doSaveData() {
        SlopeDiseaseRecordPo diseasePo = new SlopeDiseaseRecordPo();
        if (waiteUpdateRecordDisease == null) {
            // A new record gets a random UUID, and its creation and local update times are the
            // same instant.
            diseasePo.setRecordDiseaseId(UUID.randomUUID().toString());
            Date date = new Date();
            diseasePo.setGmtCreate(date);
            diseasePo.setLocalUpdate(date);
        } else {
            // An edit keeps the record id and the creation time and only refreshes the local
            // update time.
            diseasePo.setRecordDiseaseId(waiteUpdateRecordDisease.getRecordDiseaseId());
            diseasePo.setGmtCreate(waiteUpdateRecordDisease.getGmtCreate());
            diseasePo.setLocalUpdate(new Date());
        }
        diseasePo.setCheckId(getCheckId());
        diseasePo.setDiseaseId(selectedProDisease.getDiseaseId());
        diseasePo.setDiseaseGenInfo(tvDiseaseMess.getText().toString());
        diseasePo.setRemark(etNote.getText().toString());
        // scale stores the defect factor's id, not its number. The number goes into scaleValue
        // below.
        diseasePo.setScale(selectedDefectFactor.getId());
        diseasePo.setAdjustment(selectedAdjustment.getChooseName());
        double scale;
        try {
            // The defect scale and the adjustment text are both parsed as doubles and added. For
            // example, "1.0" plus "+0.5" gives "1.5". A parse failure shows a message and returns
            // before anything is deleted or saved.
            scale = Double.parseDouble(selectedDefectFactor.getScale()) + Double.parseDouble(selectedAdjustment.getChooseName());
            diseasePo.setScaleValue(String.valueOf(scale));
        } catch (Exception e) {
            showMessage("系数异常，请重新再试");
            return;
        }
        diseasePo.setCreateBy(UserHelper.getUserId());
        // The node id comes from the level in curNodeTag. If curNodeTag matches no level, no node
        // id is set.
        if (curNodeTag == TAG_CHECK_EVALUATION) {
            diseasePo.setNodeId(selectedEvaIndex.getNodeId());
        } else if (curNodeTag == TAG_CHECK_SUB_EVALUATION) {
            diseasePo.setNodeId(selectedSubEva.getNodeId());
        } else if (curNodeTag == TAG_CHECK_PART_EVALUATION) {
            diseasePo.setNodeId(selectedPartEva.getNodeId());
        }
        diseasePo.setProjectId(getProjectId());
        diseasePo.setSlopeId(selectSlopeBase.getSlopeId());
        diseasePo.setUploadStatus(MeanValueConsts.STATUS_NOT_UPLOAD);
        // Each hierarchy id is stored only when that level was chosen, so a leaf at the index
        // level leaves the content and project ids unset.
        if (!SlopeUtils.isEmpty(selectSlopeLevel)) {
            diseasePo.setEvaLevelId(selectSlopeLevel.getParamId());
        }
        if (!SlopeUtils.isEmpty(selectedEvaIndex)) {
            diseasePo.setEvaIndexId(selectedEvaIndex.getId());
        }
        if (!SlopeUtils.isEmpty(selectedSubEva)) {
            diseasePo.setEvaContentId(selectedSubEva.getId());
        }
        if (!SlopeUtils.isEmpty(selectedPartEva)) {
            diseasePo.setEvaProjectId(selectedPartEva.getId());
        }

        // 保存病害属性值(删除重新插入)
        mPresenter.deleteRecordAttributeByRecordDiseaseId(diseasePo.getRecordDiseaseId());
        List<SlopeRecordAttributePo> savePoList = new ArrayList<>();
        // Area rows carry the attribute id and raw value. When a rule option was chosen, they also
        // carry that option's score, id and order from the database.
        for (SlopeDisAttrPo areaValue : diseaseAreas) {
            SlopeRecordAttributePo attributePo = new SlopeRecordAttributePo();
            attributePo.setRecordAttributeId(UUID.randomUUID().toString());
            attributePo.setRecordDiseaseId(diseasePo.getRecordDiseaseId());
            attributePo.setAttributeId(areaValue.getAttributeId());
            attributePo.setOrigValue(areaValue.getAttributeValue());
            String option = areaValue.getClickRuleOption();
            if (!SlopeUtils.isEmpty(option)) {
                SlopeProEvalRuleOptionPo optionPo = SlopeDBHelper.getInstance().getSlopeProEvalRuleOptionPoById(option);
                attributePo.setEvalValue(optionPo.getScore());
                attributePo.setEvalOptionId(option);
                attributePo.setEvalOptionOrder(optionPo.getRuleOrderNo());
            }
            savePoList.add(attributePo);
        }

        // Point rows are built the same way and also carry the group id and parameter order copied
        // from the node location.
        for (SlopeDisAttrPo locationValue : diseaseLocations) {
            SlopeRecordAttributePo attributePo = new SlopeRecordAttributePo();
            attributePo.setRecordAttributeId(UUID.randomUUID().toString());
            attributePo.setRecordDiseaseId(diseasePo.getRecordDiseaseId());
            attributePo.setAttributeId(locationValue.getAttributeId());
            attributePo.setOrigValue(locationValue.getAttributeValue());
            attributePo.setMeoGroupId(locationValue.getMeoGroupId());
            attributePo.setParamOrder(locationValue.getParamOrder());
            String option = locationValue.getClickRuleOption();
            if (!SlopeUtils.isEmpty(option)) {
                SlopeProEvalRuleOptionPo optionPo = SlopeDBHelper.getInstance().getSlopeProEvalRuleOptionPoById(option);
                attributePo.setEvalValue(optionPo.getScore());
                attributePo.setEvalOptionId(option);
                attributePo.setEvalOptionOrder(optionPo.getRuleOrderNo());
            }
            savePoList.add(attributePo);
        }

        // 保存图片（删除重新插入）
        mPresenter.deleteRecordFileByRecordDiseaseId(diseasePo.getRecordDiseaseId());
        List<RecordFile> recordFiles = new ArrayList<>();
        for (MediaBaseFile mediaData : mediaFragment.getMediaData()) {
            RecordFile recordFile = new RecordFile();
            recordFile.setCheckFileId(UUID.randomUUID().toString());
            recordFile.setRecordDiseaseId(diseasePo.getRecordDiseaseId());
            recordFile.setFileType(mediaData.getFileType());
            recordFile.setLinkUrl(mediaData.getLinkUrl());
            recordFile.setFileName(mediaData.getFileName());
            recordFile.setCheckId(getCheckId());
            recordFile.setGmtCreate(new Date());
            recordFiles.add(recordFile);
        }

        // Record, attributes and files are handed over in that order, and the success toast is
        // shown without waiting for any result.
        mPresenter.saveRecordDisease(diseasePo);
        mPresenter.saveRecordAttributes(savePoList);
        mPresenter.saveRecordFiles(recordFiles);
        ToastUtils.showShort("保存成功");

        // 完成后 清空已有数据
        clearData(false);
    }


    //*************************************data state**********************************************************************************************
    public void setSelectedLevel(SysParam selectedLevel) {
        // Every setter of this kind stores the value and shows its name on its step button, or
        // blank text when the value is null or empty.
        this.selectSlopeLevel = selectedLevel;

        if (!SlopeUtils.isEmpty(this.selectSlopeLevel)) {
            btnSlopeLevel.setText(this.selectSlopeLevel.getParamName());
        } else {
            btnSlopeLevel.setText("");
        }
    }

    public void setSelectedEvaIndex(SlopeProHierarchyAppPo selectedEvaIndex) {
        this.selectedEvaIndex = selectedEvaIndex;

        if (!SlopeUtils.isEmpty(this.selectedEvaIndex)) {
            btnSelectEvaluationIndex.setText(this.selectedEvaIndex.getName());
        } else {
            btnSelectEvaluationIndex.setText("");
        }
    }

    public void setSelectedSubEva(SlopeProHierarchyAppPo selectedSubEva) {
        this.selectedSubEva = selectedSubEva;

        if (!SlopeUtils.isEmpty(this.selectedSubEva)) {
            btnSelectSubEvaluation.setText(this.selectedSubEva.getName());
        } else {
            btnSelectSubEvaluation.setText("");
        }
    }

    public void setSelectedPartEva(SlopeProHierarchyAppPo selectedPartEva) {
        this.selectedPartEva = selectedPartEva;

        if (!SlopeUtils.isEmpty(this.selectedPartEva)) {
            btnSelectPartEvaluation.setText(this.selectedPartEva.getName());
        } else {
            btnSelectPartEvaluation.setText("");
        }
    }

    /**
     * Always clears both attribute lists first. For a disease, it loads the area attributes from
     * the disease's attribute map, and the point attributes from the location attributes of the
     * node at the curNodeTag level. That node must be non-null.
     */
    public void setSelectedProDisease(SlopeDiseasePo selectedProDisease) {
        this.selectedProDisease = selectedProDisease;
        // 清除节点
        setDiseaseLocations(null);
        setDiseaseAreas(null);
        if (!SlopeUtils.isEmpty(selectedProDisease)) {
            btnSelectDiseaseTypes.setText(selectedProDisease.getDiseaseName());
            // 获取病害属性信息
            List<SlopeDisAttrMapPo> attributeMap = SlopeDBHelper.getInstance().getSlopeDisAttrMapPoByDiseaseId(selectedProDisease.getDiseaseId(), 1);
            // 获取节点位置属性
            List<SlopeNodeLocationPo> nodeLocations = new ArrayList<>();
            // With curNodeTag still 0, no node is queried and the point list stays empty.
            if (curNodeTag == TAG_CHECK_EVALUATION) {
                nodeLocations = SlopeDBHelper.getInstance().getSlopeNodeLocationPoByNodeId(selectedEvaIndex.getNodeId());
            } else if (curNodeTag == TAG_CHECK_SUB_EVALUATION) {
                nodeLocations = SlopeDBHelper.getInstance().getSlopeNodeLocationPoByNodeId(selectedSubEva.getNodeId());
            } else if (curNodeTag == TAG_CHECK_PART_EVALUATION) {
                nodeLocations = SlopeDBHelper.getInstance().getSlopeNodeLocationPoByNodeId(selectedPartEva.getNodeId());
            }

            // 病害面结构属性
            for (SlopeDisAttrMapPo mapPo : attributeMap) {
                // 获取属性
                SlopeDisAttrPo attribute = SlopeDBHelper.getInstance().getSlopeDisAttrPoById(mapPo.getAttributeId());
                // Attribute ids with no row in the database are skipped.
                if (attribute != null) {
                    diseaseAreas.add(attribute);
                }
            }
            // 节点位置属性
            if (diseaseLocations != null && nodeLocations != null) {
                for (SlopeNodeLocationPo nodeLocation : nodeLocations) {
                    List<SlopeLocationAttributePo> attributeList = SlopeDBHelper.getInstance().getSlopeLocationAttributePoByLocationId(nodeLocation.getLocationId());
                    for (SlopeLocationAttributePo attr : attributeList) {
                        // 获取属性
                        SlopeDisAttrPo attribute = SlopeDBHelper.getInstance().getSlopeDisAttrPoById(attr.getAttributeId());
                        if (attribute != null) {
                            // A point attribute whose name contains "级边坡" is preset to the
                            // selected slope level's name.
                            if (attribute.getAttributeName().contains("级边坡")) {
                                if (selectSlopeLevel != null) {
                                    attribute.setAttributeValue(selectSlopeLevel.getParamName());
                                }
                            }
                            // The group id and parameter order come from the location link, so
                            // saved point rows keep them.
                            attribute.setMeoGroupId(attr.getMeoGroupId());
                            attribute.setParamOrder(attr.getParamOrder());
                            diseaseLocations.add(attribute);
                        }
                    }
                }
            }
            // Passes the same lists back, so an empty result clears them in place and blanks the
            // step buttons.
            setDiseaseLocations(diseaseLocations);
            setDiseaseAreas(diseaseAreas);
        } else {
            btnSelectDiseaseTypes.setText("");
            this.diseaseAreas.clear();
            this.diseaseLocations.clear();
        }
    }

    public void setSelectedDefectFactor(SlopeDiseaseDefectFactor selectedDefectFactor) {
        this.selectedDefectFactor = selectedDefectFactor;

        if (selectedDefectFactor != null) {
            btnSelectDefectFactor.setText(selectedDefectFactor.getScale());
        } else {
            btnSelectDefectFactor.setText("");
        }
    }

    public void setSelectedAdjustment(SlopeDiseaseAdjustmentFactor selectedAdjustment) {
        this.selectedAdjustment = selectedAdjustment;

        if (selectedAdjustment != null) {
            btnSelectAdjustmentFactor.setText(selectedAdjustment.getChooseName());
        } else {
            btnSelectAdjustmentFactor.setText("");
        }
    }

    /**
     * A non-empty list replaces the field reference, so the caller's list becomes the stored one.
     * A null or empty list clears the existing list in place and blanks the button, so the field
     * never becomes null.
     */
    public void setDiseaseAreas(List<SlopeDisAttrPo> diseaseAreas) {
        if (!SlopeUtils.isEmpty(diseaseAreas)) {
            this.diseaseAreas = diseaseAreas;
        } else {
            this.diseaseAreas.clear();
            btnSelectDiseaseArea.setText("");
        }
    }

    /**
     * Same rule as setDiseaseAreas, applied to the point list and the position button.
     */
    public void setDiseaseLocations(List<SlopeDisAttrPo> diseaseLocations) {
        if (!SlopeUtils.isEmpty(diseaseLocations)) {
            this.diseaseLocations = diseaseLocations;
        } else {
            this.diseaseLocations.clear();
            btnSelectDiseasePos.setText("");
        }
    }

    public void setFromTag(int formTag) {
        this.formTag = formTag;
    }

    /**
     * Joins the chosen path into one sentence: hierarchy names followed by "-", the disease name
     * followed by ";" only while its button is visible, then area name, value and unit, the defect
     * factor, and point texts, each followed by ",". In point names, "__" is replaced by the
     * value, so "Row __" with value 3 becomes "Row 3".
     */
    public void setDiseaseMess() {
        resetButtonBackGround();
        StringBuffer buffer = new StringBuffer();
        if (!SlopeUtils.isEmpty(selectedEvaIndex)) {
            buffer.append(selectedEvaIndex.getName()).append("-");
        }
        if (!SlopeUtils.isEmpty(selectedSubEva)) {
            buffer.append(selectedSubEva.getName()).append("-");
        }
        if (!SlopeUtils.isEmpty(selectedPartEva)) {
            buffer.append(selectedPartEva.getName()).append("-");
        }
        if (!SlopeUtils.isEmpty(selectedProDisease) && btnSelectDiseaseTypes.getVisibility() == View.VISIBLE) {
            buffer.append(selectedProDisease.getDiseaseName()).append(";");
        }
        if (!SlopeUtils.isEmpty(diseaseAreas)) {
            for (SlopeDisAttrPo selectedDisease : diseaseAreas) {
                if (!SlopeUtils.isEmpty(selectedDisease.getAttributeValue())) {
                    buffer.append(selectedDisease.getAttributeName()).append(": ")
                            .append(selectedDisease.getAttributeValue()).append(selectedDisease.getAttributeUnit()).append(",");
                }
            }
        }

        if (!SlopeUtils.isEmpty(selectedDefectFactor)) {
            buffer.append("缺损系数").append(": ").append(selectedDefectFactor.getScale()).append(",");
        }

        if (!SlopeUtils.isEmpty(diseaseLocations)) {
            for (SlopeDisAttrPo selectedLocaton : diseaseLocations) {
                if (!SlopeUtils.isEmpty(selectedLocaton.getAttributeValue())) {
                    // 获取属性名
                    String attributeName = selectedLocaton.getAttributeName();
                    if (!SlopeUtils.isEmpty(attributeName)) {
                        buffer.append(attributeName.replace("__", selectedLocaton.getAttributeValue()));
                        if (!SlopeUtils.isEmpty(selectedLocaton.getAttributeUnit())) {
                            buffer.append(selectedLocaton.getAttributeUnit());
                        }
                        buffer.append(",");
                    }
                }
            }
        }

        // The last separator is cut off and "。" is appended. For example, "A-B;Len: 2m," becomes
        // "A-B;Len: 2m。". An empty buffer gives empty text.
        String diseaseMess = buffer.length() > 0 ? buffer.toString().trim().substring(0, buffer.length() - 1) + "。" : "";
        tvDiseaseMess.setText(diseaseMess);
    }

    public SysParam getSelectedLevel() {
        return selectSlopeLevel;
    }

    public SlopeProHierarchyAppPo getSelectedEvaIndex() {
        return selectedEvaIndex;
    }

    public SlopeProHierarchyAppPo getSelectedSubEva() {
        return selectedSubEva;
    }

    public SlopeProHierarchyAppPo getSelectedPartEva() {
        return selectedPartEva;
    }

    public SlopeDiseasePo getSelectedProDisease() {
        return selectedProDisease;
    }

    public List<SlopeDisAttrPo> getDiseaseAreas() {
        return diseaseAreas;
    }

    public List<SlopeDisAttrPo> getDiseaseLocations() {
        return diseaseLocations;
    }

    /**
     * Builds the same start~end_disease string as createBaseName, with the same toasts and null
     * returns.
     */
    private String createBasePath() {
        if (SlopeUtils.isEmpty(selectSlopeBase)) {
            ToastUtils.showShort("请选择边坡");
            return null;
        }
        if (SlopeUtils.isEmpty(selectedProDisease)) {
            ToastUtils.showShort("请选择病害");
            return null;
        }
        StringBuffer buffer = new StringBuffer();
        SlopeBase slopeBase = SlopeDBHelper.getInstance().getSlopeBaseBySlopeId(selectSlopeBase.getSlopeId());
        buffer.append(slopeBase.getStakeStartT()).append("~").append(slopeBase.getStakeEndT()).append("_").append(selectedProDisease.getDiseaseName());
        return buffer.toString();
    }

    /**
     * onlyOne true removes the type button completely and turns the deeper-level buttons
     * invisible, which keeps their space. The level tag decides which deeper buttons are affected.
     * Other tags only toggle the type button.
     */
    public void setGoneView(int formTag, boolean onlyOne) {
        if (onlyOne) {
            btnSelectDiseaseTypes.setVisibility(View.GONE);
        } else {
            btnSelectDiseaseTypes.setVisibility(View.VISIBLE);
        }
        if (formTag == TAG_CHECK_EVALUATION) {
            btnSelectSubEvaluation.setVisibility(onlyOne ? View.INVISIBLE : View.VISIBLE);
            btnSelectPartEvaluation.setVisibility(onlyOne ? View.INVISIBLE : View.VISIBLE);
        } else if (formTag == TAG_CHECK_SUB_EVALUATION) {
            btnSelectPartEvaluation.setVisibility(onlyOne ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * 设置可见性
     */
    private void setVisibilityView(int formTag) {
        if (formTag == TAG_CHECK_EVALUATION) {
            btnSelectSubEvaluation.setVisibility(View.VISIBLE);
            btnSelectPartEvaluation.setVisibility(View.VISIBLE);
            btnSelectDiseaseTypes.setVisibility(View.VISIBLE);
        } else if (formTag == TAG_CHECK_SUB_EVALUATION) {
            btnSelectPartEvaluation.setVisibility(View.VISIBLE);
            btnSelectDiseaseTypes.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Turns every step button back to the unselected background.
     */
    private void resetButtonBackGround() {
        btnSlopeLevel.setBackgroundResource(R.drawable.sp_close_bg);
        btnSelectEvaluationIndex.setBackgroundResource(R.drawable.sp_close_bg);
        btnSelectSubEvaluation.setBackgroundResource(R.drawable.sp_close_bg);
        btnSelectPartEvaluation.setBackgroundResource(R.drawable.sp_close_bg);
        btnSelectDiseaseTypes.setBackgroundResource(R.drawable.sp_close_bg);
        btnSelectDiseaseArea.setBackgroundResource(R.drawable.sp_close_bg);
        btnSelectDiseasePos.setBackgroundResource(R.drawable.sp_close_bg);
        btnSelectDefectFactor.setBackgroundResource(R.drawable.sp_close_bg);
        btnSelectAdjustmentFactor.setBackgroundResource(R.drawable.sp_close_bg);
    }

    /**
     * Resets all step buttons first, so at most one step is highlighted.
     */
    private void setButtonBackGround(int tab) {
        resetButtonBackGround();

        if (tab == TAG_CHECK_SLOPE_LEVEL) {
            btnSlopeLevel.setBackgroundResource(R.drawable.sp_click_button_ture);
        } else if (tab == TAG_CHECK_EVALUATION) {
            btnSelectEvaluationIndex.setBackgroundResource(R.drawable.sp_click_button_ture);
        } else if (tab == TAG_CHECK_SUB_EVALUATION) {
            btnSelectSubEvaluation.setBackgroundResource(R.drawable.sp_click_button_ture);
        } else if (tab == TAG_CHECK_PART_EVALUATION) {
            btnSelectPartEvaluation.setBackgroundResource(R.drawable.sp_click_button_ture);
        } else if (tab == TAG_CHECK_DISEASE_TYPES) {
            btnSelectDiseaseTypes.setBackgroundResource(R.drawable.sp_click_button_ture);
        } else if (tab == TAG_CHECK_DISEASE_POS) {
            btnSelectDiseasePos.setBackgroundResource(R.drawable.sp_click_button_ture);
        } else if (tab == TAG_CHECK_DISEASE_AREA) {
            btnSelectDiseaseArea.setBackgroundResource(R.drawable.sp_click_button_ture);
        } else if (tab == TAG_CHECK_DEFECT_FACTOR) {
            btnSelectDefectFactor.setBackgroundResource(R.drawable.sp_click_button_ture);
        } else if (tab == TAG_CHECK_ADJUSTMENT_FACTOR) {
            btnSelectAdjustmentFactor.setBackgroundResource(R.drawable.sp_click_button_ture);
        }

    }

    @Override
    public void loadChooseItemDataSuccess(List<? extends ChooseName> listData) {
        chooseItemAdapter.replaceData(listData);
    }

    @Subscriber(tag = "SLOPE")
    public void setWaiteUpdateRecordDisease(RefreshSlopeRecord refreshTunnelRecord) {
        SlopeDiseaseRecordPo recordPo = refreshTunnelRecord.getRecordPo();
        // 0待修改 1选择展示
        this.waiteUpdateRecordDisease = refreshTunnelRecord.getTag() == 0 ? recordPo : null;
        // 重置面板回到信息选择
        this.diseaseAreas.clear();
        this.diseaseLocations.clear();
        // 回到评价指标为选择状态
        setVisibilityView(TAG_CHECK_EVALUATION);
        // 设置状态
        // 边坡等级
        if (!SlopeUtils.isEmpty(recordPo.getEvaLevelId())) {
            setFromTag(TAG_CHECK_SLOPE_LEVEL);
            SysParam sysParam = SlopeDBHelper.getInstance().getSysParamByParamId(recordPo.getEvaLevelId());
            if (sysParam != null) {
                this.setSelectedLevel(sysParam);
            }
        } else {
            this.setSelectedLevel(null);
        }
        // 评价指标
        if (!SlopeUtils.isEmpty(recordPo.getEvaIndexId())) {
            setFromTag(TAG_CHECK_EVALUATION);
            SlopeProHierarchyAppPo hierarchyPo = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoById(recordPo.getEvaIndexId());
            if (hierarchyPo != null) {
                this.setSelectedEvaIndex(hierarchyPo);
                // Set before nextHierarchyClick, so an automatic disease pick uses this level's
                // node.
                curNodeTag = TAG_CHECK_EVALUATION;
                nextHierarchyClick(hierarchyPo, true);
            }
        } else {
            this.setSelectedEvaIndex(null);
        }

        // 评价子项
        if (!SlopeUtils.isEmpty(recordPo.getEvaContentId())) {
            setFromTag(TAG_CHECK_SUB_EVALUATION);
            SlopeProHierarchyAppPo hierarchyPo = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoById(recordPo.getEvaContentId());
            if (hierarchyPo != null) {
                this.setSelectedSubEva(hierarchyPo);
                curNodeTag = TAG_CHECK_SUB_EVALUATION;
                nextHierarchyClick(hierarchyPo, true);
            }
        } else {
            this.setSelectedSubEva(null);
        }
        // 评价分项
        if (!SlopeUtils.isEmpty(recordPo.getEvaProjectId())) {
            setFromTag(TAG_CHECK_PART_EVALUATION);
            SlopeProHierarchyAppPo hierarchyPo = SlopeDBHelper.getInstance().getSlopeProHierarchyAppPoById(recordPo.getEvaProjectId());
            if (hierarchyPo != null) {
                this.setSelectedPartEva(hierarchyPo);
                curNodeTag = TAG_CHECK_PART_EVALUATION;
                nextHierarchyClick(hierarchyPo, true);
            }
        } else {
            this.setSelectedPartEva(null);
            // With no part-item, the part button is hidden. The type button is also removed here,
            // and setGoneView at the end restores it unless the node has a single fake disease.
            setGoneView(TAG_CHECK_SUB_EVALUATION, true);
        }
        if (!SlopeUtils.isEmpty(recordPo.getDiseaseId())) {
            SlopeDiseasePo disease = SlopeDBHelper.getInstance().getSlopeDiseasePoById(recordPo.getDiseaseId());
            if (disease != null) {
                // 病害改变
                this.setSelectedProDisease(disease);
            }
        } else {
            this.setSelectedProDisease(null);
            this.setDiseaseAreas(null);
            this.setDiseaseLocations(null);
        }

        // Clears the lists in place, so only the record's own attribute rows are shown.
        this.setDiseaseAreas(null);
        this.setDiseaseLocations(null);
        // 根据当前选择的病害id获取病害属性
        if (!SlopeUtils.isEmpty(recordPo.getRecordDiseaseId())) {
            List<SlopeRecordAttributePo> recordAttributePos = SlopeDBHelper.getInstance().getSlopeRecordAttributePoByDiseaseId(recordPo.getRecordDiseaseId());
            if (!SlopeUtils.isEmpty(recordAttributePos)) {
                for (SlopeRecordAttributePo recordAttr : recordAttributePos) {
                    String attributeId = recordAttr.getAttributeId();
                    if (!SlopeUtils.isEmpty(attributeId)) {
                        SlopeDisAttrPo attrPo = SlopeDBHelper.getInstance().getSlopeDisAttrPoById(attributeId);
                        if (!SlopeUtils.isEmpty(attrPo)) {
                            attrPo.setClickRuleOption(recordAttr.getEvalOptionId());
                            attrPo.setAttributeValue(recordAttr.getOrigValue());
                            // Type 0 rows are points and type 1 rows are areas. Rows of any other
                            // type are dropped.
                            if (attrPo.getAttributeType().equals(0)) {
                                // 点
                                attrPo.setMeoGroupId(recordAttr.getMeoGroupId());
                                attrPo.setParamOrder(recordAttr.getParamOrder());
                                // The slope-level point attribute shows the currently selected
                                // level, not the stored raw value.
                                if (attrPo.getAttributeName().contains("级边坡")) {
                                    if (selectSlopeLevel != null) {
                                        attrPo.setAttributeValue(selectSlopeLevel.getParamName());
                                    }
                                }
                                diseaseLocations.add(attrPo);
                            } else if (attrPo.getAttributeType().equals(1)) {
                                // 面
                                diseaseAreas.add(attrPo);
                            }
                        }
                    }
                }
                this.setDiseaseAreas(diseaseAreas);
                this.setDiseaseLocations(diseaseLocations);
            }
        }

        // 根据缺损系数id 获取缺损系数
        String scaleId = recordPo.getScale();
        if (ObjectUtils.isNotEmpty(scaleId)) {
            // 缺损系数
            SlopeDiseaseDefectFactor defectFactor = SlopeDBHelper.getInstance().getScaleByDiseaseById(scaleId);
            if (ObjectUtils.isNotEmpty(defectFactor)) {
                this.setSelectedDefectFactor(defectFactor);
            }
        } else {
            this.setSelectedDefectFactor(null);
        }

        // 调整系数
        if (ObjectUtils.isNotEmpty(recordPo.getAdjustment())) {
            // The adjustment is rebuilt from its stored text, which is also what its name holds
            // when offered in the list.
            this.setSelectedAdjustment(new SlopeDiseaseAdjustmentFactor(recordPo.getAdjustment()));
        } else {
            this.setSelectedAdjustment(null);
        }
        // 病害信息展示
        tvDiseaseMess.setText(recordPo.getDiseaseGenInfo());
        // 备注
        etNote.setText(recordPo.getRemark());
        // 仅待修改时加载图片
        if (refreshTunnelRecord.getTag() == 0) {
            List<RecordFile> fileList = mPresenter.loadRecordFileByRecordDiseaseId(recordPo.getRecordDiseaseId());
            List<MediaBaseFile> mediaFileList = new ArrayList<>();
            for (RecordFile recordFile : fileList) {
                MediaBaseFile mediaBaseFile = new MediaBaseFile();
                mediaBaseFile.setFileType(recordFile.getFileType());
                mediaBaseFile.setLinkUrl(recordFile.getLinkUrl());
                mediaBaseFile.setFileName(recordFile.getFileName());
                mediaFileList.add(mediaBaseFile);
            }
            mediaFragment.setMediaData(mediaFileList);
        }

        // 选择是否只有一个病害
        List<SlopeProDiseaseNodePo> diseaseNodePos = SlopeDBHelper.getInstance().getSlopeProDiseaseNodePos(recordPo.getNodeId());
        boolean onlyOne = false;
        if (diseaseNodePos.size() == 1) {
            onlyOne = diseaseNodePos.get(0).getIsFake().equals(1);
        }
        // formTag is the last level tag set above, so the matching deeper buttons are hidden or
        // shown.
        setGoneView(formTag, onlyOne);
        resetButtonBackGround();
        // 跳转到备忘录
        onBtnCooseItemLately();
    }

    /**
     * Returns false when no edit is in progress, so the caller can go ahead at once. Otherwise it
     * shows a dialog that cannot be dismissed by tapping outside and returns true, and the
     * caller's listener runs later. Confirming with a listener resets the form, keeping level and
     * index, before the listener runs. Cancelling only runs the cancel listener.
     */
    public boolean onChooseFragment(DialogUtils.OnClickListener onSureLinstener, DialogUtils.OnClickListener onCancelLinstener) {
        if (waiteUpdateRecordDisease == null) {
            return false;
        }
        CustAlertDialog alertDialog = DialogUtils.buildAlertDialog("提示", "是否放弃当前修改操作?");
        alertDialog.setOnButtonClickListener(new CustAlertDialog.OnButtonClickListener() {
            @Override
            public void onClickCancel() {
                if (onCancelLinstener != null) {
                    onCancelLinstener.onClick();
                }
            }

            @Override
            public void onClickConfirm() {
                if (onSureLinstener != null) {
                    // 重置状态
                    clearData(false);
                    onSureLinstener.onClick();
                }
            }
        });
        alertDialog.setCancelable(false);
        alertDialog.show(getChildFragmentManager(), "修改跳转");
        return true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

}
