/*
 * Lets a host fragment capture and list photos, videos, voice recordings and drawings in one
 * horizontal strip, filtered by a four-tab radio group. The checked tab sets the add button's icon
 * and label and the adapter's filter key. Tapping add requests runtime permissions through the
 * fragment; once all are granted, it starts the capture matching that tab with one of the
 * REQUEST_CODE constants. Results arrive in the fragment's onActivityResult, so setFragment must
 * be called first, and the host adds items back via addMedia or setMediaList. Frame extractions
 * and permission requests share one CompositeDisposable that is cleared on detach.
 */
package com.calmemex.commondesign.widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.R;
import com.calmemex.commondesign.adapter.BaseFilterAdapter;
import com.calmemex.commondesign.utils.MediaUtils;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaView extends FrameLayout {

    /**
     * Request codes handed back to the fragment's onActivityResult so the host can tell capture
     * kinds apart; REQUEST_CODE_TAKE_DRAW is also used for the draw result built in
     * checkPermissionsSuccess.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 100;
    public static final int REQUEST_CODE_TAKE_VIDEO = 101;
    public static final int REQUEST_CODE_TAKE_VOICE = 102;
    public static final int REQUEST_CODE_TAKE_DRAW = 103;

    /**
     * Host used for permissions and captures; it is null until setFragment and reset to null on
     * detach, and while it is null the add button does nothing.
     */
    Fragment fragment;

    LinearLayout addMediaLayout;
    ImageView addMediaImage;
    TextView addMediaText;
    RecyclerView mediaList;
    RadioGroup rgMedia;
    BaseFilterAdapter<MediaBean, BaseViewHolder> mediaAdapter;
    MediaListener mediaListener;

    /**
     * 默认值为1 即只能选择一张照片
     */
    private int maxNumPhoto = 1;
    /**
     * Read each time a row is bound, so changing it affects only rows bound afterwards.
     */
    private boolean enableDelete;

    /**
     * Created lazily by addDispose.
     */
    protected CompositeDisposable mCompositeDisposable;
    /**
     * Fixed target files reused for every recording or drawing; each is passed to
     * FileUtils.createFileByDeleteOldFile right before its capture starts.
     */
    String voicePath = Environment.getExternalStorageDirectory() + File.separator + "frotend" + File.separator + "voiceCache" + File.separator + "temp";
    String drawPath = Environment.getExternalStorageDirectory() + File.separator + "frotend" + File.separator + "drawCache" + File.separator + "temp";

    public interface MediaBean {
        /**
         * These values line up with the filter keys "0" to "3" set by the radio group, because the
         * name factory turns getType into its decimal string.
         */
        int TYPE_IMAGE = 0;
        int TYPE_VIDEO = 1;
        int TYPE_VOICE = 2;
        int TYPE_DRAW = 3;

        int getType();

        String getPath();
    }

    public interface MediaListener {
        void onClickDelete(MediaBean bean);
    }

    public MediaView(Context context) {
        super(context);
        init(context);
    }

    public MediaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    private void init(Context context) {
        // Inflated without a parent, so the root's own layout_ attributes are not applied; it is
        // attached with addView only at the end of init.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.de_media_layout, null);
        addMediaLayout = layout.findViewById(R.id.add_media_layout);
        addMediaImage = layout.findViewById(R.id.add_media_image);
        addMediaText = layout.findViewById(R.id.add_media_text);
        mediaList = layout.findViewById(R.id.media_list);
        rgMedia = layout.findViewById(R.id.rg_media);
        // Without a fragment the click is ignored. The request emits true only when all four
        // permissions are granted, and it goes through addDispose so that detaching cancels a
        // pending request.
        addMediaLayout.setOnClickListener(v -> {
            if (fragment != null) {
                RxPermissions rxPermissions = new RxPermissions(fragment);
                addDispose(rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WAKE_LOCK).subscribe(granted -> {
                    if (granted) {
                        checkPermissionsSuccess();
                    } else {
                        ToastUtils.showShort("权限不通过");
                    }
                }));
            }

        });

        // The listener uses mediaAdapter, which is created further down, so no tab may be checked
        // before that assignment; rgMedia.check at the end of init runs after it.
        rgMedia.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_photo) {
                addMediaImage.setImageResource(R.mipmap.de_icon_photo);
                addMediaText.setText("照相");
                mediaAdapter.setFilterKey("0");
            } else if (i == R.id.rb_video) {
                addMediaImage.setImageResource(R.mipmap.de_icon_video);
                addMediaText.setText("摄像");
                mediaAdapter.setFilterKey("1");
            } else if (i == R.id.rb_voice) {
                addMediaImage.setImageResource(R.mipmap.de_icon_voice);
                addMediaText.setText("录音");
                mediaAdapter.setFilterKey("2");
            } else if (i == R.id.rb_draw) {
                addMediaImage.setImageResource(R.mipmap.de_icon_draw);
                addMediaText.setText("画笔");
                mediaAdapter.setFilterKey("3");
            }
        });

        mediaList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mediaList.setHasFixedSize(true);
        mediaAdapter = new BaseFilterAdapter<MediaBean, BaseViewHolder>(R.layout.de_item_media_common) {
            @Override
            protected void convert(final BaseViewHolder helper, final MediaBean item) {
                // The row view's R.id.image tag holds the extraction Disposable from this view's
                // previous bind. Removing it from the composite disposes it, so a recycled row
                // cannot receive a frame meant for an earlier item.
                Object previous = helper.itemView.getTag(R.id.image);
                if (previous instanceof Disposable && mCompositeDisposable != null) {
                    mCompositeDisposable.remove((Disposable) previous);
                }
                if (item.getType() == MediaBean.TYPE_IMAGE || item.getType() == MediaBean.TYPE_DRAW) {
                    Glide.with(MediaView.this).load(item.getPath()).into((ImageView) helper.getView(R.id.image));
                    helper.getView(R.id.image).setOnClickListener(v -> {
                        MediaUtils.openFile(MediaView.this.getContext(), item.getPath(), "image/*");
                    });
                } else if (item.getType() == MediaBean.TYPE_VIDEO) {
                    ((ImageView) helper.getView(R.id.image)).setImageBitmap(null);
                    // Every bind starts a new extraction; the row's previous one is disposed on
                    // rebind, the others are kept until the view is detached.
                    Disposable disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                        // Runs on an io thread. The retriever reads the frame at its default time
                        // and emits it only when non-null, so a file without a frame leaves the
                        // cleared image blank. release in finally frees the retriever even if
                        // setDataSource throws. Such an error reaches the empty error handler, so
                        // a bad path also just leaves the image blank.
                        MediaMetadataRetriever media = new MediaMetadataRetriever();
                        try {
                            media.setDataSource(item.getPath());
                            Bitmap frame = media.getFrameAtTime();
                            if (frame != null) {
                                emitter.onNext(frame);
                            }
                            emitter.onComplete();
                        } finally {
                            media.release();
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(bitmap -> Glide.with(MediaView.this).load(bitmap).into((ImageView) helper.getView(R.id.image)),
                                    throwable -> {
                                    });
                    // Kept in the composite so detaching cancels it, and stored on the row so the
                    // next bind of this view can cancel it.
                    addDispose(disposable);
                    helper.itemView.setTag(R.id.image, disposable);

                    helper.getView(R.id.image).setOnClickListener(v -> {
                        MediaUtils.openFile(MediaView.this.getContext(), item.getPath(), "video/*");
                    });
                } else if (item.getType() == MediaBean.TYPE_VOICE) {
                    // Voice rows show a fixed icon instead of content.
                    Glide.with(MediaView.this).load(R.mipmap.de_add_voice).into((ImageView) helper.getView(R.id.image));
                    helper.getView(R.id.image).setOnClickListener(v -> {
                        MediaUtils.openFile(MediaView.this.getContext(), item.getPath(), "audio/*");
                    });
                }

                // The delete button's visibility follows enableDelete as it stands at this bind.
                helper.setVisible(R.id.delete, enableDelete);
                // The listener receives the item before it is removed from the adapter.
                helper.getView(R.id.delete).setOnClickListener(v -> {
                    if (mediaListener != null) {
                        mediaListener.onClickDelete(item);
                    }
                    mediaAdapter.remove(item);
                });
            }
        };
        // Starts on the photo filter with an empty list; checking rb_photo then fires the
        // listener, which sets the photo icon and label and applies key "0" again.
        mediaAdapter.setFilterKey("0");
        // For example, a bean of TYPE_VOICE gives "2", the key set when rb_voice is checked.
        mediaAdapter.setFilterAdapterObtainNameFactory(bean -> bean.getType() + "");
        mediaAdapter.replaceData(new ArrayList<>());
        mediaList.setAdapter(mediaAdapter);
        rgMedia.check(R.id.rb_photo);
        addView(layout);
    }

    public String getVoicePath() {
        return voicePath;
    }

    /**
     * Dispatches on the tab checked when permissions come back, not the one checked when add was
     * tapped. Photo capture allows up to maxNumPhoto selections; voice and draw first prepare
     * their fixed file.
     */
    private void checkPermissionsSuccess() {
        if (rgMedia.getCheckedRadioButtonId() == R.id.rb_photo) {
            MediaUtils.startTakePhotoMaxSelect(fragment, maxNumPhoto, REQUEST_CODE_TAKE_PHOTO);
        } else if (rgMedia.getCheckedRadioButtonId() == R.id.rb_video) {
            MediaUtils.startTakeVideo(fragment, REQUEST_CODE_TAKE_VIDEO);
        } else if (rgMedia.getCheckedRadioButtonId() == R.id.rb_voice) {
            FileUtils.createFileByDeleteOldFile(voicePath);
            MediaUtils.startTakeVoice(fragment, REQUEST_CODE_TAKE_VOICE, voicePath);
        } else if (rgMedia.getCheckedRadioButtonId() == R.id.rb_draw) {
            FileUtils.createFileByDeleteOldFile(drawPath);
            //进入画笔绘制界面
            MediaUtils.startTakeDraw(fragment, drawPath, path -> {
                //本地照片的路径, 如果为 null, 按取消处理
                if (path == null) {
                    // The draw screen reports through a callback, so its outcome is turned into an
                    // onActivityResult call with REQUEST_CODE_TAKE_DRAW. A null path becomes
                    // RESULT_CANCELED with no data; otherwise the result is RESULT_OK with the
                    // path in the "path" extra.
                    fragment.onActivityResult(REQUEST_CODE_TAKE_DRAW, Activity.RESULT_CANCELED, null);
                } else {
                    Intent drawResult = new Intent().putExtra("path", path);
                    fragment.onActivityResult(REQUEST_CODE_TAKE_DRAW, Activity.RESULT_OK, drawResult);
                }
            });
        }
    }

    /**
     * GONE rather than INVISIBLE, so the add button's space is released.
     */
    public void setEnableAdd(boolean visible) {
        if (visible) {
            addMediaLayout.setVisibility(VISIBLE);
        } else {
            addMediaLayout.setVisibility(GONE);
        }
    }

    public void setEnableDelete(boolean enableDelete) {
        this.enableDelete = enableDelete;
    }

    public void setMaxSelectPhotoNum(int maxSelectPhotoNum) {
        // Read only when a photo capture starts; the default is 1.
        this.maxNumPhoto = maxSelectPhotoNum;
    }

    public void addMedia(MediaBean bean) {
        mediaAdapter.addData(bean);
    }

    public void remove(MediaBean bean) {
        mediaAdapter.remove(bean);
    }

    public void clearData() {
        // Replaces the adapter's content with a fresh empty list.
        mediaAdapter.replaceData(new ArrayList<>());
    }

    public List<? extends MediaBean> getAllData() {
        return mediaAdapter.getAllData();
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void setMediaList(List<? extends MediaBean> mediaList) {
        mediaAdapter.replaceData(mediaList);
    }

    /**
     * Public so a host can tie its own subscriptions to this view's lifetime; the composite is
     * created on first use.
     */
    public void addDispose(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * clear disposes every held subscription but keeps the composite usable, so the view can be
     * attached again and take new ones. Dropping fragment stops the view from holding the host
     * after detach and makes add clicks do nothing.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        fragment = null;
    }
}
