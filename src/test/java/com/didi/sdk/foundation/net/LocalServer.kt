/*
 * HTTP test server on a free loopback port. The client under test reaches it through the
 * net.host.override system property, which is set when the server starts and cleared by close.
 * Every request is queued as a Hit and answered from replies by its path, or else from the
 * fallback reply. Tests read hits with next, or wait on their own condition with awaitMain, which
 * keeps the Robolectric main looper running so callbacks posted there can fire.
 */
package com.didi.sdk.foundation.net

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue

/** A local HTTP server that net.host.override points at; replies per path, records every request. */
class LocalServer : AutoCloseable {
    /** One request; params holds its query and form fields, decoded. */
    class Hit(val method: String, val path: String, val params: Map<String, String>, val body: String)

    val hits = LinkedBlockingQueue<Hit>()
    val replies = mutableMapOf<String, Pair<Int, String>>()
    /**
     * Volatile because the server's handler thread reads it while test code may change it.
     */
    @Volatile private var otherReply = 200 to """{"errno":0}"""
    /**
     * Port 0 lets the system pick a free port, which is read back from server.address when the
     * override is set.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    init {
        server.createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            // Query and body fields are joined with &, and a body that starts with { counts as
            // JSON and is left out of params. A null query becomes empty, and pieces without = are
            // dropped, so an empty query plus body a=1 gives "&a=1" and then {a=1}.
            val raw = ex.requestURI.rawQuery.orEmpty() + "&" + if (body.startsWith("{")) "" else body
            val params = raw.split('&').filter { it.contains('=') }.associate {
                // limit 2 keeps any further = inside the value, so x=a=b gives x → a=b.
                val (k, v) = it.split('=', limit = 2)
                URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
            }
            hits.add(Hit(ex.requestMethod, ex.requestURI.path, params, body))
            val (status, reply) = replies[ex.requestURI.path] ?: otherReply
            val bytes = reply.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("net.host.override", "http://127.0.0.1:${server.address.port}")
    }

    /** Sets the reply for every path that has none in replies. */
    fun replyToOthers(status: Int, body: String) {
        otherReply = status to body
    }

    /** The next request, running the main looper while waiting for it. */
    fun next(): Hit {
        awaitMain { hits.isNotEmpty() }
        return hits.poll()
    }

    /** Runs the main looper (advancing its clock) until the condition holds. */
    fun awaitMain(condition: () -> Boolean) {
        // Gives up after 5 seconds of wall time. Each pass advances the looper clock 10 ms and
        // sleeps 5 ms so the server thread can make progress.
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    override fun close() {
        server.stop(0)
        System.clearProperty("net.host.override")
    }
}
