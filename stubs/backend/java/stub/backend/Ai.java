// Stand-in for the app's AI gateway (api/aiGateway/...), in the app's shapes. Text: finds the foods of data/foods.json
// that the text names (a food's name or similar name inside it), each with the number written before it (else one of
// its primary unit, or 100 g), and answers their facts from the data (per 100 g times the grams). Photo and voice: no
// image or speech recognition can run here. A photo is kept and served back, and answered as showing one primary unit
// of the first food of data/foods.json, whatever it shows; a recording gets an empty transcript, for the user to write
// on the app's transcript screen, and that text is analyzed as above.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import stub.backend.Server.Reply;
import stub.backend.Server.Request;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Ai {
    private static final String GRAM = "5e1c595d883a966e03fb4530";
    private static final String[] FACTS = {"calorieAmount", "proteinAmount", "fatAmount", "carbohydrateAmount", "sugarAmount",
            "fiberAmount", "sodiumAmount", "potassiumAmount", "calciumAmount", "magnesiumAmount", "ironAmount", "cholesterolAmount",
            "phosphorAmount", "saturatedFatAmount", "polyunsaturatedFatAmount", "transFatAmount", "monounsaturatedFatAmount"};
    private static final String TEXT = "api/aiGateway/text", IMAGE = "api/aiGateway/image", VOICE = "api/aiGateway/voice";
    // a number written in digits or as a word (دو: 2)
    private static final Pattern NUMBER = Pattern.compile("(\\d+(?:[.,]\\d+)?)|(?<!\\S)(نیم|یک|یه|دو|سه|چهار|پنج|شش|هفت|هشت|نه|ده)(?!\\S)");
    private static final Map<String, Double> WORDS = Map.ofEntries(Map.entry("نیم", 0.5), Map.entry("یک", 1.0), Map.entry("یه", 1.0),
            Map.entry("دو", 2.0), Map.entry("سه", 3.0), Map.entry("چهار", 4.0), Map.entry("پنج", 5.0), Map.entry("شش", 6.0),
            Map.entry("هفت", 7.0), Map.entry("هشت", 8.0), Map.entry("نه", 9.0), Map.entry("ده", 10.0));

    private final Store store;
    private final Catalog catalog;
    private final Social social;

    Ai(Store store, Catalog catalog, Social social) {
        this.store = store;
        this.catalog = catalog;
        this.social = social;
    }

    // ---- text ----

    /** POST analyze/text {text, meal}: the foods the text names, for the user to pick one (SELECT_FOODS), or NONE. */
    Reply startText(String userId, Request req) {
        JsonObject r = new JsonObject();
        String id = newId();
        r.addProperty("id", id);
        r.addProperty("requestId", id);
        r.addProperty("requestType", "TEXT");
        r.addProperty("status", "COMPLETED");
        r.addProperty("stage", "TEXT_PARSE");
        r.addProperty("text", req.str("text"));
        r.addProperty("meal", req.str("meal"));
        JsonArray foods = new JsonArray(), found = found(req.str("text"));
        for (JsonElement e : found) {
            JsonObject f = new JsonObject();
            f.add("name_fa", e.getAsJsonObject().get("name_fa"));
            f.addProperty("confidence", 100);
            foods.add(f);
        }
        r.addProperty("actionRequired", foods.isEmpty() ? "NONE" : "SELECT_FOODS");
        if (foods.isEmpty()) r.addProperty("message", "غذایی در متن پیدا نشد");
        r.add("foods", foods);
        r.add("found", found);
        return Reply.ok(store.put(userId, TEXT, id, r));
    }

    /** GET check/textRequest: the user's last text request. */
    Reply checkText(String userId) {
        List<JsonObject> all = store.list(userId, TEXT, x -> true);
        return all.isEmpty() ? Reply.fail(404, "NOT_FOUND", "درخواستی پیدا نشد") : Reply.ok(all.get(all.size() - 1));
    }

    Reply text(String userId, String id) {
        JsonObject r = store.get(userId, TEXT, id);
        return r == null ? Reply.fail(404, "NOT_FOUND", "درخواستی پیدا نشد") : Reply.ok(r);
    }

    /** POST text/{id}/select {name_fa}: the picked food's portion and facts (FINISH, outputs [[food]]). */
    Reply selectText(String userId, String id, Request req) {
        JsonObject r = store.get(userId, TEXT, id);
        if (r == null) return Reply.fail(404, "NOT_FOUND", "درخواستی پیدا نشد");
        for (JsonElement e : r.getAsJsonArray("found")) {
            if (!e.getAsJsonObject().get("name_fa").getAsString().equals(req.str("name_fa"))) continue;
            JsonArray nutrition = new JsonArray(), outputs = new JsonArray();
            nutrition.add(e);
            outputs.add(nutrition);
            JsonObject changes = new JsonObject();
            changes.addProperty("status", "FINISH");
            changes.addProperty("stage", "TEXT_NUTRITION");
            changes.addProperty("actionRequired", "NONE");
            changes.add("outputs", outputs);
            return Reply.ok(store.put(userId, TEXT, id, changes));
        }
        return Reply.fail(400, "FOOD_NOT_IN_REQUEST", "این غذا در نتیجه نیست");
    }

    // ---- photo ----

    /** POST analyze/image (multipart image): keeps the image and answers the new request's id. */
    Reply startImage(String userId, Request req) {
        Server.Upload image = req.files.get("image");
        if (image == null) return Reply.fail(400, "IMAGE_REQUIRED", "تصویری ارسال نشد");
        JsonObject food = catalog.items("foods.json").get(0).getAsJsonObject(), p = portion(food, Double.NaN), r = new JsonObject();
        String id = newId();
        r.addProperty("id", id);
        r.addProperty("type", "IMAGE");
        r.addProperty("imageUri", "http://" + req.headers.get("host") + "/" + social.store(image));
        r.addProperty("relatedDate", Instant.now().toString());
        r.addProperty("status", "FINISH");
        r.addProperty("stage", "IMAGE_NUTRITION_FOOD");
        r.addProperty("percent", 100);
        JsonObject aiFood = new JsonObject();
        aiFood.add("name", p.get("name_fa"));
        aiFood.add("amount", p.get("totalGrams"));
        aiFood.add("gramsTarget", p.get("totalGrams"));
        aiFood.add("foodFact", p.get("foodFact"));
        aiFood.addProperty("unit", "gram");
        JsonArray foods = new JsonArray();
        foods.add(aiFood);
        r.add("foods", foods);
        r.add("sumCalorieAmount", p.getAsJsonObject("foodFact").get("calorieAmount"));
        store.put(userId, IMAGE, id, r);
        return Reply.ok(new JsonPrimitive(id));
    }

    /** GET check/imageRequest: the stage and status of the user's last photo, 404 when there is none. */
    Reply checkImage(String userId) {
        List<JsonObject> all = store.list(userId, IMAGE, x -> true);
        if (all.isEmpty()) return Reply.fail(404, "NOT_FOUND", "درخواستی پیدا نشد");
        JsonObject last = all.get(all.size() - 1), r = new JsonObject();
        for (String k : new String[]{"stage", "status", "percent"}) r.add(k, last.get(k));
        r.add("error_message", JsonNull.INSTANCE);
        return Reply.ok(r);
    }

    Reply finishedImages(String userId) {
        JsonArray list = new JsonArray();
        store.list(userId, IMAGE, x -> true).forEach(list::add);
        return Reply.ok(list);
    }

    Reply finishedImage(String userId, String id) {
        JsonObject r = store.get(userId, IMAGE, id);
        return r == null ? Reply.fail(404, "NOT_FOUND", "درخواستی پیدا نشد") : Reply.ok(r);
    }

    // ---- voice ----

    /** POST analyze/voice (multipart voice, meal): a request whose transcript (empty) waits for the user's text. */
    Reply startVoice(String userId, Request req) {
        if (req.files.get("voice") == null) return Reply.fail(400, "VOICE_REQUIRED", "صدایی ارسال نشد");
        JsonObject r = new JsonObject();
        String id = newId();
        r.addProperty("id", id);
        r.addProperty("requestId", id);
        r.addProperty("requestType", "VOICE");
        r.addProperty("stage", "VOICE_TRANSCRIPTION");
        r.addProperty("status", "COMPLETED");
        r.addProperty("percent", 100);
        r.addProperty("actionRequired", "SUBMIT_TEXT_OR_CANCEL");
        r.addProperty("meal", req.str("meal"));
        JsonArray outputs = new JsonArray();
        outputs.add("");
        r.add("outputs", outputs);
        return Reply.ok(store.put(userId, VOICE, id, r));
    }

    /** GET check/voiceRequest: the user's last voice request not yet acknowledged or cancelled, or none. */
    Reply checkVoice(String userId) {
        List<JsonObject> open = store.list(userId, VOICE, x -> !x.has("closed"));
        return Reply.ok(open.isEmpty() ? JsonNull.INSTANCE : open.get(open.size() - 1));
    }

    Reply voice(String userId, String id) {
        JsonObject r = store.get(userId, VOICE, id);
        return r == null ? Reply.fail(404, "NOT_FOUND", "درخواستی پیدا نشد") : Reply.ok(r);
    }

    Reply transcription(String userId, String id) {
        JsonObject r = store.get(userId, VOICE, id);
        if (r == null) return Reply.fail(404, "NOT_FOUND", "درخواستی پیدا نشد");
        return Reply.ok(r.getAsJsonArray("outputs").get(0));
    }

    /** POST voice/{id}/analyze {text}: the foods the text names, with their facts (outputs [text, [foods]]). */
    Reply analyzeVoice(String userId, String id, Request req) {
        if (store.get(userId, VOICE, id) == null) return Reply.fail(404, "NOT_FOUND", "درخواستی پیدا نشد");
        String text = req.str("text");
        JsonArray foods = new JsonArray();
        for (JsonElement e : found(text)) {
            JsonObject p = e.getAsJsonObject(), f = new JsonObject();
            f.add("name_fa", p.get("name_fa"));
            f.add("amount", p.get("amount"));
            f.add("unit", p.get("unit"));
            f.add("estimated_grams", p.get("totalGrams"));
            f.add("foodFact", p.get("foodFact"));
            foods.add(f);
        }
        if (foods.isEmpty()) return Reply.fail(400, "FOOD_NOT_FOUND", "غذایی در متن پیدا نشد");
        JsonObject changes = new JsonObject();
        JsonArray outputs = new JsonArray();
        outputs.add(text);
        outputs.add(foods);
        changes.add("outputs", outputs);
        changes.addProperty("stage", "VOICE_NUTRITION");
        changes.addProperty("status", "FINISH");
        changes.add("actionRequired", JsonNull.INSTANCE);
        return Reply.ok(store.put(userId, VOICE, id, changes));
    }

    /** POST voice/{id}/ack or cancel: the request is closed (cancel also marks it CANCELLED). */
    Reply closeVoice(String userId, String id, boolean cancel) {
        if (store.get(userId, VOICE, id) == null) return Reply.fail(404, "NOT_FOUND", "درخواستی پیدا نشد");
        JsonObject changes = new JsonObject();
        changes.addProperty("closed", true);
        if (cancel) changes.addProperty("status", "CANCELLED");
        return Reply.ok(store.put(userId, VOICE, id, changes));
    }

    // ---- the food data ----

    /** The foods the text names, in the text's order, each as {name_fa, canonical_key, amount, unit, gramsPerUnit, totalGrams, foodFact}. */
    private JsonArray found(String text) {
        String t = normalize(text);
        List<int[]> at = new ArrayList<>();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : catalog.items("foods.json")) {
            JsonObject food = e.getAsJsonObject();
            List<String> names = new ArrayList<>(List.of(food.get("name").getAsString()));
            if (food.has("similarNames")) food.getAsJsonArray("similarNames").forEach(n -> names.add(n.getAsString()));
            for (String name : names) {
                int i = t.indexOf(normalize(name));
                if (i < 0) continue;
                at.add(new int[]{i, hits.size()});
                hits.add(food);
                break;
            }
        }
        at.sort((a, b) -> a[0] - b[0]);
        JsonArray out = new JsonArray();
        int from = 0;
        for (int[] a : at) {
            // the last number between the previous food and this one is its amount
            Matcher m = NUMBER.matcher(t.substring(from, a[0]));
            double amount = Double.NaN;
            while (m.find()) amount = m.group(1) != null ? Double.parseDouble(m.group(1).replace(',', '.')) : WORDS.get(m.group(2));
            out.add(portion(hits.get(a[1]), amount));
            from = a[0];
        }
        return out;
    }

    /** amount (NaN: one) of the food's primary unit (100 g when that is the gram), with its facts for the grams. */
    private JsonObject portion(JsonObject food, double amount) {
        return portion(food, food.get("primaryFoodUnit").getAsString(), amount);
    }

    /** amount of the food's unit (its ratio's grams each; 1 g for a unit it has no ratio of), with its facts for the grams. */
    JsonObject portion(JsonObject food, String unitId, double amount) {
        double perUnit = 1;
        for (JsonElement r : food.getAsJsonArray("foodUnitRatioArray")) {
            if (r.getAsJsonObject().get("unitId").getAsString().equals(unitId)) perUnit = r.getAsJsonObject().get("ratio").getAsDouble();
        }
        if (Double.isNaN(amount)) amount = unitId.equals(GRAM) ? 100 : 1;
        String unit = "گرم";
        for (JsonElement u : catalog.items("food-units.json")) {
            if (u.getAsJsonObject().get("_id").getAsString().equals(unitId)) unit = u.getAsJsonObject().get("name").getAsString();
        }
        double grams = amount * perUnit;
        JsonObject fact = new JsonObject(), facts = food.getAsJsonObject("foodFact"), p = new JsonObject();
        for (String k : FACTS) fact.addProperty(k, facts.has(k) ? facts.get(k).getAsDouble() / 100 * grams : 0);
        p.add("name_fa", food.get("name"));
        p.add("canonical_key", food.get("_id"));
        p.addProperty("amount", amount);
        p.addProperty("unit", unit);
        p.addProperty("gramsPerUnit", perUnit);
        p.addProperty("totalGrams", grams);
        p.add("foodFact", fact);
        return p;
    }

    /** Persian digits and letters in one form, the zero-width non-joiner as a space, single spaces. */
    private static String normalize(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : String.valueOf(s).toCharArray()) {
            if (c >= '۰' && c <= '۹') c = (char) ('0' + c - '۰');
            else if (c >= '٠' && c <= '٩') c = (char) ('0' + c - '٠');
            else if (c == 'ك') c = 'ک';
            else if (c == 'ي') c = 'ی';
            else if (c == '\u200c') c = ' ';
            b.append(c);
        }
        return b.toString().replaceAll("\\s+", " ").trim();
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 24);
    }
}
