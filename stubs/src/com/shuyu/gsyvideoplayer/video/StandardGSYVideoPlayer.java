/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the video player view, inflatable from layouts. It
 * has the title, back and full-screen controls and the cover picture; there is no decoder here, so playing
 * shows the state and the address in a status line instead of the picture. */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * setUp ignores cacheWithPlay here, while the library uses it to cache the stream to disk while
 * playing.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int IDLE = 0;
    private static final int PLAYING = 1;
    private static final int PAUSED = 2;

    private final FrameLayout mThumbContainer;
    private final TextView mTitle;
    private final ImageView mBack;
    private final ImageView mFullscreen;
    private final TextView mStatus;
    private String mUrl;
    private int mState = IDLE;
    private boolean mTouchWidget = true;
    private VideoAllCallBack mCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBack = new ImageView(context);
        mBack.setImageResource(android.R.drawable.ic_menu_revert);
        mBack.setVisibility(GONE);
        addView(mBack, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.WHITE);
        mTitle.setPadding(pad * 6, pad, pad, pad);
        mTitle.setVisibility(GONE);
        addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mStatus = new TextView(context);
        mStatus.setTextColor(Color.WHITE);
        mStatus.setPadding(pad, pad, pad, pad);
        addView(mStatus, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mFullscreen = new ImageView(context);
        mFullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> {
            if (!mTouchWidget) return;
            if (mState == PLAYING) onVideoPause();
            else if (mState == PAUSED) onVideoResume();
            else startPlayLogic();
        });
        GSYVideoManager.register(this);
        showState();
    }

    /** Sets the address and title to play; false when the address is empty. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle.setText(title);
        mState = IDLE;
        showState();
        return url != null && !url.isEmpty();
    }

    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return mTitle;
    }

    public ImageView getBackButton() {
        return mBack;
    }

    public ImageView getFullscreenButton() {
        return mFullscreen;
    }

    /** Whether a tap on the view plays and pauses. */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mTouchWidget = isTouchWiget;
    }

    /**
     * The callback is only stored and never called here, while the library reports events such as
     * preparing, playing and completion to it.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) return;
        mState = PLAYING;
        showState();
    }

    public void onVideoPause() {
        if (mState == PLAYING) {
            mState = PAUSED;
            showState();
        }
    }

    public void onVideoResume() {
        if (mState == PAUSED) {
            mState = PLAYING;
            showState();
        }
    }

    /** Back to idle, as GSYVideoManager.releaseAllVideos() leaves every player. */
    public void release() {
        mState = IDLE;
        showState();
    }

    private void showState() {
        mThumbContainer.setVisibility(mState == PLAYING ? INVISIBLE : VISIBLE);
        switch (mState) {
            case PLAYING:
                mStatus.setText("正在播放：" + mUrl);
                break;
            case PAUSED:
                mStatus.setText("已暂停");
                break;
            default:
                mStatus.setText(mUrl == null ? "" : "点击播放");
                break;
        }
    }
}
