/*
 * Classifies a span of text with a platform TextClassifier and publishes the latest result through
 * cacheFlow, reusing the stored entry instead of calling the classifier again when it matches.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TextClassificationRepository(
  val scope: hz0,
  val context: Context,
  val settings: Settings,
  val localeSource: LocaleSource?,
) {

  val lock = Any()
  val classifyMutex = Mutex()
  val cacheFlow = MutableStateFlow<ClassificationEntry?>(null)
  var classifier: TextClassifier? = null

  suspend fun classifyCached(text: CharSequence, range: Long, textClassifier: TextClassifier) {
    classifyMutex.withLock {
      val cached = cacheFlow.value
      // Skip the classifier call when the same text and range were already classified.
      if (cached != null && range.sameRange(cached.range) && text == cached.text) {
        return
      }
    }
    // The mutex is released during the classifier call so concurrent callers are not blocked; two
    // of them may both classify, and whichever finishes last sets the cache.
    val result =
      textClassifier.classifyText(
        TextClassification.Request.Builder(text, range.startIndex, range.endIndex)
          .setDefaultLocales(buildLocales())
          .build()
      )
    classifyMutex.withLock {
      cacheFlow.value = ClassificationEntry(text, range, result)
    }
  }

  /**
   * Uses the tags from localeSource when present, otherwise the first default locale; a present
   * but empty source gives an empty list, not the fallback.
   */
  fun buildLocales(): LocaleList =
    localeSource?.map { it.tag }?.toTypedArray()?.let { LocaleList(*it) }
      ?: LocaleList(DefaultLocales.current().locales[0].tag)
}
