/*
 * Walks 故障管理 on a phone holding the base and offline data. A fault confirmed from EleSteps' filled
 * form lands on the report list and reopens read-only with the facility, device and level chosen
 * for it. It is then reported in batch. The second test taps confirm and the pickers on an empty
 * form and expects each required field to be asked for in order.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 故障管理: report a fault of a device (kept on the phone), list the unreported ones and report them. */
@RunWith(RobolectricTestRunner.class)
public class EleFaultTest {

    @Test
    public void aFaultIsSavedListedAndReported() {
        Screen screen = EleSteps.faultFilled(EleSteps.home()).type("et_failure_content", "灯具闪烁").tap("btn_confirm");
        String texts = screen.texts();
        // Confirming leaves the form for the report list. The assertion message carries the
        // screen's texts, so a failure shows where the app stopped.
        assertEquals(texts, "EleMaintenanceFaultReportListActivity", screen.activity().getClass().getSimpleName());
        assertTrue(texts, texts.contains("灯具闪烁"));
        // the saved fault opens read-only with what was chosen
        texts = screen.tap("故障内容：灯具闪烁").texts();
        assertTrue(texts, texts.contains("#tv_facility_name: 七道梁隧道") && texts.contains("#et_failure_content: 灯具闪烁"));
        assertTrue(texts, texts.contains("#tv_equipment_code: 左洞LED灯组01") && texts.contains("#tv_failure_level: 二级故障"));
        screen.back();
        screen.newToasts();
        // action_text puts the list in batch mode, check_all selects every unreported fault, and
        // btn_report uploads them.
        screen.tap("action_text").tap("check_all").tap("btn_report");
        screen.until(() -> screen.newToasts().contains("上传成功"), 10000);
    }

    @Test
    public void theFormAsksForWhatIsMissingInOrder() {
        Screen screen = EleSteps.downloaded(EleSteps.home(), "故障管理");
        screen.newToasts();
        screen.tap("btn_confirm").tap("tv_system_name");
        // With no facility chosen, both the confirm button and the system picker refuse with the
        // same prompt, so two toasts are expected.
        assertEquals("[请选择设施, 请选择设施]", screen.newToasts().toString());
        screen.tap("tv_facility_name").tap("隧道").tap("btn_confirm").tap("btn_confirm").tap("tv_equipment_code");
        // Once 隧道 is chosen, both confirm and the equipment picker refuse with the category prompt
        // instead, so the form asks for the next missing field.
        assertEquals("[请选择设备类别, 请选择设备类别]", screen.newToasts().toString());
    }
}
