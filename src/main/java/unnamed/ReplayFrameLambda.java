/*
 * Bundles three Function2 bodies selected by classId. Body 0 calls ErrorThrower.display again with
 * its captured host, payload and content. Body 1 composes over a ComposeTarget's view: it hands
 * two ViewEffect objects to k47.f with that view, then renders the content through a
 * ContentRenderer. Any other classId writes a captured Sentry replay Bitmap to a JPEG file named
 * by the frame timestamp. Every body runs inside one try block whose catch rethrows through
 * sneakyThrow, so checked I/O exceptions leave invoke undeclared.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidComposeView;

import io.sentry.android.replay.ReplayIntegration;

import java.io.File;
import java.io.FileOutputStream;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ReplayFrameLambda extends Lambda implements Function2 {
    // Selects which of the bundled lambda bodies n() runs.
    public final int classId;
    /**
     * Meaning depends on classId: host, Payload and ComposableLambda for 0; ComposeTarget,
     * ContentRenderer and ComposableLambda for 1; ReplayIntegration, Bitmap and DispatchBlock
     * otherwise.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ReplayFrameLambda(Object obj, Object obj2, Object obj3, int classId) {
        // Arity 2 for the Lambda base, matching the two-argument invoke.
        super(2);
        this.classId = classId;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Always builds body 0; the trailing flags are not stored, and body 0 passes
     * updateChangedFlags(1) instead.
     */
    public ReplayFrameLambda(ViewHost viewHost, Payload payload, ComposableLambda content, int flags) {
        super(2);
        this.classId = 0;
        this.first = viewHost;
        this.second = payload;
        this.third = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        try {
            switch (this.classId) {
                case 0:
                    Composer forwardingServe = (Composer) obj;
                    Object obj3 = this.first;
                    Payload payload = (Payload) this.second;
                    ComposableLambda content = (ComposableLambda) this.third;
                    ((Number) obj2).intValue();
                    ErrorThrower.display((ViewHost) obj3, payload, content, forwardingServe, RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                case 1:
                    Composer forwardingServe2 = (Composer) obj;
                    int flags = ((Number) obj2).intValue();
                    Object bufferPool = ComposeMarkers.Empty;
                    ComposeTarget composeTarget = (ComposeTarget) this.first;
                    // Low flag bits of 2 let the composer skip this body; any other value makes it
                    // run.
                    if (forwardingServe2.shouldExecute((flags & 3) != 2, flags & 1)) {
                        AndroidComposeView view = composeTarget.composeView;
                        boolean changed = forwardingServe2.changed(composeTarget);
                        Object objRememberedValue = forwardingServe2.rememberedValue();
                        // Each ViewEffect is rebuilt only when composeTarget changes; the trailing
                        // 0 and 1 tell the two instances apart.
                        if (changed || objRememberedValue == bufferPool) {
                            objRememberedValue = new ViewEffect(composeTarget, null, 0);
                            forwardingServe2.updateRememberedValue(objRememberedValue);
                        }
                        k47.f((Function2) objRememberedValue, forwardingServe2, view);
                        boolean changed2 = forwardingServe2.changed(composeTarget);
                        Object objRememberedValue2 = forwardingServe2.rememberedValue();
                        if (changed2 || objRememberedValue2 == bufferPool) {
                            objRememberedValue2 = new ViewEffect(composeTarget, null, 1);
                            forwardingServe2.updateRememberedValue(objRememberedValue2);
                        }
                        k47.f((Function2) objRememberedValue2, forwardingServe2, view);
                        ContentRenderer contentRenderer = (ContentRenderer) this.second;
                        ComposableLambda content2 = (ComposableLambda) this.third;
                        contentRenderer.render(view, content2, forwardingServe2, 0);
                    } else {
                        forwardingServe2.skipCurrentGroup();
                    }
                    break;
                default:
                    io.sentry.android.replay.j frameCache = (io.sentry.android.replay.j) obj;
                    // The second argument is the frame timestamp, used as the file name.
                    long timestamp = ((Number) obj2).longValue();
                    // getClass() here, as on the session-replay settings and the bitmap, only
                    // forces a NullPointerException when the value is null.
                    frameCache.getClass();
                    ReplayIntegration replayIntegration = (ReplayIntegration) this.first;
                    io.sentry.x6 options = replayIntegration.b0;
                    // Without b0 this throws after ix1.a0 is called with the name options, so no
                    // frame is written.
                    if (options == null) {
                        ix1.a0("options");
                        throw null;
                    }
                    options.getSessionReplay().getClass();
                    Bitmap bitmap = (Bitmap) this.second;
                    String str = (String) ((DispatchBlock) this.third).value;
                    bitmap.getClass();
                    // A null p() or an already recycled bitmap skips the write silently, and the
                    // body still returns Unit.
                    if (frameCache.p() != null && !bitmap.isRecycled()) {
                        File directory = frameCache.p();
                        if (directory != null) {
                            directory.mkdirs();
                        }
                        // A timestamp of 1500 gives the file 1500.jpg inside that directory;
                        // createNewFile leaves an existing file in place.
                        File file = new File(frameCache.p(), timestamp + ".jpg");
                        file.createNewFile();
                        // Locking the bitmap and checking isRecycled again covers recycling
                        // between the first check and compress.
                        synchronized (bitmap) {
                            if (!bitmap.isRecycled()) {
                                FileOutputStream fileOutputStream = new FileOutputStream(file);
                                try {
                                    // Quality comes from screenshotQuality in the session-replay
                                    // options.
                                    bitmap.compress(Bitmap.CompressFormat.JPEG, frameCache.X.getSessionReplay().f.screenshotQuality, fileOutputStream);
                                    fileOutputStream.flush();
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        SpacerRenderer.closeWithSuppressed(fileOutputStream, th);
                                    }
                                }
                                fileOutputStream.close();
                                // The file goes to frameCache.i, with its timestamp and the
                                // DispatchBlock's string, only after compress and close have
                                // succeeded.
                                frameCache.i(file, timestamp, str);
                            }
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // createNewFile and FileOutputStream can throw IOException; rethrowing through
            // sneakyThrow lets it leave invoke as it is.
            throw sneakyThrow(thrown);
        }
        return unit;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown as it is, never wrapped.
        throw (T) thrown;
    }
}
