/*
 * Shows inspection tasks in one list and the structures of the selected task in a second list,
 * lets the user filter structures by search text and a start/end date range, check some of them,
 * and pass the checked ones to the presenter for upload. The task list loads once the view is
 * first posted and again whenever the fragment is shown; a non-empty result selects its first
 * task, which starts the structure query. Search edits, date picks and date clears all go through
 * one subject refresh listener, which reads the selected task, the search text and both date
 * texts. Upload progress arrives through onUploadStart, onUploadProgress and onUploadComplete,
 * which share one dialog field and end with a structure re-query.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.UnitPerUtil;
import com.calmemex.module_city_bridge.di.component.DaggerDataUploadComponent;
import com.calmemex.module_city_bridge.mvp.contract.DataUploadContract;
import com.calmemex.module_city_bridge.mvp.presenter.DataUploadPresenter;
import com.calmemex.module_city_bridge.mvp.ui.adapter.DataTransportSubjectAdapter;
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

public class DataUploadFragment extends BaseFragment<DataUploadPresenter> implements DataUploadContract.View {

    @BindView(R2.id.rv_project_list)
    RecyclerView mRvProjectList;
    /**
     * Task-list refresh shows the spinner and asks the presenter for tasks; hideLoading later
     * stops it. The null check skips the whole call while the swipe view is not bound.
     */
    private SwipeRefreshLayout.OnRefreshListener mProjectRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (mSwipeProject != null) {
                mSwipeProject.setRefreshing(true);
                Objects.requireNonNull(mPresenter).queryTaskList();
            }
        }
    };
    @BindView(R2.id.swipe_project)
    SwipeRefreshLayout mSwipeProject;
    /**
     * Adapter for the task list; its rows compare each item with mSelectedTask by reference, so
     * the list must be redrawn whenever the selection changes.
     */
    private BaseQuickAdapter<CheckTaskPo, BaseViewHolder> mProjectAdapter;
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

    @BindView(R2.id.tv_time_start)
    MISTextView mTvTimeStart;
    @BindView(R2.id.tv_time_end)
    MISTextView mTvTimeEnd;


    /**
     * Task whose structures are listed. It is set by a row click or by the first entry of a
     * non-empty task result. While it is null, a structure refresh only stops the spinner and
     * sends no query.
     */
    private CheckTaskPo mSelectedTask;
    /**
     * Single path for re-querying structures: it sends the selected task's id, the current search
     * text and both date strings to the presenter. A date that was cleared is sent as an empty
     * string.
     */
    private SwipeRefreshLayout.OnRefreshListener mSubjectRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (mSwipeSubject != null) {
                mSwipeSubject.setRefreshing(true);
            }
            if (mSelectedTask != null) {
                String content = mEtSearch.getText().toString();
                Objects.requireNonNull(mPresenter).queryTaskStructureList(mSelectedTask.getId(), content, mTvTimeStart.getText().toString(), mTvTimeEnd.getText().toString());
            }else {
                mSwipeSubject.setRefreshing(false);
            }
        }
    };
    /**
     * Adapter for the structure rows. It holds their checked state and supplies isCheckAll,
     * checkAllOrNone and getCheckedList, which the select-all box and the upload button rely on.
     */
    private DataTransportSubjectAdapter mSubjectAdapter;


    public static DataUploadFragment newInstance() {
        return new DataUploadFragment();
    }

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
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.cbr_fragment_data_upload, container, false);
    }

    /**
     * Wires both lists, their refresh listeners and the search box, then schedules the first task
     * load.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mSwipeProject.setOnRefreshListener(mProjectRefreshListener);
        ViewUtils.configColorSchemeResources(mSwipeProject);
        mRvProjectList.setLayoutManager(new LinearLayoutManager(mContext));
        mProjectAdapter = new BaseQuickAdapter<CheckTaskPo, BaseViewHolder>(R.layout.de_item_data_transport_project) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CheckTaskPo item) {
                helper.setText(R.id.text, item.getChkName());
                // Reference equality means only the exact selected instance is highlighted. After
                // a task result arrives, that instance is the list's first element.
                helper.itemView.setSelected(item == mSelectedTask);
            }
        };
        mProjectAdapter.bindToRecyclerView(mRvProjectList);

        mProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskPo task = mProjectAdapter.getItem(position);
            // Clicking the task that is already selected does nothing. Otherwise the old structure
            // rows are cleared at once, so they are not shown under the new task while the query
            // runs. notifyDataSetChanged then redraws both the old and the new highlight.
            if (task != null && mSelectedTask != task) {
                mSelectedTask = task;
                mSubjectAdapter.setNewData(null);
                mSubjectRefreshListener.onRefresh();
                adapter.notifyDataSetChanged();
            }
        });


        mSwipeSubject.setOnRefreshListener(mSubjectRefreshListener);
        ViewUtils.configColorSchemeResources(mSwipeSubject);

        mRvItemList.setLayoutManager(new LinearLayoutManager(mContext));
        mSubjectAdapter = new DataTransportSubjectAdapter(R.layout.cbr_item_data_transport_subject, true);
        mSubjectAdapter.bindToRecyclerView(mRvItemList);
        mSubjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskStructurePo structurePo = mSubjectAdapter.getItem(position);
            if (structurePo != null) {
                // Toggles the row's check. The bridge-info flag follows it only when
                // UnitPerUtil.bridgeEditable returns null for this structure id. Afterwards the
                // select-all box is resynced from isCheckAll.
                structurePo.setChecked(!structurePo.isChecked());
                if(UnitPerUtil.bridgeEditable(structurePo.getStructId()) == null){
                    structurePo.setBridgeInfoChecked(structurePo.isChecked());
                }
                mSubjectAdapter.notifyItemChanged(position);
                mCheckItemAll.setChecked(mSubjectAdapter.isCheckAll());
            }
        });
        // Reads the box's state after the click, then checks or unchecks every row through the
        // adapter.
        mCheckItemAll.setOnClickListener(v -> mSubjectAdapter.checkAllOrNone(mCheckItemAll.isChecked()));

        // skipInitialValue stops a query from firing on subscribe. debounce waits for a 500 ms
        // pause in typing: three letters typed 200 ms apart give one query 500 ms after the last.
        // debounce emits on a background scheduler, so the stream moves back to the main thread
        // before touching views. The subscription is handed to the presenter's addDispose.
        Objects.requireNonNull(mPresenter).addDispose(RxTextView.textChanges(mEtSearch)
                .skipInitialValue()
                .debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> mSubjectRefreshListener.onRefresh()));

        // Posted so the first load runs after the swipe view is attached and can show its spinner.
        // The task result then triggers the structure query.
        mSwipeProject.post(() -> mProjectRefreshListener.onRefresh());
    }


    @Override
    public void hideLoading() {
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

    /**
     * When a hide/show transaction makes the fragment visible again, tasks are reloaded, and a
     * non-empty result reselects the first one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && mProjectRefreshListener != null) {
            mProjectRefreshListener.onRefresh();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    /**
     * ClickFilter.checkEnable gates repeated taps. With no rows checked, a toast is shown and the
     * presenter is not called.
     */
    @OnClick(R2.id.btn_upload)
    public void onViewClicked(View view) {
        if (ClickFilter.checkEnable(view)) {
            List<CheckTaskStructurePo> structureList = mSubjectAdapter.getCheckedList();
            if (ObjectUtils.isEmpty(structureList)) {
                showMessage("请勾选要上传的数据");
                return;
            }
            if (mPresenter != null) {
                mPresenter.upload(structureList);
            }
        }
    }

    /**
     * Non-null only between onUploadStart and onUploadComplete; progress calls outside that window
     * are ignored.
     */
    private NumberProgressBarDialog mUploadDialog;

    @Override
    public void onUploadStart(NumberProgressBarDialog.ProgressItem... items) {
        mUploadDialog = new NumberProgressBarDialog();
        mUploadDialog.setCancelable(false);
        mUploadDialog.setTitleStr("数据上传");
        mUploadDialog.setItems(Arrays.asList(items));

        mUploadDialog.show(getChildFragmentManager(), "upload_progress");
    }

    @Override
    public void onUploadProgress(String tag, int current) {
        if (mUploadDialog != null) {
            mUploadDialog.setItemProgressCurrent(tag, current);
        }
    }

    @Override
    public void onUploadComplete(boolean success) {
        // dismissAllowingStateLoss avoids an exception if the upload ends after the fragment state
        // was saved. The completion message appears only on success and only if the dialog
        // existed. The structure list is re-queried in every case.
        if (mUploadDialog != null) {
            mUploadDialog.dismissAllowingStateLoss();
            mUploadDialog = null;
            if (success) {
                DialogUtils.showMessageDialog(getChildFragmentManager(), "提示", "数据上传完成", null);
            }
        }
        mSubjectRefreshListener.onRefresh();
    }

    @Override
    public void onTaskListResult(List<CheckTaskPo> tasks) {
        // On a non-empty result the first task is selected and its structures are queried. On an
        // empty or null result the previous selection is left as it was.
        if (!ObjectUtils.isEmpty(tasks)) {
            mSelectedTask = tasks.get(0);
            mSubjectRefreshListener.onRefresh();
        }
        mProjectAdapter.setNewData(tasks);
        // Resets select-all because the structure rows are about to be replaced.
        mCheckItemAll.setChecked(false);
    }

    @Override
    public void onTaskStructureListResult(List<CheckTaskStructurePo> tasks) {
        // Resets select-all before the rows are replaced, since its state described the previous
        // rows.
        mCheckItemAll.setChecked(false);
        mSubjectAdapter.setNewData(tasks);
    }


    @OnClick({R2.id.tv_time_start, R2.id.tv_time_end, R2.id.iv_clear_start, R2.id.iv_clear_end})
    public void onViewClickedDate(View view) {
        if (!ClickFilter.checkEnable(view)) {
            return;
        }
        // The start picker always opens, while the end picker needs a start date. Clearing either
        // date re-queries structures immediately.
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

        }else if (id == R.id.iv_clear_end) {
            mTvTimeEnd.setText("");
            if (mSubjectRefreshListener != null) {
                mSubjectRefreshListener.onRefresh();
            }
        }
    }



    /**
     * Opens a date picker preset to today's date and writes the chosen day into the start or end
     * text, then re-queries. The same format instance parses both texts for comparison and for the
     * end picker's minimum, so the written text must stay in yyyy-MM-dd form.
     */
    public void showDatePicker(boolean isEndPicker) {
        String startDate = mTvTimeStart.getText().toString();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // An end date cannot be chosen before a start date exists, so the request is refused with
        // a toast.
        if (isEndPicker && StringUtils.isEmpty(startDate)) {
            showMessage("请先选择开始时间");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int date = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(DataUploadFragment.this.getActivity(),
                (view, yearAfter, monthOfYear, dayOfMonth) -> {
                    // Once the presenter is gone, the picked date is discarded.
                    if (mPresenter != null) {
                        // DatePicker months are zero-based, hence the +1 before formatting.
                        String pickedDate = yearAfter + "-" + ViewUtils.format(monthOfYear + 1) + "-" + ViewUtils.format(dayOfMonth);
                        if (isEndPicker) {
                            mTvTimeEnd.setText(pickedDate);
                            if (mSubjectRefreshListener != null) {
                                mSubjectRefreshListener.onRefresh();
                            }
                        } else {
                            mTvTimeStart.setText(pickedDate);
                            String endDate = mTvTimeEnd.getText().toString();
                            // Clear the end date when it is now earlier than the new start date
                            if (StringUtils.isNotEmpty(endDate)) {
                                try {
                                    // Date.compareTo gives 1 only when the new start is strictly
                                    // later, so an end date on the same day is kept.
                                    if (format.parse(pickedDate).compareTo(format.parse(endDate)) == 1) {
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
                }
                , year, month, date);
        // Sets the end picker's minimum to the start date's millis, so earlier days cannot be
        // chosen. If parsing fails, no minimum is set.
        if (isEndPicker && StringUtils.isNotEmpty(startDate)) {
            try {
                long millis = TimeUtils.date2Millis(format.parse(startDate));
                datePickerDialog.getDatePicker().setMinDate(millis);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
        datePickerDialog.show();
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showLoading() {
    }
}
