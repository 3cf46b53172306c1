/*
 * Lists the slope's remark records, one row per record, each showing its text, a horizontal strip
 * of its media, and modify and delete buttons. initData builds the row adapter and one
 * MediaPlayer, then refresh asks the presenter to load the records, which come back through
 * getRemarkInfo and replace the list. Tapping media opens a photo preview or a video dialog, or
 * plays a voice clip. All rows share the playback state in playingPath, playingIcon and
 * mediaPlayer, so only one clip plays at a time. Edits go through RemarkInfoEditDialog and are
 * written to SlopeDBHelper, followed by a reload.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.view.PlayVideoDialog;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.MediaFile;
import com.calmemex.module_slope.app.po.SlopeMarkInfo;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.di.component.DaggerRemarkInfoComponent;
import com.calmemex.module_slope.mvp.contract.RemarkInfoContract;
import com.calmemex.module_slope.mvp.presenter.RemarkInfoPresenter;
import com.calmemex.module_slope.mvp.ui.view.RemarkInfoEditDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;

public class RemarkInfoFragment extends BaseFragment<RemarkInfoPresenter> implements RemarkInfoContract.View {
    public static RemarkInfoFragment newInstance() {
        return new RemarkInfoFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills mPresenter, which refresh needs to load the records.
        DaggerRemarkInfoComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.sp_fragment_remark_info, container, false);
    }

    RecyclerView recyclerView;
    BaseQuickAdapter<SlopeMarkInfo, BaseViewHolder> adapter;
    /**
     * Holds the records last delivered by the presenter; getRemarkInfo refills it and hands it to
     * the adapter.
     */
    List<SlopeMarkInfo> list = new ArrayList<>();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Uses getView(), so this runs only after initView's layout is in place.
        recyclerView = getView().findViewById(R.id.remark_info_List);

        getView().findViewById(R.id.add_new_remark_info).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickAddNew();
            }
        });

        adapter = new BaseQuickAdapter<SlopeMarkInfo, BaseViewHolder>(R.layout.sp_item_remark_info_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, SlopeMarkInfo slopeMarkInfo) {
                baseViewHolder.setText(R.id.remark_info, "备注信息：" + slopeMarkInfo.getInfo());

                //图片显示 录像
                List<MediaFile> mediaFiles = slopeMarkInfo.getMediaFiles();

                // Each MediaFile is copied into a MediaBaseFile carrying only its link URL and
                // type, which is what the strip adapter and the preview dialogs read.
                List<MediaBaseFile> mediaFileList = new ArrayList<>();
                for (MediaFile file : mediaFiles) {
                    MediaBaseFile mediaBaseFile = new MediaBaseFile();
                    mediaBaseFile.setLinkUrl(file.getLinkUrl());
                    mediaBaseFile.setFileType(file.getFileType());
                    mediaFileList.add(mediaBaseFile);
                }

                RecyclerView recyclerView = baseViewHolder.getView(R.id.lv_media);
                // Row views are recycled, so the strip adapter is built only the first time a row
                // view is bound; later bindings just swap its data at replaceData below.
                BaseQuickAdapter<MediaBaseFile, BaseViewHolder> adapter = (BaseQuickAdapter<MediaBaseFile, BaseViewHolder>) recyclerView.getAdapter();
                if (null == adapter) {
                    adapter = new BaseQuickAdapter<MediaBaseFile, BaseViewHolder>(R.layout.de_item_media_common) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper, MediaBaseFile model) {
                            ImageView ivMedia = helper.getView(R.id.image);
                            ImageView deleteView = helper.getView(R.id.delete);

                            ivMedia.setVisibility(View.VISIBLE);

                            // The R.id.image tag records the URL this ImageView was last bound to.
                            // When a recycled view comes back for a different URL, its pending
                            // Glide load is cleared so the old picture cannot land on it.
                            Object tag = ivMedia.getTag(R.id.image);
                            if (tag != null && !tag.equals(model.getLinkUrl())) {
                                Glide.with(RemarkInfoFragment.this.getContext())
                                        .clear(ivMedia);
                                ivMedia.setTag(null);
                            }
                            ivMedia.setTag(R.id.image, model.getLinkUrl());

                            switch (model.getFileType()) {
                                case MediaBaseFile.MEDIA_TYPE_PHOTO:
                                    Glide.with(RemarkInfoFragment.this.getContext())
                                            .load(model.getLinkUrl())
                                            .into(ivMedia);
                                    break;
                                case MediaBaseFile.MEDIA_TYPE_VIDEO:
                                    // A video first shows a placeholder, then a frame is pulled
                                    // off the main thread and applied only if the view still shows
                                    // the same URL.
                                    Glide.with(RemarkInfoFragment.this.getContext())
                                            .load(R.mipmap.de_add_video)
                                            .into(ivMedia);

                                    // Each extraction is added to disposables so that onDestroy
                                    // can cancel results still pending.
                                    disposables.add(Observable.create(new ObservableOnSubscribe<TagBitmap>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<TagBitmap> emitter) throws Exception {
                                            TagBitmap tagBitmap = new TagBitmap();
                                            tagBitmap.tag = model.getLinkUrl();

                                            MediaBaseFile mediaFile = model;
                                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                            // With a null model or an empty URL, nothing is read
                                            // and a TagBitmap with no bitmap is emitted.
                                            if (mediaFile != null && StringUtils.isNotEmpty(mediaFile.getLinkUrl())) {
                                                try {
                                                    retriever.setDataSource(RemarkInfoFragment.this.getContext(), Uri.parse(model.getLinkUrl()));
                                                    tagBitmap.bitmap = retriever.getFrameAtTime();
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                    emitter.onError(ex);
                                                }
                                            }
                                            // The retriever is released whether or not
                                            // setDataSource and getFrameAtTime succeeded.
                                            retriever.release();
                                            emitter.onNext(tagBitmap);
                                            emitter.onComplete();
                                        }
                                    }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<TagBitmap>() {
                                                @Override
                                                public void accept(TagBitmap tagBitmap) throws Exception {
                                                    // Example: a view is bound to URL A and starts
                                                    // extraction, then is recycled to URL B, so its tag
                                                    // becomes B; the frame for A then arrives, A does
                                                    // not equal B, and it is dropped.
                                                    Object tag = ivMedia.getTag(R.id.image);
                                                    if (tag instanceof String && !TextUtils.isEmpty((String) tag)) {
                                                        String tagStr = (String) tag;
                                                        if (tagStr.equals(tagBitmap.tag)) {
                                                            Bitmap bitmap = tagBitmap.bitmap;
                                                            // The bitmap is set only when SlopeUtils.isEmpty
                                                            // reports it non-empty, which skips frames that were
                                                            // never read.
                                                            if (!SlopeUtils.isEmpty(bitmap)) {
                                                                ivMedia.setImageBitmap(bitmap);
                                                            }
                                                        }
                                                    }
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    throwable.printStackTrace();
                                                }
                                            }));
                                    break;
                                case MediaBaseFile.MEDIA_TYPE_HAND:
                                    Glide.with(RemarkInfoFragment.this.getContext())
                                            .load(model.getLinkUrl())
                                            .into(ivMedia);
                                    break;
                                case MediaBaseFile.MEDIA_TYPE_VOICE:
                                    // A voice item shows a static icon as its background; playback
                                    // later swaps this background to the blue icon and back.
                                    ivMedia.setBackgroundResource(R.mipmap.de_add_voice);
                                    break;
                                default:
                            }
                        }
                    };
                    // The strip scrolls horizontally, and with nested scrolling off, vertical
                    // drags go to the outer list.
                    recyclerView.setNestedScrollingEnabled(false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(RemarkInfoFragment.this.getContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                }
                adapter.replaceData(mediaFileList);

                // Re-registered on every bind; it reads the tapped item from the adapter's own
                // data, so it does not depend on which record the row held before.
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ImageView imageView = view.findViewById(R.id.image);
                        // Photo and hand types are both previewed as images.
                        List<MediaBaseFile> data = adapter.getData();
                        //图片 点击预览
                        if (data.get(position).getFileType() == MediaBaseFile.MEDIA_TYPE_PHOTO || data.get(position).getFileType() == MediaBaseFile.MEDIA_TYPE_HAND) {
                            // Any clip still playing is stopped and its icon reset before the
                            // preview dialog opens.
                            if (null != mediaPlayer) {
                                playingPath = null;
                                mediaPlayer.stop();
                                if (null != playingIcon) {
                                    playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                                }
                                playingIcon = null;
                            }
                            ArrayList<MediaBaseFile> imgVidBeans = new ArrayList<>();
                            int picPos = 0;
                            for (MediaBaseFile file : data) {
                                if (file.getFileType() == MediaBaseFile.MEDIA_TYPE_PHOTO || file.getFileType() == MediaBaseFile.MEDIA_TYPE_HAND) {
                                    // Matched by identity against the tapped object. Example: data
                                    // [voice, photo, video, photo(tapped)] gives the preview list
                                    // [photo, photo] and picPos 1.
                                    if (file == data.get(position)) {
                                        picPos = imgVidBeans.size();
                                    }
                                    imgVidBeans.add(file);
                                }
                            }
                            List<String> picList = new ArrayList<>();
                            for (MediaBaseFile file : imgVidBeans) {
                                picList.add(file.getLinkUrl());
                            }
                            PhotoShowDialog dialog = new PhotoShowDialog();
                            dialog.setFilePaths(picList);
                            dialog.setPos(picPos);
                            dialog.show(getChildFragmentManager(), "预览照片");
                        } else if (data.get(position).getFileType() == MediaBaseFile.MEDIA_TYPE_VIDEO) {
                            // Stops any voice clip and resets its icon before the video dialog
                            // opens, the same as for photos.
                            if (null != mediaPlayer) {
                                playingPath = null;
                                mediaPlayer.stop();
                                if (null != playingIcon) {
                                    playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                                }
                                playingIcon = null;
                            }
                            PlayVideoDialog dialog = new PlayVideoDialog();
                            Bundle bundle = new Bundle();
                            // The dialog reads the video URL from the "key_file" argument.
                            bundle.putString("key_file", data.get(position).getLinkUrl());
                            dialog.setArguments(bundle);
                            dialog.show(getChildFragmentManager(), "播放视频");
                        } else if (data.get(position).getFileType() == MediaBaseFile.MEDIA_TYPE_VOICE) {
                            // playingPath is the URL of the clip now playing and playingIcon is its
                            // icon. Tapping the playing clip stops it. Tapping another clip
                            // switches playback and moves the blue icon to it.
                            String linkUrl = data.get(position).getLinkUrl();
                            if (playingPath != null) {
                                // Tapping the clip that is already playing only stops it and does
                                // not restart it.
                                if (linkUrl.equals(playingPath)) {
                                    playingPath = null;
                                    mediaPlayer.stop();
                                    playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                                    playingIcon = null;
                                } else {
                                    // reset returns the player to its idle state, which
                                    // MediaPlayer requires before it accepts a new setDataSource.
                                    mediaPlayer.stop();
                                    playingPath = linkUrl;
                                    try {
                                        mediaPlayer.reset();
                                        mediaPlayer.setDataSource(playingPath);
                                        mediaPlayer.prepare();
                                        mediaPlayer.start();
                                    } catch (IOException e) {

                                        e.printStackTrace();
                                        playingPath = null;
                                        // The previous clip was already stopped, so on failure its
                                        // icon is reset and the player is left with nothing
                                        // playing.
                                        playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                                        playingIcon = null;
                                        ToastUtils.showLong("播放失败");
                                        return;
                                    }
                                    // The old icon turns back to normal only after the new clip
                                    // has started, and then the tapped icon turns blue.
                                    playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                                    imageView.setBackgroundResource(R.mipmap.de_voice_blue);
                                    playingIcon = imageView;

                                }
                            } else {
                                // Nothing is playing, so there is no previous icon to reset.
                                playingPath = linkUrl;
                                try {
                                    mediaPlayer.reset();
                                    mediaPlayer.setDataSource(playingPath);
                                    mediaPlayer.prepare();
                                    mediaPlayer.start();
                                } catch (IOException e) {

                                    e.printStackTrace();
                                    // Only playingPath needs clearing here, because playingIcon is
                                    // still null in this branch.
                                    playingPath = null;
                                    ToastUtils.showLong("播放失败");
                                    return;
                                }
                                imageView.setBackgroundResource(R.mipmap.de_voice_blue);
                                playingIcon = imageView;

                            }
                        }
                    }
                });

                //修改
                baseViewHolder.getView(R.id.btn_modify).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passing the row's record opens the edit dialog on it; onClickAddNew
                        // passes null instead.
                        showDialog(slopeMarkInfo);

                    }
                });
                //删除
                baseViewHolder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "确定要删除这条记录吗？删除之后无法恢复数据。",
                                new DialogUtils.OnClickListener() {
                                    @Override
                                    public void onClick() {
                                        // Runs only after the user confirms. The row is deleted by
                                        // id, and the whole list is then reloaded from the
                                        // presenter instead of being removed locally.
                                        SlopeDBHelper.getInstance().deleteSlopeMarkInfoById(slopeMarkInfo.getId());
                                        refresh();
                                    }
                                });
                    }
                });
            }
        };
        // Fixed size is safe because adding or removing records does not change the list's own
        // bounds.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        //播放音频
        if (mediaPlayer == null) {
            // The player is created once and shared by every row. The completion listener clears
            // the playback state when a clip ends on its own.
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(completionListener);
        }

        refresh();
    }


    /**
     * URL of the clip now playing, or null when nothing plays; a click compares against it to
     * decide between stop and switch.
     */
    private String playingPath;
    /**
     * The voice icon currently shown blue, so it can be reset when playback stops, switches or
     * completes.
     */
    private ImageView playingIcon;
    private MediaPlayer mediaPlayer;
    /**
     * Shared by all thumbnail extractions across rows and cleared in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // Runs when a clip finishes naturally and mirrors the manual stop path, returning the
            // icon to normal.
            playingPath = null;
            if (null != playingIcon) {
                playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                playingIcon = null;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels pending thumbnail results before they post to views that are going away.
        disposables.clear();
        if (mediaPlayer != null) {
            // Releases the player's native resources; it is nulled so later code sees that no
            // player is left.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reloads every time the fragment is shown again through show/hide, not only on first
            // creation.
            refresh();
        }
    }

    public void refresh() {
        // Both the local list and the adapter's data are emptied before the asynchronous load; the
        // new records arrive in getRemarkInfo.
        list.clear();
        adapter.getData().clear();
        mPresenter.loadRemarkInfo();
    }


    public void onClickAddNew() {
        showDialog(null);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        ToastUtils.showShort(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    private String getBaseFilePath() {
        // Base folder handed to the edit dialog together with the record being edited.
        return FilePath.getPhotoSlopePath() + "备注信息";
    }

    @Override
    public void getRemarkInfo(List<SlopeMarkInfo> slopeMarkInfo) {
        // Called by the presenter with the loaded records; copying them into list keeps one list
        // backing the adapter.
        list.clear();
        list.addAll(slopeMarkInfo);
        adapter.setNewData(list);
    }

    /**
     * markInfo is null when adding a record and an existing record when modifying one.
     */
    private void showDialog(SlopeMarkInfo markInfo) {
        RemarkInfoEditDialog dialog = new RemarkInfoEditDialog();
        dialog.setListener(new RemarkInfoEditDialog.OnRemarkInfoEditListener() {
            @Override
            public void onClickSave(SlopeMarkInfo markInfo, List<MediaBaseFile> mediaFiles) {
                // Saving replaces the record's media. All media rows with this collection id are
                // deleted first, so files removed in the dialog disappear. Each remaining file is
                // then inserted with a new random UUID, so file ids change on every save.
                SlopeDBHelper.getInstance().deleteMediaFileByCollectionId(markInfo.getId());
                ArrayList<MediaFile> newMediaFiles = new ArrayList<>();
                for (MediaBaseFile mediaFile : mediaFiles) {
                    MediaFile file = new MediaFile();
                    file.setCollectionId(markInfo.getId());
                    file.setFileId(UUID.randomUUID().toString());
                    file.setFileName(mediaFile.getFileName());
                    file.setFileType(mediaFile.getFileType());
                    file.setLinkUrl(mediaFile.getLinkUrl());

                    newMediaFiles.add(file);
                }
                SlopeDBHelper.getInstance().insertOrUpdateMediaFile(newMediaFiles);

                // The record is stamped with the current user before it is upserted, and the list
                // is then reloaded.
                markInfo.setUserId(UserHelper.getUserId());
                SlopeDBHelper.getInstance().insertOrUpdateSlopeMarkInfo(markInfo);
                refresh();
            }
        });
        dialog.setSlopeMarkInfo(markInfo, getBaseFilePath());
        dialog.show(getChildFragmentManager(), "dialog");
    }
}
