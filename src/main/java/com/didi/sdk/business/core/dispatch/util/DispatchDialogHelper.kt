/*
 * Turns dispatch messages into pop-up dialogs. getDmcHookInfo parses the JSON exception info in a
 * DMC message body into a DialogInfo, the same type that showCommonDialog accepts.
 * showCommonDialog adds a default button if none is set, then passes the dialog to
 * DialogServiceManager. showEnvelopeDialog shows a PopInfo as a DispatchPopFragment through
 * FragmentDialogManager. Each show method does nothing when its input is null or lacks the
 * required text.
 */
package com.didi.sdk.business.core.dispatch.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.DialogServiceManager
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.message.envelope.MessageEnvelope
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.DispatchPopFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.FragmentDialogManager
import com.didi.sdk.util.collection.CollectionUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object DispatchDialogHelper {
    /**
     * 从DMC消息中解析弹窗信息，解析失败时返回null
     */
    fun getDmcHookInfo(dmcMsg: MessageEnvelope<DispatchDmcData.Data>): DialogInfo? {
        // Stays null when the exception info string is empty, so the caller gets null both when
        // there is no data and when the JSON is bad.
        var dialogInfo: DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.body.getExceptionInfo())) {
                val exceptionInfo: DispatchDmcData.ExceptionInfo = Gson().fromJson(
                    dmcMsg.body?.getExceptionInfo(), DispatchDmcData.ExceptionInfo::class.java
                )
                dialogInfo = exceptionInfo.getHookInfo()
            }
        } catch (e: JsonSyntaxException) {
            // Only malformed JSON is caught here; any other exception from reading the body or
            // from getHookInfo reaches the caller.
            LogService.getInstance().log("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return dialogInfo
    }

    fun showCommonDialog(context: Context, dialogInfo: DialogInfo?) {
        if (dialogInfo != null && !TextUtils.isEmpty(dialogInfo.title)) {
            // 没有按钮时补一个默认按钮
            if (CollectionUtil.isEmpty(dialogInfo.button)) {
                val buttonList: ArrayList<DialogInfo.DialogButtonInfo> = ArrayList<DialogInfo.DialogButtonInfo>()
                val button: DialogInfo.DialogButtonInfo = DialogInfo.DialogButtonInfo()
                button.text = context.getString(R.string.hh_dispatch_know)
                button.is_highlight = true
                button.type = 2
                buttonList.add(button)
                // This writes the default list into the caller's own DialogInfo, so any later use
                // of the same object also sees the added button.
                dialogInfo.button = buttonList
            }
            DialogServiceManager.getInstance()
                .showDialog(context, dialogInfo)
        }
    }

    fun showEnvelopeDialog(
        supportFragmentManager: FragmentManager,
        context: Context,
        envelopeInfo: DispatchDmcData.PopInfo?
    ) {
        // A PopInfo with empty content is dropped without any dialog being shown.
        if (envelopeInfo != null && !TextUtils.isEmpty(envelopeInfo.getContent())) {
            FragmentDialogManager.getInstance().showDialog(
                supportFragmentManager,
                DispatchPopFragment(context, envelopeInfo),
                0
            )
        }
    }
}
