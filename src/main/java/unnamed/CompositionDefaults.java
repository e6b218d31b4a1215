package unnamed;

import android.os.Build;

import com.telritec.fitbuddy.data.remote.CoercingIntJsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Each kind yields one default value or one configured object. Kinds 9 and 12 throw, and any kind
 * above 28 builds the API service.
 */
public final class CompositionDefaults implements ChartSetup {
   public final int kind;

   public CompositionDefaults(int kind) {
      this.kind = kind;
   }

   @Override // unnamed.ChartSetup
   public final Object get() {
      int kind = this.kind;
      switch (kind) {
         case 0:
            ThemeKey2 primaryKey = PrimaryThemeKeys.KEY;
            return PrimaryThemeDefault.INSTANCE;
         case 1:
            return null;
         case 2:
            return new Density(48.0F);
         case 3:
            return Unit.INSTANCE;
         case 4:
            return Unit.INSTANCE;
         case 5:
            // True only for an exact, case-sensitive match of the brand.
            return Build.BRAND.equals("google");
         case 6:
            return new ListScrollState(0, 0);
         case 7:
            return new GridScrollState(0, 0);
         case 8:
            return null;
         case 9:
            // Throws so that reading this local without a provider fails immediately.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 10:
            return null;
         case 11:
            ThemeKey2 secondaryKey = SecondaryThemeKeys.KEY;
            return DateUtils.DEFAULT;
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
            List items = RotatingItems.ITEMS;
            // The index falls in [0, size) for non-negative times. An empty ITEMS would throw
            // ArithmeticException.
            return ComposeStates.mutableStateOf((int)(System.currentTimeMillis() % RotatingItems.ITEMS.size()));
         case 18:
            return ComposeStates.mutableStateOf(AppScreen.DASHBOARD);
         case 19:
            return ComposeStates.mutableStateOf(false);
         case 20:
            return Unit.INSTANCE;
         case 21:
            return false;
         case 22:
            return DefaultValueHolder.INSTANCE;
         case 23:
            // Returns a new random id on every call.
            return UUID.randomUUID();
         case 24:
            float defaultSize = Dimensions.DEFAULT_SIZE;
            return DefaultStyle.INSTANCE;
         case 25:
            // Adapters added with add take precedence, so the integer coercing adapter wins over
            // the reflective factory added last.
            return new Moshi.Builder().add(CoercingIntJsonAdapter.INSTANCE.getFACTORY())
                    .addLast(new KotlinJsonAdapterFactory()).build();
         case 26:
            LoggingInterceptor interceptor = new LoggingInterceptor();
            // Logging is off unless the level is changed.
            interceptor.level = LogLevel.NONE;
            return interceptor;
         case 27:
            HttpClientBuilder clientBuilder = new HttpClientBuilder();
            LoggingInterceptor logging = (LoggingInterceptor)NetworkModule.loggingInterceptor.getValue();
            logging.getClass();
            clientBuilder.interceptors.add(logging);
            TimeUnit seconds = TimeUnit.SECONDS;
            seconds.getClass();
            // The call timeout of 210 seconds equals the connect and read limits combined (30 +
            // 180).
            clientBuilder.connectTimeout = Durations.fromSeconds(30L);
            seconds.getClass();
            clientBuilder.readTimeout = Durations.fromSeconds(180L);
            seconds.getClass();
            clientBuilder.callTimeout = Durations.fromSeconds(210L);
            return new HttpClient(clientBuilder);
         case 28:
            HttpClientBuilder builder = new HttpClientBuilder();
            UserAgentInterceptor userAgent = new UserAgentInterceptor();
            ArrayList interceptors = builder.interceptors;
            // The user agent interceptor is added ahead of logging in the interceptor list.
            interceptors.add(userAgent);
            LoggingInterceptor loggingInterceptor = (LoggingInterceptor)NetworkModule.loggingInterceptor.getValue();
            loggingInterceptor.getClass();
            interceptors.add(loggingInterceptor);
            TimeUnit timeUnit = TimeUnit.SECONDS;
            timeUnit.getClass();
            builder.connectTimeout = Durations.fromSeconds(30L);
            timeUnit.getClass();
            // This client uses a 30 second read limit and sets no call timeout.
            builder.readTimeout = Durations.fromSeconds(30L);
            return new HttpClient(builder);
         default:
            ServiceBuilder serviceBuilder = new ServiceBuilder(18);
            serviceBuilder.baseUrl("https://openrouter.ai/api/v1/");
            HttpClient client = (HttpClient)NetworkModule.httpClient.getValue();
            // Rejects a null shared client with the message "client == null".
            Objects.requireNonNull(client, "client == null");
            serviceBuilder.client = client;
            Moshi moshi = NetworkModule.moshi();
            MoshiConverter converter = new MoshiConverter(moshi);
            ((ArrayList)serviceBuilder.converterFactories).add(converter);
            return serviceBuilder.build();
      }
   }

   /**
    * The extra argument is ignored.
    */
   public CompositionDefaults(int kind, Object ignored) {
      this.kind = kind;
   }
}
