// Stand-in for the app's HTTP backend: a small local server (JDK HttpServer + Gson) answering the routes of the
// app's Retrofit interfaces from its own state and the data files in stubs/backend/data.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class Server {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Store store = new Store();
    private final Api api;
    private final PrintStream log;
    private final ChatSocket socket;

    private Server(HttpServer http, Path dataDir, PrintStream log, int socketPort) throws IOException {
        this.http = http;
        this.log = log;
        Catalog catalog = new Catalog(dataDir);
        Social social = new Social(catalog);
        this.socket = new ChatSocket(social, socketPort, log);
        this.api = new Api(store, catalog, social, log);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts the server on the port (0 picks a free one), serving the data files of dataDir. */
    public static Server start(int port, Path dataDir, PrintStream log) throws IOException {
        return start(port, 0, dataDir, log);
    }

    /** As above, with the social network's chat socket (Socket.IO) on socketPort (0 picks a free one). */
    public static Server start(int port, int socketPort, Path dataDir, PrintStream log) throws IOException {
        Server server = new Server(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), dataDir, log, socketPort);
        server.http.start();
        server.socket.start();
        log.println("backend stand-in listening on http://127.0.0.1:" + server.port() + "/, chat socket on http://127.0.0.1:"
                + server.socketPort() + "/");
        return server;
    }

    /** The data folder beside the sources: stubs/backend/data from the project's folder. */
    public static Path defaultDataDir() {
        return Paths.get(System.getProperty("backend.data", "stubs/backend/data"));
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int socketPort() {
        return socket.port();
    }

    /** The last verification code made for a phone number or e-mail (also printed to the log). */
    public String lastCode(String login) {
        return store.lastCode(login);
    }

    public void stop() {
        socket.stop();
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = 8080, socketPort = 8081;
        Path data = defaultDataDir();
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--socket-port")) socketPort = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--data")) data = Paths.get(args[i + 1]);
        }
        start(port, socketPort, data, System.out);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        String host = null;
        try {
            Request req = read(ex);
            host = req.headers.get("host");
            reply = api.handle(req);
            log.println(req.method + " /" + req.path + " -> " + reply.status);
        } catch (Exception e) {
            e.printStackTrace(log);
            reply = Reply.fail(500, "INTERNAL", String.valueOf(e));
        }
        byte[] bytes = reply.bytes != null ? reply.bytes : GSON.toJson(media(reply.body.deepCopy(), host)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The data files' media paths ("video": "videos/<file>", served by Catalog.media) as URLs on the host the app called. */
    private static JsonElement media(JsonElement e, String host) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(item -> media(item, host));
        if (!e.isJsonObject()) return e;
        for (Map.Entry<String, JsonElement> p : e.getAsJsonObject().entrySet()) {
            JsonElement v = p.getValue();
            if (p.getKey().equals("video") && v.isJsonPrimitive() && v.getAsString().startsWith("videos/")) {
                p.setValue(new JsonPrimitive("http://" + host + "/" + v.getAsString()));
            } else {
                media(v, host);
            }
        }
        return e;
    }

    private static Request read(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        Map<String, String> query = form(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonElement body = JsonNull.INSTANCE;
        String text = new String(raw, StandardCharsets.UTF_8);
        Map<String, Upload> files = new LinkedHashMap<>();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            body = GSON.toJsonTree(form(text));
        } else if (type.startsWith("multipart/form-data")) {
            body = multipart(new String(raw, StandardCharsets.ISO_8859_1), type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), files);
        } else if (!text.isBlank()) {
            body = JsonParser.parseString(text);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7)) auth = auth.substring(7);
        Request req = new Request(ex.getRequestMethod().toUpperCase(), URLDecoder.decode(path, StandardCharsets.UTF_8),
                query, body, auth == null ? null : auth.trim());
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(java.util.Locale.ROOT), v.get(0)));
        req.files.putAll(files);
        return req;
    }

    static Map<String, String> form(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** The text parts of a multipart body by name (read as ISO-8859-1, byte for byte); a file part is kept as its
     *  file name and size, and its bytes go to files. */
    private static JsonObject multipart(String text, String boundary, Map<String, Upload> files) {
        JsonObject out = new JsonObject();
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split), value = part.substring(split + 4).replaceAll("\r\n$", "");
            String name = head.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1"); // the part's name, not its file name
            if (head.contains("filename=")) {
                String fileName = utf8(head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                out.addProperty(name, fileName);
                out.addProperty(name + "Size", value.length());
                String partType = head.matches("(?is).*content-type:.*") ? head.replaceAll("(?is).*content-type:\\s*([^\r\n;]+).*", "$1").trim() : null;
                files.put(name, new Upload(fileName, partType, value.getBytes(StandardCharsets.ISO_8859_1)));
            } else {
                out.addProperty(name, utf8(value));
            }
        }
        return out;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    /** A file part of a multipart request: its file name, content type (null when the part names none) and bytes. */
    record Upload(String name, String type, byte[] bytes) {}

    /** One request: path without leading or trailing slashes, query, body as JSON (forms become objects). */
    static final class Request {
        final String method, path, token;
        final Map<String, String> query;
        final JsonElement body;
        final Map<String, String> params = new LinkedHashMap<>();
        /** Header values by lower-case name, and the file parts of a multipart body by part name. */
        final Map<String, String> headers = new LinkedHashMap<>();
        final Map<String, Upload> files = new LinkedHashMap<>();

        Request(String method, String path, Map<String, String> query, JsonElement body, String token) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.token = token;
        }

        JsonObject object() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        String str(String field) {
            JsonElement v = object().get(field);
            return v == null || v.isJsonNull() ? null : v.getAsString();
        }

        long queryLong(String name, long fallback) {
            try {
                return Long.parseLong(query.get(name));
            } catch (RuntimeException e) {
                return fallback;
            }
        }
    }

    /**
     * A reply in the app's envelope: {status, error_code, error_message, code, result}; errors also carry
     * err.msg and msg, which the older module and ErrorResponseModel read.
     */
    static final class Reply {
        final int status;
        final JsonObject body;
        final Map<String, String> headers = new LinkedHashMap<>();
        /** Raw bytes to send in place of the JSON body (a stored file), with its Content-Type in headers. */
        byte[] bytes;

        Reply(int status, JsonObject body) {
            this.status = status;
            this.body = body;
        }

        static Reply ok(JsonElement result) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "success");
            o.add("error_code", JsonNull.INSTANCE);
            o.add("error_message", JsonNull.INSTANCE);
            o.addProperty("code", 200);
            o.add("result", result == null ? new JsonObject() : result);
            return new Reply(200, o);
        }

        static Reply ok(Object result) {
            return ok(GSON.toJsonTree(result));
        }

        static Reply fail(int status, String errorCode, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "failed");
            o.addProperty("error_code", errorCode);
            o.addProperty("error_message", message);
            o.addProperty("code", status);
            o.addProperty("msg", message);
            JsonObject err = new JsonObject();
            err.addProperty("msg", message);
            o.add("err", err);
            o.add("result", JsonNull.INSTANCE);
            return new Reply(status, o);
        }
    }

    static JsonArray readArray(Path file) throws IOException {
        return JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8)).getAsJsonArray();
    }
}
