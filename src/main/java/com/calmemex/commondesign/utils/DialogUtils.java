package com.calmemex.commondesign.utils;

import android.support.v4.app.FragmentManager;
import android.view.View;

import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commondesign.widget.CustListDialog;
import com.calmemex.commondesign.widget.MultiSelectListDialog;
import com.calmemex.commonsdk.bean.SelectItem;

import java.util.List;

/**
 * Static helpers that build a dialog, configure it and show it at once on the given
 * FragmentManager.
 */
public class DialogUtils {

    /**
     * 弹出提示框
     *
     * @param fm
     * @param title
     * @param msg
     */
    public static void showAlertDialog(FragmentManager fm, String title, String msg,
                                       OnClickListener listener) {
        // The View argument is dropped and a null listener is allowed; the dialog button then does
        // nothing extra.
        CustAlertDialog dialog = CustAlertDialog.getInstance(title, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        dialog.show(fm, "CustAlertDialog");
    }

    /**
     * 弹出提示框
     *
     * @param fm
     * @param title
     * @param msg
     */
    public static void showAlertDialog(FragmentManager fm, String title, CharSequence msg,
                                       OnClickListener listener) {
        // Same as the String overload, but accepts a CharSequence so styled text can be shown.
        CustAlertDialog dialog = CustAlertDialog.getInstance(title, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        dialog.show(fm, "CustAlertDialog");
    }

    /**
     * 弹出提示框 -- 消息提示
     *
     * @param fm
     * @param title
     * @param msg
     */
    public static void showMessageDialog(FragmentManager fm, String title, String msg,
                                         OnClickListener listener) {
        CustAlertDialog dialog = CustAlertDialog.getInstance(title, msg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
            }
        });
        // Written into the existing arguments before show(), so the dialog has it when it is
        // displayed. This relies on getInstance having set arguments.
        dialog.getArguments().putInt("PARAM_BTN_MODLE", 2);
        dialog.show(fm, "CustAlertDialog");
    }

    /**
     * 返回创建好的提示框实例
     *
     * @param title
     * @param msg
     */
    public static CustAlertDialog buildAlertDialog(String title, String msg) {
        // The dialog is only built, not shown; the caller decides when and where to show it.
        return CustAlertDialog.getInstance(title, msg);
    }

    /**
     * 弹出列表选择框,选项默认为toString
     *
     * @param fm
     * @param dataList
     * @param <T>
     */
    public static <T> void showListDialog(FragmentManager fm, List<T> dataList, CustListDialog.OnItemClickListener<T> listener) {
        // Defaults: title "选择", no "all" item, sequence numbers shown.
        showListDialog(fm, "选择", false,true, dataList, listener);
    }

    /**
     * 弹出列表选择框,选项默认为toString
     *
     * @param fm
     * @param title
     * @param dataList
     * @param <T>
     */
    public static <T> void showListDialog(FragmentManager fm, String title, List<T> dataList, CustListDialog.OnItemClickListener<T> listener) {
        showListDialog(fm, title, false, true,dataList, listener);
    }

    /**
     * 弹出列表选择框,选项默认为toString
     *
     * @param fm
     * @param dataList
     * @param <T>
     */
    public static <T> void showListDialog(FragmentManager fm, List<T> dataList, CustListDialog.OnItemClickListener<T> listener, CustListDialog.OnDrawViewListener view) {
        // Goes to the OnDrawViewListener overload, which never calls setShowSequence, so numbering
        // stays at the dialog's own default.
        showListDialog(fm, "选择", false, dataList, listener, view);
    }

    /**
     * 弹出列表选择框,选项默认为toString
     *
     * @param fm
     * @param title
     * @param dataList
     * @param visibleNum 默认显示的item数量
     * @param <T>
     */
    public static <T> void showListDialog(FragmentManager fm, String title, List<T> dataList, int visibleNum, CustListDialog.OnItemClickListener<T> listener) {
        // visibleNum is passed through to setEditFilterVisibleNum.
        showListDialog(fm, title, false, true,visibleNum, dataList, listener);
    }

