// Stand-in for the app's backend routes: sign-in, the user's synced logs and profile, the catalog's downloads,
// and a generic per-route store for every other route.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stub.backend.Server.Reply;
import stub.backend.Server.Request;

import java.io.PrintStream;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.function.Function;

final class Api {
    private static final String NO_SESSION = "نشست شما منقضی شده است، دوباره وارد شوید";

    /** A synced log: the collection it is kept in, its section in /syncClientData, the list's name in it. */
    private record Synced(String collection, String section, String responseSection, String listKey) {}

    private static final List<Synced> SYNCED = List.of(
            new Synced("user/foodLog", "foodLogs", "foodLogs", "foodLogs"),
            new Synced("user/personal-food", "personalFoods", "personalFoods", "personalFoods"),
            new Synced("user/personal-food-log", "personalFoodLogs", "personalFoodLogs", "personalFoodLogs"),
            new Synced("user/exercise-log", "exerciseLogs", "exerciseLogs", "exerciseLogs"),
            new Synced("user/quick-add-exercise", "quickAddExercise", "quickAddExercise", "quickAddExercises"),
            new Synced("user/quick-add-food", "quickAddFood", "quickAddFood", "quickAddFoods"),
            new Synced("stepLog", "stepLog", "stepLogs", "stepLogs"),
            new Synced("user/water-log", "waterLogs", "waterLogs", "waterLogs"),
            new Synced("user/image", "images", "images", "images"),
            new Synced("user/weight-log", "weightLogs", "weightLogs", "weightLogs"),
            new Synced("user/favorite-food", "favoriteFoods", "favoriteFoods", "favoriteFoods"),
            new Synced("user/favorite-exercise", "favoriteExercises", "favoriteExercises", "favoriteExercise"));

    private record Route(String method, String[] pattern, Function<Request, Reply> handler) {}

    private final Store store;
    private final Catalog catalog;
    private final Social social;
    private final Glp1 glp1;
    private final Diet diet;
    private final Ai ai;
    private final PrintStream log;
    private final List<Route> routes = new ArrayList<>();

