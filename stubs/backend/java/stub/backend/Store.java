// Stand-in for the app's backend storage: users, verification codes, tokens and per-user records, kept in memory.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

final class Store {
    /** Fields that name a record when the path gives no id, tried in this order. */
    private static final String[] KEYS = {"objectId", "id", "_id", "foodId", "exerciseId", "relatedDate", "date"};

    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> userByLogin = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    /** user id -> collection -> record id -> record */
    private final Map<String, Map<String, LinkedHashMap<String, JsonObject>>> records = new HashMap<>();
    private long lastTime;

    /** A strictly rising clock in epoch milliseconds, so "changed since updatedAt" never misses a write. */
    synchronized long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    synchronized String newCode(String login) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(login, code);
        return code;
    }

    synchronized String lastCode(String login) {
        return codes.get(login);
    }

    /** Takes the code once: a right code signs in, and the same code can't be used again. */
    synchronized boolean useCode(String login, String code) {
        if (code == null || !code.equals(codes.get(login))) return false;
        codes.remove(login);
        return true;
    }

    /** The user signed in by this phone number or e-mail, made on the first sign-in. */
    synchronized JsonObject userFor(String login, boolean byEmail) {
        String id = userByLogin.get(login);
        if (id != null) return users.get(id);
        JsonObject user = new JsonObject();
        id = UUID.randomUUID().toString().replace("-", "").substring(0, 24);
        user.addProperty("userId", id);
        user.addProperty("objectId", id);
        user.addProperty("phoneNumber", byEmail ? "" : login);
        user.addProperty("email", byEmail ? login : "");
        user.addProperty("name", "");
        user.addProperty("imageId", "");
        user.addProperty("telranixSignupCompleted", false);
        user.addProperty("registeredDate", now());
        users.put(id, user);
        userByLogin.put(login, id);
        return user;
    }

    synchronized List<String> userIds() {
        return new ArrayList<>(users.keySet());
    }

    synchronized JsonObject user(String userId) {
        return userId == null ? null : users.get(userId);
    }

    /** A new access token and refresh token for the user: [access, refresh]. */
    synchronized String[] issueTokens(String userId) {
        String access = token(), refresh = token();
        accessTokens.put(access, userId);
        refreshTokens.put(refresh, userId);
        return new String[]{access, refresh};
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    synchronized String userOfAccess(String token) {
        return token == null ? null : accessTokens.get(token);
    }

    /** Trades a refresh token for a new pair; the old refresh token is spent. Null when it is unknown. */
    synchronized String[] refresh(String refreshToken) {
        String userId = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        return userId == null ? null : issueTokens(userId);
    }

    private LinkedHashMap<String, JsonObject> collection(String userId, String name) {
        return records.computeIfAbsent(userId, k -> new HashMap<>()).computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    static String keyOf(JsonObject record) {
        for (String key : KEYS) {
            JsonElement value = record.get(key);
            if (value != null && !value.isJsonNull() && !value.getAsString().isEmpty()) return value.getAsString();
        }
        return null;
    }

    /**
     * Stores the body under id (or the key it names, or a new id), merged over what was there; stamps updatedAt.
     * Returns the stored record.
     */
    synchronized JsonObject put(String userId, String name, String id, JsonObject body) {
        LinkedHashMap<String, JsonObject> col = collection(userId, name);
        if (id == null) id = keyOf(body);
        if (id == null) id = UUID.randomUUID().toString();
        JsonObject record = col.containsKey(id) ? col.get(id) : new JsonObject();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) record.add(e.getKey(), e.getValue());
        if (!record.has("objectId")) record.addProperty("objectId", id);
        if (!record.has("isDeleted")) record.addProperty("isDeleted", false);
        long t = now();
        if (!record.has("addDate")) record.addProperty("addDate", record.has("createdAt") && record.get("createdAt").isJsonPrimitive() && record.get("createdAt").getAsJsonPrimitive().isNumber() ? record.get("createdAt").getAsLong() : t);
        record.addProperty("updatedAt", t);
        col.remove(id);
        col.put(id, record);
        return record;
    }

    synchronized JsonObject get(String userId, String name, String id) {
        return collection(userId, name).get(id);
    }

    synchronized boolean remove(String userId, String name, String id) {
        return collection(userId, name).remove(id) != null;
    }

    /** The records of a collection that pass the filter, oldest write first. */
    synchronized List<JsonObject> list(String userId, String name, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : collection(userId, name).values()) if (filter.test(r)) out.add(r.deepCopy());
        return out;
    }
}
