/*
 * Implements a three-argument callback whose output is fixed at construction by an integer
 * variant. Each call to h casts its arguments to a scope or receiver, a Composer composer and an
 * Integer, then either emits that variant's content through the composer or calls W. Most variants
 * emit one string resource through od6.b. A few also emit an icon through ls2.a, build a row with
 * an ix4 indicator, or pick a greeting from the current hour. Two vector icons are built on first
 * use and kept in static fields of ch1 and oe1, so later calls and other instances reuse them.
 */
package unnamed;
import androidx.glance.text.TextKt;
import androidx.glance.layout.ColumnScope;
import androidx.glance.color.ColorProviders;
import androidx.glance.GlanceTheme;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.PhotoLibraryKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SaveKt;

import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import com.telritec.fitbuddy.R;

import java.util.ArrayList;
import java.util.Calendar;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Holds no state beyond the variant number, so one instance always renders the same block. Callers
 * choose content only by the integer they pass to the constructor.
 */
public final class DialogContentLambda implements Function3 {
    // Selects which content block h renders.
    public final int variant;

    /**
     * Callers must pass objects of the types each case casts to; a mismatch throws
     * ClassCastException. A null third argument fails when it is unboxed. Every path returns the
     * same Unit.INSTANCE value, whether or not anything was emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The variant is copied into a local once; the field is final, so it cannot change between
        // calls.
        int i = this.variant;
        Unit done = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        // z is never reassigned, so every argument built from it is false, and `cond ? true : z`
        // reduces to cond itself.
        boolean z = false;
        // Variants 0 to 28 have explicit cases. Every other value, including negatives and 29 and
        // above, reaches default and renders the food_create_food block. Adding a case therefore
        // changes what that number used to render.
        switch (i) {
            // Cases 0, 6, 26, 27 and 28 render identical common_cancel labels. Callers rely on the
            // numbers, so the duplicates cannot be merged without changing every constructor call
            // that uses them.
            case 0:
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass serves only to throw NullPointerException for a null scope before
                // anything is emitted; its result is discarded.
                scope.getClass();
                // The second argument to T is whether intValue & 17 differs from 16. For intValue
                // 16 it is 16 & 17 = 16, giving false; for 17 it is 17, giving true; for 0 it is
                // 0, giving true. The first argument is the low bit: 1 for 17, 0 for 16.
                if (composer.shouldExecute((intValue & 17) != 16 ? true : z, intValue & 1)) {
                    // Only the text and the composer vary among the plain-label variants. Every
                    // other argument, including the trailing 262142, is passed identically, so
                    // changing one label's styling means changing this call in every case.
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // This is the only work done when T returns false; no text or icon is emitted
                    // on this path.
                    composer.skipToGroupEnd();
                }
                // The same done value is returned whichever branch ran.
                return done;
            case 1:
                RowScope scope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16 ? true : z, intValue2 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.onboarding_start_fresh, composer2), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return done;
            case 2:
                RowScope scope3 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16 ? true : z, intValue3 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.onboarding_restore_from_cloud_backup, composer3), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return done;
            // Cases 3, 4 and 24 render the same backup_back label.
            case 3:
                RowScope scope4 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                scope4.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16 ? true : z, intValue4 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.backup_back, composer4), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return done;
            case 4:
                RowScope scope5 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                scope5.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16 ? true : z, intValue5 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.backup_back, composer5), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return done;
            case 5:
                RowScope scope6 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                scope6.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16 ? true : z, intValue6 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.main_unlock, composer6), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return done;
            case 6:
                RowScope scope7 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                scope7.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16 ? true : z, intValue7 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer7), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return done;
            case 7:
                RowScope scope8 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                scope8.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16 ? true : z, intValue8 & 1)) {
                    // Only the label is emitted here; whatever happens on disconnect is decided by
                    // the caller that places this content.
                    TextUi.text(StringResources.stringResource(R.string.settings_disconnect_openrouter, composer8), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return done;
            case 8:
                RowScope scope9 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                scope9.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16 ? true : z, intValue9 & 1)) {
                    // Builds the camera icon once and caches it.
                    ImageVector cameraIcon = IconCache.photoCamera;
                    // A non-null ch1.d skips the whole build, so after the first render this case
                    // only emits the cached icon.
                    if (cameraIcon == null) {
                        cameraIcon = IconCache.photoCamera;
                        if (cameraIcon == null) {
                            // The name and the four 24.0f dimensions are the only descriptive
                            // values; the trailing 96 is passed through as is.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.PhotoCamera", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, z, 96);
                            int i2 = VectorKt.getDefaultFillType();
                            SolidColor fill = ColorValue.solid(ColorValue.BLACK);
                            // 32 is only the initial capacity; the list holds four entries. The
                            // subpath starts at (12, 12).
                            ArrayList arrayList = new ArrayList(32);
                            arrayList.add(new PathNode.MoveTo(12.0f, 12.0f));
                            arrayList.add(new PathNode.RelativeMoveTo(-3.2f, 0.0f));
                            // The two in4 entries carry opposite x offsets, 6.4 and -6.4, so their
                            // horizontal offsets sum to zero.
                            arrayList.add(new PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, 6.4f, 0.0f));
                            arrayList.add(new PathNode.RelativeArcTo(3.2f, 3.2f, 0.0f, true, true, -6.4f, 0.0f));
                            // This list is added to the builder before path.b, which fixes the
                            // order of the two subpaths inside the icon.
                            ImageVectorBuilder.addPath(builder, arrayList, 0, fill);
                            SolidColor fill2 = ColorValue.solid(ColorValue.BLACK);
                            // Each command call on path accumulates into path.b. That list is read
                            // only at uu2.a below, after both contours are closed with e.
                            PathBuilder path = new PathBuilder();
                            path.moveTo(9.0f, 2.0f);
                            path.lineTo(7.17f, 4.0f);
                            path.lineTo(4.0f, 4.0f);
                            path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                            path.verticalLineToRelative(12.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(16.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(22.0f, 6.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.horizontalLineToRelative(-3.17f);
                            path.lineTo(15.0f, 2.0f);
                            path.lineTo(9.0f, 2.0f);
                            // e closes the outer contour. The l call that follows starts a second
                            // contour at (12, 17) inside the same path.b.
                            path.close();
                            path.moveTo(12.0f, 17.0f);
                            path.curveToRelative(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f);
                            path.reflectiveCurveToRelative(2.24f, -5.0f, 5.0f, -5.0f);
                            path.reflectiveCurveToRelative(5.0f, 2.24f, 5.0f, 5.0f);
                            path.reflectiveCurveToRelative(-2.24f, 5.0f, -5.0f, 5.0f);
                            path.close();
                            ImageVectorBuilder.addPath(builder, path.getNodes(), 0, fill2);
                            // The built icon is stored in ch1.d before it is used, so the null
                            // check on the next call sees it and skips rebuilding.
                            ImageVector built = builder.build();
                            IconCache.photoCamera = built;
                            cameraIcon = built;
                        }
                    }
                    // The icon is sized by b.n(modifier, 18.0f), the same 18.0f used for the icons
                    // in cases 9 and 11.
                    IconUi.icon(cameraIcon, null, androidx.compose.foundation.layout.b.n(modifier, 18.0f), 0, composer9, 432, 8);
                    // spacedString receives the base modifier, 8.0f, the composer twice and the
                    // resource id, and its return value becomes the text given to od6.b.
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer9, R.string.photo_log_add_camera, composer9), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return done;
            case 9:
                RowScope scope10 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                scope10.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16 ? true : z, intValue10 & 1)) {
                    // nh1.E() is called on every render here; no caching is visible in this case,
                    // unlike cases 8 and 11.
                    IconUi.icon(PhotoLibraryKt.getPhotoLibrary(Icons.Filled.INSTANCE), null, androidx.compose.foundation.layout.b.n(modifier, 18.0f), 0, composer10, 432, 8);
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer10, R.string.photo_log_add_gallery, composer10), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return done;
            case 10:
                RowScope scope11 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                scope11.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16 ? true : z, intValue11 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.photo_log_send, composer11), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return done;
            case 11:
                RowScope scope12 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                scope12.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16 ? true : z, intValue12 & 1)) {
                    // Builds the play icon once and caches it.
                    ImageVector playIcon = IconCache.playArrow;
                    // The same lazy pattern as the camera icon, but the cache is oe1.d.
                    if (playIcon == null) {
                        playIcon = IconCache.playArrow;
                        if (playIcon == null) {
                            ImageVectorBuilder builder2 = new ImageVectorBuilder("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, z, 96);
                            int i3 = VectorKt.getDefaultFillType();
                            SolidColor fill3 = ColorValue.solid(ColorValue.BLACK);
                            ArrayList arrayList2 = new ArrayList(32);
                            // This path has a single subpath starting at (8, 5) with two relative
                            // segments. It ends with the shared an4.c entry rather than a new
                            // object.
                            arrayList2.add(new PathNode.MoveTo(8.0f, 5.0f));
                            arrayList2.add(new PathNode.RelativeVerticalTo(14.0f));
                            arrayList2.add(new PathNode.RelativeLineTo(11.0f, -7.0f));
                            arrayList2.add(PathNode.Close.INSTANCE);
                            ImageVectorBuilder.addPath(builder2, arrayList2, 0, fill3);
                            // oe1.d is assigned before playIcon, so any later call finds the icon
                            // already built.
                            ImageVector built2 = builder2.build();
                            IconCache.playArrow = built2;
                            playIcon = built2;
                        }
                    }
                    IconUi.icon(playIcon, null, androidx.compose.foundation.layout.b.n(modifier, 18.0f), 0, composer12, 432, 8);
                    TextUi.text(StringResources.stringResource(R.string.photo_queue_run, composer12), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return done;
            case 12:
                RowScope scope13 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                scope13.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16 ? true : z, intValue13 & 1)) {
                    // Cases 12, 13 and 17 share the nh1.H() icon and pass no modifier, with flags
                    // 48 and 12 instead of the 432 and 8 used by the sized icons. Cases 16 and
                    // default use wx3.t() instead.
                    IconUi.icon(SaveKt.getSave(Icons.Filled.INSTANCE), null, null, 0, composer13, 48, 12);
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer13, R.string.profile_save_body_data, composer13), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return done;
            case 13:
                RowScope scope14 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                scope14.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16 ? true : z, intValue14 & 1)) {
                    IconUi.icon(SaveKt.getSave(Icons.Filled.INSTANCE), null, null, 0, composer14, 48, 12);
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer14, R.string.profile_save_reading, composer14), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return done;
            case 14:
                RowScope scope15 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                scope15.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16 ? true : z, intValue15 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.profile_get_freescale, composer15), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return done;
            case 15:
                RowScope scope16 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                scope16.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16 ? true : z, intValue16 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.donate_not_now, composer16), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return done;
            case 16:
                RowScope scope17 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                scope17.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16 ? true : z, intValue17 & 1)) {
                    IconUi.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0, composer17, 48, 12);
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer17, R.string.profile_add_a_reading, composer17), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return done;
            case 17:
                RowScope scope18 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                scope18.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16 ? true : z, intValue18 & 1)) {
                    IconUi.icon(SaveKt.getSave(Icons.Filled.INSTANCE), null, null, 0, composer18, 48, 12);
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer18, R.string.profile_save_manual_targets, composer18), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return done;
            case 18:
                RowScope scope19 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                scope19.getClass();
                if (composer19.shouldExecute((intValue19 & 17) != 16 ? true : z, intValue19 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_ok, composer19), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return done;
            case 19:
                RowScope scope20 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                scope20.getClass();
                if (composer20.shouldExecute((intValue20 & 17) != 16 ? true : z, intValue20 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.profile_use_current, composer20), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return done;
            case 20:
                RowScope scope21 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                scope21.getClass();
                if (composer21.shouldExecute((intValue21 & 17) != 16 ? true : z, intValue21 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.profile_discard, composer21), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return done;
            case 21:
                LazyItemScope receiver = (LazyItemScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                receiver.getClass();
                if (composer22.shouldExecute((intValue22 & 17) != 16 ? true : z, intValue22 & 1)) {
                    // rowModifier is derived from the base modifier with the values 0.0f, 4.0f and
                    // 1. nodeModifier then combines it with the composer through b13.p0.
                    Modifier rowModifier = c13.T(modifier, 0.0f, 4.0f, 1);
                    // rowPolicy comes from qe5.a with Arrangement.INSTANCE.getStart() and Alignment.Companion.getCenterVertically() and is attached to the node
                    // below under gt0.f.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer22, 48);
                    // Long.hashCode folds the long into an int as high ^ low 32 bits. For example,
                    // composer22.getCompositeKeyHashCode() = 0x100000002 gives 1 ^ 2 = 3.
                    int keyHash = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer22.getCurrentCompositionLocalMap();
                    Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer22, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = UiNodeSetters.CONSTRUCTOR;
                    // h0 opens the node. The S flag then chooses between creating it with factory
                    // through l and calling q0, and q(true) after the two children is the matching
                    // end.
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(factory);
                    } else {
                        composer22.useNode();
                    }
                    // Each gt0 key is paired with one value computed before h0: the row policy,
                    // the local map and the hash. The u26.j call with gt0.h comes between them and
                    // the modifier.
                    Updaters.set(UiNodeSetters.SET_MEASURE_POLICY, composer22, rowPolicy);
                    Updaters.set(UiNodeSetters.SET_LOCAL_MAP, composer22, localMap);
                    Updaters.set(UiNodeSetters.SET_KEY_HASH, composer22, Integer.valueOf(keyHash));
                    Updaters.reconcile(composer22, UiNodeSetters.ASSERT_ACTIVE);
                    Updaters.set(UiNodeSetters.SET_MODIFIER, composer22, nodeModifier);
                    // The indicator is sized by b.n(modifier, 16.0f) and receives 2.0f. It is
                    // emitted inside the node opened by h0, before the label.
                    ProgressIndicators.circular(androidx.compose.foundation.layout.b.n(modifier, 16.0f), 0, 2.0f, 0, 0, 0.0f, composer22, 390, 58);
                    String label = StringResources.stringAfterSpacer(modifier, 8.0f, composer22, R.string.coach_thinking, composer22);
                    // Unlike the other label calls, this one passes a colour read from field s of
                    // the ra0.a local and a style from field l of the vw4.a local. It therefore
                    // uses 131066 instead of 262142.
                    TextUi.text(label, null, ((pa0) composer22.consume(ra0.a)).s, 0, null, null, 0, null, null, 0, 0, z, 0, 0, ((tw4) composer22.consume(vw4.a)).l, composer22, 0, 0, 131066);
                    // Both children must stay between h0 and this call; moving either one past it
                    // places it outside the row.
                    composer22.endNode();
                } else {
                    composer22.skipToGroupEnd();
                }
                return done;
            case 22:
                ColumnScope receiver2 = (ColumnScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                receiver2.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16 ? true : z, intValue23 & 1)) {
                    // Greeting depends on the hour of the day.
                    int hour = Calendar.getInstance().get(11);
                    String str = "Morning fuel?";
                    // Each range is half-open. Hour 10 gives "Morning fuel?", 11 gives "Lunch
                    // time?", 15 gives "Afternoon bite?" and 21 gives "Dinner plans?".
                    if (!(5 <= hour && hour < 11)) {
                        str = "Lunch time?";
                        if (!(11 <= hour && hour < 15)) {
                            str = "Afternoon bite?";
                            if (!(15 <= hour && hour < 18)) {
                                str = "Dinner plans?";
                                if (!(18 <= hour && hour < 22)) {
                                    // Hours 22 and 23 and 0 through 4 match no earlier range, so
                                    // they all end here.
                                    str = "Late snack?";
                                }
                            }
                        }
                    }
                    // The hour is read on every render, so the greeting changes the next time this
                    // content is recomposed after the hour crosses a boundary.
                    long greetingSize = TextUnitKt.getSp(11);
                    ColorProviders textLocal = GlanceTheme.INSTANCE.getColors(composer23, 0);
                    // Both texts read the same theme colours but take different ones, onSurfaceVariant
                    // here and onSurface below. The second also passes 15 sp, weight 700 and mask 3078
                    // instead of 3072.
                    TextKt.Text(str, null, GlanceUi.textStyle(textLocal.getOnSurfaceVariant(), greetingSize, null, null), 1, composer23, 3072, 2);
                    TextKt.Text("Snap & log", null, GlanceUi.textStyle(textLocal.getOnSurface(), TextUnitKt.getSp(15), 700, null), 1, composer23, 3078, 2);
                } else {
                    composer23.skipToGroupEnd();
                }
                return done;
            case 23:
                RowScope scope22 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                scope22.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16 ? true : z, intValue24 & 1)) {
                    // Emits only the label; no request action is attached in this block.
                    TextUi.text(StringResources.stringResource(R.string.region_don_t_see_your_region_request, composer24), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return done;
            case 24:
                RowScope scope23 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                scope23.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16 ? true : z, intValue25 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.backup_back, composer25), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return done;
            case 25:
                RowScope scope24 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                scope24.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16 ? true : z, intValue26 & 1)) {
                    // Case 25 is the only variant that renders region_next; case 24 next to it
                    // renders backup_back.
                    TextUi.text(StringResources.stringResource(R.string.region_next, composer26), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return done;
            case 26:
                RowScope scope25 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                scope25.getClass();
                if (composer27.shouldExecute((intValue27 & 17) != 16 ? true : z, intValue27 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer27), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return done;
            case 27:
                RowScope scope26 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                scope26.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16 ? true : z, intValue28 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer28), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return done;
            case 28:
                RowScope scope27 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                scope27.getClass();
                if (composer29.shouldExecute((intValue29 & 17) != 16 ? true : z, intValue29 & 1)) {
                    TextUi.text(StringResources.stringResource(R.string.common_cancel, composer29), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return done;
            // Reached by any variant not listed above, so an out-of-range constructor argument
            // silently renders this create-food block rather than failing.
            default:
                RowScope scope28 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                scope28.getClass();
                if (composer30.shouldExecute((intValue30 & 17) != 16 ? true : z, intValue30 & 1)) {
                    // Uses the same wx3.t() icon and flags as case 16, but its text comes from
                    // CanvasUtils.spacedString rather than Builders.spacedString.
                    IconUi.icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0, composer30, 48, 12);
                    TextUi.text(StringResources.stringAfterSpacer(modifier, 8.0f, composer30, R.string.food_create_food, composer30), null, 0, 0, null, null, 0, null, null, 0, 0, z, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return done;
        }
    }

    /**
     * The constructor does no range check; any int is accepted, and values outside 0 to 28 select
     * the default block in h.
     */
    public DialogContentLambda(int i) {
        this.variant = i;
    }
}
