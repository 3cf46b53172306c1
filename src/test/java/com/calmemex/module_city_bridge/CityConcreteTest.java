/*
 * Tests concrete strength on 解放路立交桥. One test shows carbonation depths must be multiples of 0.25.
 * The other enters a full test area: component, design strength C30, bottom face, a calibration
 * opened by the upward 90° angle, cover, depths, and sixteen rebound readings. It then checks that
 * both minimum and estimated strength are shown as below 10.
 */
package com.calmemex.module_city_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 13, concrete strength of a city check: carbonation depths are read in quarter millimetres. */
@RunWith(RobolectricTestRunner.class)
public class CityConcreteTest {

    @Test
    public void carbonationDepthsAreQuarterMillimetres() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "al_special_check");
        CityScreens.tapShown(screen, "btn_carbonization_depth");
        // 1 and 1.5 are multiples of 0.25; 1.3 is not, so the save is refused.
        screen.type("value_1", "1").type("value_2", "1.5").type("value_3", "1.3").newToasts();
        screen.tap("ui_base_basic_save");
        assertEquals("[只能输入0.25的倍数]", screen.newToasts().toString());
        // 1.25 is five quarters, so the dialog closes.
        screen.type("value_3", "1.25").tap("ui_base_basic_save");
        assertFalse(screen.texts(), screen.texts().contains("#ui_base_dialog_title: 碳化深度"));
    }

    @Test
    public void aBeamWeakerThanTheCurveIsSavedWithAMinimumBelowTen() {
        Screen screen = CityScreens.cityHomeRulesRead();
        // the design strengths, test faces and angles come with 基础数据更新 on the Mine tab
        screen.back().tap("tab_mine").tap("基础数据更新");
        screen.until(() -> screen.texts().contains("数据下载完成"), 20000);
        screen.back().tap("tab_home").tap("城市桥梁").settle(1000);
        screen.tap("al_data_transport").until(() -> screen.texts().contains("桥梁名称：解放路立交桥"), 10000);
        // cb_system_params adds the system parameters to the bridge download.
        screen.tap("cb_system_params").tap("check_item_all").tap("btn_download");
        // This download waits up to 30 seconds, then its dialog is confirmed.
        screen.until(() -> screen.texts().contains("数据下载完成"), 30000).tap("btn_confirm");
        screen.tap("tv_item_select").tap("解放路立交桥").settle(500);
        CityScreens.tapShown(screen, "al_special_check");
        CityScreens.tapShown(screen, "btn_component");
        screen.tap("主梁");
        CityScreens.tapShown(screen, "btn_component_number");
        screen.tap("1-1#钢箱梁").tap("跨中");
        CityScreens.tapShown(screen, "btn_design_strength");
        screen.tap("C30");
        CityScreens.tapShown(screen, "btn_surface");
        screen.tap("底面");
        // the angle opens the calibration
        CityScreens.tapShown(screen, "btn_angle");
        screen.tap("向上90°").tap("check_time").tap("检测前").tap("check_angle").tap("0°");
        // Three calibration readings for the angle 0° taken before the check.
        screen.type("value_1", "80").type("value_2", "81").type("value_3", "80").tap("ui_base_basic_save");
        screen.type("et_thickness_protective", "30");
        CityScreens.tapShown(screen, "btn_carbonization_depth");
        // A depth of 6 mm in each of the three places.
        screen.type("value_1", "6").type("value_2", "6").type("value_3", "6").tap("ui_base_basic_save");
        // one test area read 20 to 35: corrected upward and for the bottom face, it lies below the curve at 6 mm
        CityScreens.tapShown(screen, "btn_rebound_value");
        screen.tap("value_1");
        // Taps 20 through 35, sixteen readings in all.
        for (int reading = 20; reading < 36; reading++) {
            screen.tap(String.valueOf(reading));
        }
        // Saves the readings and the area, then confirms, and drains the toasts before the final
        // save.
        screen.tap("ui_base_basic_save").tap("ui_base_basic_save").tap("btn_confirm").newToasts();
        CityScreens.tapShown(screen, "btn_save");
        assertEquals("[保存成功]", screen.newToasts().toString());
        screen.tap("1-1#跨中底面");
        CityScreens.tapShown(screen, "btn_data_handle");
        // Both the minimum and the estimated value show < 10.
        assertTrue(screen.texts(), screen.texts().contains("#cs_minimum_value: < 10\n强度推定值：\n#cs_estimated_value: < 10"));
    }
}
