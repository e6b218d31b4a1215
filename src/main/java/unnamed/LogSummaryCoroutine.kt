/*
 * Computes a date window ending at the date string it is given, then queries food or exercise
 * summaries for that window, with caseIndex choosing which. It forwards every value of the
 * resulting flow to the collector. invoke is the entry point: it builds a fresh instance holding
 * the collector in savedScope and the date in savedArg, then runs invokeSuspend once.
 * invokeSuspend uses label as its resume point. At 0 it computes the range, clears the saved
 * fields, sets label to 1 and starts emitAll; if that suspends, a later resume lands at 1, which
 * only rethrows a failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.telritec.fitbuddy.data.database.ExerciseLogDao
import com.telritec.fitbuddy.data.database.FoodLogDao
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons as kj0
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda as cj4
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Shared suspend lambda for the chart flows; caseIndex selects which summary flow is emitted.
class LogSummaryCoroutine(val caseIndex: Int, uh: uh0?, val dataHolder: HomeViewModel) : cj4(3, uh), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the query is built and 1 after emitAll has been started; any other
     * value ends in the illegalState branch.
     */
    var label: Int =0
    var savedScope: db1? = null
    /**
     * Holds the date argument from invoke; label 0 casts it to String, so an argument of another
     * type throws ClassCastException there.
     */
    var savedArg: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result = result.value
        val dataHolder = dataHolder
        val suspended = kj0.COROUTINE_SUSPENDED
        return when (caseIndex) {
            1 -> {
                val collector = savedScope
                val userSteps = savedArg
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val date: String = userSteps as String
                        // The window starts 29 days before the end date, so it spans 30 days
                        // counting both ends if addDays moves by calendar days.
                        val startDate = DateUtils.addDays(-29, date)
                        val repository: AppRepository = dataHolder.repository
                        val summaries = repository.database.foodLogDao().getFoodSummariesBetween(startDate, date)

                        // The block below has already captured collector, so clearing the fields
                        // first leaves the suspended object with no reference to the collector or
                        // the date.
                        savedScope = null
                        savedArg = null
                        // label must be 1 before the child call starts, because that call's
                        // completion resumes this object and has to land in branch 1.
                        label = 1
                        // emitAll runs with this lambda as its completion. A COROUTINE_SUSPENDED
                        // result is passed up so the caller suspends too; any other result means
                        // the flow already finished, and Unit is returned.
                        if (suspend { (collector as db1).emitAll(summaries) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        Unit
                    }

                    else -> {
                        CoroutineCheck.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            2 -> {
                val collector = savedScope
                val workoutSummaries = savedArg
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        // The first and last entries of weekDates bound the exercise query; an
                        // empty list makes first() throw NoSuchElementException.
                        val weekDates: List<String> = DateUtils.weekDates(workoutSummaries as String)
                        val repository: AppRepository = dataHolder.repository
                        val dStart: String = weekDates.first()
                        val dEnd: String  = weekDates.last()
                        val summaries = repository.database.exerciseLogDao().getExerciseSummariesBetween(dStart, dEnd)
                        savedScope = null
                        savedArg = null
                        label = 1
                        if (suspend { (collector as db1).emitAll(summaries) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        Unit
                    }

                    else -> {
                        CoroutineCheck.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            3 -> {
                val collector = savedScope
                val calorieProgressFlow = savedArg
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val date = calorieProgressFlow as String
                        // This is the same 30-day window as case 1, but read from the exercise
                        // log.
                        val startDate = DateUtils.addDays(-29, date)
                        val repository: AppRepository = dataHolder.repository
                        val summaries = repository.database.exerciseLogDao().getExerciseSummariesBetween(startDate, date)
                        savedScope = null
                        savedArg = null
                        label = 1
                        if (suspend { (collector as db1).emitAll(summaries) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        Unit
                    }

                    else -> {
                        CoroutineCheck.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            else -> {
                // This branch covers caseIndex 4 and any other value outside 1 to 3.
                val collector = savedScope
                val monthlyWorkoutFlow = savedArg
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val endDateStr = monthlyWorkoutFlow as String

                        // Keeps the first seven characters, the year-month prefix of a yyyy-MM-dd
                        // string, so the range can start on a month boundary.
                        val endMonthStr = endDateStr.take(7)

                        // First day of the month five months before the end month
                        val cal = Calendar.getInstance()
                        cal.time = DateUtils.parseDate("$endMonthStr-01")
                        // Setting the time to noon keeps it away from midnight, so a one-hour
                        // daylight-saving shift cannot move it onto the neighbouring day.
                        cal.set(Calendar.HOUR_OF_DAY, 12)
                        // Going back five months from the first of the end month gives six months
                        // in all. For example, an end in June starts on January 1, and an end in
                        // March starts on October 1 of the previous year.
                        cal.add(Calendar.MONTH, -5)
                        val startMonthStr =
                            SimpleDateFormat("yyyy-MM", Locale.US).format(cal.time)
                        val startDateStr = "$startMonthStr-01"
                        // The upper bound is the full end date, so the last month is covered only
                        // up to that day.
                        val exercises = dataHolder.repository.database.exerciseLogDao().getExerciseSummariesBetween(startDateStr, endDateStr)

                        savedScope = null
                        savedArg = null
                        label = 1
                        if (suspend { (collector as db1).emitAll(exercises) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        CoroutineSupport.throwOnFailure(result)
                        Unit
                    }

                    else -> {
                        CoroutineCheck.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new instance, so separate collections never share label or saved fields,
     * and the receiving instance stays unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        val context = dataHolder
        val collector = p1 as db1
        val uh = p3 as uh0

        when (caseIndex) {
            1 -> {
                val coroutine = LogSummaryCoroutine(1, uh, context)
                coroutine.savedScope = collector
                coroutine.savedArg = p2
                return coroutine.invokeSuspend(Result.success(Unit))
            }
            2 -> {
                val coroutine = LogSummaryCoroutine(2, uh, context)
                coroutine.savedScope = collector;
                coroutine.savedArg = p2;
                return coroutine.invokeSuspend(
                    Result.success(Unit)
                );
            }
            3 -> {
                val coroutine = LogSummaryCoroutine(3, uh, context)
                coroutine.savedScope = collector;
                coroutine.savedArg = p2;
                return coroutine.invokeSuspend(Result.success(Unit));
            }
            else -> {
                // Any caseIndex other than 1 to 3 is mapped to 4, which invokeSuspend handles in
                // its else branch.
                val coroutine = LogSummaryCoroutine(4, uh, context)
                coroutine.savedScope = collector;
                coroutine.savedArg = p2;
                return coroutine.invokeSuspend(
                    Result.success(Unit)
                );
            }
        }

    }
}
