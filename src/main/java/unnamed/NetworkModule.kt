/*
 * The app's shared HTTP pieces. loggingInterceptor is the one HTTP logging interceptor the HTTP
 * clients add; it logs nothing until FitBuddyApp sets its level from verboseHttpLogging. Each lazy
 * is built by its case of CompositionDefaults / ServiceDefaultsProvider (the app's factories).
 */
package unnamed

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

object NetworkModule {
    @JvmField
    val loggingInterceptor: Lazy<HttpLoggingInterceptor> = lazy(CompositionDefaults(26) as () -> HttpLoggingInterceptor)

    private val moshiLazy: Lazy<Moshi> = lazy(CompositionDefaults(25) as () -> Moshi)

    /** The AI client (long read and call timeouts). */
    @JvmField
    val httpClient: Lazy<OkHttpClient> = lazy(CompositionDefaults(27) as () -> OkHttpClient)

    /** The clients of the JSON services that want the app's User-Agent (Open Food Facts, GitHub). */
    @JvmField
    val foodFactsClient: Lazy<OkHttpClient> = lazy(CompositionDefaults(28) as () -> OkHttpClient)

    @JvmField
    val githubClient: Lazy<OkHttpClient> = lazy(CompositionDefaults(28) as () -> OkHttpClient)

    @JvmField
    val aiRetrofit: Lazy<Retrofit> = lazy(CompositionDefaults(29) as () -> Retrofit)

    @JvmField
    val openFoodFactsRetrofit: Lazy<Retrofit> = lazy(ServiceDefaultsProvider(0) as () -> Retrofit)

    @JvmField
    val githubRetrofit: Lazy<Retrofit> = lazy(ServiceDefaultsProvider(1) as () -> Retrofit)

    /** The app's Moshi: integers read leniently, Kotlin classes by reflection after the generated adapters. */
    @JvmStatic
    fun moshi(): Moshi = moshiLazy.value
}
