/*
 * Hosts the patrol task tabs for a day patrol (patrolType 1, also the default) or a night patrol
 * (patrolType 2), reading the type from the intent each time it is needed. getTitleRes and
 * getFragments build parallel lists from the same permission checks, so each title matches its
 * page. The task list always comes first, then the plan-management page and the unplanned task
 * list, each only when its permission is held. The options menu flips two filters whose current
 * state is read from SPUtils, passes the new value to whichever task-list fragments exist, and
 * retitles the items. The filter group is hidden while the management page is selected.
 */
package com.calmemex.module_maint.mvp.ui.activity.patrol;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.commondesign.ui.TabScrollNoActivity;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.ui.fragment.patrol.PatrolTaskListFragment;
import com.calmemex.module_maint.mvp.ui.fragment.patrol.PatrolTaskManageFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path, and callers pass patrolType as an int extra.
 */
@Route(path = "/maint/PatrolHomeActivity")
public class PatrolHomeActivity extends TabScrollNoActivity {

    /**
     * Always set in getFragments, because the first page is always a task list.
     */
    private PatrolTaskListFragment mTaskListFragment;
    /**
     * Set only when the unplanned permission is held and stays null otherwise, which is why the
     * filter methods check it for null.
     */
    private PatrolTaskListFragment mUnTaskListFragment;

