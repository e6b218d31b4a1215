/*
 * Exposes Compose animation builders and composable animation calls as static JVM methods, so the
 * Java UI files can call them with the extra composer, change and defaults arguments those files
 * pass. The composable wrappers (animateFloat, infiniteTransition, animateValue, crossfade) run
 * their Compose call inside composer.emit. The plain builders return specs and transitions that
 * the composable calls then take. For example, tween feeds infiniteRepeatable, whose spec
 * animateValue runs on a transition from infiniteTransition. Mask arguments choose Compose's
 * defaults: the spring bits pick the default damping, stiffness or threshold, a fade's bit 0 drops
 * its spec, and crossfade's bit 1 drops the modifier. Some change and defaults masks are only
 * accepted and never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.State

/** Compose's animation calls as the Java UI files make them (trailing change and defaults masks are the compiler's). */
object Animations {
    /** tween(durationMillis, easing = easing); the middle argument is the delay's defaults mask. */
    @JvmStatic
    fun tween(durationMillis: Int, @Suppress("UNUSED_PARAMETER") mask: Int, easing: Easing): TweenSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis = durationMillis, easing = easing)

    /**
     * Builds the spec with Compose's default start offset. The trailing mask is never read, so the
     * offset stays at its default whatever mask the caller passes. With RepeatMode.Reverse the
     * tween plays forward and then back on each cycle. The result is the spec argument
     * animateValue takes.
     */
    @JvmStatic
    fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: RepeatMode, @Suppress("UNUSED_PARAMETER") mask: Int): InfiniteRepeatableSpec<Float> =
        androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

    /** animateFloatAsState(target, spec, label = label). */
    @JvmStatic
    fun animateFloat(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
                     @Suppress("UNUSED_PARAMETER") defaults: Int): State<Float> =
        composer.emit { animateFloatAsState(target, spec, label = label) }

    /** rememberInfiniteTransition(label). */
    @JvmStatic
    fun infiniteTransition(label: String, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int): InfiniteTransition =
        composer.emit { rememberInfiniteTransition(label) }

    /** transition.animateFloat(initial, target, spec, label). */
    @JvmStatic
    fun animateValue(transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
                     composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int): State<Float> =
        composer.emit { transition.animateFloat(initial, target, spec, label) }

    /** Crossfade(target, modifier, spec, label, content); defaults bit 1: no modifier. */
    @JvmStatic
    fun crossfade(target: Any?, modifier: Modifier?, spec: FiniteAnimationSpec<Float>, label: String, content: @Composable (Any?) -> Any?,
                  composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int, defaults: Int) =
        composer.emit { Crossfade(target, if (defaults and 2 != 0) Modifier else modifier!!, spec, label) { content(it) } }

    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bit 0 damping, 1 stiffness, 2 threshold. */
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float?, mask: Int): SpringSpec<Float> =
        androidx.compose.animation.core.spring(
            if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
            if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
            if (mask and 4 != 0) null else visibilityThreshold,
        )

    /** fadeIn(animationSpec, initialAlpha) / fadeOut(animationSpec, targetAlpha); the callers' (null, 3) form keeps both defaults. */
    @JvmStatic
    fun fadeIn(spec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0 || spec == null) fadeIn() else fadeIn(spec)

    /**
     * Bit 0 of the mask wins over a given spec: a call with a tween and mask 1 still fades with
     * fadeOut's default spec. The target alpha always keeps its default, because no alpha is taken
     * here.
     */
    @JvmStatic
    fun fadeOut(spec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0 || spec == null) fadeOut() else fadeOut(spec)

    /** scaleIn/scaleOut(animationSpec, scale, transformOrigin) with the origin as its packed value. */
    @JvmStatic
    fun scaleIn(spec: FiniteAnimationSpec<Float>, initialScale: Float, origin: Long): EnterTransition =
        scaleIn(spec, initialScale, TransformOrigin(origin))

    /**
     * The origin arrives as TransformOrigin's packed Long, for example ORIGIN_CENTER to shrink
     * about the middle, and TransformOrigin(origin) unpacks it. Unlike the fades, there is no mask
     * and no null spec, so the spec and target scale are always the caller's own.
     */
    @JvmStatic
    fun scaleOut(spec: FiniteAnimationSpec<Float>, targetScale: Float, origin: Long): ExitTransition =
        scaleOut(spec, targetScale, TransformOrigin(origin))

    /** TransformOrigin.Center's packed value. */
    @JvmField
    val ORIGIN_CENTER: Long = TransformOrigin.Center.packedValue
}
