/*
 * One message of the progress coach chat as the screen shows it: who wrote it and its text.
 */
package unnamed

enum class ChatRole { USER, ASSISTANT }

data class ChatMessage(@JvmField val role: ChatRole, @JvmField val content: String)
