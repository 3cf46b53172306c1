/*
 * Shows a dialog that creates or edits a remark's text and its attached media. setMarkInfo
 * supplies the remark, base path and base name. initEventAndData reads them to prefill the text
 * field and a child MediaFragment, whose path provider also reads them when naming media. Saving
 * requires non-empty text. A remark with no id is replaced by a fresh one with a random UUID, a
 * cleared flag and the current time. The listener then receives the remark, the fragment's media
 * list and whether the remark is new.
 */
package com.calmemex.module_tunnel.mvp.ui.view.remark;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.MISEditText;
import com.calmemex.commondesign.widget.oldmedia.base.MediaBaseFile;
import com.calmemex.commondesign.widget.oldmedia.view.MediaFragment;
import com.calmemex.commonsdk.utils.TimeUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RemarkInfoEditDialog extends BaseUIDialog {
    /**
     * This is the same object passed to setMarkInfo, so saving an existing remark changes the
     * caller's instance in place.
     */
    private RemarkInfo remarkInfos;

    MISEditText remarkInfo;
    MediaFragment mediaFragment;
    OnRemarkInfoEditListener listener;
    /**
     * When null, the provider returns null for the path, the name and the watermark.
     */
    String baseFilePath;
    String baseName;

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_remark_edit;
    }

    @Override
    protected void initEventAndData() {
        remarkInfo = getView().findViewById(R.id.remark_info);
        mediaFragment = new MediaFragment();
        mediaFragment.setPathProvider(new MediaFragment.MediaPathProvider() {
            @Override
            public String getMediaPath() {
                if (null == baseFilePath) return null;
                return baseFilePath;
            }

            @Override
            public String getMediaName() {
                if (null == baseName) return null;
                // For example, a base name of "T1" gives media named "T1-备注信息".
                return baseName+"-备注信息";
            }

            @Override
            public String getWaterMark() {
                if (null == baseName) return null;
                return baseName;
            }
        });
        getChildFragmentManager().beginTransaction()
                .add(R.id.media_fragment_layout, mediaFragment, "MediaFragment")
                .commit();
        if (remarkInfos != null) {
            remarkInfo.setText(remarkInfos.getDescribe());
            // Places the cursor at the end of the prefilled text. This assumes a supplied remark
            // has a non-null description.
            remarkInfo.setSelection(remarkInfos.getDescribe().length());
            mediaFragment.setMediaData(remarkInfos.getMeida());
        }else{
            // With no remark supplied, the field starts empty.
            remarkInfo.setText("");
        }
        remarkInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The deletion inside deleteExtra fires this callback again, so characters keep being
                // dropped until the text fits in 4 lines.
                if (remarkInfo.getLineCount() > 4) {//限制最大行数
                    deleteExtra();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void deleteExtra() {
        Editable text = remarkInfo.getText();
        // This drops the character just before the cursor, falling back to the last character when
        // there is no cursor. The text is non-empty here, since it spans more than 4 lines.
        int end = remarkInfo.getSelectionEnd();
        if (end <= 0) end = text.length();
        text.delete(end - 1, end);
    }

    @Override
    protected void onClickSaveBtn() {
        super.onClickSaveBtn();
        // Empty text shows a toast and returns, leaving the dialog open.
        if (remarkInfo.getText().length() == 0) {
            ToastUtils.showLong("备注信息不能为空");
            return;
        }
        // Without a listener, save does nothing and the dialog stays open.
        if (listener == null) {
            return;
        }
        boolean isNew = false;
        // A remark that has an empty id is also treated as new. It is replaced rather than
        // updated, so the caller's object is left unchanged in that case.
        if (remarkInfos == null || TextUtils.isEmpty(remarkInfos.getId())) {
            isNew = true;
            remarkInfos = new RemarkInfo();
            remarkInfos.setId(UUID.randomUUID().toString());
            remarkInfos.setState(false);
            remarkInfos.setCreateTime(TimeUtils.date2String(new Date()));
        }
        remarkInfos.setDescribe(remarkInfo.getText().toString());
        // The media goes to the listener as a separate list taken from the fragment. The remark's
        // own media list is not updated here.
        listener.onClickSave(remarkInfos, mediaFragment.getMediaData(), isNew);
        dismiss();
    }

    /**
     * Only stores the values. They take effect when initEventAndData runs, and when the media
     * fragment later queries the provider.
     */
    public void setMarkInfo(RemarkInfo data, String baseFilePath, String baseName) {
        remarkInfos = data;
        this.baseFilePath = baseFilePath;
        this.baseName = baseName;
    }

    public void setListener(OnRemarkInfoEditListener listener) {
        this.listener = listener;
    }

    public interface OnRemarkInfoEditListener {
        /**
         * isNew is true only when this save created the remark.
         */
        void onClickSave(RemarkInfo remarkInfo, List<MediaBaseFile> meida, boolean isNew);
    }

    @Override
    protected String getTitleStr() {
        return "记事本";
    }
}
