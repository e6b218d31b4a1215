/*
 * Placeholder art for the water tracker's four drink buttons: one solid shape each (a drop, a bottle, a
 * cup, a mug), tinted by the button's colour.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

private fun solidIcon(name: String, pathData: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).addPath(addPathNodes(pathData), fill = SolidColor(Color.Black)).build()

object WaterDropIcon {
    private val icon by lazy { solidIcon("WaterDrop", "M12,2C12,2 5,10 5,14.5A7,7 0,0 0,19 14.5C19,10 12,2 12,2Z") }
    @JvmStatic fun get(): ImageVector = icon
}

object BottleIcon {
    private val icon by lazy { solidIcon("Bottle", "M9,2H15V5L17,8V22H7V8L9,5Z") }
    @JvmStatic fun get(): ImageVector = icon
}

object CoffeeIcon {
    private val icon by lazy { solidIcon("Coffee", "M4,8H16V14A5,5 0,0 1,11 19H9A5,5 0,0 1,4 14Z") }
    @JvmStatic fun get(): ImageVector = icon
}

object TeaIcon {
    private val icon by lazy { solidIcon("Tea", "M4,5H18V13A6,6 0,0 1,12 19H10A6,6 0,0 1,4 13Z") }
    @JvmStatic fun get(): ImageVector = icon
}
