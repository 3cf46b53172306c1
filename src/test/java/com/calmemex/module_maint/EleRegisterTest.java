package com.calmemex.module_maint;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** 维养台账 (repair registration): start a task's repair, register its fault with its measured lines, complete it. */
@RunWith(RobolectricTestRunner.class)
public class EleRegisterTest {

    @Test
    public void aRepairIsStartedRegisteredAndCompleted() {
        Screen screen = EleSteps.home().tap("维养台账").settle(1000);
        screen.tap("开始维修").tap("btn_confirm_sign").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_status: 维修中"));
        screen.newToasts();
        // the engineer's registration needs a photo or video of the repair
        screen.tap("tv_btn_register").tap("btn_finished");
        assertEquals("[请添加多媒体信息]", screen.newToasts().toString());
        // six measured lines of 热拌沥青挖补, the two in sight given 1 and 2, keep them when the list is scrolled
        for (int i = 0; i < 6; i++) {
            screen.tap("tv_btn_measure_add").settle(1000).tap("▸ 沥青路面修补").tap("热拌沥青挖补").tap("btn_save").settle(1000);
        }
        countFields().get(0).setText("1");
        countFields().get(1).setText("2");
        screen.drag("rv_content_measure", 0, -600).drag("rv_content_measure", 0, 600);
        assertEquals("[1, 2]", counts().toString());
        System.setProperty("picker.files", EleSteps.picture().getPath());
        screen.tap("attachment_add").tap("确定").settle(1000).tap("btn_finished");
        screen.until(() -> screen.newToasts().contains("上传成功"), 10000);
        screen.back().settle(1000).tap("维修完成").tap("tv_confirm");
        screen.until(() -> screen.texts().contains("#tv_status: 待验收"), 10000);
    }

    /** The counts the registration's measured lines show, top down. */
    private static List<String> counts() {
        List<String> counts = new ArrayList<>();
        for (TextView field : countFields()) {
            counts.add(field.getText().toString());
        }
        return counts;
    }

    private static List<TextView> countFields() {
        List<TextView> found = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<TextView> found) {
        if (view.getId() == R.id.tv_number) {
            found.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }
}
