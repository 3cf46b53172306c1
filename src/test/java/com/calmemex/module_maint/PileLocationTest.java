/*
 * Drives the pile-site pick screen through the shared Screen helper, logged in as the inspector by
 * PatrolSteps, and judges it only by the view texts and toasts it shows. One test saves with no
 * section and expects a refusal before opening the list, one fills section, structure, side, pile
 * and peg number and reads the stored row back through DBHelper, and one opens and cancels the
 * position change with the location property cleared. Each test ends with PatrolSteps.clear, so no
 * test starts from another's device state.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.module_maint.app.constants.C_PickLocation;
import com.calmemex.module_maint.app.utils.DBHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pile-site pick (登桩选址): the pick form checks its section first; a site saved on its side; its list of collected sites. */
@RunWith(RobolectricTestRunner.class)
public class PileLocationTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void aSiteNeedsItsSectionAndTheListOpens() {
        Screen screen = PatrolSteps.inspector().tap("登桩选址").settle(1000);
        // The label prints longitude before latitude, each to six decimals, so a longitude of
        // 103.8368 shows as 103.836800.
        assertTrue(screen.texts(), screen.texts().contains("#tv_center_location: 103.836800, 36.063200"));
        // Draining the toasts here makes the next newToasts call return only the toasts the save
        // raises, so the whole list can be compared.
        screen.newToasts();
        screen.tap("btn_save");
        // The section is checked before anything is saved, and this one toast is the only one
        // raised.
        assertEquals("[请先选择路段]", screen.newToasts().toString());

        screen.tap("列表").settle(1000);
        assertEquals("PileLocationListActivity", screen.activity().getClass().getSimpleName());
    }

    @Test
    public void aSiteOnTheLeftSideIsSavedOnTheLeft() {
        // This test wraps the login in withBaseData before picking a section, structure type and
        // structure name; the first test, which picks none, does not.
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector()).tap("登桩选址").settle(1000);
        screen.tap("siv_section").tap("兰州至临洮段").tap("siv_structure_type").tap("路基及边坡").tap("左侧");
        screen.tap("siv_structure_name");
        // The structure list fills in after the tap, so the test waits up to three seconds for the
        // row before tapping it.
        screen.until(() -> screen.find("K22+050~K22+180") != null, 3000);
        screen.tap("K22+050~K22+180");
        screen.tap("pile_type").tap("起点").tap("tv_confirm");
        // The peg number is split over two fields, kilometres 22 and metres 100.
        screen.type("edt_appear_pegNo_k", "22").type("edt_appear_pegNo", "100");
        // the row takes the map centre
        screen.tap("tv_change_position").tap("tv_confirm");
        screen.newToasts();
        screen.tap("btn_save");
        // The upload toast arrives after the tap returns, so the test polls for it for up to five
        // seconds.
        screen.until(() -> screen.newToasts().contains("上传成功"), 5000);
        // The row is read back from the device database, and its side must be the left constant
        // matching the 左侧 picked above.
        assertEquals(C_PickLocation.LOCATION_LEFT, DBHelper.get()
                .queryBasicsCoordinationCollectionAssociateList("", "", "6", "").get(0).getLocation());
    }

    @Test
    public void thePickCanBeTriedAndCancelledBeforeThePositionIsKnown() {
        Screen screen = PatrolSteps.inspector();
        // no position fix on this device yet
        System.clearProperty("amap.location");
        // Opening the position change and cancelling it must leave the pick screen open rather
        // than closing it.
        screen.tap("登桩选址").settle(1000).tap("tv_change_position").tap("btn_cancel");
        assertEquals("PileLocationActivity", screen.activity().getClass().getSimpleName());
    }
}
