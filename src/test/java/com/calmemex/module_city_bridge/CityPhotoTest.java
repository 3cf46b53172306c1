/*
 * Picks an image for a bridge through its photo screen and waits for the bridge's photo grid to
 * show it.
 */
package com.calmemex.module_city_bridge;

import android.support.v7.widget.RecyclerView;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 5, a city bridge's photos picked into its photo grid. */
@RunWith(RobolectricTestRunner.class)
public class CityPhotoTest {

    @Test
    public void aPickedPhotoShowsInTheGrid() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "al_data_basis");
        CityScreens.tapShown(screen, "btn_bridge_photo").tap("btn_pick_photo");
        assertEquals("ImageGridActivity", screen.activity().getClass().getSimpleName());
        // pickImage returns the screen after the picker closes, so rv_photo is found on the
        // bridge's photo screen.
        RecyclerView grid = (RecyclerView) CityScreens.pickImage(screen).find("rv_photo");
        // The grid may fill after the return, so the test waits up to five seconds before
        // asserting exactly one photo.
        screen.until(() -> grid.getAdapter().getItemCount() > 0, 5000);
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
