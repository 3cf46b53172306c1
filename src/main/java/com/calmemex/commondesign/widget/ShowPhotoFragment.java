/*
 * Shows one photo per fragment: newInstance stores the path in the arguments bundle, onCreateView
 * inflates the layout, and onViewCreated reads the path back and passes it to Glide for the image
 * view. Because the path lives in the arguments rather than a field, it is still there when the
 * system recreates the fragment.
 */
package com.calmemex.commondesign.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calmemex.commondesign.R;

/**
 * 注释：照片预览页，PhotoShowDialog 的每一页显示一张照片
 * The path (a local file path or an http URL) is passed in the arguments under KEY_PATH.
 */
public class ShowPhotoFragment extends Fragment {

    private static final String KEY_PATH = "key_path";

    public static ShowPhotoFragment newInstance(String path) {
        ShowPhotoFragment fragment = new ShowPhotoFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PATH, path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.de_fragment_show_photo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView ivPhoto = view.findViewById(R.id.iv_photo);
        // Missing arguments give a null path here instead of a crash.
        String path = getArguments() == null ? null : getArguments().getString(KEY_PATH);
        // Glide.with(this) binds the request to this fragment's lifecycle.
        Glide.with(this).load(path).into(ivPhoto);
    }
}
