/*
 * The Compose foundation members that ComposeContentLambda's copies of foundation lambdas (the lazy
 * grid's column sizes, the lazy layout's item content and measure policy, the text context menu)
 * use and that Java can't name: inline-class values (Constraints, Dp) and the library's private
 * members, which are reached by reflection (the real library's own code).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

object FoundationAccess {
    @JvmStatic
    fun maxWidth(constraints: Any): Int = (constraints as Constraints).maxWidth

    /** The arrangement's spacing in pixels. */
    @JvmStatic
    fun spacingPx(density: Density, arrangement: Arrangement.Horizontal): Int = with(density) { arrangement.spacing.roundToPx() }

    /** GridCells.Fixed's column count (private to foundation). */
    @JvmStatic
    fun count(cells: GridCells.Fixed): Int = cells.privateField("count")

    @JvmStatic
    fun measure(policy: LazyLayoutMeasurePolicy, scope: LazyLayoutMeasureScope, constraints: Any): MeasureResult =
        with(policy) { scope.measure(constraints as Constraints) }

    /** A CachedItemContent's last known index (private to foundation) and its update. */
    @JvmStatic
    fun index(item: Any): Int = item.privateField("index")

    @JvmStatic
    fun setIndex(item: Any, index: Int) = item.setPrivateField("index", index)

    @JvmStatic
    fun key(item: Any): Any = item.privateField("key")

    /** LazyLayoutItemContentFactory's saveable state holder (private). */
    @JvmStatic
    fun saveableStateHolder(factory: Any): Any = factory.privateField("saveableStateHolder")

    /** foundation's private SkippableItem(provider, stateHolder, index, key), the item's own content. */
    @JvmStatic
    fun skippableItem(provider: LazyLayoutItemProvider, stateHolder: Any, index: Int, key: Any, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt").declaredMethods
            .first { it.name.startsWith("SkippableItem-") }.apply { isAccessible = true }
            .invoke(null, provider, stateHolder, index, key, composer, changed)
    }

    /** The item's dispose effect: when it leaves composition, its cached content lambda is dropped. */
    @JvmStatic
    fun disposeContent(item: Any): (DisposableEffectScope) -> DisposableEffectResult = {
        object : DisposableEffectResult {
            override fun dispose() = item.setPrivateField("_content", null)
        }
    }

    /** The text context menu's dropdown (foundation's private DefaultTextContextMenuDropdown(session, data)). */
    @JvmStatic
    fun textContextMenuDropdown(session: TextContextMenuSession, data: TextContextMenuData, composer: Composer, changed: Int) {
        Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
            .declaredMethods.first { it.name == "DefaultTextContextMenuDropdown" }.apply { isAccessible = true }
            .invoke(null, session, data, composer, changed)
    }
}
