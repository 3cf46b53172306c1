package com.calmemex.commondesign.ui;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 注释：这个类是用来取消自动屏幕适配的Activity基类
 */
public abstract class CancelAdaptActivity<P extends IPresenter> extends BaseActivity<P> implements CancelAdapt {



}
