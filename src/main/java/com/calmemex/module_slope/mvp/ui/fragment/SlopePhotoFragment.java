/*
 * Shows two two-column photo grids for the slope chosen in a shared view model, a front grid and a
 * facade grid, and lets the user capture, preview and delete photos in each. Selecting a slope
 * makes the presenter load its files, which come back through showSlopeFile into the two in-memory
 * lists behind the adapters. Tapping the first cell of a grid asks the presenter for permission
 * with tag 0 or 1. A grant calls doTakePhoto and the camera writes to photoPath. onActivityResult
 * then uses that tag to pick a handler, which compresses the image, puts a new record at the head
 * of the matching list and saves it to the database.
 */
package com.calmemex.module_slope.mvp.ui.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commondesign.widget.oldmedia.view.DateUtil;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemChildClickListener;
import com.calmemex.commonsdk.base.adapter.listener.OnRVItemClickListener;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.SlopeViewModel;
import com.calmemex.module_slope.app.constans.MeanValueConsts;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.SlopeBase;
import com.calmemex.module_slope.app.po.SlopeFile;
import com.calmemex.module_slope.app.utils.SlopeUtils;
import com.calmemex.module_slope.di.component.DaggerSlopePhotoComponent;
import com.calmemex.module_slope.mvp.contract.SlopePhotoContract;
import com.calmemex.module_slope.mvp.presenter.SlopePhotoPresenter;
import com.calmemex.module_slope.mvp.ui.adapter.SlopeFileAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 照片
 */
public class SlopePhotoFragment extends BaseFragment<SlopePhotoPresenter> implements SlopePhotoContract.View {

    @BindView(R2.id.rv_photos)
    RecyclerView rvPhotos;

    @BindView(R2.id.rv_facade_photos)
    RecyclerView rvFacadePhotos;

    @BindView(R2.id.btn_take_photo)
    Button btnTakePhoto;

    /**
     * Current slope from the view model; it is null when none is selected, and the capture cells
     * refuse to start while it is empty.
     */
    private SlopeBase selectSlopeBase;
    /**
     * Adapter for the front grid, which holds type "1" records; facadeAdapter below serves the
     * facade grid, which holds type "2" records.
     */
    private SlopeFileAdapter adapter;
    private SlopeFileAdapter facadeAdapter;

    /**
     * Target file of the capture in progress. doTakePhoto sets it and both result handlers read
     * it; the Intent the camera returns is not used.
     */
    private String photoPath;

    /**
     * Request codes and permission tags; onActivityResult and the click listeners use the literal
     * values 0 and 1, which match these.
     */
    private final int TAG_PHOTO = 0;
    private final int TAG_FACADE_PHOTO = 1;

    /**
     * Lists shown by the two adapters. showSlopeFile replaces them with fresh copies, and the
     * capture and delete handlers edit them in place before passing them back to setDatas.
     */
    private List<SlopeFile> frontFiles = new ArrayList<>();
    private List<SlopeFile> facadeFiles = new ArrayList<>();

    public static SlopePhotoFragment newInstance() {
        return new SlopePhotoFragment();
    }

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects
     * mPresenter, which the click listeners and the view model observer call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSlopePhotoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sp_fragment_slope_photo, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Both grids use two columns and have their own adapter and listeners, so the front and
        // facade photos never share state.
        rvPhotos.setLayoutManager(new GridLayoutManager(getActivity(),2));
        adapter = new SlopeFileAdapter(getContext());
        adapter.setOnRvItemClickListener(photoClickListener);
        adapter.setOnDeleteClickListener(onDeleteClickListener);
        rvPhotos.setAdapter( adapter);

        rvFacadePhotos.setLayoutManager(new GridLayoutManager(getActivity(),2));
        facadeAdapter = new SlopeFileAdapter(getContext());
        facadeAdapter.setOnRvItemClickListener(photoFacadeClickListener);
        facadeAdapter.setOnDeleteClickListener(onDeleteFacadeClickListener);
        rvFacadePhotos.setAdapter(facadeAdapter);

