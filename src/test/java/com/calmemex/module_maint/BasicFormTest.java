/*
 * Exercises the facility form of the basic info module: a culvert or slope is opened from the
 * facility list, filled and saved on the device, then either found again or blocking a data sync.
 * Tests that need data start from PatrolSteps.withBaseData, while the sync test starts without it
 * and fills the list by syncing. clearDevice runs PatrolSteps.clear after every test.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Basic info (基础信息): a structure opened from the facility list and its form saved on the device
 * (waiting there to be submitted), and the facility list's data sync (数据同步).
 */
@RunWith(RobolectricTestRunner.class)
public class BasicFormTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void aCulvertFormIsSavedAndWaitsToBeSubmittedBeforeASync() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector()).tap("基础信息").settle(1000);
        screen.tap("btn_list").settle(1000).tap("rl_state_type").tap("涵洞").settle(1000);
        screen.tap("rl_faclity_edit").settle(1000);
        assertEquals("StructMapActivity", screen.activity().getClass().getSimpleName());
        String form = screen.texts();
        // The form opens with its road section already filled; values in braces are editable
        // fields, here the pile number split into 18 and 420.
        assertTrue(form, form.contains("基本信息\n单位信息\n#tv_widget_item_name: 路段\n#tv_widget_item_value: 兰州至临洮段\n"));
        assertTrue(form, form.contains("#edt_appear_pegNo_k: {18}\n+\n#edt_appear_pegNo: {420}\n"));

        screen.newToasts();
        screen.type("et_remark", "涵口淤积已清理").tap("btn_save");
        // Saving without a maintenance unit is refused; the unit is chosen in the 单位信息 section,
        // and the same save then passes.
        assertEquals("[管养单位不能为空]", screen.newToasts().toString());
        screen.tap("单位信息").tap("st_maint_unit").tap("示范高速管理中心").tap("btn_save");
        assertEquals("[保存成功]", screen.newToasts().toString());

        screen.tap("btn_list").settle(1000);
        // With a saved form waiting, the sync action answers with a dialog asking for the pending
        // data to be submitted first.
        PatrolSteps.menu(screen, "action_text");
        assertTrue(screen.texts(), screen.texts().contains("#tv_content: 请先在待提交页面提交设施数据，然后再进行数据同步操作"));
    }

    @Test
    public void theFacilitiesComeWithADataSync() {
        Screen screen = PatrolSteps.inspector().tap("基础信息").settle(1000).tap("btn_list").settle(1000);
        // Without base data the list starts empty; the sync below fills it.
        assertTrue(screen.texts(), screen.texts().contains("#tv_empty_message: 暂无设施数据"));

        PatrolSteps.menu(screen, "action_text");
        screen.until(() -> screen.newToasts().contains("数据同步成功"), 10000);
        screen.until(() -> screen.texts().contains("#re_title: 黄河特大桥"), 5000);
        assertTrue(screen.texts(), screen.texts().contains("#re_title: 洮河中桥\n#fc_name: 临洮至渭源段"));
        // the map's reload behind the list shows its own spinner and hides it again
        screen.settle(1000);
        assertFalse(screen.texts(), screen.texts().contains("--- dialog ---"));
    }

    @Test
    public void aSlopeKeepsItsRemarkWhenItsDirectionIsChosen() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector()).tap("基础信息").settle(1000);
        screen.tap("btn_list").settle(1000).tap("rl_state_type").tap("路基及边坡").settle(1000);
        screen.tap("rl_faclity_edit").settle(1000);
        screen.type("et_remark", "坡面局部冲刷").tap("st_sp_direction").tap("上行");
        screen.tap("st_sp_type").tap("土质边坡").tap("st_sp_height_type").tap("否");
        screen.tap("单位信息").tap("st_maint_unit").tap("示范高速管理中心").tap("btn_save");

        screen.tap("btn_list").settle(1000).tap("待提交").settle(1000);
        // The saved slope is reopened from the 待提交 tab by its pile range, so both the chosen
        // direction and the remark typed before it must have survived the save.
        PatrolSteps.tapInRowWith(screen, "K22+050~K22+180", "rl_faclity_edit").settle(1000);
        String form = screen.texts();
        assertTrue(form, form.contains("#tv_widget_item_name: 方向\n#tv_widget_item_value: 上行\n"));
        assertTrue(form, form.contains("#et_remark: {坡面局部冲刷}"));
    }
}
