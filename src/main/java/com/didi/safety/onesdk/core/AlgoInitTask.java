/*
 * Runnable that starts model initialization on its session, passing a callback that carries the
 * model and camera types.
 */
package com.didi.safety.onesdk.core;

import com.didi.safety.onesdk.core.SdkStatus;

class AlgoInitTask implements Runnable {
    final CameraSession session;
    final int modelType;
    final int cameraType;

    AlgoInitTask(CameraSession session, int modelType, int cameraType) {
        this.session = session;
        this.modelType = modelType;
        this.cameraType = cameraType;
    }

    @Override
    public void run() {
        // 初始化算法模型
        try {
            session.initAlgo(modelType, new AlgoInitCallback(this));
        } catch (Throwable t) {
            // A throw from initAlgo becomes a failed result with code 0 and ERROR status, the same
            // end state as a failed callback.
            session.onAlgoInitResult(false, modelType, 0, "initAlgo:" + t);
            session.setStatus(SdkStatus.ERROR);
        }
    }
}
