/*
 * Runs the special checks of 黄河特大桥. pickedWithBasicData() first brings the base data these checks
 * list. Protective layer tests type ten first readings and one second reading through typeRows,
 * which scrolls the list row by row. Geometry tests use typeNth to reach fields that share an id
 * in the level table. A last test picks 洮河中桥, whose task has no special checks.
 */
package com.calmemex.module_bridge;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 12, 14 and 15, the special checks of a bridge whose task asks for them. */
@RunWith(RobolectricTestRunner.class)
public class BridgeSpecialTest {

    @Test
    public void protectiveLayerThicknessIsMeasuredAndSaved() {
        // Without the base data update, the special check types have nothing to list.
        Screen screen = BridgeScreens.pickedWithBasicData().tap("al_special_check").tap("btn_special_type").tap("保护层厚度");
        // the concrete strength form stays behind, hidden, with the same ids: its fields are found by their hints
        screen.type("保护层设计厚度", "30").type("无垫块填0", "0");
        screen.tap("选择部件").tap("上部承重构件").tap("1-1#T梁").tap("梁底").tap("侧面");
        String[] readings = new String[10];
        Arrays.fill(readings, "31");
        // Row i of the list gets readings[i], so all ten rows read 31.
        BridgeScreens.typeRows(screen, "value_1", readings);
        BridgeScreens.typeRows(screen, "value_2", "33");
        screen.newToasts();
        screen.tap("ui_base_basic_save");
        // 33 against 31 differs by 2 mm, more than the 1 mm allowed.
        assertEquals("[值1和值2误差不能超过1mm]", screen.newToasts().toString());
        // 31.5 against 31 differs by 0.5 mm, so the save passes.
        BridgeScreens.typeRows(screen, "value_2", "31.5").tap("ui_base_basic_save");
        screen.tap("btn_save").settle(500);
        assertEquals("[保存成功]", screen.newToasts().toString());
        // The area name joins the member number with the two positions picked: 1-1# plus 梁底 and
        // 侧面.
        assertTrue(screen.texts(), screen.texts().contains("#tv_local_v: 1-1#梁底侧面"));
        screen.tap("1-1#梁底侧面").tap("btn_data_handle").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#ui_base_dialog_title: 数据处理\n测区位置：\n#pt_local: 1-1#T梁梁底"));
    }

    @Test
    public void typingTheFirstReadingAgainKeepsTheSecond() {
        Screen screen = BridgeScreens.pickedWithBasicData().tap("al_special_check").tap("btn_special_type").tap("保护层厚度");
        screen.type("保护层设计厚度", "30").type("无垫块填0", "0");
        screen.tap("选择部件").tap("上部承重构件").tap("1-1#T梁").tap("梁底").tap("侧面");
        String[] readings = new String[10];
        Arrays.fill(readings, "31");
        BridgeScreens.typeRows(screen, "value_1", readings);
        BridgeScreens.typeRows(screen, "value_2", "33");
        // the first reading of the first row is corrected; the second one, typed on its own, stays
        BridgeScreens.typeRows(screen, "value_1", "31.5");
        screen.newToasts();
        screen.tap("ui_base_basic_save");
        assertEquals("[值1和值2误差不能超过1mm]", screen.newToasts().toString());
    }

    @Test
    public void aDateCodedPointIsFollowedByTheNextCode() {
        Screen screen = BridgeScreens.pickedWithBasicData().tap("al_special_check").tap("btn_special_type").tap("几何线形");
        screen.tap("btn_type").tap("梁桥主梁线形").tap("跨中").tap("水准仪");
        // The first point number is typed into field 0.
        BridgeScreens.typeNth(screen, "point_number", 0, "20240601001");
        screen.tap("btn_add");
        // btn_add gives the new point the next number: 20240601001 plus one is 20240601002.
        assertTrue(screen.texts(), screen.texts().contains("#point_number: {20240601002}"));
    }

    @Test
    public void aLevelRunGivesTheAltitudesOfTheBeam() {
        Screen screen = BridgeScreens.pickedWithBasicData().tap("al_special_check").tap("btn_special_type").tap("几何线形");
        screen.tap("btn_type").tap("梁桥主梁线形").tap("跨中").tap("水准仪");
        screen.newToasts();
        screen.tap("btn_calculate");
        // With only the first row, calculation needs at least two.
        assertEquals("[请先录入至少2条数据]", screen.newToasts().toString());
        screen.tap("btn_add");
        BridgeScreens.typeNth(screen, "rear", 0, "1.500");
        screen.tap("btn_calculate");
        // After the backsight is typed, the missing foresight of point 2 is named.
        assertEquals("[第2个测点前视读数为空]", screen.newToasts().toString());
        BridgeScreens.typeNth(screen, "forward", 1, "1.200");
        BridgeScreens.typeNth(screen, "point_distance", 1, "30");
        // the altitude of the benchmark, from which the run is worked out
        BridgeScreens.typeNth(screen, "altitude", 0, "100");
        screen.tap("btn_calculate");
        // Traced: 100 + 1.500 − 1.200 = 100.3, shown with four decimals as 100.3000.
        assertTrue(screen.texts(), screen.texts().contains("#forward: {1.200}\n#altitude: {100.3000}"));
        screen.tap("ui_base_basic_save").tap("btn_save").settle(500);
        assertEquals("[保存成功]", screen.newToasts().toString());
    }

    @Test
    public void aBridgeWithoutSpecialChecksSaysSo() {
        // tv_item_select switches to 洮河中桥 before the special checks are opened.
        Screen screen = BridgeScreens.picked().tap("tv_item_select").tap("洮河中桥").tap("al_special_check");
        screen.newToasts();
        screen.tap("btn_special_type");
        assertEquals("[该桥梁没有专项检测]", screen.newToasts().toString());
    }
}
