/*
 * Shows a vertical timeline of RCDisRecordPo entries. Each entry has its remark as the title, a
 * description, a creation time and a horizontal strip of images built from its attachments. The
 * adapter holds the caller's list reference, so later changes to that list appear only after the
 * caller sends a notify. The first entry is drawn in the primary colour with no connector above
 * its dot, later entries use the tip colour, and the last entry has no connector below.
 */
package com.calmemex.module_city_bridge.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_city_bridge.mvp.model.po.RCDisRecordPo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：病害审核备注<p>
 */
public class DisEvolution1Adapter extends RecyclerView.Adapter<DisEvolution1Adapter.EvolutionHolder> {
    private Context mContext;
    /**
     * Must not be null, because getItemCount calls size on it.
     */
    private List<RCDisRecordPo> data;

    public DisEvolution1Adapter(Context mContext, List<RCDisRecordPo> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public EvolutionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EvolutionHolder(LayoutInflater.from(mContext).inflate(R.layout.cbr_item_dis_evolution, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EvolutionHolder holder, int position) {
        RCDisRecordPo po = data.get(position);
        // The strip is shown whenever the attachment list is non-empty. If no attachment passes
        // the fileType filter, the strip is still shown, with an empty adapter.
        if (!ObjectUtils.isEmpty(po.getAttachments())) {
            holder.rvPhoto.setVisibility(View.VISIBLE);
            // A fresh layout manager and adapter are set on every bind, so a recycled row never
            // keeps the previous entry's images.
            holder.rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ArrayList<String> photoUrls = new ArrayList<>();
            for (BridgeAttachmentPo it : po.getAttachments()) {
                // A null fileType is skipped before the comparison; comparing a null Integer with
                // 1 would throw while unboxing.
                if (it.getFileType()!=null && it.getFileType() == 1) {
                    // When both paths are set, the local one is used. When the local path is null
                    // or empty, fileUrl is used instead.
                    photoUrls.add(TextUtils.isEmpty(it.getLocalFileUrl()) ? it.getFileUrl() : it.getLocalFileUrl());
                }
            }
            holder.rvPhoto.setAdapter(new OnlyPhotoAdapter(mContext, photoUrls));
        } else {
            holder.rvPhoto.setVisibility(View.GONE);
        }
        // A null or empty description is shown as 无 rather than left blank.
        holder.tvDescription.setText("备注信息：" + (TextUtils.isEmpty(po.getDescription()) ? "无" : po.getDescription()));
        holder.tvTitle.setText("病害属性：" + po.getRemark());
        // gmtCreate is concatenated as is, so its own string form appears with no date formatting.
        holder.tvTime.setText("创建时间：" + po.getGmtCreate());

        // Both branches set every colour and the top line, because holders are reused and would
        // otherwise carry the first row's styling to other positions.
        if (position == 0) {
            holder.lineTop.setVisibility(View.INVISIBLE);
            holder.ivPoint.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.tvDescription.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.lineTop.setVisibility(View.VISIBLE);
            holder.ivPoint.setColorFilter(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
            holder.tvDescription.setTextColor(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
            holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
        }

        // A one-entry list meets both ends: it has no line above and none below.
        if (position == getItemCount() - 1) {
            holder.lineBottom.setVisibility(View.INVISIBLE);
        } else {
            holder.lineBottom.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Keeps view references found once per inflated row, so each bind skips findViewById.
     */
    static class EvolutionHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivPoint;
        AppCompatTextView tvTitle;
        AppCompatTextView tvDescription;
        AppCompatTextView tvTime;
        RecyclerView rvPhoto;
        View lineTop;
        View lineBottom;

        EvolutionHolder(View itemView) {
            super(itemView);
            ivPoint = itemView.findViewById(R.id.iv_point);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDescription = itemView.findViewById(R.id.tv_description);
            tvTime = itemView.findViewById(R.id.tv_time);
            rvPhoto = itemView.findViewById(R.id.rv_photo);
            lineTop = itemView.findViewById(R.id.line_top);
            lineBottom = itemView.findViewById(R.id.line_bottom);
        }
    }
}
