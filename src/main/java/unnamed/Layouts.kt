@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/**
 * Compose's Constraints and Measurable.measure as the UI files' layout lambdas (Modifier.layout,
 * SubcomposeLayout, Layout measure policies) call them: Java can't name Constraints' members
 * (an inline class), so the constraints travel packed in a long.
 */
object Layouts {
    /** The packed value of a boxed Constraints (the measure lambda's third argument). */
    @JvmStatic fun value(constraints: Any?): Long = (constraints as Constraints).value

    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))

    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun constrainWidth(constraints: Long, width: Int): Int = Constraints(constraints).constrainWidth(width)
    @JvmStatic fun constrainHeight(constraints: Long, height: Int): Int = Constraints(constraints).constrainHeight(height)

    /** Constraints.offset(horizontal, vertical). */
    @JvmStatic fun offset(constraints: Long, horizontal: Int, vertical: Int): Long = Constraints(constraints).offset(horizontal, vertical).value

    /** Constraints.copy(minWidth, maxWidth, minHeight, maxHeight); a set bit of mask (in that order) keeps the value. */
    @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            if (mask and 1 != 0) c.minWidth else minWidth,
            if (mask and 2 != 0) c.maxWidth else maxWidth,
            if (mask and 4 != 0) c.minHeight else minHeight,
            if (mask and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }

    /** The placement block that places one measured child at (x, y). */
    @JvmStatic fun place(placeable: Placeable, x: Int, y: Int): (Placeable.PlacementScope) -> Unit = { with(it) { placeable.placeRelative(x, y) } }

    /** PlacementScope.place(placeable, IntOffset) with its default zIndex, the offset packed in a long. */
    @JvmStatic fun place(scope: Placeable.PlacementScope, placeable: Placeable, position: Long) = with(scope) { placeable.place(IntOffset(position)) }
}
