/*
 * Declares the verification operations, each taking plain arguments and a typed callback instead
 * of returning a result; VerifyClient implements it by building parameter maps for VerifyApi.
 */
package com.kf.universal.auth.api.verify;

import com.didichuxing.foundation.rpc.eenidhhegethregttuyihdryjqxaxef;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.auth.api.verify.bean.IdentityBean;
import com.kf.universal.auth.api.verify.bean.UnionIdBean;
import com.kf.universal.auth.api.verify.bean.VerifyBean;

public interface VerifyService {

    void verifyIdentityV2(int channelId, int orderType, eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<IdentityBean> callback);

    /**
     * type picks which key value is sent under: 1, 2 and 3 map to open_id, auth_code and open_key
     * in VerifyClient, and any other number sends no value.
     */
    void verifyIdentity(int channelId, String token, int orderType, int type, String value, eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<IdentityBean> callback);

    void bindChannel(int channelId, String key, eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<BindUrlBean> callback);

    void listChannels(eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<VerifyBean> callback);

    void listChannelsBySource(String appSource, String token, int orderType, boolean islist, int isqueue, eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<VerifyBean> callback);

    void fetchUnionId(String appId, String code, eenidhhegethregttuyihdryjqxaxef.eenidhhegethregttuyihdrypfuk_2<UnionIdBean> callback);
}
