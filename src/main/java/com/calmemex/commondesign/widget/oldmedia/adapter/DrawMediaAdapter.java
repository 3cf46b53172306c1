/*
 * Binds media items into rows of the shared photo item layout. Each row's image comes from the
 * item's link through Glide, and a delete button removes the row when canDel allows it.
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
import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemChildClickListener;

public class DrawMediaAdapter extends RVBaseAdapter<MediaBaseFile> {

    /**
     * Read at bind time only, and setCanDel triggers no rebind, so rows already shown keep their
     * button state until they are bound again.
     */
    private boolean canDel;

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public DrawMediaAdapter(Context context, boolean canDel) {
        super(context);
        this.canDel = canDel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.de_photo_media_item;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {
        MediaBaseFile info = getItem(position);
        LinearLayout mediaLayout = holder.getView(R.id.al_media);
        ImageView ivMedia = holder.getView(R.id.iv_media);
        ImageView btnDelete = holder.getView(R.id.btn_delete);

        // Both caches are off, so each bind loads linkUrl afresh rather than from a stored copy.
        Glide.with(getContext())
                .load(info.getLinkUrl())
                .skipMemoryCache(true)  //不使用内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)  // 不使用磁盘缓存
                .into(ivMedia);

        holder.bindChildClickListener(R.id.btn_delete, new OnRVItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // Uses the position handed to the callback, not the one captured when the row was
                // bound.
                removeItem(position);
            }
        });
        // Visibility is set in both branches because the holder is reused across rows.
        if (canDel) {
            holder.getView(R.id.btn_delete).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.btn_delete).setVisibility(View.GONE);
        }
    }
}
