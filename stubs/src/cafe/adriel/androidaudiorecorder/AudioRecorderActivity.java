/* Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder): the recording screen. There is no
 * microphone here: "录音" starts (or resumes) the clock, "暂停" stops it, and "完成" writes the recording to the
 * file path: a copy of the sound file named by the intent extra or system property "recorder.file" when one
 * is, else a 16-bit PCM WAV of silence as long as the time recorded, at the sample rate and channels asked;
 * then the screen ends with RESULT_OK. "取消" ends with RESULT_CANCELED and writes nothing. */
package cafe.adriel.androidaudiorecorder;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class AudioRecorderActivity extends Activity {
    /**
     * The library has no such extra or system property. When both are set, the intent extra is
     * used rather than the property.
     */
    public static final String EXTRA_SOURCE_FILE = "recorder.file";

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mFilePath;
    private int mSampleRate;
    private int mChannels;
    private long mRecordedMs;
    private long mStartedAt = -1;
    private TextView mTimer;
    private TextView mStatus;
    private Button mRecord;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mTimer.setText(format(elapsed()));
            if (mStartedAt >= 0) mHandler.postDelayed(this, 500);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFilePath = getIntent().getStringExtra(AndroidAudioRecorder.EXTRA_FILE_PATH);
        AudioSampleRate rate = (AudioSampleRate) getIntent().getSerializableExtra(AndroidAudioRecorder.EXTRA_SAMPLE_RATE);
        AudioChannel channel = (AudioChannel) getIntent().getSerializableExtra(AndroidAudioRecorder.EXTRA_CHANNEL);
        mSampleRate = rate != null ? rate.getSampleRate() : 44100;
        mChannels = channel != null ? channel.getCount() : 1;
        if (getIntent().getBooleanExtra(AndroidAudioRecorder.EXTRA_KEEP_DISPLAY_ON, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(getIntent().getIntExtra(AndroidAudioRecorder.EXTRA_COLOR, 0xFF546E7A));
        mStatus = new TextView(this);
        mTimer = new TextView(this);
        mTimer.setTextSize(32);
        mTimer.setText(format(0));
        root.addView(mStatus);
        root.addView(mTimer);

        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        mRecord = new Button(this);
        mRecord.setOnClickListener(v -> {
            if (mStartedAt >= 0) pause();
            else record();
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> done());
        buttons.addView(cancel);
        buttons.addView(mRecord);
        buttons.addView(done);
        root.addView(buttons);
        setContentView(root);

        showState();
        if (getIntent().getBooleanExtra(AndroidAudioRecorder.EXTRA_AUTO_START, false)) record();
    }

    private long elapsed() {
        return mRecordedMs + (mStartedAt >= 0 ? SystemClock.elapsedRealtime() - mStartedAt : 0);
    }

    private void record() {
        mStartedAt = SystemClock.elapsedRealtime();
        showState();
        mHandler.post(mTick);
    }

    private void pause() {
        mRecordedMs = elapsed();
        mStartedAt = -1;
        mHandler.removeCallbacks(mTick);
        mTimer.setText(format(mRecordedMs));
        showState();
    }

    private void showState() {
        boolean recording = mStartedAt >= 0;
        mRecord.setText(recording ? "暂停" : "录音");
        mStatus.setText(recording ? "正在录音（本机没有麦克风）" : "已暂停");
    }

    private void done() {
        if (mStartedAt >= 0) pause();
        try {
            File out = new File(mFilePath);
            File parent = out.getParentFile();
            if (parent != null && !parent.isDirectory()) parent.mkdirs();
            String sourcePath = getIntent().getStringExtra(EXTRA_SOURCE_FILE);
            if (sourcePath == null) sourcePath = System.getProperty(EXTRA_SOURCE_FILE);
            File source = sourcePath == null ? null : new File(sourcePath);
            if (source != null && source.isFile()) {
                copy(source, out);
            } else {
                writeSilence(out, mRecordedMs);
            }
            setResult(RESULT_OK);
            finish();
        } catch (IOException | RuntimeException e) {
            mStatus.setText("保存失败：" + e.getMessage());
        }
    }

    /**
     * The library's screen writes what the microphone heard into this file. Here every sample is
     * zero, and only the length follows the clock. For example, 1500 ms at 48000 Hz stereo gives
     * 72000 frames and 288000 data bytes.
     */
    private void writeSilence(File out, long ms) throws IOException {
        int frames = (int) (mSampleRate * ms / 1000);
        int dataSize = frames * mChannels * 2;
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(out))) {
            stream.writeBytes("RIFF");
            stream.writeInt(Integer.reverseBytes(36 + dataSize));
            stream.writeBytes("WAVEfmt ");
            stream.writeInt(Integer.reverseBytes(16));
            stream.writeShort(Short.reverseBytes((short) 1));
            stream.writeShort(Short.reverseBytes((short) mChannels));
            stream.writeInt(Integer.reverseBytes(mSampleRate));
            stream.writeInt(Integer.reverseBytes(mSampleRate * mChannels * 2));
            stream.writeShort(Short.reverseBytes((short) (mChannels * 2)));
            stream.writeShort(Short.reverseBytes((short) 16));
            stream.writeBytes("data");
            stream.writeInt(Integer.reverseBytes(dataSize));
            byte[] zeros = new byte[8192];
            for (int left = dataSize; left > 0; left -= zeros.length) stream.write(zeros, 0, Math.min(left, zeros.length));
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        }
    }

    private static String format(long ms) {
        long s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mTick);
        super.onDestroy();
    }
}
