/*
 * Shows a filterable, paged list of recorded defect records and lets the user select rows to
 * review, copy, move, modify, delete or diagnose them. Filter state lives in fields: part number
 * text, part code, year, sort order, history or testing mode, new or old, and reviewed. Every
 * filter change goes through onRefresh, which asks the presenter for the first page; load-more
 * asks for later pages with the same filters. The presenter answers through the contract
 * callbacks, which refill the adapter or open pick dialogs that set a filter and refresh again.
 * Loading starts once the parent fragment's shared view model delivers a check object, which is
 * passed to the presenter's init.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.constants.CDConstants;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.BridgeSuperstructurePo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.po.StructureParamsPo;
import com.calmemex.common_data.po.SysUserPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_media.engine.impl.Glide4Engine;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.RCRecordUtil;
import com.calmemex.module_bridge.di.component.DaggerDataManageComponent;
import com.calmemex.module_bridge.mvp.contract.DataManageContract;
import com.calmemex.module_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_bridge.mvp.model.bean.DiagnoseSolutionBridge;
import com.calmemex.module_bridge.mvp.model.bean.RCRecordEvent;
import com.calmemex.module_bridge.mvp.model.po.AttributeRecordPo;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_bridge.mvp.presenter.DataManagePresenter;
import com.calmemex.module_bridge.mvp.ui.dialog.DiagnoseContentDialog;
import com.calmemex.module_bridge.mvp.ui.dialog.DisEvolutionDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * Acts as the view of the data-manage contract and as the pull-to-refresh listener, so a swipe
 * gesture calls onRefresh directly.
 */
