/*
 * Shows one image as a page of the gallery pager. newInstance stores the URL in the arguments
 * bundle, and onViewCreated reads it back, makes the image zoomable, makes a tap close the screen,
 * and loads it.
 */
package com.calmemex.common_media.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmemex.common_media.R;
import com.calmemex.common_media.engine.impl.Glide4Engine;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

/**
 * 图片展示Fragment
 */
public class PhotoViewFragment extends Fragment {

    /**
     * The URL goes in the arguments rather than a field so that a fragment recreated by the
     * framework after a state restore still has it.
     */
    public static PhotoViewFragment newInstance(String mediaUrl) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", mediaUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.me_fragment_photo_view, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {

            String mediaUrl = getArguments().getString("url");

            AppCompatImageView imageView = view.findViewById(R.id.iv_photo_item);

            // PhotoViewAttacher adds pinch-zoom and pan to the plain image view; a single tap on
            // the photo finishes the hosting activity.
            PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(imageView);
            photoViewAttacher.setOnPhotoTapListener((view1, x, y) -> getActivity().finish());

            // Runs each time the view is created, so a page whose view the state pager rebuilt
            // loads its image again.
            Glide4Engine.loadImage(getContext(), imageView, mediaUrl);

        }
    }
}
