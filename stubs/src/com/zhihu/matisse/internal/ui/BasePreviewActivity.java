/* Stand-in for Matisse (com.zhihu.matisse): the picker's preview screens. The stand-in picker has no preview,
 * so these are never opened; the app names them only to leave them out of its screen adaptation. */
package com.zhihu.matisse.internal.ui;

import android.app.Activity;

public class BasePreviewActivity extends Activity {
}
