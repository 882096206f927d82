/*
 * Turns an intercept request into one UI action chosen by the model's type: a dialog for types 1
 * to 3, an H5 page for 4, face verification for 5 and a calendar notice for 7. Every branch except
 * face verification needs a live top activity. handleIntercept returns true once an action is
 * launched, and false when the action cannot run or the type is not handled. The face verification
 * result arrives later and is forwarded to the param's callback through handleFaceVerifyResult.
 */
package com.didi.sdk.business.core.carstatus.common

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.AppContextHolder
import com.didi.sdk.business.api.FaceVerifyRequest
import com.didi.sdk.business.api.FaceVerifyServiceProvider
import com.didi.sdk.business.api.H5Navigator
import com.didi.sdk.business.api.InterceptDialogService
import com.didi.sdk.business.api.PageTypeChecker
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.core.audiorecorder.api.CalendarNoticeProvider
import com.didi.sdk.tools.utils.ActivityUtil
import com.didi.sdk.tools.utils.StringUtil

/**
 * 拦截处理类
 */
object CommonInterceptProcessor {
    /**
     * 处理拦截
     *
     * @return 是否已处理
     */
    @JvmStatic
    fun handleIntercept(param: InterceptParam?): Boolean {
        var isIntercepted = false
        // A null param or a missing model ends here with false, and nothing is shown.
        val interceptModel: InterceptModel = param?.interceptModel ?: return false
        val topActivity = AppContextHolder.getActivityHolder().topActivity
            ?: PageTypeChecker.getInstance().pages as Activity?
        when (interceptModel.type) {
            1, 2, 3 -> {
                // 弹窗
                if (interceptModel.dialogInfo == null || ActivityUtil.isActivityDestroyed(topActivity)) {
                    return false
                }
                // This sets the style on the model's own dialog info, so the caller's object is
                // changed too.
                interceptModel.dialogInfo?.windowStyle = 1
                InterceptDialogService.getInstance().show(
                    topActivity!!, interceptModel.dialogInfo,
                    param.listener
                )
                isIntercepted = true
            }

            4 -> {
                // 打开拦截链接
                val interceptInfo = interceptModel.otherData
                if (StringUtil.isEmpty(interceptInfo?.interruptUrl) || ActivityUtil.isActivityDestroyed(
                        topActivity
                    )
                ) {
                    return false
                }
                // The URL was checked as non-empty above, so the empty fallback only satisfies the
                // nullable type.
                H5Navigator.getInstance().open(
                    topActivity!!,
                    interceptInfo?.interruptUrl ?: ""
                )
                isIntercepted = true
            }

            5 -> {
                // 人脸识别拦截判断
                val bizCode = 80000
                val interceptInfo = interceptModel.otherData ?: return false

                // A bizCode of 0 or less falls back to 80000, while a positive value such as 12 is
                // passed through unchanged.
                val params = FaceVerifyRequest.Params.Builder()
                    .setBizCode(if (interceptInfo.bizCode > 0) interceptInfo.bizCode else bizCode)
                    .setFaceSession(interceptInfo.faceSession)
                    .build()

                FaceVerifyServiceProvider.getInstance().startFaceVerify(
                    params
                ) { result: FaceVerifyRequest.Result ->
                    handleFaceVerifyResult(
                        param, result
                    )
                }
                // This returns true as soon as verification starts; the outcome reaches the caller
                // only through param.callback.
                isIntercepted = true
            }

            7 -> {
                // 日历弹框
                if (ActivityUtil.isActivityDestroyed(topActivity)) {
                    return false
                }
                // If the top activity is not a FragmentActivity, null is passed to show.
                CalendarNoticeProvider.getInstance().show(
                    topActivity as? FragmentActivity, null
                )
                isIntercepted = true
            }
        }
        // Types outside 1 to 5 and 7, such as 6, match no branch and leave this false.
        return isIntercepted
    }

    /**
     * 人脸识别完成
     */
    private fun handleFaceVerifyResult(
        param: InterceptParam,
        result: FaceVerifyRequest.Result
    ) {
        // With no callback set, the verification result is dropped.
        param.callback?.onResult(result.isSuccess)
    }
}
