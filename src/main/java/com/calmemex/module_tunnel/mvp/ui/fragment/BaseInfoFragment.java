/*
 * Shows the details of the tunnel chosen in a TunnelViewModel that it shares with other fragments
 * under the same grandparent fragment. It also lets the user edit that tunnel's trunk stake ranges
 * and open user or device lists for the chosen task. initData observes the model's chosen-tunnel
 * value and redraws every field through showTunnelInfo each time it changes. The trunk edit writes
 * the changed tunnel back into the same value with postValue, so the observer redraws this screen
 * too. The edit then saves the trunks to the local database. The user and device buttons read the
 * current value directly and query DBHelper with the chosen task id and facilities.
 */
package com.calmemex.module_tunnel.mvp.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmemex.common_data.po.CheckTaskPo;
import com.calmemex.commondesign.utils.DialogUtils;
import com.calmemex.commondesign.widget.MarqueArrowTextView;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ToastUtils;
import com.calmemex.module_tunnel.R;
import com.calmemex.module_tunnel.R2;
import com.calmemex.module_tunnel.di.component.DaggerBaseInfoComponent;
import com.calmemex.module_tunnel.mvp.contract.BaseInfoContract;
import com.calmemex.module_tunnel.mvp.model.db.DBHelper;
import com.calmemex.module_tunnel.mvp.model.utils.TunnelUtils;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelTrunkVo;
import com.calmemex.module_tunnel.mvp.po.BasicsTunnelVo;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskDevices;
import com.calmemex.module_tunnel.mvp.po.DictRcTunnelTaskUser;
import com.calmemex.module_tunnel.mvp.presenter.BaseInfoPresenter;
import com.calmemex.module_tunnel.mvp.ui.dialog.CheckEquipDialog;
import com.calmemex.module_tunnel.mvp.ui.dialog.CheckUserDialog;
import com.calmemex.module_tunnel.mvp.ui.dialog.TrunkModifyDialog;
import com.calmemex.module_tunnel.mvp.vo.ChooseTunnel;
import com.calmemex.module_tunnel.mvp.vo.TunnelViewModel;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BaseInfoFragment extends BaseFragment<BaseInfoPresenter> implements BaseInfoContract.View {

    /**
     * SimpleDateFormat keeps mutable parse state, so each thread gets its own instance, created
     * the first time that thread calls getYMDFormat and reused after that.
     */
    private static final ThreadLocal<SimpleDateFormat> SDF_THREAD_LOCAL = new ThreadLocal<>();
    private static SimpleDateFormat getYMDFormat() {
        SimpleDateFormat simpleDateFormat = SDF_THREAD_LOCAL.get();
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            SDF_THREAD_LOCAL.set(simpleDateFormat);
        }
        return simpleDateFormat;
    }

    /**
     * Takes no arguments; every value shown comes from the shared TunnelViewModel, not from
     * fragment arguments.
     */
    public static BaseInfoFragment newInstance() {
        return new BaseInfoFragment();
    }

    /**
     * These fields are filled by BaseInfoFragment_ViewBinding from the inflated layout and set
     * back to null by its unbind, so they may only be used between binding and unbind.
     */
    @BindView(R2.id.tv_selected_project)
    MarqueArrowTextView tvSelectedProject;  //选择的项目
    @BindView(R2.id.tv_section_line)
    MarqueArrowTextView tvSectinLine;       //路段
    @BindView(R2.id.tv_route_name)
    MarqueArrowTextView tvRouteName;        //路线
    @BindView(R2.id.tv_tunnel_name)
    MarqueArrowTextView tvTunnelName;       //隧道名称
    @BindView(R2.id.tv_tunnel_location)
    MarqueArrowTextView tvTunnelLocation;   //位置
    @BindView(R2.id.tv_structure)
    MarqueArrowTextView tvTunnelStructure;  //结构型式
    @BindView(R2.id.tv_tunnel_code)
    MarqueArrowTextView tvTunnelCode;       //隧道编码
    @BindView(R2.id.tv_lane)
    MarqueArrowTextView tvTunnelLane;       //车道数
    @BindView(R2.id.tv_start_direction)
    MarqueArrowTextView tvTunnelOrigin;     //起点方向
    @BindView(R2.id.tv_end_direction)
    MarqueArrowTextView tvTunnelDestination;//终点方向
    @BindView(R2.id.tv_tunnel_hole)
    MarqueArrowTextView tvTunnelHole;       //管孔数
    /**
     * Serves both as the click target for trunk editing and as the container that createRowView
     * fills with one row per trunk.
     */
    @BindView(R2.id.tunnel_hole_config)
    LinearLayout addHoleConfig;             //修改管孔

    @BindView(R2.id.tv_create_year)
    MarqueArrowTextView tvTunnelCreateYear;       //创建年限

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * fragment; the presenter is set here.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBaseInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * The container is passed without attaching, because the fragment manager adds the returned
     * view itself.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tl_fragment_base_info, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The ViewModel is scoped to the grandparent fragment, so this fragment must sit two
        // levels deep. Siblings under that grandparent read and write the same chosen-tunnel
        // value.
        ViewModelProviders
                .of(getParentFragment().getParentFragment())
                .get(TunnelViewModel.class)
                .getChooseBean()
                .observe(this,tunnelVo -> {

                    // Values with no chosen tunnel are ignored, so the fields keep whatever was
                    // last shown.
                    if(tunnelVo != null && tunnelVo.getChooseTunnel() != null) {
                        showTunnelInfo(tunnelVo.getChooseTask(), tunnelVo.getChooseTunnel());
                    }

                });
    }

    /**
     * Returns the tunnel inside the current chosen value, or null when there is no value or it
     * holds no tunnel.
     */
    private BasicsTunnelVo getChooseTunnelVo() {
        ChooseTunnel chooseTunnel = getChooseTunnel();
        if (chooseTunnel != null) {
            BasicsTunnelVo tunnelVo = chooseTunnel.getChooseTunnel();
            if (tunnelVo != null) {
                return tunnelVo;
            }
        }
        return null;
    }

    /**
     * Reads the LiveData value at call time, without observing, so it returns null until something
     * has been set.
     */
    private ChooseTunnel getChooseTunnel() {
        ChooseTunnel chooseTunnel = ViewModelProviders
                .of(getParentFragment().getParentFragment())
                .get(TunnelViewModel.class)
                .getChooseBean()
                .getValue();

        if (chooseTunnel != null) {
            return chooseTunnel;
        }
        return null;
    }

    /**
     * postValue delivers on the main thread later, and the observer in initData then redraws. A
     * null argument posts nothing.
     */
    private void postChooseTunnel(ChooseTunnel chooseTunnel) {

        if (chooseTunnel != null) {
            ViewModelProviders
                    .of(getParentFragment().getParentFragment())
                    .get(TunnelViewModel.class)
                    .getChooseBean()
                    .postValue(chooseTunnel);
        }

    }


    /**
     * A null task leaves the project text unchanged. A null tunnel leaves every tunnel field
     * unchanged.
     */
    private void showTunnelInfo(CheckTaskPo task, BasicsTunnelVo tunnel) {
        if(task != null) {
            tvSelectedProject.setText(task.getChkName());
        }
        if(tunnel != null) {
            tvSectinLine.setText(tunnel.getSectionName());
            tvRouteName.setText(tunnel.getRouteName());
            tvTunnelName.setText(tunnel.getName());
            tvTunnelLocation.setText(tunnel.getPosition());
            tvTunnelStructure.setText(tunnel.getParamStructuralStyleDes());
            tvTunnelCode.setText(tunnel.getCode());
            tvTunnelLane.setText(tunnel.getLaneDes());
            tvTunnelOrigin.setText(tunnel.getOrigin());
            tvTunnelDestination.setText(tunnel.getDestination());
            String gmtCreate = tunnel.getGmtCreate();

            // Parsing and then formatting with the same pattern keeps only the year-month-day
            // part, because parse(String) stops after the pattern and ignores any trailing time
            // text. An empty value leaves the field's previous text in place.
            if (!TunnelUtils.isEmpty(gmtCreate)) {
                try {
                    Date date = getYMDFormat().parse(gmtCreate);

                    String format = getYMDFormat().format(date);

                    tvTunnelCreateYear.setText(format);

                } catch (ParseException e) {
                    // If the value cannot be parsed, the year field shows the raw text.
                    tvTunnelCreateYear.setText(gmtCreate);
                    e.printStackTrace();
                }

            }

            List<BasicsTunnelTrunkVo> trunks = tunnel.getBasicsTunnelTrunks();
            StringBuffer trunkName = new StringBuffer();

            // The container is cleared and hidden before rebuilding, so repeated updates don't
            // stack rows. It becomes visible again only if at least one trunk row is added.
            addHoleConfig.setVisibility(View.GONE);
            addHoleConfig.removeAllViews();

            // Each trunk that is not empty adds one row and its description plus a comma. For
            // trunks described "A" and "B" the buffer becomes "A,B," and the shown text "A,B".
            for (BasicsTunnelTrunkVo trunk : trunks) {
                if(ObjectUtils.isNotEmpty(trunk)) {
                    createRowView(trunk);
                    trunkName.append(trunk.getParamTunnelTrunkDes() + ",");
                }
            }
            // drop the trailing separator
            String res = trunkName.length() > 0 ? trunkName.substring(0, trunkName.length() - 1) : "";
            tvTunnelHole.setText(res);
        }
    }


    /**
     * Builds one row with the trunk's description, start stake and end stake, and appends it to
     * the container in iteration order.
     */
    private void createRowView(BasicsTunnelTrunkVo trunk) {
        LinearLayout rowView = (LinearLayout) LayoutInflater
                .from(getContext())
                .inflate(R.layout.tl_fragment_base_info_item, null);
        TextView tvTitle = rowView.findViewById(R.id.tv_title);
        MarqueArrowTextView tvStart = rowView.findViewById(R.id.tv_start);
        MarqueArrowTextView tvEnd = rowView.findViewById(R.id.tv_end);

        tvTitle.setText(trunk.getParamTunnelTrunkDes());
        tvStart.setText(trunk.getStartStakeNo());
        tvEnd.setText(trunk.getEndStakeNo());

        addHoleConfig.addView(rowView);

        addHoleConfig.requestLayout();
        addHoleConfig.invalidate();
        // Makes the container visible once any row exists, undoing the GONE set in showTunnelInfo.
        addHoleConfig.setVisibility(View.VISIBLE);
    }

    /**
     * These contract callbacks have empty bodies, so calling them changes nothing on this screen.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Preconditions.checkNotNull throws on a null message before any toast is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtils.showLong(message);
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
     * Needs a chosen tunnel. The user must accept the alert dialog before the trunk editor opens
     * with that tunnel's current trunk list.
     */
    @OnClick(R2.id.tunnel_hole_config)
    public void onViewClicked() {

        BasicsTunnelVo tunnelVo = getChooseTunnelVo();

        if (tunnelVo == null) {
            showMessage("请选择隧道");
            return;
        }

        DialogUtils.showAlertDialog(getChildFragmentManager(), "提示","当前会修改本地桩号信息,请尽快在web端修改桩号范围", new DialogUtils.OnClickListener() {
            @Override
            public void onClick() {
                List<BasicsTunnelTrunkVo> trunks = tunnelVo.getBasicsTunnelTrunks();

                // Not cancelable, so the editor can't be dismissed with back or an outside touch.
                TrunkModifyDialog trunkConfigDialog = new TrunkModifyDialog();
                trunkConfigDialog.setTrunkData(trunks);
                trunkConfigDialog.setCancelable(false);
                // The callback receives the edited trunks. It stores them on the tunnel object
                // captured at click time and re-reads the chosen value at callback time, so a
                // chosen value must still exist when it runs.
                trunkConfigDialog.setTrunkModifyListener(modifiedTrunks -> {

                    ChooseTunnel chooseTunnel = getChooseTunnel();

                    tunnelVo.setBasicsTunnelTrunks(modifiedTrunks);
                    chooseTunnel.setChooseTunnel(tunnelVo);

                    //修改选择隧道的bean,其他监听的地方也会修改;
                    BasicsTunnelTrunkVo chooseTrunk = chooseTunnel.getChooseTrunk();
                    if (chooseTrunk != null) {

                        // The chosen trunk is matched to its edited copy by getParamTunnelTrunk,
                        // ignoring case. The first match replaces it; with no match the old trunk
                        // object stays chosen.
                        List<BasicsTunnelTrunkVo> trunkVos = TunnelUtils.filter(modifiedTrunks, trunk -> chooseTrunk.getParamTunnelTrunk().equalsIgnoreCase(trunk.getParamTunnelTrunk()));
                        if (trunkVos != null) {
                            int size = trunkVos.size();

                            if (size > 0) {
                                chooseTunnel.setChooseTrunk(trunkVos.get(0));
                            }
                        }

                    }
                    // 修改完成后会重新选择筒,外边设置的监听做其他UI的修改
                    postChooseTunnel(chooseTunnel);

                    // The database write runs after the UI update has been posted, so the screen
                    // may redraw before or after the trunks are stored.
                    DBHelper.getInstance().insertOrReplaceInBasicsTunnelTrunkVo(modifiedTrunks);
                    showMessage("修改成功");

                });
                trunkConfigDialog.show(getChildFragmentManager(), "trunk");
            }
        });


    }

    //查看人员,查看设备
    @OnClick(R2.id.btn_user)
    public void btnUserInfo() {

        // All three checks are needed because the query below uses both the chosen task's id and
        // the chosen facilities.
        if(getChooseTunnel() == null) {
            showMessage("选择隧道信息");
            return;
        }

        if(getChooseTunnel().getChooseTask() == null) {
            showMessage("选择隧道信息");
            return;
        }
        if(getChooseTunnel().getChooseFacilities() == null) {
            showMessage("选择隧道信息");
            return;
        }

        // getChooseTunnel is called again for each argument, so it relies on the value not
        // changing between the checks and this line.
        List<DictRcTunnelTaskUser> tunnelTaskUserList = DBHelper.getInstance().queryDictRcTunnelTaskUsers(getChooseTunnel().getChooseTask().getId(),getChooseTunnel().getChooseFacilities());

        CheckUserDialog checkUserDialog = new CheckUserDialog();
        checkUserDialog.setDatas(tunnelTaskUserList);
        checkUserDialog.show(getChildFragmentManager(), "user");
    }

    @OnClick(R2.id.btn_equip)
    public void btnEquipInfo() {

        // Uses the same three checks as btnUserInfo, because the device query takes the same task
        // id and facilities.
        if(getChooseTunnel() == null) {
            showMessage("选择隧道信息");
            return;
        }

        if(getChooseTunnel().getChooseTask() == null) {
            showMessage("选择隧道信息");
            return;
        }
        if(getChooseTunnel().getChooseFacilities() == null) {
            showMessage("选择隧道信息");
            return;
        }

        // The device list is shown as returned by the query, under the "devices" tag in the child
        // fragment manager.
        List<DictRcTunnelTaskDevices> deviceList = DBHelper.getInstance().queryDictRcTunnelTaskDevies(getChooseTunnel().getChooseTask().getId(),getChooseTunnel().getChooseFacilities());

        CheckEquipDialog checkEquipDialog = new CheckEquipDialog();
        checkEquipDialog.setDatas(deviceList);
        checkEquipDialog.show(getChildFragmentManager(), "devices");

    }
}
