package unnamed;

/**
 * Interceptor that adds the User-Agent and Accept headers to every request.
 */
public final class UserAgentInterceptor implements Interceptor {
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        RequestBuilder builder = chain.request.newBuilder();
        builder.setHeader("User-Agent", "FitBuddy/3.2.78 (Android; https://code.example/FitBuddy)");
        builder.setHeader("Accept", "application/json");
        // Only the rebuilt request carrying both headers reaches the rest of the chain.
        return chain.proceed(new HttpRequest(builder));
    }
}
