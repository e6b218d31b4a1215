/*
 * The photo log (the AI photo queue), shown by the food log screen while its draft holds a photo:
 * the draft's photos (each removable: removePhotoFromDraft), its note (setPhotoDraftNote), more
 * photos from the camera or the gallery (DialogContentLambda 8 and 9), Send (10: the draft analysed
 * now) and Queue (the draft kept in the photo queue for later); the queued logs (each removable:
 * deleteQueuedPhoto) and Run queue (11: each analysed and logged); Close drops the draft.
 */
@file:JvmName("PhotoLogSheetKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.telritec.fitbuddy.R

@Composable
fun PhotoLogSheet(viewModel: HomeViewModel, draft: MealPresetState, onCamera: () -> Unit, onGallery: () -> Unit) {
    val queued = viewModel.queuedPhotos.collectAsState().value
    val remove = stringResource(R.string.meal_remove)
    AlertDialog(
        onDismissRequest = { viewModel.dismissPhotoDraft() },
        confirmButton = {
            Row {
                TextButton({ viewModel.queuePhotoDraft() }) { Text(stringResource(R.string.photo_log_queue)) }
                TextButton({ viewModel.sendPhotoDraft() }) { DialogContentLambda(10).invoke(this, currentComposer, 0) }
            }
        },
        dismissButton = { TextButton({ viewModel.dismissPhotoDraft() }) { Text(stringResource(R.string.donate_close)) } },
        text = {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                draft.photos.indices.forEach { i ->
                    TextButton({ viewModel.removePhotoFromDraft(i) }) { Text(remove + " · " + stringResource(R.string.photo_log_photo, i + 1)) }
                }
                Row {
                    TextButton(onCamera) { DialogContentLambda(8).invoke(this, currentComposer, 0) }
                    TextButton(onGallery) { DialogContentLambda(9).invoke(this, currentComposer, 0) }
                }
                OutlinedTextField(draft.note, { viewModel.setPhotoDraftNote(it) }, label = { Text(stringResource(R.string.photo_log_note)) })
                queued.forEach { log ->
                    TextButton({ viewModel.deleteQueuedPhoto(log.id) }) {
                        Text(remove + " · " + (log.note ?: log.photoFiles.orEmpty().joinToString()))
                    }
                }
                if (queued.isNotEmpty()) TextButton({ viewModel.runPhotoQueue() }) { DialogContentLambda(11).invoke(this, currentComposer, 0) }
            }
        },
    )
}
