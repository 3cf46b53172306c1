package com.calmemex.module_maint;

import android.app.DatePickerDialog;
import android.widget.CompoundButton;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Night patrol plans (计划管理), as the plan clerk 13800000007 who holds the night plan permission.
 * Data changed: the seed's night plan dated 2024-06-01 is switched off, on and deleted; one night plan is
 * published (dated 2024-06-02) and then moved to 2024-06-03.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolPlanTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void iSwitchAPlanOffAndOnAndDeleteIt() {
        Screen screen = PatrolSteps.planner().tap("夜间巡查").tap("计划管理");
        assertTrue(screen.texts(), switchOf(screen, "2024-06-01").isChecked());
        // off and on again: each tap asks for the other status
        PatrolSteps.tapInRowWith(screen, "2024-06-01", "switch_status").settle(600);
        assertFalse(screen.texts(), switchOf(screen, "2024-06-01").isChecked());
        PatrolSteps.tapInRowWith(screen, "2024-06-01", "switch_status").settle(600);

        // the server keeps it on: the list opened again shows it so
        screen.back().tap("夜间巡查").tap("计划管理");
        assertTrue(screen.texts(), switchOf(screen, "2024-06-01").isChecked());

        PatrolSteps.tapInRowWith(screen, "2024-06-01", "btn_delete");
        assertTrue(screen.texts(), screen.texts().contains("确认删除该任务？"));
        screen.newToasts();
        screen.tap("确定");
        assertEquals("[删除成功]", MaintSteps.toasts(screen).toString());
        assertNull(PatrolSteps.inRowWith(screen, "2024-06-01", "switch_status"));
    }

    @Test
    public void aPlanWantsItsDateThenIsPublishedToTheListAndEdited() {
        Screen screen = PatrolSteps.planner().tap("夜间巡查").tap("计划管理").tap("发布");
        screen.until(() -> screen.texts().contains("#tv_widget_item_value: 兰海高速2024年养护工程"), 5000);
        screen.newToasts();
        screen.tap("btn_release");
        assertEquals("[请选择任务日期]", screen.newToasts().toString());

        pickDate(screen, "siv_task_date", 2024, 5, 2);
        // the project's own unit is the only one to pick; its one department and the night template next
        screen.tap("siv_patrol_unit").until(() -> screen.texts().contains("示范高速管理中心"), 5000);
        screen.tap("siv_patrol_depart").tap("工程技术部").tap("siv_patrol_template").tap("夜间巡查模板（兰临段）");
        screen.until(() -> screen.texts().contains("黄河特大桥"), 5000);
        screen.type("et_task_description", "夜巡照明");
        screen.tap("btn_release");
        assertEquals("[任务发布成功]", MaintSteps.toasts(screen).toString());

        // back on the manage list, which reloads with the new plan
        screen.until(() -> PatrolSteps.inRowWith(screen, "2024-06-02", "btn_edit") != null, 5000);
        assertEquals("PatrolHomeActivity", screen.activity().getClass().getSimpleName());
        assertTrue(screen.texts(), screen.texts().contains(
                "#tv_task_type: 夜间巡查\n#tv_patrol_unit: 示范高速管理中心\n#tv_section: 兰州至临洮段\n#tv_date: 2024-06-02"));

        // once the list's pull-down has closed (1.5 s), as the next reload waits for it
        screen.settle(1500);
        PatrolSteps.tapInRowWith(screen, "2024-06-02", "btn_edit");
        screen.until(() -> screen.texts().contains("{夜巡照明}"), 5000);
        pickDate(screen, "siv_task_date", 2024, 5, 3);
        screen.tap("btn_release");
        assertEquals("[任务修改成功]", MaintSteps.toasts(screen).toString());
        screen.until(() -> PatrolSteps.inRowWith(screen, "2024-06-03", "btn_edit") != null, 5000);
        assertNull(screen.texts(), PatrolSteps.inRowWith(screen, "2024-06-02", "btn_edit"));
    }

    /** The on/off switch of the manage list's row of this date, once the list has come. */
    private static CompoundButton switchOf(Screen screen, String date) {
        screen.until(() -> PatrolSteps.inRowWith(screen, date, "switch_status") != null, 5000);
        return (CompoundButton) PatrolSteps.inRowWith(screen, date, "switch_status");
    }

    /** Taps the date field and sets this date (month from 0) in the picker, as a person turns its wheels. */
    private static void pickDate(Screen screen, String field, int year, int month, int day) {
        screen.tap(field);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(year, month, day);
        screen.tap("OK");
    }
}
