/*
 * Base lazy-load fragment that shows subclass fragments as tab pages in a MyCustomViewPager. It
 * uses the child fragment manager, so the pages belong to this fragment. onViewCreated finds the
 * tab layout and pager and hides the layout's title bar. initData then checks titles against
 * fragments, ties tab selection to the pager and binds the adapter. A null title array skips this
 * setup.
 */
package com.calmemex.commondesign.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.adapter.TabViewPagerAdapter;
import com.calmemex.commondesign.widget.MyCustomViewPager;
import com.calmemex.commondesign.widget.mis_tablayout.MISTabLayout;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.jess.arms.base.BaseLazyLoadFragment;
import com.jess.arms.mvp.IPresenter;

import java.util.List;

public abstract class TabFragment<P extends IPresenter> extends BaseLazyLoadFragment<P> {
    protected MyCustomViewPager mViewPager;
    protected MISTabLayout mTabLayout;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.de_layout_tab_fm_viewpager, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        mTabLayout = rootView.findViewById(R.id.tabLayout);
        mViewPager = rootView.findViewById(R.id.viewPager);
        rootView.findViewById(R.id.layout_title).setVisibility(View.GONE);
        // Marks this fragment as visible to the user as soon as its view exists, instead of
        // waiting for a parent pager to do it.
        setUserVisibleHint(true);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String[] titles = getTitleRes();
        // A null array means there are no tabs. The method returns before getFragments is called
        // or the pager is touched.
        if (titles == null) {
            return;
        }
        List<Fragment> fragments = getFragments();//不可为null
        if (titles.length != fragments.size()) {
            ToastUtils.showLong("title数量和fragment数量不一致");
            return;
        }

        // With zero or one title the tabs are hidden, but the listener, adapter and pager are
        // still set up below.
        if (titles.length <= 1) {
            mTabLayout.setVisibility(View.GONE);
        }

        mTabLayout.addOnTabSelectedListener(new MISTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MISTabLayout.Tab tab) {
                int position = tab.getPosition();
                // The pager's resetHeight gets the new position before the page switch happens.
                mViewPager.resetHeight(position);
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(MISTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(MISTabLayout.Tab tab) {

            }
        });

        TabViewPagerAdapter adapter = new TabViewPagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // Keeps every page alive. For example, 4 titles keep all 4 child fragments created.
        mViewPager.setOffscreenPageLimit(titles.length);
        // One tab per fragment is added before the tab layout is linked to the pager.
        for (Fragment i : fragments) {
            mTabLayout.addTab(mTabLayout.newTab());
        }
        mTabLayout.setupWithViewPager(mViewPager);
    }

    protected abstract String[] getTitleRes();

    protected abstract List<Fragment> getFragments();
}
