/*
 * Static helpers that paint tunnel views onto an Android Canvas. They draw scaled rulers with tick
 * marks and chainage labels, label columns and horizontal guide lines placed from a
 * BasicsTunnelTemplateDesign, and markers drawn as lines, icons, areas or strips. Every scaled
 * method treats 1/zoom as the pixel step for one unit. The class keeps no state of its own, but
 * several methods change the Paint they are handed (colour, style, stroke), and those changes stay
 * with the caller afterwards. All marker methods finish through drawDiseaseBg (optional) and then
 * drawAttrDesc, so the description text is painted last and sits on top.
 */
package com.calmemex.module_tunnel.mvp.model.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.calmemex.commonsdk.utils.PegUtil;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_tunnel.mvp.model.utils.config.PosViewConfig;
import com.calmemex.module_tunnel.mvp.po.BasicTunnelParkBelt;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTemplateDesign;
import com.calmemex.module_tunnel.mvp.vo.MyPoint;

import java.util.List;

/**
 * Holds no fields; each method works only through the Canvas, Paints and data passed in, so calls
 * can be made in any order.
 */
public class DrawUtil {

  /**
   * Draws a horizontal ruler along y = 0 with ticks hanging downward, starting at x and stepping
   * 1/zoom px per unit; e.g. min=3, max=25 gives ticks for values 3..25, long labelled ticks at 10
   * and 20, medium ones at 5, 15 and 25.
   */
  public static void drawUpRulerView(Canvas canvas, float x, float min, float max, float maxWidth,
      float ySet,
      float zoom, String pegPattern, Paint textPaint, Paint linePaint) {
    float startY = 0;

    canvas.drawLine(0, startY, max / zoom, startY, linePaint);

    // Pixel distance between adjacent unit ticks; zoom=0.1 gives 10 px per unit.
    float deta = 1f / zoom;
    // ((max-min)/zoom)/(1/zoom) reduces to max-min, truncated to whole units; the loop runs
    // count+1 times so both ends get a tick.
    float count = (int) (((max - min) / zoom) / deta);

    float drawY;
    long rawData;
    long intData;
    for (int i = 0; i <= count; i++) {
      // rawData is the tick value times 100 as passed to PegUtil, and intData recovers the whole
      // unit i + (long)min; min is truncated toward zero first.
      rawData = (i + (long) min) * 100L;
      intData = rawData / 100;
      if (intData % 10 == 0) {
        drawY = 50;
        String drawStr = PegUtil.pegNo2Str(rawData, pegPattern);
        float rawWidth = textPaint.measureText(drawStr);
        float drawX = x;
        // The first label starts at its tick so it is not cut off at the left edge; all later
        // labels are centred on their tick.
        if (i != 0) {
          drawX = drawX - rawWidth / 2F;
        }
        // Pulls a label back so its right edge ends exactly at maxWidth instead of running past
        // it.
        if (drawX + rawWidth > maxWidth) {
          drawX = maxWidth - rawWidth;
        }
        // Text baseline at 75 places the label just below the 50 px long tick.
        canvas.drawText(drawStr, drawX, 75, textPaint);
      } else if (intData % 5 == 0) {
        drawY = 30;
      } else {
        drawY = 15;
      }

      // Tick runs from the ruler line down to its length (15, 30 or 50 px).
      canvas.drawLine(x, startY, x, drawY, linePaint);
      x += deta;
    }
  }

  /**
   * Mirror of drawUpRulerView: the ruler line sits at y = ySet, ticks rise from it, and each
   * label's baseline is the top of its long tick.
   */
  public static void drawDownRulerView(Canvas canvas, float x, float min, float max,
      float maxWidth, float ySet,
      float zoom, String pegPattern, Paint textPaint, Paint linePaint) {
    float startY = ySet;

    canvas.drawLine(0, startY, max / zoom, startY, linePaint);

    float deta = 1f / zoom;
    float count = (int) (((max - min) / zoom) / deta);

    float drawY;
    long rawData;
    long intData;
    for (int i = 0; i <= count; i++) {
      rawData = (i + (long) min) * 100L;
      intData = rawData / 100;
      if (intData % 10 == 0) {
        // Labels use ySet - 50 as baseline, so the text sits above the tick instead of below it.
        drawY = ySet - 50f;
        String drawStr = PegUtil.pegNo2Str(rawData, pegPattern);
        float rawWidth = textPaint.measureText(drawStr);
        float drawX = x;
        if (i != 0) {
          drawX = drawX - rawWidth / 2F;
        }
        if (drawX + rawWidth > maxWidth) {
          drawX = maxWidth - rawWidth;
        }
        canvas.drawText(drawStr, drawX, drawY, textPaint);
      } else if (intData % 5 == 0) {
        drawY = ySet - 30f;
      } else {
        drawY = ySet - 15f;
      }

      // Drawn from the tick top down to the ruler line at ySet.
      canvas.drawLine(x, drawY, x, startY, linePaint);
      x += deta;
    }
  }

