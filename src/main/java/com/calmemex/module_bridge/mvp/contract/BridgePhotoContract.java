/*
 * Defines a View that receives bridge photo attachments already split into three lists, exterior,
 * structural and scenery, in a single callback; the Model adds no methods.
 */
package com.calmemex.module_bridge.mvp.contract;

import com.calmemex.common_data.po.MediaAttachment;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface BridgePhotoContract {
    interface Model extends IModel {}

    interface View extends IView {

        /**
         * 桥梁照片
         */
        void onBridgePhotoResult(List<MediaAttachment> exteriorAttachments, List<MediaAttachment> structuralAttachments, List<MediaAttachment> sceneryAttachments);

    }
}
