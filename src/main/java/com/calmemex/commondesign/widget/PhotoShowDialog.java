/*
 * Shows a list of image file paths as a swipeable pager inside a BaseUIDialog, with one
 * ShowPhotoFragment per path. setFilePaths and setPos must be called before initEventAndData runs.
 * At that point the pager adapter reads filePaths for its count and pages, and the pager opens at
 * pos.
 */
package com.calmemex.commondesign.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.widget.TextView;

import com.calmemex.commondesign.R;

import java.util.List;

public class PhotoShowDialog extends BaseUIDialog {

    private List<String> filePaths;

    private ViewPagerFix vpPhotoShow;
    private TextView photoShowTv;

    private int pos;

    @Override
    protected int getLayoutId() {
        return R.layout.de_photo_show_dialog;
    }

    @Override
    protected void initEventAndData() {
        hideBtnLayout();
        vpPhotoShow = getRootView().findViewById(R.id.vp_photo_show);
        photoShowTv = getRootView().findViewById(R.id.photo_show_tv);
        // The child fragment manager ties the page fragments to this dialog's lifecycle.
        // FragmentStatePagerAdapter keeps only nearby pages alive and saves the state of the
        // others.
        vpPhotoShow.setAdapter(new PictureSlidePagerAdapter(getChildFragmentManager()));
        vpPhotoShow.setCurrentItem(pos);
    }

    public List<String> getFilePaths() {
        return filePaths;
    }

    public void setFilePaths(List<String> filePaths) {
        this.filePaths = filePaths;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    @Override
    protected String getTitleStr() {
        return "照片预览";
    }

    private class PictureSlidePagerAdapter extends FragmentStatePagerAdapter {
        public PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is built from the path at its index, so the page order matches the list
            // order.
            return ShowPhotoFragment.newInstance(filePaths.get(position));
        }

        @Override
        public int getCount() {
            return filePaths.size();
        }
    }
}
