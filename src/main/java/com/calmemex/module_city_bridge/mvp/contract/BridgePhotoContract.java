/*
 * Declares an empty model and a view that receives bridge photos in one callback, split into three
 * separate MediaAttachment lists.
 */
package com.calmemex.module_city_bridge.mvp.contract;

import com.calmemex.common_data.po.MediaAttachment;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface BridgePhotoContract {

    interface Model extends IModel {

    }

    interface View extends IView {

        /**
         * The three lists arrive together, so the view gets general, floor and other photos in a
         * single update.
         */
        public void onBridgePhotoResult(List<MediaAttachment> photos, List<MediaAttachment> bridgeFloorPhotoResult, List<MediaAttachment> otherPhotoResult);

    }

}
