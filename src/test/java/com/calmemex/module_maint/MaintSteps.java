package com.calmemex.module_maint;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.calmemex.cmct_mis.Screen;

/**
 * The steps the module_maint part-2 jobs begin with, as a person takes them against the backend
 * stand-in: log in, fetch the base data (我的 - 基础数据更新), open a home menu, sign a regular
 * inspection task and record a disease on its bridge.
 */
final class MaintSteps {

    static final String XJ = "13800000001";
    static final String ADMIN = "13800000000";

    private MaintSteps() {
    }

    /** Logged in, with the base data downloaded, on the home screen. */
    static Screen withBaseData(String phone, String password) {
        return PatrolSteps.withBaseData(Screen.loggedIn(phone, password));
    }

    /** The regular inspection task's to-do screen (经常检查 - 去检查). */
    static Screen oftenTodo(String phone, String password) {
        Screen screen = withBaseData(phone, password).tap("经常检查");
        return screen.until(() -> screen.texts().contains("去检查"), 5000).tap("去检查");
    }

    /** Signs the task in with the logged-in inspector as leader and member. */
    static Screen signIn(Screen screen, String name) {
        screen.tap("签到").tap("tv_leader").tap(name).tap("tv_people").tap(name).tap("btn_confirm");
        return screen.tap("btn_start");
    }

    /** On the bridge (clocked in), the disease form filled for 桥面系 - 伸缩缝 - 伸缩缝堵塞, 4 m, 一般. */
    static Screen diseaseForm(Screen screen) {
        screen.tap("K12+300(黄河特大桥)").tap("tv_confirm").tap("btn_dis_gather");
        screen.tap("部件").tap("桥面系").tap("检查项目").tap("伸缩缝").tap("病害名称").tap("伸缩缝堵塞");
        return screen.type("et_value", "4").tap("一般");
    }

    /** The toasts that show until the first one comes (the server's answer), for at most 5 s. */
    static List<String> toasts(Screen screen) {
        List<String> seen = new ArrayList<>();
        screen.until(() -> seen.addAll(screen.newToasts()) || !seen.isEmpty(), 5000);
        return seen;
    }

    /** Taps the view with this id name (a button row) in the list row that shows this text. */
    static Screen tapInRow(Screen screen, String rowText, String id) {
        // scrolled into sight, as a person scrolls the list
        for (int i = 0; i < 5 && screen.find(rowText) == null; i++) {
            scrollLists(screen.activity().getWindow().getDecorView());
            screen.settle(300);
        }
        View row = screen.find(rowText);
        int viewId = row.getResources().getIdentifier(id, "id", row.getContext().getPackageName());
        while (row.findViewById(viewId) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(viewId).performClick();
        return screen.settle(300);
    }

    /** Taps the list row that shows this text, the list in sight scrolled to it as a person scrolls it. */
    static Screen tapRow(Screen screen, String rowText) {
        for (int i = 0; i < 5 && screen.find(rowText) == null; i++) {
            scrollListsInSight(screen.activity().getWindow().getDecorView());
            screen.settle(300);
        }
        return screen.tap(rowText);
    }

    private static void scrollListsInSight(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView && view.getGlobalVisibleRect(new android.graphics.Rect())) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof android.view.ViewGroup && view.isShown()) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                scrollListsInSight(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void scrollLists(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView && view.isShown()) {
            view.scrollBy(0, view.getHeight() / 2);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                scrollLists(((android.view.ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Taps this text once the server's answer shows it (a list or picker filled from the server). */
    static Screen tapWhenShown(Screen screen, String text) {
        return screen.until(() -> screen.find(text) != null, 5000).tap(text);
    }

    /** Types into a field that has the focus, as a person's typing does. */
    static Screen typeFocused(Screen screen, String id, String text) {
        View field = screen.find(id);
        field.setFocusableInTouchMode(true);
        field.requestFocus();
        return screen.type(id, text);
    }
}
