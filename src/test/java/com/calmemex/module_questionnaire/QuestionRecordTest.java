/*
 * Covers the questionnaire records end to end: filling a debris-flow form until its required rows
 * pass, stake entry and its reload on modify, filtering, viewing, modifying and deleting in the
 * data manager, uploading ticked records with their photo, and upgrading an older database. Before
 * each test the location property puts the device at 30.39,104.55, which the form's longitude row
 * later shows as 104.55. savedWithAPhoto writes a photo file, fills a form and sets the picker
 * property so the attachment pick takes that file; the upload tests then read records back through
 * QDBHelper. After each test both properties are cleared.
 */
package com.calmemex.module_questionnaire;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.commondesign.utils.OssProvide;
import com.calmemex.module_questionnaire.dao.DaoMaster;
import com.calmemex.module_questionnaire.db.QDBHelper;
import com.calmemex.module_questionnaire.db.QDBUpgrade;
import com.calmemex.module_questionnaire.po.DisasterAttachment;
import com.calmemex.module_questionnaire.po.DisasterRecordBo;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Questionnaire Q2 fill and save a form, Q3 manage the records, Q5 upload them with their attachments. */
@RunWith(RobolectricTestRunner.class)
public class QuestionRecordTest {

    @Before
    public void deviceAt() {
        System.setProperty("amap.location", "30.39,104.55");
    }

    @After
    public void clearDevice() {
        System.clearProperty("amap.location");
        // picker.files is set only by savedWithAPhoto; clearing it keeps the next test's picker
        // from offering that file.
        System.clearProperty("picker.files");
    }

    @Test
    public void aFormIsSavedOnceItsRequiredRowsAreFilled() {
        Screen screen = QuestionSteps.downloaded().tap("btn_inquiry").tap("泥石流").settle(500);
        // With only the code typed, the save is refused and names the missing 灾害名称 row.
        QuestionSteps.type(screen, "灾害编号", "NSL-001").newToasts();
        screen.tap("btn_save");
        assertEquals("[请填写灾害名称]", screen.newToasts().toString());

        // The helper fills every required row except the damage severity, so the next save is
        // refused for that row alone.
        QuestionSteps.fillAllButTheDamage(screen, "K12泥石流沟");
        assertTrue(screen.texts(), screen.texts().contains("#edit_spinner_title: 路线编号\n#edit_spinner_edit: {G75}"));
        // The longitude 104.55 is the second value of the location set before each test.
        assertTrue(screen.texts(), screen.texts().contains("#edit_spinner_title: 经度\n#edit_spinner_edit: {104.55}"));
        screen.tap("btn_save");
        assertEquals("[请选择破损严重程度]", screen.newToasts().toString());

        QuestionSteps.tapRow(screen, "破损严重程度", "edit_spinner_edit").tap("轻微（局部破损，功能基本完好）");
        screen.tap("btn_save").settle(500);
        assertEquals("[保存成功]", screen.newToasts().toString());
        // A successful save leaves the form and returns to the questionnaire home.
        assertEquals("QuestionHomeActivity", screen.activity().getClass().getSimpleName());
    }

    @Test
    public void aRoutePickedFromTheRouteCodeRowIsSaved() {
        Screen screen = QuestionSteps.downloaded().tap("btn_inquiry").tap("泥石流").settle(500);
        QuestionSteps.type(screen, "灾害名称", "K20泥石流沟");
        QuestionSteps.type(screen, "灾害编号", "NSL-020");
        // The route is taken from the route-code row's own list rather than typed.
        QuestionSteps.tapRow(screen, "路线编号", "edit_spinner_edit").tap("G75兰海高速");
        screen.type("edt_appear_pegNo_k", "20").type("edt_appear_pegNo", "300");
        QuestionSteps.tapRow(screen, "经度", "edit_spinner_arrow");
        screen.tap("否").tap("无");
        QuestionSteps.tapRow(screen, "破损严重程度", "edit_spinner_edit").tap("轻微（局部破损，功能基本完好）").newToasts();
        screen.tap("btn_save").settle(500);
        assertEquals("[保存成功]", screen.newToasts().toString());
    }

