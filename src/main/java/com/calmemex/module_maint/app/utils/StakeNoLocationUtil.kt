/*
 * Converts a latitude/longitude into a pile number string by interpolating between two nearby
 * known points. getNearPoint draws candidates from the database and may first ask the user, in a
 * list dialog, which pile unit to use. getBetweenPoint filters a caller-supplied list to a small
 * box around the position. Both entry points store the callback in the shared sCallback field,
 * sort candidates by distance, and take the nearest point plus the nearest point at different
 * coordinates. They then project the position onto the line through those two points and scale the
 * pile-number difference by where the projection falls.
 */
package com.calmemex.module_maint.app.utils

import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.calmemex.commondesign.utils.DialogUtils
import com.calmemex.commondesign.widget.CustListDialog
import com.calmemex.module_maint.mvp.model.bean.LocationPoint
import com.calmemex.module_maint.mvp.model.po.StakeNoPoint
import java.util.Collections
import java.util.Comparator
import java.util.HashSet

object StakeNoLocationUtil{

    /**
     * Shared by both entry points and read later, including from the dialog click. Each call
     * overwrites it, so a result is delivered to whichever callback was stored most recently.
     */
    private lateinit var sCallback: StakeNoLocationUtil.CallBack

    /**
     * 判断当前经纬度的桩号
     *
     */
    fun getNearPoint(activity: FragmentActivity?, lat : String, lng : String, sectionId : String, callback : StakeNoLocationUtil.CallBack){
        // Blank or "0" coordinates, or a blank section, return without ever calling the callback.
        if(TextUtils.isEmpty(lat) || lat == "0"
            || TextUtils.isEmpty(lng) || lng == "0"
            || TextUtils.isEmpty(sectionId)
        ){
            return
        }

        val currentLat = lat.toDouble()
        val currentLng = lng.toDouble()
        sCallback = callback

        // ACCURACY is passed as the search range for the query.
        val findNearPoints = DBHelper.get().queryStakeNoPoints(currentLat, currentLng, sectionId, ACCURACY)
        // 将桩号拆分为整数桩号，以方便用户选择
        val numSet = HashSet<String>()
        for (point in findNearPoints) {
            val pegNoUnit = PileNoUtil.getPegNoUnit(point.pileNo)
            numSet.add(pegNoUnit)
        }

        // The user is asked to choose only when the candidates span more than one pile unit. With
        // zero or one unit, the list goes straight on, and an empty list leads to onResult("").
        if (numSet.size > 1) {
            selectPileUnit(activity, numSet, findNearPoints, LatLng(currentLat, currentLng))
        } else {
            theNearPoints(findNearPoints, LatLng(currentLat, currentLng))
        }
    }

    private fun selectPileUnit(activity: FragmentActivity?, numSet: HashSet<String>, findNearPoints: List<StakeNoPoint>, latLng: LatLng){
        DialogUtils.showListDialog(
            activity?.supportFragmentManager,
            "请选择",
            numSet.toList(),
            object : CustListDialog.OnItemClickListener<String>{
                // A null item matches no pile unit. The filtered list is then empty, and
                // theNearPoints reports "".
                override fun onItemClick(item: String?) {
                    val pileStr = item
                    val nearPoints = mutableListOf<StakeNoPoint>()
                    for (point in findNearPoints) {
                        val pegNoUnit = PileNoUtil.getPegNoUnit(point.pileNo)
                        if (pileStr == pegNoUnit) {
                            nearPoints.add(point)
                        }
                    }

                    theNearPoints(nearPoints.toList(), latLng)
                }
            }
        )
    }

