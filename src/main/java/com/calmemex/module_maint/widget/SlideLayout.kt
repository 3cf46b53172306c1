/*
 * A FrameLayout that keeps its second child (the menu) just right of its first child (the content)
 * and reveals it by scrolling horizontally as the finger drags left. onInterceptTouchEvent takes a
 * gesture from the children only once it is mainly horizontal, onTouchEvent drags scrollX between
 * 0 and menuWidth, and on release the layout snaps open or closed through a Scroller that
 * computeScroll advances frame by frame. A companion field shared by every instance records the
 * one open layout, so touching or opening another layout closes it.
 */
package com.calmemex.module_maint.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.Scroller

/**
 * 删除滑动Layout
 */
class SlideLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    private lateinit var scroller: Scroller

    // 内容View的宽度
    private var contentWidth = 0

    // 内容View的高度
    private var contentHeight = 0

    // 提供滑动功能的View的宽度
    private var menuWidth = 0

    // 判断是否滑动
    private var isSlide = false


    // 上一次处理事件时的手指位置
    private var startX = 0f
    private var startY = 0f

    // ACTION_DOWN 时手指位置
    private var downX = 0f
    private var downY = 0f

    /**
     * menuWidth comes from the second child's measured width and is the upper limit for scrollX in
     * onTouchEvent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        contentWidth = measuredWidth
        contentHeight = measuredHeight
        val menuView = getChildAt(1)
        menuWidth = menuView.measuredWidth
    }

    /**
     * 内容View铺满，菜单View放在内容右侧可见区域之外
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (childCount != 2) {
            throw RuntimeException("SlideLayout 必须有两个子View")
        }
        val contentView = getChildAt(0)
        // 内容View原点位置不移动
        contentView.layout(0, 0, r - l, b - t)
        //  提供滑动功能界面的View 布局
        val menuView = getChildAt(1)
        // The menu starts at x = r - l, just past the content's right edge, so it shows only when
        // scrollX > 0. scrollX is kept between 0 and menuWidth.
        menuView.layout(r - l, 0, r - l + menuWidth, b - t)
    }

    /**
     * 是否拦截事件
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return when (event?.action) {
            // 按下事件
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                startX = event.rawX
                startY = event.rawY
                closeOtherSlideLayout(this)
                false
            }

            // 移动事件
            MotionEvent.ACTION_MOVE -> {
                // 手指在屏幕上的位置
                val moveX = event.rawX
                val moveY = event.rawY
                // Distances are measured from the down point, not the last event: down at x 100
                // and a move to 93 give 7, which exceeds validDistance 5 and intercepts if the
                // vertical distance is under 7.
                val distenceX = downX - moveX
                val distenceY = downY - moveY

                // 左右滑动大于上下滑动
                // distenceX > validDistance 手指一个点
                if (Math.abs(distenceX) > Math.abs(distenceY) && Math.abs(distenceX) > validDistance) {
                    // 拦截事件
                    true
                } else {
                    false
                }
            }

            // 抬起事件
            MotionEvent.ACTION_UP -> {
                // event.x is relative to this view. With the menu open, a release left of the
                // menu's visible edge (contentWidth - scrollX) closes with animation and is
                // consumed; a release on the menu snaps shut at once and is not intercepted. With
                // contentWidth 1000 and scrollX 200, a release at 500 closes, one at 900 reaches
                // the menu.
                val upX = event.x
                // 判断SlideLayout 偏移
                if (scrollX > 0) {
                    // 闭合
                    if (contentWidth - scrollX > upX) {
                        closeMenu()
                        //拦截事件
                        true
                    } else {
                        // 快速关闭
                        closeMenuS()
                        false
                    }
                } else {
                    false
                }
            }

            else -> {
                false
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        when (event?.action) {
            // 手指按下
            MotionEvent.ACTION_DOWN -> {
                isSlide = false
                touchDown(this)
                startX = event.rawX
                startY = event.rawY
                downX = event.rawX
                downY = event.rawY

            }

            // 手指滑动中
            MotionEvent.ACTION_MOVE -> {
                // 手指位置
                val moveX = event.rawX
                val moveY = event.rawY

                // 滑动偏移量
                val distenceX = moveX - startX

                // 目标滚动位置，不小于0
                var targetScrollX = scrollX - distenceX
                if (targetScrollX < 0) {
                    targetScrollX = 0f
                }

                // 如果targetScrollX的值大于 menuWidth 则将scrollTo值设置为 menuWidth
                if (targetScrollX > menuWidth) {
                    targetScrollX = menuWidth.toFloat()
                }

                // 直接修改scrollTo值
                scrollTo(targetScrollX.toInt(), 0)

                // 避免误滑动
                val offsetX = Math.abs(moveX - downX)
                val offsetY = Math.abs(moveY - downY)

                // Once horizontal travel from the down point exceeds 8 px and the vertical travel,
                // the gesture counts as a slide and the parent is told not to intercept the rest
                // of it.
                if (offsetX > offsetY && offsetX > 8) {
                    isSlide = true
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                // 给起点赋重新赋值
                startX = moveX
                startY = moveY


            }

            // 手指放开
            MotionEvent.ACTION_UP -> {
                // Past half the menu width (120 for 240) a drag opens fully, while a tap without
                // sliding closes only if it lands on the content left of the menu. At or below
                // half it always closes.
                if (scrollX > menuWidth / 2) {
                    if (isSlide) {
                        openMenu()
                    } else {
                        val upX = event.x
                        if (upX < contentWidth - scrollX) {
                            closeMenu()
                        }
                    }
                } else {
                    // 关幕
                    closeMenu()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                if (scrollX > menuWidth / 2) {
                    openMenu()
                } else {
                    closeMenu()
                }
            }
        }

        //为true可实现“拖动”跟随手指的效果
        return true
    }

    // 开幕
    private fun openMenu() {
        // Registering first closes the previously open layout; if that was this one, its close
        // scroll is replaced by the startScroll below. Duration in ms equals the remaining pixels:
        // from 150 to 240 takes 90 ms.
        openSlideLayout(this)
        scroller.startScroll(
            scrollX,
            scrollY,
            menuWidth - scrollX,
            0 - scrollY,
            Math.abs(menuWidth - scrollX)
        )
        invalidate()
    }

    /**
     * 快关
     */
    private fun closeMenuS() {
        // Jumps to closed without animation; unlike closeMenu it leaves openedSlideLayout as it
        // is.
        scrollTo(0, 0 - scrollY)
    }

    /**
     * 关闭幕
     */
    private fun closeMenu() {
        closedSlideLayout()
        // Duration is twice the distance in ms: closing from 240 takes 480 ms.
        scroller.startScroll(scrollX, scrollY, 0 - scrollX, 0 - scrollY, Math.abs(scrollX) * 2)
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the record and resets the scroll at once, so a view attached again starts closed.
        if (openedSlideLayout == this) {
            closedSlideLayout()
            scroller.abortAnimation()
            closeMenuS()
        }
    }

    /**
     * 当界面刷新时会调用 computeScroll
     */
    override fun computeScroll() {
        super.computeScroll()
        // Each call moves to the Scroller's current position and invalidates again, which brings
        // another computeScroll, until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        }
    }

    companion object {
        /**
         * 记录最新打开的 SlideLayout
         */
        private var openedSlideLayout: SlideLayout? = null

        /**
         * 判定为横向滑动的最小距离
         */
        private const val validDistance = 5

        /**
         * 当手指点击了
         *
         * @param slideLayout
         */
        fun touchDown(slideLayout: SlideLayout) {
            if (openedSlideLayout == slideLayout) {
                //当前打开，正在编辑，不能关闭
            } else {
                //不是当前打开的的页面关闭之前打开的页面，保证同屏状态指向显示成功
                openedSlideLayout?.closeMenu()
            }
        }

        /**
         * 滑动其他的界面是指关闭其他界面
         *
         * @param slideLayout
         */
        fun closeOtherSlideLayout(slideLayout: SlideLayout) {
            if (openedSlideLayout == null) {
                return
            }
            if (openedSlideLayout != slideLayout) {
                openedSlideLayout?.closeMenu()
            }
        }

        /**
         * 清除记录的已打开的 SlideLayout
         */
        fun closedSlideLayout() {
            openedSlideLayout = null
        }

        /**
         * 开启正在编辑的页面
         *
         * @param slideLayout
         */
        fun openSlideLayout(slideLayout: SlideLayout) {
            openedSlideLayout?.closeMenu()
            openedSlideLayout = slideLayout
        }
    }

    init {
        scroller = Scroller(context)
    }
}
