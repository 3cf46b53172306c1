/*
 * Checks the list of collected pile sites and its download into the device database, and the pile
 * number the pile query reports under the map centre. The list test waits for the first row,
 * compares its texts, then polls DBHelper until the downloaded rows are stored. The query test
 * picks a section, turns the query on and drags the map, and the last test turns the query on with
 * the location property cleared.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.model.po.BasicsCoordinationCollection;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Piles on 临洮至渭源段 (this class's own rows): the list of collected pile sites and its download to
 * the device, and the pile number under the map centre (桩号查询).
 */
@RunWith(RobolectricTestRunner.class)
public class PileQueryTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void theCollectedSitesAreListedAndDownloaded() {
        Screen screen = PatrolSteps.inspector().tap("登桩选址").settle(1000).tap("列表");
        // The list loads after the tap, so the test waits for a row title to exist before reading
        // texts.
        screen.until(() -> screen.find("re_title") != null, 5000);
        // A row reads title as name, code and lane joined by bars, then pile type, pile number,
        // and longitude,latitude to four decimals.
        assertTrue(screen.texts(), screen.texts().contains("#re_title: 渭源隧道 | SD-02 | 超车道\n"
                + "#pile_type: 起点:\n#pile: K61+200\n#lng_lat: 103.8420,36.0720"));

        screen.tap("btn_download");
        // The download writes asynchronously, so the database is polled until rows under ca-mp1
        // exist; the first must carry the pile number shown in the list.
        screen.until(() -> !DBHelper.get().queryBasicsCoordinationCollection("ca-mp1").isEmpty(), 5000);
        List<BasicsCoordinationCollection> stored = DBHelper.get().queryBasicsCoordinationCollection("ca-mp1");
        assertEquals("K61+200", stored.get(0).getStakeNo());
    }

    @Test
    public void thePileUnderTheMapCentreIsFound() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector()).tap("桩号查询");
        // The section is picked before ll_pile_query is tapped, so the query has a section to
        // search.
        screen.tap("ll_select_sec").tap("临洮至渭源段").tap("ll_pile_query");
        // Dragging moves the map centre by 100,100, and the query answers for the new centre.
        screen.drag("mapView", 100, 100);
        screen.until(() -> screen.texts().contains("#tv_bottom_pile"), 5000);
        // between the section's piles K60+000 and K61+000
        assertTrue(screen.texts(), screen.texts().contains("#tv_center_location: 103.834869, 36.064761\n"));
        // K60+482 lies 482 m past K60+000, inside the range the comment above gives.
        assertTrue(screen.texts(), screen.texts().contains("#tv_bottom_section_name: 临洮至渭源段\n#tv_bottom_pile: K60+482"));
    }

    @Test
    public void thePileQueryTurnsOnBeforeThePositionIsKnown() {
        Screen screen = PatrolSteps.inspector();
        // no position fix on this device yet
        System.clearProperty("amap.location");
        screen.tap("桩号查询").tap("ll_pile_query");
        // The query still turns on, its label showing (x) before 桩号, with no position known.
        assertTrue(screen.texts(), screen.texts().contains("#ll_pile_query: (x) 桩号"));
    }
}
