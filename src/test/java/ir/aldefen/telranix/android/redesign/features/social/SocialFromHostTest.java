package ir.aldefen.telranix.android.redesign.features.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import ir.aldefen.telranix.android.redesign.features.splash.LaunchTest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.io.PrintStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import stub.backend.Server;

/**
 * The social network as the host's social screen starts it (the start command's -Dhost.social): a new user of the app
 * signs up, the SocialFragment over home signs in to the social network (backend stand-in), then drives its screens.
 */
public class SocialFromHostTest {
    // data/social.json: a group, and a group for women only (the app's user signs up as a man)
    private static final String GROUP = "5f1a00000000000000000002", WOMEN = "5f1a00000000000000000003", GROUP_TITLE = "گروه کاهش وزن", WOMEN_TITLE = "گروه بانوان";
    // the social network's NetworkService takes the backend's address once per process, as on a phone: each test's
    // backend stand-in listens on the same port
    private static final int PORT = freePort();
    private static int users;
    private final String name = "Sara" + ++users;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private Server server;

    private static int freePort() {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Before
    public void start() throws Exception {
        server = Server.start(PORT, 0, Server.defaultDataDir(), new PrintStream(log, true, "UTF-8"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * A session of the start command with -Dhost.social: a new user of the app (and so of the social network) signs up
     * under this test's name, the social registration takes it, then these commands.
     */
    private String social(String... then) throws Exception {
        System.setProperty("host.social", "true");
        try {
            return LaunchTest.session(server, "0912000350" + users, Stream.of(Stream.of(LaunchTest.SIGN_UP).map(c -> c.replace("Sara", name)),
                    Stream.of("click social_auth_submit_button"), Stream.of(then)).flatMap(c -> c).toArray(String[]::new));
        } finally {
            System.clearProperty("host.social");
        }
    }

    /** Another member of the social network (registered, a woman, and in the conversation by the social API); gives {id, token}. */
    private String[] member(String name, String conversation) throws Exception {
        HttpResponse<String> r = call("users/register", null, "application/json",
                "{\"userName\":\"" + name + "\",\"phoneNumber\":\"0912999" + name.length() + "999\",\"sex\":2}");
        String[] user = {JsonParser.parseString(r.body()).getAsJsonObject().getAsJsonObject("data").get("userId").getAsString(),
            r.headers().firstValue("x-access-token").get()};
        call("conversations/join", user, "application/x-www-form-urlencoded", "conversationId=" + conversation);
        return user;
    }

    private HttpResponse<String> call(String path, String[] user, String type, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + server.port() + "/" + path))
                .header("api-key", "key").header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body));
        if (user != null) b.header("id", user[0]).header("x-access-token", user[1]);
        return HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
    }

    @Test
    public void theSocialScreenRegistersTheUserAndListsTheConversations() throws Exception {
        String printed = social();
        assertTrue(printed.contains("[the app starts stub.host.SocialHost]\n[the app starts com.aldefen.socialnetwork.auth.RegistrationActivity]"));
        // the registration took the app's name; no conversation joined yet: the suggested ones
        assertTrue(printed.contains("#social_user_name_container \"" + name + "\""));
        assertTrue(printed.contains("[the app starts com.aldefen.socialnetwork.MainPage.ConversationListActivity]"));
        assertTrue(printed.contains("#social_channel_item_title \"" + GROUP_TITLE + "\""));
    }

    @Test
    public void theSearchFindsTheConversationsThatNameTheTerm() throws Exception {
        String printed = social("click social_channel_back_button", "type search_text_container بانوان", "wait 1000");
        String search = printed.substring(printed.lastIndexOf("== com.aldefen.socialnetwork.search.SearchActivity"));
        assertTrue(search.contains("\"" + WOMEN_TITLE + "\""));
        assertTrue(!search.contains(GROUP_TITLE));
    }

    @Test
    public void aManJoinsTheGroupButTheWomenOnlyGroupRefusesHim() throws Exception {
        String printed = social("click " + WOMEN_TITLE, "click group_membership_button", "back", "click " + GROUP_TITLE,
                "click group_membership_button");
        assertTrue(printed.contains("[toast: این گفت و گو فقط برای بانوان است]"));
        // joined: the group's chat input in place of the join button
        String group = printed.substring(printed.lastIndexOf("> click group_membership_button"));
        assertTrue(group.contains("#social_message_container_group") && !group.contains("#group_membership_button"));
        assertTrue(log.toString("UTF-8").contains("POST /conversations/join -> 200"));
    }

    @Test
    public void aMessageSentInTheGroupReachesAnotherMemberOverTheSocket() throws Exception {
        String[] mina = member("mina", GROUP);
        IO.Options options = new IO.Options();
        options.transports = new String[] {WebSocket.NAME};
        options.query = "x-access-token=" + URLEncoder.encode(mina[1], StandardCharsets.UTF_8) + "&id=" + mina[0];
        Socket socket = IO.socket("http://127.0.0.1:" + server.socketPort(), options);
        BlockingQueue<Object> received = new ArrayBlockingQueue<>(4);
        socket.on("message", args -> received.add(args[0]));
        socket.connect();
        try {
            social("click " + GROUP_TITLE, "click group_membership_button", "type social_message_container_group سلام",
                    "click social_send_message_button_group");
            JSONObject message = (JSONObject) received.poll(10, TimeUnit.SECONDS);
            assertEquals("سلام", message.getString("content"));
            assertEquals(name, message.getString("sender"));
        } finally {
            socket.close();
        }
    }

    @Test
    public void aPostWithAPickedPhotoIsUploadedToTheGroup() throws Exception {
        File photo = File.createTempFile("meal", ".png");
        Files.write(photo.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        social("click " + GROUP_TITLE, "click group_membership_button", "click social_attachment_button", "allow",
                // the footer that asked is replaced as the screen resumes from the request, its sheet with it: a second tap opens it
                "click social_attachment_button", "click pick_from_gallery", "pick " + photo, "type upload_caption_edit_text ناهار", "click upload_send_button");
        String backend = log.toString("UTF-8");
        assertTrue(backend.contains("POST /message/post/upload -> 200"));
        assertTrue(backend.contains("POST /message/post -> 200"));
    }

    @Test
    public void aMembersPostOpensTheirProfile() throws Exception {
        // in the women-only group, where no other test posts: her post is the one the list shows
        String[] leila = member("leila", WOMEN);
        JsonObject posted = JsonParser.parseString(call("message/post", leila, "application/x-www-form-urlencoded",
                "conversationId=" + WOMEN + "&content=" + URLEncoder.encode("سلام به همه", StandardCharsets.UTF_8)
                        + "&contentType=text/plain&contentUrl=").body()).getAsJsonObject();
        assertEquals("success", posted.get("status").getAsString());
        String printed = social("click " + WOMEN_TITLE, "click social_post_profile_pic");
        assertTrue(printed.contains("[the app starts com.aldefen.socialnetwork.profileActivity.ProfileActivity]"));
        assertTrue(printed.contains("#profile_user_name \"leila\""));
    }
}
