/*
 * An empty View and Model pair for the video player screen, with nothing beyond the base MVP
 * interfaces.
 */
package com.calmemex.module_maint.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PlayerVideoContract {

    interface View extends IView {

    }

    interface Model extends IModel {

    }
}
