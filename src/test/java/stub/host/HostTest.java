package stub.host;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import org.junit.Test;

import ir.aldefen.telranix.android.redesign.features.splash.LaunchTest;
import stub.backend.Server;

public class HostTest {

    @Test
    public void drivesTheActivityFromTypedCommandsAndSavesTheScreen() throws Exception {
        File png = new File("target/host/host-test.png").getAbsoluteFile();
        png.delete();
        String[] screens = videoSession("show\nclick اجازه دسترسی\nallow\nscreenshot " + png + "\nquit\n");
        assertEquals(6, screens.length); // the first screen, then one after each command
        assertTrue(screens[1].contains("  AppCompatButton #permission_button \"اجازه دسترسی\""));
        assertTrue(screens[2].contains("[the app asks for android.permission.WRITE_EXTERNAL_STORAGE, "));
        // allowed: the video list (still empty) takes the prompt's place
        assertTrue(screens[3].contains("AppCompatTextView #video_list_empty"));
        assertTrue(!screens[3].contains("#permission_button"));
        assertTrue(screens[4].contains("[saved " + png + ", 720x1280]"));

        BufferedImage image = ImageIO.read(png);
        assertEquals(720, image.getWidth());
        // drawn: the toolbar's colour above the window's background
        assertNotEquals(image.getRGB(360, 1000), image.getRGB(700, 10));
    }

    @Test
    public void restartClosesTheAppAndOpensItAgainOnTheSamePhone() throws Exception {
        String[] screens = videoSession("click اجازه دسترسی\nallow\nrestart\nquit\n");
        assertTrue(screens[3].startsWith("restart\n[the app is closed and started again]\n== ir.norrenix.caloriemeter.video.VideoActivity"));
        // the phone kept what the user allowed before: the list shows without asking again
        assertTrue(screens[3].contains("#video_list_empty") && !screens[3].contains("#permission_button"));
    }

    // the step goal asks for a second permission after the notifications' one: the first answer ended its request
    @Test
    public void theStepCounterSwitchedOnFromItsGoalPostsANotificationThatIsPrinted() throws Exception {
        Server server = Server.start(0, Server.defaultDataDir(), new PrintStream(OutputStream.nullOutputStream()));
        try {
            String[] steps = Stream.concat(Arrays.stream(LaunchTest.SIGN_UP),
                    Stream.of("allow", "click tv_step_goal", "click step_counter_switch", "allow")).toArray(String[]::new);
            String[] screens = LaunchTest.session(server, "09120000007", steps).split("\n> ");
            String allowed = screens[screens.length - 2]; // the last one is quit's
            assertTrue(allowed.startsWith("allow\n") && allowed.contains("SwitchCompat #step_counter_switch checked"));
            assertTrue(allowed.contains("\n[notification notify channel: "));
        } finally {
            server.stop();
        }
    }

    // a stopped service is destroyed, as on a phone: switched on again, the step counter is created again and posts its notification
    @Test
    public void theStepCounterSwitchedOffAndOnAgainPostsItsNotificationAgain() throws Exception {
        Server server = Server.start(0, Server.defaultDataDir(), new PrintStream(OutputStream.nullOutputStream()));
        try {
            String[] steps = Stream.concat(Arrays.stream(LaunchTest.SIGN_UP), Stream.of("allow", "click tv_step_goal",
                    "click step_counter_switch", "allow", "click step_counter_switch", "click step_counter_switch")).toArray(String[]::new);
            String[] screens = LaunchTest.session(server, "09120000043", steps).split("\n> ");
            String again = screens[screens.length - 2]; // the last one is quit's
            assertTrue(again.contains("SwitchCompat #step_counter_switch checked") && again.contains("\n[notification notify channel: "));
        } finally {
            server.stop();
        }
    }

    // the home screen's water widget: placed, it shows the provider's views; its plus reaches the provider, which updates them
    @Test
    public void theWaterWidgetOnTheHomeScreenTakesItsPlusAndIsUpdated() throws Exception {
        String[] screens = videoSession("widget آب\nclick +\nquit\n");
        String widget = "== widget 1: ir.norrenix.caloriemeter.widget.Widget2WaterProvider \"آب\"";
        assertTrue(screens[1].contains(widget + " (updated)\n") && screens[1].contains("\n  Button #glp1Next \"+\"\n"));
        assertTrue(screens[2].startsWith("click +\n") && screens[2].contains(widget + " (updated)\n"));
    }

    // the AI photo log's gallery button (food sheet, its guide, the camera): the photo picked there opens the preview
    @Test
    public void aPhotoPickedForTheAiPhotoLogsGalleryButtonOpensItsPreview() throws Exception {
        File photo = new File("target/host/plate.png").getAbsoluteFile();
        photo.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", photo);
        Server server = Server.start(0, Server.defaultDataDir(), new PrintStream(OutputStream.nullOutputStream()));
        try {
            String[] steps = Stream.concat(Arrays.stream(LaunchTest.SIGN_UP), Stream.of("click ll_add_food", "click aiCard",
                    "click btnSubmitChanges", "click btnSubmitChanges", "click btnSubmitChanges", "allow", "click btnGallery",
                    "pick " + photo)).toArray(String[]::new);
            String[] screens = LaunchTest.session(server, "09120000008", steps).split("\n> ");
            assertTrue(screens[screens.length - 3].contains("[started outside the app: Intent { act=android.intent.action.GET_CONTENT"));
            String picked = screens[screens.length - 2]; // the last one is quit's
            assertTrue(picked.startsWith("pick ") && picked.contains("AppCompatButton #btnSendImage"));
        } finally {
            server.stop();
        }
    }

    // the side menu's FAQ row opens its page in the phone's browser (without one, the app says no browser is there)
    @Test
    public void theSideMenusFaqRowOpensItsPageInThePhonesBrowser() throws Exception {
        Server server = Server.start(0, Server.defaultDataDir(), new PrintStream(OutputStream.nullOutputStream()));
        try {
            String[] steps = Stream.concat(Arrays.stream(LaunchTest.SIGN_UP), Stream.of("wait 3000", "click img_menu", "click پرسش"))
                    .toArray(String[]::new);
            String[] screens = LaunchTest.session(server, "09120000009", steps).split("\n> ");
            assertTrue(screens[screens.length - 2].contains("\n[the browser opens https://app.example/faq]\n"));
        } finally {
            server.stop();
        }
    }

    /** A session on VideoActivity (no sign-in needed) with the typed script; the screens it printed, checked to end well. */
    private static String[] videoSession(String script) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        InputStream stdin = System.in;
        PrintStream stdout = System.out;
        int code;
        try {
            System.setProperty("host.activity", "ir.norrenix.caloriemeter.video.VideoActivity");
            System.setIn(new ByteArrayInputStream(script.getBytes(UTF_8)));
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            code = Start.run(new PrintStream(OutputStream.nullOutputStream()));
        } finally {
            System.setIn(stdin);
            System.setOut(stdout);
            System.clearProperty("host.activity");
        }
        assertEquals(0, code);
        return printed.toString("UTF-8").split("\n> ");
    }
}
