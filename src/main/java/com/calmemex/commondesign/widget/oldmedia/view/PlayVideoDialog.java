/*
 * Plays one video in a dialog sized to 80% of the screen, with a system MediaController anchored
 * to the VideoView and the file name shown as its title. initEventAndData works out the path from
 * the arguments, closes with a message when there is none, and otherwise starts playback at once.
 * onPause pauses a playing video, and onDestroyView stops playback before the view goes away.
 */
package com.calmemex.commondesign.widget.oldmedia.view;

import android.os.Bundle;
import android.view.View;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.base.MediaConsts;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.ToastUtils;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

/**
 * 注释：视频播放对话框
 * The video comes in the arguments under "key_file", either as a MediaBaseFile (its linkUrl) or
 * as a plain path/URL string.
 */
public class PlayVideoDialog extends BaseDialog {

    private VideoView mVideoView;

    @Override
    protected int getLayoutId() {
        return R.layout.de_dialog_play_video;
    }

    @Override
    protected void initEventAndData() {
        // Null when the arguments are missing or the entry is neither a MediaBaseFile nor a
        // String.
        String path = getVideoPath(getArguments());
        mVideoView = getView().findViewById(R.id.video_view);
        TextView tvName = getView().findViewById(R.id.tv_video_name);
        // The close button is wired before the empty check, so it works even on the early-exit
        // path.
        getView().findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());

        if (StringUtils.isEmpty(path)) {
            ToastUtils.showShort("视频文件不存在");
            dismiss();
            return;
        }
        // For a URL, File.getName gives the last path segment, e.g. ".../clips/a.mp4" shows
        // "a.mp4".
        tvName.setText(new File(path).getName());
        MediaController controller = new MediaController(getContext());
        controller.setAnchorView(mVideoView);
        mVideoView.setMediaController(controller);
        // setVideoPath takes both local paths and http URLs
        mVideoView.setVideoPath(path);
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showShort("视频无法播放");
            // Returning true marks the error as handled, so VideoView shows no default error
            // dialog and skips its completion callback.
            return true;
        });
        mVideoView.start();
    }

    private static String getVideoPath(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        // bundle.get accepts any value type, which lets both forms share one key.
        Object file = bundle.get(MediaConsts.KEY_FILE);
        if (file instanceof MediaBaseFile) {
            // The link URL may itself be empty, and the empty check in initEventAndData then
            // rejects it.
            return ((MediaBaseFile) file).getLinkUrl();
        }
        return file instanceof String ? (String) file : null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != getDialog()) {
            getDialog().getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.8),
                    (int) (ScreenUtils.getScreenHeight() * 0.8));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        if (mVideoView != null) {
            // Stops playback and releases the underlying player before the view is torn down.
            mVideoView.stopPlayback();
        }
        super.onDestroyView();
    }
}
