package com.calmemex.module_city_bridge;

import android.view.View;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 6, members of a city bridge made from a member template. */
@RunWith(RobolectricTestRunner.class)
public class CityMemberTest {

    @Test
    public void aTemplateMakesOneMemberPerNumber() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "al_data_basis");
        CityScreens.tapShown(screen, "btn_component_manage").tap("btn_add_template").newToasts();
        screen.tap("ui_base_basic_save");
        assertEquals("[请选择模板]", screen.newToasts().toString());
        // a choice opens the next list, and a single sub-part is taken as it is
        screen.tap("tv_template").tap("钢箱梁桥构件模板").tap("主梁").tap("tv_template_params");
        screen.type("et_element01", "3").type("et_element02", "1-2").newToasts();
        screen.tap("ui_base_basic_save");
        assertEquals("[请输入正确的参数，如1,2或1-2]", screen.newToasts().toString());
        screen.type("et_element01", "3-3").tap("ui_base_basic_save").settle(1000);
        // the list now shows the template's sub-part: three downloaded girders and 3-1#, 3-2#
        assertTrue(screen.texts(), screen.texts().contains("#tv_title_and_count: 构件管理（5）"));
        assertTrue(screen.texts(), screen.texts().contains("#tv_component_name: 3-1#钢箱梁"));
    }

    @Test
    public void theMemberDeletedIsTheOneTappedWhileASearchReloadsTheList() {
        Screen screen = CityScreens.picked("解放路立交桥");
        CityScreens.tapShown(screen, "al_data_basis");
        CityScreens.tapShown(screen, "btn_component_manage").settle(500);
        int delete = screen.activity().getResources().getIdentifier("iv_delete", "id", screen.activity().getPackageName());
        View row = screen.find("1-1#盆式支座");
        while (row.findViewById(delete) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(delete).performClick();
        // the reload of a search typed just before the tap lands while the question shows
        screen.settle(300).type("et_component_code", "-").settle(1000);
        screen.tap("btn_confirm").settle(500);
        assertFalse(screen.texts(), screen.texts().contains("1-1#盆式支座"));
        assertTrue(screen.texts(), screen.texts().contains("#tv_component_code: 2-1#钢箱梁"));
    }
}
