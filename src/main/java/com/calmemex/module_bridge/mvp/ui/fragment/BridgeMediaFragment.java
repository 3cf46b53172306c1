/*
 * Collects photos, videos, voice recordings and drawings under four radio tabs, each with its own
 * list and adapter, all shown one at a time in a single horizontal RecyclerView. The add button
 * first goes through the presenter's permission check; onPermissionGranted then opens the capture
 * screen for the selected tab, and onActivityResult routes each result by request code into the
 * matching adapter. Photos and drawings pass through Luban compression before they are listed. The
 * host loads, reads and clears items with setMediaData, getMediaData and clearMediaData, and must
 * call setMediaCallBack before any capture, because every capture method reads
 * callBack.getMediaPath(). A single MediaPlayer, created the first time the voice tab is shown,
 * plays one voice item at a time.
 */
package com.calmemex.module_bridge.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.calmemex.module_bridge.mvp.ui.activity.DisLabelActivity;
import com.calmemex.module_bridge.mvp.ui.activity.ImageDoodleActivity;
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

public class BridgeMediaFragment extends MediaBaseFragment<MediaFragmentPresenter>
        implements MediaFragmentContract.View {
    /**
     * Request code for the photo editor that goPhotoEdit opens; onActivityResult checks it.
     */
    private static final int REQUEST_IMAGE_EDIT = 101;

    /**
     * Request code for the drawing screen that goDisLabel opens; onActivityResult sends it to
     * onDrawReceived. The picker, video and voice launches use the literal codes 0, 1 and 2, so a
     * new code must not reuse those values.
     */
    private static final int REQUEST_DIS_LABEL = 102;

    /**
     * Tab tags held in selectTag. setTabBtnBg maps them to an adapter and onPermissionGranted maps
     * them to a capture method. They are not the file type codes stored on items, which are 1
     * photo, 3 video, 2 voice and 4 drawing.
     */
    private final int TAG_PHOTO = 0,
            TAG_VIDEO = 1,
            TAG_VOICE = 2,
            TAG_DRAW = 3;

    /**
     * These views are bound from getView() in initView, so they stay null until initEventAndData
     * has run.
     */
    RadioGroup rgMedia;
    RadioButton btnTabPhoto, btnTabVideo, btnTabVoice, btnTabDraw;

    LinearLayout btnAddMedia;
    ImageView btnAddMediaIcon;
    TextView btnAddMediaText;

    RecyclerView lvMedia;
    /**
     * The adapters are created in initEventAndData and are null before it, which is why
     * setMediaData and setCanEdit check them for null.
     */
    private PhotoMediaAdapter photoMediaAdapter;
    private VideoMediaAdapter videoMediaAdapter;
    private VoiceMediaAdapter voiceMediaAdapter;
    private DrawMediaAdapter drawMediaAdapter;

    /**
     * Starts on the photo tab and is updated by the radio group listener through setTabBtnBg.
     */
    private int selectTag = TAG_PHOTO;
    /**
     * Both paths are chosen and stored just before their recorder is launched and are read back
     * when the result arrives. onVideoReceived and onVoiceReceived ignore the result intent and
     * rely only on these fields.
     */
    private String videoPath;
    private String voicePath;

    /**
     * Backing lists handed to the adapters. setMediaData can fill them before the view exists, and
     * initEventAndData then gives them to the new adapters.
     */
    private List<MediaBaseFile> photoFiles = new ArrayList<>();
    private List<MediaBaseFile> videoFiles = new ArrayList<>();
    private List<MediaBaseFile> voiceFiles = new ArrayList<>();
    private List<MediaBaseFile> drawFiles = new ArrayList<>();
    /**
     * Kept in a field so that a value set by the host before the view exists is applied once
     * initEventAndData runs.
     */
    private boolean canEdit = true;

    /**
     * Supplies the subfolder name used in every capture path. A null return makes each capture
     * method return without launching anything.
     */
    public interface MediaCallBack {
        String getMediaPath();
    }

    private MediaCallBack callBack;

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
        // Must run first, because the layout manager, setCanEdit and btnTabPhoto below all use the
        // views it binds.
        initView();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvMedia.setLayoutManager(layoutManager);

        // Each adapter receives its backing list and its own click listener. The empty string is
        // passed as it stands.
        photoMediaAdapter = new PhotoMediaAdapter(getContext(), canEdit, "");
        photoMediaAdapter.setDatas(photoFiles);
        photoMediaAdapter.setOnRvItemClickListener(photoClickListener);

        videoMediaAdapter = new VideoMediaAdapter(getContext(), canEdit);
        videoMediaAdapter.setDatas(videoFiles);
        videoMediaAdapter.setOnRvItemClickListener(videoClickListener);

        voiceMediaAdapter = new VoiceMediaAdapter(getContext(), canEdit);
        voiceMediaAdapter.setDatas(voiceFiles);
        voiceMediaAdapter.setOnRvItemClickListener(voiceClickListener);

        drawMediaAdapter = new DrawMediaAdapter(getContext(), canEdit);
        drawMediaAdapter.setDatas(drawFiles);
        drawMediaAdapter.setOnRvItemClickListener(drawClickListener);

        // Applies canEdit again now that the button and adapters exist, so a value the host set
        // earlier takes effect. This shows or hides the add button and each adapter's delete
        // state.
        setCanEdit(canEdit);

        // Relies on the group listener to set the photo icon, the label and the photo adapter;
        // until a tab is handled there, the list has no adapter.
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

        // Each tab sets the add button's icon and caption and then calls setTabBtnBg with its tag.
        // Ids that are not listed here are ignored.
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
        // The button does not capture directly. It hands the parent fragment to the presenter's
        // permission check, and capture starts from onPermissionGranted.
        btnAddMedia.setOnClickListener(view -> mPresenter.checkPermission(getParentFragment()));
    }

    /**
     * Voice playback state. playingPath is null while idle, and alPlaying is the row currently
     * highlighted as playing.
     */
    private MediaPlayer mediaPlayer;
    private String playingPath;
    private LinearLayout alPlaying;
    /**
     * Records the tag and swaps the list's adapter. The player is created on the first visit to
     * the voice tab, before any voice row can be shown and tapped, and the same player is then
     * reused until onDestroy.
     */
    private void setTabBtnBg(int tag) {
        selectTag = tag;

        switch (selectTag) {
            case TAG_PHOTO:
                lvMedia.setAdapter(photoMediaAdapter);
                break;
            case TAG_VIDEO:
                lvMedia.setAdapter(videoMediaAdapter);
                break;
            case TAG_VOICE:
                lvMedia.setAdapter(voiceMediaAdapter);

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
        // Acts on whichever tab is selected when permission is granted.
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
        // The dialog cannot be dismissed, and its button runs the permission check again, so the
        // user stays in this loop until permission is granted.
        CustAlertDialog dialog = CustAlertDialog.getInstance(
                "退出提示：",
                "我们需要权限才能提供服务。如想继续使用，请点击“确定”再次进行获取权限！",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.checkPermission(getParentFragment());
                    }
                });
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "custDialog");
    }

    /**
     * The subfolder is only checked for null here; the save path is built later, in
     * onActivityResult.
     */
    private void doTakePhoto() {
        if (callBack.getMediaPath() == null) {
            return;
        }

        // A limit of one matches onActivityResult, which reads only images.get(0). The request
        // code is 0, which is handled in the picker branch there.
        ImagePicker.getInstance().setSelectLimit(1);
        Intent intent = new Intent(getActivity(), ImageGridActivity.class);
        startActivityForResult(intent, 0);
    }

    private void doTakeVideo() {
        String dir = callBack.getMediaPath();
        if (dir == null) {
            return;
        }

        // For example, subfolder "abc" and time 12345 give getVideoPath() + "abc/12345.mp4". The
        // file is created before launch and its path is passed to the recorder under
        // "KEY_FILE_PATH".
        videoPath = FilePath.getVideoPath() + dir + "/" + System.currentTimeMillis() + ".mp4";
        FilePath.createFile(videoPath);
        Intent intent = new Intent(getActivity(), RecordVideoActivity.class);
        intent.putExtra("KEY_FILE_PATH", videoPath);
        startActivityForResult(intent, 1);
    }

    private void doTakeVoice() {
        String dir = callBack.getMediaPath();
        if (dir == null) {
            return;
        }

        // Built like the video path but under getAudioPath() with ".mp3". Request code 2 is set
        // through the builder, and recordFromFragment returns the result to this fragment's
        // onActivityResult.
        voicePath = FilePath.getAudioPath() + dir + "/" + System.currentTimeMillis() + ".mp3";
        FilePath.createFile(voicePath);
        int color = ContextCompat.getColor(getContext(), R.color.colorPrimaryDark);
        AndroidAudioRecorder.with(this)
                .setFilePath(voicePath)
                .setColor(color)
                .setRequestCode(2)
                .setSource(AudioSource.MIC)
                .setChannel(AudioChannel.STEREO)
                .setSampleRate(AudioSampleRate.HZ_48000)
                .setAutoStart(true)
                .setKeepDisplayOn(true)
                .recordFromFragment();
    }

    /**
     * Passes an empty source path together with a fresh .png save path to the drawing screen.
     */
    private void doTakeDraw() {
        if (callBack.getMediaPath() == null) {
            return;
        }

        String dir = callBack.getMediaPath();
        String savePath = newPhotoPath(dir);
        goDisLabel("", savePath);
    }

    /**
     * Runs two separate checks. RESULT_OK results are routed by request code, while the image
     * picker reports its own ImagePicker.RESULT_CODE_ITEMS and is handled apart from them, only
     * for request 0.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: // 视频
                    onVideoReceived(data);
                    break;
                case 2: // 录音
                    onVoiceReceived(data);
                    break;
                case REQUEST_IMAGE_EDIT: // 涂鸦
                    onPhotoReceived(data);
                    break;
                case REQUEST_DIS_LABEL:
                    onDrawReceived(data);
                    break;
            }
        }

        // A picked photo is not listed yet. It goes to the editor with a new save path, and the
        // edited file comes back under REQUEST_IMAGE_EDIT to onPhotoReceived, so a new photo takes
        // two round trips.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 0) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                String dir = callBack.getMediaPath();
                String savePath = newPhotoPath(dir);
                goPhotoEdit(images.get(0).path, savePath);
            }
        }
    }

    /**
     * Compresses the edited image into its own folder and names the output with the source file
     * name, so the result keeps the source's name and location. Images smaller than Luban's 100 KB
     * threshold are not compressed.
     */
    private void onPhotoReceived(Intent data) {
        final String path = data.getStringExtra("path");
        Luban.with(getActivity())
                .load(path)                                   //传人要压缩的图片
                .setTargetDir((new File(path)).getParent())                        //设置压缩后文件存储位置
                .ignoreBy(100)                                  //设置大小，小于该大小的图片不自动压缩
                .setRenameListener(filePath -> {
                    return FileUtils.getFileName(path);    //重命名压缩文件
                })
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        String compressPath = file.getAbsolutePath();
                        // Editing a photo already in the list saves back to the same path, so only
                        // a refresh is needed. A new path becomes a type 1 item inserted at the
                        // front.
                        if (isMediaExist(compressPath, photoMediaAdapter.getmDatas())) {
                            photoMediaAdapter.notifyDataSetChanged();
                        } else {
                            MediaBaseFile mediaBaseFile = new MediaBaseFile();
                            mediaBaseFile.setFileType(1);
                            mediaBaseFile.setLinkUrl(compressPath);
                            mediaBaseFile.setCreateTime(getCurSystemDate());
                            mediaBaseFile.setFileName(FileUtils.getFileName(file));
                            photoMediaAdapter.addItem(0, mediaBaseFile);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong(e.getMessage());
                    }
                }).launch();
    }

    /**
     * Uses the stored videoPath rather than the intent. Each capture gets a fresh timestamped
     * name, so no duplicate check is done before inserting a type 3 item at the front.
     */
    private void onVideoReceived(Intent data) {
        MediaBaseFile file = new MediaBaseFile();
        file.setFileType(3);
        file.setLinkUrl(videoPath);
        file.setCreateTime(getCurSystemDate());
        file.setLockStatus((byte) 0);
        file.setFileName(FileUtils.getFileName(videoPath));
        videoMediaAdapter.addItem(0, file);
    }

    /**
     * Same as the video case, using voicePath and file type 2.
     */
    private void onVoiceReceived(Intent data) {
        MediaBaseFile mediaBaseFile = new MediaBaseFile();
        mediaBaseFile.setFileType(2);
        mediaBaseFile.setLinkUrl(voicePath);
        mediaBaseFile.setCreateTime(getCurSystemDate());
        mediaBaseFile.setLockStatus((byte) 0);
        mediaBaseFile.setFileName(FileUtils.getFileName(voicePath));
        voiceMediaAdapter.addItem(0, mediaBaseFile);
    }

    /**
     * Same flow as onPhotoReceived, but for the drawing adapter and file type 4. Reopening a
     * listed drawing saves back to its own path, so only a refresh follows.
     */
    public void onDrawReceived(Intent data) {
        final String path = data.getStringExtra("path");
        Luban.with(getActivity())
                .load(path)                                   //传人要压缩的图片
                .setTargetDir((new File(path)).getParent())                        //设置压缩后文件存储位置
                .ignoreBy(100)                                  //设置大小，小于该大小的图片不自动压缩
                .setRenameListener(filePath -> {
                    return FileUtils.getFileName(path);    //重命名压缩文件
                })
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File outFile) {
                        String filePath = outFile.getAbsolutePath();
                        if (isMediaExist(filePath, drawMediaAdapter.getmDatas())) {
                            drawMediaAdapter.notifyDataSetChanged();
                        } else {
                            MediaBaseFile file = new MediaBaseFile();
                            file.setFileType(4);
                            file.setLinkUrl(filePath);
                            file.setCreateTime(getCurSystemDate());
                            file.setLockStatus((byte) 0);
                            file.setFileName(FileUtils.getFileName(filePath));
                            drawMediaAdapter.addItem(0, file);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showLong(e.getMessage());
                    }
                }).launch();
    }

    /**
     * Empties both each adapter and its backing list so that neither keeps stale items. This needs
     * initEventAndData to have run first, because the adapters are used without a null check.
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
     * Returns a new list in the order photos, videos, voices, drawings, read from the adapters, so
     * the view must already be initialized.
     */
    public List<MediaBaseFile> getMediaData() {
        List<MediaBaseFile> medias = new ArrayList<>();
        medias.addAll(photoMediaAdapter.getmDatas());
        medias.addAll(videoMediaAdapter.getmDatas());
        medias.addAll(voiceMediaAdapter.getmDatas());
        medias.addAll(drawMediaAdapter.getmDatas());

        return medias;
    }

    /**
     * Sorts items by file type into the backing lists and drops unknown types; for example, types
     * 1, 3, 3, 4 give one photo, two videos, no voice and one drawing. It appends without
     * clearing, so a second call adds duplicates unless clearMediaData runs in between.
     */
    public void setMediaData(List<MediaBaseFile> medias) {
        for (MediaBaseFile media : medias) {
            switch (media.getFileType()) {
                case 1:
                    photoFiles.add(media);
                    break;
                case 3:
                    videoFiles.add(media);
                    break;
                case 2:
                    voiceFiles.add(media);
                    break;
                case 4:
                    drawFiles.add(media);
                    break;
            }
        }

        if (photoMediaAdapter != null) {
            photoMediaAdapter.setDatas(photoFiles);
        }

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
     * Can be called before the view exists; then only the field is stored, and initEventAndData
     * applies it later. Passing the lists to setDatas again makes the rows redraw with the new
     * delete state.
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

    public void setMediaCallBack(MediaCallBack callBack) {
        this.callBack = callBack;
    }

    private OnRVItemClickListener photoClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            MediaBaseFile item = photoMediaAdapter.getItem(position);
            if (!TextUtils.isEmpty(item.getLinkUrl())) {
                if (item.getLinkUrl().contains("http://")) {
                    List<MediaBaseFile> photoFiles = photoMediaAdapter.getmDatas();
                    List<String> bigUrls = new ArrayList<>();
                    for (MediaBaseFile p : photoFiles) {
                        bigUrls.add(p.getLinkUrl());
                    }
                    PhotoShowDialog dialog = new PhotoShowDialog();
                    dialog.setFilePaths(bigUrls);
                    dialog.setPos(position);
                    dialog.show(getChildFragmentManager(), "预览照片");
                } else {
                    goPhotoEdit(item.getLinkUrl(), item.getLinkUrl());
                }
            }
        }
    };

    private OnRVItemClickListener videoClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            // Passes the tapped item and its position to the video dialog as arguments.
            PlayVideoDialog dialog = new PlayVideoDialog();
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_file", videoMediaAdapter.getItem(position));
            bundle.putInt("key_pos", position);
            dialog.setArguments(bundle);
            dialog.show(getChildFragmentManager(), "播放视频");
        }
    };

    private OnRVItemClickListener voiceClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            // The row's background is used as the playing indicator.
            LinearLayout alMedia = view.findViewById(R.id.al_media);
            MediaBaseFile item = voiceMediaAdapter.getItem(position);

            // Three cases: tapping the playing item stops it, tapping another item switches to it,
            // and with nothing playing the tapped item starts. alPlaying holds the highlighted row.
            if (playingPath != null) {
                String path = item.getLinkUrl();
                if (path.equals(playingPath)) {
                    // 退出播放
                    playingPath = null;
                    // Stopped without a reset; the next start goes through reset() before it sets
                    // a new source.
                    mediaPlayer.stop();
                    alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                    alPlaying = null;
                } else {
                    // 切换播放
                    mediaPlayer.stop();
                    playingPath = path;
                    try {
                        // reset() returns the player to the idle state, which setDataSource
                        // requires after a stop or an earlier play. prepare() is synchronous and
                        // loads the file before start().
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(playingPath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // On failure, clears the state and the old highlight and resets the
                        // player, so that the next tap takes the idle branch. The old item was
                        // already stopped.
                        playingPath = null;
                        mediaPlayer.reset();
                        alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                        alPlaying = null;
                        ToastUtils.showLong("播放失败");
                        return;
                    }

                    // The highlight moves from the old row to the tapped row only after playback
                    // has actually started.
                    alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                    alMedia.setBackgroundResource(R.mipmap.de_voice_blue);
                    alPlaying = alMedia;
                }
            } else {
                playingPath = item.getLinkUrl();
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(playingPath);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    // No row has been highlighted yet on this branch, so only the path and the
                    // player need to be reset.
                    playingPath = null;
                    mediaPlayer.reset();
                    ToastUtils.showLong("播放失败");
                    return;
                }

                alMedia.setBackgroundResource(R.mipmap.de_voice_blue);
                alPlaying = alMedia;
            }
        }
    };

    private OnRVItemClickListener drawClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            // Same rules as the photo listener, except that local drawings reopen in the drawing
            // screen and save back over their own file.
            MediaBaseFile item = drawMediaAdapter.getItem(position);
            if (!TextUtils.isEmpty(item.getLinkUrl())) {
                if (item.getLinkUrl().contains("http://")) {
                    List<MediaBaseFile> drawFiles = drawMediaAdapter.getmDatas();
                    List<String> bigUrls = new ArrayList<>();
                    for (MediaBaseFile p : drawFiles) {
                        bigUrls.add(p.getLinkUrl());
                    }
                    PhotoShowDialog dialog = new PhotoShowDialog();
                    dialog.setFilePaths(bigUrls);
                    dialog.setPos(position);
                    dialog.show(getChildFragmentManager(), "预览照片");
                } else {
                    goDisLabel(item.getLinkUrl(), item.getLinkUrl());
                }
            }
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Natural end of playback. Clearing playingPath makes the next tap on the same item
            // start it again instead of being taken as a stop.
            playingPath = null;
            if (alPlaying != null) {
                alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                alPlaying = null;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player's native resources. It is nulled so that the voice tab would create
        // a new one.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //检查文件夹是否存在，不存在则创建
    private boolean isFolderExists(String strFolder) {
        // Returns true when the folder already exists or mkdirs creates it; newPhotoPath ignores
        // the result.
        File file = new File(strFolder);

        if (!file.exists()) {
            if (file.mkdirs()) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    private String newPhotoPath(String dir) {
        String path = FilePath.getPhotoBridgePath();

        // The folder is created first so that the editor can write the new file into it.
        isFolderExists(path + dir);

        String fileName = "";
        long dataTake = System.currentTimeMillis();

        fileName = dataTake + "";
        // For example, subfolder "abc" at time 12345 gives getPhotoBridgePath() + "abc/12345.png".
        return path + dir + "/" + fileName + ".png";
    }

    private String getCurSystemDate() {
        // The pattern has three spaces between date and time and uses the device's default time
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        return sdf.format(new Date(System.currentTimeMillis())); // 当前日期
    }

    /**
     * Opens the photo editor full screen with opaque red (ARGB 0xffff0000) at paint size 2 and
     * scalable items. AutoSize adaptation on the app resources is cancelled before launch, and the
     * result returns as REQUEST_IMAGE_EDIT.
     */
    private void goPhotoEdit(String path, String savePath) {
        //涂鸦功能
        DoodleParams params = new DoodleParams();
        params.mIsFullScreen = true;
        params.mImagePath = path;// 图片路径或uri
        params.mSavePath = savePath;// 图片保存路径
        params.mPaintUnitSize = 2f;
        params.mPaintColor = 0xffff0000;
        params.mSupportScaleItem = true;
        AutoSizeCompat.cancelAdapt(Util.getApp().getResources());
        ImageDoodleActivity.startActivityForResult(BridgeMediaFragment.this, params,
                REQUEST_IMAGE_EDIT);
    }

    /**
     * Like goPhotoEdit, but with paint size 2.5 and without cancelling AutoSize adaptation. The
     * result returns as REQUEST_DIS_LABEL.
     */
    private void goDisLabel(String path, String savePath) {
        DoodleParams params = new DoodleParams();
        params.mIsFullScreen = true;
        params.mImagePath = path;// 图片路径或uri
        params.mSavePath = savePath;
        params.mPaintUnitSize = 2.5f;
        params.mPaintColor = 0xffff0000;
        params.mSupportScaleItem = true;
        DisLabelActivity.startActivityForResult(BridgeMediaFragment.this, params,
                REQUEST_DIS_LABEL);
    }

    /**
     * Compares absolute paths, so an item stored as a relative path still matches its absolute
     * form; for example, "a/b.png" with working directory "/" becomes "/a/b.png". No further
     * normalization is done, and a null list returns false.
     */
    private boolean isMediaExist(String path, List<MediaBaseFile> mediaBaseFiles) {
        if (mediaBaseFiles != null) {
            for (MediaBaseFile f : mediaBaseFiles) {
                String linkPath = new File(f.getLinkUrl()).getAbsolutePath();
                String targetPath = new File(path).getAbsolutePath();
                if (TextUtils.equals(linkPath, targetPath)) {
                    return true;
                }
            }
        }

        return false;
    }
}
