/*
 * Builds the common parameters sent with each pay request and passes them, with a per-call
 * payload, to a request signer. It also creates RPC service proxies bound to one base URL. The
 * constructor initialises SystemUtil before any other step, and buildBaseParams then reads the
 * stored context and pay parameters on every request.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.identity.SuuidProvider;
import com.didi.sdk.util.collection.MapUtils;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.RpcFactory;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.security.safecollector.DeviceInfoCollector;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.AppInfoUtil;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class HttpManager {
    private static final String TAG = "HttpManager";
    private Context context;
    private String baseUrl;
    private RequestSigner signer;
    private UniversalPayParams payParams;

    public HttpManager(Context context, UniversalPayParams payParams, String baseUrl) {
        // SystemUtil is initialised once per manager, before any of the SystemUtil lookups in
        // buildBaseParams run.
        SystemUtil.init(context);
        this.context = context;
        this.signer = new RequestSigner();
        this.payParams = payParams;
        this.baseUrl = baseUrl;
    }

    public <T extends RpcService> T createService(Class<T> rpcService) {
        // A new RpcFactory is built on each call, and every service it returns uses this manager's
        // baseUrl.
        return new RpcFactory(context).createService(rpcService, baseUrl);
    }

    public Map<String, Object> request(Object param) {
        // Base parameters are signed as built, with no caller overrides, and param is passed to
        // the signer unchanged.
        return signer.sign(buildBaseParams(), param);
    }

    public Map<String, Object> requestWithParams(Map<String, String> params, Object param) {
        Map<String, String> baseParams = buildBaseParams();
        // Null or empty maps are skipped; otherwise a caller entry replaces the base entry with
        // the same key, e.g. a caller "lang" of "en" replaces "zh-CN".
        if (!MapUtils.isEmpty(params)) {
            baseParams.putAll(params);
        }
        return signer.sign(baseParams, param);
    }

    protected Map<String, String> buildBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("appversion", SystemUtil.getVersionName(context));
        params.put("model", SystemUtil.getModel());
        params.put("os", Build.VERSION.RELEASE);
        params.put("channel", SystemUtil.getChannelId());
        // Without pay parameters, the oid, product_id, access_key_id and outToken entries are left
        // out.
        if (payParams != null) {
            params.put("oid", payParams.oid);
            params.put("product_id", payParams.bid + "");
            params.put("access_key_id", payParams.accessKeyId + "");
            params.put("token", payParams.outToken);
        }
        // If any call in this block throws, the remaining keys are left out, but the parameters
        // gathered so far are still returned; only their names are logged.
        try {
            params.put("lang", "zh-CN");
            params.put("suuid", SuuidProvider.getSuuid());
            params.put("ddfp", SystemUtil.getIMEI());
            params.put("uuid", AppInfoUtil.getStringValue(context, "uuid"));
            // Because the key is the same, this replaces the token taken from payParams.outToken
            // above whenever this line is reached.
            params.put("token", AppInfoUtil.getStringValue(context, "token"));
            params.put("app_uni_id", DeviceInfoCollector.getAppUniId(context));
            Map<String, Object> extraInfoMap = AppInfoUtil.getExtraInfo(context);
            // Extra info goes in last, so a key here overwrites any base key of the same name;
            // entries with a null key or value are skipped, and values are stored as their
            // toString.
            for (Map.Entry<String, Object> entry : extraInfoMap.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    params.put(entry.getKey(), entry.getValue().toString());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The log call sits after the try, so it runs whether or not collection stopped early.
        LogUtil.fi(TAG, "buildBaseParams-> " + params.keySet());
        return params;
    }
}
