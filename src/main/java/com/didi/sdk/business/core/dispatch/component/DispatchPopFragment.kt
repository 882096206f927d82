/*
 * Shows the pop-up content as an AlertDialog built on the host context passed in. Its one positive
 * button has a null listener, so tapping it only closes the dialog.
 */
package com.didi.sdk.business.core.dispatch.component

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData

/**
 * The envelope pop-up of a dispatch message: its content and a "know" button that closes it.
 */
class DispatchPopFragment(
    private val hostContext: Context,
    private val popInfo: DispatchDmcData.PopInfo?
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null popInfo gives a dialog with no message.
        return AlertDialog.Builder(hostContext)
            .setMessage(popInfo?.getContent())
            .setPositiveButton(R.string.hh_dispatch_know, null)
            .create()
    }
}
