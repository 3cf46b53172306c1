/* Stand-in for ImagePicker (com.lzy.imagepicker): the base of the preview screens; the stand-in picker has no preview, so they are never opened. */
package com.lzy.imagepicker.ui;

public class ImagePreviewBaseActivity extends ImageBaseActivity {
}
