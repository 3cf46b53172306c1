/*
 * Shows a list of bridge parts, each with a horizontal strip of photo attachments, and lets the
 * user add one photo per tap, edit each photo's remark, delete photos not yet saved and save the
 * new ones to the local database. setPartList supplies the bridge, the structure and the rows
 * before the dialog is shown, because initEventAndData hands mParts to the adapter. Tapping a
 * row's add area records mCurPartPos, asks for permissions and opens the image picker. The picker
 * result goes through onActivityResult to onPhotoReceived, which compresses the image into a
 * folder named after the bridge and part and puts a new attachment at the front of that row's
 * list. Attachments whose update flag is false count as unsaved: the save button writes them and
 * the back button warns about them.
 */
package com.calmemex.module_city_bridge.mvp.ui.dialog;

import android.content.Intent;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.calmemex.module_city_bridge.R;
import com.calmemex.module_city_bridge.R2;
import com.calmemex.module_city_bridge.app.utils.DBHelper;
import com.calmemex.module_city_bridge.mvp.model.bean.BridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.newpo.BasicsCityBridgePo;
import com.calmemex.module_city_bridge.mvp.model.newpo.DictRcCityBridgePartPo;
import com.calmemex.module_city_bridge.mvp.model.po.BridgePartAttachmentPo;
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

public class CheckPartIntactDialog extends BaseUIDialog {

    /**
     * Rows built by setPartList; left null when neither input list has entries.
     */
    private List<BridgePartPo> mParts;

    /**
     * Its task structure id keys the attachment queries in setPartList and is stamped on new
     * attachments; save refuses to run while it is null.
     */
    private CheckTaskStructurePo mStructure;
    /**
     * The bridge name is the first segment of each part's photo folder path.
     */
    private BasicsCityBridgePo mBridge;

    @BindView(R2.id.listView)
    RecyclerView listView;
    private BaseQuickAdapter<BridgePartPo,BaseViewHolder> mAdapter;
    /**
     * Request code for the picker; onActivityResult handles only results that carry it.
     */
    private final int TAG_PHOTO = 0;

