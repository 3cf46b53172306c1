/*
 * Records diseases of a downloaded city check through the pick tab. The first test uses the save
 * button's toasts to show each rule the form keeps in turn. The second saves a disease with its
 * attribute and positions, finds it in the records, changes the value and saves again.
 */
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
        // Drops earlier toasts so each assertion reads only what the last save raised.
        screen.newToasts();
        CityScreens.tapShown(screen, "save");
        // With no part chosen, saving is refused before anything else is checked.
        assertEquals("[请选择部件]", screen.newToasts().toString());
        CityScreens.tapShown(screen, "btn_choose_component");
        // The choice runs part, member, disease, then level; the level-2 entry asks for attribute
        // and position values.
        screen.tap("主梁").tap("1-1#钢箱梁").tap("锈蚀").tap("2、锈蚀面积≤10%(10)");
        CityScreens.tapShown(screen, "save");
        // Level 2 without those values is refused.
        assertEquals("[请录入病害属性和位置参数]", screen.newToasts().toString());
        CityScreens.tapShown(screen, "btn_choose_level");
        // Level 1 is then chosen in its place, and the same save goes through.
        screen.tap("1、局部轻微锈蚀(0)");
        CityScreens.tapShown(screen, "save").settle(1000);
        assertEquals("[病害保存成功]", screen.newToasts().toString());
    }

    @Test
    public void aSavedDiseaseIsModifiedThroughItsParameters() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "btn_choose_component");
        screen.tap("主梁").tap("1-1#钢箱梁").tap("锈蚀").tap("2、锈蚀面积≤10%(10)");
        // The attribute value and three positions fill the level-2 form, which is saved before the
        // disease itself.
        screen.type("et_attr_value", "0.2").tap("tv_position1").tap("跨中").tap("tv_position2").tap("梁底")
                .tap("tv_position3").tap("左幅").tap("ui_base_basic_save");
        CityScreens.tapShown(screen, "save").settle(1000);
        CityScreens.tapShown(screen, "al_data_manage");
        // This check's records list the saved disease as 面状锈蚀, and the tap finds it by that text.
        screen.tap("rb_testing_dis").settle(500).tap("病害名称：面状锈蚀");
        CityScreens.tapShown(screen, "btn_modify");
        // btn_pop reopens the record's attribute form, where the value goes from 0.2 to 0.3 before
        // both saves.
        CityScreens.tapShown(screen, "btn_pop").type("et_attr_value", "0.3").newToasts();
        screen.tap("ui_base_basic_save");
        CityScreens.tapShown(screen, "save").settle(1000);
        assertEquals("[病害保存成功]", screen.newToasts().toString());
    }
}
