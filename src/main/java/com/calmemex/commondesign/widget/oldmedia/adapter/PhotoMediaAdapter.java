/*
 * Binds photo items into the shared item layout and adds a lock icon per row when the subject type
 * is the tunnel subject from SubjectConsts. bindHolder first decides the lock icon. It then loads
 * the photo from the item's link through Glide with caching off, wires the delete button to remove
 * the clicked row, and shows or hides that button from canDel.
 */
package com.calmemex.commondesign.widget.oldmedia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmemex.commondesign.R;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.base.SubjectConsts;
import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemChildClickListener;

public class PhotoMediaAdapter extends RVBaseAdapter<MediaBaseFile> {

    private boolean canDel;
    /**
     * Compared case-insensitively with SubjectConsts.SUBJECT_TUNNELL; a null value never matches,
     * so its rows show no lock icon.
     */
    private String subjectType;

    /**
     * Sets both values together without rebinding, so rows already shown change only when they are
     * bound again.
     */
    public void setCanDel(boolean canDel, String subjectType) {
        this.canDel = canDel;
        this.subjectType = subjectType;
    }

    public PhotoMediaAdapter(Context context, boolean canDel, String subjectType) {
        super(context);
        this.canDel = canDel;
        this.subjectType = subjectType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.de_photo_media_item;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        MediaBaseFile info = getItem(position);
        LinearLayout mediaLayout = holder.getView(R.id.al_media);
        ImageView btnLock = holder.getView(R.id.btn_lock);

        // Only a lock status of exactly 1 shows the locked image; 0 or any other value, such as 2,
        // shows the unlocked one.
        if (SubjectConsts.SUBJECT_TUNNELL.equalsIgnoreCase(subjectType)) {
            btnLock.setVisibility(View.VISIBLE);
            if (1 == info.getLockStatus()) {
                // 锁定状态
                Glide.with(getContext())
                        .load(R.mipmap.photo_lock)
                        .into(btnLock);
            } else {
                Glide.with(getContext())
                        .load(R.mipmap.photo_unlock)
                        .into(btnLock);
            }
        } else {
            // Hidden explicitly so that a holder reused from a tunnel row does not keep its icon.
            btnLock.setVisibility(View.GONE);
        }

        ImageView ivMedia = holder.getView(R.id.iv_media);
        ImageView btnDelete = holder.getView(R.id.btn_delete);

        Glide.with(getContext())
                .load(info.getLinkUrl())
                .skipMemoryCache(true)  //不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)  // 不使用磁盘缓存
                .into(ivMedia);

        holder.bindChildClickListener(R.id.btn_delete, new OnRVItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                removeItem(position);
            }
        });
        if (canDel) {
            holder.getView(R.id.btn_delete).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.btn_delete).setVisibility(View.GONE);
        }
    }
}
