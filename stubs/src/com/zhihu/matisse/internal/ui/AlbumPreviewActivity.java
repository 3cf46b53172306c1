/* Stand-in for Matisse (com.zhihu.matisse): see BasePreviewActivity. */
package com.zhihu.matisse.internal.ui;

public class AlbumPreviewActivity extends BasePreviewActivity {
}
