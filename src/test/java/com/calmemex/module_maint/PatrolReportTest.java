package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Running the patrol on the map and reporting a disease: section → facility type → patrol item → disease.
 * Data changed: one disease record (K12+306) is added to the seed's task XC20240506003.
 */
@RunWith(RobolectricTestRunner.class)
public class PatrolReportTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void aReportAsksForTheSectionThenCascadesAndWantsThePatrolItemBeforeTheDisease() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector()).tap("日常巡查");
        screen.until(() -> screen.find("继续执行") != null, 5000);
        screen.tap("继续执行").settle(1000);
        assertEquals("PatrolMapActivity", screen.activity().getClass().getSimpleName());
        assertTrue(screen.texts(), screen.texts().contains("#tv_start_or_pause: 暂停"));

        screen.tap("上报").settle(500).newToasts();
        screen.tap("btn_save").tap("确定");
        assertEquals("[请选择路段]", screen.newToasts().toString());

        screen.tap("路段").tap("兰州至临洮段").tap("设施类型").tap("桥梁");
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_widget_item_value: 兰州至临洮段"));
        assertTrue(texts, texts.contains("#tv_widget_item_value: 桥梁"));
        screen.newToasts();
        screen.tap("名称");
        assertEquals("[请先选择巡查项]", screen.newToasts().toString());

        screen.tap("巡查项").tap("桥梁");
        texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_widget_item_name: 巡查项\n#tv_widget_item_value: 桥梁"));
    }

    @Test
    public void aReportedDiseaseIsUploadedAndListedInTheTaskDetail() {
        Screen screen = PatrolSteps.withBaseData(PatrolSteps.inspector()).tap("日常巡查");
        screen.until(() -> screen.find("继续执行") != null, 5000);
        screen.tap("继续执行").settle(1000).tap("上报").settle(500);
        screen.tap("路段").tap("兰州至临洮段").tap("设施类型").tap("桥梁").tap("巡查项").tap("桥梁");
        screen.tap("名称").tap("伸缩缝堵塞").tap("确定");
        screen.type("请输入", "3");
        // the work amount comes back from the server; until then 确定 waits
        screen.until(() -> screen.tap("tv_confirm").find("tv_confirm") == null, 5000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_dis_params_edit: 长度:3m"));
        screen.type("edt_appear_pegNo_k", "12").type("edt_appear_pegNo", "306");
        screen.tap("btn_save").tap("确定");
        screen.until(() -> screen.newToasts().contains("情况上报成功"), 5000);
        // the screen closes with the toast; a later turn of the looper takes it off the stack
        screen.until(() -> "PatrolMapActivity".equals(screen.activity().getClass().getSimpleName()), 5000);
        assertEquals("PatrolMapActivity", screen.activity().getClass().getSimpleName());

        // the route's earlier diseases (other jobs add and move them on), one opened again as a history report
        screen.tap("历史").until(() -> screen.find("tv_dis_title") != null, 5000);
        assertTrue(screen.texts(), screen.texts().matches("(?s).*#tv_dis_title: \\S+段-.*"));
        screen.tap("tv_dis_name").settle(1000);
        assertEquals("历史病害", screen.activity().getTitle().toString());

        // the task's detail lists the new report
        screen.back().back();
        PatrolSteps.menu(screen, "action_detail");
        screen.until(() -> screen.find("tv_detail_title") != null, 5000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_patrol_task_no: XC20240506003"));
        assertTrue(texts, texts.contains("#tv_detail_title: 兰州至临洮段-K12+306-桥梁-桥梁"));
        assertTrue(texts, texts.contains("#tv_detail_subTitle: 伸缩缝堵塞"));
    }
}