    /**
     * 拿出距离最近的2个点
     */
    private fun theNearPoints(findNearPoints: List<StakeNoPoint>, latLng: LatLng) {
        // With fewer than two candidates no line can be formed, so the result is an empty string.
        // Distances come from AMapUtils.calculateLineDistance, in metres.
        if(findNearPoints.size >= 2){
            for (point in findNearPoints){
                val distance = AMapUtils.calculateLineDistance(
                    LatLng(point.lat, point.lng),
                    latLng
                ).toDouble()

                point.distance = distance
            }

            Collections.sort(findNearPoints,object : Comparator<StakeNoPoint>{
                override fun compare(p0: StakeNoPoint?, p1: StakeNoPoint?): Int {
                    p1?.distance ?: return 1
                    p0?.distance ?: return -1

                    // The comparator returns only the sign of the difference rather than an Int
                    // conversion of it. A gap of 0.4 m would otherwise truncate to 0 and count as
                    // a tie.
                    val diff = p0.distance!! - p1.distance!!

                    return if(diff > 0){
                        1
                    }else if(diff == 0.0){
                        0
                    }else{
                        -1
                    }
                }
            })

            // 由于列表重复点太多，需要找到最近的两点
            var point1: StakeNoPoint? = null
            var point2: StakeNoPoint? = null
            // After sorting, index 0 is the nearest point. Duplicates of it are skipped so that
            // the pair spans a real segment.
            for (index in 1 until findNearPoints.size) {  // 循环从1开始
                if (findNearPoints[0].lat != findNearPoints[index].lat
                    || findNearPoints[0].lng != findNearPoints[index].lng
                ) {
                    point1 = findNearPoints[0]
                    point2 = findNearPoints[index]
                    break  // 跳出循环
                }
            }

            // If every candidate shares the nearest point's coordinates, no pair is found and the
            // callback is not called.
            if (point1 != null && point2 != null) {
                theNear2Points(point1, point2, latLng)
            }

        }else{
            sCallback.onResult("")
        }
    }



    /**
     * 拿出距离最近2点线段的交点
     */
    private fun theNear2Points(pointA: StakeNoPoint, pointB: StakeNoPoint, myLocal: LatLng) {
        // Equal endpoints would give A*A+B*B = 0 in getTheProjection. Returning here also means
        // the callback is not called.
        if (pointA.lat == pointB.lat && pointA.lng == pointB.lng) {
            return
        }
        //求在两点之间投影落点
        val jiaodian = getTheProjection(
            LatLng(pointA.lat!!, pointA.lng!!),
            LatLng(pointB.lat!!, pointB.lng!!),
            myLocal
        )

        //求出当前位置投影点所占两者之间的百分比
        val percent = getPercent(
            LatLng(pointA.lat!!, pointA.lng!!),
            LatLng(pointB.lat!!, pointB.lng!!),
            jiaodian
        )

        //如果投影在A点上面，则当前桩号就是A的桩号，如果投影在B点下面，则当前桩号就是B的桩号
        //如果投影在AB中间，根据百分比，计算出落点的桩号
        if (percent != 0f && percent != 1f) {
            //本地的桩号计算
            val spanNum = getPileNoInterval(pointB.pileNo, pointA.pileNo, percent)
            // 格式化桩号
            val distanceNum =
                PileNoUtil.formatStakeNum(PileNoUtil.getPegNo(pointA.pileNo).toDouble() + spanNum).toDouble()
            // Example: if getPegNo gives 1200 for A and 1300 for B and percent is 0.25, spanNum is
            // (1300-1200)*0.25 = 25, so distanceNum is the formatted 1225. It is written back in
            // A's pile unit.
            val fstr = PileNoUtil.getPegNoUnit(pointA.pileNo)
            val disStation: String = PileNoUtil.getPileNo(fstr, distanceNum)
            sCallback.onResult(disStation)
        } else {
            if (percent == 0f) {
                sCallback.onResult(pointA.pileNo)
            } else {
                sCallback.onResult(pointB.pileNo)
            }
        }
    }

    // 两个桩号之差按百分比折算
    private fun getPileNoInterval(pileNoA: String, pileNoB: String, percent: Float): Double {
        return (PileNoUtil.getPegNo(pileNoA).toDouble() - PileNoUtil.getPegNo(pileNoB).toDouble()) * percent
    }

