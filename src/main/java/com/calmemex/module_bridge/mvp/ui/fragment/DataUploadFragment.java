/*
 * Runs a two-pane upload screen, with check tasks in one list and the structures of the selected
 * task in the other, each list with its own swipe-to-refresh. A task refresh asks the presenter
 * for tasks. The task result selects the first task and starts a structure query filtered by the
 * search text and the start and end date labels. mSelectedTask drives both the task row highlight
 * and the structure query, so each change to it is followed by a structure refresh. Upload hands
 * the checked structures to the presenter, which reports back through onUploadStart,
 * onUploadProgress and onUploadComplete to drive a progress dialog.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.utils.ClickFilter;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.NetworkUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_bridge.di.component.DaggerDataUploadComponent;
import com.calmemex.module_bridge.mvp.contract.DataUploadContract;
import com.calmemex.module_bridge.mvp.presenter.DataUploadPresenter;
import com.calmemex.module_bridge.mvp.ui.adapter.DataTransportSubjectAdapter;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * 数据上传
 */
public class DataUploadFragment extends BaseFragment<DataUploadPresenter> implements DataUploadContract.View {

    @BindView(R2.id.rv_project_list)
    RecyclerView mRvProjectList;
    @BindView(R2.id.swipe_project)
    SwipeRefreshLayout mSwipeProject;
    @BindView(R2.id.tv_time_start)
    MISTextView mTvTimeStart;
    @BindView(R2.id.tv_time_end)
    MISTextView mTvTimeEnd;
    @BindView(R2.id.et_search)
    EditText mEtSearch;
    @BindView(R2.id.check_item_all)
    AppCompatCheckBox mCheckItemAll;
    @BindView(R2.id.rv_item_list)
    RecyclerView mRvItemList;
    @BindView(R2.id.swipe_item)
    SwipeRefreshLayout mSwipeSubject;
    @BindView(R2.id.btn_upload)
    Button mBtnUpload;

    /**
     * Right-hand structure list; it owns the checked state that the upload button and the
     * select-all box read.
     */
    private DataTransportSubjectAdapter mSubjectAdapter;
    /**
     * Left-hand task list; a row is highlighted only when its task is the same object as
     * mSelectedTask, not merely an equal one.
     */
    private BaseQuickAdapter<CheckTaskPo, BaseViewHolder> mProjectAdapter;

    /**
     * Set in onUploadStart and cleared in onUploadComplete; while it is null, progress updates are
     * ignored.
     */
    private NumberProgressBarDialog mUploadDialog;

    /**
     * Task whose structures are shown; null until a non-empty task list arrives, and while null a
     * structure refresh only stops the spinner.
     */
    private CheckTaskPo mSelectedTask;

    public static DataUploadFragment newInstance() {
        return new DataUploadFragment();
    }

