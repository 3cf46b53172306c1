package com.calmemex.module_slope;

import com.calmemex.cmct_mis.Screen;

/**
 * The steps the slope jobs begin with, as a person takes them against the backend stand-in: log in, open
 * 边坡调查, download the task with its system parameters (S2) and pick its slope (S1).
 */
final class SlopeSteps {

    private SlopeSteps() {
    }

    /** Logged in, on the slope screen, with the seed task (one slope) downloaded. */
    static Screen downloaded() {
        Screen screen = Screen.loggedIn("13800000001", "xj123456").tap("边坡调查").tap("数据传输");
        screen.until(() -> screen.find("cb_checked_item") != null, 5000);
        return screen.tap("check_system").tap("check_item_all").tap("btn_download").settle(3000);
    }

    /** As {@link #downloaded()}, with the slope K22+050-K22+180 chosen in the top bar. */
    static Screen chosen() {
        return downloaded().tap("tv_item_select_project").tap("K22+050");
    }

    /** S4: records 截水沟淤塞 on the first level's 截水沟 (its only disease, taken without asking), 2 m from the left end. */
    static Screen recordDisease(Screen screen) {
        screen.tap("数据采集").tap("btn_slope_level").tap("一").tap("排水设施").tap("截水沟");
        screen.type("area_vaule", "2").tap("choose_item_sure").tap("choose_item_sure");
        return screen.tap("1：轻微").tap("0").tap("save");
    }
}
