/*
 * Contract that takes a string and a one-argument callback and returns its result through a Kotlin
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ResultResolver {
    Object resolve(String str, Function1 draftCallback, Continuation continuation2);
}
