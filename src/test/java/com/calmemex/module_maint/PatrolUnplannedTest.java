package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Unplanned day patrol (非计划巡查), as the plan clerk 13800000007 who holds the day unplanned permission
 * and not the day plan one. Data changed: one unplanned day patrol of his is started and finished.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolUnplannedTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void iStartAnUnplannedPatrolSignInAndFinishItAndMyListShowsItDone() {
        Screen screen = PatrolSteps.planner().tap("日常巡查");
        assertTrue(screen.texts(), screen.texts().contains("非计划巡查"));
        assertFalse(screen.texts(), screen.texts().contains("计划管理"));

        screen.tap("非计划巡查").tap("发布");
        screen.until(() -> "PatrolSignUnTaskActivity".equals(screen.activity().getClass().getSimpleName()), 5000);
        // the one project is taken, with me as the inspector
        screen.until(() -> screen.texts().contains("陈计划"), 5000);
        screen.tap("btn_commit");
        screen.until(() -> "PatrolMapActivity".equals(screen.activity().getClass().getSimpleName()), 5000);
        assertTrue(screen.newToasts().contains("签到成功"));

        // a patrol takes its time: the list's reload on the sign-in has closed (1.5 s) before the finish
        screen.settle(1500).tap("结束");
        screen.type("dialog_finish_mileage", "8").tap("sure_action");
        screen.until(() -> "PatrolHomeActivity".equals(screen.activity().getClass().getSimpleName()), 5000);
        // the list reloads on the finish, without opening it again
        screen.until(() -> screen.texts().contains("#tv_action: 巡查详情"), 5000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_section_tip: 巡查人员：\n#tv_section: 陈计划"));
        assertTrue(texts, texts.contains("#tv_action: 巡查详情"));
    }
}
