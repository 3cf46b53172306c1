/*
 * Declares a model contract that adds nothing to its base, and a view contract with two callbacks,
 * one taking a list of check items and one taking a list of disease groups.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface TunnelMapContract {

    interface View extends IView {
        void showCheckItem(List<DictRcTunnelCheckItem> data);

        void showDiseaseGroup(List<DictRcTunnelDiseaseGroup> data);
    }

    interface Model extends IModel {

    }
}
