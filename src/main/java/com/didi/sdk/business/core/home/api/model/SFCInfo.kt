/*
 * A holder of the carpool sign-up offer whose fields are all nullable. SignAgreementInfo holds the
 * texts, image and info link to show. Agreement identifies the agreement a driver would sign,
 * including its version and type.
 */
package com.didi.sdk.business.core.home.api.model

/**
 * The SFC (carpool) part of the home: what a driver who has not signed up is asked to sign.
 */
class SFCInfo(var signAgreementInfo: SignAgreementInfo? = null) {

    class SignAgreementInfo(
        var imageUrl: String? = null,
        var title: String? = null,
        var detailText: String? = null,
        var infoUrl: String? = null,
        var infoId: String? = null,
        var infoName: String? = null,
        var agreement: Agreement? = null
    )

    class Agreement(
        var agreementId: String? = null,
        var agreementName: String? = null,
        var agreementVersion: String? = null,
        var agreementUrl: String? = null,
        var agreementType: String? = null
    )
}
