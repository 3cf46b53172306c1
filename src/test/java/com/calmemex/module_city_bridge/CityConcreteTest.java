package com.calmemex.module_city_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 13, concrete strength of a city check: carbonation depths are read in quarter millimetres. */
@RunWith(RobolectricTestRunner.class)
public class CityConcreteTest {

    @Test
    public void carbonationDepthsAreQuarterMillimetres() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "al_special_check");
        CityScreens.tapShown(screen, "btn_carbonization_depth");
        screen.type("value_1", "1").type("value_2", "1.5").type("value_3", "1.3").newToasts();
        screen.tap("ui_base_basic_save");
        assertEquals("[只能输入0.25的倍数]", screen.newToasts().toString());
        screen.type("value_3", "1.25").tap("ui_base_basic_save");
        assertFalse(screen.texts(), screen.texts().contains("#ui_base_dialog_title: 碳化深度"));
    }
}
