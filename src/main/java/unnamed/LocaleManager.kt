/*
 * Applies the app language chosen in settings (a BCP 47 tag such as "en" or "hi") to the
 * process: the default locale and the application's resources. A blank tag keeps the device
 * language.
 */
package unnamed

import java.util.Locale

object LocaleManager {
    @JvmStatic
    fun applyLanguage(languageTag: String) {
        if (languageTag.isBlank()) return
        val locale = Locale.forLanguageTag(languageTag)
        Locale.setDefault(locale)
        val resources = AppContextHolder.context.resources
        val configuration = resources.configuration
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
