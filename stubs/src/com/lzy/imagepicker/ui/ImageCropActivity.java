/* Stand-in for ImagePicker (com.lzy.imagepicker): the crop screen; the stand-in picker doesn't crop, so it is never opened. */
package com.lzy.imagepicker.ui;

public class ImageCropActivity extends ImageBaseActivity {
}
