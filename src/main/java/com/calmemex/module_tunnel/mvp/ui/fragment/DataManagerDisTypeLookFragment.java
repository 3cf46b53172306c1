/*
 * Lists the custom disease groups for the tunnel id and facility code given through setCurData,
 * one row per group, each with edit and delete buttons. onRefresh asks the presenter for the
 * groups, and onChooseItem replaces the list with the result. Edit passes the row to
 * DiseaseMangerTypeDialog.showDisEditPage. Delete asks the presenter to remove the group and tells
 * the dialog which group it was. showSuccess shows a toast and reloads the list.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.widget.MarqueArrowTextView;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.di.component.DaggerDataManagerDisTypeLookComponent;
import com.calmemex.module_tunnel.mvp.contract.DataManagerDisTypeLookContract;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.presenter.DataManagerDisTypeLookPresenter;
import com.calmemex.module_tunnel.mvp.ui.dialog.DiseaseMangerTypeDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class DataManagerDisTypeLookFragment extends BaseFragment<DataManagerDisTypeLookPresenter>
        implements DataManagerDisTypeLookContract.View {

    @BindView(R.id.item_list)
    RecyclerView mRecyItemList;

    /**
     * Holds the group rows currently shown; a clicked position is resolved back to a group through
     * this adapter.
     */
    private BaseQuickAdapter<DictRcTunnelDiseaseGroup, BaseViewHolder> chooseItemAdapter;

    /**
     * Set only by setCurData and passed unchanged to the presenter and to the edit page.
     */
    private String id;
    private String chooseFacilities;

    public static DataManagerDisTypeLookFragment newInstance() {
        return new DataManagerDisTypeLookFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataManagerDisTypeLookComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_data_manager_dis_look, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //初始化列表
        mRecyItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyItemList.setHasFixedSize(true);
        chooseItemAdapter = new BaseQuickAdapter<DictRcTunnelDiseaseGroup, BaseViewHolder>(R.layout.tl_manager_dis_look_tem) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DictRcTunnelDiseaseGroup item) {
                MarqueArrowTextView tv = helper.getView(R.id.tv_name);
                tv.setText(item.getChooseName());
                // Registers both buttons so their clicks reach the child-click listener below, not
                // the row's own click.
                helper.addOnClickListener(R.id.btn_edit).addOnClickListener(R.id.btn_del);
            }
        };
        chooseItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is turned back into a group. Only the delete branch checks it for
                // null; the edit branch passes it on unchanged.
                DictRcTunnelDiseaseGroup item = (DictRcTunnelDiseaseGroup) adapter.getItem(position);
                if (view.getId() == R.id.btn_edit) {
                    //编辑
                    if (getParentFragment() instanceof DiseaseMangerTypeDialog) {
                        ((DiseaseMangerTypeDialog) getParentFragment()).showDisEditPage(id, chooseFacilities, item);
                    }
                } else if (view.getId() == R.id.btn_del) {
                    //删除
                    if (mPresenter != null && item != null && getParentFragment() instanceof DiseaseMangerTypeDialog) {
                        // The presenter removes the group first and the dialog is told afterwards.
                        // The list itself is reloaded only when showSuccess is called.
                        mPresenter.deleteCustomDiesease(item);
                        ((DiseaseMangerTypeDialog) getParentFragment()).setCustomDelItem(item);
                    }
                }
            }
        });
        // Starts empty so the adapter holds data before the first load answers.
        chooseItemAdapter.replaceData(new ArrayList<>());
        chooseItemAdapter.bindToRecyclerView(mRecyItemList);
        // Runs the first load at once. Unlike the add form, it does not check whether setCurData
        // has been called.
        onRefresh();
    }

    public void onRefresh() {
        // Uses mPresenter without a null check, so the presenter must be injected before this
        // runs.
        mPresenter.loadCustomDiseaseGroup(id, chooseFacilities);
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

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onChooseItem(List<DictRcTunnelDiseaseGroup> dictRcTunnelDiseaseGroup) {
        chooseItemAdapter.replaceData(dictRcTunnelDiseaseGroup);
    }

    @Override
    public void showSuccess() {
        // Reloads after the toast so the deleted row leaves the list.
        showMessage("删除成功");
        onRefresh();
    }

    /**
     * Stores the values without reloading; initData or onRefresh uses them later.
     */
    public void setCurData(String id, String chooseFacilities) {
        this.id = id;
        this.chooseFacilities = chooseFacilities;
    }
}
