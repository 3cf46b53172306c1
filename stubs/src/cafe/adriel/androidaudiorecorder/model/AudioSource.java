/* Stand-in for AndroidAudioRecorder (cafe.adriel.androidaudiorecorder): the microphone to record from. */
package cafe.adriel.androidaudiorecorder.model;

public enum AudioSource {
    MIC
}
