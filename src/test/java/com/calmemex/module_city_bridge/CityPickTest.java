package com.calmemex.module_city_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Job 7, recording a disease of a city check with the city dictionaries. */
@RunWith(RobolectricTestRunner.class)
public class CityPickTest {

    @Test
    public void aDiseaseAboveLevelOneNeedsItsAttributes() {
        Screen screen = CityScreens.picked("解放路立交桥");
        screen.newToasts();
        CityScreens.tapShown(screen, "save");
        assertEquals("[请选择部件]", screen.newToasts().toString());
        CityScreens.tapShown(screen, "btn_choose_component");
        screen.tap("主梁").tap("1-1#钢箱梁").tap("锈蚀").tap("2、锈蚀面积≤10%(10)");
        CityScreens.tapShown(screen, "save");
        assertEquals("[请录入病害属性和位置参数]", screen.newToasts().toString());
        CityScreens.tapShown(screen, "btn_choose_level");
        screen.tap("1、局部轻微锈蚀(0)");
        CityScreens.tapShown(screen, "save").settle(1000);
        assertEquals("[病害保存成功]", screen.newToasts().toString());
    }
}
