/*
 * Builds its view in code as a column of title, message and button row, then fills them from the
 * DialogInfo once the view exists. onViewCreated moves the window to the bottom and sets the
 * title's visibility. It then calls refreshMsgView and refreshButtonViews in that order, passing
 * along what is shown, and ends with the onViewCreatedImpl hook. View references live only between
 * onCreateView and onDestroyView.
 */
package com.didi.sdk.business.view.dialog.hh.bottom_style

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo

/**
 * A dialog at the bottom of the screen built from a DialogInfo: title, message and a row of
 * buttons, each of which closes it. Subclasses change how the message and the buttons show and
 * hook in once the view exists.
 */
open class HHDialogFragment(private val dialogInfo: DialogInfo) : DialogFragment() {
    private var titleView: TextView? = null
    private var msgView: TextView? = null
    private var buttonGroup: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        titleView = TextView(inflater.context).also { root.addView(it) }
        msgView = TextView(inflater.context).also { root.addView(it) }
        buttonGroup = LinearLayout(inflater.context).also { root.addView(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is embedded rather than shown as a dialog, so the
        // gravity step is skipped then.
        dialog?.window?.setGravity(Gravity.BOTTOM)
        val titleShown = !dialogInfo.title.isNullOrEmpty()
        titleView?.text = dialogInfo.title
        titleView?.visibility = if (titleShown) View.VISIBLE else View.GONE
        // Centred text, unlimited lines and no highlight; the base class ignores the highlight and
        // the title flag, which are passed for overrides.
        val msgShown = refreshMsgView(dialogInfo.content, null, Gravity.CENTER, Int.MAX_VALUE, titleShown)
        refreshButtonViews(dialogInfo.button ?: emptyList(), titleShown, msgShown)
        onViewCreatedImpl(view, savedInstanceState)
    }

    /** Called last in onViewCreated, once title, message and buttons are shown. */
    open fun onViewCreatedImpl(view: View, savedInstanceState: Bundle?) {
    }

    /** Shows the message; returns whether the message view is shown. */
    open fun refreshMsgView(content: String?, highlightColor: String?, contentGravity: Int, contentMaxLineCount: Int, titleViewShown: Boolean): Boolean {
        // Returns false when called before onCreateView or after onDestroyView, because msgView is
        // null then.
        val view = msgView ?: return false
        view.text = content
        view.gravity = contentGravity
        view.maxLines = contentMaxLineCount
        view.visibility = if (content.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Empty content, e.g. "", hides the view and returns false.
        return view.visibility == View.VISIBLE
    }

    open fun refreshButtonViews(button: List<DialogInfo.DialogButtonInfo>, titleViewShown: Boolean, msgViewShown: Boolean) {
        val group = buttonGroup ?: return
        // Cleared so that a repeated call rebuilds the row instead of appending to it.
        group.removeAllViews()
        button.forEach { info ->
            val view = TextView(group.context).apply {
                text = info.text
                gravity = Gravity.CENTER
                // Every button only closes the dialog; nothing else in its DialogButtonInfo is
                // read here.
                setOnClickListener { dismiss() }
            }
            // Width 0 with weight 1 splits the row equally, e.g. two buttons take half each.
            group.addView(view, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun getMsgView(): View? = msgView

    fun getButtonGroup(): View? = buttonGroup

    override fun onDestroyView() {
        // Cleared so that the fragment holds no views once they are destroyed while the fragment
        // itself is kept.
        titleView = null
        msgView = null
        buttonGroup = null
        super.onDestroyView()
    }
}
