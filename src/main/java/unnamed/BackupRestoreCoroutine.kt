/*
 * Restores app data from backupUri. It first asks the view model's backupImporter to restore with
 * the decryptor, retrying while the outcome is WrongPassword. It then takes the first value of the
 * repository's data flow and passes it to applyRestore if it is valid. invokeSuspend is a state
 * machine whose label, 0 to 4, records which suspending call it is waiting on, with the needed
 * locals spilled into fields before each call. On every path restoreInProgress ends as false and
 * onResult is called once: with true and null when no failure was captured, or with false and an
 * error message otherwise.
 */
package unnamed

import android.net.Uri

class BackupRestoreCoroutine(
    val viewModel: HomeViewModel,
    val backupUri: Uri?,
    val decryptor: Function1?,
    val onResult: Function2,
    completion: Continuation?
) : SuspendLambda(2, completion), Function2 {
    // Values kept across suspension points
    var spilledViewModel: HomeViewModel? = null
    /**
     * Holds the Uri while in labels 1 and 2, but the coroutine scope while in label 3.
     */
    var spilledValue: Any? = null
    var spilledDecryptor: Function1? = null
    var spilledScope: CoroutineScope? = null
    /**
     * Number of restoreFrom calls made so far; it is kept across suspensions so retries count
     * correctly after a resume.
     */
    var attempts = 0
    var label = 0
    /**
     * The CoroutineScope handed to create; it is cleared before each suspension once it has been
     * copied into a local.
     */
    var receiver: Any? = null

    override fun invokeSuspend(o: Any?): Any? {
        var result: Any? = o
        var scope = receiver as CoroutineScope?
        val state = label
        val viewModel = this.viewModel
        val unit = Unit.INSTANCE
        var attempt = 1
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var owner: HomeViewModel? = null
        var uri: Uri? = null
        var decryptor: Function1? = null
        // Label 1 is the first restoreFrom, 2 a retry, 3 the wait on Flows.first and 4 the wait on
        // applyRestore, and each restores only the locals its later code reads.
        when (state) {
            0 -> ResultKt.throwOnFailure(result)
            1, 2 -> {
                attempt = attempts
                scope = spilledScope
                decryptor = spilledDecryptor
                uri = spilledValue as Uri?
                owner = spilledViewModel
            }
            3 -> {
                attempt = attempts
                owner = spilledViewModel
            }
            4 -> owner = spilledViewModel
            else -> {
                Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Any exception from the steps below, including the IllegalStateException built from a
        // failed import, becomes a FailureResult, and that drives the onResult(false, …) call.
        val outcome: Any? = try {
            if (state <= 3) {
                if (state <= 2) {
                    if (state == 0) {
                        uri = backupUri
                        decryptor = this.decryptor
                        val importer = viewModel.backupImporter
                        receiver = null
                        spilledViewModel = viewModel
                        spilledValue = uri
                        spilledDecryptor = decryptor
                        spilledScope = scope
                        attempts = 1
                        label = 1
                        result = importer.restoreFrom(uri, decryptor, this)
                        if (result === suspended) {
                            return suspended
                        }
                        owner = viewModel
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                    var importOutcome = result as ImportOutcome?
                    // Tries again while the password is wrong, up to five attempts in total
                    while (importOutcome is WrongPassword && attempt < 5) {
                        // With attempt starting at 1, a run of wrong passwords calls restoreFrom
                        // with attempt set to 2, 3, 4 and 5 and then stops, so restoreFrom runs at
                        // most five times.
                        attempt++
                        val importer = owner!!.backupImporter
                        receiver = null
                        spilledViewModel = owner
                        spilledValue = uri
                        spilledDecryptor = decryptor
                        spilledScope = scope
                        attempts = attempt
                        label = 2
                        val next = importer.restoreFrom(uri, decryptor, this)
                        if (next === suspended) {
                            return suspended
                        }
                        importOutcome = next as ImportOutcome?
                    }
                    // The message chosen here becomes the exception message that onResult later
                    // reports; WrongPassword only reaches this point after the retries have run
                    // out.
                    if (importOutcome !is ImportSuccess) {
                        val message: String = when {
                            Equality.areEqual(importOutcome, WrongPassword.INSTANCE) -> "Import failed: too many incorrect password attempts"
                            Equality.areEqual(importOutcome, ImportAborted.INSTANCE) -> "Import aborted"
                            Equality.areEqual(importOutcome, BackupCorrupt.INSTANCE) -> "Backup is corrupt or damaged"
                            Equality.areEqual(importOutcome, InvalidBackup.INSTANCE) -> "Not a valid backup"
                            importOutcome is ImportSuccess -> ""
                            else -> throw UnexpectedBranchException(0)
                        }
                        throw IllegalStateException(message.toString())
                    }
                    // The import succeeded, so the coroutine now waits for the first value emitted
                    // by the repository's data flow (label 3).
                    val data = owner!!.repository.data
                    receiver = null
                    spilledViewModel = owner
                    spilledValue = scope
                    spilledDecryptor = null
                    spilledScope = null
                    attempts = attempt
                    label = 3
                    result = Flows.first(data, this)
                    if (result === suspended) {
                        return suspended
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                }
            }

            var applyOutcome: Any? = null
            var applied = true
            // On a resume after applyRestore, a failure is caught and kept as a FailureResult
            // instead of leaving through the outer catch.
            if (state == 4) {
                applyOutcome = try {
                    ResultKt.throwOnFailure(result)
                    unit
                } catch (e: Throwable) {
                    FailureResult(e)
                }
            } else {
                val restored = result as RestoreResult
                // A non-blank message is logged whether or not the restored data turns out valid.
                if (!AppUtils.isBlank(restored.message)) {
                    Failure.log(restored.message)
                }
                // For invalid data restoreError is set to true and applied stays false, so the
                // block below is skipped; the outer outcome is still Unit, so onResult reports
                // true.
                if (!restored.isValid()) {
                    owner!!.restoreError.update(null, true)
                    applied = false
                } else {
                    applyOutcome = try {
                        receiver = null
                        spilledViewModel = owner
                        spilledValue = null
                        spilledDecryptor = null
                        spilledScope = null
                        attempts = attempt
                        label = 4
                        if (owner!!.applyRestore(restored, this) === suspended) {
                            return suspended
                        }
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                }
            }
            if (applied) {
                // A failed applyRestore sets restoreError to true, a successful one sets it to
                // false; because the failure stays inside applyOutcome, the outer outcome is still
                // Unit.
                if (ResultBox.exceptionOrNull(applyOutcome) != null) {
                    owner!!.restoreError.update(null, true)
                }
                if (applyOutcome !is FailureResult) {
                    owner!!.restoreError.update(null, false)
                }
            }
            unit
        } catch (e: Throwable) {
            FailureResult(e)
        }

        // This runs after both the success path and the failure path, so the in-progress flag is
        // always cleared.
        viewModel.restoreInProgress.update(null, false)
        val onResult = this.onResult
        if (outcome !is FailureResult) {
            onResult.invoke(true, null)
        }
        val error = ResultBox.exceptionOrNull(outcome)
        if (error != null) {
            val message = error.message
            // An exception without a message falls back to the default text.
            onResult.invoke(false, message ?: "Couldn't restore from file")
        }
        return unit
    }

    /**
     * Each launch gets a new instance carrying the same inputs, with the given value stored as its
     * receiver scope.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        val decryptor = this.decryptor
        val onResult = this.onResult
        val instance = BackupRestoreCoroutine(viewModel, backupUri, decryptor, onResult, completion)
        instance.receiver = value
        return instance
    }

    /**
     * Runs a fresh copy from label 0, so the instance this is called on keeps its own state
     * untouched.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation?) as BackupRestoreCoroutine)
            .invokeSuspend(Unit.INSTANCE)
    }
}
