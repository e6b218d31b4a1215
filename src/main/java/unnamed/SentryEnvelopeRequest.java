/*
 * Builds authorized POST requests that upload an envelope byte array to a server's /api/sentry
 * path. The media type and a lazily created HTTP client are shared statics set up once.
 */
package unnamed;

public abstract class SentryEnvelopeRequest {
    public static final MediaType mediaType;
    public static final LazyValue httpClient;

    static {
        MediaTypeCompanion companion = MediaType.Companion;
        mediaType = HttpUtils.toMediaType("application/x-sentry-envelope");
        ClientFactory clientFactory = new ClientFactory(2);
        httpClient = new LazyValue(clientFactory);
    }

    public static Request envelopeRequest(String str, String str2, byte[] bArr) {
        // A null base URL or token fails here with a NullPointerException, before any request is
        // built.
        str.getClass();
        str2.getClass();
        RequestBuilder requestBuilder = new RequestBuilder(10);
        // Trailing slashes are trimmed, so a base ending in one or more slashes still gives a
        // single slash before api.
        requestBuilder.url(StringsKt.trimEnd(str, '/') + "/api/sentry");
        requestBuilder.header("Authorization", "Bearer ".concat(str2));
        int bodyValue = BodyDefaults.VALUE;
        int length = bArr.length;
        // Checks that offset 0 and the full length lie within the array before the body wraps it.
        UtilCommon.checkOffsetAndCount(bArr.length, 0L, length);
        requestBuilder.method("POST", new ByteArrayRequestBody(SentryEnvelopeRequest.mediaType, length, bArr));
        return new Request(requestBuilder);
    }
}
