package com.didi.sdk.business.config.reset

import android.content.Context
import com.didi.sdk.business.api.message.DiPushManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConfigResetterTest {

    @Test
    fun configPushFromServiceProviderResetsConfiguration() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("business_config", Context.MODE_PRIVATE)
        prefs.edit().putString("city", "1").commit()
        DiPushManager.instance.start(app)
        DiPushManager.instance.onCommonPush(21, null)
        assertEquals(1, prefs.all.size)
        DiPushManager.instance.onCommonPush(22, null)
        assertEquals(0, prefs.all.size)
    }
}