  /**
   * Builds a new anti-aliased black Paint at PosViewConfig.TEXT_SIZE for each call; nothing is
   * cached.
   */
  public static Paint getPosViewTextPaint() {
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setTextSize(PosViewConfig.TEXT_SIZE);
    textPaint.setColor(Color.BLACK);
    return textPaint;
  }

  /**
   * Draws a vertical scale at x = 0 with 20 px ticks every 1/zoom px, then the arch section labels
   * at x = 30, each placed at the pixel row of its boundary in the template.
   */
  public static void drawArchPosView(Canvas canvas, BasicsTunnelTemplateDesign basicsTunnelTemplateDesign,
      float zoom, float height, Paint paint) {
    Paint.FontMetrics fm = paint.getFontMetrics();
    // fontHeight is the full line height; baseline is the distance from the top of a text line to
    // its baseline, so y + baseline puts a line's top at y.
    float fontHeight = fm.descent + Math.abs(fm.ascent) + fm.leading;
    float baseline = Math.abs(fm.ascent) + fm.leading;
    canvas.drawLine(0, 0, 0, height, paint);
    float deta = 1f / zoom;
    float currY = 0f;
    // Tick count is height divided by the step, truncated; the loop is inclusive, so a tick lands
    // at y = 0.
    float count = (int) (height / deta);
    for (int i = 0; i <= count; i++) {
      canvas.drawLine(0, currY, 20f, currY, paint);
      currY += deta;
    }
    // Subtracting half the line height before adding baseline centres the label vertically on
    // archTopPix, which is already in pixels.
    canvas.drawText("拱顶", 30f, basicsTunnelTemplateDesign.getArchTopPix() - fontHeight / 2f + baseline, paint);
    canvas.drawText("左边墙", 30f, baseline, paint);
    // The width getters return strings; Float.parseFloat throws on null or non-numeric text, so
    // every width used here must be a parseable number. Widths are divided by 100 and then by zoom
    // to get pixels.
    float leftAdornmentWidth = Float.parseFloat(basicsTunnelTemplateDesign.getLeftAdornmentWidth());
    if (leftAdornmentWidth != 0) {
      canvas.drawText("左内装饰", 30f, leftAdornmentWidth / 100f / zoom + baseline / 2f, paint);
    }
    float leftArchFootWidth = Float.parseFloat(basicsTunnelTemplateDesign.getLeftArchFootWidth());
    if (leftArchFootWidth != 0) {
      canvas.drawText("左拱腰", 30f, leftArchFootWidth / 100f / zoom + baseline / 2f, paint);
    }
    float archWidth = Float.parseFloat(basicsTunnelTemplateDesign.getArchWidth());
    float leftArchFootWidth1 = Float.parseFloat(basicsTunnelTemplateDesign.getLeftArchFootWidth());
    // Midpoint between the arch centre and the left foot width; e.g. archWidth=1000,
    // leftArchFootWidth=200 gives (500+200)/2=350, and at zoom=0.5 that is 350/100/0.5 = 7 px. The
    // y is used directly as the baseline.
    float leftArchMid = (archWidth / 2f + leftArchFootWidth1) / 2f;
    canvas.drawText("左拱部", 30f, leftArchMid / 100f / zoom, paint);//两者宽度的中间位置
    // Subtracting fontHeight before adding baseline makes the text line end exactly at the
    // archWidth row, keeping it inside the scale.
    canvas.drawText("右边墙", 30f, Float.parseFloat(basicsTunnelTemplateDesign.getArchWidth()) / 100f / zoom - fontHeight + baseline, paint);
    float rightAdornmentWidth = Float.parseFloat(basicsTunnelTemplateDesign.getRightAdornmentWidth());
    if (rightAdornmentWidth != 0) {
      // Right-side positions are measured back from the far end, archWidth minus the width.
      canvas.drawText("右内装饰", 30f, (Float.parseFloat(basicsTunnelTemplateDesign.getArchWidth()) - rightAdornmentWidth) / 100f / zoom + baseline / 2f, paint);
    }
    // Unlike the left arch-foot label, this one is drawn even when the right foot width is 0.
    canvas.drawText("右拱腰", 30f, (Float.parseFloat(basicsTunnelTemplateDesign.getArchWidth()) - Float.parseFloat(basicsTunnelTemplateDesign.getRightArchFootWidth())) / 100f / zoom + baseline / 2f, paint);
    // archWidth*3/4 - rightFoot/2 equals the midpoint of archWidth/2 and archWidth - rightFoot,
    // mirroring the left arch-part label.
    canvas.drawText("右拱部", 30f, (Float.parseFloat(basicsTunnelTemplateDesign.getArchWidth()) * 3f / 4f - Float.parseFloat(basicsTunnelTemplateDesign.getRightArchFootWidth()) / 2f) / 100f / zoom, paint);

  }

