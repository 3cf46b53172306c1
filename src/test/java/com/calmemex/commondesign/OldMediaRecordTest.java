/*
 * Drives the old MediaFragment through its video and voice tabs. The recorded clip is supplied
 * through "capture.video", while the voice note is recorded by tapping add and then 完成. The list
 * shows one item per selected type, but getMediaData returns both files in the order they were
 * recorded, with their types and on-disk paths.
 */
package com.calmemex.commondesign;

import android.os.Environment;
import android.support.v7.widget.RecyclerView;

import com.calmemex.cmct_mis.FragmentHost;
import com.calmemex.cmct_mis.Screen;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.view.MediaFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The old media fragment (commondesign/widget/oldmedia) records a video and a voice note, lists each and plays the video. */
@RunWith(RobolectricTestRunner.class)
public class OldMediaRecordTest {

    @After
    public void noRecording() {
        System.clearProperty("capture.video");
    }

    @Test
    public void aVideoAndAVoiceNoteAreRecordedAndListed() throws IOException {
        // 4096 zero bytes; the length is compared later to check that the listed file holds the
        // whole clip.
        File clip = new File(Environment.getExternalStorageDirectory(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[4096]);
        }
        MediaFragment media = new MediaFragment();
        media.setPathProvider(new MediaFragment.MediaPathProvider() {
            @Override
            public String getMediaName() {
                return "K8+100";
            }

            @Override
            public String getMediaPath() {
                // The media path is empty, so the test reads where each file went from getLinkUrl
                // rather than from a folder it chose.
                return "";
            }

            @Override
            public String getWaterMark() {
                return "";
            }
        });
        Screen screen = FragmentHost.show(Screen.launch(), media);

        System.setProperty("capture.video", clip.getPath());
        // rb_video is tapped before add_media_layout because the selected tab decides what the add
        // button records.
        screen.tap("rb_video").tap("add_media_layout").tap("确定").settle(500);
        assertEquals(1, ((RecyclerView) screen.find("media_list")).getAdapter().getItemCount());
        screen.tap("iv_media");
        assertTrue(screen.texts(), screen.texts().contains("#tv_video_name: K8+100媒体文件1.mp4"));
        screen.tap("btn_close");

        // settle(1200) between starting and 完成 lets the recording run before it is stopped.
        screen.tap("rb_voice").tap("add_media_layout").settle(1200).tap("完成").settle(500);
        assertEquals(1, ((RecyclerView) screen.find("media_list")).getAdapter().getItemCount());

        List<MediaBaseFile> files = media.getMediaData();
        assertEquals(2, files.size());
        // Type 3 is the video and type 2 the voice note, matching the order in which they were
        // recorded.
        assertEquals(3, files.get(0).getFileType());
        assertEquals(clip.length(), new File(files.get(0).getLinkUrl()).length());
        assertEquals(2, files.get(1).getFileType());
        // The link path is the failure message, so a short voice file can be located.
        assertTrue(files.get(1).getLinkUrl(), new File(files.get(1).getLinkUrl()).length() > 44);
    }
}
