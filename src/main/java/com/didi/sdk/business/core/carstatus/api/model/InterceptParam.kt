package com.didi.sdk.business.core.carstatus.api.model

import com.didi.sdk.business.core.carstatus.api.boom.IOrderBoomInterceptBizController
import com.didi.sdk.business.core.carstatus.api.callbacks.IDiFaceVerifyResultCallback

/**
 * An intercept to handle, with who hears of the dialog's buttons and of the face verification.
 */
class InterceptParam(
    var interceptModel: InterceptModel?,
    var listener: IOrderBoomInterceptBizController.OnDialogListener? = null,
    var callback: IDiFaceVerifyResultCallback? = null
)
