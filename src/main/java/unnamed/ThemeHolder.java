/*
 * Mutable holder for a color set and a typography value, both null until assigned.
 */
package unnamed;

public final class ThemeHolder {
    public ColorSet colors;
    public DateUtils typography;
}
