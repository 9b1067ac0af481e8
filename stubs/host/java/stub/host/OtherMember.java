// Stand-in for another person's phone: with -Dhost.social=true, another member of the social network signs
// up with the backend stand-in (a woman, Neda), joins its default conversations and connects her chat socket client;
// the phone prints what she receives after each screen as [another member received: <sender>: <content>]. It runs
// beside the app on the phone's side (the URLs the phone sets), so the phone reads what she received.
package stub.host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.engineio.client.transports.WebSocket;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

final class OtherMember {
    /** What her socket received, as "sender: content", until the phone prints it. */
    static final Queue<String> RECEIVED = new ConcurrentLinkedQueue<>();

    private final HttpClient http = HttpClient.newHttpClient();
    private String id, token;

    /** Signs her up, joins the default conversations and connects her socket (the backend stand-in's, as the app's URLs say). */
    static Socket connect() throws Exception {
        OtherMember neda = new OtherMember();
        HttpResponse<String> r = neda.call("users/register", "application/json", "{\"userName\":\"Neda\",\"phoneNumber\":\"09129990000\",\"sex\":2}");
        neda.id = JsonParser.parseString(r.body()).getAsJsonObject().getAsJsonObject("data").get("userId").getAsString();
        neda.token = r.headers().firstValue("x-access-token").get();
        for (JsonElement c : JsonParser.parseString(neda.call("conversations", null, null).body()).getAsJsonObject().getAsJsonArray("data")) {
            neda.call("conversations/join", "application/x-www-form-urlencoded", "conversationId=" + ((JsonObject) c).get("_id").getAsString());
        }
        IO.Options options = new IO.Options();
        options.transports = new String[] {WebSocket.NAME};
        options.query = "x-access-token=" + URLEncoder.encode(neda.token, StandardCharsets.UTF_8) + "&id=" + neda.id;
        Socket socket = IO.socket(System.getProperty("telranix.socket.url"), options);
        socket.on("message", args -> {
            JSONObject message = (JSONObject) args[0];
            RECEIVED.add(message.optString("sender") + ": " + message.optString("content"));
        });
        return socket.connect();
    }

    /** A call to the social API as her phone makes it (a GET without a body). */
    private HttpResponse<String> call(String path, String type, String body) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(System.getProperty("telranix.social.url") + path)).header("api-key", "key");
        b = body == null ? b.GET() : b.header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body));
        if (token != null) b.header("id", id).header("x-access-token", token);
        return http.send(b.build(), HttpResponse.BodyHandlers.ofString());
    }
}
