package ir.aldefen.telranix.android.redesign.features.diet.generation;

import static ir.aldefen.telranix.android.redesign.features.diet.generation.DietWizardLaunchTest.HOME;
import static ir.aldefen.telranix.android.redesign.features.diet.generation.DietWizardLaunchTest.PHONE;
import static ir.aldefen.telranix.android.redesign.features.diet.generation.DietWizardLaunchTest.SIGN_UP;
import static ir.aldefen.telranix.android.redesign.features.diet.generation.DietWizardLaunchTest.TO_MACROS;
import static ir.aldefen.telranix.android.redesign.features.diet.generation.DietWizardLaunchTest.TO_METHODS;
import static ir.aldefen.telranix.android.redesign.features.diet.generation.DietWizardLaunchTest.after;
import static ir.aldefen.telranix.android.redesign.features.diet.generation.DietWizardLaunchTest.commands;
import static ir.aldefen.telranix.android.redesign.features.diet.generation.DietWizardLaunchTest.login;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import ir.aldefen.telranix.android.redesign.features.splash.LaunchTest;
import stub.backend.PaidSubscription;
import stub.backend.Server;

/**
 * A PRO user's diet-method plan from the wizard: home's breakfast takes another package. It runs in a JVM of its own
 * (the surefire execution round-trip): the sync helpers keep the use cases of the process's first app start, and after
 * another session in the same JVM home's meals showed no foods.
 */
public class DietMealPackageLaunchTest {

    /** Home's breakfast card in a printed screen. */
    private static String breakfast(String screen) {
        int at = screen.indexOf("#mealTitleTxt \"صبحانه\"");
        if (at < 0) return "";
        int next = screen.indexOf("#mealTitleTxt", at + 1);
        return screen.substring(at, next < 0 ? screen.length() : next);
    }

    @Test
    public void aProUsersMealTakesAnotherPackageFromHome() throws Exception {
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        Server server = Server.start(0, Server.defaultDataDir(), new PrintStream(log, true));
        try {
            // test code alone makes the user paid; the app learns it at sign-in
            PaidSubscription.set(server, PHONE);
            String printed = LaunchTest.session(server, login(() -> "type otpView " + server.lastCode(PHONE),
                    commands(SIGN_UP, "type outlinedTextField 70", TO_METHODS, "click cl_personal_diet", "wait 2000",
                            "click submit", TO_MACROS, "wait 3000", HOME, "deny", "click tv_change_package", "wait 2000",
                            "click نان سنگک، پنیر سفید، چای بدون قند", "wait 2000", "click btn_change", "wait 3000")));

            // the diet method's breakfast, unlocked: its package can change
            String home = breakfast(after(printed, "deny"));
            assertTrue(home.contains("#tv_change_package") && !home.contains("#imgLock") && !home.contains("پنیر سفید"));
            assertTrue(after(printed, "click tv_change_package").contains("== dialog"));
            assertTrue(log.toString(UTF_8).matches("(?s).*PUT /api/diet/[^ ]+/meal -> 200.*"));
            // the picked package's foods in the breakfast, once the sheets have closed
            assertTrue(breakfast(printed.substring(printed.lastIndexOf("\n> wait 3000"))).contains("#tvRowTitle \"پنیر سفید\""));
        } finally {
            server.stop();
        }
    }
}
