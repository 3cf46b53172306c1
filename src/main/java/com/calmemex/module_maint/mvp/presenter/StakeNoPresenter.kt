/*
 * Drives the stake-number map screen by keeping a local database copy of points in step with the
 * server and sending results to the view. A load draws local points first, then pulls server pages
 * starting from the last saved sync time and redraws after the final page. Saves and deletes go to
 * the server first and change the local store only after they succeed. For points, routes and
 * sections, main managers query without a unit filter, sub managers query by their unit id, and
 * every other category gets empty lists.
 */
package com.calmemex.module_maint.mvp.presenter

import android.app.Application
import android.text.TextUtils

import com.calmemex.common_data.constants.C_UnitCategory
import com.calmemex.common_data.db.CommonDBHelper
import com.calmemex.common_data.po.RoutePo
import com.calmemex.common_data.po.SectionPo
import com.calmemex.common_data.utils.UserHelper
import com.calmemex.commonsdk.http.PageResponse
import com.calmemex.commonsdk.utils.RxUtils
import com.calmemex.commonsdk.utils.SPUtils
import com.calmemex.module_maint.app.utils.DBHelper
import com.calmemex.module_maint.app.utils.DefaultValueUtil
import com.calmemex.module_maint.mvp.contract.StakeNoActivityContract
import com.calmemex.module_maint.mvp.model.po.StakeNoPoint
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.RxLifecycleUtils

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class StakeNoPresenter @Inject constructor(model: StakeNoActivityContract.Model, rootView: StakeNoActivityContract.View
) : BasePresenter<StakeNoActivityContract.Model, StakeNoActivityContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mAppManager: AppManager

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The local insert and the new marker happen only after the server accepts the point. On error
     * the handler reports it and nothing is stored locally.
     */
    internal fun savePoint(stakeNoPoint: StakeNoPoint) {
        mModel.postStakeNo(stakeNoPoint)
            .compose(RxUtils.apply(true, mRootView))
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                // onNext sets this flag so that onComplete does not repeat the save. If the stream
                // completes without a value, onComplete performs the same steps on its own.
                private var handled = false

                override fun onNext(response: String) {
                    handled = true
                    // 保存到本地
                    DBHelper.get().insertStakeNoPoint(stakeNoPoint)
                    mRootView.addPoint(stakeNoPoint, false)
                    mRootView.showMessage("保存成功")
                }

                override fun onComplete() {
                    if (handled) return
                    // 保存到本地
                    DBHelper.get().insertStakeNoPoint(stakeNoPoint)
                    mRootView.addPoint(stakeNoPoint, false)
                    mRootView.showMessage("保存成功")
                }
            })
    }

    /**
     * Local points are drawn at once, so the map is not empty while the server sync runs. When the
     * sync finishes it redraws using the view's current section.
     */
    fun loadAllPoint(sectionId: String?) {
        // 本地加载
        loadLocalAllPoint(sectionId)
        // 请求服务更新本地, 同步标志
        val luTime = SPUtils.getInstance().getString("stake_no_time")
        loadServicePoints(1, luTime)

    }

    /**
     * 请求服务端更新
     */
    internal fun loadServicePoints(pageIndex: Int, lutime: String) {
        // Pages are fetched one after another, 500 records each. Page 1's result requests page 2,
        // and so on until isLastPage. Each page is stored locally as it arrives.
        mModel.requestStakeNoList(pageIndex, 500, lutime)
            .compose(RxUtils.apply(true, mRootView))
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<PageResponse<StakeNoPoint>>(mErrorHandler) {
                override fun onNext(response: PageResponse<StakeNoPoint>) {
                    val stakeNoPoints = response.page.records
                    DBHelper.get().insertStakeNoPoint(stakeNoPoints)

                    if (!response.isLastPage) {
                        loadServicePoints(pageIndex + 1, lutime)
                    } else {
                        // The sync stamp is saved only after the last page. If any page fails, the
                        // old stamp stays, and the next load repeats the sync from that stamp.
                        SPUtils.getInstance().put("stake_no_time", response.lutime)

                        // Redraws with the view's selected section, not the id that was passed to
                        // loadAllPoint.
                        loadLocalAllPoint()
                    }
                }
            })
    }

    /**
     * 加载本地已存的里程桩号点信息
     */
    internal fun loadLocalAllPoint() {
        loadLocalAllPoint(mRootView.selectedSectionId)
    }

    internal fun loadLocalAllPoint(sectionId: String?) {
        val unitCategory = UserHelper.getUnitCategory()
        val items: List<StakeNoPoint>
        if (unitCategory == C_UnitCategory.MAIN_MANAGER) {
            items = DBHelper.get().queryStakeNoPoints(sectionId, null)
        } else if (unitCategory == C_UnitCategory.SUB_MANAGER) {
            items = DBHelper.get().queryStakeNoPoints(sectionId, UserHelper.getUnitId())
        } else{
            items = emptyList()
        }
        mRootView.addPoints(items)
    }

    /**
     * As in savePoint, the handled flag makes the success steps run exactly once, whether the
     * stream ends with a value or only completes.
     */
    internal fun deletePoint(item: StakeNoPoint) {
        mModel.deleteStakeNo(item.id)
            .compose(RxUtils.apply(true, mRootView))
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ErrorHandleSubscriber<String>(mErrorHandler) {
                private var handled = false

                override fun onNext(response: String) {
                    handled = true
                    mRootView.showMessage("删除成功")
                    // 从本地库中删除
                    DBHelper.get().deleteStakeNoPoint(item.id)
                    loadLocalAllPoint()
                }

                override fun onComplete() {
                    if (handled) return
                    mRootView.showMessage("删除成功")
                    // 从本地库中删除
                    DBHelper.get().deleteStakeNoPoint(item.id)
                    loadLocalAllPoint()
                }
            })
    }

    fun loadRoutes() {
        val routes = queryRoutes()
        mRootView.selectRoutes(routes)
    }

    fun loadSections(routeId: String?) {
        // Sections depend on a route. With no route chosen, the user is asked to pick one first
        // and no list is shown.
        if (routeId == null) {
            mRootView.showMessage("请先选择路线")
            return
        }

        val sections = querySections(routeId)
        mRootView.selectSections(sections)
    }

    /**
     * Picks a route in this order: the default saved under its key, otherwise the only route when
     * exactly one exists. If neither applies, the route list is shown for the user to choose. For
     * example, three routes with no saved default lead to loadRoutes.
     */
    fun setDefaultRoute(){
        val routes = queryRoutes()
        var route = DefaultValueUtil.getDefaultRoute("default_stake_location_route", routes)
        if (route == null && routes.size == 1) {
            route = routes[0];
        }

        if (route != null) {
            mRootView.setRoute(route)
            setDefaultSection(route.id);
        } else {
            loadRoutes()
        }
    }

    private fun setDefaultSection(routeId: String) {
        // An empty route id leaves the section unchanged. Otherwise the default section or the
        // single section is set, and null is passed when neither applies, such as with zero
        // sections or several sections and no default.
        if (TextUtils.isEmpty(routeId))return

        val sections = querySections(routeId)
        var section: SectionPo? = DefaultValueUtil.getDefaultSection("default_stake_location_section", sections)
        if (section == null && sections.size == 1) {
            section = sections[0];
        }

        mRootView.setSection(section)
    }

    /**
     * Main managers get the routes of their tenant, sub managers only the routes under their unit,
     * and every other category none.
     */
    private fun queryRoutes(): List<RoutePo> {
        val unitCategory = UserHelper.getUnitCategory()
        val routes: List<RoutePo>

        if (unitCategory == C_UnitCategory.MAIN_MANAGER) {
            routes = CommonDBHelper.get().queryRouteByTenant(UserHelper.getTenantId())
        } else if (unitCategory == C_UnitCategory.SUB_MANAGER) {
            // 查询分管起始点的路线
            routes = CommonDBHelper.get().queryRouteByUnit(UserHelper.getUnitId())
        } else{
            routes = emptyList()
        }
        return routes
    }

    private fun querySections(routeId: String): List<SectionPo> {
        val unitCategory = UserHelper.getUnitCategory()
        val sections: List<SectionPo>
        if (unitCategory == C_UnitCategory.MAIN_MANAGER) {
            sections = CommonDBHelper.get().querySectionByRoute(routeId, null)
        } else if (unitCategory == C_UnitCategory.SUB_MANAGER) {
            // 查询分管起始点
            sections = CommonDBHelper.get().querySectionByRoute(routeId, UserHelper.getUnitId())
        } else{
            sections = emptyList()
        }
        return sections
    }
}
