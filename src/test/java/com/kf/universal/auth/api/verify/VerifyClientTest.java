/*
 * Drives VerifyClient's payment-channel calls against a LocalServer and checks the path and form
 * fields each call posts. The ParamProvider installed in setUp supplies a uuid and a held token,
 * which some calls send without being passed them. Every reply comes from the default body set
 * with replyToOthers. The run helper is the shared path: it starts the call with a Recorder, takes
 * the request the server saw, waits for the callback, then hands back the posted fields.
 */
package com.kf.universal.auth.api.verify;

import static org.junit.Assert.*;

import android.content.Context;

import com.didi.sdk.foundation.net.LocalServer;
import com.didichuxing.foundation.rpc.Recorder;
import com.kf.universal.auth.api.verify.bean.*;
import com.kf.universal.base.holder.ParamProviderHolder;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.provider.api.ParamProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class VerifyClientTest {

    private LocalServer server;
    private VerifyClient client;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        // Default reply for any path not given its own reply; its errmsg ok is what run asserts
        // on.
        server.replyToOthers(200, "{\"errno\":0,\"errmsg\":\"ok\",\"data\":{}}");
        ParamProviderHolder.setProvider(new ParamProvider() {
            @Override
            public HashMap<String, Object> getParams(Context context) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("uuid", "u1");
                params.put("token", "held-token");
                return params;
            }

            @Override
            public String getSceneName(Context context) {
                return "pay";
            }
        });
        client = new VerifyClient(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Clearing the holder stops this provider from feeding later tests.
        ParamProviderHolder.setProvider(null);
        server.close();
    }

    private <T extends BaseResponse> Map<String, String> run(Consumer<Recorder<T>> call, String path) throws Exception {
        Recorder<T> recorder = new Recorder<>();
        call.accept(recorder);
        // The request is taken from the server before awaiting the callback, and its fields are
        // returned at the end for the caller's own checks.
        LocalServer.Hit request = server.next();
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getPath());
        recorder.await(server);
        assertEquals("ok", recorder.result.errmsg);
        // The callback is expected to run on the main thread.
        assertTrue(recorder.onMain);
        return request.getParams();
    }

    @Test
    public void verifyCallsReachTheirHostsAndPaths() throws Exception {
        Map<String, String> list = this.<VerifyBean>run(cb -> client.listChannelsBySource("app", "tk", 3, true, 1, cb),
                "/web_wallet/passenger/pay/v2/channel/list");
        assertEquals("tk", list.get("token"));
        assertEquals("3", list.get("unifiedProductId"));
        assertEquals("app", list.get("appSource"));
        assertEquals("u1", list.get("uuid"));

        // bindChannel sends its second argument as token, and the provider's params as a JSON
        // publicParam field.
        Map<String, String> bind = this.<BindUrlBean>run(cb -> client.bindChannel(7, "key", cb), "/web_wallet/passenger/pay/channel/bind");
        assertEquals("key", bind.get("token"));
        assertEquals("7", bind.get("channel_id"));
        assertTrue(bind.get("publicParam").contains("\"uuid\":\"u1\""));

        // Passed no token, verifyIdentityV2 is expected to send the token held by the provider.
        Map<String, String> v2 = this.<IdentityBean>run(cb -> client.verifyIdentityV2(7, 3, cb), "/web_wallet/passenger/pay/v2/channel/identity/verify");
        assertEquals("held-token", v2.get("token"));

        // source and caller are fixed by the client; only code comes from the arguments.
        Map<String, String> union = this.<UnionIdBean>run(cb -> client.fetchUnionId("app1", "c1", cb), "/webapp/platform/oauth2/code2UnionId");
        assertEquals("weixin_mini", union.get("source"));
        assertEquals("pay_verify", union.get("caller"));
        assertEquals("c1", union.get("code"));
    }

    @Test
    public void verifyIdentitySendsTheValueUnderItsType() throws Exception {
        String[] keys = {"open_id", "auth_code", "open_key"};
        // Types 1 to 3 each send the value under one key, e.g. type 2 gives auth_code=v and
        // op_type=2; type 4 sends none of the keys and no op_type.
        for (int type = 1; type <= 4; type++) {
            // A copy is needed because the lambda can only capture an effectively final local.
            int sent = type;
            Map<String, String> fields = this.<IdentityBean>run(cb -> client.verifyIdentity(7, "tk", 3, sent, "v", cb),
                    "/web_wallet/passenger/pay/channel/identity/verify");
            for (int k = 0; k < keys.length; k++) {
                assertEquals(keys[k], k + 1 == type ? "v" : null, fields.get(keys[k]));
            }
            assertEquals(type <= 3 ? String.valueOf(type) : null, fields.get("op_type"));
        }
    }

    @Test
    public void failedRequestReachesFailure() throws Exception {
        // An HTTP 500 with an empty body must reach the failure path and leave no result.
        server.replyToOthers(500, "");
        Recorder<VerifyBean> recorder = new Recorder<>();
        client.listChannels(recorder);
        recorder.await(server);
        assertNotNull(recorder.failure);
        assertNull(recorder.result);
    }
}
