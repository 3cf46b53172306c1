package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Day patrol (日常巡查): my tasks of the day, and one patrol at a time.
 * Data changed: the administrator's task XC20240506101 is signed in (two inspectors, a vehicle, a remark) and finished.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskListTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void theDayListShowsMyTasksAndRefusesASecondWhileOneRuns() {
        Screen screen = PatrolSteps.inspector().tap("日常巡查");
        // the unplanned tab's list (other users' patrols) may come first
        screen.until(() -> screen.texts().contains("#tv_action: 继续执行"), 5000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_section: 兰州至临洮段"));
        assertTrue(texts, texts.contains("#tv_action: 继续执行"));

        // the seed's XC20240506003 is under way, so another task may not start
        screen.tap("开始执行");
        assertTrue(screen.texts(), screen.texts().contains("同时只能执行一个巡查任务，你当前正在执行编号：XC20240506003的任务"));
    }

    @Test
    @Config(qualifiers = "h1600dp") // the finished task's row in sight before the unplanned tab's rows
    public void iSignInWithInspectorAndVehicleThenFinishThePatrol() {
        // the seed's XC20240506101 is the administrator's own, not yet started
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.admin()).tap("日常巡查");
        screen.until(() -> screen.find("开始执行") != null, 5000);
        screen.tap("开始执行").settle(500).newToasts();
        assertTrue(screen.texts(), screen.texts().contains("#tv_task_no: XC20240506101"));
        screen.tap("btn_commit");
        assertEquals("[请选择巡查人员]", screen.newToasts().toString());

        screen.tap("tv_patrol_person").tap("王建国").tap("郑决策").tap("确定").tap("车辆巡查").tap("tv_sign_car").tap("甘A·Y0100");
        assertTrue(screen.texts(), screen.texts().contains("#tv_sign_content: 王建国"));
        screen.type("et_mile", "100").type("et_remark", "雨后巡查").tap("btn_commit");
        screen.until(() -> "PatrolMapActivity".equals(screen.activity().getClass().getSimpleName()), 5000);
        assertTrue(screen.newToasts().contains("签到成功"));

        screen.tap("结束");
        assertTrue(screen.texts(), screen.texts().contains("#dialog_start_mileage: 100"));
        screen.type("dialog_finish_mileage", "126").tap("sure_action");
        screen.until(() -> "PatrolHomeActivity".equals(screen.activity().getClass().getSimpleName()), 5000);
        // finished, it shows its detail: the running task of another and one not started remain
        screen.back().tap("日常巡查");
        screen.until(() -> screen.texts().contains("#tv_action: 开始执行"), 5000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_action: 继续执行"));
        assertTrue(screen.texts(), screen.texts().contains("#tv_action: 开始执行"));

        // its detail shows who went, in which vehicle, and the remark of the sign-in
        PatrolSteps.tapInRowWith(screen, "巡查详情", "tv_action");
        screen.until(() -> screen.texts().contains("#tv_patrol_remark: 雨后巡查"), 5000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_patrol_task_no: XC20240506101"));
        assertTrue(texts, texts.contains("#tv_patrol_vehicle: 甘A·Y0100"));
        assertTrue(texts, texts.contains("#tv_patrol_person: 王建国,郑决策"));
        assertTrue(texts, texts.contains("#tv_patrol_remark: 雨后巡查"));
    }
}
