package ir.aldefen.telranix.android.redesign.features.splash;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

import stub.host.Start;

/** The program's start from the manifest's launcher, as the start command runs it, for a new user. */
public class LaunchTest {

    @Test
    public void aNewUserGoesFromTheSplashToLoginAndAsksForATextedCode() throws Exception {
        String script = "wait 5000\nclick buttonMobile\ntype text_input_mobile 09120000007\nclick buttonConfirm\nwait 2000\nquit\n";
        ByteArrayOutputStream printed = new ByteArrayOutputStream(), log = new ByteArrayOutputStream();
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        int code;
        try {
            System.setIn(new ByteArrayInputStream(script.getBytes(UTF_8)));
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            code = Start.run(new PrintStream(log, true, "UTF-8"));
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
        }
        String[] screens = printed.toString("UTF-8").split("\n> ");
        assertEquals(0, code);
        assertTrue(screens[0].startsWith("== " + SplashActivity.class.getName()));
        assertTrue(screens[1].contains("#button_google") && screens[1].contains("#buttonMobile"));
        assertTrue(screens[2].contains("#text_input_mobile"));
        // the backend stand-in texted a code, and the screen asks for it
        assertTrue(log.toString("UTF-8").contains("verification code for 09120000007: "));
        assertTrue(screens[5].contains("#otpView"));
    }
}
