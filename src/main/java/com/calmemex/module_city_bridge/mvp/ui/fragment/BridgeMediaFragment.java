/*
 * Collects four kinds of media for one record (photos, videos, voice recordings and drawings),
 * each kept in its own list and adapter and shown one kind at a time in a horizontal RecyclerView
 * picked by radio tabs. The add button asks the presenter to check permissions, and on success the
 * tab stored in selectTag decides which capture flow starts. onActivityResult routes each finished
 * capture by request code into the matching adapter; photos and drawings are compressed with Luban
 * first. The host must set a MediaCallBack before capturing, since every flow reads the storage
 * subfolder from it, and loads or reads items through setMediaData and getMediaData. One
 * MediaPlayer, made on the first visit to the voice tab, plays one voice item at a time and is
 * released in onDestroy.
 */
package com.calmemex.module_city_bridge.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import cn.hzw.doodle.DoodleParams;

import com.calmemex.commondesign.R;
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commondesign.widget.oldmedia.adapter.DrawMediaAdapter;
import com.calmemex.commondesign.widget.oldmedia.adapter.PhotoMediaAdapter;
import com.calmemex.commondesign.widget.oldmedia.adapter.VideoMediaAdapter;
import com.calmemex.commondesign.widget.oldmedia.adapter.VoiceMediaAdapter;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFragment;
import com.calmemex.commondesign.widget.oldmedia.contract.MediaFragmentContract;
import com.calmemex.commondesign.widget.oldmedia.presenter.MediaFragmentPresenter;
import com.calmemex.commondesign.widget.oldmedia.view.PlayVideoDialog;
import com.calmemex.commondesign.widget.oldmedia.view.RecordVideoActivity;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemClickListener;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.commonsdk.utils.Util;
import com.calmemex.module_city_bridge.mvp.ui.activity.DisLabelActivity;
import com.calmemex.module_city_bridge.mvp.ui.activity.ImageDoodleActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class BridgeMediaFragment extends MediaBaseFragment<MediaFragmentPresenter> implements MediaFragmentContract.View {

    /**
     * View references are found in initView and stay null until then, which is why setCanEdit
     * checks btnAddMedia for null.
     */
    RadioGroup rgMedia;
    LinearLayout btnAddMedia;
    RadioButton btnTabPhoto;
    RadioButton btnTabVideo;
    RadioButton btnTabVoice;
    RadioButton btnTabDraw;
    ImageView btnAddMediaIcon;
    TextView btnAddMediaText;
    RecyclerView lvMedia;

    /**
     * Tab tags are keys for setTabBtnBg and onPermissionGranted only; they differ from the stored
     * file type numbers (1 photo, 2 voice, 3 video, 4 draw).
     */
    private final int TAG_PHOTO = 0, TAG_VIDEO = 1, TAG_VOICE = 2, TAG_DRAW = 3;
    /**
     * Remembers the chosen tab so onPermissionGranted, which runs later and asynchronously, knows
     * which capture to start.
     */
    private int selectTag = TAG_PHOTO;

    /**
     * playingPath is the file now playing and alPlaying its highlighted row; both are null when
     * nothing plays.
     */
    private String playingPath;
    private MediaPlayer mediaPlayer;
    private LinearLayout alPlaying;
    /**
     * Output paths are chosen before launching the recorders and kept here, because
     * onVideoReceived and onVoiceReceived read these fields rather than the returned Intent.
     */
    private String videoPath;
    private String voicePath;
    /**
     * The adapters are given these lists through setDatas; setMediaData appends to them and
     * clearMediaData empties them.
     */
    private List<MediaBaseFile> photoFiles = new ArrayList<>();
    private List<MediaBaseFile> videoFiles = new ArrayList<>();
    private List<MediaBaseFile> voiceFiles = new ArrayList<>();
    private List<MediaBaseFile> drawFiles = new ArrayList<>();
    private PhotoMediaAdapter photoMediaAdapter;
    private VideoMediaAdapter videoMediaAdapter;
    private VoiceMediaAdapter voiceMediaAdapter;
    private DrawMediaAdapter drawMediaAdapter;
    private MediaCallBack callBack;
    /**
     * Defaults to true and is passed to each adapter when it is built.
     */
    private boolean canEdit = true;

    /**
     * Results from the photo editor and the drawing editor; the picker, video and voice flows use
     * the literal codes 0, 1 and 2.
     */
    private final static int REQUEST_IMAGE_EDIT = 101;
    private final static int REQUEST_DIS_LABEL = 102;

    @Override
    protected int getLayoutId() {
        return R.layout.de_media_layout;
    }

    @Override
    protected MediaFragmentPresenter getPresenter() {
        return new MediaFragmentPresenter();
    }

    @Override
    protected void initEventAndData() {
        // initView must run first, since the steps below use lvMedia and the button views it looks
        // up.
        initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvMedia.setLayoutManager(linearLayoutManager);

        // 照片
        photoMediaAdapter = new PhotoMediaAdapter(getContext(), canEdit, "");
        // Each adapter gets the field list, so items given to setMediaData before the view existed
        // show up here.
        photoMediaAdapter.setDatas(photoFiles);
        photoMediaAdapter.setOnRvItemClickListener(photoClickListener);

        // 视频
        videoMediaAdapter = new VideoMediaAdapter(getContext(), canEdit);
        videoMediaAdapter.setDatas(videoFiles);
        videoMediaAdapter.setOnRvItemClickListener(videoClickListener);

        //录音
        voiceMediaAdapter = new VoiceMediaAdapter(getContext(), canEdit);
        voiceMediaAdapter.setDatas(voiceFiles);
        voiceMediaAdapter.setOnRvItemClickListener(voiceClickListener);

        //画笔
        drawMediaAdapter = new DrawMediaAdapter(getContext(), canEdit);
        drawMediaAdapter.setDatas(drawFiles);
        drawMediaAdapter.setOnRvItemClickListener(drawClickListener);

        // Reapplies canEdit now that the button and adapters exist, so a setCanEdit call made
        // earlier takes effect on them.
        setCanEdit(canEdit);
        // When this changes the checked state, the listener set in initView stores TAG_PHOTO and
        // puts the photo adapter on lvMedia.
        btnTabPhoto.setChecked(true);
    }

    private void initView() {
        rgMedia = getView().findViewById(R.id.rg_media);
        btnTabPhoto = getView().findViewById(R.id.rb_photo);
        btnTabVideo = getView().findViewById(R.id.rb_video);
        btnTabVoice = getView().findViewById(R.id.rb_voice);
        btnTabDraw = getView().findViewById(R.id.rb_draw);
        btnAddMedia = getView().findViewById(R.id.add_media_layout);
        btnAddMediaIcon = getView().findViewById(R.id.add_media_image);
        btnAddMediaText = getView().findViewById(R.id.add_media_text);
        lvMedia = getView().findViewById(R.id.media_list);

        // Each tab changes the add button's icon and label, then setTabBtnBg stores the tag and
        // swaps the list's adapter.
        rgMedia.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_photo) {
                btnAddMediaIcon.setImageResource(R.mipmap.de_icon_photo);
                btnAddMediaText.setText("照相");
                setTabBtnBg(TAG_PHOTO);
            } else if (checkedId == R.id.rb_video) {
                btnAddMediaIcon.setImageResource(R.mipmap.de_icon_video);
                btnAddMediaText.setText("摄像");
                setTabBtnBg(TAG_VIDEO);
            } else if (checkedId == R.id.rb_voice) {
                btnAddMediaIcon.setImageResource(R.mipmap.de_icon_voice);
                btnAddMediaText.setText("录音");
                setTabBtnBg(TAG_VOICE);
            } else if (checkedId == R.id.rb_draw) {
                btnAddMediaIcon.setImageResource(R.mipmap.de_icon_draw);
                btnAddMediaText.setText("画笔");
                setTabBtnBg(TAG_DRAW);
            }
        });

        // The result comes back through onPermissionGranted or onPermissionNotGranted; the
        // presenter is given the parent fragment.
        btnAddMedia.setOnClickListener(v -> mPresenter.checkPermission(getParentFragment()));
    }

    /**
     * Stores the tab for later capture and shows that kind's adapter; an index outside the four
     * tags only updates selectTag.
     */
    private void setTabBtnBg(int index) {
        selectTag = index;
        switch (index) {
            case TAG_PHOTO:
                lvMedia.setAdapter(photoMediaAdapter);
                break;
            case TAG_VIDEO:
                lvMedia.setAdapter(videoMediaAdapter);
                break;
            case TAG_VOICE:
                lvMedia.setAdapter(voiceMediaAdapter);
                // Made once and reused; voice rows are only reachable through this tab, so
                // voiceClickListener can rely on the player existing.
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setOnCompletionListener(completionListener);
                }
                break;
            case TAG_DRAW:
                lvMedia.setAdapter(drawMediaAdapter);
                break;
        }
    }

    @Override
    public void onPermissionGranted() {
        // Starts the capture flow that matches the tab chosen when the add button was tapped.
        switch (selectTag) {
            case TAG_PHOTO:
                doTakePhoto();
                break;
            case TAG_VIDEO:
                doTakeVideo();
                break;
            case TAG_VOICE:
                doTakeVoice();
                break;
            case TAG_DRAW:
                doTakeDraw();
                break;
        }
    }

    @Override
    public void onPermissionNotGranted() {
        // The dialog can't be dismissed, and confirming runs the permission check again, so the
        // user is asked until permission is granted.
        CustAlertDialog cstDialog = CustAlertDialog.getInstance("退出提示：", "我们需要权限才能提供服务。如想继续使用，请点击“确定”再次进行获取权限！", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.checkPermission(getParentFragment());
            }
        });
        cstDialog.setCancelable(false);
        cstDialog.show(getChildFragmentManager(), "custDialog");
    }

    /**
     * A null media path ends the flow quietly; the callback itself must be set, as it is called
     * without a check.
     */
    private void doTakePhoto() {//照相
        if (callBack.getMediaPath() == null) {
            return;
        }

        ImagePicker imagePicker = ImagePicker.getInstance();
        // Set on the shared ImagePicker instance so only one image can be picked, which is why
        // onActivityResult reads just the first item.
        imagePicker.setSelectLimit(1);
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        // Picker results come back with ImagePicker.RESULT_CODE_ITEMS and request code 0, not with
        // RESULT_OK.
        startActivityForResult(intent, 0);
    }

    private void doTakeVideo() {//摄像
        String mediaPath = callBack.getMediaPath();
        if (mediaPath == null) {
            return;
        }
        // For a media path of "B7" and a time of 1700000000000 ms, the file is the video folder
        // plus "B7/1700000000000.mp4".
        videoPath = FilePath.getVideoPath() + mediaPath + "/" + System.currentTimeMillis() + ".mp4";
        // The file is created before recording so the recorder has its target in place.
        FilePath.createFile(videoPath);
        Intent intent = new Intent(getActivity(), RecordVideoActivity.class);
        intent.putExtra("KEY_FILE_PATH", videoPath);
        startActivityForResult(intent, 1);
    }

    private void doTakeVoice() {//录音
        String mediaPath = callBack.getMediaPath();
        if (mediaPath == null) {
            return;
        }
        // Built like the video path but in the audio folder with an .mp3 extension, and kept for
        // onVoiceReceived.
        voicePath = FilePath.getAudioPath() + mediaPath + "/" + System.currentTimeMillis() + ".mp3";
        FilePath.createFile(voicePath);
        int color = ContextCompat.getColor(getContext(), R.color.colorPrimaryDark);

        // Request code 2 here matches the voice case in onActivityResult; recording starts as soon
        // as the recorder screen opens.
        AndroidAudioRecorder.with(this)
                // Required
                .setFilePath(voicePath)
                .setColor(color)
                .setRequestCode(2)

                // Optional
                .setSource(AudioSource.MIC)
                .setChannel(AudioChannel.STEREO)
                .setSampleRate(AudioSampleRate.HZ_48000)
                .setAutoStart(true)
                .setKeepDisplayOn(true)

                // Start recording
                .recordFromFragment();
    }

    /**
     * A drawing starts from an empty input image and is saved to a new png path under the photo
     * folder.
     */
    private void doTakeDraw() {//画笔
        if (callBack.getMediaPath() == null) {
            return;
        }
        goDisLabel("", newPhotoPath(callBack.getMediaPath()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Successful results are sent by request code to the handler for each media kind.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    onVideoReceived(data);
                    break;
                case 2:
                    onVoiceReceived(data);
                    break;
                case REQUEST_IMAGE_EDIT:
                    onPhotoReceived(data);
                    break;
                case REQUEST_DIS_LABEL:
                    onDrawReceived(data);
                    break;
            }
        }
        // Checked apart from RESULT_OK because the image picker returns its own result code.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 0) {
                ArrayList<ImageItem> imageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // The edited copy goes to a new path, so the image picked from the gallery is
                // never written over.
                String filePath = newPhotoPath(callBack.getMediaPath());
                goPhotoEdit(imageList.get(0).path, filePath);
            }
        }
    }

    /**
     * Gets the saved path from the editor's "path" extra. Luban writes into the same folder under
     * the same name, so the compressed file replaces the edited one, and files under Luban's 100
     * KB limit are left as they are. When an existing local photo is edited in place, the result
     * has the path of its current item, so the list is only refreshed.
     */
    private void onPhotoReceived(Intent data) {
        String filePath = data.getStringExtra("path");
        Luban.with(getActivity())
                .load(filePath)
                .setTargetDir(new File(filePath).getParent())
                .ignoreBy(100)
                .setRenameListener(filename -> FileUtils.getFileName(filePath))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        String absolutePath = file.getAbsolutePath();
                        // A path already in the list means an existing item was edited, so only
                        // its thumbnail is redrawn instead of adding a second item.
                        if (isMediaExist(absolutePath, photoMediaAdapter.getmDatas())) {
                            photoMediaAdapter.notifyDataSetChanged();
                            return;
                        }
                        MediaBaseFile photoBean = new MediaBaseFile();
                        photoBean.setFileType(1);
                        photoBean.setLinkUrl(absolutePath);
                        photoBean.setCreateTime(getCurSystemDate());
                        photoBean.setFileName(FileUtils.getFileName(file));
                        // New items go to index 0 so the newest shows first.
                        photoMediaAdapter.addItem(0, photoBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong(e.getMessage());
                    }
                }).launch();
    }

    /**
     * Builds a type 3 item from the path saved in doTakeVideo; the returned Intent isn't read.
     */
    private void onVideoReceived(Intent data) {
        MediaBaseFile videoBean = new MediaBaseFile();
        videoBean.setFileType(3);
        videoBean.setLinkUrl(videoPath);
        videoBean.setCreateTime(getCurSystemDate());
        videoBean.setLockStatus((byte) 0);
        videoBean.setFileName(FileUtils.getFileName(videoPath));
        videoMediaAdapter.addItem(0, videoBean);
    }

    /**
     * Builds a type 2 item from the path saved in doTakeVoice, placed first in the list.
     */
    private void onVoiceReceived(Intent data) {
        MediaBaseFile voiceBean = new MediaBaseFile();
        voiceBean.setFileType(2);
        voiceBean.setLinkUrl(voicePath);
        voiceBean.setCreateTime(getCurSystemDate());
        voiceBean.setLockStatus((byte) 0);
        voiceBean.setFileName(FileUtils.getFileName(voicePath));
        voiceMediaAdapter.addItem(0, voiceBean);
    }

    /**
     * Works like onPhotoReceived but for drawings: it compresses the saved file in place, skips
     * duplicates by path and adds a type 4 item to the drawing adapter.
     */
    public void onDrawReceived(Intent data) {
        String filePath = data.getStringExtra("path");
        Luban.with(getActivity())
                .load(filePath)
                .setTargetDir(new File(filePath).getParent())
                .ignoreBy(100)
                .setRenameListener(filename -> FileUtils.getFileName(filePath))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        String absolutePath = file.getAbsolutePath();
                        if (isMediaExist(absolutePath, drawMediaAdapter.getmDatas())) {
                            drawMediaAdapter.notifyDataSetChanged();
                            return;
                        }
                        MediaBaseFile voiceBean = new MediaBaseFile();
                        voiceBean.setFileType(4);
                        voiceBean.setLinkUrl(absolutePath);
                        voiceBean.setCreateTime(getCurSystemDate());
                        voiceBean.setLockStatus((byte) 0);
                        voiceBean.setFileName(FileUtils.getFileName(absolutePath));
                        drawMediaAdapter.addItem(0, voiceBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong(e.getMessage());
                    }
                }).launch();
    }

    /**
     * Empties each adapter and its backing field list; it needs initEventAndData to have built the
     * adapters.
     */
    public void clearMediaData() {
        photoMediaAdapter.clear();
        photoFiles.clear();
        videoMediaAdapter.clear();
        videoFiles.clear();
        voiceMediaAdapter.clear();
        voiceFiles.clear();
        drawMediaAdapter.clear();
        drawFiles.clear();
    }

    /**
     * Returns a new list joining photo, video, voice and drawing items in that order, read from
     * the adapters so items captured in this session are included.
     */
    public List<MediaBaseFile> getMediaData() {
        List<MediaBaseFile> files = new ArrayList<>();
        files.addAll(photoMediaAdapter.getmDatas());
        files.addAll(videoMediaAdapter.getmDatas());
        files.addAll(voiceMediaAdapter.getmDatas());
        files.addAll(drawMediaAdapter.getmDatas());
        return files;
    }

    /**
     * Appends to the field lists without clearing them, so passing the same items twice lists them
     * twice; items whose type isn't 1 to 4 are dropped. Adapters are only updated if the view has
     * been built.
     */
    public void setMediaData(List<MediaBaseFile> files) {
        for (MediaBaseFile mediaBaseFile : files) {
            // file types: 1 photo, 2 voice, 3 video, 4 draw
            switch (mediaBaseFile.getFileType()) {
                case 3:
                    videoFiles.add(mediaBaseFile);
                    break;

                case 2:
                    voiceFiles.add(mediaBaseFile);
                    break;

                case 1:
                    photoFiles.add(mediaBaseFile);
                    break;

                case 4:
                    drawFiles.add(mediaBaseFile);
                    break;
            }
        }
        if (photoMediaAdapter != null)
            photoMediaAdapter.setDatas(photoFiles);
        if (videoMediaAdapter != null) {
            videoMediaAdapter.setDatas(videoFiles);
        }
        if (voiceMediaAdapter != null) {
            voiceMediaAdapter.setDatas(voiceFiles);
        }
        if (drawMediaAdapter != null) {
            drawMediaAdapter.setDatas(drawFiles);
        }
    }

    /**
     * Safe to call before the view exists: the flag is stored and initEventAndData applies it.
     * When false, the add button is hidden and the adapters are told deleting isn't allowed.
     */
    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        if (btnAddMedia != null) {
            if (canEdit) {
                btnAddMedia.setVisibility(View.VISIBLE);
            } else {
                btnAddMedia.setVisibility(View.GONE);
            }
        }
        if (photoMediaAdapter != null) {
            photoMediaAdapter.setCanDel(canEdit, "");
            photoMediaAdapter.setDatas(photoFiles);
        }
        if (videoMediaAdapter != null) {
            videoMediaAdapter.setCanDel(canEdit);
            videoMediaAdapter.setDatas(videoFiles);
        }

        if (voiceMediaAdapter != null) {
            voiceMediaAdapter.setCanDel(canEdit);
            voiceMediaAdapter.setDatas(voiceFiles);
        }
        if (drawMediaAdapter != null) {
            drawMediaAdapter.setCanDel(canEdit);
            drawMediaAdapter.setDatas(drawFiles);
        }

    }

    @Override
    public void onDestroy() {
        // The player holds native resources, so it is released before the fragment is torn down.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    public void setMediaCallBack(MediaCallBack mediaCallBack) {
        this.callBack = mediaCallBack;
    }

    /**
     * Creates missing folders and returns whether the folder is there; newPhotoPath ignores the
     * result.
     */
    private boolean isFolderExists(String strFolder) {//判断文件夹是否存在
        File file = new File(strFolder);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }

    /**
     * For referId "B7" at 1700000000000 ms, it makes the folder photo path plus "B7" and returns
     * photo path plus "B7/1700000000000.png".
     */
    private String newPhotoPath(String referId) {
        String path = FilePath.getPhotoBridgePath();
        isFolderExists(path + referId);
        return path + referId + "/" + System.currentTimeMillis() + "" + ".png";
    }

    private String getCurSystemDate() {
        // The pattern puts three spaces between the date and the time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Supplies the subfolder each capture is stored under; returning null stops the capture flows
     * before they start.
     */
    public interface MediaCallBack {
        String getMediaPath();
    }

    /**
     * Opens the photo editor with a red brush of unit size 2, reading inPath and saving to
     * outPath; AutoSize adaptation is turned off for the app's resources first.
     */
    private void goPhotoEdit(String inPath, String outPath) {
        DoodleParams params = new DoodleParams();
        params.mIsFullScreen = true;
        params.mImagePath = inPath;
        params.mSavePath = outPath;
        params.mPaintUnitSize = 2;
        params.mPaintColor = Color.RED;
        params.mSupportScaleItem = true;

        AutoSizeCompat.cancelAdapt(Util.getApp().getResources());
        ImageDoodleActivity.startActivityForResult(this, params, REQUEST_IMAGE_EDIT);

    }

    /**
     * Opens the drawing editor with a red brush of unit size 2.5 and returns with
     * REQUEST_DIS_LABEL; unlike goPhotoEdit it leaves AutoSize adaptation as it is.
     */
    private void goDisLabel(String inPath, String outPath) {
        DoodleParams params = new DoodleParams();
        params.mIsFullScreen = true;
        params.mImagePath = inPath;
        params.mSavePath = outPath;
        params.mPaintUnitSize = 2.5f;
        params.mPaintColor = Color.RED;
        params.mSupportScaleItem = true;

        DisLabelActivity.startActivityForResult(this, params, REQUEST_DIS_LABEL);
    }

    /**
     * Compares absolute paths, so a relative and an absolute path to the same file match; a null
     * list counts as not found.
     */
    private boolean isMediaExist(String file, List<MediaBaseFile> medias) {
        if(medias==null)return false;
        for(MediaBaseFile mediaBaseFile:medias){
            String path1=new File(mediaBaseFile.getLinkUrl()).getAbsolutePath();
            String path2=new File(file).getAbsolutePath();
            if(TextUtils.equals(path2,path1)){
                return true;
            }
        }
        return false;
    }

    /**
     * Remote photos open a preview of every photo link, starting at the tapped one; a local photo
     * opens the editor, which saves over the same file.
     */
    private OnRVItemClickListener photoClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            MediaBaseFile photoBean = photoMediaAdapter.getItem(position);
            if (!TextUtils.isEmpty(photoBean.getLinkUrl())) {
                if (photoBean.getLinkUrl().contains("http://")) {
                    List<MediaBaseFile> mDatas = photoMediaAdapter.getmDatas();
                    List<String> paths = new ArrayList<>();
                    for (MediaBaseFile file : mDatas) {
                        paths.add(file.getLinkUrl());
                    }
                    PhotoShowDialog photoShowDialog = new PhotoShowDialog();
                    photoShowDialog.setFilePaths(paths);
                    photoShowDialog.setPos(position);
                    photoShowDialog.show(getChildFragmentManager(), "预览照片");
                } else {
                    goPhotoEdit(photoBean.getLinkUrl(), photoBean.getLinkUrl());
                }
            }
        }
    };

    /**
     * The tapped item is passed to the dialog as a Parcelable with its position, so MediaBaseFile
     * must implement Parcelable for the cast to work.
     */
    private OnRVItemClickListener videoClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            PlayVideoDialog playVideoDialog = new PlayVideoDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_file", (Parcelable) videoMediaAdapter.getItem(position));
            bundle.putInt("key_pos", position);
            playVideoDialog.setArguments(bundle);
            playVideoDialog.show(getChildFragmentManager(), "播放视频");
        }
    };

    private OnRVItemClickListener voiceClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            // The row's background is what shows playback state: de_voice_blue while playing,
            // de_add_voice otherwise.
            LinearLayout al_media = view.findViewById(R.id.al_media);
            MediaBaseFile voiceBean = voiceMediaAdapter.getItem(position);
            // alPlaying is the row highlighted as playing, and playingPath is its file. Both are null
            // when nothing plays. Tapping the playing row stops it, and tapping another row
            // switches playback there. mediaPlayer exists here because the voice tab created it
            // before its rows were shown.
            if (playingPath != null) {
                String path = voiceBean.getLinkUrl();
                if (path.equals(playingPath)) {
                    playingPath = null;
                    mediaPlayer.stop();
                    alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                    alPlaying = null;
                } else {
                    mediaPlayer.stop();
                    playingPath = path;
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(playingPath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                        playingPath = null;
                        alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                        alPlaying = null;
                        ToastUtils.showLong("播放失败");
                        return;
                    }
                    // The highlight moves to the new row only after playback has started.
                    alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                    al_media.setBackgroundResource(R.mipmap.de_voice_blue);
                    alPlaying = al_media;
                }
            } else {
                // Nothing was playing, so the tapped item starts and its row becomes the
                // highlighted one.
                playingPath = voiceBean.getLinkUrl();
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(playingPath);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    playingPath = null;
                    ToastUtils.showLong("播放失败");
                    return;
                }
                al_media.setBackgroundResource(R.mipmap.de_voice_blue);
                alPlaying = al_media;
            }
        }
    };

    private OnRVItemClickListener drawClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            MediaBaseFile photoBean = drawMediaAdapter.getItem(position);
            if (!TextUtils.isEmpty(photoBean.getLinkUrl())) {
                if (photoBean.getLinkUrl().contains("http://")) {
                    List<MediaBaseFile> mDatas = drawMediaAdapter.getmDatas();
                    List<String> paths = new ArrayList<>();
                    for (MediaBaseFile file : mDatas) {
                        paths.add(file.getLinkUrl());
                    }
                    PhotoShowDialog photoShowDialog = new PhotoShowDialog();
                    photoShowDialog.setFilePaths(paths);
                    photoShowDialog.setPos(position);
                    photoShowDialog.show(getChildFragmentManager(), "预览照片");
                } else {
                    goDisLabel(photoBean.getLinkUrl(), photoBean.getLinkUrl());
                }
            }
        }
    };

    /**
     * When a clip ends on its own, the playback state is cleared so the next tap starts it fresh
     * instead of trying to stop it.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            playingPath = null;
            if (alPlaying != null) {
                alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                alPlaying = null;
            }
        }
    };
}
