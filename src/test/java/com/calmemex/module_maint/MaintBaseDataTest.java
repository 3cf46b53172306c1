/*
 * Runs the home steps for their base data download only, then reads module_maint's database
 * directly. It finds the device eq1 by id with its name, and checks that the disease-type and
 * pile-point tables each hold at least one row.
 */
package com.calmemex.module_maint;

import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.model.ele.MechanicalEquipmentPo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** 我的 - 基础数据更新 runs module_maint's BusinessDownloader too: its offline dictionaries land in the module's database. */
@RunWith(RobolectricTestRunner.class)
public class MaintBaseDataTest {

    @Test
    public void theBaseDataDownloadFillsTheMaintDictionaries() {
        // The returned screen is not used; only the download's side effects on the database are
        // checked.
        EleSteps.home();
        // eq1 is the device id the downloaded equipment dictionary gives to the lamp group
        // 左洞LED灯组01.
        MechanicalEquipmentPo lamp = DBHelper.get().getMechanicalEquipmentPoById("eq1");
        assertNotNull(lamp);
        assertEquals("左洞LED灯组01", lamp.getName());
        assertFalse(DBHelper.get().getSession().getDisTypePoDao().loadAll().isEmpty());
        assertFalse(DBHelper.get().getSession().getStakeNoPointDao().loadAll().isEmpty());
    }
}
