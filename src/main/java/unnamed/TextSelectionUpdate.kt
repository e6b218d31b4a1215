/*
 * Asks a TextClassifier to expand a packed selection range over inputText and returns the
 * suggested range packed the same way, also recording a classification for it in the shared
 * TextClassificationState. On API 31 and later the classification is requested together with the
 * selection and written under the state's mutex; below 31, or when none comes back, classify is
 * called to produce it separately.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection
import kotlinx.coroutines.sync.withLock

class TextSelectionUpdate(
    private val selectionRange: Long,
    private val localeProvider: TextClassificationState,
    private val inputText: CharSequence
) {

    suspend operator fun invoke(
        classifier: TextClassifier
    ): SelectionRange {

        val start = SelectionRange.start(selectionRange)
        val end = SelectionRange.end(selectionRange)

        val request = TextSelection.Request.Builder(inputText, start, end)
            .setDefaultLocales(localeProvider.defaultLocales())

        if (Build.VERSION.SDK_INT >= 31) {
            Api31Selection.includeClassification(request)
        }

        val selection = classifier.suggestSelection(request.build())

        val selectedRange =
            SelectionRanges.pack(selection.selectionStartIndex, selection.selectionEndIndex)

        // The !! below relies on this check, since only a non-null classification reaches the
        // locked write.
        if (Build.VERSION.SDK_INT < 31 ||
            selection.textClassification == null
        ) {
            localeProvider.classify(inputText, selectedRange, classifier)
            return SelectionRange(selectedRange)
        }

        localeProvider.mutex.withLock {
            localeProvider.classification.value =
                SelectionClassification(
                    inputText,
                    selectedRange,
                    selection.textClassification!!
                )
        }

        return SelectionRange(selectedRange)
    }
}
