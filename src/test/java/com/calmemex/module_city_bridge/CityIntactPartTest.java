/*
 * Takes a photo for a checked part through the image picker, saves the part dialog, and reopens it
 * to count the photos in its media list.
 */
package com.calmemex.module_city_bridge;

import android.support.v7.widget.RecyclerView;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 8, the photo that shows a city bridge part is intact, kept with the check. */
@RunWith(RobolectricTestRunner.class)
public class CityIntactPartTest {

    @Test
    public void aPartsPhotoIsKept() {
        Screen screen = CityScreens.picked("解放路立交桥");
        // The photo choice leaves the app for the picker, which the next line confirms before
        // pickImage types a file path into it.
        CityScreens.tapShown(screen, "choose_item_check_part").tap("拍照");
        assertEquals("ImageGridActivity", screen.activity().getClass().getSimpleName());
        CityScreens.pickImage(screen).tap("ui_base_basic_save");
        CityScreens.tapShown(screen, "choose_item_check_part");
        RecyclerView photos = (RecyclerView) screen.find("media_list");
        // The count must be exactly one, so a photo stored twice would fail as well as a lost one.
        assertEquals(1, photos.getAdapter().getItemCount());
    }
}