public class DataManageFragment extends BaseFragment<DataManagePresenter> implements DataManageContract.View,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Views bound through the ButterKnife annotations; they exist only while the view does, which
     * is why onRefresh and onHiddenChanged check mSwipeContainer for null.
     */
    @BindView(R2.id.ch_all)
    AppCompatCheckBox mCheckBoxAll;
    @BindView(R2.id.tv_component)
    AppCompatTextView mTvComponent;
    @BindView(R2.id.tv_order)
    AppCompatTextView mTvOrder;
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R2.id.rv_dis_manage)
    RecyclerView mRvDisManage;
    @BindView(R2.id.btn_copy)
    AppCompatButton mBtnCopy;
    @BindView(R2.id.btn_check)
    AppCompatButton mBtnCheck;
    @BindView(R2.id.btn_move)
    AppCompatButton mBtnMove;
    @BindView(R2.id.btn_modify)
    AppCompatButton mBtnModify;
    @BindView(R2.id.et_part_number)
    AppCompatEditText mEtPartNumber;
    @BindView(R2.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R2.id.rg_testing_filter)
    RadioGroup mRgTestingFilter;
    @BindView(R2.id.rg_history_filter)
    RadioGroup mRgHistoryFilter;
    @BindView(R2.id.filter_history_date)
    MISTextView mFilterHisDate;

    /**
     * Row selection is not held here but in each RCDisRecordPo's checked flag, which the adapter
     * reads and writes.
     */
    private DisManageAdapter mAdapter;
    /**
     * Null means no part filter; onPartListResult sets it to the picked part's code or back to
     * null.
     */
    String mPartCode;   // 选择的部件
    /**
     * Starts null and is set by onYearListResult, which stores an empty string when the year
     * choice is cleared; either value is passed unchanged to the presenter.
     */
    String mYear;       // 选择的年份

    boolean mIsOrderDesc = true; // true表示倒序排序，false表示顺序排序
    boolean mIsHistory = true; // true表示历史病害，false表示检测中病害
    /**
     * Both nullable flags are changed only by mSubListener, one per sub-filter radio group.
     */
    Boolean mIsNewRecord = null; // true表示新病害，false表示老病害，null表示所有病害
    Boolean mIsReviewed = null;  // true表示已复核，false表示未复核，null表示所有状态

    /**
     * Takes no arguments; all state is filled in later by injection and initData.
     */
    public static DataManageFragment newInstance() {
        return new DataManageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component with this fragment as the view and injects it,
        // which is what fills mPresenter used by every query below.
        DaggerDataManageComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.br_fragment_data_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeContainer.setOnRefreshListener(this);
        ViewUtils.configColorSchemeResources(mSwipeContainer);

        mRvDisManage.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DisManageAdapter(R.layout.br_item_dis_manage);
        mAdapter.bindToRecyclerView(mRvDisManage);
        // Child clicks come only from the cover image registered in convert; all attachments open
        // in the photo viewer, each using its local path when present and otherwise its remote
        // URL, starting at the first.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RCDisRecordPo item = mAdapter.getItem(position);
            if (item == null || ObjectUtils.isEmpty(item.getAttachments())) {
                return;
            }

            List<String> filePaths = new ArrayList<>();
            for (BridgeAttachmentPo attachmentPo : item.getAttachments()) {
                filePaths.add(TextUtils.isEmpty(attachmentPo.getLocalFileUrl())
                        ? attachmentPo.getFileUrl() : attachmentPo.getLocalFileUrl());
            }

            PhotoShowDialog dialog = new PhotoShowDialog();
            dialog.setFilePaths(filePaths);
            dialog.setPos(0);
            dialog.show(getChildFragmentManager(), null);
        });
        // A plain tap toggles the row's selection and rebinds only that row; the select-all box is
        // then recomputed, e.g. with three rows, ticking the third while the other two are ticked
        // turns the box on.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RCDisRecordPo item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }

            item.setChecked(!item.isChecked());
            mAdapter.notifyItemChanged(position);
            mCheckBoxAll.setChecked(mAdapter.isCheckAll());
        });
        // 展示病害演变记录
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            RCDisRecordPo item = mAdapter.getItem(position);
            if (item == null) {
                return false;
            }

            // The dialog is keyed by the record's tracking id; returning true consumes the long
            // press.
            DisEvolutionDialog.newInstance(item.getTrackingId()).show(getChildFragmentManager(), "DisEvolutionDialog");

            return true;
        });
        // Load-more waits 1000 ms on a Handler, then asks for the next page with update false, so
        // onDisRecordListResult appends rather than replaces; the filters are read at that moment,
        // not when scrolling began.
        mAdapter.setOnLoadMoreListener(() -> new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                String partNumber = Objects.requireNonNull(mEtPartNumber.getText()).toString();
                Objects.requireNonNull(mPresenter).queryRCDisRecords(false, partNumber,
                        mPartCode, mIsOrderDesc, mIsHistory, mIsReviewed, mIsNewRecord, mYear);
            }
        }, 1000), mRvDisManage);

        // The box's new state is applied to every loaded row, then the whole list rebinds.
        mCheckBoxAll.setOnClickListener(v -> mAdapter.checkAllOrNone(mCheckBoxAll.isChecked()));

        // The top group switches between history and in-testing mode; both sub groups share one
        // listener because their radio ids do not overlap.
        mRadioGroup.setOnCheckedChangeListener(mListener);
        mRgHistoryFilter.setOnCheckedChangeListener(mSubListener);
        mRgTestingFilter.setOnCheckedChangeListener(mSubListener);

        // Edits to the part-number field skip the initial value, are debounced by 500 ms and
        // observed on the main thread before triggering a refresh; the subscription is registered
        // with the presenter through addDispose.
        Objects.requireNonNull(mPresenter).addDispose(RxTextView.textChanges(mEtPartNumber).skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> onRefresh()));

        // Requires a parent fragment, since requireNonNull throws otherwise; each check object
        // from the parent's BridgeViewModel re-initializes the presenter and reloads the first
        // page, observed with this fragment as lifecycle owner.
        ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class).getCheckBean().observe(this, bridgeCheckPo -> {
            if (mPresenter == null) {
                return;
            }
            mPresenter.init(bridgeCheckPo);
            onRefresh();
        });
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        // Also stops the swipe spinner, which onRefresh turns on, so one hide call ends both
        // indicators.
        LoadingHelper.get().hideLoading();
        mSwipeContainer.setRefreshing(false);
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
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment becomes visible again; the null check skips calls that
        // arrive before the view is bound.
        if (!hidden && mSwipeContainer != null) {
            onRefresh();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onRefresh() {
        // Nothing happens when the view is not bound, so callers may call this at any time.
        if (mSwipeContainer == null) {
            return;
        }

        // Posting to the refresh layout runs after any pending layout so the spinner shows; update
        // true asks the presenter for the first page with the current filters.
        mSwipeContainer.post(() -> {
            mSwipeContainer.setRefreshing(true);
            String partNumber = Objects.requireNonNull(mEtPartNumber.getText()).toString();
            Objects.requireNonNull(mPresenter).queryRCDisRecords(true, partNumber,
                    mPartCode, mIsOrderDesc, mIsHistory, mIsReviewed, mIsNewRecord, mYear);
        });
    }

    /**
     * History mode shows the history sub-filter, the date filter and the check and copy buttons;
     * testing mode shows the testing sub-filter and the modify and move buttons. Only mIsHistory
     * changes; the new/old and reviewed flags keep their last values across mode switches. Any
     * checked id still triggers a refresh.
     */
    private RadioGroup.OnCheckedChangeListener mListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.rb_history_dis) {
                mRgHistoryFilter.setVisibility(View.VISIBLE);
                mRgTestingFilter.setVisibility(View.GONE);
                mBtnCheck.setVisibility(View.VISIBLE);
                mBtnCopy.setVisibility(View.VISIBLE);
                mBtnModify.setVisibility(View.GONE);
                mBtnMove.setVisibility(View.GONE);
                mFilterHisDate.setVisibility(View.VISIBLE);
                mIsHistory = true;
            } else if (checkedId == R.id.rb_testing_dis) {
                mRgHistoryFilter.setVisibility(View.GONE);
                mRgTestingFilter.setVisibility(View.VISIBLE);
                mBtnCheck.setVisibility(View.GONE);
                mBtnCopy.setVisibility(View.GONE);
                mBtnModify.setVisibility(View.VISIBLE);
                mBtnMove.setVisibility(View.VISIBLE);
                mFilterHisDate.setVisibility(View.GONE);
                mIsHistory = false;
            }

            onRefresh();
        }
    };

    /**
     * One flag is set per id: the new/old ids set mIsNewRecord and the checked/unchecked ids set
     * mIsReviewed; an unknown id changes nothing but still refreshes.
     */
    private RadioGroup.OnCheckedChangeListener mSubListener = (group, checkedId) -> {
        if (checkedId == R.id.rb_new_dis) {
            mIsNewRecord = true;
        } else if (checkedId == R.id.rb_old_dis) {
            mIsNewRecord = false;
        } else if (checkedId == R.id.rb_checked) {
            mIsReviewed = true;
        } else if (checkedId == R.id.rb_uncheck) {
            mIsReviewed = false;
        }

        onRefresh();
    };

    @OnClick({R2.id.tv_component, R2.id.tv_order, R2.id.btn_check, R2.id.btn_copy, R2.id.btn_move,
            R2.id.btn_modify, R2.id.btn_delete, R2.id.et_part_number, R2.id.btn_diagnose, R2.id.filter_history_date})
    public void onViewClicked(View view) {
        // ClickFilter decides whether this click is handled at all; when it rejects the view, the
        // click is dropped.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.tv_component) {
            // The presenter replies through onPartListResult, which opens the part picker.
            Objects.requireNonNull(mPresenter).queryPartFromRCDisRecord();

        } else if (id == R.id.tv_order) {
            switchOrderWay();

        } else if (id == R.id.btn_check) {
            reviewRecord();

        } else if (id == R.id.btn_copy) {
            copyRecord();

        } else if (id == R.id.btn_move) {
            moveRecord();

        } else if (id == R.id.btn_modify) {
            modifyRecord();

        } else if (id == R.id.btn_delete) {
            deleteRecord();

        } else if (id == R.id.et_part_number) {
            ViewUtils.showSoftInputFromWindow(mEtPartNumber);

        } else if (id == R.id.btn_diagnose) {
            // Diagnosis needs exactly one selected record; its description text, its attachments
            // and the record itself go to the presenter, which replies through showDiagnoseResult.
            List<RCDisRecordPo> checkedList = mAdapter.getCheckedList();
            if (ObjectUtils.isEmpty(checkedList)) {
                showMessage("请选择要诊断的病害记录");
                return;
            }
            if (checkedList.size() > 1) {
                showMessage("每次只能诊断一条病害");
                return;
            }
            RCDisRecordPo rcDisRecordPo = checkedList.get(0);
            mPresenter.queryDiagnoseInfo(getStrBuffer(rcDisRecordPo), rcDisRecordPo.getAttachments(), rcDisRecordPo);

        } else if (id == R.id.filter_history_date) {
            // The presenter replies through onYearListResult, which opens the year picker.
            mPresenter.queryRCDisRecordYear();

        }
    }

    // 拼接用于诊断的病害描述：构件编号、结构参数、位置、病害名称及输入型属性
    private String getStrBuffer(RCDisRecordPo recordPo) {
        // Output shape: member code and subpart name, a full-width colon, structure parameter
        // names each followed by a full-width comma, position, disease name, then each input-type
        // attribute as name, colon, value and unit. With member code "3", subpart "A", part code
        // "2", one support name "X", position "P", disease "D" and no attributes, the result is
        // "3A：X，P，D" after the last comma is stripped.
        StringBuffer stringBuffer = new StringBuffer();
        // A null record yields an empty string.
        if (recordPo == null) {
            return "";
        }
        //构件编号+“：”
        stringBuffer.append(recordPo.getMemberCode());
        stringBuffer.append(recordPo.getSubpartName());
        stringBuffer.append("：");
        String partCode = recordPo.getPartCode();
        // For part code "0", each superstructure row contributes its material and force-form names
        // only when both parameters are found and that pair of names is not already in the text,
        // so two rows with the same pair add it once.
        if ("0".equals(partCode)) {
            List<BridgeSuperstructurePo> list =
                    CommonDBHelper.get().querySuperstructure(recordPo.getBridgeId());
            if (list != null && list.size() > 0) {
                for (BridgeSuperstructurePo item : list) {
                    String paramMaterial = item.getParamMaterial();
                    String paramForceForm = item.getParamForceForm();

                    StructureParamsPo materialParam = CommonDBHelper.get().queryStructureParam(paramMaterial);
                    StructureParamsPo forceFormParam = CommonDBHelper.get().queryStructureParam(paramForceForm);
                    if (materialParam != null && forceFormParam != null) {
                        StringBuffer buffer = new StringBuffer();
                        buffer.append(materialParam.getName())
                                .append("，")
                                .append(forceFormParam.getName())
                                .append("，");
                        if (!stringBuffer.toString().contains(buffer.toString())) {
                            stringBuffer.append(materialParam.getName());
                            stringBuffer.append("，");
                            stringBuffer.append(forceFormParam.getName());
                            stringBuffer.append("，");
                        }
                    }
                }
            }
        } else {
            // Other part codes read the bridge base row and append every name from the matching
            // parameter list; a code without a branch adds nothing at this step.
            BridgeBasePo bridgeBasePo = CommonDBHelper.get().queryBridge(recordPo.getBridgeId());
            // Part code chooses the lists: 2 support type, 12 pier material then pier style, 16
            // abutment material then abutment style, 15 pier base form, 21 deck pavement, 22
            // expansion type.
            if ("2".equals(partCode)) {
                List<StructureParamsPo> support_list =
                        CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamSupportType());
                if (support_list != null) {
                    for (StructureParamsPo item : support_list) {
                        stringBuffer.append(item.getName());
                        stringBuffer.append("，");
                    }
                }
            } else if ("12".equals(partCode)) {
                List<StructureParamsPo> pierMat_list =
                        CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamPierMaterial());
                if (pierMat_list != null) {
                    for (StructureParamsPo item : pierMat_list) {
                        stringBuffer.append(item.getName());
                        stringBuffer.append("，");
                    }
                }
                List<StructureParamsPo> pierStyle_list =
                        CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamPierStyle());
                if (pierStyle_list != null && pierStyle_list.size() > 0) {
                    for (StructureParamsPo item : pierStyle_list) {
                        stringBuffer.append(item.getName());
                        stringBuffer.append("，");
                    }
                }
            } else if ("16".equals(partCode)) {
                List<StructureParamsPo> abutMat_list =
                        CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamAbutmentMaterial());
                if (abutMat_list != null) {
                    for (StructureParamsPo item : abutMat_list) {
                        stringBuffer.append(item.getName());
                        stringBuffer.append("，");
                    }
                }
                List<StructureParamsPo> abutStyle_list =
                        CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamAbutmentStyle());
                if (abutStyle_list != null && abutStyle_list.size() > 0) {
                    for (StructureParamsPo item : abutStyle_list) {
                        stringBuffer.append(item.getName());
                        stringBuffer.append("，");
                    }
                }
            } else if ("15".equals(partCode)) {
                List<StructureParamsPo> baseForm_list =
                        CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamPierBaseForm());
                if (baseForm_list != null) {
                    for (StructureParamsPo item : baseForm_list) {
                        stringBuffer.append(item.getName());
                        stringBuffer.append("，");
                    }
                }
            } else if ("21".equals(partCode)) {
                List<StructureParamsPo> paved_list =
                        CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamDeckPavement());
                if (paved_list != null) {
                    for (StructureParamsPo item : paved_list) {
                        stringBuffer.append(item.getName());
                        stringBuffer.append("，");
                    }
                }
            } else if ("22".equals(partCode)) {
                List<StructureParamsPo> expan_list =
                        CommonDBHelper.get().queryStructureParams(bridgeBasePo.getParamExpansionType());
                if (expan_list != null) {
                    for (StructureParamsPo item : expan_list) {
                        stringBuffer.append(item.getName());
                        stringBuffer.append("，");
                    }
                }
            }
        }
        stringBuffer.append(recordPo.getPosition());
        stringBuffer.append("，");
        stringBuffer.append(recordPo.getDiseaseName());
        stringBuffer.append("，");
        // Only attributes with a non-empty value and attribute type 5 are included; the unit is
        // appended right after the value when it is not empty.
        StringBuilder attrBuilder = new StringBuilder();
        List<AttributeRecordPo> records = recordPo.getAttrRecords();
        for (AttributeRecordPo item : records) {
            if (!TextUtils.isEmpty(item.getAttributeValue()) &&
                    item.getAttributeType().byteValue() == 5) {
                attrBuilder.append(item.getAttributeName());
                attrBuilder.append("：");
                attrBuilder.append(item.getAttributeValue());
                attrBuilder.append(StringUtils.isEmpty(item.getAttributeUnit()) ? "" : item.getAttributeUnit());
                attrBuilder.append("，");
            }
        }
        stringBuffer.append(attrBuilder);

        String string = stringBuffer.toString();
        // Only one trailing full-width comma is removed, e.g. "P，D，" becomes "P，D".
        if (StringUtils.isNotEmpty(string) && string.endsWith("，")) {
            string = string.substring(0, string.length() - 1);
        }
        return string;
    }

    /**
     * Flips the sort direction and its label, then reloads the first page in the new order.
     */
    private void switchOrderWay() {
        mIsOrderDesc = !mIsOrderDesc;
        if (mIsOrderDesc) {
            mTvOrder.setText("倒序排序");
        } else {
            mTvOrder.setText("顺序排序");
        }
        onRefresh();
    }

    /**
     * Deletion runs only after the confirm dialog; the selection is cleared at that point, and
     * success is reported through onRecordDeleteSucceed, which reloads.
     */
    private void deleteRecord() {
        List<RCDisRecordPo> list = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要删除的病害记录");
            return;
        }

        DialogUtils.showAlertDialog(getChildFragmentManager(), "确认删除", "确认删除所选病害吗？", () -> {
            Objects.requireNonNull(mPresenter).deleteRCDisRecord(list);
            mAdapter.checkAllOrNone(false);
            mCheckBoxAll.setChecked(false);
        });
    }

    /**
     * Move targets are the bridge check-task structures of the current user; the picked target and
     * the selected records go to the presenter, whose outcome arrives through onRecordMoveSucceed
     * or onRecordMoveFailed.
     */
    private void moveRecord() {
        List<RCDisRecordPo> list = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要移动的病害记录");
            return;
        }

        List<CheckTaskStructurePo> data = CommonDBHelper.get()
                .queryCheckTaskStructure(UserHelper.getUserId(), CStructure.BRIDGE);
        DialogUtils.showListDialog(getChildFragmentManager(), "选择桥梁", data, po -> {
            Objects.requireNonNull(mPresenter).moveRCDisRecord(po, list);
            mAdapter.checkAllOrNone(false);
            mCheckBoxAll.setChecked(false);
        });
    }

    /**
     * Exactly one record may be modified; the record object itself is posted under MODIFY, while
     * review and copy post a copy made by RCRecordUtil.
     */
    private void modifyRecord() {
        List<RCDisRecordPo> list = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要修改的病害记录");
            return;
        }
        if (list.size() > 1) {
            showMessage("每次只能修改一条病害");
            return;
        }

        RCRecordEvent event = new RCRecordEvent(RCRecordEvent.MODIFY, list.get(0));
        EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");

        mAdapter.checkAllOrNone(false);
        mCheckBoxAll.setChecked(false);

        jumpToDataPickPage();
    }

    // 复核
    private void reviewRecord() {
        List<RCDisRecordPo> list = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要核对的病害记录");
            return;
        }
        if (list.size() > 1) {
            showMessage("每次只能核对一条病害");
            return;
        }
        RCDisRecordPo disRecordPo = list.get(0);
        if (disRecordPo.getReviewStatus() == null ||
                !disRecordPo.getReviewStatus().equals(CDConstants.STATUS_VALID)) {

            RCRecordEvent event = new RCRecordEvent(RCRecordEvent.REVIEW,
                    RCRecordUtil.copy(disRecordPo));
            EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");

            mAdapter.checkAllOrNone(false);
            mCheckBoxAll.setChecked(false);

            jumpToDataPickPage();

        } else {
            showMessage("已复核的病害不能再次核对");
        }
    }

    // 复制
    private void copyRecord() {
        // Posts a copy of the single selected record under COPY on the "BRIDGE_RC_RECORD" tag,
        // clears the selection and switches to the data-pick page.
        List<RCDisRecordPo> list = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要复制的病害记录");
            return;
        }

        if (list.size() > 1) {
            showMessage("每次只能复制一条病害");
            return;
        }

        RCRecordEvent event = new RCRecordEvent(RCRecordEvent.COPY, RCRecordUtil.copy(list.get(0)));
        EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");

        mAdapter.checkAllOrNone(false);
        mCheckBoxAll.setChecked(false);

        jumpToDataPickPage();
    }
    /**
     * Switches the parent's menu to the data-pick item only when the parent is a
     * BridgeHomeFragment; with any other parent nothing happens.
     */
    private void jumpToDataPickPage() {
        if (getParentFragment() instanceof BridgeHomeFragment) {
            ((BridgeHomeFragment) getParentFragment()).checkMenu(R.id.al_data_pick);
        }
    }

    /**
     * update true replaces the rows with a first page and turns load-more off when the page does
     * not fill the screen; false appends a later page. hasMore false shows the end of the list,
     * while true marks this load finished so the next scroll can request more.
     */
    @Override
    public void onDisRecordListResult(List<RCDisRecordPo> list, boolean update, boolean hasMore) {
        if (update) {
            mAdapter.setNewData(list);
            mAdapter.disableLoadMoreIfNotFullPage();
        } else {
            mAdapter.addData(list);
        }

        if (!hasMore) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onPartListResult(List<PartPo> data) {
        // A null pick clears the part filter and its label; any pick triggers a refresh.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择部件", true, data, po -> {
            if (po == null) {
                mPartCode = null;
                mTvComponent.setText("");
            } else {
                mPartCode = po.getCode();
                mTvComponent.setText(po.getName());
            }

            onRefresh();
        });
    }

    @Override
    public void onRecordMoveSucceed() {
        showMessage("病害移动成功");
        onRefresh();
    }

    /**
     * Shows the counts in a dialog, e.g. succeed 2 and failed 1 give "成功2条，失败1条" plus the reason
     * text, and reloads in both outcomes.
     */
    @Override
    public void onRecordMoveFailed(int succeed, int failed) {
        StringBuilder sb = new StringBuilder();
        sb.append("成功").append(succeed).append("条，失败").append(failed).append("条");
        sb.append("（旧病害不能移动或者目标桥梁中没有相应的构件）");
        new AlertDialog.Builder(getContext()).setMessage(sb.toString()).show();
        onRefresh();
    }

    @Override
    public void onRecordDeleteSucceed() {
        showMessage("删除成功");
        onRefresh();
    }

    @Override
    public void showDiagnoseResult(List<String> solutions, String diseaseCode, List<BridgeAttachmentPo> photos, RCDisRecordPo currentDiseasePo, DiagnoseSolutionBridge diagnoseResult) {
        DiagnoseContentDialog dialog = new DiagnoseContentDialog();
        dialog.setData(solutions, diseaseCode, getMediaBaseFromAttachments(photos), currentDiseasePo, diagnoseResult);
        dialog.show(getChildFragmentManager(), "DiagnoseContentDialog");
    }

    @Override
    public void onYearListResult(List<String> data) {
        // A null pick stores an empty year and clears the label; any pick triggers a refresh.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择年度信息", true, data, year -> {
            if (year == null) {
                mYear = "";
                mFilterHisDate.setText("");
            } else {
                mYear = year;
                mFilterHisDate.setText(year);
            }

            onRefresh();
        });
    }

    /**
     * Maps each attachment to a media file, preferring the local path over the remote URL; a null
     * or empty list gives an empty result.
     */
    public List<MediaBaseFile> getMediaBaseFromAttachments(List<BridgeAttachmentPo> attachmentPos) {
        List<MediaBaseFile> mediaBaseFiles = new ArrayList<>();
        if (!ObjectUtils.isEmpty(attachmentPos)) {
            for (BridgeAttachmentPo po : attachmentPos) {
                MediaBaseFile mediaBaseFile = new MediaBaseFile();
                mediaBaseFile.setId(po.getId());
                mediaBaseFile.setCreateTime(po.getGmtCreate());
                mediaBaseFile.setFileName(po.getFileName());
                mediaBaseFile.setFileType(po.getFileType().byteValue());
                mediaBaseFile.setLinkUrl(TextUtils.isEmpty(po.getLocalFileUrl())
                        ? po.getFileUrl() : po.getLocalFileUrl());
                mediaBaseFiles.add(mediaBaseFile);
            }

        }
        return mediaBaseFiles;
    }

    /**
     * Rows show one record each; selection helpers read the checked flag stored on the records in
     * mData.
     */
    private static class DisManageAdapter extends BaseQuickAdapter<RCDisRecordPo, BaseViewHolder> {

        DisManageAdapter(int layoutResId) {
            super(layoutResId);
        }

        /**
         * Each bind looks up the part by code and the creating user by id, showing "无" or an empty
         * name when a lookup returns null.
         */
        @Override
        protected void convert(@NotNull BaseViewHolder helper, RCDisRecordPo item) {
            // 获取部件
            PartPo partPo = CommonDBHelper.get().queryPartByCode(item.getPartCode());
            // 获取用户名称
            SysUserPo userPo = CommonDBHelper.get().queryUserByUserId(item.getCreateBy());

            // The sequence shown is the adapter position plus one, so the first row reads "1";
            // registering iv_cover is what lets the fragment's child click listener fire.
            helper.setChecked(R.id.check_box, item.isChecked())
                    .setText(R.id.tv_sequence, "" + (helper.getAdapterPosition() + 1))
                    .setText(R.id.tv_part, "部件名称：" + (partPo == null ? "无" : partPo.getName()))
                    .setText(R.id.tv_record_user, userPo != null ? userPo.getName() : "")
                    .setText(R.id.tv_part_number, "构件编号：" + item.getMemberCode() + item.getSubpartName())
                    .setText(R.id.tv_dis_name, "病害名称：" + item.getDiseaseName())
                    .setText(R.id.tv_dis_level, "病害等级：" + item.getLevel())
                    .setText(R.id.tv_gmt_create, "创建时间：" + ViewUtils.formatDateTen(item.getGmtCreate()))
                    .setText(R.id.tv_gmt_modify, "修改时间：" + ViewUtils.formatDateTen(item.getGmtUpdate()))
                    .setText(R.id.tv_extra_photo, "外部照片：" + (ObjectUtils.isEmpty(item.getExtraPhotos()) ? "无"
                            : item.getExtraPhotos().size() + "张"))
                    .setText(R.id.tv_dis_description, "病害描述：" + item.getRemark())
                    .addOnClickListener(R.id.iv_cover);

            AppCompatImageView imageView = helper.getView(R.id.iv_cover);
            List<BridgeAttachmentPo> attachments = item.getAttachments();
            // With attachments, the first one is loaded as the cover, local file first; without,
            // the default image is set.
            if (attachments.size() > 0) {
                imageView.setVisibility(View.VISIBLE);

                // 优先显示本地文件
                String fileUrl = TextUtils.isEmpty(attachments.get(0).getLocalFileUrl()) ?
                        attachments.get(0).getFileUrl() : attachments.get(0).getLocalFileUrl();
                Glide4Engine.loadImageCenterCrop(mContext, imageView, fileUrl);
            } else {
                imageView.setImageResource(R.mipmap.icon_image_default);
            }
        }

        /**
         * Collects selected rows in display order; the list is empty when none are checked.
         */
        List<RCDisRecordPo> getCheckedList() {
            List<RCDisRecordPo> list = new ArrayList<>();
            for (RCDisRecordPo po : mData) {
                if (po.isChecked()) {
                    list.add(po);
                }
            }
            return list;
        }

        /**
         * Returns true for an empty list, since the loop never runs.
         */
        private boolean isCheckAll() {
            for (RCDisRecordPo po : mData) {
                if (!po.isChecked()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Writes the same flag to every loaded row, then rebinds the whole list so all check boxes
         * update.
         */
        void checkAllOrNone(boolean select) {
            for (RCDisRecordPo po : mData) {
                po.setChecked(select);
            }
            notifyDataSetChanged();
        }
    }


}
