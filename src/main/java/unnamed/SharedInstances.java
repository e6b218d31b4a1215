package unnamed;

/**
 * Holds one shared instance of this class and one of SecondaryInstance.
 */
public final class SharedInstances {
   public static final SharedInstances instance = new SharedInstances();
   public static final SecondaryInstance secondaryInstance = new SecondaryInstance();

   /** The shared HTTP client (the app's JSON services' client) and Moshi the donor roster uses. */
   public static okhttp3.OkHttpClient client() {
      return NetworkModule.foodFactsClient.getValue();
   }

   public static com.squareup.moshi.Moshi moshi() {
      return NetworkModule.moshi();
   }
}
