/* Stand-in for LandscapeVideoCamera (com.jmolsmobile.landscapevideocapture): the named video sizes and
 * qualities a capture can be set up with. */
package com.jmolsmobile.landscapevideocapture.configuration;

public class PredefinedCaptureConfigurations {
    public enum CaptureResolution {
        RES_720P(1280, 720);

        public final int width;
        public final int height;

        CaptureResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public enum CaptureQuality {
        HIGH
    }
}
