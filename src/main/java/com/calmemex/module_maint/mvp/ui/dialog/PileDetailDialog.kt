/*
 * Shows the route name, coordinates and pile number of one StakeNoPoint in an untitled dialog
 * sized to 90% of the screen width, and reports back through Listener. The caller hands in the
 * point with setData and sets mListener. onCreateView inflates the layout and caches the views,
 * onViewCreated fills them and wires the delete button, and onActivityCreated sizes the window.
 * Any dismissal, including the one after a delete, ends in onDismiss, which calls close.
 */
package com.calmemex.module_maint.mvp.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView

import com.calmemex.module_maint.R
import com.calmemex.module_maint.app.utils.PileNoUtil
import com.calmemex.module_maint.mvp.model.po.StakeNoPoint

/**
 * Shows one StakeNoPoint. setData must be called before the view is created, because onViewCreated
 * and onDismiss read mItem with !!; without it the dialog closes when its view is created.
 */
class PileDetailDialog : DialogFragment() {
    private var tvRouteName: TextView? = null
    private var tvLocal: TextView? = null
    private var tvPileNo: TextView? = null
    private var btDelete: Button? = null
    private var mItem: StakeNoPoint? = null
    private var mView: View? = null
    var mListener: Listener? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // Called before the inflated view becomes the dialog's content, because window features
        // must be requested before content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        mView = inflater.inflate(R.layout.ma_dialog_point_info, container, false)
        tvRouteName = mView!!.findViewById(R.id.dialog_tvRouteName) as TextView
        tvLocal = mView!!.findViewById(R.id.dialog_tvLocal) as TextView
        tvPileNo = mView!!.findViewById(R.id.dialog_tvPileNo) as TextView
        btDelete = mView!!.findViewById(R.id.btSave) as Button
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates has no point, so it closes at once.
        if (mItem == null) {
            dismiss()
            return
        }
        tvRouteName!!.text = mItem!!.sectionName
        // Latitude and longitude, each passed through PileNoUtil.get6decimals, joined by a comma
        // with no space.
        tvLocal!!.text = "${PileNoUtil.get6decimals(mItem!!.lat)},${PileNoUtil.get6decimals(mItem!!.lng)}"
        tvPileNo!!.text = mItem!!.pileNo

        btDelete!!.setOnClickListener {
            if (mItem == null) {
                return@setOnClickListener
            }
            // Without a listener the click does nothing and the dialog stays open. With one,
            // delete runs first, then dismiss leads to onDismiss, so the same item also gets
            // close.
            if (mListener != null) {
                mListener!!.delete(mItem!!)
                dismiss()
            }
        }
    }

    fun setData(stakeNoPoint: StakeNoPoint) {
        this.mItem = stakeNoPoint
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, when the dialog window exists. The width is 90% of the display
        // width, truncated: 1080 px gives 972 px.
        val window = dialog.window!!
        val wl = window.attributes
        wl.gravity = Gravity.CENTER
        window.windowManager.apply {
            val dm = DisplayMetrics()
            defaultDisplay.getMetrics(dm)
            val widthPixels = dm.widthPixels.toDouble()
            wl.width = (widthPixels * .9).toInt()
        }
        window.attributes = wl
    }

    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        if (mListener != null) {
            mListener!!.close(mItem!!)
        }
    }

    interface Listener {
        //关闭时触发
        fun close(item: StakeNoPoint)

        //删除当前点,并关闭窗口
        fun delete(item: StakeNoPoint)
    }
}
