/*
 * Writes a plain white 200×150 PNG to a temporary file and feeds its path to the media picker
 * through the picker.files property. The file is then added as the photo of a new 截水沟 disease. The
 * test opens the listed photo in the doodle editor, drags a stroke across it and saves. It then
 * counts pure red pixels in the file the editor was given, to show the stroke went into that same
 * file. NATIVE graphics mode makes bitmaps hold and draw real pixels, which these counts rely on.
 */
package com.calmemex.module_slope;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;

import com.calmemex.cmct_mis.Screen;
import com.calmemex.commondesign.widget.oldmedia.view.ImageDoodleActivity;

import cn.hzw.doodle.DoodleParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A doodle on a disease photo (the doodle editor of the old media fragment, reached from slope S4 data pick):
 * the red stroke drawn over the photo is saved into the photo, which the list shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlopeDoodleTest {

    @After
    public void noPickedFile() {
        // Cleared after the case so that later pickers are not fed this temporary file.
        System.clearProperty("picker.files");
    }

    /**
     * Scans every column and row and counts pixels exactly equal to opaque Color.RED. Blended edge
     * pixels of a stroke do not match and are not counted.
     */
    private static int redPixels(Bitmap picture) {
        int red = 0;
        for (int x = 0; x < picture.getWidth(); x++) {
            for (int y = 0; y < picture.getHeight(); y++) {
                red += picture.getPixel(x, y) == Color.RED ? 1 : 0;
            }
        }
        return red;
    }

    @Test
    public void aStrokeDrawnOnThePhotoIsSavedIntoIt() throws IOException {
        File photo = File.createTempFile("crack", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap picture = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.WHITE);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screen screen = SlopeSteps.chosen().tap("数据采集").tap("btn_slope_level").tap("一").tap("排水设施").tap("截水沟");
        screen.type("area_vaule", "2").tap("choose_item_sure").tap("choose_item_sure");
        System.setProperty("picker.files", photo.getPath());
        screen.tap("add_media_layout").tap("确定").settle(1000);
        RecyclerView list = (RecyclerView) screen.find("media_list");
        assertEquals(1, list.getAdapter().getItemCount());

        screen.tap("iv_media");
        assertEquals("ImageDoodleActivity", screen.activity().getClass().getSimpleName());
        // the photo in the list is edited in place
        String listed = ((DoodleParams) screen.activity().getIntent().getParcelableExtra(ImageDoodleActivity.KEY_PARAMS)).mImagePath;
        // The white source has no red pixel, so any red found later can only come from the saved
        // stroke.
        assertEquals(0, redPixels(BitmapFactory.decodeFile(listed)));
        // A 120-pixel horizontal drag across the 200-pixel-wide photo must leave more than 20 red
        // pixels in the file.
        screen.drag("fl_doodle_container", 120, 0).tap("btn_save").settle(500);
        assertTrue(screen.texts(), screen.find("media_list") != null);
        assertEquals(1, ((RecyclerView) screen.find("media_list")).getAdapter().getItemCount());
        assertTrue(redPixels(BitmapFactory.decodeFile(listed)) > 20);
    }
}