  /**
   * Draws road section labels at x = 10, from the left outer cable trench down to the right outer
   * cable trench, centred between the pixel rows the template provides; a label appears only when
   * its parsed width or height is above 0.
   */
  public static void drawRoadPosView(Canvas canvas, BasicsTunnelTemplateDesign basicsTunnelTemplateDesign,
      List<BasicTunnelParkBelt> basicTunnelParkBelts, float zoom, float height, Paint paint) {
    Paint.FontMetrics fm = paint.getFontMetrics();
    float fontHeight = fm.descent + Math.abs(fm.ascent) + fm.leading;
    canvas.drawLine(0, 0, 0, height, paint);//绘制一条直线
    float lCableTrench = Float.parseFloat(basicsTunnelTemplateDesign.getLeftCableTrenchWidth());
    float lCover = Float.parseFloat(basicsTunnelTemplateDesign.getLeftCoverWidth());
    float lCurbs = Float.parseFloat(basicsTunnelTemplateDesign.getLeftCurbsHeight());
    float lGutter = Float.parseFloat(basicsTunnelTemplateDesign.getLeftGutterWidth());
    float lLateral = Float.parseFloat(basicsTunnelTemplateDesign.getLeftLateralWidth());
    float rCableTrench = Float.parseFloat(basicsTunnelTemplateDesign.getRightCableTrenchWidth());
    float rCover = Float.parseFloat(basicsTunnelTemplateDesign.getRightCoverWidth());
    float rCurbs = Float.parseFloat(basicsTunnelTemplateDesign.getRightCurbsHeight());
    float rGutter = Float.parseFloat(basicsTunnelTemplateDesign.getRightGutterWidth());
    float rLateral = Float.parseFloat(basicsTunnelTemplateDesign.getRightLateralWidth());

    float baseline = Math.abs(fm.ascent) + fm.leading;
    // Centres the text between two rows; e.g. out=100, in=160, fontHeight=20, baseline=16 gives
    // 100 + 20 + 16 = 136, so the text box spans 120–140 around the midpoint 130.
    if (lCableTrench > 0) {
      float lcuty = basicsTunnelTemplateDesign.getLeftCableTrenchOutPix();
      float lciny = basicsTunnelTemplateDesign.getLeftCableTrenchInPix();
      canvas.drawText("左电缆沟", 10f, lcuty + (lciny - lcuty - fontHeight) / 2f + baseline, paint);
    }
    if (lCover > 0) {
      float lciny = basicsTunnelTemplateDesign.getLeftCableTrenchInPix();
      float lcovery = basicsTunnelTemplateDesign.getLeftCoverPix();
      canvas.drawText("左检修盖板", 10f, lciny + (lcovery - lciny - fontHeight) / 2f + baseline, paint);
    }
    if (lCurbs > 0) {
      float lcovery = basicsTunnelTemplateDesign.getLeftCoverPix();
      float lcurbsy = basicsTunnelTemplateDesign.getLeftCurbsPix();
      canvas.drawText("左沟壁", 10f, lcovery + (lcurbsy - lcovery - fontHeight) / 2f + baseline, paint);
    }
    if (lGutter > 0) {
      float lcurbsy = basicsTunnelTemplateDesign.getLeftCurbsPix();
      float lgutterPixy = basicsTunnelTemplateDesign.getLeftGutterPix();
      canvas.drawText("左边沟", 10f, lcurbsy + (lgutterPixy - lcurbsy - fontHeight) / 2f + baseline, paint);
    }
    if (lLateral > 0) {
      float laterY = basicsTunnelTemplateDesign.getLeftLateralPix();
      // Single-row items (edge lines, centre line) are centred on their own row instead of between
      // two rows.
      canvas.drawText("左边缘线", 10f, laterY - fontHeight / 2f + baseline, paint);
    }
    float roadCenterPixy = basicsTunnelTemplateDesign.getRoadCenterPix();
    // The centre-line label has no width check and is always drawn.
    canvas.drawText("中心线", 10f, roadCenterPixy - fontHeight / 2f + baseline, paint);
    if (rLateral > 0) {
      float ractY = basicsTunnelTemplateDesign.getRightLateralPix();
      canvas.drawText("右边缘线", 10f, ractY - fontHeight / 2f + baseline, paint);
    }
    if (rGutter > 0) {
      float rgutPixy = basicsTunnelTemplateDesign.getRightGutterPix();
      float rcurY = basicsTunnelTemplateDesign.getRightCurbsPix();
      canvas.drawText("右边沟", 10f, rgutPixy + (rcurY - rgutPixy - fontHeight) / 2f + baseline, paint);
    }
    if (rCurbs > 0) {
      float rcurY = basicsTunnelTemplateDesign.getRightCurbsPix();
      float rcovY = basicsTunnelTemplateDesign.getRightCoverPix();
      canvas.drawText("右沟壁", 10f, rcurY + (rcovY - rcurY - fontHeight) / 2f + baseline, paint);
    }
    if (rCover > 0) {
      float rcovY = basicsTunnelTemplateDesign.getRightCoverPix();
      float rcableiny = basicsTunnelTemplateDesign.getRightCableTrenchInPix();
      canvas.drawText("右检修盖板", 10f, rcovY + (rcableiny - rcovY - fontHeight) / 2f + baseline, paint);
    }
    if (rCableTrench > 0) {
      float rcciny = basicsTunnelTemplateDesign.getRightCableTrenchInPix();
      float rcoutny = basicsTunnelTemplateDesign.getRightCableTrenchOutPix();
      canvas.drawText("右电缆沟", 10f, rcciny + (rcoutny - rcciny - fontHeight) / 2f + baseline, paint);
    }

  }

