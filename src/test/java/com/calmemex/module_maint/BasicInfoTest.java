/*
 * Checks the structure map of the basic info module: its layer check boxes, the switch to the
 * facility list, and that the layers and the gather sheet still respond before any location fix.
 * clearDevice runs PatrolSteps.clear after every test.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Basic info (基础信息): the structure map with its layers, and the facility list. */
@RunWith(RobolectricTestRunner.class)
public class BasicInfoTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void theStructureMapShowsItsLayersAndOpensTheFacilityList() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector()).tap("基础信息").settle(1000);
        assertEquals("StructMapActivity", screen.activity().getClass().getSimpleName());
        assertTrue(screen.texts(), screen.texts().contains("#check_box_bridge: ( ) 桥梁"));

        screen.tap("btn_list").settle(1000);
        assertEquals("FacilityListActivity", screen.activity().getClass().getSimpleName());
    }

    @Test
    public void theLayersAndTheSheetWorkBeforeTheFirstLocationFix() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector());
        // no position yet (GPS still searching)
        System.clearProperty("amap.location");
        // Because amap.location was cleared, the map opens here with no position.
        screen.tap("基础信息").settle(1000).newToasts();
        assertEquals("StructMapActivity", screen.activity().getClass().getSimpleName());

        screen.tap("check_box_bridge");
        // Turning on the bridge layer is confirmed by a toast even with no position, and opening
        // then cancelling the gather sheet leaves the map in front.
        assertEquals("[已显示桥梁]", screen.newToasts().toString());
        screen.tap("btn_struct_gather").tap("btn_cancel");
        assertEquals("StructMapActivity", screen.activity().getClass().getSimpleName());
    }
}