    Api(Store store, Catalog catalog, Social social, PrintStream log) {
        this.store = store;
        this.catalog = catalog;
        this.social = social;
        this.glp1 = new Glp1(store, catalog);
        this.diet = new Diet(store, catalog);
        this.ai = new Ai(store, catalog, social);
        this.log = log;
        on("POST", "requestCode", this::requestCode);
        on("POST", "login", this::login);
        on("POST", "tpl/android/google", r -> loginAs("google:" + r.str("token"), true, r));
        on("POST", "loginWithGoogle/android", this::loginWithGoogle);
        on("GET", "authentication/refresh_token", this::refreshToken);
        on("GET", "authentication/validate_token", r -> Reply.ok(new JsonObject()));
        on("POST", "completeSignup", this::completeSignup);
        on("POST", "referralCode/validate", this::validateReferral);
        on("GET", "referralCode", r -> Reply.ok(invites(user(r))));
        on("POST", "userScore/activeSubscription/{subscriptionId}", this::activeRewardSubscription);
        on("POST", "user/fcm/token/refresh", r -> updateUser(r, r.object()));
        on("GET", "api/user/profile", r -> Reply.ok(profile(user(r))));
        on("PUT", "user/profile", r -> updateUser(r, r.object()));
        on("POST", "user/profile", r -> updateUser(r, r.object()));
        on("POST", "syncClientData", this::sync);
        on("POST", "api/userLog/weightLog", r -> weightLog(r, null));
        on("PATCH", "api/userLog/weightLog/{id}", r -> weightLog(r, r.params.get("id")));
        on("GET", "api/userLog/weightLogs", this::weightLogs);
        on("POST", "user/app/opened", this::appOpened);
        on("GET", "user/subscription", r -> Reply.ok(subscription(user(r))));
        // the shop's packages (ShopFragment), whatever the market
        on("GET", "api/client/shopPackage/client", r -> Reply.ok(catalog.items("shop-packages.json")));
        // the shop's discount code (ShopFragment's code sheet): the packages at the code's price, or the code refused
        on("POST", "api/client/discount/verify", this::verifyDiscount);
        // the shopping list (ShoppingListApi.fetchShoppingList, read while the data loads after sign-in):
        // {shopList, updatedAt} of the items written after updatedAt; posts, updates and deletes are generic
        on("GET", "api/shoppinglist", r -> {
            long since = r.queryLong("updatedAt", 0), newest = since;
            JsonArray items = new JsonArray();
            for (JsonObject item : store.list(userOf(r), "api/shoppinglist", l -> l.get("updatedAt").getAsLong() > since)) {
                items.add(item);
                newest = Math.max(newest, item.get("updatedAt").getAsLong());
            }
            JsonObject list = new JsonObject();
            list.add("shopList", items);
            list.addProperty("updatedAt", String.valueOf(newest));
            return Reply.ok(list);
        });
        // routes whose reads or deletes name their records under another path than the writes
        on("POST", "api/exerciseInstruction/favorite", r -> Reply.ok(store.put(userOf(r), "api/exerciseInstruction/favorite",
                r.str("exerciseInstructionId"), r.object())));
        on("DELETE", "api/exerciseInstruction/{id}/favorite", r -> removed(r, "api/exerciseInstruction/favorite"));
        on("GET", "api/userLog/aiFoodLogs", r -> Reply.ok(store.list(userOf(r), "api/userLog/aiFoodLog",
                l -> !l.get("isDeleted").getAsBoolean())));
        // an AI food log is kept under its own id (FoodAnalysisResponse.id), by which the app edits and deletes it;
        // its standard foods are filled from the catalog when it is created and when it is edited
        on("POST", "api/userLog/aiFoodLog", r -> {
            JsonObject aiLog = withStandardFoods(r.object());
            aiLog.addProperty("id", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
            store.put(userOf(r), "api/userLog/aiFoodLog", aiLog.get("id").getAsString(), aiLog);
            JsonObject m = new JsonObject();
            m.addProperty("message", "ثبت شد");
            return Reply.ok(m);
        });
        on("PUT", "api/userLog/aiFoodLog/{id}", r -> {
            withStandardFoods(r.object());
            return generic(r);
        });
        aiRoutes();
        on("PUT", "api/glp1/medicationIntent", r -> {
            JsonObject intent = new JsonObject();
            intent.add("glp1MedicationIntent", r.object().get("intent"));
            merge(user(r), intent);
            return generic(r);
        });
        glp1Routes();
        on("POST", "api/diet/calculateV2", diet::difficulty);
        on("GET", "api/diet/dietType/list", diet::types);
        on("GET", "api/diet/list", r -> diet.list(userOf(r), r.query.get("updatedAt")));
        on("POST", "api/diet/generate", r -> diet.generate(userOf(r), user(r), r));
        on("POST", "api/diet/preDefined", r -> diet.preDefined(userOf(r), r));
        on("POST", "api/diet/{id}/cheat", r -> diet.cheat(userOf(r), r.params.get("id"), r));
        on("PUT", "api/diet/{id}/mealStatus", r -> diet.mealStatus(userOf(r), r.params.get("id"), r));
        on("DELETE", "api/diet/{id}", r -> diet.cancel(userOf(r), r.params.get("id")));
        on("PATCH", "api/diet/{id}/startDay", r -> diet.startDay(userOf(r), r.params.get("id"), r.object().get("startDay").getAsInt()));
        on("GET", "api/diet/{id}/package/{packageId}", r -> diet.selectedPackage(userOf(r), r.params.get("id"), r.params.get("packageId")));
        on("GET", "api/diet/{id}/packageSuggester", r -> diet.suggest(userOf(r), r.params.get("id"), r, null));
        on("GET", "api/diet/{id}/searchPackage", r -> diet.suggest(userOf(r), r.params.get("id"), r,
                r.query.getOrDefault("foodName", "")));
        on("PUT", "api/diet/{id}/meal", r -> diet.replace(userOf(r), r.params.get("id"), r));
        on("POST", "api/recipe/like", this::likeRecipe);
        on("GET", "api/recipe/like/list", r -> {
            JsonArray liked = new JsonArray();
            for (JsonElement e : catalog.items("recipes.json")) {
                if (store.get(userOf(r), "api/recipe/like", e.getAsJsonObject().get("_id").getAsString()) != null) liked.add(e);
            }
            return Reply.ok(liked);
        });
        on("GET", "api/recipe/category/{catId}", this::categoryRecipes);
        on("GET", "videos/{name}", r -> catalog.media(r.params.get("name")));
        on("GET", "challenges", r -> challenges(r, false));
        on("GET", "user/challenge", r -> challenges(r, true));
        on("POST", "user/challenge/{id}", this::joinChallenge);
        on("POST", "user/challenge/leave/{id}", this::leaveChallenge);
        for (Synced s : SYNCED) {
            on("POST", s.collection, r -> putSynced(r, s, null));
            on("PUT", s.collection, r -> putSynced(r, s, null));
            on("PUT", s.collection + "/{id}", r -> putSynced(r, s, r.params.get("id")));
            on("GET", s.collection, r -> Reply.ok(syncSection(r, s, r.queryLong("updatedAt", 0))));
        }
    }

    /**
     * An AI log's standardFoodLogs (foodId, foodFactId, unitId, size each) as the app reads them back: the food's name,
     * the unit's name, the grams of the size and the facts for those grams, from data/foods.json.
     */
    private JsonObject withStandardFoods(JsonObject aiLog) {
        if (!aiLog.has("standardFoodLogs") || !aiLog.get("standardFoodLogs").isJsonArray()) return aiLog;
        for (JsonElement e : aiLog.getAsJsonArray("standardFoodLogs")) {
            JsonObject item = e.getAsJsonObject();
            for (JsonElement f : catalog.items("foods.json")) {
                if (!f.getAsJsonObject().get("_id").equals(item.get("foodId"))) continue;
                JsonObject p = ai.portion(f.getAsJsonObject(), item.get("unitId").getAsString(), item.get("size").getAsDouble());
                item.add("foodName", p.get("name_fa"));
                item.add("unit", p.get("unit"));
                item.add("gram", p.get("totalGrams"));
                item.add("foodFact", p.get("foodFact"));
            }
        }
        return aiLog;
    }

    private void aiRoutes() {
        String gw = "api/aiGateway/";
        on("POST", gw + "analyze/text", r -> ai.startText(userOf(r), r));
        on("GET", gw + "check/textRequest", r -> ai.checkText(userOf(r)));
        on("GET", gw + "text/{id}/parse", r -> ai.text(userOf(r), r.params.get("id")));
        on("GET", gw + "text/{id}/nutrition", r -> ai.text(userOf(r), r.params.get("id")));
        on("POST", gw + "text/{id}/select", r -> ai.selectText(userOf(r), r.params.get("id"), r));
        on("POST", gw + "analyze/image", r -> ai.startImage(userOf(r), r));
        on("GET", gw + "check/imageRequest", r -> ai.checkImage(userOf(r)));
        on("GET", gw + "v2/check/finishedList", r -> ai.finishedImages(userOf(r)));
        on("GET", gw + "v2/check/finished/{id}", r -> ai.finishedImage(userOf(r), r.params.get("id")));
        on("POST", gw + "analyze/voice", r -> ai.startVoice(userOf(r), r));
        on("GET", gw + "check/voiceRequest", r -> ai.checkVoice(userOf(r)));
        on("GET", gw + "voice/{id}", r -> ai.voice(userOf(r), r.params.get("id")));
        on("GET", gw + "voice/{id}/transcription", r -> ai.transcription(userOf(r), r.params.get("id")));
        on("POST", gw + "voice/{id}/analyze", r -> ai.analyzeVoice(userOf(r), r.params.get("id"), r));
        on("POST", gw + "voice/{id}/ack", r -> ai.closeVoice(userOf(r), r.params.get("id"), false));
        on("POST", gw + "voice/{id}/cancel", r -> ai.closeVoice(userOf(r), r.params.get("id"), true));
    }

    private void glp1Routes() {
        String courses = "api/glp1/treatmentCourses";
        on("GET", "api/glp1/treatmentAccess", r -> Reply.ok(glp1.access(user(r))));
        on("GET", "api/glp1/dashboard", r -> Reply.ok(glp1.flatDashboard(userOf(r), Glp1.zone(r.query.get("timeZone")))));
        on("POST", courses, r -> glp1.activate(r, user(r)));
        on("GET", courses + "/current", r -> Reply.ok(glp1.currentView(userOf(r))));
        on("PATCH", courses + "/current/startDate", r -> glp1.changeStartDate(userOf(r), r.str("treatmentStartDate")));
        on("PATCH", courses + "/current/currentDose", r -> glp1.changeDose(userOf(r), r.object().get("currentDoseMicrograms").getAsDouble()));
        on("POST", courses + "/current/end", r -> glp1.move(userOf(r), "ENDED"));
        on("POST", courses + "/current/pause", r -> glp1.move(userOf(r), "PAUSED"));
        on("POST", courses + "/current/resume", r -> glp1.move(userOf(r), "ACTIVE"));
        on("GET", courses + "/current/chart", r -> Reply.ok(glp1.chart(userOf(r))));
        on("GET", courses + "/current/doseRecords", r -> {
            JsonObject c = glp1.current(userOf(r));
            List<JsonObject> all = c == null ? List.of() : glp1.doses(userOf(r), c);
            JsonObject page = new JsonObject();
            page.addProperty("total", all.size());
            JsonArray items = new JsonArray();
            Catalog.page(all, r).forEach(items::add);
            page.add("items", items);
            return Reply.ok(page);
        });
        on("GET", courses + "/archived", r -> {
            JsonArray items = new JsonArray();
            for (JsonObject c : store.list(userOf(r), courses, c -> "ENDED".equals(c.get("status").getAsString()))) {
                items.add(glp1.view(userOf(r), c, Glp1.zone(c.get("timeZone").getAsString())));
            }
            JsonObject page = new JsonObject();
            page.addProperty("total", items.size());
            page.add("items", items);
            return Reply.ok(page);
        });
        on("GET", courses + "/{id}", r -> {
            JsonObject c = glp1.course(userOf(r), r.params.get("id"));
            if (c == null) return Reply.fail(404, "COURSE_NOT_FOUND", "دوره درمان پیدا نشد");
            return Reply.ok(glp1.view(userOf(r), c, Glp1.zone(c.get("timeZone").getAsString())));
        });
        on("GET", courses + "/{id}/reminderSchedule", r -> {
            JsonObject c = glp1.course(userOf(r), r.params.get("id"));
            if (c == null) return Reply.fail(404, "COURSE_NOT_FOUND", "دوره درمان پیدا نشد");
            return Reply.ok(c.get("reminderSchedule"));
        });
        on("PUT", courses + "/{id}/reminderSchedule", r -> {
            JsonObject c = glp1.course(userOf(r), r.params.get("id")), changes = new JsonObject();
            if (c == null) return Reply.fail(404, "COURSE_NOT_FOUND", "دوره درمان پیدا نشد");
            changes.add("reminderSchedule", r.object());
            store.put(userOf(r), courses, c.get("id").getAsString(), changes);
            JsonObject m = new JsonObject();
            m.addProperty("message", "یادآور ذخیره شد");
            return Reply.ok(m);
        });
        on("POST", courses + "/{id}/doseRecords", r -> glp1.recordDose(userOf(r), glp1.course(userOf(r), r.params.get("id")), r.object(), "MANUAL"));
        on("PATCH", courses + "/{id}/doseRecords/{dose}", r -> glp1.editDose(userOf(r), glp1.course(userOf(r), r.params.get("id")),
                r.params.get("dose"), r.object()));
        on("DELETE", courses + "/{id}/dose-records/{dose}", r -> glp1.deleteDose(userOf(r), glp1.course(userOf(r), r.params.get("id")),
                r.params.get("dose")));
    }

    private void on(String method, String pattern, Function<Request, Reply> handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    Reply handle(Request req) {
        if (social.owns(req.path)) return social.handle(req);
        if (needsUser(req) && store.userOfAccess(req.token) == null) {
            return Reply.fail(401, "UNAUTHORIZED", NO_SESSION);
        }
        for (Route route : routes) {
            if (route.method.equals(req.method) && bind(route.pattern, req)) return route.handler.apply(req);
        }
        if (req.method.equals("GET")) {
            for (JsonObject route : catalog.routes) {
                if (bind(route.get("path").getAsString().split("/"), req)) return catalog.serve(route, req);
            }
        }
        return generic(req);
    }

    /** The user's own routes; the rest (sign-in, downloads) are open. */
    private static boolean needsUser(Request req) {
        String p = req.path;
        return p.startsWith("user/") || p.startsWith("api/userLog/") || p.startsWith("api/diet/") || p.startsWith("api/user/") || p.startsWith("api/glp1/")
                || p.equals("stepLog") || p.equals("completeSignup") || p.equals("authentication/validate_token")
                || (p.equals("syncClientData") && "true".equals(req.query.get("userInfo")));
    }

    private static boolean bind(String[] pattern, Request req) {
        String[] parts = req.path.split("/");
        if (parts.length != pattern.length) return false;
        req.params.clear();
        for (int i = 0; i < parts.length; i++) {
            if (pattern[i].startsWith("{")) req.params.put(pattern[i].replaceAll("[{}]", ""), parts[i]);
            else if (!pattern[i].equals(parts[i])) return false;
        }
        return true;
    }

    /** The signed-in user's id, or "public" for the open routes. */
    private String userOf(Request req) {
        String userId = store.userOfAccess(req.token);
        return userId == null ? "public" : userId;
    }

    private Reply removed(Request req, String collection) {
        if (!store.remove(userOf(req), collection, req.params.get("id"))) return Reply.fail(404, "NOT_FOUND", "موردی پیدا نشد");
        return Reply.ok(new JsonObject());
    }

    private JsonObject user(Request req) {
        return store.user(store.userOfAccess(req.token));
    }

    // ---- sign-in ----

    private Reply requestCode(Request req) {
        String login = req.str("phoneNumber");
        if (login == null || !login.matches("\\+?[0-9]{10,14}")) {
            return Reply.fail(400, "INVALID_PHONE_NUMBER", "شماره موبایل معتبر نیست");
        }
        log.println("verification code for " + login + ": " + store.newCode(login));
        JsonObject result = new JsonObject();
        result.add("senderPhoneNumber", catalog.first("app.json").get("senderPhoneNumber"));
        return Reply.ok(result);
    }

    private Reply login(Request req) {
        String login = req.str("phoneNumber");
        if (!store.useCode(login, req.str("code"))) {
            return Reply.fail(400, "INVALID_CODE", "کد تایید اشتباه است");
        }
        return loginAs(login, false, req);
    }

    /** The login answer (LoginResponseModel) for the user with a new pair of tokens. */
    private Reply loginAs(String login, boolean byEmail, Request req) {
        if (login == null || login.endsWith(":null")) return Reply.fail(400, "INVALID_TOKEN", "ورود ناموفق بود");
        JsonObject user = store.userFor(login, byEmail);
        if (req.str("fcmToken") != null) user.addProperty("fcmToken", req.str("fcmToken"));
        String userId = user.get("userId").getAsString();
        String[] tokens = store.issueTokens(userId);
        JsonObject r = new JsonObject();
        // a user who has not signed up yet has no profile (ProfileResponseModel needs birthDate and sex)
        r.add("user", user.has("birthDate") && user.has("sex") ? profile(user) : JsonNull.INSTANCE);
        r.addProperty("userType", userType(user));
        r.addProperty("Authorization", tokens[0]);
        r.addProperty("refreshToken", tokens[1]);
        List<JsonObject> weights = store.list(userId, "user/weight-log", w -> !w.get("isDeleted").getAsBoolean());
        r.add("weightLog", weights.isEmpty() ? JsonNull.INSTANCE : weights.get(weights.size() - 1));
        // a user of the app's older version (data/app.json's olderAppUsers) has had the data moved: the app says so
        JsonArray older = catalog.first("app.json").getAsJsonArray("olderAppUsers");
        r.addProperty("needMigration", older != null && older.contains(new JsonPrimitive(login)));
        JsonObject sub = subscription(user);
        r.add("expirationTime", sub.get("expirationTime"));
        // the login's type is SubscriptionType's name (REGULAR, PRO), the subscription object's its value
        r.addProperty("subscriptionType", sub.get("subscriptionType").getAsString().toUpperCase(Locale.ROOT));
        r.add("userScenario", userScenario());
        r.add("shopV2PopUp", shopPopup());
        r.add("campaignCode", JsonNull.INSTANCE);
        r.add("_campaignCode", currentCampaigns());
        r.add("referralCode", referral(user).get("referralCode"));
        return Reply.ok(r);
    }

    private Reply loginWithGoogle(Request req) {
        String token = req.str("id_token") != null ? req.str("id_token") : req.str("tokenId");
        Reply reply = loginAs("google:" + token, true, req);
        if (reply.status != 200) return reply;
        JsonObject full = reply.body.getAsJsonObject("result"), r = new JsonObject();
        r.add("userType", full.get("userType"));
        r.add("Authorization", full.get("Authorization"));
        return Reply.ok(r);
    }

    private static String userType(JsonObject user) {
        return user.get("telranixSignupCompleted").getAsBoolean() ? "COMPLETE_USER" : "NEW_USER";
    }

    /** The refresh token comes in the Authorization header; it is spent and a new pair is returned. */
    private Reply refreshToken(Request req) {
        String[] tokens = store.refresh(req.token);
        if (tokens == null) return Reply.fail(401, "INVALID_REFRESH_TOKEN", NO_SESSION);
        JsonObject r = new JsonObject();
        r.addProperty("Authorization", tokens[0]);
        r.addProperty("refreshToken", tokens[1]);
        return Reply.ok(r);
    }

    private Reply completeSignup(Request req) {
        JsonObject user = user(req), body = req.object();
        String userId = user.get("userId").getAsString();
        JsonObject changes = new JsonObject();
        changes.add("name", body.get("name"));
        for (String key : new String[]{"barriers", "additionalGoals", "mainGoal"}) {
            if (body.has(key)) changes.add(key, body.get(key));
        }
        if (body.has("userLog") && body.get("userLog").isJsonObject()) {
            JsonObject userLog = body.getAsJsonObject("userLog");
            for (String key : new String[]{"sex", "height", "activityLevel", "isRamadan", "birthdate"}) {
                if (userLog.has(key)) changes.add(key.equals("birthdate") ? "birthDate" : key, userLog.get(key));
            }
            store.put(userId, "user/user-log", null, userLog);
        }
        if (body.has("weightLog") && body.get("weightLog").isJsonObject()) {
            store.put(userId, "user/weight-log", null, body.getAsJsonObject("weightLog"));
        }
        if (body.has("referralCode") && !body.get("referralCode").isJsonNull()) {
            changes.add("referredBy", body.get("referralCode"));
        }
        changes.addProperty("telranixSignupCompleted", true);
        merge(user, changes);
        JsonObject r = new JsonObject(), u = new JsonObject();
        String[] tokens = store.issueTokens(userId);
        r.addProperty("Authorization", tokens[0]);
        r.addProperty("refreshToken", tokens[1]);
        for (String key : new String[]{"phoneNumber", "email", "name", "userId"}) u.add(key, user.get(key));
        r.add("user", u);
        r.add("userScenario", userScenario());
        r.add("campaignCode", JsonNull.INSTANCE);
        r.add("_campaignCode", currentCampaigns());
        r.add("referralCode", referral(user).get("referralCode"));
        return Reply.ok(r);
    }

    private Reply validateReferral(Request req) {
        String code = req.str("code");
        JsonObject me = user(req);
        for (String id : store.userIds()) {
            JsonObject other = store.user(id);
            if (other != me && code != null && code.equalsIgnoreCase(referral(other).get("referralCode").getAsString())) {
                return Reply.ok(new JsonObject());
            }
        }
        return Reply.fail(400, "INVALID_REFERRAL_CODE", "کد معرف معتبر نیست");
    }

    /**
     * The invite page (InviteFriendResponseModel, UserReferralResponse): the user's code, how many
     * users signed up with it, the score they earned less what was spent, the rewards and their history.
     */
    private JsonObject invites(JsonObject user) {
        JsonObject r = referral(user);
        String code = r.get("referralCode").getAsString();
        JsonObject rules = catalog.first("invite.json");
        int count = 0;
        synchronized (store) {
            for (String id : store.userIds()) {
                JsonElement by = store.user(id).get("referredBy");
                if (!code.isEmpty() && by != null && by.isJsonPrimitive() && code.equalsIgnoreCase(by.getAsString())) count++;
            }
            JsonArray history = user != null && user.has("scoreHistory") ? user.getAsJsonArray("scoreHistory") : new JsonArray();
            int spent = 0;
            for (JsonElement h : history) spent += h.getAsJsonObject().get("score").getAsInt();
            r.addProperty("code", code);
            r.addProperty("count", count);
            r.addProperty("score", count * rules.get("scorePerInvite").getAsInt() - spent);
            r.add("scoreSubscriptions", rules.get("scoreSubscriptions"));
            r.add("history", history.deepCopy());
        }
        return r;
    }

    /** Spends score on a reward, when the user has enough; the answer is ActiveSubscriptionResponseModel. */
    private Reply activeRewardSubscription(Request req) {
        JsonObject user = user(req);
        if (user == null) return Reply.fail(401, "UNAUTHORIZED", "ابتدا وارد شوید");
        for (JsonElement e : catalog.first("invite.json").getAsJsonArray("scoreSubscriptions")) {
            JsonObject reward = e.getAsJsonObject();
            if (!reward.get("_id").getAsString().equals(req.params.get("subscriptionId"))) continue;
            synchronized (store) {
                if (invites(user).get("score").getAsInt() < reward.get("score").getAsInt()) {
                    return Reply.fail(400, "NOT_ENOUGH_SCORE", "امتیاز کافی نیست");
                }
                JsonObject entry = new JsonObject();
                entry.add("score", reward.get("score"));
                entry.add("name", reward.get("name"));
                entry.addProperty("date", store.now());
                if (!user.has("scoreHistory")) user.add("scoreHistory", new JsonArray());
                user.getAsJsonArray("scoreHistory").add(entry);
                JsonObject r = invites(user);
                r.remove("referralCode");
                r.remove("code");
                r.remove("count");
                return Reply.ok(r);
            }
        }
        return Reply.fail(404, "NOT_FOUND", "موردی پیدا نشد");
    }

    /** A user's own referral code, taken from the user id. */
    private static JsonObject referral(JsonObject user) {
        JsonObject r = new JsonObject();
        r.addProperty("referralCode", user == null ? "" : user.get("userId").getAsString().substring(0, 6).toUpperCase());
        return r;
    }

    // ---- profile ----

    private Reply updateUser(Request req, JsonObject changes) {
        merge(user(req), changes);
        return Reply.ok(new JsonObject());
    }

    private void merge(JsonObject user, JsonObject changes) {
        synchronized (store) {
            for (var e : changes.entrySet()) {
                // the client never sets its own id or subscription: only a purchase would
                if (!List.of("userId", "objectId", "subscriptionType", "expirationTime").contains(e.getKey())) user.add(e.getKey(), e.getValue());
            }
        }
    }

    /** The user as the profile models read it (ProfileResponseModel, ProfileSyncResponseModel, core profile). */
    private JsonObject profile(JsonObject user) {
        if (user == null) return new JsonObject();
        synchronized (store) {
            JsonObject p = user.deepCopy();
            // sign-up gives the birth date in epoch milliseconds; the profile answers it as ISO text, as the app reads it
            JsonElement birth = p.get("birthDate");
            if (birth != null && birth.isJsonPrimitive() && birth.getAsJsonPrimitive().isNumber()) {
                p.addProperty("birthDate", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
                        .format(Instant.ofEpochMilli(birth.getAsLong())));
            }
            if (!p.has("goal")) p.add("goal", JsonNull.INSTANCE);
            if (!p.has("progressTracker")) p.add("progressTracker", new JsonArray());
            if (!p.has("isMigrated")) p.addProperty("isMigrated", false);
            if (!p.has("glp1MedicationIntent")) p.add("glp1MedicationIntent", JsonNull.INSTANCE);
            return p;
        }
    }

    /** Unpaid unless the store holds a paid subscription: the app's own checks decide the rest. */
    private JsonObject subscription(JsonObject user) {
        JsonObject s = new JsonObject();
        s.addProperty("expirationTime", user != null && user.has("expirationTime") ? user.get("expirationTime").getAsLong() : 0);
        s.addProperty("subscriptionType", user != null && user.has("subscriptionType") ? user.get("subscriptionType").getAsString().toLowerCase(Locale.ROOT) : "regular");
        s.addProperty("paymentType", "");
        return s;
    }

    private JsonObject userScenario() {
        JsonObject s = new JsonObject();
        JsonObject app = catalog.first("app.json");
        s.add("scenario", app.has("scenario") ? app.get("scenario") : new JsonArray());
        s.add("pagesData", app.has("pagesData") ? app.get("pagesData") : new JsonArray());
        return s;
    }

    private JsonObject shopPopup() {
        JsonArray popup = new JsonArray();
        for (JsonElement p : catalog.items("shop-packages.json")) {
            JsonObject o = p.getAsJsonObject();
            if (o.has("popup") && o.get("popup").getAsBoolean()) popup.add(packageDetail(o));
        }
        JsonObject s = new JsonObject();
        s.addProperty("isActive", !popup.isEmpty());
        s.add("data", popup);
        return s;
    }

    /** A shop package in the shape the popup's entries take (PackageDetailResponseModel). */
    private static JsonObject packageDetail(JsonObject o) {
        JsonObject price = new JsonObject();
        price.addProperty("skuId", o.get("skuId").getAsString());
        price.addProperty("price", o.get("payablePrice").getAsInt());
        price.addProperty("planAmount", o.get("packagePrice").getAsInt());
        price.addProperty("monthlyPrice", (int) o.get("monthlyPrice").getAsDouble());
        price.addProperty("currency", "IRR");
        price.addProperty("nonDiscountPrice", o.get("packagePrice").getAsInt());
        price.addProperty("totalPercentageDiscount", o.get("discountPercentage").getAsInt());
        price.addProperty("promotionPercentageDiscount", 0);
        JsonObject theme = new JsonObject();
        for (String k : new String[] {"planName", "title", "subTitle", "description"}) theme.addProperty(k, o.get("name").getAsString());
        theme.addProperty("isSpecial", o.get("isDefault").getAsBoolean());
        theme.addProperty("hasBadge", o.get("isDefault").getAsBoolean());
        theme.addProperty("image", "");
        JsonObject d = new JsonObject();
        d.addProperty("id", o.get("id").getAsString());
        d.addProperty("shopPackageName", o.get("name").getAsString());
        d.addProperty("order", o.get("priority").getAsInt());
        d.addProperty("canApplyDiscount", true);
        d.addProperty("transactionToken", o.get("shopPackageToken").getAsString());
        d.addProperty("shopPackageSubscriptionType", "regular");
        d.add("priceInfo", price);
        d.add("theme", theme);
        return d;
    }

    private Reply appOpened(Request req) {
        JsonObject user = user(req);
        if (user != null && req.str("fcmToken") != null) merge(user, req.object());
        JsonObject app = catalog.first("app.json"), r = new JsonObject();
        r.add("userScenario", userScenario());
        r.add("popUpData", updatePopUp(req.object().get("versionCode")));
        r.add("shopV2PopUp", shopPopup());
        r.add("advice", catalog.items("advice.json"));
        r.add("supportInfo", app.get("supportInfo"));
        r.add("campaignCode", JsonNull.INSTANCE);
        r.add("_campaignCode", currentCampaigns());
        return Reply.ok(r);
    }

    /** The packages with a code of data/shop-discounts.json taken off the price before VAT; an unknown code is refused. */
    private Reply verifyDiscount(Request req) {
        for (JsonElement d : catalog.items("shop-discounts.json")) {
            if (!d.getAsJsonObject().get("code").getAsString().equals(req.str("code"))) continue;
            int off = d.getAsJsonObject().get("percentage").getAsInt();
            JsonArray packages = new JsonArray();
            for (JsonElement e : catalog.items("shop-packages.json")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                int before = p.get("priceBeforeVat").getAsInt() * (100 - off) / 100;
                int vat = before * p.get("vatPercentage").getAsInt() / 100;
                p.addProperty("priceBeforeVat", before);
                p.addProperty("vatAmount", vat);
                p.addProperty("payablePrice", before + vat);
                p.addProperty("monthlyPrice", p.get("monthlyPrice").getAsDouble() * (100 - off) / 100);
                p.addProperty("saving", p.get("packagePrice").getAsInt() - before - vat);
                p.addProperty("discountPercentage", off);
                packages.add(p);
            }
            return Reply.ok(packages);
        }
        return Reply.fail(400, "DISCOUNT_CODE_INVALID", "کد تخفیف معتبر نیست");
    }

    /** The campaigns of data/app.json in effect now (started, not expired), which home shows as cards. */
    private JsonArray currentCampaigns() {
        JsonArray current = new JsonArray(), all = catalog.first("app.json").getAsJsonArray("campaigns");
        long now = System.currentTimeMillis();
        for (JsonElement e : all == null ? new JsonArray() : all) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("startDate").getAsLong() <= now && now < c.get("expirationDate").getAsLong()) current.add(c);
        }
        return current;
    }

