/*
 * Shows the presenter's slope records as a checkable list and deletes the checked ones for the
 * current check task. initData builds the adapter and makes a row tap toggle each SlopeBase's own
 * check flag. It then asks the presenter to load, both at once and on pull-to-refresh, and the
 * presenter answers through loadProjectSuccess. The clear button collects the checked items and
 * sends them, with the task id read from a SlopeViewModel scoped to the grandparent fragment.
 * deleteSuccess reloads, posts a refresh event and resets that view model's selected slope.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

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
import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.SlopeViewModel;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SysParam;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.di.component.DaggerDataClearComponent;
import com.calmemex.module_slope.mvp.contract.DataClearContract;
import com.calmemex.module_slope.mvp.presenter.DataClearPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;

import java.util.List;

import org.simple.eventbus.EventBus;

public class DataClearFragment extends BaseFragment<DataClearPresenter> implements DataClearContract.View {

    /**
     * Bound through R2 ids, while code elsewhere compares and looks up R ids.
     */
    @BindView(R2.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R2.id.projectList)
    RecyclerView recyclerView;

    /**
     * Selection state lives on the SlopeBase items themselves, not in the adapter.
     */
    BaseQuickAdapter<SlopeBase, BaseViewHolder> adapter;

    public static DataClearFragment newInstance() {
        return new DataClearFragment();
    }
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which initData and the click handlers use without a null
        // check.
        DaggerDataClearComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_data_clear, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new BaseQuickAdapter<SlopeBase, BaseViewHolder>(R.layout.sp_fragment_delete_data_item) {
            @Override
            protected void convert(BaseViewHolder helper, SlopeBase item) {
                CheckBox checkBox = helper.getView(R.id.checkbox);
                // Detaches any listener left on a recycled row before setChecked restores the
                // item's state, so the restore cannot fire a stale callback.
                checkBox.setOnCheckedChangeListener(null);
                helper.setChecked(R.id.checkbox, item.isCheck());
                // Read on every row bind, so the task shown tracks the view model's current value.
                CheckTaskPo task = getProject();
                TextView tvPeg = helper.getView(R.id.tv_peg);
                TextView tvSide = helper.getView(R.id.tv_side);
                TextView tvCheckDate = helper.getView(R.id.tv_check_date);
                TextView tvProject = helper.getView(R.id.tv_project);
                // Joins the two stake values with a tilde. For example, start 10 and end 20 show
                // "10~20".
                tvPeg.setText(item.getStakeStartT() + "~" + item.getStakeEndT());
                // The side id is resolved through system parameters. When the lookup is empty, the
                // side text is left as it was.
                SysParam sideParam = SlopeDBHelper.getInstance().getSysParamByParamId(item.getSide());
                if (!SlopeUtils.isEmpty(sideParam)) {
                    tvSide.setText(sideParam.getParamName());
                }
                // With no current task, the date and project texts are not written.
                if(task != null) {
                    tvCheckDate.setText(task.getStartDate());
                }
                if(task != null) {
                    tvProject.setText(task.getChkName());
                }
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the item's flag and rebinds every row, which redraws the checkbox through
                // convert.
                SlopeBase base = (SlopeBase) adapter.getItem(position);
                base.setCheck(!base.isCheck());
                adapter.notifyDataSetChanged();
            }
        });
        // A pull and the first load both end in loadProjectSuccess, which stops the refresh
        // indicator.
        swipeContainer.setOnRefreshListener(() -> mPresenter.loadProject());
        mPresenter.loadProject();
    }
    /**
     * Assumes the fragment is nested two levels deep; a missing parent makes getParentFragment
     * return null and the call throw. The returned task may be null if the view model holds none.
     */
    private CheckTaskPo getProject(){
        return ViewModelProviders.of(getParentFragment().getParentFragment()).get(SlopeViewModel.class).getCheckTask().getValue();
    }

    @OnClick({R2.id.clear_sure, R2.id.check_all})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.clear_sure) {
            // fromIterable with no scheduler runs the filter synchronously on the current list.
            // The disposable is handed to the presenter so it is released with it.
            mPresenter.addDispose(Observable.fromIterable(adapter.getData())
                    .filter(SlopeBase::isCheck)
                    .toList()
                    .subscribe((List<SlopeBase> list) -> {
                        // With nothing checked, a message is shown and no delete is requested.
                        if (list.size() == 0) {
                            showMessage("请选择项目");
                            return;
                        }
                        // Uses the task id without a null check, so a current task must exist when
                        // something is checked.
                        mPresenter.clearProject(getProject().getId(), list);
                    })
            );
        } else if (viewId == R.id.check_all) {
            // Sets every item to checked rather than toggling, so pressing it again changes
            // nothing.
            for (SlopeBase base : adapter.getData()) {
                base.setCheck(true);
            }
            adapter.notifyDataSetChanged();
        }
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
        ToastUtils.showShort(message);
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
    public void loadProjectSuccess(List<SlopeBase> projectList) {
        // Replaces the whole list, dropping any previous check flags, then stops the refresh
        // indicator.
        adapter.replaceData(projectList);
        swipeContainer.setRefreshing(false);
    }

    @Override
    public void deleteSuccess() {
        mPresenter.loadProject();
        // Posts true under the tag "SLOPE_ONREFRESH" so subscribers on that tag can reload.
        EventBus.getDefault().post(true,"SLOPE_ONREFRESH");
        showMessage("删除成功");
        // postValue delivers the null on the main thread later, clearing the selected slope shared
        // through the grandparent's view model.
        ViewModelProviders.of(getParentFragment().getParentFragment()).get(SlopeViewModel.class)
                .getCheckSlope().postValue(null);
    }
}
