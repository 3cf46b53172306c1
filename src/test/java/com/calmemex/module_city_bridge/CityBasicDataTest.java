package com.calmemex.module_city_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4, a city bridge's basic data: shown from the download, edited and saved. */
@RunWith(RobolectricTestRunner.class)
public class CityBasicDataTest {

    @Test
    public void theBridgeInfoIsSaved() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "al_data_basis");
        assertTrue(screen.texts(), screen.texts().contains("#tv_title: 所属路段\n#tv_content: 解放路东段"));
        screen.type("无", "7").newToasts();
        CityScreens.tapShown(screen, "btn_bridge_save").settle(500);
        assertEquals("[保存成功]", screen.newToasts().toString());
    }
}
