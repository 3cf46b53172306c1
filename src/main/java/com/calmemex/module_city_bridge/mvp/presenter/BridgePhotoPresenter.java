/*
 * Loads the local media attachments of one bridge structure and sorts them into front, facade and
 * work photo lists for the view. init stores the structure and runs the query at once, so
 * getStructure returns null until init is called. Both the database read and the view callback
 * happen synchronously inside init.
 */
package com.calmemex.module_city_bridge.mvp.presenter;

import android.app.Application;

import com.calmemex.common_data.constants.C_AttachmentType;
import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.module_city_bridge.mvp.contract.BridgePhotoContract;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class BridgePhotoPresenter extends BasePresenter<BridgePhotoContract.Model, BridgePhotoContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private CheckTaskStructurePo mStructure;

    @Inject
    public BridgePhotoPresenter(BridgePhotoContract.Model model, BridgePhotoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public CheckTaskStructurePo getStructure() {
        return mStructure;
    }

    public void init(CheckTaskStructurePo structure) {
        // Set first because queryBridgePhotos reads this field instead of taking an argument.
        mStructure = structure;
        queryBridgePhotos();
    }

    /**
     * 查询桥梁基本信息界面的各种照片
     */
    private void queryBridgePhotos() {
        List<MediaAttachment> frontPhotos = new ArrayList<>();
        List<MediaAttachment> facadePhotos = new ArrayList<>();
        List<MediaAttachment> workPhotos = new ArrayList<>();
        // A null structure skips the query, but the view is still called, with three empty lists.
        if (mStructure != null) {
            List<MediaAttachment> photos = CommonDBHelper.get().queryMediaAttachments(mStructure.getStructId());
            for (MediaAttachment photo : photos) {
                // An attachment whose type matches none of the three constants is left out, and
                // each attachment lands in at most one list.
                if (photo.getType() == C_AttachmentType.MEDIA_FRONT_PHOTO) {
                    frontPhotos.add(photo);
                } else if (photo.getType() == C_AttachmentType.MEDIA_FACADE_PHOTO) {
                    facadePhotos.add(photo);
                } else if (photo.getType() == C_AttachmentType.MEDIA_WORK_PHOTO) {
                    workPhotos.add(photo);
                }
            }
        }

        // The lists are created anew on every call, so each init hands the view fresh lists, never
        // ones from an earlier call.
        mRootView.onBridgePhotoResult(frontPhotos, facadePhotos, workPhotos);
    }
}
