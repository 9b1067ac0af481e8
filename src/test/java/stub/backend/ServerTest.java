package stub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServerTest {
    /**
     * The autoflushing PrintStream over this buffer is what lets signIn find the code in the log
     * as soon as requestCode has answered.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private final HttpClient client = HttpClient.newHttpClient();
    private Server server;
    private int status;

    @Before
    public void start() throws Exception {
        // The server is started with port 0, and call builds its URLs from whatever port()
        // reports.
        server = Server.start(0, Server.defaultDataDir(), new PrintStream(log, true, StandardCharsets.UTF_8));
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, String json) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/" + path))
                .header("Content-Type", "application/json")
                .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json));
        // The token is sent as the bare Authorization value, with no scheme before it.
        if (token != null) b.header("Authorization", token);
        HttpResponse<String> r = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        // The status is kept here for the caller to assert, because the method returns only the
        // parsed body.
        status = r.statusCode();
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    /** Requests a code, reads it from the server's log as a user would from the SMS, and signs in. */
    private JsonObject signIn(String phone) throws Exception {
        call("POST", "requestCode", null, "{\"phoneNumber\":\"" + phone + "\",\"market\":\"BAZAAR\"}");
        // Pattern.quote keeps the phone number literal in the pattern. The first run of digits
        // after the colon is taken as the code.
        Matcher m = Pattern.compile("verification code for " + Pattern.quote(phone) + ": (\\d+)")
                .matcher(log.toString(StandardCharsets.UTF_8));
        assertTrue(m.find());
        return call("POST", "login", null, "{\"phoneNumber\":\"" + phone + "\",\"code\":\"" + m.group(1) + "\"}");
    }

    @Test
    public void signInTakesTheCodeOnceAndRefreshSpendsTheOldToken() throws Exception {
        call("POST", "requestCode", null, "{\"phoneNumber\":\"09120000000\",\"market\":\"BAZAAR\"}");
        String code = server.lastCode("09120000000");
        // Putting x before the code makes a value that cannot match, so the server answers 400
        // with failed and INVALID_CODE.
        JsonObject wrong = call("POST", "login", null, "{\"phoneNumber\":\"09120000000\",\"code\":\"x" + code + "\"}");
        assertEquals(400, status);
        assertEquals("failed", wrong.get("status").getAsString());
        assertEquals("INVALID_CODE", wrong.get("error_code").getAsString());

        JsonObject login = call("POST", "login", null, "{\"phoneNumber\":\"09120000000\",\"code\":\"" + code + "\"}")
                .getAsJsonObject("result");
        assertEquals("NEW_USER", login.get("userType").getAsString());
        // Reusing a code that was already accepted must give 400, because a code signs in only
        // once.
        call("POST", "login", null, "{\"phoneNumber\":\"09120000000\",\"code\":\"" + code + "\"}");
        assertEquals(400, status);

        String refresh = login.get("refreshToken").getAsString();
        JsonObject renewed = call("GET", "authentication/refresh_token", refresh, null).getAsJsonObject("result");
        assertNotEquals(login.get("Authorization"), renewed.get("Authorization"));
        call("GET", "authentication/validate_token", renewed.get("Authorization").getAsString(), null);
        assertEquals(200, status);
        // The refresh token that was already spent on the renewal above is now refused with 401.
        call("GET", "authentication/refresh_token", refresh, null);
        assertEquals(401, status);
    }

    @Test
    public void foodLogPostedIsSyncedBackAndItsDeletionToo() throws Exception {
        String token = signIn("09121111111").getAsJsonObject("result").get("Authorization").getAsString();
        call("POST", "user/foodLog", token,
                "{\"objectId\":\"log-1\",\"relatedDate\":1735689600000,\"meal\":\"LUNCH\",\"foodId\":\"f1\",\"size\":2.5}");
        String sync = "syncClientData?userInfo=true";
        // An updatedAt of 0 asks for every food log. The response's updatedAt is the mark sent on
        // the next sync, which then returns only the log changed since, here the one marked
        // deleted.
        JsonObject first = call("POST", sync, token, "{\"foodLogs\":{\"updatedAt\":0}}")
                .getAsJsonObject("result").getAsJsonObject("foodLogs");
        JsonArray logs = first.getAsJsonArray("foodLogs");
        assertEquals(1, logs.size());
        assertEquals(2.5, logs.get(0).getAsJsonObject().get("size").getAsDouble(), 0);

        call("PUT", "user/foodLog/log-1", token, "{\"isDeleted\":true}");
        JsonArray changed = call("POST", sync, token, "{\"foodLogs\":{\"updatedAt\":" + first.get("updatedAt") + "}}")
                .getAsJsonObject("result").getAsJsonObject("foodLogs").getAsJsonArray("foodLogs");
        assertEquals(1, changed.size());
        assertTrue(changed.get(0).getAsJsonObject().get("isDeleted").getAsBoolean());

        // A second user sees none of the first user's logs, and a sync sent without a token is
        // refused.
        String other = signIn("09122222222").getAsJsonObject("result").get("Authorization").getAsString();
        assertEquals(0, call("POST", sync, other, "{\"foodLogs\":{\"updatedAt\":0}}").getAsJsonObject("result")
                .getAsJsonObject("foodLogs").getAsJsonArray("foodLogs").size());
        call("POST", sync, null, "{\"foodLogs\":{\"updatedAt\":0}}");
        assertEquals(401, status);
    }

    @Test
    public void genericRouteKeepsPagesAndDeletesWhatWasPosted() throws Exception {
        String token = signIn("09123333333").getAsJsonObject("result").get("Authorization").getAsString();
        for (int i = 1; i <= 3; i++) call("POST", "api/items", token, "{\"id\":\"s" + i + "\",\"name\":\"item" + i + "\"}");
        // Pages count from 1. With a limit of 2, page 1 holds s1 and s2, and page 2 holds only s3.
        JsonArray page2 = call("GET", "api/items?page=2&limit=2", token, null).getAsJsonArray("result");
        assertEquals(1, page2.size());
        assertEquals("s3", page2.get(0).getAsJsonObject().get("id").getAsString());
        // A DELETE on the collection takes a JSON array of ids in its body. Deleting an id that
        // was never posted gives 404.
        call("DELETE", "api/items", token, "[{\"id\":\"s1\"}]");
        assertEquals(2, call("GET", "api/items", token, null).getAsJsonArray("result").size());
        call("DELETE", "api/items/s9", token, null);
        assertEquals(404, status);
    }
}
