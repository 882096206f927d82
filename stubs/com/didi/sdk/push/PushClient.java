// Stand-in for the push SDK's long-connection client. No push server can be reached here, so the
// client never connects: it keeps the context and option it was given and whether it was asked to
// run, takes the frames handed to it (they stay queued, unanswered), keeps the raw-push listeners by
// key and hands them the raw pushes entered at onPushReceived, and detects the local IP stack from
// the machine's network interfaces.
package com.didi.sdk.push;

import android.content.Context;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PushClient {
    private static final PushClient CLIENT = new PushClient();

    private final List<Frame> queue = new ArrayList<>();
    private final Map<Long, List<PushReceiveListener<ByteArrayPushResponse>>> listeners = new HashMap<>();
    private Context context;
    private PushOption option = new PushOption(null);
    private boolean started;

    private PushClient() {
    }

    public static PushClient getClient() {
        return CLIENT;
    }

    public synchronized void init(Context context, PushOption option) {
        this.context = context;
        this.option = option;
    }

    public synchronized PushOption getOption() {
        return option;
    }

    public synchronized void startPush() {
        started = context != null;
    }

    public synchronized void stopPush() {
        started = false;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /** Never: no push server is reachable. */
    public boolean isConnected() {
        return false;
    }

    /** Takes a frame for the server; without a connection it stays queued. */
    public synchronized void sendRequest(int type, int seqId, byte[] payload) {
        queue.add(new Frame(type, seqId, payload));
    }

    /** The frames taken so far, oldest first. */
    public synchronized List<Frame> getQueue() {
        return new ArrayList<>(queue);
    }

    public synchronized void registerPushReceiveListener(PushKey key, PushReceiveListener<ByteArrayPushResponse> listener) {
        listeners.computeIfAbsent(key.generateKey(), k -> new ArrayList<>()).add(listener);
    }

    /** Where the connection hands in a raw push: the listeners whose key matches its type get it. */
    public void onPushReceived(int msgType, byte[] data) {
        List<PushReceiveListener<ByteArrayPushResponse>> matching;
        synchronized (this) {
            matching = new ArrayList<>(listeners.getOrDefault(
                    PushKey.Creator.createPushMsgKey(msgType).generateKey(), Collections.emptyList()));
        }
        for (PushReceiveListener<ByteArrayPushResponse> listener : matching) {
            listener.onReceive(new ByteArrayPushResponse(msgType, data));
        }
    }

    /** 1 IPv4 only, 2 IPv6 only, 3 both, 0 none, from the non-loopback interfaces that are up. */
    public int localIPStackDetect() {
        boolean v4 = false;
        boolean v6 = false;
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            for (NetworkInterface ni : interfaces == null ? new ArrayList<NetworkInterface>() : Collections.list(interfaces)) {
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLinkLocalAddress()) continue;
                    v4 |= address instanceof Inet4Address;
                    v6 |= address instanceof Inet6Address;
                }
            }
        } catch (SocketException e) {
            return 0;
        }
        return v4 && v6 ? 3 : v4 ? 1 : v6 ? 2 : 0;
    }

    public static final class Frame {
        public final int type;
        public final int seqId;
        public final byte[] payload;

        Frame(int type, int seqId, byte[] payload) {
            this.type = type;
            this.seqId = seqId;
            this.payload = payload;
        }
    }
}
