/*
 * A bottom-style dialog that hides its message text and leaves building its content to a
 * caller-supplied callback. The callback must be set before the view is created. When the view is
 * created, control passes to the callback, which gets the dialog itself. Button placement is then
 * adjusted by whether a message is shown.
 */
package com.didi.sdk.business.core.modesettings.dest.dialog

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment

class InterceptDialogWithCheckBox(dialogInfo: DialogInfo) : HHDialogFragment(dialogInfo) {

    /**
     * lateinit with no default: if no callback is set before onViewCreatedImpl runs, reading it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mOnInterceptPageInitcallback: OnInterceptPageInitCallBack

    fun setOnInterceptPageInitCallBack(callback: OnInterceptPageInitCallBack){
        mOnInterceptPageInitcallback = callback
    }

    override fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
        // The dialog passes itself so the callback can fill in its views once they exist.
        mOnInterceptPageInitcallback.onViewInit(this)
    }

    // 不显示消息文本
    override fun refreshMsgView(content:String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        // The message view is hidden even when content is given, so only the title, buttons and
        // the callback's views show.
        getMsgView()?.apply {
            this.visibility = View.GONE
        }
        return false
    }

    override fun refreshButtonViews(button: List<DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        super.refreshButtonViews(button, titleViewShown, msgViewShown)
        getButtonGroup()?.let {view->
            val params = view.layoutParams as? LinearLayout.LayoutParams
            params?.apply {
                // The button group gets a 34dp top margin when msgViewShown is true and 0dp
                // otherwise; the params are set again so the new margin applies.
                topMargin = resources.getDimensionPixelSize(if (msgViewShown) R.dimen._34_dp else R.dimen._0_dp)
                getButtonGroup()?.layoutParams = this
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    interface OnInterceptPageInitCallBack{
        fun onViewInit(dialog:InterceptDialogWithCheckBox)
    }
}
