/*
 * Chooses a step by kind. Kind 0 collects through ScopeRunners.collectWith with a
 * ScopedCollectStep. Any other kind casts the runner to ScopeRunnerImpl and runs a
 * ScopedWatchStep, bound to the given scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedCollectContinuation(
  private val kind: Int,
  private val scopeRunner: CoroutineScope3,
  private val viewModel: Continuation2,
) {
  suspend fun run(scope: CoroutineScope) {
    when (kind) {
      0 -> ScopeRunners.collectWith(scopeRunner, ScopedCollectStep(scope, viewModel, null))
      else -> (scopeRunner as ScopeRunnerImpl).runStep(ScopedWatchStep(scope, viewModel, null))
    }
  }
}
