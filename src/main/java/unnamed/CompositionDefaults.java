/*
 * Supplies a default value chosen by kind each time invoke runs: Material override singletons,
 * nulls, Unit, fresh lazy list and grid states, Compose state holders, a random UUID, or
 * networking objects (a Moshi instance, a silent logging interceptor, two OkHttp clients and a
 * Retrofit service). Kinds 9 and 12 throw IllegalStateException instead of returning, reporting a
 * composition local that has no provider. Cases that construct an object build a new one on every
 * call, so state holders and clients are not shared between calls. The network cases pull the
 * logging interceptor, client and Moshi from NetworkModule, and any unmatched kind, negatives
 * included, builds the Retrofit service.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.DefaultShortNavigationBarOverride;

import com.telritec.fitbuddy.data.remote.CoercingIntJsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class CompositionDefaults implements Function0<Object> {
   public final int kind;

   public CompositionDefaults(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            return DefaultBasicAlertDialogOverride.INSTANCE;
         case 1:
            return null;
         case 2:
            return InlineBoxes.dp(48.0F);
         case 3:
            return Unit.INSTANCE;
         case 4:
            return Unit.INSTANCE;
         case 5:
            // Case-sensitive exact match on Build.BRAND, returned as a boxed Boolean.
            return Build.BRAND.equals("google");
         case 6:
            return new LazyListState(0, 0);
         case 7:
            return new LazyGridState(0, 0);
         case 8:
            return null;
         case 9:
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 10:
            return null;
         case 11:
            return DefaultNavigationBarOverride.INSTANCE;
         case 12:
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         case 13:
            return null;
         case 14:
            return Unit.INSTANCE;
         case 15:
            return Unit.INSTANCE;
         case 16:
            return Unit.INSTANCE;
         case 17:
            // Starts at an index picked from the current time
            List items = DayValues.ITEMS;
            // The index always falls in 0..size-1, so the int cast cannot overflow; time 1000 with
            // 7 items gives 6. If ITEMS is empty, the long modulo divides by zero and throws
            // ArithmeticException.
            return ComposeStates.mutableStateOf((int)(System.currentTimeMillis() % DayValues.ITEMS.size()));
         case 18:
            return ComposeStates.mutableStateOf(TrackerTab.TRACKER);
         case 19:
            return ComposeStates.mutableStateOf(false);
         case 20:
            return Unit.INSTANCE;
         case 21:
            return false;
         case 22:
            return DefaultNavigationRailOverride.INSTANCE;
         case 23:
            return UUID.randomUUID();
         case 24:
            return DefaultShortNavigationBarOverride.INSTANCE;
         case 25:
            // The coercing int factory is registered first. addLast puts the Kotlin reflection
            // factory behind every other adapter, so it only handles types that nothing else
            // claims.
            return new Moshi.Builder().add(CoercingIntJsonAdapter.INSTANCE.getFACTORY())
                    .addLast(new KotlinJsonAdapterFactory()).build();
         case 26:
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Level NONE makes this interceptor log nothing at all.
            interceptor.level(HttpLoggingInterceptor.Level.NONE);
            return interceptor;
         case 27:
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            HttpLoggingInterceptor logging = (HttpLoggingInterceptor)NetworkModule.loggingInterceptor.getValue();
            // These getClass calls only make a null value fail fast with NullPointerException.
            logging.getClass();
            clientBuilder.interceptors().add(logging);
            TimeUnit seconds = TimeUnit.SECONDS;
            seconds.getClass();
            clientBuilder.connectTimeout(30L, seconds);
            seconds.getClass();
            clientBuilder.readTimeout(180L, seconds);
            seconds.getClass();
            // The 210 s call timeout equals the 30 s connect limit plus the 180 s read limit, and
            // it caps the whole call.
            clientBuilder.callTimeout(210L, seconds);
            return new OkHttpClient(clientBuilder);
         case 28:
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            UserAgentInterceptor userAgent = new UserAgentInterceptor();
            // The user-agent interceptor goes in first, so any change it makes to the request is
            // already visible to the logging interceptor added after it.
            List interceptors = builder.interceptors();
            interceptors.add(userAgent);
            HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)NetworkModule.loggingInterceptor.getValue();
            loggingInterceptor.getClass();
            interceptors.add(loggingInterceptor);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            timeUnit.getClass();
            builder.connectTimeout(30L, timeUnit);
            timeUnit.getClass();
            // This client has only 30 s connect and read limits and sets no call timeout.
            builder.readTimeout(30L, timeUnit);
            return new OkHttpClient(builder);
         default:
            Retrofit.Builder serviceBuilder = new Retrofit.Builder();
            // Retrofit rejects a base URL whose path does not end in '/'. Relative endpoint paths
            // resolve under this one.
            serviceBuilder.baseUrl("https://openrouter.ai/api/v1/");
            OkHttpClient client = (OkHttpClient)NetworkModule.httpClient.getValue();
            // Fails with the message "client == null" if NetworkModule supplies no client.
            Objects.requireNonNull(client, "client == null");
            serviceBuilder.client(client);
            // Responses and request bodies are converted with the Moshi instance from
            // NetworkModule.
            Moshi moshi = NetworkModule.moshi();
            MoshiConverterFactory converter = MoshiConverterFactory.create(moshi);
            ((ArrayList)serviceBuilder.converterFactories()).add(converter);
            return serviceBuilder.build();
      }
   }

   /**
    * The second argument is ignored, so the object behaves exactly like one built from kind alone.
    */
   public CompositionDefaults(int kind, Object ignored) {
      this.kind = kind;
   }
}
