/*
 * Robolectric tests of plan management for the user in JC. plans() loads base data, waits for the
 * task list and opens 计划管理. reopen() goes back home and into 经常检查 again so that lists reload from
 * the server, then waits on a predicate over the screen text. The first test switches a plan on
 * and off, checks after a reload that it stayed off, switches it on and finds it among the tasks,
 * then deletes it. The second publishes a plan, which is refused until a facility is picked, then
 * renames it and opens it to read. switchedOn scrolls lists until the plan's row shows, then reads
 * that row's switch.
 */
package com.calmemex.module_maint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Regular inspection plans (经常检查 - 计划管理), by 吴经常, who may publish them (app_bt_often_plan_release):
 * open, close and delete a plan; publish one with a section's bridge and edit it.
 */
@RunWith(RobolectricTestRunner.class)
public class OftenPlanTest {

    /**
     * Package-private so OftenTunnelGradeTest signs in as the same user.
     */
    static final String JC = "13800000014";

    /** The plan list (计划管理) beside my tasks. */
    private static Screen plans() {
        Screen screen = MaintSteps.withBaseData(JC, "jc123456").tap("经常检查");
        // The switch marker appears once at least one plan row is drawn, so the tab is tapped on a
        // loaded list.
        screen.until(() -> screen.texts().contains("#item_task_status_switch"), 5000);
        return screen.tap("计划管理");
    }

    /** Back on the home screen and into 经常检查 again, once my tasks show this. */
    private static Screen reopen(Screen screen, java.util.function.Predicate<String> tasks) {
        screen.back().tap("经常检查");
        // The predicate receives the whole screen text on each poll; the same Screen is returned
        // for chaining.
        return screen.until(() -> tasks.test(screen.texts()), 5000);
    }

    @Test
    public void anOpenedPlanGivesItsInspectorATaskUntilItIsClosedAndDeleted() {
        Screen screen = plans();
        // switched on and, once the server has answered, off again past the 500 ms double-tap filter
        MaintSteps.tapInRow(screen, "2024年7月桥梁经常检查", "item_task_status_switch");
        // "--- dialog ---" in the screen text marks an open dialog, so its disappearance marks the
        // request's end; the extra 600 ms clears the filter.
        screen.until(() -> !screen.texts().contains("--- dialog ---"), 5000).settle(600);
        MaintSteps.tapInRow(screen, "2024年7月桥梁经常检查", "item_task_status_switch");
        reopen(screen, texts -> texts.contains("#item_task_status_switch")).tap("计划管理");
        // Read after a full reload, so the off state is the one the server holds, not only the
        // switch's own state.
        assertFalse(switchedOn(screen, "2024年7月桥梁经常检查"));

        MaintSteps.tapInRow(screen, "2024年7月桥梁经常检查", "item_task_status_switch");
        String myTask = "#tv_oft_no: JC202407\n#tv_oft_type: 桥\n#tv_oft_name: 2024年7月桥梁经常检查";
        // Switching the plan on makes it appear as a task with its number, type and name; the wait
        // ends when that card shows.
        reopen(screen, texts -> texts.contains(myTask));
        assertTrue(screen.texts(), screen.texts().contains(myTask));

        screen.tap("计划管理").newToasts();
        MaintSteps.tapInRow(screen, "2024年7月桥梁经常检查", "delete").tap("tv_confirm");
        assertEquals("[删除成功]", MaintSteps.toasts(screen).toString());
        reopen(screen, texts -> texts.contains("#item_task_status_switch"));
        // The task list is checked for the plan's month date after a reload, so the delete reached
        // the server.
        assertFalse(screen.texts(), screen.texts().contains("#tv_oft_date: 2024-07"));
    }

    @Test
    public void aPlanPublishedWithABridgeIsListedAndCanBeEdited() {
        Screen screen = plans().tap("发布计划").type("et_task_name", "2024年8月经常检查");
        // Toasts so far are drained, so the next check sees only the release's answer.
        screen.newToasts();
        screen.tap("检查单位").tap("btn_release");
        assertEquals("[请选择检查设施]", screen.newToasts().toString());

        // Each pick opens the next: section, then specialty, then the bridge list, which loads
        // before it can be tapped.
        screen.tap("btn_add_structure").tap("路段").tap("兰州至临洮段").tap("专业").tap("桥梁");
        screen.until(() -> screen.texts().contains("黄河特大桥"), 5000).tap("黄河特大桥");
        assertTrue(screen.texts(), screen.texts().contains("已添加桥梁1座，隧道0座，涵洞0座"));
        // The toolbar item confirms the picked structures and returns to the form.
        PatrolSteps.menu(screen, "action_text");
        screen.tap("添加推送人员").tap("吴经常").tap("btn_confirm");
        assertTrue(screen.texts(), screen.texts().contains("#tv_section_name: 兰州至临洮段（1座桥梁）"));
        screen.tap("btn_release");
        assertEquals("[任务发布成功]", MaintSteps.toasts(screen).toString());
        screen.until(() -> screen.texts().contains("#tv_oft_name: 2024年8月经常检查"), 5000);

        MaintSteps.tapInRow(screen, "2024年8月经常检查", "edit");
        // The edit form is changed only once it shows the plan's current name.
        screen.until(() -> screen.texts().contains("{2024年8月经常检查}"), 5000);
        screen.type("et_task_name", "2024年8月桥梁经常检查").tap("修改任务");
        assertEquals("[任务修改成功]", MaintSteps.toasts(screen).toString());
        screen.until(() -> screen.texts().contains("#tv_oft_name: 2024年8月桥梁经常检查"), 5000);
        // opened to read, it keeps its bridge
        screen.tap("2024年8月桥梁经常检查");
        screen.until(() -> screen.texts().contains("#tv_section_name"), 5000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_section_name: 兰州至临洮段（1座桥梁）\n#tv_action: 查看"));
    }

    /** Whether the plan list shows this plan switched on, scrolled into sight as a person scrolls. */
    private static boolean switchedOn(Screen screen, String plan) {
        // Up to five rounds, each scrolling every shown list by half its height and settling for
        // 300 ms; the plan must come into sight within them.
        for (int i = 0; i < 5 && screen.find(plan) == null; i++) {
            scroll(screen.activity().getWindow().getDecorView());
            screen.settle(300);
        }
        View row = screen.find(plan);
        int id = row.getResources().getIdentifier("item_task_status_switch", "id", row.getContext().getPackageName());
        // Climbs from the plan's label to the first ancestor holding a switch, which is that
        // plan's row.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return ((CompoundButton) row.findViewById(id)).isChecked();
    }

    private static void scroll(View view) {
        // Hidden lists, such as those on other tabs, are left alone; a 1200 px tall list moves 600
        // px per round.
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
