/*
 * Delivers base info for one kind of road asset to a screen. The View has a separate callback for
 * bridge, side, tunnel, culvert, ts facility, greening and toll station records, and each callback
 * takes its own base type. The Model declares only one request, a tunnel lookup.
 */
package com.calmemex.module_maint.mvp.contract;

import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CulvertBasePo;
import com.calmemex.common_data.po.HighwayGreenBasePo;
import com.calmemex.common_data.po.SideBasePo;
import com.calmemex.common_data.po.TollStationBasePo;
import com.calmemex.common_data.po.TsFacilityBasePo;
import com.calmemex.common_data.po.TunnelBasePo;
import com.calmemex.commonsdk.http.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BasicInfoContract {
    //对于经常会使用到的view 的 func 可以抽取出来 定义到 BaseView 中
    interface View extends IView {
        void onBridgeResult(BridgeBasePo viewBean);

        void onSideBasic(SideBasePo viewBean);

        void onTunnelBasic(TunnelBasePo viewBean);

        void onCulvertBasic(CulvertBasePo viewBean);

        void onTsFacilityResult(TsFacilityBasePo result);

        void onGreeningResult(HighwayGreenBasePo viewBean);

        void onTollStationResult(TollStationBasePo result);
    }
    interface Model extends IModel {

        /**
         * Its parameter is named sectionId while the method name refers to a tunnel id. Its
         * TunnelBasePo result matches the type that onTunnelBasic takes.
         */
        Observable<BaseResponse<TunnelBasePo>> requestQureyByTunnelId(String sectionId);
    }
}
