/*
 * Dialog that collects a remark and a set of photos and returns them through EnsureListener.
 * Chained setters store options in fields, and initEventAndData applies them once the view exists;
 * a setter called after that also updates the bound view at once. Tapping the add cell asks for
 * permissions, then opens the image picker with camera capture. onActivityResult hands the picked
 * paths to Luban, and each compressed file is appended to the grid adapter. Look mode makes the
 * remark read-only; isRequired makes confirm refuse an empty remark or an empty photo list.
 */
package com.calmemex.module_maint.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calmemex.common_data.bean.MediaItem;
import com.calmemex.common_data.po.MediaAttachment;
import com.calmemex.common_media.Facial;
import com.calmemex.common_media.engine.impl.Glide4Engine;
import com.calmemex.common_media.ui.MediaGrideAdapter;
import com.calmemex.common_media.ui.PhotoViewActivity;
import com.calmemex.common_media.ui.VideoPlayActivity;
import com.calmemex.commondesign.utils.LoadingHelper;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.module_maint.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MISEditPhotoDialog extends BaseDialog implements View.OnClickListener {

    /**
     * View fields are bound in initEventAndData and are null before it runs, which is why every
     * setter checks them.
     */
    AppCompatTextView mTvTitle;
    AppCompatTextView mTvConfirm;
    AppCompatTextView mTvCancel;
    MISEditText mTvRemark;
    RecyclerView mRVContent;

    /**
     * Pending texts; a null or empty value keeps the layout's default text.
     */
    private String mTitleStr;
    private String mConfirmStr;
    private String mCancelStr;
    private String mCauseStr;

    /**
     * Also passed to the adapter's constructor, so changing it after initEventAndData affects only
     * the remark field.
     */
    private boolean isLook = false;

    private EnsureListener mListener;

    private MediaGrideAdapter<MediaAttachment> mAdapter;
    /**
     * Request code used to recognise the picker's result in onActivityResult.
     */
    private final int TAG_PHOTO = 0;
    private List<MediaAttachment> mediaList;

    /**
     * When true, confirm requires both a remark and at least one attachment.
     */
    private boolean isRequired = false;

    /**
     * Fragments need a public no-argument constructor for recreation; built this way, the title
     * and listener stay null until they are set.
     */
    public MISEditPhotoDialog() {
    }

    /**
     * The lint suppression allows a fragment constructor with arguments; these values live only in
     * fields and are not restored if the fragment is recreated.
     */
    @SuppressLint("ValidFragment")
    public MISEditPhotoDialog(String titleStr, EnsureListener listener) {
        this.mTitleStr = titleStr;
        this.mListener = listener;
    }

    @SuppressLint("ValidFragment")
    public MISEditPhotoDialog(String titleStr, EnsureListener listener, boolean isRequired) {
        this.mTitleStr = titleStr;
        this.mListener = listener;
        this.isRequired = isRequired;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.de_dialog_photo_edit;
    }

    @Override
    protected void initEventAndData() {
        // Every lookup below needs the root view, so without it the dialog closes.
        View root = getView();
        if (root == null) {
            dismiss();
            return;
        }

        mTvTitle = root.findViewById(R.id.tv_title);
        mTvConfirm = root.findViewById(R.id.tv_confirm);
        mTvCancel = root.findViewById(R.id.tv_cancel);
        mTvRemark = root.findViewById(R.id.tv_remark);
        mRVContent = root.findViewById(R.id.rv_content);

        if (!TextUtils.isEmpty(mTitleStr)) {
            mTvTitle.setText(mTitleStr);
        }

        if (!TextUtils.isEmpty(mConfirmStr)) {
            mTvConfirm.setText(mConfirmStr);
        }

        if (!TextUtils.isEmpty(mCancelStr)) {
            mTvCancel.setText(mCancelStr);
        }

        if (!TextUtils.isEmpty(mCauseStr)) {
            mTvRemark.setText(mCauseStr);
        }

        // Enabled and focus flags change together, so look mode blocks both typing and focus; in
        // edit mode the remark takes focus at once.
        mTvRemark.setEnabled(!isLook);
        mTvRemark.setFocusable(!isLook);
        mTvRemark.setFocusableInTouchMode(!isLook);
        if (!isLook) {
            mTvRemark.requestFocus();
        }

        mRVContent.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mAdapter = new MediaGrideAdapter<>(isLook);
        mAdapter.bindToRecyclerView(mRVContent);
        // Placeholder shown while the grid has no items.
        mAdapter.setEmptyView(ViewUtils.configEmptyView(getActivity(), "暂无媒体信息"));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                // Removing from the adapter changes the list that confirm later reads back.
                mAdapter.remove(position);
            } else if (view.getId() == R.id.pho_add) {
                // The add cell starts the picker only at position 0; at other positions the tap
                // does nothing.
                if(position == 0){
                    requestPermission();
                }
            } else if (view.getId() == R.id.pho_show) {
                MediaItem mediaItem = mAdapter.getItem(position);
                if (mediaItem == null) {
                    return;
                }
                // 1 表示图片，其余按视频播放
                if (mediaItem.getFileType() == 1) {
                    // The viewer gets a copy of the full data list plus the tapped position, so it
                    // can page through every item.
                    PhotoViewActivity.startIntent(getActivity(), new ArrayList<MediaItem>(mAdapter.getData()), position);
                } else {
                    VideoPlayActivity.startIntent(getActivity(), mediaItem);
                }
            }
        });

        // A null list becomes an empty one so the adapter always has data; a list set before the
        // view existed is applied here.
        mAdapter.setNewData(mediaList == null ? new ArrayList<>() : mediaList);

        // Listeners are attached after mAdapter exists, because confirm reads its data.
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
        root.findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    private void requestPermission(){
        // RxPermissions emits one combined result, true only if all three permissions are granted;
        // any denial shows the message.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (!granted) {//权限被拒绝
                        showMessage("权限被拒绝，多媒体功能无法使用");
                    } else {
                        toTakePhoto();
                    }
                });
    }

    private void toTakePhoto(){
        // Images only, camera capture into a subfolder of the photo path, at most 9 selections, no
        // original-size option; the FileProvider authority is built from the package name and must
        // match the provider declared in the manifest.
        Facial.from(this)
                .choose(MimeType.ofImage())
                .theme(com.calmemex.common_media.R.style.Matisse_Zhihu)
                .captureStrategy(new CaptureStrategy(false, getActivity().getPackageName()+".fileprovider", FilePath.getPhotoPath()+"施工记录"))
                .countable(false)
                .capture(true)
                .maxSelectable(9)
                .originalEnable(false)
                .showSingleMediaType(true)
                .imageEngine(new Glide4Engine())
                .forResult(TAG_PHOTO);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks and other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == TAG_PHOTO) {
            onPhotoReceived(data);
        }
    }

    private void onPhotoReceived(Intent data) {
        // A null or empty path list skips all work, so no loading indicator is shown.
        List<String> photoPathList = Facial.obtainPathResult(data);
        if (!ObjectUtils.isEmpty(photoPathList)) {

            LoadingHelper.get().showLoading(getActivity(), "正在处理...");
            // Compressed copies go to a fixed subfolder of the public Pictures directory, which is
            // created if it is missing.
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            File cacheDir = new File(dir, "检养平台/LubanCache");
            if (!cacheDir.exists()){
                cacheDir.mkdirs();
            }
            // Luban calls onSuccess once per compressed file, so each picked photo becomes one
            // attachment; each callback hides the loading indicator, so the first one to finish
            // removes it.
            Luban.with(getActivity()).load(photoPathList).setTargetDir(cacheDir.getAbsolutePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart(){
                        }

                        @Override
                        public void onSuccess(File file) {
                            try {
                                MediaAttachment attachment = new MediaAttachment();
                                // Type 1 matches the image check used when a grid item is tapped.
                                attachment.setFileType(1);
                                attachment.setName(file.getName());
                                attachment.setNativePath(file.getAbsolutePath());
                                mAdapter.addData(attachment);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            LoadingHelper.get().hideLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            LoadingHelper.get().hideLoading();
                            // Photos that were compressed before the failure stay in the grid.
                            showMessage("图片处理失败：" + e.getMessage());
                        }
                    }).launch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is 80% of the app screen width, e.g. 864 px on a 1080 px screen; the
        // transparent background replaces the window's default one.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout((int) (ScreenUtils.getAppScreenWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Each setter stores its value for initEventAndData and applies it now if the view is already
     * bound; an empty string is stored but leaves the current text. Every setter returns this for
     * chaining.
     */
    public MISEditPhotoDialog setTitleStr(String titleStr) {
        this.mTitleStr = titleStr;

        if (mTvTitle != null && !TextUtils.isEmpty(mTitleStr)) {
            mTvTitle.setText(mTitleStr);
        }

        return this;
    }

    public MISEditPhotoDialog setConfirmStr(String confirmStr) {
        this.mConfirmStr = confirmStr;

        if (mTvConfirm != null && !TextUtils.isEmpty(mConfirmStr)) {
            mTvConfirm.setText(mConfirmStr);
        }

        return this;
    }

    public MISEditPhotoDialog setCancelStr(String cancelStr) {
        this.mCancelStr = cancelStr;

        if (mTvCancel != null && !TextUtils.isEmpty(mCancelStr)) {
            mTvCancel.setText(mCancelStr);
        }

        return this;
    }

    public MISEditPhotoDialog setLook(boolean look) {
        isLook = look;

        if (mTvRemark != null) {
            mTvRemark.setEnabled(!isLook);
            mTvRemark.setFocusable(!isLook);
            mTvRemark.setFocusableInTouchMode(!isLook);
            if (!isLook) {
                mTvRemark.requestFocus();
            }
        }

        return this;
    }

    public MISEditPhotoDialog setCause(String cause) {
        this.mCauseStr = cause;

        if (mTvRemark != null && !TextUtils.isEmpty(mCauseStr)) {
            mTvRemark.setText(mCauseStr);
        }

        return this;
    }

    /**
     * Replaces the grid contents only if the adapter already exists; null becomes an empty list.
     */
    public MISEditPhotoDialog setMediaList(List<MediaAttachment> mediaList) {
        this.mediaList = mediaList;

        if(mAdapter!=null){
            mAdapter.setNewData(mediaList == null ? new ArrayList<>() : mediaList);
        }

        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel closes the dialog first, then reports false with a null remark and a null list.
        if (id == R.id.tv_cancel) {
            dismiss();
            if (mListener != null) {
                mListener.ensure(false, null, null);
            }
        } else if (id == R.id.tv_confirm) {
            String cause = mTvRemark.getText().toString();
            List<MediaAttachment> list = mAdapter.getData();
            // The remark is checked before the photos, so when both are missing only the remark
            // prompt appears.
            if (isRequired && StringUtils.isEmpty(cause)){
                showMessage("请填写原因");
                return;
            }
            if (isRequired && (list == null || list.size() == 0)){
                showMessage("请选择照片");
                return;
            }

            // The dialog closes only after validation passes; the listener receives the list
            // returned by the adapter's getData.
            dismiss();
            if (mListener != null) {
                mListener.ensure(true, cause, list);
            }
        }
    }

    /**
     * Can be replaced at any time; with null, confirm and cancel only close the dialog.
     */
    public void setListener(EnsureListener listener) {
        mListener = listener;
    }

    /**
     * 确定按钮回调
     */
    public interface EnsureListener {
        /**
         * When isOk is false, cause and list are null; when true, they hold the remark text and
         * the current attachments.
         */
        void ensure(boolean isOk, String cause, List<MediaAttachment> list);
    }

}
