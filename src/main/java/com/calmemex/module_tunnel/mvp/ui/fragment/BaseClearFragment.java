/*
 * Lists check-task structures for the user to pick and clear. The presenter loads them on start
 * and on pull-to-refresh, and loadProjectSuccess fills the adapter. The checked state is kept on
 * each item, which row taps and the select-all button flip. The confirm button collects the
 * checked items and asks before calling clearProject. When deleteSuccess runs, it drops the shared
 * tunnel selection in the grandparent fragment's view model if the selected structure was deleted,
 * then reloads, shows a toast and posts a refresh event on the EventBus.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.di.component.DaggerBaseClearComponent;
import com.calmemex.module_tunnel.mvp.contract.BaseClearContract;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.presenter.BaseClearPresenter;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.calmemex.module_tunnel.mvp.vo.TunnelViewModel;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import org.simple.eventbus.EventBus;

public class BaseClearFragment extends BaseFragment<BaseClearPresenter> implements BaseClearContract.View {

    /**
     * Bound by BaseClearFragment_ViewBinding when the view is created.
     */
    @BindView(R2.id.rv_test_data)
    RecyclerView recyclerView;
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    BaseQuickAdapter<CheckTaskStructurePo, BaseViewHolder> adapter;
    /**
     * The select-all state. It flips on each press, whatever the single rows show. If the user has
     * ticked every row by hand, the first press leaves them all ticked and the second clears them.
     */
    private boolean isAll = false;
    public static BaseClearFragment newInstance() {
        return new BaseClearFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBaseClearComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_base_clear, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new BaseQuickAdapter<CheckTaskStructurePo, BaseViewHolder>(R.layout.tl_fragment_delete_data_item) {
            @Override
            protected void convert(BaseViewHolder helper, CheckTaskStructurePo item) {
                CheckBox cb = helper.getView(R.id.checkbox);
                // The listener is dropped before setChecked, so a listener left on a recycled row
                // cannot react to the state of the item now being bound.
                cb.setOnCheckedChangeListener(null);
                helper.setChecked(R.id.checkbox, item.isChecked());
                TextView tvSection = helper.getView(R.id.tv_section);
                TextView tvSectionCode = helper.getView(R.id.tv_section_code);
                TextView tvRoute = helper.getView(R.id.tv_route);
                TextView tvTunnelName = helper.getView(R.id.tv_tunnel_name);
                TextView tvProjectName = helper.getView(R.id.tv_project_name);
                // A database lookup runs for each row bind. When the task is not found, the
                // project name view is not set.
                CheckTaskPo taskPo = CommonDBHelper.get().queryCheckTask(item.getTaskId());
                if (taskPo != null) {
                    tvProjectName.setText(taskPo.getChkName());
                }
                tvSection.setText(item.getRouteName());
                tvSectionCode.setText(item.getCode());
                tvRoute.setText(item.getSectionName());
                tvTunnelName.setText(item.getName());
            }
        };
        recyclerView.setAdapter(adapter);
        // Toggles the tapped item's own flag and redraws every row so the checkbox follows.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            CheckTaskStructurePo structure = (CheckTaskStructurePo) adapter.getItem(position);
            structure.setChecked(!structure.isChecked());
            adapter.notifyDataSetChanged();
        });
        // Pull-to-refresh reloads, and loadProjectSuccess stops the spinner.
        swipeContainer.setOnRefreshListener(() -> mPresenter.loadProject());
        mPresenter.loadProject();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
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
    public void loadProjectSuccess(List<CheckTaskStructurePo> list) {
        // replaceData swaps in the whole new list, so all previous checked flags are gone after a
        // reload.
        adapter.replaceData(list);
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void deleteSuccess(List<CheckTaskStructurePo> list) {
        // The view model is scoped to the grandparent fragment, so sibling fragments under it
        // share this selection. That means this fragment must sit two levels deep, or the lookup
        // fails.
        final MutableLiveData<ChooseTunnel> chooseBean = ViewModelProviders
                .of(getParentFragment().getParentFragment())
                .get(TunnelViewModel.class)
                .getChooseBean();
        ChooseTunnel chooseTunnel = chooseBean.getValue();
        // Clear the current selection if the selected structure was among the deleted ones
        if (!TunnelUtils.isEmpty(chooseTunnel)) {
            final CheckTaskStructurePo tunnelObby = chooseTunnel.getChooseStructure();
            if (!TunnelUtils.isEmpty(tunnelObby)) {
                List<CheckTaskStructurePo> filter = TunnelUtils.filter(list, new TunnelUtils.ListUtilsHook<CheckTaskStructurePo>() {
                    @Override
                    public boolean check(CheckTaskStructurePo hook) {
                        // Matches by task structure id, ignoring case. The selected structure's id
                        // must be non-null.
                        return tunnelObby.getTaskStructId().equalsIgnoreCase(hook.getTaskStructId());
                    }
                });
                if (!TunnelUtils.isEmpty(filter)) {
                    // postValue delivers null to observers later on the main thread, which clears
                    // the chosen tunnel.
                    chooseBean.postValue(null);
                }
            }
        }
        // Reloads so the deleted rows disappear from the list.
        mPresenter.loadProject();
        showMessage("删除成功");
        // Sends true under the "tl_refresh_data" tag to subscribers registered for that tag.
        EventBus.getDefault().post(true, "tl_refresh_data");
    }

    @OnClick({R2.id.clear_sure, R2.id.check_all})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.clear_sure) {
            // Filters the adapter's data down to the checked items. The disposable goes to the
            // presenter, which can dispose it with its others.
            mPresenter.addDispose(Observable.fromIterable(adapter.getData())
                    .filter(CheckTaskStructurePo::isChecked)
                    .toList()
                    .subscribe(list -> {
                        // With nothing checked, only a message is shown and no dialog opens.
                        if (list.size() == 0) {
                            showMessage("请选择项目");
                            return;
                        }
                        CustAlertDialog instance = CustAlertDialog.getInstance("提示：", "是否清除采集的病害信息？");
                        instance.setOnButtonClickListener(new CustAlertDialog.OnButtonClickListener() {
                            @Override
                            public void onClickCancel() {

                            }

                            @Override
                            public void onClickConfirm() {
                                // The same checked list collected above is passed on, so items
                                // ticked while the dialog is open are not included.
                                mPresenter.clearProject(list);
                            }
                        });
                        instance.show(getChildFragmentManager(),"CustAlertDialog");
                    }));
        } else if (id == R.id.check_all) {
            // Applies the new select-all state to every loaded item, then redraws.
            isAll = !isAll;
            List<CheckTaskStructurePo> data = adapter.getData();
            for (CheckTaskStructurePo po : data) {
                po.setChecked(isAll);
            }
            adapter.notifyDataSetChanged();
        }
    }

}
