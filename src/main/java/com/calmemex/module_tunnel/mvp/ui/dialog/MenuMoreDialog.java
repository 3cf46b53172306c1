/*
 * Shows a popup menu placed relative to an anchor view, inflated from tl_dialog_menu_more, with
 * four text entries, a copy-history button and a history switch. The constructor inflates and
 * sizes the popup, then finds the views and sets their initial state. The caller then attaches one
 * click listener shared by all five clickable views and a separate listener for the switch. Both
 * setters must run after construction, because the views are looked up there.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.calmemex.common_data.db.CommonDBHelper;
import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.commonsdk.utils.SPStaticUtils;
import com.calmemex.module_tunnel.R;
import com.labo.kaji.relativepopupwindow.RelativePopupWindow;

public class MenuMoreDialog extends RelativePopupWindow {
    private MISTextView tvCrossAisle;
    private MISTextView tvPark;
    private MISTextView tvCover;
    private MISTextView tvExit;
    private MISButton btnCopyHis;
    private Switch hisSwitch;

    public MenuMoreDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.tl_dialog_menu_more, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height is a fixed 720 pixels, while the width follows the content.
        setHeight(720);
        setFocusable(true);
        setOutsideTouchable(true);
        // The background is transparent, so only the layout's own drawing shows. With focusable
        // and outside touch enabled, tapping outside closes the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initView(view);
    }

    @Override
    public void showOnAnchor(@NonNull View anchor, int vertPos, int horizPos, int x, int y, boolean fitInScreen) {
        super.showOnAnchor(anchor, vertPos, horizPos, x, y, fitInScreen);
    }

    private void initView(View view) {
        hisSwitch = view.findViewById(R.id.switchHis);
        tvCrossAisle = view.findViewById(R.id.tv_cross_aisle);
        tvPark = view.findViewById(R.id.tv_park);
        tvCover = view.findViewById(R.id.tv_cover);
        tvExit = view.findViewById(R.id.tv_exit);
        btnCopyHis = view.findViewById(R.id.btn_copy_his);

        // The copy-history button shows only when the common database has a button entry for
        // route_copy_his_record. This is checked again for each new popup.
        if (CommonDBHelper.get().queryBtnByRouteUrl("route_copy_his_record") == null) {
            btnCopyHis.setVisibility(View.GONE);
        } else {
            btnCopyHis.setVisibility(View.VISIBLE);
        }
        // The initial state comes from the show_his_dis preference, false if it was never saved.
        // This class never writes that preference, so saving a change is left to the switch
        // listener.
        hisSwitch.setChecked(SPStaticUtils.getBoolean("show_his_dis", false));
    }

    /**
     * One listener receives clicks from every entry, so it has to tell them apart by view id.
     */
    public void setOnClickListener(View.OnClickListener l) {
        tvCrossAisle.setOnClickListener(l);
        tvPark.setOnClickListener(l);
        tvCover.setOnClickListener(l);
        tvExit.setOnClickListener(l);
        btnCopyHis.setOnClickListener(l);
    }

    public void setSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        hisSwitch.setOnCheckedChangeListener(listener);
    }
}
