/*
 * The food log screen's (FoodLogScreenUtils.FoodLogScreen) update download and start block: DownloadCall
 * opens the update's download (the screen's openDownloadLink), StartupEffect (0) starts the donor
 * sync (ViewModelActionSuspend's startDonorSync); both come into the build with what they call.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The banner's Update now: the download opens in the browser (FoodLogScreenUtils.openDownloadLink). */
class DownloadCall(private val context: Context, private val viewModel: HomeViewModel) : (Any?) -> Unit {
    override fun invoke(url: Any?) {
        FoodLogScreenUtils.openDownloadLink(context, viewModel, url as String)
    }
}

/** The food log screen's start block (0): the donor sync starts (ViewModelActionSuspend's startDonorSync). */
class StartupEffect(@Suppress("unused") private val kind: Int, @Suppress("unused") completion: Continuation<*>?, private val viewModel: HomeViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startDonorSync(viewModel)
    }
}
