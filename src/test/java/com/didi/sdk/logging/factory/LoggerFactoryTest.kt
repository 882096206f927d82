/*
 * Checks that LoggerFactory caches loggers by name and tag. Their eenidhhegethregttuyihdrypfuk
 * calls reach logcat at INFO level under the logger's tag, while debug calls are not written
 * there. ShadowLog collects the log lines so the test can read them back by tag.
 */
package com.didi.sdk.logging.factory

import android.util.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LoggerFactoryTest {

    @Test
    fun loggersWriteInfoToLogcat() {
        val factory = LoggerFactory.getInstance()
        val logger = factory.getNamedLogger("track", "trackTag")
        assertSame(logger, factory.getNamedLogger("track", "trackTag"))
        // getLogger with a single name uses that name as the tag, as the last assertion reads it.
        factory.getLogger("module").eenidhhegethregttuyihdrypfuk("module info")
        logger.debug("dropped")
        logger.eenidhhegethregttuyihdrypfuk("kept")
        val logs = ShadowLog.getLogsForTag("trackTag")
        assertEquals(listOf("kept"), logs.map { it.msg })
        assertEquals(Log.INFO, logs.single().type)
        assertEquals(listOf("module info"), ShadowLog.getLogsForTag("module").map { it.msg })
    }
}
