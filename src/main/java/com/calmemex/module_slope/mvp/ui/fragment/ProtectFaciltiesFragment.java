/*
 * Observes the checked slope held in a SlopeViewModel scoped to the grandparent fragment, and each
 * new slope resets the select-all box and reloads the tree with the "PROTECT_NOT_CLICK" tag. Every
 * load goes through loadNodes, which returns early when there is no slope or no standard, and
 * otherwise asks the presenter. The presenter answers through showNodesSuccess, which replaces the
 * adapter's data. The select-all box reloads with a tag chosen by its new state, and save hands
 * the adapter's current items to the presenter.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.SlopeViewModel;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.di.component.DaggerProtectFaciltiesComponent;
import com.calmemex.module_slope.mvp.contract.ProtectFaciltiesContract;
import com.calmemex.module_slope.mvp.presenter.ProtectFaciltiesPresenter;
import com.calmemex.module_slope.mvp.ui.adapter.ProtectExpandableItemAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Protection facilities of the selected slope as a three-level check list of its standard's
 * facilities. Ticks are saved as the slope's node choices.
 */
public class ProtectFaciltiesFragment extends BaseFragment<ProtectFaciltiesPresenter> implements ProtectFaciltiesContract.View {

    @BindView(R2.id.slope_protect)
    RecyclerView mRecycler;
    @BindView(R2.id.cb_checked_all)
    CheckBox mCheckAll;

    /**
     * Created once in initData; its data list holds the user's ticks and is what onClickSave hands
     * to the presenter.
     */
    private ProtectExpandableItemAdapter adapter;
    /**
     * Latest slope from the view model; null until the first emission, which loadNodes and
     * onClickSave check for.
     */
    private SlopeBase slopeBase;

    public static ProtectFaciltiesFragment newInstance() {
        return new ProtectFaciltiesFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment as the contract's view when building the component, then injects
        // mPresenter, which loadNodes and onClickSave call.
        DaggerProtectFaciltiesComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_protect_facilties, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty so the list has an adapter before any slope arrives; later loads replace
        // the data through setNewData.
        adapter = new ProtectExpandableItemAdapter(new ArrayList<>());
        mRecycler.setAdapter(adapter);
        // Scoping the view model to the grandparent fragment lets the screens under it share one
        // checked slope, so this fragment must sit two levels deep.
        ViewModelProviders.of(getParentFragment().getParentFragment()).get(SlopeViewModel.class)
                .getCheckSlope().observe(this, slope -> {
                    slopeBase = slope;
                    // The select-all box is cleared before the reload so it agrees with the
                    // plain-load tag sent for a new slope.
                    mCheckAll.setChecked(false);
                    loadNodes("PROTECT_NOT_CLICK");
                });
    }

    /**
     * The tree comes from the slope's standard, so a slope without a known standard shows none.
     */
    private void loadNodes(String tag) {
        // A missing slope clears any tree left from an earlier slope.
        if (slopeBase == null) {
            adapter.setNewData(new ArrayList<>());
            return;
        }
        if (SlopeDBHelper.getInstance().getSlopeProStandardById(slopeBase.getStandardId()) == null) {
            adapter.setNewData(new ArrayList<>());
            ToastUtils.showShort("该边坡没有评定标准，请先下载系统参数");
            return;
        }
        mPresenter.loadNodes(slopeBase, tag);
    }

    @OnClick(R2.id.cb_checked_all)
    public void onClickAll() {
        // A CheckBox toggles before its click handler runs, so isChecked already shows the new
        // state: ticked sends the select-all tag, unticked the clear-all tag.
        loadNodes(mCheckAll.isChecked() ? "PROTECT_CLICK_ALL" : "PROTECT_CLICK_UNALL");
    }

    @OnClick(R2.id.btn_save)
    public void onClickSave() {
        if (slopeBase == null) {
            ToastUtils.showShort("请选择边坡");
            return;
        }
        // Saves whatever list the adapter currently holds, including the user's ticks.
        mPresenter.doSave(slopeBase, adapter.getData());
    }

    @Override
    public void showNodesSuccess(List<MultiItemEntity> nodes) {
        adapter.setNewData(nodes);
    }

    /**
     * Loading indicators, killMyself and setData have no effect in this fragment.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the toast.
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
    public void setData(@Nullable Object data) {

    }
}
