/*
 * A WrapperBase subclass that keeps the same delegate it gives to super. It forwards applyOptions,
 * setRating and setEnabled to that delegate and returns its PendingResult as is.
 */
package unnamed;

public final class DelegatingWrapper extends WrapperBase
{
    public final ContentDelegate delegate;

    public DelegatingWrapper(ContentDelegate delegate)
    {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final PendingResult applyOptions(Options options)
    {
        return this.delegate.applyOptions(options);
    }

    @Override
    public final PendingResult setRating(float rating)
    {
        return this.delegate.setRating(rating);
    }

    @Override
    public final PendingResult setEnabled(boolean enabled)
    {
        return this.delegate.setEnabled(enabled);
    }
}
