/*
 * Shows one of two lists in a single RecyclerView, chosen by the cbQualified check box: disease
 * records through DisManageAdapter, or qualified-item evaluations through mQJAdapter. The radio
 * groups, part filter, debounced part-number search and order toggle only update fields and call
 * onRefresh, which asks the presenter for the active list. The presenter answers through
 * onDisRecordListResult or onCityBridgeEvalListResult, which swap the adapter data and clear the
 * selection. Selection lives in each item's own checked flag, and the select-all box mirrors
 * whichever adapter is active. Disease-record edits go to EventBus under "BRIDGE_RC_RECORD" before
 * the parent switches menus, while evaluation edits open CityBridgeEvaluateDialog and are saved
 * through the presenter.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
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
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.common_media.engine.impl.Glide4Engine;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.CopyUtils;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISCheckBox;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.app.utils.RCRecordUtil;
import com.calmemex.module_city_bridge.di.component.DaggerDataManager1Component;
import com.calmemex.module_city_bridge.mvp.contract.DataManager1Contract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.model.bean.RCRecordEvent1;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;
import com.calmemex.module_city_bridge.mvp.presenter.DataManager1Presenter;
import com.calmemex.module_city_bridge.mvp.ui.dialog.CityBridgeEvaluateDialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.DisEvolution1Dialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.EvalEvolutionDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 病害，合格项判断管理
 * </pre>
 */
