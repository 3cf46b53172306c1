/* Stand-in for ImagePicker (com.lzy.imagepicker): see ImagePreviewBaseActivity. */
package com.lzy.imagepicker.ui;

public class ImagePreviewDelActivity extends ImagePreviewBaseActivity {
}
