/*
 * Collects the media attached to a record in four tabs: photos, videos, voice recordings and hand
 * drawings. Each tab has its own list and adapter, and one horizontal RecyclerView swaps between
 * them. The add button asks the presenter to check permissions, and onPermissionGranted then
 * starts the capture flow for the tab stored in selectTag. Results come back through
 * onActivityResult or dialog callbacks, which build a MediaBaseFile and insert it at the front of
 * the matching adapter. Photo, video and voice capture read the file name from the
 * MediaPathProvider, so a host must call setPathProvider before the user can add those. File names
 * get a running counter stored in SPUtils, and getMediaData returns all four lists in one list.
 */
package com.calmemex.commondesign.widget.oldmedia.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.calmemex.commondesign.utils.MediaUtils;
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commondesign.widget.HandPaintDialog;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commondesign.widget.oldmedia.adapter.DrawMediaAdapter;
import com.calmemex.commondesign.widget.oldmedia.adapter.PhotoMediaAdapter;
import com.calmemex.commondesign.widget.oldmedia.adapter.VideoMediaAdapter;
import com.calmemex.commondesign.widget.oldmedia.adapter.VoiceMediaAdapter;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFragment;
import com.calmemex.commondesign.widget.oldmedia.contract.MediaFragmentContract;
import com.calmemex.commondesign.widget.oldmedia.presenter.MediaFragmentPresenter;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemClickListener;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemLongClickListener;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.ImageUtil;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.WaterMask;
import com.jmolsmobile.landscapevideocapture.VideoCaptureActivity;
import com.jmolsmobile.landscapevideocapture.configuration.CaptureConfiguration;
import com.jmolsmobile.landscapevideocapture.configuration.PredefinedCaptureConfigurations;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Hosts the media tabs and acts as the View side of MediaFragmentContract, so the presenter can
 * report permission results back through onPermissionGranted and onPermissionNotGranted.
 */
public class MediaFragment extends MediaBaseFragment<MediaFragmentPresenter> implements MediaFragmentContract.View {

    /**
     * View references filled by initView from the inflated layout; they stay null until
     * initEventAndData runs, which is why setCanEdit null-checks btnAddMedia.
     */
    RadioGroup rgMedia;
    RadioButton btnTabPhoto;
    RadioButton btnTabVideo;
    RadioButton btnTabVoice;
    RadioButton btnTabDraw;
    LinearLayout btnAddMedia;
    ImageView btnAddMediaIcon;
    TextView btnAddMediaText;
    RecyclerView lvMedia;


    /**
     * Supplies the media name, target folder and watermark text; doTakePhoto, doTakeVideo and
     * doTakeVoice dereference it directly and quit when it returns a null name.
     */
    private MediaPathProvider pathProvider;

    /**
     * Tab indices used by setTabBtnBg and onPermissionGranted to pick the adapter and the capture
     * flow; their values only need to be distinct.
     */
    private final int TAG_PHOTO = 0;
    private final int TAG_VIDEO = 1;
    private final int TAG_VOICE = 2;
    private final int TAG_DRAW  = 3;

    /**
     * Set on every tab change, and read later when a permission result arrives, so the capture
     * started always matches the tab visible when the add button was pressed.
     */
    private int selectTag = TAG_PHOTO;
    /**
     * Number of images returned by the last picker result, recorded before compression starts, so
     * it can be larger than the count of items actually added if compression fails for some.
     */
    private int requestImagSize = 0;

    /**
     * Backing lists filled by setMediaData and handed to the adapters by setDatas in
     * initEventAndData, setMediaData and setCanEdit.
     */
    private List<MediaBaseFile> photoFiles = new ArrayList<>();
    private List<MediaBaseFile> videoFiles = new ArrayList<>();
    private List<MediaBaseFile> voiceFiles = new ArrayList<>();
    private List<MediaBaseFile> drawFiles = new ArrayList<>();

    /**
     * Stored by setCanEdit, possibly before the view exists, and read in initEventAndData when the
     * adapters are built.
     */
    private boolean canEdit = true;
    /**
     * Compared case-insensitively with "隧道检测" to decide whether photos can be locked by long press
     * and which drawing dialog opens; setCanEdit turns null into "".
     */
    private String subjectType = "";

    private PhotoMediaAdapter photoMediaAdapter;
    private VideoMediaAdapter videoMediaAdapter;
    private VoiceMediaAdapter voiceMediaAdapter;
    private DrawMediaAdapter drawMediaAdapter;

    /**
     * Output paths chosen when a capture starts and read again when its result arrives, because
     * the video and voice results are recorded under these paths and the drawing result carries no
     * path of its own.
     */
    private String videoPath;
    private String voicePath;
    private String drawPath;

