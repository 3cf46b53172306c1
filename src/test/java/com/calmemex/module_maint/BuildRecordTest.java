package com.calmemex.module_maint;

import android.support.v7.widget.RecyclerView;

import com.calmemex.cmct_mis.Screen;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Construction records (施工记录): the photos of a repair, and completing a repair order. */
@RunWith(RobolectricTestRunner.class)
public class BuildRecordTest {

    @After
    public void clearDevice() {
        PatrolSteps.clear();
    }

    @Test
    public void theRecordKeepsItsPhotosDuringAndAfterTheWork() throws Exception {
        Screen screen = MaintSteps.withBaseData(MaintSteps.ADMIN, "123456").tap("施工记录");
        screen.until(() -> screen.texts().contains("#btn_start: 继续施工"), 5000);
        MaintSteps.tapInRow(screen, "WX20240504001", "rl_check");
        MaintSteps.tapWhenShown(screen, "坑槽");
        screen.until(() -> screen.texts().contains("#et_quantities: {0.6}"), 5000);

        PatrolSteps.photoToPick();
        screen.tap("in_add").tap("确定").settle(1000);
        screen.tap("after_add").tap("确定").settle(1000);
        screen.type("ed_remark", "已热拌沥青挖补").tap("btn_save").newToasts();
        screen.tap("tv_confirm");
        assertEquals("[保存成功]", MaintSteps.toasts(screen).toString());
        screen.until(() -> "BuildRecordDiseaseActivity".equals(screen.activity().getClass().getSimpleName()), 5000);
        assertEquals("BuildRecordDiseaseActivity", screen.activity().getClass().getSimpleName());

        // opened again: the photos and the remark come back from the server
        MaintSteps.tapWhenShown(screen, "坑槽");
        screen.until(() -> screen.texts().contains("已热拌沥青挖补"), 5000);
        assertEquals(1, photos(screen, "rv_media_in"));
        assertEquals(1, photos(screen, "rv_media_after"));
        assertTrue(screen.texts(), screen.texts().contains("#ed_remark: {已热拌沥青挖补}"));
    }

    @Test
    public void aCompletedOrderMovesToTheFinishedTab() {
        Screen screen = MaintSteps.withBaseData(MaintSteps.ADMIN, "123456").tap("施工记录");
        screen.until(() -> screen.texts().contains("#btn_start: 继续施工"), 5000);
        // a person looks at the list a moment (its refresh ends) before completing
        MaintSteps.tapInRow(screen.settle(1500), "WX20240504002", "rl_complete").newToasts();
        screen.tap("tv_confirm");
        assertEquals("[保存成功]", MaintSteps.toasts(screen).toString());
        // the finished tab shows it with its detail button
        screen.until(() -> screen.texts().contains("#re_content: 裂缝灌缝\n#btn_start: 施工详情"), 5000);
        assertTrue(screen.texts(), screen.texts().contains("#re_content: 裂缝灌缝\n#btn_start: 施工详情"));
    }

    /** The photos a media list of the screen holds. */
    private static int photos(Screen screen, String listId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.find(listId)).getAdapter()).getData().size();
    }
}
