/*
 * Opens the protective layer thickness form of a special check and tests its two refusals. The
 * readings won't open before a pad value is typed, and no reading may be thinner than the pad. A
 * save that passes both closes the reading rows.
 */
package com.calmemex.module_city_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 14, protective layer thickness of a city check: no reading below the pad it was read on. */
@RunWith(RobolectricTestRunner.class)
public class CityThicknessTest {

    @Test
    public void readingsAreNotThinnerThanThePad() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "al_special_check");
        CityScreens.tapShown(screen, "btn_special_type").tap("保护层厚度").newToasts();
        CityScreens.tapShown(screen, "btn_thickness");
        // Before a pad value is typed, the reading list doesn't open.
        assertEquals("[请先输入垫块厚度值]", screen.newToasts().toString());
        screen.type("et_pad_thickness", "20");
        CityScreens.tapShown(screen, "btn_thickness");
        // Ten readings of 25 with one of 15: 15 is below the pad of 20, so the save is refused.
        String[] readings = new String[10];
        Arrays.fill(readings, "25");
        readings[3] = "15";
        CityScreens.typeRows(screen, "value_1", readings).tap("ui_base_basic_save");
        assertEquals("[输入的厚度值不能小于垫块厚度]", screen.newToasts().toString());
        // Rewriting the first four rows turns the 15 at index 3 into 25; the other six rows keep
        // 25, so every reading is at least 20.
        CityScreens.typeRows(screen, "value_1", "25", "25", "25", "25").tap("ui_base_basic_save");
        // An empty toast list means the save raised no message, and the next line checks the
        // reading rows are gone.
        assertEquals("[]", screen.newToasts().toString());
        assertFalse(screen.texts(), screen.texts().contains("#value_1"));
    }
}
