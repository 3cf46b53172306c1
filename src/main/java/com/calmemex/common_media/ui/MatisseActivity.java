package com.calmemex.common_media.ui;

/**
 * Matisse's picker screen under this package's name, so that a module can refer to it, as
 * module_maint does to leave it out of screen adaptation.
 */
public class MatisseActivity extends com.zhihu.matisse.ui.MatisseActivity {
}
