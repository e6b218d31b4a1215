/*
 * Suspend helpers that run a TaskHolder's work through its task or through runTask.
 */
package unnamed

private suspend fun runFirstTask(taskHolder: TaskHolder) {
    taskHolder.task.execute()
}

private suspend fun runSecondTask(taskHolder: TaskHolder) {
    taskHolder.runTask()
}
