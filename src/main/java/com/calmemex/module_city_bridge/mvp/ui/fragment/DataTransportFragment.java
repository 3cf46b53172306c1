/*
 * Swaps the download and upload child pages in R.id.content from a radio group, showing or hiding
 * the system-params box with them. initData wires the listener and opens on the download page. The
 * box reference exists only from initData to onDestroyView, so isSystemParamsDownload reports
 * false outside that span.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.calmemex.commonsdk.utils.FragmentUtils;
import com.calmemex.module_city_bridge.R;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

/**
 * 数据传输：holds the download and upload pages under one tab of the bridge home and switches
 * between them with a radio group. The system-params box (下载系统参数) shows with the download page
 * only; DataDownloadFragment reads it through isSystemParamsDownload.
 */
public class DataTransportFragment extends BaseFragment<IPresenter> {

    private CheckBox mCheckBoxSystemParams;

    public static DataTransportFragment newInstance() {
        return new DataTransportFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // No presenter: the two child pages do the work.
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cbr_fragment_data_transport, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no root view nothing is wired and the box stays null, which isSystemParamsDownload
        // treats as unchecked.
        View root = getView();
        if (root == null) {
            return;
        }
        mCheckBoxSystemParams = root.findViewById(R.id.cb_system_params);
        RadioGroup radioGroup = root.findViewById(R.id.radio_group_transport);
        // Ids other than rb_download and rb_upload are ignored, leaving the current page and the
        // box as they were.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_download) {
                FragmentUtils.onlyShow(DataDownloadFragment.class, getChildFragmentManager(), R.id.content);
                mCheckBoxSystemParams.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.rb_upload) {
                FragmentUtils.onlyShow(DataUploadFragment.class, getChildFragmentManager(), R.id.content);
                mCheckBoxSystemParams.setVisibility(View.GONE);
            }
        });

        // Shown directly rather than through the listener, so the box's starting visibility and
        // the checked button come from the layout.
        FragmentUtils.onlyShow(DataDownloadFragment.class, getChildFragmentManager(), R.id.content);
    }

    /**
     * 是否同时下载系统参数（病害、部件、构件模板等字典）
     */
    public boolean isSystemParamsDownload() {
        return mCheckBoxSystemParams != null && mCheckBoxSystemParams.isChecked();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped along with the view so the fragment keeps no stale widget. Reads after this fall
        // back to false.
        mCheckBoxSystemParams = null;
    }
}
