/*
 * Provides a suspend lambda whose stateIndex picks one of four bodies. Indices 0 to 2 drive an
 * AnimatedValue holding a DimensionValue toward threshold: they snap with moveTo when disabled,
 * and otherwise call ElevationAnimator.animate with a starting and a target interaction. Indices 0
 * and 1 work out the starting interaction from where the value sits against the given levels.
 * Index 2 takes it from holder and stores the new one afterwards. Any other index unpacks an
 * offset and a size from states and calls PositionAnimator.animateTo.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ConverterCoroutine(val source: Any?,
    val threshold: Float,
    val enabled: Boolean,
    val target: Any?,
    val state: Any?,
    val stateIndex: Int) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds a branch-2 task: holder goes to target and interaction to state, which is where
     * branch 2 reads them.
     */
    constructor(animatedValue: AnimatedValue, threshold: Float, enabled: Boolean, interaction: InteractionEvent?, holder: MutableState<Any?>) :
        this(animatedValue, threshold, enabled, holder, interaction, 2)

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.stateIndex) {
            0 -> {
                val levels = this.target as ElevationLevels
                val animatedValue = this.source as AnimatedValue
                // If the value already equals threshold, this branch does nothing.
                if (!DimensionValue.areEqual((animatedValue.valueState.value as DimensionValue).value, this.threshold)) {
                    if (!this.enabled) {
                        animatedValue.moveTo(DimensionValue(this.threshold))
                    } else {
                        val current = (animatedValue.valueState.value as DimensionValue).value
                        var from: InteractionEvent? = null
                        // The first matching level wins: 0 gives PressedState(0L) and hoverLevel
                        // gives HoveredState. A value matching none of them passes null as the
                        // starting interaction.
                        if (DimensionValue.areEqual(current, 0.0f)) {
                            from = PressedState(0L)
                        } else if (DimensionValue.areEqual(current, levels.hoverLevel)) {
                            from = HoveredState()
                        } else if (DimensionValue.areEqual(current, 0.0f)) {
                            from = FocusedState()
                        }
                        ElevationAnimator.animate(animatedValue, this.threshold, from, this.state as InteractionEvent?)
                    }
                }
            }
            1 -> {
                val levels = this.target as DraggableElevationLevels
                val animatedValue = this.source as AnimatedValue
                if (!DimensionValue.areEqual((animatedValue.valueState.value as DimensionValue).value, this.threshold)) {
                    if (!this.enabled) {
                        animatedValue.moveTo(DimensionValue(this.threshold))
                    } else {
                        val current = (animatedValue.valueState.value as DimensionValue).value
                        var from: InteractionEvent? = null
                        // The checks are the same as in branch 0, except that a value equal to
                        // levels.dragLevel also maps to DraggedState.
                        if (DimensionValue.areEqual(current, 0.0f)) {
                            from = PressedState(0L)
                        } else if (DimensionValue.areEqual(current, levels.hoverLevel)) {
                            from = HoveredState()
                        } else if (DimensionValue.areEqual(current, 0.0f)) {
                            from = FocusedState()
                        } else if (DimensionValue.areEqual(current, levels.dragLevel)) {
                            from = DraggedState()
                        }
                        ElevationAnimator.animate(animatedValue, this.threshold, from, this.state as InteractionEvent?)
                    }
                }
            }
            2 -> {
                val interaction = this.state as InteractionEvent?
                val holder = this.target as MutableState<Any?>
                val animatedValue = this.source as AnimatedValue
                // The early return leaves holder unchanged when no move is needed.
                if (DimensionValue.areEqual((animatedValue.valueState.value as DimensionValue).value, this.threshold)) {
                    return
                }
                if (!this.enabled) {
                    animatedValue.moveTo(DimensionValue(this.threshold))
                } else {
                    ElevationAnimator.animate(animatedValue, this.threshold, holder.value as InteractionEvent?, interaction)
                }
                // The new interaction is stored after the move, so the next run starts from it.
                holder.value = interaction
            }
            else -> {
                val layout = this.source as PositionedLayout
                val offsetState = this.target as MutableState<Any?>
                // The offset packs x into the high and y into the low 32 bits.
                val x = Float.fromBits(((offsetState.value as PackedOffset).packed shr 32).toInt())
                // Masking with 0xffffffffL keeps the low 32 bits. For example, packed
                // 0x3F80000040000000 gives x = 1.0f and y = 2.0f.
                val y = Float.fromBits(((offsetState.value as PackedOffset).packed and 0xffffffffL).toInt())
                val size = ((this.state as MutableState<Any?>).value as PackedSize).packed
                // In this branch, threshold and enabled are not compared but forwarded to
                // animateTo, along with the packed size and a new ResultHolder for each run.
                PositionAnimator.animateTo(layout, x, y, this.threshold, this.enabled, size, ResultHolder())
            }
        }
    }
}
