/*
 * Opens the questionnaire home through QuestionSteps and checks one row per disaster type, then
 * that tapping a type opens its form. The second test downloads the parameters first and then
 * opens a debris-flow form, where a spinner row must list the downloaded options. Both read only
 * view texts and activity classes.
 */
package com.calmemex.module_questionnaire;

import com.calmemex.cmct_mis.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Questionnaire Q1 the home with its five disaster types, Q4 download the parameters the forms are built from. */
@RunWith(RobolectricTestRunner.class)
public class QuestionHomeTest {

    @Test
    public void theHomeOpensTheFormOfEachOfTheFiveDisasterTypes() {
        Screen screen = QuestionSteps.home();
        assertEquals("QuestionHomeActivity", screen.activity().getClass().getSimpleName());
        String texts = screen.texts();
        // Each of the five rows must show its name, then a note made by appending 风险点信息调查表 to that
        // same name, for example 滑坡 with 滑坡风险点信息调查表.
        for (String type : new String[]{"崩塌", "滑坡", "泥石流", "沉陷与塌陷", "水毁"}) {
            assertTrue(texts, texts.contains("#name: " + type + "\n#note: " + type + "风险点信息调查表"));
        }
        // Half a second lets the form screen open before its class and title are read.
        screen.tap("水毁").settle(500);
        assertEquals("FillInquiryActivity", screen.activity().getClass().getSimpleName());
        assertTrue(screen.texts(), screen.texts().contains("#title_center_desc: 水毁风险点信息调查表"));
    }

    @Test
    public void downloadedParametersAreOfferedInTheForm() {
        Screen screen = QuestionSteps.home().tap("btn_download");
        // The download dialog lists both parameter sets before anything is fetched.
        assertTrue(screen.texts(), screen.texts().contains("#download_desc: 承灾体基础信息参数\n#download_desc: 承灾体路线信息参数"));
        // Completing starts the download; the two-second settle lets it end before the completion
        // message is read.
        screen.tap("btn_complete").settle(2000);
        assertTrue(screen.texts(), screen.texts().contains("#message: 数据下载完成"));

        screen.tap("btn_inquiry").tap("泥石流").settle(500);
        // Opening the damage-severity spinner lists the downloaded options: the first option's
        // text, then the second's sequence number 2 and its text.
        QuestionSteps.tapRow(screen, "破损严重程度", "edit_spinner_edit");
        assertTrue(screen.texts(), screen.texts().contains("#text: 轻微（局部破损，功能基本完好）\n#tv_sequence: 2\n#text: 中等（部分破损，功能受影响）"));
    }
}
