/*
 * FoodLogScreen's add menu (AddMenus.AddOptionsMenu; ComposeCardLambda case 2 is its restart): the
 * ways to log something, in the order the screen hands their callbacks on. Each option's callback
 * closes the menu itself and opens its target; dismissing the sheet only closes the menu. Labels are
 * the app's own strings for the same targets.
 */
@file:JvmName("AddMenus")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.telritec.fitbuddy.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddOptionsMenu(
    onDismiss: Function0<*>, onCamera: Function0<*>, onGallery: Function0<*>, onDescribe: Function0<*>, onScan: Function0<*>,
    onHistory: Function0<*>, onLibrary: Function0<*>, onWorkout: Function0<*>,
) {
    ModalBottomSheet({ onDismiss.invoke() }) {
        Text(stringResource(R.string.log_log), Modifier.padding(horizontal = 24.dp), style = MaterialTheme.typography.titleLarge)
        listOf(
            R.string.photo_log_add_camera to onCamera, R.string.photo_log_add_gallery to onGallery,
            R.string.main_describe_it to onDescribe, R.string.meal_scan to onScan, R.string.meal_saved_meals to onHistory,
            R.string.meal_saved_food to onLibrary, R.string.workout_log_workout to onWorkout,
        ).forEach { (label, action) ->
            ListItem({ Text(stringResource(label)) }, Modifier.clickable { action.invoke() })
        }
    }
}