    /**
     * These stay null until onCreateOptionsMenu runs, and onPageSelected and the toggle methods
     * check for that.
     */
    private Menu mMenu;
    private MenuItem mOnlySelfMenuItem;
    private MenuItem mHideFinishedMenuItem;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 管理页隐藏筛选菜单
                if (mMenu != null) {
                    // The filter group is hidden on the manage tab only. That tab is page index 1
                    // when the plan permission is held, and otherwise index 1 is the unplanned list.
                    int patrolType = getIntent().getIntExtra("patrolType", 1);
                    boolean hasPlanTab = (patrolType == 1 && CommonDBHelper.get().hasPermission("app_bt_day_plan_release"))
                            || (patrolType == 2 && CommonDBHelper.get().hasPermission("app_bt_night_plan_release"));
                    // For example, a day patrol with the plan permission has pages [list, manage,
                    // unplanned], so position 1 hides the filters. Without that permission the
                    // pages are [list, unplanned], and position 1 keeps them.
                    mMenu.setGroupVisible(R.id.group_filter, !(position == 1 && hasPlanTab));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected String[] getTitleRes() {
        // Falls back to 1, the day patrol, when no extra was passed.
        int patrolType = getIntent().getIntExtra("patrolType", 1);
        // The array must hold at least three entries: the task list at 0, plan management at 1 and
        // the unplanned list at 2, in the same order as the pages in getFragments.
        String[] source = getResources().getStringArray(R.array.ma_tab_daily);
        List<String> mTitles = new ArrayList<>();

        // 第一页
        mTitles.add(source[0]);

        // Any other type keeps only the first tab and leaves the title unchanged.
        if (patrolType == 1) {
            setTitle("日巡查");
            boolean hasDayPlanPermission = CommonDBHelper.get().hasPermission("app_bt_day_plan_release");
            boolean hasDayUnPlanPermission = CommonDBHelper.get().hasPermission("app_bt_day_un_plan");
            if (hasDayPlanPermission) {
                mTitles.add(source[1]);
            }
            if (hasDayUnPlanPermission) {
                mTitles.add(source[2]);
            }
        } else if (patrolType == 2) {
            setTitle("夜巡查");
            boolean hasNightPlanPermission = CommonDBHelper.get().hasPermission("app_bt_night_plan_release");
            boolean hasNightUnPlanPermission = CommonDBHelper.get().hasPermission("app_bt_night_un_plan");
            if (hasNightPlanPermission) {
                mTitles.add(source[1]);
            }
            if (hasNightUnPlanPermission) {
                mTitles.add(source[2]);
            }
        }

        return mTitles.toArray(new String[]{});
    }

    @Override
    protected List<Fragment> getFragments() {
        int patrolType = getIntent().getIntExtra("patrolType", 1);

        List<Fragment> mFragments = new ArrayList<>();
        //第一页 巡查
        mFragments.add(mTaskListFragment = PatrolTaskListFragment.newInstance(patrolType, 0));
        if (patrolType == 1) {
            // Uses the same checks in the same order as getTitleRes. A change to one method must
            // be copied to the other, or titles and pages fall out of step.
            boolean hasDayPlanPermission = CommonDBHelper.get().hasPermission("app_bt_day_plan_release");
            boolean hasDayUnPlanPermission = CommonDBHelper.get().hasPermission("app_bt_day_un_plan");
            if (hasDayPlanPermission) {
                mFragments.add(PatrolTaskManageFragment.newInstance(patrolType));
            }
            if (hasDayUnPlanPermission) {
                mFragments.add(mUnTaskListFragment = PatrolTaskListFragment.newInstance(patrolType, 2));
            }
        } else if (patrolType == 2) {
            boolean hasNightPlanPermission = CommonDBHelper.get().hasPermission("app_bt_night_plan_release");
            boolean hasNightUnPlanPermission = CommonDBHelper.get().hasPermission("app_bt_night_un_plan");
            if (hasNightPlanPermission) {
                mFragments.add(PatrolTaskManageFragment.newInstance(patrolType));
            }
            if (hasNightUnPlanPermission) {
                mFragments.add(mUnTaskListFragment = PatrolTaskListFragment.newInstance(patrolType, 2));
            }
        }

        return mFragments;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ma_menu_patrol_task_list, menu);
        mMenu = menu;
        mOnlySelfMenuItem = menu.findItem(R.id.action_only_self);
        mHideFinishedMenuItem = menu.findItem(R.id.action_hide_finished);
        // The titles follow the stored state: when only-own tasks are shown, the item offers to
        // show other people's tasks, and otherwise it offers to hide them.
        boolean isOnlySelf = SPUtils.getInstance().getBoolean("patrol_task_only_self", false);
        boolean isHideFinished = SPUtils.getInstance().getBoolean("patrol_task_hide_finished", false);
        SPUtils.getInstance().getBoolean("patrol_task_hide_past", false);

        mOnlySelfMenuItem.setTitle(isOnlySelf ? "显示其他人任务" : "隐藏其他人任务");
        mHideFinishedMenuItem.setTitle(isHideFinished ? "显示已完成任务" : "隐藏已完成任务");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Passes the opposite of the stored flag. For example, stored false calls
        // showOnlySelf(true), which retitles the item to offer showing others.
        if (item.getItemId() == R.id.action_only_self) {
            boolean isOnlySelf = SPUtils.getInstance().getBoolean("patrol_task_only_self", false);
            showOnlySelf(!isOnlySelf);
        } else if (item.getItemId() == R.id.action_hide_finished) {
            boolean isHideFinished = SPUtils.getInstance().getBoolean("patrol_task_hide_finished", false);
            hideFinished(!isHideFinished);
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Forwards the choice to each task-list fragment that was created. The management page
     * receives no filter.
     */
    private void showOnlySelf(boolean show) {
        if (mTaskListFragment != null) {
            mTaskListFragment.showOnlySelf(show);
        }
        if (mUnTaskListFragment != null) {
            mUnTaskListFragment.showOnlySelf(show);
        }

        if (mOnlySelfMenuItem != null) {
            mOnlySelfMenuItem.setTitle(show ? "显示其他人任务" : "隐藏其他人任务");
        }
    }

    /**
     * Here true means finished tasks are hidden, so the title then offers to show them.
     */
    private void hideFinished(boolean show) {
        if (mTaskListFragment != null) {
            mTaskListFragment.hideFinished(show);
        }
        if (mUnTaskListFragment != null) {
            mUnTaskListFragment.hideFinished(show);
        }

        if (mHideFinishedMenuItem != null) {
            mHideFinishedMenuItem.setTitle(show ? "显示已完成任务" : "隐藏已完成任务");
        }
    }

    private void hidePast(boolean show) {
        if (mTaskListFragment != null) {
            mTaskListFragment.hidePast(show);
        }
        if (mUnTaskListFragment != null) {
            mUnTaskListFragment.hidePast(show);
        }
    }


    /**
     * Left empty, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
