/*
 * Only stores the attached remark view and forgets it on detach; it makes no requests and holds no
 * other state.
 */
package com.calmemex.commondesign.widget.oldmedia.presenter;

import com.calmemex.commondesign.widget.oldmedia.contract.RemarkViewContract;

/**
 * 注释：备注（多媒体查看）页面Presenter
 */
public class RemarkViewPresenter implements RemarkViewContract.Presenter {

    private RemarkViewContract.View mView;

    @Override
    public void attachView(RemarkViewContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