    @Test
    public void aStakeWhoseMetresBeginWithAPointIsTypedOn() {
        Screen screen = QuestionSteps.downloaded().tap("btn_inquiry").tap("泥石流").settle(500);
        // A lone point typed first and then .5 must neither close the form nor rewrite the metres
        // field, which keeps .5 as typed.
        screen.type("edt_appear_pegNo_k", "12").type("edt_appear_pegNo", ".").type("edt_appear_pegNo", ".5");
        assertEquals("FillInquiryActivity", screen.activity().getClass().getSimpleName());
        assertTrue(screen.texts(), screen.texts().contains("#edt_appear_pegNo: {.5}"));
    }

    @Test
    public void aStakeWithDecimetresIsShownAsSavedWhenItsRecordIsModified() {
        Screen screen = QuestionSteps.downloaded().tap("btn_inquiry").tap("泥石流").settle(500);
        QuestionSteps.fillAllButTheDamage(screen, "K12泥石流沟");
        // Metres with one decimal, 999.6, typed after the helper's kilometres of 12.
        screen.type("edt_appear_pegNo", "999.6");
        QuestionSteps.tapRow(screen, "破损严重程度", "edit_spinner_edit").tap("轻微（局部破损，功能基本完好）");
        screen.tap("btn_save").settle(500).tap("btn_data_manager").settle(1500);

        // Clicks the modify button in the list row carrying this name; the reopened form must show
        // kilometres 12 and metres 999.6 unchanged.
        QuestionSteps.row(screen, "灾害名称：K12泥石流沟", "btn_modify").performClick();
        screen.settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#edt_appear_pegNo_k: {12}"));
        assertTrue(screen.texts(), screen.texts().contains("#edt_appear_pegNo: {999.6}"));
    }

    @Test
    public void recordsAreFilteredLookedAtModifiedAndDeleted() {
        Screen screen = QuestionSteps.saveRecord(QuestionSteps.downloaded(), "K15泥石流沟").tap("btn_data_manager").settle(1500);
        // Filtering by 崩塌 hides the debris-flow record.
        screen.tap("崩塌").settle(1500);
        assertFalse(screen.texts(), screen.texts().contains("灾害名称：K15泥石流沟"));
        // A second tap on 崩塌 before 泥石流 changes the type filter, and the search text 12300 must
        // still list the record.
        screen.tap("崩塌").tap("泥石流").type("et_search", "12300").settle(1500);
        assertTrue(screen.texts(), screen.texts().contains("#name: 灾害名称：K15泥石流沟"));

        QuestionSteps.row(screen, "灾害名称：K15泥石流沟", "btn_look").performClick();
        screen.settle(500);
        assertTrue(screen.texts(), screen.texts().contains("#edit_spinner_title: 破损严重程度\n#edit_spinner_edit: {轻微}"));
        // Look mode shows the saved answers without a save button, so the record cannot be changed
        // from there.
        assertTrue(screen.texts(), screen.find("btn_save") == null);

        screen.back();
        QuestionSteps.row(screen, "灾害名称：K15泥石流沟", "btn_modify").performClick();
        QuestionSteps.type(screen.settle(500), "灾害编号", "NSL-015");
        screen.tap("btn_save").settle(1000);
        // After the modified save, the list row shows the new code NSL-015 beside the unchanged
        // name and type.
        assertTrue(screen.texts(), screen.texts().contains("#name: 灾害名称：K15泥石流沟\n#type: 类型：泥石流\n#code: 编号：NSL-015"));

        // Tapping the row ticks it before delete, and the confirmation must be accepted for the
        // record to go.
        screen.tap("灾害名称：K15泥石流沟").tap("btn_delete").tap("确定").settle(1000);
        assertTrue(screen.newToasts().contains("删除成功"));
        assertFalse(screen.texts(), screen.texts().contains("K15泥石流沟"));
    }

