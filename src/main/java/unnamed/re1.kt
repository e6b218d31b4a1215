package unnamed

/** A shared helper; N is kotlin.Result's throwOnFailure (add members as needed). */
object re1 {
    @JvmStatic
    fun N(result: Any?) = ResultKt.throwOnFailure(result)
}
