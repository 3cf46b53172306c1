/*
 * Pages through condition-grade descriptions for one check item in a dialog. initEventAndData
 * queries the rows for mCheckItemId, groups them by their content text, and hands the groups to a
 * ViewPager adapter that builds one page per distinct content, filling in the S, A and B grade
 * text from that group's rows. A row of dot indicators below the pager is rebuilt on every page
 * change, with only the current page's dot selected. setCheckItemId must be called before the
 * dialog's view is set up, because the query reads the id there.
 */
package com.calmemex.module_maint.mvp.ui.dialog;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmemex.commonsdk.base.BaseDialog;
import com.calmemex.commonsdk.utils.ObjectUtils;
import com.calmemex.commonsdk.utils.ScreenUtils;
import com.calmemex.module_maint.R;
import com.calmemex.module_maint.R2;
import com.calmemex.module_maint.app.utils.DBHelper;
import com.calmemex.module_maint.mvp.model.po.OftenTunnelConditionPo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 养护项-隧道技术状况内容
public class OftenConditionContentDialog extends BaseDialog {

    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.rv_indicator)
    RecyclerView mRvIndicator;

    private BaseQuickAdapter<Boolean, BaseViewHolder> mIndicatorAdapter;
    private ContentAdapter mContentAdapter;

    /**
     * Read only by the query that initEventAndData triggers; whatever value it holds then,
     * including null, is passed unchanged to DBHelper.
     */
    private String mCheckItemId;

    @Override
    protected int getLayoutId() {
        return R.layout.ma_dialog_often_condition_content;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sized to the app screen width and 75% of the app screen height, for example 1440 pixels
        // tall on a 1920-pixel app screen; this is reapplied on every resume.
        getDialog().getWindow().setLayout(ScreenUtils.getAppScreenWidth(), (int) (ScreenUtils.getAppScreenHeight() * 0.75));
    }

    @Override
    protected void initEventAndData() {
        // The content adapter must exist before setIndicator runs, because setIndicator reads its
        // page count.
        mContentAdapter = new ContentAdapter(this.queryConditionItems());
        mViewPager.setAdapter(mContentAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mRvIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Each item is a Boolean, and true marks the current page's dot through the view's
        // selected state.
        mIndicatorAdapter = new BaseQuickAdapter<Boolean, BaseViewHolder>(R.layout.ma_item_dot_indicator) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, Boolean item) {
                helper.getView(R.id.view_dot).setSelected(item);
            }
        };
        mIndicatorAdapter.bindToRecyclerView(mRvIndicator);

        // The pager starts on page 0, so the first dot starts selected. With no groups the list is
        // empty and no dots appear.
        setIndicator(0);
    }

    public void setCheckItemId(String checkItemId) {
        mCheckItemId = checkItemId;
    }

    /**
     * Rebuilds the whole indicator list sized to the page count: with 3 pages and curPos 1 it
     * becomes false, true, false.
     */
    private void setIndicator(int curPos) {
        List<Boolean> indicators = new ArrayList<>();
        for (int i = 0; i < mContentAdapter.getCount(); i++) {
            indicators.add(i == curPos);
        }
        mIndicatorAdapter.setNewData(indicators);
    }

    /**
     * Groups rows by their content string, keeping query order within each group. An empty result
     * shows a message, dismisses the dialog and returns an empty map, so the pager gets zero
     * pages. Because the map is a HashMap, page order follows its key iteration order rather than
     * query order.
     */
    private Map<String, List<OftenTunnelConditionPo>> queryConditionItems() {
        Map<String, List<OftenTunnelConditionPo>> dataMap = new HashMap<>();

        List<OftenTunnelConditionPo> itemList = DBHelper.get().queryConditionItems(mCheckItemId);
        if (ObjectUtils.isEmpty(itemList)) {
            this.showMessage("没有查找到内容");

            dismiss();
            return dataMap;
        }

        for (OftenTunnelConditionPo po : itemList) {
            // The first row with a given content creates its group, and later rows with the same
            // content join it.
            if (dataMap.get(po.getContent()) == null) {
                dataMap.put(po.getContent(), new ArrayList<>());
            }

            dataMap.get(po.getContent()).add(po);
        }

        return dataMap;
    }

    /**
     * Each page is a plain view. instantiateItem returns that view itself as the page key, which
     * isViewFromObject matches by identity.
     */
    private class ContentAdapter extends PagerAdapter {
        private Map<String, List<OftenTunnelConditionPo>> mDataMap;

        ContentAdapter(Map<String, List<OftenTunnelConditionPo>> data) {
            mDataMap = data;
        }

        @Override
        public int getCount() {
            return mDataMap.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View itemView = getItemView(position);
            container.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        /**
         * Inflates a new page on each call and takes the key at the given position from a fresh
         * list of the map's keys. The map is only assigned in the constructor, so a given position
         * picks the same group on every call.
         */
        private View getItemView(int position) {
            View itemView = View.inflate(getContext(), R.layout.ma_layout_often_condition_content, null);

            AppCompatTextView tvCheckContent = itemView.findViewById(R.id.tv_check_content);
            AppCompatTextView tvLevelS = itemView.findViewById(R.id.tv_level_s);
            AppCompatTextView tvLevelA = itemView.findViewById(R.id.tv_level_a);
            AppCompatTextView tvLevelB = itemView.findViewById(R.id.tv_level_b);

            List<String> keyList = new ArrayList<>(mDataMap.keySet());
            List<OftenTunnelConditionPo> itemList = mDataMap.get(keyList.get(position));
            if(itemList == null) {
                return itemView;
            }

            // All rows in a group share the same content, so the title is simply set again for
            // each row. Each row fills the text for its grade, and if two rows share a grade the
            // later one wins. Grades other than S, A and B are ignored, leaving that text view as
            // the layout defines it.
            for (OftenTunnelConditionPo po : itemList) {
                tvCheckContent.setText(po.getContent());
                if (TextUtils.equals("S", po.getGrade())) {
                    tvLevelS.setText(po.getGradeBasis());
                } else if (TextUtils.equals("A", po.getGrade())) {
                    tvLevelA.setText(po.getGradeBasis());
                } else if (TextUtils.equals("B", po.getGrade())) {
                    tvLevelB.setText(po.getGradeBasis());
                }
            }

            return itemView;
        }
    }
}
