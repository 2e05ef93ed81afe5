// Stand-in for the ad server (an ad service, not rebuilt): takes action reports, keeps and prints each one,
// and answers in BaseResult's JSON form. Start: java -cp target/classes adserver.AdServer PORT
package adserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdServer {
    /** The query of each report received, such as "id=7&action=show". */
    public final List<String> reports = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public AdServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            String report = exchange.getRequestURI().getQuery();
            reports.add(report);
            System.out.println("report: " + report);
            byte[] reply = "{\"status\":1,\"message\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(reply);
            }
        });
        server.start();
    }

    public void stop() { server.stop(0); }

    public static void main(String[] args) throws IOException { new AdServer(Integer.parseInt(args[0])); }
}