    /**
     * The update pop-up (PopUpDataResponseModel) for an app older than data/app.json's update.versionCode: a forced
     * update below its minVersionCode, else a voluntary one; none for an app as new.
     */
    private JsonElement updatePopUp(JsonElement versionCode) {
        JsonObject update = catalog.first("app.json").getAsJsonObject("update");
        if (update == null || versionCode == null || versionCode.getAsInt() >= update.get("versionCode").getAsInt()) {
            return JsonNull.INSTANCE;
        }
        JsonObject popUp = new JsonObject();
        popUp.addProperty("id", "update" + update.get("versionCode").getAsInt());
        popUp.addProperty("type", versionCode.getAsInt() < update.get("minVersionCode").getAsInt() ? "FORCE_UPDATE" : "VOLUNTARY_UPDATE");
        popUp.add("mainHeader", update.get("title"));
        popUp.add("mainHeaderSubtitle", update.get("subtitle"));
        JsonArray popUps = new JsonArray();
        popUps.add(popUp);
        JsonObject data = new JsonObject();
        data.add("popUpDatas", popUps);
        data.add("currentDisplayPopUpData", popUp);
        data.addProperty("goalPopUp", false);
        return data;
    }

    // ---- challenges: the catalog's, marked with the user's joins ----

    private Reply challenges(Request req, boolean joinedOnly) {
        String userId = store.userOfAccess(req.token);
        Reply reply = catalog.serve(catalog.route("challenges"), req);
        JsonObject result = reply.body.getAsJsonObject("result");
        JsonArray marked = new JsonArray();
        for (JsonElement e : result.getAsJsonArray("challenges")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            String id = c.get("objectId").getAsString();
            boolean joined = userId != null && store.get(userId, "user/challenge", id) != null;
            c.addProperty("registered", joined);
            c.addProperty("registeredCount", store.userIds().stream()
                    .filter(u -> store.get(u, "user/challenge", id) != null).count());
            if (joined || !joinedOnly) marked.add(c);
        }
        result.add("challenges", marked);
        return reply;
    }

