/*
 * Builds request parameter maps for identity verification, channel binding, channel listing and
 * union-id lookup, then hands each map together with the caller's callback to a VerifyApi
 * instance. The constructor creates two VerifyApi instances from the same Context against
 * different base URLs; fetchUnionId goes to the common one and every other call to the pay one.
 * App-wide details come from AppInfoUtil through buildPublicParam, which is asked again on each
 * request that needs them.
 */
package com.kf.universal.auth.api.verify;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.foundation.rpc.eenidhhegethregttuyihdryhyasxr;
import com.didichuxing.foundation.rpc.eenidhhegethregttuyihdryjqxaxef;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.utils.AppInfoUtil;

import java.util.HashMap;

public class VerifyClient implements VerifyService {

    public static final String TOKEN = "token";
    public static final String SOURCE = "source";
    public static final String CHANNEL_ID = "channel_id";
    public static final String UNIFIED_PRODUCT_ID = "unifiedProductId";
    public static final String APP_SOURCE = "appSource";
    public static final String PUBLIC_PARAM = "publicParam";
    /**
     * 1 open_id，2 auth_code，3 open_key
     */
    public static final String OP_TYPE = "op_type";
    public static final int OP_TYPE_OPEN_ID = 1;
    public static final int OP_TYPE_AUTH_CODE = 2;
    public static final int OP_TYPE_OPEN_KEY = 3;
    public static final String OPEN_ID_KEY = "open_id";
    public static final String APP_ID_KEY = "app_id";
    public static final String AUTH_CODE_KEY = "auth_code";
    public static final String OPEN_KEY_KEY = "open_key";
    public static final String CALLER = "caller";
    public static final String CODE = "code";
    public static final String PARAMS = "params";
    public static final String BUSINESS_CHANNEL_LIST = "businessChannelList";
    public static final String PRICE = "price";


    private Context context;

    /**
     * Receives every call except fetchUnionId; built in the constructor with the pay base URL,
     * while commonApi below serves fetchUnionId alone.
     */
    private VerifyApi payApi;
    private VerifyApi commonApi;

    public VerifyClient(Context context) {
        this.context = context;
        payApi = new eenidhhegethregttuyihdryhyasxr(context)
                .eenidhhegethregttuyihdrypfuk(VerifyApi.class, "https://pay.service.example/web_wallet/passenger/pay");
        commonApi = new eenidhhegethregttuyihdryhyasxr(context)
                .eenidhhegethregttuyihdrypfuk(VerifyApi.class, "https://common.service.example");
    }

    /**
     * The result is used two ways: listChannelsBySource writes its own keys into it and sends it
     * as the whole request, while bindChannel, verifyIdentity and verifyIdentityV2 nest it under
     * publicParam.
     */
    private HashMap<String, Object> buildPublicParam() {
        return AppInfoUtil.getPublicParams(context);
    }

    @Override
    public void listChannels(eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<VerifyBean> callback) {
        // Delegates with appSource and token null and orderType 0, so the request carries token
        // and appSource keys with null values and unifiedProductId "0".
        listChannelsBySource(null, null, 0, false, 0, callback);
    }

    @Override
    public void listChannelsBySource(String appSource, String token, int orderType, boolean islist,
                                     int isqueue, eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<VerifyBean> callback) {
        HashMap<String, Object> param = buildPublicParam();
        param.put(TOKEN, token);
        // orderType is sent as text, for example 3 becomes "3". These keys are put after the
        // public parameters, so they replace any same-named entries the public map already holds.
        param.put(UNIFIED_PRODUCT_ID, String.valueOf(orderType));
        param.put(APP_SOURCE, appSource);
        payApi.listChannels(param, callback);
    }

    @Override
    public void bindChannel(int channelId, String key, eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<BindUrlBean> callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(TOKEN, key);
        params.put(CHANNEL_ID, String.valueOf(channelId));
        params.put(PUBLIC_PARAM, buildPublicParam());
        payApi.bindChannel(params, callback);
    }

    @Override
    public void verifyIdentity(int channelId, String token, int orderType, int type, String value, eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(TOKEN, token);
        params.put(CHANNEL_ID, String.valueOf(channelId));
        params.put(UNIFIED_PRODUCT_ID, String.valueOf(orderType));
        String paramName = "";
        // Maps type to the key that carries value: type 2 gives auth_code, so the request gains
        // op_type "2" and auth_code set to value; any type other than 1, 2 or 3 leaves paramName
        // empty, and neither op_type nor value is sent.
        switch (type) {
            case OP_TYPE_OPEN_ID:
                paramName = OPEN_ID_KEY;
                break;
            case OP_TYPE_AUTH_CODE:
                paramName = AUTH_CODE_KEY;
                break;
            case OP_TYPE_OPEN_KEY:
                paramName = OPEN_KEY_KEY;
                break;
        }
        if (!TextUtils.isEmpty(paramName)) {
            params.put(OP_TYPE, String.valueOf(type));
            params.put(paramName, value);
        }
        params.put(PUBLIC_PARAM, buildPublicParam());
        payApi.verifyIdentity(params, callback);
    }

    @Override
    public void verifyIdentityV2(int channelId, int orderType, eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<IdentityBean> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // Unlike verifyIdentity, the token is not passed in but read from AppInfoUtil under the
        // key "token" for the stored Context.
        params.put(TOKEN, AppInfoUtil.getParam(context,TOKEN));
        params.put(CHANNEL_ID, String.valueOf(channelId));
        params.put(UNIFIED_PRODUCT_ID, String.valueOf(orderType));
        params.put(PUBLIC_PARAM, buildPublicParam());
        payApi.verifyIdentityV2(params, callback);
    }

    @Override
    public void fetchUnionId(String appId, String code, eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<UnionIdBean> callback) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put(CODE, code);
        // source and caller are fixed strings; only code and appId come from the caller, and no
        // public parameters are attached to this request.
        params.put(SOURCE, "weixin_mini");
        params.put(CALLER, "pay_verify");
        params.put(APP_ID_KEY, appId);
        commonApi.fetchUnionId(params, callback);
    }
}
