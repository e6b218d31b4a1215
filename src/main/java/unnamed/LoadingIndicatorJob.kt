package unnamed

class LoadingIndicatorJob(
    val progressBar: ClickCallback,
    val visibleState: ActionCallback,
    val caseIndex: Int,
) : ThreeArgFunction {
    override suspend fun apply(
        flow: SuspendFunctionHost,
        timestamp: TimestampWrapper,
    ) {
        when (caseIndex) {
            0 -> WaveRenderer.DEFAULT_INDEX
        }
        progressBar.setFloatValue(0.5f)
        visibleState.setValue(true)
        // The indicator is hidden and progress reset even if awaiting throws or is cancelled.
        try {
            flow.awaitCompletion()
        } finally {
            visibleState.setValue(false)
            progressBar.setFloatValue(0.14f)
        }
    }
}
