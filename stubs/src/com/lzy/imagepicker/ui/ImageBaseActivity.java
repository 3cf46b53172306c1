/* Stand-in for ImagePicker (com.lzy.imagepicker): the base of the picker's screens. */
package com.lzy.imagepicker.ui;

import android.app.Activity;

public class ImageBaseActivity extends Activity {
}
