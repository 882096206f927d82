/*
 * A dialog fragment driven by three arguments: data_evaluate (a ContentEvaluate), is_evaluated and
 * order_id. onCreateView picks the title text, then either hides the input row or wires submit to
 * EvaluateSubmitRequest. Every dismissal, whether by submit or by the user, ends in onDismiss,
 * which runs the callback set through setDismissCallback.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate
import com.peltelin.driver.order_serving.tripend.component.evaluate.request.EvaluateSubmitRequest

/**
 * Shows one satisfaction item: its explanation once evaluated ("is_evaluated" 1), otherwise its text
 * with a comment box whose submit sends the evaluation and closes the dialog.
 */
class EvaluateDialog : DialogFragment() {

    private var dismissCallback: (() -> Unit)? = null

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.hh_main_dialog_evaluate, container, false)
        val args = arguments
        // as? turns a missing argument or one of another type into null instead of throwing.
        val content = args?.getSerializable("data_evaluate") as? ContentEvaluate
        // With no arguments the comparison is null == 1, so the dialog counts as not evaluated.
        val evaluated = args?.getInt("is_evaluated") == 1
        val input = root.findViewById<EditText>(R.id.dialog_evaluate_input)
        val submit = root.findViewById<View>(R.id.dialog_evaluate_submit)
        root.findViewById<TextView>(R.id.dialog_evaluate_title).text =
                if (evaluated) content?.explainText else content?.iconText
        // A null content also hides the input and submit, leaving an empty title, because there is
        // no stateEvaluate to send.
        if (evaluated || content == null) {
            input.visibility = View.GONE
            submit.visibility = View.GONE
        } else {
            submit.setOnClickListener {
                // Disabled while the request runs so taps cannot send it twice; an error enables
                // it again for a retry.
                submit.isEnabled = false
                // An empty box sends an empty string, not null.
                EvaluateSubmitRequest().submit(args?.getString("order_id"), content.stateEvaluate, input.text.toString(),
                        object : NetRequestCallback<BaseNetResponse> {
                            override fun onReceiveResponse(requestTag: String?, result: BaseNetResponse?) {
                                // The reply can arrive after the fragment's state is saved, when a
                                // plain dismiss would throw.
                                dismissAllowingStateLoss()
                            }

                            override fun onReceiveError(requestTag: String?, netError: BaseNetResponse?) {
                                submit.isEnabled = true
                            }
                        })
            }
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, so the callback cannot tell a submit from a cancel.
        dismissCallback?.invoke()
    }
}
