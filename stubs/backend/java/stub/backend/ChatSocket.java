// Stand-in for the social network's chat socket: a Socket.IO server (netty-socketio, Engine.IO v4 as the app's
// io.socket client 2.x speaks). A client signs in with the social API's token and user id in the handshake query
// (x-access-token, id); what it emits on the message event (the app's SocketIoConfig.push sends the message as a JSON
// string) is posted like message/post, answered by an ack, and every new message goes out on the same event, as a
// JSON object, to the other members' clients.
package stub.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.Set;

final class ChatSocket {
    private static final String USER = "userId";

    private final Social social;
    private final SocketIOServer server;
    private final ObjectMapper json = new ObjectMapper();
    private final PrintStream log;
    private final int port;

    ChatSocket(Social social, int port, PrintStream log) throws IOException {
        this.social = social;
        this.log = log;
        if (port == 0) {
            try (ServerSocket free = new ServerSocket(0)) {
                port = free.getLocalPort();
            }
        }
        this.port = port;
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        server.addConnectListener(client -> {
            String userId = userOf(client);
            if (userId == null) {
                log.println("socket " + client.getSessionId() + " refused: no valid x-access-token and id");
                client.disconnect();
                return;
            }
            log.println("socket " + client.getSessionId() + " connected for user " + userId);
        });
        server.addEventListener(social.messageEvent(), Object.class, (client, data, ack) -> {
            String userId = userOf(client);
            if (userId == null) return;
            JsonObject body = data instanceof String ? JsonParser.parseString((String) data).getAsJsonObject()
                    : Server.GSON.toJsonTree(data).getAsJsonObject();
            Social.Posted posted = social.post(userId, body);
            log.println("socket " + social.messageEvent() + " from " + userId + " -> " + (posted.message() != null ? "posted" : "refused"));
            if (ack.isAckRequested()) ack.sendAckData(map(posted.reply().body));
        });
        social.onMessage(this::handOn);
    }

    /**
     * The client's user, from its handshake (kept on the client): a client's first event can be handled before
     * the connect listener has run.
     */
    private String userOf(SocketIOClient client) {
        String userId = client.get(USER);
        if (userId == null) {
            userId = social.userOf(param(client, "x-access-token"), param(client, "id"));
            if (userId != null) client.set(USER, userId);
        }
        return userId;
    }

    /** A handshake value from the query, or else from a header of the same name. */
    private static String param(SocketIOClient client, String name) {
        String v = client.getHandshakeData().getSingleUrlParam(name);
        return v != null ? v : client.getHandshakeData().getHttpHeaders().get(name);
    }

    /** Sends a new message to the clients of the conversation's other members. */
    private void handOn(JsonObject message) {
        Set<String> members = social.members(message.get("conversationId").getAsString());
        String sender = message.get("senderId").getAsString();
        Map<?, ?> payload = map(message);
        for (SocketIOClient client : server.getAllClients()) {
            String userId = userOf(client);
            if (userId != null && !userId.equals(sender) && members.contains(userId)) client.sendEvent(social.messageEvent(), payload);
        }
    }

    /** A JSON object as a Map the socket's Jackson writes back as the same object (whole numbers stay whole). */
    private Map<?, ?> map(JsonObject o) {
        try {
            return json.readValue(o.toString(), Map.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void start() {
        server.start();
    }

    int port() {
        return port;
    }

    /** Stops in the background: netty's event loops take a quiet period of seconds to wind down. */
    void stop() {
        Thread t = new Thread(server::stop, "chat-socket-stop");
        t.setDaemon(true);
        t.start();
    }
}
