/*
 * The chosen setting for how cards, buttons and fields are drawn; AppSettings starts with MATERIAL.
 */
package unnamed

enum class ComponentStyle {
    MATERIAL,
}
