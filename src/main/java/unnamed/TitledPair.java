/*
 * A ComposeUtils subclass holding two labels. getTitle returns only the first label's text.
 */
package unnamed;

public final class TitledPair extends ComposeUtils
{
    public final Label first;
    public final Label second;

    public TitledPair(Label first, Label second)
    {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String getTitle()
    {
        return this.first.text;
    }
}
