// Stand-in for the phone: starts the backend stand-in, points the app's base URLs at it, then runs
// Phone (the app under Robolectric, driven by commands typed on standard input).
package stub.host;

import java.io.PrintStream;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import stub.backend.Server;

public final class Start {

    public static void main(String[] args) throws Exception {
        System.exit(run(System.err));
    }

    /** Runs one session on System.in and System.out (the backend's log goes to log); 0 when it ended well. */
    public static int run(PrintStream log) throws Exception {
        Server server = Server.start(0, Server.defaultDataDir(), log);
        try {
            return run(server, log);
        } finally {
            server.stop();
        }
    }

    /** Runs one session against a backend that is already running (it keeps its users for the next session). */
    public static int run(Server server, PrintStream log) throws Exception {
        // surefire's argLine sets this for the tests; exec:java does not
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        String url = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("telranix.api.url", url);
        System.setProperty("telranix.social.url", url);
        System.setProperty("telranix.notify.url", url);
        System.setProperty("telranix.socket.url", "http://127.0.0.1:" + server.socketPort() + "/");
        Result result = new JUnitCore().run(Phone.class);
        for (Failure failure : result.getFailures()) {
            // a setting that is missing (no launcher activity) is told in one line, anything else with its trace
            boolean setting = failure.getException() instanceof IllegalStateException;
            log.println(setting ? failure.getMessage() : failure.getTrace());
        }
        return result.wasSuccessful() ? 0 : 1;
    }
}
