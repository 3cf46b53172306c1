/*
 * Lists the current bridge check's disease records, or its qualified-item judgments when
 * cbQualified is ticked, in one RecyclerView by swapping between two adapters. Each filter control
 * (history/testing tab, sub-filters, part picker, part-number text, sort order) updates a field
 * and calls onRefresh, which asks the presenter for a new query. The presenter answers through the
 * contract callbacks, which replace the adapter data and clear every selection. Record copy,
 * review and modify post an RCRecordEvent on EventBus and switch the parent BridgeHomeFragment to
 * its data-pick tab, while judgment actions edit through CityBridgeEvaluateDialog and save through
 * the presenter. Each check bean emitted by the parent fragment's BridgeViewModel re-initialises
 * the presenter and triggers a refresh.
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
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.SysUserPo;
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
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.app.utils.RCRecordUtil;
import com.calmemex.module_city_bridge.di.component.DaggerDataManageComponent;
import com.calmemex.module_city_bridge.mvp.contract.DataManageContract;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgeViewModel;
import com.calmemex.module_city_bridge.mvp.model.bean.RCRecordEvent;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;
import com.calmemex.module_city_bridge.mvp.presenter.DataManagePresenter;
import com.calmemex.module_city_bridge.mvp.ui.dialog.CityBridgeEvaluateDialog;
import com.calmemex.module_city_bridge.mvp.ui.dialog.DisEvolutionDialog;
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

public class DataManageFragment extends BaseFragment<DataManagePresenter> implements DataManageContract.View,
        SwipeRefreshLayout.OnRefreshListener {
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout mSwipeContainer;
    @BindView(R2.id.tv_component)
    AppCompatTextView mTvComponent;
    @BindView(R2.id.tv_order)
    AppCompatTextView mTvOrder;
    @BindView(R2.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R2.id.rv_dis_manage)
    RecyclerView mRvDisManage;
    @BindView(R2.id.check_box_all)
    AppCompatCheckBox mCheckBoxAll;
    @BindView(R2.id.rg_history_filter)
    RadioGroup mRgHistoryFilter;
    @BindView(R2.id.rg_testing_filter)
    RadioGroup mRgTestingFilter;
    @BindView(R2.id.btn_check)
    AppCompatButton mBtnCheck;
    @BindView(R2.id.btn_modify)
    AppCompatButton mBtnModify;
    @BindView(R2.id.btn_copy)
    AppCompatButton mBtnCopy;
    @BindView(R2.id.et_part_number)
    AppCompatEditText mEtPartNumber;
    @BindView(R2.id.btn_move)
    AppCompatButton mBtnMove;
    @BindView(R2.id.cb_qualified)
    MISCheckBox cbQualified;
    /**
     * Starts as descending; switchOrderWay flips it, and both the record query and the judgment
     * query receive it.
     */
    private boolean mIsOrderDesc = true;
    /**
     * Starts true to match the history tab; mListener sets it, and both query kinds receive it.
     */
    private boolean mIsHistory = true;
    /**
     * Null means no new/old filter is applied. Only mSubListener assigns it, and only to true or
     * false, so once a choice is made it is not cleared back to null.
     */
    private Boolean mIsNewRecord = null;
    /**
     * Same tri-state rule as mIsNewRecord: null sends no reviewed filter, and only mSubListener
     * assigns true or false.
     */
    private Boolean mIsReviewed = null;
    /**
     * Part code used as a record filter; null means all parts. It is set or cleared only through
     * the part dialog in onPartListResult.
     */
    private String mPartCode;
    /**
     * Record adapter; it is bound to mRvDisManage first, so the record list is the default view.
     */
    private DisManageAdapter mAdapter;
    /**
     * Judgment adapter; it is attached to mRvDisManage only while cbQualified is ticked, and it
     * shares mCheckBoxAll with the record adapter.
     */
    private QualifiedJudgmentManageAdapter mQJAdapter;

    public static DataManageFragment newInstance() {
        return new DataManageFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects it,
        // which supplies mPresenter for every call below.
        DaggerDataManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_data_manage, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Wires both adapters, all filter listeners and the view-model observer. The list and
        // filter listeners call onRefresh, so this wiring must be in place before any refresh can
        // run.
        mSwipeContainer.setOnRefreshListener(this);
        ViewUtils.configColorSchemeResources(mSwipeContainer);
        mRvDisManage.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DisManageAdapter(R.layout.cbr_item_dis_manage);
        mAdapter.bindToRecyclerView(mRvDisManage);
        // The child click comes from iv_cover, which convert registers with addOnClickListener.
        // Each attachment contributes its local path when one exists, otherwise its remote URL,
        // and the viewer opens on the first image.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RcCityBridgeRecordPo item = mAdapter.getItem(position);
            if (item != null && !ObjectUtils.isEmpty(item.getAttachments())) {
                List<String> list = new ArrayList<>();
                for (RcCityBridgeRecordFilePo m : item.getAttachments()) {
                    list.add(TextUtils.isEmpty(m.getLocalFileUrl()) ? m.getFileUrl() : m.getLocalFileUrl());
                }
                PhotoShowDialog dialog = new PhotoShowDialog();
                dialog.setFilePaths(list);
                dialog.setPos(0);
                dialog.show(getChildFragmentManager(), null);
            }
        });
        // A tap toggles only that item's flag and redraws that row, then re-syncs the header box.
        // isCheckAll returns true for an empty list, so the header reads as ticked in that case.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RcCityBridgeRecordPo item = mAdapter.getItem(position);
            if (item != null) {
                item.setChecked(!item.isChecked());
                mAdapter.notifyItemChanged(position);
                mCheckBoxAll.setChecked(mAdapter.isCheckAll());
            }
        });

        // Returning true consumes the long press, so the ordinary item click does not also fire. A
        // null item returns false and opens nothing.
        mAdapter.setOnItemLongClickListener(((adapter, view, position) -> {
            RcCityBridgeRecordPo item = mAdapter.getItem(position);
            if (item == null) return false;
            DisEvolutionDialog.newInstance(item.getTrackingId()).show(getChildFragmentManager(), "DisEvolutionDialog");
            return true;
        }));

        // A click listener fires only on user taps, so the setChecked calls made elsewhere on
        // mCheckBoxAll do not re-run checkAllOrNone and wipe the selection.
        mCheckBoxAll.setOnClickListener(v -> {
            //全选或全不选，合格项判定模式下作用于合格项列表
            if (cbQualified.isChecked()) {
                mQJAdapter.checkAllOrNone(mCheckBoxAll.isChecked());
            } else {
                mAdapter.checkAllOrNone(mCheckBoxAll.isChecked());
            }
        });

        // Created here but not attached; the cbQualified listener swaps it in when judgment mode
        // is turned on.
        mQJAdapter = new QualifiedJudgmentManageAdapter(R.layout.cbr_item_dis_eval);
        mQJAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RcCityBridgeEvaluationPo item = mQJAdapter.getItem(position);
            if (item != null && !ObjectUtils.isEmpty(item.getFilePos())) {
                List<String> list = new ArrayList<>();
                for (RcCityBridgeEvaluationFilePo m : item.getFilePos()) {
                    list.add(TextUtils.isEmpty(m.getLocalFileUrl()) ? m.getFileUrl() : m.getLocalFileUrl());
                }
                PhotoShowDialog dialog = new PhotoShowDialog();
                dialog.setFilePaths(list);
                dialog.setPos(0);
                dialog.show(getChildFragmentManager(), null);
            }
        });
        mQJAdapter.setOnItemClickListener((adapter, view, position) -> {
            RcCityBridgeEvaluationPo item = mQJAdapter.getItem(position);
            if (item != null) {
                item.setCheck(!item.isCheck());
                mQJAdapter.notifyItemChanged(position);
                mCheckBoxAll.setChecked(mQJAdapter.isCheckAll());
            }
        });
        // The presenter loads the evolution list by tracking id and delivers it to
        // showEvalEvolution.
        mQJAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            mPresenter.loadEvalEvolutionList(mQJAdapter.getItem(position).getTrackingId());
            return true;
        });
        // After the adapter swap, the filter rows are re-laid out and the active mode is
        // re-queried. The header box is not touched here; the result callback clears it when the
        // new data arrives.
        cbQualified.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked)
                mRvDisManage.setAdapter(mQJAdapter);
            else mRvDisManage.setAdapter(mAdapter);
            showOrHideFilter();
            onRefresh();
        });
        // Both sub-filter groups share one listener, and each button id maps to its own field.
        mRadioGroup.setOnCheckedChangeListener(mListener);
        mRgHistoryFilter.setOnCheckedChangeListener(mSubListener);
        mRgTestingFilter.setOnCheckedChangeListener(mSubListener);
        // skipInitialValue stops RxBinding's initial emission from triggering a refresh at bind
        // time. The 500 ms debounce turns a burst of keystrokes into a single query, and the
        // presenter keeps the disposable so the subscription is released together with it.
        Objects.requireNonNull(mPresenter).addDispose(
                RxTextView.textChanges(mEtPartNumber)
                        .skipInitialValue()
                        .debounce(500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> onRefresh())
        );
        // The view model is scoped to the parent fragment, so sibling fragments under the same
        // parent share one BridgeViewModel. requireNonNull throws if this fragment is not nested
        // in another fragment.
        BridgeViewModel viewModel = ViewModelProviders.of(Objects.requireNonNull(getParentFragment())).get(BridgeViewModel.class);
        // Each new check bean re-initialises the presenter before the refresh, so queries run
        // against the newly selected check. The null guard skips a bean that arrives when no
        // presenter has been injected.
        viewModel.getCheckBean().observe(this, s -> {
            if (mPresenter == null) return;
            mPresenter.init(s);
            onRefresh();
        });
    }

    /**
     * Shows only the sub-filter that belongs to the selected tab. In judgment mode it uses
     * INVISIBLE instead of GONE, which keeps the row's space. Example: history tab with
     * cbQualified ticked gives testing GONE and history INVISIBLE.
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
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * A null mSwipeContainer means the views are not bound yet, so there is nothing to refresh.
     * Otherwise, becoming visible again re-queries the list so changes made in sibling tabs
     * appear.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mSwipeContainer != null) {
                onRefresh();
            }
        }
    }


    /**
     * Both branches post to the container, so the spinner is started and the query is issued from
     * the UI queue. The part number is read when the posted runnable runs, not at call time. The
     * judgment query uses only mIsHistory and mIsOrderDesc and ignores the part, text and
     * sub-filter fields.
     */
    @Override
    public void onRefresh() {
        if (mSwipeContainer == null) return;
        if (cbQualified.isChecked()) {
            mSwipeContainer.post(() -> {
                mSwipeContainer.setRefreshing(true);
                Objects.requireNonNull(mPresenter).queryCityBridgeEvalList(true, mIsHistory, mIsOrderDesc);
            });
        } else
            mSwipeContainer.post(() -> {
                mSwipeContainer.setRefreshing(true);
                String pn = Objects.requireNonNull(mEtPartNumber.getText()).toString();
                Objects.requireNonNull(mPresenter).queryRCDisRecords(true, pn, mPartCode, mIsOrderDesc, mIsHistory, mIsReviewed, mIsNewRecord);
            });
    }

    /**
     * Flips the order flag, updates the label to match, then re-queries, since the order is
     * applied by the query and not by the adapter.
     */
    private void switchOrderWay() {
        mIsOrderDesc = !mIsOrderDesc;
        if (mIsOrderDesc) mTvOrder.setText("倒序排序");
        else mTvOrder.setText("顺序排序");
        onRefresh();
    }

    /**
     * The history tab exposes check and copy, and the testing tab exposes modify and move; delete
     * is not toggled here. Any other id leaves mIsHistory unchanged but still refreshes.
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
     * The new/old ids set mIsNewRecord and the checked/unchecked ids set mIsReviewed, while the
     * other field keeps its last value; both fields go into every record query. An id matching
     * none of the four branches only triggers a refresh.
     */
    private RadioGroup.OnCheckedChangeListener mSubListener = ((group, checkedId) -> {
        if (checkedId == R.id.rb_new_dis) mIsNewRecord = true;
        else if (checkedId == R.id.rb_old_dis) mIsNewRecord = false;
        else if (checkedId == R.id.rb_checked) mIsReviewed = true;
        else if (checkedId == R.id.rb_uncheck) mIsReviewed = false;
        onRefresh();
    });

    /**
     * ClickFilter can swallow the click, so repeated taps do not start the same action twice.
     * Every action branches on cbQualified, so the same button acts on either records or
     * judgments; move has no judgment counterpart and only shows a message.
     */
    @OnClick({R2.id.tv_component, R2.id.tv_order, R2.id.btn_check, R2.id.btn_copy,
            R2.id.btn_move, R2.id.btn_modify, R2.id.btn_delete, R2.id.et_part_number})
    public void onViewClicked(View view) {
        if (!ClickFilter.checkEnable(view)) return;
        int id = view.getId();
        if (id == R.id.tv_component) {
            Objects.requireNonNull(mPresenter).queryPartFromRCDisRecord();
        } else if (id == R.id.tv_order) {
            switchOrderWay();
        } else if (id == R.id.btn_check) {
            if (cbQualified.isChecked()) reviewEval();
            else reviewRecord();
        } else if (id == R.id.btn_copy) {
            if (cbQualified.isChecked()) copyEval();
            else copyRecord();
        } else if (id == R.id.btn_move) {
            if (cbQualified.isChecked()) showMessage("合格项判定无法移动");
            else moveRecord();
        } else if (id == R.id.btn_modify) {
            if (cbQualified.isChecked()) modifyEval();
            else modifyRecord();
        } else if (id == R.id.btn_delete) {
            if (cbQualified.isChecked()) deleteEvalRecord();
            else deleteRecord();
        } else if (id == R.id.et_part_number) {
            ViewUtils.showSoftInputFromWindow(mEtPartNumber);
        }
    }

    /**
     * Exactly one judgment must be selected. If the current task structure already holds a result
     * for the same evaluation id, the user must confirm an overwrite. The existing result is
     * deleted only when the copy is saved, so cancelling the edit dialog keeps it.
     */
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
        RcCityBridgeEvaluationPo exsitPo = mPresenter.getTaskStructEvalId(list.get(0).getEvaluationId());
        if (exsitPo != null) {
            // startCopyEval runs only if the user confirms the overwrite; dismissing the alert
            // changes nothing.
            DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "当前已存在改合格项评定结果，是否覆盖？", () -> {
                startCopyEval(list.get(0), exsitPo);
            });
        } else startCopyEval(list.get(0), null);
    }

    /**
     * The copy gets a fresh id and uses that same id as its tracking id, so it starts a new
     * evolution chain instead of joining the source's chain as startReviewEval does. Creator
     * fields are set to the current user, gmtCreate is cleared and file records are emptied. Media
     * files lose their ids and are stamped with the current time, so they are treated as new
     * uploads.
     */
    public void startCopyEval(RcCityBridgeEvaluationPo evaPo, RcCityBridgeEvaluationPo replacedPo) {
        RcCityBridgeEvaluationPo newPo = CopyUtils.copy(evaPo);
        newPo.setId(UUID.randomUUID().toString());
        newPo.setTrackingId(newPo.getId());
        newPo.setTaskStructId(mPresenter.getTaskStructId());
        newPo.setCreateBy(UserHelper.getUserId());
        newPo.setCreateByName(UserHelper.getUserRealName());
        newPo.setGmtCreate(null);
        newPo.setFilePos(new ArrayList<>());
        if (ObjectUtils.isNotEmpty(newPo.getMediaBaseFiles()))
            for (MediaBaseFile mediaBaseFile : newPo.getMediaBaseFiles()) {
                mediaBaseFile.setId(null);
                mediaBaseFile.setCreateTime(TimeUtils.date2String(new Date()));
            }

        CityBridgeEvaluateDialog dialog = new CityBridgeEvaluateDialog();
        dialog.setBridgeName(mPresenter.getBridgeName());
        dialog.setData(Collections.singletonList(newPo));
        // Runs only when the dialog returns its result. The replaced judgment is deleted before
        // the new list is saved, so both versions are never stored side by side.
        dialog.setCallbackListener(evaluationPos -> {
            if (replacedPo != null) mPresenter.deleteEvalList(Collections.singletonList(replacedPo));
            mPresenter.saveEvaluationList(evaluationPos);
            onRefresh();
        });
        dialog.show(getChildFragmentManager(), CityBridgeEvaluateDialog.class.getName());
    }

    /**
     * Unlike startCopyEval, this keeps the source's tracking id, so the reviewed judgment joins
     * the same chain that the long-press evolution list loads by tracking id. It also gets a new
     * id, the current user as creator and fresh media ids.
     */
    private void startReviewEval(RcCityBridgeEvaluationPo evaPo, RcCityBridgeEvaluationPo replacedPo) {
        RcCityBridgeEvaluationPo newPo = CopyUtils.copy(evaPo);
        newPo.setId(UUID.randomUUID().toString());
        newPo.setTrackingId(evaPo.getTrackingId());
        newPo.setTaskStructId(mPresenter.getTaskStructId());
        newPo.setCreateBy(UserHelper.getUserId());
        newPo.setCreateByName(UserHelper.getUserRealName());
        newPo.setFilePos(new ArrayList<>());
        newPo.setGmtCreate(null);
        if (ObjectUtils.isNotEmpty(newPo.getMediaBaseFiles()))
            for (MediaBaseFile mediaBaseFile : newPo.getMediaBaseFiles()) {
                mediaBaseFile.setId(null);
                mediaBaseFile.setCreateTime(TimeUtils.date2String(new Date()));
            }
        CityBridgeEvaluateDialog dialog = new CityBridgeEvaluateDialog();
        dialog.setBridgeName(mPresenter.getBridgeName());
        dialog.setData(Collections.singletonList(newPo));
        dialog.setCallbackListener(evaluationPos -> {
            if (replacedPo != null) mPresenter.deleteEvalList(Collections.singletonList(replacedPo));
            mPresenter.saveEvaluationList(evaluationPos);
            onRefresh();
        });
        dialog.show(getChildFragmentManager(), CityBridgeEvaluateDialog.class.getName());
    }

    /**
     * Applies the same single-selection rule and the same overwrite check as copyEval, then hands
     * off to startReviewEval.
     */
    private void reviewEval() {
        List<RcCityBridgeEvaluationPo> list = mQJAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要核对的记录");
            return;
        }
        if (list.size() > 1) {
            showMessage("每次只能核对一条记录");
            return;
        }
        RcCityBridgeEvaluationPo exsitPo = mPresenter.getTaskStructEvalId(list.get(0).getEvaluationId());
        if (exsitPo != null) {
            DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "当前已存在改合格项评定结果，是否覆盖？", () -> {
                startReviewEval(list.get(0), exsitPo);
            });
        } else startReviewEval(list.get(0), null);
    }

    /**
     * The dialog receives the adapter's own item inside the checked list rather than a copy, and
     * no existing judgment is replaced; the result is saved and the list re-queried.
     */
    private void modifyEval() {
        List<RcCityBridgeEvaluationPo> list = mQJAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(list)) {
            showMessage("请选择要修改的记录");
            return;
        }
        if (list.size() > 1) {
            showMessage("每次只能修改一条记录");
            return;
        }
        CityBridgeEvaluateDialog dialog = new CityBridgeEvaluateDialog();
        dialog.setBridgeName(mPresenter.getBridgeName());
        dialog.setData(list);
        dialog.setCallbackListener(evaluationPos -> {
            mPresenter.saveEvaluationList(evaluationPos);
            onRefresh();
        });
        dialog.show(getChildFragmentManager(), CityBridgeEvaluateDialog.class.getName());
    }

    /**
     * The checked list is captured before the confirmation dialog, so the items deleted are the
     * ones selected at tap time. The list refresh happens later in onEvalDeleteSucceed.
     */
    private void deleteEvalRecord() {
        List<RcCityBridgeEvaluationPo> checkedList = mQJAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(checkedList)) {
            showMessage("请选择要删除的记录");
            return;
        }
        DialogUtils.showAlertDialog(getChildFragmentManager(), "确认删除", "确认删除所选合格项判定吗？", () -> {
            Objects.requireNonNull(mPresenter).deleteEvalList(checkedList);
            mQJAdapter.checkAllOrNone(false);
            mCheckBoxAll.setChecked(false);
        });
    }

    /**
     * Same confirm-then-delete flow for records; the refresh comes from onRecordDeleteSucceed.
     */
    private void deleteRecord() {
        List<RcCityBridgeRecordPo> checkedList = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(checkedList)) {
            showMessage("请选择要删除的病害记录");
            return;
        }
        DialogUtils.showAlertDialog(getChildFragmentManager(), "确认删除", "确认删除所选病害吗？", () -> {
            Objects.requireNonNull(mPresenter).deleteRCDisRecord(checkedList);
            mAdapter.checkAllOrNone(false);
            mCheckBoxAll.setChecked(false);
        });
    }

    /**
     * The bridge choices are every city-bridge task structure of the current user, read from the
     * local database. The outcome arrives in onRecordMoveSucceed or onRecordMoveFailed, and both
     * of them refresh.
     */
    private void moveRecord() {
        List<RcCityBridgeRecordPo> checkedList = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(checkedList)) {
            showMessage("请选择要移动的病害记录");
            return;
        }
        List<CheckTaskStructurePo> structPos = CommonDBHelper.get().queryCheckTaskStructure(UserHelper.getUserId(), CStructure.CITY_BRIDGE);
        DialogUtils.showListDialog(getChildFragmentManager(), "选择桥梁", structPos, po -> {
            Objects.requireNonNull(mPresenter).moveRCDisRecord(po, checkedList);
            mAdapter.checkAllOrNone(false);
            mCheckBoxAll.setChecked(false);
        });
    }

    /**
     * Unlike review and copy, modify posts the selected record object itself instead of an
     * RCRecordUtil copy. All three post on the BRIDGE_RC_RECORD tag, clear the selection and then
     * switch tabs.
     */
    private void modifyRecord() {
        List<RcCityBridgeRecordPo> checkedList = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(checkedList)) {
            showMessage("请选择要修改的病害记录");
            return;
        }
        if (checkedList.size() > 1) {
            showMessage("每次只能修改一条病害");
            return;
        }
        RCRecordEvent event = new RCRecordEvent(RCRecordEvent.MODIFY, checkedList.get(0));
        EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");
        mAdapter.checkAllOrNone(false);
        mCheckBoxAll.setChecked(false);
        jumpToDataPickPage();
    }

    /**
     * Sends a copy of the selected record tagged REVIEW, so changes made on the data-pick page do
     * not alter the object held by this list.
     */
    private void reviewRecord() {
        List<RcCityBridgeRecordPo> checkedList = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(checkedList)) {
            showMessage("请选择要核对的病害记录");
            return;
        }
        if (checkedList.size() > 1) {
            showMessage("每次只能核对一条病害");
            return;
        }
        RcCityBridgeRecordPo cpPo = checkedList.get(0);
        RCRecordEvent event = new RCRecordEvent(RCRecordEvent.REVIEW, RCRecordUtil.copy(cpPo));
        EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");
        mAdapter.checkAllOrNone(false);
        mCheckBoxAll.setChecked(false);
        jumpToDataPickPage();
    }

    /**
     * Sends a copy tagged COPY; apart from the event type, the flow matches reviewRecord.
     */
    private void copyRecord() {
        List<RcCityBridgeRecordPo> checkedList = mAdapter.getCheckedList();
        if (ObjectUtils.isEmpty(checkedList)) {
            showMessage("请选择要复制的病害记录");
            return;
        }
        if (checkedList.size() > 1) {
            showMessage("每次只能复制一条病害");
            return;
        }
        RCRecordEvent event = new RCRecordEvent(RCRecordEvent.COPY, RCRecordUtil.copy(checkedList.get(0)));
        EventBus.getDefault().post(event, "BRIDGE_RC_RECORD");
        mAdapter.checkAllOrNone(false);
        mCheckBoxAll.setChecked(false);
        jumpToDataPickPage();
    }

    /**
     * The tab switch happens only under BridgeHomeFragment. Under any other parent the event is
     * still posted but no navigation takes place.
     */
    private void jumpToDataPickPage() {
        if (getParentFragment() instanceof BridgeHomeFragment)
            ((BridgeHomeFragment) getParentFragment()).checkMenu(R.id.al_data_pick);
    }

    /**
     * Replaces the whole list and ignores hasMore and isRefresh, so there is no paging append.
     * Selections are cleared because the new items carry their own check flags.
     */
    @Override
    public void onDisRecordListResult(List<RcCityBridgeRecordPo> dataList, boolean hasMore, boolean isRefresh) {
        mAdapter.setNewData(dataList);
        mCheckBoxAll.setChecked(false);
        mAdapter.checkAllOrNone(false);
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void onCityBridgeEvalListResult(List<RcCityBridgeEvaluationPo> dataList, boolean hasMore, boolean isRefresh) {
        // Same replace-and-clear handling for the judgment list; it also stops the spinner that
        // onRefresh started.
        mQJAdapter.setNewData(dataList);
        mCheckBoxAll.setChecked(false);
        mQJAdapter.checkAllOrNone(false);
        mSwipeContainer.setRefreshing(false);
    }

    @Override
    public void onPartListResult(List<DictRcCityBridgePartPo> partList) {
        // A null choice clears the part filter and its label; any other choice stores the part
        // code for the next record query.
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择部件", true, partList, partPo -> {
            if (partPo == null) {
                mPartCode = null;
                mTvComponent.setText("");
            } else {
                mPartCode = partPo.getCode();
                mTvComponent.setText(partPo.getName());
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
    public void onRecordMoveFailed(int succeedCount, int failedCount) {
        // Example: 3 moved and 2 rejected gives a message reporting 3 succeeded and 2 failed, with
        // the reason text appended. The alert is modal but the refresh runs immediately.
        String message = "成功" + succeedCount + "条，失败" + failedCount
                + "条（旧病害不能移动或者目标桥梁中没有相应的构件）";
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
    public void onEvalDeleteSucceed(boolean result) {
        // The list is re-queried whether or not the delete worked, so it always reflects what is
        // stored.
        showMessage("删除" + (result ? "成功" : "失败"));
        onRefresh();
    }

    @Override
    public void showEvalEvolution(List<RcCityBridgeEvaluationPo> plist) {
        // Receives the list that mQJAdapter's long press asked the presenter for.
        EvalEvolutionDialog evolutionDialog = new EvalEvolutionDialog();
        evolutionDialog.setEvaluationPos(plist);
        evolutionDialog.show(getChildFragmentManager(), "EvalEvolutionDialog");
    }

    //适配器
    private static class DisManageAdapter extends BaseQuickAdapter<RcCityBridgeRecordPo, BaseViewHolder> {
        DisManageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, RcCityBridgeRecordPo item) {
            DictRcCityBridgePartPo part = DBHelper.getInstance().queryDictRcCityBridgePart(item.getPartCode());
            SysUserPo user = CommonDBHelper.get().queryUserByUserId(item.getCreateBy());
            // The sequence number is the adapter position plus one, so the first row reads "1".
            // The level is shown with the minus value in parentheses.
            helper.setChecked(R.id.check_box, item.isChecked())
                    .setText(R.id.tv_sequence, (helper.getAdapterPosition() + 1) + "")
                    .setText(R.id.tv_part, "部件名称：" + (part == null ? "无" : part.getName()))
                    .setText(R.id.tv_record_user, user != null ? user.getName() : "")
                    .setText(R.id.tv_part_number, "构件编号：" + item.getMemberCode() + item.getSubpartName())
                    .setText(R.id.tv_dis_name, "病害名称：" + item.getDiseaseName())
                    .setText(R.id.tv_dis_level, "病害等级：" + item.getLevel() + "(" + item.getMinus() + ")")
                    .setText(R.id.tv_gmt_create, "创建时间：" + TimeUtils.date2String(item.getGmtCreate()))
                    .setText(R.id.tv_gmt_modify, "修改时间：" + TimeUtils.date2String(item.getGmtUpdate()))
                    .setText(R.id.tv_extra_photo, "外部照片：" + (ObjectUtils.isEmpty(item.getExtraPhotos()) ? "无" : (item.getExtraPhotos().size() + "张")))
                    .setText(R.id.tv_dis_description, "病害描述：" + item.getRemark())
                    .addOnClickListener(R.id.iv_cover);
            AppCompatImageView iv = helper.getView(R.id.iv_cover);
            // The cover shows the first attachment, using its local path when one exists and its
            // URL otherwise. With no attachments the default icon is set instead.
            List<RcCityBridgeRecordFilePo> files = item.getAttachments();
            if (files.size() > 0) {
                iv.setVisibility(View.VISIBLE);
                String url = TextUtils.isEmpty(files.get(0).getLocalFileUrl()) ? files.get(0).getFileUrl() : files.get(0).getLocalFileUrl();
                Glide4Engine.loadImageCenterCrop(mContext, iv, url);
            } else iv.setImageResource(R.mipmap.icon_image_default);
        }


        /**
         * Returns a new list holding the adapter's own item references in display order; it is
         * empty when nothing is ticked.
         */
        List<RcCityBridgeRecordPo> getCheckedList() {
            List<RcCityBridgeRecordPo> list = new ArrayList<>();
            for (RcCityBridgeRecordPo rcCityBridgeRecordPo : mData) {
                if (rcCityBridgeRecordPo.isChecked()) list.add(rcCityBridgeRecordPo);
            }
            return list;
        }

        /**
         * Returns true for empty data because no unchecked item is found.
         */
        private boolean isCheckAll() {
            for (RcCityBridgeRecordPo rcCityBridgeRecordPo : mData) {
                if (!rcCityBridgeRecordPo.isChecked()) return false;
            }
            return true;
        }

        /**
         * Sets every item's flag and then redraws all rows in one pass.
         */
        void checkAllOrNone(boolean checkAll) {
            for (RcCityBridgeRecordPo rcCityBridgeRecordPo : mData) {
                rcCityBridgeRecordPo.setChecked(checkAll);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Binds judgment rows with the same selection helpers as the record adapter, but keyed on the
     * isCheck and setCheck flags.
     */
    public static class QualifiedJudgmentManageAdapter extends BaseQuickAdapter<RcCityBridgeEvaluationPo, BaseViewHolder> {

        QualifiedJudgmentManageAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, RcCityBridgeEvaluationPo item) {
            // Objects.equals treats a null qualified value as not equal to 1, so null and any
            // value other than 1 both show the unqualified label.
            helper.setChecked(R.id.check_box, item.isCheck())
                    .setText(R.id.tv_sequence, (helper.getAdapterPosition() + 1) + "")
                    .setText(R.id.tv_item_value, item.getEvaluationContent())
                    .setText(R.id.tv_qualified_value, Objects.equals(item.getQualified(), 1) ? "合格" : "不合格")
                    .setText(R.id.tv_create_time_value, TimeUtils.date2String(item.getGmtCreate()))
                    .setText(R.id.tv_update_time_value, TimeUtils.date2String(item.getGmtUpdate()))
                    .setText(R.id.tv_create_by_value, item.getCreateByName())
                    .addOnClickListener(R.id.iv_cover);
            AppCompatImageView iv = helper.getView(R.id.iv_cover);
            // Cover selection works as in the record adapter: the first file's local path is
            // preferred, and the default icon is used when there are no files.
            List<RcCityBridgeEvaluationFilePo> files = item.getFilePos();
            if (files.size() > 0) {
                iv.setVisibility(View.VISIBLE);
                String url = TextUtils.isEmpty(files.get(0).getLocalFileUrl()) ? files.get(0).getFileUrl() : files.get(0).getLocalFileUrl();
                Glide4Engine.loadImageCenterCrop(mContext, iv, url);
            } else iv.setImageResource(R.mipmap.icon_image_default);

        }

        /**
         * Returns a new list of the ticked judgments as the adapter's own references, in display
         * order.
         */
        List<RcCityBridgeEvaluationPo> getCheckedList() {
            List<RcCityBridgeEvaluationPo> list = new ArrayList<>();
            for (RcCityBridgeEvaluationPo bridgeEvaluationPo : mData) {
                if (bridgeEvaluationPo.isCheck()) list.add(bridgeEvaluationPo);
            }
            return list;
        }

        /**
         * Returns true for an empty list, which leaves the header box ticked.
         */
        public boolean isCheckAll() {
            for (RcCityBridgeEvaluationPo bridgeEvaluationPo : mData) {
                if (!bridgeEvaluationPo.isCheck()) return false;
            }
            return true;
        }

        /**
         * Sets every judgment's flag and then redraws all rows at once.
         */
        void checkAllOrNone(boolean checkAll) {
            for (RcCityBridgeEvaluationPo bridgeEvaluationPo : mData) {
                bridgeEvaluationPo.setCheck(checkAll);
            }
            notifyDataSetChanged();
        }
    }
}
