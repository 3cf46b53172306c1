/*
 * Drives a regular inspection's disease form into its diagnosis screen by way of MaintSteps'
 * login, sign-in and form steps, then checks what that screen derives and what it saves. The first
 * test waits for the diagnosis score, checks the disease text, the marked features and the matched
 * cause, then saves and expects the result back on the disease form. The second test records a
 * free-named disease and expects the save to be refused while no result is chosen.
 */
package com.calmemex.module_maint;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Smart diagnosis (智能诊断) of a disease being recorded in a regular inspection. */
@RunWith(RobolectricTestRunner.class)
public class DiagnoseTest {

    @Test
    public void theDiseaseIsDiagnosedFromItsFeaturesAndTheResultKept() {
        // The administrator's task is signed in with 王建国 as both leader and member before the
        // disease form is filled on the bridge.
        Screen screen = MaintSteps.signIn(MaintSteps.oftenTodo(MaintSteps.ADMIN, "123456"), "王建国");
        MaintSteps.diseaseForm(screen).tap("诊断结果");
        // The score line is the last part of the diagnosis answer to arrive, so the test waits up
        // to 5 s for it before reading the screen once for all three checks.
        screen.until(() -> screen.texts().contains("#score:"), 5000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_disease_content: 桥面系：伸缩缝，伸缩缝堵塞，一般，长度: 4m"));
        assertTrue(texts, texts.contains("已标记特征\n伸缩缝\n堵塞"));
        assertTrue(texts, texts.contains("#info: 伸缩缝堵塞\n#score: 2.00\n病害原因\n#check: (x) \n#info: {清扫不及时}"));
        // Reading the toasts here empties them, so the next read holds only the toast that
        // btn_save raises.
        screen.newToasts();
        screen.tap("btn_save");
        assertEquals("[保存成功]", screen.newToasts().toString());
        assertTrue(screen.texts(), screen.texts().contains("#tv_widget_item_name: 诊断结果\n#tv_widget_item_value: 伸缩缝堵塞"));
    }

    @Test
    public void aDiseaseThatMatchesNoSolutionAsksForAResultOnSave() {
        // the inspector's own task, so the other case finds the administrator's task unsigned
        Screen screen = MaintSteps.signIn(MaintSteps.oftenTodo(MaintSteps.XJ, "xj123456"), "李巡查");
        screen.tap("K12+300(黄河特大桥)").tap("tv_confirm").tap("btn_dis_gather");
        screen.tap("部件").tap("桥面系").tap("检查项目").tap("桥面铺装").tap("病害名称").tap("其他");
        screen.type("et_dis_name", "积水").type("et_dis_attr", "面积2平方米").tap("一般").tap("诊断结果");
        // The diagnosis screen opens with no expected text to wait for, so the test waits for its
        // activity to be in front and then lets it settle before saving.
        screen.until(() -> "BridgeDiagnoseActivity".equals(screen.activity().getClass().getSimpleName()), 5000).settle(1000);
        screen.newToasts();
        screen.tap("btn_save");
        assertEquals("[请选择诊断结果]", screen.newToasts().toString());
    }
}
