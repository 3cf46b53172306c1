/*
 * Shows a list of remark records, each with an upload status label, modify and delete buttons, and
 * a horizontal strip of media thumbnails. Tapping a thumbnail opens a photo viewer, toggles voice
 * playback or opens a video dialog, depending on the file type. Records arrive through
 * setmRemarkList, and edits come back from RemarkInfoEditDialog. Saves and deletions are reported
 * to the OnRemarkInfoChangeListener, which also supplies the base file path and name and can veto
 * an add. With no listener set, adding, modifying and deleting do nothing. The MediaPlayer is
 * created in initView and released in onDestroy, so voice taps depend on initView having run.
 */
package com.calmemex.module_tunnel.mvp.ui.view.remark;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFragment;
import com.calmemex.commondesign.widget.oldmedia.contract.RemarkViewContract;
import com.calmemex.commondesign.widget.oldmedia.presenter.RemarkViewPresenter;
import com.calmemex.commondesign.widget.oldmedia.view.PlayVideoDialog;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;

import org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists remark records, each with a horizontal strip of media files. One shared MediaPlayer plays
 * voice clips, and playingPath plus playingIcon track which clip is playing and which thumbnail shows
 * it.
 */
public class RemarkViewFragment extends MediaBaseFragment<RemarkViewPresenter>
        implements RemarkViewContract.View, View.OnClickListener {

    /**
     * Backing list owned by the fragment; setmRemarkList refills this same list in place, so the
     * caller's list object is never what gets handed to the adapter.
     */
    private List<RemarkInfo> remarkInfos = new ArrayList<>();
    RecyclerView mRemarkList;
    BaseQuickAdapter<RemarkInfo, BaseViewHolder> remarkAdapter;
    OnRemarkInfoChangeListener listener;
    /**
     * One player shared by every voice thumbnail in every row; created once in initView, then
     * released and set to null in onDestroy.
     */
    MediaPlayer mediaPlayer;
    /**
     * Path of the clip now playing, or null when nothing plays; a tap whose URL equals this value
     * stops playback instead of restarting it.
     */
    String playingPath;
    /**
     * Thumbnail currently showing the blue playing icon, kept so it can be reset when playback
     * stops, switches to another clip or completes.
     */
    ImageView playingIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.tl_fragment_remark_view;
    }

    @Override
    protected RemarkViewPresenter getPresenter() {
        return new RemarkViewPresenter();
    }

    @Override
    protected void initEventAndData() {
        initView();
    }

    private void initView() {
        // getView() must already be non-null here, so this only works once the fragment's view
        // exists.
        mRemarkList = getView().findViewById(R.id.remark_info_list);
        View addBtn = getView().findViewById(R.id.add_new_remark_info);
        addBtn.setOnClickListener(this);
        // Binds one remark row; rows are recycled, so both upload states set every property they
        // touch.
        remarkAdapter = new BaseQuickAdapter<RemarkInfo, BaseViewHolder>(R.layout.tl_item_remark_info_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, RemarkInfo item) {
                // 描述
                helper.setText(R.id.remark_info, item.getDescribe());
                TextView view = helper.getView(R.id.status);
                // 当前是否上传 true 是 false 否
                if (item.isState()){
                    // INVISIBLE rather than GONE keeps the button's space, so uploaded and pending
                    // rows keep the same layout.
                    helper.getView(R.id.btn_modify).setVisibility(View.INVISIBLE);
                    view.setText("已上传");
                    view.setTextColor(ContextCompat.getColor(getContext(),R.color.de_uploaded));
                }else {
                    helper.getView(R.id.btn_modify).setVisibility(View.VISIBLE);
                    view.setText("未上传");
                    view.setTextColor(ContextCompat.getColor(getContext(),R.color.de_not_uploaded));
                }
                // 媒体文件列表
                RecyclerView recyclerView = helper.getView(R.id.lv_media);
                // A recycled row keeps its inner RecyclerView and that view's adapter, so the
                // media adapter and layout manager are built only the first time a row view is
                // bound; later binds reuse them and only swap data.
                BaseQuickAdapter<MediaBaseFile, BaseViewHolder> mediaAdapter
                        = (BaseQuickAdapter<MediaBaseFile, BaseViewHolder>) recyclerView.getAdapter();
                if (mediaAdapter == null) {

                    mediaAdapter = new BaseQuickAdapter<MediaBaseFile, BaseViewHolder>(R.layout.de_item_media_common) {
                        @Override
                        protected void convert(@NonNull BaseViewHolder helper1, MediaBaseFile item) {
                            ImageView view = helper1.getView(R.id.image);
                            view.setVisibility(View.VISIBLE);
                            // The image view is tagged with the URL it last showed; when a
                            // recycled view receives a different URL, its pending Glide request is
                            // cleared before the new URL is tagged.
                            Object tag = view.getTag(R.id.image);
                            if (tag != null && (((String) tag) != item.getLinkUrl())) {
                                Glide.with(getContext()).clear(view);
                                view.setTag(null);
                            }
                            view.setTag(R.id.image, item.getLinkUrl());
                            // Types 1 and 4 are loaded through Glide as pictures, 2 gets the voice
                            // icon as a background, and 3 shows a video placeholder that may later
                            // be replaced by the clip's first frame; any other value leaves the
                            // view as it is.
                            switch (item.getFileType()){
                                case 1:
                                case 4:
                                    Glide.with(getContext())
                                            .load(item.getLinkUrl())
                                            .into(view);
                                    break;
                                case 2:
                                    view.setBackgroundResource(R.mipmap.de_add_voice);
                                    break;
                                case 3:
                                    Glide.with(getContext())
                                            .load(R.mipmap.de_add_video)
                                            .into(view);
                                    // 在后台线程取视频首帧作为缩略图
                                    Observable.create(new ObservableOnSubscribe<TagBitmap>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<TagBitmap> emitter) throws Exception {
                                            TagBitmap bitmap = new TagBitmap();
                                            bitmap.tag = item.getLinkUrl();
                                            // Only paths that exist as local files are decoded;
                                            // otherwise a TagBitmap with a null bitmap is emitted,
                                            // and the consumer skips it.
                                            if (item != null && StringUtils.isNotEmpty(item.getLinkUrl())
                                                    && FileUtils.isFileExists(item.getLinkUrl())) {
                                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                                try {
                                                    retriever.setDataSource(getContext(), Uri.parse(item.getLinkUrl()));
                                                    bitmap.bitmap = retriever.getFrameAtTime();
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    emitter.onError(e);
                                                } finally {
                                                    // Frees the retriever's native resources whether or
                                                    // not the frame was read.
                                                    retriever.release();
                                                }
                                            }
                                            emitter.onNext(bitmap);
                                            emitter.onComplete();
                                        }
                                    }).subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<TagBitmap>() {
                                        @Override
                                        public void accept(TagBitmap bitmap) throws Exception {
                                            // 视图被复用后路径不同则不设置
                                            Object tag = view.getTag(R.id.image);
                                            // Example: a view bound to a.mp4 is recycled for b.mp4
                                            // before a.mp4's frame arrives; the tag now reads
                                            // b.mp4, which differs from bitmap.tag, so the old
                                            // frame is dropped.
                                            if (tag instanceof String) {
                                                String s = (String) tag;
                                                if (!TextUtils.isEmpty(s) && s.equals(bitmap.tag)) {
                                                    Bitmap pic = bitmap.bitmap;
                                                    if (!ObjectUtils.isEmpty(pic)) {
                                                        view.setImageBitmap(pic);
                                                    }
                                                }
                                            }
                                        }
                                    }, throwable -> {
                                        // The placeholder icon stays when no frame could be extracted.
                                    });
                                    break;
                            }
                        }
                    };
                    // Stops the strip from taking part in nested scrolling with the outer list.
                    recyclerView.setNestedScrollingEnabled(false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerView.setLayoutManager(layoutManager);
                    mediaAdapter.bindToRecyclerView(recyclerView);
                }
                // Runs on every bind, so a recycled strip always shows this record's media; the
                // click listener below is also reattached, so it reads the current row's data.
                mediaAdapter.replaceData(item.getMeida());
                mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ImageView imageView = view.findViewById(R.id.image);
                        List<MediaBaseFile> data = adapter.getData();
                        // Opening a picture, and likewise a video, first stops any playing clip
                        // and restores its icon, so audio never keeps running behind a viewer.
                        if((data.get(position)).getFileType() == 1 || (data.get(position)).getFileType() == 4 ) {//图片
                            if (mediaPlayer != null) {
                                playingPath = null;
                                mediaPlayer.stop();
                                if (playingIcon != null) {
                                    playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                                }
                                playingIcon = null;
                            }
                            // Example: data is [picture A, voice V, picture B] and B at position 2
                            // is tapped; urls becomes [A, B], indexOf gives 1, and the viewer
                            // opens on B.
                            ArrayList<MediaBaseFile> urls = new ArrayList<>();
                            for (MediaBaseFile url : data) {
                                if ((url.getFileType() == 1 || url.getFileType() == 4)) {
                                    urls.add(url);
                                }
                            }
                            List<String> arrayList = new ArrayList<String>();
                            for (MediaBaseFile mediaBaseFile : urls) {
                                arrayList.add(mediaBaseFile.getLinkUrl());
                            }
                            PhotoShowDialog photoShowDialog = new PhotoShowDialog();
                            photoShowDialog.setFilePaths(arrayList);
                            photoShowDialog.setPos(urls.indexOf(data.get(position)));
                            photoShowDialog.show(getChildFragmentManager(), "预览照片");
                            return;
                        } else if((data.get(position)).getFileType() == 2 ) {
                            String url = (data.get(position)).getLinkUrl();
                            if (playingPath!=null) {
                                if (url.equals(playingPath)) {
                                    playingPath = null;
                                    mediaPlayer.stop();
                                    playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                                    playingIcon = null;

                                } else {
                                    mediaPlayer.stop();
                                    playingPath = url;
                                    try {
                                        // reset is needed because the player still holds the
                                        // stopped clip and cannot take a new data source in that
                                        // state; prepare is synchronous, so the main thread waits
                                        // until the file is ready.
                                        mediaPlayer.reset();
                                        mediaPlayer.setDataSource(playingPath);
                                        mediaPlayer.prepare();
                                        mediaPlayer.start();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                        // On a failed load the playing state is cleared and the
                                        // old icon restored, because the earlier clip was already
                                        // stopped.
                                        playingPath = null;
                                        playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                                        playingIcon = null;
                                        ToastUtils.showLong("播放失败");
                                        return;
                                    }
                                    // The old icon is restored before the new one turns blue, so
                                    // at most one thumbnail shows as playing.
                                    playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                                    imageView.setBackgroundResource(R.mipmap.de_voice_blue);
                                    playingIcon = imageView;
                                }
                            }else {
                                playingPath = url;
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
                                // playingIcon is set only after start succeeds, so a failed first
                                // play leaves no icon marked.
                                imageView.setBackgroundResource(R.mipmap.de_voice_blue);
                                playingIcon = imageView;
                            }
                        }else if ((data.get(position)).getFileType() == 3 ) {//查看视频
                            if (mediaPlayer != null) {
                                playingPath = null;
                                mediaPlayer.stop();
                                if (playingIcon != null) {
                                    playingIcon.setBackgroundResource(R.mipmap.de_add_voice);
                                }
                                playingIcon = null;
                            }
                            PlayVideoDialog playVideoDialog = new PlayVideoDialog();
                            Bundle bundle = new Bundle();
                            // The item is cast to Parcelable and passed with its position in the
                            // strip under the key_file and key_pos keys.
                            bundle.putParcelable("key_file", (Parcelable) data.get(position));
                            bundle.putInt("key_pos", position);
                            playVideoDialog.setArguments(bundle);
                            playVideoDialog.show(getChildFragmentManager(), "播放视频");
                            return;
                        }
                    }
                });
                helper.getView(R.id.btn_modify).setOnClickListener(v -> {
                    // Opens the edit dialog with this row's record, so the dialog edits an
                    // existing entry rather than creating one.
                    showDialog(item);
                });
                helper.getView(R.id.btn_delete).setOnClickListener(v -> {
                    DialogUtils.showAlertDialog(getChildFragmentManager(), "提示", "确定要删除这条记录吗？删除之后无法恢复数据。", new DialogUtils.OnClickListener() {
                        @Override
                        public void onClick() {
                            if (null != listener) {
                                // The row is removed locally first, using the holder's current
                                // layout position rather than a captured index, and only then
                                // reported to the listener.
                                remarkAdapter.remove(helper.getLayoutPosition());
                                listener.onClickRemove(item);
                            }
                        }
                    });
                });
            }
        };
        // Shows any records given to setmRemarkList before the view and adapter existed.
        remarkAdapter.replaceData(remarkInfos);
        remarkAdapter.bindToRecyclerView(mRemarkList);
        // A player is created only when none exists, so the completion listener is attached once
        // per player.
        if(mediaPlayer==null){
            mediaPlayer = new MediaPlayer();
           mediaPlayer.setOnCompletionListener(completionListener);
        }
    }

    private MediaPlayer.OnCompletionListener completionListener= new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // When a clip ends, the state is cleared and the icon set to de_myvoice, a different
            // image from the one used when playback is stopped by a tap.
            playingPath = null;
            if (playingIcon != null) {
                playingIcon.setBackgroundResource(R.mipmap.de_myvoice);
                playingIcon = null;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the player after release makes the null checks in the picture and video branches
        // skip the stop call.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * A null argument simply empties the list. If the adapter is not built yet, the data waits in
     * remarkInfos until initView binds it.
     */
    public void setmRemarkList(List<RemarkInfo> remarkInfos) {
        this.remarkInfos.clear();
        if (remarkInfos != null) {
            this.remarkInfos.addAll(remarkInfos);
        }
        if (remarkAdapter != null) {
            remarkAdapter.replaceData(this.remarkInfos);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.add_new_remark_info) {
            // Adding proceeds only when a listener exists and beforeAddToast returns false; true
            // vetoes the add.
            if (listener != null && !listener.beforeAddToast()) {
                showDialog(null);
            }
        }
    }

    /**
     * A null record opens the dialog with no existing entry; the dialog's callback reports through
     * shouldAdd whether the saved record is new.
     */
    final void showDialog(RemarkInfo remarkInfo) {
        if (listener == null) {
            return;
        }
        RemarkInfoEditDialog dialog = new RemarkInfoEditDialog();
        // On save the chosen media are attached to the record; a new record is inserted at
        // position 0 so it appears on top, otherwise the whole list is redrawn; the listener is
        // told afterwards.
        dialog.setListener((remarkInfo1, selectedMedias, shouldAdd) -> {
            if (listener!= null) {
                remarkInfo1.setMeida(selectedMedias);
                if (shouldAdd) {
                    remarkAdapter.addData(0, remarkInfo1);
                }else {
                    remarkAdapter.notifyDataSetChanged();
                }
                listener.onClickSave(remarkInfo1,shouldAdd);
            }
        });
        // The listener supplies the base path and file name used by the dialog;
        // setCancelable(false) keeps back presses and outside taps from dismissing it.
        dialog.setMarkInfo(remarkInfo, listener.beforeBaseFilePath(), listener.beforeBaseFileName());
        dialog.setCancelable(false);
        dialog.show(getChildFragmentManager(), "dialog");
    }

    public void setListener(OnRemarkInfoChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Host callbacks: onClickSave and onClickRemove report changes already applied to the list,
     * while the before methods are queried before the edit dialog opens.
     */
    public interface OnRemarkInfoChangeListener {
        void onClickSave(RemarkInfo remarkInfo, boolean shouldAdd);

        void onClickRemove(RemarkInfo remarkInfo);

        String beforeBaseFileName();

        String beforeBaseFilePath();

        boolean beforeAddToast();
    }

}
