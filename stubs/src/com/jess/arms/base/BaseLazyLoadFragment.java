/* Stand-in for MVPArms (com.jess.arms): a BaseFragment that loads its data late: lazyLoadData runs once its view
 * exists and it is visible to the user (user-visible hint, not hidden) inside a visible parent; once per view. */
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.mvp.IPresenter;

public abstract class BaseLazyLoadFragment<P extends IPresenter> extends BaseFragment<P> {
    private boolean isViewCreated;
    private boolean isDataLoaded;

    protected abstract void lazyLoadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        isViewCreated = view != null;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tryLoadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isDataLoaded = false;
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        return parent == null || (parent.getUserVisibleHint() && !parent.isHidden());
    }

    private void tryLoadData() {
        if (isDataLoaded || !isViewCreated || !getUserVisibleHint() || isHidden() || !isParentVisible()) {
            return;
        }
        isDataLoaded = true;
        lazyLoadData();
        // children that waited for this fragment to become visible may load now
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof BaseLazyLoadFragment) {
                    ((BaseLazyLoadFragment<?>) child).tryLoadData();
                }
            }
        }
    }
}
