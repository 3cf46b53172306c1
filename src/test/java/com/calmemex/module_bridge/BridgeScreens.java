package com.calmemex.module_bridge;

import com.calmemex.cmct_mis.Screen;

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
}
