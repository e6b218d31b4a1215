/*
 * Starts one of three jobs chosen by kind: a scoped task, a collection, or drag detection whose
 * callbacks all act on the repository.
 */
package unnamed

class RepositoryCollector(
  private val scope: CoroutineScope3,
  private val repository: HealthDataSource,
  private val kind: Int
) {

  suspend operator fun invoke(): Unit {
    when (kind) {
      0 -> {
        ScopeRunner.runScoped(ScopedTask(scope, repository, null, 1))
      }
      1 -> {
        LoadBlock.collect(scope, CollectTask(repository, null, 2))
      }
      else -> {
        val onStart = DragStartCallback(repository, 0)
        val onEnd = DragStopCallback(repository, 0)
        // End and cancel share one callback type, told apart only by its second argument.
        val onCancel = DragStopCallback(repository, 1)
        val onDrag = DragCallback(13, repository)
        DragDetection.detect(scope, onStart, onEnd, onCancel, onDrag)
      }
    }
  }
}
