package ir.aldefen.telranix.android.redesign.features.splash;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;

import org.junit.Test;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import stub.backend.Server;
import stub.host.Start;

/** The program's start from the manifest's launcher, as the start command runs it: sign-up by the texted code, then home. */
public class LaunchTest {

    private static final String PHONE = "09120000007";
    /** The GLP-1 setup once its medicines have loaded: its close button is disabled until then, and a choice made then is dropped. */
    public static final String GLP1 = "until #glp1Close\n";
    /** After the texted code: a new user born in 1390 (under 18: home follows sign-up, with no diet wizard), not taking GLP-1. */
    public static final String[] SIGN_UP = {"until #textInputInformation", "type textInputInformation Sara", "click buttonSubmitInfo",
            "click button_submit", "click title_txt", "click submit", "click title_txt", "click submit",
            "click title_txt", "click submit", "click button_submit", "click imgManGender",
            "click buttonSubmitGender", "scroll picker_birth_date_year 90", "click buttonSubmitBirthday",
            "type textInputHeight 170", "click buttonSubmitHeight", "type text_input_weight 70",
            "click buttonConfirm", "wait 3000", "wait 3000", "wait 3000", GLP1, "scroll glp1Options 2", "click GLP-1 \u0647\u06cc\u0686",
            "click glp1Next", "wait 3000"};

    @Test
    public void aNewUserSignsUpByTheTextedCodeAndComesBackToHome() throws Exception {
        Server server = Server.start(0, Server.defaultDataDir(), new PrintStream(OutputStream.nullOutputStream()));
        try {
            String printed = session(server, PHONE, SIGN_UP);
            String[] screens = printed.split("\n> ");
            assertTrue(screens[0].startsWith("== " + SplashActivity.class.getName()));
            assertTrue(screens[1].contains("#button_google") && screens[1].contains("#buttonMobile"));
            // the texted code led on into sign-up (name, goals, gender, birthday, height, weight), then GLP-1 setup
            assertTrue(printed.contains("#otpView") && printed.contains("#textInputInformation") && printed.contains("#glp1Options"));
            String home = "[the app starts " + MainActivity.class.getName() + "]";
            assertTrue(printed.contains(home));
            // once: a second home would open over the first one's automatic plan screen and keep the plan it replaces
            assertEquals(printed.indexOf(home), printed.lastIndexOf(home));

            // the same user opens the app again (still signed in): the splash leads home
            printed = session(server, null, "wait 5000", "wait 3000");
            assertTrue(printed.contains("[the app starts " + MainActivity.class.getName() + "]"));
        } finally {
            server.stop();
        }
    }

    // data/app.json: this user among the older app's users, and an update past the app's version
    @Test
    public void aUserOfTheOlderAppSeesTheMigrationAndOnReturningTheUpdate() throws Exception {
        Server server = Server.start(0, Server.defaultDataDir(), new PrintStream(OutputStream.nullOutputStream()));
        try {
            String printed = session(server, "09120000033", Stream.concat(Arrays.stream(SIGN_UP),
                    Stream.of("restart", "wait 3000", "wait 3000", "wait 3000", "wait 3000")).toArray(String[]::new));
            assertTrue(printed.contains("#migration_title"));

            // the returning start's app open: the update dialog with the data's title, over the migration pop-up, which
            // closes itself 8 s on (Navigation pops the dialog above it)
            printed = printed.substring(printed.indexOf("\n> restart"));
            assertTrue(printed.contains("#tv_update_title_view \"\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f\""));
            assertFalse(printed.contains("[the app threw"));
        } finally {
            server.stop();
        }
    }

    // the returning start's app open asks for its pop-up once: one close leaves home without it
    @Test
    public void theUpdatePopUpOfAReturningStartGoesAtTheFirstClose() throws Exception {
        Server server = Server.start(0, Server.defaultDataDir(), new PrintStream(OutputStream.nullOutputStream()));
        try {
            session(server, "09120000021", SIGN_UP);
            String printed = session(server, null, "wait 5000", "until #tv_update_title_view", "click imgCloseUpdate", "wait 3000");
            assertFalse(printed.substring(printed.lastIndexOf("\n> wait 3000")).contains("#tv_update_title_view"));
        } finally {
            server.stop();
        }
    }

    /** One session: the login by this mobile number and the texted code (none when null), then the given commands; what it printed. */
    public static String session(Server server, String phone, String... then) throws Exception {
        List<Supplier<String>> lines = new ArrayList<>();
        if (phone != null) {
            for (String line : new String[] {"wait 5000", "until #buttonMobile", "click buttonMobile", "type text_input_mobile " + phone,
                    "click buttonConfirm", "wait 3000", "wait 3000"}) {
                lines.add(line(line));
            }
            lines.add(until("#otpView"));
            lines.add(() -> "type otpView " + server.lastCode(phone)); // made when read: the code is texted by then
            lines.add(() -> "wait 3000");
        }
        for (String line : then) lines.add(line(line));
        return session(server, lines);
    }

    /** A command as the phone reads it; "until <text>" is an until step. */
    public static Supplier<String> line(String command) {
        return command.startsWith("until ") ? until(command.substring("until ".length())) : () -> command;
    }

    /**
     * A step that waits for the screen to show the text, as a person waits for what the next command needs (data from the
     * backend comes on real time, which a command's wait on the phone's clock barely gives): the phone shows the screen
     * again until it does, for at most 30 s.
     */
    public static Supplier<String> until(String text) {
        return new Until(text, () -> { });
    }

    public static final class Until implements Supplier<String> {
        private final String text;
        private final Runnable read;
        private long end;

        private Until(String text, Runnable read) {
            this.text = text;
            this.read = read;
        }

        /** The same step, running [read] as the phone reads each of its lines. */
        public Until reading(Runnable read) {
            return new Until(text, read);
        }

        /** show while the last printed screen lacks the text; null once it shows (or after 30 s). */
        private String next(String printed) {
            if (end == 0) end = System.currentTimeMillis() + 30_000;
            boolean shown = printed.substring(printed.lastIndexOf("\n> ") + 1).contains(text);
            if (shown || System.currentTimeMillis() > end) return null;
            read.run();
            return "show";
        }

        @Override
        public String get() {
            return "show";
        }
    }

    /** One session of the given commands, each made when the phone reads it; what it printed. */
    public static String session(Server server, List<Supplier<String>> lines) throws Exception {
        lines.add(() -> "quit");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        try {
            System.setIn(typed(lines.iterator(), printed));
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            assertEquals(0, Start.run(server, new PrintStream(OutputStream.nullOutputStream())));
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        return printed.toString("UTF-8");
    }

    /** Standard input whose lines are made only as the phone reads them (an until step as the screen printed last asks). */
    private static InputStream typed(Iterator<Supplier<String>> lines, ByteArrayOutputStream printed) {
        return new InputStream() {
            private byte[] line = new byte[0];
            private int at;
            private Until until;

            @Override
            public int read() {
                while (at == line.length) {
                    String next = null;
                    if (until == null) {
                        if (!lines.hasNext()) return -1;
                        Supplier<String> made = lines.next();
                        if (made instanceof Until) until = (Until) made;
                        else next = made.get();
                    }
                    if (until != null && (next = until.next(printed.toString(UTF_8))) == null) until = null;
                    if (next == null) continue;
                    line = (next + "\n").getBytes(UTF_8);
                    at = 0;
                }
                return line[at++] & 0xff;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                int b = read(); // a byte at a time, so no line is made before it is read
                if (b < 0) return -1;
                buffer[offset] = (byte) b;
                return 1;
            }
        };
    }
}