  /**
   * Vertical ruler at x = xSet from 0 to yMax, with 20 px ticks extending to the left every 1/zoom
   * px.
   */
  public static void drawVRuleView(Canvas canvas, float zoom, float xSet, float yMax, Paint linePaint) {
    float startY = 0;

    canvas.drawLine(xSet, startY, xSet, yMax, linePaint);

    float deta = 1f / zoom;
    float count = (int) (yMax / deta);
    float drawX = xSet;
    float drawY = startY;

    for (int i = 0; i <= count; i++) {
      canvas.drawLine(drawX - 20, drawY, drawX, drawY, linePaint);
      drawY += deta;
    }
  }

  /**
   * Despite the parameter names, (minSet, maxSet) is the start point and (xSet, ySet) is the end
   * point.
   */
  public static void drawLine(Canvas canvas, float minSet, float maxSet, float xSet, float ySet, Paint linePaint) {
    canvas.drawLine(minSet, maxSet, xSet, ySet, linePaint);
  }

  /**
   * Same endpoints as drawLine, but the segment is drawn as a Path through canvas.drawPath.
   */
  public static void drawPath(Canvas canvas, float minSet, float maxSet, float xSet, float ySet, Paint paint) {
    // 定义1个Path
    Path path = new Path();
    path.moveTo(minSet, maxSet);
    path.lineTo(xSet, ySet);
    // 绘图
    canvas.drawPath(path, paint);
  }


