package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Disease decision (病害决策): a daily patrol disease is put into a monthly plan. */
@RunWith(RobolectricTestRunner.class)
public class DecisionTest {

    @Test
    public void aDiseaseIsDecidedIntoTheMonthlyPlan() {
        Screen screen = MaintSteps.withBaseData(MaintSteps.ADMIN, "123456").tap("病害决策");
        screen.until(() -> screen.texts().contains("K15+200"), 5000);
        screen.tap("兰州至临洮段-K15+200-路面-路面").tap("btn_centralized");
        screen.newToasts();
        // the way "列入计划" needs a plan
        screen.tap("btn_sure");
        assertEquals("[请选择计划]", screen.newToasts().toString());
        screen.tap("月度计划").tap("2024年5月兰临段维修计划").tap("btn_sure");
        assertEquals("[决策成功]", MaintSteps.toasts(screen).toString());
        assertEquals("DecisionActivity", screen.activity().getClass().getSimpleName());
        // no longer waiting for a decision
        screen.until(() -> !screen.texts().contains("K15+200"), 5000);
        assertFalse(screen.texts(), screen.texts().contains("K15+200"));
    }
}
