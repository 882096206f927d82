package com.kf.universal.auth.api.verify.bean;

import com.kf.universal.base.http.model.BaseResponse;

/**
 * Reply of a VerifyApi call, parsed whole: errno, errmsg and the data object.
 */
public class VerifyBean extends BaseResponse {
}
