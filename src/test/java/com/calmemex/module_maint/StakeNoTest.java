package com.calmemex.module_maint;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.module_maint.mvp.ui.activity.stake.StakeNoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
    public void aStakeShownWhenTheAppIsRestoredDoesNotCrashIt() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector());
        screen.tap("桩号采集").tap("rl_route").tap("G75兰海高速").tap("兰州至临洮段");
        screen.tap("btSave").tap("确定");
        screen.until(() -> screen.newToasts().contains("保存成功"), 5000);
        // the map moves down a little, so that a tap at its centre lands on the saved stake's pin and shows its details
        screen.drag("mapView", 0, 40).drag("mapView", 0, 0);
        assertTrue(screen.texts(), screen.texts().contains("#dialog_tvRouteName: 兰州至临洮段"));

        // the system ends the app in the background and brings the screen back from its saved state
        Bundle state = new Bundle();
        ReflectionHelpers.callInstanceMethod(Activity.class, screen.activity(), "performSaveInstanceState",
                ReflectionHelpers.ClassParameter.from(Bundle.class, state));
        FragmentActivity restored = Robolectric.buildActivity(StakeNoActivity.class, screen.activity().getIntent()).setup(state).get();
        shadowOf(Looper.getMainLooper()).idle();
        // the details come back without their stake, and close
        assertNull(restored.getSupportFragmentManager().findFragmentByTag("marker_info"));
    }

    @Test
    public void aLoneDecimalPointInTheMetresCountsAsNoMetres() {
        Screen screen = PatrolSteps.inspector().tap("桩号采集").tap("edt_appear_pegNo");
        screen.type("edt_appear_pegNo", ".");
        assertTrue(screen.texts(), screen.texts().contains("#edt_appear_pegNo: 000\n"));
    }
}
