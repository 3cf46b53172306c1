/*
 * Shows one patrol point's pile number and structure name with a swipeable strip of its image
 * attachments, and lets the user close the dialog or send the point back through a callback.
 * initEventAndData reads the point stored by setPatrolPoint and returns early when none is set.
 * Attachments with file type 1 are copied into a list that the inner PagerAdapter pages through.
 * Tapping a page opens the whole list in PhotoViewActivity at that page's position.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.engine.impl.Glide4Engine;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.commondesign.widget.ViewPagerFix;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.mvp.model.bean.PatrolPoint;

import java.util.ArrayList;
import java.util.List;

public class PatrolPointDialog extends BaseDialog {
    @BindView(R2.id.tv_patrol_title)
    TextView tvTitle;
    @BindView(R2.id.dialog_finish_remark)
    TextView tvPegNo;
    @BindView(R2.id.dialog_finish_name)
    TextView tvDesc;

    @BindView(R2.id.viewpager)
    ViewPagerFix viewPagerFix;
    @BindView(R2.id.dialog_finish_exit)
    ImageView exitIV;

    private PatrolDialogCallback mCallback;
    /**
     * Filled in initEventAndData and read by the pager adapter, which is only attached after this
     * list has been created.
     */
    private List<MediaAttachment> attachments;

    PatrolPoint item;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_patrol_points;
    }

    @Override
    protected void initEventAndData() {
        // Without a point the text views keep their layout values and no adapter is attached to
        // the pager.
        if (null == item) return;

        tvPegNo.setText(item.getPileNo());
        tvDesc.setText(item.getStructureName());

        attachments = new ArrayList<>();

        if (!ObjectUtils.isEmpty(item.getSysAttachment())) {
            for(MediaAttachment mediaAttachment : item.getSysAttachment()){
                // Only attachments whose file type is 1 reach the pager; every other type is left
                // out.
                if (1 == mediaAttachment.getFileType()) {
                    attachments.add(mediaAttachment);
                }
            }
        }

        // The adapter reads attachments on each call, so the list must be complete before it is
        // attached here.
        viewPagerFix.setAdapter(new PictureSlidePagerAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R2.id.dialog_finish_exit})
    public void onCloseClick() {
        dismiss();
    }

    @OnClick({R2.id.cancel_action})
    public void appearClick() {
        // The callback is optional: the point is reported only if one was given, and the dialog
        // dismisses either way.
        if (null != mCallback) {
            mCallback.patrolCallback(item);
        }
        dismiss();
    }

    /**
     * Stores the point and callback; initEventAndData and appearClick both read what is stored
     * here.
     */
    public void setPatrolPoint(PatrolPoint photo, PatrolDialogCallback cb) {
        item = photo;
        mCallback = cb;
    }

    public interface PatrolDialogCallback {
        void patrolCallback(PatrolPoint item);
    }


    private class PictureSlidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return attachments.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position,
                                @NonNull Object object) {
            // Each page is its inflated view itself, so removing the object passed in removes that
            // page from the container.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = View.inflate(getContext(), R.layout.ma_layout_disease_detail_media, null);
            ImageView ivCover = view.findViewById(R.id.iv_cover);
            ImageView ivPlay = view.findViewById(R.id.iv_play);

            MediaAttachment item = attachments.get(position);
            Glide4Engine.loadImageCenterCrop(getContext(), ivCover, item.getUrl());
            // The play icon shows only when the attachment's file type is 3, and is hidden
            // otherwise.
            ivPlay.setVisibility(3 == item.getFileType() ? View.VISIBLE : View.GONE);

            // A tap passes a new list holding every attachment plus this page's index, so the
            // viewer opens on the tapped image and can page to the others.
            view.setOnClickListener(v -> PhotoViewActivity.startIntent(getContext(),
                    new ArrayList<MediaItem>(attachments), position));
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are compared by identity because instantiateItem returns the very view it adds
            // to the container.
            return view == object;
        }
    }
}
