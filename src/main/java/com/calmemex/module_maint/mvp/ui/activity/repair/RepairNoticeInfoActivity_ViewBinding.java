/*
 * Binds the repair notice screen's views to the activity's fields by id, and sends taps on the
 * release-task button to the activity's onViewClicked. The one-argument constructor uses the
 * window's decor view as the lookup root; the two-argument one searches any given view tree.
 * unbind clears every field it assigned and removes the click listener. After the first unbind the
 * instance cannot be used again.
 */
package com.calmemex.module_maint.mvp.ui.activity.repair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmemex.commondesign.widget.MISButton;
import com.calmemex.commondesign.widget.MISTextView;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.widget.SelectItemView;

public class RepairNoticeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private RepairNoticeInfoActivity target;

  /**
   * Held apart from target.rlBottomTask so unbind can still reach the button after that activity
   * field has been set to null.
   */
  private View btnReleaseTaskClick;

  @UiThread
  public RepairNoticeInfoActivity_ViewBinding(RepairNoticeInfoActivity repairNoticeInfoActivity) {
    // The decor view is the root, so the activity's content view must already be set; otherwise
    // the required lookups below fail.
    this(repairNoticeInfoActivity, repairNoticeInfoActivity.getWindow().getDecorView());
  }

  @UiThread
  public RepairNoticeInfoActivity_ViewBinding(final RepairNoticeInfoActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlBottomIcon = Utils.findRequiredViewAsType(source, R.id.status_icon, "field 'rlBottomIcon'", ImageView.class);
    // The button is looked up once as a plain View and then cast, so the field and the click
    // listener share the same view.
    View view = Utils.findRequiredView(source, R.id.btn_release_task, "field 'rlBottomTask' and method 'onViewClicked'");
    target.rlBottomTask = Utils.castView(view, R.id.btn_release_task, "field 'rlBottomTask'", MISButton.class);
    btnReleaseTaskClick = view;
    // Butter Knife's DebouncingOnClickListener drops taps that come in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSectionName = Utils.findRequiredViewAsType(source, R.id.tv_section_name, "field 'tvSectionName'", SelectItemView.class);
    target.tvStructureType = Utils.findRequiredViewAsType(source, R.id.tv_structure_type, "field 'tvStructureType'", SelectItemView.class);
    target.tvStructureName = Utils.findRequiredViewAsType(source, R.id.tv_structure_name, "field 'tvStructureName'", SelectItemView.class);
    target.tvPileDirectionName = Utils.findRequiredViewAsType(source, R.id.tv_pile_direction_name, "field 'tvPileDirectionName'", SelectItemView.class);
    target.tvPatrolItemName = Utils.findRequiredViewAsType(source, R.id.tv_patrol_item_name, "field 'tvPatrolItemName'", SelectItemView.class);
    target.tvDiseaseName = Utils.findRequiredViewAsType(source, R.id.tv_disease_name, "field 'tvDiseaseName'", SelectItemView.class);
    target.tvDiseaseParam = Utils.findRequiredViewAsType(source, R.id.tv_disease_param, "field 'tvDiseaseParam'", SelectItemView.class);
    target.tvDiseasePos = Utils.findRequiredViewAsType(source, R.id.tv_disease_position, "field 'tvDiseasePos'", SelectItemView.class);
    target.tvRemarkDetail = Utils.findRequiredViewAsType(source, R.id.tv_remark_detail, "field 'tvRemarkDetail'", MISTextView.class);
    target.llMediaContainer = Utils.findRequiredViewAsType(source, R.id.layout_media_container, "field 'llMediaContainer'", LinearLayout.class);
    target.llMedia = Utils.findRequiredViewAsType(source, R.id.layout_media, "field 'llMedia'", LinearLayout.class);
    target.mRvMedia = Utils.findRequiredViewAsType(source, R.id.rv_media, "field 'mRvMedia'", RecyclerView.class);
    target.llRemarkTip = Utils.findRequiredViewAsType(source, R.id.ll_remark_tip, "field 'llRemarkTip'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", MISTextView.class);
    target.mRvMediaBefore = Utils.findRequiredViewAsType(source, R.id.rv_media_before, "field 'mRvMediaBefore'", RecyclerView.class);
    target.mRvMediaIn = Utils.findRequiredViewAsType(source, R.id.rv_media_in, "field 'mRvMediaIn'", RecyclerView.class);
    target.mRvMediaAfter = Utils.findRequiredViewAsType(source, R.id.rv_media_after, "field 'mRvMediaAfter'", RecyclerView.class);
    target.mBackContainer = Utils.findRequiredViewAsType(source, R.id.back_container, "field 'mBackContainer'", LinearLayout.class);
    target.mRvMediaBackIn = Utils.findRequiredViewAsType(source, R.id.rv_media_back_in, "field 'mRvMediaBackIn'", RecyclerView.class);
    target.mRvMediaBackAfter = Utils.findRequiredViewAsType(source, R.id.rv_media_back_after, "field 'mRvMediaBackAfter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairNoticeInfoActivity target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked released before the fields are cleared.
    this.target = null;

    target.rlBottom = null;
    target.rlBottomIcon = null;
    target.rlBottomTask = null;
    target.tvSectionName = null;
    target.tvStructureType = null;
    target.tvStructureName = null;
    target.tvPileDirectionName = null;
    target.tvPatrolItemName = null;
    target.tvDiseaseName = null;
    target.tvDiseaseParam = null;
    target.tvDiseasePos = null;
    target.tvRemarkDetail = null;
    target.llMediaContainer = null;
    target.llMedia = null;
    target.mRvMedia = null;
    target.llRemarkTip = null;
    target.tvRemark = null;
    target.mRvMediaBefore = null;
    target.mRvMediaIn = null;
    target.mRvMediaAfter = null;
    target.mBackContainer = null;
    target.mRvMediaBackIn = null;
    target.mRvMediaBackAfter = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    btnReleaseTaskClick.setOnClickListener(null);
    btnReleaseTaskClick = null;
  }
}
