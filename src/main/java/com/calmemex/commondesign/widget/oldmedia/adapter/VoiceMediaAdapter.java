/*
 * Binds voice items as rows that carry no per-item content. The image view is hidden and the row
 * background is a fixed voice drawable, while the delete button removes the clicked row and is
 * shown only when canDel is true.
 */
package com.calmemex.commondesign.widget.oldmedia.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemChildClickListener;

public class VoiceMediaAdapter extends RVBaseAdapter<MediaBaseFile> {

    /**
     * Applied at bind time only; setCanDel does not rebind rows already shown.
     */
    private boolean canDel;

    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    public VoiceMediaAdapter(Context context, boolean canDel) {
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

        // No item field feeds the display, so every voice row looks the same whatever its file.
        ivMedia.setVisibility(View.GONE);
        mediaLayout.setBackgroundResource(R.mipmap.de_add_voice);

        holder.bindChildClickListener(R.id.btn_delete, new OnRVItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // Removes by the position handed to the callback, not the bound position.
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
