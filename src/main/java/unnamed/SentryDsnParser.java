/*
 * Supplies the Sentry envelope content type and a serializer provider, both set up once in the
 * static initializer, and parses the bundled DSN. parseDsn unmasks a Base64 string with a
 * repeating XOR key and trims the result. It then parses that text as a URI and splits it into a
 * public key, a host and a project path. Every failure along the way returns null rather than
 * throwing: a decoding error, a URI syntax error, or any blank part. Callers must therefore treat
 * null as meaning there is no usable DSN.
 */
package unnamed;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.Base64;

public abstract class SentryDsnParser {
    public static final ContentType ENVELOPE_CONTENT_TYPE;
    public static final LazyProvider ENVELOPE_SERIALIZER;

    static {
        TypeFactory typeFactory = ContentType.FACTORY;
        ENVELOPE_CONTENT_TYPE = SendIconCache.of("application/x-sentry-envelope");
        ServiceDefaultsProvider defaults = new ServiceDefaultsProvider(11);

        ENVELOPE_SERIALIZER = new LazyProvider(defaults);
    }

    public static final SentryDsn parseDsn() {
        Object sentryDsn;
        Object obj;
        // The whole parse is guarded by this blank check; a blank constant returns null straight
        // away.
        if (!TextUtils.isBlank("Dh0AEgZeS1YeF1RWQ0YbH0JXUVlMARYCAEAeQANZFUsYHUMGUlgSWjULUEwfQlJbQkZKG0EAXlhAVlsNCh5LABFAEBdXXRNfEhsNTBwLS00bQlRZQURNGkMBVF1HUUM=")) {
            try {
                // The DSN is stored Base64-encoded and XOR-masked with the key below.
                byte[] encoded = Base64.getDecoder().decode("Dh0AEgZeS1YeF1RWQ0YbH0JXUVlMARYCAEAeQANZFUsYHUMGUlgSWjULUEwfQlJbQkZKG0EAXlhAVlsNCh5LABFAEBdXXRNfEhsNTBwLS00bQlRZQURNGkMBVF1HUUM=");
                Charset charset = Charsets.UTF_8;
                byte[] key = "fitbuddy.sentry.v1".getBytes(charset);
                String decoded;
                // An empty key would make the modulo below divide by zero, so in that case the
                // decoded bytes are used as they are.
                if (key.length == 0) {
                    decoded = new String(encoded, charset);
                } else {
                    int length = encoded.length;
                    byte[] plain = new byte[length];
                    for (int i = 0; i < length; i++) {
                        // Byte i is XORed with key byte i modulo the key length, so the key
                        // repeats; with this 18-byte key, byte 18 uses key byte 0 again.
                        plain[i] = (byte) (encoded[i] ^ key[i % key.length]);
                    }
                    decoded = new String(plain, Charsets.UTF_8);
                }
                obj = TextUtils.trim(decoded).toString();
            } catch (Throwable th) {
                // A decoding failure is captured as a Failure and then turned into null, and the
                // steps below treat null the same as an empty string.
                obj = new Failure(th);
            }
            if (obj instanceof Failure) {
                obj = null;
            }

            String str = obj != null ? (String) obj : "";
            if (str.length() != 0) {
                try {
                    URI uri = new URI(str);
                    String userInfo = uri.getUserInfo();
                    String argument = "";
                    String substringBefore;
                    if (userInfo != null) {
                        // The public key is the part of the user info before the ':' separator;
                        // when there is no user info, it falls back to an empty string and the DSN
                        // is rejected below.
                        substringBefore = TextUtils.substringBefore(userInfo, ':');
                    } else {
                        substringBefore = null;
                    }
                    if (substringBefore == null) {
                        substringBefore = "";
                    }
                    String host = uri.getHost();
                    if (host != null) {
                        argument = host;
                    }
                    String path = uri.getPath();
                    // Rebuilds the project path from its slash-separated segments; if the result
                    // is blank, the DSN is rejected.
                    String joinedToString = TextUtils.joinWith(TextUtils.splitOn(path, '/'), '/');
                    // All three parts are required, so any blank part gives null instead of a
                    // partially filled DSN.
                    if (TextUtils.isBlank(substringBefore) || TextUtils.isBlank(argument) || TextUtils.isBlank(joinedToString)) {
                        sentryDsn = null;
                    } else {
                        sentryDsn = new SentryDsn(str, argument, substringBefore, joinedToString);
                    }
                } catch (Throwable th2) {
                    sentryDsn = new Failure(th2);
                }
                // URI syntax errors and any other exception from the parse are reported as null
                // and never thrown.
                return sentryDsn instanceof Failure ? null : (SentryDsn) sentryDsn;
            }
            return null;
        }
        return null;
    }
}
