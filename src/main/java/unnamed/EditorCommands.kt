package unnamed

/** Shared text helpers of the editors (R8 merged them under one name; others add theirs). */
object EditorCommands {
    /** The entries typed in a field: split at commas and line breaks, trimmed, blanks dropped. */
    @JvmStatic
    fun parseEntries(text: String): List<String> = text.split(',', '\n').map { it.trim() }.filter { it.isNotEmpty() }
}
