/*
 * MVP contract whose view receives a list of MultiItemEntity nodes, entries that each carry an
 * item type; the Model adds nothing.
 */
package com.calmemex.module_slope.mvp.contract;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ProtectFaciltiesContract {

    interface Model extends IModel {
    }

    interface View extends IView {
        void showNodesSuccess(List<MultiItemEntity> nodes);
    }
}
