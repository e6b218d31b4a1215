package unnamed

import com.telritec.fitbuddy.data.model.TargetPlanResponse

/**
 * The body-targets screen's target-plan state (also read as TargetPlanState, UnitSystemData and, in
 * FoodLogScreen's busy check, BackgroundTaskState): whether the plan request is under way, its message, the plan offered for applying, and a version
 * that changes after targets are applied, so the screen's edited fields reset.
 */
data class ActivityVersion(
    @JvmField val isRunning: Boolean = false,
    @JvmField val message: String? = null,
    @JvmField val targetPlan: TargetPlanResponse? = null,
    @JvmField val version: Int = 0,
)
