// A stand-in for the open platform's message server, for the tests and the example; not the real server.
package openplatform;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class OpenPlatformServer {

    /** Sent messages by id: the JSON body, with "path" and "read". */
    public final Map<String, JSONObject> messages = new ConcurrentHashMap<>();
    public final HttpServer server;
    private final JSONObject data;

    public OpenPlatformServer(int port, String dataFile) throws IOException {
        data = JSON.parseObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        System.out.println("listening on port " + new OpenPlatformServer(Integer.parseInt(args[0]), args[1]).server.getAddress().getPort());
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new BufferedReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).lines().collect(Collectors.joining());
        JSONObject reply = new JSONObject().fluentPut("code", 0);
        String id = param(body, "id");
        if (!data.getString("token").equals(exchange.getRequestHeaders().getFirst("token"))) {
            reply.fluentPut("code", 401).put("msg", "invalid token");
        } else if (data.containsKey(path)) {
            String keyword = param(exchange.getRequestURI().getRawQuery(), "keyword");
            reply.put("data", new JSONObject().fluentPut("list", data.getJSONArray(path).stream()
                .filter(item -> keyword == null || ((JSONObject) item).getString("name").contains(keyword)).collect(Collectors.toList())));
        } else if (path.matches("/api/op/msg/(common|alarm)")) {
            id = String.valueOf(messages.size() + 1);
            messages.put(id, JSON.parseObject(body).fluentPut("path", path).fluentPut("read", false));
            System.out.println("stored message " + id + ": " + messages.get(id));
        } else if (path.equals("/api/op/msg/read") && messages.containsKey(id)) {
            System.out.println("read message " + id + ": " + messages.get(id).fluentPut("read", true));
        } else {
            reply.fluentPut("code", 404).put("msg", "not found");
        }
        byte[] out = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        exchange.getResponseBody().write(out);
        exchange.close();
    }

    private static String param(String query, String name) {
        return URLEncodedUtils.parse(query, StandardCharsets.UTF_8).stream().filter(pair -> pair.getName().equals(name))
            .map(NameValuePair::getValue).findFirst().orElse(null);
    }
}
