/*
 * The exercise catalog's GIF suggestion for a logged exercise (HomeViewModel.gifSuggestion), shown
 * by the food log screen: the GIF with its best-match caption (GifSuggestionContent, the first
 * commit's content for it), Use this GIF (onAccept) and Not now (onDismiss).
 */
@file:JvmName("GifSuggestionUiKt")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.telritec.fitbuddy.R
import com.telritec.fitbuddy.data.model.GifSuggestion

@Composable
fun GifSuggestionItem(suggestion: GifSuggestion, onAccept: () -> Unit, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onAccept) { Text(stringResource(R.string.exercise_picker_use_gif)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.exercise_picker_not_now)) } },
        // The caption's second part names the logged exercise the match is for.
        text = { GifSuggestionContent(suggestion, "(" + suggestion.exerciseName + ")").invoke(currentComposer, 0) },
    )
}
