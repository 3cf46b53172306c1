/*
 * Shows electrical-facility faults in four tabs, each an EleMaintenanceFaultListFragment created
 * for a status constant. The tab titles and fragments are matched by list position. The batch
 * toggle appears only on the first tab, and changing pages invalidates the menu so it is rebuilt.
 * The toggle talks to the first fragment in the fragment manager. Its title is taken from that
 * fragment's edit mode, and taps are forwarded through setData.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.calmemex.commondesign.ui.TabActivity;
import com.calmemex.commonsdk.utils.CusOptional;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.app.constants.MaConstants;
import com.calmemex.module_maint.mvp.ui.fragment.ele.EleMaintenanceFaultListFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 电力设施维修保养的故障
 * 用以显示 各式各样状态的故障
 */
public class EleMaintenanceFaultStatusActivity extends TabActivity {

    @Override
    protected String[] getTitleRes() {
        // The order must match getFragments, because tabs and fragments are paired by index.
        return new String[] {"待处理", "待施工", "待验收", "全部故障"};
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(EleMaintenanceFaultListFragment.newInstance(MaConstants.EleFaultStatus.PENDING.getStatus()));
        fragments.add(EleMaintenanceFaultListFragment.newInstance(MaConstants.EleFaultStatus.MAINTENANCE_BEFORE.getStatus()));
        fragments.add(EleMaintenanceFaultListFragment.newInstance(MaConstants.EleFaultStatus.MAINTENANCE_COMPLETE.getStatus()));
        // The "全部故障" tab gets the NONE status constant.
        fragments.add(EleMaintenanceFaultListFragment.newInstance(MaConstants.EleFaultStatus.NONE.getStatus()));
        return fragments;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // Forces onCreateOptionsMenu to run again, so the batch item appears or disappears
                // as the current page changes.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Takes the first fragment the manager reports as the first tab's list. The result is null
        // when there is no manager or no fragments.
        EleMaintenanceFaultListFragment fragment = (EleMaintenanceFaultListFragment) CusOptional.ofNull(getSupportFragmentManager())
                .map(FragmentManager::getFragments)
                .map(fragments -> Util.isEmpty(fragments) ? null : fragments.get(0))
                .orElse(null);
        // The item is inflated only on the first page, or before viewPager exists; other pages
        // show no batch item.
        if (viewPager == null || viewPager.getCurrentItem() == 0) {
            getMenuInflater().inflate(R.menu.ma_menu_single_text, menu);
            MenuItem menuItem = menu.findItem(R.id.action_text);
            // A non-zero edit mode in the fragment shows "取消操作". A missing fragment or mode 0
            // shows "批量操作".
            if (fragment != null && fragment.getEditMode() != 0) {
                menuItem.setTitle("取消操作");
            } else {
                menuItem.setTitle("批量操作");
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_text) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // With no fragments attached, the tap is consumed as false and super is not called.
            if (Util.isEmpty(fragments)) { return false; }
            // Entering batch mode passes 0 to setData, and leaving it passes 1. Both go to the
            // first fragment cast as a fault list fragment.
            if (item.getTitle().equals("批量操作")) {
                item.setTitle("取消操作");
                EleMaintenanceFaultListFragment fragment = (EleMaintenanceFaultListFragment) fragments.get(0);
                fragment.setData(0);
            } else {
                item.setTitle("批量操作");
                EleMaintenanceFaultListFragment fragment = (EleMaintenanceFaultListFragment) fragments.get(0);
                fragment.setData(1);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Left empty: nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
