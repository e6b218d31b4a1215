@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Exception with a fixed message saying the coroutine scope left composition.
 */
package unnamed

internal class ScopeLeftCompositionException : androidx.compose.runtime.internal.PlatformOptimizedCancellationException("The coroutine scope left the composition")
