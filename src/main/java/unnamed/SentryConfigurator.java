/*
 * Holds one string that serves as the Sentry DSN when options are configured and as the screen
 * name when a scope is configured. The options turn off tracing, session tracking, client reports
 * and default PII, and turn logs and metrics on.
 */
package unnamed;

import io.sentry.AsyncHttpTransportFactory;
import io.sentry.IScope;
import io.sentry.Sentry;
import io.sentry.ScopeCallback;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * configure sets up the options before the SDK starts, and run passes the same string to a scope as its screen.
 */
public final class SentryConfigurator implements Sentry.OptionsConfiguration<SentryAndroidOptions>, ScopeCallback {
    public final String dsn;

    public SentryConfigurator(String str) {
        this.dsn = str;
    }

    @Override
    public void configure(SentryAndroidOptions sentryAndroidOptions) {
        sentryAndroidOptions.setDsn(this.dsn);
        // The standard asynchronous HTTP transport factory is passed to KindCallback, and that
        // wrapper becomes the transport factory.
        sentryAndroidOptions.setTransportFactory(new KindCallback(4, new AsyncHttpTransportFactory()));
        sentryAndroidOptions.setSendDefaultPii(false);
        // A sample rate of 0 sends no performance traces.
        sentryAndroidOptions.setTracesSampleRate(Double.valueOf(0.0d));
        sentryAndroidOptions.setEnableUserInteractionTracing(false);
        sentryAndroidOptions.setEnableAutoSessionTracking(false);
        sentryAndroidOptions.setSendClientReports(false);
        sentryAndroidOptions.getLogs().setEnabled(true);
        sentryAndroidOptions.getMetrics().setEnabled(true);
        sentryAndroidOptions.setEnvironment("release");
        sentryAndroidOptions.setRelease("com.example.fitbuddy@3.2.78+78");
        // Each event is handed to this callback before it is sent.
        sentryAndroidOptions.setBeforeSend(new CoroutineCheck(21));
    }

    @Override
    public void run(IScope scope) {
        scope.setScreen(this.dsn);
    }
}