    /**
     * Request code that onActivityResult uses to tell an edited or newly edited photo apart from
     * the numeric codes 0 to 3 used by the other flows.
     */
    private static final int REQUEST_IMAGE_EDIT = 101;


    /**
     * In edit mode a tap opens the doodle editor on the photo itself; otherwise it opens a
     * full-screen preview of every photo, starting at the tapped one.
     */
    private OnRVItemClickListener photoClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View v, int pos) {
            List<MediaBaseFile> datas = photoMediaAdapter.getmDatas();
            MediaBaseFile file = photoMediaAdapter.getItem(pos);
            // goPhotoEdit is called with an empty save path, so the editor writes back over the
            // original file.
            if (canEdit) {
                //编辑照片
                goPhotoEdit(file.getLinkUrl(), "", true);
            } else {
                //预览
                int index = -1;
                // Finds the preview start by URL rather than using pos directly, taking the first
                // match; with URLs [a, b, a], tapping the third item gives position 0, because
                // index reaches 0 on the first a and isPosition then blocks later matches.
                int position = 0;
                List<String> lists = new ArrayList<>();
                boolean isPosition = false;
                for (MediaBaseFile data : datas) {
                    lists.add(data.getLinkUrl());
                    index++;
                    if (!isPosition && (file.getLinkUrl().equals(data.getLinkUrl()))) {
                        position = index;
                        isPosition = true;
                    }
                }
                PhotoShowDialog photoShowDialog = new PhotoShowDialog();
                photoShowDialog.setFilePaths(lists);
                photoShowDialog.setPos(position);
                photoShowDialog.show(getChildFragmentManager(), "预览照片");
            }
        }
    };

    /**
     * Opens PlayVideoDialog with the tapped file and its position in the arguments bundle.
     */
    private OnRVItemClickListener videoClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View v, int pos) {
            PlayVideoDialog playVideoDialog = new PlayVideoDialog();
            Bundle bundle = new Bundle();
            // The cast means every video item must implement Parcelable, or this throws
            // ClassCastException on tap.
            bundle.putParcelable("key_file", (Parcelable) videoMediaAdapter.getItem(pos));
            bundle.putInt("key_pos", pos);
            playVideoDialog.setArguments(bundle);
            playVideoDialog.show(getChildFragmentManager(), "播放视频");
        }
    };

    /**
     * Shared playback state for the voice tab, read and written by voiceClickListener,
     * completionListener and onDestroy.
     */
    private LinearLayout alPlaying;
    private String playingPath;
    private MediaPlayer mediaPlayer;
    /**
     * One MediaPlayer is shared by all voice rows. A null playingPath means nothing is playing.
     * Tapping the playing row stops it. Tapping another row stops the current one and starts the
     * new one. alPlaying holds the highlighted row so its background can be restored. mediaPlayer is
     * created when the voice tab is first shown, which is the only time this adapter is attached.
     */
    private OnRVItemClickListener voiceClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View v, int pos) {
            LinearLayout alMedia = v.findViewById(R.id.al_media);
            MediaBaseFile file = voiceMediaAdapter.getItem(pos);
            if (playingPath != null) {
                String path = file.getLinkUrl();
                // Rows are matched by file path, so two entries with the same path count as the
                // same row and tapping either stops playback.
                if (path.equals(playingPath)) {
                    playingPath = null;
                    mediaPlayer.stop();
                    alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                    alPlaying = null;
                } else {
                    // reset is needed after stop so the player can take a new data source; if
                    // prepare throws, the error is only printed and the new row is still
                    // highlighted with playingPath set.
                    mediaPlayer.stop();
                    playingPath = path;
                    try {
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(playingPath);
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The old row's background is restored before the new row is highlighted, so
                    // at most one row shows the playing background.
                    alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                    alMedia.setBackgroundResource(R.mipmap.de_voice_blue);
                    alPlaying = alMedia;
                }
            } else {
                // First playback after idle; mediaPlayer was created by setTabBtnBg when the voice
                // tab was selected, which is the only way this listener can be reached.
                playingPath = file.getLinkUrl();
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(playingPath);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                alMedia.setBackgroundResource(R.mipmap.de_voice_blue);
                alPlaying = alMedia;
            }

        }
    };

    /**
     * Drawings are only previewed, never edited, whatever canEdit says; the start index is found
     * the same way as for photos, by first matching URL.
     */
    private OnRVItemClickListener drawClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View v, int pos) {
            List<MediaBaseFile> datas = drawMediaAdapter.getmDatas();
            MediaBaseFile file = drawMediaAdapter.getItem(pos);
            //预览
            int index = -1;
            int position = 0;
            List<String> lists = new ArrayList<>();
            boolean isPosition = false;
            for (MediaBaseFile data : datas) {
                lists.add(data.getLinkUrl());
                index++;
                if (!isPosition && (file.getLinkUrl().equals(data.getLinkUrl()))) {
                    position = index;
                    isPosition = true;
                }
            }
            PhotoShowDialog photoShowDialog = new PhotoShowDialog();
            photoShowDialog.setFilePaths(lists);
            photoShowDialog.setPos(position);
            photoShowDialog.show(getChildFragmentManager(), "预览照片");
        }
    };

    /**
     * Runs when a recording plays to its end, clearing the same state a second tap would, so the
     * next tap starts playback instead of being read as a stop.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            playingPath = null;
            if(alPlaying != null){
                alPlaying.setBackgroundResource(R.mipmap.de_add_voice);
                alPlaying = null;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.de_media_layout;
    }

    @Override
    protected MediaFragmentPresenter getPresenter() {
        return new MediaFragmentPresenter();
    }

    /**
     * Builds all four adapters up front from the stored lists and flags, then selects the photo
     * tab.
     */
    @Override
    protected void initEventAndData() {

        // Must run first, since every later step uses the views it looks up.
        initView();

        // Horizontal layout, so all four media types scroll as a single row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lvMedia.setLayoutManager(manager);

        photoMediaAdapter = new PhotoMediaAdapter(getContext(), canEdit, subjectType);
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

        // Applies the stored canEdit and subjectType now that the button and adapters exist, which
        // also registers the tunnel-inspection long-press handler.
        setCanEdit(canEdit, subjectType);//设置适配器的了；

        // Checking the photo button fires the RadioGroup listener, which calls setTabBtnBg and
        // attaches photoMediaAdapter; this has to come after the adapters are built or the list
        // would be given a null adapter.
        btnTabPhoto.setChecked(true);

    }

    // 隧道检测且可编辑时，长按切换照片的锁定状态
    private void setOnLongClick() {
        // The handler is only attached when both conditions hold at the time setCanEdit runs; a
        // later call with other values does not remove an existing handler.
        if (subjectType.equalsIgnoreCase("隧道检测")) {
            if (canEdit) {
                photoMediaAdapter.setOnRvItemLongClickListener(new OnRVItemLongClickListener() {
                    @Override
                    public void onLongClick(View v, int pos) {
                        List<MediaBaseFile> datas = photoMediaAdapter.getmDatas();
                        // Rechecks canEdit on each press so toggling stops once editing has been
                        // turned off after the handler was attached.
                        if (canEdit && datas.size() > 0) {
                            MediaBaseFile file = datas.get(pos);
                            // Flips between 0 and 1; any non-zero status becomes 0. The change
                            // lives only in the in-memory item until getMediaData is read.
                            if (file.getLockStatus() == 0) {
                                file.setLockStatus((byte) 1);
                            } else {
                                file.setLockStatus((byte) 0);
                            }
                            photoMediaAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        }
    }

    /*---------------------------- Private Methods -------------------------*/
    private void initView() {

        // getView() is non-null only after the fragment view has been created, so this has to run
        // from initEventAndData.
        rgMedia = getView().findViewById(R.id.rg_media);
        btnTabPhoto = getView().findViewById(R.id.rb_photo);
        btnTabVideo = getView().findViewById(R.id.rb_video);
        btnTabVoice = getView().findViewById(R.id.rb_voice);
        btnTabDraw = getView().findViewById(R.id.rb_draw);
        btnAddMedia = getView().findViewById(R.id.add_media_layout);
        btnAddMediaIcon = getView().findViewById(R.id.add_media_image);
        btnAddMediaText = getView().findViewById(R.id.add_media_text);
        lvMedia = getView().findViewById(R.id.media_list);

        // Each tab updates the add button's icon and label to match its capture action, then swaps
        // the list adapter.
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

        // Starts no capture directly; the presenter checks permissions against the parent fragment
        // and calls back onPermissionGranted or onPermissionNotGranted.
        btnAddMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.checkPermission(getParentFragment()); //权限处理
            }
        });

    }

    /**
     * Records the tab and attaches its adapter to the shared list, so only one media type is
     * visible at a time.
     */
    private void setTabBtnBg(int tag) {
        selectTag = tag; // 全局变量
        switch (tag) {
            case TAG_PHOTO:
                lvMedia.setAdapter(photoMediaAdapter);
                break;
            case TAG_VIDEO:
                lvMedia.setAdapter(videoMediaAdapter);
                break;
            case TAG_VOICE:
                lvMedia.setAdapter(voiceMediaAdapter);
                // The player is built once, on the first visit to the voice tab, and kept for the
                // rest of the fragment's life until onDestroy releases it.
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

    /**
     * Releases the player and drops the playing row so no native player outlives the fragment;
     * fields are cleared before super.onDestroy.
     */
    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingPath = null;
        alPlaying = null;
        super.onDestroy();
    }

    /**
     * Dispatches on the tab stored at button press time, so switching tabs while the permission
     * prompt is open changes which capture starts.
     */
    @Override
    public void onPermissionGranted() {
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

    /**
     * Shows a dialog that cannot be dismissed; its confirm button asks the presenter to check
     * permissions again, looping back here if they are still refused.
     */
    @Override
    public void onPermissionNotGranted() {
        CustAlertDialog instance = CustAlertDialog.getInstance("退出提示：", "我们需要权限才能提供服务。如想继续使用，" +
                "请点击“确定”再次进行获取权限！", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.checkPermission(getParentFragment());
            }
        });
        instance.setCancelable(false);
        instance.show(getChildFragmentManager(), "custDialog");
    }

    /**
     * Opens the image picker with room for up to 50 images under request code 0; the choice comes
     * back to onActivityResult with result code 1004.
     */
    private void doTakePhoto() {
        String mediaName = pathProvider.getMediaName();
        // A null media name aborts silently; the name itself is used later, in onPhotoReceived,
        // for naming the compressed files.
        if (mediaName == null) {
            return;
        }
        ImagePicker.getInstance().setSelectLimit(50);
        Intent refreshIntent = new Intent(getActivity(), ImageGridActivity.class);
        startActivityForResult(refreshIntent, 0);
    }

    /**
     * Records a 720p video into a fixed output name given to VideoCaptureActivity, then
     * onVideoReceived copies it to videoPath.
     */
    private void doTakeVideo() {
        String mediaName = pathProvider.getMediaName();
        if (mediaName == null) {
            return;
        }
        String videoPathdir = FilePath.getVideoPath();
        isFolderExists(videoPathdir);
        videoPath = videoPathdir + mediaName;
        // createMediaPath uses the full directory-plus-name string as its counter key; with
        // directory /v/ and name X the first video is /v/X媒体文件1.mp4 and the next /v/X媒体文件2.mp4.
        videoPath = createMediaPath(videoPath) + ".mp4";

        // Limits passed to the capture library: 15 for duration and 10 for file size, in that
        // library's units, with the recording timer shown and camera switching hidden.
        CaptureConfiguration captureConfiguration = new CaptureConfiguration.Builder(PredefinedCaptureConfigurations.CaptureResolution.RES_720P,
                PredefinedCaptureConfigurations.CaptureQuality.HIGH)
                .maxDuration(15)
                .maxFileSize(10)
                .showRecordingTime()
                .noCameraToggle()
                .build();
        Intent captureIntent = new Intent(getActivity(), VideoCaptureActivity.class);
        captureIntent.putExtra("com.jmolsmobile.extracaptureconfiguration", captureConfiguration);
        captureIntent.putExtra("com.jmolsmobile.extraoutputfilename", "voide");
        // Request code 1 routes the result to onVideoReceived.
        startActivityForResult(captureIntent, 1);
    }

    /**
     * Records from the microphone straight into voicePath; request code 2 routes the result to
     * onVoiceReceived, which trusts that the file now exists there.
     */
    private void doTakeVoice() {
        String mediaName = pathProvider.getMediaName();
        if (mediaName == null) {
            return;
        }
        voicePath = FilePath.getAudioPath() + mediaName;
        voicePath = createMediaPath(voicePath) + ".mp3";
        // The empty file is created before the recorder opens so the target exists at the path
        // passed to setFilePath.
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
     * Chooses the drawing dialog; each variant saves a PNG to drawPath, named from the current
     * time.
     */
    private void doTakeDraw() {

        // Time-based name with second precision, for example 20240101123045.png, so two drawings
        // started in the same second share a path.
        drawPath = FilePath.getDrawPath() + DateUtil.date2Str(new Date(), "yyyyMMddHHmmss") + ".png";
        // 隧道检测且需要显示设计图时，弹出带桩号的手绘对话框
        if (subjectType.equalsIgnoreCase("隧道检测")) {
            // The grid dialog with pile range is used only when a tunnel provider is set and asks
            // for the design view; otherwise the plain hand-paint dialog opens even for tunnel
            // inspection.
            if (tunnelPileProvider != null && tunnelPileProvider.isShowDrawDesign()) {
                String startPile = tunnelPileProvider.getStartPile();
                // With no start pile the method returns without opening any dialog, after drawPath
                // has already been updated.
                if (StringUtils.isEmpty(startPile)) {
                    return;
                }
                String endPile = tunnelPileProvider.getEndPile();
                String selectType = tunnelPileProvider.getSelectType();
                // No save listener is set on this dialog here, so onDrawReceived is not called
                // from this branch of this method.
                HandPaintGridDialog handPaintDialog = new HandPaintGridDialog();
                Bundle handPaintBundle = new Bundle();
                handPaintBundle.putString("KEY_FILE_PATH", drawPath);
                handPaintDialog.setArguments(handPaintBundle);
                handPaintDialog.setPileBetween(startPile, endPile, selectType);
                handPaintDialog.show(getChildFragmentManager(), "手绘");
            } else {
                //  跳转至画笔页面
                HandPaintDialog handPaintDialog = new HandPaintDialog();
                // The save callback ignores desPath and adds drawPath, which is the same path
                // passed to the dialog in the bundle.
                handPaintDialog.setOnBitmapSaveListener(new HandPaintDialog.OnBitmapSaveListener() {
                    @Override
                    public void onBitmapSave(String desPath) {
                        onDrawReceived();
                    }
                });
                Bundle handPaintBundle = new Bundle();
                handPaintBundle.putString("KEY_FILE_PATH", drawPath);
                handPaintDialog.setArguments(handPaintBundle);
                handPaintDialog.show(getChildFragmentManager(), "手绘");
            }
        } else { // 非隧道检测
            //  跳转至画笔页面
            HandPaintDialog handPaintDialog = new HandPaintDialog();
            handPaintDialog.setOnBitmapSaveListener(new HandPaintDialog.OnBitmapSaveListener() {
                @Override
                public void onBitmapSave(String desPath) {
                    onDrawReceived();
                }
            });
            Bundle handPaintBundle = new Bundle();
            handPaintBundle.putString("KEY_FILE_PATH", drawPath);
            handPaintDialog.setArguments(handPaintBundle);
            handPaintDialog.show(getChildFragmentManager(), "手绘");
        }
    }

    /**
     * Dispatches results by request code; the picker is handled separately below because it
     * reports with result code 1004 instead of RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Codes 1 and 2 match doTakeVideo and doTakeVoice; code 3 adds the current
                // drawPath.
                case 1:
                    onVideoReceived(data);
                    break;
                case 2:
                    onVoiceReceived(data);
                    break;
                case 3:
                    onDrawReceived();
                    break;
                // goPhotoEdit starts the editor for an existing photo; the editor reports through
                // key_image_modify whether it changed a photo already in the list.
                case REQUEST_IMAGE_EDIT:  // 编辑返回
                    MediaBaseFile info = new MediaBaseFile();
                    String photoPath = data.getStringExtra("key_image_path");
                    // 是否是编辑图片
                    boolean isModify = data.getBooleanExtra("key_image_modify", false);
                    // A modified photo keeps its path because the editor saved over it, so only a
                    // redraw is needed; otherwise the returned path becomes a new entry.
                    if (isModify) {
                        photoMediaAdapter.notifyDataSetChanged();
                    } else {
                        info.setFileType(MediaBaseFile.MEDIA_TYPE_PHOTO); // 照片
                        info.setLinkUrl(photoPath);
                        info.setCreateTime(getCurSystemDate());
                        // The first photo in an empty list is marked locked (1) and the rest
                        // unlocked (0), the same rule onPhotoReceived uses.
                        if (photoMediaAdapter.getDataCount() == 0) {
                            info.setLockStatus((byte) 1);
                        } else {
                            info.setLockStatus((byte) 0);
                        }
                        photoMediaAdapter.addItem(0, info);
                    }
                    break;
            }
        }

        // Picker results use request code 0 from doTakePhoto; a null data intent or a null item
        // list adds nothing.
        if (resultCode == 1004) {
            if (data != null) {
                switch (requestCode) {
                    case 0:
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                        if (images != null) {
                            // Counts every picked image before compression, which is what
                            // getRequestIamgeSize later returns.
                            requestImagSize = images.size();
                            ArrayList<String> paths = new ArrayList<>();
                            // Collects the file paths and fills each item's name from its file
                            // name, though only the paths are passed on.
                            for (ImageItem imageItem : images) {
                                String path = imageItem.path;
                                File file = new File(path);
                                imageItem.name = file.getName();
                                paths.add(path);
                            }
                            onPhotoReceived(paths);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Same counter scheme as createMediaPath, with 涂鸦.png appended; name "A" gives "A媒体文件1涂鸦.png"
     * on the first call and "A媒体文件2涂鸦.png" on the second. The counter key is shared with
     * createMediaPath, so both advance one sequence.
     */
    private String createMediaTYPath(String name) {
        if (name == null) {
            return null;
        }
        int size = SPUtils.getInstance().getInt(name, 0);
        size++;
        String ctime = "媒体文件" + size + "涂鸦.png";
        SPUtils.getInstance().put(name, size);
        return name + ctime;

    }

    /**
     * Compresses the picked images into the provider's folder, optionally stamps a watermark, and
     * adds one photo entry per file that compresses successfully.
     */
    private void onPhotoReceived(List<String> paths) {

        String mediaPath = pathProvider.getMediaPath();
        String name = pathProvider.getMediaName();
        String waterMaskTxt = pathProvider.getWaterMark();
        String photoPathdir = FilePath.getPhotoPath();
        // An empty or null provider folder falls back to the shared photo directory; the folder is
        // created if needed before Luban writes there.
        if (!StringUtils.isNotEmpty(mediaPath)) {
            mediaPath = photoPathdir;
        }
        isFolderExists(mediaPath);

        // Luban skips compressing images at or below the 250 threshold; each output file is
        // renamed through createMediaPath, so a batch of three with name N yields N媒体文件1.png,
        // N媒体文件2.png and N媒体文件3.png in the order the renames are requested.
        Luban.with(getActivity())
                .load(paths)                     //传人要压缩的图片列表
                .ignoreBy(250)                                  //忽略不压缩图片的大小
                .setTargetDir(mediaPath)                        //设置压缩后文件存储位置
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // 返回重命名名称
                        return createMediaPath(name) + ".png";
                    }
                })
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    // Runs once per compressed file; each new entry goes to index 0, so in a
                    // multi-image batch the last file to finish appears first.
                    @Override
                    public void onSuccess(File file) {
                        //压缩成功后调用，返回压缩后的图片文件
                        String path = file.getAbsolutePath();
                        // The watermark is drawn into the file at the same path before the entry
                        // is added, so the list shows the stamped image; without watermark text
                        // the file is used as compressed.
                        if (StringUtils.isNotEmpty(waterMaskTxt)) {
                            //add water mask
                            WaterMask.WaterMaskParam waterMaskParam = new WaterMask.WaterMaskParam();
                            waterMaskParam.txt.add(waterMaskTxt);
                            waterMaskParam.location = 3;
                            waterMaskParam.itemCount = 30;
                            //add water mask
                            Bitmap bitmap = ImageUtil.getBitmap(String.valueOf(path));
                            WaterMask.draw(getActivity(), bitmap, String.valueOf(path), waterMaskParam);

                            MediaBaseFile info = new MediaBaseFile();
                            info.setFileType(MediaBaseFile.MEDIA_TYPE_PHOTO); // 照片
                            info.setLinkUrl(path);
                            info.setCreateTime(getCurSystemDate());
                            // Lock rule: whichever photo lands in an empty list first is locked,
                            // so in a batch only the first successful file gets status 1.
                            if (photoMediaAdapter.getDataCount() == 0) {
                                info.setLockStatus((byte) 1);
                            } else {
                                info.setLockStatus((byte) 0);
                            }
                            photoMediaAdapter.addItem(0, info);
                        } else {
                            MediaBaseFile info = new MediaBaseFile();
                            info.setFileType(MediaBaseFile.MEDIA_TYPE_PHOTO); // 照片
                            info.setLinkUrl(path);
                            info.setCreateTime(getCurSystemDate());
                            if (photoMediaAdapter.getDataCount() == 0) {
                                info.setLockStatus((byte) 1);
                            } else {
                                info.setLockStatus((byte) 0);
                            }
                            photoMediaAdapter.addItem(0, info);
                        }
                    }

                    // A failed file is only logged; no entry is added, and requestImagSize still
                    // counts it.
                    @Override
                    public void onError(Throwable e) {
                        //当压缩过程出现问题时调用
                        e.printStackTrace();
                    }
                }).launch();    //启动压缩
    }

    /**
     * Two-pass decode: the first decodeFile with inJustDecodeBounds only fills outWidth and
     * outHeight, and the second decodes at the chosen sample size before handing off to quality
     * compression.
     */
    private File getImage(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);

        // Must be reset to false or the second decode would again return only bounds and no
        // pixels.
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        //根据高宽比例计算缩放比
        float hh = 1280f;
        float ww = 720f;
        //缩放比，由于是固定比例缩放，只用高或者宽其中一个就可以计算了
        int be = 1;//be=1表示不缩放
        // Landscape images are scaled against a 720 width and portrait against a 1280 height; a
        // 4000x3000 photo gives 4000/720 = 5, a 3000x4000 photo gives 4000/1280 = 3, and a square
        // image takes neither branch and keeps 1.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Guards against a zero from integer truncation, since an inSampleSize below 1 makes no
        // sense for decoding.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        //按缩放比例重新读入图片
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return compressImage(bitmap, srcPath);//压缩好比例大小后再进行质量压缩
    }

    //质量压缩方法
    private File compressImage(Bitmap image, String srcPath) {
        // The first JPEG pass at quality 100 only measures the size; the loop then re-encodes at
        // falling quality (100, 90, 80, ...) until the integer kilobyte count is 250 or less.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // size / 1024 is integer division, so anything under 251 * 1024 bytes already passes the
        // check.
        int size = baos.toByteArray().length;
        //循环判断如果压缩后图片是否大于250kb,大于继续压缩
        while (size / 1024 > 250) {
            //重置baos即清空baos
            baos.reset();
            //这里压缩options%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
            size = baos.toByteArray().length;
        }
        //保存压缩后的图片
        Bitmap bit = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        return saveBitmap(srcPath, bit, options);
    }

    /**
     * Writes the bitmap as JPEG at the given quality over the file at path and returns a File for
     * that path, or null if creating or opening the file throws.
     */
    private File saveBitmap(String path, Bitmap bit, int options) {
        FileOutputStream fos = null;
        File fFile = new File(path);
        try {
            File file = new File(path); //将要保存图片的路径&文件名
            // A missing file gets its parent folders and an empty file; an existing one is deleted
            // first, and FileOutputStream then recreates it.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } else {
                file.delete();
            }
            fos = new FileOutputStream(file);
            bit.compress(Bitmap.CompressFormat.JPEG, options, fos);
        } catch (IOException e) {
            e.printStackTrace();
            // Returning null from inside catch still runs the finally block, so a stream that was
            // opened is flushed and closed.
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return fFile;
    }


    /**
     * The capture activity hands back its output path; the file is copied to videoPath and the
     * entry is only added if the copy exists there.
     */
    private void onVideoReceived(Intent data) {
        MediaBaseFile info = new MediaBaseFile();
        File videoFile = new File(data.getStringExtra("com.jmolsmobile.extraoutputfilename"));
        // videoFile is replaced by copyFile's result, so the exists check that follows tests the
        // copy.
        videoFile = MediaUtils.copyFile(videoFile, videoPath);
        if (!videoFile.exists()) {
            return;
        }

        info.setFileType(MediaBaseFile.MEDIA_TYPE_VIDEO); //视频
        info.setLinkUrl(videoPath);
        info.setCreateTime(getCurSystemDate());
        info.setLockStatus((byte) 0);
        videoMediaAdapter.addItem(0, info);
    }

    /**
     * The returned intent is not read; the entry points at voicePath, the file the recorder was
     * told to write.
     */
    private void onVoiceReceived(Intent data) {
        MediaBaseFile info = new MediaBaseFile();
        info.setFileType(MediaBaseFile.MEDIA_TYPE_VOICE); //录音
        info.setLinkUrl(voicePath);
        info.setCreateTime(getCurSystemDate());
        info.setLockStatus((byte) 0);
        voiceMediaAdapter.addItem(0, info);
    }

    /**
     * Public so the hand-paint dialog callbacks can reach it; it always adds the path chosen by
     * the latest doTakeDraw, unlocked and at the front of the drawing list.
     */
    public void onDrawReceived() {
        MediaBaseFile info = new MediaBaseFile();
        info.setFileType(MediaBaseFile.MEDIA_TYPE_HAND); //涂鸦画笔
        info.setLinkUrl(drawPath);
        info.setCreateTime(getCurSystemDate());
        info.setLockStatus((byte) 0);
        drawMediaAdapter.addItem(0, info);
    }

    /**
     * Reports how many images the last picker result held, set in onActivityResult before
     * compression.
     */
    public int getRequestIamgeSize() {
        return requestImagSize;
    }

    /**
     * Clears both the adapters and the backing lists, and works before the view exists because
     * each adapter is null-checked.
     */
    public void clearMediaData() {
        if (photoMediaAdapter != null) {
            photoMediaAdapter.clear();
        }
        photoFiles.clear();
        if (videoMediaAdapter != null) {
            videoMediaAdapter.clear();
        }
        videoFiles.clear();
        if (voiceMediaAdapter != null) {
            voiceMediaAdapter.clear();
        }
        voiceFiles.clear();
        if (drawMediaAdapter != null) {
            drawMediaAdapter.clear();
        }
        drawFiles.clear();
    }

    /*-------------------------------- Public Methods -------------------------*/
    public List<MediaBaseFile> getMediaData() {
        // Concatenates the adapters' current data in tab order: photos, videos, voices, drawings.
        // It reads the adapters directly, so it needs initEventAndData to have run first.
        List<MediaBaseFile> data = new ArrayList<>();
        data.addAll(photoMediaAdapter.getmDatas());
        data.addAll(videoMediaAdapter.getmDatas());
        data.addAll(voiceMediaAdapter.getmDatas());
        data.addAll(drawMediaAdapter.getmDatas());
        return data;
    }

    /**
     * Sorts incoming files by type into the four lists, and pushes them to the adapters if these
     * already exist.
     */
    public void setMediaData(List<MediaBaseFile> files) {
        // Appends without clearing, so calling twice with the same files doubles every entry;
        // clearMediaData has to run first to replace the data. Files whose type matches none of
        // the four constants are dropped.
        for (MediaBaseFile mediaBaseFile : files) {
            int type = mediaBaseFile.getFileType();
            switch (type) {
                case MediaBaseFile.MEDIA_TYPE_PHOTO:
                    photoFiles.add(mediaBaseFile);
                    break;
                case MediaBaseFile.MEDIA_TYPE_VOICE:
                    voiceFiles.add(mediaBaseFile);
                    break;
                case MediaBaseFile.MEDIA_TYPE_VIDEO:
                    videoFiles.add(mediaBaseFile);
                    break;
                case MediaBaseFile.MEDIA_TYPE_HAND:
                    drawFiles.add(mediaBaseFile); //涂鸦画笔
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
     * Can be called before or after the view exists; the flags are always stored, and views and
     * adapters are only updated when they have been created.
     */
    public void setCanEdit(boolean canEdit, String subjectType) {
        this.canEdit = canEdit;
        // Stores "" for null or empty input so the equalsIgnoreCase calls elsewhere never hit a
        // null.
        this.subjectType = StringUtils.isEmpty(subjectType) ? "" : subjectType;
        if (btnAddMedia != null) {
            if (canEdit) {
                btnAddMedia.setVisibility(View.VISIBLE);
            } else {
                btnAddMedia.setVisibility(View.GONE);
            }
        }

        if (photoMediaAdapter != null) {
            photoMediaAdapter.setCanDel(canEdit, this.subjectType);
            photoMediaAdapter.setDatas(photoFiles);

            // Registers the tunnel long-press handler only when the photo adapter exists; calls
            // made earlier take effect later through initEventAndData.
            setOnLongClick();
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

    public void setPathProvider(MediaPathProvider provider) {
        this.pathProvider = provider;
    }

    /**
     * Optional; when it is null, doTakeDraw uses the plain hand-paint dialog even for tunnel
     * inspection.
     */
    private TunnelPileProvider tunnelPileProvider;

    public void setTunnelPileProvider(TunnelPileProvider provider) {
        this.tunnelPileProvider = provider;
    }

    /**
     * Creates the folder and any missing parents; returns true if it already existed or was
     * created, and false if mkdirs failed.
     */
    private boolean isFolderExists(String strFolder) {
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

    /**
     * Builds a unique name by appending a running counter, kept in SPUtils under the name itself,
     * so numbering survives restarts; name "P" gives "P媒体文件1", then "P媒体文件2". A null name returns
     * null without touching the store.
     */
    private String createMediaPath(String name) {
        if (name == null) {
            return null;
        }
        // Read, increment and write back; two calls for the same name never return the same
        // number, because the new count is stored before returning.
        int size = SPUtils.getInstance().getInt(name, 0);
        size++;
        String ctime = "媒体文件" + size;
        SPUtils.getInstance().put(name, size);
        return name + ctime;
    }

    /**
     * Formats the current time as the creation time stored on each new entry, with three spaces
     * between the date and the time, for example 2024-01-01   12:30:45.
     */
    private String getCurSystemDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Implemented by the host; a null media name cancels photo, video and voice capture, an empty
     * path selects the default photo folder, and an empty watermark skips stamping.
     */
    public interface MediaPathProvider {
        String getMediaName();
        String getMediaPath();
        String getWaterMark();
    }

    /**
     * Supplies the pile range and type passed to the grid drawing dialog; an empty start pile
     * cancels drawing.
     */
    public interface TunnelPileProvider {
        boolean isShowDrawDesign();
        String getStartPile();
        String getEndPile();
        String getSelectType();
    }

    /**
     * Launches the doodle editor for a photo; the result comes back to onActivityResult under
     * REQUEST_IMAGE_EDIT.
     */
    private void goPhotoEdit(String imagePath, String savePath, boolean isEdit) {
        DoodleParams params = new DoodleParams();
        // Full screen, red strokes of unit size 3 and scalable items; with an empty savePath the
        // editor saves over imagePath, which is why an edit only needs a redraw.
        params.mIsFullScreen = true;
        params.mImagePath = imagePath;
        //图像的保存路径。选中按钮后，会将涂鸦好的内容保存一份到该路径
        params.mSavePath = StringUtils.isNotEmpty(savePath) ? savePath : imagePath;
        //画笔大小 dp
        params.mPaintUnitSize = 3;
        //画笔颜色
        params.mPaintColor = Color.RED;
        //是否支持缩放item
        params.mSupportScaleItem = true;
        //启动涂鸦页面
        ImageDoodleActivity.startActivityForResult(this, params, isEdit, REQUEST_IMAGE_EDIT);
    }
}
