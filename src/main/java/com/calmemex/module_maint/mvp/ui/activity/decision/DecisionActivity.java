/*
 * Tabbed screen reached through the /maint/DecisionActivity route. Its titles come from a string
 * array, and each tab is a DecisionTabFragment built for one audit flag. The activity needs no
 * injection, so its component setup is empty.
 */
package com.calmemex.module_maint.mvp.ui.activity.decision;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.commondesign.ui.TabActivity;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.mvp.ui.fragment.decision.DecisionTabFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/maint/DecisionActivity")
public class DecisionActivity extends TabActivity{

    @Override
    protected String[] getTitleRes() {
        return getResources().getStringArray(R.array.ma_tab_decision);
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // Fragment order must match the order of the title array: the to-do flag comes first and
        // the audited flag second.
        fragments.add(DecisionTabFragment.newInstance(MaConstants.AUDIT_FLAG_TODO.intValue()));
        fragments.add(DecisionTabFragment.newInstance(MaConstants.AUDIT_FLAG_AUDITED.intValue()));
        return fragments;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) { }
}
