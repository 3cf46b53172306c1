/*
 * Renders a vertical timeline of RcCityBridgeEvaluationPo entries. Each row shows the evaluation
 * content as its title, a pass or fail label, a remark, a formatted creation time and a horizontal
 * image strip built from the entry's file list. The adapter keeps the caller's list by reference,
 * so changes to it show only after a notify. As in the record timelines, the first row uses the
 * primary colour and has no line above, other rows use the tip colour, and the last row has no
 * line below. It inflates its own row layout, which includes extra views for the qualified label
 * and the remark.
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
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationFilePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.RcCityBridgeEvaluationPo;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * <p>描述：桥梁评价备注<p>
 */
public class EvalEvolutionAdapter extends RecyclerView.Adapter<EvalEvolutionAdapter.EvolutionHolder> {
    private Context mContext;
    /**
     * getItemCount calls size on this list, so it must not be null.
     */
    private List<RcCityBridgeEvaluationPo> data;

    public EvalEvolutionAdapter(Context mContext, List<RcCityBridgeEvaluationPo> data) {
        this.mContext = mContext;
        this.data = data;
    }

    @NonNull
    @Override
    public EvolutionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new EvolutionHolder(LayoutInflater.from(mContext).inflate(R.layout.cbr_item_eval_evolution, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EvolutionHolder holder, int position) {
        RcCityBridgeEvaluationPo po = data.get(position);
        // The strip appears when getFilePos is non-empty, even if no file passes the fileType
        // filter, and in that case its adapter is empty.
        if (!ObjectUtils.isEmpty(po.getFilePos())) {
            holder.rvPhoto.setVisibility(View.VISIBLE);
            // Rebuilt on each bind, so a reused holder cannot show files from the evaluation bound
            // before it.
            holder.rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            ArrayList<String> photoUrls = new ArrayList<>();
            for (RcCityBridgeEvaluationFilePo it : po.getFilePos()) {
                // The null check prevents an unboxing exception when the comparison with 1 is
                // made.
                if (it.getFileType()!=null && it.getFileType() == 1) {
                    // Prefers the local file path. If it is null or empty, fileUrl is used
                    // instead.
                    photoUrls.add(TextUtils.isEmpty(it.getLocalFileUrl()) ? it.getFileUrl() : it.getLocalFileUrl());
                }
            }
            holder.rvPhoto.setAdapter(new OnlyPhotoAdapter(mContext, photoUrls));
        } else {
            holder.rvPhoto.setVisibility(View.GONE);
        }
        // A null or empty remark is shown as 无.
        holder.tvRemark.setText("备注信息：" + (TextUtils.isEmpty(po.getRemark()) ? "无" : po.getRemark()));
        // Objects.equals compares without unboxing, so a null qualified value does not throw. Only
        // a value equal to 1 shows 合格; null, 0 or any other value shows 不合格.
        holder.tvQualified.setText("是否合格：" + (Objects.equals(po.getQualified(), 1)?"合格":"不合格"));
        holder.tvTitle.setText("评价内容：" + po.getEvaluationContent());
        // The creation Date is formatted by TimeUtils.date2String rather than concatenated raw.
        holder.tvTime.setText("创建时间：" + TimeUtils.date2String(po.getGmtCreate()));

        // Each branch sets the colour of all four text views and the dot, plus the top line, so a
        // reused holder never keeps styling from another position.
        if (position == 0) {
            holder.lineTop.setVisibility(View.INVISIBLE);
            holder.ivPoint.setColorFilter(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.tvRemark.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.tvQualified.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.lineTop.setVisibility(View.VISIBLE);
            holder.ivPoint.setColorFilter(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
            holder.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
            holder.tvRemark.setTextColor(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
            holder.tvQualified.setTextColor(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
            holder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.de_text_color_tip));
        }

        // For a list of one, the row gets neither a top nor a bottom line.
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
     * Caches the row's views, including the qualified label and the remark that the record
     * timelines lack, so each bind avoids findViewById.
     */
    static class EvolutionHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivPoint;
        AppCompatTextView tvTitle;
        AppCompatTextView tvQualified;
        AppCompatTextView tvRemark;
        AppCompatTextView tvTime;
        RecyclerView rvPhoto;
        View lineTop;
        View lineBottom;

        EvolutionHolder(View itemView) {
            super(itemView);
            ivPoint = itemView.findViewById(R.id.iv_point);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvQualified = itemView.findViewById(R.id.tv_qualified);
            tvRemark = itemView.findViewById(R.id.tv_remark);
            tvTime = itemView.findViewById(R.id.tv_time);
            rvPhoto = itemView.findViewById(R.id.rv_photo);
            lineTop = itemView.findViewById(R.id.line_top);
            lineBottom = itemView.findViewById(R.id.line_bottom);
        }
    }
}
