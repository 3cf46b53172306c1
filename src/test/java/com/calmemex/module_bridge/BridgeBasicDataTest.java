package com.calmemex.module_bridge;

import android.support.v7.widget.RecyclerView;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 4–6 on the basic data tab: the bridge's data, its photos and its members. */
@RunWith(RobolectricTestRunner.class)
public class BridgeBasicDataTest {

    @Test
    public void theCentreStakeIsCheckedAndSaved() {
        Screen screen = BridgeScreens.picked().tap("al_data_basis").settle(500);
        screen.newToasts();
        screen.type("K12+300", "K12").tap("btn_bridge_save");
        assertEquals("[中心桩号格式不正确]", screen.newToasts().toString());
        screen.type("K12", "K12+310").tap("btn_bridge_save");
        assertEquals("[保存成功]", screen.newToasts().toString());
    }

    @Test
    public void aPhotoOfTheBridgeIsAdded() {
        Screen screen = BridgeScreens.picked().tap("al_data_basis").tap("btn_bridge_photo").settle(500);
        RecyclerView photos = (RecyclerView) screen.find("rv_photo");
        int before = photos.getAdapter().getItemCount();
        screen.tap("btn_pick_photo").type("图片路径", BridgeScreens.picture()).tap("确定");
        screen.until(() -> photos.getAdapter().getItemCount() > before, 10000);
        assertEquals(before + 1, photos.getAdapter().getItemCount());
    }

    @Test
    public void membersAreMadeFromATemplate() {
        Screen screen = BridgeScreens.picked().tap("al_data_basis").tap("btn_component_manage").settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#tv_title_and_count: 构件管理（8）"));
        // the part picked opens the member type, which is the only one and is taken; the parameters are then tapped
        screen.tap("btn_add_template").tap("tv_template").tap("简支T梁桥").tap("上部承重构件").tap("tv_template_params");
        assertTrue(screen.texts(), screen.texts().contains("#tv_template_params: %1-%2#T梁"));
        screen.newToasts();
        screen.type("et_element01", "3-").type("et_element02", "1-2").tap("ui_base_basic_save");
        assertEquals("[请输入正确的参数，如1,2或1-2]", screen.newToasts().toString());
        screen.type("et_element01", "3").tap("ui_base_basic_save").settle(1500);
        assertEquals("[新增2条构件]", screen.newToasts().toString());
        // the list now shows the part and type made: the six beams and the two new ones
        screen.type("et_component_code", "3-").settle(1000);
        assertTrue(screen.texts(), screen.texts().contains("#tv_title_and_count: 构件管理（2）"));
        assertTrue(screen.texts(), screen.texts().contains("#tv_component_code: 3-1#T梁\n#tv_component_name: 3-1#T梁\n#tv_component_code: 3-2#T梁"));
    }
}