    /**
     * 只适合短距离
     */
    fun getTheProjection(a: LatLng, b: LatLng, latlng: LatLng): LatLng {
        // 直线方程 Ax+By+C=0
        val A = b.longitude - a.longitude
        // Latitude is treated as x and longitude as y on a flat plane. A line through a and b
        // satisfies A*x+B*y+C=0, and substituting a gives zero.
        val B = a.latitude - b.latitude
        val C = b.latitude * a.longitude - a.latitude * b.longitude
        // 根据点到直线距离公式,以及勾股定理公式得到投影点坐标
        val x: Double
        val y: Double

        // This is the foot of the perpendicular from the position to the line. Example: a=(0,0),
        // b=(0,2), position (1,1) gives A=2, B=0, C=0, so x=0 and y=4/4=1, returning (0,1).
        x = (B*B*latlng.latitude - A*B*latlng.longitude - A*C) / (A*A + B*B)
        y = (A*A*latlng.longitude - A*B*latlng.latitude - B*C) / (A*A + B*B)

        return LatLng(x, y)

    }

    /**
     * Returns the position of latlng along a→b as a fraction of the a–b distance. It is 0 at or
     * before a and 1 at or beyond b. Example: s=100, s1=30, s2=70 gives 0.3.
     */
    fun getPercent(a : LatLng, b : LatLng, latlng: LatLng): Float {
        val s = AMapUtils.calculateLineDistance(a, b)  // 整条线路
        val s1 = AMapUtils.calculateLineDistance(a, latlng)   // 到起点
        val s2 = AMapUtils.calculateLineDistance(b, latlng)  // 到终点
        // A projection beyond b is farther from a than the whole segment, so 1 is returned. One
        // beyond a is farther from b, so 0 is returned.
        if (s1 > s && s2 > s) {  // 在两个点的左右
            return if(s1 < s2) 0f else 1f
        } else if (s1 > s) {
            return 1f
        } else if (s2 > s) {
            return 0f
        }
        // 百分比
        var percent = s1 / s
        if (s2 >s && s2 > s1) {
            percent = -percent
        }
        return percent
    }

    /**
     * This variant does not query the database: it searches only the given curPoints. It has the
     * same early return on blank or "0" input.
     */
    fun getBetweenPoint(activity: FragmentActivity?, lat : String, lng : String, sectionId : String, curPoints: List<LocationPoint>, callback : StakeNoLocationUtil.CallBack){
        if(TextUtils.isEmpty(lat) || lat == "0"
            || TextUtils.isEmpty(lng) || lng == "0"
            || TextUtils.isEmpty(sectionId)
        ){
            return
        }

        val currentLat = lat.toDouble()
        val currentLng = lng.toDouble()
        // The box extends ±0.025 degrees in both directions and excludes its edges. Points outside
        // it never reach the sorting step.
        val minLat = currentLat - 0.025
        val maxLat = currentLat + 0.025
        val minLng = currentLng - 0.025
        val maxLng = currentLng + 0.025

        sCallback = callback
        // 将经纬度在范围内的点筛选出来
        val findNearPoints = mutableListOf<LocationPoint>()
        for (point in curPoints) {
            val lat = point.lat.toDouble()
            val lng = point.lng.toDouble()
            if (lat > minLat && lat < maxLat && lng > minLng && lng < maxLng) {
                findNearPoints.add(point)
            }
        }

        theBetweenPoints(findNearPoints, LatLng(currentLat, currentLng))
    }

    // 2π*R = 360°,R = 6378.1370km
    private const val EARTH_RADIUS = 6378.137
    fun ConvertDegreesToRadians(degrees: Double): Double {
        return Math.PI * degrees / 180
    }

    /**
     * Returns sin²(θ/2), the haversine term.
     */
    fun HaverSin(theta:Double):Double{
        val v = Math.sin(theta / 2)
        return v * v
    }

