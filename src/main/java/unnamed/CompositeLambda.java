package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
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
 * first, second and the argument are cast according to kind, so a mismatched kind throws
 * ClassCastException. Any kind above 16 runs the session insert.
 */
public final class CompositeLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                OutlineShape shape = (OutlineShape) this.first;
                OutlineStyle style = (OutlineStyle) this.second;
                DrawCacheScope cacheScope = (DrawCacheScope) obj;
                // The outline is recomputed on each call from the current size and layout
                // direction.
                ShapeOutline outline = shape.createOutline(cacheScope.drawParams.getSize(), cacheScope.drawParams.getLayoutDirection(), cacheScope);
                DrawLambda drawLambda = new DrawLambda(29, outline, style);
                return cacheScope.onDraw(new DrawBlock(15, drawLambda));
            }
            case 1: {
                State scaleState = (State) this.first;
                MutableState sizeState = (MutableState) this.second;
                long size = DrawUtils.packed(obj);
                float floatValue = ((Number) scaleState.getValue()).floatValue();
                // PackedSize keeps the width's float bits in the high 32 bits and the height's in
                // the low 32 bits.
                float width = Float.intBitsToFloat((int) (size >> 32));
                float height = Float.intBitsToFloat((int) (size & 4294967295L));
                // The state is written only when the scaled size differs from the stored one. For
                // example, 200x100 at scale 0.5 stores 100x50.
                if (!(Float.intBitsToFloat((int) (DrawUtils.packed(sizeState.getValue()) >> 32)) == width * floatValue && Float.intBitsToFloat((int) (DrawUtils.packed(sizeState.getValue()) & 4294967295L)) == height * floatValue)) {
                    sizeState.setValue(DrawUtils.floatSize((long) Float.floatToRawIntBits(width * floatValue) << 32 | (4294967295L & Float.floatToRawIntBits(height * floatValue))));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState callback = (MutableState) this.first;
                EffectTarget target = (EffectTarget) this.second;
                ScopeReceiver receiver = (ScopeReceiver) obj;
                return new ChartAction(6, callback, target);
            }
            case 3: {
                ChartSetup supplier = (ChartSetup) this.first;
                ChartSetup supplier2 = (ChartSetup) this.second;
                CloseableHandle handle = (CloseableHandle) obj;
                // The first supplier always runs. The handle is closed when the second supplier is
                // null or returns true.
                supplier.invoke();
                if (supplier2 == null || ((Boolean) supplier2.invoke()).booleanValue()) {
                    handle.close();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RangeItem range = (RangeItem) this.first;
                IndexProvider provider = ((SpanSpec) this.second).provider;
                StyleBuilderScope builderScope = (StyleBuilderScope) obj;
                StyleSource source = (StyleSource) range.item;
                StyleSet styles = source.getStyles();
                SpanStyleValue baseStyle;
                if (styles != null) {
                    baseStyle = styles.baseStyle;
                } else {
                    baseStyle = null;
                }
                SpanStyleValue firstMerged;
                StyleSet firstStyles;
                // Layers are merged in order: base, then first (mask bit 1), second (bit 2) and
                // third (bit 4). Each later layer is merged onto the result so far, and absent
                // layers are skipped. A mask of 5 merges base, first and third.
                if ((provider.getMask() & 1) != 0 && (firstStyles = source.getStyles()) != null) {
                    firstMerged = firstStyles.firstStateStyle;
                } else {
                    firstMerged = null;
                }
                if (baseStyle != null) {
                    firstMerged = baseStyle.merge(firstMerged);
                }
                SpanStyleValue secondMerged;
                StyleSet secondStyles;
                if ((provider.getMask() & 2) != 0 && (secondStyles = source.getStyles()) != null) {
                    secondMerged = secondStyles.secondStateStyle;
                } else {
                    secondMerged = null;
                }
                if (firstMerged != null) {
                    secondMerged = firstMerged.merge(secondMerged);
                }
                SpanStyleValue thirdStyle = null;
                if ((provider.getMask() & 4) != 0) {
                    StyleSet thirdStyles = source.getStyles();
                    if (thirdStyles != null) {
                        thirdStyle = thirdStyles.thirdStateStyle;
                    }
                }
                Object finalStyle = secondMerged != null ? secondMerged.merge(thirdStyle) : thirdStyle;
                BooleanBox booleanBox = new BooleanBox();
                builderScope.result = builderScope.builder.build(new StyleLambda(booleanBox, range, finalStyle, 22));
                return Unit.INSTANCE;
            }
            case 5: {
                LinkHighlighter highlighter = (LinkHighlighter) this.first;
                RangeItem range = (RangeItem) this.second;
                ShapeScope shapeScope = (ShapeScope) obj;
                AnnotatedText text = highlighter.text;
                LayoutState layoutState = highlighter.layoutState;
                AnnotatedText layoutText = null;
                TextLayoutResult layout = (TextLayoutResult) layoutState.getValue();
                androidx.compose.ui.text.TextLayoutInput input;
                if (layout != null && (input = layout.getLayoutInput()) != null) {
                    layoutText = input.getText();
                }
                DrawPath path = null;
                // A path is built only when the current layout is for the same text as the
                // highlighter.
                if (EqualityUtils.areEqual(text, layoutText)) {
                    TextLayoutResult currentLayout = (TextLayoutResult) layoutState.getValue();
                    if (currentLayout != null) {
                        androidx.compose.ui.text.MultiParagraph paragraphs = currentLayout.getMultiParagraph();
                        RangeItem clipped = LinkHighlighter.clipRange(range, currentLayout);
                        if (clipped != null) {
                            int end = clipped.end;
                            int start = clipped.start;
                            path = currentLayout.getPathForRange(start, end);
                            BoundsRect startBounds = currentLayout.getBoundingBox(start);
                            // end is exclusive, so the last character is at end - 1.
                            int last = end - 1;
                            BoundsRect endBounds = currentLayout.getBoundingBox(last);
                            // If the range sits on one line, the leftmost of the two boxes is
                            // used. If it spans lines, 0 is used so the path starts at the line
                            // start.
                            float left = paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(last) ? Math.min(endBounds.left, startBounds.left) : 0.0f;
                            float top = startBounds.top;
                            // Flipping both sign bits moves the path by (-left, -top).
                            path.translate(((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 4294967295L) ^ 0x8000000080000000L);
                        }
                    }
                }
                // Without a path the shape and clip are left unchanged.
                if (path != null) {
                    PathClipShape clipShape = new PathClipShape(path);
                    shapeScope.setShape(clipShape);
                    shapeScope.setClip(true);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                List list = (List) this.first;
                List list2 = (List) this.second;
                PropertyReceiver receiver = (PropertyReceiver) obj;
                if (list != null) {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        BackupPayload pair = (BackupPayload) list.get(i3);
                        PropertyKey key = (PropertyKey) pair.first;
                        PropertyReceiver.put(receiver, key, ((Duration) pair.second).value);
                    }
                }
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        BackupPayload pair2 = (BackupPayload) list2.get(i4);
                        PropertyKey key2 = (PropertyKey) pair2.first;
                        ChartSetup supplier3 = (ChartSetup) pair2.second;
                        long value;
                        // A null supplier stores 0.
                        if (supplier3 != null) {
                            value = ((Duration) supplier3.invoke()).value;
                        } else {
                            value = 0L;
                        }
                        PropertyReceiver.put(receiver, key2, value);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                DialController dial = (DialController) this.first;
                DialColors colors = (DialColors) this.second;
                DialDrawScope scope = (DialDrawScope) obj;
                float centerX = scope.toPx(Float.intBitsToFloat((int) (MovementReason.centerOf(dial) >> 32)));
                float centerY = scope.toPx(Float.intBitsToFloat((int) (MovementReason.centerOf(dial) & 4294967295L)));
                long center = (4294967295L & Float.floatToRawIntBits(centerY)) | ((long) Float.floatToRawIntBits(centerX) << 32);
                float halfSize = scope.toPx(CoroutineLauncher.DIAL_SIZE) / 2.0f;
                float angleOffset = dial.getAngleOffset();
                CanvasContext canvas = scope.canvasContext;
                // The radius is halfSize scaled by measure(angleOffset) /
                // measure(REFERENCE_OFFSET). halfSize 40 with a ratio of 0.5 gives 20.
                float radius = halfSize * canvas.measure(angleOffset) / canvas.measure(CoroutineLauncher.REFERENCE_OFFSET);
                long handleColor = colors.handleColor;

                // Order matters, because later draws paint over earlier ones: base circle,
                // content, handle-coloured circle, handle line, hub, then ring on top.
                DrawUtils.circle(scope, Colors.BASE, radius, center, null, 0, 56);
                scope.drawContent();
                DrawUtils.circle(scope, handleColor, radius, center, null, 11, 56);
                float strokeWidth = scope.toPx(CoroutineLauncher.STROKE_WIDTH);
                // The handle end is center + (cos a, sin a) * radius with a in radians. Angle 0 at
                // radius 20 puts it 20 px right of center.
                float dx = (float) Math.cos(((Number) dial.angleAnimator.currentValue()).floatValue()) * radius;
                float dy = (float) Math.sin(((Number) dial.angleAnimator.currentValue()).floatValue()) * radius;
                long handleEnd = TimestampWrapper.plus(center, (4294967295L & Float.floatToRawIntBits(dy)) | ((long) Float.floatToRawIntBits(dx) << 32));
                DrawUtils.line(scope, handleColor, MathUtils.roundToOffset(canvas.getSize()), handleEnd, strokeWidth, 0, null, 3, 240);
                DrawUtils.circle(scope, handleColor, scope.toPx(CoroutineLauncher.HUB_SIZE) / 2.0f, MathUtils.roundToOffset(canvas.getSize()), null, 0, 120);
                DrawUtils.circle(scope, colors.ringColor, radius, center, null, 4, 56);
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                TransitionState state = (TransitionState) this.second;
                ScopeReceiver receiver = (ScopeReceiver) obj;
                CoroutineLauncher.launch(coroutineScope, null, LaunchMode.UNDISPATCHED, new StateRunner(state, null), 1);
                return new DisposeAction(3);
            }
            case 9: {
                TransitionState state = (TransitionState) this.first;
                AnimationItem item = (AnimationItem) this.second;
                // The item is added immediately; the returned action carries the same state and
                // item.
                state.animations.add(item);
                return new ChartAction(10, state, item);
            }
            case 10: {
                TransitionState state = (TransitionState) this.first;
                TransitionState child = (TransitionState) this.second;
                state.transitions.add(child);
                return new ChartAction(8, state, child);
            }
            case 11:
                return new ChartAction(9, (TransitionState) this.first, (DeferredItem) this.second);
            case 12: {
                ScrollAccumulator accumulator = (ScrollAccumulator) this.first;
                Function1 templateNumber = (Function1) this.second;
                ((Long) obj).longValue();
                // pending is read and zeroed before the callback runs, so anything added during
                // the callback is kept for the next call. The Long argument is only cast.
                float f = accumulator.pending;
                accumulator.pending = 0.0f;
                templateNumber.invoke(Float.valueOf(f));
                return Unit.INSTANCE;
            }
            case 13: {
                Registry registry = (Registry) this.first;
                Registration registration = (Registration) this.second;
                Throwable th = (Throwable) obj;
                // Removal is done under registry.lock; the throwable is not used.
                synchronized (registry.lock) {
                    registry.entries.remove(registration);
                }
                return Unit.INSTANCE;
            }
            case 14:
                // Kinds 14, 16 and the default run a DAO insert on the given connection.
                return UserProfileDao_Impl.insertProfile((UserProfileDao_Impl) this.first, (UserProfile) this.second, (DbConnection) obj);
            case 15: {
                NodeInput input = (NodeInput) this.first;
                View view = (View) this.second;
                ScopeReceiver receiver = (ScopeReceiver) obj;
                input.attach(view);
                return new ChartAction(11, input, view);
            }
            case 16:
                return WorkoutExerciseDao_Impl.insertExercises((WorkoutExerciseDao_Impl) this.first, (List) this.second, (DbConnection) obj);
            default:
                return WorkoutSessionDao_Impl.insertSessions((WorkoutSessionDao_Impl) this.first, (List) this.second, (DbConnection) obj);
        }
    }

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
