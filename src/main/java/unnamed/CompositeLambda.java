/*
 * Bundles many small callbacks into one Function1. Each instance holds two captured objects and a
 * kind code. invoke casts the captures and its argument to the types that kind expects, then runs
 * that kind's work: drawing, layout placement, link styling, effect setup with a returned result
 * object, coroutine launch, removal from a waiting list, or a database insert. Several kinds pass
 * their captures and argument to a named declared method through PrivateMembersKt.callDeclared and
 * return whatever it returns. The kind and captures are fixed at construction, so an instance
 * behaves the same way on every call.
 */
package unnamed;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.layout.Placeable;
import kotlin.Pair;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;
import androidx.compose.runtime.Latch;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.ui.text.TextLayoutResult;

import android.view.View;

import com.telritec.fitbuddy.data.database.UserProfile;
import com.telritec.fitbuddy.data.database.UserProfileDao_Impl;
import com.telritec.fitbuddy.data.database.WorkoutExerciseDao_Impl;
import com.telritec.fitbuddy.data.database.WorkoutSessionDao_Impl;

import java.util.List;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * first and second have no fixed type, because each kind casts them itself. An instance built with
 * captures that do not match its kind therefore fails with ClassCastException only when invoke
 * runs, not when it is constructed.
 */
public final class CompositeLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // Kind values 0 to 16 each select their own branch. Any other value, negative or larger,
        // falls to default and inserts workout sessions.
        switch (this.kind) {
            case 0: {
                Shape shape = (Shape) this.first;
                ColorProducer style = (ColorProducer) this.second;
                CacheDrawScope cacheScope = (CacheDrawScope) obj;
                // Material 3's text field background (textFieldBackground): the shape's outline filled with the colour.
                return PrivateMembersKt.callDeclared("androidx.compose.material3.internal.TextFieldImplKt", null, "textFieldBackground$lambda$24", shape, style, cacheScope);
            }
            case 1: {
                State scaleState = (State) this.first;
                MutableState sizeState = (MutableState) this.second;
                // The argument is read as a packed size: the upper 32 bits hold the width's float
                // bits and the lower 32 bits hold the height's, as the next lines decode.
                long size = DrawUtils.packed(obj);
                float floatValue = ((Number) scaleState.getValue()).floatValue();
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 4294967295L));
                // sizeState is rewritten only when its stored width or height differs from the
                // scaled size. For example, a 100 by 50 size at scale 1.5 gives 150 by 75, and if
                // sizeState already holds 150 by 75 nothing is written. The comparison uses exact
                // float equality.
                if (!(Float.intBitsToFloat((int) (DrawUtils.packed(sizeState.getValue()) >> 32)) == width * floatValue && Float.intBitsToFloat((int) (DrawUtils.packed(sizeState.getValue()) & 4294967295L)) == height * floatValue)) {
                    // Re-packs the scaled width into the high half and the scaled height into the
                    // low half. The mask stops the height's sign bit from spreading into the width
                    // bits when the int is widened to long.
                    sizeState.setValue(DrawUtils.floatSize((long) Float.floatToRawIntBits(width * floatValue) << 32 | (4294967295L & Float.floatToRawIntBits(height * floatValue))));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState callback = (MutableState) this.first;
                MutableInteractionSource target = (MutableInteractionSource) this.second;
                DisposableEffectScope receiver = (DisposableEffectScope) obj;
                // Returns a ChartAction of kind 6 that holds both captures, as the result of the
                // disposable effect.
                return new ChartAction(6, callback, target);
            }
            case 3: {
                Function0 supplier = (Function0) this.first;
                Function0 supplier2 = (Function0) this.second;
                TextContextMenuSession handle = (TextContextMenuSession) obj;
                // The first supplier always runs. The session is then closed when there is no
                // second supplier or when it returns true, so a second supplier that returns false
                // keeps the session open.
                supplier.invoke();
                if (supplier2 == null || ((Boolean) supplier2.invoke()).booleanValue()) {
                    handle.close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AnnotatedString.Range range = (AnnotatedString.Range) this.first;
                LinkStateInteractionSourceObserver provider = (LinkStateInteractionSourceObserver) this.second;
                StyleBuilderScope builderScope = (StyleBuilderScope) obj;
                // The range's item must be a LinkAnnotation; a range carrying any other item type
                // fails here with ClassCastException.
                LinkAnnotation source = (LinkAnnotation) range.getItem();
                TextLinkStyles styles = source.getStyles();
                SpanStyle baseStyle;
                if (styles != null) {
                    baseStyle = styles.getStyle();
                } else {
                    baseStyle = null;
                }
                SpanStyle firstMerged;
                TextLinkStyles firstStyles;
                // Layers are merged in order: base, then focused (the observer's mask bit 1), hovered
                // (bit 2) and pressed (bit 4). Each later layer is merged onto the result so far, and
                // absent layers are skipped. A mask of 5 merges base, focused and pressed.
                if (provider.isFocused() && (firstStyles = source.getStyles()) != null) {
                    firstMerged = firstStyles.getFocusedStyle();
                } else {
                    firstMerged = null;
                }
                // With no base style, the focused style, or null, is carried forward unchanged.
                if (baseStyle != null) {
                    firstMerged = baseStyle.merge(firstMerged);
                }
                SpanStyle secondMerged;
                TextLinkStyles secondStyles;
                if (provider.isHovered() && (secondStyles = source.getStyles()) != null) {
                    secondMerged = secondStyles.getHoveredStyle();
                } else {
                    secondMerged = null;
                }
                if (firstMerged != null) {
                    secondMerged = firstMerged.merge(secondMerged);
                }
                SpanStyle thirdStyle = null;
                if (provider.isPressed()) {
                    TextLinkStyles thirdStyles = source.getStyles();
                    if (thirdStyles != null) {
                        thirdStyle = thirdStyles.getPressedStyle();
                    }
                }
                // If no layer is present at all, finalStyle is null and that null is what the
                // StyleLambda receives.
                Object finalStyle = secondMerged != null ? secondMerged.merge(thirdStyle) : thirdStyle;
                BooleanBox booleanBox = new BooleanBox();
                // The built value is stored on the scope rather than returned. The StyleLambda of
                // kind 22 gets a fresh BooleanBox, the range and the merged style.
                builderScope.result = builderScope.builder.build(new StyleLambda(booleanBox, range, finalStyle, 22));
                return Unit.INSTANCE;
            }
            case 5: {
                TextLinkScope highlighter = (TextLinkScope) this.first;
                AnnotatedString.Range range = (AnnotatedString.Range) this.second;
                GraphicsLayerScope shapeScope = (GraphicsLayerScope) obj;
                // Foundation's link clip (TextLinkScope.clipLink): the link's path as the layer's clip shape.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.text.TextLinkScope", null, "clipLink$lambda$0", highlighter, range, shapeScope);
            }
            case 6: {
                List list = (List) this.first;
                List list2 = (List) this.second;
                Placeable.PlacementScope receiver = (Placeable.PlacementScope) obj;
                // Either list may be null and is then skipped. Every entry of the first list is
                // placed before any entry of the second, at the fixed packed offset held in each
                // pair's second element.
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        Pair pair = (Pair) list.get(i3);
                        Placeable key = (Placeable) pair.getFirst();
                        Layouts.place(receiver, key, DrawUtils.packed(pair.getSecond()));
                    }
                }
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Pair pair2 = (Pair) list2.get(i4);
                        Placeable key2 = (Placeable) pair2.getFirst();
                        Function0 supplier3 = (Function0) pair2.getSecond();
                        long value;
                        // Offsets in the second list come from suppliers called at placement time,
                        // so they reflect values current at that moment. A null supplier places
                        // its placeable at packed value 0.
                        if (supplier3 != null) {
                            value = DrawUtils.packed(supplier3.invoke());
                        } else {
                            value = 0L;
                        }
                        Layouts.place(receiver, key2, value);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                AnalogTimePickerState dial = (AnalogTimePickerState) this.first;
                TimePickerColors colors = (TimePickerColors) this.second;
                ContentDrawScope scope = (ContentDrawScope) obj;
                // Material 3's time picker clock selector drawing (drawSelector).
                return PrivateMembersKt.callDeclared("androidx.compose.material3.TimePickerKt", null, "drawSelector$lambda$61", dial, colors, scope);
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                Transition state = (Transition) this.second;
                DisposableEffectScope receiver = (DisposableEffectScope) obj;
                // The StateRunner coroutine is started UNDISPATCHED, so it runs on the calling
                // thread up to its first suspension point before this branch goes on. The
                // DisposeAction of kind 3 is the effect's result.
                CoroutineLauncher.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new StateRunner(state, null), 1);
                return new DisposeAction(3);
            }
            case 9: {
                Transition state = (Transition) this.first;
                Transition.TransitionAnimationState item = (Transition.TransitionAnimationState) this.second;
                // animation-core's createTransitionAnimation effect: adds the animation, removes it on dispose.
                return PrivateMembersKt.callDeclared("androidx.compose.animation.core.TransitionKt", null, "createTransitionAnimation$lambda$1$0", state, item, obj);
            }
            case 10: {
                Transition state = (Transition) this.first;
                Transition child = (Transition) this.second;
                // animation-core's createChildTransitionInternal effect: adds the child transition, removes it on dispose.
                return PrivateMembersKt.callDeclared("androidx.compose.animation.core.TransitionKt", null, "createChildTransitionInternal$lambda$1$0", state, child, obj);
            }
            case 11:
                // animation-core's createDeferredAnimation effect: removes the deferred animation on dispose.
                return PrivateMembersKt.callDeclared("androidx.compose.animation.core.TransitionKt", null, "createDeferredAnimation$lambda$1$0", (Transition) this.first, (Transition.DeferredAnimation) this.second, obj);
            case 12: {
                UpdatableAnimationState accumulator = (UpdatableAnimationState) this.first;
                Function1 templateNumber = (Function1) this.second;
                // UpdatableAnimationState.animateToZero's last frame: the value left is handed on and zeroed.
                return PrivateMembersKt.callDeclared("androidx.compose.foundation.gestures.UpdatableAnimationState", null, "animateToZero$lambda$2", accumulator, templateNumber, obj);
            }
            case 13: {
                Latch registry = (Latch) this.first;
                CancellableContinuation registration = (CancellableContinuation) this.second;
                Throwable th = (Throwable) obj;
                // The removal holds registry.lock, so it cannot interleave with other code that
                // synchronizes on the same lock. The throwable is never read, so the continuation
                // is removed whatever the cause.
                synchronized (registry.lock) {
                    registry.entries.remove(registration);
                }
                return Unit.INSTANCE;
            }
            case 14:
                // Database kinds 14, 16 and default take the SQLiteConnection as the argument and
                // return whatever the DAO insert returns.
                return UserProfileDao_Impl.insertProfile((UserProfileDao_Impl) this.first, (UserProfile) this.second, (SQLiteConnection) obj);
            case 15: {
                WindowInsetsHolder input = (WindowInsetsHolder) this.first;
                View view = (View) this.second;
                DisposableEffectScope receiver = (DisposableEffectScope) obj;
                // The accessor count is raised on every run of this effect. The returned
                // ChartAction of kind 11 keeps the holder and the view paired.
                input.incrementAccessors(view);
                return new ChartAction(11, input, view);
            }
            case 16:
                return WorkoutExerciseDao_Impl.insertExercises((WorkoutExerciseDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
            default:
                return WorkoutSessionDao_Impl.insertSessions((WorkoutSessionDao_Impl) this.first, (List) this.second, (SQLiteConnection) obj);
        }
    }

    /**
     * This constructor takes the kind first. The four-argument constructor below sets the same
     * three fields but takes the kind last.
     */
    public CompositeLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // The first argument is not used.
    public CompositeLambda(Object ignored, Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
