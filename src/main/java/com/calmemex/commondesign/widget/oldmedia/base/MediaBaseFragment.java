/*
 * Base fragment for media screens that pairs a layout with an optional presenter. After the view
 * is created it obtains the presenter, binds ButterKnife views, attaches the presenter and then
 * calls initEventAndData. onDestroyView detaches and unbinds before the view is torn down.
 */
package com.calmemex.commondesign.widget.oldmedia.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class MediaBaseFragment<T extends MediaBasePresenter> extends Fragment implements MediaBaseView, View.OnTouchListener {

    protected T mPresenter;
    private Unbinder mUnBinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);
        // The fragment itself consumes every touch on its root view through onTouch.
        view.setOnTouchListener(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initData(view);
        initEventAndData();
        // Subclass setup runs before super.onViewCreated, so bound views and the attached
        // presenter are ready inside initEventAndData.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroyView();
    }

    private void initData(View view) {
        mPresenter = getPresenter();
        //黄油刀控件绑定
        mUnBinder = ButterKnife.bind(this, view);

        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();

    /**
     * May return null; the fragment then skips both attach and detach.
     */
    protected abstract T getPresenter();

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 防止点击事件穿透
        return true;
    }
}
