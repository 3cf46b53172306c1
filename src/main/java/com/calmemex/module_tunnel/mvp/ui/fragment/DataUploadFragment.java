/*
 * Lists check tasks and, for the selected task, its structures, so the user can tick structures
 * and upload their data. Creating the view or pulling to refresh asks the presenter for the task
 * list. onTaskListResult picks a task (the one chosen in the shared TunnelViewModel, else the
 * first), and clickProject then requests that task's structures into the filterable tunnel list.
 * The upload button hands the checked structures to the presenter, whose callbacks drive a
 * progress dialog; on completion the structures are reloaded and a refresh is posted on the same
 * EventBus tag this fragment handles.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.commondesign.adapter.BaseFilterAdapter;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.NumberProgressBarDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.di.component.DaggerDataUploadComponent;
import com.calmemex.module_tunnel.mvp.contract.DataUploadContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.presenter.DataUploadPresenter;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.calmemex.module_tunnel.mvp.vo.TunnelViewModel;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Registers itself as the SwipeRefreshLayout listener in initData, so a pull-down lands in
 * onRefresh.
 */
public class DataUploadFragment extends BaseFragment<DataUploadPresenter> implements DataUploadContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R2.id.rv_project_list)
    RecyclerView rvProjectList;
    @BindView(R2.id.et_search)
    MISEditText etSearch;
    @BindView(R2.id.rv_tunnel_list)
    RecyclerView rvTunnelList;
    @BindView(R2.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.check_item_all)
    CheckBox checkItemAll;

    /**
     * Task rows are highlighted by comparing each item with mSelectedTask by reference.
     */
    BaseQuickAdapter<CheckTaskPo, BaseViewHolder> projectAdapter;
    /**
     * Select-all and getCheckedList read getAllData from this adapter rather than going through
     * the search filter key.
     */
    BaseFilterAdapter<CheckTaskStructurePo, BaseViewHolder> tunnelAdapter;
    /**
     * Kept so onDestroyView can stop the debounced search subscription.
     */
    Disposable searchDisposable;

    /**
     * Select-all state, set only by the header checkbox toggle; clicking a task or unchecking a
     * row resets it to false, but checking every row one by one never sets it to true.
     */
    boolean itemAll = false;

    public static DataUploadFragment newInstance() {
        return new DataUploadFragment();
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter; initData and the refresh paths dereference it through
        // requireNonNull, so injection must already have happened by then.
        DaggerDataUploadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_data_upload, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeRefreshLayout.setOnRefreshListener(this);
        ViewUtils.configColorSchemeResources(swipeRefreshLayout);

        projectAdapter = new BaseQuickAdapter<CheckTaskPo, BaseViewHolder>(R.layout.tl_item_data_transport_project) {
            @Override
            protected void convert(BaseViewHolder helper, CheckTaskPo item) {
                helper.setText(R.id.text, item.getChkName());
                // Uses reference equality, so after replaceData the selection has to point at an
                // element of the new list, which onTaskListResult ensures.
                helper.itemView.setSelected(mSelectedTask == item);
            }
        };
        projectAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickProject(projectAdapter.getItem(position));
        });
        projectAdapter.bindToRecyclerView(rvProjectList);

        tunnelAdapter = new BaseFilterAdapter<CheckTaskStructurePo, BaseViewHolder>((R.layout.tl_item_data_transport_upper)) {
            @Override
            protected void convert(BaseViewHolder helper, CheckTaskStructurePo item) {
                // Runs a local database count for this structure on every bind, so each scroll or
                // notifyItemChanged queries again for that row.
                int diseaseNum = DBHelper.getInstance().queryRcTunnelRecordVoNumByTaskStructId(item.getTaskStructId());
                // The two addOnClickListener calls send taps on the picture and note boxes to the
                // child-click handler instead of the row-click handler.
                helper.setText(R.id.tv_tunnel_name, "隧道名称：" + item.getName())
                        .setText(R.id.tv_tunnel_code, "隧道编码：" + item.getCode())
                        .setText(R.id.tv_route_name, "路线名称：" + item.getRouteName())
                        .setText(R.id.tv_section_name, "路段名称：" + item.getSectionName())
                        .setText(R.id.tv_check_num, "病害数量：" + diseaseNum)
                        .setChecked(R.id.cb_check_hole_pic, item.isPicChecked())
                        .setChecked(R.id.cb_checked_note, item.isNoteChecked())
                        .setChecked(R.id.check_box, item.isChecked())
                        .addOnClickListener(R.id.cb_check_hole_pic)
                        .addOnClickListener(R.id.cb_checked_note);
            }
        };
        // A row tap flips the main check and forces picture and note to the same value, e.g.
        // checked=false, pic=true becomes checked=true, pic=true, note=true; unchecking a row also
        // clears select-all.
        tunnelAdapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskStructurePo item = (CheckTaskStructurePo) adapter.getItem(position);
            boolean isChecked = !item.isChecked();
            item.setChecked(isChecked);
            item.setPicChecked(isChecked);
            item.setNoteChecked(isChecked);
            if (!item.isChecked()) {
                itemAll=false;
                checkItemAll.setChecked(itemAll);
            }
            tunnelAdapter.notifyItemChanged(position);
        });
        // Only the tapped flag flips; turning picture or note on also checks the row, but turning
        // both off leaves the row checked, e.g. pic on, note off, checked: tap picture and checked
        // stays true.
        tunnelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            CheckTaskStructurePo item = (CheckTaskStructurePo) adapter.getItem(position);
            if (view.getId() == R.id.cb_check_hole_pic) {
                item.setPicChecked(!item.isPicChecked());
            } else if (view.getId() == R.id.cb_checked_note) {
                item.setNoteChecked(!item.isNoteChecked());
            }
            if (item.isNoteChecked() || item.isPicChecked()) {
                item.setChecked(true);
            }
            tunnelAdapter.notifyItemChanged(position);
        });
        // Search matching is done on the structure name.
        tunnelAdapter.setFilterAdapterObtainNameFactory(CheckTaskStructurePo::getName);
        tunnelAdapter.bindToRecyclerView(rvTunnelList);

        // Only the last text after a 500 ms pause reaches the filter; debounce emits on RxJava's
        // computation scheduler, so observeOn moves delivery back to the main thread before the
        // adapter is touched.
        searchDisposable = RxTextView.textChanges(etSearch)
                .debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    tunnelAdapter.setFilterKey(value);
                });

        // Toggles itemAll and copies it into all three flags of every structure, then redraws the
        // whole list.
        checkItemAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemAll = !itemAll;
                checkItemAll.setChecked(itemAll);
                if (tunnelAdapter != null) {
                    List<CheckTaskStructurePo> lsD = tunnelAdapter.getAllData();
                    for (CheckTaskStructurePo po : lsD) {
                        po.setChecked(itemAll);
                        po.setNoteChecked(itemAll);
                        po.setPicChecked(itemAll);
                    }
                    tunnelAdapter.notifyDataSetChanged();
                }
            }
        });

        // The spinner is cleared by onTaskListResult or hideLoading.
        swipeRefreshLayout.setRefreshing(true);
        Objects.requireNonNull(mPresenter).requestTaskList();

        // The model is scoped to the grandparent fragment, so it is shared with the screens under
        // it; LiveData delivers its current value when the observer becomes active, so a chosen
        // tunnel with facilities can trigger a second task-list request right after the one above.
        TunnelViewModel mViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        mViewModel.getChooseBean().observe(this,chooseTunnel -> {
            if(chooseTunnel != null && !TunnelUtils.isEmpty(chooseTunnel.getChooseFacilities())){
                Objects.requireNonNull(mPresenter).requestTaskList();
            }
        });
    }

    /**
     * Reads the chosen task once from the shared model without observing it; returns null when
     * nothing has been chosen.
     */
    private CheckTaskPo getChooseProject(){
        TunnelViewModel mViewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        ChooseTunnel chooseTunnel = mViewModel.getChooseBean().getValue();
        if(chooseTunnel != null) {
            return chooseTunnel.getChooseTask();
        }
        return null;
    }

    private CheckTaskPo mSelectedTask;

    /**
     * Ignores null; otherwise selects the task, clears select-all because a new structure list is
     * coming, redraws the highlight and requests that task's structures.
     */
    private void clickProject(CheckTaskPo item) {
        if (item == null) {
            return;
        }
        mSelectedTask = item;
        itemAll=false;
        checkItemAll.setChecked(itemAll);
        projectAdapter.notifyDataSetChanged();
        Objects.requireNonNull(mPresenter).requestTaskStructureList(mSelectedTask.getId());
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);

    }

    /**
     * Also stops the pull-to-refresh spinner, so either a finished request or a failure shown
     * through hideLoading ends it.
     */
    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
        swipeRefreshLayout.setRefreshing(false);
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
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        Objects.requireNonNull(mPresenter).requestTaskList();
    }

    /**
     * Example: tasks [A, B, C] with the view model's chosen task id equal to B's selects B; no
     * match or no chosen task selects A. An empty list clears the task rows but keeps the old
     * mSelectedTask and leaves the structure list as it was.
     */
    @Override
    public void onTaskListResult(List<CheckTaskPo> taskList) {
        swipeRefreshLayout.setRefreshing(false);
        projectAdapter.replaceData(taskList);
        if(!TunnelUtils.isEmpty(taskList)){
            CheckTaskPo chooseProject = getChooseProject();
            if(!TunnelUtils.isEmpty(chooseProject)) {
                // Matches by id, since the chosen task object comes from the view model and not
                // from this list.
                List<CheckTaskPo> filt = TunnelUtils.filter(taskList, (p) -> {
                    return chooseProject.getId().equals(p.getId());
                });
                if(!TunnelUtils.isEmpty(filt)){
                    mSelectedTask = filt.get(0);
                }else{
                    mSelectedTask = taskList.get(0);
                }
            }else{
                mSelectedTask = taskList.get(0);
            }
            clickProject(mSelectedTask);
        }
    }

    @Override
    public void onTaskStructureListResult(List<CheckTaskStructurePo> taskList) {
        // Check flags shown afterwards come from the new objects, not from the previous list.
        tunnelAdapter.replaceData(taskList);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroyView() {
        // Disposes the search stream before the view is torn down and nulls the field so a later
        // call does not dispose it again.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        searchDisposable = null;
        super.onDestroyView();
    }

    /**
     * Non-null only between onUploadStartList and onUpperDataComplete or hideUpperComlete;
     * progress calls outside that window are ignored.
     */
    private NumberProgressBarDialog mUpperDialog;

    @Override
    public void onUploadStartList(ArrayList<NumberProgressBarDialog.ProgressItem> progressItems) {
        mUpperDialog = new NumberProgressBarDialog();
        // Cannot be dismissed by the user while the upload is running.
        mUpperDialog.setCancelable(false);
        mUpperDialog.setTitleStr("数据上传");
        mUpperDialog.setItems(progressItems);
        mUpperDialog.show(getChildFragmentManager(), "NumberProgressBarDialog");
    }

    @Override
    public void onUploadProgress(String taskStructureId, int progress) {
        if (mUpperDialog != null) {
            // Progress is routed to the dialog row keyed by taskStructureId.
            mUpperDialog.setItemProgressCurrent(taskStructureId, progress);
        }
    }

    @Override
    public void onUpperDataComplete(boolean success) {
        if (mUpperDialog != null) {
            mUpperDialog.dismiss();
            mUpperDialog = null;
            if (success) {
                android.support.v7.app.AlertDialog dlg = new android.support.v7.app.AlertDialog.Builder(mContext).setMessage("数据上传成功").show();
                try {
                    // Reaches AlertDialog's private controller and its message TextView to enlarge
                    // the message to 30 sp; if either field is missing, the exception is printed
                    // and the dialog stays at its default size.
                    Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
                    mAlert.setAccessible(true);
                    Object mAlertController = mAlert.get(dlg);
                    Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
                    mMessage.setAccessible(true);
                    TextView mMessageTex = (TextView) mMessage.get(mAlertController);
                    mMessageTex.setTextSize(30);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                }
            }
        }
        if (mSelectedTask != null) {
            Objects.requireNonNull(mPresenter).requestTaskStructureList(mSelectedTask.getId());
        }
        EventBus.getDefault().post(true, "tl_refresh_data");
    }

    /**
     * Closes the progress dialog without the success message, the reload or the refresh event.
     */
    @Override
    public void hideUpperComlete() {
        if (mUpperDialog != null) {
            mUpperDialog.dismiss();
            mUpperDialog = null;
        }
    }

    /**
     * Returns the structures whose main check is set among all adapter data, or null before
     * initData has created the adapter.
     */
    public List<CheckTaskStructurePo> getCheckedList() {
        if (tunnelAdapter != null) {
            List<CheckTaskStructurePo> allData = tunnelAdapter.getAllData();
            List<CheckTaskStructurePo> checkTaskStructurePos = TunnelUtils.filter(allData, (p) -> {
                return p.isChecked();

            });
            return checkTaskStructurePos;
        }
        return null;
    }

    /**
     * A null or empty selection only shows a prompt; otherwise the checked list is passed to the
     * presenter.
     */
    @OnClick(R2.id.btn_update)
    public void onViewClicked() {
        List<CheckTaskStructurePo> selectedList = getCheckedList();
        if (ObjectUtils.isEmpty(selectedList)) {
            showMessage("请勾选要上传的数据");
            return;
        }
        if (mPresenter != null) {
            mPresenter.upperDataTask(getCheckedList());
        }
    }

    /**
     * Handles the tl_refresh_data tag that onUpperDataComplete posts; the boolean is ignored and
     * the handler reloads exactly as a pull-down does.
     */
    @Subscriber(tag = "tl_refresh_data")
    public void setRefreshData(boolean refresh){
        onRefresh();
    }
}
