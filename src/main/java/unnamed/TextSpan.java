/*
 * Carries a string with start and end offsets as an Annotation; all three are fixed at
 * construction.
 */
package unnamed;

public final class TextSpan extends Annotation {
    public final int end;
    public final int start;
    public final String text;

    public TextSpan(String str, int i, int i2) {
        this.text = str;
        this.start = i;
        this.end = i2;
    }
}
