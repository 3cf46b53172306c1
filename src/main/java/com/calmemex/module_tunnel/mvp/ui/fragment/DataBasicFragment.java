/*
 * Hosts the data-basics screen, where a radio group decides which child fragment shows in the
 * content container. Through FragmentUtils.onlyShow it switches among project info, photo entry,
 * remarks, Bluetooth sharing and data clearing pages. initData installs the listener before
 * checking the project-info button, so that first check already opens the first page.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.calmemex.commondesign.widget.MISRadioButton;
import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.di.component.DaggerDataBasicComponent;
import com.calmemex.module_tunnel.mvp.contract.DataBasicContract;
import com.calmemex.module_tunnel.mvp.presenter.DataBasicPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class DataBasicFragment extends BaseFragment<DataBasicPresenter> implements DataBasicContract.View {

    @BindView(R2.id.rg_group)
    RadioGroup radioGroup;

    public static DataBasicFragment newInstance() {
        return new DataBasicFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataBasicComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_data_basic, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each button id maps to one fragment class; an id not listed leaves the current page as
        // it is.
        radioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            if(id == R.id.btn_project_info){//项目基本信息
                FragmentUtils.onlyShow(BaseInfoFragment.class, getChildFragmentManager(), R.id.content);
            }else if(id == R.id.btn_photo_info){//照片录入
                FragmentUtils.onlyShow(BaseHoleFragment.class, getChildFragmentManager(), R.id.content);
            }else if(id == R.id.btn_remark_info){//项目备注基础信息
                // BaseRemarkFragment becomes a child of this fragment, so its
                // getParentFragment().getParentFragment() reaches this fragment's parent, where
                // its TunnelViewModel is scoped.
                FragmentUtils.onlyShow(BaseRemarkFragment.class, getChildFragmentManager(), R.id.content);
            }else if(id == R.id.btn_data_share){//数据共享
                FragmentUtils.onlyShow(BluetoothShareFragment.class, getChildFragmentManager(), R.id.content);
            }else if(id == R.id.btn_data_delete){//数据清除
                FragmentUtils.onlyShow(BaseClearFragment.class, getChildFragmentManager(), R.id.content);
            }
        });

        ((MISRadioButton)radioGroup.findViewById(R.id.btn_project_info)).setChecked(true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * No loading indicator or self-closing behaviour is provided for this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it as a long toast.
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
}
