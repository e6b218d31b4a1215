/*
 * The chosen setting for the app's typeface; AppSettings starts with DEFAULT.
 */
package unnamed

enum class FontOption {
    DEFAULT,
}
