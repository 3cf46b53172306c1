/*
 * Shows a media grid whose first cell is always an "add" tile. setDatas inserts an empty SlopeFile
 * at index 0, and bindHolder draws the add icon there with the delete button hidden, while real
 * files are loaded from their local path with a visible delete button. getmDatas strips the tile
 * back out, so callers see only real files.
 */
package com.calmemex.module_slope.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calmemex.commonsdk.base.adapter.BaseViewHolder;
import com.calmemex.commonsdk.base.adapter.RVBaseAdapter;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemChildClickListener;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.app.po.SlopeFile;

import java.util.ArrayList;
import java.util.List;

public class SlopeFileAdapter extends RVBaseAdapter<SlopeFile> {

    private OnRVItemChildClickListener onDeleteClickListener;

    /**
     * One reusable buffer: each getmDatas call clears and refills it, so a list returned earlier
     * changes on the next call.
     */
    private List<SlopeFile> curData = new ArrayList<>();

    public SlopeFileAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.de_item_media_common;
    }

    @Override
    public void bindHolder(BaseViewHolder holder, int position) {

        SlopeFile costFile = getItem(position);
        ImageView image = (ImageView) holder.getView(R.id.image);

        // Position 0 holds the empty placeholder from setDatas, which has no local path to load.
        if(position == 0){
            holder.getView(R.id.delete).setVisibility(View.GONE);
            Glide.with(getContext()).load(R.mipmap.icon_media_add).into(image);
        }else {
            holder.getView(R.id.delete).setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(costFile.getLocalUrl()).into(image);
        }

        holder.bindChildClickListener(R.id.delete, (view, clickedPosition) -> {

            // The placeholder's delete button is hidden, and clicks at position 0 are still never
            // forwarded.
            if (onDeleteClickListener != null && clickedPosition != 0) {
                onDeleteClickListener.onItemChildClick(view, clickedPosition);
            }
        });

    }

    public void setOnDeleteClickListener(OnRVItemChildClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    @Override
    public void setDatas(List<SlopeFile> slopeFiles) {

        // A null or empty input is replaced with a new list so the placeholder is always there. A
        // non-empty caller list is itself modified by the insertion below.
        if(ObjectUtils.isEmpty(slopeFiles)){
            slopeFiles = new ArrayList<>();
        }

        slopeFiles.add(0, new SlopeFile());
        super.setDatas(slopeFiles);
    }

    @Override
    public List<SlopeFile> getmDatas() {

        curData.clear();

        List<SlopeFile> slopeFileList = super.getmDatas();
        curData.addAll(slopeFileList);
        // Removes the placeholder, which requires setDatas to have run; on an empty list,
        // remove(0) throws.
        curData.remove(0);

        return curData;
    }
}
