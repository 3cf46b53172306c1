package com.calmemex.module_tunnel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;

/**
 * The steps the tunnel jobs begin with, as a person takes them against the backend stand-in: log in, open
 * 隧道定检, download the tunnel task with its system parameters (T2) and pick tunnel, hole and type (T1).
 */
final class TunnelSteps {

    private TunnelSteps() {
    }

    /** Logged in, on the tunnel screen's transport tab, with the task's tunnel listed. */
    static Screen transport() {
        Screen screen = Screen.loggedIn("13800000001", "xj123456").tap("隧道定检").tap("al_data_transport");
        return screen.until(() -> screen.find("check_box") != null, 5000);
    }

    /** The seed tunnel 七道梁隧道 downloaded with the system parameters. */
    static Screen downloaded() {
        Screen screen = transport().tap("check_box").tap("check_box_system_params").tap("btn_download");
        return screen.until(() -> screen.texts().contains("数据下载完成"), 15000).back();
    }

    /** As {@link #downloaded()}, with 七道梁隧道, its left hole and the main hole chosen in the top bar. */
    static Screen chosen() {
        return downloaded().tap("tv_item_select_project").tap("七道梁隧道").tap("左洞").tap("主洞");
    }

    /**
     * T4: records 滴水 (2 places) on the lining's vault at ZK28+300 on the form; the rule recommends
     * status 1, the trend is 新生.
     */
    static Screen recordDisease(Screen screen) {
        // the stake fields reload the history list half a second after typing: the person waits for it
        screen.tap("al_data_pick").type("et_peg_part0_km", "28").type("et_peg_part0_m", "300").settle(1000);
        screen.tap("btn_select_type").tap("衬砌").tap("渗漏水").tap("滴水").tap("拱顶").tap("choose_item_sure");
        screen.type("area_vaule", "2").tap("choose_item_sure").tap("新生");
        return screen.tap("save");
    }

    /** Types into the field with this id name in the last row of the list with id name {@code rows}. */
    static Screen typeInLastRow(Screen screen, String rows, String field, String text) {
        ViewGroup list = (ViewGroup) screen.find(rows);
        View row = list.getChildAt(list.getChildCount() - 1);
        int id = row.getResources().getIdentifier(field, "id", row.getContext().getPackageName());
        ((TextView) row.findViewById(id)).setText(text);
        return screen.settle(300);
    }
}
