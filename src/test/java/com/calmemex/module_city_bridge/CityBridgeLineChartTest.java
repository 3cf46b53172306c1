package com.calmemex.module_city_bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmemex.cmct_mis.Screen;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A line chart shows its points: the level readings of a city bridge's deck line (专项检测, 几何线形), saved as a
 * record and handed to 数据处理, which draws the heights along the measured distance.
 */
@RunWith(RobolectricTestRunner.class)
public class CityBridgeLineChartTest {

    /** Types into a field of one row of the level reading table (every row has the same field ids). */
    private static void typeInRow(Screen screen, int row, int id, String text) {
        View line = ((ViewGroup) screen.find("item_layout")).getChildAt(row);
        ((TextView) line.findViewById(id)).setText(text);
        screen.settle(100);
    }

    @Test
    public void theLevelReadingsOfADeckLineAreShownAsALineChart() {
        Screen screen = Screen.launch().type("et_user_name", "13800000000").settle(1500);
        screen.tap("tv_tenant").tap("示范市市政桥梁管理处");
        screen.type("et_password", "123456").tap("cb_agree").tap("btn_login");
        screen.until(() -> "MainActivity".equals(screen.activity().getClass().getSimpleName()), 10000).settle(500);
        // the measuring kinds, places and methods come with the base data
        screen.tap("tab_mine").tap("基础数据更新").until(() -> screen.texts().contains("数据下载完成"), 20000);
        screen.back().tap("tab_home").tap("城市桥梁").settle(1000);
        screen.tap("al_data_transport").settle(1000).tap("2024年城市桥梁检测").settle(1000);
        screen.tap("check_item_all").tap("btn_download").until(() -> screen.texts().contains("数据下载完成"), 20000);
        screen.back().tap("tv_item_select").tap("解放路立交桥").settle(500);

        screen.tap("al_special_check").settle(1000).tap("btn_special_type").tap("几何线形");
        screen.tap("btn_type").tap("梁桥主梁线形").tap("跨中").tap("水准仪");
        assertTrue(screen.texts(), screen.texts().contains("#ui_base_dialog_title: 水准仪测量"));
        // a backsight of 1.5 m on the 100 m bench mark, a foresight of 1.2 m 10 m further on
        screen.tap("btn_add");
        typeInRow(screen, 0, R.id.rear, "1.5");
        typeInRow(screen, 1, R.id.forward, "1.2");
        typeInRow(screen, 1, R.id.point_distance, "10");
        typeInRow(screen, 0, R.id.altitude, "100");
        screen.tap("btn_calculate").tap("ui_base_basic_save").newToasts();
        screen.tap("btn_save").settle(1000);
        assertEquals("[保存成功]", screen.newToasts().toString());

        screen.tap("tv_point_num_v").tap("btn_data_handle").settle(500);
        LineDataSet line = ((LineChart) screen.find("chart")).getData().getDataSets().get(0);
        assertEquals("水准仪数据", line.getLabel());
        List<Entry> points = line.getValues();
        assertEquals(2, points.size());
        assertEquals(0f, points.get(0).getX(), 0f);
        assertEquals(100f, points.get(0).getY(), 1e-4f);
        assertEquals(10f, points.get(1).getX(), 0f);
        assertEquals(100.3f, points.get(1).getY(), 1e-4f);
    }
}
