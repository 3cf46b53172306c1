package com.calmemex.common_data;

import android.database.sqlite.SQLiteDatabase;

import com.calmemex.common_data.dao.DaoMaster;
import com.calmemex.common_data.dao.DaoSession;
import com.calmemex.common_data.db.CommonDBUpgrade;
import com.calmemex.common_data.po.HomeMenu;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * C2 the common database (common_data.db): an upgrade keeps what an older version of the app stored. Its
 * opening and daily use run in the entrance tests (home menu, my apps, base data).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonDBUpgradeTest {

    @Test
    public void anUpgradeKeepsTheRowsOfAnOlderSchemaAndAddsWhatItLacked() throws IOException {
        // an older database: the menu table has no SORT column yet and most tables are missing
        File file = File.createTempFile("common_data", ".db");
        file.delete();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        old.execSQL("CREATE TABLE t_home_menu (ID TEXT PRIMARY KEY NOT NULL, MENU_ID TEXT, ROUTE_URL TEXT, TITLE TEXT, USER_ID TEXT)");
        old.execSQL("INSERT INTO t_home_menu (ID, ROUTE_URL, TITLE, USER_ID) VALUES (?, ?, ?, ?)",
                new Object[]{"m1", "app_bt_daily", "日常巡查", "u-xj"});

        Database db = new StandardDatabase(old);
        new CommonDBUpgrade(RuntimeEnvironment.getApplication(), file.getName(), null).onUpgrade(db, 1, 2);

        DaoSession session = new DaoMaster(db).newSession();
        HomeMenu menu = session.getHomeMenuDao().load("m1");
        assertEquals("日常巡查", menu.getTitle());
        assertEquals("app_bt_daily", menu.getRouteUrl());
        assertNull(menu.getSort());
        assertEquals(0, session.getSysUserPoDao().count());
    }
}
