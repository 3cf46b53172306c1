/*
 * Shows a map screen that can also play a road-camera video picked from a two-level dialog, sizing
 * the player in place. findView builds one fixed group of three camera entries; picking an entry
 * calls startVideoPlayer, which sets up the player at windowed size and sets isGoneVideo. The
 * full-screen button and onBackPressed share isFullState, isGoneVideo and the two layout params
 * objects, so back first leaves landscape, then closes the video, and only then falls through to
 * normal back handling. Lifecycle callbacks pause, resume and finally release the player.
 */
package com.calmemex.module_maint.mvp.ui.activity.player;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.SelectExpandableListDialog;
import com.calmemex.commonsdk.utils.BarUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.di.component.DaggerPlayerVideoComponent;
import com.calmemex.module_maint.mvp.contract.PlayerVideoContract;
import com.calmemex.module_maint.mvp.presenter.PlayerVideoPresenter;
import com.calmemex.module_maint.mvp.ui.activity.MapActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * GSY播放器
 */
@Route(path = "/maint/PlayerVideoActivity")
public class PlayerVideoActivity extends MapActivity<PlayerVideoPresenter> implements PlayerVideoContract.View {

    /**
     * Assigned by the view-binding class from R.id.gsy_vv and set to null by its unbind, so it is
     * usable only while bound.
     */
    @BindView(R2.id.gsy_vv)
    StandardGSYVideoPlayer mVideoPlayer;

    /**
     * Created in initData; the full-screen click handler, onBackPressed and onDestroy all
     * dereference it, so initData must run before any of them.
     */
    private OrientationUtils orientationUtils;

    /**
     * These three URLs feed the three dialog entries in findView, in that order.
     */
    private String vvUrl = "https://media.example/01.mp4";
    private String vvUrl1 = "https://media.example/02.mp4";
    private String vvUrl2 = "https://media.example/03.mp4";
    // 是否全屏
    private boolean isFullState = false;
    // 是否显示视频
    private boolean isGoneVideo = false;

