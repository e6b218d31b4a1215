/*
 * Exception with a fixed message saying the coroutine scope left composition.
 */
package unnamed

internal class ScopeLeftCompositionException : ScopeException("The coroutine scope left the composition")
