/*
 * Contract for the attach and detach calls MediaBaseFragment makes on its presenter.
 */
package com.calmemex.commondesign.widget.oldmedia.base;

public interface MediaBasePresenter<T extends MediaBaseView> {

    void attachView(T view);

    void detachView();
}