    private Reply joinChallenge(Request req) {
        String id = req.params.get("id");
        boolean known = false;
        for (JsonElement c : catalog.items("challenges.json")) known |= c.getAsJsonObject().get("objectId").getAsString().equals(id);
        if (!known) return Reply.fail(404, "NOT_FOUND", "چالش پیدا نشد");
        JsonObject body = req.object();
        body.addProperty("challengeId", id);
        store.put(store.userOfAccess(req.token), "user/challenge", id, body);
        return Reply.ok(new JsonObject());
    }

    private Reply leaveChallenge(Request req) {
        if (!store.remove(store.userOfAccess(req.token), "user/challenge", req.params.get("id"))) {
            return Reply.fail(404, "NOT_FOUND", "در این چالش شرکت نکرده‌اید");
        }
        return Reply.ok(new JsonObject());
    }

    /** How many recipes of each type a category's page shows; the type route pages through the rest. */
    private static final int TYPE_PREVIEW = 10;

    /**
     * A recipe category's page: its recipes grouped by type (data/recipe-types.json names each group and its ratio),
     * and the category's most liked recipe as the suggestion.
     */
    private Reply categoryRecipes(Request req) {
        String cat = req.params.get("catId");
        boolean known = false;
        for (JsonElement c : catalog.items("recipe-categories.json")) known |= c.getAsJsonObject().get("_id").getAsString().equals(cat);
        if (!known) return Reply.fail(404, "NOT_FOUND", "دسته‌بندی پیدا نشد");
        JsonArray groups = new JsonArray();
        JsonObject suggestion = null;
        for (JsonElement t : catalog.items("recipe-types.json")) {
            JsonObject group = t.getAsJsonObject().deepCopy();
            JsonArray recipes = new JsonArray();
            for (JsonElement e : catalog.items("recipes.json")) {
                JsonObject r = e.getAsJsonObject();
                if (!cat.equals(r.get("category").getAsString()) || !group.get("type").equals(r.get("type"))) continue;
                if (recipes.size() < TYPE_PREVIEW) recipes.add(r);
                if (suggestion == null || r.get("likes").getAsInt() > suggestion.get("likes").getAsInt()) suggestion = r;
            }
            if (recipes.isEmpty()) continue;
            group.add("recipes", recipes);
            groups.add(group);
        }
        JsonObject result = new JsonObject();
        result.add("suggestion", suggestion == null ? JsonNull.INSTANCE : suggestion);
        result.add("categories", groups);
        return Reply.ok(result);
    }

