/*
 * The app's shared HTTP pieces. loggingInterceptor is the one HTTP logging interceptor the HTTP
 * clients add; it logs nothing until FitBuddyApp sets its level from verboseHttpLogging.
 */
package unnamed

import okhttp3.logging.HttpLoggingInterceptor

object NetworkModule {
    @JvmField
    val loggingInterceptor: Lazy<HttpLoggingInterceptor> = lazy {
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }
}
