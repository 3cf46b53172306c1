/*
 * Keeps one TextToSpeech engine per process, bound to the application context, and speaks text in
 * Chinese. The engine starts asynchronously: its listener sets mInitialized, and speakText drops
 * text until that happens. The language is set on the first call that finds the engine ready.
 */
package com.calmemex.commonsdk.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 语音播报（系统 TextToSpeech，中文）
 */
public final class SpeechUtils {

    private static volatile SpeechUtils sInstance;

    private final TextToSpeech mTextToSpeech;
    /**
     * volatile so that the listener's write is visible to later speakText calls on any thread.
     */
    private volatile boolean mInitialized;
    private boolean mLanguageSet;

    private SpeechUtils(Context context) {
        mTextToSpeech = new TextToSpeech(context.getApplicationContext(),
                status -> mInitialized = status == TextToSpeech.SUCCESS);
    }

    /**
     * Only the context passed to the first call is used; contexts passed later are ignored.
     */
    public static SpeechUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SpeechUtils.class) {
                if (sInstance == null) {
                    sInstance = new SpeechUtils(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 播报文字，打断正在播报的内容；引擎未就绪或不支持中文时不播报
     */
    public void speakText(String text) {
        if (!mInitialized || text == null) {
            return;
        }
        if (!mLanguageSet) {
            int result = mTextToSpeech.setLanguage(Locale.CHINA);
            // On failure mLanguageSet stays false, so the language is tried again on the next
            // call.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                return;
            }
            mLanguageSet = true;
        }
        mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }
}
