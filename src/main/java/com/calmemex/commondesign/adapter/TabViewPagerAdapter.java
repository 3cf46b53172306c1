/*
 * Supplies a FragmentPagerAdapter with one page per fragment in the given list and an optional
 * title array indexed by page position; setPageTitle edits the adapter's copy of that array and
 * asks the pager to refresh.
 */
package com.calmemex.commondesign.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 注释：Tab页ViewPager适配器，一个标题对应一个Fragment
 * Titles may be null (pager without a tab strip); then every page title is null.
 */
public class TabViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private final String[] mTitles;

    public TabViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.mFragments = fragments;
        // The array is cloned, so edits through setPageTitle and later edits to the caller's array
        // do not affect each other.
        this.mTitles = titles == null ? null : titles.clone();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list gives zero pages, so the pager never asks getItem for one.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles shorter than the fragment list give null for the extra pages, e.g. 3 fragments
        // and 2 titles give a null third title.
        if (mTitles == null || position < 0 || position >= mTitles.length) {
            return null;
        }
        return mTitles[position];
    }

    /**
     * 修改某一页的标题，关联的TabLayout随之刷新
     */
    public void setPageTitle(int index, String title) {
        if (mTitles == null || index < 0 || index >= mTitles.length) {
            return;
        }
        mTitles[index] = title;
        notifyDataSetChanged();
    }
}
