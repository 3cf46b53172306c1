/*
 * Drives the home screen after a login: opening a module from the menu, reloading the menu badges
 * by a pull, the four-item limit of my apps, and the weather banner. The banner test feeds
 * location, address and weather through system properties. clearDevice removes them after each
 * test, so later tests in this JVM see none of them.
 */
package com.calmemex.module_entrance;


import com.calmemex.cmct_mis.Screen;
import com.calmemex.commonsdk.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home screen after login: E6 the menu (pulled down to reload) opens a module, E7 my apps keep four at most, E8 the weather banner. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void clearDevice() {
        // Runs after every test, so the properties the banner test sets don't reach the next test.
        System.clearProperty("amap.location");
        System.clearProperty("amap.address");
        System.clearProperty("amap.weather");
    }

    @Test
    public void aMenuTapOpensItsModule() {
        Screen screen = Screen.loggedIn("13800000001", "xj123456");
        screen.tap("日常巡查");
        assertEquals("PatrolHomeActivity", screen.activity().getClass().getSimpleName());
    }

    @Test
    public void pullingTheMenuDownReloadsItWithTheCountsTheModulesLeft() {
        // once the first load has ended
        Screen screen = Screen.loggedIn("13800000001", "xj123456").settle(1000);
        // what a module leaves for its menu badge: its number of open tasks
        SPUtils.getInstance().put("app_bt_daily", "150");
        // The badge values go into shared preferences after the first load, so only the pull's
        // reload can show them.
        SPUtils.getInstance().put("app_bt_night", "7");
        // Dragging the refresh layout down by 600 starts the reload; two seconds let it end.
        screen.drag("smart_refresh", 0, 600).settle(2000);
        String texts = screen.texts();
        // 150 open tasks shows as 99+, while 7 shows as it is.
        assertTrue(texts, texts.contains("#menu_name: 日常巡查\n#bv_item: 99+"));
        assertTrue(texts, texts.contains("#menu_name: 夜间巡查\n#bv_item: 7"));
    }

    @Test
    public void myAppsKeepsAtMostFour() {
        Screen screen = Screen.loggedIn("13800000001", "xj123456").tap("menu_top_manager");
        // Four apps are added first, which fills my apps.
        screen.tap("日常巡查").tap("夜间巡查").tap("桩号采集").tap("固定巡查点").newToasts();
        screen.tap("登桩选址");
        // Adding a fifth is refused with this toast.
        assertEquals("[我的应用最多保留4项]", screen.newToasts().toString());
    }

    @Test
    public void theBannerShowsTheWeatherWhereTheDeviceIs() {
        System.setProperty("amap.location", "28.2,112.9");
        System.setProperty("amap.address", "湖南省,长沙市,岳麓区");
        // As the asserts read it, the banner takes its condition, current temperature, wind
        // direction and level, and the day's range of 16 to 27 from this value.
        System.setProperty("amap.weather", "晴,24,东南,3,55,27,16");
        String texts = Screen.loggedIn("13800000001", "xj123456").settle(500).texts();
        // The city and district join without the province.
        assertTrue(texts, texts.contains("#banner_location: 长沙市岳麓区"));
        assertTrue(texts, texts.contains("#live_weather: 晴"));
        assertTrue(texts, texts.contains("#temperature: 24"));
        assertTrue(texts, texts.contains("#banner_cast_temp: 16℃ - 27℃"));
        assertTrue(texts, texts.contains("#tv_banner_air_quality: 风向：东南3级"));
    }
}
