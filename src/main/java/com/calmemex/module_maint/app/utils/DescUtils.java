package com.calmemex.module_maint.app.utils;

import android.text.Html;

import com.calmemex.commonsdk.utils.JsonUtils;
import com.calmemex.module_maint.mvp.model.bean.SelectDisAttrs;

import java.util.ArrayList;

public class DescUtils {

    /**
     * 生成摘要说明
     */
    public static CharSequence getDisAttr(String disAttrs) {
        // Any parse or build failure falls through to returning the raw input string unchanged.
        try {
            ArrayList<SelectDisAttrs> listModel = JsonUtils.getListModel(disAttrs, SelectDisAttrs.class);
            StringBuilder htmlContent = new StringBuilder();
            for (SelectDisAttrs attr : listModel) {
                String name = attr.getPropName();
                String value = attr.getPropValue() == null ? "" : attr.getPropValue();
                String unit = attr.getPropUnite() == null ? "" : attr.getPropUnite();
                // For example, name "长度", value "3" and unit "m" give "长度: 3m" with a grey label.
                // A null name appends as "null"; a null value or unit appends nothing.
                htmlContent.append("<font color='#8C95A1'>").append(name).append(": ").append("</font>").append(value).append(unit).append(" ");
            }
            if (htmlContent.length() > 1) {
                htmlContent.deleteCharAt(htmlContent.length() - 1);//去掉最后一个 跟在后面的空格
            }
            return Html.fromHtml(htmlContent.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return disAttrs;
    }
}
