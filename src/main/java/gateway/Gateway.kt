/*
 * Protobuf-lite enums for ad request, developer consent and diagnostic ad types. Each reports its
 * ordinal as its wire number, so the order of the constants fixes the encoded value.
 */
package gateway

import com.google.protobuf.Internal

enum class AdRequestType : Internal.EnumLite {
    AD_REQUEST_TYPE_UNSPECIFIED, AD_REQUEST_TYPE_FULLSCREEN, AD_REQUEST_TYPE_BANNER;

    /**
     * Order gives the numbers: AD_REQUEST_TYPE_BANNER is 2.
     */
    override fun getNumber() = ordinal
}

enum class DeveloperConsentType : Internal.EnumLite {
    DEVELOPER_CONSENT_TYPE_UNSPECIFIED, DEVELOPER_CONSENT_TYPE_CUSTOM, DEVELOPER_CONSENT_TYPE_NON_BEHAVIORAL,
    DEVELOPER_CONSENT_TYPE_PIPL_CONSENT, DEVELOPER_CONSENT_TYPE_PRIVACY_CONSENT, DEVELOPER_CONSENT_TYPE_GDPR_CONSENT,
    DEVELOPER_CONSENT_TYPE_USER_OVER_AGE_LIMIT;

    /**
     * DEVELOPER_CONSENT_TYPE_USER_OVER_AGE_LIMIT, seventh, encodes as 6.
     */
    override fun getNumber() = ordinal
}

enum class DiagnosticAdType : Internal.EnumLite {
    DIAGNOSTIC_AD_TYPE_UNSPECIFIED, DIAGNOSTIC_AD_TYPE_FULLSCREEN, DIAGNOSTIC_AD_TYPE_BANNER;

    override fun getNumber() = ordinal
}
