/*
 * An exception carrying a message and an optional underlying cause.
 */
package unnamed

class ChainedException(message: String, cause: Throwable?) : Exception(message, cause)
