package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * EntityFieldExtractor's selector 11 (a record filter on FragmentRecord/FragmentMarker, which exist
 * nowhere), moved whole into its own class.
 */
public final class DeferredEntityFieldExtractor implements Function1 {

    @Override
    public final Object invoke(Object obj) {
                // Returns true for any record that is not a FragmentMarker, including null,
                // because instanceof is false for null.
                return Boolean.valueOf(!((FragmentRecord) obj instanceof FragmentMarker));
    }
}
