/*
 * Full-screen image gallery. Callers pass a list of MediaItem and a start index through either
 * startIntent helper. onCreate reads both back from the intent and, when the list is non-empty,
 * binds a pager whose adapter builds one PhotoViewFragment per item. The adapter reads the
 * activity's mEntityList directly, so the list must be set before the adapter is attached.
 */
package com.calmemex.common_media.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_media.R;
import com.calmemex.common_media.wigdet.PhotoViewPager;

import java.util.ArrayList;

/**
 * 图片展示
 */
public class PhotoViewActivity extends AppCompatActivity {

    /**
     * Filled from the intent extra in onCreate; stays null when the extra is missing, and then no
     * adapter is set, so getItem and getCount are never called on it.
     */
    private ArrayList<MediaItem> mEntityList;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this launch work from a non-activity Context such as the
     * application context.
     */
    public static void startIntent(Context context, ArrayList<MediaItem> entityList, int position) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putParcelableArrayListExtra("entity_list", entityList);
        intent.putExtra("init_position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Same extras and flag as the Context variant, but launched through the fragment.
     */
    public static void startIntent(Fragment fragment, ArrayList<MediaItem> entityList, int position) {
        Intent intent = new Intent(fragment.getContext(), PhotoViewActivity.class);
        intent.putParcelableArrayListExtra("entity_list", entityList);
        intent.putExtra("init_position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Title removal and the full-screen flag are applied before setContentView, because window
        // features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.me_activity_photo_view);

        PhotoViewPager mViewPager = findViewById(R.id.view_pager);

        mEntityList = getIntent().getParcelableArrayListExtra("entity_list");
        // Defaults to 0, the first image, when the extra is absent.
        int currentPosition = getIntent().getIntExtra("init_position", 0);

        // A null or empty list leaves the pager without an adapter, so the screen shows no pages.
        if (mEntityList != null && mEntityList.size() > 0) {

            mViewPager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));
            // Set after the adapter so the pager has pages to move to; for example, a position of
            // 2 with five items opens on the third image.
            mViewPager.setCurrentItem(currentPosition);
        }
    }

    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {

        PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {

            String mediaUrl;

            MediaItem entity = mEntityList.get(i);
            // A local path takes priority over the remote URL: an item with both shows the local
            // file, and the URL is used only when the path is null or empty.
            if (TextUtils.isEmpty(entity.getNativePath())) {
                mediaUrl = entity.getUrl();
            } else {
                mediaUrl = entity.getNativePath();
            }

            return PhotoViewFragment.newInstance(mediaUrl);
        }

        @Override
        public int getCount() {
            return mEntityList.size();
        }
    }

}
