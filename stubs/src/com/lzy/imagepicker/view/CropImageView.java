/* Stand-in for ImagePicker (com.lzy.imagepicker): the crop frame's shape. The stand-in picker doesn't crop, so
 * only the shape names are here. */
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
