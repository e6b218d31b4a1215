/*
 * Creates the first value a thread sees for one of six per-thread objects, chosen by a kind fixed
 * at construction: a choreographer-based context, an HTTP-date formatter, a Random, an executor
 * bound to the thread's looper, a decimal formatter, or a default object.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalProvider extends ThreadLocal {
    public final int kind;

    public ThreadLocalProvider(int i) {
        this.kind = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                Object companion = ChoreographerHost.companion;
                Choreographer choreographer = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // Case 0 needs a Looper on the calling thread; without one it fails through
                // Assertions.fail.
                if (myLooper != null) {
                    ChoreographerHost host = new ChoreographerHost(choreographer, Handler.createAsync(myLooper));
                    return ViewModelScopeKt.plus(host, host.frameClock);
                }
                Assertions.fail("no Looper on this thread");
                return null;
            case 1:
                // The fixed US locale, the GMT zone and strict parsing give one stable format, and
                // each thread gets its own formatter because SimpleDateFormat keeps mutable state.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(TimeZones.GMT);
                return simpleDateFormat;
            case 2:
                return new Random();
            case 3:
                HandlerExecutor executor = null;
                // The main thread gets the shared main executor, other looper threads get a
                // handler executor, and threads with no looper get null.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    return MainExecutors.main();
                }
                if (Looper.myLooper() != null) {
                    Looper myLooper2 = Looper.myLooper();
                    executor = new HandlerExecutor(new Handler(myLooper2));
                }
                return executor;
            case 4:
                // Locale.ROOT fixes the decimal separator as '.', and up to 16 fraction digits
                // print without trailing zeros, so 2.5 gives "2.5" and 3.0 gives "3".
                return new DecimalFormat("#.################", DecimalFormatSymbols.getInstance(Locale.ROOT));
            default:
                return new io.sentry.util.k();
        }
    }
}