    /**
     * Builds the injection component with this fragment as the view; the members injector fills
     * mPresenter, which initData and the listeners require.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataUploadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.br_fragment_data_upload, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeProject.setOnRefreshListener(mProjectRefreshListener);
        ViewUtils.configColorSchemeResources(mSwipeProject);
        mRvProjectList.setLayoutManager(new LinearLayoutManager(mContext));
        // convert runs for each bound row, so notifyDataSetChanged after a selection change is
        // what moves the highlight.
        mProjectAdapter = new BaseQuickAdapter<CheckTaskPo, BaseViewHolder>(R.layout.de_item_data_transport_project) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CheckTaskPo task) {
                helper.setText(R.id.text, task.getChkName())
                        .itemView.setSelected(task == mSelectedTask);
            }
        };
        mProjectAdapter.bindToRecyclerView(mRvProjectList);
        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskPo task;
            // Clicking the task that is already selected does nothing; a new task empties the old
            // structures first so stale rows do not show while its own list loads, then repaints
            // every row to move the highlight.
            if ((task = mProjectAdapter.getItem(position)) != null && mSelectedTask != task) {
                mSelectedTask = task;
                mSubjectAdapter.setNewData(null);
                mSubjectRefreshListener.onRefresh();
                adapter.notifyDataSetChanged();
            }
        });
        mSwipeSubject.setOnRefreshListener(mSubjectRefreshListener);
        ViewUtils.configColorSchemeResources(mSwipeSubject);
        mRvItemList.setLayoutManager(new LinearLayoutManager(mContext));
        mSubjectAdapter = new DataTransportSubjectAdapter(R.layout.br_item_data_transport_subject, true);
        mSubjectAdapter.bindToRecyclerView(mRvItemList);
        mSubjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskStructurePo item;
            if ((item = mSubjectAdapter.getItem(position)) != null) {
                // Toggles the row; when UnitPerUtil.bridgeEditable returns null for the structure,
                // the bridge-info flag is set to match the row's new checked state.
                item.setChecked(!item.isChecked());
                if (UnitPerUtil.bridgeEditable(item.getStructId()) == null){
                    item.setBridgeInfoChecked(item.isChecked());
                }
                adapter.notifyItemChanged(position);
                // Keeps the select-all box in step with the rows after each single toggle.
                mCheckItemAll.setChecked(mSubjectAdapter.isCheckAll());
            }
        });
        // The box has already toggled itself when the click listener runs, so its new state is
        // applied to all rows.
        mCheckItemAll.setOnClickListener(v -> mSubjectAdapter.checkAllOrNone(mCheckItemAll.isChecked()));
        //搜索框
        Objects.requireNonNull(mPresenter).addDispose(RxTextView.textChanges(mEtSearch).skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> {
                    // Search edits skip the field's initial value and wait until typing pauses for
                    // 500 ms before requerying structures; the subscription goes to the
                    // presenter's addDispose.
                    mSubjectRefreshListener.onRefresh();
                })
        );
        // Posted to the layout's queue so the first task load runs after the view is attached, not
        // inside initData.
        mSwipeProject.post(() -> mProjectRefreshListener.onRefresh());

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops both spinners whichever query finished.
        mSwipeSubject.setRefreshing(false);
        mSwipeProject.setRefreshing(false);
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
        // Reloads tasks whenever the fragment is shown again after being hidden; a non-empty
        // result resets the selection to the first task.
        if (!hidden && mProjectRefreshListener != null) {
            mProjectRefreshListener.onRefresh();
        }
    }

    @OnClick(R2.id.btn_upload)
    public void onViewClicked(View view) {
        // Checks run in order: the click filter, then the network, then at least one checked
        // structure; only after all three does the presenter receive the checked list.
        if (!ClickFilter.checkEnable(view))
            return;

        if (!NetworkUtils.isConnected()) {
            showMessage("网络异常，请检查网络连接！");
            return;
        }

        if (ObjectUtils.isEmpty(mSubjectAdapter.getCheckedList())) {
            showMessage("请勾选要上传的数据");
            return;
        }

        if (mPresenter != null) {
            mPresenter.upload(mSubjectAdapter.getCheckedList());
        }
    }

    @Override
    public void onUploadStart(NumberProgressBarDialog.ProgressItem... items) {
        // Opens a non-cancelable dialog with one progress row per item the presenter passes, shown
        // through the child fragment manager so this fragment owns it.
        mUploadDialog = new NumberProgressBarDialog();
        mUploadDialog.setCancelable(false);
        mUploadDialog.setTitleStr("数据上传");
        List<NumberProgressBarDialog.ProgressItem> itemList = Arrays.asList(items);
        mUploadDialog.setItems(itemList);
        mUploadDialog.show(getChildFragmentManager(), "upload_progress");
    }

    @Override
    public void onUploadProgress(String itemName, int progress) {
        // Updates the row named itemName; calls that arrive with no dialog open are dropped.
        if (mUploadDialog != null) {
            mUploadDialog.setItemProgressCurrent(itemName, progress);
        }
    }

    @Override
    public void onUploadComplete(boolean allSuc) {
        if (mUploadDialog != null) {
            // Dismissing with state loss allowed avoids an exception if completion arrives after
            // the host has saved its state; the completion message appears only when allSuc is
            // true.
            mUploadDialog.dismissAllowingStateLoss();
            mUploadDialog = null;
            if (allSuc)
                new AlertDialog.Builder(getContext())
                        .setMessage("数据上传完成").show();
        }
        // Structures are reloaded whether or not a dialog was open.
        mSubjectRefreshListener.onRefresh();
    }

    @Override
    public void onTaskListResult(List<CheckTaskPo> result) {
        // A non-empty result always selects its first task and queries its structures. An empty or
        // null result keeps the previous selection while the list is replaced.
        if (!ObjectUtils.isEmpty(result)) {
            mSelectedTask = result.get(0);
            mSubjectRefreshListener.onRefresh();
        }
        mProjectAdapter.setNewData(result);
        mCheckItemAll.setChecked(false);
    }

    @Override
    public void onTaskStructureListResult(List<CheckTaskStructurePo> result) {
        // Select-all is cleared before the rows are replaced, because its state belonged to the
        // previous list.
        mCheckItemAll.setChecked(false);
        mSubjectAdapter.setNewData(result);
    }

    @OnClick({R2.id.tv_time_start, R2.id.tv_time_end, R2.id.iv_clear_start, R2.id.iv_clear_end})
    public void onViewClickedDate(View view) {
        if (!ClickFilter.checkEnable(view))
            return;
        // Start and end labels open the picker. The clear icons empty their label and requery, so
        // the structure query then gets an empty string for that date.
        int id = view.getId();
        if (id == R.id.tv_time_start) {
            showDatePicker(false);
        } else if (id == R.id.tv_time_end) {
            showDatePicker(true);
        } else if (id == R.id.iv_clear_start) {
            mTvTimeStart.setText("");
            if (mSubjectRefreshListener != null) {
                mSubjectRefreshListener.onRefresh();
            }
        } else if (id == R.id.iv_clear_end) {
            mTvTimeEnd.setText("");
            if (mSubjectRefreshListener != null) {
                mSubjectRefreshListener.onRefresh();
            }
        }
    }

    /**
     * 选择起始或结束时间
     */
    public void showDatePicker(boolean isEnd) {
        final String strStartTime = mTvTimeStart.getText().toString();

        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // An end date can be picked only after a start date exists, because the start date becomes
        // the picker's minimum.
        if (isEnd && StringUtils.isEmpty(strStartTime)) {
            showMessage("请先选择开始时间");
            return;
        }

        // The picker always opens on today's date, not on the date already shown in the label.
        final Calendar calendar = Calendar.getInstance();
        int yearOfLastTime = calendar.get(Calendar.YEAR);
        int monthOfLastTime = calendar.get(Calendar.MONTH);
        int dayOfMonthOfLastTime = calendar.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            // Labels change only while a presenter exists, because each change triggers a
            // structure query through it.
            if (mPresenter != null) {
                // DatePicker months count from zero, so month 0 is January; hence month + 1.
                String strFormatDate = year + "-" + ViewUtils.format(month + 1) + "-" + ViewUtils.format(dayOfMonth);

                if (isEnd) {
                    mTvTimeEnd.setText(strFormatDate);
                    if (mSubjectRefreshListener != null) {
                        mSubjectRefreshListener.onRefresh();
                    }
                } else {
                    mTvTimeStart.setText(strFormatDate);
                    final String endTime = mTvTimeEnd.getText().toString();

                    if (StringUtils.isNotEmpty(endTime)) {

                        try {
                            int comparison = format.parse(strFormatDate).compareTo(format.parse(endTime));

                            // Date.compareTo returns 1 only when the new start falls after the
                            // current end, and then the end is cleared so it cannot lie before the
                            // start; an equal or earlier start keeps the end.
                            if (comparison == 1) {
                                mTvTimeEnd.setText("");
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                    if (mSubjectRefreshListener != null) {
                        mSubjectRefreshListener.onRefresh();
                    }
                }
            }

        }, yearOfLastTime, monthOfLastTime, dayOfMonthOfLastTime);

        //结束时间需要判断是否大于起始时间
        if (isEnd && StringUtils.isNotEmpty(strStartTime)) {

            // If the start label fails to parse, the picker is left without a minimum and any end
            // date can be chosen.
            try {
                long dms = TimeUtils.date2Millis(format.parse(strStartTime));
                dialog.getDatePicker().setMinDate(dms);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        dialog.show();
    }

    /**
     * Shows the task spinner before asking the presenter, and hideLoading stops it; mSwipeProject
     * is null-checked in case this runs while views are unbound.
     */
    private SwipeRefreshLayout.OnRefreshListener mProjectRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (mSwipeProject != null) {
                mSwipeProject.setRefreshing(true);
            }
            Objects.requireNonNull(mPresenter).queryTaskList();
        }
    };

    /**
     * Every structure query in this fragment goes through this listener, whether it comes from a
     * task switch, a search, a date change or the end of an upload. It sends the selected task's
     * id, the search text and both date labels as they stand.
     */
    private SwipeRefreshLayout.OnRefreshListener mSubjectRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mSwipeSubject.setRefreshing(true);
            if (mSelectedTask != null) {
                String searchWord = mEtSearch.getText().toString();
                Objects.requireNonNull(mPresenter).queryTaskStructureList(mSelectedTask.getId(), searchWord,
                        mTvTimeStart.getText().toString(), mTvTimeEnd.getText().toString());
            } else {
                mSwipeSubject.setRefreshing(false);
            }
        }
    };
}
