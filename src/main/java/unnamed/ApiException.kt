/*
 * IOException that records whether the failure is retryable, and its failure kind.
 */
package unnamed

import java.io.IOException

class ApiException(
	message: String,
	val retryable: Boolean,
	val response: FailureKind
) : IOException(message)
