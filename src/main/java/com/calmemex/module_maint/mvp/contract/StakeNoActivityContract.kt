/*
 * Defines the two sides of the stake-number screen. The view draws points as map markers and takes
 * the user's route and section choices. The model offers paged fetch, save and delete calls, each
 * returning an Rx Observable of a wrapped server response.
 */
package com.calmemex.module_maint.mvp.contract

import com.amap.api.maps.model.Marker
import com.calmemex.common_data.po.RoutePo
import com.calmemex.common_data.po.SectionPo
import com.calmemex.commonsdk.http.BaseResponse
import com.calmemex.commonsdk.http.PageResponse
import com.calmemex.module_maint.mvp.model.po.StakeNoPoint
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView

import io.reactivex.Observable

interface StakeNoActivityContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View : IView{
        /**
         * Returns a Marker for the point. The presenter calls this with isClicked false after a
         * successful save.
         */
        fun addPoint(stakeNoPoint: StakeNoPoint, isClicked: Boolean = false): Marker
        fun addPoints(stakeNoPoints: List<StakeNoPoint>)

        val selectedSectionId: String?

        /**
         * 选择路线
         */
        fun selectRoutes(routes: List<RoutePo>?)

        /**
         * 选择起始点
         */
        fun selectSections(sections: List<SectionPo>?)

        /**
         * 设置路线
         */
        fun setRoute(route: RoutePo?)

        /**
         * 设置起始点
         */
        fun setSection(section: SectionPo?)
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,
    // 及是否使用缓存等mvp，MVVM（Model-View-ViewModel）的这些逻辑。
    interface Model : IModel{
        /**
         * time is the sync stamp the presenter stores between syncs. The presenter always asks for
         * 500 records per page.
         */
        fun requestStakeNoList(current: Int, size: Int, time: String): Observable<BaseResponse<PageResponse<StakeNoPoint>>>

        fun postStakeNo(body: StakeNoPoint): Observable<BaseResponse<String>>

        fun deleteStakeNo(id: String): Observable<BaseResponse<String>>
    }
}