    /** A like toggles: liking a liked recipe takes the like back. */
    private Reply likeRecipe(Request req) {
        String id = req.str("recipeId");
        if (id == null) return Reply.fail(400, "INVALID_RECIPE", "دستور پخت پیدا نشد");
        if (!store.remove(userOf(req), "api/recipe/like", id)) store.put(userOf(req), "api/recipe/like", id, req.object());
        return Reply.ok(new JsonObject());
    }

    // ---- synced logs ----

    private Reply putSynced(Request req, Synced s, String id) {
        String userId = store.userOfAccess(req.token);
        if (req.body.isJsonArray()) {
            for (JsonElement e : req.body.getAsJsonArray()) store.put(userId, s.collection, null, e.getAsJsonObject());
            return Reply.ok(new JsonObject());
        }
        if (id != null && req.method.equals("PUT") && store.get(userId, s.collection, id) == null
                && !s.collection.startsWith("user/favorite-")) {
            return Reply.fail(404, "NOT_FOUND", "موردی پیدا نشد");
        }
        JsonObject body = req.object();
        if (id != null && s.collection.equals("user/favorite-food")) body.addProperty("foodId", id);
        if (id != null && s.collection.equals("user/favorite-exercise")) body.addProperty("exerciseId", id);
        // an uploaded image is kept and served back at its url (imageUrl in the upload's answer)
        Server.Upload image = req.files.get("image");
        if (image != null) body.addProperty("url", "http://" + req.headers.get("host") + "/" + social.store(image));
        JsonObject saved = store.put(userId, s.collection, id, body).deepCopy();
        if (image != null) saved.add("imageUrl", saved.get("url"));
        return Reply.ok(saved);
    }

