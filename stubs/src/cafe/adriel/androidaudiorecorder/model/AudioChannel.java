/* Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder): mono or stereo recording. */
package cafe.adriel.androidaudiorecorder.model;

public enum AudioChannel {
    STEREO(2);

    private final int mCount;

    AudioChannel(int count) {
        mCount = count;
    }

    public int getCount() {
        return mCount;
    }
}
