/*
 * Wraps a seek bar between a minus and a plus button for choosing a value between a start and an
 * end number. Setting either number sets the bar's maximum to the whole distance between them.
 * Every button step goes through setProgress's clamp. The feedback flag lets the listener hear a
 * change only while the user is dragging or pressing a button, so progress set by code stays
 * silent unless it lands during such an interaction. A tap steps once, and holding a button starts
 * a Timer whose ticks are posted back to the UI thread.
 */
package com.calmemex.module_tunnel.mvp.ui.view;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.calmemex.commondesign.widget.CustomSeekBar;
import com.calmemex.module_tunnel.R;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

public class TunnelSeekBar extends RelativeLayout implements View.OnTouchListener {


    /**
     * Steps are in progress units: a tap moves 20, and after 1500 ms of holding the value moves
     * another 20 every 100 ms, so holding one second past the threshold adds about 200.
     */
    private final int CLICK_STEP = 20;
    private final int LONG_CLICK_STEP = 20;
    private final int LONG_CLICK_RATE = 100;
    private final long LONG_CLICK_BASIC = 1500L;

    private ImageButton btnReduce;
    private ImageButton btnAdd;

    private CustomSeekBar seekBar;

    public interface seekListener {
        void onSeek(int progress);
    }

    private seekListener seekListener;

    private String startNum;
    private String endNum;

    private Timer timer;
    private long downTime;

    /**
     * Set on drag start and button press and cleared on drag stop, release or cancel;
     * onProgressChanged forwards to the listener only while it is true.
     */
    private boolean feedback = false;

    public TunnelSeekBar(Context context) {
        super(context);
        initView();
    }

    public TunnelSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public TunnelSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }


    public TunnelSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
    }

    private void initView() {


        LayoutInflater.from(getContext()).inflate(R.layout.tl_view_seek_bar, this, true);

        btnReduce = findViewById(R.id.iv_reduce);
        btnAdd = findViewById(R.id.iv_add);
        seekBar = findViewById(R.id.bar);
        seekBar.interceptAction(true);

        btnReduce.setOnTouchListener(this);
        btnAdd.setOnTouchListener(this);

        initData();
    }

    private void initData() {

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekListener != null && feedback) {
                    seekListener.onSeek(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                feedback = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                feedback = false;
            }
        });

        // The first ACTION_DOWN cancels this Timer and schedules on a new one.
        timer = new Timer();
    }

    private void setDProgress(int dProgress) {
        setProgress(seekBar.getProgress() + dProgress);
    }

    /**
     * Clamps into 0..max before applying; for example, progress 10 minus a 20 step gives -10 and
     * is stored as 0. On API 24 and later the move is animated.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > seekBar.getMax()) {
            progress = seekBar.getMax();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            seekBar.setProgress(progress, true);
        } else {
            seekBar.setProgress(progress);
        }
    }

    public String getStartNum() {
        return startNum;
    }

    public void setStartNum(String startNum) {
        this.startNum = startNum;
        setMax();
    }

    public String getEndNum() {
        return endNum;
    }

    public void setEndNum(String endNum) {
        this.endNum = endNum;
        setMax();
    }

    public void setSeekListener(seekListener seekListener) {
        this.seekListener = seekListener;
    }

    /**
     * BigDecimal keeps the subtraction exact, abs accepts the numbers in either order, and
     * intValue drops any fraction, so start 100.5 and end 350 give a max of 249. Nothing happens
     * until both strings are non-empty, and a non-numeric string throws NumberFormatException.
     */
    private void setMax() {
        if (!TextUtils.isEmpty(startNum) && !TextUtils.isEmpty(endNum)) {
            BigDecimal bStartNum = new BigDecimal(startNum);
            BigDecimal bEndNum = new BigDecimal(endNum);
            seekBar.setMax(bEndNum.subtract(bStartNum).abs().intValue());
        }
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        // Returning true consumes the event so the button keeps getting the rest of the gesture;
        // move events fall through with no action.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                feedback = true;
                downTime = System.currentTimeMillis();
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                // The task runs on the timer thread and posts to the UI thread, and by the time
                // the post runs the press may have ended and the timer been cancelled or replaced.
                // Comparing against the captured instance drops those stale ticks.
                final Timer current = timer;
                // 按住超过LONG_CLICK_BASIC后按LONG_CLICK_RATE的间隔连续调整
                timer.schedule(
                        new TimerTask() {
                            @Override
                            public void run() {
                                post(() -> {
                                    if (timer == current) {
                                        onLongClick(v);
                                    }
                                });
                            }
                        },
                        LONG_CLICK_BASIC,
                        LONG_CLICK_RATE);
                break;
            case MotionEvent.ACTION_UP:
                // A press shorter than the hold threshold counts as a tap, while a longer one is
                // left to the repeating ticks, so release adds no extra step.
                if (System.currentTimeMillis() - downTime < LONG_CLICK_BASIC) {
                    onClick(v);
                }
                feedback = false;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                break;
            // A cancelled gesture stops the repeating without applying the tap step that a release
            // would.
            case MotionEvent.ACTION_CANCEL:
                feedback = false;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                break;
        }
        return true;
    }

    private void onClick(View v) {
        feedback = true;
        if (v.getId() == R.id.iv_reduce) {
            setDProgress(-CLICK_STEP);
        } else if (v.getId() == R.id.iv_add) {
            setDProgress(CLICK_STEP);
        }
    }

    private void onLongClick(View v) {
        feedback = true;
        if (v.getId() == R.id.iv_reduce) {
            setDProgress(-LONG_CLICK_STEP);
        } else if (v.getId() == R.id.iv_add) {
            setDProgress(LONG_CLICK_STEP);
        }
    }
}
