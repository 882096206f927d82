/*
 * Checks that TrackReporter logs engine start and end events under the PTracker tag and adds an
 * environment entry to each. The provider stub returns the application and "pre" as its
 * environment, and null for everything else. DownloadCore.init runs first because the extra map
 * takes o_xenv from that provider.
 */
package com.didichuxing.pkg.download.report

import android.app.Application
import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.pkg.download.config.PkgConstant
import com.didichuxing.pkg.download.config.PkgDownloadProvider
import com.didichuxing.pkg.download.core.DownloadCore
import com.didichuxing.pkg.download.http.IHttpAdapter
import com.didichuxing.pkg.download.log.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TrackReporterTest {

    private val provider = object : PkgDownloadProvider {
        override fun getApplication(): Application = RuntimeEnvironment.getApplication()
        override fun getToken(): String? = null
        override fun getLogger(): Logger = object : Logger {}
        override fun getHttpAdapter(): IHttpAdapter? = null
        override fun getPollInterval(): Int? = null
        override fun getXenv(): String = "pre"
        override fun getCityId(): String? = null
        override fun getUpdateHost(): String? = null
    }

    @Test
    fun engineEventsCarryOfflineSdkAndEnvironment() {
        DownloadCore.getInstance().init(provider)
        // A non-empty package type adds o_pkgtype; an empty one leaves only o_xenv.
        assertEquals(mapOf("o_pkgtype" to "h5", "o_xenv" to "pre"), TrackReporter.getExtraMap("h5"))
        assertEquals(mapOf("o_xenv" to "pre"), TrackReporter.getExtraMap(""))

        // The tracker's page name and version appear near the end of every event.
        val tracker = TrackReporter.track("home", "2.0")
        val unzip = EngineItem.CommonIndicator("unzip")
        TrackReporter.trackNoPkgCommonEngineStart(tracker, unzip)
        // The failed end event carries success=false, the error code and the message.
        TrackReporter.trackNoPkgCommonEngineEnd(tracker, unzip, false, "bad zip", PkgConstant.ERROR_IO_ZIP_CODE)
        val events = ShadowLog.getLogsForTag("PTracker").map { it.msg }
        assertEquals(2, events.size)
        assertTrue(events[0].startsWith("engine start unzip"))
        assertTrue(events[1].contains("success=false error=-49977 bad zip"))
        // Both events end with the same suffix: an SDK tag, the tracker's name and version, a null
        // field and the extra map.
        events.forEach { assertTrue(it.endsWith("[Offline/1.9.4 home/2.0 null] {o_xenv=pre}")) }
    }
}
