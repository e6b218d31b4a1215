/*
 * Stand-in for the app's read-only data hosts, which cannot be reached here: GitHub's releases API
 * (GET /repos/{owner}/{repo}/releases), F-Droid's package API (GET /api/v1/packages/{package}), the
 * donor roster (GET /donors.json), the exercise catalogs and Open Food Facts' product API
 * (GET /api/v2/product/{barcode}). It serves the JSON files it holds under
 * a data folder (default stubs/standin/data) at their paths there, a path that names no file
 * taking ".json"; a GitHub list honours per_page. Anything it does not hold is 404 (a product it
 * holds no file for gets Open Food Facts' "product not found" answer). Run it with
 *   java -cp target/classes standin.DataServer [port] [data folder]
 * and start the app with -Dfitbuddy.github_url, -Dfitbuddy.fdroid_url, -Dfitbuddy.donors_url
 * (http://127.0.0.1:<port>/donors.json), -Dfitbuddy.gymgifs_url, -Dfitbuddy.exercisedb_url
 * (http://127.0.0.1:<port>/exercisedb-api/src/data) and -Dfitbuddy.openfoodfacts_url pointing at it.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class DataServer {
    private final HttpServer server;
    private final Path root;

    public DataServer(int port, String dataFolder) throws IOException {
        root = Paths.get(dataFolder).toAbsolutePath().normalize();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public DataServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's fitbuddy.*_url settings take. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Path file = root.resolve(path.substring(1)).normalize();
        if (!Files.isRegularFile(file)) {
            file = file.resolveSibling(file.getFileName() + ".json");
        }
        if (!exchange.getRequestMethod().equals("GET")) {
            answer(exchange, 405, "{\"message\":\"method not allowed\"}");
        } else if (path.startsWith("/api/v2/product/") && !Files.isRegularFile(file)) {
            // Open Food Facts' answer for a barcode it holds no product for.
            String code = path.substring("/api/v2/product/".length()).replaceAll("[^0-9A-Za-z]", "");
            answer(exchange, 404, "{\"code\":\"" + code + "\",\"status\":0,\"status_verbose\":\"product not found\"}");
        } else if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            answer(exchange, 404, "{\"message\":\"Not Found\"}");
        } else {
            String body = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getQuery();
            if (query != null && query.matches(".*\\bper_page=\\d+.*") && body.trim().startsWith("[")) {
                body = firstItems(body, Integer.parseInt(query.replaceAll(".*\\bper_page=(\\d+).*", "$1")));
            }
            answer(exchange, 200, body);
        }
    }

    /** A JSON array cut to its first n items (items split at depth one, strings skipped). */
    static String firstItems(String array, int n) {
        int depth = 0, items = 0;
        boolean inString = false;
        for (int i = 0; i < array.length(); i++) {
            char c = array.charAt(i);
            if (inString) {
                if (c == '\\') i++;
                else if (c == '"') inString = false;
            } else if (c == '"') {
                inString = true;
            } else if (c == '[' || c == '{') {
                depth++;
            } else if (c == ']' || c == '}') {
                depth--;
                if (depth == 1 && ++items == n) return array.substring(0, i + 1) + "]";
            }
        }
        return array;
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
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8791;
        DataServer server = new DataServer(port, args.length > 1 ? args[1] : "stubs/standin/data").start();
        System.out.println("Data stand-in listening on " + server.baseUrl());
    }
}
