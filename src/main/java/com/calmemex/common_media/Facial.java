package com.calmemex.common_media;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.Matisse;

import java.util.List;

/**
 * Entry to the photo and video picker: from(...) starts a Matisse selection for an activity or a
 * fragment, and obtainPathResult reads the chosen files' paths from the picker's result.
 */
public final class Facial {

    private Facial() {
    }

    public static Matisse from(Activity activity) {
        return Matisse.from(activity);
    }

    public static Matisse from(Fragment fragment) {
        return Matisse.from(fragment);
    }

    public static List<String> obtainPathResult(Intent data) {
        return Matisse.obtainPathResult(data);
    }
}