  /**
   * Draws horizontal guide lines from x = start to x = end at each arch boundary row above 0.
   */
  public static void drawArchPosDashLine(Canvas canvas, float start, float end,
      BasicsTunnelTemplateDesign td, Paint paint) {
    if (td.getLeftAdornmentPix() > 0f) {
      paint.setColor(0xFFA1E3A8);
      float aef = td.getLeftAdornmentPix();
      drawPath(canvas, start, aef, end, aef, paint);
    }

    // Sets no colour of its own: it uses the colour set by the left-adornment block, or whatever
    // the paint held if that block was skipped. The same applies to the right arch-foot line, so
    // keep each left/right pair together.
    if (td.getRightAdornmentPix() > 0f) {
      float adr = td.getRightAdornmentPix();
      drawPath(canvas, start, adr, end, adr, paint);
    }

    if (td.getLeftArchFootPix() > 0f) {
      paint.setColor(0xFFA1D2EF);
      float lArt = td.getLeftArchFootPix();
      drawPath(canvas, start, lArt, end, lArt, paint);
    }

    if (td.getRightArchFootPix() > 0f) {
      float rArt = td.getRightArchFootPix();
      drawPath(canvas, start, rArt, end, rArt, paint);
    }

    if (td.getArchTopPix() > 0f) {
      paint.setColor(0xFFB6B9C5);
      float archTop = td.getArchTopPix();
      drawPath(canvas, start, archTop, end, archTop, paint);
    }
  }

  public static void drawRoadPosDashLine(Canvas canvas, float start, float end,
      BasicsTunnelTemplateDesign td, Paint paint) {
    // Road boundaries follow the template's left and right polylines shifted down by each
    // boundary's pixel row. Edge lines, the centre line and lane lines are straight rows. A
    // boundary is drawn only when its row is above 0.
    List<Float> lPathPixXs = td.getLeftPathPixXs();
    List<Float> lPathPixYs = td.getLeftPathPixYs();
    List<Float> rPathPixXs = td.getRightPathPixXs();
    List<Float> rPathPixYs = td.getRightPathPixYs();

    // 左侧【左电缆沟、左检修盖板、左沟壁、左边沟】路径
    if (td.getLeftCableTrenchOutPix() > 0f) {
      paint.setColor(0xFF000000);
      float leftCableTrenchOutPix = td.getLeftCableTrenchOutPix();
      drawPartRoadLine(lPathPixXs, lPathPixYs, start, end, leftCableTrenchOutPix, canvas, paint);
    }

    if (td.getLeftCableTrenchInPix() > 0f) {
      paint.setColor(0xFFA1D2EF);
      float leftCableTrenchInPix = td.getLeftCableTrenchInPix();
      drawPartRoadLine(lPathPixXs, lPathPixYs, start, end, leftCableTrenchInPix, canvas, paint);
    }

    if (td.getLeftCoverPix() > 0f) {
      paint.setColor(0xFFA1D2EF);
      float leftCoverPix = td.getLeftCoverPix();
      drawPartRoadLine(lPathPixXs, lPathPixYs, start, end, leftCoverPix, canvas, paint);
    }

    if (td.getLeftCurbsPix() > 0f) {
      paint.setColor(0xFFA1E3A8);
      float leftCurbsPix = td.getLeftCurbsPix();
      drawPartRoadLine(lPathPixXs, lPathPixYs, start, end, leftCurbsPix, canvas, paint);
    }

    if (td.getLeftGutterPix() > 0f) {
      paint.setColor(0xFFA1E3A8);
      float leftGutterPix = td.getLeftGutterPix();
      drawPartRoadLine(lPathPixXs, lPathPixYs, start, end, leftGutterPix, canvas, paint);
    }

    // 左边缘线
    if (td.getLeftLateralPix() > 0f) {
      paint.setColor(0xFFB6B9C5);
      float leftLateralPix = td.getLeftLateralPix();
      drawPath(canvas, start, leftLateralPix, end, leftLateralPix, paint);
    }

    // 中心线
    if (td.getRoadCenterPix() > 0f) {
      paint.setColor(0xFFB6B9C5);
      float roadCenterPix = td.getRoadCenterPix();
      // The centre line goes through drawLine; the other straight rows go through drawPath.
      drawLine(canvas, start, roadCenterPix, end, roadCenterPix, paint);
    }

    // 车道线
    if (Util.isNotEmpty(td.getLaneLinePixs())) {
      // Lane lines are drawn only when the list is non-empty; each entry is a pixel row.
      paint.setColor(0xFFB6B9C5);
      for (Float laneLinePix : td.getLaneLinePixs()) {
        drawPath(canvas, start, laneLinePix, end, laneLinePix, paint);
      }
    }

    // 右边缘线
    if (td.getRightLateralPix() > 0f) {
      paint.setColor(0xFFB6B9C5);
      float rightLateral = td.getRightLateralPix();
      drawPath(canvas, start, rightLateral, end, rightLateral, paint);
    }

    if (td.getRightGutterPix() > 0f) {
      paint.setColor(0xFFA1E3A8);
      float rightGutterPix = td.getRightGutterPix();
      drawPartRoadLine(rPathPixXs, rPathPixYs, start, end, rightGutterPix, canvas, paint);
    }

    if (td.getRightCurbsPix() > 0f) {
      paint.setColor(0xFFA1E3A8);
      float rightCurbsPix = td.getRightCurbsPix();
      drawPartRoadLine(rPathPixXs, rPathPixYs, start, end, rightCurbsPix, canvas, paint);
    }

    if (td.getRightCoverPix() > 0f) {
      paint.setColor(0xFFA1D2EF);
      float rightCoverPix = td.getRightCoverPix();
      drawPartRoadLine(rPathPixXs, rPathPixYs, start, end, rightCoverPix, canvas, paint);
    }

    if (td.getRightCableTrenchInPix() > 0f) {
      paint.setColor(0xFFA1D2EF);
      float rightCableTrenchInPix = td.getRightCableTrenchInPix();
      drawPartRoadLine(rPathPixXs, rPathPixYs, start, end, rightCableTrenchInPix, canvas, paint);
    }

    if (td.getRightCableTrenchOutPix() > 0f) {
      paint.setColor(0xFF000000);
      float rightCableTrenchOutPix = td.getRightCableTrenchOutPix();
      drawPartRoadLine(rPathPixXs, rPathPixYs, start, end, rightCableTrenchOutPix, canvas, paint);
    }
  }

