/*
 * Picks the footbridge, whose task has no special checks, and expects the special-check tab to
 * refuse with a toast.
 */
package com.calmemex.module_city_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 12, special checks: only a bridge whose task asks for them. */
@RunWith(RobolectricTestRunner.class)
public class CitySpecialTest {

    @Test
    public void aBridgeWithoutSpecialChecksIsRefused() {
        Screen screen = CityScreens.picked("滨河路人行桥");
        screen.newToasts();
        CityScreens.tapShown(screen, "al_special_check");
        // contains rather than equals, so other toasts raised at the same time don't fail the
        // test.
        assertTrue(screen.newToasts().contains("该桥梁没有专项检测"));
    }
}
