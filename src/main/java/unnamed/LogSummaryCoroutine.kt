package unnamed

import com.telritec.fitbuddy.data.database.ExerciseLogDao
import com.telritec.fitbuddy.data.database.FoodLogDao
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

// Shared suspend lambda for the chart flows; caseIndex selects which summary flow is emitted.
class LogSummaryCoroutine(val caseIndex: Int, uh: uh0, val dataHolder: HomeViewModel) : cj4(3, uh), ai1 {
    /**
     * Resume point: 0 starts the work, 1 finishes after the single suspending call; any other
     * value fails.
     */
    var label: Int =0
    var savedScope: db1? = null
    var savedArg: Any? = null

    /**
     * Each case runs the same two-step pattern: build one flow from savedArg, hand it to ov3.A
     * with savedScope, then finish on resume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val dataHolder = dataHolder
        val suspended = kj0.COROUTINE_SUSPENDED
        return when (caseIndex) {
            0 -> {
                val collector = savedScope
                val chartData = savedArg
                when (label) {
                    0 -> {
                        re1.N(result)
                        val instance = chartData as List<String>
                        // An empty date list gets its own vn0 form instead of an empty array of
                        // day flows.
                        val flow = if (instance.isEmpty()) {
                            vn0(1, r11.X)
                        } else {
                            val dayFlows = ArrayList<cb1>(fa0.X(instance, 10))
                            val it = instance.iterator()
                            while (it.hasNext()) {
                                // Each date adds exactly one flow, so dayFlows keeps the same
                                // order and length as the input list.
                                val date: String = it.next()
                                val repository: AppRepository = dataHolder.repository
                                val exerciseLogDao: ExerciseLogDao = repository.exerciseLogDao
                                val foodLogDao: FoodLogDao = repository.foodLogDao
                                val foodLogsByDate: cb1 = foodLogDao.getFoodLogsByDate(date)
                                val exerciseLogsByDate: cb1 = exerciseLogDao.getExerciseLogsByDate(date)
                                val foodTotalsForDate: cb1 = foodLogDao.getFoodTotalsForDate(date)
                                val totalBurnedForDate: cb1 = exerciseLogDao.getTotalBurnedForDate(date)
                                // The combiner is built per date so every combined result carries
                                // the date it was queried for.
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

                            vn0(
                                3,
                                da0.N0(dayFlows).toTypedArray<cb1>()
                            )

                        }
                        // The fields are cleared before suspending so the collector and argument
                        // are not held by this object while it waits.
                        savedScope = null
                        savedArg = null
                        // Set before the call so a resume after suspension lands in branch 1, not
                        // back in the query setup.
                        label = 1
                        if (ov3.A(collector, flow, this) === suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        re1.N(result)
                        Unit
                    }

                    else -> {
                        // Reached only when label holds a value this object never sets.
                        CoroutineCheck.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            1 -> {
                val collector = savedScope
                val userSteps = savedArg
                when (label) {
                    0 -> {
                        re1.N(result)
                        val date: String = userSteps as String
                        // The window is date plus the 29 days before it, 30 days in all.
                        val startDate = DateUtils.addDays(-29, date)
                        val repository: AppRepository = dataHolder.repository
                        val summaries = repository.foodLogDao.getFoodSummariesBetween(startDate, date)

                        savedScope = null
                        savedArg = null
                        label = 1
                        if (ov3.A(collector, summaries, this) === suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        re1.N(result)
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
                        re1.N(result)
                        // Both range ends come from the week list built for this date, so the
                        // query covers that week only.
                        val weekDates: List<String> = DateUtils.weekDates(workoutSummaries as String)
                        val repository: AppRepository = dataHolder.repository
                        val dStart: String = da0.k0(weekDates) as String
                        val dEnd: String  = da0.t0(weekDates) as String
                        val summaries = repository.exerciseLogDao.getExerciseSummariesBetween(dStart, dEnd)
                        savedScope = null
                        savedArg = null
                        label = 1
                        if (ov3.A(collector, summaries, this) === suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        re1.N(result)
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
                        re1.N(result)
                        val date = calorieProgressFlow as String
                        // The same 30-day window as case 1, but over exercise summaries instead of
                        // food.
                        val startDate = DateUtils.addDays(-29, date)
                        val repository: AppRepository = dataHolder.repository
                        val summaries = repository.exerciseLogDao.getExerciseSummariesBetween(startDate, date)
                        savedScope = null
                        savedArg = null
                        label = 1
                        if (ov3.A(collector, summaries, this) === suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        re1.N(result)
                        Unit
                    }

                    else -> {
                        CoroutineCheck.illegalState("call to 'resume' before 'invoke' with coroutine")
                        null
                    }
                }
            }

            else -> {
                val collector = savedScope
                val monthlyWorkoutFlow = savedArg
                when (label) {
                    0 -> {
                        re1.N(result)
                        val endDateStr = monthlyWorkoutFlow as String

                        // Combined with "-01" and parsed below, so this must be the year-month
                        // part of the end date.
                        val endMonthStr = vf4.N0(7, endDateStr)

                        // First day of the month five months before the end month
                        val cal = Calendar.getInstance()
                        cal.time = DateUtils.parseDate("$endMonthStr-01")
                        // Noon keeps a daylight-saving shift from moving the time across midnight
                        // into the previous month before the month is formatted.
                        cal.set(Calendar.HOUR_OF_DAY, 12)
                        // Day 1 exists in every month, so subtracting months never clamps the day.
                        // With the end month counted, the range spans six months; end month 07
                        // gives start month 02.
                        cal.add(Calendar.MONTH, -5)
                        val startMonthStr =
                            SimpleDateFormat("yyyy-MM", Locale.US).format(cal.time)
                        // The start is the first day of that month, while the end stays the full
                        // end date, not its month start.
                        val startDateStr = "$startMonthStr-01"
                        val exercises = dataHolder.repository.exerciseLogDao.getExerciseSummariesBetween(startDateStr, endDateStr)

                        savedScope = null
                        savedArg = null
                        label = 1
                        if (ov3.A(collector, exercises, this) === suspended) {
                            suspended
                        } else {
                            Unit
                        }
                    }

                    1 -> {
                        re1.N(result)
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
     * A fresh instance per call keeps label and the saved fields separate for each invocation;
     * only caseIndex, the context and the completion carry over.
     */
    override fun l(p1: Any?, p2: Any?, p3: Any?): Any? {

        val context = dataHolder
        val collector = p1 as db1
        val uh = p3 as uh0

        when (caseIndex) {
            0 -> {
                val coroutine = LogSummaryCoroutine(0,uh,context)
                coroutine.savedScope = collector
                coroutine.savedArg = p2
                return coroutine.invokeSuspend(Unit)
            }
            1 -> {
                val coroutine = LogSummaryCoroutine(1, uh, context)
                coroutine.savedScope = collector
                coroutine.savedArg = p2
                return coroutine.invokeSuspend(Unit)
            }
            2 -> {
                val coroutine = LogSummaryCoroutine(2, uh, context)
                coroutine.savedScope = collector;
                coroutine.savedArg = p2;
                return coroutine.invokeSuspend(
                    Unit
                );
            }
            3 -> {
                val coroutine = LogSummaryCoroutine(3, uh, context)
                coroutine.savedScope = collector;
                coroutine.savedArg = p2;
                return coroutine.invokeSuspend(Unit);
            }
            else -> {
                val coroutine = LogSummaryCoroutine(4, uh, context)
                coroutine.savedScope = collector;
                coroutine.savedArg = p2;
                return coroutine.invokeSuspend(
                    Unit
                );
            }
        }

    }
}
