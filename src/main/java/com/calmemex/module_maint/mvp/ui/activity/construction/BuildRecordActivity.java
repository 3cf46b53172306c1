/*
 * Shows a tabbed screen of construction records, opened through the router path on the class. It
 * supplies the tab titles from the ma_tab_repair string array and three BuildRecordFragment pages
 * built with the arguments 0, 1 and 2.
 */
package com.calmemex.module_maint.mvp.ui.activity.construction;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.commondesign.ui.TabActivity;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.ui.fragment.construction.BuildRecordFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/maint/BuildRecordActivity")
public class BuildRecordActivity extends TabActivity {


    @Override
    protected String[] getTitleRes() {
        return getResources().getStringArray(R.array.ma_tab_repair);
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Each fragment's argument equals its list position. A new tab needs a fragment added here
        // in the same order as its title in ma_tab_repair.
        fragments.add(BuildRecordFragment.newInstance(0));
        fragments.add(BuildRecordFragment.newInstance(1));
        fragments.add(BuildRecordFragment.newInstance(2));
        return fragments;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
