/* Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder): opens the recording screen
 * (AudioRecorderActivity) for a result; the recording is written to the file path given. */
package cafe.adriel.androidaudiorecorder;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

public class AndroidAudioRecorder {
    static final String EXTRA_FILE_PATH = "filePath";
    static final String EXTRA_COLOR = "color";
    static final String EXTRA_SOURCE = "source";
    static final String EXTRA_CHANNEL = "channel";
    static final String EXTRA_SAMPLE_RATE = "sampleRate";
    static final String EXTRA_AUTO_START = "autoStart";
    static final String EXTRA_KEEP_DISPLAY_ON = "keepDisplayOn";

    private final Fragment mFragment;
    private String mFilePath;
    private int mColor = Color.parseColor("#546E7A");
    private int mRequestCode;
    private AudioSource mSource = AudioSource.MIC;
    private AudioChannel mChannel = AudioChannel.STEREO;
    private AudioSampleRate mSampleRate = AudioSampleRate.HZ_48000;
    private boolean mAutoStart;
    private boolean mKeepDisplayOn;

    private AndroidAudioRecorder(Fragment fragment) {
        mFragment = fragment;
    }

    /**
     * Only a Fragment host is taken here, and requests start only through recordFromFragment. The
     * library's builder also has a with(Activity) form, whose recording screen is opened with
     * record(); this stub has neither.
     */
    public static AndroidAudioRecorder with(Fragment fragment) {
        return new AndroidAudioRecorder(fragment);
    }

    public AndroidAudioRecorder setFilePath(String filePath) {
        mFilePath = filePath;
        return this;
    }

    public AndroidAudioRecorder setColor(int color) {
        mColor = color;
        return this;
    }

    public AndroidAudioRecorder setRequestCode(int requestCode) {
        mRequestCode = requestCode;
        return this;
    }

    public AndroidAudioRecorder setSource(AudioSource source) {
        mSource = source;
        return this;
    }

    public AndroidAudioRecorder setChannel(AudioChannel channel) {
        mChannel = channel;
        return this;
    }

    public AndroidAudioRecorder setSampleRate(AudioSampleRate sampleRate) {
        mSampleRate = sampleRate;
        return this;
    }

    public AndroidAudioRecorder setAutoStart(boolean autoStart) {
        mAutoStart = autoStart;
        return this;
    }

    public AndroidAudioRecorder setKeepDisplayOn(boolean keepDisplayOn) {
        mKeepDisplayOn = keepDisplayOn;
        return this;
    }

    public void recordFromFragment() {
        Intent intent = new Intent(mFragment.getActivity(), AudioRecorderActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, mFilePath);
        intent.putExtra(EXTRA_COLOR, mColor);
        intent.putExtra(EXTRA_SOURCE, mSource);
        intent.putExtra(EXTRA_CHANNEL, mChannel);
        intent.putExtra(EXTRA_SAMPLE_RATE, mSampleRate);
        intent.putExtra(EXTRA_AUTO_START, mAutoStart);
        intent.putExtra(EXTRA_KEEP_DISPLAY_ON, mKeepDisplayOn);
        mFragment.startActivityForResult(intent, mRequestCode);
    }
}
