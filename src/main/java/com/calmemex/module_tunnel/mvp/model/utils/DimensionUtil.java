/*
 * Turns a tunnel disease inspection record into a drawable track: a string of "x,y" points
 * separated by ";" plus a min/max bounding box, placed on a flattened tunnel layout.
 * createTrackFromDiseaseRecord loads the tunnel trunk, legend, check item and disease group
 * through the DBHelper singleton and picks a board type. It then passes the work to one of four
 * builders, chosen by the legend's fill style, for a line, a square area, a strip or a single icon
 * point. Each builder takes its centre X from the record's stake numbers relative to the trunk's
 * start stake, and its centre Y from the checked parts laid across the template design's widths.
 * It then sizes the shape from the record's attributes, using fixed defaults when they are absent.
 * The builders write straight into the track they are given, so the track is created and its ids
 * set before dispatch.
 */
package com.calmemex.module_tunnel.mvp.model.utils;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.text.TextUtils;

import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckItem;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelCheckPart;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordAttribute;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordTrack;
import com.calmemex.module_tunnel.mvp.po.RcTunnelDiseaseRecordVo;
import com.calmemex.module_tunnel.mvp.po.RcTunnelLegend;
import com.calmemex.module_tunnel.mvp.vo.MyPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class DimensionUtil {
    /**
     * Returns null, building nothing, when the design is null, when any of the trunk, legend,
     * check item or disease group lookups comes back empty, or when the check item has one of the
     * two portal codes. Otherwise it returns a new track with a random UUID id and the record's
     * id.
     */
    public static RcTunnelDiseaseRecordTrack createTrackFromDiseaseRecord(RcTunnelDiseaseRecordVo diseaseRecordVo, List<RcTunnelDiseaseRecordAttribute> attributes, BasicsTunnelTemplateDesign design) {
        if (design == null) {
            return null;
        }

        // The trunk supplies the start stake number that getXFromStakeNo measures X from.
        BasicsTunnelTrunkVo tunnelTrunkVo = DBHelper.getInstance().queryBasicsTunnelTrunkVoById(diseaseRecordVo.getTunnelId(), diseaseRecordVo.getTunnelTrunkId());

        // When no legend is tied to the disease, the legend with code "999" is used instead; if
        // that lookup also fails, the null check below rejects the record.
        RcTunnelLegend legend = DBHelper.getInstance().queryRcTunnelLegendByDisease(diseaseRecordVo.getDiseaseId());
        if (legend == null) {
            legend = DBHelper.getInstance().queryRcTunnelLegendByCode("999");
        }
        DictRcTunnelCheckItem dictRcTunnelCheckItem = DBHelper.getInstance().queryDictRcTunnelCheckItemById(diseaseRecordVo.getCheckItemId());
        DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup = DBHelper.getInstance().queryDiseaseGroupById(diseaseRecordVo.getDiseaseGroupId());

        if (tunnelTrunkVo == null ||
                legend == null ||
                dictRcTunnelCheckItem == null ||
                dictRcTunnelCheckItem.getCheckItemCode().equals("surrounding_area_of_portal") ||
                dictRcTunnelCheckItem.getCheckItemCode().equals("portal") ||
                dictRcTunnelDiseaseGroup == null) {
            return null;
        }

        RcTunnelDiseaseRecordTrack track = new RcTunnelDiseaseRecordTrack();
        track.setId(UUID.randomUUID().toString());
        track.setRecordId(diseaseRecordVo.getId());
        // Board type comes from the check item, and for traffic signs from the first checked part;
        // see getBoardTypeFromCheckItem.
        track.setBoardType(getBoardTypeFromCheckItem(dictRcTunnelCheckItem, diseaseRecordVo.getCheckPartId()));

        // Fill styles "0" to "3" select line, area, strip or icon. Any other style returns the
        // track with only its id, record id and board type set, with no track string and no
        // bounds.
        switch (legend.getLegendFillStyle()) {
            case "0":
                createLine(tunnelTrunkVo, diseaseRecordVo, attributes, track, design, dictRcTunnelCheckItem, dictRcTunnelDiseaseGroup);
                break;
            case "1":
                createArea(tunnelTrunkVo, diseaseRecordVo, attributes, track, design, dictRcTunnelCheckItem, dictRcTunnelDiseaseGroup);
                break;
            case "2":
                createStrip(tunnelTrunkVo, diseaseRecordVo, attributes, track, design, dictRcTunnelCheckItem, dictRcTunnelDiseaseGroup);
                break;
            case "3":
                createIcon(tunnelTrunkVo, diseaseRecordVo, track, design, dictRcTunnelCheckItem, dictRcTunnelDiseaseGroup);
                break;
        }
        return track;
    }

    /**
     * Builds a straight segment centred on the record's position, sampled into a point string,
     * with bounds from its two end points.
     */
    private static void createLine(BasicsTunnelTrunkVo tunnelTrunkVo, RcTunnelDiseaseRecordVo diseaseRecordVo, List<RcTunnelDiseaseRecordAttribute> attributes, RcTunnelDiseaseRecordTrack track, BasicsTunnelTemplateDesign design, DictRcTunnelCheckItem dictRcTunnelCheckItem, DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup) {
        // 线段中心点
        float centerPointX = getXFromStakeNo(tunnelTrunkVo, diseaseRecordVo);
        float centerPointY = getYFromPart(design, diseaseRecordVo, dictRcTunnelCheckItem, dictRcTunnelDiseaseGroup, centerPointX);
        // True only when the disease's dictionary name equals the transverse-crack literal; it
        // only affects the starting angle.
        boolean isTransverse = DBHelper.getInstance().queryDictDiseaseById(diseaseRecordVo.getDiseaseId()).getName().equals("横向裂缝");

        // 默认横向裂缝垂直于路面
        float angle = isTransverse ? 90 : 0;
        // 线段长度
        float length = 2.5f;

        // The length attribute is converted to metres via TunnelUtils before parsing; a missing
        // attribute or an empty value keeps 2.5.
        RcTunnelDiseaseRecordAttribute lengthAttr = getAttrByCode(attributes, "length");
        if (!isAttrRecordEmpty(lengthAttr)) {
            length = Float.parseFloat(TunnelUtils.changeAttrUnit2m(lengthAttr.getAttributeValue(), lengthAttr.getAttributeUnit()));
        }

        // 角度是否存在
        double angleRadian;
        // Whether an angle is used depends on the disease having an "angle" measure parameter in
        // the dictionary, not on the record holding a value. If the parameter exists, its value
        // replaces the 0 or 90 default and an empty value gives 45, so a transverse crack with
        // that parameter is no longer forced to 90.
        if (DBHelper.getInstance().queryDictMeasureParamByCodeAndDisease(diseaseRecordVo.getDiseaseId(), "angle") != null) {
            RcTunnelDiseaseRecordAttribute angleAttr = getAttrByCode(attributes, "angle");
            if (isAttrRecordEmpty(angleAttr)) {
                angle = 45;
            } else {
                angle = Float.parseFloat(angleAttr.getAttributeValue());
            }
        }

        // Angles are in degrees and are converted once; with no angle parameter a non-transverse
        // disease gets 0, a segment running along X.
        angleRadian = Math.toRadians(angle);

        // 线段两个顶点
        float point1X = centerPointX + (float)(length/2 * Math.cos(angleRadian));
        // Y is subtracted for point1 and added for point2, so a positive angle moves point1 toward
        // smaller Y. Example: centre (10, 0), length 2.5 and angle 90 give point1 about (10,
        // -1.25) and point2 about (10, 1.25).
        float point1Y = centerPointY - (float)(length/2 *Math.sin(angleRadian));
        float point2X = centerPointX - (float)(length/2 * Math.cos(angleRadian));
        float point2Y = centerPointY + (float)(length/2 *Math.sin(angleRadian));

        StringBuilder trackStrBuilder = new StringBuilder();
        Path line = new Path();
        line.moveTo(point1X, point1Y);
        line.lineTo(point2X, point2Y);
        // The segment is resampled every 0.8 units along its length. For length 2.5 the loop emits
        // points at distances 0, 0.8, 1.6 and 2.4, and the call below adds the end point, giving
        // five "x,y;" entries.
        PathMeasure measure = new PathMeasure(line, false);
        float distance = measure.getLength();
        float step = 0.8f;
        float x = 0;
        float[] point2d = new float[2];
        float[] tan = new float[2];
        while (x < distance) {
            measure.getPosTan(x, point2d, tan);
            trackStrBuilder.append(point2d[0]).append(",").append(point2d[1]).append(";");
            x += step;
        }
        // get the final point
        measure.getPosTan(length, point2d, tan);
        // getPosTan is called with the requested length rather than the measured distance;
        // PathMeasure pins distances past the end to the last point, so this appends point2.
        trackStrBuilder.append(point2d[0]).append(",").append(point2d[1]).append(";");

        // 最小最大点赋值
        track.setMinX(Math.min(point1X, point2X));
        // Bounds come from the two end points alone, which are the extremes of a straight segment.
        track.setMaxX(Math.max(point1X, point2X));
        track.setMinY(Math.min(point1Y, point2Y));
        track.setMaxY(Math.max(point1Y, point2Y));

        String trackStr = trackStrBuilder.toString();
        // Drops the trailing ';' left by the append loop; the string is never empty here because
        // the end point is always appended.
        track.setTrack(trackStr.substring(0, trackStr.length()-1));
    }

    /**
     * Builds an axis-aligned square centred on the record's position whose area matches the "area"
     * attribute in metres, or 4 when it is absent.
     */
    private static void createArea(BasicsTunnelTrunkVo tunnelTrunkVo, RcTunnelDiseaseRecordVo diseaseRecordVo, List<RcTunnelDiseaseRecordAttribute> attributes, RcTunnelDiseaseRecordTrack track, BasicsTunnelTemplateDesign design, DictRcTunnelCheckItem dictRcTunnelCheckItem, DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup) {
        // 正方形中心点
        float centerPointX = getXFromStakeNo(tunnelTrunkVo, diseaseRecordVo);
        float centerPointY = getYFromPart(design, diseaseRecordVo, dictRcTunnelCheckItem, dictRcTunnelDiseaseGroup, centerPointX);

        float area = 4f;
        RcTunnelDiseaseRecordAttribute areaAttr = getAttrByCode(attributes, "area");
        if (!isAttrRecordEmpty(areaAttr)) {
            area = Float.parseFloat(TunnelUtils.changeAttrUnit2m(areaAttr.getAttributeValue(), areaAttr.getAttributeUnit()));
        }
        // Side is the square root of the area: the default area 4 gives side 2, so each corner
        // lies 1 unit either side of the centre on both axes.
        float length = (float) Math.sqrt(area);

        // 最小最大点赋值
        float maxX = centerPointX + length/2;
        float minY = centerPointY - length/2;
        float minX = centerPointX - length/2;
        float maxY = centerPointY + length/2;
        track.setMinX(minX);
        track.setMaxX(maxX);
        track.setMinY(minY);
        track.setMaxY(maxY);

        // Lists the four corners in turn around the square: (maxX,minY), (minX,minY), (minX,maxY),
        // (maxX,maxY), without repeating the first to close it.
        String trackStr = maxX + "," + minY + ";" +
                minX + "," + minY + ";" +
                minX + "," + maxY + ";" +
                maxX + "," + maxY;
        track.setTrack(trackStr);
    }

    /**
     * Builds a two-point strip along X centred on the record's position, then converts it into the
     * design's left/right path units.
     */
    private static void createStrip(BasicsTunnelTrunkVo tunnelTrunkVo, RcTunnelDiseaseRecordVo diseaseRecordVo, List<RcTunnelDiseaseRecordAttribute> attributes, RcTunnelDiseaseRecordTrack track, BasicsTunnelTemplateDesign design, DictRcTunnelCheckItem dictRcTunnelCheckItem, DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup) {
        // 条带中心点
        float centerPointX = getXFromStakeNo(tunnelTrunkVo, diseaseRecordVo);
        float centerPointY = getYFromPart(design, diseaseRecordVo, dictRcTunnelCheckItem, dictRcTunnelDiseaseGroup, centerPointX);

        float length = 0;
        /*
        长度处理
        1、长度和数量都为空，默认长度 2.5m
        2、长度有，数量无，长度作为条带长度
        3、长度无，数量有, 数量 * 视线覆盖长度 = 条带长度
        4、长度有，数量有，数量 * 视线覆盖长度 = 条带长度
         */
        RcTunnelDiseaseRecordAttribute qtyAttr = getAttrByCode(attributes, "quantity");
        RcTunnelDiseaseRecordAttribute lengthAttr = getAttrByCode(attributes, "length");

        // The four checks cover each combination of length and quantity exactly once. When a
        // quantity is present it wins over the length: the converted quantity times the design's
        // cover length divided by 100. Example: quantity 3 with cover length "200" gives 3 * 2 =
        // 6, so the ends sit at centre X minus 3 and plus 3.
        if (isAttrRecordEmpty(lengthAttr) && isAttrRecordEmpty(qtyAttr)) {
            length = 2.5f;
        }
        if (!isAttrRecordEmpty(lengthAttr) && isAttrRecordEmpty(qtyAttr)) {
            length = Float.parseFloat(TunnelUtils.changeAttrUnit2m(lengthAttr.getAttributeValue(), lengthAttr.getAttributeUnit()));
        }
        if (isAttrRecordEmpty(lengthAttr) && !isAttrRecordEmpty(qtyAttr)) {
            length = Float.parseFloat(TunnelUtils.changeAttrUnit2m(qtyAttr.getAttributeValue(), qtyAttr.getAttributeUnit())) * (Float.parseFloat(design.getCoverLength())/100);
        }
        if (!isAttrRecordEmpty(lengthAttr) && !isAttrRecordEmpty(qtyAttr)) {
            float qty = Float.parseFloat(TunnelUtils.changeAttrUnit2m(qtyAttr.getAttributeValue(), qtyAttr.getAttributeUnit()));
            length = Float.parseFloat(design.getCoverLength()) / 100 * qty;
        }

        // A value of 0 would give a zero-width strip, so it is widened to 1.
        if (length == 0) {
            length = 1f;
        }


        // 条带的X，Y赋值
        float leftX = centerPointX - (length/2);
        float rightX = centerPointX + (length/2);
        // getOffsetY is evaluated separately at leftX and at rightX and added to the centre Y
        // below, so each end takes its own offset rather than sharing one.
        float leftY = MathUtil.getOffsetY(design.getLeftPathRealXs(), design.getLeftPathRealYs(), design.getRightPathRealXs(), design.getRightPathRealYs(), leftX, centerPointY, 0);
        float rightY = MathUtil.getOffsetY(design.getLeftPathRealXs(), design.getLeftPathRealYs(), design.getRightPathRealXs(), design.getRightPathRealYs(), rightX, centerPointY, 0);

        List<MyPoint> stripPathPoints = new ArrayList<>();
        stripPathPoints.add(new MyPoint(leftX, leftY + centerPointY));
        stripPathPoints.add(new MyPoint(rightX, rightY + centerPointY));

        List<List<MyPoint>> polylines = new ArrayList<>();

        // 转换为左右路径矢量数据单位
        List<MyPoint> polylinePoints = MathUtil.convertRealPointList(stripPathPoints, design);
        // The real-world points are converted into the left/right path vector units, and only a
        // non-empty result is kept in polylines for the bound calculation.
        if (polylinePoints != null && polylinePoints.size() > 0) {
            polylines.add(polylinePoints);
        }

        // 拼接 track
        StringBuilder stringBuilder = new StringBuilder();
        // Joins the converted points as "x,y;" pairs; the trailing ';' is stripped below only when
        // something was appended.
        for (MyPoint polyline : polylinePoints) {
            stringBuilder.append(polyline.x).append(",").append(polyline.y).append(";");
        }

        String trackStr = stringBuilder.toString();
        track.setTrack(StringUtils.isNotEmpty(trackStr) ? trackStr.substring(0, trackStr.length() - 1) : trackStr);

        // Unlike createLine and createArea, the bounds here come from the converted points, so
        // they are in the same units as this track string.
        track.setMinX(MathUtil.getExtremeValue(polylines, MathUtil.ExtremeType.MIN_X));
        track.setMaxX(MathUtil.getExtremeValue(polylines, MathUtil.ExtremeType.MAX_X));
        track.setMinY(MathUtil.getExtremeValue(polylines, MathUtil.ExtremeType.MIN_Y));
        track.setMaxY(MathUtil.getExtremeValue(polylines, MathUtil.ExtremeType.MAX_Y));
    }

    /**
     * Places a single point at the centre X, with Y shifted by MathUtil.getOffsetY at that X. The
     * bounds collapse onto that point, and the track holds one "x,y" pair with no separator.
     */
    private static void createIcon(BasicsTunnelTrunkVo tunnelTrunkVo, RcTunnelDiseaseRecordVo diseaseRecordVo, RcTunnelDiseaseRecordTrack track, BasicsTunnelTemplateDesign design, DictRcTunnelCheckItem dictRcTunnelCheckItem, DictRcTunnelDiseaseGroup dictRcTunnelDiseaseGroup) {
        float centerPointX = getXFromStakeNo(tunnelTrunkVo, diseaseRecordVo);
        float centerPointY = getYFromPart(design, diseaseRecordVo, dictRcTunnelCheckItem, dictRcTunnelDiseaseGroup, centerPointX);
        float offsetCenterPointY = centerPointY + MathUtil.getOffsetY(design.getLeftPathRealXs(), design.getLeftPathRealYs(), design.getRightPathRealXs(), design.getRightPathRealYs(), centerPointX, centerPointY, 0);
        track.setMinX(centerPointX);
        track.setMaxX(centerPointX);
        track.setMinY(offsetCenterPointY);
        track.setMaxY(offsetCenterPointY);
        track.setTrack(centerPointX + "," + offsetCenterPointY);
    }

    /**
     * 判断状态：
     * 0 --隧道各部件
     * 1--路面
     */
    private static int getBoardTypeFromCheckItem(DictRcTunnelCheckItem checkItem, String partId) {
        int boardType;
        // traffic_sign defers to the checked part; the lining, ceiling and decoration items map to
        // 0; every other code, including the road-side ones listed explicitly, maps to 1.
        switch (checkItem.getCheckItemCode()) {
            case "traffic_sign":
                boardType = getBoardTypeFromPart(partId);
                break;
            case "lining":
            case "suspended_ceiling_and_embedded_parts":
            case "interior_decoration":
                boardType = 0;
                break;
            case "road_surface":
            case "maintenance_access":
            case "drainage_system":
            default:
                boardType = 1;
                break;
        }
        return boardType;
    }

    /**
     * Only the first comma-separated part id is consulted. The result stays 1 when the part is not
     * found, when its code is not listed, or when the id string holds only commas, which
     * String.split turns into an empty array.
     */
    private static int getBoardTypeFromPart(String partId) {
        String[] ids = partId.split(",");
        int boardType = 1;
        if (ids.length > 0) {
            DictRcTunnelCheckPart dictRcTunnelCheckPart = DBHelper.getInstance().queryDictRcTunnelDiseasesPartById(ids[0]);
            if (dictRcTunnelCheckPart != null) {
                switch (dictRcTunnelCheckPart.getCheckPartCode()) {
                    case "left_side_of_tunnel_vault":
                    case "tunnel_vault":
                    case "right_side_of_tunnel_vault":
                    case "wall_on_the_left":
                    case "wall_on_the_right":
                    case "whole_vault":
                    case "headwall_on_the_right":
                    case "headwall_on_the_left":
                        boardType = 0;
                        break;
                    case "right_edge_of_road":
                    case "right":
                    case "middle_part_of_road":
                    case "right_side_of_the_road":
                    case "middle_part":
                    case "left_edge_of_road":
                    case "Left_side_of_the_road":
                    case "left":
                        boardType = 1;
                        break;
                }
            }
        }
        return boardType;
    }

    /**
     * X is the record's stake number minus the trunk's start stake number, or the midpoint of the
     * start and end stakes when an end stake is given. Stake strings first pass through
     * TunnelUtils.formatPegNoToNum. Example: trunk start 1000, record start 1020 and end 1030 give
     * (1020 + 1030) / 2 - 1000 = 25.
     */
    private static float getXFromStakeNo(BasicsTunnelTrunkVo tunnelTrunkVo, RcTunnelDiseaseRecordVo diseaseRecordVo) {
        float xDistance;
        Float startStakeNum = Float.parseFloat(tunnelTrunkVo.getStartStakeNum());
        String startStakeNo = diseaseRecordVo.getStartStakeNo();
        String endStakeNo = diseaseRecordVo.getEndStakeNo();

        float recordStartStakeNum = Float.parseFloat(TunnelUtils.formatPegNoToNum(startStakeNo));

        if (TextUtils.isEmpty(endStakeNo)) {
            xDistance = recordStartStakeNum - startStakeNum;
        } else {
            float endStakeNum = Float.parseFloat(TunnelUtils.formatPegNoToNum(endStakeNo));
            float stakeNoAvg = (recordStartStakeNum + endStakeNum) / 2;
            xDistance = stakeNoAvg - startStakeNum;
        }
        return xDistance;
    }

    /**
     * Y is the average offset of the checked parts from the centre line: vault and road-middle
     * parts sit at 0, left parts are negative and right parts positive. Design widths are divided
     * by 100 (centimetres to metres, as the lane comment says), and the lane and road-side widths
     * are further divided by their scale factors.
     */
    private static float getYFromPart(BasicsTunnelTemplateDesign design, RcTunnelDiseaseRecordVo diseaseRecordVo, DictRcTunnelCheckItem checkItem, DictRcTunnelDiseaseGroup diseaseGroup, float xDistance) {
        String[] checkPartIds = diseaseRecordVo.getCheckPartId().split(",");

        // 左边计算
        Float.parseFloat(design.getLeftAdornmentWidth());
        float leftArcFootWidth = Float.parseFloat(design.getLeftArchFootWidth())/100;
        float leftSpringingInnerWidth =  Float.parseFloat(design.getVaultExtent())/100;

        // Wall width is half the arch width minus the arch foot and the vault extent, so the three
        // pieces together span one half of the arch.
        float leftWallWidth = Float.parseFloat(design.getArchWidth())/2/100 - leftArcFootWidth - leftSpringingInnerWidth;

        //  右边计算
        Float.parseFloat(design.getRightAdornmentWidth());
        float rightArcFootWidth = Float.parseFloat(design.getRightArchFootWidth())/100;
        float rightSpringingInnerWidth =  Float.parseFloat(design.getVaultExtent())/100;

        float rightWallWidth = Float.parseFloat(design.getArchWidth())/2/100 - rightArcFootWidth - rightSpringingInnerWidth;

        String[] laneWidthArr = design.getLaneWidth().split(",");
        // 行车道总宽
        float allLaneWidth = 0;
        // Lane widths are a comma-separated list; for example "375,375" with lane scale 1 gives
        // 3.75 + 3.75 = 7.5.
        for (String laneWidth : laneWidthArr) {
            // cm --> m
            allLaneWidth += (Float.parseFloat(laneWidth)/100) / design.getScaleLane();
        }

        // 左变路侧带
        float leftCableTrenchWidth = Float.parseFloat(design.getLeftCableTrenchWidth())/100;
        leftCableTrenchWidth = leftCableTrenchWidth / design.getScaleLeftCableTrench();
        float leftCoverWidth = Float.parseFloat(design.getLeftCoverWidth())/100;
        leftCoverWidth = leftCoverWidth / design.getScaleLeftCover();
        float leftCurbsHeight = Float.parseFloat(design.getLeftCurbsHeight())/100;
        leftCurbsHeight = leftCurbsHeight / design.getScaleLeftCurbs();
        float leftGutterWidth = Float.parseFloat(design.getLeftGutterWidth())/100;
        leftGutterWidth = leftGutterWidth / design.getScaleLeftGutter();
        float leftLateralWidth = Float.parseFloat(design.getLeftLateralWidth())/100;
        leftLateralWidth = leftLateralWidth / design.getScaleLeftLateral();

        // Total left road-side band: cable trench, cover, curb, gutter and lateral widths, each
        // already scaled.
        float leftAllGutterWidth = leftCableTrenchWidth + leftCoverWidth + leftCurbsHeight + leftGutterWidth + leftLateralWidth;

        // 右变路侧带
        float rightCableTrenchWidth = Float.parseFloat(design.getRightCableTrenchWidth())/100;
        rightCableTrenchWidth = rightCableTrenchWidth / design.getScaleRightCableTrench();
        float rightCoverWidth = Float.parseFloat(design.getRightCoverWidth())/100;
        rightCoverWidth = rightCoverWidth / design.getScaleRightCover();
        float rightCurbsHeight = Float.parseFloat(design.getRightCurbsHeight())/100;
        rightCurbsHeight = rightCurbsHeight / design.getScaleRightCurbs();
        float rightGutterWidth = Float.parseFloat(design.getRightGutterWidth())/100;
        rightGutterWidth = rightGutterWidth / design.getScaleRightGutter();
        float rightLateralWidth = Float.parseFloat(design.getRightLateralWidth())/100;
        rightLateralWidth = rightLateralWidth / design.getScaleRightLateral();

        float rightAllGutterWidth = rightCableTrenchWidth + rightCoverWidth + rightCurbsHeight + rightGutterWidth + rightLateralWidth;


        float yDistance = 0;
        // Each checked part adds its offset; parts that are not found or have unlisted codes add
        // nothing but still count in the divisor at the end. Example: with symmetric design
        // widths, wall_on_the_left plus wall_on_the_right cancel to 0.
        for (String checkPartId : checkPartIds) {
            DictRcTunnelCheckPart checkPart = DBHelper.getInstance().queryDictRcTunnelDiseasesPartById(checkPartId);

            if (checkPart != null) {
                switch (checkPart.getCheckPartCode()) {
                    case "tunnel_vault":
                    case "whole_vault":
                    case "middle_part":
                    case "middle_part_of_road":
                        yDistance += 0;
                        break;
                    case "headwall_on_the_left":
                    case "wall_on_the_left":
                        // Centre of the arch foot: past the vault extent and the whole wall, then
                        // half the foot.
                        yDistance -= leftSpringingInnerWidth + leftWallWidth + leftArcFootWidth/2;
                        break;
                    case "left_side_of_tunnel_vault":
                        // Middle of the wall band, beyond the vault extent.
                        yDistance -= leftWallWidth/2 + leftSpringingInnerWidth;
                        break;
                    case "right_side_of_tunnel_vault":
                        yDistance += rightWallWidth /2 + rightSpringingInnerWidth;
                        break;
                    case "headwall_on_the_right":
                    case "wall_on_the_right":
                        yDistance += rightSpringingInnerWidth + rightWallWidth + rightArcFootWidth/2;
                        break;
                    case "right_edge_of_road":
                        // With total lanes 7.5 wide, the road edge lies at 3.75 and the side of
                        // the road, halfway to it, at 1.875.
                        yDistance += allLaneWidth / 2;
                        break;
                    case "right_side_of_the_road":
                        yDistance += allLaneWidth / 2 / 2;
                        break;
                    case "left_edge_of_road":
                        yDistance -= allLaneWidth / 2;
                        break;
                    case "Left_side_of_the_road":
                        yDistance -= allLaneWidth / 2 / 2;
                        break;
                    case "right":
                        float rightTmpWidth = allLaneWidth / 2;
                        // Right-side pieces are stacked outward from the lane edge in the order
                        // lateral, gutter, curb, cover, cable trench. Drainage items sit at the
                        // middle of the gutter.
                        if (checkItem.getCheckItemCode().equals("drainage_system")) {
                            rightTmpWidth += rightLateralWidth;
                            rightTmpWidth += rightGutterWidth / 2;
                            yDistance += rightTmpWidth;
                        } else {
                            if (checkItem.getCheckItemCode().equals("maintenance_access")) {
                                // For maintenance access the disease group name picks the piece.
                                // The cover literal is tested first, so a name containing both
                                // literals lands on the cover, and each inner break leaves the
                                // switch before the fallback below.
                                if (diseaseGroup.getName().contains("盖板")) {
                                    rightTmpWidth += rightLateralWidth;
                                    rightTmpWidth += rightGutterWidth;
                                    rightTmpWidth += rightCurbsHeight;
                                    rightTmpWidth += rightCoverWidth / 2;
                                    yDistance += rightTmpWidth;
                                    break;
                                } else if (diseaseGroup.getName().contains("沟")){
                                    rightTmpWidth += rightLateralWidth;
                                    rightTmpWidth += rightGutterWidth;
                                    rightTmpWidth += rightCurbsHeight;
                                    rightTmpWidth += rightCoverWidth;
                                    rightTmpWidth += rightCableTrenchWidth / 2;
                                    yDistance += rightTmpWidth;
                                    break;
                                }
                            }
                            // Any other check item, or a maintenance access group matching neither
                            // literal, goes to the middle of the whole right road-side band.
                            rightTmpWidth += rightAllGutterWidth/2;
                            yDistance += rightTmpWidth;
                        }
                        break;
                    case "left":
                        // Mirrors the right case with negated widths. Example: lanes totalling
                        // 7.5, left lateral 0.5 and left gutter 0.4 for a drainage item give -3.75
                        // - 0.5 - 0.2 = -4.45.
                        float leftTmpWidth = -allLaneWidth / 2;
                        if (checkItem.getCheckItemCode().equals("drainage_system")) {
                            leftTmpWidth -= leftLateralWidth;
                            leftTmpWidth -= leftGutterWidth / 2;
                            yDistance += leftTmpWidth;
                        } else {
                            if (checkItem.getCheckItemCode().equals("maintenance_access")) {
                                if (diseaseGroup.getName().contains("盖板")) {
                                    leftTmpWidth -= leftLateralWidth;
                                    leftTmpWidth -= leftGutterWidth;
                                    leftTmpWidth -= leftCurbsHeight;
                                    leftTmpWidth -= leftCoverWidth/2;
                                    yDistance += leftTmpWidth;
                                    break;
                                } else if (diseaseGroup.getName().contains("沟")){
                                    leftTmpWidth -= leftLateralWidth;
                                    leftTmpWidth -= leftGutterWidth;
                                    leftTmpWidth -= leftCurbsHeight;
                                    leftTmpWidth -= leftCoverWidth;
                                    leftTmpWidth -= leftCableTrenchWidth / 2;
                                    yDistance += leftTmpWidth;
                                    break;
                                }
                            }
                            leftTmpWidth -= leftAllGutterWidth/2;
                            yDistance += leftTmpWidth;
                        }
                        break;
                }
            }
        }
        // 直接取中点，默认中点
        return yDistance / checkPartIds.length;
    }

    /**
     * Returns the first attribute whose measure-parameter dictionary entry has the given param
     * code, or null; each attribute examined costs one dictionary lookup.
     */
    private static RcTunnelDiseaseRecordAttribute getAttrByCode(List<RcTunnelDiseaseRecordAttribute> attributes, String code) {
        for (RcTunnelDiseaseRecordAttribute attribute : attributes) {
            if (DBHelper.getInstance().queryDictMeasureParamById(attribute.getAttributeId()).getParamCode().equals(code)) {
                return attribute;
            }
        }
        return null;
    }

    /**
     * Treats a missing attribute and one with a null or empty value alike, so callers fall back to
     * their defaults in both cases.
     */
    private static boolean isAttrRecordEmpty(RcTunnelDiseaseRecordAttribute attr) {
        return attr == null || TextUtils.isEmpty(attr.getAttributeValue());
    }
}
