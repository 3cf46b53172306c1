/*
 * Checks the city task's download screens. Each test logs in through CityScreens, then either
 * downloads and picks a bridge or only opens the transport tab. Assertions read the text dump from
 * Screen.texts(), where a shown view appears as "#idName: text" on its own line. Expected strings
 * must match that layout, line breaks included.
 */
package com.calmemex.module_city_bridge;

import android.support.v4.widget.SwipeRefreshLayout;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 2, downloading the city task with its system parameters: a city check offers the city
 * parts (CJJ 99), a bridge that is not a city check the highway ones.
 */
@RunWith(RobolectricTestRunner.class)
public class CityDownloadTest {

    @Test
    public void eachBridgeOffersThePartsOfItsStandard() {
        // picked downloads both bridges first, so the part list here comes from the downloaded
        // system parameters.
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "btn_choose_component");
        assertTrue(screen.texts(), screen.texts().contains("#text: 主梁\n#text: 支座\n#text: 桥墩\n#text: 桥面铺装"));
        // Choosing the other bridge on the home's bridge list reloads the pick tab; the 500 ms
        // settle lets it redraw before the part button is tapped again.
        screen.tap("tv_item_select").tap("滨河路人行桥").settle(500);
        CityScreens.tapShown(screen, "btn_choose_component");
        // The footbridge offers only two parts, so a list left over from the first bridge would
        // fail here.
        assertTrue(screen.texts(), screen.texts().contains("#text: 上部承重构件\n#text: 桥墩"));
    }

    @Test
    public void eachBridgeRowCountsTheDiseasesTheServerHolds() {
        Screen screen = CityScreens.cityHomeRulesRead();
        screen.tap("al_data_transport").until(() -> screen.texts().contains("桥梁名称：解放路立交桥"), 10000);
        // The pattern asks only for a count in digits, so any number the server returns passes;
        // (?s) lets .* run across lines.
        assertTrue(screen.texts(), screen.texts().matches("(?s).*#tv_disease_count: 病害数量：\\d+\n.*"));
    }

    @Test
    public void theTransportListsStopTheirSpinnersOnceLoaded() {
        Screen screen = CityScreens.cityHomeRulesRead();
        screen.tap("al_data_transport").until(() -> screen.texts().contains("桥梁名称：解放路立交桥"), 10000).settle(1000);
        // The extra second before these checks lets both lists finish their loads.
        assertFalse(((SwipeRefreshLayout) CityScreens.findShown(screen, "swipe_project")).isRefreshing());
        assertFalse(((SwipeRefreshLayout) CityScreens.findShown(screen, "swipe_item")).isRefreshing());
        // The upload tab uses the same two swipe layouts, so the spinners are checked again after
        // switching to it.
        screen.tap("rb_upload").settle(1500);
        assertFalse(((SwipeRefreshLayout) CityScreens.findShown(screen, "swipe_project")).isRefreshing());
        assertFalse(((SwipeRefreshLayout) CityScreens.findShown(screen, "swipe_item")).isRefreshing());
    }
}