  /**
   * Draws the polyline given by paired X and Y lists, shifted down by offset, covering only the
   * segments from the one that passes start to the one that passes end. Lists with fewer than two
   * X values draw nothing.
   */
  private static void drawPartRoadLine(List<Float> rPathPixXs, List<Float> rPathPixYs, float start, float end, float offset, Canvas canvas, Paint paint) {
    for (int i = 0; i < rPathPixXs.size() - 1; i++) {
      float stX = rPathPixXs.get(i);
      float rtX = rPathPixXs.get(i + 1);
      // Skips segments that end at or before start; segments crossing start or end are drawn in
      // full, not clipped.
      if (start >= rtX) {
        continue;
      }

      float rlY1 = rPathPixYs.get(i);
      float rlY2 = rPathPixYs.get(i + 1);

      float l1x1 = stX;
      float l1x2 = rtX;
      // Only a vertical segment has its x clamped; e.g. stX=rtX=40 with start=50 and end=150 gives
      // x1=50 and x2=40.
      if (stX == rtX) {
        l1x1 = Math.max(stX, start);
        l1x2 = Math.min(rtX, end);
      }
      // 路径线段按偏移量下移后绘制
      {
        // Both endpoints move down by the same offset, so each boundary keeps the path's shape.
        float rLineY1 = rlY1 + 0f + offset;
        float rLineY2 = rlY2 + 0f + offset;
        DrawUtil.drawLine(canvas, l1x1, rLineY1, l1x2, rLineY2, paint);
      }

      // Stops once a drawn segment extends past end; e.g. xs=[0,100,200], start=50, end=150 draws
      // both segments and breaks after the second.
      if (end < rtX) {
        break;
      }
    }
  }

