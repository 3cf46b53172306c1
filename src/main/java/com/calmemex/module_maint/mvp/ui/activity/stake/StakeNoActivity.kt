/*
 * Lets the user record stake number points on a map: choose a route, then one of its sections,
 * then pan the map to aim a center marker and save the entered pile number at that marker's
 * position. Route and section choices go to the presenter, which loads the section's existing
 * points and calls back addPoints to draw them as markers. Tapping a saved marker swaps it for a
 * highlighted copy and opens a detail dialog that can restore it or ask to delete it. The center
 * marker is created on the first initSuccess location callback and then follows the camera target,
 * while a throttled label shows its coordinates. initIcon must run before any addPoint call
 * because both marker bitmaps are lateinit.
 */
package com.calmemex.module_maint.mvp.ui.activity.stake

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.location.Location
import android.os.Bundle
import android.support.v4.graphics.drawable.DrawableCompat
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.calmemex.common_data.constants.CDConstants
import com.calmemex.common_data.po.RoutePo
import com.calmemex.common_data.po.SectionPo
import com.calmemex.commondesign.utils.DialogUtils
import com.calmemex.commondesign.utils.LoadingHelper
import com.calmemex.commondesign.widget.CustListDialog
import com.calmemex.commondesign.widget.MISButton
import com.calmemex.commondesign.widget.MISEnsureDialog
import com.calmemex.commonsdk.utils.TimeUtils
import com.calmemex.commonsdk.utils.ToastUtils
import com.calmemex.module_maint.R
import com.calmemex.module_maint.app.utils.DefaultValueUtil
import com.calmemex.module_maint.app.utils.PileNoUtil
import com.calmemex.module_maint.di.component.DaggerStakeNoComponent
import com.calmemex.module_maint.di.module.StakeNoModule
import com.calmemex.module_maint.mvp.contract.StakeNoActivityContract
import com.calmemex.module_maint.mvp.model.po.StakeNoPoint
import com.calmemex.module_maint.mvp.presenter.StakeNoPresenter
import com.calmemex.module_maint.mvp.ui.activity.MapActivity
import com.calmemex.module_maint.mvp.ui.dialog.PileDetailDialog
import com.calmemex.module_maint.mvp.ui.dialog.PileSelectorDialog
import com.calmemex.module_maint.widget.PileNoInfoView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import java.util.Date
import java.util.UUID

