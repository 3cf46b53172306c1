/*
 * Opens the video demo from the administrator's menu and checks that picking a clip from the list
 * sets the now-playing text to that clip's address. The second test picks two clips in turn and
 * expects the second address to be the one shown.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Video (视频演示): the player screen opens from the menu, and a clip picked from its list plays. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void aClipPickedFromTheListPlays() {
        // The settle gives the player screen time to open before its class is checked.
        Screen screen = PatrolSteps.admin().tap("视频演示").settle(1000);
        assertEquals("PlayerVideoActivity", screen.activity().getClass().getSimpleName());
        screen.tap("观看视频");
        assertTrue(screen.texts(), screen.texts().contains("#tv_title: 请选择设施"));
        screen.tap("G85 二广高速K2089+560").settle(500);
        // The label joins 正在播放： with the picked clip's address, and the clip's name is shown too.
        assertTrue(screen.texts(), screen.texts().contains("正在播放：https://media.example/02.mp4"));
        assertTrue(screen.texts(), screen.texts().contains("G85 二广高速K2089+560"));
    }

    @Test
    public void aSecondClipPickedReplacesThePlayingOne() {
        Screen screen = PatrolSteps.admin().tap("视频演示").settle(1000);
        screen.tap("观看视频").tap("G85 二广高速K2089+560").settle(500);
        screen.tap("观看视频").tap("G85 二广高速K2108+200").settle(500);
        // Only the later pick's address is checked, since it replaces the first one's in the
        // label.
        assertTrue(screen.texts(), screen.texts().contains("正在播放：https://media.example/03.mp4"));
    }
}
