/*
 * Lists the user-defined diseases for one group and facility, each row with edit and delete
 * buttons. A host supplies the context through `setCurData`, and `onRefresh` asks the presenter to
 * load the list, which arrives through `onChooseItem`. Edit hands the row to the parent
 * `DiseaseMangerDialog`'s edit page. Delete records the row on that dialog and asks the presenter
 * to remove it; `showSuccess` then shows a message and reloads the list.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commondesign.widget.MarqueArrowTextView;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.di.component.DaggerDataManagerDisLookComponent;
import com.calmemex.module_tunnel.mvp.contract.DataManagerDisLookContract;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelDisease;
import com.calmemex.module_tunnel.mvp.presenter.DataManagerDisLookPresenter;
import com.calmemex.module_tunnel.mvp.ui.dialog.DiseaseMangerDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class DataManagerDisLookFragment extends BaseFragment<DataManagerDisLookPresenter> implements DataManagerDisLookContract.View {

    @BindView(R.id.item_list)
    RecyclerView mRecyItemList;
    private BaseQuickAdapter<DictRcTunnelDisease,BaseViewHolder> chooseItemAdapter;
    /**
     * These three stay null until `setCurData`, and `onRefresh` passes them on as they are.
     */
    private String checkItemId;
    private String groupId;
    private String chooseFacilities;

    public static DataManagerDisLookFragment newInstance() {
        return new DataManagerDisLookFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDataManagerDisLookComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_data_manager_dis_look, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mRecyItemList.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyItemList.setHasFixedSize(true);
        chooseItemAdapter = new BaseQuickAdapter<DictRcTunnelDisease, BaseViewHolder>(R.layout.tl_manager_dis_look_tem) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, DictRcTunnelDisease item) {
                MarqueArrowTextView text = helper.getView(R.id.tv_name);
                text.setText(item.getChooseName());
                // Registering the child ids routes taps on these buttons to the item-child
                // listener below instead of the row click.
                helper.addOnClickListener(R.id.btn_edit)
                        .addOnClickListener(R.id.btn_del);
            }
        };
        //item的子视图点击事件
        chooseItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter returns null for a position outside its data, which the delete
                // branch checks for.
                DictRcTunnelDisease item = (DictRcTunnelDisease) adapter.getItem(position);
                if(view.getId()==R.id.btn_edit) {//编辑病害事件
                   // Edit does nothing unless the parent fragment is a `DiseaseMangerDialog`.
                   if(getParentFragment() instanceof DiseaseMangerDialog) {
                       ((DiseaseMangerDialog) getParentFragment()).showDisEditPage(checkItemId,groupId,chooseFacilities,item);
                   }
                }else if(view.getId()==R.id.btn_del) {//删除病害事件
                    // Delete needs an injected presenter, a real item and the dialog parent. The
                    // dialog is told the item before the presenter starts the deletion.
                    if(mPresenter!=null&&item!=null) {
                        if(getParentFragment() instanceof DiseaseMangerDialog) {
                            ((DiseaseMangerDialog) getParentFragment()).setCustomDelItem(item);
                            mPresenter.deleteCustomDiesease(item);
                        }
                    }
                }
            }
        });
        // Starting with an empty list shows nothing until the first load returns.
        chooseItemAdapter.replaceData(new ArrayList<>());
        chooseItemAdapter.bindToRecyclerView(mRecyItemList);
        onRefresh();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    public void setCurData(String checkItemId,String groupId,String chooseFacilities) {
        this.checkItemId = checkItemId;
        this.groupId = groupId;
        this.chooseFacilities = chooseFacilities;
    }

    /**
     * Reloads using the stored group and facility. `initData` calls this too, so the context
     * should be set before the view is created.
     */
    public void onRefresh() {
        mPresenter.loadCustomDisease(groupId,chooseFacilities);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Runs after a deletion: it shows a message and reloads so the removed row disappears.
     */
    @Override
    public void showSuccess() {
        showMessage("删除成功");
        onRefresh();
    }

    /**
     * Replaces the whole list with the loaded entries.
     */
    @Override
    public void onChooseItem(List<DictRcTunnelDisease> data) {
        chooseItemAdapter.replaceData(data);
    }
}
