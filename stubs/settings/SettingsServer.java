// Stand-in for the app's remote settings server, which can't be had here: it serves one settings
// document (setting.json beside this file, or the one it is given) over HTTP on this machine.
package settings;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class SettingsServer {
    public static final String DOCUMENT = "stubs/settings/setting.json";

    public static String readDocument() throws IOException {
        return new String(Files.readAllBytes(Paths.get(DOCUMENT)), StandardCharsets.UTF_8);
    }

    // Serves the document at /setting.json on 127.0.0.1; port 0 picks a free port.
    public static HttpServer start(int port, String document) throws IOException {
        final byte[] body = document.getBytes(StandardCharsets.UTF_8);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/setting.json", exchange -> {
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
