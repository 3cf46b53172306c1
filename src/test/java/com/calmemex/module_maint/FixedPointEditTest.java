/*
 * Edits fixed patrol points on 临洮至渭源段 through the list that points() opens. pickOnMap drags the
 * location pick screen's map and commits its centre back to the form. The tests add a point, move
 * one, save one without coordinates and delete one, and each reads the result back through the
 * list's keyword search. clearDevice runs PatrolSteps.clear after every test so that points saved
 * by one test do not show in the next.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Fixed patrol points (固定巡查点) on 临洮至渭源段, whose points and piles are this class's own: a point
 * added where the map is picked, one edited on the map, one deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedPointEditTest {

    /**
     * Runs after every test, pass or fail, so a test's saved points do not leak into the next
     * test.
     */
    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    /**
     * The base data is downloaded first. The method then waits up to 5 s for a row title, so
     * callers start from a filled list.
     */
    private static Screen points() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector()).tap("固定巡查点");
        return screen.until(() -> screen.find("tv_title") != null, 5000);
    }

    /** The location pick screen: the map dragged by dx, dy and its centre handed back. */
    private static Screen pickOnMap(Screen screen, float dx, float dy) {
        screen.tap("iv_location_pick").settle(500);
        // Checks that the pick screen really opened, so a failure shows here rather than as a
        // missing mapView.
        assertEquals("LocationPickActivity", screen.activity().getClass().getSimpleName());
        // The drag moves the map under its fixed centre, and btn_commit returns that centre to the
        // form.
        return screen.drag("mapView", dx, dy).settle(300).tap("btn_commit").settle(500);
    }

    @Test
    public void aPointIsAddedWhereTheMapIsPicked() {
        Screen screen = points();
        PatrolSteps.menu(screen, "action_text");
        // rb_up sets the direction, which the list later shows as 上行.
        screen.tap("siv_section").tap("临洮至渭源段").tap("rb_up");
        // the pile between the section's piles K60+000 and K61+000 where I stand
        assertTrue(screen.texts(), screen.texts().contains("#edt_appear_pegNo_k: {60}\n+\n#edt_appear_pegNo: {500}"));
        screen.newToasts();
        screen.tap("btn_commit");
        // A commit with no facility category is refused before any location is checked.
        assertEquals("[请选择设施类别]", screen.newToasts().toString());

        screen.tap("siv_structure_type").tap("路基及边坡");
        // A drag of 200, 200 moves the centre to 103.836041, 36.063813, and the pile is worked out
        // again from it: K60+500 becomes K60+493.
        pickOnMap(screen, 200, 200);
        String form = screen.texts();
        assertTrue(form, form.contains("#et_longitude: {103.836041}\n#et_latitude: {36.063813}"));
        assertTrue(form, form.contains("#edt_appear_pegNo_k: {60}\n+\n#edt_appear_pegNo: {493}"));
        screen.type("et_remark", "新增落石观察点").tap("btn_commit");
        screen.until(() -> screen.newToasts().contains("采集成功"), 5000);

        // Searching by the new pile number finds the point with its section-category title,
        // direction, coordinates and remark.
        screen.back().settle(1000).type("et_key_words", "K60+493");
        String list = screen.texts();
        assertTrue(list, list.contains("#tv_title: 临洮至渭源段-路基及边坡\n#tv_direction: 上行\n#tv_stake_no: K60+493\n"
                + "#tv_longitude: 103.836041\n#tv_latitude: 36.063813\n#tv_remark: 新增落石观察点"));
    }

    @Test
    public void aPointIsMovedOnTheMap() {
        // The keyword finds the seeded point, and tapping main opens its edit form, where the
        // button reads 修改固定点.
        Screen screen = points().type("et_key_words", "K65+200").tap("main");
        assertTrue(screen.texts(), screen.texts().contains("#et_remark: {边坡落石观察点}\n"));
        assertTrue(screen.texts(), screen.texts().contains("#btn_commit: 修改固定点"));

        // This drags the other way, -200, -200, which moves the point north-east past the pile
        // K61+000.
        pickOnMap(screen, -200, -200);
        screen.type("et_remark", "落石已清理").tap("btn_commit");
        screen.until(() -> screen.newToasts().contains("修改成功"), 5000);

        // A successful edit returns to the list activity, where the search below reads the saved
        // values.
        assertEquals("FixedPointActivity", screen.activity().getClass().getSimpleName());
        // moved past the pile K61+000, the point takes that pile's number
        screen.settle(1000).type("et_key_words", "K61+000");
        assertTrue(screen.texts(), screen.texts().contains("#tv_stake_no: K61+000\n#tv_longitude: 103.840759\n"
                + "#tv_latitude: 36.069387\n#tv_remark: 落石已清理"));
    }

    @Test
    public void aPointSavedWithoutCoordinatesOrRemarkOpensEmptyAndIsPickedOnTheMap() {
        Screen screen = points();
        PatrolSteps.menu(screen, "action_text");
        screen.tap("siv_section").tap("临洮至渭源段").tap("rb_up").tap("siv_structure_type").tap("路基及边坡");
        // The coordinates are emptied and pile 800 is typed by hand, so the point is saved with no
        // location or remark.
        screen.type("et_longitude", "").type("et_latitude", "").type("edt_appear_pegNo", "800").tap("btn_commit");
        screen.until(() -> screen.newToasts().contains("采集成功"), 5000);

        screen.back().settle(1000).type("et_key_words", "K60+800").tap("main");
        String form = screen.texts();
        // On reopening, the emptied fields show their 经度, 纬度 and 备注 placeholders rather than
        // stored values.
        assertTrue(form, form.contains("#et_longitude: [经度]\n#et_latitude: [纬度]"));
        assertTrue(form, form.contains("#et_remark: [备注]"));
        // A zero drag still commits, which shows that a point with no coordinates can be given
        // them on the map.
        pickOnMap(screen, 0, 0);
    }

    @Test
    public void aPointIsDeleted() {
        Screen screen = points().type("et_key_words", "K66+000");
        // Deleting asks for confirmation, and 确定 accepts it.
        screen.tap("btn_delete").tap("确定");
        screen.until(() -> screen.newToasts().contains("删除成功"), 5000);

        // The list is reopened from the home menu so the search reads it afresh rather than the
        // list that was open.
        screen.back().tap("固定巡查点");
        screen.until(() -> screen.find("tv_title") != null, 5000).type("et_key_words", "K66+000");
        // The deleted point's remark 临时观察点 no longer appears under its pile.
        assertFalse(screen.texts(), screen.texts().contains("临时观察点"));
    }
}
