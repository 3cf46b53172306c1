/*
 * Shows a tabbed screen of three RepairNoticeFragment pages, taking tab titles from the
 * ma_tab_repair string array; TabActivity pairs each title with the fragment at the same position.
 */
package com.calmemex.module_maint.mvp.ui.activity.repair;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.commondesign.ui.TabActivity;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.ui.fragment.repair.RepairNoticeFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/maint/RepairNoticeActivity")
public class RepairNoticeActivity extends TabActivity {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    protected String[] getTitleRes(){
        return getResources().getStringArray(R.array.ma_tab_repair);
    }

    @Override
    protected List<Fragment> getFragments(){
        List<Fragment> list = new ArrayList<>();
        // Indexes 0, 1 and 2 must stay in the same order as the titles in ma_tab_repair, since
        // tabs are matched by position.
        list.add(RepairNoticeFragment.newInstance(0));
        list.add(RepairNoticeFragment.newInstance(1));
        list.add(RepairNoticeFragment.newInstance(2));
        return list;
    }
}
