/*
 * Renders a vertical timeline of RcCityBridgeRecordPo entries with the same row layout and styling
 * rules as DisEvolution1Adapter. Each row shows the remark as its title, the description, a
 * creation time and a horizontal image strip filled from the entry's attachments. Unlike that
 * adapter, it formats the creation time through TimeUtils.date2String. It keeps the caller's list
 * by reference, so the caller must notify after changing it.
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
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeRecordPo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：病害审核备注<p>
 */
public class DisEvolutionAdapter extends RecyclerView.Adapter<DisEvolutionAdapter.EvolutionHolder> {
    private Context mContext;
    /**
     * Read by position in onBindViewHolder. It must be non-null, because getItemCount calls size
     * on it.
     */
    private List<RcCityBridgeRecordPo> data;

    public DisEvolutionAdapter(Context mContext, List<RcCityBridgeRecordPo> data) {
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
        RcCityBridgeRecordPo po = data.get(position);
        // The strip is shown whenever the attachments are not empty, even if none of them has
        // fileType 1. In that case the strip holds an empty adapter.
        if (!ObjectUtils.isEmpty(po.getAttachments())) {
            holder.rvPhoto.setVisibility(View.VISIBLE);
            // The layout manager and the adapter are rebuilt on each bind, which keeps a recycled
            // holder from showing another record's files.
            holder.rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ArrayList<String> photoUrls = new ArrayList<>();
            for (RcCityBridgeRecordFilePo it : po.getAttachments()) {
                // The null check comes first because comparing a null Integer with 1 would unbox
                // it and throw.
                if (it.getFileType()!=null && it.getFileType() == 1) {
                    // The local path takes priority. An attachment with a null or empty
                    // localFileUrl falls back to its fileUrl.
                    photoUrls.add(TextUtils.isEmpty(it.getLocalFileUrl()) ? it.getFileUrl() : it.getLocalFileUrl());
                }
            }
            holder.rvPhoto.setAdapter(new OnlyPhotoAdapter(mContext, photoUrls));
        } else {
            holder.rvPhoto.setVisibility(View.GONE);
        }
        // Shows 无 when the description is null or empty.
        holder.tvDescription.setText("备注信息：" + (TextUtils.isEmpty(po.getDescription()) ? "无" : po.getDescription()));
        holder.tvTitle.setText("病害属性：" + po.getRemark());
        // date2String turns the Date into text in TimeUtils' format, instead of the raw form that
        // plain concatenation would give.
        holder.tvTime.setText("创建时间：" + TimeUtils.date2String(po.getGmtCreate()));

        // Every styled view is set in both branches. Otherwise a holder reused from position 0
        // would keep the primary colour and the hidden top line.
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

        // With a single record, this row hides its bottom line and the branch above hides its top
        // line.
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
     * Looks up the row's views once when the holder is created, and binds reuse them.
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
