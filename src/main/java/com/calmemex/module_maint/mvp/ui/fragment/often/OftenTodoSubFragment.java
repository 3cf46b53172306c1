/*
 * Shows the structures of one inspection task for one of three tabs (to do, uncommitted,
 * committed) and lets the user filter, open and, on the uncommitted tab, submit or clear them.
 * Filter state lives in fields: mStructType and mSectionId are set by the picker callbacks, and
 * the search text is read from the box on each refresh. Every refresh sends the task id, those
 * filters, the search text and the tab to the presenter, which answers through onStructureResult
 * and the other view callbacks. Opening an item first checks the task's last sign-in record in the
 * local database. The chosen structure type is also saved in shared preferences so the next visit
 * starts with it.
 */
package com.calmemex.module_maint.mvp.ui.fragment.often;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.SpinnerItem;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEnsureDialog;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.di.component.DaggerOftenTodoSubComponent;
import com.calmemex.module_maint.mvp.contract.OftenTodoSubContract;
import com.calmemex.module_maint.mvp.model.po.OftenClockRecordPo;
import com.calmemex.module_maint.mvp.model.po.OftenTaskStructurePo;
import com.calmemex.module_maint.mvp.model.po.SignRecordPo;
import com.calmemex.module_maint.mvp.presenter.OftenTodoSubPresenter;
import com.calmemex.module_maint.mvp.ui.activity.often.OftenRecordTabActivity;
import com.calmemex.module_maint.mvp.ui.dialog.OftenSignDialog;
import com.calmemex.module_maint.widget.ShowLabelView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class OftenTodoSubFragment extends BaseFragment<OftenTodoSubPresenter> implements OftenTodoSubContract.View, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Tab codes are stored in the "tab" argument and sent to the structure query. mTab + 1 is
     * passed to the record screen, so TAB_UNCOMMITTED (1) opens it with 2.
     */
    public static final byte TAB_TODO = 0;
    public static final byte TAB_UNCOMMITTED = 1;
    public static final byte TAB_COMMITTED = 2;

    @BindView(R2.id.et_search)
    AppCompatEditText mEtSearch;
    @BindView(R2.id.tv_title)
    MISTextView mTvTitle;
    @BindView(R2.id.rv_content)
    RecyclerView mRvContent;
    @BindView(R2.id.swipe_content)
    SwipeRefreshLayout mSwipeContent;
    @BindView(R2.id.tv_struct_type)
    MISTextView mTvStructType;
    @BindView(R2.id.tv_section)
    MISTextView mTvSection;
    @BindView(R2.id.ll_btn)
    LinearLayout mLlBtn;

    /**
     * Stays TAB_TODO when the fragment has no arguments.
     */
    private byte mTab = TAB_TODO;
    private BaseQuickAdapter<OftenTaskStructurePo, BaseViewHolder> mAdapter;
    /**
     * Null until setProfession applies a type; onRefresh passes it to the query as it is.
     */
    private Byte mStructType;
    /**
     * Null until a section is picked; becomes an empty string when setSection clears the choice.
     */
    private String mSectionId;
    private String mTaskId;

    /**
     * initData reads back the "tab" and "taskId" arguments set here.
     */
    public static OftenTodoSubFragment newInstance(byte tabIndex, String taskId) {
        OftenTodoSubFragment fragment = new OftenTodoSubFragment();
        Bundle args = new Bundle();
        args.putByte("tab", tabIndex);
        args.putString("taskId", taskId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOftenTodoSubComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ma_fragment_often_todo_sub, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mTab = arguments.getByte("tab");
            mTaskId = arguments.getString("taskId");
        }
        // Only the uncommitted tab shows the commit and clear button bar.
        mLlBtn.setVisibility(mTab == TAB_UNCOMMITTED ? View.VISIBLE : View.GONE);
        ViewUtils.configColorSchemeResources(mSwipeContent);
        mSwipeContent.setOnRefreshListener(this);

        mRvContent.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BaseQuickAdapter<OftenTaskStructurePo, BaseViewHolder>(R.layout.ma_item_often_todo) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, OftenTaskStructurePo item) {
                // The row number is the adapter position plus one, so position 2 shows "3".
                int position = helper.getAdapterPosition();
                helper.setText(R.id.tv_sequence, position + 1 + "")
                        .setText(R.id.item_tv_title, item.getPileNo() + "(" + item.getStructureName() + ")")
                        .setText(R.id.item_tv_section, item.getSectionName());
                // The label is hidden first because view holders are reused; only the to-do tab
                // turns it back on.
                helper.setGone(R.id.tv_tested, false);
                if (mTab == TAB_TODO) {
                    ShowLabelView labelView = helper.getView(R.id.tv_tested);
                    // A null status counts as 0 and falls into the last branch. Status 1 gets the
                    // blue style and status 2 the green style.
                    Integer status = item.getStatus() != null ? item.getStatus().intValue() : 0;
                    if (status.intValue() == 1) {
                        labelView.setValue("检查中");
                        labelView.setValueColor(ContextCompat.getColor(getContext(), R.color.de_label_blue));
                        labelView.setIconBackgroundTint(ContextCompat.getColor(getContext(), R.color.de_label_blue));
                        labelView.setViewBackgroundTint(ContextCompat.getColor(getContext(), R.color.de_label_blue_bg));
                    } else if (status.intValue() == 2) {
                        labelView.setValue("已完成");
                        labelView.setValueColor(ContextCompat.getColor(getContext(), R.color.de_label_green));
                        labelView.setIconBackgroundTint(ContextCompat.getColor(getContext(), R.color.de_label_green));
                        labelView.setViewBackgroundTint(ContextCompat.getColor(getContext(), R.color.de_label_green_bg));
                    } else {
                        labelView.setValue("未检查");
                        labelView.setValueColor(ContextCompat.getColor(getContext(), R.color.de_label_orange));
                        labelView.setViewBackgroundTint(ContextCompat.getColor(getContext(), R.color.de_label_orange_bg));
                        labelView.setIconBackgroundTint(ContextCompat.getColor(getContext(), R.color.de_label_orange));
                    }
                    helper.setGone(R.id.tv_tested, true);
                }

                // The first row shows a fixed text in place of its number and is drawn in blue.
                // The else branch resets the colours so a reused holder does not keep the blue.
                if (position == 0) {
                    helper.setText(R.id.tv_sequence, "距离最近")
                            .setTextColor(R.id.item_tv_title, ContextCompat.getColor(mContext, R.color.common_blue))
                            .setTextColor(R.id.item_tv_section, ContextCompat.getColor(mContext, R.color.common_blue));
                } else {
                    helper.setTextColor(R.id.item_tv_title, ContextCompat.getColor(mContext, R.color.de_text_color))
                            .setTextColor(R.id.item_tv_section, ContextCompat.getColor(mContext, R.color.de_text_color));
                }
            }
        };
        mAdapter.bindToRecyclerView(mRvContent);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(mContext, "暂无数据"));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!ClickFilter.checkEnable(view)) {
                return;
            }
            OftenTaskStructurePo item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            // The user counts as signed in only if the task's last local sign record has status
            // STATUS_VALID.
            SignRecordPo signRecord = DBHelper.get().queryLastSignByTaskId(mTaskId);
            boolean isSigned = signRecord != null && MaConstants.STATUS_VALID.equals(signRecord.getStatus());
            // The committed tab opens items without a sign-in. The other tabs show the sign dialog
            // and stop here.
            if (!isSigned && mTab != TAB_COMMITTED) {
                showMessage("请先签到");
                OftenSignDialog oftenSignDialog = new OftenSignDialog();
                oftenSignDialog.setTaskId(mTaskId);
                oftenSignDialog.show(getChildFragmentManager(), null);
                return;
            }
            // The task id is set on the item before it is passed to the record screen.
            item.setTaskId(mTaskId);
            OftenRecordTabActivity.startIntent(mContext, item, (byte) (mTab + 1));
        });
        // skipInitialValue stops a refresh when the subscription starts. The 500 ms debounce turns
        // a burst of typing into one refresh, and observeOn moves it to the main thread because
        // onRefresh touches views. The presenter holds the disposable.
        mPresenter.addDispose(RxTextView.textChangeEvents(mEtSearch)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onRefresh()));

        // Only the to-do tab asks the presenter for the sign-in status.
        if (mTab == TAB_TODO) {
            mPresenter.checkSignStatus(mTaskId);

            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.GONE);
        }


        // Reuses the last structure type saved as JSON. Otherwise the presenter is asked with show
        // = false, so its first result is applied without a picker.
        String profession = SPStaticUtils.getString("last_often_struct_profession");
        if (!TextUtils.isEmpty(profession)) {
            setProfession(JsonUtils.getModel(profession, SpinnerItem.class));
        } else {
            mPresenter.queryProfession(mTaskId, false);
        }
        // Initial load, run after the filters above are set.
        onRefresh();
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner, so a failed or finished request does not leave
        // it spinning.
        LoadingHelper.get().hideLoading();
        mSwipeContent.setRefreshing(false);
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
     * This can be called before the view is bound, hence the null check on mSwipeContent. Each
     * time the tab becomes visible it reloads.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mSwipeContent != null) {
                onRefresh();
            }
        }
    }

    @Override
    public void onRefresh() {
        // The post runs after pending view work. The search text and filters are read when the
        // post runs, not when onRefresh is called.
        mSwipeContent.post(() -> {
            mSwipeContent.setRefreshing(true);
            String searchText = mEtSearch.getText().toString();
            Objects.requireNonNull(mPresenter).queryStructureList(mTaskId, mStructType, mSectionId, searchText, mTab);
        });
    }

    @Override
    public void onProfessionResult(List<SpinnerItem> itemList, boolean show) {
        // show is false for the silent startup lookup, where the first item is applied if there is
        // one. It is true when the type row is tapped, which opens a picker.
        if (!show) {
            if (!ObjectUtils.isEmpty(itemList)) {
                setProfession(itemList.get(0));
            }
            return;
        }
        if (ObjectUtils.isEmpty(itemList)) {
            showMessage("没有可选的类型");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择类型", itemList, item -> {
            setProfession(item);
            onRefresh();
        });
    }

    private void setProfession(SpinnerItem item) {
        // Byte.valueOf parses the item's value string and throws NumberFormatException if it is
        // not a number in byte range.
        mStructType = Byte.valueOf(item.getValue());
        mTvStructType.setText(item.getText());
        // Saving the item here makes the next initData restore this type.
        SPStaticUtils.put("last_often_struct_profession", JsonUtils.toJson(item));
    }

    @Override
    public void setSection(SpinnerItem item) {
        // A null item clears the section filter to an empty string and restores the default label.
        if (item == null) {
            mSectionId = "";
            mTvSection.setText("路段选择");
            return;
        }
        mSectionId = item.getValue();
        mTvSection.setText(item.getText());
    }

    @Override
    public void refresh() {
        onRefresh();
    }

    @Override
    public void onSectionResult(List<SpinnerItem> itemList) {
        if (ObjectUtils.isEmpty(itemList)) {
            showMessage("没有可选的路段");
            return;
        }
        DialogUtils.showListDialog(getChildFragmentManager(), "请选择路段", true, itemList, item -> {
            setSection(item);
            onRefresh();
        });
    }

    @Override
    public void onStructureResult(List<OftenTaskStructurePo> itemList) {
        // Replaces the whole list with the query result; an empty result shows the empty view.
        mAdapter.setNewData(itemList);
        mSwipeContent.setRefreshing(false);
    }

    @Override
    public void onUploadSuccess() {
        showMessage("上传成功");
        // Reloads so the submitted structures leave this tab's list.
        onRefresh();
    }

    @Override
    public void setTitleText(String title) {
        if (title == null) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.GONE);
            mTvTitle.setText(title);
        }
    }

    @OnClick({R2.id.btn_commit, R2.id.rl_struct_type, R2.id.rl_section, R2.id.btn_clear})
    public void onViewClicked(View view) {
        // Clicks rejected by ClickFilter are dropped before any branch runs.
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        int id = view.getId();
        if (id == R.id.btn_commit) {
            // Takes the task's local clock-in records, queried with the false flag. With none,
            // nothing is submitted.
            List<OftenClockRecordPo> clockRecords = DBHelper.get().queryClockIn(mTaskId, false);
            if (ObjectUtils.isEmpty(clockRecords)) {
                showMessage("没有打卡信息");
                return;
            }
            // The set removes duplicate ids: three records on two structures give two ids.
            Set<String> structureIdSet = new HashSet<>();
            for (OftenClockRecordPo record : clockRecords) {
                structureIdSet.add(record.getStructureId());
            }
            // Loads only the task structures whose ids appear in those clock-in records.
            List<OftenTaskStructurePo> structures = DBHelper.get().queryOftenTaskStructure(mTaskId, null, null, null, structureIdSet.toArray(new Object[0]));
            if (ObjectUtils.isEmpty(structures)) {
                showMessage("没有需要上传的数据");
                return;
            }
            // confirm submits as finished (2), cancel as to be continued (1)
            new MISEnsureDialog("提示", "当前设施列表下次继续检查或检查完成", confirm -> {
                if (confirm) {
                    Objects.requireNonNull(mPresenter).submit(mTaskId, structures, clockRecords, 2);
                } else {
                    Objects.requireNonNull(mPresenter).submit(mTaskId, structures, clockRecords, 1);
                }
            }).setCancelStr("继续检查")
                    .setConfirmStr("检查完成")
                    .show(getFragmentManager(), "检查转态");
        } else if (id == R.id.rl_struct_type) {
            Objects.requireNonNull(mPresenter).queryProfession(mTaskId, true);
        } else if (id == R.id.rl_section) {
            Objects.requireNonNull(mPresenter).querySection(mTaskId);
        } else if (id == R.id.btn_clear) {
            // clearUnUpload runs only when the user confirms the dialog.
            new MISEnsureDialog("提示", "清除数据后，未提交里面的数据将会丢失，请谨慎操作，确定清除吗？", confirm -> {
                if (confirm) {
                    Objects.requireNonNull(mPresenter).clearUnUpload(mTaskId);
                }
            }).show(getChildFragmentManager(), null);
        }
    }
}
