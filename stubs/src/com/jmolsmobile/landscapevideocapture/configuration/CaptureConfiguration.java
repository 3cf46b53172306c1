/* Stand-in for LandscapeVideoCamera (com.jmolsmobile.landscapevideocapture): how a video is to be captured:
 * size, quality, longest duration (seconds) and largest file (MB), whether to show the time and the camera
 * switch. Travels to the capture screen inside its intent. */
package com.jmolsmobile.landscapevideocapture.configuration;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This stub keeps only the chosen resolution and quality enums, the limits and the two display
 * flags. The library's configuration also derives and carries encoder settings, such as video
 * width, height, bit rate and frame rate.
 */
public class CaptureConfiguration implements Parcelable {
    private PredefinedCaptureConfigurations.CaptureResolution mResolution;
    private PredefinedCaptureConfigurations.CaptureQuality mQuality;
    private int mMaxDurationSec = -1;
    private int mMaxFileSizeMb = -1;
    private boolean mShowTimer;
    private boolean mAllowCameraToggle = true;

    private CaptureConfiguration() {
    }

    /** Largest file in bytes, or -1 for no limit. */
    public long getMaxCaptureFileSize() {
        return mMaxFileSizeMb < 0 ? -1 : mMaxFileSizeMb * 1024L * 1024L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mResolution.ordinal());
        dest.writeInt(mQuality.ordinal());
        dest.writeInt(mMaxDurationSec);
        dest.writeInt(mMaxFileSizeMb);
        dest.writeInt(mShowTimer ? 1 : 0);
        dest.writeInt(mAllowCameraToggle ? 1 : 0);
    }

    public static final Creator<CaptureConfiguration> CREATOR = new Creator<CaptureConfiguration>() {
        @Override
        public CaptureConfiguration createFromParcel(Parcel in) {
            CaptureConfiguration c = new CaptureConfiguration();
            c.mResolution = PredefinedCaptureConfigurations.CaptureResolution.values()[in.readInt()];
            c.mQuality = PredefinedCaptureConfigurations.CaptureQuality.values()[in.readInt()];
            c.mMaxDurationSec = in.readInt();
            c.mMaxFileSizeMb = in.readInt();
            c.mShowTimer = in.readInt() != 0;
            c.mAllowCameraToggle = in.readInt() != 0;
            return c;
        }

        @Override
        public CaptureConfiguration[] newArray(int size) {
            return new CaptureConfiguration[size];
        }
    };

    public static class Builder {
        private final CaptureConfiguration mConfiguration = new CaptureConfiguration();

        public Builder(PredefinedCaptureConfigurations.CaptureResolution resolution,
                       PredefinedCaptureConfigurations.CaptureQuality quality) {
            mConfiguration.mResolution = resolution;
            mConfiguration.mQuality = quality;
        }

        public Builder maxDuration(int seconds) {
            mConfiguration.mMaxDurationSec = seconds;
            return this;
        }

        public Builder maxFileSize(int megabytes) {
            mConfiguration.mMaxFileSizeMb = megabytes;
            return this;
        }

        public Builder showRecordingTime() {
            mConfiguration.mShowTimer = true;
            return this;
        }

        public Builder noCameraToggle() {
            mConfiguration.mAllowCameraToggle = false;
            return this;
        }

        public CaptureConfiguration build() {
            return mConfiguration;
        }
    }
}
