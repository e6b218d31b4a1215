/*
 * The region that personalises food log examples, portion units and coaching. The declaration
 * order is fixed: screens switch on the ordinal (0 India, 1 UK, 2 US, 3 Other). AppSettings.region
 * stores the name.
 */
package unnamed

enum class Region {
    INDIA,
    UK,
    US,
    OTHER,
    ;

    companion object {
        /** The region stored under [code] (any case), or null for a blank or unknown code. */
        @JvmStatic
        fun fromCode(code: String?): Region? = entries.firstOrNull { it.name.equals(code?.trim(), ignoreCase = true) }
    }
}
