/*
 * Static geometry helpers for a tunnel cross-section drawing. They hit-test points against
 * polygons, polylines, single points and rectangles, and measure lengths and areas of pixel
 * polylines scaled to metres. They also convert point groups between pixel and real coordinates,
 * sort points into arch and road part codes, and turn point groups into strings and Android Paths
 * and back. A BasicsTunnelTemplateDesign object is the shared state: changeDesign rewrites its
 * band widths to fixed values and stores a scale factor per band, initArchPos and initRoadPos
 * write pixel band edges and lay-by edge paths into it, and the road conversions, classifiers and
 * band-outline builders read those fields back, so changeDesign and then initRoadPos run on a
 * design before those readers use it. Point groups are lists of MyPoint lists; movePoints and
 * scalePoints edit them in place, while the conversion methods return new lists.
 */
package com.calmemex.module_tunnel.mvp.model.utils;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.text.TextUtils;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelLegend;
import com.calmemex.module_tunnel.mvp.vo.MyPoint;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds no fields, only static methods, so each call works solely on the arguments it is given.
 */
public class MathUtil {

    /**
     * 射线算法判断点是否在闭合图形内
     * @param geoPoints 多边形各点
     * @param px        被判断点的X坐标
     * @param py        被判断的Y坐标
     * @return         true:在多边形内; false:不在多边形内
     */
    public static boolean pointInArea(List<MyPoint> geoPoints, float px, float py) {
        // flag flips once for each polygon edge crossed by a horizontal ray running from (px, py)
        // toward +x; an odd count means inside, and an empty list leaves flag false.
        boolean flag = false;
        // j trails i by one vertex and starts at the last one, so the first edge tested is the
        // closing edge from the last vertex back to the first; the list needs no repeated closing
        // point.
        int j = geoPoints.size() - 1;
        for (int i = 0; i < geoPoints.size(); i++) {
            // The half-open test (one end at or below py, the other strictly above) counts a
            // vertex lying on the ray once and skips horizontal edges, which also keeps the
            // division by the y difference away from zero. Example: square
            // (0,0),(10,0),(10,10),(0,10) and point (5,5): only the edges at x=10 and x=0 straddle
            // y=5, the crossing at 10 lies right of 5 and flips flag, the one at 0 does not, so
            // the result is true.
            if ((geoPoints.get(i).y <= py && py < geoPoints.get(j).y || geoPoints.get(j).y <= py && py < geoPoints.get(i).y) && (px < (geoPoints.get(j).x - geoPoints.get(i).x) * (py - geoPoints.get(i).y) / (geoPoints.get(j).y - geoPoints.get(i).y) + geoPoints.get(i).x)) {//求交点
                flag = !flag;
            }
            j = i;
        }
        return flag;
    }

    /**
     * Tests whether (x, y) lies near any segment of an open polyline. Vertical segments use a box
     * 5 units to each side and 10 beyond the ends; other segments use the line y = kx + b,
     * allowing 5 units past the x range and strictly less than 10 units of vertical distance. A
     * list with fewer than two points returns false.
     */
    public static boolean pointInPath(List<MyPoint> list, float x, float y) {
        for (int i = 0; i < list.size() - 1; i++) {
            MyPoint myPoint1 = list.get(i);
            MyPoint myPoint2 = list.get(i + 1);

            if (myPoint1.x == myPoint2.x) {
                if (x >= myPoint1.x - 5 && x <= myPoint1.x + 5 && y >= Math.min(myPoint1.y, myPoint2.y) - 10 && y <= Math.max(myPoint1.y, myPoint2.y) + 10) {
                    return true;
                }
            } else {
                // Only reached when the two x values differ, so k is finite.
                float k = (myPoint2.y - myPoint1.y) / (myPoint2.x - myPoint1.x);
                float b = myPoint1.y - k * myPoint1.x;

                float f = k * x + b;
                // The tolerance is measured vertically, not perpendicular to the segment. Example:
                // segment (0,0)-(10,10) and point (5,12): k = 1, b = 0, f = 5, x lies within
                // -5..15 and 12 lies in the open range -5..15, so the point counts as on the path.
                if (x >= Math.min(myPoint1.x, myPoint2.x) - 5 && x <= Math.max(myPoint1.x, myPoint2.x) + 5 && y > f - 10 && y < f + 10) {
                    return true;
                }
            }
        }

        return false;
    }




    /**
     * True when the straight-line distance between the two points is strictly less than
     * softRadius; swapping the points gives the same result, and a radius of 0 or less never
     * matches.
     */
    public static boolean pointOnPoint(float startX, float startY, float endX, float endY, float softRadius) {
        // 计算移动点与目标点的距离
        float disX = endX - startX;
        float disY = endY - startY;
        double distance = Math.sqrt(disX * disX + disY * disY);

        return distance < softRadius;
    }





    /**
     * Scans groups and then points in list order and returns {group index, point index} of the
     * first point within softRadius of (startX, startY), so earlier groups win when several match;
     * null when none does.
     */
    public static int[] pointOnPoints(List<List<MyPoint>> geoPoints, float startX, float startY, float softRadius) {
        for (int i = 0; i < geoPoints.size(); i++) {
            List<MyPoint> points = geoPoints.get(i);

            for (int j = 0; j < points.size(); j++) {
                MyPoint p = points.get(j);
                if (pointOnPoint(p.x, p.y, startX, startY, softRadius)) {
                    return new int[]{i, j};
                }
            }
        }

        return null;
    }

    /**
     * 计算多条路径标注（像素值）转换后（实际值，单位：米）的路径长度
     */
    public static float getPathsLength(List<List<MyPoint>> list, float scaleX, float scaleY) {
        // Sum of getPathLength over the groups; each term is already rounded to two decimals and
        // the sum is not rounded again.
        if (Util.isEmpty(list)) {
            return 0;
        }
        float length = 0;
        for (List<MyPoint> points : list) {
            length += getPathLength(points, scaleX, scaleY);
        }
        return length;
    }

