package com.calmemex.module_maint;

import android.os.Environment;

import com.calmemex.cmct_mis.Screen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

/**
 * The steps the electromechanical jobs begin with, as a person takes them against the backend stand-in:
 * log in as the administrator (the only seed user whose role holds the 机电养护 menu), fetch the base data
 * (我的 - 基础数据更新: sections, tunnels, users) and go back to the home menu.
 */
final class EleSteps {

    private EleSteps() {
    }

    /** Logged in, base data downloaded, on the home menu. */
    static Screen home() {
        return PatrolSteps.withBaseData(Screen.loggedIn("13800000000", "123456"));
    }

    /** Opens a menu entry whose screen first asks to download its offline data, and downloads it. */
    static Screen downloaded(Screen screen, String menu) {
        screen.tap(menu).tap("btn_confirm");
        return screen.settle(1500);
    }

    /** A one-pixel PNG on the device's storage, for the media pickers (picker.files). */
    static File picture() {
        File file = new File(Environment.getExternalStorageDirectory(), "ele.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** On 故障管理 with 七道梁隧道's LED tunnel lamp 左洞LED灯组01 chosen, a level-2 fault. */
    static Screen faultFilled(Screen screen) {
        downloaded(screen, "故障管理").tap("tv_facility_name").tap("隧道").tap("btn_confirm");
        screen.tap("tv_system_name").tap("btn_confirm");
        screen.tap("tv_equipment_code").tap("ZK28+000-ZD-LED-01").tap("btn_confirm");
        return screen.tap("tv_failure_level").tap("二级");
    }
}
