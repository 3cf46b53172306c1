/*
 * Opens the kit's own screens from a launched app: the file browser, the QR code scanner and the
 * old MediaFragment. photo() writes a small PNG fixture into a given folder, and tests that pick
 * files put the path in "picker.files", which @After clears. Results are checked through
 * Robolectric shadows, the shown texts and the files written to disk.
 */
package com.calmemex.commondesign;

import android.app.Activity;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.calmemex.cmct_mis.FragmentHost;
import com.calmemex.cmct_mis.Screen;
import com.calmemex.commondesign.ui.FileBrowserActivity;
import com.calmemex.commondesign.ui.QRCodeCaptureActivity;
import com.calmemex.commondesign.widget.oldmedia.view.MediaFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The kit's own screens (commondesign): the file browser, the QR code scanner and the old media fragment.
 * WebActivity is reached from the login screen (LoginTest), MISEnsureDialog from logging out (LogoutTest).
 */
@RunWith(RobolectricTestRunner.class)
public class KitScreensTest {

    @After
    public void noPickedFile() {
        System.clearProperty("picker.files");
    }

    /**
     * mkdirs runs first so a nested folder such as 巡查资料 exists; an existing file of the same name
     * is overwritten.
     */
    private static File photo(File dir, String name) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        }
        return file;
    }

    @Test
    public void theFileBrowserListsAFolderAndReturnsThePickedFile() throws IOException {
        File report = photo(new File(Environment.getExternalStorageDirectory(), "巡查资料"), "桥梁.png");
        Screen screen = Screen.launch().open(FileBrowserActivity.class.getName());
        // The browser is kept before any tap because picking a file finishes it, after which
        // screen.activity() returns the screen underneath.
        Activity browser = screen.activity();
        screen.tap("巡查资料");
        assertTrue(screen.texts(), screen.texts().contains("#tv_file_name: 桥梁.png"));
        screen.tap("桥梁.png");
        // shadowOf reads the result the finished browser set: RESULT_OK and the absolute path
        // under FileBrowserActivity.RESULT.
        assertEquals(Activity.RESULT_OK, shadowOf(browser).getResultCode());
        assertEquals(report.getAbsolutePath(), shadowOf(browser).getResultIntent().getStringExtra(FileBrowserActivity.RESULT));
        assertEquals("LoginActivity", screen.activity().getClass().getSimpleName());
    }

    @Test
    public void theQrCodeScannerOpens() {
        Screen screen = Screen.launch().open(QRCodeCaptureActivity.class.getName());
        assertEquals("QRCodeCaptureActivity", screen.activity().getClass().getSimpleName());
        assertTrue(screen.texts(), screen.find("zxing_barcode_scanner").isShown());
    }

    @Test
    public void theOldMediaFragmentAddsAPhoto() throws IOException {
        // The taken photo lives in java.io.tmpdir, apart from the save folder, so a file found
        // under saved was written there by the fragment.
        File taken = photo(new File(System.getProperty("java.io.tmpdir")), "taken.png");
        File saved = new File(Environment.getExternalStorageDirectory(), "media-test");
        System.setProperty("picker.files", taken.getPath());
        MediaFragment media = new MediaFragment();
        // Supplies the name prefix, the save folder with a trailing slash so names can be appended
        // to it, and an empty watermark.
        media.setPathProvider(new MediaFragment.MediaPathProvider() {
            @Override
            public String getMediaName() {
                return "K12+300";
            }

            @Override
            public String getMediaPath() {
                return saved.getPath() + "/";
            }

            @Override
            public String getWaterMark() {
                return "";
            }
        });
        Screen screen = FragmentHost.show(Screen.launch(), media);
        assertTrue(screen.texts(), screen.texts().contains("照相"));
        screen.tap("add_media_layout").tap("确定").settle(1000);
        RecyclerView list = (RecyclerView) screen.find("media_list");
        assertEquals(1, list.getAdapter().getItemCount());
        // The expected name is the media name, then 媒体文件 and the number 1, keeping the picked
        // file's .png extension.
        assertTrue(new File(saved, "K12+300媒体文件1.png").isFile());
    }
}