    /**
     * 计算单条路径标注（像素值）转换后（实际值，单位：米）的路径长度
     */
    public static float getPathLength(List<MyPoint> list, float scaleX, float scaleY) {
        if (list == null || list.size() <= 1) {
            return 0;
        }
        float length = 0;
        for (int i = 0; i < list.size() - 1; i++) {
            MyPoint pointStart = list.get(i);
            MyPoint pointEnd = list.get(i + 1);
            // Each axis difference is scaled before Pythagoras, so pixels of different real width
            // and height still give a true distance. Example: (0,0) to (3,4) with scaleX = scaleY
            // = 0.5 gives sqrt(1.5² + 2²) = 2.5.
            length += Math.sqrt(Math.pow((pointStart.x - pointEnd.x) * scaleX, 2) + Math.pow((pointStart.y - pointEnd.y) * scaleY, 2));
        }
        // The float total is rounded half-up to two decimals through BigDecimal before being
        // returned.
        return new BigDecimal(length).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 计算多条路径标注（像素值）转换后（实际值，单位：米）的X轴路径长度
     */
    public static float getPathsXAxisLength(List<List<MyPoint>> list, float scaleX) {
        // Sums the per-group x extents, each rounded on its own, without rounding the sum.
        if (Util.isEmpty(list)) {
            return 0;
        }
        float length = 0;
        for (List<MyPoint> points : list) {
            length += getPathXAxisLength(points, scaleX);
        }
        return length;
    }

    /**
     * 计算单条路径范围（像素）在笛卡尔坐标系转换后（实际值，单位：米）的X轴路径长度
     */
    public static float getPathXAxisLength(List<MyPoint> list, float scaleX) {
        if (list == null || list.size() <= 1) {
            return 0;
        }
        float length = 0;

        // Extent is measured from the first point's x, taking the largest |x - originX| over the
        // later points, not the span between the smallest and largest x. Example: xs 10, 4, 25
        // give max(6, 15) = 15 pixels before scaling.
        float originX = list.get(0).x;
        for (int i = 1; i < list.size(); i++) {
            MyPoint pointEnd = list.get(i);
            float endX = Math.abs(pointEnd.x - originX);
            if (endX > length) {
                length = endX;
            }
        }
        // Only the pixel extent is multiplied by scaleX; y values play no part.
        return new BigDecimal(length * scaleX).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 计算多个路径标注（像素值）转换后（实际值，单位：米）的路径面积
     */
    public static float getPathsArea(List<List<MyPoint>> list, float scaleX, float scaleY, float mScaleY){
        if (Util.isEmpty(list)) {
            return 0;
        }
        float area = 0f;
        for (List<MyPoint> points : list) {
            area += getPathArea(points, scaleX, scaleY, mScaleY);
        }
        // The sum of the per-group areas, each already rounded, is rounded again to two decimals.
        return new BigDecimal(area).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * 计算单条路径标注（像素值）转换后（实际值，单位：米）的路径面积
     */
    public static float getPathArea(List<MyPoint> list, float scaleX, float scaleY, float mScaleY){
        if (list == null || list.size() <= 1) {
            return 0;
        }
        float s = 0;
        for (int i = 0; i < list.size() - 1; i++) {
            MyPoint pointStart = list.get(i);
            MyPoint pointEnd = list.get(i + 1);
            // Shoelace formula in trapezoid form: each edge adds (x_i + x_{i+1}) times its y
            // change, with x scaled by scaleX and y by scaleY / mScaleY. An mScaleY of 0 gives an
            // infinite or NaN area, since float division does not throw.
            s += (pointStart.x+pointEnd.x)*(pointEnd.y-pointStart.y)*scaleX*(scaleY/mScaleY);
        }


        // The closing edge from the last point back to the first is added here, so each group is
        // treated as a closed polygon even when its last point differs from its first.
        MyPoint pointEnd = list.get(list.size() - 1);
        MyPoint pointStart = list.get(0);

        s += (pointEnd.x+pointStart.x)*(pointStart.y-pointEnd.y)*scaleX*(scaleY/mScaleY);

        // Half the absolute sum is the area whichever way the points run. Example: square
        // (0,0),(10,0),(10,10),(0,10) with all scales 1: edge terms 0, 200, 0 and closing term 0
        // give 0.5 × 200 = 100. Two points give 0 because their edge and closing terms cancel.
        s = new BigDecimal(0.5f*Math.abs(s)).setScale(2, RoundingMode.HALF_UP).floatValue();

        return s;
    }

    /**
     * Turns arch measurements from the design strings into pixel positions on the y axis: each
     * value is divided by 100 for metres and by scaleY metres per pixel, and the seven results are
     * stored back for getArchPartCode. A null or non-numeric field makes Float.parseFloat throw.
     */
    public static void initArchPos(BasicsTunnelTemplateDesign design, float scaleY) {
        float p1 = Float.parseFloat(design.getLeftAdornmentWidth()) / 100 / scaleY;//左边饰板加防撞墙位置 第1个
        // Right-side positions are measured from the left edge as the arch width minus the
        // right-side width.
        float p2 = (Float.parseFloat(design.getArchWidth()) - Float.parseFloat(design.getRightAdornmentWidth())) / 100 / scaleY;//右边饰板加防撞墙位置 第2个
        float p3 = Float.parseFloat(design.getLeftArchFootWidth()) / 100 / scaleY;//左拱脚 第3个
        float p4 = (Float.parseFloat(design.getArchWidth()) - Float.parseFloat(design.getRightArchFootWidth())) / 100 / scaleY;//右拱脚 第4个
        // The crown sits at half the arch width. Example: arch width 1000 and scaleY 0.01 give
        // 1000 / 2 / 100 / 0.01 = 500 pixels.
        float p5 = Float.parseFloat(design.getArchWidth()) / 2 / 100 / scaleY;//拱顶 第5个
        // The two waist positions lie vaultExtent on each side of the crown; with vaultExtent 200
        // the example above gives 300 and 700 pixels.
        float p6 = (Float.parseFloat(design.getArchWidth()) / 2 - Float.parseFloat(design.getVaultExtent())) / 100 / scaleY;//左边拱腰 第6个
        float p7 = (Float.parseFloat(design.getArchWidth()) / 2 + Float.parseFloat(design.getVaultExtent())) / 100 / scaleY;//右边拱腰 第7个

        design.setLeftAdornmentPix(p1);
        design.setRightAdornmentPix(p2);
        design.setLeftArchFootPix(p3);
        design.setRightArchFootPix(p4);
        design.setLeftArchWaistPix(p6);
        design.setRightArchWaistPix(p7);
        design.setArchTopPix(p5);

    }

    /**
     * 计算路面各部分及避车带边线的像素位置
     */
    public static void initRoadPos(BasicsTunnelTrunkVo trunk, BasicsTunnelTemplateDesign design, List<BasicTunnelParkBelt> parkBelts, float scaleY, float scaleX) {
        // Builds the road layout in pixels and metres: the lay-by edge paths along both sides of
        // the tunnel and the lateral edge of every road band, then stores them all in design. A
        // null design returns without changing anything; a null trunk or width field throws.
        if(design == null){
            return;
        }
        // Length is end stake minus start stake computed in BigDecimal from the strings, so no
        // float rounding enters before the pixel conversion; both stakes must be plain decimal
        // strings.
        BigDecimal tunnelLength = new BigDecimal(trunk.getEndStakeNum()).subtract(new BigDecimal(trunk.getStartStakeNum()));

        // The along-tunnel pixel length uses scaleY, as do all lay-by positions below, while
        // lateral widths use scaleX.
        float p1 = TunnelUtils.distance2Pixel(tunnelLength.toPlainString(), scaleY);//隧道长度像素值

        float leftCableTrenchOut = 0;//左电缆槽外侧位置 第1个
        float leftCableTrenchIn = 0; //左电缆槽内侧位置 第2个
        float leftCover = 0;//左盖板位置 第3个
        float leftCurbs = 0;//左路缘带位置 第4个
        float leftGutter = 0;//左边沟位置 第5个
        float leftLateral = 0;//左边行车道 第6个
        float roadCenter = 0;//路中心 第7个
        float rightLateral = 0;//右边行车道 第8个
        float rightGutter = 0;//右边沟位置 第9个
        float rightCurbs = 0;//右路缘带位置 第10个
        float rightCover = 0;//右盖板位置 第11个
        float rightCableTrenchIn = 0; //右电缆槽内侧位置 第12个
        float rightCableTrenchOut = 0;//右电缆槽外侧位置 第13个
        // Lane-line positions, filled only when there are more than two lanes.
        List<Float> laneLinePix = new ArrayList<>();//车道线 中间变量

        // Edge paths as parallel x/y lists: x runs along the tunnel and y is the lateral bulge of
        // a lay-by, negative on the left and positive on the right. getOffsetY interpolates them
        // to shift the outer bands where a lay-by widens the road.
        List<Float> leftPathXPixs = new ArrayList<>();
        List<Float> rightPathXPixs = new ArrayList<>();
        List<Float> leftPathYPixs = new ArrayList<>();
        List<Float> rightPathYPixs = new ArrayList<>();

        // The same paths in metres, read by realRoad2Pixel and convertRealPointList.
        List<Float> leftPathXRealPixs = new ArrayList<>();
        List<Float> leftPathYRealPixs = new ArrayList<>();
        List<Float> rightPathXRealPixs = new ArrayList<>();
        List<Float> rightPathYRealPixs = new ArrayList<>();

        //第1点 隧道起点
        leftPathXPixs.add(0f);
        // Both paths start at (0, 0), the tunnel start, and end at (tunnel length, 0) further
        // down.
        leftPathYPixs.add(0f);
        rightPathXPixs.add(0f);
        rightPathYPixs.add(0f);

        leftPathXRealPixs.add(0f);
        leftPathYRealPixs.add(0f);
        rightPathXRealPixs.add(0f);
        rightPathYRealPixs.add(0f);

        // Lay-by centre stakes are turned into distances from this start stake.
        float start = Float.parseFloat(trunk.getStartStakeNum());
        if(parkBelts != null && parkBelts.size() > 0) {
            //中间点 避车带
            design.setBeltWidth(Float.parseFloat(parkBelts.get(0).getWidth()));
            for (BasicTunnelParkBelt parkBelt : parkBelts) {
                //避车带宽度
                float parkBeltWidth = Float.parseFloat(parkBelt.getWidth()) / 100;
                float parkBeltWidthPix = parkBeltWidth / scaleX;

                //某米宽、某米长的避车带  开始结束位置里程
                float parkBeltCenter = Float.parseFloat(parkBelt.getCenterStakeNum()) - start;
                float parkBeltLength = Float.parseFloat(parkBelt.getFullLength()) / 100;
                float parkBeltRealStart = parkBeltCenter - parkBeltLength / 2;   //避车带起始top
                float parkBeltPixStart = parkBeltRealStart / scaleY;
                float parkBeltRealEnd = parkBeltCenter + parkBeltLength / 2;     //避车带终点top
                float parkBeltPixEnd = parkBeltRealEnd / scaleY;

                //某米宽、某米长的有效避车带  开始结束位置里程
                float leftEffParkBeltLength = Float.parseFloat(parkBelt.getEffLength()) / 100 / 2;
                float leftEffParkBeltRealStart = parkBeltCenter - leftEffParkBeltLength;   //避车带起始top
                float leftEffParkBeltPixStart = leftEffParkBeltRealStart / scaleY;
                float leftEffParkBeltRealEnd = parkBeltCenter + leftEffParkBeltLength;     //避车带终点top
                float leftEffParkBeltPixEnd = leftEffParkBeltRealEnd / scaleY;

                // Each lay-by adds four points to one side: road edge at the full-length start,
                // full width at the effective start and end, back to the road edge at the
                // full-length end. Lay-bys are appended in list order without sorting, and
                // getOffsetY looks for rising x, so each side's lay-bys need to come ordered by
                // centre stake.
                if(parkBelt.getDirection() == 0){//0-向左，否则向右

                    leftPathXPixs.add(parkBeltPixStart);
                    leftPathYPixs.add(0f);
                    leftPathXPixs.add(leftEffParkBeltPixStart);
                    leftPathYPixs.add(-parkBeltWidthPix);

                    leftPathXPixs.add(leftEffParkBeltPixEnd);
                    leftPathYPixs.add(-parkBeltWidthPix);

                    leftPathXPixs.add(parkBeltPixEnd);
                    leftPathYPixs.add(0f);

                    leftPathXRealPixs.add(parkBeltRealStart);
                    leftPathYRealPixs.add(0f);
                    leftPathXRealPixs.add(leftEffParkBeltRealStart);
                    leftPathYRealPixs.add(-parkBeltWidth);

                    leftPathXRealPixs.add(leftEffParkBeltRealEnd);
                    leftPathYRealPixs.add(-parkBeltWidth);

                    leftPathXRealPixs.add(parkBeltRealEnd);
                    leftPathYRealPixs.add(0f);

                    //左侧避车带宽度作为左电缆槽外侧位置
                    leftCableTrenchOut = parkBeltWidthPix;
                }else{
                    rightPathXPixs.add(parkBeltPixStart);
                    rightPathYPixs.add(0f);
                    rightPathXPixs.add(leftEffParkBeltPixStart);
                    rightPathYPixs.add(parkBeltWidthPix);

                    rightPathXPixs.add(leftEffParkBeltPixEnd);
                    rightPathYPixs.add(parkBeltWidthPix);

                    rightPathXPixs.add(parkBeltPixEnd);
                    rightPathYPixs.add(0f);

                    rightPathXRealPixs.add(parkBeltRealStart);
                    rightPathYRealPixs.add(0f);
                    rightPathXRealPixs.add(leftEffParkBeltRealStart);
                    rightPathYRealPixs.add(parkBeltWidth);

                    rightPathXRealPixs.add(leftEffParkBeltRealEnd);
                    rightPathYRealPixs.add(parkBeltWidth);

                    rightPathXRealPixs.add(parkBeltRealEnd);
                    rightPathYRealPixs.add(0f);
                }
            }
        }
        //第3点 隧道终点
        leftPathXPixs.add(p1);
        leftPathYPixs.add(0f);
        rightPathXPixs.add(p1);
        rightPathYPixs.add(0f);

        leftPathXRealPixs.add(tunnelLength.floatValue());
        leftPathYRealPixs.add(0f);
        rightPathXRealPixs.add(tunnelLength.floatValue());
        rightPathYRealPixs.add(0f);

        // Edges are built from the left cable trench inward, each the previous edge plus the next
        // band's width, so every left variable marks the road-side edge of the band it names. The
        // curbs band width comes from the curbs height field. Example with no left lay-by, scaleX
        // 0.01 and left trench, cover, curbs, gutter 70 and lateral 50: edges at 70, 140, 210, 280
        // and 330 pixels.
        leftCableTrenchIn = leftCableTrenchOut + Float.parseFloat(design.getLeftCableTrenchWidth()) / 100 / scaleX;//左电缆槽内侧位置
        leftCover = leftCableTrenchIn + Float.parseFloat(design.getLeftCoverWidth()) / 100 / scaleX;//左盖板位置
        leftCurbs = leftCover + Float.parseFloat(design.getLeftCurbsHeight()) / 100 / scaleX;//左路缘带位置
        leftGutter = leftCurbs + Float.parseFloat(design.getLeftGutterWidth()) / 100 / scaleX;//左边沟位置
        leftLateral = leftGutter + Float.parseFloat(design.getLeftLateralWidth()) / 100 / scaleX;//左边行车道

        String laneWidth = design.getLaneWidth();
        // Lane widths are a comma-separated list in centimetres whose pixel sum is the whole lane
        // width; a null laneWidth throws here.
        String[] split = laneWidth.split(",");
        float roadWidth = 0;
        for (String lane : split) {
            roadWidth += Float.parseFloat(lane) / 100 / scaleX;//车道宽度
        }

        // Right edges continue from the left: lanes "375,375" in the example give rightLateral 330
        // + 750 = 1080. Each right variable marks the edge of its named band nearest the road
        // centre.
        rightLateral = leftLateral + roadWidth;//右边行车道
        rightGutter = rightLateral + Float.parseFloat(design.getRightLateralWidth()) / 100 / scaleX;//右边沟位置
        rightCurbs = rightGutter + Float.parseFloat(design.getRightGutterWidth()) / 100 / scaleX;//右路缘带位置
        rightCover = rightCurbs + Float.parseFloat(design.getRightCurbsHeight()) / 100 / scaleX;//右盖板位置
        rightCableTrenchIn = rightCover + Float.parseFloat(design.getRightCoverWidth()) / 100 / scaleX;//右电缆槽内侧位置
        rightCableTrenchOut = rightCableTrenchIn + Float.parseFloat(design.getRightCableTrenchWidth()) / 100 / scaleX;//右电缆槽外侧位置

        // Road centre is the middle of the lanes whatever the per-lane split: 330 + 375 = 705 in
        // the example.
        roadCenter = leftLateral + roadWidth / 2;
        // laneOffset accumulates each lane's far edge, so the last entry equals rightLateral.
        if(split.length > 2){
            float laneOffset = 0;
            for (String lane : split) {
                laneOffset += Float.parseFloat(lane)/ 100 / scaleX;
                laneLinePix.add(leftLateral + laneOffset);
            }
            int size = laneLinePix.size();
            // The removals drop the centre line (for an even lane count) and the outer right edge.
            // Four lanes give e1, e2, e3, e4; removing index 1 takes e2, the centre, then index 2
            // takes e4, leaving e1 and e3. Three lanes give e1, e2, e3, and removing index 2
            // leaves e1 and e2.
            if(size % 2 == 0){
                laneLinePix.remove(size / 2 - 1);
                laneLinePix.remove(size - 2);
            }else{
                laneLinePix.remove(size - 1);
            }

        }

        // The lists are passed to design as they are, so design holds these same list objects.
        design.setLeftPathPixXs(leftPathXPixs);
        design.setLeftPathPixYs(leftPathYPixs);
        design.setRightPathPixXs(rightPathXPixs);
        design.setRightPathPixYs(rightPathYPixs);
        design.setLeftPathRealXs(leftPathXRealPixs);
        design.setLeftPathRealYs(leftPathYRealPixs);
        design.setRightPathRealXs(rightPathXRealPixs);
        design.setRightPathRealYs(rightPathYRealPixs);
        design.setLeftCableTrenchOutPix(leftCableTrenchOut);
        design.setLeftCableTrenchInPix(leftCableTrenchIn);
        design.setLeftCoverPix(leftCover);
        design.setLeftCurbsPix(leftCurbs);
        design.setLeftGutterPix(leftGutter);
        design.setLeftLateralPix(leftLateral);
        design.setRoadCenterPix(roadCenter);
        design.setLaneLinePixs(laneLinePix);
        design.setRightLateralPix(rightLateral);
        design.setRightGutterPix(rightGutter);
        design.setRightCurbsPix(rightCurbs);
        design.setRightCoverPix(rightCover);
        design.setRightCableTrenchInPix(rightCableTrenchIn);
        design.setRightCableTrenchOutPix(rightCableTrenchOut);

    }

    /**
     * Returns new groups with x scaled by scaleX and y measured from the crown pixel stored by
     * initArchPos and scaled by scaleY, so the crown maps to 0 and points before it go negative;
     * the input groups are left unchanged.
     */
    public static  List<List<MyPoint>> pixel2RealArch(List<List<MyPoint>> points, BasicsTunnelTemplateDesign design, float scaleX, float scaleY){
        List<List<MyPoint>> lists = new ArrayList<>();
        for (List<MyPoint> point : points) {

            List<MyPoint> list = new ArrayList<>();
            for (MyPoint point1 : point){
                float x = point1.x * scaleX;
                float y = (point1.y - design.getArchTopPix()) * scaleY;
                list.add(new MyPoint(x, y));
            }

            lists.add(list);
        }
        return lists;
    }

    /**
     * Converts pixel groups to metres with y measured from the road centre. y is summed band by
     * band: each band's pixel span covered by the point is multiplied by scaleY divided by that
     * band's scale, so bands drawn at a normalised width come back to their design width.
     * Left-side points accumulate negative y, right-side points positive y.
     */
    public static  List<List<MyPoint>> pixel2RealRoad(List<List<MyPoint>> points, BasicsTunnelTemplateDesign design, float scaleX, float scaleY){

        List<List<MyPoint>> lists = new ArrayList<>();
        for (List<MyPoint> point : points) {

            List<MyPoint> list = new ArrayList<>();
            for (MyPoint point1 : point){
                float x = point1.x * scaleX;
                float y = 0;
                // 曲线调整之后Y轴坐标偏移
                float offsetY = getOffsetY(design.getLeftPathPixXs(), design.getLeftPathPixYs(), design.getRightPathPixXs(), design.getRightPathPixYs(), point1.x, point1.y, design.getRoadCenterPix());

                // Lane part: the span from the point, clamped at the left lateral edge, to the
                // centre. Worked example with centre 705, left lateral 330, left gutter 280,
                // scaleY 0.01, lane scale 1 and left lateral scale 0.5: a point at 280 first gets
                // -(705 - 330) × 0.01 = -3.75.
                if (point1.y < design.getRoadCenterPix()) {
                    y = y - (design.getRoadCenterPix() - Math.max(point1.y, design.getLeftLateralPix())) * (scaleY / design.getScaleLane());
                }
                // Where a left lay-by bulges (offsetY < 0), the widened span between the shifted
                // and unshifted lateral edges is counted at plain scaleY, with no band scale.
                if (offsetY < 0 && point1.y < design.getLeftLateralPix()) { //行车道伸缩量
                    y = y - (design.getLeftLateralPix() - Math.max(point1.y, design.getLeftLateralPix() + offsetY)) * scaleY;
                }
                // Each later band clamps to its own outer edge shifted by offsetY, so a point
                // gains only the part of each band it passes. In the example the left lateral adds
                // -(330 - 280) × 0.01 / 0.5 = -1.0, giving -4.75 m; the gutter test then fails
                // because 280 is not below 280.
                if (point1.y < design.getLeftLateralPix() + offsetY) {  //左侧路肩
                    y = y - (design.getLeftLateralPix() + offsetY - Math.max(point1.y, design.getLeftGutterPix() + offsetY)) * (scaleY / design.getScaleLeftLateral());
                }
                if (point1.y < design.getLeftGutterPix() + offsetY) {  //左侧路边沟
                    y = y - (design.getLeftGutterPix() + offsetY - Math.max(point1.y, design.getLeftCurbsPix() + offsetY)) * (scaleY / design.getScaleLeftGutter());
                }
                if (point1.y < design.getLeftCurbsPix() + offsetY) {   //左侧路缘带
                    y = y - (design.getLeftCurbsPix() + offsetY - Math.max(point1.y, design.getLeftCoverPix() + offsetY)) * (scaleY / design.getScaleLeftCurbs());
                }
                if (point1.y < design.getLeftCoverPix() + offsetY) {   //左侧盖板
                    y = y - (design.getLeftCoverPix() + offsetY - Math.max(point1.y, design.getLeftCableTrenchInPix() + offsetY)) * (scaleY / design.getScaleLeftCover());
                }
                if (point1.y < design.getLeftCableTrenchInPix() + offsetY) {   //左侧电缆槽
                    y = y - (design.getLeftCableTrenchInPix() + offsetY - Math.max(point1.y, design.getLeftCableTrenchOutPix() + offsetY)) * (scaleY / design.getScaleLeftCableTrench());
                }

                if (point1.y == design.getRoadCenterPix()) {
                    y = 0;
                }

                // Right side mirrors the left with min clamps and added spans.
                if (point1.y > design.getRoadCenterPix()) {  //行车道
                    y = y + (Math.min(point1.y,  design.getRightLateralPix()) - design.getRoadCenterPix()) * (scaleY / design.getScaleLane());
                }
                // Right lay-bys give offsetY > 0, and the widened span again uses plain scaleY.
                if (offsetY > 0 && point1.y > design.getRightLateralPix()) {  //行车道伸缩量
                    y = y + (Math.min(point1.y,  design.getRightLateralPix() + offsetY) - design.getRightLateralPix()) * scaleY;
                }
                if (point1.y > design.getRightLateralPix() + offsetY) {  //右侧路肩
                    y = y + (Math.min(point1.y,  design.getRightGutterPix() + offsetY)- (design.getRightLateralPix() + offsetY)) * (scaleY / design.getScaleRightLateral());
                }
                if (point1.y > design.getRightGutterPix() + offsetY) {  //右侧路边沟
                    y = y + (Math.min(point1.y,  design.getRightCurbsPix()+ offsetY) - (design.getRightGutterPix()+ offsetY)) * (scaleY / design.getScaleRightGutter());
                }
                if (point1.y > design.getRightCurbsPix() + offsetY) {   //右侧路缘带
                    y = y + (Math.min(point1.y,  design.getRightCoverPix()+ offsetY) - (design.getRightCurbsPix()+ offsetY)) * (scaleY / design.getScaleRightCurbs());
                }
                if (point1.y > design.getRightCoverPix() + offsetY) {   //右侧盖板
                     y = y + (Math.min(point1.y,  design.getRightCableTrenchInPix()+ offsetY) - (design.getRightCoverPix()+ offsetY)) * (scaleY / design.getScaleRightCover());
                }
                if (point1.y > design.getRightCableTrenchInPix() + offsetY) {   //右侧电缆槽
                    y = y + (Math.min(point1.y,  design.getRightCableTrenchOutPix() + offsetY) - (design.getRightCableTrenchInPix() + offsetY)) * (scaleY / design.getScaleRightCableTrench());
                }

                list.add(new MyPoint(x, y));
            }

            lists.add(list);
        }
        return lists;
    }

    public static  List<List<MyPoint>> realArch2Pixel(List<List<MyPoint>> points, BasicsTunnelTemplateDesign design, float scaleX, float scaleY){
        List<List<MyPoint>> lists = new ArrayList<>();
        for (List<MyPoint> point : points) {

            List<MyPoint> list = new ArrayList<>();
            for (MyPoint point1 : point){
                float x = point1.x / scaleX;
                float y = point1.y/ scaleY + design.getArchTopPix();

                list.add(new MyPoint(x, y));
            }

            lists.add(list);
        }
        return lists;
    }

    public static  List<List<MyPoint>> realRoad2Pixel(List<List<MyPoint>> points, BasicsTunnelTemplateDesign design, float scaleX, float scaleY){
        // Inverse of pixel2RealRoad. Band widths in metres are the width field / 100 / band scale;
        // once changeDesign has set a field to 70 with scale 70 / original, this yields original /
        // 100. Example: an original trench of 50 gives 70 / 100 / 1.4 = 0.5 m.
        float leftCableTrenchInReal = Float.parseFloat(design.getLeftCableTrenchWidth()) / 100 / design.getScaleLeftCableTrench();//左电缆槽宽度
        float leftCoverReal = Float.parseFloat(design.getLeftCoverWidth()) / 100 / design.getScaleLeftCover();//左盖板宽度
        float leftCurbsReal = Float.parseFloat(design.getLeftCurbsHeight()) / 100 / design.getScaleLeftCurbs();//左路缘带宽度
        float leftGutterReal = Float.parseFloat(design.getLeftGutterWidth()) / 100 / design.getScaleLeftGutter();//左边沟宽度
        float leftLateralReal = Float.parseFloat(design.getLeftLateralWidth()) / 100 / design.getScaleLeftLateral();//左路肩宽度

        String laneWidth = design.getLaneWidth();
        String[] split = laneWidth.split(",");
        float roadWidth = 0;
        for (String lane : split) {
            roadWidth += Float.parseFloat(lane)/ 100;//车道宽度
        }
        // The lane total is likewise divided by the lane scale, which changeDesign sets so the
        // result equals the original lane total.
        float roadWidthReal = roadWidth / design.getScaleLane();

        float rightLateralReal = Float.parseFloat(design.getRightLateralWidth()) / 100 / design.getScaleRightLateral();//右路肩宽度
        float rightGutterReal = Float.parseFloat(design.getRightGutterWidth()) / 100 / design.getScaleRightGutter();//右边沟宽度
        float rightCurbsReal = Float.parseFloat(design.getRightCurbsHeight()) / 100 / design.getScaleRightCurbs();//右路缘带宽度
        float rightCoverReal = Float.parseFloat(design.getRightCoverWidth()) / 100 / design.getScaleRightCover();//右盖板宽度
        float rightCableTrenchInReal = Float.parseFloat(design.getRightCableTrenchWidth()) / 100 / design.getScaleRightCableTrench();//右电缆槽宽度

        // 左侧各部分边界（相对路中心）
        float leftRoadLateral = -roadWidthReal / 2;
        // Edges are signed distances from the road centre, negative to the left, each one band
        // further out.
        float leftLateral = leftRoadLateral - leftLateralReal;
        float leftGutter = leftLateral - leftGutterReal;
        float leftCurbs = leftGutter - leftCurbsReal;
        float leftCover = leftCurbs - leftCoverReal;
        float leftCableTrenchOut = leftCover - leftCableTrenchInReal;//左电缆槽外侧位置
        // 右侧各部分边界（相对路中心）
        float rightLeftRoadLateral = roadWidthReal / 2;
        // Right edges mirror the left as positive distances.
        float rightLateral = rightLeftRoadLateral + rightLateralReal;
        float rightGutter = rightLateral + rightGutterReal;
        float rightCurbs = rightGutter + rightCurbsReal;
        float rightCover = rightCurbs + rightCoverReal;
        float rightCableTrenchOut = rightCover + rightCableTrenchInReal;



        List<List<MyPoint>> lists = new ArrayList<>();
        for (List<MyPoint> point : points) {

            List<MyPoint> list = new ArrayList<>();
            for (MyPoint point1 : point){
                // x goes back to pixels by dividing by scaleX.
                float x = point1.x / scaleX;
                float y = 0;
                // 曲线调整之后Y轴坐标偏移
                float offsetY = getOffsetY(design.getLeftPathRealXs(), design.getLeftPathRealYs(), design.getRightPathRealXs(), design.getRightPathRealYs(), point1.x, point1.y, 0);

                // Each real span is divided by scaleY / band scale, the reciprocal of the factor
                // pixel2RealRoad applies to the same band. Example: -0.5 m within the lanes,
                // scaleY 0.01 and lane scale 1 give -50 pixels before the centre is added.
                if (point1.y < 0) {  //行车道
                    y = y + Math.max(point1.y,  leftRoadLateral) / (scaleY / design.getScaleLane());
                }
                if (offsetY < 0 && point1.y < leftRoadLateral) { //行车道伸缩量
                    y = y + (Math.max(point1.y,  leftRoadLateral+offsetY) - leftRoadLateral) / scaleY;
                }
                if (point1.y < leftRoadLateral + offsetY) {  //左侧路肩
                    y = y + (Math.max(point1.y,  leftLateral+offsetY) - (leftRoadLateral + offsetY)) / (scaleY / design.getScaleLeftLateral());
                }
                if (point1.y < leftLateral + offsetY) {  //左侧路边沟
                    y = y + (Math.max(point1.y,  leftGutter+offsetY) - (leftLateral + offsetY)) / (scaleY / design.getScaleLeftGutter());
                }
                if (point1.y < leftGutter + offsetY) {   //左侧路缘带
                    y = y + (Math.max(point1.y,  leftCurbs+offsetY) - (leftGutter + offsetY)) / (scaleY / design.getScaleLeftCurbs());
                }
                if (point1.y < leftCurbs + offsetY) {   //左侧盖板
                    y = y + (Math.max(point1.y,  leftCover+offsetY) - (leftCurbs + offsetY)) / (scaleY / design.getScaleLeftCover());
                }
                if (point1.y < leftCover + offsetY) {   //左侧电缆槽
                    y = y + (Math.max(point1.y,  leftCableTrenchOut+offsetY) - (leftCover + offsetY)) / (scaleY / design.getScaleLeftCableTrench());
                }

                // Right side mirrors the left, clamped with min.
                if (point1.y > 0) {  //行车道
                    y = y + Math.min(point1.y,  rightLeftRoadLateral) / (scaleY / design.getScaleLane());
                }
                if (offsetY > 0 && point1.y > roadWidthReal/2) {  //行车道伸缩量
                    y = y + (Math.min(point1.y,  roadWidthReal/2+offsetY) - roadWidthReal/2) / scaleY;
                }
                if (point1.y > roadWidthReal/2 + offsetY) {  //右侧路肩
                    y = y + (Math.min(point1.y,  rightLateral+offsetY)- (roadWidthReal/2 + offsetY)) / (scaleY / design.getScaleRightLateral());
                }
                if (point1.y > rightLateral + offsetY) {  //右侧路边沟
                    y = y + (Math.min(point1.y,  rightGutter+offsetY)- (rightLateral + offsetY)) / (scaleY / design.getScaleRightGutter());
                }
                if (point1.y > rightGutter + offsetY) {   //右侧路缘带
                    y = y + (Math.min(point1.y,  rightCurbs+offsetY)- (rightGutter + offsetY)) / (scaleY / design.getScaleRightCurbs());
                }
                if (point1.y > rightCurbs + offsetY) {   //右侧盖板
                    y = y + (Math.min(point1.y,  rightCover+offsetY)- (rightCurbs + offsetY)) / (scaleY / design.getScaleRightCover());
                }
                if (point1.y > rightCover + offsetY) {   //右侧电缆槽
                    y = y + (Math.min(point1.y,  rightCableTrenchOut+offsetY)- (rightCover + offsetY)) / (scaleY / design.getScaleRightCableTrench());
                }
                // The sum so far is a pixel offset from the centre; adding the road centre pixel
                // places it on the drawing.
                y = y + design.getRoadCenterPix();



                list.add(new MyPoint(x, y));
            }

            lists.add(list);
        }
        return lists;
    }



    /**
     * Lateral lay-by offset at along-tunnel position px: py below offset picks the left path,
     * otherwise the right, and the value is interpolated on the first segment with x0 < px <= x1.
     * px at or before the first x, past the last x, or empty lists give 0. Each side's x and y
     * lists must have equal length.
     */
    public static float getOffsetY(List<Float> leftPathRealXs, List<Float> leftPathRealYs, List<Float> rightPathRealXs, List<Float> rightPathRealYs, float px, float py, float offset) {
        float offsetY = 0;

        if (py < offset) {
            for (int i = 0; i < leftPathRealXs.size() - 1; i++) {
                float x0 = leftPathRealXs.get(i);
                float x1 = leftPathRealXs.get(i + 1);
                float y0 = leftPathRealYs.get(i);
                float y1 = leftPathRealYs.get(i + 1);
                // The strict lower bound means a vertical segment (x0 == x1) never matches, so k
                // never divides by zero. Example: left path x 0, 30, 40, 60, 70, L and y 0, 0, -w,
                // -w, 0, 0 with px 35: segment 30..40, k = -w / 10, offset -w / 2.
                if (px > x0 && px <= x1) {
                    // 下面的直线方程基于由两点确定一条直线的方程
                    float k = (y1 - y0) / (x1 - x0);
                    offsetY = y0 + (px - x0) * k;
                    break;
                }
            }
        } else {
            for (int i = 0; i < rightPathRealXs.size() - 1; i++) {
                float x0 = rightPathRealXs.get(i);
                float x1 = rightPathRealXs.get(i + 1);
                float y0 = rightPathRealYs.get(i);
                float y1 = rightPathRealYs.get(i + 1);
                if (px > x0 && px <= x1) {
                    float k = (y1 - y0) / (x1 - x0);
                    offsetY = y0 + (px - x0) * k;
                    break;
                }
            }
        }

        return offsetY;
    }

    /**
     * 拱部圈文标
     */
    public static Set<String> getArchPartCode(List<List<MyPoint>> points, BasicsTunnelTemplateDesign design) {
        // Classifies each point by its y against the arch positions from initArchPos, tested in
        // ascending order: left foot, left waist, right waist, right foot, with anything past the
        // right foot on the right wall. A point on a boundary belongs to the part before it.
        float leftArchFootPix = design.getLeftArchFootPix();
        float leftArchWaistPix = design.getLeftArchWaistPix();
        float rightArchWaistPix = design.getRightArchWaistPix();
        float rightArchFootPix = design.getRightArchFootPix();

        // A set, so each part touched by any point appears once; empty input gives an empty set.
        Set<String> list = new HashSet<>();
        for (List<MyPoint> point : points) {

            for (MyPoint point1 : point){
                if (point1.y <= leftArchFootPix) {   // 拱墙左侧

                    list.add("wall_on_the_left");

                } else if (point1.y <= leftArchWaistPix) { // 拱墙左侧肩部

                    list.add("left_side_of_tunnel_vault");

                } else if (point1.y <= rightArchWaistPix) { // 拱顶

                    list.add("tunnel_vault");

                } else if (point1.y <= rightArchFootPix) { // 拱墙右侧肩部

                    list.add("right_side_of_tunnel_vault");

                } else { // 拱墙右侧

                    list.add("wall_on_the_right");
                }
            }
        }

        return list;
    }

    /**
     * 路面部位
     */
    public static Set<String> getRoadPartCode(List<List<MyPoint>> points, BasicsTunnelTemplateDesign design) {
        // Four codes per point: up to the shifted left gutter edge, up to the centre, from the
        // shifted right gutter edge on, and the rest. The centre test has no lay-by shift, and a
        // point exactly on the centre counts as left.
        float leftGutterPix = design.getLeftGutterPix();
        float roadCenterPix = design.getRoadCenterPix();
        float rightGutterPix = design.getRightGutterPix();

        Set<String> list = new HashSet<>();
        for (List<MyPoint> point : points) {

            for (MyPoint point1 : point){

                // The offset depends on each point's x, so one stroke crossing a lay-by can touch
                // several parts.
                float offsetY = getOffsetY(design.getLeftPathPixXs(), design.getLeftPathPixYs(), design.getRightPathPixXs(), design.getRightPathPixYs(), point1.x, point1.y, design.getRoadCenterPix());

                 if (point1.y <= leftGutterPix + offsetY) {   //行车道左边边沟上

                    list.add("left");

                } else if (point1.y <= roadCenterPix) {  //行车道左边

                     list.add("Left_side_of_the_road");

                } else if (point1.y >= offsetY + rightGutterPix) { //行车道右边边沟上

                     list.add("right");

                 } else { //行车道右边

                     list.add("right_side_of_the_road");

                }
            }
        }

        return list;
    }


    /**
     * True when getRoadDetailPart names the lanes or either lateral band.
     */
    public static boolean isPointInRoad(BasicsTunnelTemplateDesign design, MyPoint p){
        String partInRoad = getRoadDetailPart(design, p);
        return partInRoad.equals("lane") || partInRoad.equals("leftLateral") || partInRoad.equals("rightLateral");
    }

    public static String getRoadDetailPart(BasicsTunnelTemplateDesign design, MyPoint p){
        // The lane test uses the unshifted lateral edges and runs before any lay-by offset is
        // computed.
        if(p.y >= design.getLeftLateralPix() && p.y <= design.getRightLateralPix()){
            return "lane";
        }

        float offsetY = getOffsetY(design.getLeftPathPixXs(), design.getLeftPathPixYs(), design.getRightPathPixXs(), design.getRightPathPixYs(), p.x, p.y, design.getRoadCenterPix());

        // The chain walks from left to right comparing against each band's road-side edge plus the
        // offset; the first edge at or beyond the point names its band, so a point left of the
        // outer trench edge still reads leftCableTrench. "rightLateral" holds up to the right
        // gutter edge because each right variable marks the edge of its band nearest the centre.
        if (p.y <= design.getLeftCableTrenchInPix() + offsetY) {

            return "leftCableTrench";

        } else if (p.y <= design.getLeftCoverPix() + offsetY) {

            return "leftCover";

        } else if (p.y <= design.getLeftCurbsPix() + offsetY) {

            return "leftCurbs";

        } else if (p.y <= design.getLeftGutterPix() + offsetY) {

            return "leftGutter";

        } else if (p.y <= design.getLeftLateralPix() + offsetY) {

            return "leftLateral";

        } else if (p.y <= design.getRightGutterPix() + offsetY) {

            return "rightLateral";

        } else if (p.y <= design.getRightCurbsPix() + offsetY) {

            return "rightGutter";

        } else if (p.y <= design.getRightCoverPix() + offsetY) {

            return "rightCurbs";

        } else if (p.y <= design.getRightCableTrenchInPix() + offsetY) {

            return "rightCover";

        } else if (p.y <= design.getRightCableTrenchOutPix() + offsetY) {

            return "rightCableTrench";

        } else{
            // Points past the shifted right trench outer edge get the empty string, which
            // isPointInRoad treats as outside.
            return "";
        }

    }

    /**
     * Builds the outline of a fill band for a stroke: the band comes from the first point's
     * lateral position, the x range runs from the first to the last point, and both band edges
     * follow the lay-by path over that range. The result is the top edge forward and then the
     * bottom edge reversed, a closed outline; fewer than two points give an empty list.
     */
    public static List<MyPoint> convertPointList(List<MyPoint> pointList, BasicsTunnelTemplateDesign design) {

        // 转换之后的点集合
        List<MyPoint> list = new ArrayList<>();
        if (pointList == null || pointList.size() < 2) {

            return list;
        }

        List<MyPoint> topEdge = new ArrayList<>();
        List<MyPoint> bottomEdge = new ArrayList<>();
        // Only the first and last points are used; points between them are ignored.
        MyPoint startPoint = pointList.get(0);
        MyPoint endPoint = pointList.get(pointList.size() - 1);
        float minX = startPoint.x;
        float maxX = endPoint.x;

        float topY = 0;
        float bottomY = 0;

        // The offset at the start point only selects the band; the edges themselves follow the
        // path in the loop below.
        float offsetY = getOffsetY(design.getLeftPathPixXs(), design.getLeftPathPixYs(), design.getRightPathPixXs(), design.getRightPathPixYs(),startPoint.x, startPoint.y, design.getRoadCenterPix());
        //不同的放置区位置，上下边界不同
        if(startPoint.y <= design.getLeftCableTrenchInPix() + offsetY){
            // topY and bottomY are unshifted band edges; the path y added in the loop supplies the
            // lay-by shift.
            topY = design.getLeftCableTrenchOutPix();
            bottomY = design.getLeftCableTrenchInPix();
        }else if (startPoint.y <= design.getLeftCoverPix() + offsetY) {   //左盖板宽度
            topY = design.getLeftCableTrenchInPix();
            bottomY = design.getLeftCoverPix();
        } else if (startPoint.y <= design.getLeftCurbsPix() + offsetY) {  //左路缘高度
            topY = design.getLeftCoverPix();
            bottomY = design.getLeftCurbsPix();
        } else if (startPoint.y <= design.getLeftGutterPix() + offsetY) { //左边沟宽度
            topY = design.getLeftCurbsPix();
            bottomY = design.getLeftGutterPix();
        } else if (startPoint.y <= design.getRightCurbsPix() + offsetY) { //右边沟宽度
            // Every start point past the shifted left gutter edge and up to the shifted right
            // curbs edge, lanes and laterals included, gets the right gutter band; points past the
            // right trench outer edge keep topY = bottomY = 0.
            topY = design.getRightGutterPix();
            bottomY = design.getRightCurbsPix();
        } else if (startPoint.y <= design.getRightCoverPix() + offsetY) { //右路缘高度
            topY = design.getRightCurbsPix();
            bottomY = design.getRightCoverPix();
        } else if (startPoint.y <= design.getRightCableTrenchInPix() + offsetY) { //右盖板宽度
            topY = design.getRightCoverPix();
            bottomY = design.getRightCableTrenchInPix();
        } else if (startPoint.y <= design.getRightCableTrenchOutPix() + offsetY) { //右电缆槽宽度
            topY = design.getRightCableTrenchInPix();
            bottomY = design.getRightCableTrenchOutPix();
        }
        List<Float> pixXs;
        List<Float> pixYs;
        // The side is chosen against the road centre, separately from the band tests above.
        if (startPoint.y < design.getRoadCenterPix()) {
            pixXs = design.getLeftPathPixXs();
            pixYs = design.getLeftPathPixYs();
        } else {
            pixXs = design.getRightPathPixXs();
            pixYs = design.getRightPathPixYs();
        }
        // 计算区域的实际边界
        for (int i = 0; i < pixXs.size() -1; i++) {
            // Each path segment that overlaps [minX, maxX] is clipped to it, and the path y at
            // both clip ends is added to the band edges.
            float lastX = pixXs.get(i);
            float thisX = pixXs.get(i + 1);
            float lastY = pixYs.get(i);
            float thisY = pixYs.get(i + 1);

            // 判断直线是否在填充区域范围内
            if (minX >= thisX) {
                // Segments ending at or before minX lie wholly before the region.
                continue;
            }
            float sectMinX = Math.max(lastX, minX);
            float sectMaxX = Math.min(thisX, maxX);

            // 求出线段和直线的交点坐标
            float k = (thisY - lastY) / (thisX - lastX);
            // For a vertical segment k is infinite or NaN, since float division does not throw, so
            // its end y values are used directly instead.
            float topSectY = thisX == lastX ? lastY : k * (sectMinX - lastX) + lastY;
            float bottomSectY = thisX == lastX ? thisY : k * (sectMaxX - lastX) + lastY;

            topEdge.add(new MyPoint(sectMinX, topSectY + topY));
            topEdge.add(new MyPoint(sectMaxX, bottomSectY + topY));
            bottomEdge.add(new MyPoint(sectMinX, topSectY + bottomY));
            bottomEdge.add(new MyPoint(sectMaxX, bottomSectY + bottomY));

            // The first segment reaching beyond maxX is the last one needed. Example: path x 0,
            // 30, 40 and y 0, 0, -10, minX 20, maxX 35, band 70..140: the top edge gets (20,70),
            // (30,70), (30,70), (35,65) and the bottom edge (20,140), (30,140), (30,140),
            // (35,135), and the loop stops.
            if (maxX < thisX) {   // 当前线段已超出填充区域的边界范围
                break;
            }
        }

        list.addAll(topEdge);
        // Reversing the bottom edge makes the outline run forward along the top and back along the
        // bottom; each segment adds two points to each edge, so the top edge is exactly the first
        // half, which movePoints and scalePoints rely on.
        Collections.reverse(bottomEdge);
        list.addAll(bottomEdge);
        return list;
    }





    /**
     * Metre version of convertPointList: band edges are distances from the road centre built from
     * the design widths divided by their band scales, and the metre lay-by paths supply the shift.
     */
    public static List<MyPoint> convertRealPointList(List<MyPoint> pointList, BasicsTunnelTemplateDesign design) {

        // 转换之后的点集合
        List<MyPoint> list = new ArrayList<>();
        if (pointList == null || pointList.size() < 2) {

            return list;
        }

        List<MyPoint> topEdge = new ArrayList<>();
        List<MyPoint> bottomEdge = new ArrayList<>();
        MyPoint startPoint = pointList.get(0);
        MyPoint endPoint = pointList.get(pointList.size() - 1);
        float minX = startPoint.x;
        float maxX = endPoint.x;

        float topY = 0;
        float bottomY = 0;

        float offsetY = getOffsetY(design.getLeftPathRealXs(), design.getLeftPathRealYs(), design.getRightPathRealXs(), design.getRightPathRealYs(),startPoint.x, startPoint.y, 0);
        float leftCableTrenchInReal = Float.parseFloat(design.getLeftCableTrenchWidth()) / 100 / design.getScaleLeftCableTrench();//左电缆槽宽度
        float leftCoverReal = Float.parseFloat(design.getLeftCoverWidth()) / 100 / design.getScaleLeftCover();//左盖板宽度
        float leftCurbsReal = Float.parseFloat(design.getLeftCurbsHeight()) / 100 / design.getScaleLeftCurbs();//左路缘带宽度
        float leftGutterReal = Float.parseFloat(design.getLeftGutterWidth()) / 100 / design.getScaleLeftGutter();//左边沟宽度
        float leftLateralReal = Float.parseFloat(design.getLeftLateralWidth()) / 100 / design.getScaleLeftLateral();//左路肩宽度

        String laneWidth = design.getLaneWidth();
        String[] split = laneWidth.split(",");
        float roadWidth = 0;
        for (String lane : split) {
            roadWidth += Float.parseFloat(lane)/ 100 / design.getScaleLane();//车道宽度，就是左右行车道宽度总和
        }

        float rightLateralReal = Float.parseFloat(design.getRightLateralWidth()) / 100 / design.getScaleRightLateral();//右路肩宽度
        float rightGutterReal = Float.parseFloat(design.getRightGutterWidth()) / 100 / design.getScaleRightGutter();//右边沟宽度
        float rightCurbsReal = Float.parseFloat(design.getRightCurbsHeight()) / 100 / design.getScaleRightCurbs();//右路缘带宽度
        float rightCoverReal = Float.parseFloat(design.getRightCoverWidth()) / 100 / design.getScaleRightCover();//右盖板宽度
        float rightCableTrenchInReal = Float.parseFloat(design.getRightCableTrenchWidth()) / 100 / design.getScaleRightCableTrench();//右电缆槽宽度

        // 各部分边界距路中心的距离
        float halfRoad = roadWidth / 2;
        // Each edge is the distance from the centre to the outer side of its band, starting from
        // half the lane total plus the lateral width. Example: lanes totalling 7.5 m and a 0.5 m
        // lateral give a lateral edge of 4.25 m.
        float leftLateralEdge = halfRoad + leftLateralReal;
        float leftGutterEdge = leftGutterReal + leftLateralEdge;
        float leftCurbsEdge = leftCurbsReal + leftGutterEdge;
        float leftCoverEdge = leftCoverReal + leftCurbsEdge;
        float rightLateralEdge = halfRoad + rightLateralReal;
        float rightGutterEdge = rightLateralEdge + rightGutterReal;
        float rightCurbsEdge = rightGutterEdge + rightCurbsReal;
        float rightCoverEdge = rightCurbsEdge + rightCoverReal;

        //不同的放置区位置，上下边界不同
        if (startPoint.y < -leftCoverEdge + offsetY) {   //左侧电缆槽
            // Left tests use strict less-than and right tests strict greater-than, outermost band
            // first; start points within the lanes or laterals match no branch and keep topY =
            // bottomY = 0.
            topY = -(leftCoverEdge + leftCableTrenchInReal);
            bottomY = -leftCoverEdge;
        } else if (startPoint.y < -leftCurbsEdge + offsetY) {   //左侧盖板
            topY = -leftCoverEdge;
            bottomY = -leftCurbsEdge;
        } else if (startPoint.y < -leftGutterEdge + offsetY) {   //左侧路缘带
            topY = -leftCurbsEdge;
            bottomY = -leftGutterEdge;
        } else if (startPoint.y < -leftLateralEdge + offsetY) {   //左侧路边沟
            topY = -leftGutterEdge;
            bottomY = -leftLateralEdge;
        } else if (startPoint.y > rightCoverEdge + offsetY) {   //右侧电缆槽
            topY = rightCoverEdge;
            bottomY = rightCoverEdge + rightCableTrenchInReal;
        } else if (startPoint.y > rightCurbsEdge + offsetY) {   //右侧盖板
            topY = rightCurbsEdge;
            bottomY = rightCoverEdge;
        } else if (startPoint.y > rightGutterEdge + offsetY) {   //右侧路缘带
            topY = rightGutterEdge;
            bottomY = rightCurbsEdge;
        } else if (startPoint.y > rightLateralEdge + offsetY) {   //右侧路边沟
            topY = rightLateralEdge;
            bottomY = rightGutterEdge;
        }

        List<Float> pixXs;
        List<Float> pixYs;
        // The left metre path serves negative y, the right one zero or positive y.
        if (startPoint.y < 0) {
            pixXs = design.getLeftPathRealXs();
            pixYs = design.getLeftPathRealYs();
        } else {
            pixXs = design.getRightPathRealXs();
            pixYs = design.getRightPathRealYs();
        }
        // 计算区域的实际边界
        for (int i = 0; i < pixXs.size() -1; i++) {
            float lastX = pixXs.get(i);
            float thisX = pixXs.get(i + 1);
            float lastY = pixYs.get(i);
            float thisY = pixYs.get(i + 1);

            // 判断直线是否在填充区域范围内
            if (minX >= thisX) {
                continue;
            }
            float sectMinX = Math.max(lastX, minX);
            float sectMaxX = Math.min(thisX, maxX);

            // 求出线段和直线的交点坐标
            float k = (thisY - lastY) / (thisX - lastX);
            float topSectY = thisX == lastX ? lastY : k * (sectMinX - lastX) + lastY;
            float bottomSectY = thisX == lastX ? thisY : k * (sectMaxX - lastX) + lastY;

            topEdge.add(new MyPoint(sectMinX, topSectY + topY));
            topEdge.add(new MyPoint(sectMaxX, bottomSectY + topY));
            bottomEdge.add(new MyPoint(sectMinX, topSectY + bottomY));
            bottomEdge.add(new MyPoint(sectMaxX, bottomSectY + bottomY));

            if (maxX < thisX) {   // 当前线段已超出填充区域的边界范围
                break;
            }
        }

        // Same outline order as convertPointList: top edge forward, bottom edge reversed.
        list.addAll(topEdge);
        Collections.reverse(bottomEdge);
        list.addAll(bottomEdge);
        return list;
    }

    /**
     * Returns the chosen extreme over every point of every group, or 0 for a null or empty outer
     * list. The MAX and MIN cases start from the first point of the first group, so that group
     * needs at least one point.
     */
    public static float getExtremeValue(List<List<MyPoint>> pointList, ExtremeType extremeType) {
        float value = 0;
        if (pointList == null || pointList.size() == 0) {
            return value;
        }

        switch (extremeType) {
            case MAX_X :
                value = pointList.get(0).get(0).x;
                for (List<MyPoint> list : pointList) {
                    for (MyPoint point : list) {
                        if (point.x > value) {
                            value = point.x;
                        }
                    }
                }
                break;
            case MAX_Y :
                value = pointList.get(0).get(0).y;
                for (List<MyPoint> list : pointList) {
                    for (MyPoint point : list) {
                        if (point.y > value) {
                            value = point.y;
                        }
                    }
                }
                break;
            case MIN_X :
                value = pointList.get(0).get(0).x;
                for (List<MyPoint> list : pointList) {
                    for (MyPoint point : list) {
                        if (point.x < value) {
                            value = point.x;
                        }
                    }
                }
                break;
            case MIN_Y :
                value = pointList.get(0).get(0).y;
                for (List<MyPoint> list : pointList) {
                    for (MyPoint point : list) {
                        if (point.y < value) {
                            value = point.y;
                        }
                    }
                }
                break;
            // MID_X and MID_Y take the middle point of the middle group by index, not a computed
            // midpoint. Example: three groups pick group 1, and a group of four points picks point
            // 2.
            case MID_X:
                List<MyPoint> list = pointList.get(pointList.size()/2);
                value = list.get(list.size()/2).x;
                break;
            case MID_Y:
                List<MyPoint> middleGroup = pointList.get(pointList.size()/2);
                value = middleGroup.get(middleGroup.size()/2).y;
                break;
        }

        return value;
    }

    /**
     * 几个极值类型
     */
    public enum ExtremeType {
        MAX_X, MAX_Y, MIN_X, MIN_Y,MID_X,MID_Y
    }

    /**
     * Serialises groups as "x,y;" per point with "|" after each group, then drops the final "|".
     * Example: [[(1,2),(3,4)],[(5,6)]] gives "1.0,2.0;3.0,4.0;|5.0,6.0;". Empty input returns
     * null; str2Point reads this format back.
     */
    public static String point2String(List<List<MyPoint>> pointList){
        if (Util.isEmpty(pointList)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (List<MyPoint> points : pointList) {
            for (MyPoint point : points) {
                sb.append(point.x).append(",").append(point.y).append(";");
            }
            sb.append("|");
        }
        return sb.toString().substring(0, sb.length() - 1);
    }

    /**
     * Parses the point2String format. split takes a regex, so the bar is escaped, and String.split
     * drops trailing empty strings, so the ";" after each group's last point yields no empty
     * entry.
     */
    public static List<List<MyPoint>> str2Point(String points){
        List<List<MyPoint>> list = new ArrayList<>();
        // A null string throws here, before any check.
        String[] geoLines = points.split("\\|");
        // The emptiness check matters for "": split still returns one empty piece, whose parse
        // would fail on the missing y value.
        if(geoLines != null&& geoLines.length > 0 && StringUtils.isNotEmpty(points)){
            for (String geoLine : geoLines) {
                String[] lines = geoLine.split(";");
                List<MyPoint> subList = new ArrayList<>();
                for (String line : lines) {
                    String[] split1 = line.split(",");
                    // Each entry needs an "x,y" pair; a malformed entry throws
                    // NumberFormatException or ArrayIndexOutOfBoundsException.
                    subList.add(new MyPoint(Float.parseFloat(split1[0]), Float.parseFloat(split1[1])));
                }
                list.add(subList);
            }
        }
        return list;
    }

    /**
     * Builds one open Path per group: moveTo the first point, then lineTo every point including
     * the first, so each path begins with a zero-length segment. When Util.isNotEmpty rejects the
     * list the result is empty.
     */
    public static List<Path> point2Path(List<List<MyPoint>> pointList){
        List<Path> list = new ArrayList<>();
        if(Util.isNotEmpty(pointList)){
            for (List<MyPoint> point : pointList) {
                Path path = new Path();
                path.moveTo(point.get(0).x, point.get(0).y);
                for (MyPoint myPoint : point) {
                    path.lineTo(myPoint.x, myPoint.y);
                }
                list.add(path);
            }
        }
        return list;
    }


    /**
     * Normalises the side bands for drawing: each band with a positive width is set to a fixed 70
     * (laterals 50), its scale becomes fixed / original, and the added widths are totalled. That
     * total is then taken evenly from the lanes so the overall width stays the same. The design is
     * changed in place and returned; null returns null.
     */
    public static BasicsTunnelTemplateDesign changeDesign(BasicsTunnelTemplateDesign design){

        if(design == null){
            return null;
        }

        float leftCableTrenchWidth = Float.parseFloat(design.getLeftCableTrenchWidth());//隧道左侧电缆槽宽度
        float leftCoverWidth = Float.parseFloat(design.getLeftCoverWidth());//左侧盖板宽度
        float leftCurbsHeight = Float.parseFloat(design.getLeftCurbsHeight());//左侧路缘带高度
        float leftGutterWidth = Float.parseFloat(design.getLeftGutterWidth());//左侧路边沟宽度
        float leftLateralWidth = Float.parseFloat(design.getLeftLateralWidth());//左侧路肩宽度

        float rightCableTrenchWidth = Float.parseFloat(design.getRightCableTrenchWidth());//隧道右侧电缆槽宽度
        float rightCoverWidth = Float.parseFloat(design.getRightCoverWidth());//右侧盖板宽度
        float rightCurbsHeight = Float.parseFloat(design.getRightCurbsHeight());//右侧路缘带高度
        float rightGutterWidth = Float.parseFloat(design.getRightGutterWidth());//右侧路边沟宽度
        float rightLateralWidth = Float.parseFloat(design.getRightLateralWidth());//右侧路肩宽度

        float totalChange = 0;//各部分宽度变化量累计

        // Example: a left trench of 50 becomes 70, adds 20 to totalChange and gets scale 70 / 50 =
        // 1.4. A width of 0 or less keeps its value and gets scale 1.
        if(leftCableTrenchWidth > 0){
            //以定义长度70cm标准
            design.setLeftCableTrenchWidth(String.valueOf(70f));
            totalChange = totalChange + (70f - leftCableTrenchWidth);
            design.setScaleLeftCableTrench(Math.abs(70f / leftCableTrenchWidth));
        }else{
            design.setScaleLeftCableTrench(1f);
        }
        if(leftCoverWidth > 0){
            design.setLeftCoverWidth(String.valueOf(70f));
            totalChange = totalChange + (70f - leftCoverWidth);
            design.setScaleLeftCover(Math.abs(70f / leftCoverWidth));
        }else{
            design.setScaleLeftCover(1f);
        }
        if(leftCurbsHeight > 0){
            design.setLeftCurbsHeight(String.valueOf(70f));
            totalChange = totalChange + (70f - leftCurbsHeight);
            design.setScaleLeftCurbs(Math.abs(70f / leftCurbsHeight));
        }else{
            design.setScaleLeftCurbs(1f);
        }
        if(leftGutterWidth > 0){
            design.setLeftGutterWidth(String.valueOf(70f));
            totalChange = totalChange + (70f - leftGutterWidth);
            design.setScaleLeftGutter(Math.abs(70f / leftGutterWidth));
        }else{
            design.setScaleLeftGutter(1f);
        }
        if(leftLateralWidth > 0){
            // Laterals are normalised to 50 instead of 70.
            design.setLeftLateralWidth(String.valueOf(50f));
            totalChange = totalChange + (50f - leftLateralWidth);
            design.setScaleLeftLateral(Math.abs(50f / leftLateralWidth));
        }else{
            design.setScaleLeftLateral(1f);
        }

        if(rightCableTrenchWidth > 0){
            //以定义长度70cm标准
            design.setRightCableTrenchWidth(String.valueOf(70f));
            totalChange = totalChange + (70f - rightCableTrenchWidth);
            design.setScaleRightCableTrench(Math.abs(70f / rightCableTrenchWidth));
        }else{
            design.setScaleRightCableTrench(1f);
        }
        if(rightCoverWidth > 0){
            design.setRightCoverWidth(String.valueOf(70f));
            totalChange = totalChange + (70f - rightCoverWidth);
            design.setScaleRightCover(Math.abs(70f / rightCoverWidth));
        }else{
            design.setScaleRightCover(1f);
        }
        if(rightCurbsHeight > 0){
            design.setRightCurbsHeight(String.valueOf(70f));
            totalChange = totalChange + (70f - rightCurbsHeight);
            design.setScaleRightCurbs(Math.abs(70f / rightCurbsHeight));
        }else{
            design.setScaleRightCurbs(1f);
        }
        if(rightGutterWidth > 0){
            design.setRightGutterWidth(String.valueOf(70f));
            totalChange = totalChange + (70f - rightGutterWidth);
            design.setScaleRightGutter(Math.abs(70f / rightGutterWidth));
        }else{
            design.setScaleRightGutter(1f);
        }
        if(rightLateralWidth > 0){
            design.setRightLateralWidth(String.valueOf(50f));
            totalChange = totalChange + (50f - rightLateralWidth);
            design.setScaleRightLateral(Math.abs(50f / rightLateralWidth));
        }else{
            design.setScaleRightLateral(1f);
        }


        String laneWidth = design.getLaneWidth();
        float widthDefine = 0;//行车道宽度 累加值
        // An empty lane string returns null after the band fields above have already been
        // rewritten.
        if(TextUtils.isEmpty(laneWidth)){
            return null;
        }
        StringBuilder newLands = new StringBuilder();
        String[] split = laneWidth.split(",");

        // Each lane gives up an equal share of the added width. Example: lanes "375,375" with
        // totalChange 40 lose 20 each and become "355.0,355.0," whose trailing comma later splits
        // ignore.
        float reduces = totalChange / split.length;

        for (String s : split){
            float lane = Float.parseFloat(s);
            widthDefine +=  lane;
            newLands.append(lane - reduces).append(",");
        }
        design.setLaneWidth(newLands.toString());
        // Lane scale is the new total over the old: (750 - 40) / 750 ≈ 0.947 in the example. A
        // second call on the same object finds the bands already at 70 and 50, so it sets every
        // positive band's scale and the lane scale to 1.
        float scaleLane = (widthDefine - totalChange)/widthDefine;
        design.setScaleLane(Math.abs(scaleLane));


        return design;
    }

    /**
     * Translates every point in place by (offsetX, offsetY) and offsets each Path by the same
     * amount. When indes is true and the legend fill style is "2", each group is then rebuilt with
     * convertPointList so it fits the band at its new position.
     */
    public static void movePoints(List<List<MyPoint>> points, List<Path> paths, float offsetX, float offsetY, RcTunnelLegend style, BasicsTunnelTemplateDesign design, boolean indes){
        for (List<MyPoint> point : points) {
            for (MyPoint point1 : point) {
                point1.x = point1.x + offsetX;
                point1.y = point1.y + offsetY;
            }
        }

        if(paths != null){
            for (Path path : paths) {
                path.offset(offsetX, offsetY);
            }
        }

        if(indes && style.getLegendFillStyle().equals("2")){
            for (List<MyPoint> point : points) {
                // Reads the x span from a convertPointList outline: index 0 starts the top edge
                // and index size/2 - 1 ends it, and the mean of the first and last points is the
                // middle of the band at the start x.
                float maxX = point.get(0).x;
                float minX = point.get(point.size()/2-1).x;
                float Y = (point.get(0).y + point.get(point.size() - 1).y) / 2;
                MyPoint ptMax = new MyPoint(maxX, Y);
                MyPoint ptMin = new MyPoint(minX, Y);
                List<MyPoint> list = new ArrayList<>();
                list.add(ptMax);
                list.add(ptMin);
                // Clearing and refilling keeps the same list object inside points; the Paths are
                // not rebuilt from the refitted group.
                point.clear();
                List<MyPoint> myPoints = convertPointList(list, design);
                point.addAll(myPoints);
            }
        }
    }


    /**
     * Scales groups about (originX, originY) in place and then rebuilds the Paths from them. Fill
     * style "3" returns at once, leaving points and paths unchanged.
     */
    public static void scalePoints(List<List<MyPoint>> points, List<Path> paths, float originX, float originY, float scale, boolean iscy, RcTunnelLegend style, BasicsTunnelTemplateDesign design){
        if(style.getLegendFillStyle().equals("3")){
            return;
        }else  if(style.getLegendFillStyle().equals("2")){
            for (List<MyPoint> point : points) {
                //点集合（包含角点）缩放
                for (MyPoint point1 : point){
                    point1.x = originX + (point1.x - originX) * scale;
                }

                // Example: originX 100 and scale 2 have already moved x 150 to 200 before the span
                // is read here.
                float maxX = point.get(0).x;
                float minX = point.get(point.size()/2-1).x;
                float Y = (point.get(0).y + point.get(point.size() - 1).y) / 2;
                MyPoint ptMax = new MyPoint(maxX, Y);
                MyPoint ptMin = new MyPoint(minX, Y);

                List<MyPoint> list = new ArrayList<>();
                list.add(ptMax);
                list.add(ptMin);
                point.clear();
                List<MyPoint> myPoints = convertPointList(list, design);
                point.addAll(myPoints);
            }

        }else{
            for (List<MyPoint> point : points) {
                for (MyPoint point1 : point){
                    // 点缩放
                    point1.x = originX + (point1.x - originX) * scale;
                    // Other styles scale both axes uniformly about the origin.
                    point1.y = originY + (point1.y - originY) * scale;
                }
            }
        }


        if(paths != null){
            //重置path
            for(int i  = 0 ; i < points.size(); i++){
                // paths is matched to points by index and needs at least as many entries.
                List<MyPoint> point = points.get(i);
                Path path = paths.get(i);

                // reset clears the old contour before the scaled points are drawn again; iscy
                // closes it back to the first point.
                path.reset();
                path.moveTo(point.get(0).x, point.get(0).y);
                for (MyPoint point1 : point){
                    path.lineTo(point1.x, point1.y);
                }
                if(iscy){
                    path.close();
                }
            }
        }
    }



    /**
     * 根据起止里程及偏移计算里程偏移
     */
    public static Float getOffsetByStake(String startStakeNum, String startLocalOffset, String endStakeNum, String endLocalOffset) {

        // Returns the along-tunnel distance from start to end, or null when either stake is empty.
        // Each end uses its stake alone, or the mean of stake and local offset when an offset is
        // given; every value passes through TunnelUtils.formatPegNoToNum before parsing.
        if(TextUtils.isEmpty(startStakeNum) ||
                TextUtils.isEmpty(endStakeNum)
        ){
            return null;
        }

        Float offset;
        if(TextUtils.isEmpty(startLocalOffset)){
            if(TextUtils.isEmpty(endLocalOffset)){
                offset= Float.parseFloat(TunnelUtils.formatPegNoToNum(endStakeNum)) - Float.parseFloat(TunnelUtils.formatPegNoToNum(startStakeNum));
            }else{
                // Example: start 100 with no offset, end 200 with end offset 220 give (200 + 220)
                // / 2 - 100 = 110.
                offset = (Float.parseFloat(TunnelUtils.formatPegNoToNum(endStakeNum)) + Float.parseFloat(TunnelUtils.formatPegNoToNum(endLocalOffset))) / 2 - Float.parseFloat(TunnelUtils.formatPegNoToNum(startStakeNum));
            }
        }else{
            if(TextUtils.isEmpty(endLocalOffset)){
                offset = Float.parseFloat(TunnelUtils.formatPegNoToNum(endStakeNum)) - ((Float.parseFloat(TunnelUtils.formatPegNoToNum(startStakeNum)) + Float.parseFloat(TunnelUtils.formatPegNoToNum(startLocalOffset)) ) / 2);
            }else{
                // Both ends averaged: start 100 and 120, end 200 and 220 give 210 - 110 = 100.
                offset = (Float.parseFloat(TunnelUtils.formatPegNoToNum(endStakeNum)) + Float.parseFloat(TunnelUtils.formatPegNoToNum(endLocalOffset))) / 2 - ((Float.parseFloat(TunnelUtils.formatPegNoToNum(startStakeNum)) + Float.parseFloat(TunnelUtils.formatPegNoToNum(startLocalOffset))) / 2);
            }
        }

        return offset;
    }

    /**
     * One sampled point list per Path, in the same order as the input.
     */
    public static List<List<MyPoint>> getPointsFromPaths(List<Path> paths){
        List<List<MyPoint>> list = new ArrayList<>();
        for (Path path : paths) {
            List<MyPoint> point = getPointsFromPath(path);
            list.add(point);
        }
        return list;
    }

    /**
     * 把路径转成点集合
     */
    public static List<MyPoint> getPointsFromPath(Path path) {
        List<MyPoint> points = new ArrayList<>();
        // forceClosed is false, so an open path is measured as drawn; only the first contour is
        // sampled because nextContour is never called.
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();

        float distance = 0f;
        // Sample spacing along the path, in path units.
        float speed = 30;
        float[] aCoordinates = new float[]{0f, 0f};
        float[] bTangent = new float[]{0f, 0f};
        // Example: length 70 gives samples at 0, 30 and 60, then the end point at 70 below, four
        // points in all.
        while (distance < length) {
            pathMeasure.getPosTan(distance, aCoordinates, bTangent);
            distance = distance + speed;
            points.add(new MyPoint(aCoordinates[0], aCoordinates[1]));
        }

        // The exact end point is always added, so even a zero-length path yields one point.
        pathMeasure.getPosTan(length, aCoordinates, bTangent);
        points.add(new MyPoint(aCoordinates[0], aCoordinates[1]));

        return points;
    }

    /**
     * The rectangle is given by its left-top corner (locationX, locationY) and right-bottom corner
     * (w, h), not by a width and height. The test is half-open: left and top edges are inside,
     * right and bottom edges outside. Example: corners (10,10) and (50,50) accept (10,10) but
     * reject (50,20).
     */
    public static boolean pointInRect(float  locationX, float locationY, float w, float h, float currentX, float currentY) {

        // A rectangle without positive width and height contains no point.
        if(locationX < w && locationY < h){
            if(currentX >= locationX && currentX < w && currentY >= locationY && currentY < h){
                return true;
            }else {
                return false;
            }
        }else {
            return false;
        }
    }
}
