/*
 * Stand-in for the app's data server, which can't be had here. It answers GET news, jifen, shooter
 * and match from one file per league in the folder it is given (英超.json and so on), picking the
 * league by compname and slicing the paged lists by page (from 1) and page_count. A page past the
 * end, an unknown league and an unknown path answer 404.
 *
 * Start: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=dataserver.DataServer -Dexec.args="stubs/data 8080"
 */
package dataserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class DataServer {

    /** Each path's list in a league file; news goes out as a bare array, the others under their key. */
    private static final Map<String, String> PATHS = Map.of(
            "/news", "news", "/jifen", "jifen_list", "/shooter", "shooter_list", "/match", "match_list");

    private final Map<String, JsonObject> leagues = new HashMap<>();
    private final HttpServer server;

    /** Serves the league files of dataDir on 127.0.0.1:port; port 0 takes a free one. */
    public DataServer(File dataDir, int port) throws IOException {
        for (File file : dataDir.listFiles((dir, name) -> name.endsWith(".json"))) {
            try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
                leagues.put(file.getName().replace(".json", ""), JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address that Urls.ip takes, such as http://127.0.0.1:8080/. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        String key = PATHS.get(exchange.getRequestURI().getPath());
        JsonObject league = leagues.get(query.get("compname"));
        String body = null;
        if (key != null && league != null) {
            JsonArray list = league.getAsJsonArray(key);
            if (!key.equals("match_list")) {
                list = page(list, Integer.parseInt(query.getOrDefault("page", "1")),
                        Integer.parseInt(query.getOrDefault("page_count", "10")));
            }
            if (list != null && key.equals("news")) {
                body = list.toString();
            } else if (list != null) {
                JsonObject wrapped = new JsonObject();
                wrapped.add(key, list);
                body = wrapped.toString();
            }
        }
        byte[] bytes = (body == null ? "not found" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Page number page (from 1) of size count, or null past the end. */
    private static JsonArray page(JsonArray list, int page, int count) {
        int from = (page - 1) * count;
        if (page < 1 || from >= list.size()) {
            return null;
        }
        JsonArray slice = new JsonArray();
        for (int i = from; i < Math.min(from + count, list.size()); i++) {
            slice.add(list.get(i));
        }
        return slice;
    }

    public static void main(String[] args) throws IOException {
        DataServer server = new DataServer(new File(args[0]), Integer.parseInt(args[1]));
        System.out.println("data server on " + server.url());
    }
}
