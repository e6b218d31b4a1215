/*
 * The app languages the settings' language dropdown offers (AppSettings.appLanguage holds the
 * code, LocaleManager applies it). The app's strings exist in English only (res/values), so
 * English is the one entry; its label is the language's own name.
 */
package unnamed

import java.util.Locale

enum class AppLanguage(val code: String) {
    ENGLISH("en");

    val label: String get() = Locale.forLanguageTag(code).let { it.getDisplayLanguage(it) }

    companion object {
        @JvmField val companion = LanguageLookup
    }
}

/** AppLanguage's lookup: the entry of a stored code (case ignored); an unknown or blank code is English. */
object LanguageLookup {
    @JvmStatic
    fun fromCode(code: String?): AppLanguage = AppLanguage.entries.firstOrNull { it.code.equals(code, true) } ?: AppLanguage.ENGLISH
}
