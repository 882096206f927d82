/*
 * A plain mutable holder for a server intercept: type selects the handling, dialogInfo serves the
 * dialog types, and otherData carries the URL, biz code and face session the others need.
 */
package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo

/**
 * An intercept the server sends: its type (1-3 dialog, 4 open a URL, 5 face verification, 7
 * calendar notice), the dialog to show and the data the other types need.
 */
class InterceptModel {
    var type: Int = 0
    var dialogInfo: DialogInfo? = null
    var otherData: OtherData? = null

    class OtherData {
        var interruptUrl: String? = null
        var bizCode: Int = 0
        var faceSession: String? = null
    }
}
