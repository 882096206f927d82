/*
 * Tests the TSM client pieces under Robolectric: ResultCode conversions, Parcelable round trips
 * between AppID and SeAppDetail, the binder proxies, and MiService's hand-off of a pending result.
 * RemoteBinder plays the remote side and records each transaction, and LocalCallback records local
 * calls. tearDown clears the static defaultImpl fields so they cannot reach later tests.
 */
package com.unionpay.tsmservice.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.unionpay.tsmservice.data.ResultCode;
import com.unionpay.tsmservice.mi.data.SeAppDetail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TsmServiceTest {

    /** A remote side that checks the token, records code and first value, and handles the call. */
    static class RemoteBinder extends Binder {
        final List<String> calls = new ArrayList<>();
        final String token;

        RemoteBinder(String token) {
            this.token = token;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // This throws SecurityException unless the proxy wrote this interface token first, so
            // a wrong token fails the test.
            data.enforceInterface(token);
            // Code 2 carries a string and any other code an int: onStringResult("s1", "s2")
            // records 2:s1, and onBundleResult records 1:1.
            calls.add(code + ":" + (code == 2 ? data.readString() : String.valueOf(data.readInt())));
            reply.writeNoException();
            // True marks the call as handled. A plain Binder returns false for these codes, which
            // is what routes the fallback test to defaultImpl.
            return true;
        }
    }

    static class LocalCallback implements RemoteCallback, TsmProgressCallback, ResultCallback {
        final List<String> calls = new ArrayList<>();

        public IBinder asBinder() { return null; }
        public void onBundleResult(Bundle bundle) { calls.add("bundle"); }
        public void onStringResult(String a, String b) { calls.add("string:" + a + b); }
        public void onProgress(int progress) { calls.add("progress:" + progress); }
        public void onResult(String a, String b, int code, Bundle extras) { calls.add("result:" + a + b + code); }
    }

    @After
    public void tearDown() {
        TsmCallbackProxy.defaultImpl = null;
        ProgressCallbackProxy.defaultImpl = null;
    }

    @Test
    public void resultCodesMapIntoTheirSpaces() {
        // Worked mappings: 10017 becomes 00004, an empty code becomes 00000, and 10045 gains a
        // leading 1.
        assertEquals("00004", ResultCode.toUnionCode("10017"));
        assertEquals("00000", ResultCode.toUnionCode(""));
        assertEquals("110045", ResultCode.toUnionCode("10045"));
        // third_party_sdk_0002 becomes 20044, null becomes 20000, 000000 becomes an empty string,
        // and ABC just gains a leading 2.
        assertEquals("20044", ResultCode.toSdkCode("third_party_sdk_0002"));
        assertEquals("20000", ResultCode.toSdkCode(null));
        assertEquals("", ResultCode.toSdkCode("000000"));
        assertEquals("2ABC", ResultCode.toSdkCode("ABC"));
    }

    @Test
    public void parcelablesReadWhatTheyWrite() {
        Parcel source = Parcel.obtain();
        // writeParcelable puts the class name before the AppID, and SeAppDetail.CREATOR reads from
        // the start, so its first field is a nested Parcelable. Writing the detail back gives a
        // layout that readParcelable turns into an AppID again.
        source.writeParcelable(new AppID("a1", "Card"), 0);
        source.setDataPosition(0);
        SeAppDetail detail = (SeAppDetail) SeAppDetail.CREATOR.createFromParcel(source);
        Parcel copy = Parcel.obtain();
        detail.writeToParcel(copy, 0);
        copy.setDataPosition(0);
        AppID appId = copy.readParcelable(AppID.class.getClassLoader());
        assertEquals("a1/Card", appId.getAppId() + "/" + appId.getAppName());
    }

    @Test
    public void proxiesSendOverBinderWithTokenAndCodes() throws Exception {
        RemoteBinder remote = new RemoteBinder("com.unionpay.tsmservice.mi.ITsmCallback");
        TsmCallbackProxy proxy = new TsmCallbackProxy(remote);
        proxy.onStringResult("s1", "s2");
        proxy.onBundleResult(new Bundle());
        assertEquals(List.of("2:s1", "1:1"), remote.calls);

        RemoteBinder progressRemote = new RemoteBinder("com.unionpay.tsmservice.mi.ITsmProgressCallback");
        new ProgressCallbackProxy(progressRemote).onProgress(40);
        assertEquals(List.of("1:40"), progressRemote.calls);
    }

    @Test
    public void unhandledCallsFallBackToLocalCallback() throws Exception {
        LocalCallback local = new LocalCallback();
        TsmCallbackProxy.defaultImpl = local;
        ProgressCallbackProxy.defaultImpl = local;
        // Plain Binders handle none of these codes, so every call, even one with a null Bundle,
        // goes to defaultImpl.
        new TsmCallbackProxy(new Binder()).onBundleResult(null);
        new TsmCallbackProxy(new Binder()).onStringResult("a", "b");
        new ProgressCallbackProxy(new Binder()).onProgress(7);
        assertEquals(List.of("bundle", "string:ab", "progress:7"), local.calls);
    }

    @Test
    public void pendingResultGoesToKeptCallbackOnce() throws Exception {
        MiService service = new MiService(RuntimeEnvironment.getApplication());
        LocalCallback callback = new LocalCallback();
        // Registers the callback under the service's caller key in the map that PendingCallback
        // consults.
        MiService.pendingCallbacksOf(service, 1000).put(MiService.callerKeyOf(service), callback);
        PendingCallback pending = new PendingCallback(service);
        pending.onCallback("r1", "r2", 3, null);
        // The first result reaches the callback with code 3 and takes it out of the map, so the
        // second result, with code 4, is dropped.
        pending.onCallback("r1", "r2", 4, null);
        assertEquals(List.of("result:r1r23"), callback.calls);
        assertNull(MiService.pendingCallbacksOf(service, 1000).get(MiService.callerKeyOf(service)));
    }
}
