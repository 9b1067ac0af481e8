package stub.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.socket.client.Ack;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SocialTest {
    /**
     * These are the conversation ids the tests join. Every user registered here joins GROUP, while
     * WOMEN_GROUP refuses a user registered with sex 1.
     */
    private static final String GROUP = "5f1a00000000000000000002", WOMEN_GROUP = "5f1a00000000000000000003";
    private final HttpClient client = HttpClient.newHttpClient();
    private Server server;
    private String token;

    @Before
    public void start() throws Exception {
        server = Server.start(0, Server.defaultDataDir(), new PrintStream(new ByteArrayOutputStream(), true, StandardCharsets.UTF_8));
    }

    @After
    public void stop() {
        server.stop();
    }

    /** A social API call as NetworkService makes it (api-key, x-access-token and id headers); keeps the token sent back. */
    private JsonObject call(String method, String path, String id, String type, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/" + path))
                .header("api-key", "key").header("Content-Type", type)
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        if (id != null) b.header("x-access-token", token).header("id", id);
        HttpResponse<String> r = client.send(b.build(), HttpResponse.BodyHandlers.ofString());
        // A response without this header leaves the previous token in place.
        token = r.headers().firstValue("x-access-token").orElse(token);
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private String[] register(String name, String phone, int sex) throws Exception {
        JsonObject r = call("POST", "users/register", null, "application/json",
                "{\"userName\":\"" + name + "\",\"phoneNumber\":\"" + phone + "\",\"sex\":" + sex + "}");
        String id = r.getAsJsonObject("data").get("userId").getAsString();
        // The join is sent with the token taken from the register response, which call stored just
        // before.
        call("POST", "conversations/join", id, "application/x-www-form-urlencoded", "conversationId=" + GROUP);
        return new String[]{id, token};
    }

    @Test
    public void loginNeedsRegistrationAndWomenOnlyGroupRefusesMen() throws Exception {
        String form = "application/x-www-form-urlencoded", phone = "09124444444";
        String login = "phoneNumber=" + phone + "&encoded_data=" + Social.md5("LOGIN_AUTH_" + phone + "EXAMPLE_SOCIAL")
                + "&registrationToken=t&sex=1&weight=80.5&height=180";
        assertEquals(Social.USER_NOT_EXIST, call("POST", "users/login", null, form, login).getAsJsonObject("err").get("code").getAsInt());
        register("reza", phone, 1);
        // Clearing the token means the assertNotNull below proves that the login response itself
        // sent one.
        token = null;
        JsonObject in = call("POST", "users/login", null, form, login);
        assertEquals("success", in.get("status").getAsString());
        assertNotNull(token);
        String id = in.getAsJsonObject("data").get("userId").getAsString();
        // reza registered with sex 1, so joining WOMEN_GROUP is refused with WOMEN_ONLY.
        JsonObject refused = call("POST", "conversations/join", id, form, "conversationId=" + WOMEN_GROUP);
        assertEquals(Social.WOMEN_ONLY, refused.getAsJsonObject("err").get("code").getAsInt());
        // Page 0 of the user's conversations lists GROUP first, with reza counted as its one
        // member.
        JsonObject mine = call("GET", "conversations/user/0", id, form, null).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(GROUP, mine.get("_id").getAsString());
        assertEquals(1, mine.get("membersCount").getAsInt());
    }

    private Socket connect(String[] user) throws Exception {
        IO.Options options = new IO.Options();
        // forceNew gives each user its own connection instead of sharing one with the other
        // socket.
        options.forceNew = true;
        // straight on the websocket: an event emitted while polling upgrades to it was seen to go unanswered under load
        options.transports = new String[]{WebSocket.NAME};
        // The token and id travel in the handshake query. The token is URL-encoded so that any
        // reserved characters in it survive the query.
        options.query = "x-access-token=" + URLEncoder.encode(user[1], StandardCharsets.UTF_8) + "&id=" + user[0];
        Socket socket = IO.socket("http://127.0.0.1:" + server.socketPort(), options);
        CountDownLatch connected = new CountDownLatch(1);
        socket.on(Socket.EVENT_CONNECT, args -> connected.countDown());
        socket.connect();
        // The test waits at most 10 seconds for the connect event and fails if it times out.
        assertTrue(connected.await(10, TimeUnit.SECONDS));
        return socket;
    }

    @Test
    public void messageEmittedOnTheSocketReachesTheOtherMemberAndIsStored() throws Exception {
        String[] ali = register("ali", "09125555555", 1), sara = register("sara", "09126666666", 2);
        Socket aliSocket = connect(ali), saraSocket = connect(sara);
        try {
            BlockingQueue<Object> received = new ArrayBlockingQueue<>(4), acks = new ArrayBlockingQueue<>(4);
            saraSocket.on("message", args -> received.add(args[0]));
            // The sender's listener adds a marker string. An echo back to ali would then leave
            // received non-empty at the end, or break the JSONObject cast below.
            aliSocket.on("message", args -> received.add("echo to the sender"));
            // as SocketIoConfig.push sends it: the message as a JSON string
            aliSocket.emit("message", "{\"conversationId\":\"" + GROUP + "\",\"content\":\"سلام\",\"contentType\":\"text/plain\"}",
                    (Ack) args -> acks.add(args[0]));
            // The ack's first argument is a JSONObject whose status reports whether the send
            // succeeded.
            assertEquals("success", ((JSONObject) acks.poll(10, TimeUnit.SECONDS)).getString("status"));
            JSONObject message = (JSONObject) received.poll(10, TimeUnit.SECONDS);
            assertEquals("سلام", message.getString("content"));
            assertEquals("ali", message.getString("sender"));
            assertEquals(GROUP, message.getString("conversationId"));

            // sara's token is set explicitly so that the HTTP call below is made as her, the other
            // member.
            token = sara[1];
            JsonObject stored = call("GET", "message/" + GROUP + "/page/0", sara[0], "application/json", null)
                    .getAsJsonArray("data").get(0).getAsJsonObject();
            assertEquals(message.getString("_id"), stored.get("_id").getAsString());
            // Nothing more arrived: no echo reached ali and no second copy reached sara.
            assertTrue(received.isEmpty());
        } finally {
            // The sockets are closed in finally, so a failed assertion still ends both
            // connections.
            aliSocket.close();
            saraSocket.close();
        }
    }
}
