/*
 * Suspending block that calls updateData on the repository's ProtoPreferences with an Action1
 * built from defaultValue and a number taken from variant. Variant 0 passes 0, 1 passes 1 and any
 * other value passes 2; otherwise the three branches run the same two-step logic. invoke makes a
 * fresh instance through create and starts it at label 0. If updateData suspends,
 * COROUTINE_SUSPENDED is returned, and the later resume at label 1 only rethrows a failure or
 * returns Unit.
 */
package unnamed

class SettingsLoadCoroutine(
    val repository: Repository,
    val defaultValue: PreferenceValue,
    completion: Continuation?,
    val variant: Int
) : SuspendLambda(2, completion), Function2 {
    /**
     * 0 means updateData has not been called yet and 1 means it has; any other value reports an
     * illegal state and returns null.
     */
    var label = 0

    override fun invokeSuspend(o: Any?): Any? {
        // result starts as Unit, so both a finished call and a resume return Unit unless
        // updateData suspends.
        var result: Any? = Unit.INSTANCE
        val defaultValue = this.defaultValue
        val repository = this.repository
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (this.variant) {
            0 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    val preferences: ProtoPreferences = repository.getBuilder()
                    val action = Action1(defaultValue, 0)
                    // The label is set before the call, so a resume enters the label 1 branch
                    // instead of calling updateData again.
                    this.label = 1
                    if (preferences.updateData(action, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    ResultKt.throwOnFailure(o)
                    val preferences: ProtoPreferences = repository.getBuilder()
                    val action = Action1(defaultValue, 1)
                    this.label = 1
                    if (preferences.updateData(action, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            else -> {
                if (this.label != 0) {
                    if (this.label == 1) {
                        ResultKt.throwOnFailure(o)
                    } else {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    // Any variant other than 0 or 1 reaches here; for example, variant 7 builds
                    // Action1(defaultValue, 2).
                    ResultKt.throwOnFailure(o)
                    val preferences: ProtoPreferences = repository.getBuilder()
                    val action = Action1(defaultValue, 2)
                    this.label = 1
                    if (preferences.updateData(action, this) === suspended) {
                        result = suspended
                    }
                }
                return result
            }
        }
    }

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val defaultValue = this.defaultValue
        val repository = this.repository
        // Copies normalise variant: any value other than 0 or 1 becomes 2, matching the number the
        // last branch passes to Action1.
        return when (this.variant) {
            0 -> SettingsLoadCoroutine(repository, defaultValue, completion, 0)
            1 -> SettingsLoadCoroutine(repository, defaultValue, completion, 1)
            else -> SettingsLoadCoroutine(repository, defaultValue, completion, 2)
        }
    }

    /**
     * The scope is only passed on to create, which does not keep it.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.INSTANCE
        val scope = p1 as CoroutineScope?
        val completion = p2 as Continuation?
        return when (this.variant) {
            0 -> (create(scope, completion) as SettingsLoadCoroutine).invokeSuspend(unit)
            1 -> (create(scope, completion) as SettingsLoadCoroutine).invokeSuspend(unit)
            else -> (create(scope, completion) as SettingsLoadCoroutine).invokeSuspend(unit)
        }
    }
}
