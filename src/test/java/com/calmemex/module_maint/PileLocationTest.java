package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Pile-site pick (登桩选址): the pick form checks its section first; its list of collected sites. */
@RunWith(RobolectricTestRunner.class)
public class PileLocationTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void aSiteNeedsItsSectionAndTheListOpens() {
        Screen screen = PatrolSteps.inspector().tap("登桩选址").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_center_location: 103.836800, 36.063200"));
        screen.newToasts();
        screen.tap("btn_save");
        assertEquals("[请先选择路段]", screen.newToasts().toString());

        screen.tap("列表").settle(1000);
        assertEquals("PileLocationListActivity", screen.activity().getClass().getSimpleName());
    }
}
