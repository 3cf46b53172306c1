package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Acceptance (养护验收): the diseases of an acceptance form are passed or failed. */
@RunWith(RobolectricTestRunner.class)
public class AcceptTest {

    @Test
    public void aFailedDiseaseGoesBackForRework() {
        Screen screen = MaintSteps.withBaseData(MaintSteps.ADMIN, "123456").tap("养护验收");
        screen.until(() -> screen.texts().contains("YSWX20240501001"), 5000);
        // its own form's button: forms other orders left may wait for acceptance too
        MaintSteps.tapInRow(screen, "YSWX20240501001(1条病害)", "rl_accpet_check");
        screen.until(() -> screen.texts().contains("下行-K16+100-坑槽"), 5000);
        // a person looks at the list a moment before deciding
        screen.settle(1500).tap("btn_un_pass").type("tv_remark", "修补面不平整").newToasts();
        screen.tap("tv_confirm");
        assertEquals("[更新成功]", MaintSteps.toasts(screen).toString());
        // decided: the row shows its result instead of the buttons; a tap shows the disease as repaired
        screen.until(() -> !screen.texts().contains("#btn_un_pass"), 5000);
        screen.tap("下行-K16+100-坑槽");
        screen.until(() -> screen.texts().contains("#tv_remark:"), 5000);
        String texts = screen.texts();
        assertEquals("AcceptDiseaseInfoActivity", screen.activity().getClass().getSimpleName());
        assertTrue(texts, texts.contains("#tv_widget_item_name: 预估工程量\n#tv_widget_item_value: 0.6m²"));
        assertTrue(texts, texts.contains("维修备注\n#tv_remark: 已热拌沥青挖补"));
    }
}
