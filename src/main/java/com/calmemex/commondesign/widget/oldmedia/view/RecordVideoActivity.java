/*
 * Records one clip from the default camera into the path passed in the intent, with a live preview
 * on a SurfaceView. The camera opens in surfaceCreated and is freed in surfaceDestroyed. The
 * record button toggles between startRecord, which unlocks the camera and hands it to a new
 * MediaRecorder, and stopRecord, which ends the recording and returns the result. release frees
 * the recorder, then the camera, and nulls both fields. Recording also stops by itself at the
 * duration limit, and onPause stops any recording in progress.
 */
package com.calmemex.commondesign.widget.oldmedia.view;

import android.content.Intent;
import android.hardware.Camera;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Chronometer;
import android.widget.TextView;

import com.calmemex.commondesign.R;
import com.calmemex.commonsdk.utils.ToastUtils;

/**
 * 注释：录制视频页面，录到 KEY_FILE_PATH 指定的文件（最长15秒）
 * Stopping returns RESULT_OK with the same path under KEY_FILE_PATH; leaving without recording
 * returns RESULT_CANCELED.
 */
public class RecordVideoActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    public static final String KEY_FILE_PATH = "KEY_FILE_PATH";
    /**
     * 15 × 1000 = 15 000 ms.
     */
    private static final int MAX_DURATION_MS = 15 * 1000;

    private String mFilePath;
    private SurfaceHolder mHolder;
    private Camera mCamera;
    private MediaRecorder mRecorder;
    private TextView mBtnRecord;
    private Chronometer mTime;
    /**
     * True only between a successful recorder start and stopRecord; the record button and onPause
     * branch on it.
     */
    private boolean mRecording;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFilePath = getIntent().getStringExtra(KEY_FILE_PATH);
        // Without a target path there is nothing to record into, so the screen closes before any
        // layout is set.
        if (mFilePath == null) {
            finish();
            return;
        }
        setContentView(R.layout.de_activity_record_video);
        SurfaceView surfaceView = findViewById(R.id.surface_view);
        mHolder = surfaceView.getHolder();
        // Camera setup waits for the surface, because the preview needs a ready holder.
        mHolder.addCallback(this);
        mTime = findViewById(R.id.tv_record_time);
        mBtnRecord = findViewById(R.id.btn_record);
        mBtnRecord.setOnClickListener(v -> {
            if (mRecording) {
                stopRecord();
            } else {
                startRecord();
            }
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Any failure here, including having no camera to open, is caught and closes the
            // screen.
            mCamera = Camera.open();
            // Rotates the preview 90 degrees; setOrientationHint(90) in startRecord marks the
            // recorded file with the same turn.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("无法打开相机");
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the recorder and camera whenever the preview surface goes away.
        release();
    }

    private void startRecord() {
        if (mCamera == null) {
            return;
        }
        try {
            // unlock lets MediaRecorder use the camera; release calls reconnect to take it back.
            mCamera.unlock();
            mRecorder = new MediaRecorder();
            mRecorder.setCamera(mCamera);
            // MediaRecorder setters must follow this order: sources, then output format, then
            // encoders and sizes, then output file and prepare. Any other order throws
            // IllegalStateException, which the catch below treats as a failed recording.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setVideoSize(1280, 720);
            // 3 × 1024 × 1024 = 3 145 728 bits per second.
            mRecorder.setVideoEncodingBitRate(3 * 1024 * 1024);
            mRecorder.setOrientationHint(90);
            mRecorder.setMaxDuration(MAX_DURATION_MS);
            mRecorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    // At 15 s the recorder reports that the maximum duration was reached, and the
                    // clip is returned as if the user had pressed stop.
                    stopRecord();
                }
            });
            mRecorder.setOutputFile(mFilePath);
            mRecorder.setPreviewDisplay(mHolder.getSurface());
            mRecorder.prepare();
            mRecorder.start();
            mRecording = true;
            mBtnRecord.setText("停止");
            // The chronometer counts up from the moment recording starts.
            mTime.setBase(SystemClock.elapsedRealtime());
            mTime.start();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("录制失败");
            // After this mCamera is null, so further taps on record return early in startRecord
            // until the surface is created again.
            release();
        }
    }

    private void stopRecord() {
        // Cleared first so that the onPause triggered by finish() does not call stopRecord a
        // second time.
        mRecording = false;
        mTime.stop();
        try {
            // mRecorder is non-null here, because mRecording is only true after a successful
            // start.
            mRecorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was recorded yet
            e.printStackTrace();
            release();
            // No usable clip exists, so the caller gets RESULT_CANCELED and no path.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        release();
        Intent intent = new Intent();
        intent.putExtra(KEY_FILE_PATH, mFilePath);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void release() {
        if (mRecorder != null) {
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            try {
                // Takes back the camera lock given up in startRecord before the preview is
                // stopped.
                mCamera.reconnect();
            } catch (Exception e) {
                // the camera was not unlocked
            }
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An interrupted recording is stopped and returned, so the recorder and camera are not
        // held in the background.
        if (mRecording) {
            stopRecord();
        }
    }
}
