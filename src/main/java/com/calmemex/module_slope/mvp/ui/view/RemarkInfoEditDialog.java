/*
 * Lets the user write or edit a text note with attached media and passes the result to a listener
 * on save. Before the dialog initialises, the caller sets the note and a base media path with
 * setSlopeMarkInfo, and sets a listener. initEventAndData then adds a MediaFragment whose path
 * provider uses that base path, and for an existing note it fills the text box and media list from
 * the database. On save, non-empty text is written into the note, and a new note with a random id
 * and the current time is created when none exists. The note and the fragment's media are then
 * handed to the listener before the dialog closes.
 */
package com.calmemex.module_slope.mvp.ui.view;

import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.view.MediaFragment;
import com.calmemex.commonsdk.utils.SPUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_slope.R;
import com.calmemex.module_slope.R2;
import com.calmemex.module_slope.app.db.SlopeDBHelper;
import com.calmemex.module_slope.app.po.MediaFile;
import com.calmemex.module_slope.app.po.SlopeMarkInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RemarkInfoEditDialog extends BaseUIDialog {
    @BindView(R2.id.remark_info)
    EditText remarkInfo;
    @BindView(R2.id.media_fragment_layout)
    FrameLayout mediaFragmentLayout;
    MediaFragment mediaFragment;
    String baseFilePath;
    OnRemarkInfoEditListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.sp_dialog_basic_remark_edit;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置宽度
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Sets a fixed window width in pixels in onStart, once the dialog window exists.
            params.width = 1530;
            window.setAttributes(params);
        }
    }

    @Override
    protected void initEventAndData() {
        mediaFragment = new MediaFragment();
        mediaFragment.setPathProvider(new MediaFragment.MediaPathProvider() {
            @Override
            public String getMediaPath() {
                if(baseFilePath==null){
                    return null;
                }

                return baseFilePath;
            }

            @Override
            public String getMediaName() {
                // A counter stored in SPUtils with the base path as key numbers each new file, so
                // names keep counting up across dialogs. For example, a stored 4 gives suffix 5,
                // and 5 is stored.
                int counter = SPUtils.getInstance().getInt(baseFilePath,0)+1;
                String mediaName = "-备注信息媒体文件"+counter;
                SPUtils.getInstance().put(baseFilePath,counter);
                return mediaName;
            }

            @Override
            public String getWaterMark() {
                // The watermark text is the base path itself.
                return baseFilePath;
            }
        });

        getChildFragmentManager()
                .beginTransaction()
                .add(R.id.media_fragment_layout, mediaFragment, "MediaFragment")
                .commit();

        // For an existing note the cursor is placed at the end of its text. Only link and type are
        // copied from the stored MediaFile rows.
        if(slopeMarkInfo!=null){
            remarkInfo.setText(slopeMarkInfo.getInfo());
            remarkInfo.setSelection(slopeMarkInfo.getInfo().length());

            final List<MediaFile> mediaFiles = SlopeDBHelper.getInstance().getMediaFileList(slopeMarkInfo.getId());
            List<MediaBaseFile> mediaBaseFileList = new ArrayList<>();
            for (MediaFile mediaFile:mediaFiles){
                MediaBaseFile mediaBaseFile = new MediaBaseFile();
                mediaBaseFile.setLinkUrl(mediaFile.getLinkUrl());
                mediaBaseFile.setFileType(mediaFile.getFileType());

                mediaBaseFileList.add(mediaBaseFile);
            }

            mediaFragment.setMediaData(mediaBaseFileList);
        }else {
            remarkInfo.setText("");
        }
    }

    /**
     * Set together with baseFilePath before the dialog is shown; null means a new note is being
     * written.
     */
    private SlopeMarkInfo slopeMarkInfo;
    public void setSlopeMarkInfo(SlopeMarkInfo slopeMarkInfo, String baseFilePath) {
        this.slopeMarkInfo = slopeMarkInfo;
        this.baseFilePath = baseFilePath;
    }

    public void setListener(OnRemarkInfoEditListener listener) {
        this.listener = listener;
    }

    private String getCurSystemDate(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd   HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        return sdf.format(curDate);
    }

    @Override
    protected void onClickSaveBtn() {
        super.onClickSaveBtn();

        // Empty text stops the save with a toast and keeps the dialog open.
        if(remarkInfo.getText().length()==0){
            ToastUtils.showLong("备注信息不能为空");
            return;
        }

        // Without a listener, save does nothing and the dialog stays open.
        if(listener==null){
            return;
        }

        // A note without an id is replaced by a fresh one, so an edited note keeps its original id
        // and create time.
        if(slopeMarkInfo==null||TextUtils.isEmpty(slopeMarkInfo.getId())){
            slopeMarkInfo = new SlopeMarkInfo();
            slopeMarkInfo.setId(UUID.randomUUID().toString());
            slopeMarkInfo.setCreateTime(getCurSystemDate());
        }
        slopeMarkInfo.setInfo(remarkInfo.getText().toString());

        // The media list is read from the fragment at save time, so it includes files added while
        // the dialog was open.
        listener.onClickSave(slopeMarkInfo,mediaFragment.getMediaData());

        this.dismiss();
    }

    @Override
    protected String getTitleStr() {
        return "记事本";
    }

    /**
     * Receives the saved note and its media, and is called before the dialog is dismissed.
     */
    public interface OnRemarkInfoEditListener{
        void onClickSave(SlopeMarkInfo slopeMarkInfo, List<MediaBaseFile> mediaBaseFileList);
    }
}
