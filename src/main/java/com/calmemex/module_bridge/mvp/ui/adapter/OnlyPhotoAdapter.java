/*
 * Loads each path or URL in the list into a thumbnail with Glide. Tapping a thumbnail opens a
 * PhotoShowDialog over the same full list, starting at the tapped index.
 */
package com.calmemex.module_bridge.mvp.ui.adapter;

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
import com.calmemex.module_bridge.R;

import java.util.ArrayList;

public class OnlyPhotoAdapter extends RecyclerView.Adapter<OnlyPhotoAdapter.PhotoHolder> {

    private Context mContext;
    private ArrayList<String> data;

    public OnlyPhotoAdapter(Context context, ArrayList<String> data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public OnlyPhotoAdapter.PhotoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OnlyPhotoAdapter.PhotoHolder(LayoutInflater.from(mContext).inflate(R.layout.br_item_only_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        String filePath = data.get(position);
        // Glide.with(mContext) ties the image load to that context's lifecycle.
        Glide.with(mContext).load(filePath)
                .into(holder.imageView);
        holder.imageView.setOnClickListener(v -> {
            // The context passed to the constructor must be a FragmentActivity, or this cast fails
            // when a photo is tapped.
            FragmentManager fragmentManager = ((FragmentActivity) mContext).getSupportFragmentManager();
            PhotoShowDialog photoShowDialog = new PhotoShowDialog();
            photoShowDialog.setFilePaths(data);
            // The position is captured when the row is bound, and it matches the index into data
            // because the whole list is passed to the dialog.
            photoShowDialog.setPos(position);
            photoShowDialog.show(fragmentManager, "PhotoShowDialog");
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class PhotoHolder extends RecyclerView.ViewHolder{

        AppCompatImageView imageView;
        PhotoHolder(View view){
            super(view);
            imageView = (AppCompatImageView) view.findViewById(R.id.iv_photo);
        }
    }
}
