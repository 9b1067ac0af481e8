package ir.aldefen.telranix.android.redesign.features.splash;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

import ir.aldefen.telranix.android.redesign.features.home.MainActivity;
import stub.backend.Server;

/** The way in on a 360 x 740 dp phone, each tap a finger's touch: sign-up, home's add-food sheet, the side menu. */
public class ScreenWalkTest {

    private static final String PHONE = "09120000057";
    /** What the phone says of a touch that a person could not make. */
    private static final Pattern UNTOUCHABLE = Pattern.compile("\\[[^\\]]*(is 0 px|is off the screen|the touch on [^\\]]*lands on)[^\\]]*\\]");

    @Test
    public void aNewUserSignsUpOpensTheAddFoodSheetAndTheSideMenuByTouch() throws Exception {
        Server server = Server.start(0, Server.defaultDataDir(), new PrintStream(OutputStream.nullOutputStream()));
        System.setProperty("host.screen", "w360dp-h740dp-port-xhdpi");
        try {
            List<Supplier<String>> lines = new ArrayList<>();
            for (String line : new String[] {"wait 5000", "until #buttonMobile", "touch buttonMobile", "type text_input_mobile " + PHONE,
                    "touch buttonConfirm", "wait 3000", "wait 3000", "until #otpView"}) {
                lines.add(LaunchTest.line(line));
            }
            // A lambda, so lastCode is read only when get is called on this line, not while the
            // list is being built.
            lines.add(() -> "type otpView " + server.lastCode(PHONE));
            // The shared sign-up steps have each leading click turned into a touch, and the
            // add-food row is scrolled into view before it is touched.
            Stream.concat(Arrays.stream(LaunchTest.SIGN_UP).map(line -> line.replaceFirst("^click ", "touch ")),
                    Stream.of("scroll mNestedScrollView ll_add_food", "touch ll_add_food", "wait 2000", "back", "wait 1000",
                            "touch img_menu", "wait 1000"))
                    .forEach(line -> lines.add(LaunchTest.line(line)));
            String printed = LaunchTest.session(server, lines);
            Matcher untouchable = UNTOUCHABLE.matcher(printed);
            if (untouchable.find()) {
                // Finds the start of the prompt line before the report; with no earlier prompt,
                // lastIndexOf gives -1 and the slice starts at 0.
                int command = printed.lastIndexOf("\n> ", untouchable.start()) + 1;
                fail(printed.substring(command, printed.indexOf('\n', command)) + ": " + untouchable.group());
            }
            assertTrue(printed.contains("[the app starts " + MainActivity.class.getName() + "]"));
            assertTrue(printed.substring(printed.indexOf("\n> touch ll_add_food"), printed.indexOf("\n> back")).contains("#voiceCard"));
            assertTrue(printed.substring(printed.lastIndexOf("\n> touch img_menu")).contains("#rvNavDrawerRows"));
        } finally {
            System.clearProperty("host.screen");
            server.stop();
        }
    }
}
