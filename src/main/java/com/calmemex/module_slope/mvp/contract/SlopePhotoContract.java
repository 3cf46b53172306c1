/*
 * MVP contract for a photo view that gets permission results tagged with their request code and
 * two SlopeFile lists, the second for comparison; the Model adds nothing.
 */
package com.calmemex.module_slope.mvp.contract;

import com.calmemex.module_slope.app.po.SlopeFile;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface SlopePhotoContract {
    interface View extends IView {
        void onPermissionGranted(int requestCode);

        void onPermissionNotGranted(int requestCode);

        void showSlopeFile(List<SlopeFile> slopeFiles, List<SlopeFile> compareFiles);
    }

    interface Model extends IModel {


    }
}
