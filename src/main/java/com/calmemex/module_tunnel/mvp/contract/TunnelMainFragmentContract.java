/*
 * Pairs an empty view contract with an empty model contract.
 */
package com.calmemex.module_tunnel.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TunnelMainFragmentContract {
    interface View extends IView{

    }

    interface Model extends IModel {

    }
}
