// Stand-in for the backend's diet service: calorie levels from the user's body (Mifflin-St Jeor, activity factors and
// the deficits of data/diet.json), diet types from data/diet-types.json, and diets built day by day from the meal
// packages of data/diet-packages.json (calories from foods.json), kept per user in the Store with their cheat days,
// meal statuses and package changes.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stub.backend.Server.Reply;
import stub.backend.Server.Request;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class Diet {
    static final String DIETS = "api/diet";

    private final Store store;
    private final Catalog catalog;

    Diet(Store store, Catalog catalog) {
        this.store = store;
        this.catalog = catalog;
    }

    private JsonObject settings() {
        return catalog.first("diet.json");
    }

    /** Daily energy to keep the weight: Mifflin-St Jeor times the activity factor. */
    int weightFixCalorie(double weight, double height, int age, String sex, String activity) {
        double bmr = 10 * weight + 6.25 * height - 5 * age + ("FEMALE".equalsIgnoreCase(sex) ? -161 : 5);
        JsonObject factors = settings().getAsJsonObject("activityFactors");
        double factor = factors.has(activity) ? factors.get(activity).getAsDouble() : factors.get("sedentary").getAsDouble();
        return (int) Math.round(bmr * factor);
    }

    /** The goal in the app's words (DietGoal values). */
    static String goal(double weight, double goalWeight) {
        return goalWeight < weight ? "weightLoss" : goalWeight > weight ? "weightGain" : "weightFix";
    }

    /** One level per difficulty: the deficit (or surplus, to gain) of data/diet.json, never under the sex's minimum. */
    JsonArray levels(int fix, String goal, String sex) {
        JsonArray out = new JsonArray();
        int min = settings().getAsJsonObject("minimumCalorie").get("FEMALE".equalsIgnoreCase(sex) ? "FEMALE" : "MALE").getAsInt();
        for (JsonElement e : settings().getAsJsonArray("difficulties")) {
            JsonObject d = e.getAsJsonObject(), level = new JsonObject();
            int change = goal.equals("weightFix") ? 0 : d.get("change").getAsInt();
            int calorie = Math.max(min, goal.equals("weightGain") ? fix + change : fix - change);
            level.add("title", d.get("title"));
            level.add("description", d.get("description"));
            level.addProperty("diet", calorie);
            level.addProperty("calorieMeter", calorie);
            level.add("difficulty", d.get("difficulty"));
            out.add(level);
        }
        return out;
    }

    Reply difficulty(Request req) {
        JsonObject b = req.object();
        String goal = goal(b.get("weight").getAsDouble(), b.get("goalWeight").getAsDouble()), sex = req.str("sex");
        int fix = weightFixCalorie(b.get("weight").getAsDouble(), b.get("height").getAsDouble(), b.get("age").getAsInt(), sex, req.str("activity"));
        JsonObject r = new JsonObject();
        r.addProperty("dietWeightFixCalorie", fix);
        r.addProperty("calorieMeterWeightFixCalorie", fix);
        r.addProperty("goal", goal);
        r.add("calories", levels(fix, goal, sex));
        return Reply.ok(r);
    }

    /** The diet types of each method whose categories fit the goal, with the calorie levels for this body. */
    Reply types(Request req) {
        double weight = Double.parseDouble(req.query.get("weight")), goalWeight = Double.parseDouble(req.query.get("goalWeight"));
        String goal = goal(weight, goalWeight), sex = req.query.get("sex");
        int fix = weightFixCalorie(weight, Double.parseDouble(req.query.get("height")), Integer.parseInt(req.query.get("age")), sex,
                req.query.get("activity"));
        JsonArray out = new JsonArray();
        for (JsonElement e : catalog.items("diet-types.json")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonArray categories = new JsonArray();
            for (JsonElement c : m.getAsJsonArray("categories")) {
                if (c.getAsJsonObject().get("goal").getAsString().equals(goal)) categories.add(c);
            }
            m.add("categories", categories);
            m.addProperty("weightFixCalorie", fix);
            m.add("calories", levels(fix, goal, sex));
            out.add(m);
        }
        return Reply.ok(out);
    }

    private JsonObject dietType(String id) {
        for (JsonElement m : catalog.items("diet-types.json")) {
            for (JsonElement c : m.getAsJsonObject().getAsJsonArray("categories")) {
                for (JsonElement t : c.getAsJsonObject().getAsJsonArray("dietTypes")) {
                    if (t.getAsJsonObject().get("id").getAsString().equals(id)) return t.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** A food's energy per its primary unit (the fact is per 100 g, times the unit's grams), 0 when unknown. */
    private double calorieOf(String foodId) {
        JsonObject food = food(foodId);
        if (food == null) return 0;
        double grams = 1;
        for (JsonElement r : food.getAsJsonArray("foodUnitRatioArray")) {
            if (r.getAsJsonObject().get("unitId").equals(food.get("primaryFoodUnit"))) grams = r.getAsJsonObject().get("ratio").getAsDouble();
        }
        return food.getAsJsonObject("foodFact").get("calorieAmount").getAsDouble() / 100 * grams;
    }

    private double calorieOf(JsonObject pack) {
        double sum = 0;
        JsonArray foods = pack.getAsJsonArray("foods"), amounts = pack.getAsJsonArray("amounts");
        for (int i = 0; i < foods.size(); i++) sum += calorieOf(foods.get(i).getAsString()) * amounts.get(i).getAsDouble();
        return sum;
    }

    /** The packages of a meal without hated foods, the ones nearest the target calorie first. */
    private List<JsonObject> packages(String meal, double target, JsonArray hated) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : catalog.items("diet-packages.json")) {
            JsonObject p = e.getAsJsonObject();
            boolean hatedFood = false;
            for (JsonElement f : p.getAsJsonArray("foods")) hatedFood |= hated != null && hated.contains(f);
            if (p.get("meal").getAsString().equals(meal) && !hatedFood) out.add(p);
        }
        out.sort(Comparator.comparingDouble(p -> Math.abs(calorieOf(p) - target)));
        return out;
    }

    /** A package's foods scaled to the target calorie, amounts rounded to halves. */
    private JsonArray fill(JsonObject pack, double target) {
        double scale = calorieOf(pack) > 0 ? target / calorieOf(pack) : 1;
        JsonArray foods = new JsonArray();
        for (int i = 0; i < pack.getAsJsonArray("foods").size(); i++) {
            JsonObject f = new JsonObject();
            f.addProperty("amount", Math.max(0.5, Math.round(pack.getAsJsonArray("amounts").get(i).getAsDouble() * scale * 2) / 2.0));
            f.add("food", pack.getAsJsonArray("foods").get(i));
            foods.add(f);
        }
        return foods;
    }

    /**
     * The diet type's meal ratios (the "type" of a ratio group names a day kind): on a fasting day of a daily fasting type
     * its group other than "normal", else its "normal" group, else its first.
     */
    private static JsonArray ratios(JsonObject type, boolean fastingDay) {
        JsonArray groups = type.getAsJsonArray("mealRatioArray");
        for (JsonElement g : groups) {
            if (fastingDay != "normal".equals(g.getAsJsonObject().get("type").getAsString())) return g.getAsJsonObject().getAsJsonArray("mealRatios");
        }
        return groups.get(0).getAsJsonObject().getAsJsonArray("mealRatios");
    }

    /**
     * A new diet from today + startDate for the type's days: each meal gets its share of the calorie from a package
     * (the nearest ones, taken in turn day by day so the days differ). The user's earlier diets are canceled.
     */
    private Reply build(String userId, JsonObject b, JsonObject type, int calorie, String goal) {
        int offset = b.has("startDate") ? b.get("startDate").getAsInt() : 0, length = type.get("days").getAsInt();
        LocalDate start = LocalDate.now(ZoneOffset.UTC).plusDays(offset);
        JsonArray hated = b.has("hatedFoods") && b.get("hatedFoods").isJsonArray() ? b.getAsJsonArray("hatedFoods") : new JsonArray();
        String kind = type.has("type") && !type.get("type").isJsonNull() ? type.get("type").getAsString() : null;
        JsonArray fastingDays = b.has("fastingDays") && b.get("fastingDays").isJsonArray() ? b.getAsJsonArray("fastingDays") : new JsonArray();
        JsonArray days = new JsonArray();
        for (int day = 1; day <= length; day++) {
            JsonObject d = new JsonObject();
            d.addProperty("day", String.valueOf(day));
            d.addProperty("_id", UUID.randomUUID().toString());
            d.addProperty("isCheatDay", false);
            // a daily fasting type's fasting days are days of the week as the app numbers them (Saturday 1)
            String weekDay = String.valueOf((start.plusDays(day - 1).getDayOfWeek().getValue() + 1) % 7 + 1);
            boolean fastingDay = "daily".equals(kind) && fastingDays.contains(new JsonPrimitive(weekDay));
            JsonArray meals = new JsonArray();
            for (JsonElement r : ratios(type, fastingDay)) {
                String meal = r.getAsJsonObject().get("meal").getAsString();
                double target = (fastingDay ? type.get("fastingCalorie").getAsInt() : calorie) * r.getAsJsonObject().get("ratio").getAsDouble() / 100;
                List<JsonObject> candidates = packages(meal, target, hated);
                if (candidates.isEmpty()) return Reply.fail(400, "NO_PACKAGE", "برای این وعده بسته غذایی پیدا نشد");
                JsonObject pack = candidates.get((day - 1) % Math.min(candidates.size(), 3)), m = new JsonObject();
                m.addProperty("_id", UUID.randomUUID().toString());
                m.addProperty("meal", meal);
                m.addProperty("status", "pending");
                m.add("package", pack.get("_id"));
                m.add("foods", fill(pack, target));
                meals.add(m);
            }
            d.add("meals", meals);
            days.add(d);
        }
        for (JsonObject old : store.list(userId, DIETS, d -> !d.get("isCanceled").getAsBoolean())) {
            JsonObject cancel = new JsonObject();
            cancel.addProperty("isCanceled", true);
            store.put(userId, DIETS, old.get("_id").getAsString(), cancel);
        }
        JsonObject diet = new JsonObject(), dietType = new JsonObject();
        String id = UUID.randomUUID().toString();
        for (String key : new String[]{"activity", "difficulty", "method"}) diet.add(key, b.has(key) ? b.get(key) : JsonNull.INSTANCE);
        for (String key : new String[]{"diseases", "hatedFoods", "specialTypes"}) diet.add(key, b.has(key) && b.get(key).isJsonArray() ? b.get(key) : new JsonArray());
        diet.addProperty("breastFeedingDate", b.has("breastFeedingDate") && !b.get("breastFeedingDate").isJsonNull() ? b.get("breastFeedingDate").getAsLong() : 0);
        diet.addProperty("pregnancyDate", b.has("pregnancyDate") && !b.get("pregnancyDate").isJsonNull() ? b.get("pregnancyDate").getAsLong() : 0);
        diet.addProperty("calorie", calorie);
        diet.addProperty("createdAt", Instant.now().toString());
        diet.add("days", days);
        // the goal the app posts (its DietGoal value) is kept; the goal worked out from the weights stands in without one
        diet.add("goal", b.has("goal") && !b.get("goal").isJsonNull() ? b.get("goal") : new JsonPrimitive(goal));
        diet.addProperty("_id", id);
        diet.addProperty("isCanceled", false);
        diet.addProperty("deleted", false);
        diet.addProperty("startDate", start.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        // the end of the last day, as the app's own plans end (DietHelper.generateLocalDiet)
        diet.addProperty("endDate", start.plusDays(length).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() - 1);
        diet.add("startWeight", b.get("startWeight"));
        diet.add("goalWeight", b.has("goalWeight") ? b.get("goalWeight") : b.get("startWeight"));
        dietType.add("name", type.get("name"));
        dietType.add("isPersonal", type.get("isPersonal"));
        dietType.add("mealRatioArray", type.get("mealRatioArray"));
        diet.add("type", dietType);
        diet.add("fasting", JsonNull.INSTANCE);
        if (kind != null) {
            // a fasting type: its kind and length (days a week, or hours), the days or start hour the user chose
            JsonObject fasting = new JsonObject();
            fasting.addProperty("_id", UUID.randomUUID().toString());
            fasting.add("fasting", type.get("fasting"));
            fasting.add("fastingDays", fastingDays);
            fasting.add("fastingTime", b.has("fastingTime") ? b.get("fastingTime") : JsonNull.INSTANCE);
            fasting.add("fastingCalorie", type.has("fastingCalorie") ? type.get("fastingCalorie") : JsonNull.INSTANCE);
            fasting.addProperty("dietId", id);
            fasting.add("name", type.get("name"));
            fasting.add("type", type.get("type"));
            diet.add("fasting", fasting);
        }
        return Reply.ok(view(store.put(userId, DIETS, id, diet)));
    }

    /** A diet made to the user's choices: the chosen calorie, or the level of the chosen difficulty. */
    Reply generate(String userId, JsonObject user, Request req) {
        JsonObject b = req.object(), type = dietType(req.str("dietTypeId"));
        if (type == null) return Reply.fail(404, "DIET_TYPE_NOT_FOUND", "نوع رژیم پیدا نشد");
        double weight = b.get("startWeight").getAsDouble(), goalWeight = b.get("goalWeight").getAsDouble();
        String goal = goal(weight, goalWeight), sex = req.str("sex");
        int calorie;
        if (b.has("selectedCalorie") && !b.get("selectedCalorie").isJsonNull()) {
            calorie = b.get("selectedCalorie").getAsInt();
        } else {
            int fix = weightFixCalorie(weight, b.get("height").getAsDouble(), age(user), sex, req.str("activity"));
            calorie = fix;
            for (JsonElement l : levels(fix, goal, sex)) {
                if (l.getAsJsonObject().get("difficulty").getAsString().equals(req.str("difficulty"))) calorie = l.getAsJsonObject().get("diet").getAsInt();
            }
        }
        return build(userId, b, type, calorie, goal);
    }

    /** A ready diet type at its own calorie. */
    Reply preDefined(String userId, Request req) {
        JsonObject type = dietType(req.str("dietTypeId"));
        if (type == null || !type.has("calorie")) return Reply.fail(404, "DIET_TYPE_NOT_FOUND", "نوع رژیم پیدا نشد");
        return build(userId, req.object(), type, type.get("calorie").getAsInt(), "weightFix");
    }

    /** The user's age from the profile's birth date (epoch milliseconds or ISO date); 30 when unknown. */
    private static int age(JsonObject user) {
        JsonElement birth = user == null ? null : user.get("birthDate");
        if (birth == null || birth.isJsonNull()) return 30;
        LocalDate date = birth.getAsJsonPrimitive().isNumber()
                ? Instant.ofEpochMilli(birth.getAsLong()).atZone(ZoneOffset.UTC).toLocalDate() : LocalDate.parse(birth.getAsString().substring(0, 10));
        return Period.between(date, LocalDate.now(ZoneOffset.UTC)).getYears();
    }

    /** The stored diet as Diet reads it: updatedAt as text. */
    static JsonObject view(JsonObject d) {
        JsonObject o = d.deepCopy();
        o.addProperty("updatedAt", Instant.ofEpochMilli(d.get("updatedAt").getAsLong()).toString());
        return o;
    }

    /** The diets changed after updatedAt (ISO text or epoch milliseconds; empty for all). */
    Reply list(String userId, String updatedAt) {
        long since = updatedAt == null || updatedAt.isEmpty() ? 0
                : updatedAt.matches("\\d+") ? Long.parseLong(updatedAt) : Instant.parse(updatedAt).toEpochMilli();
        JsonArray out = new JsonArray();
        for (JsonObject d : store.list(userId, DIETS, d -> d.get("updatedAt").getAsLong() > since)) out.add(view(d));
        return Reply.ok(out);
    }

    private JsonObject day(JsonObject diet, int day) {
        for (JsonElement d : diet.getAsJsonArray("days")) if (d.getAsJsonObject().get("day").getAsString().equals(String.valueOf(day))) return d.getAsJsonObject();
        return null;
    }

    private static JsonObject meal(JsonObject day, String meal) {
        for (JsonElement m : day.getAsJsonArray("meals")) if (m.getAsJsonObject().get("meal").getAsString().equals(meal)) return m.getAsJsonObject();
        return null;
    }

    /** Edits a day of a diet that is not canceled, and saves it (updatedAt moves, so the list hands it on). */
    Reply editDay(String userId, String dietId, int dayNumber, java.util.function.Function<JsonObject, Reply> edit) {
        JsonObject diet = store.get(userId, DIETS, dietId);
        if (diet == null || diet.get("isCanceled").getAsBoolean()) return Reply.fail(404, "DIET_NOT_FOUND", "رژیم پیدا نشد");
        JsonObject copy = diet.deepCopy(), day = day(copy, dayNumber);
        if (day == null) return Reply.fail(404, "DAY_NOT_FOUND", "روز رژیم پیدا نشد");
        Reply reply = edit.apply(day);
        if (reply.status == 200) store.put(userId, DIETS, dietId, copy);
        return reply;
    }

    Reply cheat(String userId, String dietId, Request req) {
        return editDay(userId, dietId, req.object().get("day").getAsInt(), day -> {
            day.addProperty("isCheatDay", req.object().get("isCheat").getAsBoolean());
            return Reply.ok(JsonNull.INSTANCE);
        });
    }

    Reply mealStatus(String userId, String dietId, Request req) {
        String status = req.str("status");
        if (!"pending".equals(status) && !"consumed".equals(status)) return Reply.fail(400, "INVALID_STATUS", "وضعیت وعده معتبر نیست");
        return editDay(userId, dietId, req.object().get("day").getAsInt(), day -> {
            JsonObject m = meal(day, req.str("meal"));
            if (m == null) return Reply.fail(404, "MEAL_NOT_FOUND", "وعده پیدا نشد");
            m.addProperty("status", status);
            return Reply.ok(JsonNull.INSTANCE);
        });
    }

    Reply cancel(String userId, String dietId) {
        JsonObject diet = store.get(userId, DIETS, dietId);
        if (diet == null || diet.get("isCanceled").getAsBoolean()) return Reply.fail(404, "DIET_NOT_FOUND", "رژیم پیدا نشد");
        JsonObject changes = new JsonObject();
        changes.addProperty("isCanceled", true);
        store.put(userId, DIETS, dietId, changes);
        return Reply.ok(JsonNull.INSTANCE);
    }

    /** Moves the diet to start startDay days from today, keeping its length. */
    Reply startDay(String userId, String dietId, int startDay) {
        JsonObject diet = store.get(userId, DIETS, dietId);
        if (diet == null || diet.get("isCanceled").getAsBoolean()) return Reply.fail(404, "DIET_NOT_FOUND", "رژیم پیدا نشد");
        long length = diet.get("endDate").getAsLong() - diet.get("startDate").getAsLong();
        long start = LocalDate.now(ZoneOffset.UTC).plusDays(startDay).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        JsonObject changes = new JsonObject();
        changes.addProperty("startDate", start);
        changes.addProperty("endDate", start + length);
        JsonObject saved = view(store.put(userId, DIETS, dietId, changes)), r = new JsonObject();
        for (String key : new String[]{"createdAt", "updatedAt", "startDate", "endDate"}) r.add(key, saved.get(key));
        return Reply.ok(r);
    }

    /** A package as RenviTra reads it: foods as {_id, name} beside their amounts. */
    private JsonObject packageView(JsonObject p, boolean fullFoods) {
        JsonObject o = new JsonObject();
        o.add("_id", p.get("_id"));
        o.add("meal", p.get("meal"));
        JsonArray foods = new JsonArray(), amounts = new JsonArray();
        for (int i = 0; i < p.getAsJsonArray("foods").size(); i++) {
            String id = p.getAsJsonArray("foods").get(i).getAsString();
            JsonObject food = food(id), f = new JsonObject();
            if (fullFoods) f.addProperty("_id", id + "-" + i);
            JsonObject ref = new JsonObject();
            ref.addProperty("_id", id);
            ref.add("name", food == null ? JsonNull.INSTANCE : food.get("name"));
            f.add("foodId", fullFoods && food != null ? withUnits(food) : ref);
            foods.add(f);
            JsonObject a = new JsonObject();
            a.add("amount", p.getAsJsonArray("amounts").get(i));
            amounts.add(a);
        }
        o.add("foods", foods);
        o.add("amounts", amounts);
        return o;
    }

    private JsonObject food(String id) {
        for (JsonElement f : catalog.items("foods.json")) if (f.getAsJsonObject().get("_id").getAsString().equals(id)) return f.getAsJsonObject();
        return null;
    }

    /** The food with each unit ratio's unitId spelled out as {_id, name} from food-units.json. */
    private JsonObject withUnits(JsonObject food) {
        JsonObject o = food.deepCopy();
        for (JsonElement r : o.getAsJsonArray("foodUnitRatioArray")) {
            JsonObject ratio = r.getAsJsonObject();
            if (!ratio.get("unitId").isJsonPrimitive()) continue;
            for (JsonElement u : catalog.items("food-units.json")) {
                if (u.getAsJsonObject().get("_id").equals(ratio.get("unitId"))) {
                    JsonObject unit = new JsonObject();
                    unit.add("_id", u.getAsJsonObject().get("_id"));
                    unit.add("name", u.getAsJsonObject().get("name"));
                    ratio.add("unitId", unit);
                }
            }
        }
        return o;
    }

    private JsonObject packageById(String id) {
        for (JsonElement p : catalog.items("diet-packages.json")) if (p.getAsJsonObject().get("_id").getAsString().equals(id)) return p.getAsJsonObject();
        return null;
    }

    /** The meal's target calorie on a day of the diet (the diet's calorie times the meal's ratio, a percent). */
    private double target(JsonObject diet, String meal) {
        for (JsonElement r : ratios(diet.getAsJsonObject("type"), false)) {
            if (r.getAsJsonObject().get("meal").getAsString().equals(meal)) return diet.get("calorie").getAsDouble() * r.getAsJsonObject().get("ratio").getAsDouble() / 100;
        }
        return 0;
    }

    Reply selectedPackage(String userId, String dietId, String packageId) {
        JsonObject diet = store.get(userId, DIETS, dietId), p = packageById(packageId);
        if (diet == null || p == null) return Reply.fail(404, "NOT_FOUND", "بسته غذایی پیدا نشد");
        JsonObject o = packageView(p, true);
        JsonArray scaled = fill(p, target(diet, p.get("meal").getAsString())), amounts = new JsonArray();
        for (JsonElement f : scaled) {
            JsonObject a = new JsonObject();
            a.add("amount", f.getAsJsonObject().get("amount"));
            amounts.add(a);
        }
        o.add("amounts", amounts);
        return Reply.ok(o);
    }

    /** Other packages for a meal, nearest the meal's calorie first, paged; or those holding a food by name. */
    Reply suggest(String userId, String dietId, Request req, String foodName) {
        JsonObject diet = store.get(userId, DIETS, dietId);
        if (diet == null) return Reply.fail(404, "DIET_NOT_FOUND", "رژیم پیدا نشد");
        String meal = req.query.get("meal");
        List<JsonObject> all = packages(meal, target(diet, meal), diet.getAsJsonArray("hatedFoods"));
        JsonArray list = new JsonArray();
        if (foodName != null) {
            for (JsonObject p : all) {
                JsonObject v = packageView(p, false);
                if (v.toString().toLowerCase(Locale.ROOT).contains(foodName.toLowerCase(Locale.ROOT))) list.add(v);
            }
            return Reply.ok(list);
        }
        for (JsonObject p : Catalog.page(all, req)) list.add(packageView(p, false));
        JsonObject r = new JsonObject();
        r.add("packages", list);
        r.addProperty("count", all.size());
        return Reply.ok(r);
    }

    /** Puts a package in a meal of a day, scaled to the meal's calorie. */
    Reply replace(String userId, String dietId, Request req) {
        JsonObject p = packageById(req.str("packageId")), diet = store.get(userId, DIETS, dietId);
        String meal = req.str("meal");
        if (p == null || diet == null || !p.get("meal").getAsString().equals(meal)) return Reply.fail(404, "NOT_FOUND", "بسته غذایی پیدا نشد");
        double target = target(diet, meal);
        return editDay(userId, dietId, Integer.parseInt(req.str("day")), day -> {
            JsonObject m = meal(day, meal);
            if (m == null) return Reply.fail(404, "MEAL_NOT_FOUND", "وعده پیدا نشد");
            m.add("package", p.get("_id"));
            m.add("foods", fill(p, target));
            JsonObject r = new JsonObject();
            r.add("_id", m.get("_id"));
            r.addProperty("meal", meal);
            r.add("status", m.get("status"));
            return Reply.ok(r);
        });
    }
}
