/*
 * Checks MessageCenter's listener registry, its push client controls and its send path. The test
 * pushes messages straight into DispatchHub. DispatchHub calls onMessage only on owners that are
 * registered and subscribed to the message's class. An owner leaves by unbind or, if it is a
 * LifecycleOwner given to bind, when its lifecycle reaches ON_DESTROY. Sent requests are read back
 * from the PushClient queue, and replies are fed into ProtoDispatcher by frame type and sequence
 * id.
 */
package com.didi.sdk.messagecenter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.didi.sdk.messagecenter.dispatcher.DispatchHub
import com.didi.sdk.messagecenter.model.PushMessage
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.push.PushClient
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {

    /**
     * There are two message classes so the test can show that a subscription to one filters out
     * the other.
     */
    class Note : PushMessage()
    class Other : PushMessage()

    /**
     * Records every message it is handed, in arrival order.
     */
    open class Owner : DispatchHub.Listener {
        val got = mutableListOf<PushMessage>()
        override fun onMessage(message: PushMessage) {
            got += message
        }
    }

    class PageOwner : Owner(), LifecycleOwner {
        /**
         * The test drives this registry itself, so it can raise ON_DESTROY by hand.
         */
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    private fun dispatch(message: PushMessage) = DispatchHub.getInstance().dispatch(message)

    @Test
    fun watchedOwnerGetsSubscribedMessagesUntilUnbound() {
        val owner = Owner()
        MessageCenter.watch(owner)
        MessageCenter.subscribe(owner, Note::class.java)
        dispatch(Note())
        dispatch(Other())
        MessageCenter.unbind(owner)
        dispatch(Note())
        // Only the first Note arrives: Other has no subscription, and the second Note comes after
        // unbind.
        assertEquals(listOf(Note::class), owner.got.map { it::class })
    }

    @Test
    fun lifecycleOwnerIsUnregisteredOnDestroy() {
        val owner = PageOwner()
        MessageCenter.bind(owner)
        MessageCenter.subscribe(owner, Note::class.java)
        dispatch(Note())
        // The destroy event alone unregisters the owner; unbind is never called here.
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        dispatch(Note())
        assertEquals(1, owner.got.size)
    }

    @Test
    fun initSetsUpPushAndSendHandsFramesToConnection() {
        val app = RuntimeEnvironment.getApplication()
        MessageCenter.init(app)
        assertSame(app, MessageCenter.getAppContext())
        MessageCenter.startPush2()
        assertTrue(PushClient.getClient().isStarted)
        // Starting the client does not make it connected.
        assertFalse(MessageCenter.isConnected2())
        MessageCenter.stopPush2()
        assertFalse(PushClient.getClient().isStarted)
        // connectAccount2 starts the client again after stopPush2.
        MessageCenter.connectAccount2(app)
        assertTrue(PushClient.getClient().isStarted)

        val request = PushMsg.Builder().p_id("p").build()
        val packets = mutableListOf<MessageCallback.Packet>()
        MessageCenter.send(request)
        MessageCenter.send(9, request) { packets += it }
        // The last two queued frames are the two sends, in order.
        val (plain, withCallback) = PushClient.getClient().queue.takeLast(2)
        // send without a type uses DEFAULT_FRAME_TYPE. The typed send keeps 9 and carries the
        // encoded request as its payload.
        assertEquals(listOf(ProtoDispatcher.DEFAULT_FRAME_TYPE, 9), listOf(plain.type, withCallback.type))
        assertArrayEquals(request.toByteArray(), withCallback.payload)
        // A reply is matched by type and sequence id. The untyped send has no callback, so its
        // reply adds nothing, and packets holds only the payload of the second reply.
        ProtoDispatcher.getInstance().onReply(plain.type, plain.seqId, byteArrayOf(1))
        ProtoDispatcher.getInstance().onReply(9, withCallback.seqId, byteArrayOf(2))
        assertArrayEquals(byteArrayOf(2), packets.single().payload)
    }

    @Test
    fun enableMessageListenerAddsOneListener() {
        MessageCenter.enableMessageListener(false)
        dispatch(Note())
        // While the listener is disabled, dispatch logs nothing. Enabling it twice still adds only
        // one listener, so exactly one log line appears.
        MessageCenter.enableMessageListener(true)
        MessageCenter.enableMessageListener(true)
        dispatch(Note())
        assertEquals(1, ShadowLog.getLogsForTag("PushMessageListener -> ").size)
    }
}
