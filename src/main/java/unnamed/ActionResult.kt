package unnamed

/** The result of a logging action (ExerciseSaved: the exercise entry saved). */
interface ActionResult
