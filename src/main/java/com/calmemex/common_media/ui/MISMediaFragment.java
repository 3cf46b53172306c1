/*
 * Lets a user gather up to six photos and up to six videos in two tabbed horizontal lists, each
 * backed by its own MediaAdapter, and returns them through getMediaFiles. The add button requests
 * camera, audio and storage permissions, then opens the picker for the tab that select_tag names.
 * Results come back in onActivityResult under TAG_PHOTO, TAG_VIDEO or REQUEST_IMAGE_EDIT; new
 * media is compressed, wrapped in a new instance of mItemClz and appended to the matching adapter.
 * Setters may run before the view exists: they store their values for initView and onViewCreated,
 * and null-check any views or adapters they touch. The listener's onComplete fires after adds,
 * deletes and finished edits.
 */
package com.calmemex.common_media.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import cn.hzw.doodle.DoodleParams;

import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_media.Facial;
import com.calmemex.common_media.R;
import com.calmemex.common_media.engine.impl.Glide4Engine;
import com.calmemex.common_media.utils.VideoUtil;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commondesign.widget.oldmedia.view.ImageDoodleActivity;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MISMediaFragment<T extends MediaItem> extends Fragment implements View.OnClickListener {

    /**
     * Kept apart from TAG_PHOTO (0) and TAG_VIDEO (1), which also serve as picker request codes,
     * so onActivityResult can tell the three results apart.
     */
    private static final int REQUEST_IMAGE_EDIT = 101;

    RelativeLayout titlePanel;
    MISTextView mTitle;
    RadioButton picture;
    RadioButton video;
    ImageView attachmentAdd;
    RecyclerView mRecyclerView;

    /**
     * Created in initView with the canEdit value current at that moment and null before then, so
     * getMediaFiles and clearMediaData need the view to exist first.
     */
    private MediaAdapter<T> mPhotoAdapter;
    private MediaAdapter<T> mVideoAdapter;

    /**
     * Doubles as the tab id held in select_tag and as the photo picker's request code; TAG_VIDEO
     * does the same for videos.
     */
    private final int TAG_PHOTO = 0;
    private final int TAG_VIDEO = 1;
    /**
     * Applies to each list separately, so six photos and six videos can coexist.
     */
    private final int MAX_MEDIA_SIZE = 6;
    /**
     * Current tab; requestPermission reads it to choose the photo or video picker once permissions
     * are granted.
     */
    private int select_tag = 0;

    /**
     * Must be set before any result arrives, and T needs a no-argument constructor, because each
     * new item is built with newInstance; if that throws, the exception is caught and the item is
     * left out.
     */
    private Class<T> mItemClz;
    private String mSaveDir;
    private String mTitleStr;
    private boolean canEdit = true;     //允许添加、删除
    private boolean onlyPhoto = false;  //只允许拍照
    /**
     * Filled by setMediaFiles and handed to the adapters in initView, so data set before the view
     * exists still shows.
     */
    private List<T> mPhotoList = new ArrayList<>();
    private List<T> mVideoList = new ArrayList<>();
    private boolean showTitle = true;
    private OnCompleteResultListener callback;

    /**
     * When this is true, tapping a photo that has a native path opens the doodle editor instead of
     * the viewer, and curPhotoItemPos keeps the tapped row so the edit result can flag it.
     */
    private boolean isEditPhoto = false;
    //多媒体截图编辑器默认标签
    private ArrayList<String> defaultStr = new ArrayList<>();
    //点击多媒体当前item位置
    private int curPhotoItemPos = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.me_fragment_media, container, false);
    }

    /**
     * setCanEdit and setOnlyPhoto run again here because calls made before the view existed could
     * only store their flags.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initView(view);
        initListener();

        setCanEdit(canEdit);
        setOnlyPhoto(onlyPhoto);
    }

    /**
     * Runs on each view creation and reads showTitle, canEdit and mTitleStr as set so far, so
     * those setters can be called before the fragment is shown.
     */
    private void initView(View view) {
        titlePanel = view.findViewById(R.id.rl_title);
        mTitle = view.findViewById(R.id.multi_media_info_id);
        picture = view.findViewById(R.id.picture);
        video = view.findViewById(R.id.video);
        attachmentAdd = view.findViewById(R.id.attachment_add);
        mRecyclerView = view.findViewById(R.id.recyclerView);

        if (!showTitle) {
            titlePanel.setVisibility(View.GONE);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        mPhotoAdapter = new MediaAdapter<>(canEdit);
        mVideoAdapter = new MediaAdapter<>(canEdit);
        //内部删除item的情况
        mPhotoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            // MediaAdapter registers only the delete icon as a clickable child, so any child click
            // removes that row.
            adapter.remove(position);
            if(callback != null) {
                callback.onComplete();
            }
        });
        mPhotoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MediaItem item = mPhotoAdapter.getItem(position);
            // Reset before the null check so that a stale position from an earlier tap is never
            // flagged by a later edit result.
            curPhotoItemPos = -1;
            if (item == null) {
                return;
            }
            curPhotoItemPos = position;
            //使用截图编辑器
            if (isEditPhoto && StringUtils.isNotEmpty(item.getNativePath())){
                // An empty save path makes goPhotoEdit write the edited image back over the item's
                // own file.
                goPhotoEdit(item.getNativePath(), "", true, defaultStr);
            }else {
                // The viewer gets a new list holding the current photos, plus the tapped index.
                PhotoViewActivity.startIntent(
                        getContext(),
                        new ArrayList<>(mPhotoAdapter.getData()),
                        position);
            }
        });

        mVideoAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            adapter.remove(position);
            if(callback != null) {
                callback.onComplete();
            }
        });
        // Video taps always open the player; the editor is used only for photos.
        mVideoAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MediaItem item = mVideoAdapter.getItem(position);
            if (item == null) {
                return;
            }
            VideoPlayActivity.startIntent(getContext(), item);
        });

        // Each adapter shows its own empty view when its list has no items.
        mPhotoAdapter.setEmptyView(ViewUtils.configEmptyView(getActivity(), "暂无数据"));
        mVideoAdapter.setEmptyView(ViewUtils.configEmptyView(getActivity(), "暂无数据"));

        mPhotoAdapter.setNewData(mPhotoList);
        mVideoAdapter.setNewData(mVideoList);

        // The photo tab is always selected on view creation, whichever tab was active before.
        select_tag = TAG_PHOTO;
        picture.setChecked(true);
        setTitle(mTitleStr);
        mRecyclerView.setAdapter(mPhotoAdapter);
    }

    /**
     * Builds full-screen doodle settings with a red pen of size 3 and scalable items. An empty
     * savePath falls back to imagePath, so the image is edited in place, and the result returns
     * under REQUEST_IMAGE_EDIT.
     */
    private void goPhotoEdit(String imagePath, String savePath, boolean edit, ArrayList<String> defaultStr) {
        DoodleParams params = new DoodleParams();
        params.mIsFullScreen = true;
        params.mImagePath = imagePath;
        params.mSavePath = StringUtils.isNotEmpty(savePath) ? savePath : imagePath;
        params.mPaintUnitSize = 3;
        params.mPaintColor = Color.RED;
        params.mSupportScaleItem = true;
        ImageDoodleActivity.startActivityForResult(this, params, edit, defaultStr, REQUEST_IMAGE_EDIT);
    }

    private void initListener() {
        picture.setOnClickListener(this);
        video.setOnClickListener(this);
        attachmentAdd.setOnClickListener(this);
    }

    private void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);

        // The three permissions are requested together, and the single boolean is true only when
        // all of them are granted; only then does select_tag choose between the photo and video
        // pickers.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        switch (select_tag) {
                            case TAG_PHOTO:
                                toTakePhoto();
                                break;
                            case TAG_VIDEO:
                                toTakeMp4();
                                break;
                        }
                    } else {
                        Toast.makeText(getContext(), "权限被拒绝，多媒体功能无法使用", Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.picture) {
            onPictureClicked();
        } else if (id == R.id.video) {
            onVideoClicked();
        } else if (id == R.id.attachment_add) {
            onAttachmentAddClicked();
        }
    }

    /**
     * Switching tabs only swaps the adapter, and both lists keep their data.
     */
    public void onPictureClicked() {
        select_tag = TAG_PHOTO;
        mRecyclerView.setAdapter(mPhotoAdapter);
    }

    public void onVideoClicked() {
        select_tag = TAG_VIDEO;
        mRecyclerView.setAdapter(mVideoAdapter);
    }

    public void onAttachmentAddClicked() {
        requestPermission();
    }

    private void toTakePhoto() {
        // The remaining room is passed to the picker: with 4 photos already added, maxSelectable
        // is 6 - 4 = 2.
        int count = mPhotoAdapter.getData().size();
        if (count >= MAX_MEDIA_SIZE) {
            ToastUtils.showLong("最多添加" + MAX_MEDIA_SIZE + "项多媒体");
            return;
        }

        // Captured photos go under FilePath.getPhotoPath() plus mSaveDir and are shared through a
        // FileProvider whose authority is the package name plus ".fileprovider", which has to
        // match the provider the app declares.
        Facial.from(this)
                .choose(MimeType.ofImage())
                .theme(R.style.Matisse_Zhihu)
                .captureStrategy(new CaptureStrategy(false, getContext().getPackageName() + ".fileprovider",
                        FilePath.getPhotoPath() + mSaveDir))
                .countable(false)
                .capture(true)//开启相机功能
                .originalEnable(false)
                .maxSelectable(MAX_MEDIA_SIZE - count)
                .showSingleMediaType(true)
                .imageEngine(new Glide4Engine())
                .forResult(TAG_PHOTO);
    }

    private void toTakeMp4() {
        // Only one video can be picked per round, so the picker is capped at 1 whatever the count.
        int count = mVideoAdapter.getItemCount();
        if (count >= MAX_MEDIA_SIZE) {
            ToastUtils.showLong("最多添加" + MAX_MEDIA_SIZE + "项多媒体");
            return;
        }

        Facial.from(this)
                .choose(MimeType.ofVideo())
                .theme(R.style.Matisse_Zhihu)
                .captureStrategy(new CaptureStrategy(false, getContext().getPackageName() + ".fileprovider",
                        FilePath.getPhotoPath() + mSaveDir))
                .countable(false)
                .capture(true)
                .originalEnable(false)
                .maxSelectable(1)
                .showSingleMediaType(true)
                .imageEngine(new Glide4Engine())
                .forResult(TAG_VIDEO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAG_PHOTO:
                    onPhotoReceived(data);
                    break;
                case TAG_VIDEO:
                    onVideoReceived(data);
                    break;
                case REQUEST_IMAGE_EDIT:    //截图编辑器返回处理
                    // Only the tapped row is flagged as edited; notifyDataSetChanged redraws the
                    // list so MediaAdapter shows that row's edit mark.
                    if (curPhotoItemPos != -1){
                        mPhotoAdapter.getItem(curPhotoItemPos).setPhotoEdit(true);
                    }
                    mPhotoAdapter.notifyDataSetChanged();
                    if(callback != null) {
                        callback.onComplete();
                    }
                    break;
            }
        }
    }

    private void onPhotoReceived(Intent data) {
        // A null or empty result leaves the list unchanged and shows no loading dialog.
        List<String> stringList = Facial.obtainPathResult(data);
        if (!ObjectUtils.isEmpty(stringList)) {
            LoadingHelper.get().showLoading(getContext(), "正在处理...");
            //压缩图片
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // Compressed copies go to a LubanCache folder under the same save directory, which is
            // created first if missing.
            File cacheDir = new File(FilePath.getPhotoPath() + mSaveDir + "/LubanCache");
            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }
            Luban.with(getContext())
                    .load(stringList)
                    .setTargetDir(cacheDir.getAbsolutePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File file) {
                            // Each compressed file that reaches here becomes one photo item, and
                            // the dialog is hidden and the listener called for each such file.
                            try {
                                T mediaItem = mItemClz.newInstance();
                                mediaItem.setFileType(MediaItem.TYPE_PHOTO);
                                mediaItem.setName(file.getName());
                                mediaItem.setNativePath(file.getAbsolutePath());
                                mPhotoAdapter.addData(mediaItem);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            LoadingHelper.get().hideLoading();
                            if(callback != null) {
                                callback.onComplete();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure nothing is added and the listener is not called.
                            LoadingHelper.get().hideLoading();
                            ToastUtils.showLong("图片处理失败：" + e.getMessage());
                        }
                    }).launch();
        }
    }

    private void onVideoReceived(Intent data) {
        List<String> stringList = Facial.obtainPathResult(data);
        if (!ObjectUtils.isEmpty(stringList)) {
            // Only the first path is used, which matches the picker's limit of one video.
            String destPath = stringList.get(0);
            long len = new File(destPath).length();
            // The limit is 100 * 1024 * 1024 = 104,857,600 bytes, so a file one byte larger is
            // rejected before compression starts.
            if (len > 100 * 1024 * 1024) {
                ToastUtils.showLong("视频文件太大（大于100M）");
                return;
            }

            LoadingHelper.get().showLoading(getContext(), "正在处理视频");
            VideoUtil.compressorVideo(destPath, new VideoUtil.OnVideoCompressorCallBack() {
                @Override
                public void onCompressorProgress(int progress) {
                }

                @Override
                public void onCompressorCompleted(String targetPath) {
                    // The compressed file at targetPath is stored in place of the picked file.
                    try {
                        T mediaItem = mItemClz.newInstance();
                        mediaItem.setFileType(MediaItem.TYPE_VIDEO);
                        mediaItem.setName(new File(targetPath).getName());
                        mediaItem.setNativePath(targetPath);
                        mVideoAdapter.addData(mediaItem);
                        if(callback != null) {
                            callback.onComplete();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LoadingHelper.get().hideLoading();
                }

                @Override
                public void onCompressorFailure(String path) {
                    // When compression fails, the original file at destPath is added uncompressed,
                    // so the pick is not lost.
                    try {
                        T mediaItem = mItemClz.newInstance();
                        mediaItem.setFileType(MediaItem.TYPE_VIDEO);
                        mediaItem.setName(new File(destPath).getName());
                        mediaItem.setNativePath(destPath);
                        mVideoAdapter.addData(mediaItem);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LoadingHelper.get().hideLoading();
                    if(callback != null) {
                        callback.onComplete();
                    }
                }
            });
        }
    }

    //设置多媒体截图编辑器属性
    public void setEditPhoto(boolean edit,ArrayList<String> defaultStr){
        // Affects only later taps; defaultStr is passed to the editor as its default labels.
        this.isEditPhoto = edit;
        this.defaultStr = defaultStr;
    }

    //设置多媒体是否可添加删除等
    public void setCanEdit(boolean canEdit){
        // May be called before the view exists: the null checks skip views and adapters not yet
        // built, and onViewCreated applies the stored flag. The adapters are redrawn so each row's
        // delete icon follows the flag.
        this.canEdit = canEdit;
        if(attachmentAdd != null) {
            if(canEdit) {
                attachmentAdd.setVisibility(View.VISIBLE);
            } else {
                attachmentAdd.setVisibility(View.GONE);
            }
        }

        if(mPhotoAdapter != null) {
            mPhotoAdapter.setCanDel(canEdit);
            mPhotoAdapter.notifyDataSetChanged();
        }

        if(mVideoAdapter != null) {
            mVideoAdapter.setCanDel(canEdit);
            mVideoAdapter.notifyDataSetChanged();
        }
    }

    //设置多媒体是否只允许拍照
    public void setOnlyPhoto(boolean onlyPhoto) {
        this.onlyPhoto = onlyPhoto;
        // Only hides the tab buttons, and passing false does not show them again; with the tabs
        // hidden, select_tag stays at TAG_PHOTO, so the add button only takes photos.
        if(onlyPhoto) {
            if(picture != null) {
                picture.setVisibility(View.GONE);
            }
            if(video != null) {
                video.setVisibility(View.GONE);
            }
        }
    }

    //获取多媒体数据
    public List<T> getMediaFiles() {
        // Photos come first, then videos, each in list order.
        List<T> mediaFiles = new ArrayList<>();
        mediaFiles.addAll(mPhotoAdapter.getData());
        mediaFiles.addAll(mVideoAdapter.getData());
        return mediaFiles;
    }

    //设置多媒体数据
    public void setMediaFiles(List<T> data) {
        // A null argument leaves the current data untouched. Items of type 0, and any type other
        // than photo or video, are dropped.
        if(data == null) {
            return;
        }

        mPhotoList.clear();
        mVideoList.clear();

        for(T item : data) {
            if(item.getFileType() == 0) {
                continue;
            }
            if (item.getFileType() == MediaItem.TYPE_PHOTO) {
                mPhotoList.add(item);
            }
            if (item.getFileType() == MediaItem.TYPE_VIDEO) {
                mVideoList.add(item);
            }
        }

        // Before the view exists only the lists are filled, and initView later hands them to the
        // new adapters.
        if(mPhotoAdapter != null) {
            mPhotoAdapter.setNewData(mPhotoList);
        }

        if (mVideoAdapter != null) {
            mVideoAdapter.setNewData(mVideoList);
        }
    }

    //清空数据
    public void clearMediaData() {
        // Needs the adapters, so the view must have been created.
        mPhotoAdapter.setNewData(null);
        mPhotoList.clear();

        mVideoAdapter.setNewData(null);
        mVideoList.clear();
    }

    public void setTitle(String title) {
        this.mTitleStr = title;
        // An empty title leaves whatever text is already shown.
        if(!TextUtils.isEmpty(mTitleStr) && mTitle != null) {
            mTitle.setText(mTitleStr);
        }
    }

    public void setSaveDir(String saveDir) {
        // Appended to FilePath.getPhotoPath() for both the capture location and the compression
        // cache, so it should be set before media is added.
        this.mSaveDir = saveDir;
    }

    public void setItemClz(Class<T> ts) {
        this.mItemClz = ts;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        // Only hides the panel, and passing true later does not show it again.
        if(titlePanel != null && showTitle == false) {
            titlePanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes this fragment from the parent's child manager once its view is gone;
        // commitAllowingStateLoss lets the commit run even after the parent has saved its state.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            parentFragment.getChildFragmentManager().beginTransaction()
                    .remove(this).commitAllowingStateLoss();
        }
    }

    public void setOnCompleteResultListener(OnCompleteResultListener listener) {
        callback = listener;
    }

    public interface OnCompleteResultListener {
        void onComplete();
    }
}
