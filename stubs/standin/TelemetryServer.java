/*
 * Stand-in for the sync service's usage telemetry endpoint, which cannot be reached here. It keeps
 * every usage report it is sent (POST /api/usage, a JSON object with a "type") in memory and
 * answers {"received": <count so far>}; GET /api/usage lists the reports as a JSON array. Anything
 * else gets 404, a body that is no report 400. Run it with
 *   java -cp target/classes standin.TelemetryServer [port]
 * and start the app with -Dfitbuddy.sync_service_url=http://127.0.0.1:<port>.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class TelemetryServer {
    private final HttpServer server;
    private final List<String> reports = new ArrayList<>();

    public TelemetryServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/usage", this::handle);
    }

    public TelemetryServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL the app's fitbuddy.sync_service_url setting takes. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized List<String> reports() {
        return new ArrayList<>(reports);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        if (!exchange.getRequestURI().getPath().equals("/api/usage")) {
            answer(exchange, 404, "{\"error\":\"not found\"}");
        } else if (method.equals("GET")) {
            answer(exchange, 200, "[" + String.join(",", reports()) + "]");
        } else if (method.equals("POST")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!body.startsWith("{") || !body.endsWith("}") || !body.contains("\"type\"")) {
                answer(exchange, 400, "{\"error\":\"not a usage report\"}");
                return;
            }
            int count;
            synchronized (this) {
                reports.add(body);
                count = reports.size();
            }
            answer(exchange, 200, "{\"received\":" + count + "}");
        } else {
            answer(exchange, 405, "{\"error\":\"method not allowed\"}");
        }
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
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        TelemetryServer server = new TelemetryServer(port).start();
        System.out.println("Telemetry stand-in listening on " + server.baseUrl());
    }
}
