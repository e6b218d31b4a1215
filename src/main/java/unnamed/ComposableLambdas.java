/*
 * Supplies composable UI bodies through one Function2 object, whose fixed index picks the body
 * that runs on each invoke call. Compose calls invoke with a Composer and a packed Integer of
 * change flags. Every body first asks the composer whether it must execute, and if not it calls
 * skipToGroupEnd so the earlier output is kept. Most bodies emit one fixed text label through
 * TextUi.text, and some emit an icon through IconUi.icon. Index 0 builds a centered box node
 * around an icon step by step, and indices 7 and 8 emit nothing. Two vector icons are built on
 * first use and kept in IconCache static fields, so later compositions reuse them.
 */
package unnamed;
import androidx.compose.material.icons.filled.CloudKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.CheckCircleKt;

import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;

/**
 * Composable lambda bodies, selected by index.
 */
public final class ComposableLambdas implements Function2 {
    /**
     * Set once at construction and never changed, so an instance always runs the same branch of
     * invoke. Any value other than 0 through 28 reaches the default branch.
     */
    public final int index;

    /**
     * Accepts any int without a range check. For example, both new ComposableLambdas(29) and new
     * ComposableLambdas(-1) render the Cancel close icon through the default branch.
     */
    public ComposableLambdas(int i) {
        this.index = i;
    }

