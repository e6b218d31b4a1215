package unnamed

/** A shared helper; throwOnFailure is kotlin.Result's throwOnFailure (add members as needed). */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultKt.throwOnFailure(result)
}
