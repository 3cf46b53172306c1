package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stake entry (桩号采集): a pile number saved where the map centre is, on the chosen route and section. */
@RunWith(RobolectricTestRunner.class)
public class StakeNoTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void aStakeIsSavedOnTheChosenSection() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector());
        screen.tap("桩号采集").tap("rl_route").tap("G75兰海高速").tap("兰州至临洮段");
        assertTrue(screen.texts(), screen.texts().contains("#tvCenterLocal: 103.836800,36.063200"));
        screen.tap("btSave").tap("确定");
        screen.until(() -> screen.newToasts().contains("保存成功"), 5000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_section: 兰州至临洮段"));
    }

    @Test
    public void aStakeWithoutItsSectionIsNotSaved() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector());
        screen.tap("桩号采集").tap("rl_route").tap("G75兰海高速").back();
        screen.newToasts();
        screen.tap("btSave");
        assertEquals("[请先选择路段]", screen.newToasts().toString());
        assertEquals("StakeNoActivity", screen.activity().getClass().getSimpleName());
    }

    @Test
    public void aLoneDecimalPointInTheMetresCountsAsNoMetres() {
        Screen screen = PatrolSteps.inspector().tap("桩号采集").tap("edt_appear_pegNo");
        screen.type("edt_appear_pegNo", ".");
        assertTrue(screen.texts(), screen.texts().contains("#edt_appear_pegNo: 000\n"));
    }
}
