/*
 * Runs once per process at startup and wires the modules in a fixed order: the context holder
 * first, then DRN setup and tracing, the foreground listener, the message center, and push.
 */
package com.peltelin.driver.app

import android.app.Application
import com.didi.drn.trace.DRNTraceImpl
import com.didi.sdk.business.api.AppContextHolder
import com.didi.sdk.business.api.AppStateService
import com.didi.sdk.business.api.message.DiPushManager
import com.didi.sdk.business.core.broadorder.BroadOrderRecovery
import com.didi.sdk.messagecenter.MessageCenter
import com.facebook.drn.trace.DRNTrace
import com.peltelin.driver.app.third.drn.DRNInitHelper

/**
 * 应用入口：把各模块接起来。
 */
class DriverApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Called first so that the later steps and providers that read AppContextHolder's context
        // find it set.
        AppContextHolder.init(this)
        DRNInitHelper.init(this)
        DRNTrace.setTraceInstance(DRNTraceImpl())
        AppStateService.getInstance().addForegroundStateChangeListener(BroadOrderRecovery())
        MessageCenter.init(this)
        // Called after MessageCenter.init, keeping the init-then-connect order.
        MessageCenter.connectAccount2(this)
        DiPushManager.instance.start()
    }
}
