/*
 * Walks slope steps S1, S4 and S5 on a logged-in screen with the seed task downloaded. Picking the
 * slope sets the top bar. A disease recorded by SlopeSteps.recordDisease is saved and shown among
 * the latest records. 数据管理 then filters, copies, shows and deletes records. Records stay on the
 * device across cases, so a count is either read before the change or checked after filtering to a
 * single group.
 */
package com.calmemex.module_slope;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Slope S1 pick the slope, S4 record a disease, S5 manage the records. */
@RunWith(RobolectricTestRunner.class)
public class SlopeRecordTest {

    @Test
    public void theChosenSlopeIsNamedInTheTopBar() {
        Screen screen = SlopeSteps.downloaded().tap("点击选择边坡");
        assertTrue(screen.texts(), screen.texts().contains("#ui_base_dialog_title: 选择边坡"));
        screen.tap("K22+050");
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#marque_text: K22+050-K22+180(2024年边坡调查)\n#marque_text: 路堑(右侧)"));
    }

    @Test
    public void aDiseaseIsRecordedStepByStepAfterTheSlopeLevel() {
        Screen screen = SlopeSteps.chosen().tap("数据采集");
        screen.newToasts();
        // Saving before a slope level is chosen is refused with its own toast.
        screen.tap("save");
        assertEquals("[请选择边坡级数]", screen.newToasts().toString());

        SlopeSteps.recordDisease(screen);
        assertEquals("[保存成功]", screen.newToasts().toString());
        // the saved record heads the latest records
        String texts = screen.texts();
        // The coefficient 1 and adjustment 0 in this line come from the 1：轻微 and 0 taps inside
        // recordDisease.
        assertTrue(texts, texts.contains("#first_line: 一级; 截水沟\n#second_line: 截水沟淤塞; 缺损系数1; 调整系数0;"));
        assertTrue(texts, texts.contains("#three_line: 尺寸信息： 位置信息：距左端2m。"));
    }

    @Test
    public void theAdjustmentCanBeChosenFirst() {
        Screen screen = SlopeSteps.chosen().tap("数据采集").tap("btn_select_adjustment_factor").tap("0");
        assertTrue(screen.texts(), screen.texts().contains("#btn_select_adjustment_factor: 0"));
    }

    @Test
    public void aRecordCopiedWhileEditingIsSavedAsANewRecord() {
        Screen screen = SlopeSteps.recordDisease(SlopeSteps.chosen()).tap("数据管理").settle(500);
        screen.tap("eva_index").tap("排水设施").settle(500);
        // records left by the other cases stay on the device, so the count is taken first
        int count = Integer.parseInt(screen.texts().replaceAll("(?s).*#all_num: 共(\\d+)条数据.*", "$1"));
        // history_reuse fills a fresh form from the record being edited, so the save adds one
        // record instead of changing the old one.
        screen.tap("data_manager_change").tap("history_reuse");
        screen.newToasts();
        screen.tap("save");
        assertEquals("[保存成功]", screen.newToasts().toString());
        screen.tap("数据管理").settle(500).tap("eva_index").tap("排水设施").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#all_num: 共" + (count + 1) + "条数据"));
    }

    @Test
    public void recordsAreFilteredShownAndDeleted() {
        Screen screen = SlopeSteps.recordDisease(SlopeSteps.chosen()).tap("数据管理").settle(500);
        screen.tap("eva_index").tap("坡体").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#all_num: 共0条数据"));
        screen.tap("eva_index").tap("排水设施").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#btn_select_disease_types: 病害类型：截水沟淤塞"));

        screen.tap("data_manager_look");
        // Starts the detail at the dialog marker. indexOf returns -1 when no dialog is shown, and
        // substring then throws.
        String detail = screen.texts().substring(screen.texts().indexOf("--- dialog ---"));
        assertTrue(detail, detail.contains("#ui_base_dialog_title: 详情"));
        assertTrue(detail, detail.contains("#tv_attribute_location: 位置信息：距左端2m。"));
        assertTrue(detail, detail.contains("#tv_attribute_scale: 标度信息：1：轻微"));

        // Ticking every record in the 排水设施 filter and confirming the delete empties that group.
        screen.tap("ui_base_title_back").tap("cb_checked_all").tap("btn_delete").tap("确定").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#all_num: 共0条数据"));
        assertFalse(screen.texts(), screen.texts().contains("截水沟淤塞"));
    }
}
