/*
 * One-shot coroutine body that acts on a requested route once. It clears or sets a loading flag
 * and then opens or marks whichever input method the route names: camera, barcode, presets, text
 * entry or saved food. It then always calls onDone. create copies every captured value into a
 * fresh instance bound to a new continuation, and v runs that copy directly with the unit value.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class ScanRouteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String route;
    public final HomeViewModel scanner;
    public final PermissionHandle permissions;
    public final String source;
    public final Function0 onDone;
    public final MutableState loadingFlag;
    public final Context context;
    public final ManagedActivityResultLauncher navigator;
    public final MutableState cameraState;
    public final MutableState textState;
    public final MutableState categoryState;
    public final MutableState presetState;
    public final MutableState presetFlag;
    public final MutableState barcodeState;
    public final MutableState barcodeFlag;

    public ScanRouteLambda(String route, HomeViewModel scanner, PermissionHandle permissions, String source, Function0 onDone, MutableState loadingFlag, Context context, ManagedActivityResultLauncher navigator, MutableState cameraState,
                    MutableState textState, MutableState categoryState, MutableState presetState, MutableState presetFlag, MutableState barcodeState, MutableState barcodeFlag, Continuation wx) {
        super(2, wx);
        this.route = route;
        this.scanner = scanner;
        this.permissions = permissions;
        this.source = source;
        this.onDone = onDone;
        this.loadingFlag = loadingFlag;
        this.context = context;
        this.navigator = navigator;
        this.cameraState = cameraState;
        this.textState = textState;
        this.categoryState = categoryState;
        this.presetState = presetState;
        this.presetFlag = presetFlag;
        this.barcodeState = barcodeState;
        this.barcodeFlag = barcodeFlag;
    }

    /**
     * The argument o is ignored, and only the continuation wx changes between copies.
     */
    @Override
    public final Continuation create(Object o, Continuation wx) {
        MutableState barcode = barcodeState;
        MutableState barcodeVisible = barcodeFlag;

        return new ScanRouteLambda(route, scanner, permissions, source, onDone, loadingFlag, context, navigator, cameraState, textState,
                categoryState, presetState, presetFlag, barcode, barcodeVisible, wx);

    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ScanRouteLambda lambda = (ScanRouteLambda) this.create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is not used; v always returns unit.
        lambda.invokeSuspend(unit);
        return unit;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null route returns early and, unlike every other path, never calls onDone.
        if (this.route == null)
            return Unit.INSTANCE;

        // Switches on the hash and then checks equals, so a different string with the same hash
        // takes the same path as an unknown route and calls setSaved with true.
        switch (this.route.hashCode()) {
            case -1367751899:
                if (!this.route.equals("camera")) {
                    MealLogUi.setSaved(this.loadingFlag, true);
                    break;
                }
                MealLogUi.setSaved(this.loadingFlag, false);
                this.scanner.cameraRequested = true;
                PermissionHandle permissionState = this.permissions;
                // With the permission granted, the camera is launched at once. Otherwise launchRequest is
                // called on the permission state. In both cases cameraRequested has already been
                // set to true.
                if (permissionState.status()) {
                    FoodLogDialogs.launchCamera(this.context, this.navigator);
                    break;
                } else {
                    permissionState.launchRequest();
                    break;
                }
            case -333584256:
                if (!this.route.equals("barcode")) {
                    MealLogUi.setSaved(this.loadingFlag, true);
                    break;
                }
                MealLogUi.setSaved(this.loadingFlag, false);
                this.barcodeState.setValue(ScanPurpose.SAVE_FOOD);
                MealLogUi.setBannerVisible(this.barcodeFlag, true);
                break;
            case -318277260:
                if (!this.route.equals("presets")) {
                    MealLogUi.setSaved(this.loadingFlag, true);
                    break;
                }
                MealLogUi.setSaved(this.loadingFlag, false);
                // For source "food", presets behaves exactly like "saved_food": LOG_TO_DAY is set
                // and the preset group is shown. Any other source only sets presetFlag.
                if (CharSequences.areEqual(this.source, "food")) {
                    this.categoryState.setValue(LibraryMode.LOG_TO_DAY);
                    MealLogUi.setGroupVisible(this.presetState, true);
                    break;
                } else {
                    MealLogUi.setReady(this.presetFlag, true);
                    break;
                }
            case 103669:
                if (!this.route.equals("hub")) {
                    MealLogUi.setSaved(this.loadingFlag, true);
                    break;
                }
                // "hub" calls setSaved with true, the same as an unknown route, but as a
                // recognised case.
                MealLogUi.setSaved(this.loadingFlag, true);
                break;
            case 3556653:
                if (!this.route.equals("text")) {
                    MealLogUi.setSaved(this.loadingFlag, true);
                    break;
                }
                MealLogUi.setSaved(this.loadingFlag, false);
                this.textState.setValue(Boolean.TRUE);
                break;
            case 1536906006:
                if (!this.route.equals("saved_food")) {
                    MealLogUi.setSaved(this.loadingFlag, true);
                    break;
                }
                MealLogUi.setSaved(this.loadingFlag, false);
                this.categoryState.setValue(LibraryMode.LOG_TO_DAY);
                MealLogUi.setGroupVisible(this.presetState, true);
                break;
            default:
                MealLogUi.setSaved(this.loadingFlag, true);
                break;

        }
        // Runs after every non-null route, whichever branch was taken.
        this.onDone.invoke();
        return Unit.INSTANCE;
    }

}
