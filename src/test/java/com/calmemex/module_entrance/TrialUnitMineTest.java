package com.calmemex.module_entrance;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.commondesign.widget.X5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The Mine screen of the trial unit's paying user 13800000005: E10 a version published to this unit only is
 * offered in the update dialog, E18 the pay row opens the billing page, which answers that the account is unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialUnitMineTest {

    private static Screen mine() {
        return Screen.loggedIn("13800000005", "pay123456").tap("tab_mine").settle(500);
    }

    @Test
    public void aNewerVersionIsOfferedInTheUpdateDialog() {
        Screen screen = mine().tap("版本信息").settle(1000);
        String texts = screen.texts();
        assertTrue(texts, texts.contains("--- dialog ---"));
        assertTrue(texts, texts.contains("#tv_version_name: 1.1"));
        assertTrue(texts, texts.contains("#tv_update_content: 试用单位先行发布：修复已知问题"));
        // "later" closes it; the Mine screen marks that a newer version is out
        screen.tap("iv_update_later");
        assertFalse(screen.texts(), screen.texts().contains("--- dialog ---"));
        assertNotNull(screen.find("iv_new_version"));
    }

    @Test
    public void thePayRowOpensTheBillingPageThatSaysUnpaid() {
        Screen screen = mine();
        screen.tap("产品付费").settle(1000);
        assertEquals("WebActivity", screen.activity().getClass().getSimpleName());
        String url = ((X5WebView) screen.find("x5webview")).getUrl();
        assertTrue(url, url.contains("当前账号为未付费状态") && url.contains("?token="));
    }
}
