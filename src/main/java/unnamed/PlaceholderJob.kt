/*
 * A suspend function object whose every invocation throws NullPointerException.
 */
package unnamed

class PlaceholderJob : suspend () -> Unit {
    override suspend fun invoke() {
        throw NullPointerException()
    }
}
