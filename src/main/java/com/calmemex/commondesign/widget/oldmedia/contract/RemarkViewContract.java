/*
 * Pairs an empty view and presenter for the remark screen; they add nothing to the shared media
 * base types and only fix the type that attachView takes.
 */
package com.calmemex.commondesign.widget.oldmedia.contract;

import com.calmemex.commondesign.widget.oldmedia.base.MediaBasePresenter;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseView;

/**
 * 注释：备注（多媒体查看）页面契约
 */
public interface RemarkViewContract {

    interface View extends MediaBaseView {
    }

    interface Presenter extends MediaBasePresenter<View> {
    }
}
