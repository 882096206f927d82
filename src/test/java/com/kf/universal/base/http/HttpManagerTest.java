/*
 * Checks HttpManager's request building and HttpCallback's reply handling through a service made
 * by createService. requestWithParams is expected to merge several sources into one map: the
 * UniversalPayParams, the caller's two maps, the held ParamProvider and extra-provider values, and
 * a 32-digit hex sign. It must log the parameter names without their values. HttpCallback then
 * ends in one of three ways: onSuccess with the data object, onFail with the server's errno, or
 * errno -1 with the net-failed string. Both providers are static holders, so tearDown clears them.
 */
package com.kf.universal.base.http;

import static org.junit.Assert.*;

import android.content.Context;

import com.didi.sdk.foundation.net.LocalServer;
import com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrljbxga;
import com.didichuxing.foundation.net.rpc.http.eenidhhegethregttuyihdrypfuk.eenidhhegethregttuyihdrabaas;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.*;
import com.kf.universal.base.holder.ParamProviderHolder;
import com.kf.universal.base.holder.StringParamProviderHolder;
import com.kf.universal.base.http.callback.HttpCallback;
import com.kf.universal.base.http.callback.PayServiceCallback;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.provider.api.ParamProvider;
import com.kf.universal.base.utils.AppInfoUtil;
import com.kf.universal.open.param.UniversalPayParams;
import com.kf.universal.pay.onecar.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    /**
     * A test-only RPC interface; its annotations give the /pay/info path and ask for the callback
     * on ThreadType.MAIN.
     */
    public interface PayService extends RpcService {
        @eenidhhegethregttuyihdrabaas
        @eenidhhegethregttuyihdrabdhzlt(eenidhhegethregttuyihdrypfuk = "/pay/info")
        @eenidhhegethregttuyihdrzzvol(eenidhhegethregttuyihdrypfuk = eenidhhegethregttuyihdrljbxga.class)
        Object info(@eenidhhegethregttuyihdrypfuk_2(eenidhhegethregttuyihdrypfuk = "") Map<String, Object> params,
                    @eenidhhegethregttuyihdrxzscqbdgp(eenidhhegethregttuyihdrypfuk = ThreadType.MAIN) RpcService.Callback<BaseResponse> callback);
    }

    /**
     * Records whichever callback HttpCallback fires; the fields are volatile so a write made on
     * another thread is visible to the polling condition in send.
     */
    static final class Result implements PayServiceCallback<BaseResponse> {
        volatile BaseResponse data;
        volatile Error error;

        @Override
        public void onSuccess(BaseResponse data) {
            this.data = data;
        }

        @Override
        public void onFail(Error error) {
            this.error = error;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        ParamProviderHolder.setProvider(new ParamProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                return new HashMap<>(Collections.singletonMap("uuid", (Object) "u1"));
            }

            @Override
            public String getSceneName(Context context) {
                return "pay";
            }
        });
        StringParamProviderHolder.setExtraProvider(() -> new HashMap<>(Collections.singletonMap("city", "c9")));
    }

    @After
    public void tearDown() {
        ParamProviderHolder.setProvider(null);
        StringParamProviderHolder.setExtraProvider(null);
        server.close();
    }

    /**
     * Sets the reply, fires one info call, then waits on the main looper until either success or
     * failure has been recorded.
     */
    private Result send(HttpManager manager, Map<String, Object> params, int status, String reply) throws Exception {
        server.replyToOthers(status, reply);
        Result result = new Result();
        manager.createService(PayService.class).info(params, new HttpCallback<>(context, BaseResponse.class, result));
        server.awaitMain(() -> result.data != null || result.error != null);
        return result;
    }

    /**
     * A shortcut with no pay params and an empty parameter map, for tests that look only at reply
     * handling.
     */
    private Result send(int status, String reply) throws Exception {
        return send(new HttpManager(context, null, "https://pay.paygateway.example"), new HashMap<>(), status, reply);
    }

    @Test
    public void serviceSendsSignedParametersWithCallerOverrides() throws Exception {
        UniversalPayParams pay = new UniversalPayParams();
        pay.oid = "o1";
        pay.bid = 260;
        HttpManager manager = new HttpManager(context, pay, "https://pay.paygateway.example");
        // lang and amount come from the two caller maps; the pay params add oid and bid.
        Map<String, Object> signed = manager.requestWithParams(Collections.singletonMap("lang", "en"),
                Collections.singletonMap("amount", 5));
        // The reply's data object, not the envelope, becomes the BaseResponse handed to onSuccess,
        // so errmsg reads n.
        assertEquals("n", send(manager, signed, 200, "{\"errno\":0,\"data\":{\"errmsg\":\"n\"}}").data.errmsg);
        Map<String, String> fields = server.next().getParams();
        assertEquals("o1", fields.get("oid"));
        // bid 260 is expected to be sent under the name product_id.
        assertEquals("260", fields.get("product_id"));
        assertEquals("en", fields.get("lang"));
        assertEquals("5", fields.get("amount"));
        assertEquals("u1", fields.get("uuid"));
        assertEquals("c9", fields.get("city"));
        assertTrue(fields.get("sign").matches("[0-9a-f]{32}"));
        String logged = ShadowLog.getLogsForTag("HttpManager").get(0).msg;
        // The log must name the uuid key but hide its value u1.
        assertTrue(logged.contains("uuid") && !logged.contains("u1"));
    }

    @Test
    public void heldProvidersFeedAppInfo() {
        // AppInfoUtil is expected to read straight from the same held providers.
        assertEquals("u1", AppInfoUtil.getStringValue(context, "uuid"));
        assertEquals(Collections.singletonMap("city", "c9"), AppInfoUtil.getExtraInfo(context));
    }

    @Test
    public void missingDataParsesAsEmptyObject() throws Exception {
        // An absent or null data field still gives onSuccess an empty object rather than a
        // failure.
        assertNull(send(200, "{\"errno\":0}").data.errmsg);
        assertNull(send(200, "{\"errno\":0,\"data\":null}").data.errmsg);
    }

    @Test
    public void serverErrnoFailsWithItsMessage() throws Exception {
        // A non-zero errno fails with the errno and errmsg taken from the top level of the reply.
        Error error = send(200, "{\"errno\":101,\"errmsg\":\"bad\"}").error;
        assertEquals(101, error.errno);
        assertEquals("bad", error.errmsg);
    }

    @Test
    public void unreadableReplyAndNetworkFailureFailWithNetFailed() throws Exception {
        String failed = context.getString(R.string.universal_net_failed);
        // Both an unparsable 200 body and an HTTP 500 end in errno -1 with the
        // universal_net_failed text.
        for (Result result : new Result[]{send(200, "not json"), send(500, "")}) {
            assertEquals(-1, result.error.errno);
            assertEquals(failed, result.error.errmsg);
        }
    }
}
