/*
 * Shows one patrol record's description and a swipeable gallery of its attachments, plus a button
 * that hands the record back to the caller. setPatrolPoint must be called before showing: it
 * stores the record and the callback and picks the button label from the record's status. Without
 * a record, initEventAndData returns early and leaves the views empty. Attachments are filtered by
 * file type into a local list, and the inner pager adapter reads that list for the page count, for
 * each page and for the full-screen viewer.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_data.constants.CStructure;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.engine.impl.Glide4Engine;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.commondesign.widget.ViewPagerFix;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.constants.C_AuditWay;
import com.calmemex.module_maint.mvp.model.bean.PatrolRecord;

import java.util.ArrayList;
import java.util.List;

public class PatrolHistoryDialog extends BaseDialog {
    @BindView(R2.id.exit_iv)
    ImageView exitIV;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_desc)
    TextView tvDesc;
    @BindView(R2.id.viewPagerFix)
    ViewPagerFix viewPagerFix;
    @BindView(R2.id.btn_update)
    Button btnUpdate;

    private List<MediaAttachment> attachments;

    private String mBtnText;

    /**
     * Set only by setPatrolPoint.
     */
    PatrolRecord item;

    private PatrolDialogCallback mCallback;



    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_patrol_history;
    }

    @Override
    protected void initEventAndData() {
        if (item == null) return;
        // Joins the pile number (commas replaced by a range sign), the structure, item, disease,
        // parameter and audit-way descriptions. The separators mix full-width and ASCII
        // punctuation.
        String desc = item.getPileNo().replace(",", "～") + "，"
                + CStructure.getDes(item.getStructureType()) + "，"
                + item.getPatrolItemName() + ", "
                + item.getFirstDisNameDesc() + ", "
                + item.getFirstParamDesc() + "; "
                + C_AuditWay.getDes(item.getDiseaseCategory());
        tvDesc.setText(desc);
        // Always created, even when empty, because getCount reads its size.
        attachments = new ArrayList<>();
        if (!ObjectUtils.isEmpty(item.getAttachments())) {
            //按 fileType 过滤
            for (MediaAttachment mediaAttachment : item.getAttachments()) {
                // Only attachments with file type 1 go into the gallery; all others are dropped.
                if (1 == mediaAttachment.getFileType()) {
                    attachments.add(mediaAttachment);
                }
            }
        }
        viewPagerFix.setAdapter(new PictureSlidePagerAdapter());

        // If setPatrolPoint gave no label, the button keeps the text from the layout.
        if (!TextUtils.isEmpty(mBtnText)) {
            btnUpdate.setText(mBtnText);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the full app screen width, with the height wrapping the content.
        getDialog().getWindow().setLayout(ScreenUtils.getAppScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private class PictureSlidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return attachments.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is inflated fresh and added to the container. The view itself is returned
            // as the page key, so isViewFromObject compares by identity and destroyItem can remove
            // it directly.
            View view = View.inflate(getContext(),
                    R.layout.ma_layout_disease_detail_media, null);
            ImageView ivCover = view.findViewById(R.id.iv_cover);
            ImageView ivPlay = view.findViewById(R.id.iv_play);

            //显示
            final MediaAttachment attachment = attachments.get(position);
            Glide4Engine.loadImageCenterCrop(getContext(), ivCover, attachment.getUrl());
            ivPlay.setVisibility(attachment.getFileType() == 3 ?
                    View.VISIBLE : View.GONE);

            //点击
            view.setOnClickListener(v -> PhotoViewActivity.startIntent(getContext(),
                    new ArrayList<MediaItem>(attachments), position));

            //添加
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    @OnClick({R2.id.exit_iv})
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R2.id.btn_update)
    public void appearClick() {
        // The callback, when set, receives the stored record; the dialog closes either way.
        if (mCallback != null) {
            mCallback.patrolCallback(item);
        }
        dismiss();
    }

    public void setPatrolPoint(PatrolRecord patrol, PatrolDialogCallback callback) {
        this.item = patrol;
        this.mCallback = callback;
        // A status of 2 or more selects the first label, and lower values the second; for example,
        // status 1 gets the second.
        if (item.getStatus() >= 2) {
            mBtnText = "查看";
        } else {
            mBtnText = "更新";
        }
    }

    public interface PatrolDialogCallback {
        void patrolCallback(PatrolRecord item);
    }
}
