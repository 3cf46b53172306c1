/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): a vertical layout around one content view
 * (its child in the layout file) with a header shown while refreshing and a footer shown while loading more.
 * A refresh starts with autoRefresh() or by pulling the content down when it is at its top, and calls the
 * OnRefreshListener; a load-more starts when the content is scrolled to its end (load-more enabled and not
 * "no more data") and calls the OnLoadMoreListener. finishRefresh / finishLoadMore end them after a delay. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * This extends LinearLayout and stacks header, content and footer as plain children, whereas the
 * library's layout is a ViewGroup of its own that slides them while pulling. Here the content's
 * height from the layout file is replaced by weight 1 in onFinishInflate.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final float mDensity;

    private View mHeaderView;
    private View mFooterView;
    private View mContentView;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mNoMoreData = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;
    private Integer mPrimaryColor;

    private float mTouchStartY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 is always taken as the content, while the library, given three children in the
        // layout file, uses them as header, content and footer, which is not done here.
        if (getChildCount() > 0) {
            mContentView = getChildAt(0);
            LayoutParams lp = (LayoutParams) mContentView.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            mContentView.setLayoutParams(lp);
            watchContentEnd(mContentView);
        }
        mHeaderView = sHeaderCreator != null
                ? sHeaderCreator.createRefreshHeader(getContext(), this).getView() : plainView("正在刷新…");
        mFooterView = sFooterCreator != null
                ? sFooterCreator.createRefreshFooter(getContext(), this).getView() : plainView("正在加载…");
        mHeaderView.setVisibility(GONE);
        mFooterView.setVisibility(GONE);
        if (mPrimaryColor != null) {
            mHeaderView.setBackgroundColor(mPrimaryColor);
            mFooterView.setBackgroundColor(mPrimaryColor);
        }
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View plainView(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setMinHeight((int) (60 * mDensity));
        return view;
    }

    /** A load-more starts when the content, scrolled down, can scroll no further. */
    private void watchContentEnd(View content) {
        if (content instanceof RecyclerView) {
            ((RecyclerView) content).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        } else {
            final int[] lastScrollY = {content.getScrollY()};
            content.getViewTreeObserver().addOnScrollChangedListener(() -> {
                int scrollY = content.getScrollY();
                if (scrollY > lastScrollY[0] && !content.canScrollVertically(1)) {
                    startLoadMore();
                }
                lastScrollY[0] = scrollY;
            });
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.mRefreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless setEnableLoadMore decided it. */
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.mLoadMoreListener = listener;
        this.mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        this.mManualLoadMore = true;
        this.mEnableLoadMore = enabled;
        return this;
    }

    /**
     * Only the first colour is used, as the header and footer background; the library also hands a
     * second one to the header and footer as their accent colour, which is ignored here.
     */
    @Override
    public SmartRefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId) {
        if (primaryColorId.length > 0) {
            mPrimaryColor = ContextCompat.getColor(getContext(), primaryColorId[0]);
            if (mHeaderView != null) {
                mHeaderView.setBackgroundColor(mPrimaryColor);
            }
            if (mFooterView != null) {
                mFooterView.setBackgroundColor(mPrimaryColor);
            }
        }
        return this;
    }

    /** Starts a refresh (shortly, on the main thread) unless one or a load-more is running; false then. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading) {
            return false;
        }
        mRefreshing = true;
        mHandler.post(this::notifyRefresh);
        return true;
    }

    private void notifyRefresh() {
        mNoMoreData = false;
        if (mHeaderView != null) {
            mHeaderView.setVisibility(VISIBLE);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> {
            if (mRefreshing) {
                mRefreshing = false;
                if (mHeaderView != null) {
                    mHeaderView.setVisibility(GONE);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    private void startLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mRefreshing || mLoading) {
            return;
        }
        mLoading = true;
        if (mFooterView != null) {
            mFooterView.setVisibility(VISIBLE);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    public SmartRefreshLayout finishLoadMore(int delayed) {
        mHandler.postDelayed(this::endLoadMore, Math.max(0, delayed));
        return this;
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        endLoadMore();
        return this;
    }

    private void endLoadMore() {
        if (mLoading) {
            mLoading = false;
            if (mFooterView != null) {
                mFooterView.setVisibility(GONE);
            }
        }
    }

    // ---------------------------------------------------------------- pull down to refresh

    private boolean contentAtTop() {
        return mContentView == null || !mContentView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mRefreshing && !mLoading && ev.getY() - mTouchStartY > mTouchSlop && contentAtTop()) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && contentAtTop() || super.onTouchEvent(ev);
        }
        float pulled = Math.max(0, (ev.getY() - mTouchStartY) / 2);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (mContentView != null) {
                    mContentView.setTranslationY(pulled);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mContentView != null) {
                    mContentView.setTranslationY(0);
                }
                // pulled far enough (the height of a header) and let go: refresh
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= 60 * mDensity) {
                    autoRefresh();
                }
                return true;
            default:
                return true;
        }
    }
}
