/*
 * A Robolectric test of a tunnel's check-item grades and a custom disease. It signs in on the
 * tunnel task, grades two items and saves them, then reopens the grading screen to read them back
 * from the device. It then records a lining disease under 其他 with a typed name and attribute, ends
 * the sign-in and uploads. grades() turns the selected grade views into text, and id() resolves a
 * view id by its name at run time.
 */
package com.calmemex.module_maint;

import android.view.View;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Regular inspection of a tunnel: grade its check items S/A/B, record a disease, upload both with the task. */
@RunWith(RobolectricTestRunner.class)
public class OftenTunnelGradeTest {

    @Test
    public void theTunnelGradesAreKeptOnTheDeviceAndUploadedWithTheTask() {
        Screen screen = MaintSteps.withBaseData(OftenPlanTest.JC, "jc123456").tap("经常检查");
        screen.until(() -> screen.texts().contains("去检查"), 5000);
        // The row's check button opens this task, not the first task on the list.
        MaintSteps.tapInRow(screen, "2024年6月隧道经常检查", "tv_oft_check");
        MaintSteps.signIn(screen, "吴经常").tap("K28+500(七道梁隧道)").tap("tv_confirm");

        // The wait ends when the lining row has shown, so the grade taps find their rows.
        screen.tap("btn_condition").until(() -> screen.texts().contains("衬砌"), 5000);
        MaintSteps.tapInRow(screen, "洞口", "tv_level_b");
        MaintSteps.tapInRow(screen, "衬砌", "tv_level_a");
        // Drains earlier toasts so the save's answer is read alone.
        screen.newToasts();
        screen.tap("btn_save");
        assertEquals("[保存成功]", MaintSteps.toasts(screen).toString());
        // opened again, the grades come back from the device
        screen.tap("btn_condition").until(() -> screen.texts().contains("衬砌"), 5000);
        // Each row holds one selected grade view, so after reopening the string lists each graded
        // item once.
        assertEquals("洞口 B, 衬砌 A", grades(screen));
        screen.back();

        // a disease of the lining, described in the inspector's own words
        screen.tap("btn_dis_gather").tap("检查项目").tap("衬砌").tap("检查内容").tap("其他");
        screen.type("et_dis_name", "衬砌渗水").type("et_dis_attr", "面积2㎡").tap("轻微异常").tap("小修").tap("btn_save");
        assertEquals("[保存成功]", MaintSteps.toasts(screen).toString());
        screen.until(() -> screen.texts().contains("#tv_title: 左洞-K27+850-衬砌"), 5000);
        String texts = screen.texts();
        // The card reuses the disease view ids with other labels: tv_dis_name shows the degree,
        // tv_location_remark the judgement and tv_date the measure.
        assertTrue(texts, texts.contains("#tv_title: 左洞-K27+850-衬砌\n#tv_dis_name: 病害程度: 无\n#tv_dis_attr: 面积2㎡\n"
                + "#tv_location_remark: 判定: 轻微异常\n#tv_date: 养护措施: 小修"));

        screen.back().tap("签到").tap("btn_end");
        assertEquals("[签到已结束]", MaintSteps.toasts(screen).toString());
        screen.tap("未提交").tap("上传").tap("tv_confirm");
        assertEquals("[上传成功]", MaintSteps.toasts(screen).toString());
    }

    /** The grade selected in each row of the grading screen. */
    private static String grades(Screen screen) {
        StringBuilder out = new StringBuilder();
        for (String item : new String[]{"洞口", "衬砌"}) {
            View row = screen.find(item);
            // Climbs from the item's label to the first ancestor that holds the S view, taken as
            // that item's row.
            while (row.findViewById(id(row, "tv_level_s")) == null) {
                row = (View) row.getParent();
            }
            for (String grade : new String[]{"S", "A", "B"}) {
                if (row.findViewById(id(row, "tv_level_" + grade.toLowerCase())).isSelected()) {
                    // A separator is written only before the second and later entries; a row with
                    // nothing selected adds nothing, so "洞口 B, 衬砌 A" means one grade per row.
                    out.append(out.length() == 0 ? "" : ", ").append(item).append(' ').append(grade);
                }
            }
        }
        return out.toString();
    }

    private static int id(View view, String name) {
        return view.getResources().getIdentifier(name, "id", view.getContext().getPackageName());
    }
}