@Route(path = "/maint/StakeActivity")
class StakeNoActivity : MapActivity<StakeNoPresenter>(), StakeNoActivityContract.View,
    MapActivity.MarkerListener {

    /**
     * Current route. When it is null, saving and section loading are refused with a prompt. It is
     * written only through setRoute, which also clears the section.
     */
    var selectedRoute: RoutePo? = null
    /**
     * Current section. Its id scopes point loading and is copied onto saved entities.
     */
    var selectedSection: SectionPo? = null
    /**
     * Created on first use by showSelector and then reused, so its change listener is attached
     * only once.
     */
    var pileSelectorDialog: PileSelectorDialog? = null

    /**
     * Icons for plain and clicked point markers. They are filled by initIcon during initData.
     */
    private lateinit var markerBitmap: Bitmap
    private lateinit var checkedBitmap: Bitmap

    /**
     * These getters look the view up again on every access instead of caching it.
     */
    private val llMyLocal get() = findViewById<View>(R.id.llMyLocal)
    private val tv_route get() = findViewById<TextView>(R.id.tv_route)
    private val tv_section get() = findViewById<TextView>(R.id.tv_section)
    private val edt_pileNoView get() = findViewById<PileNoInfoView>(R.id.edt_pileNoView)
    private val tvCenterLocal get() = findViewById<TextView>(R.id.tvCenterLocal)

    // 中央标记点
    private var centerMarker: Marker? = null
    /**
     * zoom is read from the camera in initSuccess. When mLat and mLng are both non-zero, the
     * center marker starts there instead of at the device location. 0.0 means unset.
     */
    private var zoom = 0f
    private var mLat = 0.0
    private var mLng = 0.0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerStakeNoComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .stakeNoModule(StakeNoModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.ma_activity_stake_no_location
    }

    override fun initData(savedInstanceState: Bundle?) {
        initIcon()
        llMyLocal.setOnClickListener { moveToMyLocal() }
        // Posting defers loading the default route until a later pass of the main thread, rather
        // than running it inside initData.
        llMyLocal.post { mPresenter?.setDefaultRoute() }
    }

    override fun showLoading() {
        LoadingHelper.get().showLoading(this)
    }

    override fun hideLoading() {
        LoadingHelper.get().hideLoading()
    }

    override fun showMessage(message: String) {
        ToastUtils.showLong(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    override fun killMyself() {
        finish()
    }

    /**
     * Read by the presenter. It is null while no section is chosen.
     */
    override val selectedSectionId: String? get() {
        return selectedSection?.id
    }

    /**
     * Clears the map's markers, then draws every given point with the plain icon. An empty list
     * only clears the map.
     */
    override fun addPoints(stakeNoPoints: List<StakeNoPoint>) {
        clearMarkers()
        for (point in stakeNoPoints) {
            addPoint(point, false)
        }
    }

    /**
     * addMarker attaches the point as the marker's object. markerClick reads that object back to
     * recognise point markers.
     */
    override fun addPoint(stakeNoPoint: StakeNoPoint, isClicked: Boolean): Marker {
        val options = MarkerOptions()
        options.position(LatLng(stakeNoPoint.lat, stakeNoPoint.lng))
        if (isClicked)
            options.icon(BitmapDescriptorFactory.fromBitmap(checkedBitmap))
        else
            options.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
        options.visible(true)
        return addMarker(options, stakeNoPoint)
    }

    private fun initIcon() {
        markerBitmap = getBitmapFromVectorDrawable(R.drawable.ic_marker_selected)
        checkedBitmap = getBitmapFromVectorDrawable(R.drawable.ic_marker_picked)
    }

    /**
     * Rasterises the drawable at its intrinsic size into an ARGB_8888 bitmap. mutate keeps the
     * bounds change from being shared with other users of the same resource. A drawable with no
     * positive intrinsic size makes createBitmap throw.
     */
    private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap {
        var drawable = resources.getDrawable(drawableId)
        drawable = DrawableCompat.wrap(drawable!!).mutate()

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    override fun getMapId(): Int {
        return R.id.mapView
    }

    /**
     * A null or empty list shows a toast instead of a dialog. Picking a route sets it, which
     * clears the section, and then asks the presenter for that route's sections.
     */
    override fun selectRoutes(routes: List<RoutePo>?) {
        if (routes != null && !routes.isEmpty()) {
            DialogUtils.showListDialog(supportFragmentManager, routes,
                object : CustListDialog.OnItemClickListener<RoutePo> {
                    override fun onItemClick(po: RoutePo) {
                        setRoute(po)
                        mPresenter?.loadSections(po.id)
                    }
                })
        } else {
            showMessage("暂无可选路线")
        }
    }

    /**
     * Picking a section goes through setSection, which also starts loading its points.
     */
    override fun selectSections(sections: List<SectionPo>?) {
        if (sections != null && !sections.isEmpty()) {
            DialogUtils.showListDialog(supportFragmentManager, sections,
                object : CustListDialog.OnItemClickListener<SectionPo> {
                    override fun onItemClick(po: SectionPo) {
                        setSection(po)
                    }
                })
        } else {
            showMessage("暂无可选路段")
        }
    }

    /**
     * A non-null route is stored as the default under a fixed key. setSection(null) runs in both
     * branches, so a section from an earlier route never stays selected.
     */
    override fun setRoute(route: RoutePo?) {
        if (route == null) {
            selectedRoute = null
            tv_route.text = ""
        } else {
            selectedRoute = route
            tv_route.text = route.name
            DefaultValueUtil.putDefaultRoute(
                "default_stake_location_route", route
            )
        }

        setSection(null)
    }

    /**
     * Only a non-null section is stored as the default and triggers loadAllPoint. Clearing the
     * section leaves the markers already on the map.
     */
    override fun setSection(section: SectionPo?) {
        if (section == null) {
            selectedSection = null
            tv_section.text = ""
        } else {
            selectedSection = section
            tv_section.text = section.name
            DefaultValueUtil.putDefaultSection(
                "default_stake_location_section", section
            )
            mPresenter?.loadAllPoint(selectedSection!!.id)
        }
    }

    /**
     * Markers whose object is not a StakeNoPoint are ignored, including the center marker, which
     * is added with a null object. The tapped marker is destroyed and redrawn with the picked
     * icon. On close, that highlighted copy is destroyed and a plain one is added back. Delete
     * only opens the confirmation and leaves the highlight in place.
     */
    override fun markerClick(marker: Marker?) {
        val point = marker?.`object`
        if (point != null && point is StakeNoPoint) {
            marker?.destroy()
            val marker = addPoint(point, true)
            val dialog = PileDetailDialog()
            dialog.setData(point)
            dialog.mListener = (object : PileDetailDialog.Listener {
                override fun close(item: StakeNoPoint) {
                    marker.destroy()
                    addPoint(point, false)
                }

                override fun delete(item: StakeNoPoint) {
                    deleteStakeNoPoint(item)
                }

            })
            dialog.show(supportFragmentManager, "marker_info")
        }
    }

    /**
     * The presenter deletes the point only after the user confirms the dialog.
     */
    fun deleteStakeNoPoint(item: StakeNoPoint) {
        MISEnsureDialog("桩号删除", "确定删除桩号${item!!.pileNo}吗", object : MISEnsureDialog.EnsureListener {
            override fun ensure(confirmed: Boolean) {
                if (confirmed)
                    mPresenter?.deletePoint(item)
            }
        }).show(supportFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saving requires a route and a section and goes through a confirmation dialog. The entity
        // is built only after confirmation, so it captures the center marker position at that moment.
        findViewById<MISButton>(R.id.btSave).setOnClickListener {
            if (selectedRoute == null) {
                showMessage("请先选择路线")
                return@setOnClickListener
            }
            if (selectedSection == null) {
                showMessage("请先选择路段")
                return@setOnClickListener
            }
            val msg = "确定保存桩号${edt_pileNoView!!.pileNo}吗"
            val listener = object : MISEnsureDialog.EnsureListener {
                override fun ensure(confirmed: Boolean) {
                    if (confirmed) {
                        val point = prepareEntity()
                        checkPoint(point)
                    }
                }
            }
            MISEnsureDialog("桩号保存", msg, listener)
                .show(supportFragmentManager, null);
        }
        // Route choices are fetched again on every tap.
        findViewById<RelativeLayout>(R.id.rl_route).setOnClickListener {
            mPresenter?.loadRoutes()

        }
        // Sections can only be listed once a route exists, because their query uses its id.
        findViewById<RelativeLayout>(R.id.rl_section).setOnClickListener {
            if (selectedRoute == null) {
                showMessage("请先选择路线")
                return@setOnClickListener
            }

            mPresenter?.loadSections(selectedRoute?.id)
        }
        // Registers this activity so that marker taps reach markerClick.
        setMarkerListener(this)

        // pileListener is declared below, but property initializers run in the constructor, so it
        // is set before onCreate uses it.
        edt_pileNoView.setClickListener(pileListener)
    }

    /**
     * Both parts of the pile number open the same selector, in KM or M mode, seeded with the
     * current value.
     */
    private val pileListener = object : PileNoInfoView.ClickListener {
        override fun pegNoKmClicked(pileNo: String) {
            showSelector(PileSelectorDialog.TYPE.KM, pileNo)
        }

        override fun pegNoMClicked(pileNo: String) {
            showSelector(PileSelectorDialog.TYPE.M, pileNo)
        }
    }

    /**
     * The selector writes the chosen value back into the pile number view through setPegNo. A
     * later call only resets its type and value.
     */
    fun showSelector(type: PileSelectorDialog.TYPE, pileNo: String) {
        if (pileSelectorDialog == null) {
            pileSelectorDialog = PileSelectorDialog()
            pileSelectorDialog?.setmListener(object : PileSelectorDialog.ChangeListener {
                override fun changeValue(s: String?) {
                    edt_pileNoView!!.setPegNo(s)
                }
            })
        }
        pileSelectorDialog?.setData(type, pileNo)
        pileSelectorDialog?.show(supportFragmentManager, "")
    }

    /**
     * Builds a new record with a random UUID id, and sets its create and update times to the
     * current time formatted by TimeUtils. It relies on the save guard having checked
     * selectedSection. The coordinates come from the center marker only if it exists; otherwise
     * they keep StakeNoPoint's defaults.
     */
    fun prepareEntity(): StakeNoPoint {
        val point = StakeNoPoint()
        point.id = UUID.randomUUID().toString()
        point.gmtUpdate = TimeUtils.date2String(Date())
        point.gmtCreate = TimeUtils.date2String(Date())
        point.sectionId = selectedSection!!.id
        point.sectionName = selectedSection!!.name

        point.pileNo = edt_pileNoView!!.pileNo
        point.pileNum = edt_pileNoView?.pileNum
        centerMarker?.let {
            point.lat = it.position.latitude
            point.lng = it.position.longitude
        }
        point.isDeleted = CDConstants.NOT_DELETED
        return point
    }

    /**
     * A point with a null latitude or longitude is rejected with a prompt. Otherwise the presenter
     * saves it.
     */
    fun checkPoint(stakeNoPoint: StakeNoPoint) {
        if (stakeNoPoint.lat == null || stakeNoPoint.lng == null) {
            showMessage("请输入定位信息")
            return
        }

        mPresenter?.savePoint(stakeNoPoint)

    }

    /**
     * Runs on each location fix, but the draggable center marker is built only the first time. It
     * uses mLat/mLng when both are set and the fix otherwise, and it is added without a point
     * object.
     */
    override fun initSuccess(location: Location) {
        if (centerMarker == null) {
            val options = MarkerOptions()
            if (mLat != 0.0 && mLng != 0.0)
                options.position(LatLng(mLat, mLng))
            else
                options.position(LatLng(location.latitude, location.longitude))
            options.icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(resources, R.mipmap.icon_point_pick)
                )
            )
            options.draggable(true)
            options.visible(true)
            centerMarker = addMarker(options, null, false)
            setCenterPoint()
        }

        // When a stored longitude exists, the camera moves to the stored position 500 ms later.
        zoom = aMap.cameraPosition.zoom
        if (mLng != 0.0) {
            mMapView.postDelayed({
                moveToPoint(LatLng(mLat, mLng))
            }, 500)
        }

        // Every marker's info window uses a custom view inflated from ma_dialog_point_info.
        // getInfoContents returns null because getInfoWindow supplies the whole window.
        aMap.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoContents(marker: Marker?): View? {
                return null
            }

            override fun getInfoWindow(marker: Marker?): View {
                val contentView = LayoutInflater.from(this@StakeNoActivity).inflate(
                    R.layout.ma_dialog_point_info, null
                )
                val dialog_tvRouteName = contentView.findViewById<TextView>(R.id.dialog_tvRouteName)
                dialog_tvRouteName.text = "北郊一网点"
                return contentView
            }
        })

    }

    /**
     * Zooms to level 19 and makes the center marker track the camera target, so panning the map
     * moves the marker. During a gesture the label refreshes at most once per interval. For
     * example, changes at 0, 100 and 350 ms update the label at 0 and 350. onCameraChangeFinish
     * always refreshes, so the final position is shown.
     */
    private fun setCenterPoint() {
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19f));
        aMap.uiSettings.setLogoBottomMargin(25)
        aMap.uiSettings.setLogoLeftMargin(12)

        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition) {
                centerMarker?.let { it.position = cameraPosition.target }
                //手势交互0.3秒刷新一次
                if (System.currentTimeMillis() - lastUpdate < interval) return
                setLocalText()
                lastUpdate = System.currentTimeMillis()
            }

            override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
                centerMarker?.let { it.position = cameraPosition.target }
                setLocalText()
            }

        })
    }

    /**
     * Together these throttle setLocalText in onCameraChange. lastUpdate starts at 0, so the first
     * change always updates the label.
     */
    var lastUpdate: Long = 0
    val interval = 300L

    /**
     * Shows longitude first, then latitude, each passed through get6decimals. runOnUiThread runs
     * immediately when already on the UI thread and posts to it otherwise. Nothing is shown until
     * the center marker exists.
     */
    fun setLocalText() {
        runOnUiThread {
            centerMarker?.let {
                tvCenterLocal.text = PileNoUtil.get6decimals(it.position.longitude) + "," +
                        PileNoUtil.get6decimals(it.position.latitude)
            }
        }

    }

    override fun isAutoBack(): Boolean {
        return true
    }

    override fun showMyLocal(): Boolean {
        return true
    }
}
