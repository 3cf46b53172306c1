/*
 * Base activity that shows subclass fragments as tab pages in a NoScrollViewPager. initData checks
 * that the title count matches the fragment count, then binds both through TabViewPagerAdapter. It
 * hides the tabs for a single page and otherwise adds one tab per page and links the tabs to the
 * pager. goToPage switches pages in code.
 */
package com.calmemex.commondesign.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.adapter.TabViewPagerAdapter;
import com.calmemex.commondesign.widget.NoScrollViewPager;
import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 注释：取消自动屏幕适配、页面不可滑动切换的Tab页Activity基类
 */

public abstract class TabScrollNoActivity<P extends IPresenter> extends BaseActivity<P> implements CancelAdapt {

    protected NoScrollViewPager viewPager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.de_layout_tab_noscroll_viewpager;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String[] titles = getTitleRes();//不可为null
        List<Fragment> fragments = getFragments();//不可为null
        // On a mismatch a toast is shown and viewPager stays null, so goToPage cannot be used.
        if (titles.length != fragments.size()) {
            ToastUtils.showLong("title数量和fragment数量不一致");
            return;
        }
        viewPager = findViewById(R.id.viewPager);
        MISTabLayout tabLayout = findViewById(R.id.tabLayout);
        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Keeps every page alive. For example, 3 titles keep all 3 fragments created.
        viewPager.setOffscreenPageLimit(titles.length);
        // With exactly one page the tab strip is hidden, and the pager alone shows that page.
        if (titles.length == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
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

    /**
     * Animates to the page at index. It relies on initData having set viewPager.
     */
    protected void goToPage(int index) {
        viewPager.setCurrentItem(index, true);
    }
}
