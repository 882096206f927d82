/*
 * Contract plus its models: SignParams is a mutable public-field bag, and the callback reports the
 * outcomes a sign attempt can reach.
 */
package com.didi.sdk.business.api;

/**
 * Signs a driver's agreement to a protocol.
 */
public interface PrivacyProtocolServiceProvider {

    void signAgreement(SignParams params, PrivacyProtocolShowCallback callback);

    /** What is signed, and whether the driver already agreed on the page. */
    class SignParams {
        /**
         * When true, PrivacyProtocolService stores without asking; when false it asks in a dialog
         * first.
         */
        public boolean isAgree;
        public String agreementId;
        public String agreementName;
        public String agreementVersion;
        public String agreementUrl;
        public String agreementType;
        public String infoUrl;
        public String infoId;
        public String infoName;
    }

    interface PrivacyProtocolShowCallback {
        void onDialogShown();

        void onRefused();

        void onSignSucceed();

        void onSignFailed();
    }
}
