/*
 * The app's container, reached through FitBuddyApp.container(): the settings the UI themes itself
 * from, and the factory that creates the view models on the app's repository and settings store.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

class AppContainer(app: Application, repository: AppRepository, settingsStore: SyncService) {
    val settings = settingsStore.settings

    val viewModelFactory = viewModelFactory {
        initializer { HomeViewModel(app, repository, settingsStore) }
    }
}
