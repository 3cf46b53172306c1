/*
 * Base activity for a screen of tab pages. Subclasses supply titles and fragments. initData checks
 * that the two counts match, then binds them through TabViewPagerAdapter to the pager and the tab
 * layout, and it hides the tabs when there is only one page. setPageTitle and goToPage act on the
 * pager and adapter set up there.
 */
package com.calmemex.commondesign.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.adapter.TabViewPagerAdapter;
import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 注释：取消自动屏幕适配的Tab页Activity基类
 */

public abstract class TabActivity<P extends IPresenter> extends BaseActivity<P> implements CancelAdapt {

    protected ViewPager viewPager;
    /**
     * Set only after the count check passes. It stays null on a mismatch, a case that setPageTitle
     * checks for.
     */
    protected TabViewPagerAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.de_layout_tab_viewpager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String[] titles = getTitleRes();//不可为null
        List<Fragment> fragments = getFragments();//不可为null
        // On a mismatch a toast is shown and the pager, adapter and tabs are all left unset.
        if (titles.length != fragments.size()) {
            ToastUtils.showLong("title数量和fragment数量不一致");
            return;
        }
        viewPager = findViewById(R.id.viewPager);
        MISTabLayout tabLayout = findViewById(R.id.tabLayout);
        adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Keeps every page alive. For example, with 3 titles all 3 fragments stay created while
        // switching tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        if (titles.length == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            // Adds one tab per fragment before linking the tab layout to the pager.
            for (Fragment i : fragments) {
                tabLayout.addTab(tabLayout.newTab());
            }
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * Left empty, so this base class sets up no dependency injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    protected abstract String[] getTitleRes();

    protected abstract List<Fragment> getFragments();

    protected void setPageTitle(int index, String title) {
        if (adapter != null) {
            adapter.setPageTitle(index, title);
        }
    }

    /**
     * Needs initData to have set viewPager. A count mismatch leaves it null.
     */
    protected void goToPage(int index) {
        viewPager.setCurrentItem(index, true);
    }
}
