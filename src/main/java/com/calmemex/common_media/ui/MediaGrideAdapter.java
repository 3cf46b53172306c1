/*
 * Shows media items in a grid in one of two modes: look mode only displays items, while the other
 * mode puts an add tile first. In that mode, setNewData inserts a MediaAttachment placeholder at
 * index 0, convert turns that row into the add button, and getData strips it again so callers see
 * only real items. Positions passed to listeners and to getItem still count the placeholder.
 */
package com.calmemex.common_media.ui;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.R;
import com.calmemex.common_media.engine.impl.Glide4Engine;

import java.util.ArrayList;
import java.util.List;

public class MediaGrideAdapter<T extends MediaItem> extends BaseQuickAdapter<T, BaseViewHolder> {

    private boolean isLook;
    private List<T> all = new ArrayList<>();

    public MediaGrideAdapter(boolean isLook) {
        super(R.layout.me_item_media_grid);
        this.isLook = isLook;
    }

    /**
     * The placeholder is inserted only by setNewData, so after switching modes call setNewData
     * again; otherwise getData drops a real item or keeps the placeholder.
     */
    public void setLook(boolean look) {
        isLook = look;
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        if (!isLook) {
            // Inserts into the caller's own list, so that list gains the placeholder too.
            data.add(0, (T) new MediaAttachment());
        }
        super.setNewData(data);
    }

    @NonNull
    @Override
    public List<T> getData() {
        // Returns the same list object on every call and refills it each time; for example,
        // adapter data [placeholder, a, b] yields [a, b].
        all.clear();
        all.addAll(super.getData());
        if (!isLook) {
            all.remove(0);
        }
        return all;
    }

    @Nullable
    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, T item) {
        helper.addOnClickListener(R.id.iv_delete);
        if (!isLook) {
            helper.addOnClickListener(R.id.pho_add);
        }
        helper.addOnClickListener(R.id.pho_show);

        int p = helper.getLayoutPosition();

        FrameLayout layout = helper.getView(R.id.pho_show);
        AppCompatImageView iv_thumb = helper.getView(R.id.iv_thumb);
        AppCompatImageView iv_play = helper.getView(R.id.iv_play);
        AppCompatImageView iv_delete = helper.getView(R.id.iv_delete);

        if (!isLook) {
            // Row 0 hides the media frame and shows the add button; setGone's second argument
            // means visible, so true shows the button.
            if (p == 0) {
                layout.setVisibility(View.GONE);
                helper.setGone(R.id.pho_add, true);
            } else {
                layout.setVisibility(View.VISIBLE);
                helper.setGone(R.id.pho_add, false);
            }
        } else {
            layout.setVisibility(View.VISIBLE);
            helper.setGone(R.id.pho_add, false);
        }

        String url = TextUtils.isEmpty(item.getUrl()) ?
                item.getNativePath() : item.getUrl();

        Glide4Engine.loadImageCenterCrop(mContext, iv_thumb, url);
        iv_play.setVisibility(item.getFileType() == MediaItem.TYPE_VIDEO ? View.VISIBLE : View.GONE);
        // Delete icons appear only outside look mode.
        iv_delete.setVisibility(isLook ? View.GONE : View.VISIBLE);
    }
}