    /**
     * Adapter position of the row whose add area was tapped last, or -1 before any tap.
     * onActivityResult and onPhotoReceived read it later, and this is the only link between a
     * picker result and its row.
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
        DividerItemDecoration dividerItemDecoration = new
                DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);

        listView.addItemDecoration(dividerItemDecoration);

        // Each row is bound by creating a new horizontal adapter for that part's attachments, so
        // rebinding a row with notifyItemChanged redraws its whole photo strip.
        mAdapter = new BaseQuickAdapter<BridgePartPo, BaseViewHolder>(R.layout.br_part_intact_media_layout) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, BridgePartPo bridgePartPo) {
                // The part's toString is its display name, and it is also used as the folder
                // segment and the default remark prefix.
                helper.setText(R.id.part_name,bridgePartPo.toString());
                RecyclerView rv = helper.getView(R.id.media_list);
                LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv.setLayoutManager(llm);

                BaseQuickAdapter<BridgePartAttachmentPo,BaseViewHolder> adapter =
                        new BaseQuickAdapter<BridgePartAttachmentPo, BaseViewHolder>(
                                R.layout.br_part_photo_media_item) {
                            @Override
                            protected void convert(@NonNull BaseViewHolder helper1, BridgePartAttachmentPo bridgePartAttachmentPo) {

                                ImageView imageView = helper1.getView(R.id.iv_media);
                                ImageView btnDelete = helper1.getView(R.id.btn_delete);
                                // Position taken at bind time; the delete button removes the item
                                // at this index.
                                int pos1 = helper1.getLayoutPosition();
                                // Delete is offered only when the update flag is false, which is
                                // the value onPhotoReceived gives new photos.
                                if(bridgePartAttachmentPo.isUpdate()){
                                    btnDelete.setVisibility(View.GONE);
                                }else{
                                    btnDelete.setVisibility(View.VISIBLE);
                                }
                                EditText editText = helper1.getView(R.id.part_remark);
                                // The typed remark goes straight into the attachment object, so it
                                // survives a rebind and is written when the dialog saves.
                                EditTextChangeUtils.bindTextChange(editText, (newText) -> {
                                    TextWatcher textChange = EditTextChangeUtils.getBindTextChange(editText);
                                    editText.removeTextChangedListener(textChange);
                                    bridgePartAttachmentPo.setRemark(newText);
                                    editText.addTextChangedListener(textChange);
                                });
                                editText.setText(bridgePartAttachmentPo.getRemark());
                                // Both caches are skipped so the image is always read from the
                                // file at linkUrl, or fileUrl when linkUrl is empty. A new file
                                // written under the same path is then shown instead of an older
                                // cached image.
                                Glide.with(getContext())
                                        .load(StringUtils.isEmpty(bridgePartAttachmentPo.getLinkUrl())
                                                ? bridgePartAttachmentPo.getFileUrl()
                                                : bridgePartAttachmentPo.getLinkUrl())
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(imageView);

                                // Removes the thumbnail from this row's adapter and deletes the
                                // attachment's database record.
                                btnDelete.setOnClickListener(view1 -> {
                                    remove(pos1);
                                    DBHelper.getInstance().deletePartMedia(bridgePartAttachmentPo);
                                });
                            }
                        };
                adapter.bindToRecyclerView(rv);
                // The inner adapter is given the part's own attachment list, the same list that
                // onPhotoReceived adds to and that save reads.
                adapter.setNewData(bridgePartPo.getPartAttach());
                // Opens a full-screen viewer over all of this part's photos, starting at the one
                // tapped. Each photo's linkUrl is used, or its fileUrl when linkUrl is empty.
                adapter.setOnItemClickListener((adapter1, view, position) -> {
                    List<BridgePartAttachmentPo> data = adapter.getData();
                    ArrayList<String> filePaths = new ArrayList<>();
                    for (int i = 0, len = data.size(); i < len; i++) {
                        BridgePartAttachmentPo po = data.get(i);
                        filePaths.add(StringUtils.isEmpty(po.getLinkUrl()) ? po.getFileUrl() : po.getLinkUrl());
                    }
                    PhotoShowDialog photoShowDialog = new PhotoShowDialog();
                    photoShowDialog.setFilePaths(filePaths);
                    photoShowDialog.setPos(position);
                    photoShowDialog.show(getChildFragmentManager(),"PhotoShowDialog");
                });

                // Sends taps on the add area to the outer adapter's child-click listener below.
                helper.addOnClickListener(R.id.add_media_layout);
            }
        };
        mAdapter.bindToRecyclerView(listView);
        mAdapter.setEmptyView(ViewUtils.configEmptyView(getContext(),"暂无部件信息"));
        mAdapter.setNewData(mParts);

        // The position is stored before the null check, so mCurPartPos changes even when the item
        // lookup returns null.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            BridgePartPo mediaPartPo = mAdapter.getItem(position);
            mCurPartPos = position;
            if(mediaPartPo == null){
                return;
            }
            if (view.getId() == R.id.add_media_layout) {
                checkPermission(mediaPartPo);
            }
        });
    }

    /**
     * RxPermissions emits a single boolean, and it is true only when all four permissions are
     * granted.
     */
    public void checkPermission(BridgePartPo partPo) {

        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WAKE_LOCK").subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean granted) throws Exception {
                if (granted) {
                    doTakePhoto(partPo);
                } else {
                    // On denial, a non-cancellable alert is shown whose confirm button asks again,
                    // so the user cannot dismiss it without going back through the request.
                    onPermissionNotGranted(partPo);
                }
            }
        });
    }

    /**
     * Limits the picker to one image and starts it. The target folder is worked out again in
     * onActivityResult, not here.
     */
    private void doTakePhoto(BridgePartPo mediaPartPo) {
        String bridgePath = createPartBasePath(mediaPartPo.toString());
        if(bridgePath == null){
            return;
        }
        ImagePicker.getInstance().setSelectLimit(1);
        startActivityForResult(new Intent(getActivity(), ImageGridActivity.class),TAG_PHOTO);
    }



    public void onPermissionNotGranted(BridgePartPo mediaPartPo) {

        CustAlertDialog custAlertDialog = CustAlertDialog.getInstance("退出提示：","我们需要权限才能提供服务。如想继续使用，请点击“确定”再次" +
                "进行获取权限！", view ->{
            checkPermission(mediaPartPo);
        });
        custAlertDialog.setCancelable(false);
        custAlertDialog.show(getChildFragmentManager(),"custDialog");
    }

    @Override
    protected void onClickBackBtn() {

        // Set as soon as any part has an attachment with update false; the labelled break stops
        // the scan at the first such part.
        boolean isDirty = false;
        btnExist:for(BridgePartPo partPo : mAdapter.getData()){
            List<BridgePartAttachmentPo> partAttach = partPo.getPartAttach();
            if(ObjectUtils.isNotEmpty(partAttach)){
                List<BridgePartAttachmentPo> parts = Observable.fromIterable(partAttach)
                        .filter(bridgePartMediaPo -> !bridgePartMediaPo.isUpdate()).toList().blockingGet();
                if(ObjectUtils.isNotEmpty(parts)){
                    isDirty = true;
                    break btnExist;
                }
            }
        }

        if(isDirty){
            // Confirming closes the dialog without writing anything, and the unsaved attachments
            // are dropped from view.
            DialogUtils.showAlertDialog(getChildFragmentManager(), "数据提示", "当前有未保存的数据，确认返回么？", () -> dismiss());
            return;
        }
        dismiss();
    }

    @Override
    protected void onClickSaveBtn() {
        // Checked first because the save path depends on the structure that setPartList stored.
        if(mStructure == null){
            showMessage("数据异常");
            return;
        }
        /**
         * 然后进行本地数据更新
         */
        for(BridgePartPo partPo : mAdapter.getData()){
            // For each part, the attachments with update false are collected and written in one
            // insert-or-replace transaction. Their flags are not changed here, since the dialog
            // closes right after.
            List<BridgePartAttachmentPo> partAttach = partPo.getPartAttach();
            if(ObjectUtils.isNotEmpty(partAttach)){
                List<BridgePartAttachmentPo> parts = Observable.fromIterable(partAttach)
                        .filter(bridgePartMediaPo -> !bridgePartMediaPo.isUpdate()).toList().blockingGet();
                if(ObjectUtils.isNotEmpty(parts)){
                    DBHelper.getInstance().insertOrReplaceInTxPartMedia(parts);
                }
            }
        }
        dismiss();
    }

    /**
     * PartPo input takes priority, and partsCity is used only when parts is null or empty. Each
     * part gets its attachments from the database by task structure id and part code. An empty
     * result becomes a new mutable list, so onPhotoReceived can add to it. The structure must be
     * non-null whenever either list has entries.
     */
    public void setPartList(BasicsCityBridgePo mBridge,CheckTaskStructurePo structure,List<PartPo> parts,List<DictRcCityBridgePartPo> partsCity){
        // Cleared first so rows from an earlier call do not remain when both lists are empty.
        mParts = null;
        this.mBridge = mBridge;
        mStructure = structure;
        if(ObjectUtils.isNotEmpty(parts)){
            List<BridgePartPo> datas = new ArrayList<>();
            for(PartPo po : parts){
                BridgePartPo partPo = new BridgePartPo();
                partPo.setPart(po);
                List<BridgePartAttachmentPo> partAttachmentPos =
                        DBHelper.getInstance().queryPartByTaskStructIdOrCode(mStructure.getTaskStructId(),po.getPartCode());
                if(ObjectUtils.isEmpty(partAttachmentPos)){
                    partAttachmentPos = new ArrayList<>();
                }
                partPo.setPartAttach(partAttachmentPos);
                datas.add(partPo);
            }
            mParts = datas;
        }else if(ObjectUtils.isNotEmpty(partsCity)){
            List<BridgePartPo> datas = new ArrayList<>();
            for(DictRcCityBridgePartPo po : partsCity){
                BridgePartPo partPo = new BridgePartPo();
                partPo.setPartCity(po);
                List<BridgePartAttachmentPo> partAttachmentPos =
                        DBHelper.getInstance().queryPartByTaskStructIdOrCode(mStructure.getTaskStructId(),po.getPartCode());
                if(ObjectUtils.isEmpty(partAttachmentPos)){
                    partAttachmentPos = new ArrayList<>();
                }
                partPo.setPartAttach(partAttachmentPos);
                datas.add(partPo);
            }
            mParts = datas;
        }
    }

    /**
     * For example, bridge "B1" and part "Pier" give "B1/Pier".
     */
    private String createPartBasePath(String partName){
        return mBridge.getName() + "/" + partName;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a picker result with request code TAG_PHOTO and at least one item, and only
        // the first item is used.
        if(resultCode == ImagePicker.RESULT_CODE_ITEMS){
            if(data != null && requestCode == TAG_PHOTO){
                ArrayList<ImageItem> imgItems = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (imgItems != null && imgItems.size()>0) {
                    if(mCurPartPos != -1){
                        BridgePartPo partPo = mAdapter.getItem(mCurPartPos);
                        if(partPo == null){
                            return;
                        }
                        String bridgePath = createPartBasePath(partPo.toString());
                        // newPhotoPath creates the part's folder and returns a timestamped file
                        // path, but only its parent directory is used, as Luban's target
                        // directory.
                        String newCurPhoto = newPhotoPath(bridgePath);
                        onPhotoReceived(imgItems.get(0).path,newCurPhoto);
                    }
                }
            }
        }
    }

    /**
     * Compression runs asynchronously. The row is read from mCurPartPos when the call starts, and
     * the listener adds the new photo to that row's list.
     */
    private void onPhotoReceived(String currentPhotoPath, String newCurPhoto) {
        BridgePartPo partPo = mAdapter.getData().get(mCurPartPos);
        if(partPo == null){
            return;
        }
        // Luban leaves images under 150 KB uncompressed. The rename listener keeps the picked
        // file's name, so picking the same image twice gives the same output path, and
        // isMediaExist catches that.
        Luban.with(getActivity())
                .load(currentPhotoPath)
                .setTargetDir(new File(newCurPhoto).getParent())
                .ignoreBy(150)
                .setRenameListener(s -> {
                    return FileUtils.getFileName(currentPhotoPath);
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        String path = file.getAbsolutePath();
                        List<BridgePartAttachmentPo> attachmentPos = partPo.getPartAttach();
                        // A photo whose path is already in the list is not added again; the list
                        // is only refreshed.
                        if(isMediaExist(path,attachmentPos)){
                            mAdapter.notifyDataSetChanged();
                            return;
                        }
                        // A per-part counter kept in SharedPreferences under the part code, which
                        // persists across dialogs. If it stores 2, this photo becomes 3 and its
                        // default remark is "Pier_3".
                        int inc = SPUtils.getInstance().getInt(partPo.getPartCode(),0);
                        inc += 1;
                        SPUtils.getInstance().put(partPo.getPartCode(),inc);
                        BridgePartAttachmentPo bridgePartAttachmentPo = new BridgePartAttachmentPo();
                        /**
                         * need id
                         */
                        String nodeId = UUID.randomUUID().toString();
                        bridgePartAttachmentPo.setId(nodeId);
                        bridgePartAttachmentPo.setLinkUrl(path);
                        bridgePartAttachmentPo.setPartCode(partPo.getPartCode());
                        bridgePartAttachmentPo.setPartName(partPo.toString());
                        bridgePartAttachmentPo.setFileStatus(1);
                        bridgePartAttachmentPo.setIsDeleted(0);
                        bridgePartAttachmentPo.setRemark(partPo.toString() + "_" + inc);
                        bridgePartAttachmentPo.setCreateBy(UserHelper.getUserId());
                        bridgePartAttachmentPo.setGmtCreate(getCurSystemDate());
                        // A new attachment has the same creation and update time.
                        bridgePartAttachmentPo.setGmtUpdate(bridgePartAttachmentPo.getGmtCreate());
                        bridgePartAttachmentPo.setFileName(FileUtils.getFileName(file));
                        if(mStructure != null){
                            bridgePartAttachmentPo.setTaskStructId(mStructure.getTaskStructId());
                        }
                        // False marks the photo as unsaved, so its delete button shows and save
                        // will write it.
                        bridgePartAttachmentPo.setUpdate(false);
                        // Added at index 0 so the newest photo is shown first; notifying the row
                        // rebuilds its inner adapter from the list.
                        partPo.getPartAttach().add(0,bridgePartAttachmentPo);
                        mAdapter.notifyItemChanged(mCurPartPos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only shows the error message, and no attachment is
                        // added.
                        ToastUtils.showLong(e.getMessage());
                    }
                }).launch();
    }

    /**
     * Compares absolute paths of each attachment's linkUrl with the new file. Entries with a null
     * linkUrl are skipped, and a null list returns false.
     */
    private boolean isMediaExist(String path, List<BridgePartAttachmentPo> attachmentPos) {

        if(attachmentPos != null) {
            for (BridgePartAttachmentPo attachmentPo : attachmentPos) {
                if (attachmentPo.getLinkUrl() == null) continue;
                String fileName1 = new File(attachmentPo.getLinkUrl()).getAbsolutePath();
                String fileName2 = new File(path).getAbsolutePath();
                if (TextUtils.equals(fileName2, fileName1)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断文件夹是否存在,如果不存在则创建文件夹
     */
    private boolean isFolderExists(String path){
        // Returns true when the folder already exists; otherwise it returns the result of mkdirs.
        File file = new File(path);
        if(!file.exists()){
            return file.mkdirs();
        }
        return true;
    }

    /**
     * The bridge path is appended directly to the photo root, then "/" and the current
     * milliseconds with ".png", for example root + "B1/Pier" + "/<millis>.png". The folder is
     * created first.
     */
    private String newPhotoPath(String bridgePath){
        String photoBridgePath = FilePath.getPhotoBridgePath();
        isFolderExists(photoBridgePath + bridgePath);
        String currentPhotoPath = System.currentTimeMillis() + "";
        return photoBridgePath + bridgePath + "/" + currentPhotoPath + ".png";
    }

    /**
     * The pattern puts three spaces between the date and the time; this string is stored as both
     * creation and update time.
     */
    private String getCurSystemDate() {
        String time = "";
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        time = format.format(date) + "";
        return time;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, so the dialog closes only through its own back and save
        // handlers.
        setCancelable(false);
    }

    @Override
    protected String getTitleStr() {
        return "完好部件检查";
    }
}
