/*
 * Shows check tasks in one list and the structures of the selected task in a second, checkable
 * list filtered by name, then starts a download of the checked structures. Control runs initData,
 * then presenter.requestTaskList, then onTaskListResult, which picks a task and hands it to
 * clickProject; clickProject asks for that task's structures, which arrive in
 * onTaskStructureListResult. The download button passes the selected task, the checked structures
 * and the parent's system-params flag to the presenter, which reports back through
 * onDownloadStartView, onDownloadProgress and onDownloadComplete. The shared selection lives in a
 * TunnelViewModel owned by the grandparent fragment. Any fragment that asks with that owner gets
 * the same instance.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.arch.lifecycle.Observer;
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
import com.calmemex.common_data.db.CommonDBHelper;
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
import com.calmemex.module_tunnel.di.component.DaggerDataDownloadComponent;
import com.calmemex.module_tunnel.mvp.contract.DataDownloadContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.presenter.DataDownloadPresenter;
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
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class DataDownloadFragment extends BaseFragment<DataDownloadPresenter> implements DataDownloadContract.View,SwipeRefreshLayout.OnRefreshListener{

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
     * Rows are highlighted by reference equality with mSelectedTask, so the selection must point
     * at an object from the current list.
     */
    BaseQuickAdapter<CheckTaskPo, BaseViewHolder> projectAdapter;
    /**
     * Select-all and getCheckedList walk getAllData, not the rows bound on screen.
     */
    BaseFilterAdapter<CheckTaskStructurePo, BaseViewHolder> tunnelAdapter;

    Disposable searchDisposable;

    /**
     * Task whose structures are listed. It is null until the first task list arrives and is used
     * by the download and by the reload after completion.
     */
    private CheckTaskPo mSelectedTask;
    private NumberProgressBarDialog mDownloadDialog;

    /**
     * Select-all state. It is toggled by the select-all box and reset to false when any row is
     * unchecked or another task is clicked.
     */
    boolean itemAll = false;


    public static DataDownloadFragment newInstance() {
        return new DataDownloadFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataDownloadComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_data_download, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeRefreshLayout.setOnRefreshListener(this);
        ViewUtils.configColorSchemeResources(swipeRefreshLayout);

        projectAdapter = new BaseQuickAdapter<CheckTaskPo, BaseViewHolder>(R.layout.tl_item_data_transport_project) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CheckTaskPo checkTaskPo) {
                baseViewHolder.setText(R.id.text,checkTaskPo.getChkName());

                // Identity comparison: an equal task from an older list stays unhighlighted.
                baseViewHolder.itemView.setSelected(mSelectedTask == checkTaskPo);
            }
        };
        projectAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> { clickProject(projectAdapter.getItem(i));});
        projectAdapter.bindToRecyclerView(rvProjectList);

        tunnelAdapter = new BaseFilterAdapter<CheckTaskStructurePo, BaseViewHolder>(R.layout.tl_item_data_transport_subject) {

            @Override
            protected void convert(BaseViewHolder baseViewHolder, CheckTaskStructurePo po) {
                baseViewHolder
                        .setText(R.id.tv_tunnel_name,"隧道名称："+po.getName())
                        .setText(R.id.tv_tunnel_code,"隧道编码："+po.getCode())
                        .setText(R.id.tv_route_name,"路线名称："+po.getRouteName())
                        .setText(R.id.tv_section_name,"路段名称："+po.getSectionName())
                        .setText(R.id.tv_check_date,"检查时间："+po.getCheckDate())
                        .setChecked(R.id.check_box,po.isChecked())
                ;
            }
        };
        // Flips the row's checked flag. Unchecking any row also clears select-all, and
        // notifyItemChanged rebinds just that row's checkbox.
        tunnelAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            CheckTaskStructurePo item = (CheckTaskStructurePo) baseQuickAdapter.getItem(i);
            item.setChecked(!item.isChecked());
            if (!item.isChecked()){
                itemAll = false;
                checkItemAll.setChecked(itemAll);
            }
            tunnelAdapter.notifyItemChanged(i);
        });
        tunnelAdapter.setFilterAdapterObtainNameFactory(input -> input.getName());
        tunnelAdapter.bindToRecyclerView(rvTunnelList);

        // One filter update fires 500 ms after the last keystroke, so typing "abc" quickly filters
        // once. debounce emits on a background scheduler, so observeOn(mainThread) is needed
        // before the adapter is touched.
        searchDisposable = RxTextView.textChanges(etSearch).debounce(500, TimeUnit.MILLISECONDS)
                .map(CharSequence::toString)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tunnelAdapter::setFilterKey);

        // The CheckBox has already toggled itself on click, so setChecked forces it to match
        // itemAll. Every row then gets the same flag and the whole list is rebound.
        checkItemAll.setOnClickListener(v->{
            itemAll = !itemAll;
            checkItemAll.setChecked(itemAll);
            if(tunnelAdapter != null){
                for(CheckTaskStructurePo item : tunnelAdapter.getAllData()){
                    item.setChecked(itemAll);
                }
                tunnelAdapter.notifyDataSetChanged();
            }


        });

        // The spinner stays on until onTaskListResult or hideLoading turns it off.
        swipeRefreshLayout.setRefreshing(true);
        mPresenter.requestTaskList();

        // Needs this fragment to be nested two levels deep. A selection with non-empty facilities
        // reloads the task list.
        TunnelViewModel viewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        viewModel.getChooseBean().observe(this, (Observer<ChooseTunnel>) tunnel -> {
            if(tunnel != null && !TunnelUtils.isEmpty(tunnel.getChooseFacilities())){
                mPresenter.requestTaskList();
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onDestroyView() {
        // Stops the search stream so it no longer calls setFilterKey once the views are gone.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
        super.onDestroyView();
    }

    /**
     * Null input is ignored. Otherwise it selects the task, clears select-all, rebinds every
     * project row to move the highlight, and requests that task's structures.
     */
    private void clickProject(CheckTaskPo checkTaskPo){
        if(checkTaskPo == null){
            return;
        }
        mSelectedTask = checkTaskPo;
        itemAll = false;
        checkItemAll.setChecked(itemAll);
        projectAdapter.notifyDataSetChanged();
        mPresenter.requestTaskStructureList(mSelectedTask.getId());
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
        // Guarded because this can run after the bound views are cleared.
        if(swipeRefreshLayout != null){
            swipeRefreshLayout.setRefreshing(false);
        }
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
        if(swipeRefreshLayout!=null)swipeRefreshLayout.setRefreshing(true);
        mPresenter.requestTaskList();
    }

    @Override
    public void onTaskListResult(List<CheckTaskPo> checkTaskPos) {
        swipeRefreshLayout.setRefreshing(false);
        projectAdapter.replaceData(checkTaskPos);

        if(!TunnelUtils.isEmpty(checkTaskPos)){
            CheckTaskPo chooseProject = getChooseProject();

            if(!TunnelUtils.isEmpty(chooseProject)){
                List<CheckTaskPo> filter = TunnelUtils.filter(checkTaskPos, input -> chooseProject.getId().equals(input.getId()));
                if(!TunnelUtils.isEmpty(filter)){
                    mSelectedTask = filter.get(0);
                }else{
                    mSelectedTask = checkTaskPos.get(0);
                }
            }else{
                mSelectedTask = checkTaskPos.get(0);
            }

            clickProject(mSelectedTask);
        }
    }

    /**
     * Returns the task chosen in the shared view model, or null when there is no selection or no
     * task.
     */
    private CheckTaskPo getChooseProject(){
        TunnelViewModel viewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        ChooseTunnel value = viewModel.getChooseBean().getValue();
        if(value != null){
            CheckTaskPo chooseTask = value.getChooseTask();
            if(chooseTask != null){
                return chooseTask;
            }
        }
        return null;
    }

    @Override
    public void onTaskStructureListResult(List<CheckTaskStructurePo> checkTaskStructurePos) {
        // The checkboxes show the checked flags carried by the new objects, so earlier ticks are
        // not kept.
        tunnelAdapter.replaceData(checkTaskStructurePos);
    }
    @Override
    public void onDownloadStartView(ArrayList<NumberProgressBarDialog.ProgressItem> progressItems) {
        // The dialog cannot be dismissed by the user. It stays until onDownloadProgressHide or
        // onDownloadComplete closes it.
        mDownloadDialog = new NumberProgressBarDialog();
        mDownloadDialog.setCancelable(false);
        mDownloadDialog.setTitleStr("数据下载");
        mDownloadDialog.setItems(progressItems);
        mDownloadDialog.show(getChildFragmentManager(), "NumberProgressBarDialog");
    }

    /**
     * Reads the flag from a DataTransportFragment parent. It is false under any other parent.
     */
    private boolean isSystemParamsChecked(){
        if(getParentFragment() instanceof  DataTransportFragment){
           return  ((DataTransportFragment)getParentFragment()).isSystemParamsDownload();
        }
        return false;
    }

    /**
     * Builds a new list on each call and returns it empty before initData has made the adapter.
     */
    public List<CheckTaskStructurePo> getCheckedList() {
        List<CheckTaskStructurePo> checkedList = new ArrayList<>();
        if(tunnelAdapter != null){
            for(CheckTaskStructurePo item : tunnelAdapter.getAllData()){
                if(item.isChecked()){
                    checkedList.add(item);
                }
            }
        }

        return checkedList;
    }
    @OnClick(R2.id.btn_download)
    public void onViewClicked() {
        // A download proceeds if system params are ticked or at least one structure is. With no
        // rows ticked but system params on, an empty structure list is sent.
        if(!isSystemParamsChecked() && ObjectUtils.isEmpty(getCheckedList())){
            showMessage("请勾选要下载的数据");
            return;
        }
        if(mPresenter != null){
            mPresenter.download(mSelectedTask,getCheckedList(),isSystemParamsChecked());
        }
    }

    @Override
    public void onDownloadProgress(String id, int progress) {
        if (mDownloadDialog != null) {
            // Progress is routed to the dialog row with the matching id. Calls are ignored once
            // the dialog is gone.
            mDownloadDialog.setItemProgressCurrent(id,progress);
        }
    }

    @Override
    public void onDownloadProgressHide() {
        if (mDownloadDialog != null) {
            mDownloadDialog.dismiss();
            mDownloadDialog = null;
        }
    }

    @Override
    public void onDownloadComplete(boolean b) {
        if (mDownloadDialog != null) {
            mDownloadDialog.dismiss();
            mDownloadDialog = null;
            if(b){

                AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                    .setMessage("数据下载完成")
                    .show();
                // enlarge the message text through the dialog's private fields
                try
                {
                    Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
                    mAlert.setAccessible(true);
                    Object mAlertController = mAlert.get(alertDialog);

                    Field mMessage = mAlertController.getClass().getDeclaredField("mMessageView");
                    mMessage.setAccessible(true);
                    TextView mMessageView = (TextView) mMessage.get(mAlertController);

                    // TextView.setTextSize(float) takes sp units. If either reflective lookup
                    // fails, only a stack trace is printed and the dialog keeps its default text
                    // size.
                    mMessageView.setTextSize(30);
                }
                catch (IllegalAccessException e)
                {
                    e.printStackTrace();
                }
                catch (NoSuchFieldException e)
                {
                    e.printStackTrace();
                }
                // The view model is updated before the refresh event is posted.
                setRefreshChooseTunnel();
                //拿到数据后，直接刷新所访问的接口
                EventBus.getDefault().post(true,"tl_refresh_data");
            }
        }
        if(mSelectedTask != null){
            mPresenter.requestTaskStructureList(mSelectedTask.getId());
        }
    }

    /**
     * Returns the shared selection as is, or null when none is set.
     */
    private ChooseTunnel getChooseTunnel(){
        TunnelViewModel viewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        ChooseTunnel value = viewModel.getChooseBean().getValue();
        if(value != null){
            return value;
        }
        return null;
    }

    /**
     * Reloads each non-null part of the selection from the databases by id so the view model holds
     * the downloaded rows. The tunnel is re-queried from the structure's structId, or cleared if
     * the structure reloads as null. A chosen facility such as "A" is replaced by the task's whole
     * affiliated string, say "A,B", if that string contains it, and cleared otherwise.
     */
    private void setRefreshChooseTunnel(){
        ChooseTunnel chooseTunnel = getChooseTunnel();
        if(chooseTunnel != null){
            CheckTaskPo task = chooseTunnel.getChooseTask();
            if(task != null){
                CheckTaskPo queryTask = CommonDBHelper.get().queryCheckTask(task.getId());
                chooseTunnel.setChooseTask(queryTask);
            }
            CheckTaskStructurePo chooseStructure = chooseTunnel.getChooseStructure();
            if(chooseStructure != null){
                CheckTaskStructurePo queryStructure = CommonDBHelper.get().queryCheckTaskStructurePo(chooseStructure.getTaskStructId());
                chooseTunnel.setChooseStructure(queryStructure);
            }

            if(chooseTunnel.getChooseTunnel() != null){
                CheckTaskStructurePo chooseStructurePo = chooseTunnel.getChooseStructure();
                if(chooseStructurePo != null){
                    chooseTunnel.setChooseTunnel(DBHelper.getInstance().queryBasicsTunnelVo(chooseStructurePo.getStructId()));
                }else {
                    chooseTunnel.setChooseTunnel(null);

                }
            }

            BasicsTunnelTrunkVo chooseTrunk = chooseTunnel.getChooseTrunk();
            if(chooseTrunk != null){
                BasicsTunnelTrunkVo basicsTunnelTrunkVo = DBHelper.getInstance().queryBasicsTunnelTrunkVoById(chooseTrunk.getTunnelId(), chooseTrunk.getParamTunnelTrunk());
                chooseTunnel.setChooseTrunk(basicsTunnelTrunkVo);
            }

            String chooseFacilities = chooseTunnel.getChooseFacilities();
            if(chooseFacilities != null){
                String affiliatedFacilities = chooseTunnel.getChooseTask().getAffiliatedFacilities();
                if(affiliatedFacilities.contains(chooseFacilities)){
                    chooseTunnel.setChooseFacilities(affiliatedFacilities);
                }else{
                    chooseTunnel.setChooseFacilities(null);
                }
            }
        }
        TunnelViewModel viewModel = ViewModelProviders.of(getParentFragment().getParentFragment()).get(TunnelViewModel.class);
        // postValue delivers on the main thread later, even for null. The observer in initData
        // then reloads the task list when facilities remain set.
        viewModel.getChooseBean().postValue(chooseTunnel);
    }
}
