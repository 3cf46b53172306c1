/*
 * Binds each MediaItem to one row. The thumbnail loads from the remote url, or from the native
 * path when the url is empty; a play icon marks videos, an edit mark shows for edited photos, and
 * the delete icon follows canDel. Taps on the delete icon go to the item child click listener.
 */
package com.calmemex.common_media.ui;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_media.R;
import com.calmemex.common_media.engine.impl.Glide4Engine;

public class MediaAdapter<T extends MediaItem> extends BaseQuickAdapter<T, BaseViewHolder> {

    private boolean canDel;

    private MediaAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MediaAdapter(boolean canDel) {
        super(R.layout.me_item_media);
        this.canDel = canDel;
    }

    /**
     * Only stores the flag, so the caller must call notifyDataSetChanged before visible rows
     * change, as MISMediaFragment does.
     */
    public void setCanDel(boolean canDel) {
        this.canDel = canDel;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        helper.addOnClickListener(R.id.iv_delete);

        AppCompatImageView iv_thumb = helper.getView(R.id.iv_thumb);
        AppCompatImageView iv_play = helper.getView(R.id.iv_play);
        AppCompatImageView iv_edit = helper.getView(R.id.iv_edit);
        AppCompatImageView iv_delete = helper.getView(R.id.iv_delete);

        //图片
        String url = TextUtils.isEmpty(item.getUrl()) ?
                item.getNativePath() : item.getUrl();

        Glide4Engine.loadImageCenterCrop(mContext, iv_thumb, url);
        iv_play.setVisibility(item.getFileType() == MediaItem.TYPE_VIDEO ? View.VISIBLE : View.GONE);
        iv_edit.setVisibility(item.isPhotoEdit() ? View.VISIBLE : View.GONE);       //截屏编辑图片是否显示编辑标签
        iv_delete.setVisibility(canDel ? View.VISIBLE : View.GONE);
    }
}
