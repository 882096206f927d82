/*
 * Receives the model-load result from AlphaSdk and passes it to the owning CameraSession. On
 * success it either starts the camera or sets READY. On failure it reports the error and sets
 * ERROR.
 */
package com.didi.safety.onesdk.core;

import com.didi.safety.onesdk.core.SdkStatus;
import com.didi.safety.onesdk.business.ApolloHolder;
import com.didi.safety.onesdk.util.ErrorReporter;
import com.didi.safety.onesdk.util.SdkLog;
import com.didichuxing.alphaonesdk.AlphaSdk;

class AlgoInitCallback implements AlphaSdk.InitCallback {
    final AlgoInitTask task;

    AlgoInitCallback(AlgoInitTask task) {
        this.task = task;
    }

    @Override
    public void onResult(int code, String msg) {
        // code : 错误码
        // msg : 错误信息
        SdkLog.log("OneSDK", "模型加载 code : " + code + "  msg : " + msg);
        // The session learns the result before its status changes, on both success and failure.
        task.session.onAlgoInitResult(code == 100000, task.modelType, code, msg);
        // 100000 表示模型加载成功
        if (code == 100000) {
            // When a holder already exists and reuse is on, the camera is started directly instead
            // of stopping at READY.
            if (CameraSession.sAlgoHolder != null && SdkConfig.isReuseEnabled()) {
                task.session.startCamera(task.cameraType);
            } else {
                // 设置状态
                task.session.setStatus(SdkStatus.READY);
            }
        } else {
            // Reporting needs a config with a bizType; without one, a failure only sets ERROR.
            if (SdkConfig.getConfig() != null && SdkConfig.getConfig().bizType != null) {
                if (ApolloHolder.isReportEnabled()) {
                    String errorInfo = ErrorReporter.report(task.session.reportContext, code, msg);
                    task.session.reporterFor(task.cameraType).report(errorInfo);
                }
                if (ApolloHolder.isBizReportEnabled(SdkConfig.getConfig().bizType.toString())) {
                    ErrorReporter.report(task.session.reportContext, SdkConfig.getConfig().bizType);
                }
            }
            task.session.setStatus(SdkStatus.ERROR);
        }
    }

}
