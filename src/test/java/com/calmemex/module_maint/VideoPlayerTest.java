package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Video (视频演示): the player screen opens from the menu. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void theVideoScreenOpensFromTheMenu() {
        Screen screen = PatrolSteps.admin().tap("视频演示").settle(1000);
        assertEquals("PlayerVideoActivity", screen.activity().getClass().getSimpleName());
        assertTrue(screen.texts(), screen.texts().contains("#btn_back: 返回"));
    }
}
