// Stand-in for the social network's server: users, conversations (channels and groups), members, messages and
// uploaded media, kept in memory; the default channels and settings come from data/social.json. Answers the routes
// of com.aldefen.socialnetwork's NetworkAPI in its envelope ({status, err{code, message, faMessage}, data...}, always
// HTTP 200: the app reads errors from err) and hands each new message to the chat socket.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import stub.backend.Server.Reply;
import stub.backend.Server.Request;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

final class Social {
    /** Err codes the app tells apart (Err.USER_NOT_EXIST, WOMEN_ONLY, Admin_leave_Error, Owner_leave_Err). */
    static final int USER_NOT_EXIST = 404, WOMEN_ONLY = 403, ADMIN_LEAVE = 405, OWNER_LEAVE = 406;

    private static final class User {
        final String id, phone;
        String name;
        JsonObject data = new JsonObject();

        User(String id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    private static final class Conversation {
        final JsonObject info;
        String owner;
        final Set<String> admins = new LinkedHashSet<>(), members = new LinkedHashSet<>(), muted = new LinkedHashSet<>();
        final List<JsonObject> messages = new ArrayList<>();

        Conversation(JsonObject info) {
            this.info = info;
        }

        String id() {
            return info.get("_id").getAsString();
        }
    }

    private final Catalog catalog;
    private final JsonObject settings;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, Server.Upload> uploads = new HashMap<>();
    private final Map<String, Set<String>> viewers = new HashMap<>(), reports = new HashMap<>();
    /** Where new messages go out (the chat socket); set once the socket runs. */
    private volatile Consumer<JsonObject> onMessage = m -> {};

    Social(Catalog catalog) {
        this.catalog = catalog;
        this.settings = catalog.first("social.json");
        if (settings.has("conversations")) {
            for (JsonElement e : settings.getAsJsonArray("conversations")) {
                Conversation c = new Conversation(e.getAsJsonObject().deepCopy());
                conversations.put(c.id(), c);
            }
        }
    }

    void onMessage(Consumer<JsonObject> listener) {
        onMessage = listener;
    }

    /** The name of the socket event that carries conversation messages (the app's conversation channel). */
    String messageEvent() {
        return settings.has("messageEvent") ? settings.get("messageEvent").getAsString() : "message";
    }

    boolean owns(String path) {
        return path.equals("isOpen4All") || path.equals("conversations") || path.startsWith("conversations/")
                || path.startsWith("users/") || path.startsWith("v2/") || path.startsWith("message/") || path.startsWith("uploads/");
    }

    Reply handle(Request req) {
        String[] p = req.path.split("/");
        if (req.method.equals("GET") && p[0].equals("uploads")) return media(req.path);
        if (req.headers.getOrDefault("api-key", "").isEmpty()) return fail(401, "api key missing", "کلید برنامه ارسال نشده است");
        switch (req.path) {
            case "isOpen4All": return isOpen(req);
            case "users/register": return register(req, false);
            case "v2/users/register": return register(req, true);
            case "users/login": return login(req);
            default:
        }
        User me;
        synchronized (this) {
            me = users.get(tokens.get(req.headers.get("x-access-token")));
        }
        if (me == null || !me.id.equals(req.headers.get("id"))) return fail(401, "invalid token", "نشست شما منقضی شده است، دوباره وارد شوید");
        Reply reply = route(req, p, me);
        reply.headers.put("x-access-token", req.headers.get("x-access-token"));
        return reply;
    }

    private synchronized Reply route(Request req, String[] p, User me) {
        String conv = req.str("conversationId");
        switch (req.method + " " + req.path) {
            case "GET conversations": return list(settings.has("conversations") ? defaults() : List.of(), me);
            case "POST conversations/search": return search(req.str("term"), me);
            case "POST conversations/join": return join(conv, me);
            case "POST conversations/leave": return leave(conv, me);
            case "POST conversations/mute": return mute(conv, me, true);
            case "POST conversations/unmute": return mute(conv, me, false);
            case "POST v2/conversations/create": return create(req, me);
            case "POST message/post": return post(conv, req.object(), me).reply;
            case "POST message/post/upload": return upload(req, me);
            case "POST message/report": return report(req.str("messageId"), me);
            default:
        }
        if (req.method.equals("GET") && p.length == 3 && p[0].equals("conversations") && p[1].equals("user")) {
            List<Conversation> mine = new ArrayList<>();
            for (Conversation c : conversations.values()) if (c.members.contains(me.id)) mine.add(c);
            return list(page(mine, p[2]), me);
        }
        if (req.method.equals("GET") && p.length == 5 && p[0].equals("conversations") && p[2].equals("members")) {
            Conversation c = conversations.get(p[1]);
            if (c == null) return noConversation();
            JsonArray data = new JsonArray();
            for (String id : page(new ArrayList<>(c.members), p[4])) {
                User u = users.get(id);
                JsonObject m = new JsonObject();
                m.addProperty("username", u.name);
                m.add("profilePicture", u.data.has("profilePicture") ? u.data.get("profilePicture") : JsonNull.INSTANCE);
                m.addProperty("color", color(u.name));
                data.add(m);
            }
            return ok("data", data);
        }
        if (req.method.equals("GET") && p.length == 4 && p[0].equals("message") && p[2].equals("page")) {
            Conversation c = conversations.get(p[1]);
            if (c == null) return noConversation();
            List<JsonObject> newestFirst = new ArrayList<>(c.messages);
            java.util.Collections.reverse(newestFirst);
            JsonArray data = new JsonArray();
            for (JsonObject m : page(newestFirst, p[3])) {
                Set<String> seen = viewers.get(m.get("_id").getAsString());
                if (!m.get("sender").getAsString().equals(me.name)) seen.add(me.id);
                m.addProperty("views", seen.size());
                m.addProperty("read", !seen.isEmpty());
                data.add(m.deepCopy());
            }
            return ok("data", data);
        }
        return fail(404, "not found", "موردی پیدا نشد");
    }

    // ---- availability, sign-up and sign-in ----

    private Reply isOpen(Request req) {
        boolean open = !settings.has("openToAll") || settings.get("openToAll").getAsBoolean()
                || "true".equals(req.headers.get("ispremium"));
        JsonObject status = new JsonObject();
        status.addProperty("isOpen", open);
        status.add("message", open ? JsonNull.INSTANCE : settings.get("closedMessage"));
        return ok("data", status);
    }

    /** users/register needs a user name; v2 gives a user without one a temporary name. A phone registers once. */
    private synchronized Reply register(Request req, boolean tempName) {
        JsonObject body = req.object();
        String phone = req.str("phoneNumber"), name = req.str("userName");
        if (phone == null || phone.isEmpty()) return fail(400, "phone number missing", "شماره موبایل وارد نشده است");
        if (name == null || name.isBlank()) {
            if (!tempName) return fail(400, "user name missing", "نام کاربری را وارد کنید");
            do name = "user" + (1000 + random.nextInt(9000)); while (byName(name) != null);
        }
        User taken = byName(name);
        User user = byPhone(phone);
        if (taken != null && taken != user) return fail(409, "user name taken", "این نام کاربری قبلا انتخاب شده است");
        if (user == null) {
            user = new User(newId(), phone);
            users.put(user.id, user);
        }
        user.name = name;
        user.data = body;
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.id);
        data.addProperty("userName", user.name);
        return signedIn(ok("data", data), user);
    }

