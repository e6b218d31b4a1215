/*
 * A two-argument callback whose mode picks one of three jobs. Mode 0 calls ProvideCommonCompositionLocals
 * with the stored holder, view state and lambda. Mode 1 runs a composable body around an
 * AndroidComposeView. Any other mode writes a session-replay screenshot to a JPEG file. The three
 * fields set in the constructor are cast differently in each mode, and any Throwable is passed on
 * unchanged through rethrow.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidComposeView;

import io.sentry.android.replay.ReplayIntegration;

import java.io.File;
import java.io.FileOutputStream;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ReplayScreenshotTask extends db3 implements Function2 {
    public final Object owner;
    public final Object viewState;
    public final Object bundle;
    public final int mode;

    public ReplayScreenshotTask(Object owner, Object viewState, Object bundle, int mode) {
        super(2);
        this.mode = mode;
        this.owner = owner;
        this.viewState = viewState;
        this.bundle = bundle;
    }

    /**
     * Typed shortcut that always selects mode 0, the ProvideCommonCompositionLocals path.
     */
    public ReplayScreenshotTask(androidx.compose.ui.node.Owner owner, androidx.compose.ui.platform.UriHandler viewState, ComposableLambda composableLambda, int flags) {
        super(2);
        this.mode = 0;
        this.owner = owner;
        this.viewState = viewState;
        this.bundle = composableLambda;
    }

    @Override
    public final Object invoke(Object p1, Object more) {
        try {
            switch (this.mode) {
                case 1: {
                    Composer composer = (Composer)p1;
                    int changed = ((Number)more).intValue();
                    Object empty = ComposeMarkers.Empty;
                    l37 composition = (l37)this.owner;

                    // The body runs only when composer.shouldExecute accepts the bits of changed; otherwise
                    // W() is called in its place.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        AndroidComposeView androidComposeView = composition.X;
                        boolean firstChanged = composer.changedInstance(composition);
                        Object wrapper = composer.rememberedValue();

                        // Each k37 wrapper is cached in a composer slot. It is recreated only when
                        // composer.i reports a changed composition or the slot still holds the
                        // ComposeMarkers.Empty marker. The two wrappers differ only in their last argument, 0 and
                        // 1.
                        if (firstChanged || wrapper == empty) {
                            wrapper = new k37(composition, null, 0);
                            composer.updateRememberedValue(wrapper);
                        }
                        k47.f((Function2)wrapper, composer, androidComposeView);

                        boolean secondChanged = composer.changedInstance(composition);
                        Object wrapper1 = composer.rememberedValue();

                        if (secondChanged || wrapper1 == empty) {
                            wrapper1 = new k37(composition, null, 1);
                            composer.updateRememberedValue(wrapper1);
                        }
                        k47.f((Function2)wrapper1, composer, androidComposeView);

                        ((lt0)this.viewState).a(androidComposeView, (ComposableLambda)this.bundle, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 0: {
                    Composer composer2 = (Composer)p1;

                    ((Number)more).intValue();
                    androidx.compose.ui.platform.CompositionLocalsKt.ProvideCommonCompositionLocals((androidx.compose.ui.node.Owner)this.owner, (androidx.compose.ui.platform.UriHandler)this.viewState, (Function2)this.bundle, composer2, RecomposeScopeImplKt.updateChangedFlags(1));

                    return Unit.INSTANCE;
                }
                default: {
                    io.sentry.android.replay.k replayCaptureState = (io.sentry.android.replay.k)p1;

                    long timestamp = ((Number)more).longValue();

                    replayCaptureState.getClass();

                    io.sentry.c7 options = ((ReplayIntegration)this.owner).c0;
                    // Missing options end the call through c13.b0 and a thrown null before any
                    // file is touched.
                    if (options == null) {
                        c13.b0("options");
                        throw null;
                    }
                    options.getSessionReplay().getClass();
                    Bitmap screenshot = (Bitmap)this.viewState;
                    String screen = (String)((v45)this.bundle).X;
                    screenshot.getClass();
                    // Nothing is written when the capture state has no folder or the bitmap is
                    // already recycled.
                    if (replayCaptureState.q() == null || screenshot.isRecycled()) {
                        return Unit.INSTANCE;
                    }
                    File screenshotFolder = replayCaptureState.q();
                    if (screenshotFolder != null) {
                        screenshotFolder.mkdirs();
                    }
                    // The file is named after the timestamp, so a frame at 1500 goes to 1500.jpg
                    // inside q(). createNewFile leaves an existing file in place.
                    File screenshotFile = new File(replayCaptureState.q(), "" + timestamp + ".jpg");
                    screenshotFile.createNewFile();

                    // The isRecycled check is repeated under the bitmap's lock, so a recycle after
                    // the first check is caught when the recycling code takes the same lock.
                    synchronized (screenshot) {
                        if (!screenshot.isRecycled()) {
                            FileOutputStream outputStream = new FileOutputStream(screenshotFile);
                            try {
                                screenshot.compress(Bitmap.CompressFormat.JPEG, replayCaptureState.X.getSessionReplay().f.screenshotQuality, outputStream);
                                outputStream.flush();
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } catch (Throwable rethrown) {
                                    // On failure, ul6.i gets the stream and the original error
                                    // before the error is rethrown.
                                    ul6.i(outputStream, error);

                                    throw rethrown;
                                }
                            }
                            outputStream.close();

                            // The capture state learns of the file only after it is flushed and
                            // closed, together with the timestamp and the screen name.
                            replayCaptureState.g(screenshotFile, timestamp, screen);
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from the file operations pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
