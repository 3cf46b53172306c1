/*
 * Exercises 日常巡检 once its offline data is downloaded. In the first test, the chosen periods carry
 * into the signed check, the marked contents make the record 已完成, and the record is reported from
 * 待上报 in batch mode. The second test shows that starting with no period chosen is refused with a
 * toast. It also shows that choosing periods of two different types raises a one-type-at-a-time
 * warning.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 日常巡检 (self-check): pick a check type's periods, sign in, mark the contents, upload the record. */
@RunWith(RobolectricTestRunner.class)
public class EleInspectionTest {

    @Test
    public void aSelfCheckIsSignedMarkedAndUploaded() {
        Screen screen = EleSteps.downloaded(EleSteps.home(), "日常巡检");
        // 全选 picks every period on offer, so 每日 is among them when the check starts and is signed.
        screen.tap("全选").tap("btn_start_inspection").tap("btn_confirm_sign");
        String texts = screen.texts();
        // The check type and period shown on the signed check are the ones picked on the previous
        // screen.
        assertTrue(texts, texts.contains("#tv_check_type_value: 日常巡检\n检查周期：\n#tv_check_cycle_value: 每日"));
        screen.tap("tv_facility").tap("隧道").tap("btn_confirm").tap("tv_equipment_category").tap("btn_confirm");
        screen.tap("tv_btn_1").tap("btn_confirm");
        screen.tap("btn_check_completed").tap("btn_confirm").settle(1000);
        texts = screen.texts();
        // The finished record names 王建国 as checker, the user the administrator's login maps to.
        assertTrue(texts, texts.contains("#tv_check_cycle: 检查频率：每日\n检查人：\n#tv_checker: 王建国"));
        assertTrue(texts, texts.contains("#tv_status: 已完成"));
        // the finished record is reported from 待上报 in batch mode; reporting nothing chosen is refused
        screen.tap("待上报").tap("action_text").newToasts();
        // Nothing is checked yet in batch mode, so the report is refused. check_all then selects
        // the record for the real upload.
        screen.tap("btn_report");
        assertEquals("[请选择未上报数据]", screen.newToasts().toString());
        screen.tap("check_all").tap("btn_report");
        screen.until(() -> screen.newToasts().contains("上传成功"), 10000);
        // After the upload the record has moved to 已上报, and its detail entry shows there.
        screen.tap("已上报").until(() -> screen.texts().contains("巡查详情"), 5000);
    }

    @Test
    public void aCheckNeedsAPeriodAndOnlyOneTypeAtATime() {
        Screen screen = EleSteps.downloaded(EleSteps.home(), "日常巡检");
        screen.newToasts();
        screen.tap("btn_start_inspection");
        // Starting with no period selected is refused with a toast before any sign-in.
        assertEquals(screen.texts(), "[请选择检查周期]", screen.newToasts().toString());
        // 每日 and 每月 belong to different check types, so picking the second one brings up the
        // warning instead of adding it.
        screen.tap("每日").tap("每月");
        assertTrue(screen.texts(), screen.texts().contains("一次只能执行一个类型的检查"));
    }
}
