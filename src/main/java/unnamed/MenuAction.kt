package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import android.content.Context

/**
 * The food log screen's add-menu camera option (2) and meal builder close (3) (the screen's
 * first-commit name for them), moved whole out of DraftActionLambda.
 */
class MenuAction private constructor(val caseId: Int, val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?) : Function0<Unit> {

    /**
     * The camera launcher goes into the third slot, the visibility state into the fourth and the
     * context into the fifth, which is where action 2 reads them.
     */
    constructor(first: HomeViewModel, second: PermissionHandle, third: MutableState<*>, fourth: Context, fifth: ManagedActivityResultLauncher<*, *>) : this(2, first, second, fifth, third, fourth)

    /**
     * The draft source is the first parameter but lands in the third slot, where action 3 reads it.
     */
    constructor(third: SnapshotStateList<*>, first: Any?, fourth: MutableState<*>, second: MutableState<*>, fifth: MutableState<*>, caseId: Int) : this(caseId, first, second, third, fourth, fifth)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (caseId) {

            2 -> {
                val viewModel: HomeViewModel = first as HomeViewModel

                val permissionState: PermissionHandle = second as PermissionHandle

                val visible: MutableState<Any?> = fourth as MutableState<Any?>

                val context: Context = fifth as Context

                val cameraLauncher: ManagedActivityResultLauncher<*, *> = third as ManagedActivityResultLauncher<*, *>

                visible.value = false
                // The flag is set whether or not the permission is already granted.
                viewModel.cameraRequested = true

                if (permissionState.status()) {
                    FoodLogDialogs.launchCamera(context, cameraLauncher)
                }
                else
                {
                    permissionState.launchRequest()
                }
                return
            }

            3 -> {
                val draftSource: SnapshotStateList<*> = third as SnapshotStateList<*>

                val viewModel: HomeViewModel = first as HomeViewModel

                val visible: MutableState<Any?> = fourth as MutableState<Any?>

                val selection: MutableState<Any?> = second as MutableState<Any?>

                val pending: MutableState<Any?> = fifth as MutableState<Any?>

                visible.value = false
                selection.value = null

                // The selection, the draft source and the pending value are all cleared before the
                // view model is reset.
                draftSource.clear()

                pending.value = null
                viewModel.reset()
                return
            }
        }
    }
}