    /** {updatedAt, <list>: records written after since}; deleted ones come too, so the app can drop them. */
    private JsonObject syncSection(Request req, Synced s, long since) {
        String userId = store.userOfAccess(req.token);
        List<JsonObject> changed = store.list(userId, s.collection, r -> r.get("updatedAt").getAsLong() > since);
        long newest = since;
        JsonArray list = new JsonArray();
        for (JsonObject r : changed) {
            newest = Math.max(newest, r.get("updatedAt").getAsLong());
            list.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("updatedAt", newest);
        o.add(s.listKey, list);
        return o;
    }

    private Reply sync(Request req) {
        JsonObject body = req.object(), r = new JsonObject();
        if (!"true".equals(req.query.get("userInfo"))) {
            long since = updatedAt(body.get("foodCategories"));
            JsonArray categories = new JsonArray();
            long newest = since;
            for (JsonElement e : catalog.items("food-categories.json")) {
                long t = Catalog.time(e.getAsJsonObject().get("updatedAt"));
                if (t > since) categories.add(e);
                newest = Math.max(newest, t);
            }
            JsonObject section = new JsonObject();
            section.addProperty("updatedAt", newest);
            section.add("foodCategories", categories);
            r.add("foodCategories", section);
            return Reply.ok(r);
        }
        for (Synced s : SYNCED) {
            if (body.has(s.section)) r.add(s.responseSection, syncSection(req, s, updatedAt(body.get(s.section))));
        }
        JsonObject user = user(req), profile = new JsonObject();
        profile.add("user", profile(user));
        profile.add("data", JsonNull.INSTANCE);
        r.add("userProfile", profile);
        r.add("subscription", subscription(user));
        return Reply.ok(r);
    }

    private static long updatedAt(JsonElement section) {
        if (section == null || !section.isJsonObject() || !section.getAsJsonObject().has("updatedAt")) return 0;
        return section.getAsJsonObject().get("updatedAt").getAsLong();
    }

    // ---- weight log of the core API: one log a day ----

    private Reply weightLog(Request req, String id) {
        String userId = store.userOfAccess(req.token);
        JsonObject body = req.object();
        if (!body.has("weight")) return Reply.fail(400, "INVALID_WEIGHT", "وزن وارد نشده است");
        JsonObject old = id == null ? null : store.get(userId, "api/userLog/weightLog", id);
        if (id != null && old == null) return Reply.fail(404, "NOT_FOUND", "موردی پیدا نشد");
        long millis = body.has("relatedDate") && !body.get("relatedDate").isJsonNull()
                ? body.get("relatedDate").getAsLong() : old != null ? old.get("millis").getAsLong() : store.now();
        LocalDate day = Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
        if (id == null) id = day.toString();
        JsonObject log = new JsonObject();
        log.addProperty("id", id);
        log.addProperty("millis", millis);
        log.addProperty("relatedDate", Instant.ofEpochMilli(millis).toString());
        log.addProperty("year", day.getYear());
        log.addProperty("month", day.getMonthValue());
        log.addProperty("day", day.getDayOfMonth());
        log.add("weight", body.get("weight"));
        if (old == null) log.addProperty("createdAt", Instant.now().toString());
        store.put(userId, "api/userLog/weightLog", id, log);
        JsonObject r = new JsonObject();
        r.addProperty("message", "وزن ثبت شد");
        return Reply.ok(r);
    }

    private Reply weightLogs(Request req) {
        String userId = store.userOfAccess(req.token);
        List<JsonObject> logs = store.list(userId, "api/userLog/weightLog", r -> true);
        logs.sort(Comparator.comparingLong(l -> l.get("millis").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject l : logs) {
            l.addProperty("updatedAt", Instant.ofEpochMilli(l.get("updatedAt").getAsLong()).toString());
            list.add(l);
        }
        JsonObject r = new JsonObject(), user = user(req);
        r.add("weightLogs", list);
        JsonElement goal = user.has("goal") && user.get("goal").isJsonObject() ? user.getAsJsonObject("goal").get("weight") : null;
        r.add("weightGoal", goal == null ? JsonNull.INSTANCE : goal);
        return Reply.ok(r);
    }

    // ---- every other route: a store per route ----

    /** The id of a resource put at its route without a key (one per user, such as a setting): GET reads it back. */
    private static final String SINGLE = "self";

    /**
     * POST keeps the body under the route (a trailing id segment of a known record addresses it);
     * GET lists the route's records (filtered by query fields, paged by page/limit) or reads one;
     * PUT/PATCH merge; DELETE removes (a body naming the record works too).
     */
    private Reply generic(Request req) {
        String userId = userOf(req);
        int slash = req.path.lastIndexOf('/');
        String parent = slash < 0 ? null : req.path.substring(0, slash), last = req.path.substring(slash + 1);
        boolean isItem = parent != null && store.get(userId, parent, last) != null;
        String collection = isItem ? parent : req.path;
        switch (req.method) {
            case "GET": {
                if (isItem) return Reply.ok(store.get(userId, parent, last));
                JsonObject single = store.get(userId, collection, SINGLE);
                if (single != null) return Reply.ok(single);
                long since = req.queryLong("updatedAt", 0);
                List<JsonObject> all = store.list(userId, collection, r -> r.get("updatedAt").getAsLong() > since
                        && req.query.entrySet().stream().allMatch(q -> !r.has(q.getKey()) || q.getKey().equals("updatedAt")
                        || q.getValue().equals(r.get(q.getKey()).isJsonPrimitive() ? r.get(q.getKey()).getAsString() : null)));
                if (req.query.containsKey("page")) all = Catalog.page(all, req);
                JsonArray list = new JsonArray();
                all.forEach(list::add);
                return Reply.ok(list);
            }
            case "DELETE": {
                String id = isItem ? last : req.body.isJsonObject() ? Store.keyOf(req.object()) : null;
                if (id == null && req.body.isJsonArray()) {
                    for (JsonElement e : req.body.getAsJsonArray()) {
                        if (e.isJsonObject()) store.remove(userId, collection, Store.keyOf(e.getAsJsonObject()));
                    }
                    return Reply.ok(new JsonObject());
                }
                if (id == null || !store.remove(userId, collection, id)) return Reply.fail(404, "NOT_FOUND", "موردی پیدا نشد");
                return Reply.ok(new JsonObject());
            }
            case "PUT":
            case "PATCH":
                if (req.body.isJsonArray()) {
                    for (JsonElement e : req.body.getAsJsonArray()) {
                        if (e.isJsonObject()) store.put(userId, collection, null, e.getAsJsonObject());
                    }
                    return Reply.ok(new JsonObject());
                }
                String key = isItem ? last : Store.keyOf(req.object()) == null ? SINGLE : null;
                return Reply.ok(store.put(userId, collection, key, req.object()));
            default:
                return Reply.ok(store.put(userId, collection, isItem ? last : null, req.object()));
        }
    }
}