    // 返回 km
    fun GetDistance(location1: LatLng, location2: LatLng):Double{
        val lat1 = ConvertDegreesToRadians(location1.latitude)
        val lng1 = ConvertDegreesToRadians(location1.longitude)
        val lat2 = ConvertDegreesToRadians(location2.latitude)
        val lng2 = ConvertDegreesToRadians(location2.longitude)

        val vLng = Math.abs(lng1 - lng2)
        val vLat = Math.abs(lat1 - lat2)

        // This is the haversine formula in kilometres. Example: two points one degree of latitude
        // apart give 6378.137*π/180 ≈ 111.32 km.
        val h = HaverSin(vLat) + Math.cos(lat1) * Math.cos(lat2) * HaverSin(vLng)
        val distance = 2 * EARTH_RADIUS * Math.asin(Math.sqrt(h))

        return distance
    }

    private fun theBetweenPoints(findNearPoints: List<LocationPoint>, latLng: LatLng) {
        if(findNearPoints.size >= 2){
            for (point in findNearPoints){
                val latitude = point.lat.toDouble()
                val longitude = point.lng.toDouble()
                // Distances here are in kilometres from GetDistance, unlike metres in
                // theNearPoints. Only their order matters for choosing the pair.
                val distance = GetDistance(
                    LatLng(latitude, longitude),
                    latLng
                )

                point.distance = distance
            }

            Collections.sort(findNearPoints,object : Comparator<LocationPoint>{
                override fun compare(p0: LocationPoint?, p1: LocationPoint?): Int {
                    p1?.distance ?: return 1
                    p0?.distance ?: return -1

                    val diff = p0.distance!! - p1.distance!!

                    return if(diff > 0){
                        1
                    }else if(diff == 0.0){
                        0
                    }else{
                        -1
                    }
                }
            })

            // 由于列表重复点太多，需要找到最近的两点
            var point1: LocationPoint? = null
            var point2: LocationPoint? = null
            for (index in 1 until findNearPoints.size) {  // 循环从1开始
                if (findNearPoints[0].lat != findNearPoints[index].lat
                    || findNearPoints[0].lng != findNearPoints[index].lng
                ) {
                    point1 = findNearPoints[0]
                    point2 = findNearPoints[index]
                    break  // 跳出循环
                }
            }

            if (point1 != null && point2 != null) {
                theBetween2Points(point1, point2, latLng)
            }

        }else{
            sCallback.onResult("")
        }
    }

    private fun theBetween2Points(pointA: LocationPoint, pointB: LocationPoint, myLocal: LatLng) {
        // Equal stored coordinates end here, and the callback is not called.
        if (pointA.lat == pointB.lat && pointA.lng == pointB.lng) {
            return
        }
        //求在两点之间投影落点
        val jiaodian = getTheProjection(
            LatLng(pointA.lat!!.toDouble(), pointA.lng!!.toDouble()),
            LatLng(pointB.lat!!.toDouble(), pointB.lng!!.toDouble()),
            myLocal
        )

        //求出当前位置投影点所占两者之间的百分比
        val percent = getPercent(
            LatLng(pointA.lat!!.toDouble(), pointA.lng!!.toDouble()),
            LatLng(pointB.lat!!.toDouble(), pointB.lng!!.toDouble()),
            jiaodian
        )

        //如果投影在AB中间，根据百分比，计算出落点的桩号
        if (percent != 0f && percent != 1f) {
            //本地的桩号计算
            val spanNum = getPileNoInterval(pointB.pileStr!!, pointA.pileStr!!, percent)
            // 格式化桩号
            val distanceNum =
                PileNoUtil.formatStakeNum(PileNoUtil.getPegNo(pointA.pileStr!!).toDouble() + spanNum).toDouble()
            val fstr = PileNoUtil.getPegNoUnit(pointA.pileStr!!)
            val disStation: String = PileNoUtil.getPileNo(fstr, distanceNum)
            sCallback.onResult(disStation)
        } else {
            // Unlike theNear2Points, a projection at or beyond either endpoint yields an empty
            // string rather than the endpoint's pile number.
            sCallback.onResult("")
        }
    }

    /**
     * The receiver gets either a formatted pile number, an endpoint's pileNo, or an empty string.
     */
    interface CallBack{
        fun onResult(stakeNo : String)
    }

    /**
     * Mutable, but only read by getNearPoint.
     */
    private var ACCURACY = 0.02    //两个点作用范围，纬度
}
