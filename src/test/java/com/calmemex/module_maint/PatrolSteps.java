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
