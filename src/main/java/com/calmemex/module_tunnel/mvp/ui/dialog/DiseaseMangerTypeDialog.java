/*
 * Runs a non-cancelable dialog with two pages in a NoScrollViewPager: page 0 is the custom disease
 * type editor and page 1 is the look page. The caller sets the item id, facilities and mode with
 * setDiseaseLookOrEdit before the content is built, and that mode picks the start page. From the
 * look page, showDisEditPage opens the editor and sets isUpper, so back or showDismiss return to
 * the look page instead of closing. Closing posts a DataRefresh event tagged tl_refresh_data that
 * carries the id of any item passed to setCustomDelItem.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.calmemex.commondesign.adapter.TabViewPagerAdapter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.NoScrollViewPager;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDiseaseGroup;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataManagerDisTypeAddFragment;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataManagerDisTypeLookFragment;
import com.calmemex.module_tunnel.mvp.vo.DataRefresh;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 病害清单编辑弹窗
 */

public class DiseaseMangerTypeDialog extends BaseUIDialog {

    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;

    private DataManagerDisTypeAddFragment mDisAddFragment; //自定义病害类型编辑页
    private DataManagerDisTypeLookFragment mDisLookFragment; //自定义病害类型设置页

    private String checkItemId;
    private String chooseFacilities;

    /**
     * When true, the dialog opens on the editor page and save is forwarded to the editor. When
     * false, it opens on the look page.
     */
    private boolean isEdit = true;
    /**
     * Set only while the editor was opened from the look page, so that back returns to the look
     * page rather than dismissing.
     */
    private boolean isUpper = false;

    /**
     * Its id is sent with the refresh event. It is cleared after each post, so it goes out once.
     */
    private DictRcTunnelDiseaseGroup delItem; //删除item

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_add_disease;
    }

    @Override
    protected void initEventAndData() {
        setCancelable(false);

        List<Fragment> listFgt = new ArrayList<>();
        mDisAddFragment = DataManagerDisTypeAddFragment.newInstance();
        mDisLookFragment = DataManagerDisTypeLookFragment.newInstance();

        listFgt.add(mDisAddFragment);
        listFgt.add(mDisLookFragment);

        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getChildFragmentManager(), listFgt, null);
        mVpContent.setAdapter(tabViewPagerAdapter);
        // A limit of 2 keeps both pages alive, so later setCurData and onRefresh calls reach
        // fragments that stay created while switching pages.
        mVpContent.setOffscreenPageLimit(listFgt.size());

        if(isEdit){ //是从编辑进来
            mVpContent.setCurrentItem(0, true);
            mDisAddFragment.setCurData(checkItemId, chooseFacilities, null);
        }else{ //是从查看看进来
            hideBtnLayout();
            mVpContent.setCurrentItem(1, true);
            mDisLookFragment.setCurData(checkItemId, chooseFacilities);
        }

        // Registered once setup is done. The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * This only takes effect if it is called before initEventAndData, which reads these fields
     * once to choose the start page.
     */
    public void setDiseaseLookOrEdit(String checkItemId, String chooseFacilities, boolean isEdit){
        this.checkItemId = checkItemId;
        this.chooseFacilities = chooseFacilities;
        this.isEdit = isEdit;
    }

    @Override
    public void onResume() {
        super.onResume();

        if(getDialog() != null){
            // Example: on a 1920x1080 screen the window becomes 1075 by 756 pixels, because the
            // int casts truncate 1075.2 and 756.0.
            int dialogWidth = (int) (ScreenUtils.getScreenWidth() * 0.56);
            int dialogHeight = (int) (ScreenUtils.getScreenHeight() * 0.7);
            getDialog().getWindow().setLayout(dialogWidth,dialogHeight);
        }
    }

    @Override
    protected String getTitleStr() {
        return "自定义病害类型";
    }

    @Override
    protected void onClickBackBtn(){
        if(isUpper){
            setUpper(isUpper);
            if(mDisLookFragment != null){
                hideBtnLayout();
                mVpContent.setCurrentItem(1,true);
                mDisLookFragment.setCurData(checkItemId, chooseFacilities);
                mDisLookFragment.onRefresh();
                isUpper = false;
                isEdit = false;
            }
        }else {
            DiseaseMangerTypeDialog.this.dismiss();
        }

        // This runs in both branches, so going back from the editor to the look page also posts a
        // refresh. The empty id means no deleted item was recorded.
        EventBus.getDefault().post(new DataRefresh(true, delItem == null ? ""
                : delItem.getId()), "tl_refresh_data");
        delItem = null;
    }

    public void showDisEditPage(String checkItemId, String chooseFacilities, DictRcTunnelDiseaseGroup item){
        // Both flags are set only when the editor fragment exists, but the page switch happens
        // either way.
        showBtnLayout();
        mVpContent.setCurrentItem(0, true);
        if(mDisAddFragment != null){
            isUpper = true;
            isEdit = true;
            mDisAddFragment.setCurData(checkItemId, chooseFacilities, item);
            mDisAddFragment.onRefresh();
        }
    }

    @Override
    protected void onClickSaveBtn(){
        super.onClickSaveBtn();

        // In look mode, save does nothing beyond the base handler.
        if(isEdit && mDisAddFragment != null){
            mDisAddFragment.onClickSave();
        }
    }

    public void showDismiss(){
        // This mirrors the back button, except that returning to the look page posts no refresh
        // event and keeps delItem.
        if (!isUpper){
            DiseaseMangerTypeDialog.this.dismiss();
            EventBus.getDefault().post(new DataRefresh(true, delItem == null ? ""
                    : delItem.getId()), "tl_refresh_data");
            delItem = null;
        } else {
            if(mDisLookFragment != null){
                hideBtnLayout();
                mVpContent.setCurrentItem(1,true);
                mDisLookFragment.setCurData(checkItemId, chooseFacilities);
                mDisLookFragment.onRefresh();
                isUpper = false;
                isEdit = false;
            }
        }
    }

    public void setCustomDelItem(DictRcTunnelDiseaseGroup delItem){
        this.delItem = delItem;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        delItem = null;
    }
}
