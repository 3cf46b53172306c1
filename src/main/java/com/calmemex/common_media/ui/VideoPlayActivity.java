/*
 * Plays one video item full screen with the GSYVideoPlayer standard player. startIntent passes a
 * MediaItem in the intent, and onCreate checks that it is a video, picks its source, and sets up
 * the cover, title, back and full-screen controls before starting playback. Lifecycle events are
 * forwarded to the player in onPause, onResume and onDestroy. A back press first leaves landscape
 * full screen and only closes the activity on a later press.
 */
package com.calmemex.common_media.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_media.R;
import com.calmemex.common_media.engine.impl.Glide4Engine;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayActivity extends AppCompatActivity {

    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * Created in onCreate only after the item passes validation, so it can still be null in
     * onDestroy and onBackPressed, which both check for that.
     */
    private OrientationUtils orientationUtils;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers launch from a non-activity Context.
     */
    public static void startIntent(Context context, MediaItem entity) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("media_entity", entity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    public static void startIntent(Fragment fragment, MediaItem entity) {
        // The Fragment variant builds the intent from the fragment's activity but starts it
        // through the fragment itself.
        Intent intent = new Intent(fragment.getActivity(), VideoPlayActivity.class);
        intent.putExtra("media_entity", entity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.me_activity_video_play);

        mVideoPlayer = findViewById(R.id.standard_video_player);

        MediaItem mediaEntity = getIntent().getParcelableExtra("media_entity");
        // file type 3 is video
        if (mediaEntity == null || mediaEntity.getFileType() != MediaItem.TYPE_VIDEO) {
            // On a missing or non-video item the player is left unconfigured and the activity
            // stays open behind the toast.
            Toast.makeText(this, "媒体文件为空或者类型错误", Toast.LENGTH_LONG).show();
            return;
        }

        String mediaUrl;

        // This is the opposite order to the image pager: the remote URL wins, and the local path
        // is used only when the URL is null or empty.
        if (TextUtils.isEmpty(mediaEntity.getUrl())) {
            mediaUrl = mediaEntity.getNativePath();
        } else {
            mediaUrl = mediaEntity.getUrl();
        }

        // The item's name is passed here as the player's title and is also set on the title view
        // below.
        mVideoPlayer.setUp(mediaUrl, true, mediaEntity.getName());

        //增加封面
        ImageView mImageView = new ImageView(this);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The cover image is requested from the same source as the video rather than from a
        // separate thumbnail.
        Glide4Engine.loadImage(this, mImageView, mediaUrl);
        mVideoPlayer.setThumbImageView(mImageView);

        //增加title
        mVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        mVideoPlayer.getTitleTextView().setText(mediaEntity.getName());

        //设置返回键
        mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);

        //设置旋转
        orientationUtils = new OrientationUtils(this, mVideoPlayer);

        //设置全屏按键功能
        mVideoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());

        //是否可以滑动调整
        mVideoPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        mVideoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());

        //开始播放
        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume ties playback to the activity being in the
        // foreground.
        mVideoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every video held by the shared GSYVideoManager, not only this player, and then
        // detaches the orientation listener.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (orientationUtils != null && orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Clicking the full-screen button runs resolveByClick, which turns the screen back
            // from landscape; the activity stays open until the next back press.
            mVideoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Clearing the callbacks before finishing keeps player events from reaching this activity
        // while it closes.
        mVideoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

}
