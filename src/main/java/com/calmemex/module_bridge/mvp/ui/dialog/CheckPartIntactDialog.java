/*
 * Shows one row per bridge part, each with a horizontal strip of that part's photo attachments
 * read from the local database, and lets the user add, rename, view and delete photos before
 * saving. Adding a photo runs through a permission request, the image picker, compression into a
 * folder named after the bridge and part, and finally insertion at the head of the part's
 * attachment list with its update flag false. mCurPartPos carries the tapped row from the click
 * handler to onActivityResult and onPhotoReceived. setPartList must run before the view is
 * initialised, because initEventAndData hands mParts to the adapter. Save writes every attachment
 * whose update flag is false, and back warns when any exist.
 */
package com.calmemex.module_bridge.mvp.ui.dialog;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.common_data.po.BridgeBasePo;
import com.calmemex.common_data.po.CheckTaskStructurePo;
import com.calmemex.common_data.po.PartPo;
import com.calmemex.common_data.utils.UserHelper;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.utils.EditTextChangeUtils;
import com.calmemex.commondesign.utils.ViewUtils;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.CustAlertDialog;
import com.calmemex.commondesign.widget.PhotoShowDialog;
import com.calmemex.commonsdk.utils.FilePath;
import com.calmemex.commonsdk.utils.FileUtils;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.StringUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_bridge.R;
import com.calmemex.module_bridge.R2;
import com.calmemex.module_bridge.app.utils.DBHelper;
import com.calmemex.module_bridge.mvp.model.bean.BridgePartPo;
import com.calmemex.module_bridge.mvp.model.po.BridgePartAttachmentPo;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 部件完整性回显对话框
 */

public class CheckPartIntactDialog extends BaseUIDialog {

    @BindView(R2.id.listView)
    RecyclerView listView;

    /**
     * Built by setPartList and left null when it gets no parts, in which case the adapter shows
     * the empty view set below.
     */
    private List<BridgePartPo> mParts;
    private BaseQuickAdapter<BridgePartPo,BaseViewHolder> mAdapter;

    private BridgeBasePo mBridge;
    /**
     * Supplies the task structure id for the database lookup in setPartList and for new
     * attachments; save stops with a message while it is null.
     */
    private CheckTaskStructurePo mStructure; //保存媒体所需的结构