    @Test
    public void aTickedRecordIsUploadedWithItsPhoto() throws IOException {
        Screen screen = savedWithAPhoto("gully.png", "K18泥石流沟");

        screen.tap("btn_upload").settle(1500).newToasts();
        screen.tap("btn_complete");
        // With no record ticked, completing uploads nothing and says so.
        assertEquals("[没有可上传的数据]", screen.newToasts().toString());
        // The four-second settle gives the record and its photo time to upload before the message
        // is read.
        screen.tap("灾害名称：K18泥石流沟").tap("btn_complete").settle(4000);
        assertTrue(screen.texts(), screen.texts().contains("#message: 数据上传完成"));

        // the photo went to the object store under the address the record now carries
        for (DisasterRecordBo record : QDBHelper.get().queryDisasterRecordBo(null, null)) {
            if ("K18泥石流沟".equals(record.getName())) {
                assertTrue(record.getIsUpLoad());
                DisasterAttachment attachment = record.getAttachmentList().get(0);
                // After upload the attachment's url is an object-store key beginning with
                // disaster/; OssProvide prefixes it into a full address, which must answer 200.
                assertTrue(attachment.getUrl(), attachment.getUrl().startsWith("disaster/"));
                HttpURLConnection stored = (HttpURLConnection) new URL(OssProvide.getOssPrefixUrl(attachment.getUrl())).openConnection();
                assertEquals(200, stored.getResponseCode());
                // The first record with this name decides the test; if the loop finds none, the
                // error below fails it.
                return;
            }
        }
        throw new AssertionError("the record is gone");
    }

    @Test
    public void aRecordWhosePhotoFailsToUploadStaysToBeUploaded() throws IOException {
        Screen screen = savedWithAPhoto("gone.png", "K19泥石流沟");
        // the photo's file is gone from the device before the upload
        for (DisasterRecordBo record : QDBHelper.get().queryDisasterRecordBo(null, null)) {
            if ("K19泥石流沟".equals(record.getName())) {
                // Deleting the photo's local file makes its upload fail; the assertion confirms
                // the file existed.
                assertTrue(new File(record.getAttachmentList().get(0).getLocalPath()).delete());
            }
        }

        screen.tap("btn_upload").settle(1500).tap("灾害名称：K19泥石流沟").tap("btn_complete").settle(4000);
        assertFalse(screen.texts(), screen.texts().contains("#message: 数据上传完成"));
        for (DisasterRecordBo record : QDBHelper.get().queryDisasterRecordBo(null, null)) {
            if ("K19泥石流沟".equals(record.getName())) {
                // With its photo failed, the record must still be marked as not uploaded, and the
                // completion message must not appear.
                assertFalse(record.getIsUpLoad());
                return;
            }
        }
        throw new AssertionError("the record is gone");
    }

    /** A debris-flow record of this name saved with one photo, picked from a file of this name. */
    private static Screen savedWithAPhoto(String fileName, String name) throws IOException {
        // The photo is written to external storage under the given name, its bytes decoded from
        // the Base64 text below.
        File photo = new File(Environment.getExternalStorageDirectory(), fileName);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        }
        Screen screen = QuestionSteps.downloaded().tap("btn_inquiry").tap("泥石流").settle(500);
        QuestionSteps.fillAllButTheDamage(screen, name);
        QuestionSteps.tapRow(screen, "破损严重程度", "edit_spinner_edit").tap("轻微（局部破损，功能基本完好）");
        // Set just before the attachment row's add is tapped, so the pick confirmed with 确定 takes
        // this file.
        System.setProperty("picker.files", photo.getPath());
        QuestionSteps.tapRow(screen, "泥石流泥石流照片", "attachment_add").tap("确定").settle(1000);
        // The saved form returns the screen to home, from which callers open the upload or data
        // manager.
        return screen.tap("btn_save").settle(500);
    }

    @Test
    public void anAppUpdateKeepsTheRecordsSavedBefore() throws IOException {
        // a database of an older version: the record table lacks most of today's columns
        File file = File.createTempFile("questionnaire", ".db");
        // createTempFile leaves an empty file; deleting it lets openOrCreateDatabase create a new
        // database at that path.
        file.delete();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The old table has only the ID, TYPE and NAME columns.
        old.execSQL("CREATE TABLE t_question_main_record (ID TEXT PRIMARY KEY NOT NULL, TYPE INTEGER, NAME TEXT)");
        old.execSQL("INSERT INTO t_question_main_record (ID, TYPE, NAME) VALUES (?, ?, ?)", new Object[]{"r1", 3, "K21泥石流沟"});

        Database db = new StandardDatabase(old);
        // Upgrading from version 1 to 2 runs on the old database, and the current DAO must then
        // load r1 by its key with its name intact.
        new QDBUpgrade(RuntimeEnvironment.getApplication(), file.getName(), null).onUpgrade(db, 1, 2);

        DisasterRecordBo record = new DaoMaster(db).newSession().getDisasterRecordBoDao().load("r1");
        assertEquals("K21泥石流沟", record.getName());
    }
}
