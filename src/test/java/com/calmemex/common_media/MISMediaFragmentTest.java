/*
 * Hosts MISMediaFragment typed with MediaAttachment and feeds its picker through the
 * "picker.files" system property, which holds newline-separated paths. Each pick follows the same
 * order: set the property, tap attachment_add, confirm, settle, then read the recyclerView
 * adapter. file() writes fixtures to external storage, and @After clears the property so a later
 * test starts with no picked file.
 */
package com.calmemex.common_media;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.calmemex.cmct_mis.FragmentHost;
import com.calmemex.cmct_mis.Screen;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.ui.MISMediaFragment;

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

/** C4 media: MISMediaFragment takes a photo and a video through the pickers, lists them and shows each. */
@RunWith(RobolectricTestRunner.class)
public class MISMediaFragmentTest {

    @After
    public void noPickedFile() {
        System.clearProperty("picker.files");
    }

    /**
     * Writes the bytes to a file of that name in the external storage directory, replacing any
     * earlier file; try-with-resources closes the stream even if the write throws.
     */
    private static File file(String name, byte[] content) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        return file;
    }

    @Test
    public void aPhotoAndAVideoAreTakenListedAndShown() throws IOException {
        File photo = file("crack.png", Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        // 2048 zero bytes; the test checks only that the video is listed and that the player opens
        // for it.
        File video = file("crack.mp4", new byte[2048]);
        MISMediaFragment<MediaAttachment> media = new MISMediaFragment<>();
        media.setItemClz(MediaAttachment.class);
        media.setSaveDir("病害");
        Screen screen = FragmentHost.show(Screen.launch(), media);

        // The property is set before the add tap so the picker finds the path when it opens.
        System.setProperty("picker.files", photo.getPath());
        screen.tap("attachment_add").tap("确定").settle(1000);
        RecyclerView list = (RecyclerView) screen.find("recyclerView");
        assertEquals(1, list.getAdapter().getItemCount());
        screen.tap("iv_thumb");
        assertEquals("PhotoViewActivity", screen.activity().getClass().getSimpleName());
        assertTrue(screen.find("iv_photo_item").isShown());

        // After going back, tapping 视频 switches the list; the count below is 1 again rather than
        // 2, so photos and videos are listed apart.
        screen.back().tap("视频");
        System.setProperty("picker.files", video.getPath());
        screen.tap("attachment_add").tap("确定").settle(1500);
        list = (RecyclerView) screen.find("recyclerView");
        assertEquals(1, list.getAdapter().getItemCount());
        screen.tap("iv_thumb");
        assertEquals("VideoPlayActivity", screen.activity().getClass().getSimpleName());
        assertTrue(screen.find("standard_video_player").isShown());
    }

    @Test
    public void sixPhotosCanBeTakenAtOnce() throws IOException {
        StringBuilder photos = new StringBuilder();
        // Six paths joined by '\n', with a trailing newline after the last; one pick is expected
        // to add all six.
        for (int i = 1; i <= 6; i++) {
            photos.append(file("crack" + i + ".png", Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")).getPath()).append('\n');
        }
        MISMediaFragment<MediaAttachment> media = new MISMediaFragment<>();
        media.setItemClz(MediaAttachment.class);
        media.setSaveDir("病害");
        Screen screen = FragmentHost.show(Screen.launch(), media);

        System.setProperty("picker.files", photos.toString());
        screen.tap("attachment_add").tap("确定").settle(1500);
        RecyclerView list = (RecyclerView) screen.find("recyclerView");
        assertEquals(6, list.getAdapter().getItemCount());
    }
}