    /** The phone number, signed with the app's salted MD5 (encoded_data); an unknown phone answers USER_NOT_EXIST. */
    private synchronized Reply login(Request req) {
        String phone = req.str("phoneNumber");
        JsonArray salt = settings.getAsJsonArray("loginSalt");
        if (phone == null || !md5(salt.get(0).getAsString() + phone + salt.get(1).getAsString()).equals(req.str("encoded_data"))) {
            return fail(401, "invalid login", "ورود ناموفق بود");
        }
        User user = byPhone(phone);
        if (user == null) return fail(USER_NOT_EXIST, "user not exist", "کاربر پیدا نشد");
        for (String key : new String[]{"registrationToken", "sex", "weight", "height"}) {
            if (req.object().has(key)) user.data.add(key, req.object().get(key));
        }
        JsonObject data = new JsonObject();
        data.addProperty("userId", user.id);
        data.addProperty("userName", user.name);
        return signedIn(ok("data", data), user);
    }

    private Reply signedIn(Reply reply, User user) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        String token = java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, user.id);
        reply.headers.put("x-access-token", token);
        return reply;
    }

    /** The user signed in by a token and user id (the socket's handshake), or null. */
    synchronized String userOf(String token, String id) {
        String userId = token == null ? null : tokens.get(token);
        return userId != null && userId.equals(id) ? userId : null;
    }

    synchronized boolean isMember(String userId, String conversationId) {
        Conversation c = conversations.get(conversationId);
        return c != null && c.members.contains(userId);
    }

    // ---- conversations ----

    private List<Conversation> defaults() {
        List<Conversation> out = new ArrayList<>();
        for (JsonElement e : settings.getAsJsonArray("conversations")) out.add(conversations.get(e.getAsJsonObject().get("_id").getAsString()));
        return out;
    }

    private Reply list(List<Conversation> list, User me) {
        JsonArray data = new JsonArray();
        for (Conversation c : list) data.add(view(c, me));
        return ok("data", data);
    }

    /** A conversation as ConversationData reads it, for this user. */
    private JsonObject view(Conversation c, User me) {
        JsonObject o = c.info.deepCopy();
        o.addProperty("membersCount", c.members.size());
        o.addProperty("isAdmin", c.admins.contains(me.id));
        o.addProperty("isMute", c.muted.contains(me.id));
        o.addProperty("isMember", c.members.contains(me.id));
        o.addProperty("lastMessage", c.messages.isEmpty() ? "" : c.messages.get(c.messages.size() - 1).get("content").getAsString());
        return o;
    }

    private Reply search(String term, User me) {
        String needle = term == null ? "" : term.trim().toLowerCase(Locale.ROOT);
        List<Conversation> hits = new ArrayList<>();
        for (Conversation c : conversations.values()) {
            String text = (c.info.get("title").getAsString() + " " + (c.info.has("description") ? c.info.get("description").getAsString() : ""));
            if (!needle.isEmpty() && text.toLowerCase(Locale.ROOT).contains(needle)) hits.add(c);
        }
        return list(page(hits, "0"), me);
    }

    private Reply join(String id, User me) {
        Conversation c = conversations.get(id);
        if (c == null) return noConversation();
        boolean womenOnly = c.info.has("female") && c.info.get("female").getAsBoolean();
        if (womenOnly && !String.valueOf(settings.get("femaleSex")).equals(me.data.has("sex") ? me.data.get("sex").getAsString() : "")) {
            return fail(WOMEN_ONLY, "women only", "این گفت و گو فقط برای بانوان است");
        }
        c.members.add(me.id);
        return ok(null, null);
    }

    private Reply leave(String id, User me) {
        Conversation c = conversations.get(id);
        if (c == null) return noConversation();
        if (me.id.equals(c.owner)) return fail(OWNER_LEAVE, "owner can not leave", "امکان ترک گفت و گوی خود را ندارید");
        if (c.admins.contains(me.id)) return fail(ADMIN_LEAVE, "admin can not leave", "مدیر امکان ترک گفت و گو را ندارد");
        if (!c.members.remove(me.id)) return fail(400, "not a member", "عضو این گفت و گو نیستید");
        c.muted.remove(me.id);
        return ok(null, null);
    }

    private Reply mute(String id, User me, boolean mute) {
        Conversation c = conversations.get(id);
        if (c == null) return noConversation();
        if (!c.members.contains(me.id)) return fail(400, "not a member", "عضو این گفت و گو نیستید");
        if (mute) c.muted.add(me.id);
        else c.muted.remove(me.id);
        return ok(null, null);
    }

    /** A group or channel made by the user, who owns it, runs it and is its first member; women-only when female. */
    private Reply create(Request req, User me) {
        String title = req.str("title"), type = req.str("type");
        if (title == null || title.isBlank()) return fail(400, "title missing", "عنوان گفت و گو را وارد کنید");
        if (!"group".equals(type) && !"channel".equals(type)) return fail(400, "invalid type", "نوع گفت و گو معتبر نیست");
        JsonObject info = new JsonObject();
        info.addProperty("_id", newId());
        info.addProperty("title", title.trim());
        info.addProperty("type", type);
        info.addProperty("description", req.str("description") == null ? "" : req.str("description"));
        info.addProperty("female", "true".equals(req.str("female")));
        Server.Upload icon = req.files.get("icon");
        info.addProperty("icon", icon == null ? "" : store(icon));
        info.addProperty("createdAt", Instant.now().toString());
        Conversation c = new Conversation(info);
        c.owner = me.id;
        c.admins.add(me.id);
        c.members.add(me.id);
        conversations.put(c.id(), c);
        return ok("data", view(c, me));
    }

    // ---- messages ----

    /** A reply, and the stored message when one was made. */
    record Posted(Reply reply, JsonObject message) {}

    /** Posts a message to a conversation: members of a group, and the admins of a channel, may write. */
    synchronized Posted post(String id, JsonObject body, User me) {
        Conversation c = conversations.get(id);
        if (c == null) return new Posted(noConversation(), null);
        if (!c.members.contains(me.id)) return new Posted(fail(400, "not a member", "عضو این گفت و گو نیستید"), null);
        if ("channel".equals(c.info.get("type").getAsString()) && !c.admins.contains(me.id)) {
            return new Posted(fail(400, "admins only", "فقط مدیران در کانال پیام می‌گذارند"), null);
        }
        String content = text(body, "content"), type = text(body, "contentType"), url = text(body, "contentUrl");
        if (type.isEmpty()) type = "text/plain";
        if (content.isBlank() && url.isEmpty()) return new Posted(fail(400, "empty message", "پیام خالی است"), null);
        String now = Instant.now().toString();
        JsonObject m = new JsonObject();
        m.addProperty("_id", newId());
        m.addProperty("conversationId", c.id());
        m.addProperty("title", c.info.get("title").getAsString());
        m.addProperty("sender", me.name);
        m.addProperty("senderId", me.id);
        m.add("senderImage", me.data.has("profilePicture") ? me.data.get("profilePicture") : JsonNull.INSTANCE);
        m.addProperty("senderColor", color(me.name));
        m.addProperty("content", content);
        m.addProperty("contentType", type);
        m.addProperty("contentUrl", url);
        m.addProperty("sent", true);
        m.addProperty("read", false);
        m.addProperty("views", 0);
        m.addProperty("createdAt", now);
        m.addProperty("updatedAt", now);
        m.addProperty("__v", 0);
        c.messages.add(m);
        viewers.put(m.get("_id").getAsString(), new LinkedHashSet<>());
        JsonObject out = m.deepCopy();
        onMessage.accept(out);
        return new Posted(ok("message", out), out);
    }

    /** The socket's way in: a message sent by the user with this id. */
    synchronized Posted post(String userId, JsonObject body) {
        return post(text(body, "conversationId"), body, users.get(userId));
    }

    /** The ids of the members of a conversation, for the socket to hand a message on. */
    synchronized Set<String> members(String conversationId) {
        Conversation c = conversations.get(conversationId);
        return c == null ? Set.of() : new LinkedHashSet<>(c.members);
    }

    private Reply upload(Request req, User me) {
        Conversation c = conversations.get(req.headers.get("conversationid"));
        if (c == null) return noConversation();
        if (!c.members.contains(me.id)) return fail(400, "not a member", "عضو این گفت و گو نیستید");
        Server.Upload file = req.files.get("content");
        if (file == null) return fail(400, "file missing", "فایلی ارسال نشده است");
        JsonObject r = envelope();
        r.addProperty("url", store(file));
        r.addProperty("mimeType", mime(file));
        return new Reply(200, r);
    }

    private Reply report(String messageId, User me) {
        for (Conversation c : conversations.values()) {
            for (JsonObject m : c.messages) {
                if (m.get("_id").getAsString().equals(messageId)) {
                    reports.computeIfAbsent(messageId, k -> new LinkedHashSet<>()).add(me.id);
                    return ok(null, null);
                }
            }
        }
        return fail(404, "message not found", "پیام پیدا نشد");
    }

    /** Keeps an uploaded file; its path (from the server's root) serves it back. */
    synchronized String store(Server.Upload file) {
        String path = "uploads/" + newId() + "/" + file.name().replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(path, file);
        return path;
    }

    private synchronized Reply media(String path) {
        Server.Upload file = uploads.get(path);
        if (file == null) return fail(404, "not found", "فایل پیدا نشد");
        Reply r = new Reply(200, null);
        r.bytes = file.bytes();
        r.headers.put("Content-Type", mime(file));
        return r;
    }

    private static String mime(Server.Upload file) {
        String type = file.type() != null ? file.type() : URLConnection.guessContentTypeFromName(file.name());
        return type == null ? "application/octet-stream" : type;
    }

    // ---- helpers ----

    private User byPhone(String phone) {
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private User byName(String name) {
        for (User u : users.values()) if (u.name.equalsIgnoreCase(name)) return u;
        return null;
    }

    /** A user's color from the data file's palette, the same for every message of that user. */
    private String color(String name) {
        JsonArray palette = settings.getAsJsonArray("colors");
        return palette.get(Math.floorMod(name.hashCode(), palette.size())).getAsString();
    }

    /** The page (0-based, settings' pageSize long) of a list. */
    private <T> List<T> page(List<T> all, String page) {
        int size = settings.has("pageSize") ? settings.get("pageSize").getAsInt() : 20, n;
        try {
            n = Math.max(0, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            n = 0;
        }
        int from = (int) Math.min(all.size(), (long) n * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    private String newId() {
        byte[] bytes = new byte[12];
        random.nextBytes(bytes);
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static JsonObject envelope() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("err", JsonNull.INSTANCE);
        return o;
    }

    private static Reply ok(String key, JsonElement value) {
        JsonObject o = envelope();
        if (key != null) o.add(key, value);
        return new Reply(200, o);
    }

    private static Reply noConversation() {
        return fail(404, "conversation not found", "گفت و گو پیدا نشد");
    }

    static Reply fail(int code, String message, String faMessage) {
        JsonObject o = new JsonObject(), err = new JsonObject();
        o.addProperty("status", "failed");
        err.addProperty("code", code);
        err.addProperty("message", message);
        err.addProperty("faMessage", faMessage);
        o.add("err", err);
        return new Reply(200, o);
    }
}
