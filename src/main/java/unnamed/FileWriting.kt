package unnamed

import java.io.File

/** Writes a file's whole text in UTF-8 (Kotlin's File.writeText, callable from Java). */
object FileWriting {
    @JvmStatic
    fun writeText(file: File, text: String) = file.writeText(text)
}
