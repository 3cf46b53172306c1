/*
 * The Model's loadConnectInfo returns void, so loaded connection info is not handed back to the
 * caller directly; the View receives the resulting list through onLoadConnectInfoSuccess.
 */
package com.calmemex.module_bridge.mvp.contract;

import android.content.Context;

import com.calmemex.module_bridge.mvp.model.po.ConnectInfo;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ConnectFragmentContract {
    interface Model extends IModel{
        void loadConnectInfo(Context context);
    }
    interface View extends IView {
        void onLoadConnectInfoSuccess(List<ConnectInfo> connectInfos);
    }
}