    /**
     * Every branch casts obj to Composer and unboxes changedObj as an Integer. Any other type throws
     * ClassCastException, and a null changedObj throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object changedObj) {
        // Taken before the switch so that whichever branch runs, the method returns this same Unit
        // value after the break.
        Unit unit = Unit.INSTANCE;
        // Stays false for the whole call. In the branches that test (intValue & 3) != 2 ? true :
        // fallback, it makes the result equal to the plain comparison used in cases 0, 9 and 12.
        boolean fallback = false;
        // Each case re-casts obj and unboxes changedObj itself, so the casts happen only after the
        // index has picked a branch.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                // The low two bits of the flags decide whether the inputs count as changed. A
                // value of 2 gives 2 & 3 == 2, so false is passed and the composer may skip.
                // Values such as 0, 1, 3 or 7 give true. The low bit is passed on its own as the
                // second argument: 3 passes 1, and 2 or 6 pass 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Center alignment, with false as the second argument, selects the measure
                    // policy that is stored on the node further down.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Long.hashCode folds the 64-bit key hash into an int by XOR of its high and
                    // low halves, so it can be boxed into the Integer stored below.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    // The local map and the materialized modifier are read before the node is
                    // started, so both come from the surrounding composition, not from inside the
                    // new node.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    // The factory is used only on the inserting path. During recomposition the
                    // existing node is reused and the factory is never called.
                    Function0 factory = UiNodeSetters.CONSTRUCTOR;
                    // Opens the node group. It must be matched by the endNode call after the icon,
                    // or the composer's group nesting is left unbalanced.
                    composer.startReusableNode();
                    // On the first composition the composer is inserting and creates a fresh node
                    // from the factory. Later passes call useNode so the setters below update the
                    // existing node in place.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Each b0 call pairs one fe0 key with one value of a different type (yo2, na3,
                    // Integer, Modifier). Keep every value with its own key when editing.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                    // Setters run only after createNode or useNode, because each applies to the
                    // current node.
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer, localMap);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer, (Integer) hashCode);
                    // Unlike the set calls, this passes no value. It hands the ASSERT_ACTIVE entry
                    // to the composer for the current node between the key hash and modifier
                    // setters.
                    Updaters.reconcile(composer, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer, modifier);

                    // The fourth argument is field f of the pa0 returned by composer.consume(ra0.a).
                    // Cases 9 and 16 read field a of the same object instead.
                    IconUi.icon(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), null, null,
                            ((pa0) composer.consume(ra0.a)).f,
                            composer, 48, 4);
                    // Closes the node opened by startReusableNode. The icon is emitted between the
                    // start and this end, so it is composed as the node's content.
                    composer.endNode();
                } else {
                    // When no execution is needed, the whole group is skipped, including the box
                    // node and its icon.
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Emits a fixed label. Every argument before the composer is null, zero or
                    // false, and the trailing ints 6, 0 and 262142 are passed as given. Each text
                    // case repeats this pattern and differs only in the string.
                    TextUi.text("Product found", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Same argument pattern as the other labels, with only the string changed.
                    TextUi.text("Name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("Calories per serving", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // The label is a literal question, not built from any runtime value.
                    TextUi.text("Restore from cloud?", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("Support ID", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // A literal placeholder string ending in an ellipsis character is shown. It is
                    // not read from any runtime value.
                    TextUi.text("xxxxxxxx-xxxx-\u2026", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                // Has no content. When the composer says to execute, nothing is emitted, and
                // otherwise the group is skipped. Either way Unit is returned.
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                // Same empty body as case 7.
                if (!composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                // Uses the plain comparison, with the same result as the ternary form because
                // fallback is false.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Build the icon once and cache it
                    ImageVector icon = IconCache.systemUpdate;
                    // A null field means the icon has not been built yet. The first call builds
                    // and stores it, and later calls go straight to IconUi.icon with the cached
                    // ImageVector.
                    if (icon == null) {
                        // Named builder with a 24 by 24 size and viewport. The remaining arguments
                        // are passed as given.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SystemUpdate", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        // The solid black brush is the path fill baked into the vector. The tint
                        // given to IconUi.icon later is a separate argument.
                        SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Commands are appended in order, and each close ends one sub-path. The
                        // three moveTo and close pairs form three sub-paths inside one node list.
                        path.moveTo(17.0F, 1.01F);
                        path.lineTo(7.0F, 1.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(18.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(19.0F, 3.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -1.99F, -2.0F, -1.99F);
                        path.close();
                        path.moveTo(17.0F, 19.0F);
                        path.lineTo(7.0F, 19.0F);
                        path.lineTo(7.0F, 5.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.verticalLineToRelative(14.0F);
                        path.close();
                        path.moveTo(16.0F, 13.0F);
                        path.horizontalLineToRelative(-3.0F);
                        path.lineTo(13.0F, 8.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(5.0F);
                        path.lineTo(8.0F, 13.0F);
                        path.lineToRelative(4.0F, 4.0F);
                        path.lineToRelative(4.0F, -4.0F);
                        path.close();
                        // The finished node list and fill are added before build is called,
                        // because build turns the paths added so far into the ImageVector.
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        // Storing the result in the static field lets later calls skip every path
                        // command above.
                        IconCache.systemUpdate = icon;
                    }
                    // Passes a null content description. The fourth argument comes from the object
                    // consumed through ra0.a, as in cases 0 and 16.
                    IconUi.icon(icon, null, null,
                            ((pa0) composer.consume(ra0.a)).a, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("Update available", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("Model id", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                // Same plain comparison as case 9.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Build the icon once and cache it
                    ImageVector icon = IconCache.refresh;
                    // Same lazy build as case 9, but kept in IconCache.refresh. The two caches are
                    // separate fields, so filling one leaves the other null.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorKt.getDefaultFillType();
                        SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                        PathBuilder path = new PathBuilder();
                        // Mixes absolute and relative commands. Each reflectiveCurveToRelative
                        // mirrors the previous curve's second control point to get its first one.
                        path.moveTo(17.65F, 6.35F);
                        path.curveTo(16.2F, 4.9F, 14.21F, 4.0F, 12.0F, 4.0F);
                        path.curveToRelative(-4.42F, 0.0F, -7.99F, 3.58F, -7.99F, 8.0F);
                        path.reflectiveCurveToRelative(3.57F, 8.0F, 7.99F, 8.0F);
                        path.curveToRelative(3.73F, 0.0F, 6.84F, -2.55F, 7.73F, -6.0F);
                        path.horizontalLineToRelative(-2.08F);
                        path.curveToRelative(-0.82F, 2.33F, -3.04F, 4.0F, -5.65F, 4.0F);
                        path.curveToRelative(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        path.reflectiveCurveToRelative(2.69F, -6.0F, 6.0F, -6.0F);
                        path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                        path.lineTo(13.0F, 11.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineTo(4.0F);
                        path.lineToRelative(-2.35F, 2.35F);
                        // This icon has a single sub-path, ended by this one close.
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.getNodes(), fill);
                        icon = builder.build();
                        IconCache.refresh = icon;
                    }
                    // Passes a content description and 0L as the fourth argument, with a final int
                    // of 12. The calls that pass a null description use 4 instead.
                    IconUi.icon(icon, "Reload models", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Short fixed label using the shared text argument pattern.
                    TextUi.text("Sex", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("Day starts at", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("Add key (paste several)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Uses the library Cloud icon directly, so unlike cases 9 and 12 nothing is
                    // built or cached here.
                    IconUi.icon(CloudKt.getCloud(Icons.Filled.INSTANCE), null, null,
                            ((pa0) composer.consume(ra0.a)).a, composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("Enable cloud backup", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Label only. This body shows no field and reads no password value.
                    TextUi.text("Password (optional)", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("Confirm password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("Change cloud backup password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("New password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Same label as case 19, emitted from a separate index.
                    TextUi.text("Confirm password", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Fixed label using the shared argument pattern.
                    TextUi.text("Database name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    TextUi.text("Reminder time", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Library ContentCopy icon with a description. The arguments match case 12
                    // apart from the icon and the text.
                    IconUi.icon(ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), "Copy support ID", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Literal lowercase text, shown as given with the shared argument pattern.
                    TextUi.text("fitbuddy", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Fixed label using the shared argument pattern.
                    TextUi.text("Collection name", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Literal text with an underscore, shown exactly as written.
                    TextUi.text("fitbuddy_backup", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                            262142);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Reached by index 29 and by every other value not listed, including negatives, so it
            // cannot be used to detect a bad index.
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) changedObj;
                if (composer.shouldExecute((intValue & 3) != 2 ? true : fallback, intValue & 1)) {
                    // Library Close icon labelled Cancel, passed with the same trailing arguments
                    // as cases 12 and 25.
                    IconUi.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Cancel", null, 0L, composer, 48, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // All indices return Unit.INSTANCE, including the bodies that emit nothing.
        return unit;
    }
}
