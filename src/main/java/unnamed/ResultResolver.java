package unnamed;

/**
 * Resolves a string with a draft callback; the result is untyped.
 */
public interface ResultResolver {
    Object resolve(String str, DraftCallback draftCallback, Continuation2 continuation2);
}
