/*
 * Binds video items by showing a frame of each video as its thumbnail. bindHolder opens the item's
 * link with a fresh MediaMetadataRetriever, reads a frame into the image view and releases the
 * retriever. It then wires the delete click and sets the button's visibility from canDel.
 */
package com.calmemex.commondesign.widget.oldmedia.adapter;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemChildClickListener;

import org.apache.commons.lang3.StringUtils;

public class VideoMediaAdapter extends RVBaseAdapter<MediaBaseFile> {

    /**
     * Applied at bind time only; setCanDel does not rebind rows already shown.
     */
    private boolean canDel;

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public VideoMediaAdapter(Context context, boolean canDel) {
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

        //获取视频的首帧图
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // The data source is set only for a non-null item with a non-empty link; a failure while
        // opening it is printed and binding goes on.
        if (getItem(position) != null) {
            if (StringUtils.isNotEmpty(getItem(position).getLinkUrl())) {
                try {
                    media.setDataSource(getContext(), Uri.parse(getItem(position).getLinkUrl()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The frame is decoded synchronously during binding and nothing is cached, so every rebind
        // of the row opens and decodes the video again.
        ivMedia.setImageBitmap(media.getFrameAtTime());
        try {
            // Released inside its own try, so a failure here is printed and the delete button
            // below is still wired.
            media.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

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
