package com.calmemex.module_city_bridge;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;

import static org.junit.Assert.assertEquals;

/** The way to the city bridge inspection screens that the module_city_bridge tests share. */
final class CityScreens {

    private CityScreens() {
    }

    /** Logs in as the inspector of two units and picks the city unit: the home menu. */
    static Screen homeMenu() {
        Screen screen = Screen.launch().type("et_user_name", "13800000000");
        screen.until(() -> ((TextView) screen.find("tv_tenant")).length() > 0, 10000).tap("tv_tenant");
        screen.until(() -> screen.find("示范市市政桥梁管理处") != null, 10000).tap("示范市市政桥梁管理处");
        screen.type("et_password", "123456").tap("cb_agree").tap("btn_login");
        return screen.until(() -> "MainActivity".equals(screen.activity().getClass().getSimpleName()), 10000).settle(500);
    }

    /** The home menu's 城市桥梁 opened. */
    static Screen cityHome() {
        Screen screen = homeMenu().tap("城市桥梁").settle(1000);
        assertEquals("BridgeHomeActivity", screen.activity().getClass().getSimpleName());
        return screen;
    }

    /** The city bridge home with its rules (shown once a login) read and closed. */
    static Screen cityHomeRulesRead() {
        Screen screen = cityHome();
        screen.until(() -> screen.texts().contains("CJJ99-2017"), 5000).tap("btn_confirm");
        return screen;
    }

    /** Downloads both bridges of the 2024 city task with the system parameters (job 2), the end note closed. */
    static Screen downloaded() {
        Screen screen = cityHomeRulesRead();
        screen.tap("al_data_transport").until(() -> screen.texts().contains("桥梁名称：解放路立交桥"), 10000);
        screen.tap("cb_system_params").tap("check_item_all").tap("btn_download");
        screen.until(() -> screen.texts().contains("数据下载完成"), 30000).tap("btn_confirm");
        return screen;
    }

    /** Downloads, then picks this bridge on the home's bridge list and opens the pick tab. */
    static Screen picked(String bridge) {
        Screen screen = downloaded().tap("tv_item_select").tap(bridge).settle(500);
        return tapShown(screen, "al_data_pick");
    }

    /** Picks an image on the picker screen (a 1x1 PNG written for it) and returns to the app. */
    static Screen pickImage(Screen screen) {
        try {
            java.io.File png = java.io.File.createTempFile("city", ".png");
            java.nio.file.Files.write(png.toPath(), java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
            return screen.type("图片路径", png.getPath()).tap("确定").settle(1500);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Types the texts into the field with this id name of the first rows of the list that shows it. */
    static Screen typeRows(Screen screen, String idName, String... texts) {
        View first = screen.find(idName);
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

    /**
     * Taps the shown view with this id name on the bridge home: the pick and manage tabs keep the
     * hidden fragment of the other kind of bridge, whose views carry the same ids.
     */
    static Screen tapShown(Screen screen, String idName) {
        findShown(screen, idName).performClick();
        return screen.settle(300);
    }

    /** The shown view with this id name on the bridge home (see tapShown). */
    static View findShown(Screen screen, String idName) {
        int id = screen.activity().getResources().getIdentifier(idName, "id", screen.activity().getPackageName());
        View view = shown(screen.activity().getWindow().getDecorView(), id);
        if (view == null) {
            throw new AssertionError("no shown view " + idName + " on\n" + screen.texts());
        }
        return view;
    }

    private static View shown(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
