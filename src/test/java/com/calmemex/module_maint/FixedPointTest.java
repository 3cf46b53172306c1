/*
 * Opens 固定巡查点 as the inspector and checks the seeded list, its keyword search and the form for a
 * new point. Searching 隧道 keeps the tunnel point and drops the bridge point, and the new point's
 * form starts with the device's location filled in.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Fixed patrol points (固定巡查点): the list, its search, and the form a new point starts from. */
@RunWith(RobolectricTestRunner.class)
public class FixedPointTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void thePointsAreListedAndSearchedAndANewOneStartsWhereIStand() {
        Screen screen = PatrolSteps.inspector().tap("固定巡查点");
        // Waits up to 5 s for the list's first row before reading it.
        screen.until(() -> screen.find("tv_title") != null, 5000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_title: 兰州至临洮段-桥梁-黄河特大桥"));

        screen.type("et_key_words", "隧道").settle(1000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_title: 兰州至临洮段-隧道-七道梁隧道"));
        // The search narrows the list, so the bridge point must be gone rather than just the
        // tunnel point added.
        assertTrue(texts, !texts.contains("黄河特大桥"));

        PatrolSteps.menu(screen, "action_text");
        assertEquals("FixedPointEditActivity", screen.activity().getClass().getSimpleName());
        // A new point's longitude and latitude start at the device's location.
        assertTrue(screen.texts(), screen.texts().contains("#et_longitude: {103.8368}\n#et_latitude: {36.0632}"));
    }
}
