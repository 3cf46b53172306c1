package com.calmemex.module_bridge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The way to the bridge inspection screens that the module_bridge tests share. */
final class BridgeScreens {

    private BridgeScreens() {
    }

    /** Logs in as the inspector of two units, picks the unit and opens 桥梁定检 on the home menu. */
    static Screen bridgeHome() {
        Screen screen = Screen.launch().type("et_user_name", "13800000000").settle(1500);
        screen.tap("tv_tenant").tap("示范高速公路养护有限公司");
        screen.type("et_password", "123456").tap("cb_agree").tap("btn_login");
        screen.until(() -> "MainActivity".equals(screen.activity().getClass().getSimpleName()), 10000).settle(500);
        screen.tap("桥梁定检").settle(1000);
        assertEquals("BridgeHomeActivity", screen.activity().getClass().getSimpleName());
        return screen;
    }

    /** Downloads the bridges of the 2024 task (job 2) and returns when the app says it is done. */
    static Screen downloaded(Screen screen) {
        screen.tap("al_data_transport").settle(1000).tap("2024年桥梁定期检查").settle(1000);
        screen.tap("check_item_all").tap("btn_download");
        return screen.until(() -> screen.texts().contains("数据下载完成"), 20000);
    }

    /** Logs in as the bridge inspector (one unit), downloads the 2024 task and picks 黄河特大桥 (jobs 1 and 2). */
    static Screen picked() {
        return picked(Screen.loggedIn("13800000001", "xj123456"));
    }

    /** As picked(), after 基础数据更新 on the Mine tab has brought the common parameters the special checks list. */
    static Screen pickedWithBasicData() {
        Screen screen = Screen.loggedIn("13800000001", "xj123456").tap("tab_mine").tap("基础数据更新");
        screen.until(() -> screen.texts().contains("数据下载完成"), 20000).back();
        return picked(screen.tap("tab_home"));
    }

    private static Screen picked(Screen screen) {
        screen.tap("桥梁定检").settle(1000);
        assertEquals("BridgeHomeActivity", screen.activity().getClass().getSimpleName());
        downloaded(screen).back();
        return screen.tap("al_data_pick").tap("tv_item_select").tap("黄河特大桥").settle(500);
    }

    /** Types into the field with this id name of each row of the list that holds the first one, scrolling row by row. */
    static Screen typeRows(Screen screen, String id, String... texts) {
        View first = screen.find(id);
        View list = first;
        while (!(list instanceof RecyclerView)) {
            list = (View) list.getParent();
        }
        RecyclerView rows = (RecyclerView) list;
        for (int i = 0; i < texts.length; i++) {
            rows.scrollToPosition(i);
            screen.settle(50);
            ((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(first.getId())).setText(texts[i]);
        }
        return screen.settle(300);
    }

    /** Types into the n-th (from 0) field with this id name in the window that shows the first one. */
    static Screen typeNth(Screen screen, String id, int n, String text) {
        View first = screen.find(id);
        List<TextView> fields = new ArrayList<>();
        collect(first.getRootView(), first.getId(), fields);
        fields.get(n).setText(text);
        return screen.settle(300);
    }

    private static void collect(View view, int id, List<TextView> into) {
        if (view.getId() == id && view.isShown()) {
            into.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, into);
            }
        }
    }

    /** A one-pixel PNG on the device, for the picture picker that asks for a path where there is no gallery. */
    static String picture() {
        try {
            File file = File.createTempFile("bridge", ".png");
            Files.write(file.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
            return file.getPath();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