    /**
     * Windowed player size; the 525 is raw pixels, since LayoutParams takes pixels. fullScreenParams fills the
     * parent for full screen.
     */
    private RelativeLayout.LayoutParams windowedParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 525);
    private RelativeLayout.LayoutParams fullScreenParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects its presenter.
        DaggerPlayerVideoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ma_activity_player_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Hides the status bar so the video and map use the whole height.
        BarUtils.setStatusBarVisibility(this, false);

        // Thumbnail shown before playback starts: the app logo, centre-cropped.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.mipmap.ic_app_logo);
        mVideoPlayer.setThumbImageView(imageView);
        mVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        mVideoPlayer.setIsTouchWiget(true);
        // Must exist before the full-screen listener below can fire, since that handler calls
        // resolveByClick on it.
        orientationUtils = new OrientationUtils(this, mVideoPlayer);
        // Routes the player's own back button through onBackPressed so the same staged exit
        // applies.
        mVideoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
        // Resizes the same player view instead of opening a separate full-screen window: from
        // windowed, one click applies fullScreenParams and sets isFullState, a second click
        // restores windowedParams and clears it; resolveByClick then rotates the screen.
        mVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
            if (isFullState) {
                mVideoPlayer.setLayoutParams(windowedParams);
                isFullState = false;
            } else {
                mVideoPlayer.setLayoutParams(fullScreenParams);
                isFullState = true;
            }
            orientationUtils.resolveByClick();
        });

        findView();
    }

    @Override
    public void onBackPressed() {
        // Three outcomes: video shown in landscape rotates back, video shown in portrait is hidden
        // and released, and no video shown gives the default back behaviour.
        if (isGoneVideo) {
            // Tests the orientation, not isFullState, to decide whether to rotate back first.
            if (orientationUtils.getScreenType() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // Reuses the full-screen toggle so windowedParams, isFullState and the orientation are
                // restored together.
                mVideoPlayer.getFullscreenButton().performClick();
                return;
            }
            // Hides the player and releases its playback; a later selection calls setUp again
            // before playing.
            isGoneVideo = false;
            mVideoPlayer.setVisibility(View.GONE);
            mVideoPlayer.setVideoAllCallBack(null);
            GSYVideoManager.releaseAllVideos();
            return;
        }

        super.onBackPressed();
    }

    private void findView() {
        // Tapping ll_video_watch opens the facility dialog; btn_back calls finish directly and so
        // skips onBackPressed's staged handling.
        LinearLayout llVideoWatch = findViewById(R.id.ll_video_watch);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());

        // Built once here and reused by every dialog opened afterwards: one group (order 1) with
        // children ordered 1 to 3.
        List<LevelType> facilities = new ArrayList<>();
        LevelType levelType = new LevelType("银昆高速（G85）", 1);
        levelType.addSubItem(new LevelTwoType("G85 黄马高速K2079+960", vvUrl, 1));
        levelType.addSubItem(new LevelTwoType("G85 二广高速K2089+560", vvUrl1, 2));
        levelType.addSubItem(new LevelTwoType("G85 二广高速K2108+200", vvUrl2, 3));
        facilities.add(levelType);

        llVideoWatch.setOnClickListener(v -> {
            // A new dialog is created on each tap, so no selection state carries over between
            // openings.
            SelectExpandableListDialog dialog = new SelectExpandableListDialog();
            dialog.setTitle("请选择设施");
            dialog.setList(facilities);
            dialog.setCallback(new SelectExpandableListDialog.CallBack<SelectExpandableListDialog.MultiItemFilterEntity>() {
                @Override
                public void onItemSelected(SelectExpandableListDialog.MultiItemFilterEntity data, int index) {
                    // Only leaf entries start playback; picking a LevelType group header does
                    // nothing here.
                    if (data instanceof LevelTwoType) {
                        startVideoPlayer((LevelTwoType) data);
                    }
                }
            });

            dialog.show(getSupportFragmentManager(), "设施列表");
        });
    }

    /**
     * Each call shows the player and plays the chosen item, replacing any video already shown.
     */
    final void startVideoPlayer(LevelTwoType type) {
        // Passes false for the cache flag and the entry's content text, via toString, as the
        // title.
        mVideoPlayer.setUp(type.getVideoUrl(), false, type.toString());

        // Always starts at windowed size and marks the video as shown, so the next back press
        // closes the video instead of leaving the screen.
        mVideoPlayer.setLayoutParams(windowedParams);
        isGoneVideo = true;
        mVideoPlayer.setVisibility(View.VISIBLE);
        mVideoPlayer.startPlayLogic();
    }

    @Override
    public void showLoading() {
        LoadingHelper.get().showLoading(this);
    }

    @Override
    public void hideLoading() {
        LoadingHelper.get().hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps playback in step with the activity: paused here and resumed in onResume.
        mVideoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
    }

    @Override
    protected int getMapId() {
        // Tells the map base class which view in ma_activity_player_video holds the map.
        return R.id.mapView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player, then the orientation listener created in initData.
        GSYVideoManager.releaseAllVideos();
        orientationUtils.releaseListener();
    }

    /**
     * Receives the located position but takes no action on it.
     */
    @Override
    protected void initSuccess(Location mapLocation) {

    }

    @Override
    protected boolean showMyLocal() {
        return true;
    }

    @Override
    protected boolean isAutoBack() {
        return true;
    }

    /**
     * Leaf entry of the dialog: a label, the video URL to play and a sort number; item type 1
     * separates it from the group type 0.
     */
    class LevelTwoType implements SelectExpandableListDialog.MultiItemFilterEntity {

        private String content;
        private String videoUrl;
        /**
         * The default 0 is always overwritten by the constructor.
         */
        private int num = 0;

        public LevelTwoType(String content, String videoUrl, int num) {
            this.content = content;
            this.videoUrl = videoUrl;
            this.num = num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public String toString() {
            return content;
        }

        @Override
        public int getOrderNum() {
            return num;
        }

        @Override
        public int getItemType() {
            return 1;
        }

    }

    /**
     * Group entry that holds the LevelTwoType children; reports item type 0 and level 0, the top
     * of the list.
     */
    class LevelType extends AbstractExpandableItem<LevelTwoType> implements SelectExpandableListDialog.MultiItemFilterEntity {

        private String content;
        private int num = 0;

        /**
         * Reads the label, then the number, so any writer must write them in that same order.
         */
        protected LevelType(Parcel in) {
            this.content = in.readString();
            this.num = in.readInt();
        }

        public LevelType(String content, int num) {
            this.content = content;
            this.num = num;
        }

        @Override
        public String toString() {
            return content;
        }

        @Override
        public int getOrderNum() {
            return num;
        }

        @Override
        public int getItemType() {
            return 0;
        }

        @Override
        public int getLevel() {
            return 0;
        }
    }
}
