/*
 * Adds nothing to FileTask; it only passes the file, directory and name through.
 */
package unnamed

import java.io.File

class FileCopyTask(
    fileToCopy: File,
    destinationDir: File,
    taskName: String
) : FileTask(fileToCopy, destinationDir, taskName)
