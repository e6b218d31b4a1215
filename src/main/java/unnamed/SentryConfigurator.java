package unnamed;

import io.sentry.android.core.SentryAndroidOptions;

/**
 * f sets up the options before the SDK starts, and c passes the same DSN string to a scope.
 */
public final class SentryConfigurator implements io.sentry.v4, io.sentry.m4 {
    public final String dsn;

    public SentryConfigurator(String str) {
        this.dsn = str;
    }

    @Override
    public void f(SentryAndroidOptions sentryAndroidOptions) {
        sentryAndroidOptions.setDsn(this.dsn);
        sentryAndroidOptions.setTransportFactory(new KindCallback(4, new io.sentry.w2()));
        // PII, user interaction tracing, session tracking and client reports are all switched off.
        // With a traces sample rate of 0.0, no transactions are sampled.
        sentryAndroidOptions.setSendDefaultPii(false);
        sentryAndroidOptions.setTracesSampleRate(Double.valueOf(0.0d));
        sentryAndroidOptions.setEnableUserInteractionTracing(false);
        sentryAndroidOptions.setEnableAutoSessionTracking(false);
        sentryAndroidOptions.setSendClientReports(false);
        sentryAndroidOptions.getLogs().a = true;
        sentryAndroidOptions.getMetrics().a = true;
        sentryAndroidOptions.setEnvironment("release");
        sentryAndroidOptions.setRelease("com.example.fitbuddy@3.2.78+78");
        // Every event passes through this hook before it is sent.
        sentryAndroidOptions.setBeforeSend(new CoroutineCheck(21));
    }

    @Override
    public void c(io.sentry.h1 scope) {
        scope.M(this.dsn);
    }
}
