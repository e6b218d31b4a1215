/*
 * Picks and draws a small icon from a two-argument composable callback, and the constructor used
 * decides which of two modes v runs. Mode 0 passes its tc4, Modifier and time straight on to he.a. Mode
 * 1 runs the composer's skip test and sets a tint, a surface, a hash and padding on the composer.
 * It then picks a vector icon from the WaterDrinkKind or, when that is null, from the po3 log
 * entry, and passes it with the stored time to ls2.a. Seven exercise icons are built from path
 * data the first time they are needed and kept in static fields, so later calls reuse the same
 * object.
 */
package unnamed;
import androidx.compose.material.icons.filled.FitnessCenterKt;
import androidx.compose.material.icons.filled.SportsMartialArtsKt;
import androidx.compose.material.icons.filled.MonitorHeartKt;
import androidx.compose.material.icons.filled.AccessibilityNewKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.DirectionsWalkKt;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import com.telritec.fitbuddy.data.database.WaterDrinkKind;
import com.telritec.fitbuddy.data.model.LogIconTopic;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

// Composable lambda with two modes: mode 0 forwards to he.a, mode 1 draws the icon
// for a water drink kind or, when there is none, for the logged exercise.
public final class ExerciseIconLambda implements Function2 {

    /**
     * Set only by the constructors: 0 by the tc4 one and 1 by the WaterDrinkKind one. v treats 0
     * as the forwarding mode and every other value as mode 1.
     */
    public final int mode;

    /**
     * Holds a tc4 in mode 0 and a WaterDrinkKind, possibly null, in mode 1. v casts it by mode, so
     * mode and subject type must agree or the cast throws ClassCastException.
     */
    public final Object subject;

    /**
     * Holds an Modifier in mode 0 and a po3 log entry in mode 1. In mode 1 it is read only when subject
     * is null, and a non-null drink kind leaves it unused.
     */
    public final Object state;

    /**
     * Passed on unchanged: it is the third argument of he.a in mode 0 and the fourth argument of
     * ls2.a in mode 1.
     */
    public final long time;

    /**
     * Builds the mode 0 form. A later call to v casts subject and state back to tc4 and Modifier and
     * hands them, with time, to he.a.
     */
    public ExerciseIconLambda(final OffsetProvider subject, final Modifier state, final long time, final int flags) {
        this.mode = 0;
        this.subject = subject;
        this.state = state;
        this.time = time;
    }

