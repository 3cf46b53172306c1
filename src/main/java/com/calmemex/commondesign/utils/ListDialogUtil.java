/*
 * Builds, shows and returns a SelectListDialog. Each overload ends in one of two full overloads,
 * which get their flags set by createDialog, attach the list and the callback, and show the dialog
 * with no fragment tag.
 */
package com.calmemex.commondesign.utils;

import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 描述     列表对话框工具类
 */

public class ListDialogUtil {

    public static <T> SelectListDialog<T> showListDialog(FragmentManager fm, String title, List<T> list, SelectListDialog.CallBack<T> callback) {
        // Passes isAllShow as true and every other flag as false.
        return showListDialog(fm, title, false, false, true, list, callback);
    }

    public static <T> SelectListDialog<T> showListDialog(FragmentManager fm, String title, boolean isAllShow, List<T> list, SelectListDialog.CallBack<T> callback) {
        // Forwards isAllShow, while isNotAll, isShowNo and isSingleModel stay false.
        return showListDialog(fm, title, false, false, false, isAllShow, list, callback);
    }

    public static <T> SelectListDialog<T> showListDialog(FragmentManager fm, String title, boolean isAllShow, boolean isShowNo, List<T> list, SelectListDialog.CallBack<T> callback) {
        return showListDialog(fm, title, false, isShowNo, false, isAllShow, list, callback);
    }

    public static <T> SelectListDialog<T> showListDialog(FragmentManager fm, String title, boolean isNotAll, boolean isShowNo, boolean isSingleModel, boolean isAllShow, List<T> list, SelectListDialog.CallBack<T> callback) {
        SelectListDialog<T> dialog = createDialog(title, isNotAll, isSingleModel, isShowNo);
        dialog.setList(list);
        // Only this overload calls setGoneCheckAll, so the overload below leaves that setting at
        // the dialog's own value.
        dialog.setGoneCheckAll(isAllShow);
        dialog.setCallback(callback);
        dialog.show(fm, null);
        // The dialog is returned so the caller can keep updating or closing it, because with a
        // null tag it can't be found later through the FragmentManager by tag.
        return dialog;
    }

    public static <T> SelectListDialog<T> showListDialog(FragmentManager fm, String title, boolean isNotAll, boolean isShowNo, boolean isSingleModel, List<T> list, SelectListDialog.CallBack<T> callback) {
        SelectListDialog<T> dialog = createDialog(title, isNotAll, isSingleModel, isShowNo);
        dialog.setList(list);
        dialog.setCallback(callback);
        dialog.show(fm, null);
        return dialog;
    }

    private static <T> SelectListDialog<T> createDialog(String title, boolean isNotAll, boolean isSingleModel, boolean isShowNo) {
        SelectListDialog<T> dialog = new SelectListDialog<>();
        dialog.setTitle(title);
        // isNotAll is what drives setNeedSort, and isShowNo drives setIsShowSequence.
        dialog.setNeedSort(isNotAll);
        dialog.setIsShowSequence(isShowNo);
        dialog.setIsSingleModel(isSingleModel);
        return dialog;
    }
}
