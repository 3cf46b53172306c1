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
        Screen screen = MaintSteps.signIn(MaintSteps.oftenTodo(MaintSteps.ADMIN, "123456"), "王建国");
        MaintSteps.diseaseForm(screen).tap("诊断结果");
        screen.until(() -> screen.texts().contains("#score:"), 5000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("#tv_disease_content: 桥面系：伸缩缝，伸缩缝堵塞，一般，长度: 4m"));
        assertTrue(texts, texts.contains("已标记特征\n伸缩缝\n堵塞"));
        assertTrue(texts, texts.contains("#info: 伸缩缝堵塞\n#score: 2.00\n病害原因\n#check: (x) \n#info: {清扫不及时}"));
        screen.newToasts();
        screen.tap("btn_save");
        assertEquals("[保存成功]", screen.newToasts().toString());
        assertTrue(screen.texts(), screen.texts().contains("#tv_widget_item_name: 诊断结果\n#tv_widget_item_value: 伸缩缝堵塞"));
    }
}
