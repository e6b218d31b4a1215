/*
 * Gives each request passing through the chain fixed User-Agent and Accept values, then returns
 * the downstream response.
 */
package unnamed;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds the User-Agent and Accept headers to every request.
 */
public final class UserAgentInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header replaces any existing value instead of adding a second one.
        builder.header("User-Agent", "FitBuddy/3.2.78 (Android; https://code.example/FitBuddy)");
        builder.header("Accept", "application/json");
        return chain.proceed(builder.build());
    }
}
