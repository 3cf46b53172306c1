/*
 * Shows image URLs or paths in a RecyclerView, loading each into its row's image view through
 * Glide. Tapping an image opens a PhotoShowDialog with the whole list and the tapped index, so the
 * viewer starts at that picture. The context passed in is used for inflation and image loading. On
 * tap it is cast to FragmentActivity to reach its fragment manager, so it must be one.
 */
package com.calmemex.module_city_bridge.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.module_city_bridge.R;

import java.util.ArrayList;

public class OnlyPhotoAdapter extends RecyclerView.Adapter<OnlyPhotoAdapter.PhotoHolder> {

    private Context mContext;
    /**
     * Stored as given rather than copied; binding and getItemCount read it directly, so its size
     * sets the row count.
     */
    private ArrayList<String> data;

    public OnlyPhotoAdapter(Context context, ArrayList<String> imgUrls) {
        this.mContext = context;
        this.data = imgUrls;
    }

    @NonNull
    @Override
    public OnlyPhotoAdapter.PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        return new PhotoHolder(LayoutInflater.from(mContext).inflate(R.layout.cbr_item_only_photo, parent, false));
    }


    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        String s = data.get(position);
        // 加载图片
        Glide.with(mContext).load(s).into(holder.imageView);
        // The listener captures the position from this bind, so the dialog opens at the index this
        // holder was last bound to.
        holder.imageView.setOnClickListener(view -> {
            FragmentManager supportFragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
            PhotoShowDialog dialog = new PhotoShowDialog();
            dialog.setFilePaths(data);
            dialog.setPos(position);
            dialog.show(supportFragmentManager,"PhotoShowDialog");
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }



    /**
     * Holds the row's image view, found once per inflated row so binds reuse it.
     */
    static class PhotoHolder extends RecyclerView.ViewHolder{
        AppCompatImageView imageView;
        PhotoHolder(View itemView) {
            super(itemView);
            imageView= itemView.findViewById(R.id.iv_photo);
        }
    }
}
