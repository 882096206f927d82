/*
 * Lets Robolectric create the manifest's DriverApplication and checks the state its startup leaves
 * behind. The application must be both the held app context and MessageCenter's context.
 * DrnService must carry a net client, no headers and the same common parameter names as
 * NetCommonParams, and DRNTrace must be a DRNTraceImpl. Starting an activity is expected to log
 * under BroadOrderRecovery, and a common push of type 22 is expected to clear the business_config
 * preferences.
 */
package com.peltelin.driver.app

import android.app.Activity
import android.content.Context
import android.os.Looper
import com.didi.drn.trace.DRNTraceImpl
import com.didi.sdk.business.api.AppContextHolder
import com.didi.sdk.business.api.DrnService
import com.didi.sdk.business.api.message.DiPushManager
import com.didi.sdk.messagecenter.MessageCenter
import com.didi.sdk.push.PushClient
import com.facebook.drn.trace.DRNTrace
import com.peltelin.driver.app.third.net.NetCommonParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Boots DriverApplication (named in the manifest) and prints what its start set going; the README's
 * start command runs this test.
 */
@RunWith(RobolectricTestRunner::class)
class DriverApplicationTest {

    @Test
    fun startJoinsTheModules() {
        val app = RuntimeEnvironment.getApplication() as DriverApplication
        assertSame(app, AppContextHolder.getInstance().appContext)

        val netConfig = DrnService.getInstance().config.netConfig
        assertNotNull(netConfig.netClient)
        assertTrue(netConfig.headersProvider.headers.isEmpty())
        // Only the key sets are compared, not the values.
        assertEquals(NetCommonParams.getCommonParams(true).keys, netConfig.paramsProvider.params.keys)
        assertTrue(DRNTrace.getInstance() is DRNTraceImpl)

        // Starting any activity must be enough to make BroadOrderRecovery log.
        Robolectric.buildActivity(Activity::class.java).setup()
        assertFalse(ShadowLog.getLogsForTag("BroadOrderRecovery").isEmpty())

        assertSame(app, MessageCenter.getAppContext())
        assertTrue(PushClient.getClient().isStarted)
        val config = app.getSharedPreferences("business_config", Context.MODE_PRIVATE)
        // commit writes synchronously, so the key is present before the push is dispatched.
        config.edit().putString("k", "v").commit()
        DiPushManager.instance.onCommonPush(22, "{}")
        // Idling the main looper lets any work the push posted there run before the key is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(config.contains("k"))

        println("DriverApplication started: app context held, DRN config with net client and " +
            "${netConfig.paramsProvider.params.size} common params, trace ${DRNTrace.getInstance().javaClass.simpleName}, " +
            "BroadOrderRecovery on app state, push client set up and started through MessageCenter, " +
            "push dispatch delivering to service-provider listeners")
    }
}
