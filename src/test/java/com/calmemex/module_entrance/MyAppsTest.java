package com.calmemex.module_entrance;


import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * E7: an app saved to my apps on ApplyManageActivity shows on the home screen. On its own class (JVM): the
 * app's database helpers are process-wide singletons opened by the first test's application, as on a device
 * where the process lives once.
 */
@RunWith(RobolectricTestRunner.class)
public class MyAppsTest {

    @Test
    public void anAppAddedToMyAppsIsSavedAndShownOnTheHomeScreen() {
        Screen screen = Screen.loggedIn("13800000001", "xj123456").tap("menu_top_manager");
        assertEquals("ApplyManageActivity", screen.activity().getClass().getSimpleName());
        screen.tap("桩号查询").newToasts();
        screen.tap("public_toolbar_right");
        // the saved list comes back through the HOME_MENU_REFRESH event and the refresh it starts
        screen.until(() -> screen.texts().contains("#menu_top_manager")
                && !screen.texts().contains("赶快去添加我的应用吧~"), 15000);
        assertEquals("[更新成功]", screen.newToasts().toString());
        assertEquals("MainActivity", screen.activity().getClass().getSimpleName());
        String texts = screen.texts();
        assertFalse(texts, texts.contains("赶快去添加我的应用吧~"));
        assertTrue(texts, texts.indexOf("#menu_name: 桩号查询") < texts.indexOf("#menu_title: 道路巡查"));
    }
}
