/*
 * Robolectric tests of the inspection history read from the server. The first test opens one
 * bridge's history list, then narrows it by part and by check item, and after each filter waits
 * for a known card to drop out before it reads the rest. The second test opens a task's 已提交 tab
 * and finds the structure's row on the pager page in view only. It climbs from the label to the
 * list row and clicks it. It then checks that only this task's record shows and no history does.
 * onChosenTab picks the page, and withText searches inside it.
 */
package com.calmemex.module_maint;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Regular inspection (经常检查) history from the server: 郑历史's bridge 洮河中桥 shows the diseases earlier
 * inspections recorded on it (历史病害), narrowed by component and check item; the task's submitted tab (已提交)
 * shows what the server holds of this task alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // the whole list in sight
public class OftenHistoryTest {

    /**
     * Each constant is consecutive lines of one card as screen.texts() renders them, "#id: value",
     * so a contains match covers a whole card in order; the joint card has an extra decision line
     * between title and disease name.
     */
    private static final String CRACK = "#tv_title: 上部结构 - 主梁\n#tv_dis_name: 病害名称: 梁底裂缝";
    private static final String PAVING = "#tv_title: 桥面系 - 桥面铺装\n#tv_dis_name: 病害名称: 网裂";
    private static final String JOINT = "#tv_title: 桥面系 - 伸缩缝\n#tv_decision_way: 跟踪病害\n#tv_dis_name: 病害名称: 橡胶条脱落";

    @Test
    public void aBridgesHistoryListsEarlierDiseasesAndItsFiltersNarrowThem() {
        Screen screen = MaintSteps.signIn(MaintSteps.oftenTodo("13800000015", "ls123456"), "郑历史");
        screen.tap("K75+120(洮河中桥)").tap("tv_confirm").tap("历史病害");
        // The other two cards are checked only after this one has shown, so they are read from a
        // filled list.
        screen.until(() -> screen.texts().contains(CRACK), 5000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains(PAVING) && texts.contains(JOINT));

        // the filter panel of the history list (the disease list beside it has its own)
        MaintSteps.tapInRow(screen, "上部结构 - 主梁", "rl_part");
        MaintSteps.tapWhenShown(screen, "桥面系");
        // The crack card disappearing shows that the part filter has been applied; both deck cards
        // stay because both belong to 桥面系.
        screen.until(() -> !screen.texts().contains(CRACK), 5000);
        texts = screen.texts();
        assertTrue(texts, texts.contains(PAVING) && texts.contains(JOINT));

        MaintSteps.tapInRow(screen, "桥面系 - 伸缩缝", "rl_check_item");
        MaintSteps.tapWhenShown(screen, "伸缩缝");
        // The check item filter drops the paving card too, leaving only the joint card, whose row
        // repeats the chosen item.
        screen.until(() -> !screen.texts().contains(PAVING), 5000);
        texts = screen.texts();
        assertTrue(texts, texts.contains(JOINT) && texts.contains("#tv_check_item: 伸缩缝"));
        assertFalse(texts, texts.contains(CRACK));
    }

    @Test
    public void theSubmittedTabListsOnlyTheTasksRecordsFromTheServer() {
        Screen screen = MaintSteps.withBaseData("13800000015", "ls123456").tap("经常检查");
        screen.until(() -> screen.texts().contains("去检查"), 5000).tap("去检查").tap("已提交");
        // The lambda cannot hand the view out, so the search is run again once it succeeds.
        screen.until(() -> onChosenTab(screen.activity().getWindow().getDecorView(), "K75+120(洮河中桥)") != null, 5000);
        View row = onChosenTab(screen.activity().getWindow().getDecorView(), "K75+120(洮河中桥)");
        // The label sits inside the row; the click is sent to the row, the direct child of the
        // RecyclerView, which needs the label to lie inside a list row.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        String mine = "#tv_title: 桥面系 - 桥面铺装\n#tv_dis_name: 病害名称: 坑槽\n#tv_location_remark: 位置: 第1跨";
        String texts = screen.until(() -> screen.texts().contains(mine), 5000).texts();
        assertTrue(texts, texts.contains(mine));
        // The absence of 历史病害 and of the crack from the history list shows that the submitted tab
        // holds this task's own records only.
        assertFalse(texts, texts.contains("历史病害") || texts.contains("梁底裂缝"));
    }

    /** The text on the tab chosen (the pager has not scrolled to it here; the tabs beside it list the same). */
    private static View onChosenTab(View view, String text) {
        // ViewPager lays its pages side by side, each one pager width wide, so the current page
        // starts at currentItem × width; for item 2 in a 1080 px pager that is left 2160. If no
        // page matches, the loop below searches every page.
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                    return withText(pager.getChildAt(i), text);
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = onChosenTab(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        // contentEquals compares characters only, so the label must equal the text exactly; the
        // TextView itself is returned, not its row.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
