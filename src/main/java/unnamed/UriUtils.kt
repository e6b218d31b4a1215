/*
 * Which data URIs MainActivity keeps as a deep link: a URI with a scheme whose query can be read
 * (hierarchical, like an OAuth redirect carrying ?code=). Null and opaque URIs (mailto:x) are not.
 */
package unnamed

import android.net.Uri

object UriUtils {
    @JvmStatic
    fun isValid(uri: Uri?): Boolean = uri != null && uri.isHierarchical && !uri.scheme.isNullOrBlank()
}
