/*
 * Holds one legend entry: its id, two image strings, fill style, code, name, a selection flag and
 * a sort value, all read and written through plain accessors. The class is not Parcelable and has
 * no equals override, so two instances are equal only when they are the same object.
 */
package com.calmemex.module_tunnel.mvp.po;

public class RcTunnelLegend {

    private String id;                                  // 图例ID
    private String legendBase64;                        // 图例数据
    private String legendIcon64;                        // 图例图标
    private String legendFillStyle;                     // css样式
    private String legendCode;                          // 图例标识
    private String legendName;                          // 图例名称
    /**
     * Starts false and is not a constructor parameter, so a new legend is always unselected until
     * setCheck is called.
     */
    private boolean isCheck = false;                    // 是否选中
    /**
     * Boxed, so a legend created without a sort value keeps null here, and any comparison that
     * unboxes it must handle null first.
     */
    private Integer sort;                               // 排序

    public RcTunnelLegend() {

    }

    /**
     * Assigns every field except the selection flag, which keeps its false default.
     */
    public RcTunnelLegend(String id, String legendBase64, String legendIcon64, String legendFillStyle,
                          String legendCode, String legendName, Integer sort){
        this.id = id;
        this.legendBase64 = legendBase64;
        this.legendIcon64 = legendIcon64;
        this.legendFillStyle = legendFillStyle;
        this.legendCode = legendCode;
        this.legendName = legendName;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLegendBase64() {
        return legendBase64;
    }

    public void setLegendBase64(String legendBase64) {
        this.legendBase64 = legendBase64;
    }

    public String getLegendIcon64() {
        return legendIcon64;
    }

    public void setLegendIcon64(String legendIcon64) {
        this.legendIcon64 = legendIcon64;
    }

    public String getLegendFillStyle() {
        return legendFillStyle;
    }

    public void setLegendFillStyle(String legendFillStyle) {
        this.legendFillStyle = legendFillStyle;
    }

    public String getLegendCode() {
        return legendCode;
    }

    public void setLegendCode(String legendCode) {
        this.legendCode = legendCode;
    }

    public String getLegendName() {
        return legendName;
    }

    public void setLegendName(String legendName) {
        this.legendName = legendName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
