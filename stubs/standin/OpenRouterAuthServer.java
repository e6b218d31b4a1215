/*
 * Stand-in for OpenRouter's sign-in (OAuth with PKCE), which cannot be reached here. GET /auth
 * (callback_url, code_challenge, code_challenge_method=S256) stands for the sign-in page: it signs
 * the user in at once, keeps the challenge under a new one-time code and redirects (302) to
 * callback_url?code=<code>. POST /api/v1/auth/keys ({"code", "code_verifier"}) checks that the
 * verifier's SHA-256 (base64url) is the code's challenge and answers {"key": <a new API key>};
 * an unknown or used code or a wrong verifier gets 403 with {"error": {"message", "code"}}. Run it with
 *   java -cp target/classes standin.OpenRouterAuthServer [port]
 * and start the app with -Dfitbuddy.openrouter_url=http://127.0.0.1:<port>.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OpenRouterAuthServer {
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> challenges = new HashMap<>();
    private final List<String> keys = new ArrayList<>();

    public OpenRouterAuthServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/auth", this::signIn);
        server.createContext("/api/v1/auth/keys", this::exchange);
    }

    public OpenRouterAuthServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's fitbuddy.openrouter_url setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The API keys handed out so far. */
    public synchronized List<String> keys() {
        return new ArrayList<>(keys);
    }

    private void signIn(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String callback = query.get("callback_url");
        String challenge = query.get("code_challenge");
        if (callback == null || challenge == null || !"S256".equals(query.get("code_challenge_method"))) {
            answer(exchange, 400, "{\"error\":{\"message\":\"callback_url and an S256 code_challenge are required\",\"code\":400}}");
            return;
        }
        String code = token(16);
        synchronized (this) {
            challenges.put(code, challenge);
        }
        exchange.getResponseHeaders().set("Location", callback + "?code=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private void exchange(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("POST")) {
            answer(exchange, 405, "{\"error\":{\"message\":\"method not allowed\",\"code\":405}}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String code = field(body, "code");
        String verifier = field(body, "code_verifier");
        String challenge;
        synchronized (this) {
            challenge = code == null ? null : challenges.remove(code);
        }
        if (challenge == null || verifier == null || !challenge.equals(sha256(verifier))) {
            answer(exchange, 403, "{\"error\":{\"message\":\"Invalid code or code verifier\",\"code\":403}}");
            return;
        }
        String key = "sk-or-v1-" + token(24);
        synchronized (this) {
            keys.add(key);
        }
        answer(exchange, 200, "{\"key\":\"" + key + "\"}");
    }

    /** A string field of a flat JSON object (the request bodies hold base64url and plain text only). */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static void answer(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8789;
        OpenRouterAuthServer server = new OpenRouterAuthServer(port).start();
        System.out.println("OpenRouter sign-in stand-in listening on " + server.baseUrl());
    }
}
