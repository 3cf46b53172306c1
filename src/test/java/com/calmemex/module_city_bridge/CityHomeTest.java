package com.calmemex.module_city_bridge;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;

import com.calmemex.cmct_mis.FragmentHost;
import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 1, the city bridge home from the home menu: its rules (CJJ 99-2017) show once a login. Its tabs
 * before any download are tried here too, as the downloaded data outlives a test in its class.
 */
@RunWith(RobolectricTestRunner.class)
public class CityHomeTest {

    @Test
    public void theRulesShowOnceALogin() {
        Screen screen = CityScreens.cityHomeRulesRead();
        screen.tap("al_logout").settle(500);
        assertEquals("MainActivity", screen.activity().getClass().getSimpleName());
        screen.tap("城市桥梁").settle(2500);
        assertFalse(screen.texts(), screen.texts().contains("CJJ99-2017"));
    }

    @Test
    public void theRulesShowOnReturnWhenTheHomeWasLeftAtOnce() {
        Screen screen = CityScreens.homeMenu().tap("城市桥梁");
        // another screen comes up within the rules' one-second delay, as when the app goes to the background
        FragmentHost.show(screen, new Fragment()).settle(1500).back();
        screen.until(() -> screen.texts().contains("CJJ99-2017"), 3000);
        assertTrue(screen.texts(), screen.texts().contains("CJJ99-2017"));
    }

    @Test
    public void anUploadSearchBeforeAnyDownloadEndsItsSpinner() {
        Screen screen = CityScreens.cityHomeRulesRead();
        screen.tap("al_data_transport").tap("rb_upload").settle(500);
        screen.type("输入桥梁名称搜索", "滨河").settle(1500);
        assertFalse(((SwipeRefreshLayout) CityScreens.findShown(screen, "swipe_item")).isRefreshing());
    }
}
