// Stand-in for the face verification service (an outside, sign-in-like SDK): no face check can run
// here, so every request is answered at once as "not verified".
package com.didi.sdk.business.api;

public final class FaceVerifyServiceProvider {

    private static final FaceVerifyServiceProvider INSTANCE = new FaceVerifyServiceProvider();

    private FaceVerifyServiceProvider() {
    }

    public static FaceVerifyServiceProvider getInstance() {
        return INSTANCE;
    }

    public void startFaceVerify(FaceVerifyRequest.Params params, Callback callback) {
        callback.onResult(new FaceVerifyRequest.Result(false));
    }

    public interface Callback {
        void onResult(FaceVerifyRequest.Result result);
    }
}
