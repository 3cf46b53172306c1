/*
 * Shows three tabbed pages of inspection records, each an EleMaintenanceInspectionRecordFragment
 * created with its own pair of arguments, and can open on the page given by the "index" Intent
 * extra. The options menu is rebuilt on each page change and shows a single text item only on the
 * second page, where tapping it switches the fragment whose id is "21" between two modes through
 * setData. Each time the activity resumes it posts an InspectionRefresh event on the default
 * EventBus.
 */
package com.calmemex.module_maint.mvp.ui.activity.ele;

import android.content.Intent;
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
import com.calmemex.module_maint.mvp.model.event.InspectionRefresh;
import com.calmemex.module_maint.mvp.ui.fragment.ele.EleMaintenanceInspectionRecordFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * ============================================
 * 用于机电养护作业 -> 检查中、待上报、已上报 Activity
 * ============================================
 */
public class EleMaintenanceInspectionStatusActivity extends TabActivity {
    /**
     * Intent extra key holding the zero-based page to open; with no extra the starting page is
     * left unchanged.
     */
    public static final String INDEX = "index";

    @Override
    protected String[] getTitleRes() {
        // Page titles, in the same order as the fragments returned by getFragments.
        return new String[]{"检查中", "待上报", "已上报"};
    }

    @Override
    protected List<Fragment> getFragments() {
        // The three pages receive the arguments (1,1), (2,1) and (2,0), in that order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(EleMaintenanceInspectionRecordFragment.newInstance(1, 1));
        fragmentList.add(EleMaintenanceInspectionRecordFragment.newInstance(2, 1));
        fragmentList.add(EleMaintenanceInspectionRecordFragment.newInstance(2, 0));
        return fragmentList;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only page selection matters here; the scroll callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Rebuilding the menu makes onCreateOptionsMenu run again, so the text item
                // appears or disappears as the page changes.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        Intent intent = getIntent();
        // For example, an index of 2 opens the third page; -1 is the default used when the extra
        // is absent.
        int currentTab = intent.getIntExtra(INDEX, -1);
        if (currentTab != -1) {
            viewPager.setCurrentItem(currentTab);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posted with the tag "InspectionRefresh" on each resume, including the first, so
        // subscribers for that tag reload whenever the user returns to this screen.
        EventBus.getDefault().post(new InspectionRefresh(), "InspectionRefresh");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Any null along the chain, whether there is no manager, no list or an empty list, leaves
        // fragment as null; the menu is then still built, with the "批量操作" title.
        final EleMaintenanceInspectionRecordFragment fragment = CusOptional.ofNull(getSupportFragmentManager())
                .map(FragmentManager::getFragments)
                .map(list -> {
                    if (Util.isEmpty(list)) {
                        return null;
                    }
                    return findWaitUploadFragment(list);
                })
                .orElse(null);

        // The item is inflated only on the second page, or when viewPager is not yet set.
        if (viewPager == null || viewPager.getCurrentItem() == 1) {
            getMenuInflater().inflate(R.menu.ma_menu_single_text, menu);

            MenuItem menuItem = menu.findItem(R.id.action_text);
            // Any edit mode other than 0 shows "取消操作", which keeps the title in step with the
            // fragment after the menu is rebuilt.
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
        // Other item ids fall through to the superclass unchanged.
        if (item.getItemId() == R.id.action_text) {
            final List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            // Returns false when there are no fragments or no fragment with id "21", so the tap
            // changes nothing.
            if (Util.isEmpty(fragmentList)) {
                return false;
            }
            final EleMaintenanceInspectionRecordFragment fragment = findWaitUploadFragment(fragmentList);
            if (fragment == null) {
                return false;
            }
            // The current title decides the direction: "批量操作" becomes "取消操作" and calls setData(0),
            // and any other title goes back to "批量操作" with setData(1).
            if (item.getTitle().equals("批量操作")) {
                item.setTitle("取消操作");
                fragment.setData(0);
            } else {
                item.setTitle("批量操作");
                fragment.setData(1);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns the first fragment in manager order whose getFragmentId() equals "21", or null when
     * there is none. Each entry is cast to EleMaintenanceInspectionRecordFragment before it is
     * checked.
     */
    private EleMaintenanceInspectionRecordFragment findWaitUploadFragment(@NonNull List<Fragment> fragmentList) {
        for (Fragment item: fragmentList) {
            EleMaintenanceInspectionRecordFragment fragment = (EleMaintenanceInspectionRecordFragment) item;
            if (fragment.getFragmentId().equals("21")) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * No component is built, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
