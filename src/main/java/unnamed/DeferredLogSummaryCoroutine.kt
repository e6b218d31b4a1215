/*
 * LogSummaryCoroutine's case 0 (here the else), moved here whole: the
 * week's day logs, one combined flow of food logs, exercise logs and totals per date through
 * DayLogCombiner, which waits on the combine flow classes (kb1, vn0) and DayLogCombiner itself.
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
import kotlin.collections.collectionSizeOrDefault

// Shared suspend lambda for the chart flows; caseIndex selects which summary flow is emitted.
class DeferredLogSummaryCoroutine(val caseIndex: Int, uh: uh0?, val dataHolder: HomeViewModel) : cj4(3, uh), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the flow is built and 1 once emitAll has been started; any other
     * value reaches the illegal-state branch.
     */
    var label: Int =0
    /**
     * The collector set by invoke is read once at label 0 and cleared before suspending, because
     * the emitAll lambda already holds it through a local.
     */
    var savedScope: db1? = null
    /**
     * The list of date strings passed as invoke's second argument.
     */
    var savedArg: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result = result.value
        val dataHolder = dataHolder
        val suspended = kj0.COROUTINE_SUSPENDED
        return when (caseIndex) {
            else -> {
                // Both fields are copied into locals before label 0 clears them, so the emitAll
                // call still sees the collector afterwards.
                val collector = savedScope
                val chartData = savedArg
                when (label) {
                    0 -> {
                        CoroutineSupport.throwOnFailure(result)
                        val instance = chartData as List<String>
                        // An empty date list yields vn0(1, emptyList()), and no DAO query is made.
                        val flow = if (instance.isEmpty()) {
                            vn0(1, emptyList<Any?>())
                        } else {
                            // Holds one combined entry per date and is sized from the list.
                            val dayFlows = ArrayList<Flow<*>>(instance.collectionSizeOrDefault(10))
                            val it = instance.iterator()
                            while (it.hasNext()) {
                                val date: String = it.next()
                                val repository: AppRepository = dataHolder.repository
                                val exerciseLogDao: ExerciseLogDao = repository.exerciseLogDao
                                val foodLogDao: FoodLogDao = repository.foodLogDao
                                // Four DAO flows are opened per date, always in the array order of
                                // food logs, exercise logs, food totals and burned total; for
                                // example, three dates give three kb1 entries over twelve DAO
                                // flows.
                                val foodLogsByDate: Flow<*> = foodLogDao.getFoodLogsByDate(date)
                                val exerciseLogsByDate: Flow<*> = exerciseLogDao.getExerciseLogsByDate(date)
                                val foodTotalsForDate: Flow<*> = foodLogDao.getFoodTotalsForDate(date)
                                val totalBurnedForDate: Flow<*> = exerciseLogDao.getTotalBurnedForDate(date)
                                // A new DayLogCombiner is made for each date and carries that date
                                // string.
                                val combiner =
                                    DayLogCombiner(date, null)
                                dayFlows.add(
                                    kb1(
                                        5,
                                        arrayOf(
                                            foodLogsByDate,
                                            exerciseLogsByDate,
                                            foodTotalsForDate,
                                            totalBurnedForDate
                                        ),
                                        combiner
                                    )
                                )
                            }

                            // The per-date flows are copied into a fresh array in the order of the
                            // date list and passed together.
                            vn0(
                                3,
                                dayFlows.toList().toTypedArray<Flow<*>>()
                            )

                        }
                        savedScope = null
                        savedArg = null
                        // label is set before emitAll starts, so a resume after suspension lands
                        // in branch 1.
                        label = 1
                        // If emitAll suspends, COROUTINE_SUSPENDED goes back to the caller;
                        // otherwise the body finishes here with Unit.
                        if (suspend { collector!!.emitAll(flow as Flow<Any?>) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        // Rethrows any failure delivered when emitAll resumes; on success the
                        // coroutine ends with Unit.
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
     * Never runs the body on this instance: each call starts a fresh coroutine with caseIndex 0
     * and label 0, so one instance can be invoked repeatedly.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        val context = dataHolder
        val collector = p1 as db1
        val uh = p3 as uh0

        when (caseIndex) {
            else -> {
                val coroutine = DeferredLogSummaryCoroutine(0,uh,context)
                coroutine.savedScope = collector
                coroutine.savedArg = p2
                // Starts the body directly with a successful Unit result; the return is either the
                // suspended marker or Unit.
                return coroutine.invokeSuspend(Result.success(Unit))
            }
        }
    }
}