  //绘画点哪里　点之间怎么连线 画面
  public static void drawLineStyle(Canvas canvas, List<List<MyPoint>> pix,
      List<Path> drawPixs, Bitmap iconBitmap, String attrDesc,
      float attrDescX, float attrDescY, Paint paint, Paint modelTextpaint,
      boolean isDrawRectBoundary, MyPoint lt, MyPoint rt, MyPoint rb, Bitmap diseaseBitmap) {
    // Nothing is drawn, including the boundary box and text, when drawPixs is empty.
    if (Util.isNotEmpty(drawPixs)) {
      for (Path aPix : drawPixs) {
        canvas.drawPath(aPix, paint);
      }

      if (iconBitmap != null) {
        // Half width and half height, using integer division, centre the icon on each point of
        // every point list in pix.
        int radis = iconBitmap.getWidth() / 2;
        int datRadis = iconBitmap.getHeight() / 2;
        for (List<MyPoint> loPoints : pix) {
          for (MyPoint loPoint : loPoints) {
            canvas.drawBitmap(iconBitmap, loPoint.x - radis, loPoint.y - datRadis, paint);
          }
        }
      }
      if (isDrawRectBoundary) {
        // lt fills drawDiseaseBg's curr slot (the marker bitmap is centred on it), while rt and rb
        // become the rectangle corners.
        drawDiseaseBg(canvas, lt, rt, rb, diseaseBitmap, modelTextpaint, true);
      }
      drawAttrDesc(canvas, attrDesc, modelTextpaint, attrDescX, attrDescY);
    }
  }

  public static void drawIconStyle(Canvas canvas, MyPoint curr,
      Bitmap iconBitmap, Paint paint, Paint modelTextpaint,
      String attrDesc, float attrDescX, float attrDescY, boolean isDrawRectBoundary, MyPoint lt, MyPoint rt, MyPoint rb, Bitmap diseaseBitmap) {
    // There is no null check here, unlike drawLineStyle, so iconBitmap must be non-null; the icon
    // is centred on curr.
    int i = iconBitmap.getWidth() / 2;
    int j = iconBitmap.getHeight() / 2;
    canvas.drawBitmap(iconBitmap, curr.x - i, curr.y - j, paint);
    if (isDrawRectBoundary) {
      drawDiseaseBg(canvas, lt, rt, rb, diseaseBitmap, modelTextpaint, true);
    }

    drawAttrDesc(canvas, attrDesc, modelTextpaint, attrDescX, attrDescY);
  }

  /**
   * Vertical joint line at x over the full height, with 24 px-wide, 12 px-deep triangles at the
   * top pointing down and at the bottom pointing up, filled or outlined according to the paint
   * style.
   */
  public static void drawJoint(Canvas canvas, Paint paint, float x, float height) {
    canvas.drawLine(x, 0, x, height, paint);

    Path path1 = new Path();
    path1.moveTo(x - 12, 0);
    path1.lineTo(x + 12, 0);
    path1.lineTo(x, 12);
    path1.close();
    canvas.drawPath(path1, paint);

    Path path2 = new Path();
    path2.moveTo(x - 12, height);
    path2.lineTo(x + 12, height);
    path2.lineTo(x, height - 12);
    path2.close();
    canvas.drawPath(path2, paint);
  }

  //绘画面哪里　点之间怎么连线 画面
  public static void drawAreaStyle(Canvas canvas, List<List<MyPoint>> pix,
      List<Path> drawPixs, String attrDesc,
      float attrDescX, float attrDescY, Paint paint, Paint modelTextpaint, Paint mLinePaint,
      boolean isDrawRectBoundary, MyPoint lt, MyPoint rt, MyPoint rb, Bitmap diseaseBitmap) {
    if (Util.isNotEmpty(drawPixs)) {
      for (Path aPix : drawPixs) {
        // The fill paint goes first and mLinePaint second, so the outline stays visible on top of
        // the fill.
        canvas.drawPath(aPix, paint);
        canvas.drawPath(aPix, mLinePaint);
      }

      if (isDrawRectBoundary) {
        drawDiseaseBg(canvas, lt, rt, rb, diseaseBitmap, modelTextpaint, true);
      }
      drawAttrDesc(canvas, attrDesc, modelTextpaint, attrDescX, attrDescY);
    }
  }

