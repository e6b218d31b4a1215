/*
 * Stand-in for the cloud backup service and its attestation proxy, which cannot be reached here.
 * GET /api/attest/challenge hands out a fresh random challenge (unpadded base64url). POST
 * /api/attest/verify takes {"chain": [PEM certificates], "signature": base64} and answers
 * {"token", "expiresIn": 3600} only when the leaf certificate carries a challenge it handed out
 * (once) and the signature over that challenge verifies with the leaf's key; otherwise 403. It
 * cannot check the chain against Google's attestation roots. Backups: PUT and GET
 * /api/backup/{database}/{collection}/{supportId}/chunks/{chunkId} store and return a chunk (a JSON
 * object) in memory, for a Bearer token it issued; 401 without one, 404 for a chunk never put.
 * Run it with
 *   java -cp target/classes standin.CloudBackupServer [port]
 * and start the app with -Dfitbuddy.proxy_url=http://127.0.0.1:<port> and
 * -Dfitbuddy.cloud_backup_url=http://127.0.0.1:<port>.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CloudBackupServer {
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Set<String> challenges = new HashSet<>();
    private final Set<String> tokens = new HashSet<>();
    private final Map<String, String> chunks = new HashMap<>();

    public CloudBackupServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
    }

    public CloudBackupServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's fitbuddy.proxy_url and fitbuddy.cloud_backup_url settings take. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The stored chunk under that path (database/collection/supportId/chunks/chunkId), or null. */
    public synchronized String chunk(String path) {
        return chunks.get(path);
    }

    private String randomText(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(value);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String method = exchange.getRequestMethod();
        try {
            if (path.equals("/api/attest/challenge") && method.equals("GET")) {
                String challenge = randomText(32);
                synchronized (this) {
                    challenges.add(challenge);
                }
                answer(exchange, 200, "{\"challenge\":\"" + challenge + "\"}");
            } else if (path.equals("/api/attest/verify") && method.equals("POST")) {
                String token = verify(body(exchange));
                if (token == null) {
                    answer(exchange, 403, "{\"error\":\"attestation refused\"}");
                } else {
                    answer(exchange, 200, "{\"token\":\"" + token + "\",\"expiresIn\":3600}");
                }
            } else if (path.startsWith("/api/backup/") && path.split("/").length == 8 && path.split("/")[6].equals("chunks")) {
                String auth = exchange.getRequestHeaders().getFirst("Authorization");
                boolean known;
                synchronized (this) {
                    known = auth != null && auth.startsWith("Bearer ") && tokens.contains(auth.substring(7));
                }
                String key = path.substring("/api/backup/".length());
                if (!known) {
                    answer(exchange, 401, "{\"error\":\"no session\"}");
                } else if (method.equals("PUT")) {
                    String chunk = body(exchange).trim();
                    if (!chunk.startsWith("{") || !chunk.endsWith("}")) {
                        answer(exchange, 400, "{\"error\":\"not a chunk\"}");
                        return;
                    }
                    synchronized (this) {
                        chunks.put(key, chunk);
                    }
                    answer(exchange, 200, "{\"stored\":true}");
                } else if (method.equals("GET")) {
                    String chunk = chunk(key);
                    answer(exchange, chunk == null ? 404 : 200, chunk == null ? "{\"error\":\"no such chunk\"}" : chunk);
                } else {
                    answer(exchange, 405, "{\"error\":\"method not allowed\"}");
                }
            } else {
                answer(exchange, 404, "{\"error\":\"not found\"}");
            }
        } catch (Exception e) {
            answer(exchange, 400, "{\"error\":\"bad request\"}");
        }
    }

    /** A new token when the leaf holds an issued challenge and signs it; null otherwise. */
    private String verify(String request) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        X509Certificate leaf = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(
                jsonString(request, "\"chain\":[").getBytes(StandardCharsets.US_ASCII)));
        byte[] signed = Base64.getDecoder().decode(jsonString(request, "\"signature\":"));
        byte[] encoded = leaf.getEncoded();
        synchronized (this) {
            for (Iterator<String> it = challenges.iterator(); it.hasNext(); ) {
                byte[] challenge = Base64.getUrlDecoder().decode(it.next());
                if (!contains(encoded, challenge)) continue;
                Signature signature = Signature.getInstance("SHA256withECDSA");
                signature.initVerify(leaf.getPublicKey());
                signature.update(challenge);
                if (!signature.verify(signed)) return null;
                it.remove();
                String token = randomText(24);
                tokens.add(token);
                return token;
            }
        }
        return null;
    }

    /** The JSON string value right after the marker (its escapes undone). */
    private static String jsonString(String json, String marker) {
        int at = json.indexOf(marker);
        if (at < 0) throw new IllegalArgumentException(marker);
        StringBuilder out = new StringBuilder();
        for (int i = json.indexOf('"', at + marker.length()) + 1; json.charAt(i) != '"'; i++) {
            char c = json.charAt(i);
            if (c == '\\') {
                c = json.charAt(++i);
                c = c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c;
            }
            out.append(c);
        }
        return out.toString();
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) continue outer;
            }
            return true;
        }
        return false;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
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
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8788;
        CloudBackupServer server = new CloudBackupServer(port).start();
        System.out.println("Cloud backup stand-in listening on " + server.baseUrl());
    }
}
