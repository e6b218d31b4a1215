/*
 * Runs one of three paging actions chosen by index: 0 goes back a page, 1 goes forward a page, and
 * any other value scrolls with default priority.
 */
package unnamed

internal class ExerciseLoadLambda(
    private val index: Int,
    private val scope: ExerciseList,
) {
    suspend operator fun invoke(receiver: CoroutineScope3) {
        when (index) {
            0 -> {
                // Bounds guards: index 0 on page 0 does nothing, and index 1 on the last page does
                // nothing.
                if (scope.currentPage - 1 >= 0) {
                    ScrollHelper.animateToPage(scope, scope.currentPage - 1)
                }
            }
            1 -> {
                if (scope.currentPage + 1 < scope.pageCount) {
                    ScrollHelper.animateToPage(scope, scope.currentPage + 1)
                }
            }
            else -> {
                ScrollHelper.scroll(
                    scope,
                    ScrollPriority.Default,
                    BuilderParams(2, null, 2),
                )
            }
        }
    }
}
