// Stands in for the two web services that the app asks and that can't be had here, served on this machine with
// the JDK's HTTP server: ipinfo.io's /json/ (the caller's public address, for DashboardActivity's multi-account
// check) and timeapi.io's /api/Time/current/coordinate (the current time at a coordinate, for the clock checks of
// DashboardFragment and TaskActivity). The app reaches them through the androidnetworking.redirect setting.
// Start: java -cp target/classes webservices.WebServices [port]   (8089 when no port is given)
package webservices;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class WebServices {

    /** The time zones of the coordinates that the app asks for: Kolkata's. */
    private static final Map<String, String> ZONES = Map.of("22.5726,88.3639", "Asia/Kolkata");

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Web stand-ins at http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Serves both on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/json/", exchange -> reply(exchange, 200,
                "{\"ip\":\"" + exchange.getRemoteAddress().getAddress().getHostAddress() + "\"}"));
        server.createContext("/api/Time/current/coordinate", WebServices::currentTime);
        server.start();
        return server;
    }

    private static void currentTime(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], parts.length > 1 ? parts[1] : "");
        }
        String zone = ZONES.get(query.get("latitude") + "," + query.get("longitude"));
        if (zone == null) {
            reply(exchange, 400, "{\"error\":\"No time zone is known here for that coordinate\"}");
            return;
        }
        ZonedDateTime now = ZonedDateTime.now(ZoneId.of(zone));
        reply(exchange, 200, String.format(Locale.ROOT,
                "{\"year\":%d,\"month\":%d,\"day\":%d,\"hour\":%d,\"minute\":%d,\"date\":\"%s\"}",
                now.getYear(), now.getMonthValue(), now.getDayOfMonth(), now.getHour(), now.getMinute(),
                now.format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))));
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
