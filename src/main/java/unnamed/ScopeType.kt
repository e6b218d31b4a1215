package unnamed

/**
 * The step a dialog starts on (ValueFactory 16 remembers it; StateDispatcher 5 picks the Next action
 * and SwitchableLambda the icon tint by it). The first commit names REGION only.
 */
enum class ScopeType { REGION }