    /**
     * Takes the composer and the boxed changed-bits Integer. Every path returns Unit.INSTANCE except the
     * water-drink branch that reaches g.c(), which returns null.
     */
    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final int currentMode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final Object stateValue = this.state;
        final Object subjectValue = this.subject;
        // Only 0 selects the forwarding branch. The value 1 from the second constructor, or any
        // other value, runs the default drawing branch.
        switch (currentMode) {
            case 0: {
                final OffsetProvider item = (OffsetProvider) subjectValue;
                final Modifier itemState = (Modifier) stateValue;
                final Composer composer3 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // nh1.Z is given the constant 1, not the value of changedObject, and its result
                // becomes the last argument of he.a.
                final int n = RecomposeScopeImplKt.updateChangedFlags(1);
                // Mode 0 does no composer setup of its own and draws no icon here; it returns
                // straight after he.a.
                PrivateMembersKt.callDeclared("androidx.compose.foundation.text.AndroidCursorHandle_androidKt", null, "CursorHandle-USBMPiE", item, itemState, this.time, composer3, n, 0);
                return unit;
            }
            default: {
                final WaterDrinkKind waterDrinkKind = (WaterDrinkKind) subjectValue;
                final po3 entry = (po3) stateValue;
                final Composer composer = (Composer) composerObject;
                // Unboxing throws NullPointerException if changedObject is null, before any
                // composer call is made.
                final int n2 = (Integer) changedObject;
                // Composer.T gets bit 0 of n2 and whether the low two bits differ from 2. For n2 =
                // 2 it gets (0, false), for n2 = 3 it gets (1, true), and for n2 = 0 it gets (0,
                // true). When T returns false, the whole drawing block is skipped and only
                // composer.skipToGroupEnd() runs.
                if (composer.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
                    // Computed once per call from Alignment.Companion.getCenter() and false. It is applied to the composer
                    // further down under key gt0.f.
                    final MeasurePolicy tintColor = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Long.hashCode folds the 64-bit field into an int by XOR of its high and low
                    // 32-bit halves. T = 5 gives 5, and T = 0x100000002 gives 2 XOR 1 = 3. The int
                    // is boxed and stored under gt0.g.
                    final int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    final CompositionLocalMap surfaceColor = composer.getCurrentCompositionLocalMap();
                    // b13.p0 receives the composer and Modifier.Companion. Its result is applied last among the
                    // u26 settings, under gt0.d.
                    final Modifier defaultPadding = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    // The result is thrown away. Reading the static field makes ht0 initialise,
                    // and getClass throws NullPointerException if ht0.j is null.
                    ComposeUiNode.Companion.getClass();
                    final Function0 iconSize = UiNodeSetters.CONSTRUCTOR;
                    // Pairs with composer.endNode() after ls2.a. Both run only on the non-skipped
                    // path, and the u26 settings and the icon draw happen between them.
                    composer.startReusableNode();
                    // Branches on composer.getInserting(). When it is true, the eu0 taken from gt0.b goes to l;
                    // otherwise q0() is called. Either way the same u26 calls follow.
                    if (composer.getInserting()) {
                        composer.createNode(iconSize);
                    }
                    else {
                        composer.useNode();
                    }
                    // Each u26.m call pairs a gt0 key with a value computed above, in the order f,
                    // e, g, then d. gt0.h goes through u26.j with no value, between g and d.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, tintColor);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, surfaceColor);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, Integer.valueOf(hashCode));
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, defaultPadding);
                    // Assigned on every path that reaches ls2.a. The value is a drink icon, the
                    // tf1.s result for flagged entries, or a topic icon.
                    ImageVector icon;
                    // A non-null drink kind takes priority over the log entry. In that case entry
                    // is never read, so it may even be null.
                    if (waterDrinkKind != null) {
                        // The case is chosen by the value that vx6.$SwitchMap$unnamed$ay6 stores
                        // at the kind's ordinal, not by the ordinal itself. Values 1 to 5 each
                        // pick an icon function.
                        switch (waterDrinkKind.ordinal() + 1) {
                            // Map values 1 and 5 both call md1.v(), so two drink kinds show the
                            // same icon.
                            case 1: {
                                icon = WaterDropIcon.get();
                                break;
                            }
                            case 2: {
                                icon = BottleIcon.get();
                                break;
                            }
                            case 3: {
                                icon = CoffeeIcon.get();
                                break;
                            }
                            case 4: {
                                icon = TeaIcon.get();
                                break;
                            }
                            case 5: {
                                icon = WaterDropIcon.get();
                                break;
                            }
                            // A map value outside 1 to 5 calls g.c() and makes v return null.
                            // ls2.a and composer.endNode() are then not reached on this call.
                            default: {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                        }
                    }
                    else {
                        // Reading e throws NullPointerException if entry is null. When the drink
                        // kind is null, state must therefore hold a po3.
                        final boolean e = entry.e;
                        final String f = entry.f;
                        // When e is true, the raw string f goes straight to tf1.s. The topic
                        // normalisation and the switch below are skipped.
                        if (e) {
                            icon = tf1.s(f);
                        }
                        else {
                            // Switches on the normalised topic string with exact, case-sensitive
                            // matching; a null result would throw NullPointerException. Each case
                            // either calls an icon function or builds a vector once and caches it
                            // in a static field. Any topic not listed falls to default and gets
                            // the same oe1.t() icon as chest.
                            switch (LogIconTopic.INSTANCE.normalizeExercise(f)) {
                                case "shoulders": {
                                    // Shoulders, cardio, arms, legs, walk and chest use factory
                                    // calls instead of inline path data. Only run, back, core,
                                    // swim, cycle, sport and mind_body build their paths here.
                                    icon = AccessibilityNewKt.getAccessibilityNew(Icons.Filled.INSTANCE);
                                    break;
                                }
                                case "cardio": {
                                    icon = MonitorHeartKt.getMonitorHeart(Icons.Filled.INSTANCE);
                                    break;
                                }
                                case "run": {
                                    // Cache check: uf1.a keeps the run icon after the first build,
                                    // so the path data below is replayed only while that field is
                                    // still null.
                                    if ((icon = IconCache.directionsRun) != null) {
                                        break;
                                    }
                                    // The boolean argument is true here and for the cycle icon,
                                    // the two names with the AutoMirrored prefix. The other icons
                                    // pass false, and all seven pass the same remaining numbers.
                                    final ImageVectorBuilder geometry = new ImageVectorBuilder("AutoMirrored.Filled.DirectionsRun", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                                    final int default_COLOR = VectorKt.getDefaultFillType();
                                    // The ny5 comes from ap0.b and is the last argument to uu2.a,
                                    // paired with the node list of this path.
                                    final SolidColor pathBuilder = ColorValue.solid(ColorValue.BLACK);
                                    // wc0.e returns an el2 already started at the given point. The
                                    // calls that follow add to its list b, and each e() call ends
                                    // one group of calls.
                                    final PathBuilder el2 = new PathBuilder().moveTo(13.49f, 5.48f);
                                    el2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                    el2.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                    el2.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                                    el2.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                    el2.close();
                                    el2.moveTo(9.89f, 19.38f);
                                    el2.lineToRelative(1.0f, -4.4f);
                                    el2.lineToRelative(2.1f, 2.0f);
                                    el2.verticalLineToRelative(6.0f);
                                    el2.horizontalLineToRelative(2.0f);
                                    el2.verticalLineToRelative(-7.5f);
                                    el2.lineToRelative(-2.1f, -2.0f);
                                    el2.lineToRelative(0.6f, -3.0f);
                                    el2.curveToRelative(1.3f, 1.5f, 3.3f, 2.5f, 5.5f, 2.5f);
                                    el2.verticalLineToRelative(-2.0f);
                                    el2.curveToRelative(-1.9f, 0.0f, -3.5f, -1.0f, -4.3f, -2.4f);
                                    el2.lineToRelative(-1.0f, -1.6f);
                                    el2.curveToRelative(-0.4f, -0.6f, -1.0f, -1.0f, -1.7f, -1.0f);
                                    el2.curveToRelative(-0.3f, 0.0f, -0.5f, 0.1f, -0.8f, 0.1f);
                                    el2.lineToRelative(-5.2f, 2.2f);
                                    el2.verticalLineToRelative(4.7f);
                                    el2.horizontalLineToRelative(2.0f);
                                    el2.verticalLineToRelative(-3.4f);
                                    el2.lineToRelative(1.8f, -0.7f);
                                    el2.lineToRelative(-1.6f, 8.1f);
                                    el2.lineToRelative(-4.9f, -1.0f);
                                    el2.lineToRelative(-0.4f, 2.0f);
                                    el2.lineToRelative(7.0f, 1.4f);
                                    el2.close();
                                    // Hands el2.b and the ny5 to the geometry. b() is called only
                                    // after this, so the finished icon contains the path.
                                    ImageVectorBuilder.addPath(geometry, el2.getNodes(), 0, pathBuilder);
                                    icon = geometry.build();
                                    // Stores the built icon so that the next run topic returns at
                                    // the cache check above instead of rebuilding.
                                    IconCache.directionsRun = icon;
                                    break;
                                }
                                case "arms": {
                                    // Arms uses oz5.f() directly, with no caching in this method.
                                    icon = SportsMartialArtsKt.getSportsMartialArts(Icons.Filled.INSTANCE);
                                    break;
                                }
                                case "back": {
                                    // Cache check on kf1.e for the back icon. The rowing geometry
                                    // below is built only while the field is null.
                                    if ((icon = IconCache.rowing) != null) {
                                        break;
                                    }
                                    // Differs from the run arguments only in the name string and
                                    // in passing false for the boolean.
                                    final ImageVectorBuilder geometry2 = new ImageVectorBuilder("Filled.Rowing", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    final int default_COLOR2 = VectorKt.getDefaultFillType();
                                    final SolidColor pathBuilder2 = ColorValue.solid(ColorValue.BLACK);
                                    // Unlike the wc0.e starts, this el2 comes from new el2(1,
                                    // (byte)0), so its first node is whatever the l call below
                                    // adds.
                                    final PathBuilder el3 = new PathBuilder();
                                    el3.moveTo(8.5f, 14.5f);
                                    el3.lineTo(4.0f, 19.0f);
                                    el3.lineToRelative(1.5f, 1.5f);
                                    el3.lineTo(9.0f, 17.0f);
                                    el3.horizontalLineToRelative(2.0f);
                                    el3.lineTo(8.5f, 14.5f);
                                    el3.close();
                                    el3.moveTo(15.0f, 1.0f);
                                    el3.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                                    el3.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                    el3.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                                    el3.reflectiveCurveTo(16.1f, 1.0f, 15.0f, 1.0f);
                                    el3.close();
                                    el3.moveTo(21.0f, 21.01f);
                                    el3.lineTo(18.0f, 24.0f);
                                    el3.lineToRelative(-2.99f, -3.01f);
                                    el3.verticalLineTo(19.5f);
                                    el3.lineToRelative(-7.1f, -7.09f);
                                    el3.curveTo(7.6f, 12.46f, 7.3f, 12.48f, 7.0f, 12.48f);
                                    el3.verticalLineToRelative(-2.16f);
                                    el3.curveToRelative(1.66f, 0.03f, 3.61f, -0.87f, 4.67f, -2.04f);
                                    el3.lineToRelative(1.4f, -1.55f);
                                    el3.curveTo(13.42f, 6.34f, 14.06f, 6.0f, 14.72f, 6.0f);
                                    el3.horizontalLineToRelative(0.03f);
                                    el3.curveTo(15.99f, 6.01f, 17.0f, 7.02f, 17.0f, 8.26f);
                                    el3.verticalLineToRelative(5.75f);
                                    el3.curveToRelative(0.0f, 0.84f, -0.35f, 1.61f, -0.92f, 2.16f);
                                    el3.lineToRelative(-3.58f, -3.58f);
                                    el3.verticalLineToRelative(-2.27f);
                                    el3.curveToRelative(-0.63f, 0.52f, -1.43f, 1.02f, -2.29f, 1.39f);
                                    el3.lineTo(16.5f, 18.0f);
                                    el3.horizontalLineTo(18.0f);
                                    el3.lineTo(21.0f, 21.01f);
                                    el3.close();
                                    // Only one path list is added for the back icon before b() is
                                    // called.
                                    ImageVectorBuilder.addPath(geometry2, el3.getNodes(), 0, pathBuilder2);
                                    icon = geometry2.build();
                                    // Caches the back icon in kf1.e for later calls.
                                    IconCache.rowing = icon;
                                    break;
                                }
                                case "core": {
                                    // Cache check on nz5.a for the core icon. The gymnastics path
                                    // is built only while the field is null.
                                    if ((icon = IconCache.sportsGymnastics) != null) {
                                        break;
                                    }
                                    final ImageVectorBuilder geometry3 = new ImageVectorBuilder("Filled.SportsGymnastics", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    final int default_COLOR3 = VectorKt.getDefaultFillType();
                                    final SolidColor pathBuilder3 = ColorValue.solid(ColorValue.BLACK);
                                    final PathBuilder el4 = new PathBuilder().moveTo(4.0f, 6.0f);
                                    el4.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                                    el4.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                                    el4.reflectiveCurveTo(7.1f, 8.0f, 6.0f, 8.0f);
                                    el4.reflectiveCurveTo(4.0f, 7.1f, 4.0f, 6.0f);
                                    el4.close();
                                    el4.moveTo(1.0f, 9.0f);
                                    el4.horizontalLineToRelative(6.0f);
                                    el4.lineToRelative(7.0f, -5.0f);
                                    el4.lineToRelative(1.31f, 1.52f);
                                    el4.lineTo(11.14f, 8.5f);
                                    el4.horizontalLineTo(14.0f);
                                    el4.lineTo(21.8f, 4.0f);
                                    el4.lineTo(23.0f, 5.4f);
                                    el4.lineTo(14.5f, 12.0f);
                                    el4.lineTo(14.0f, 22.0f);
                                    el4.horizontalLineToRelative(-2.0f);
                                    el4.lineToRelative(-0.5f, -10.0f);
                                    el4.lineTo(8.0f, 11.0f);
                                    el4.horizontalLineTo(1.0f);
                                    el4.verticalLineTo(9.0f);
                                    el4.close();
                                    // The single core path goes in before b(), and the result is
                                    // cached in nz5.a below.
                                    ImageVectorBuilder.addPath(geometry3, el4.getNodes(), 0, pathBuilder3);
                                    icon = geometry3.build();
                                    IconCache.sportsGymnastics = icon;
                                    break;
                                }
                                case "legs": {
                                    // Legs and walk both return vf1.B(). vf1 also holds the swim
                                    // cache in vf1.h.
                                    icon = DirectionsWalkKt.getDirectionsWalk(Icons.AutoMirrored.Filled.INSTANCE);
                                    break;
                                }
                                case "swim": {
                                    // Cache check on vf1.h. The pool icon is the only cached icon
                                    // here built from a ny5 pair and two node lists, one from el2
                                    // and one from an explicit ArrayList.
                                    if ((icon = IconCache.pool) != null) {
                                        break;
                                    }
                                    final ImageVectorBuilder geometry4 = new ImageVectorBuilder("Filled.Pool", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    final int default_COLOR4 = VectorKt.getDefaultFillType();
                                    // ap0.b is kept in a local because two ny5 builders are made
                                    // from it, one for each path list of this icon.
                                    final long b = ColorValue.BLACK;
                                    final SolidColor value2 = ColorValue.solid(b);
                                    final PathBuilder el5 = new PathBuilder().moveTo(22.0f, 21.0f);
                                    el5.curveToRelative(-1.11f, 0.0f, -1.73f, -0.37f, -2.18f, -0.64f);
                                    el5.curveToRelative(-0.37f, -0.22f, -0.6f, -0.36f, -1.15f, -0.36f);
                                    el5.curveToRelative(-0.56f, 0.0f, -0.78f, 0.13f, -1.15f, 0.36f);
                                    el5.curveToRelative(-0.46f, 0.27f, -1.07f, 0.64f, -2.18f, 0.64f);
                                    el5.reflectiveCurveToRelative(-1.73f, -0.37f, -2.18f, -0.64f);
                                    el5.curveToRelative(-0.37f, -0.22f, -0.6f, -0.36f, -1.15f, -0.36f);
                                    el5.curveToRelative(-0.56f, 0.0f, -0.78f, 0.13f, -1.15f, 0.36f);
                                    el5.curveToRelative(-0.46f, 0.27f, -1.08f, 0.64f, -2.19f, 0.64f);
                                    el5.curveToRelative(-1.11f, 0.0f, -1.73f, -0.37f, -2.18f, -0.64f);
                                    el5.curveToRelative(-0.37f, -0.23f, -0.6f, -0.36f, -1.15f, -0.36f);
                                    el5.reflectiveCurveToRelative(-0.78f, 0.13f, -1.15f, 0.36f);
                                    el5.curveToRelative(-0.46f, 0.27f, -1.08f, 0.64f, -2.19f, 0.64f);
                                    el5.verticalLineToRelative(-2.0f);
                                    el5.curveToRelative(0.56f, 0.0f, 0.78f, -0.13f, 1.15f, -0.36f);
                                    el5.curveToRelative(0.46f, -0.27f, 1.08f, -0.64f, 2.19f, -0.64f);
                                    el5.reflectiveCurveToRelative(1.73f, 0.37f, 2.18f, 0.64f);
                                    el5.curveToRelative(0.37f, 0.23f, 0.59f, 0.36f, 1.15f, 0.36f);
                                    el5.curveToRelative(0.56f, 0.0f, 0.78f, -0.13f, 1.15f, -0.36f);
                                    el5.curveToRelative(0.46f, -0.27f, 1.08f, -0.64f, 2.19f, -0.64f);
                                    el5.curveToRelative(1.11f, 0.0f, 1.73f, 0.37f, 2.18f, 0.64f);
                                    el5.curveToRelative(0.37f, 0.22f, 0.6f, 0.36f, 1.15f, 0.36f);
                                    el5.reflectiveCurveToRelative(0.78f, -0.13f, 1.15f, -0.36f);
                                    el5.curveToRelative(0.45f, -0.27f, 1.07f, -0.64f, 2.18f, -0.64f);
                                    el5.reflectiveCurveToRelative(1.73f, 0.37f, 2.18f, 0.64f);
                                    el5.curveToRelative(0.37f, 0.23f, 0.59f, 0.36f, 1.15f, 0.36f);
                                    el5.verticalLineToRelative(2.0f);
                                    el5.close();
                                    el5.moveTo(22.0f, 16.5f);
                                    el5.curveToRelative(-1.11f, 0.0f, -1.73f, -0.37f, -2.18f, -0.64f);
                                    el5.curveToRelative(-0.37f, -0.22f, -0.6f, -0.36f, -1.15f, -0.36f);
                                    el5.curveToRelative(-0.56f, 0.0f, -0.78f, 0.13f, -1.15f, 0.36f);
                                    el5.curveToRelative(-0.45f, 0.27f, -1.07f, 0.64f, -2.18f, 0.64f);
                                    el5.reflectiveCurveToRelative(-1.73f, -0.37f, -2.18f, -0.64f);
                                    el5.curveToRelative(-0.37f, -0.22f, -0.6f, -0.36f, -1.15f, -0.36f);
                                    el5.curveToRelative(-0.56f, 0.0f, -0.78f, 0.13f, -1.15f, 0.36f);
                                    el5.curveToRelative(-0.45f, 0.27f, -1.07f, 0.64f, -2.18f, 0.64f);
                                    el5.reflectiveCurveToRelative(-1.73f, -0.37f, -2.18f, -0.64f);
                                    el5.curveToRelative(-0.37f, -0.22f, -0.6f, -0.36f, -1.15f, -0.36f);
                                    el5.reflectiveCurveToRelative(-0.78f, 0.13f, -1.15f, 0.36f);
                                    el5.curveToRelative(-0.47f, 0.27f, -1.09f, 0.64f, -2.2f, 0.64f);
                                    el5.verticalLineToRelative(-2.0f);
                                    el5.curveToRelative(0.56f, 0.0f, 0.78f, -0.13f, 1.15f, -0.36f);
                                    el5.curveToRelative(0.45f, -0.27f, 1.07f, -0.64f, 2.18f, -0.64f);
                                    el5.reflectiveCurveToRelative(1.73f, 0.37f, 2.18f, 0.64f);
                                    el5.curveToRelative(0.37f, 0.22f, 0.6f, 0.36f, 1.15f, 0.36f);
                                    el5.curveToRelative(0.56f, 0.0f, 0.78f, -0.13f, 1.15f, -0.36f);
                                    el5.curveToRelative(0.45f, -0.27f, 1.07f, -0.64f, 2.18f, -0.64f);
                                    el5.reflectiveCurveToRelative(1.73f, 0.37f, 2.18f, 0.64f);
                                    el5.curveToRelative(0.37f, 0.22f, 0.6f, 0.36f, 1.15f, 0.36f);
                                    el5.reflectiveCurveToRelative(0.78f, -0.13f, 1.15f, -0.36f);
                                    el5.curveToRelative(0.45f, -0.27f, 1.07f, -0.64f, 2.18f, -0.64f);
                                    el5.reflectiveCurveToRelative(1.73f, 0.37f, 2.18f, 0.64f);
                                    el5.curveToRelative(0.37f, 0.22f, 0.6f, 0.36f, 1.15f, 0.36f);
                                    el5.verticalLineToRelative(2.0f);
                                    el5.close();
                                    el5.moveTo(8.67f, 12.0f);
                                    el5.curveToRelative(0.56f, 0.0f, 0.78f, -0.13f, 1.15f, -0.36f);
                                    el5.curveToRelative(0.46f, -0.27f, 1.08f, -0.64f, 2.19f, -0.64f);
                                    el5.curveToRelative(1.11f, 0.0f, 1.73f, 0.37f, 2.18f, 0.64f);
                                    el5.curveToRelative(0.37f, 0.22f, 0.6f, 0.36f, 1.15f, 0.36f);
                                    el5.reflectiveCurveToRelative(0.78f, -0.13f, 1.15f, -0.36f);
                                    el5.curveToRelative(0.12f, -0.07f, 0.26f, -0.15f, 0.41f, -0.23f);
                                    el5.lineTo(10.48f, 5.0f);
                                    el5.curveTo(8.93f, 3.45f, 7.5f, 2.99f, 5.0f, 3.0f);
                                    el5.verticalLineToRelative(2.5f);
                                    el5.curveToRelative(1.82f, -0.01f, 2.89f, 0.39f, 4.0f, 1.5f);
                                    el5.lineToRelative(1.0f, 1.0f);
                                    el5.lineToRelative(-3.25f, 3.25f);
                                    el5.curveToRelative(0.31f, 0.12f, 0.56f, 0.27f, 0.77f, 0.39f);
                                    el5.curveToRelative(0.37f, 0.23f, 0.59f, 0.36f, 1.15f, 0.36f);
                                    el5.close();
                                    // First path list of the pool icon, made of three el2 groups.
                                    // The second list is added from ballNodes below.
                                    ImageVectorBuilder.addPath(geometry4, el5.getNodes(), 0, value2);
                                    // A second ny5 built from the same ap0.b value, used only with
                                    // ballNodes.
                                    final SolidColor ballFill = ColorValue.solid(b);
                                    // Ball: move, relative line, then two half-circle arcs
                                    final ArrayList ballNodes = new ArrayList<>(32);
                                    ballNodes.add(new PathNode.MoveTo(16.5f, 5.5f));
                                    ballNodes.add(new PathNode.RelativeMoveTo(-2.5f, 0.0f));
                                    ballNodes.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, true, true, 5.0f, 0.0f));
                                    ballNodes.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, true, true, -5.0f, 0.0f));
                                    // Added to the same geometry4 before b(), so the single cached
                                    // icon carries both path lists.
                                    ImageVectorBuilder.addPath(geometry4, ballNodes, 0, ballFill);
                                    icon = geometry4.build();
                                    // Caches the combined pool icon in vf1.h.
                                    IconCache.pool = icon;
                                    break;
                                }
                                case "walk": {
                                    // Same vf1.B() call as legs, so walk and legs show one icon.
                                    icon = DirectionsWalkKt.getDirectionsWalk(Icons.AutoMirrored.Filled.INSTANCE);
                                    break;
                                }
                                case "chest": {
                                    // Chest uses oe1.t(), the same call the default case makes.
                                    icon = FitnessCenterKt.getFitnessCenter(Icons.Filled.INSTANCE);
                                    break;
                                }
                                case "cycle": {
                                    // Cache check on tf1.Y for the cycle icon. tf1 also supplies
                                    // the flagged-entry icon through s and a drink icon through B.
                                    if ((icon = IconCache.directionsBike) != null) {
                                        break;
                                    }
                                    // Second icon with the AutoMirrored prefix, so the boolean
                                    // argument is true as for run.
                                    final ImageVectorBuilder geometry5 = new ImageVectorBuilder("AutoMirrored.Filled.DirectionsBike", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                                    final int default_COLOR5 = VectorKt.getDefaultFillType();
                                    final SolidColor pathBuilder4 = ColorValue.solid(ColorValue.BLACK);
                                    final PathBuilder el6 = new PathBuilder().moveTo(15.5f, 5.5f);
                                    el6.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                                    el6.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                                    el6.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f);
                                    el6.reflectiveCurveToRelative(0.9f, 2.0f, 2.0f, 2.0f);
                                    el6.close();
                                    el6.moveTo(5.0f, 12.0f);
                                    el6.curveToRelative(-2.8f, 0.0f, -5.0f, 2.2f, -5.0f, 5.0f);
                                    el6.reflectiveCurveToRelative(2.2f, 5.0f, 5.0f, 5.0f);
                                    el6.reflectiveCurveToRelative(5.0f, -2.2f, 5.0f, -5.0f);
                                    el6.reflectiveCurveToRelative(-2.2f, -5.0f, -5.0f, -5.0f);
                                    el6.close();
                                    el6.moveTo(5.0f, 20.5f);
                                    el6.curveToRelative(-1.9f, 0.0f, -3.5f, -1.6f, -3.5f, -3.5f);
                                    el6.reflectiveCurveToRelative(1.6f, -3.5f, 3.5f, -3.5f);
                                    el6.reflectiveCurveToRelative(3.5f, 1.6f, 3.5f, 3.5f);
                                    el6.reflectiveCurveToRelative(-1.6f, 3.5f, -3.5f, 3.5f);
                                    el6.close();
                                    el6.moveTo(10.8f, 10.5f);
                                    el6.lineToRelative(2.4f, -2.4f);
                                    el6.lineToRelative(0.8f, 0.8f);
                                    el6.curveToRelative(1.3f, 1.3f, 3.0f, 2.1f, 5.1f, 2.1f);
                                    el6.lineTo(19.1f, 9.0f);
                                    el6.curveToRelative(-1.5f, 0.0f, -2.7f, -0.6f, -3.6f, -1.5f);
                                    el6.lineToRelative(-1.9f, -1.9f);
                                    el6.curveToRelative(-0.5f, -0.4f, -1.0f, -0.6f, -1.6f, -0.6f);
                                    el6.reflectiveCurveToRelative(-1.1f, 0.2f, -1.4f, 0.6f);
                                    el6.lineTo(7.8f, 8.4f);
                                    el6.curveToRelative(-0.4f, 0.4f, -0.6f, 0.9f, -0.6f, 1.4f);
                                    el6.curveToRelative(0.0f, 0.6f, 0.2f, 1.1f, 0.6f, 1.4f);
                                    el6.lineTo(11.0f, 14.0f);
                                    el6.verticalLineToRelative(5.0f);
                                    el6.horizontalLineToRelative(2.0f);
                                    el6.verticalLineToRelative(-6.2f);
                                    el6.lineToRelative(-2.2f, -2.3f);
                                    el6.close();
                                    el6.moveTo(19.0f, 12.0f);
                                    el6.curveToRelative(-2.8f, 0.0f, -5.0f, 2.2f, -5.0f, 5.0f);
                                    el6.reflectiveCurveToRelative(2.2f, 5.0f, 5.0f, 5.0f);
                                    el6.reflectiveCurveToRelative(5.0f, -2.2f, 5.0f, -5.0f);
                                    el6.reflectiveCurveToRelative(-2.2f, -5.0f, -5.0f, -5.0f);
                                    el6.close();
                                    el6.moveTo(19.0f, 20.5f);
                                    el6.curveToRelative(-1.9f, 0.0f, -3.5f, -1.6f, -3.5f, -3.5f);
                                    el6.reflectiveCurveToRelative(1.6f, -3.5f, 3.5f, -3.5f);
                                    el6.reflectiveCurveToRelative(3.5f, 1.6f, 3.5f, 3.5f);
                                    el6.reflectiveCurveToRelative(-1.6f, 3.5f, -3.5f, 3.5f);
                                    el6.close();
                                    // The whole bike, all of its el2 groups, goes in as one node
                                    // list with one ny5.
                                    ImageVectorBuilder.addPath(geometry5, el6.getNodes(), 0, pathBuilder4);
                                    icon = geometry5.build();
                                    // Caches the cycle icon in tf1.Y.
                                    IconCache.directionsBike = icon;
                                    break;
                                }
                                case "sport": {
                                    // Cache check on fs6.b for the sport icon. The soccer path is
                                    // built only while the field is null.
                                    if ((icon = IconCache.sportsSoccer) != null) {
                                        break;
                                    }
                                    final ImageVectorBuilder geometry6 = new ImageVectorBuilder("Filled.SportsSoccer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    final int default_COLOR6 = VectorKt.getDefaultFillType();
                                    final SolidColor value3 = ColorValue.solid(ColorValue.BLACK);
                                    final PathBuilder el7 = new PathBuilder().moveTo(12.0f, 2.0f);
                                    el7.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                                    el7.curveToRelative(0.0f, 5.52f, 4.48f, 10.0f, 10.0f, 10.0f);
                                    el7.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                                    el7.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 12.0f, 2.0f);
                                    el7.close();
                                    el7.moveTo(13.0f, 5.3f);
                                    el7.lineToRelative(1.35f, -0.95f);
                                    el7.curveToRelative(1.82f, 0.56f, 3.37f, 1.76f, 4.38f, 3.34f);
                                    el7.lineToRelative(-0.39f, 1.34f);
                                    el7.lineToRelative(-1.35f, 0.46f);
                                    el7.lineTo(13.0f, 6.7f);
                                    el7.verticalLineTo(5.3f);
                                    el7.close();
                                    el7.moveTo(9.65f, 4.35f);
                                    el7.lineTo(11.0f, 5.3f);
                                    el7.verticalLineToRelative(1.4f);
                                    el7.lineTo(7.01f, 9.49f);
                                    el7.lineTo(5.66f, 9.03f);
                                    el7.lineTo(5.27f, 7.69f);
                                    el7.curveTo(6.28f, 6.12f, 7.83f, 4.92f, 9.65f, 4.35f);
                                    el7.close();
                                    el7.moveTo(7.08f, 17.11f);
                                    el7.lineToRelative(-1.14f, 0.1f);
                                    el7.curveTo(4.73f, 15.81f, 4.0f, 13.99f, 4.0f, 12.0f);
                                    el7.curveToRelative(0.0f, -0.12f, 0.01f, -0.23f, 0.02f, -0.35f);
                                    el7.lineToRelative(1.0f, -0.73f);
                                    el7.lineTo(6.4f, 11.4f);
                                    el7.lineToRelative(1.46f, 4.34f);
                                    el7.lineTo(7.08f, 17.11f);
                                    el7.close();
                                    el7.moveTo(14.5f, 19.59f);
                                    el7.curveTo(13.71f, 19.85f, 12.87f, 20.0f, 12.0f, 20.0f);
                                    el7.reflectiveCurveToRelative(-1.71f, -0.15f, -2.5f, -0.41f);
                                    el7.lineToRelative(-0.69f, -1.49f);
                                    el7.lineTo(9.45f, 17.0f);
                                    el7.horizontalLineToRelative(5.11f);
                                    el7.lineToRelative(0.64f, 1.11f);
                                    el7.lineTo(14.5f, 19.59f);
                                    el7.close();
                                    el7.moveTo(14.27f, 15.0f);
                                    el7.horizontalLineTo(9.73f);
                                    el7.lineToRelative(-1.35f, -4.02f);
                                    el7.lineTo(12.0f, 8.44f);
                                    el7.lineToRelative(3.63f, 2.54f);
                                    el7.lineTo(14.27f, 15.0f);
                                    el7.close();
                                    el7.moveTo(18.06f, 17.21f);
                                    el7.lineToRelative(-1.14f, -0.1f);
                                    el7.lineToRelative(-0.79f, -1.37f);
                                    el7.lineToRelative(1.46f, -4.34f);
                                    el7.lineToRelative(1.39f, -0.47f);
                                    el7.lineToRelative(1.0f, 0.73f);
                                    el7.curveTo(19.99f, 11.77f, 20.0f, 11.88f, 20.0f, 12.0f);
                                    el7.curveTo(20.0f, 13.99f, 19.27f, 15.81f, 18.06f, 17.21f);
                                    el7.close();
                                    // One node list holding all the sport groups is added before
                                    // b().
                                    ImageVectorBuilder.addPath(geometry6, el7.getNodes(), 0, value3);
                                    icon = geometry6.build();
                                    // Caches the sport icon in fs6.b.
                                    IconCache.sportsSoccer = icon;
                                    break;
                                }
                                case "mind_body": {
                                    // Cache check on oe1.f for mind_body. oe1 also supplies the
                                    // cardio icon through w and the chest and default icon through
                                    // t.
                                    if ((icon = IconCache.selfImprovement) != null) {
                                        break;
                                    }
                                    final ImageVectorBuilder geometry7 = new ImageVectorBuilder("Filled.SelfImprovement", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    final int default_COLOR7 = VectorKt.getDefaultFillType();
                                    // Shared by both ny5 builders below, so the head and body
                                    // paths are built from the same ap0.b value.
                                    final long color2 = ColorValue.BLACK;
                                    final SolidColor pathBuilder5 = ColorValue.solid(color2);
                                    // Head: move, relative line, then two half-circle arcs
                                    final ArrayList headNodes = new ArrayList<>(32);
                                    headNodes.add(new PathNode.MoveTo(12.0f, 6.0f));
                                    headNodes.add(new PathNode.RelativeMoveTo(-2.0f, 0.0f));
                                    headNodes.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, true, 4.0f, 0.0f));
                                    headNodes.add(new PathNode.RelativeArcTo(2.0f, 2.0f, 0.0f, true, true, -4.0f, 0.0f));
                                    // The head list is added first and the el8 body list second,
                                    // both on geometry7, before b() is called.
                                    ImageVectorBuilder.addPath(geometry7, headNodes, 0, pathBuilder5);
                                    final SolidColor pathBuilder6 = ColorValue.solid(color2);
                                    // Created empty with new el2(1, (byte)0), like the back icon,
                                    // rather than started through wc0.e.
                                    final PathBuilder el8 = new PathBuilder();
                                    el8.moveTo(21.0f, 16.0f);
                                    el8.verticalLineToRelative(-2.0f);
                                    el8.curveToRelative(-2.24f, 0.0f, -4.16f, -0.96f, -5.6f, -2.68f);
                                    el8.lineToRelative(-1.34f, -1.6f);
                                    el8.curveTo(13.68f, 9.26f, 13.12f, 9.0f, 12.53f, 9.0f);
                                    el8.horizontalLineToRelative(-1.05f);
                                    el8.curveToRelative(-0.59f, 0.0f, -1.15f, 0.26f, -1.53f, 0.72f);
                                    el8.lineToRelative(-1.34f, 1.6f);
                                    el8.curveTo(7.16f, 13.04f, 5.24f, 14.0f, 3.0f, 14.0f);
                                    el8.verticalLineToRelative(2.0f);
                                    el8.curveToRelative(2.77f, 0.0f, 5.19f, -1.17f, 7.0f, -3.25f);
                                    el8.verticalLineTo(15.0f);
                                    el8.lineToRelative(-3.88f, 1.55f);
                                    el8.curveTo(5.45f, 16.82f, 5.0f, 17.48f, 5.0f, 18.21f);
                                    el8.curveTo(5.0f, 19.2f, 5.8f, 20.0f, 6.79f, 20.0f);
                                    el8.horizontalLineTo(9.0f);
                                    el8.verticalLineToRelative(-0.5f);
                                    el8.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
                                    el8.horizontalLineToRelative(3.0f);
                                    el8.curveToRelative(0.28f, 0.0f, 0.5f, 0.22f, 0.5f, 0.5f);
                                    el8.reflectiveCurveTo(14.78f, 18.0f, 14.5f, 18.0f);
                                    el8.horizontalLineToRelative(-3.0f);
                                    el8.curveToRelative(-0.83f, 0.0f, -1.5f, 0.67f, -1.5f, 1.5f);
                                    el8.verticalLineTo(20.0f);
                                    el8.horizontalLineToRelative(7.21f);
                                    el8.curveTo(18.2f, 20.0f, 19.0f, 19.2f, 19.0f, 18.21f);
                                    el8.curveToRelative(0.0f, -0.73f, -0.45f, -1.39f, -1.12f, -1.66f);
                                    el8.lineTo(14.0f, 15.0f);
                                    el8.verticalLineToRelative(-2.25f);
                                    el8.curveTo(15.81f, 14.83f, 18.23f, 16.0f, 21.0f, 16.0f);
                                    el8.close();
                                    // Second path list of the mind_body icon, added before
                                    // geometry7.b() builds and the icon is cached in oe1.f.
                                    ImageVectorBuilder.addPath(geometry7, el8.getNodes(), 0, pathBuilder6);
                                    icon = geometry7.build();
                                    IconCache.selfImprovement = icon;
                                    break;
                                }
                                default: {
                                    // Every normalised topic without its own case lands here and
                                    // shows the chest icon.
                                    icon = FitnessCenterKt.getFitnessCenter(Icons.Filled.INSTANCE);
                                    break;
                                }
                            }
                        }
                    }
                    // Draws whichever icon was chosen, with the stored time as the fourth
                    // argument. The two nulls and the constants 48 and 4 are the same for every
                    // icon.
                    IconUi.icon(icon, null, null, this.time, composer, 48, 4);
                    // Closes the sequence that began with h0(). It is reached only after an icon
                    // was chosen and drawn.
                    composer.endNode();
                }
                else {
                    // Skip path: no icon is chosen or drawn, none of the static caches is read or
                    // written, and the same Unit.INSTANCE is still returned.
                    composer.skipToGroupEnd();
                }
                // Returned by both the drawn and the skipped paths of mode 1, matching what mode 0
                // returns.
                return unit;
            }
        }
    }

    /**
     * Builds the mode 1 form. subject may be null, and then state must be a po3 whose e flag and f
     * string decide the icon.
     */
    public ExerciseIconLambda(final WaterDrinkKind subject, final po3 state, final long time) {
        this.mode = 1;
        this.subject = subject;
        this.state = state;
        this.time = time;
    }
}
