/* Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder): the recording's sample rate. */
package cafe.adriel.androidaudiorecorder.model;

public enum AudioSampleRate {
    HZ_48000(48000);

    private final int mRate;

    AudioSampleRate(int rate) {
        mRate = rate;
    }

    public int getSampleRate() {
        return mRate;
    }
}