    /**
     * Request code for the picker, checked again in onActivityResult.
     */
    private final int TAG_PHOTO = 0;
    /**
     * Stays -1 until a row's add area is tapped; onActivityResult returns early while it is -1.
     */
    private int mCurPartPos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_intact_part_check;
    }

    @Override
    protected void initEventAndData() {

        setUpper(true);
        setBtnStr("保存");
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setHasFixedSize(true);
        listView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Each bind of a part row builds a fresh inner adapter for that row's photos, so notifying
        // a row rebuilds its whole strip.
        mAdapter = new BaseQuickAdapter<BridgePartPo, BaseViewHolder>(R.layout.br_part_intact_media_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, BridgePartPo po) {
                // The part's toString is its label everywhere here: row title, folder name and
                // prefix of default photo names.
                holder.setText(R.id.part_name,po.toString());
                RecyclerView mediaList = holder.getView(R.id.media_list);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mediaList.setLayoutManager(manager);
                BaseQuickAdapter<BridgePartAttachmentPo,BaseViewHolder> adapter = new BaseQuickAdapter<BridgePartAttachmentPo, BaseViewHolder>(R.layout.br_part_photo_media_item) {

                    @Override
                    protected void convert(@NonNull BaseViewHolder holder, BridgePartAttachmentPo po) {
                        final ImageView ivMedia = holder.getView(R.id.iv_media);
                        final ImageView btnDelete = holder.getView(R.id.btn_delete);
                        // The delete button below removes whatever position this holder had when
                        // it was bound.
                        final int layoutPosition = holder.getLayoutPosition();
                        // Only attachments whose update flag is false can be deleted here.
                        if(po.isUpdate()){
                            btnDelete.setVisibility(View.GONE);
                        }else{
                            btnDelete.setVisibility(View.VISIBLE);
                        }

                        //保存媒体名称
                        EditText partRemark = holder.getView(R.id.part_remark);
                        // Every edit is copied into the attachment's remark, which is what save
                        // later writes; the watcher is detached around that write and reattached
                        // after it.
                        EditTextChangeUtils.bindTextChange(partRemark,(text)->{
                            TextWatcher watcher = EditTextChangeUtils.getBindTextChange(partRemark);
                            partRemark.removeTextChangedListener(watcher);
                            po.setRemark(text);
                            partRemark.addTextChangedListener(watcher);
                        });
                        partRemark.setText(po.getRemark());


                        // Memory and disk caches are both skipped, so a file rewritten at the same
                        // path is reloaded instead of shown stale. Without a local link the file URL
                        // is shown.
                        RequestBuilder<Drawable> requestBuilder = Glide.with(CheckPartIntactDialog.this.getContext()).load(StringUtils.isEmpty(po.getLinkUrl()) ? po.getFileUrl() : po.getLinkUrl()).skipMemoryCache(true);
                        requestBuilder.diskCacheStrategy(DiskCacheStrategy.NONE).into(ivMedia);

                        // Deletion takes effect in the database at once and does not wait for
                        // save.
                        btnDelete.setOnClickListener(v -> {
                            remove(layoutPosition);
                            // 本地删除
                            DBHelper.getInstance().deletePartMedia(po);
                        });
                    }
                };
                adapter.bindToRecyclerView(mediaList);
                // The inner adapter gets the part's own attachment list, so photos added to that
                // list appear once the row is notified.
                adapter.setNewData(po.getPartAttach());
                // Tapping a thumbnail opens the full-screen viewer over every photo of this part,
                // each with the local link preferred over the file URL, starting at the tapped
                // index.
                adapter.setOnItemClickListener((itemAdapter, view, pos) -> {
                    List<BridgePartAttachmentPo> datas = adapter.getData();
                    ArrayList<String> etis = new ArrayList<>();
                    for (BridgePartAttachmentPo eti : datas) {
                        String linkUrl = StringUtils.isEmpty(eti.getLinkUrl()) ? eti.getFileUrl() : eti.getLinkUrl();
                        etis.add(linkUrl);
                    }

                    PhotoShowDialog dialog = new PhotoShowDialog();
                    dialog.setFilePaths(etis);
                    dialog.setPos(pos);
                    dialog.show(getChildFragmentManager(), "PhotoShowDialog");
                });
                // Registering the child click is what routes taps on the add area to the outer
                // adapter's listener below.
                holder.addOnClickListener(R.id.add_media_layout); //添加媒体

            }
        };
        mAdapter.bindToRecyclerView(listView);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(getContext(),"暂无部件信息"));
        mAdapter.setNewData(mParts);
        //增加媒体
        mAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            BridgePartPo eti = mAdapter.getItem(pos);
            // The position is recorded before the null check, so a null item still changes which
            // row the next picker result targets.
            mCurPartPos = pos;
            if (eti == null) return;
            if (view.getId() == R.id.add_media_layout) {
                checkPermission(eti);
            }
        });

    }

    /**
     * RxPermissions emits true only when all four permissions are granted; any denial opens the
     * retry prompt.
     */
    public void checkPermission(BridgePartPo eti) {
        RxPermissions permissions = new RxPermissions(getActivity());
        permissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                , Manifest.permission.RECORD_AUDIO, Manifest.permission.WAKE_LOCK).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Boolean isPermissionAllow) throws Exception {
                if (isPermissionAllow) {
                    doTakePhoto(eti);
                } else {
                    onPermissionNotGranted(eti);
                }
            }
        });
    }

    /**
     * The picker is limited to one image, and its result comes back through onActivityResult with
     * TAG_PHOTO.
     */
    private void doTakePhoto(BridgePartPo part) {
        String distPath = createPartBasePath(part.toString());
        if (distPath == null) return;

        ImagePicker picker = ImagePicker.getInstance();
        picker.setSelectLimit(1);//可以选择几张
        startActivityForResult(new Intent(getActivity(), ImageGridActivity.class), TAG_PHOTO);
    }

    /**
     * The prompt cannot be cancelled, and confirming it asks for the permissions again, so the
     * user stays in this loop until they grant them.
     */
    public void onPermissionNotGranted(BridgePartPo eti) {
        final CustAlertDialog custAlertDialog = CustAlertDialog.getInstance("退出提示：", "我们需要权限才能提供服务。如想继续使用，请点击“确定”再次进行获取权限！", v -> {
            checkPermission(eti);
        });
        custAlertDialog.setCancelable(false);
        custAlertDialog.show(getChildFragmentManager(), "custDialog");
    }

    @Override
    protected void onClickBackBtn() {
        boolean hasUnsavedData = false;
        for (BridgePartPo p : mAdapter.getData()) {
            List<BridgePartAttachmentPo> atachs = p.getPartAttach();
            if (!ObjectUtils.isNotEmpty(atachs)) continue;
            // fromIterable over a list completes synchronously, so blockingGet returns straight
            // away on the calling thread.
            List<BridgePartAttachmentPo> newAttachs = Observable.fromIterable(atachs).filter((po) -> {
                return !po.isUpdate();
            }).toList().blockingGet();
            if (!ObjectUtils.isNotEmpty(newAttachs)) continue;

            hasUnsavedData = true;
            break;
        }

        if(hasUnsavedData){
            // 返回的数据没有保存
            DialogUtils.showAlertDialog(getChildFragmentManager(), "数据提示", "当前有未保存的数据，确认返回么？", () -> {
                dismiss();
            });
        }else{
            dismiss();
        }

    }

    @Override
    protected void onClickSaveBtn() {

        // 保存所有的媒体修改，然后退出
        if (mStructure == null) {
            showMessage("数据异常");
            return;
        }

       for(BridgePartPo p : mAdapter.getData()){
           List<BridgePartAttachmentPo> atachs = p.getPartAttach();
           if (!ObjectUtils.isNotEmpty(atachs)) continue;
           List<BridgePartAttachmentPo> newAttachs = Observable.fromIterable(atachs).filter((po) -> {
               return !po.isUpdate();
           }).toList().blockingGet();
           if (!ObjectUtils.isNotEmpty(newAttachs)) continue;
           // 直接存
           DBHelper.getInstance().insertOrReplaceInTxPartMedia(newAttachs);
       }

        dismiss();

    }

    @Override
    protected String getTitleStr() {
        return "完好部件检查";
    }

    public void setPartList(BridgeBasePo bridgeBasePo,CheckTaskStructurePo structure,List<PartPo> parts) {
        mParts = null;
        mBridge = bridgeBasePo;
        mStructure = structure;
        // mStructure is read for every part, so a structure must be given whenever the parts list
        // is non-empty.
        if(ObjectUtils.isNotEmpty(parts)){
            List<BridgePartPo> bridgeParts = new ArrayList<>();
            for (PartPo p : parts){
                BridgePartPo bridgePart = new BridgePartPo();
                bridgePart.setPart(p);
                List<BridgePartAttachmentPo> atachs = DBHelper.getInstance().queryPartByTaskStructIdOrCode(mStructure.getTaskStructId(),p.getPartCode());
                // An empty result is replaced with a new list so that onPhotoReceived always has a
                // list to add to.
                if(ObjectUtils.isEmpty(atachs)){
                    atachs = new ArrayList<>();
                }
                bridgePart.setPartAttach(atachs);
                bridgeParts.add(bridgePart);
            }

            mParts = bridgeParts;
        }
    }

    /**
     * Joins the bridge name and part label with a slash; bridge "A" and label "P1" give "A/P1".
     */
    private String createPartBasePath(String partLabel) {
        return mBridge.getName() + "/" + partLabel;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == TAG_PHOTO) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if(!ObjectUtils.isNotEmpty(images)) return;

                if(mCurPartPos == -1) return;

                BridgePartPo po = mAdapter.getItem(mCurPartPos);
                if(po == null) return;
                String basePath = createPartBasePath(po.toString());
                String dist_path = newPhotoPath(basePath);
                onPhotoReceived(images.get(0).path,dist_path);

            }
        }
    }

    /**
     * Luban writes into the parent folder of dist_path, and the rename listener keeps the original
     * file name, so the timestamped name from newPhotoPath decides only the folder. Images under
     * 150 KB are left uncompressed.
     */
    private void onPhotoReceived(String org_path, String dist_path) {

        final BridgePartPo partPo = mAdapter.getData().get(mCurPartPos);
        if(partPo == null) return;

        Luban.with(getActivity()).load(org_path).setTargetDir(new File(dist_path).getParent()).ignoreBy(150).setRenameListener(filePath -> {
            return FileUtils.getFileName(org_path);
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(File file) {

                String dist = file.getAbsolutePath();
                List<BridgePartAttachmentPo> attachmentPos = partPo.getPartAttach();
                // Picking a file with the same name again yields the same path, so the row is only
                // refreshed and no duplicate is added.
                if (isMediaExist(dist,attachmentPos)) {
                    mAdapter.notifyDataSetChanged();
                }else {
                    //更新本地数据
                    int index = SPUtils.getInstance().getInt(partPo.getPart().getPartCode(), 0) + 1;
                    SPUtils.getInstance().put(partPo.getPart().getPartCode(), index);

                    BridgePartAttachmentPo po = new BridgePartAttachmentPo();
                    po.setId(UUID.randomUUID().toString());
                    po.setLinkUrl(dist); //部件媒体
                    po.setPartCode(partPo.getPart().getPartCode());
                    po.setPartName(partPo.toString());
                    po.setFileStatus(1); //默认正常
                    po.setIsDeleted(0); //默认未删除

                    po.setRemark(partPo.toString() + "_" + index); //默认媒体名称

                    po.setCreateBy(UserHelper.getUserId());
                    po.setGmtCreate(getCurSystemDate());
                    po.setGmtUpdate(po.getGmtCreate());

                    po.setFileName(FileUtils.getFileName(file));

                    if(mStructure != null){
                        po.setTaskStructId(mStructure.getTaskStructId());
                    }

                    // A false update flag is what makes save write this attachment, makes back
                    // warn about it and keeps its delete button visible.
                    po.setUpdate(false); //默认未上传
                    // Index 0 puts the newest photo first in the strip.
                    partPo.getPartAttach().add(0, po); //最新在前

                    // Rebinding the row rebuilds its inner adapter over the updated list.
                    mAdapter.notifyItemChanged(mCurPartPos);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showLong(e.getMessage());
            }
        }).launch();
    }

    /**
     * Compares absolute paths against each attachment's local link, skipping attachments without
     * one; a null list yields false.
     */
    private boolean isMediaExist(String path, List<BridgePartAttachmentPo> attachmentPos) {
        if (attachmentPos != null) {
            for (BridgePartAttachmentPo eti : attachmentPos) {
                if (eti.getLinkUrl() == null) continue;
                String linkUrl = new File(eti.getLinkUrl()).getAbsolutePath();
                String outerUrl = new File(path).getAbsolutePath();
                if (TextUtils.equals(outerUrl, linkUrl)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates the folder and any missing parents when it is absent; returns false only if that
     * creation fails.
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
     * The part path is appended directly after the photo root, then the current millisecond count,
     * so path "A/P1" at 12345 ms gives root + "A/P1/12345.png".
     */
    private String newPhotoPath(String path) {
        String dstPath = FilePath.getPhotoBridgePath();
        isFolderExists(dstPath + path);
        String cropPath = System.currentTimeMillis() + "";
        return dstPath + path + "/" + cropPath + ".png";
    }

    /**
     * The pattern puts three spaces between the date and the time; the value is stored as both
     * create and update time of new attachments.
     */
    private String getCurSystemDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");

        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return formatter.format(curDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        setCancelable(false);
    }

}
