package com.calmemex.module_maint;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.module_maint.mvp.ui.fragment.decision.DecisionTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Disease decision (病害决策) by the ways other than the monthly plan, for a daily and a regular-inspection disease. */
@RunWith(RobolectricTestRunner.class)
public class DecisionWaysTest {

    private static final String DAILY = "临洮至渭源段-K90+600-路面-路面";
    private static final String OFTEN = "漫坝河大桥-桥面系-桥面铺装";

    @Test
    public void aDailyDiseaseIsCentralizedAndAnOftenOneTracked() {
        // a decider without the plan permission: the third way is 集中处理
        Screen screen = MaintSteps.withBaseData("13800000018", "juece123").tap("病害决策");
        screen.until(() -> screen.texts().contains(DAILY), 5000);
        MaintSteps.tapRow(screen, DAILY).newToasts();
        assertEquals("集中处理", ((TextView) screen.find("btn_centralized")).getText().toString());
        screen.tap("btn_centralized");
        assertEquals("[决策成功]", MaintSteps.toasts(screen).toString());
        screen.until(() -> !screen.texts().contains(DAILY), 5000);
        assertFalse(screen.texts(), screen.texts().contains(DAILY));

        screen.tap("经常检查");
        MaintSteps.tapRow(screen.until(() -> screen.texts().contains(OFTEN), 5000), OFTEN);
        // the record shows in full, down to its remark
        screen.until(() -> screen.texts().contains("#et_remark: {1#跨桥面铺装纵向裂缝}"), 5000);
        assertTrue(screen.texts(), screen.texts().contains("#et_remark: {1#跨桥面铺装纵向裂缝}"));
        screen.tap("btn_tracking");
        assertEquals("[决策成功]", MaintSteps.toasts(screen).toString());
        screen.until(() -> !screen.texts().contains(OFTEN), 5000);
        assertFalse(screen.texts(), screen.texts().contains(OFTEN));

        // opened again, the audited tab shows both with the way chosen
        screen.back().tap("病害决策").tap("已决策");
        View audited = auditedPage(screen);
        screen.until(() -> label(audited, DAILY) != 0, 5000);
        assertEquals(R.mipmap.ic_decision_needed, label(audited, DAILY));
        audited.findViewById(R.id.rb_often).performClick();
        screen.until(() -> label(audited, OFTEN) != 0, 5000);
        assertEquals(R.mipmap.ic_decision_foll, label(audited, OFTEN));
    }

    @Test
    public void aPlanIsOnlyForADailyDisease() {
        Screen screen = MaintSteps.withBaseData(MaintSteps.ADMIN, "123456").tap("病害决策").tap("经常检查");
        String often = "漫坝河大桥-桥面系-伸缩缝";
        MaintSteps.tapRow(screen.until(() -> screen.texts().contains(often), 5000), often).newToasts();
        // a regular-inspection record carries no section for a monthly plan
        screen.tap("列入计划");
        assertEquals("[数据异常]", screen.newToasts().toString());
        assertEquals("DecisionActionActivity", screen.activity().getClass().getSimpleName());
    }

    private static View auditedPage(Screen screen) {
        for (Fragment f : ((FragmentActivity) screen.activity()).getSupportFragmentManager().getFragments()) {
            if (f instanceof DecisionTabFragment && f.getArguments().getInt("status") != 0) {
                return f.getView();
            }
        }
        throw new AssertionError("no audited tab");
    }

    /**
     * The audit label of the shown row with this title in the page, 0 while there is none. The list in
     * sight is scrolled on while the row is not shown, as a person scrolls it: newest first, rows that
     * other tests change at the same time may stand above it.
     */
    private static int label(View page, String title) {
        View row = find(page, title);
        if (row == null) {
            scrollOn(page);
            return 0;
        }
        while (row.findViewById(R.id.iv_status_label) == null) {
            row = (View) row.getParent();
        }
        ImageView label = row.findViewById(R.id.iv_status_label);
        return label.getDrawable() == null ? 0 : shadowOf(label.getDrawable()).getCreatedFromResId();
    }

    private static void scrollOn(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollOn(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
