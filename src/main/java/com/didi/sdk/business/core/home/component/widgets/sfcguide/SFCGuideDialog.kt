/*
 * Shows a full-screen guide dialog that the user can't cancel, whose one button reports to a
 * caller-supplied listener and then closes it. The companion's show builds an instance and hands
 * it to DialogManager with the current activity's fragment manager. onCreateView then applies the
 * dialog config, shows it, and wires the button. The binding is inflated once at construction, so
 * each instance owns a single view tree.
 */
package com.didi.sdk.business.core.home.component.widgets.sfcguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.didi.sdk.business.api.PageTypeChecker
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.databinding.HhHomeSfcLayoutGuideDialogBinding
import com.didi.sdk.business.view.DialogManager
import com.didi.sdk.tools.utils.StatusBarUtils
import com.didi.sdk.tools.utils.ktx.appContext
import com.didi.sdk.tools.utils.ktx.statusBarHeight
import com.didi.sdk.tools.widgets.dialog.SimpleBaseDialogFragment

class SFCGuideDialog(
    private val listener: OnOperateListener
) : SimpleBaseDialogFragment() {

    private val binding = HhHomeSfcLayoutGuideDialogBinding.inflate(LayoutInflater.from(appContext))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initView()
        initListener()
        return binding.root
    }

    private fun initView() {
        StatusBarUtils.setStatusBarColor(dialog?.window, R.color.transparent, true)
        val dialogConfig = SimpleBaseDialogFragment.DialogConfig.Builder().apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            setMode(2)
        }.build()
        show(dialogConfig)
        adaptTopOffset()
    }

    // Moves the content below the status bar when it would otherwise overlap it.
    private fun adaptTopOffset() {
        // Posting defers the measurement until after layout, so getLocationOnScreen reports the
        // laid-out position rather than zero.
        binding.flContent.post {
            val location = IntArray(2)
            binding.flContent.getLocationOnScreen(location)
            val y = location.getOrNull(1) ?: return@post
            if (y < statusBarHeight()) {
                val contentView = binding.flContent
                val layoutParams = contentView.layoutParams as? ViewGroup.MarginLayoutParams
                // With a status bar of 60 px and content at y = 20, the top margin becomes 40, so
                // the content starts at 60.
                layoutParams?.topMargin = statusBarHeight() - y
                // Reassigning layoutParams makes the view lay out again with the new margin.
                contentView.layoutParams = layoutParams
            }
        }
    }

    private fun initListener() {
        binding.btnIKnown.setOnClickListener {
            // The listener is told before dismiss runs.
            listener.onClickIKnown()
            dismiss()
        }
    }

    interface OnOperateListener {
        fun onClickIKnown()
    }

    companion object {
        fun show(listener: OnOperateListener) {
            // If there is no current activity, a null fragment manager is passed on.
            val activity = PageTypeChecker.getInstance().getCurrentActivity()
            val dialog = SFCGuideDialog(listener)
            DialogManager.getInstance()
                .showDialog(activity?.supportFragmentManager, dialog, 0)
        }
    }
}