        // The view model is scoped to the grandparent fragment, so sibling fragments under it see
        // the same checked slope; the observer is tied to this fragment's lifecycle.
        ViewModelProviders.of(getParentFragment().getParentFragment()).get(SlopeViewModel.class)
                .getCheckSlope().observe(this, new Observer<SlopeBase>() {
                    @Override
                    public void onChanged(@Nullable SlopeBase slopeBase) {
                        // Each non-empty selection reloads that slope's files; an empty one only
                        // clears the selection and leaves the current lists as they were.
                        if (!SlopeUtils.isEmpty(slopeBase)) {
                            selectSlopeBase = slopeBase;
                            mPresenter.loadSlopeFileBySlopeId(selectSlopeBase.getSlopeId());
                        } else {
                            selectSlopeBase = null;
                        }
                    }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The tag is 0 for the front grid and 1 for the facade grid, as passed to checkPermission, and
     * it is reused as the activity request code.
     */
    @Override
    public void onPermissionGranted(int tag) {
        doTakePhoto(tag);
    }

    private void doTakePhoto(int tag) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The name is a 14-digit timestamp to the second plus .png, so two captures within the
        // same second get the same path.
        photoPath = FilePath.getPhotoBianPoPath() + DateUtil.date2Str(new Date(), "yyyyMMddHHmmss") + ".png";
        FilePath.createFile(photoPath);
        // FileProvider needs a declared provider with this authority that covers the path;
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileprovider", new File(photoPath));
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // Each activity that can handle the capture intent gets read and write access to the URI,
        // so it can write the full image into the file.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        // With EXTRA_OUTPUT the camera saves to the URI instead of returning the image in the
        // result Intent, which is why the handlers read photoPath.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, tag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed captures are ignored; request code 0 goes to the front handler and 1
        // goes to the facade handler.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    onPhotoReceived(data);
                    break;
                case 1:
                    onPhotoFacadeReceived(data);
                    break;
            }
        }
    }

    /**
     * 压缩拍摄的照片并保存为边坡照片
     */
    private void onPhotoReceived(Intent data) {
        // Compression runs asynchronously through Luban, so onSuccess or onError is called later,
        // after this method has returned.
        File showFile = new File(photoPath);

        //使用Luban进行压缩
        Luban.with(getActivity())
                .load(showFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed output is passed to copyFiles with photoPath as the
                        // destination, and the temporary compressed file is then deleted, so the
                        // record keeps the original path.
                        FilePath.copyFiles(file.getAbsolutePath(), photoPath, true);

                        //删除临时压缩文件
                        file.delete();

                        SlopeFile slopeFile = new SlopeFile();
                        slopeFile.setFileId(UUID.randomUUID().toString());
                        slopeFile.setLocalUrl(photoPath);
                        // Type "1" marks a front photo, while the facade handler writes "2". The
                        // file name is the current time in milliseconds, and the record starts as
                        // not uploaded.
                        slopeFile.setType("1");
                        slopeFile.setFileName(System.currentTimeMillis() + "");
                        slopeFile.setGmtCreate(new Date());
                        slopeFile.setUploadStatus(MeanValueConsts.STATUS_NOT_UPLOAD);
                        slopeFile.setSlopeId(selectSlopeBase.getSlopeId());

                        // The head entry is replaced by the new record while later entries stay:
                        // [a, b] becomes [new, b], and an empty list becomes [new].
                        if(!ObjectUtils.isEmpty(frontFiles)) {
                            //只保存最新的1张照片
                            frontFiles.remove(0);
                        }
                        //刷新
                        frontFiles.add(0, slopeFile);
                        adapter.setDatas(frontFiles);

                        // The database write comes after the grid refresh, so the new photo is
                        // already on screen when it is stored.
                        SlopeDBHelper.getInstance().insertOrUpdateSlopeFile(slopeFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("照片压缩失败，请重新拍照");
                    }
                }).launch();
    }

    /**
     * Same flow as onPhotoReceived, but it works on the facade list and adapter and writes type
     * "2" records.
     */
    private void onPhotoFacadeReceived(Intent data) {
        File showFile = new File(photoPath);


        //使用Luban进行压缩
        Luban.with(getActivity())
                .load(showFile)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        FilePath.copyFiles(file.getAbsolutePath(), photoPath, true);

                        //删除临时压缩文件
                        file.delete();
                        SlopeFile slopeFile = new SlopeFile();


                        slopeFile.setFileId(UUID.randomUUID().toString());
                        slopeFile.setLocalUrl(photoPath);
                        slopeFile.setType("2");
                        slopeFile.setFileName(System.currentTimeMillis() + "");
                        slopeFile.setGmtCreate(new Date());
                        slopeFile.setUploadStatus(MeanValueConsts.STATUS_NOT_UPLOAD);
                        slopeFile.setSlopeId(selectSlopeBase.getSlopeId());

                        // Same head replacement as the front list, so [a] becomes [new] and []
                        // becomes [new].
                        if(!ObjectUtils.isEmpty(facadeFiles)) {
                            //只保存最新的1张照片
                            facadeFiles.remove(0);
                        }
                        //刷新
                        facadeFiles.add(0, slopeFile);
                        facadeAdapter.setDatas(facadeFiles);


                        SlopeDBHelper.getInstance().insertOrUpdateSlopeFile(slopeFile);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("照片压缩失败，请重新拍照");
                    }
                }).launch();
    }

    /**
     * Shown when the permission request fails. Back and outside taps can't dismiss the dialog;
     * cancel just closes it, and the positive button retries checkPermission with the same tag i.
     */
    @Override
    public void onPermissionNotGranted(int i) {
        AlertDialog dialog = new AlertDialog.Builder(getContext()).create();
        dialog.setTitle("退出提示：");
        dialog.setMessage("我们需要权限才能提供服务。如想继续使用，请点击“继续获取权限”再次进行获取权限！");
        dialog.setCancelable(false);
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "继续获取权限！",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.checkPermission(getActivity(), i);
            }
        });
        dialog.show();
    }

    /**
     * 加载边坡图片数据
     */
    @Override
    public void showSlopeFile(List<SlopeFile> files, List<SlopeFile> facadeFiles) {
        // Both lists are copied into new ArrayLists, so later in-place edits here don't change the
        // lists the presenter passed in.
        frontFiles = new ArrayList<>();
        frontFiles.addAll(files);
        adapter.setDatas(frontFiles);

        this.facadeFiles = new ArrayList<>();
        this.facadeFiles.addAll(facadeFiles);
        facadeAdapter.setDatas(this.facadeFiles);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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


    /**
     * Position 0 is the capture cell; any other position opens a full-screen preview of every path
     * in the grid, starting at the clicked one.
     */
    private OnRVItemClickListener photoClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            // A capture starts only after a slope is selected, since the new record takes its
            // slope id.
            if (position == 0) {//拍照添加
                if (!SlopeUtils.isEmpty(selectSlopeBase)) {
                    mPresenter.checkPermission(getActivity(), 0);
                } else {
                    ToastUtils.showShort("请选择边坡");
                }
            } else {//展示大图
                List<SlopeFile> shownFiles = adapter.getmDatas();
                SlopeFile clickedFile = adapter.getItem(position);

                // clickedIndex is the index of the first entry whose local path matches the clicked item, and
                // it defaults to 0. For paths [a, b, a], clicking b gives clickedIndex = 1.
                int clickedIndex = 0;
                List<String> files = new ArrayList<>();
                int i = -1;
                boolean foundClicked = false;
                for (SlopeFile slopeFile : shownFiles) {
                    files.add(slopeFile.getLocalUrl());
                    i++;
                    if (!foundClicked && clickedFile.getLocalUrl().equals(slopeFile.getLocalUrl())) {
                        clickedIndex = i;
                        foundClicked = true;
                    }
                }

                PhotoShowDialog showDialog = new PhotoShowDialog();
                showDialog.setFilePaths(files);
                showDialog.setPos(clickedIndex);

                showDialog.show(getChildFragmentManager(), "预览照片");
            }
        }
    };

    /**
     * Runs only after the user confirms. The database record is deleted before the list changes,
     * and it is the item the adapter holds at the clicked position when the user confirms.
     */
    private OnRVItemChildClickListener onDeleteClickListener = new OnRVItemChildClickListener() {
        @Override
        public void onItemChildClick(View view, int position) {
            DialogUtils.showAlertDialog(getChildFragmentManager(), "删除提示", "您确定删除这张照片么？  删除之后不能被找回！", new DialogUtils.OnClickListener() {
                @Override
                public void onClick() {
                    SlopeDBHelper.getInstance().deleteSlopeFileByFileId(adapter.getItem(position).getFileId());

                    frontFiles.remove(position);
                    frontFiles.remove(0);

                    adapter.setDatas(frontFiles);
                }
            });
        }
    };


    /**
     * Facade counterpart of photoClickListener, using tag 1 and the facade adapter.
     */
    private OnRVItemClickListener photoFacadeClickListener = new OnRVItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            if (position == 0) {//拍照添加
                if (!SlopeUtils.isEmpty(selectSlopeBase)) {
                    mPresenter.checkPermission(getActivity(), 1);
                } else {
                    ToastUtils.showShort("请选择边坡");
                }
            } else {//展示大图
                List<SlopeFile> shownFiles = facadeAdapter.getmDatas();
                SlopeFile clickedFile = facadeAdapter.getItem(position);

                // The index is taken over the same list of paths that is given to the dialog, so
                // setPos opens on the first entry with the clicked path, or on index 0 if none
                // matches.
                int clickedIndex = 0;
                List<String> files = new ArrayList<>();
                int i = -1;
                boolean foundClicked = false;
                for (SlopeFile slopeFile : shownFiles) {
                    files.add(slopeFile.getLocalUrl());
                    i++;
                    if (!foundClicked && clickedFile.getLocalUrl().equals(slopeFile.getLocalUrl())) {
                        clickedIndex = i;
                        foundClicked = true;
                    }
                }

                PhotoShowDialog showDialog = new PhotoShowDialog();
                showDialog.setFilePaths(files);
                showDialog.setPos(clickedIndex);

                showDialog.show(getChildFragmentManager(), "预览照片");
            }
        }
    };

    /**
     * Facade counterpart of the front delete listener: after confirmation it deletes the record by
     * file id, then edits facadeFiles and refreshes the facade grid.
     */
    private OnRVItemChildClickListener onDeleteFacadeClickListener = new OnRVItemChildClickListener() {
        @Override
        public void onItemChildClick(View view, int position) {
            DialogUtils.showAlertDialog(getChildFragmentManager(), "删除提示", "您确定删除这张照片么？  删除之后不能被找回！", new DialogUtils.OnClickListener() {
                @Override
                public void onClick() {
                    SlopeDBHelper.getInstance().deleteSlopeFileByFileId(facadeAdapter.getItem(position).getFileId());

                    facadeFiles.remove(position);
                    facadeFiles.remove(0);

                    facadeAdapter.setDatas(facadeFiles);
                }
            });
        }
    };
}
