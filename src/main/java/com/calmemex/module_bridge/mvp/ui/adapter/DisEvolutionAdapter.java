/*
 * Draws RCDisRecordPo entries as a vertical timeline. Each row shows a horizontal strip of photo
 * attachments, a description, the remark and the creation time. The first entry is highlighted in
 * the primary colour, and the connector lines above the first row and below the last row are
 * hidden. The list is kept by reference, and its size drives the item count.
 */
package com.calmemex.module_bridge.mvp.ui.adapter;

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
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.mvp.model.po.BridgeAttachmentPo;
import com.calmemex.module_bridge.mvp.model.po.RCDisRecordPo;

import java.util.ArrayList;
import java.util.List;

public class DisEvolutionAdapter extends RecyclerView.Adapter<DisEvolutionAdapter.EvolutionHolder> {

    private Context mContext;
    private List<RCDisRecordPo> data;

    public DisEvolutionAdapter(Context context, List<RCDisRecordPo> data) {
        this.mContext = context;
        this.data = data;
    }

    @Override
    public EvolutionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EvolutionHolder(LayoutInflater.from(mContext).inflate(R.layout.br_item_dis_evolution, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EvolutionHolder holder, int position) {
        RCDisRecordPo rcDisRecordPo = data.get(position);

        // 图片
        if (!ObjectUtils.isEmpty(rcDisRecordPo.getAttachments())){
            holder.rvPhoto.setVisibility(View.VISIBLE);
            // Each bind installs a new layout manager and OnlyPhotoAdapter, replacing whatever a
            // recycled holder showed before.
            holder.rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ArrayList<String> filePath = new ArrayList<>();
            for (BridgeAttachmentPo attachmentPO : rcDisRecordPo.getAttachments()) {
                Byte fileType = attachmentPO.getFileType();
                if (fileType != null && fileType == 1) {
                    filePath.add(TextUtils.isEmpty(attachmentPO.getLocalFileUrl()) ? attachmentPO.getFileUrl() : attachmentPO.getLocalFileUrl());
                }
            }
            OnlyPhotoAdapter onlyPhotoAdapter = new OnlyPhotoAdapter(mContext, filePath);
            holder.rvPhoto.setAdapter(onlyPhotoAdapter);
        }else {
            holder.rvPhoto.setVisibility(View.GONE);
        }

        // 文字信息
        holder.tvDescription.setText("备注信息：" + (TextUtils.isEmpty(rcDisRecordPo.getDescription()) ? "无" : rcDisRecordPo.getDescription()));
        holder.tvTitle.setText("病害属性：" + rcDisRecordPo.getRemark());
        holder.tvTime.setText("创建时间：" + rcDisRecordPo.getGmtCreate());

        // 颜色配置
        if (position == 0){
            holder.lineTop.setVisibility(View.INVISIBLE);
            holder.ivPoint.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.tvDescription.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        }else {
            holder.lineTop.setVisibility(View.VISIBLE);
            holder.ivPoint.setColorFilter(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
            holder.tvDescription.setTextColor(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
            holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
        }
        // With three items, position 0 hides its top line, position 2 hides its bottom line, and
        // position 1 shows both. A single item hides both.
        if (position == getItemCount() - 1){
            holder.lineBottom.setVisibility(View.INVISIBLE);
        }else {
            holder.lineBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the views once per inflated row, so binds reuse the cached references.
     */
    static class EvolutionHolder extends RecyclerView.ViewHolder{

        AppCompatImageView ivPoint;
        AppCompatTextView tvTitle;
        AppCompatTextView tvDescription;
        AppCompatTextView tvTime;
        RecyclerView rvPhoto;
        View lineTop;
        View lineBottom;

        EvolutionHolder(View view){
            super(view);
            ivPoint = (AppCompatImageView) view.findViewById(R.id.iv_point);
            tvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
            tvDescription = (AppCompatTextView) view.findViewById(R.id.tv_description);
            tvTime = (AppCompatTextView) view.findViewById(R.id.tv_time);
            rvPhoto = (RecyclerView) view.findViewById(R.id.rv_photo);
            lineTop = view.findViewById(R.id.line_top);
            lineBottom = view.findViewById(R.id.line_bottom);
        }
    }
}
