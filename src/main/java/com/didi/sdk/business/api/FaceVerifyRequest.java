/*
 * Holder with a private constructor that is never instantiated; Params is made through its Builder
 * and Result directly. Both nested types are immutable once made.
 */
package com.didi.sdk.business.api;

/**
 * A face verification request: what to verify (Params) and how it ended (Result).
 */
public final class FaceVerifyRequest {

    private FaceVerifyRequest() {
    }

    public static final class Params {
        private final int bizCode;
        private final String faceSession;

        private Params(int bizCode, String faceSession) {
            this.bizCode = bizCode;
            this.faceSession = faceSession;
        }

        /**
         * Unset fields keep Java defaults, bizCode 0 and faceSession null, and build passes them
         * through unchanged.
         */
        public static final class Builder {
            private int bizCode;
            private String faceSession;

            public Builder setBizCode(int bizCode) {
                this.bizCode = bizCode;
                return this;
            }

            public Builder setFaceSession(String faceSession) {
                this.faceSession = faceSession;
                return this;
            }

            public Params build() {
                return new Params(bizCode, faceSession);
            }
        }
    }

    /**
     * Carries only a success flag, fixed at construction.
     */
    public static final class Result {
        private final boolean success;

        public Result(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
