/*
 * Asks a TextClassifier for a better selection around a packed start/end range and returns the
 * suggested range, packed again. When the platform attaches a classification (API 31+), it is
 * written to the owner's state under its lock; otherwise owner.classify does the classification.
 */
package unnamed

import android.os.Build
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

final class TextSelectionSuggestion(
    private val packedRange: Long,
    private val owner: TextSelectionOwner,
    private val inputText: CharSequence
) {
    suspend fun TextClassifier.suggest(): ClipContentUtils {
        val start = ClipContentUtils.start(packedRange);
        val end = ClipContentUtils.end(packedRange);
        val request = TextSelection.Request.Builder(inputText, start, end)
        .setDefaultLocales(owner.locales());
        // Only on API 31+ can the request ask for the classification in the same call.
        if (Build.VERSION.SDK_INT >= 31) {
            SelectionRequestApi31.includeTextClassification(request);
        }
        val textSelection = suggestSelection(request.build());
        val suggestRange = RangePacking.pack(textSelection.getSelectionStartIndex(), textSelection.getSelectionEndIndex());
        if (Build.VERSION.SDK_INT >= 31 && textSelection.getTextClassification() != null) {
            // The suggestion already carries its classification, so publish it directly
            val mutex = owner.lock;
            mutex.lock();
            try {
                val classification = textSelection.getTextClassification()!!;
                owner.state.value = SelectionSuggestion(inputText, suggestRange, classification);
            } finally {
                mutex.unlock(null);
            }
        } else {
            owner.classify(inputText, suggestRange, this);
        }
        // The suggested range, not the input range, is returned whichever branch ran.
        return ClipContentUtils(suggestRange);
    }
}
