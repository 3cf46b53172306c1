/*
 * Shows the regular maintenance tabs: the task tab always, and the management tab only when the
 * user holds the "app_bt_often_plan_release" permission.
 */
package com.calmemex.module_maint.mvp.ui.activity.often;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.commondesign.ui.TabActivity;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenManageFragment;
import com.calmemex.module_maint.mvp.ui.fragment.often.OftenTaskFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 经常保养计划界面
 */
@Route(path = "/maint/OftenActivity")
public class OftenActivity extends TabActivity {

    /**
     * Left empty, because this screen needs no injected presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent component) {
    }

    @Override
    protected String[] getTitleRes() {
        // Titles and fragments must pair up by index; both check the same permission, so each list
        // holds one entry without it and two with it.
        boolean hasPermission = CommonDBHelper.get().hasPermission("app_bt_often_plan_release");
        String[] allTitles = getResources().getStringArray(R.array.ma_tab_often);
        List<String> titleList = new ArrayList<>();
        titleList.add(allTitles[0]);
        if(hasPermission) {
            // Index 1 is read only with permission, so the title array needs two entries only for
            // permitted users.
            titleList.add(allTitles[1]);
        }
        return titleList.toArray(new String[0]);
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(OftenTaskFragment.newInstance());
        if(CommonDBHelper.get().hasPermission("app_bt_often_plan_release")) {
            fragments.add(OftenManageFragment.newInstance());
        }
        return fragments;
    }
}
