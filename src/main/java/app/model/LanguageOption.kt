package app.model

/** A language the app can be shown in. */
class LanguageOption {
    var name: String? = null
    var languageCode: String? = null
    var countryCode: String? = null
}
