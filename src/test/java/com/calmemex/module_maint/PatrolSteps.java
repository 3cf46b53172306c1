package com.calmemex.module_maint;

import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import com.calmemex.cmct_mis.Screen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

import static org.robolectric.Shadows.shadowOf;

/**
 * The steps part 1 of the maintenance jobs (patrol, fixed points, piles and stakes, basic info, upkeep, video)
 * begin with, as a person takes them against the backend stand-in.
 */
final class PatrolSteps {
    /** Where the device is: on the G75 near K12+500 (between the seed piles). */
    static final String HERE = "36.0632,103.8368";

    private PatrolSteps() {
    }

    /** The inspector, logged in on the home screen, standing at {@link #HERE}. */
    static Screen inspector() {
        System.setProperty("amap.location", HERE);
        return Screen.loggedIn("13800000001", "xj123456");
    }

    /** The administrator (every menu and permission), logged in on the home screen. */
    static Screen admin() {
        System.setProperty("amap.location", HERE);
        return Screen.loggedIn("13800000000", "123456");
    }

    /**
     * The plan clerk 陈计划 of the maintenance unit (his own user): night plans (计划管理) and day unplanned
     * patrols (非计划巡查), logged in on the home screen, standing at {@link #HERE}.
     */
    static Screen planner() {
        System.setProperty("amap.location", HERE);
        return Screen.loggedIn("13800000007", "jh123456");
    }

    /**
     * Taps the view with this id name in the list row that shows this text and holds that view (a page of
     * tabs may list the same task in rows without it).
     */
    static Screen tapInRowWith(Screen screen, String rowText, String idName) {
        View view = inRowWith(screen, rowText, idName);
        if (view == null) {
            throw new AssertionError("no row '" + rowText + "' with '" + idName + "' on\n" + screen.texts());
        }
        view.performClick();
        return screen.settle(300);
    }

    /** The view with this id name in the list row that shows this text (scrolled into sight), or null. */
    static View inRowWith(Screen screen, String rowText, String idName) {
        Activity activity = screen.activity();
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = rowView(activity.getWindow().getDecorView(), rowText, id);
        for (int i = 0; i < 6 && view == null; i++) {
            scrollLists(activity.getWindow().getDecorView());
            screen.settle(200);
            view = rowView(activity.getWindow().getDecorView(), rowText, id);
        }
        return view;
    }

    private static void scrollLists(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView && view.isShown()) {
            android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) view;
            // down to the end, then from the top again
            if (!list.canScrollVertically(1)) {
                list.scrollToPosition(0);
            } else {
                list.scrollBy(0, Math.max(1, view.getHeight() / 2));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View rowView(View view, String rowText, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getParent() instanceof android.support.v7.widget.RecyclerView && view.findViewById(id) != null
                && hasText(view, rowText)) {
            return view.findViewById(id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowView(((ViewGroup) view).getChildAt(i), rowText, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Mine → 基础数据更新: the routes, sections and structures the pickers read, then back to the home tab. */
    static Screen withBaseData(Screen screen) {
        screen.tap("tab_mine").tap("基础数据更新");
        screen.until(() -> screen.texts().contains("数据下载完成"), 10000);
        return screen.back().tap("tab_home");
    }

    /** Taps a toolbar menu item by its id name, as a person taps it in the action bar. */
    static Screen menu(Screen screen, String idName) {
        Activity activity = screen.activity();
        shadowOf(activity).clickMenuItem(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
        return screen.settle(300);
    }

    /** Taps the last shown view with this id name (a screen with two media panels has two add buttons). */
    static Screen tapLast(Screen screen, String idName) {
        Activity activity = screen.activity();
        View[] last = new View[1];
        find(activity.getWindow().getDecorView(), activity.getResources().getIdentifier(idName, "id", activity.getPackageName()), last);
        if (last[0] == null) {
            throw new AssertionError("no '" + idName + "' on\n" + screen.texts());
        }
        last[0].performClick();
        return screen.settle(300);
    }

    private static void find(View view, int id, View[] last) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id) {
            last[0] = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), id, last);
            }
        }
    }

    /** A small PNG on the device that the gallery picker hands to the next add-photo tap. */
    static void photoToPick() throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "after.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        }
        System.setProperty("picker.files", file.getPath());
    }

    /** Clears what the steps set on the device. */
    static void clear() {
        System.clearProperty("amap.location");
        System.clearProperty("picker.files");
    }
}
