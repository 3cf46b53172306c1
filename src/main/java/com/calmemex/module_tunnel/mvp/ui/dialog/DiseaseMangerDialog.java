/*
 * Hosts two no-swipe pager pages: an add/edit fragment on page 0 and a view fragment on page 1.
 * setDiseaseLookOrEdit must be called before initialization to choose the starting page.
 * showDisEditPage switches from the view page to the edit page and sets isUpper. While isUpper is
 * set, the back button and showDismiss return to the view page instead of closing. Closing paths
 * post a DataRefresh on the "tl_refresh_data" EventBus tag, carrying the pending delete item's id
 * or an empty string. The dialog registers with EventBus during initialization and unregisters in
 * onDestroy.
 */
package com.calmemex.module_tunnel.mvp.ui.dialog;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.calmemex.commondesign.adapter.TabViewPagerAdapter;
import com.calmemex.commondesign.widget.BaseUIDialog;
import com.calmemex.commondesign.widget.NoScrollViewPager;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataManagerDisAddFragment;
import com.calmemex.module_tunnel.mvp.ui.fragment.DataManagerDisLookFragment;
import com.calmemex.module_tunnel.mvp.vo.DataRefresh;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class DiseaseMangerDialog extends BaseUIDialog {

    @BindView(R2.id.vp_content)
    NoScrollViewPager mVpContent;

    /**
     * When true, the add/edit page is current, and save is forwarded to the add fragment. It
     * defaults to the edit page.
     */
    private boolean isEdit = true;
    private String checkItemId;
    private String groupId;
    private String chooseFacilities;
    /**
     * Set by showDisEditPage, so closing goes back to the view page instead of dismissing.
     */
    private boolean isUpper = false;
    private DataManagerDisAddFragment mDisAddFragment;
    private DataManagerDisLookFragment mDisLookFragment;
    /**
     * Its id rides on the next refresh event, and it is cleared after each post.
     */
    private DictRcTunnelDisease delItem;

    @Override
    protected int getLayoutId() {
        return R.layout.tl_dialog_add_disease;
    }

    @Override
    protected void initEventAndData() {
        // Not cancelable, so the system back key and outside taps cannot close the dialog. Closing
        // goes through onClickBackBtn or showDismiss, which post the refresh event.
        setCancelable(false);
        List<Fragment> fragments = new ArrayList<>();
        mDisAddFragment = DataManagerDisAddFragment.newInstance();
        fragments.add(mDisAddFragment);
        mDisLookFragment = DataManagerDisLookFragment.newInstance();
        fragments.add(mDisLookFragment);
        TabViewPagerAdapter tabViewPagerAdapter = new TabViewPagerAdapter(getChildFragmentManager(),fragments,null);
        mVpContent.setAdapter(tabViewPagerAdapter);
        // A limit equal to the page count keeps both fragments alive. Switching pages then keeps
        // their state, and the setCurData calls reach created fragments.
        mVpContent.setOffscreenPageLimit(fragments.size());
        if (isEdit) {
            mVpContent.setCurrentItem(0,true);
            // A null disease opens the add page empty, as a new entry.
            mDisAddFragment.setCurData(checkItemId,groupId,chooseFacilities,null);
        } else {
            hideBtnLayout();
            mVpContent.setCurrentItem(1,true);
            mDisLookFragment.setCurData(checkItemId,groupId,chooseFacilities);
        }

        EventBus.getDefault().register(this);
    }

    public void setDiseaseLookOrEdit(String checkItemId, String groupId, String chooseFacilities, boolean isEdit) {
        this.checkItemId = checkItemId;
        this.groupId = groupId;
        this.chooseFacilities = chooseFacilities;
        this.isEdit = isEdit;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getDialog() != null) {
            // The dialog is sized to 56% of the screen width and 70% of its height.
            getDialog().getWindow().setLayout((int)(ScreenUtils.getScreenWidth() * 0.56),(int)(ScreenUtils.getScreenHeight() * 0.7));
        }
    }

    @Override
    protected String getTitleStr() {
        return "自定义病害";
    }

    @Override
    protected void onClickBackBtn() {
        // From an edit opened on the view page, back returns to the refreshed view page and resets
        // both flags. Otherwise the dialog closes.
        if (isUpper) {
            setUpper(isUpper);
            if (mDisLookFragment != null) {
                hideBtnLayout();
                mVpContent.setCurrentItem(1,true);
                mDisLookFragment.setCurData(checkItemId,groupId,chooseFacilities);
                mDisLookFragment.onRefresh();
                isUpper = false;
                isEdit = false;
            }
        } else {
            dismiss();
        }

        // Posted on both branches, so listeners refresh even when the dialog stays open.
        EventBus.getDefault().post(new DataRefresh(true, delItem == null ? "" : delItem.getId()),"tl_refresh_data");
        delItem = null;
    }

    /**
     * The flags are changed only if the add fragment exists. The page switch and button display
     * happen regardless.
     */
    public void showDisEditPage(String checkItemId,String groupId,String chooseFacilities,DictRcTunnelDisease dictRcTunnelDisease) {
        showBtnLayout();
        mVpContent.setCurrentItem(0,true);
        if (mDisAddFragment != null) {
            isUpper = true;
            isEdit = true;
            mDisAddFragment.setCurData(checkItemId,groupId,chooseFacilities,dictRcTunnelDisease);
            mDisAddFragment.onRefresh();
        }
    }

    @Override
    protected void onClickSaveBtn() {
        super.onClickSaveBtn();
        // On the view page, save does nothing beyond the base handling.
        if (isEdit && mDisAddFragment != null) {
            mDisAddFragment.onClickSave();
        }
    }

    /**
     * Mirrors the back button, with two differences: returning to the view page posts no refresh
     * event, and setUpper is not called.
     */
    public void showDismiss() {
        if (!isUpper) {
            dismiss();
            EventBus.getDefault().post(new DataRefresh(true, delItem == null ? "" : delItem.getId()),"tl_refresh_data");
            delItem = null;
        } else if (mDisLookFragment != null) {
            hideBtnLayout();
            mVpContent.setCurrentItem(1,true);
            mDisLookFragment.setCurData(checkItemId,groupId,chooseFacilities);
            mDisLookFragment.onRefresh();
            isUpper = false;
            isEdit = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEventAndData, so the destroyed dialog receives no
        // further events.
        EventBus.getDefault().unregister(this);
        delItem = null;
    }

    /**
     * The item's id is sent with the next refresh event when the dialog closes or goes back.
     */
    public void setCustomDelItem(DictRcTunnelDisease item) {
        this.delItem = item;
    }
}