public class DataManager1Fragment extends BaseFragment<DataManager1Presenter> implements DataManager1Contract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tv_component)
    AppCompatTextView mTvComponent;
    @BindView(R.id.tv_order)
    AppCompatTextView mTvOrder;
    @BindView(R.id.rv_dis_manage)
    RecyclerView mRvDisManage;
    @BindView(R.id.btn_check)
    AppCompatButton mBtnCheck;
    @BindView(R.id.et_part_number)
    AppCompatEditText mEtPartNumber;
    @BindView(R.id.btn_copy)
    AppCompatButton mBtnCopy;
    /**
     * Its checked state decides which adapter mRvDisManage shows and which branch every action
     * button in onViewClicked takes.
     */
    @BindView(R.id.cb_qualified)
    MISCheckBox cbQualified;
    /**
     * Chooses between the history and testing modes; mListener turns the choice into mIsHistory
     * and button visibility.
     */
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    /**
     * The history and testing sub-filter groups share mSubListener; showOrHideFilter keeps at most
     * one of them visible.
     */
    @BindView(R.id.rg_history_filter)
    RadioGroup mRgHistoryFilter;
    @BindView(R.id.rg_testing_filter)
    RadioGroup mRgTestingFilter;
    @BindView(R.id.btn_move)
    AppCompatButton mBtnMove;
    /**
     * Select-all box; it is re-synced after single-item toggles and unchecked after every list
     * reload.
     */
    @BindView(R.id.check_box_all)
    AppCompatCheckBox mCheckBoxAll;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.btn_modify)
    AppCompatButton mBtnModify;

    /**
     * Disease-record adapter; its selection is stored on the RCDisRecordPo items, so replacing the
     * data also drops the selection.
     */
    private DisManageAdapter mAdapter;
    /**
     * Evaluation adapter; this class uses only its getCheckedList, isCheckAll and checkAllOrNone
     * besides the base adapter calls.
     */
    private DataManageFragment.QualifiedJudgmentManageAdapter mQJAdapter;
    /**
     * Part filter passed to the disease query; null means no part filter, and onPartListResult
     * sets it back to null when the picker returns null.
     */
    private String mPartCode;
    /**
     * Toggled only by switchOrderWay and passed to both queries.
     */
    private boolean mIsOrderDesc = true;
    private boolean mIsHistory = true;  //默认显示历史病害
    /**
     * Stays null until a new/old sub-filter button is checked; this class never resets it to null
     * afterwards.
     */
    private Boolean mIsNewRecord = null; //查询新病害
    /**
     * Same rule as mIsNewRecord: null until a checked/unchecked button is first chosen, then only
     * ever true or false.
     */
    private Boolean mIsReviewed = null; //查询已核对病害

    public static DataManager1Fragment newInstance() {
        return new DataManager1Fragment();
    }

    /**
     * Dagger builds the component with this fragment as the view and injects mPresenter, which
     * every query below depends on.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataManager1Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.cbr_fragment_data_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Wires both adapters, the filters, the search box and the shared view model; onRefresh is
        // only triggered from these listeners, not called directly here.
        mSwipeContainer.setOnRefreshListener(this);
        ViewUtils.configColorSchemeResources(mSwipeContainer);
        mRvDisManage.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DisManageAdapter(R.layout.cbr_item_dis_manage);
        mAdapter.bindToRecyclerView(mRvDisManage);
        // Fires only for views registered as child-click views; DisManageAdapter registers
        // iv_cover. It opens the photo viewer at the first attachment.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RCDisRecordPo item = mAdapter.getItem(position);
            if (item == null || ObjectUtils.isEmpty(item.getAttachments())) return;
            List<String> paths = new ArrayList<>();
            for (BridgeAttachmentPo po : item.getAttachments()) {
                // A non-empty local path is preferred over the remote URL, so photos that exist on
                // the device open without a download.
                paths.add(TextUtils.isEmpty(po.getLocalFileUrl()) ? po.getFileUrl() : po.getLocalFileUrl());
            }
            PhotoShowDialog dialog = new PhotoShowDialog();
            dialog.setFilePaths(paths);
            dialog.setPos(0);
            dialog.show(getChildFragmentManager(), null);
        });
        // A tap toggles only that item's flag and re-syncs select-all, e.g. checking the last
        // unchecked row ticks the box.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RCDisRecordPo item = mAdapter.getItem(position);
            if (item != null) {
                item.setChecked(!item.isChecked());
                mAdapter.notifyItemChanged(position);
                mCheckBoxAll.setChecked(mAdapter.isCheckAll());
            }
        });
        // A long press shows the disease's history dialog keyed by its trackingId; returning true
        // consumes the event.
        mAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            RCDisRecordPo item = mAdapter.getItem(position);
            if (item == null) return false;
            DisEvolution1Dialog dialog = DisEvolution1Dialog.newInstance(item.getTrackingId());
            dialog.show(getChildFragmentManager(), "DisEvolution1Dialog");
            return true;
        });


        // Applies the box's state after the click to whichever adapter is active, so toggling it
        // while evaluations are shown leaves disease selections untouched.
        mCheckBoxAll.setOnClickListener(v -> {
            if (cbQualified.isChecked()) {
                mQJAdapter.checkAllOrNone(mCheckBoxAll.isChecked());
            } else {
                mAdapter.checkAllOrNone(mCheckBoxAll.isChecked());
            }
        });

        //合格项判定适配器
        mQJAdapter = new DataManageFragment.QualifiedJudgmentManageAdapter(R.layout.cbr_item_dis_eval);
        // Same viewer flow as disease records, built from the evaluation's file list.
        mQJAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RcCityBridgeEvaluationPo item = mQJAdapter.getItem(position);
            if (item == null || ObjectUtils.isEmpty(item.getFilePos())) return;
            List<String> paths = new ArrayList<>();
            for (RcCityBridgeEvaluationFilePo po : item.getFilePos()) {
                paths.add(TextUtils.isEmpty(po.getLocalFileUrl()) ? po.getFileUrl() : po.getLocalFileUrl());
            }
            PhotoShowDialog dialog = new PhotoShowDialog();
            dialog.setFilePaths(paths);
            dialog.setPos(0);
            dialog.show(getChildFragmentManager(), null);
        });
        mQJAdapter.setOnItemClickListener((adapter, view, position) -> {
            RcCityBridgeEvaluationPo item = mQJAdapter.getItem(position);
            if (item != null) {
                item.setCheck(!item.isCheck());
                mQJAdapter.notifyItemChanged(position);
                mCheckBoxAll.setChecked(mQJAdapter.isCheckAll());
            }
        });
        // The presenter loads every evaluation that shares this trackingId and answers through
        // showEvalEvolution.
        mQJAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            RcCityBridgeEvaluationPo po = mQJAdapter.getItem(position);
            mPresenter.loadEvalEvolutionList(po.getTrackingId());
            return true;
        });
        // Swapping the adapter must come before onRefresh, because the result callbacks fill only
        // their own adapter.
        cbQualified.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mRvDisManage.setAdapter(mQJAdapter);
            } else {
                mRvDisManage.setAdapter(mAdapter);
            }
            showOrHideFilter();
            onRefresh();
        });

        // Both sub-filter groups share one listener; the checked id alone tells which flag to set.
        mRadioGroup.setOnCheckedChangeListener(mListener);
        mRgHistoryFilter.setOnCheckedChangeListener(mSubListener);
        mRgTestingFilter.setOnCheckedChangeListener(mSubListener);

        //搜索监听
        Objects.requireNonNull(mPresenter).addDispose(
                RxTextView.textChanges(mEtPartNumber)
                        .skipInitialValue()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(charSequence -> onRefresh())
        );
        // Scoped to the parent fragment, so sibling fragments under the same parent share this
        // BridgeViewModel; requireNonNull throws if the fragment has no parent.
        BridgeViewModel viewModel = ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class);
        // Each new check bean re-initialises the presenter before reloading, so later queries run
        // against the newly selected task.
        viewModel.getCheckBean().observe(this, po -> {
            if (mPresenter == null) return;
            mPresenter.init(po);
            onRefresh();
        });

    }

    /**
     * Shows only the sub-filter for the current mode. When evaluations are shown it is INVISIBLE
     * rather than GONE, e.g. history mode with cbQualified checked gives testing GONE and history
     * INVISIBLE, so the space it takes stays the same.
     */
    private void showOrHideFilter() {
        if (mRadioGroup.getCheckedRadioButtonId() == R.id.rb_history_dis) {
            mRgTestingFilter.setVisibility(View.GONE);
            mRgHistoryFilter.setVisibility(cbQualified.isChecked() ? View.INVISIBLE : View.VISIBLE);
        } else {
            mRgHistoryFilter.setVisibility(View.GONE);
            mRgTestingFilter.setVisibility(cbQualified.isChecked() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    /**
     * History mode shows check and copy, testing mode shows modify and move; ids other than these
     * two change nothing before the filter update and refresh.
     */
    private RadioGroup.OnCheckedChangeListener mListener = (group, checkedId) -> {
        if (checkedId == R.id.rb_history_dis) {
            mBtnCheck.setVisibility(View.VISIBLE);
            mBtnCopy.setVisibility(View.VISIBLE);
            mBtnModify.setVisibility(View.GONE);
            mBtnMove.setVisibility(View.GONE);
            mIsHistory = true;
        } else if (checkedId == R.id.rb_testing_dis) {
            mBtnCheck.setVisibility(View.GONE);
            mBtnCopy.setVisibility(View.GONE);
            mBtnModify.setVisibility(View.VISIBLE);
            mBtnMove.setVisibility(View.VISIBLE);
            mIsHistory = false;
        }
        showOrHideFilter();
        onRefresh();
    };

    /**
     * Any other checked id leaves both flags unchanged but still reloads.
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

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Reloads each time the fragment becomes visible again; the null check skips this before the
     * views are bound.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mSwipeContainer != null) {
            onRefresh();
        }
    }

    /**
     * Every call is a full reload (first argument true) of the active list only. The query is
     * posted to the swipe container so the spinner is shown first, and the posted code reads the
     * filter fields when it runs, not when it is posted.
     */
    @Override
    public void onRefresh() {
        if (mSwipeContainer == null) return;
        if (cbQualified.isChecked()) {
            mSwipeContainer.post(() -> {
                mSwipeContainer.setRefreshing(true);
                // The evaluation query uses only mIsHistory and the order; the part, search text,
                // reviewed and new-record filters affect disease records only.
                mPresenter.queryCityBridgeEvalList(true, mIsHistory, mIsOrderDesc);
            });
        } else {
            mSwipeContainer.post(() -> {
                mSwipeContainer.setRefreshing(true);
                String partNumber = Objects.requireNonNull(mEtPartNumber.getText()).toString();
                mPresenter.queryRCDisRecords(true, partNumber, mPartCode, mIsOrderDesc, mIsHistory, mIsReviewed, mIsNewRecord);
            });
        }
    }

    @OnClick({R.id.tv_component, R.id.tv_order, R.id.btn_check, R.id.btn_copy, R.id.btn_move, R.id.btn_modify, R.id.btn_delete, R.id.et_part_number})
    public void onViewClicked(View view) {
        // Returns early when ClickFilter rejects the view; every action button then branches on
        // cbQualified to the disease or evaluation variant.
        if (!ClickFilter.checkEnable(view)) return;
        int id = view.getId();
        if (id == R.id.tv_component) {
            mPresenter.queryPartFromRCDisRecord();
        } else if (id == R.id.tv_order) {
            switchOrderWay();
        } else if (id == R.id.btn_check) {
            if (cbQualified.isChecked()) {
                reviewEval();
            } else {
                reviewRecord();
            }
        } else if (id == R.id.btn_copy) {
            if (cbQualified.isChecked()) {
                copyEval();
            } else {
                copyRecord();
            }
        } else if (id == R.id.btn_move) {
            if (cbQualified.isChecked()) {
                // Evaluations cannot be moved, so only a message is shown.
                showMessage("合格项判定无法移动");
            } else {
                moveRecord();
            }
        } else if (id == R.id.btn_modify) {
            if (cbQualified.isChecked()) {
                modifyEval();
            } else {
                modifyRecord();
            }
        } else if (id == R.id.btn_delete) {
            if (cbQualified.isChecked()) {
                deleteEvalRecord();
            } else {
                deleteRecord();
            }
        } else if (id == R.id.et_part_number) {
            // Clicking the part-number field explicitly opens the soft keyboard for it.
            ViewUtils.showSoftInputFromWindow(mEtPartNumber);
        }
    }

    /*
     * 切换排序方式
     * */
    private void switchOrderWay() {
        // Flips the order, updates the label to match and reloads.
        mIsOrderDesc = !mIsOrderDesc;
        if (mIsOrderDesc) {
            mTvOrder.setText("倒序排序");
        } else {
            mTvOrder.setText("顺序排序");
        }
        onRefresh();
    }

    /*
     * 删除病害
     * */
    private void deleteRecord() {
        // The selection is captured before the dialog and cleared only on confirmation; the list
        // is reloaded when the presenter reports success through onRecordDeleteSucceed.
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

    /*
     * 移动病害到其它桥梁
     * */
    private void moveRecord() {
        // Target bridges are this user's city-bridge task structures from the local database; the
        // outcome arrives in onRecordMoveSucceed or onRecordMoveFailed.
        List<RCDisRecordPo> list = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要移动的病害记录");
            return;
        }

        List<CheckTaskStructurePo> structures = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.CITY_BRIDGE);
        DialogUtils.showListDialog(getChildFragmentManager(), "选择桥梁", structures, po -> {
            Objects.requireNonNull(mPresenter).moveRCDisRecord(po, list);
            mAdapter.checkAllOrNone(false);
            mCheckBoxAll.setChecked(false);
        });
    }

    /*
     * 复核病害
     * */
    private void reviewRecord() {
        // Requires exactly one selected record; one whose review status equals STATUS_VALID is
        // rejected, while a null status is allowed.
        List<RCDisRecordPo> list = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要核对的病害记录");
            return;
        }
        if (list.size() > 1) {
            showMessage("每次只能核对一条病害");
            return;
        }
        RCDisRecordPo po = list.get(0);
        if (po.getReviewStatus() != null && po.getReviewStatus().equals(CDConstants.STATUS_VALID)) {
            showMessage("已复核的病害不能再次核对");
            return;
        }
        // A copy made by RCRecordUtil.copy1 is posted, not the listed item; the event is posted
        // before the page switch so the data pick page can receive it.
        RCRecordEvent1 event = new RCRecordEvent1(RCRecordEvent1.REVIEW, RCRecordUtil.copy1(po));
        EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");
        mAdapter.checkAllOrNone(false);
        mCheckBoxAll.setChecked(false);
        jumpToDataPickPage();
    }

    /*
     * 复制病害
     * */
    private void copyRecord() {
        // Same single-selection rule as reviewRecord, but with no review-status check and the COPY
        // event type.
        List<RCDisRecordPo> list = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要复制的病害记录");
            return;
        }
        if (list.size() > 1) {
            showMessage("每次只能复制一条病害");
            return;
        }
        RCRecordEvent1 event = new RCRecordEvent1(RCRecordEvent1.COPY, RCRecordUtil.copy1(list.get(0)));
        EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");
        mAdapter.checkAllOrNone(false);
        mCheckBoxAll.setChecked(false);
        jumpToDataPickPage();
    }

    /*
     * 修改病害
     * */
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
        // Unlike copy and review, the adapter's own item instance is posted, so the receiver sees
        // the same object this list holds.
        RCRecordEvent1 event = new RCRecordEvent1(RCRecordEvent1.MODIFY, list.get(0));
        EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");
        mAdapter.checkAllOrNone(false);
        mCheckBoxAll.setChecked(false);
        jumpToDataPickPage();
    }

    /**
     * Does nothing unless the parent is BridgeHomeFragment, in which case it switches to the data
     * pick menu.
     */
    private void jumpToDataPickPage() {
        if (getParentFragment() instanceof BridgeHomeFragment) {
            BridgeHomeFragment parentFragment = (BridgeHomeFragment) getParentFragment();
            parentFragment.checkMenu(R.id.al_data_pick);
        }
    }

    /*
     * 复制合格项记录
     * */
    private void copyEval() {
        List<RcCityBridgeEvaluationPo> list = mQJAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要复制的记录");
            return;
        }
        if (list.size() > 1) {
            showMessage("每次只能复制一条记录");
            return;
        }
        // An evaluation with the same evaluationId may already exist in this task structure; if
        // the user agrees to overwrite, it is deleted when the copy is saved, not if it is cancelled.
        RcCityBridgeEvaluationPo po = mPresenter.getTaskStructEvalId(list.get(0).getEvaluationId());
        // If the user declines the overwrite prompt, nothing is copied.
        if (po != null) { //当前已存在改合格项评定结果
            DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "当前已存在改合格项评定结果，是否覆盖？", () -> {
                startCopyEval(list.get(0), po);
            });
        } else {
            startCopyEval(list.get(0), null);
        }
    }

    /**
     * The copy gets a fresh id and uses that id as its trackingId, so it starts a new history
     * chain. It belongs to the current task structure and user, with creation time and file list
     * cleared and media files reset to no id and the current time. The replaced result is deleted
     * only when the dialog returns a result, and before the new list is saved.
     */
    public void startCopyEval(RcCityBridgeEvaluationPo po, RcCityBridgeEvaluationPo replacedPo) {
        RcCityBridgeEvaluationPo copyPo = CopyUtils.copy(po);
        copyPo.setId(UUID.randomUUID().toString());
        copyPo.setTrackingId(copyPo.getId());
        copyPo.setTaskStructId(mPresenter.getTaskStructId());
        copyPo.setCreateBy(UserHelper.getUserId());
        copyPo.setCreateByName(UserHelper.getUserRealName());
        copyPo.setGmtCreate(null);
        copyPo.setFilePos(new ArrayList<>());
        if (ObjectUtils.isNotEmpty(copyPo.getMediaBaseFiles())) {
            for (MediaBaseFile file : copyPo.getMediaBaseFiles()) {
                file.setId(null);
                file.setCreateTime(TimeUtils.date2String(new Date()));
            }
        }
        CityBridgeEvaluateDialog evaluateDialog = new CityBridgeEvaluateDialog();
        evaluateDialog.setBridgeName(mPresenter.getBridgeName());
        evaluateDialog.setData(Collections.singletonList(copyPo));
        evaluateDialog.setCallbackListener(list -> {
            if (replacedPo != null) mPresenter.deleteEvalList(Collections.singletonList(replacedPo));
            mPresenter.saveEvaluationList(list);
            onRefresh();
        });
        evaluateDialog.show(getChildFragmentManager(), CityBridgeEvaluateDialog.class.getName());
    }

    /**
     * Same as startCopyEval except the trackingId is kept from the source, so the reviewed result
     * joins the source's evolution history that the long-press dialog loads.
     */
    private void startReviewEval(RcCityBridgeEvaluationPo po, RcCityBridgeEvaluationPo replacedPo) {
        RcCityBridgeEvaluationPo copyPo = CopyUtils.copy(po);
        copyPo.setId(UUID.randomUUID().toString());
        copyPo.setTrackingId(po.getTrackingId());
        copyPo.setTaskStructId(mPresenter.getTaskStructId());
        copyPo.setCreateBy(UserHelper.getUserId());
        copyPo.setCreateByName(UserHelper.getUserRealName());
        copyPo.setFilePos(new ArrayList<>());
        copyPo.setGmtCreate(null);
        if (ObjectUtils.isNotEmpty(copyPo.getMediaBaseFiles())) {
            for (MediaBaseFile file : copyPo.getMediaBaseFiles()) {
                file.setId(null);
                file.setCreateTime(TimeUtils.date2String(new Date()));
            }
        }
        CityBridgeEvaluateDialog evaluateDialog = new CityBridgeEvaluateDialog();
        evaluateDialog.setBridgeName(mPresenter.getBridgeName());
        evaluateDialog.setData(Collections.singletonList(copyPo));
        evaluateDialog.setCallbackListener(list -> {
            if (replacedPo != null) mPresenter.deleteEvalList(Collections.singletonList(replacedPo));
            mPresenter.saveEvaluationList(list);
            onRefresh();
        });
        evaluateDialog.show(getChildFragmentManager(), CityBridgeEvaluateDialog.class.getName());
    }

    /*
     * 复核合格项记录
     * */
    private void reviewEval() {
        // Single selection is required, but unlike reviewRecord there is no review-status check.
        List<RcCityBridgeEvaluationPo> list = mQJAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要核对的记录");
            return;
        }
        if (list.size() > 1) {
            showMessage("每次只能核对一条记录");
            return;
        }

        // Same overwrite rule as copyEval: the existing result is deleted when the review is saved.
        RcCityBridgeEvaluationPo po = mPresenter.getTaskStructEvalId(list.get(0).getEvaluationId());
        if (po != null) { //当前已存在改合格项评定结果
            DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "当前已存在改合格项评定结果，是否覆盖？", () -> {
                startReviewEval(list.get(0), po);
            });
        } else {
            startReviewEval(list.get(0), null);
        }
    }


    /*
     * 修改合格项记录
     * */
    private void modifyEval() {
        // The checked list itself (one item) goes to the dialog, not a copy, and no overwrite
        // prompt is needed because the id is unchanged.
        List<RcCityBridgeEvaluationPo> list = mQJAdapter.getCheckedList();

        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要修改的记录");
            return;
        }
        if (list.size() > 1) {
            showMessage("每次只能修改一条记录");
            return;
        }
        CityBridgeEvaluateDialog evaluateDialog = new CityBridgeEvaluateDialog();
        evaluateDialog.setBridgeName(mPresenter.getBridgeName());
        evaluateDialog.setData(list);
        evaluateDialog.setCallbackListener(result -> {
            mPresenter.saveEvaluationList(result);
            onRefresh();
        });
        evaluateDialog.show(getChildFragmentManager(), CityBridgeEvaluateDialog.class.getName());
    }

    private void deleteEvalRecord() {
        // Same confirm-then-clear flow as deleteRecord; the reload comes from onEvalDeleteSucceed.
        List<RcCityBridgeEvaluationPo> list = mQJAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要删除的记录");
            return;
        }
        DialogUtils.showAlertDialog(getChildFragmentManager(), "确认删除", "确认删除所选合格项判定吗？", () -> {
            Objects.requireNonNull(mPresenter).deleteEvalList(list);
            mQJAdapter.checkAllOrNone(false);
            mCheckBoxAll.setChecked(false);
        });
    }

    @Override
    public void onDisRecordListResult(List<RCDisRecordPo> data, boolean isRefresh, boolean hasMore) {
        // Replaces all data whatever isRefresh and hasMore say, then clears every selection and
        // stops the spinner.
        mAdapter.setNewData(data);
        mCheckBoxAll.setChecked(false);
        mAdapter.checkAllOrNone(false);
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void onCityBridgeEvalListResult(List<RcCityBridgeEvaluationPo> data, boolean isRefresh, boolean hasMore) {
        // Same as onDisRecordListResult, for the evaluation adapter.
        mQJAdapter.setNewData(data);
        mCheckBoxAll.setChecked(false);
        mQJAdapter.checkAllOrNone(false);
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void onPartListResult(List<PartPo> data) {
        // A null pick clears the part filter and its label; either way the list is reloaded.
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

    @Override
    public void onRecordMoveFailed(int successSize, int failedSize) {
        // Example: successSize 3 and failedSize 1 give "成功3条，失败1条（…）"; the list is reloaded even
        // on partial failure.
        String message = "成功" + successSize + "条，失败" + failedSize + "条（旧病害不能移动或者目标桥梁中没有相应的构件）";
        new AlertDialog.Builder(getContext())
                .setMessage(message)
                .show();
        onRefresh();
    }

    @Override
    public void onRecordDeleteSucceed() {
        showMessage("删除成功");
        onRefresh();
    }

    @Override
    public void onEvalDeleteSucceed(boolean success) {
        // Shows success or failure and reloads in both cases.
        showMessage("删除" + ((success) ? "成功" : "失败"));
        onRefresh();
    }

    @Override
    public void showEvalEvolution(List<RcCityBridgeEvaluationPo> list) {
        EvalEvolutionDialog dialog = new EvalEvolutionDialog();
        dialog.setEvaluationPos(list);
        dialog.show(getChildFragmentManager(), "EvalEvolutionDialog");
    }

    /**
     * Checked state is stored on each RCDisRecordPo, so the helpers below just walk mData.
     */
    private static class DisManageAdapter extends BaseQuickAdapter<RCDisRecordPo, BaseViewHolder> {

        DisManageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, RCDisRecordPo item) {
            // The part name is looked up in the local database on each bind; a missing part shows
            // "无".
            PartPo po = CommonDBHelper.get().queryPartByCode(item.getPartCode());
            // The sequence is the adapter position plus one, e.g. position 0 shows "1"; iv_cover
            // is registered so taps on it reach the child-click listener set in initData.
            helper.setChecked(R.id.check_box, item.isChecked())
                    .setText(R.id.tv_sequence, helper.getAdapterPosition() + 1 + "")
                    .setText(R.id.tv_part, "部件名称：" + ((po == null) ? "无" : po.getName()))
                    .setText(R.id.tv_part_number, "构件编号：" + item.getMemberCode() + item.getSubpartName())
                    .setText(R.id.tv_dis_name, "病害名称：" + item.getDiseaseName())
                    .setText(R.id.tv_dis_level, "病害等级：" + item.getLevel())
                    .setText(R.id.tv_gmt_create, "创建时间：" + item.getGmtCreate())
                    .setText(R.id.tv_gmt_modify, "修改时间：" + item.getGmtUpdate())
                    .setText(R.id.tv_extra_photo, "外部照片：" + ((!ObjectUtils.isEmpty(item.getExtraPhotos())) ? item.getExtraPhotos().size() + "张" : "无"))
                    .setText(R.id.tv_dis_description, "病害描述：" + item.getRemark())
                    .addOnClickListener(R.id.iv_cover);
            AppCompatImageView imageView = helper.getView(R.id.iv_cover);
            List<BridgeAttachmentPo> attachments = item.getAttachments();
            // Only the first attachment is shown as the cover, with the local path preferred over
            // the remote URL.
            if (attachments.size() > 0) {
                imageView.setVisibility(View.VISIBLE);
                String imagePath = TextUtils.isEmpty(attachments.get(0).getLocalFileUrl()) ?
                        attachments.get(0).getFileUrl() : attachments.get(0).getLocalFileUrl();
                Glide4Engine.loadImageCenterCrop(mContext, imageView, imagePath);
            } else {
                imageView.setImageResource(R.mipmap.icon_image_default);
            }
        }

        /**
         * Returns a new list of the checked items in display order; it is empty when nothing is
         * checked.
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
         * Returns true for empty data, since no item is unchecked.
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
         * Sets every item's flag and redraws the whole list.
         */
        void checkAllOrNone(boolean checked) {
            for (RCDisRecordPo po : mData) {
                po.setChecked(checked);
            }
            notifyDataSetChanged();
        }
    }
}
