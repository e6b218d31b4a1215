package unnamed;

/**
 * Unwraps the result of a {@link ResultWrapper}, turning a failed one into an {@link ErrorResult}.
 */
public final class FallbackResultMapper extends ResultMapper {

    @Override
    public MappedResult mapResult(final RawResult result) {
        Object source = result;
        ResultWrapper wrapper = source instanceof ResultWrapper ? (ResultWrapper) source : null;
        // Non-wrapper input maps to null; a failed result becomes an ErrorResult carrying its
        // code, and anything else is returned unwrapped.
        if (wrapper == null) return null;
        if (wrapper.getResult().isFailure()) {
            return new ErrorResult(3, wrapper.getResult().getCode());
        }
        return wrapper.getResult();
    }
}
