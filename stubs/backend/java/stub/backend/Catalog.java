// Stand-in for the backend's content service: the download routes named in data/catalog.json, served from the
// data files beside it (filtered by updatedAt, path ids, search text and other query fields; paged).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.net.URLConnection;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {
    /** Query names that page or describe the client, never filter. */
    private static final List<String> NOT_FILTERS = List.of("updatedAt", "page", "limit", "size", "pageSize",
            "market", "version", "shopVersion", "code");

    final List<JsonObject> routes = new ArrayList<>();
    private final Map<String, JsonArray> files = new HashMap<>();
    private final Path dir;

    Catalog(Path dir) throws IOException {
        this.dir = dir;
        Path index = dir.resolve("catalog.json");
        if (!Files.exists(index)) return;
        for (JsonElement e : Server.readArray(index)) routes.add(e.getAsJsonObject());
    }

    JsonObject route(String path) {
        for (JsonObject r : routes) if (r.get("path").getAsString().equals(path)) return r;
        throw new IllegalArgumentException("no catalog route " + path);
    }

    /** The items of a data file (a JSON array), read once; none when the file is missing. */
    synchronized JsonArray items(String file) {
        return files.computeIfAbsent(file, f -> {
            try {
                Path path = dir.resolve(f);
                return Files.exists(path) ? Server.readArray(path) : new JsonArray();
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
    }

    /** A file of the data folder's videos/ (the recipes' and workouts' "video"), served as it is. */
    Server.Reply media(String name) {
        Path file = dir.resolve("videos").resolve(name);
        if (!Files.isRegularFile(file)) return Server.Reply.fail(404, "NOT_FOUND", "فایل پیدا نشد");
        Server.Reply r = new Server.Reply(200, null);
        try {
            r.bytes = Files.readAllBytes(file);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        String type = URLConnection.guessContentTypeFromName(name);
        r.headers.put("Content-Type", type == null ? "application/octet-stream" : type);
        return r;
    }

    /** The first item of a data file, for files that hold one settings object. */
    JsonObject first(String file) {
        JsonArray items = items(file);
        return items.isEmpty() ? new JsonObject() : items.get(0).getAsJsonObject();
    }

    /** The reply for a GET on a catalog route whose path params are already in req.params. */
    Server.Reply serve(JsonObject route, Server.Request req) {
        String shape = route.has("shape") ? route.get("shape").getAsString() : "list";
        long since = req.queryLong("updatedAt", 0);
        long newest = since;
        List<JsonObject> hits = new ArrayList<>();
        JsonObject match = route.has("match") ? route.getAsJsonObject("match") : new JsonObject();
        JsonObject search = route.has("search") ? route.getAsJsonObject("search") : null;
        for (JsonElement e : items(route.get("file").getAsString())) {
            JsonObject item = e.getAsJsonObject();
            long updated = time(item.get("updatedAt"));
            if (updated <= since) continue;
            if (!matches(item, req, match, search) || !fixed(item, route)) continue;
            newest = Math.max(newest, updated);
            hits.add(item);
        }
        if (route.has("fields")) hits = view(hits, route);
        if (shape.equals("item")) {
            if (hits.isEmpty()) return Server.Reply.fail(404, "NOT_FOUND", "موردی پیدا نشد");
            if (!route.has("wrap")) return Server.Reply.ok(hits.get(0));
            JsonObject o = new JsonObject();
            o.add(route.get("wrap").getAsString(), hits.get(0));
            return Server.Reply.ok(o);
        }
        int total = hits.size();
        if (req.query.containsKey("page")) hits = page(hits, req);
        JsonArray list = new JsonArray();
        hits.forEach(list::add);
        switch (shape) {
            case "page": {
                JsonObject o = new JsonObject();
                o.addProperty("count", total);
                o.add(route.has("listKey") ? route.get("listKey").getAsString() : "items", list);
                return Server.Reply.ok(o);
            }
            case "object": {
                JsonObject o = new JsonObject();
                o.addProperty("updatedAt", newest);
                o.add(route.get("listKey").getAsString(), list);
                return Server.Reply.ok(o);
            }
            default:
                return Server.Reply.ok(list);
        }
    }

    private static boolean matches(JsonObject item, Server.Request req, JsonObject match, JsonObject search) {
        for (Map.Entry<String, String> p : req.params.entrySet()) {
            String field = match.has(p.getKey()) ? match.get(p.getKey()).getAsString() : p.getKey();
            if (!p.getValue().equals(text(item.get(field)))) return false;
        }
        String searchParam = search == null ? null : search.get("param").getAsString();
        for (Map.Entry<String, String> q : req.query.entrySet()) {
            if (q.getKey().equals(searchParam)) {
                String needle = q.getValue().toLowerCase(Locale.ROOT);
                boolean found = false;
                for (JsonElement f : search.getAsJsonArray("fields")) {
                    found |= text(item.get(f.getAsString())).toLowerCase(Locale.ROOT).contains(needle);
                }
                if (!found) return false;
            } else if (!NOT_FILTERS.contains(q.getKey()) && item.has(q.getKey())
                    && !q.getValue().equals(text(item.get(q.getKey())))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The route's "fields": each served item rebuilt as {field: source} (the older module's shapes from the same
     * files). With "each", one item per element of that array (or object) of the file's item. A source is a dotted
     * path in the element, "^path" in the file's item, "." the element itself, "[source]" the value in a list,
     * "!source" the negated boolean, "=json" a constant, or an object {each, fields} / {each, field, join} for a nested
     * list (joined to one text with join). updatedAt and updateAt come out as epoch milliseconds.
     */
    static List<JsonObject> view(List<JsonObject> items, JsonObject spec) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : items) {
            for (JsonElement element : elements(item, spec)) {
                JsonObject o = new JsonObject();
                for (Map.Entry<String, JsonElement> f : spec.getAsJsonObject("fields").entrySet()) {
                    JsonElement v = value(f.getValue(), element, item);
                    if (f.getKey().equals("updatedAt") || f.getKey().equals("updateAt")) v = new JsonPrimitive(time(v));
                    o.add(f.getKey(), v);
                }
                out.add(o);
            }
        }
        return out;
    }

    private static JsonArray elements(JsonObject item, JsonObject spec) {
        JsonArray out = new JsonArray();
        JsonElement each = spec.has("each") ? path(item, spec.get("each").getAsString()) : item;
        if (each.isJsonArray()) out.addAll(each.getAsJsonArray());
        else if (!each.isJsonNull()) out.add(each);
        return out;
    }

    private static JsonElement value(JsonElement source, JsonElement element, JsonObject item) {
        if (source.isJsonObject()) {
            JsonObject spec = source.getAsJsonObject();
            JsonObject parent = element.isJsonObject() ? element.getAsJsonObject() : item;
            if (spec.has("fields")) {
                JsonArray list = new JsonArray();
                view(List.of(parent), spec).forEach(list::add);
                return list;
            }
            StringBuilder text = new StringBuilder();
            for (JsonElement e : elements(parent, spec)) {
                if (text.length() > 0) text.append(spec.get("join").getAsString());
                text.append(text(value(spec.get("field"), e, parent)));
            }
            return new JsonPrimitive(text.toString());
        }
        String s = source.getAsString();
        if (s.startsWith("[")) {
            JsonArray list = new JsonArray();
            list.add(value(new JsonPrimitive(s.substring(1, s.length() - 1)), element, item));
            return list;
        }
        if (s.startsWith("!")) {
            JsonElement v = value(new JsonPrimitive(s.substring(1)), element, item);
            return new JsonPrimitive(!(v.isJsonPrimitive() && v.getAsBoolean()));
        }
        if (s.startsWith("=")) return JsonParser.parseString(s.substring(1));
        if (s.startsWith("^")) return path(item, s.substring(1));
        return s.equals(".") ? element : path(element, s);
    }

    private static JsonElement path(JsonElement from, String path) {
        JsonElement v = from;
        for (String key : path.split("\\.")) {
            v = v != null && v.isJsonObject() ? v.getAsJsonObject().get(key) : null;
        }
        return v == null ? JsonNull.INSTANCE : v;
    }

    /** The route's "where": fields every served item must have with these values. */
    private static boolean fixed(JsonObject item, JsonObject route) {
        if (!route.has("where")) return true;
        for (Map.Entry<String, JsonElement> w : route.getAsJsonObject("where").entrySet()) {
            if (!w.getValue().equals(item.get(w.getKey()))) return false;
        }
        return true;
    }

    /** updatedAt as epoch milliseconds from a number or an ISO-8601 text; items without one count as 1. */
    static long time(JsonElement e) {
        if (e == null || e.isJsonNull()) return 1;
        if (e.getAsJsonPrimitive().isNumber()) return e.getAsLong();
        return Instant.parse(e.getAsString()).toEpochMilli();
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** page is 1-based (0 is taken as the first page too); limit, size or pageSize give the page's length. */
    static <T> List<T> page(List<T> all, Server.Request req) {
        long size = req.queryLong("limit", req.queryLong("size", req.queryLong("pageSize", 20)));
        long page = Math.max(1, req.queryLong("page", 1));
        int from = (int) Math.min(all.size(), (page - 1) * size), to = (int) Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }
}
