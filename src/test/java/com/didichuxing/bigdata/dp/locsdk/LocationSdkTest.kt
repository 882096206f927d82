/*
 * Checks the location SDK's shared worker dispatchers and the serialization of DIDIScene.
 * Dispatchers are looked up by name in ThreadDispatcherRegistry and run posted work on their own
 * named thread. An exception thrown by posted work is logged under the LocSdk tag together with
 * its throwable. A scene with a start point is written and read back with Java serialization to
 * check that its fields survive.
 */
package com.didichuxing.bigdata.dp.locsdk

import com.didichuxing.bigdata.dp.locsdk.common.utils.ThreadDispatcherRegistry
import com.didichuxing.bigdata.dp.locsdk.common.utils.logWorkThreadDispatcher
import com.didichuxing.bigdata.dp.locsdk.common.utils.ordinaryWorkThreadDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LocationSdkTest {

    @Test
    fun dispatchersAreSharedAndRunOffTheCaller() {
        val dispatcher = logWorkThreadDispatcher
        // The top-level property and the registry lookup give the same instance for each name, and
        // the two names give different dispatchers.
        assertSame(dispatcher, ThreadDispatcherRegistry.find("Log"))
        assertSame(ordinaryWorkThreadDispatcher, ThreadDispatcherRegistry.find("Ordinary"))
        assertNotSame(dispatcher, ordinaryWorkThreadDispatcher)

        // A capacity of one is enough for the single post, and poll waits up to five seconds for
        // the worker.
        val ranOn = ArrayBlockingQueue<String>(1)
        dispatcher.post { ranOn.add(Thread.currentThread().name) }
        assertEquals("DLocation-Log", ranOn.poll(5, TimeUnit.SECONDS))
    }

    @Test
    fun uncaughtFailureGoesToLocSdkLogger() {
        // The posted work throws on the worker thread, and the test then polls the log for up to
        // five seconds.
        ordinaryWorkThreadDispatcher.post { throw IllegalStateException("boom") }
        val deadline = System.currentTimeMillis() + 5000
        while (ShadowLog.getLogsForTag("LocSdk").isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        // There must be exactly one LocSdk entry, carrying the thrown exception.
        assertEquals("boom", ShadowLog.getLogsForTag("LocSdk").single().throwable.message)
    }

    @Test
    fun sceneWithStartPointSerializes() {
        val point = DIDIScene.GeoPoint().apply { longitude = 116.3; latitude = 39.9; time = 5L }
        val scene = DIDIScene(DIDIScene.Scene.AIRPORT_IN, point)
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(scene) }
        // The copy is a new object read from bytes, so matching fields show they went through
        // serialization.
        val copy = ObjectInputStream(bytes.toByteArray().inputStream()).readObject() as DIDIScene
        assertEquals(DIDIScene.Scene.AIRPORT_IN, copy.scene)
        assertEquals(scene.updateTime, copy.updateTime)
        assertEquals(116.3, copy.startPoint.longitude, 0.0)
        // A start point with these coordinates still counts as valid after the round trip.
        assertTrue(copy.startPoint.isValid)
    }
}
