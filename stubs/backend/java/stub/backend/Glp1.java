// Stand-in for the backend's GLP-1 treatment service: a user's treatment courses (one current at a time), dose
// records, reminder schedule, dashboard, timing and chart, kept per user in the Store; the medication catalog is
// data/glp1-medications.json and the tips and dose colors data/glp1.json. Access follows the user's subscription.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import stub.backend.Server.Reply;
import stub.backend.Server.Request;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class Glp1 {
    private static final String COURSES = "api/glp1/treatmentCourses", DOSES = "api/glp1/doseRecords";

    private final Store store;
    private final Catalog catalog;

    Glp1(Store store, Catalog catalog) {
        this.store = store;
        this.catalog = catalog;
    }

    /** A paid subscription that has not expired; no trial is given here: the trial ends when it begins, at the account's creation. */
    JsonObject access(JsonObject user) {
        JsonObject r = new JsonObject();
        boolean paid = user.has("subscriptionType") && !"REGULAR".equals(user.get("subscriptionType").getAsString())
                && user.has("expirationTime") && user.get("expirationTime").getAsLong() > System.currentTimeMillis();
        r.addProperty("hasTreatmentAccess", paid);
        r.addProperty("trialEndsAt", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
                .format(Instant.ofEpochMilli(user.get("registeredDate").getAsLong())));
        return r;
    }

    /** The user's course that is not ended, or null. */
    JsonObject current(String userId) {
        for (JsonObject c : store.list(userId, COURSES, c -> !"ENDED".equals(c.get("status").getAsString()))) return c;
        return null;
    }

    /** "current" names the current course, as the app sends for every course id. */
    JsonObject course(String userId, String id) {
        return "current".equals(id) ? current(userId) : store.get(userId, COURSES, id);
    }

    private JsonObject medication(String id) {
        for (JsonElement m : catalog.items("glp1-medications.json")) if (m.getAsJsonObject().get("id").getAsString().equals(id)) return m.getAsJsonObject();
        return null;
    }

    /** The dose's step in the medication's allowed doses (1-based), 0 for a custom dose; -1 when it is not allowed. */
    private static int step(JsonObject snapshot, double dose) {
        JsonArray allowed = snapshot.getAsJsonArray("allowedDosesMicrograms");
        for (int i = 0; allowed != null && i < allowed.size(); i++) if (allowed.get(i).getAsDouble() == dose) return i + 1;
        return dose > 0 && snapshot.has("allowsCustomDose") && snapshot.get("allowsCustomDose").getAsBoolean() ? 0 : -1;
    }

    Reply activate(Request req, JsonObject user) {
        String userId = user.get("userId").getAsString();
        if (!access(user).get("hasTreatmentAccess").getAsBoolean()) return Reply.fail(403, "NO_TREATMENT_ACCESS", "برای این بخش اشتراک لازم است");
        if (current(userId) != null) return Reply.fail(409, "COURSE_EXISTS", "یک دوره درمان فعال دارید");
        JsonObject body = req.object(), med = medication(req.str("medicationId"));
        if (med == null) return Reply.fail(404, "MEDICATION_NOT_FOUND", "دارو پیدا نشد");
        JsonObject snapshot = med.deepCopy();
        snapshot.add("medicationId", snapshot.remove("id"));
        double dose = body.get("currentDoseMicrograms").getAsDouble();
        if (step(snapshot, dose) < 0) return Reply.fail(400, "DOSE_NOT_ALLOWED", "این دوز برای این دارو مجاز نیست");
        ZoneId zone = zone(req.str("timeZone"));
        JsonObject c = new JsonObject();
        String id = UUID.randomUUID().toString();
        String now = Instant.now().toString();
        c.addProperty("id", id);
        c.addProperty("schemaVersion", 1);
        c.addProperty("status", "ACTIVE");
        c.add("activationSource", body.get("activationSource"));
        c.add("medicationSnapshot", snapshot);
        c.addProperty("currentDoseMicrograms", dose);
        c.addProperty("timeZone", zone.getId());
        c.addProperty("treatmentStartDate", body.has("treatmentStartDate") && !body.get("treatmentStartDate").isJsonNull()
                ? body.get("treatmentStartDate").getAsString() : LocalDate.now(zone).toString());
        c.add("pausedAt", JsonNull.INSTANCE);
        c.add("endedAt", JsonNull.INSTANCE);
        c.addProperty("createdAt", now);
        c.add("reminderSchedule", body.get("reminderSchedule"));
        store.put(userId, COURSES, id, c);
        if (body.has("initialDoseRecord") && body.get("initialDoseRecord").isJsonObject()) {
            JsonObject first = body.getAsJsonObject("initialDoseRecord").deepCopy();
            first.addProperty("doseMicrograms", dose);
            recordDose(userId, c, first, "ONBOARDING");
        }
        return message("دوره درمان فعال شد");
    }

    /** Records a dose of a course that has not ended; one a day. */
    Reply recordDose(String userId, JsonObject course, JsonObject body, String source) {
        if (course == null) return Reply.fail(404, "COURSE_NOT_FOUND", "دوره درمان پیدا نشد");
        if ("ENDED".equals(course.get("status").getAsString())) return Reply.fail(409, "COURSE_ENDED", "دوره درمان پایان یافته است");
        String occurredAt = body.get("occurredAt").getAsString();
        String date = Instant.parse(occurredAt).atZone(zone(course.get("timeZone").getAsString())).toLocalDate().toString();
        String courseId = course.get("id").getAsString();
        if (!store.list(userId, DOSES, d -> d.get("courseId").getAsString().equals(courseId) && d.get("doseDate").getAsString().equals(date)).isEmpty()) {
            return Reply.fail(409, "DOSE_ALREADY_RECORDED", "برای این روز دوز ثبت شده است");
        }
        String id = UUID.randomUUID().toString(), now = Instant.now().toString();
        JsonObject d = new JsonObject();
        d.addProperty("_id", id);
        d.addProperty("doseRecordId", id);
        d.addProperty("courseId", courseId);
        d.addProperty("doseDate", date);
        d.addProperty("occurredAt", occurredAt);
        d.addProperty("doseMicrograms", body.has("doseMicrograms") ? body.get("doseMicrograms").getAsDouble()
                : course.get("currentDoseMicrograms").getAsDouble());
        d.add("injectionSite", body.has("injectionSite") ? body.get("injectionSite") : JsonNull.INSTANCE);
        d.addProperty("entrySource", source);
        d.addProperty("createdAt", now);
        store.put(userId, DOSES, id, d);
        return message("دوز ثبت شد");
    }

    Reply editDose(String userId, JsonObject course, String doseId, JsonObject body) {
        JsonObject d = store.get(userId, DOSES, doseId);
        if (course == null || d == null || !d.get("courseId").getAsString().equals(course.get("id").getAsString())) {
            return Reply.fail(404, "DOSE_NOT_FOUND", "دوز پیدا نشد");
        }
        JsonObject changes = body.deepCopy();
        if (body.has("occurredAt")) {
            String date = Instant.parse(body.get("occurredAt").getAsString()).atZone(zone(course.get("timeZone").getAsString())).toLocalDate().toString();
            if (!store.list(userId, DOSES, o -> !o.get("_id").getAsString().equals(doseId) && o.get("courseId").equals(d.get("courseId"))
                    && o.get("doseDate").getAsString().equals(date)).isEmpty()) {
                return Reply.fail(409, "DOSE_ALREADY_RECORDED", "برای این روز دوز ثبت شده است");
            }
            changes.addProperty("doseDate", date);
        }
        store.put(userId, DOSES, doseId, changes);
        return message("دوز ویرایش شد");
    }

    Reply deleteDose(String userId, JsonObject course, String doseId) {
        JsonObject d = store.get(userId, DOSES, doseId);
        if (course == null || d == null || !d.get("courseId").getAsString().equals(course.get("id").getAsString())) {
            return Reply.fail(404, "DOSE_NOT_FOUND", "دوز پیدا نشد");
        }
        store.remove(userId, DOSES, doseId);
        return message("دوز حذف شد");
    }

    /** The course's doses, newest first. */
    List<JsonObject> doses(String userId, JsonObject course) {
        String id = course.get("id").getAsString();
        List<JsonObject> list = store.list(userId, DOSES, d -> d.get("courseId").getAsString().equals(id));
        list.sort(Comparator.comparing((JsonObject d) -> d.get("occurredAt").getAsString()).reversed());
        for (JsonObject d : list) d.addProperty("updatedAt", Instant.ofEpochMilli(d.get("updatedAt").getAsLong()).toString());
        return list;
    }

    /** ACTIVE -> PAUSED -> ACTIVE, and either -> ENDED; another move answers 409. */
    Reply move(String userId, String to) {
        JsonObject c = current(userId);
        if (c == null) return Reply.fail(404, "COURSE_NOT_FOUND", "دوره درمان فعالی ندارید");
        String from = c.get("status").getAsString();
        boolean ok = to.equals("ENDED") || (to.equals("PAUSED") && from.equals("ACTIVE")) || (to.equals("ACTIVE") && from.equals("PAUSED"));
        if (!ok) return Reply.fail(409, "INVALID_STATUS", "وضعیت دوره اجازه این کار را نمی‌دهد");
        JsonObject changes = new JsonObject();
        changes.addProperty("status", to);
        changes.add("pausedAt", to.equals("PAUSED") ? new com.google.gson.JsonPrimitive(Instant.now().toString()) : JsonNull.INSTANCE);
        if (to.equals("ENDED")) changes.addProperty("endedAt", Instant.now().toString());
        store.put(userId, COURSES, c.get("id").getAsString(), changes);
        return message("وضعیت دوره تغییر کرد");
    }

    Reply changeDose(String userId, double dose) {
        JsonObject c = current(userId);
        if (c == null) return Reply.fail(404, "COURSE_NOT_FOUND", "دوره درمان فعالی ندارید");
        if (step(c.getAsJsonObject("medicationSnapshot"), dose) < 0) return Reply.fail(400, "DOSE_NOT_ALLOWED", "این دوز برای این دارو مجاز نیست");
        JsonObject changes = new JsonObject();
        changes.addProperty("currentDoseMicrograms", dose);
        store.put(userId, COURSES, c.get("id").getAsString(), changes);
        return message("دوز تغییر کرد");
    }

    Reply changeStartDate(String userId, String date) {
        JsonObject c = current(userId);
        if (c == null) return Reply.fail(404, "COURSE_NOT_FOUND", "دوره درمان فعالی ندارید");
        if (date == null || LocalDate.parse(date.substring(0, 10)).isAfter(LocalDate.now(zone(c.get("timeZone").getAsString())))) {
            return Reply.fail(400, "INVALID_START_DATE", "تاریخ شروع معتبر نیست");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("treatmentStartDate", date.substring(0, 10));
        store.put(userId, COURSES, c.get("id").getAsString(), changes);
        return message("تاریخ شروع تغییر کرد");
    }

    /** The course as TreatmentCourseResponse reads it, with its dashboard, summary and latest dose. */
    JsonObject view(String userId, JsonObject c, ZoneId zone) {
        JsonObject o = c.deepCopy();
        List<JsonObject> doses = doses(userId, c);
        o.addProperty("currentDoseStep", step(c.getAsJsonObject("medicationSnapshot"), c.get("currentDoseMicrograms").getAsDouble()));
        o.addProperty("updatedAt", Instant.ofEpochMilli(c.get("updatedAt").getAsLong()).toString());
        o.add("latestDose", doses.isEmpty() ? JsonNull.INSTANCE : doses.get(0));
        o.add("dashboard", dashboard(userId, c, zone));
        JsonObject summary = new JsonObject();
        summary.addProperty("doseRecordCount", doses.size());
        o.add("summary", summary);
        o.addProperty("doseRecordCount", doses.size());
        o.remove("reminderSchedule");
        return o;
    }

    /**
     * Timing, week, today's tip and this week's days (Saturday first). A weekly medication is due seven days after
     * the last dose, a daily one the day after; before any dose, on the start date. A paused course has no timing.
     */
    JsonObject dashboard(String userId, JsonObject c, ZoneId zone) {
        LocalDate today = LocalDate.now(zone), start = LocalDate.parse(c.get("treatmentStartDate").getAsString().substring(0, 10));
        List<JsonObject> doses = doses(userId, c);
        JsonObject med = c.getAsJsonObject("medicationSnapshot");
        boolean daily = "ORAL".equals(text(med, "administrationRoute")) || "DAILY".equals(text(med, "dosingFrequency"));
        LocalDate due = doses.isEmpty() ? start : LocalDate.parse(doses.get(0).get("doseDate").getAsString()).plusDays(daily ? 1 : 7);
        long days = ChronoUnit.DAYS.between(today, due);
        JsonObject d = new JsonObject();
        boolean paused = !"ACTIVE".equals(c.get("status").getAsString());
        d.addProperty("administrationTimingStatus", paused ? "UNKNOWN" : days > 0 ? "UPCOMING" : days == 0 ? "DUE" : "OVERDUE");
        d.addProperty("administrationTimingDays", Math.abs(days));
        long week = Math.max(1, ChronoUnit.DAYS.between(start, today) / 7 + 1);
        d.addProperty("treatmentWeek", week);
        JsonArray tips = catalog.first("glp1.json").getAsJsonArray("tips");
        d.add("todayTipTextFa", tips == null || tips.isEmpty() ? JsonNull.INSTANCE : tips.get((int) ((week - 1) % tips.size())));
        d.addProperty("hasAdministeredToday", doses.stream().anyMatch(x -> x.get("doseDate").getAsString().equals(today.toString())));
        JsonArray weekDays = new JsonArray();
        LocalDate saturday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SATURDAY));
        for (int i = 0; i < 7; i++) {
            LocalDate day = saturday.plusDays(i);
            JsonObject w = new JsonObject();
            w.addProperty("date", day.toString());
            w.addProperty("weekday", day.getDayOfWeek().name());
            w.addProperty("isAdministered", doses.stream().anyMatch(x -> x.get("doseDate").getAsString().equals(day.toString())));
            weekDays.add(w);
        }
        d.add("currentWeekAdministrationDays", weekDays);
        return d;
    }

    /** api/glp1/dashboard: the current course's card, all null without one. */
    JsonObject flatDashboard(String userId, ZoneId zone) {
        JsonObject c = current(userId), r = new JsonObject();
        if (c == null) return r;
        JsonObject med = c.getAsJsonObject("medicationSnapshot");
        r.add("treatmentCourseId", c.get("id"));
        r.add("medicationNameFa", med.get("displayNameFa"));
        r.add("administrationRoute", med.get("administrationRoute"));
        r.add("dosingFrequency", med.get("dosingFrequency"));
        for (var e : dashboard(userId, c, zone).entrySet()) r.add(e.getKey(), e.getValue());
        r.add("status", c.get("status"));
        return r;
    }

    /** treatmentCourses/current: {treatment, companionCard, journeySummary}, all null without a course. */
    JsonObject currentView(String userId) {
        JsonObject c = current(userId), r = new JsonObject();
        if (c == null) return r;
        ZoneId zone = zone(c.get("timeZone").getAsString());
        JsonObject med = c.getAsJsonObject("medicationSnapshot"), t = new JsonObject(), m = new JsonObject(), dose = new JsonObject();
        t.add("id", c.get("id"));
        t.add("status", c.get("status"));
        m.add("nameFa", med.get("displayNameFa"));
        m.add("administrationRoute", med.get("administrationRoute"));
        m.add("dosingFrequency", med.get("dosingFrequency"));
        t.add("medication", m);
        dose.add("valueMicrograms", c.get("currentDoseMicrograms"));
        dose.addProperty("step", step(med, c.get("currentDoseMicrograms").getAsDouble()));
        t.add("currentDose", dose);
        t.add("treatmentStartDate", c.get("treatmentStartDate"));
        t.add("timeZone", c.get("timeZone"));
        r.add("treatment", t);
        JsonObject d = dashboard(userId, c, zone), card = new JsonObject(), timing = new JsonObject(), journey = new JsonObject();
        timing.add("status", d.get("administrationTimingStatus"));
        timing.add("days", d.get("administrationTimingDays"));
        card.add("timing", timing);
        for (String k : new String[]{"todayTipTextFa", "hasAdministeredToday", "currentWeekAdministrationDays"}) card.add(k, d.get(k));
        r.add("companionCard", card);
        List<JsonObject> doses = doses(userId, c);
        journey.addProperty("administrationCount", doses.size());
        journey.addProperty("totalDoseMicrograms", doses.stream().mapToDouble(x -> x.get("doseMicrograms").getAsDouble()).sum());
        journey.add("treatmentWeek", d.get("treatmentWeek"));
        r.add("journeySummary", journey);
        return r;
    }

    /** The weights logged since the course started and the course's doses, oldest first, colored by dose step. */
    JsonObject chart(String userId) {
        JsonObject c = current(userId), r = new JsonObject();
        JsonArray weights = new JsonArray(), doses = new JsonArray();
        r.add("weightPoints", weights);
        r.add("dosePoints", doses);
        if (c == null) return r;
        String start = c.get("treatmentStartDate").getAsString().substring(0, 10);
        List<JsonObject> logs = store.list(userId, "api/userLog/weightLog", l -> true);
        logs.sort(Comparator.comparingLong(l -> l.get("millis").getAsLong()));
        for (JsonObject l : logs) {
            String date = l.get("relatedDate").getAsString().substring(0, 10);
            if (date.compareTo(start) < 0) continue;
            JsonObject p = new JsonObject();
            p.addProperty("date", date);
            p.add("weightKilograms", l.get("weight"));
            weights.add(p);
        }
        JsonArray colors = catalog.first("glp1.json").getAsJsonArray("doseColors");
        List<JsonObject> list = doses(userId, c);
        java.util.Collections.reverse(list);
        for (JsonObject d : list) {
            int step = step(c.getAsJsonObject("medicationSnapshot"), d.get("doseMicrograms").getAsDouble());
            JsonObject p = new JsonObject();
            p.add("date", d.get("doseDate"));
            p.add("doseMicrograms", d.get("doseMicrograms"));
            p.addProperty("doseStep", step);
            p.add("colorHex", colors.get(Math.max(0, step) % colors.size()));
            doses.add(p);
        }
        return r;
    }

    static ZoneId zone(String id) {
        try {
            return ZoneId.of(id);
        } catch (RuntimeException e) {
            return ZoneId.of("UTC");
        }
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Reply message(String text) {
        JsonObject r = new JsonObject();
        r.addProperty("message", text);
        return Reply.ok(r);
    }
}
