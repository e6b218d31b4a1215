/*
 * Holds a name alongside display text; toString returns only the display text, so printing never
 * shows the name.
 */
package unnamed;

public final class NamedValue extends ValueEntry {
    public final String name;
    public final String displayText;

    public NamedValue(String name, String displayText) {
        this.name = name;
        this.displayText = displayText;
    }

    @Override
    public final String toString() {
        return displayText;
    }
}