    /**
     * 弹出列表选择框,选项默认为toString
     *
     * @param fm
     * @param title
     * @param showAllItem : true。表示列表中要全部选择项，需要在dataList的第0个添加新的选项。如果有源数据，应该复制一个出来再这个dataList中。
     * @param dataList
     * @param <T>
     */
    public static <T> void showListDialog(FragmentManager fm, String title, boolean showAllItem, List<T> dataList, CustListDialog.OnItemClickListener<T> listener) {
        showListDialog(fm, title, showAllItem, true, dataList, listener);
    }

    /**
     * 弹出列表选择框,选项默认为toString
     *
     * @param fm
     * @param title
     * @param showAllItem : true。表示列表中要全部选择项，需要在dataList的第0个添加新的选项。如果有源数据，应该复制一个出来再这个dataList中。
     * @param dataList
     * @param <T>
     */
    public static <T> void showListDialog(FragmentManager fm, String title, boolean showAllItem, List<T> dataList, CustListDialog.OnItemClickListener<T> listener, CustListDialog.OnDrawViewListener view) {
        // All settings are applied before show(); the dialog is shown under the tag
        // "CustListDialog".
        CustListDialog dialog = CustListDialog.getInstance(title);
        dialog.setAddAll(showAllItem);
        dialog.setDataList(dataList);
        dialog.setOnItemClickListener(listener);
        dialog.setOnDrawViewListener(view);
        dialog.show(fm, "CustListDialog");
    }

    /**
     * 弹出列表选择框,选项默认为toString
     *
     * @param fm
     * @param title
     * @param showAllItem   : true。表示列表中要全部选择项，需要在dataList的第0个添加新的选项。如果有源数据，应该复制一个出来再这个dataList中。
     * @param showSequence: true. 显示列表项序号，如：1，2，3，4...
     * @param dataList
     * @param <T>
     */
    public static <T> void showListDialog(FragmentManager fm, String title, boolean showAllItem, boolean showSequence, List<T> dataList, CustListDialog.OnItemClickListener<T> listener) {
        CustListDialog dialog = CustListDialog.getInstance(title);
        dialog.setAddAll(showAllItem);
        dialog.setShowSequence(showSequence);
        dialog.setDataList(dataList);
        dialog.setOnItemClickListener(listener);
        dialog.show(fm, "CustListDialog");
    }

    /**
     * 弹出列表选择框,选项默认为toString
     *
     * @param fm
     * @param title
     * @param showAllItem   : true。表示列表中要全部选择项，需要在dataList的第0个添加新的选项。如果有源数据，应该复制一个出来再这个dataList中。
     * @param showSequence: true. 显示列表项序号，如：1，2，3，4...
     * @param visibleNum
     * @param dataList
     * @param <T>
     */
    public static <T> void showListDialog(FragmentManager fm, String title, boolean showAllItem, boolean showSequence, int visibleNum, List<T> dataList, CustListDialog.OnItemClickListener<T> listener) {
        CustListDialog dialog = CustListDialog.getInstance(title);
        dialog.setAddAll(showAllItem);
        dialog.setShowSequence(showSequence);
        // Only this overload sets the visible item count; the others leave the dialog's default.
        dialog.setEditFilterVisibleNum(visibleNum);
        dialog.setDataList(dataList);
        dialog.setOnItemClickListener(listener);
        dialog.show(fm, "CustListDialog");
    }

    /**
     * 弹出列表多选择框
     *
     * @param fm
     * @param dataList
     * @param <T>
     */
    public static <T extends SelectItem> void showMultiListDialog(FragmentManager fm, List<T> dataList, MultiSelectListDialog.OnSelectListener<T> listener) {
        // Default title is "请选择".
        showMultiListDialog(fm, "请选择", dataList, listener);
    }

    /**
     * 弹出列表多选择框
     *
     * @param fm
     * @param title
     * @param dataList
     * @param <T>
     */
    public static <T extends SelectItem> void showMultiListDialog(FragmentManager fm, String title, List<T> dataList, MultiSelectListDialog.OnSelectListener<T> listener) {
        MultiSelectListDialog dialog = MultiSelectListDialog.getInstance(title);
        dialog.setDataList(dataList);
        dialog.setOnSelectListener(listener);
        // Shown with a null tag, so it cannot be found again with findFragmentByTag.
        dialog.show(fm, null);
    }

    /**
     * 单击事件回调
     */
    public interface OnClickListener{
        /**
         * A no-argument callback, so callers do not depend on the clicked View.
         */
        void onClick();
    }

}