  //绘画面哪里　点之间怎么连线 画面
  public static void drawStripStyle(Canvas canvas, List<Path> curPath, List<List<MyPoint>> pix,
      String attrDesc, float attrDescX, float attrDescY, Paint paint, Paint modelTextpaint,
      Paint mLinePaint, boolean isDrawRectBoundary, MyPoint lt, MyPoint rt, MyPoint rb, Bitmap diseaseBitmap) {
    // Builds a closed polygon from each point list in pix instead of using prebuilt paths; an
    // empty inner list throws on get(0).
    if (Util.isNotEmpty(pix)) {
      for (List<MyPoint> loPoints : pix) {
        Path loPath = new Path();

        loPath.moveTo(loPoints.get(0).x, loPoints.get(0).y);
        // Starts again from the first point, so the first lineTo is a zero-length segment; close()
        // joins the last point back to the first.
        for (MyPoint loPoint : loPoints) {
          loPath.lineTo(loPoint.x, loPoint.y);
        }
        loPath.close();
        canvas.drawPath(loPath, paint);
        canvas.drawPath(loPath, mLinePaint);
      }

      if (isDrawRectBoundary) {
        drawDiseaseBg(canvas, lt, rt, rb, diseaseBitmap, modelTextpaint, false);
      }
      drawAttrDesc(canvas, attrDesc, modelTextpaint, attrDescX, attrDescY);
    }
  }

  /**
   * 绘制属性描述
   */
  private static void drawAttrDesc(Canvas canvas, String attrDesc, Paint paint, float x,
      float y) {
    // A null description draws nothing; an empty string still goes through both passes.
    if (attrDesc == null) {
      return;
    }

    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
    float contentWidth = paint.measureText(attrDesc);
    float baseline = Math.abs(fontMetrics.ascent) + fontMetrics.leading;
    // The caller's colour is saved so the second pass can restore it.
    int beforeColor = paint.getColor();

    // First pass: white text stroked 5 px wide forms a halo so the text stays readable over the
    // markers.
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setStrokeJoin(Join.MITER);
    paint.setStrokeCap(Cap.BUTT);
    paint.setStrokeWidth(5);

    paint.setColor(Color.WHITE);
    canvas.drawText(attrDesc, x - contentWidth / 2, y + baseline / 2, paint);

    // Second pass draws the original colour on top. Style and colour are restored, but stroke
    // width 5, MITER join and BUTT cap remain set on the caller's paint.
    paint.setStyle(Style.FILL);
    paint.setColor(beforeColor);
    // Text is centred horizontally on x; adding half the baseline offset moves it down so it sits
    // roughly centred on y.
    canvas.drawText(attrDesc, x - contentWidth / 2, y + baseline / 2, paint);
  }

  //绘制病害背景色
  private static void drawDiseaseBg(Canvas canvas, MyPoint curr, MyPoint lt, MyPoint rb,
      Bitmap diseaseBitmap, Paint paint, boolean isPoint) {
    // The bitmap's half width and half height use integer division; diseaseBitmap and all three
    // points must be non-null.
    canvas.drawBitmap(diseaseBitmap, curr.x - diseaseBitmap.getWidth() / 2, curr.y - diseaseBitmap.getHeight() / 2, paint);
    // The rectangle spans lt to rb, padded by 50 px on every side.
    float l = lt.x - 50;
    float r = rb.x + 50;
    float t = lt.y - 50;
    float b = rb.y + 50;

    Paint rectPaint = new Paint();
    rectPaint.setStyle(Style.STROKE);
    rectPaint.setStrokeWidth(3);
    rectPaint.setAntiAlias(true);
    rectPaint.setDither(true);
    rectPaint.setColor(0xFF2C8BF5);

    canvas.drawRect(l, t, r, b, rectPaint);

    // reset() clears stroke style, width, anti-aliasing and dither, so the four white corner
    // circles of radius 20 are drawn filled and without anti-aliasing.
    rectPaint.reset();
    rectPaint.setColor(Color.WHITE);
    final float radius = 20;
    canvas.drawCircle(l, t, radius, rectPaint);
    canvas.drawCircle(r, t, radius, rectPaint);
    canvas.drawCircle(r, b, radius, rectPaint);
    canvas.drawCircle(l, b, radius, rectPaint);
  }

}
