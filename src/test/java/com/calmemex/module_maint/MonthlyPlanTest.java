package com.calmemex.module_maint;

import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Monthly plan (月度计划): a disease with no plan for its section gets one built from its decision. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyPlanTest {

    @Test
    public void aNewPlanForTheSectionTakesTheDisease() {
        Screen screen = MaintSteps.withBaseData(MaintSteps.ADMIN, "123456").tap("病害决策");
        screen.until(() -> screen.texts().contains("K75+300"), 5000);
        screen.tap("临洮至渭源段-K75+300-路面-路面").tap("btn_centralized").newToasts();
        // the one plan there is for another section
        screen.tap("月度计划");
        MaintSteps.tapWhenShown(screen, "2024年5月兰临段维修计划");
        assertEquals("[所选计划不含管段临洮至渭源段，请先添加月度计划]", MaintSteps.toasts(screen).toString());

        screen.tap("btn_add").tap("siv_project");
        MaintSteps.tapWhenShown(screen, "兰海高速2024年养护工程").until(() -> screen.texts().contains("第一养护工区"), 5000);
        screen.tap("siv_section");
        MaintSteps.tapWhenShown(screen, "临洮至渭源段").tap("tv_confirm").tap("siv_date").tap("tv_confirm");
        // without the contract section number the plan has neither code nor name
        screen.tap("btn_complete");
        assertEquals("[请输入合同段编号]", screen.newToasts().toString());
        ((TextView) screen.find("siv_seg_number").findViewById(R.id.tv_et_value)).setText("LT02");
        assertTrue(screen.texts(), screen.settle(300).texts().contains("#tv_widget_item_value: LT02合同段施工计划"));
        screen.tap("btn_complete");
        screen.until(() -> "DecisionActionActivity".equals(screen.activity().getClass().getSimpleName()), 5000);

        // the new plan is listed and covers the disease's section
        screen.tap("月度计划");
        MaintSteps.tapWhenShown(screen, "LT02合同段施工计划").newToasts();
        screen.until(() -> screen.texts().contains("#tv_widget_item_value: LT02合同段施工计划"), 5000).tap("btn_sure");
        assertEquals("[决策成功]", MaintSteps.toasts(screen).toString());
        assertEquals("DecisionActivity", screen.activity().getClass().getSimpleName());
        screen.until(() -> !screen.texts().contains("K75+300"), 5000);
        assertFalse(screen.texts(), screen.texts().contains("K75+300"));
    }
}
