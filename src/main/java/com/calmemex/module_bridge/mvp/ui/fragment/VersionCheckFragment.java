/*
 * Android fragment that acts as the View of the version-check MVP contract, built on BaseFragment
 * with VersionCheckPresenter as its presenter type. setupFragmentComponent builds the Dagger
 * component from the shared AppComponent and this fragment, and injects the presenter. The
 * presenter then reaches back through the View methods, and messages and activity launches are
 * handed on to ArmsUtils.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.di.component.DaggerVersionCheckComponent;
import com.calmemex.module_bridge.mvp.contract.VersionCheckContract;
import com.calmemex.module_bridge.mvp.presenter.VersionCheckPresenter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class VersionCheckFragment extends BaseFragment<VersionCheckPresenter> implements VersionCheckContract.View {

    /**
     * Takes no arguments, so no Bundle of arguments is set on the new fragment.
     */
    public static VersionCheckFragment newInstance() {
        return new VersionCheckFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment to the component as the contract's View before build, so the
        // injected presenter works against this instance.
        DaggerVersionCheckComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching here as well would add it twice.
        return inflater.inflate(R.layout.br_fragment_version_check, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here with an exception before it can reach the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same guard as showMessage: a null intent is rejected before ArmsUtils starts anything.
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
